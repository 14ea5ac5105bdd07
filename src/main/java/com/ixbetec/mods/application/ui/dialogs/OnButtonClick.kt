/*
 * A single-method callback that ModsDialog's done button invokes for the caller's action.
 */
package com.ixbetec.mods.application.ui.dialogs

interface OnButtonClick { fun onClick() }
