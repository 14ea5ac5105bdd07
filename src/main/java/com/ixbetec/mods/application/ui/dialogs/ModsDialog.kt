/*
 * A full-screen, non-cancelable dialog that is reused for every stage of a mod action: a prompt to
 * watch a video before download, install or share, then progress, then a success message. Each
 * public setter first calls fadeDialog, which shows the dialog and fades it in. On the first show
 * this runs onCreate, which creates the binding. The setter then rewrites the same title,
 * description and done button. The caller's OnButtonClick is wired to the done button, and
 * setPercentage feeds progress numbers in between.
 */
package com.ixbetec.mods.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.ixbetec.mods.R
import com.ixbetec.mods.databinding.DialogModsBinding

class ModsDialog(context: Context):Dialog(context, R.style.FullScreenDialogTheme) {
    /**
     * Assigned in onCreate, so it can only be touched after show() has run once. Setters reach it
     * through fadeDialog for that reason.
     */
    private lateinit var binding: DialogModsBinding
    private lateinit var res: Resources
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogModsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside touches do nothing. The dialog closes only through btnClose or
        // a done-button handler that calls dismiss.
        setCancelable(false)
        res = context.resources

        binding.btnClose.setOnClickListener{

            // Fades the panel out and dismisses only in onAnimationEnd, so the fade is visible
            // before the window goes away.
            val animation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
            binding.dialog.startAnimation(animation)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    dismiss()

                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        // The header GIF is loaded once per creation, not on each setter call.
        setGif()
    }

    /**
     * Download prompt: the button pulses until tapped. The tap stops the pulse and hands control
     * to the caller while the dialog stays open.
     */
    fun setWatchAdsDownload(click: OnButtonClick) {
        fadeDialog()
        setBtnAnimation()
        binding.title.text = res.getText(R.string.download_mod)
        binding.description.text = res.getText(R.string.watch_ads_download)
        binding.btnDone.text = res.getText(R.string.watch_video)
        binding.btnDone.setOnClickListener {
            binding.btnDone.clearAnimation()
            click.onClick()
        }

    }

    /**
     * Same flow as the download prompt, with install texts.
     */
    fun setWatchAdsInstall(click: OnButtonClick) {
        fadeDialog()
        setBtnAnimation()
        binding.title.text = res.getText(R.string.install_mod)
        binding.description.text = res.getText(R.string.watch_ads_install)
        binding.btnDone.text = res.getText(R.string.watch_video)
        binding.btnDone.setOnClickListener {

            binding.btnDone.clearAnimation()
            click.onClick()
        }

    }

    /**
     * Same flow as the download prompt, with share texts.
     */
    fun setWatchAdsShare(click: OnButtonClick) {
        fadeDialog()
        setBtnAnimation()
        binding.title.text = res.getText(R.string.share_mod)
        binding.description.text = res.getText(R.string.watch_ads_share)
        binding.btnDone.text = res.getText(R.string.watch_video)
        binding.btnDone.setOnClickListener {

            binding.btnDone.clearAnimation()
            click.onClick()
        }

    }

    /**
     * showProgress hides the button and makes the description INVISIBLE. Setting it GONE here lets
     * the percentage take its place. Numbers then arrive through setPercentage.
     */
    fun setActionProgress(action: String) {
        fadeDialog()
        setProgress()
        showProgress(true)
        binding.title.text = action
        binding.percentage.visibility = View.VISIBLE
        binding.description.visibility = View.GONE

    }

    fun setDownloadSuccess(path: String, click: OnButtonClick) {
        fadeDialog()
        showProgress(false)
        val text1 = res.getText(R.string.mod_downloaded)
        // Drops the shared-storage prefix for display, so /storage/emulated/0/Download/a.zip shows
        // as /Download/a.zip.
        val text2 = path.replace("/storage/emulated/0", "")
        val text = "$text1\n$text2"

        binding.percentage.visibility = View.GONE
        binding.description.visibility = View.VISIBLE

        binding.title.text = res.getText(R.string.download_success)
        binding.description.text = text
        binding.btnDone.text = res.getText(R.string.open_files)
        // Dismisses before forwarding, so the caller's action runs with the dialog already closed.
        binding.btnDone.setOnClickListener {
            dismiss()
            click.onClick()
        }
    }

    fun setInstallSuccess(click: OnButtonClick) {
        fadeDialog()
        showProgress(false)


        val text: String
        var dismiss = false
        // On API 30 (R) and above, the button reads OK and only closes the dialog. Below that, it
        // reads Open and also runs the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dismiss = true
            text = res.getString(R.string.installed)
            binding.btnDone.text = res.getText(R.string.ok)
        } else {
            val text1 = res.getText(R.string.mod_installed)
            val text2 = res.getText(R.string.open_app)
            text = "$text1\n$text2"
            binding.btnDone.text = res.getText(R.string.open)
        }

        binding.percentage.visibility = View.GONE
        binding.description.visibility = View.VISIBLE

        binding.title.text = res.getText(R.string.install_success)
        binding.description.text = text

        binding.btnDone.setOnClickListener{

            dismiss()
            if (!dismiss)
                click.onClick()
        }
    }

    /**
     * Every public setter except setPercentage starts here. show() must precede any binding access
     * because the binding is created on first show.
     */
    private fun fadeDialog() {
        show()
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.dialog.startAnimation(animation)
    }

    /**
     * Switches between progress mode and result mode. Callers fix the percentage and description
     * visibility afterwards.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progress.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
            binding.description.visibility = View.INVISIBLE
            binding.percentLayout.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
            binding.percentLayout.visibility = View.GONE
        }
    }

    /**
     * Does not call show, so it must follow setActionProgress. The number is always displayed,
     * e.g. 50 shows 50. Only exactly 97 on a non-share action also swaps the title to the
     * unzipping text.
     */
    fun setPercentage(amount: Int, isShare: Boolean) {
        binding.percentage.text = amount.toString()
        if (!isShare) {
            when (amount) {
                97 -> {
                    binding.title.text = res.getText(R.string.unzipping)
                }
            }
        }
    }

    /**
     * Repeats forever in reverse, giving a steady pulse until clearAnimation runs on tap.
     */
    private fun setBtnAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.btn_trial_scale)
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.btnDone.startAnimation(animation)
    }

    private fun setGif() {
        Glide
                .with(binding.gif.context)
                .asGif()
                .load(R.raw.plane_dialog)
                .into(binding.gif)
    }

    /**
     * Reloaded into the progress view on each setActionProgress call.
     */
    private fun setProgress() {
        Glide
                .with(binding.progress.context)
                .asGif()
                .load(R.raw.progress)
                .into(binding.progress)
    }

}
