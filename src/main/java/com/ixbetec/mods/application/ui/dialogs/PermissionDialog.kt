/*
 * A full-screen, non-cancelable dialog for a permission step. launchPermission shows it with a
 * fade-in and wires the done button to close the dialog and then run the caller's lambda. The
 * close button only dismisses.
 */
package com.ixbetec.mods.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.animation.AnimationUtils
import com.ixbetec.mods.R
import com.ixbetec.mods.databinding.DialogPermissionBinding

class PermissionDialog(context: Context):Dialog(context, R.style.FullScreenDialogTheme) {
    private lateinit var binding: DialogPermissionBinding
    private lateinit var res: Resources
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches are ignored, leaving the two buttons as the only ways
        // out.
        setCancelable(false)
        res = context.resources

        binding.btnClose.setOnClickListener{
           dismiss()
        }
    }

    /**
     * Must be called before touching the binding, since show() runs onCreate, which creates it.
     * Repeated calls simply rebind the done button to the latest lambda.
     */
    fun launchPermission(click: () -> Unit) {
        show()
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.dialog.startAnimation(animation)

        binding.btnDone.setOnClickListener{
            dismiss()
            click()
        }
    }

}
