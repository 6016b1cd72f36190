/*
 * Sizes an image view from its width: setAspectRatio stores a height-to-width ratio, and onMeasure
 * applies it.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height is its width times aspectRatio (height / width), so a grid cell
 * keeps the photo's shape before the image has loaded.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var aspectRatio = 1.0

    fun setAspectRatio(ratio: Double) {
        // A NaN, infinite, zero or negative ratio falls back to 1.0, which gives a square cell.
        val usable = if (ratio.isNaN() || ratio.isInfinite() || ratio <= 0) 1.0 else ratio
        // Only a changed ratio requests a new layout.
        if (usable != aspectRatio) {
            aspectRatio = usable
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // The spec's height is replaced; for example, width 200 and ratio 1.5 give height 300,
        // with any fraction cut off by toInt.
        setMeasuredDimension(width, (width * aspectRatio).toInt())
    }
}
