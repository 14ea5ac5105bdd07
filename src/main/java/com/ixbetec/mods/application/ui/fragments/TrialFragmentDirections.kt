/*
 * Supplies the argument-free navigation action from the trial screen to the main screen.
 */
package com.ixbetec.mods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixbetec.mods.R

class TrialFragmentDirections private constructor() {
  companion object {
    public fun actionTrialToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trial_to_main)
  }
}
