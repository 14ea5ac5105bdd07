/*
 * Supplies the argument-free navigation action that leads from the details screen back to main.
 */
package com.ixbetec.mods.application.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixbetec.mods.R

class DetailsFragmentDirections private constructor() {
  companion object {
    fun actionDetailsToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_details_to_main)
  }
}
