/*
 * Lets the user crop an image that arrives through one of four intent sources, then continues
 * according to `Globals.type`. `loadImage` picks the source and fills both the crop view and
 * `currentBitmap`. `setupNextButton` runs only after an ad callback and uses `currentBitmap` as
 * its gate. From there it either saves the crop and returns its URI to the caller, or hands the
 * cropped bitmap to the frame screen through `CurrentRequest`. Back presses also pass through an
 * ad before `finishFromBack` closes the screen, and `onStop` resets the toolbar views.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.AdManager
import databinding.CropLayoutBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import com.canhub.cropper.CropImageView
import com.quarotra.cardmaker.invitemaker.R
import java.io.IOException

class CropActivity : BaseActivity() {
    /**
     * Inflated lazily, on first access; `setContentView(binding.root)` in `onCreate` forces it, so
     * `btnHandle` used later belongs to the displayed layout.
     */
    private val binding: CropLayoutBinding by lazy {
        CropLayoutBinding.inflate(
            layoutInflater
        )
    }

    private lateinit var leftImageView: ImageView
    private lateinit var rightImageView: ImageView
    /**
     * Assigned in `onCreate`; reading `croppedImage` before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var cropImageView: CropImageView
    @JvmField var cropIcon: ImageView? = null
    @JvmField var closeIcon: ImageView? = null
    @JvmField var saveIcon: ImageView? = null
    @JvmField var previewImage: ImageView? = null
    /**
     * The decoded source image, or its rotated copy for wide camera photos. It stays null whenever
     * loading fails, and `setupNextButton` then shows a toast instead of continuing.
     */
    private var currentBitmap: Bitmap? = null
    private lateinit var secondaryImageView: ImageView
    private lateinit var overlayImageView: ImageView

    /**
     * Creates the shared `AdManager` if there is none, then shows the "CropNextBtn" ad; all of the
     * cropping work happens inside the callback passed to `showAd`.
     */
    fun setupNextButton() {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showAd(
                this,
                "CropNextBtn",
                binding.btnHandle.handleMain
            ) {
                // The gate is `currentBitmap`, not the crop view, so in the URI case a failed
                // separate decode blocks the next step even if the view shows the image.
                if (currentBitmap != null) {
                    // "DefaultSticker" and "Sticker" save the crop and return it to the caller;
                    // "BackgroundImage" and every other value open the frame screen.
                    when (Globals.type) {
                        "DefaultSticker" -> {
                            try {
                                // If saving or reading the crop throws, the exception is only
                                // logged, and the activity stays open with no result set.
                                val croppedImageUri =
                                        UtilsInvite().saveImage(
                                                cropImageView.croppedImage,
                                                this@CropActivity
                                        )
                                Log.e("ImageUriPassed", "onCreate: $croppedImageUri")

                                val resultIntent = Intent()
                                // The caller reads the saved location as the string extra
                                // "imageUri", alongside `RESULT_OK`.
                                resultIntent.putExtra("imageUri", croppedImageUri.toString())
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            } catch (e: Exception) {
                                Log.e("ExceptionError", "onCreate: ", e)
                            }
                        }

                        "BackgroundImage" -> {
                            val croppedImage = cropImageView.croppedImage
                            // The extra only carries the `CurrentRequest.CROPPED_FILE_NAME`
                            // constant; the bitmap itself is passed through `setLocalResult`.
                            val intent = Intent(this, Templete_For_Ground_Activity::class.java).putExtra("croppedFileName", CurrentRequest.CROPPED_FILE_NAME)
                            // The bitmap is stored before startActivity, so the frame screen finds
                            // it when it starts. This activity isn't finished, so back from the
                            // frames returns here.
                            CurrentRequest.setLocalResult(this, true, croppedImage)
                            startActivity(intent)
                        }

                        "Sticker" -> {
                            try {
                                val croppedImageUri =
                                        UtilsInvite().saveImage(
                                                cropImageView.croppedImage,
                                                this@CropActivity
                                        )
                                Log.e("ImageUriPassed", "onCreate: $croppedImageUri")

                                val resultIntent = Intent()
                                resultIntent.putExtra("imageUri", croppedImageUri.toString())
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            } catch (e: Exception) {
                                Log.e("ExceptionError", "onCreate: ", e)
                            }
                        }

                        else -> {
                            // Same steps and order as "BackgroundImage": store the bitmap first,
                            // then start the frame screen, leaving this activity on the back
                            // stack.
                            val croppedImage = cropImageView.croppedImage
                            val intent = Intent(this, Templete_For_Ground_Activity::class.java).putExtra("croppedFileName", CurrentRequest.CROPPED_FILE_NAME)
                            CurrentRequest.setLocalResult(this, true, croppedImage)
                            startActivity(intent)
                        }
                    }
                } else {
                    // Reached when every `loadImage` source failed, or none was supplied.
                    Toast.makeText(this, R.string.no_Crop_Image, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun finishFromBack(activity: CropActivity) = activity.finishFromBack()
    }

    /**
     * Calls the superclass back handling, which skips this class's ad override, then `finish()`; a
     * second `finish` on a finishing activity has no further effect.
     */
    private fun finishFromBack() {
        super.onBackPressed()
        finish()
    }

    /**
     * Back, and the left toolbar button, only close the screen once the "CropBackBtn" ad callback
     * runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showAd(
                this,
                "CropBackBtn",
                binding.btnHandle.handleMain
            ) {
                finishFromBack()
            }
        }
    }


    @SuppressLint("WrongViewCast", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is a process-wide switch and is set before any view is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // consumes clicks on the handle
        binding.btnHandle.handleMain.setOnClickListener {
        }

        // These views live in the layout inflated by `binding`, so `findViewById` resolves them
        // from the same hierarchy.
        cropImageView = findViewById(R.id.cropImageView)
        leftImageView = findViewById(R.id.leftImageView)
        secondaryImageView = findViewById(R.id.secondaryImageView)
        overlayImageView = findViewById(R.id.overlayImageView)
        rightImageView = findViewById(R.id.rightImageView)


        // "UriImage" wins over everything else; "CustmizeModule" only acts as a flag selecting the
        // asset branch in `loadImage`.
        val capturedFileName = intent.getStringExtra("UriImage")
        val capturedFileName2 = intent.getStringExtra("CustmizeModule")
        loadImage(capturedFileName, capturedFileName2)

        try {
            leftImageView.setOnClickListener {
                // Routed through `onBackPressed` so the button shows the same ad as the system
                // back key.
                onBackPressed()
            }
        } catch (ex: Exception) {
            Log.d("checkdubug", ex.message.toString())
        }

        rightImageView.setOnClickListener {
            setupNextButton()
        }

    }

    /**
     * Tries the sources in a fixed order: "UriImage", then "CustmizeModule" with "bg_image", then
     * "currentPhotoPath", then the "BitmapImage" bytes. Any failure is printed and leaves
     * `currentBitmap` null.
     */
    private fun loadImage(capturedFileName: String?, capturedFileName2: String?) {
        if (capturedFileName != null) {
            val uri = Uri.parse(capturedFileName)
            // The crop view loads the URI on its own, asynchronously; the decode below exists only
            // to fill `currentBitmap`.
            cropImageView.setImageUriAsync(uri)
            try {
                val selectedImageBitmap: Bitmap? = try {
                    // `use` closes the stream. A null stream from `openInputStream`, or an
                    // undecodable image, leaves `currentBitmap` null.
                    contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                currentBitmap = selectedImageBitmap
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            Log.d("checkimagesave12323", "fourGroundfileName " + uri)
        } else {
            if (capturedFileName2 != null) {
                // The actual location comes from "bg_image". If it is missing, the `!!` below
                // throws `NullPointerException`, which the `RuntimeException` catch handles.
                val capturedFileName3: String? = intent.getStringExtra("bg_image")
                try {
                    // the asset path is the second segment after "///", then the second segment after "/"
                    val modulePath = capturedFileName3!!.split(Regex("///"))
                        .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    // Example: "a///b/c.png" splits on "///" into ["a", "b/c.png"], and then on
                    // "/" into ["b", "c.png"], so "c.png" is opened from the assets root. Too few
                    // segments throws an index exception, which is caught below.
                    val assetName = modulePath.split(Regex("/"))
                        .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    // A missing asset throws `IOException`, caught by the outer handler.
                    val stream = assets.open(assetName)
                    val selectedImageBitmap: Bitmap? = stream.use { BitmapFactory.decodeStream(it) }
                    currentBitmap = selectedImageBitmap
                    try {
                        // If `decodeStream` returned null, the `!!` throws; the inner catch
                        // handles it, the view stays empty and `currentBitmap` stays null.
                        if (!selectedImageBitmap!!.isRecycled) {
                            cropImageView.setImageBitmap(
                                currentBitmap
                            )
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            } else {
                val capturedFileName4: String? = intent.getStringExtra("currentPhotoPath")
                if (capturedFileName4 != null) {
                    Log.d("cameraimagecheck", "fourGroundfileName $capturedFileName4")
                    try {
                        val selectedImageBitmap: Bitmap =
                            BitmapFactory.decodeFile(capturedFileName4)
                        currentBitmap = selectedImageBitmap
                        // Wider-than-tall photos are turned 90°. For example, 4000×3000 becomes
                        // 3000×4000; square and portrait images are shown as they are.
                        if (selectedImageBitmap.width > selectedImageBitmap.height) {
                            val matrix = Matrix()
                            matrix.postRotate(90f)
                            val scaledBitmap = Bitmap.createBitmap(
                                selectedImageBitmap,
                                0,
                                0,
                                selectedImageBitmap.width,
                                selectedImageBitmap.height,
                                matrix,
                                true
                            )
                            // The rotated copy replaces the original in `currentBitmap`, so the
                            // crop and the next-step gate both use it.
                            currentBitmap = scaledBitmap
                            if (!currentBitmap!!.isRecycled) {
                                cropImageView.setImageBitmap(
                                    currentBitmap
                                )
                            }
                        } else {
                            if (!currentBitmap!!.isRecycled) {
                                cropImageView.setImageBitmap(
                                    currentBitmap
                                )
                            }
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // A missing extra makes the `!!` throw `NullPointerException`, which is
                        // caught below; undecodable bytes give null, which the check before
                        // `setImageBitmap` handles.
                        val bytes = intent.getByteArrayExtra("BitmapImage")
                        val selectedImageBitmap: Bitmap? =
                            BitmapFactory.decodeByteArray(
                                bytes,
                                0,
                                intent.getByteArrayExtra("BitmapImage")!!.size
                            )
                        currentBitmap = selectedImageBitmap
                        if (selectedImageBitmap != null && !selectedImageBitmap.isRecycled) {
                            cropImageView.setImageBitmap(
                                currentBitmap
                            )
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Runs whenever the screen is hidden, for example behind the frame screen. It restores the
     * left and right buttons and hides the secondary and overlay views, so the screen looks this
     * way on return.
     */
    @SuppressLint("UseKtx")
    override fun onStop() {
        super.onStop()
        leftImageView.visibility = View.VISIBLE
        rightImageView.visibility = View.VISIBLE
        secondaryImageView.visibility = View.GONE
        overlayImageView.visibility = View.GONE


    }
}
