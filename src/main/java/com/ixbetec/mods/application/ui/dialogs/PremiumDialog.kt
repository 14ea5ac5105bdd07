/*
 * Full-screen dialog that shows a walking GIF, premium and subscription buttons, privacy and terms
 * links, and a settings text panel that slides in from the bottom. The view binding is created in
 * onCreate, which runs during the first show(). Every other method reads the binding with !!, so
 * callers must call showDialog before wiring buttons or setting text. The dialog can only be
 * dismissed through btnClose, which plays slide-out animations first.
 */
package com.ixbetec.mods.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.ixbetec.mods.R
import com.ixbetec.mods.databinding.DialogPremiumBinding

class PremiumDialog(context: Context) : Dialog(
    context,
    R.style.ScreenDialogTheme
){
    /**
     * Null until onCreate inflates it; nothing clears it again after dismissal.
     */
    private var binding : DialogPremiumBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPremiumBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Back press and outside touches do not dismiss the dialog, so closeDialog is the only
        // exit path.
        setCancelable(false)

        showMech()
        binding!!.btnClose.setOnClickListener { closeDialog() }
    }

    fun showDialog(){
        show()
        val animation = AnimationUtils.loadAnimation(context,R.anim.slide_from_top)
        binding!!.dialogPremium.startAnimation(animation)
        // Hidden on every show, so text from an earlier setSettingsText call does not reappear
        // when the dialog is reopened.
        binding!!.settingsScroll.visibility = View.GONE
    }
    private fun closeDialog(){
        val animationClose = AnimationUtils.loadAnimation(context,R.anim.slide_to_top)
        val animationSettingsClose = AnimationUtils.loadAnimation(context,R.anim.slide_to_bottom)
        binding!!.dialogPremium.startAnimation(animationClose)
        // The bottom panel is animated out only when it is visible, so a hidden panel does not
        // flash during closing.
        if(binding!!.settingsScroll.visibility == View.VISIBLE)
            binding!!.settingsScroll.startAnimation(animationSettingsClose)
        // dismiss waits for the top slide-out to end, so the exit animation is not cut off.
        animationClose.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
        })
    }

    /**
     * Each of these setters replaces any listener set earlier on the same button and forwards only
     * an argument-free onClick.
     */
    fun btnPremiumClick(click : OnButtonClick){
        binding!!.btnPremium.setOnClickListener { click.onClick() }
    }
    fun btnSubscriptionClick(click : OnButtonClick){
        binding!!.btnSubscription.setOnClickListener { click.onClick() }
    }
    fun btnPrivacyClick(click : OnButtonClick){
        binding!!.btnPrivacy.setOnClickListener { click.onClick() }
    }
    fun btnTermsClick(click : OnButtonClick){
        binding!!.btnTerms.setOnClickListener { click.onClick() }
    }

    /**
     * Slides the panel in, shows it and replaces its text; the next showDialog hides it again.
     */
    fun setSettingsText(text : String){
        val animationSettings = AnimationUtils.loadAnimation(context,R.anim.slide_from_bottom)
        binding!!.settingsScroll.startAnimation(animationSettings)
        binding!!.settingsScroll.visibility = View.VISIBLE
        binding!!.settingText.text = text
    }
    /**
     * Purchased users get the premium block hidden, and everyone else sees it.
     */
    fun setPremium(purchased: Boolean){
        if(purchased)
            binding!!.premium.visibility = View.GONE
        else
            binding!!.premium.visibility = View.VISIBLE
    }
    private fun showMech(){
        // Loads the raw GIF resource through Glide, bound to the dialog's context.
        Glide.with(context).asGif().load(R.raw.mech_walking_front).into(binding!!.icMech)
    }
}
