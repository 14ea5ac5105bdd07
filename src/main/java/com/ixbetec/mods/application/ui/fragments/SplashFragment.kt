/*
 * Splash screen that fades in the app icon and navigates onward 3.1 seconds after each resume. The
 * host activity must implement MainListener, because it supplies the stored launch count, the
 * purchase state and the status bar setup, all read through !!. Navigation stops if the view
 * leaves the window before the delay ends. Purchased users always go to main, while others see the
 * trial screen on the first launch only.
 */
package com.ixbetec.mods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.ixbetec.mods.R
import com.ixbetec.mods.application.activity.MainListener
import com.ixbetec.mods.application.helpers.Constants
import com.ixbetec.mods.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    private var binding : FragmentSplashBinding? = null
    /**
     * Shared by both destinations; goNext fills it with isFromSplash=true and POSITION=0.
     */
    private val args = Bundle()
    private var mainListener : MainListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is MainListener) mainListener = context
    }

    /**
     * Holds the stored launch count plus one; it is written back only in goNext, so leaving early
     * does not raise the stored count.
     */
    private var count = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_splash,container,false)
        return binding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val animation = AnimationUtils.loadAnimation(requireContext(),R.anim.fade_in_splash)
        binding!!.appIc.startAnimation(animation)
        // For example, a stored count of 0 gives 1, which leads to the trial screen, and a stored
        // count of 1 gives 2, which leads to main.
        count = mainListener!!.preferenceCount + 1
    }
    override fun onResume() {
        super.onResume()
        val runnable = Runnable { goNext() }
        // Each resume posts a fresh runnable along with its own detach listener.
        requireView().postDelayed(runnable, 3100)
        requireView().addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) =  Unit
            // The listener removes itself and the pending runnable, so goNext cannot navigate
            // after the view has left the window.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(runnable)
            }
        })
    }

    private fun goNext(){
        args.putBoolean(Constants.isFromSplash, true)
        args.putInt(Constants.POSITION,0)
        mainListener!!.setStatusBar()
        // The count is saved before navigating, so the next launch compares against this launch's
        // value.
        mainListener!!.preferenceCount = count

        if(mainListener!!.isPurchased()){
            findNavController().navigate(R.id.action_splash_to_main,args)
        }
        else{
            // The trial screen is shown only on the first launch
            if(count <= 1) findNavController().navigate(R.id.action_splash_to_trial,args)
            else findNavController().navigate(R.id.action_splash_to_main,args)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }
}
