/*
 * Feeds a ViewPager one page per image URL: instantiateItem inflates a page, starts an
 * asynchronous Glide load into its image view, adds the page to the container and returns the page
 * view itself as the page key.
 */
package com.ixbetec.mods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.ixbetec.mods.databinding.ItemDetailsBinding

/**
 * Pages of a mod's screenshots, one image URL per page.
 */
class DetailsAdapter(private val context: Context, private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context)
            .load(images[position])
            .into(binding.imageViewScreen)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The key is the inflated root, so that layout's root must be a LinearLayout or this cast
        // throws.
        container.removeView(o as LinearLayout)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
