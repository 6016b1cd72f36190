/*
 * Activity that shows a layout containing a Lottie animation view. It checks that the view exists
 * before setting the layout as content, and otherwise throws a NullPointerException with that
 * view's resource name.
 */
package com.quarotra.cardmaker.invitemaker.activity

import viewbinding.ViewFinder
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.quarotra.cardmaker.invitemaker.R

class CheckActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate =
            layoutInflater.inflate(R.layout.a_check_design, null, false)
        val lottie: LottieAnimationView? =
            ViewFinder.findChildViewById(inflate, R.id.lottie)
        if (lottie != null) {
            // The root is cast to RelativeLayout, so a root of any other type throws
            // ClassCastException.
            setContentView(inflate as RelativeLayout)
        } else {
            val name = inflate.resources.getResourceName(R.id.lottie)
            throw NullPointerException("Missing required view with ID: $name")
        }
    }
}
