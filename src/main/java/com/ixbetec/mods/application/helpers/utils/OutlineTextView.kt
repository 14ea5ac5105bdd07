package com.ixbetec.mods.application.helpers.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixbetec.mods.R

/**
 * A text view whose text is drawn with an outline (outlineColor, outlineWidth).
 */
class OutlineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val outlineColor: Int
    private val outlineWidth: Float
    private var isDrawing = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.outlineAttrs)
        outlineColor = a.getColor(R.styleable.outlineAttrs_outlineColor, currentTextColor)
        outlineWidth = a.getDimension(R.styleable.outlineAttrs_outlineWidth, 0f)
        a.recycle()
    }

    // setTextColor invalidates the view; inside onDraw that would redraw it without end.
    override fun invalidate() {
        if (!isDrawing) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        isDrawing = true
        val textColors = textColors
        // First the outline: the text stroked in the outline colour.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outlineWidth
        paint.strokeJoin = Paint.Join.ROUND
        setTextColor(outlineColor)
        super.onDraw(canvas)
        // Then the text itself, filled in its own colour, on top.
        paint.style = Paint.Style.FILL
        setTextColor(textColors)
        super.onDraw(canvas)
        isDrawing = false
    }
}
