/*
 * Supplies argument-free navigation actions from the main screen to either the details screen or
 * the trial screen.
 */
package com.ixbetec.mods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixbetec.mods.R

class MainFragmentDirections private constructor() {
  companion object {
    fun actionMainToDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_details)

    fun actionMainToTrial(): NavDirections = ActionOnlyNavDirections(R.id.action_main_to_trial)
  }
}
