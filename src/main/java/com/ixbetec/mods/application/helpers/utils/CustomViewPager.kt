/*
 * A ViewPager whose swiping can be switched off: while disableScroll(true) is in effect, both
 * touch hooks return false, so the pager neither starts nor continues a page drag.
 */
package com.ixbetec.mods.application.helpers.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var disable = false

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here passes the touch on to the child views.
        return if (disable) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (disable) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    fun disableScroll(disable: Boolean) {
        this.disable = disable
    }
}
