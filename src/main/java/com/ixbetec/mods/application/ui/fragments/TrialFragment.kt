/*
 * Shows a two-step trial screen: an intro page with an animated GIF, then a subscription page
 * whose text panel switches between the subscription form, privacy policy and terms of use, loaded
 * from raw resources through TrialViewModel. onViewCreated reads the position argument, hides the
 * host banner, wires the buttons and picks the starting page: the intro when opened from the
 * splash, otherwise the subscription page directly. Purchases go through the host MainListener. A
 * successful purchase, the close button and the back key all navigate to the main screen with the
 * same position. All view access goes through binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.ixbetec.mods.application.ui.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.ixbetec.mods.R
import com.ixbetec.mods.application.activity.MainListener
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.application.viewmodels.TrialViewModel
import com.ixbetec.mods.databinding.FragmentTrialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! use assumes the view is still
     * alive.
     */
    private var binding: FragmentTrialBinding? = null
    private lateinit var res: Resources
    private val viewModel: TrialViewModel by viewModels()
    /**
     * Only set when the host context implements MainListener; onViewCreated and the purchase
     * button dereference it with !!, so any other host would throw.
     */
    private var mainListener: MainListener? = null
    /**
     * Position argument received on entry and passed back unchanged when leaving for the main
     * screen.
     */
    private var pos = 0
    private var clickCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trial, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // res must be assigned before setTrialData, which reads a string from it.
        res = requireActivity().resources
        pos = requireArguments().getInt(Constants.POSITION)
        mainListener!!.showBanner(false)
        subscribeUi()
        // Starts on the intro page; setTrialData may switch straight to the subscription page
        // right after.
        setItemVisible(false)
        setTrialData()
        onBackPressed()
    }

    private fun subscribeUi() {
        setIntroGif()

        binding!!.btnClose.setOnClickListener { navigateToMain() }

        // Next reveals the subscription page and slides it in from the right.
        binding!!.introLayout.btnNext.setOnClickListener {
            setItemVisible(true)
            swipe(binding!!.subscriptionLayout)
        }

        binding!!.btnSubscription.setOnClickListener {
            // Only a successful purchase records the app-open purchase and leaves; otherwise the
            // user stays on this screen.
            mainListener!!.subscribe { isSuccess ->
                if (isSuccess) {
                    mainListener!!.setAppOpenPurchase(true)
                    navigateToMain()
                }
            }
        }

        binding!!.btnSettingSubscription.callOnClick()
        setUnderline(isPrivacy = false, isSubscription = true, isTerms = false)

        binding!!.btnSettingPrivacy.setOnClickListener {
            loadSettingText(1)
            setUnderline(isPrivacy = true, isSubscription = false, isTerms = false)
        }

        binding!!.btnSettingSubscription.setOnClickListener {
            loadSettingText(0)
            setUnderline(isPrivacy = false, isSubscription = true, isTerms = false)
        }

        binding!!.btnSettingTerms.setOnClickListener {
            loadSettingText(2)
            setUnderline(isPrivacy = false, isSubscription = false, isTerms = true)
        }
    }

    private fun setTrialData() {
        // Throws if the fragment has no arguments; false means the screen was not opened from the
        // splash, so the intro is skipped.
        val openAfterSplash = arguments?.getBoolean(Constants.isFromSplash)!!
        if (!openAfterSplash) {
            loadSettingText(0)
            clickCount = 1
            setItemVisible(true)
            // Entry from outside the splash also replaces the description with description_2.
            binding!!.appDescription.text = res.getString(R.string.description_2)
            setUnderline(isPrivacy = false, isSubscription = true, isTerms = false)
        }
    }

    private fun setItemVisible(isVisible: Boolean) {
        when (isVisible) {
            true -> {
                setSubscriptionGif()
                loadSettingText(0)
                // Triggers the subscription tab listener set in subscribeUi, which reloads the
                // subscription form and underlines that tab.
                binding!!.btnSettingSubscription.callOnClick()
                binding!!.subscriptionLayout.visibility = View.VISIBLE
                binding!!.introLayout.root.visibility = View.GONE
                setBtnAnimation()
            }
            else -> {
                binding!!.subscriptionLayout.visibility = View.GONE
                binding!!.introLayout.root.visibility = View.VISIBLE
                setIntroGif()
            }
        }
    }

    private fun swipe(view: View) =
        view.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_in_right
            )
        )

    private fun setIntroGif() {
        Glide.with(binding!!.introLayout.gif.context)
            .asGif()
            .load(R.raw.plane)
            .centerCrop()
            .into(binding!!.introLayout.gif)
    }

    private fun setSubscriptionGif() {
        Glide.with(binding!!.gif.context)
            .asGif()
            .load(R.raw.mech)
            .centerCrop()
            .into(binding!!.gif)
    }

    // 0 = subscription form, 2 = terms of use, anything else = privacy policy
    private fun loadSettingText(type: Int) {
        val stream = when (type) {
            0 -> resources.openRawResource(R.raw.subscription_form)
            1 -> resources.openRawResource(R.raw.privacy_policy)
            2 -> resources.openRawResource(R.raw.terms_of_use)
            else -> resources.openRawResource(R.raw.privacy_policy)
        }
        // Hands the stream to the view model, whose settingText is then observed to fill the text
        // panel.
        viewModel.loadSettingText(stream)
        observeSettingsText()
    }

    private fun observeSettingsText() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the view and binding
        // are gone.
        viewModel.settingText.observe(viewLifecycleOwner) { text ->
            binding!!.settingTextTrial.text = text
        }
    }

    private fun setBtnAnimation() {
        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.btn_trial_scale)
                .apply {
                    // Infinite reverse repeat makes the subscribe button scale back and forth
                    // continuously.
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                }
        binding!!.btnSubscription.startAnimation(animation)
    }

    /**
     * At each call site exactly one flag is true, so the selected tab gets an underline and the
     * other two are cleared.
     */
    private fun setUnderline(isPrivacy: Boolean, isSubscription: Boolean, isTerms: Boolean) {
        binding!!.btnSettingPrivacy.setSettingBtn(isPrivacy)
        binding!!.btnSettingSubscription.setSettingBtn(isSubscription)
        binding!!.btnSettingTerms.setSettingBtn(isTerms)
    }

    private fun AppCompatTextView.setSettingBtn(isPressed: Boolean) {
        when (isPressed) {
            // Unselected tabs get paintFlags 0, which clears every paint flag, not only the
            // underline.
            true -> paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else -> paintFlags = 0
        }
    }

    private fun navigateToMain() {
        val bundle = Bundle().apply {
            // Leaving always marks the destination as not coming from the splash and returns the
            // original position.
            putBoolean(Constants.isFromSplash, false)
            putInt(Constants.POSITION, pos)
        }
        findNavController().navigate(R.id.action_trial_to_main, bundle)
    }

    private fun onBackPressed() {
        // The callback is registered against the view lifecycle, so it is removed with the view;
        // while it is active, back always goes to the main screen instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToMain()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference when the fragment leaves its activity.
        mainListener = null
    }
}
