/*
 * Shows a full-screen image taken from the BitmapImage Parcelable extra. When the extra is
 * missing, the image view stays empty. When reading it throws a RuntimeException, the error is
 * printed and the view also stays empty.
 */
package com.quarotra.cardmaker.invitemaker.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.quarotra.cardmaker.invitemaker.R
import startup.AppInitializer as CompatSetup

class ShwoFullImageActivity : BaseActivity() {

    private var fullImageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        CompatSetup.prepare()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_show_full_image)


        fullImageView = findViewById(R.id.full_image_view)

        try {
            val bitmap =
                intent.getParcelableExtra<Bitmap>("BitmapImage")

            if (bitmap != null) {
                fullImageView!!.setImageBitmap(bitmap)
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

}
