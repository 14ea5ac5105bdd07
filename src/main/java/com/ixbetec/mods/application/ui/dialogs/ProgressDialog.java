/*
 * Shows a full-screen progress dialog that cannot be dismissed by the user and plays an animated
 * GIF from raw resources inside its progress view.
 */
package com.ixbetec.mods.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.ixbetec.mods.R;
import com.ixbetec.mods.databinding.DialogProgressBinding;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context, R.style.FullScreenDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogProgressBinding binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside touches do not close the dialog, so the code that shows it must
        // dismiss it itself.
        setCancelable(false);

        // Glide is bound to the progress view's context and decodes the raw resource as a GIF.
        Glide.with(binding.progressBar.getContext()).asGif().load(R.raw.progress)
                .into(binding.progressBar);
    }
}
