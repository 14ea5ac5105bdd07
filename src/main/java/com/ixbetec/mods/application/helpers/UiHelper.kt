/*
 * Switches sort and layout controls between pressed and unpressed looks by flipping an underline
 * paint flag or swapping background drawables.
 */
package com.ixbetec.mods.application.helpers

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixbetec.mods.R

object UiHelper {

    fun setUnderline(textView: AppCompatTextView, isPressed: Boolean) {
        // Sets or clears only the underline bit, leaving the other paint flags unchanged.
        if (isPressed) textView.apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
        else textView.apply { paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv() }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun backgroundSort(text: AppCompatTextView, isPressed: Boolean) {
        if (isPressed)
            text.background = ContextCompat.getDrawable(text.context,R.drawable.bg_sort_selected)
        else
            text.background = ContextCompat.getDrawable(text.context,R.drawable.bg_sort)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun backgroundColumns(image : AppCompatImageView, isPressed : Boolean){
        // Unpressed shows the columns drawable, and pressed shows the cells drawable.
        if (!isPressed)
            image.background = ContextCompat.getDrawable(image.context,R.drawable.btn_columns)
        else
            image.background = ContextCompat.getDrawable(image.context,R.drawable.btn_cells)
    }
}
