/*
 * Supplies a ViewPager with two pages, each an inflated ItemTrialBinding whose image view shows
 * one of two fixed drawables as its background. The page's root view is also the key object
 * returned to the pager, so isViewFromObject compares by identity.
 */
package com.ixbetec.mods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.ixbetec.mods.R
import com.ixbetec.mods.databinding.ItemTrialBinding

class TrialAdapter(private val context: Context) : PagerAdapter() {
	
	private var resources = intArrayOf(R.drawable.bg_intro, R.drawable.bg_premium)
	
	override fun getCount(): Int {
		return resources.size
	}
	
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		
		// attachToRoot is false because the pager adapter adds the root to the container itself on
		// the next line.
		val binding = ItemTrialBinding.inflate(LayoutInflater.from(context), container, false)
		binding.imageView.setBackgroundResource(resources[position])
		container.addView(binding.root)
		return binding.root
	}
	
	override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
		// The cast requires the layout root to be a LinearLayout; any other root type throws here.
		container.removeView(o as LinearLayout)
	}

	
	override fun isViewFromObject(view: View, o: Any): Boolean {
		return view === o
	}
}
