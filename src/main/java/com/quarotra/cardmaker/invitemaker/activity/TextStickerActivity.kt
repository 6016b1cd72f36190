/*
 * Runs the card editor screen. It inflates the editor layout and reads the launching intent to
 * choose a background, a foreground image and one wedding or birthday template. It fills that
 * template's text views from stored form values, then wires the sticker grid, the two tab pagers
 * and many click listeners, each a small object built with the activity and an integer mode.
 * Picked, captured or decoded images come back through onActivityResult or the public setters and
 * replace the card layout's background. The companion holds process-wide flags and dialogs, plus
 * static helpers that capture the card layout as a bitmap and write it out as a PDF page, a
 * gallery image or a file to share.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.ads.AdManager
import app.adapters.LanguageAdapter
import app.adapters.StyleAdapter
import app.ads.Position
import app.fragments.BirthdayUnsplashFragment
import app.fragments.WeddingBackgroundFragment
import adloader.AdLoader
import adloader.AdType
import app.callbacks.ColorSelectListener
import app.callbacks.FontSelectListener
import com.quarotra.cardmaker.invitemaker.R
import common.ContentBinding
import app.ui.binding.EditorScreenBinding
import app.listeners.DialogKeyListener
import components.TemplatePagerAdapter as FragmentTabAdapter
import app.listeners.HeightAnimation
import app.listeners.ImageLoadCoroutine
import app.listeners.RenderPdfPageCoroutine
import app.listeners.StickerBackgroundLoader
import app.listeners.StickerClickListener
import app.listeners.EditorTabListener
import app.listeners.TaskRunnable
import app.listeners.TextStickerActionCallable
import app.listeners.TextStickerClickListener
import app.click.ClickDispatcher2
import startup.AppInitializer as ActivityInitializer
import app.items.DrawableItem as StickerCategory
import app.image.ImageTaskCoroutine
import app.invitation.templates.BirthdayFragment
import app.invitation.templates.WeddingFragment
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Layout
import android.text.TextPaint
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Back handling is split in two. onBackPressed shows an interstitial and never calls super, so the
 * companion's finishActivity is the only path shown here to the default back behaviour. binding is
 * assigned in onCreate, and every method that touches views depends on that having happened first.
 */
class TextStickerActivity : BaseActivity(), ColorSelectListener, FontSelectListener {

    companion object {
        @JvmField
        var selectedImageUri: Uri? = null
        @JvmField
        var loadingDialog: Dialog? = null
        @JvmField
        var isImageLoaded = false
        @JvmField
        var isTemplateApplied = false
        @JvmField
        var isTextEditing = false
        @JvmField
        var isPhotoLoaded = false
        @JvmField
        var isCardSaved = false
        @JvmField
        var isCropPending = false

        /**
         * A companion function cannot call super on an instance, and this class overrides
         * onBackPressed to show an ad. The private callSuperOnBackPressed helper is therefore the
         * way to reach the superclass back behaviour from here, and finish() is called right after
         * it.
         */
        @JvmStatic
        fun finishActivity(activity: TextStickerActivity) {
            activity.callSuperOnBackPressed()
            activity.finish()
            Log.d("check123e4", "finish 2")
        }

        /**
         * Builds a one-page PdfDocument sized to the display, not to the card. With a 1080 x 2340
         * pixel display the page is 1080 x 2340 units and numbered 1. The card is captured first,
         * on the calling thread, because captureLayout draws live views. Only this synchronous
         * setup sits inside the RuntimeException catch. Anything thrown later inside the launched
         * block is not caught here, and progressDialog is passed to that block untouched.
         */
        @JvmStatic
        fun exportPdf(activity: TextStickerActivity, progressDialog: Dialog) {
            try {
                val bitmapRef = Ref.ObjectRef<Bitmap?>()
                // The bitmap travels in a Ref.ObjectRef so that the suspend block receives the
                // holder rather than a copied value. captureLayout returns null for a zero-sized
                // layout, and in that case the holder carries null into the block.
                bitmapRef.element = captureLayout(activity.binding.cardLayout)
                val displayMetrics: DisplayMetrics = DisplayMetrics()
                // getMetrics fills the DisplayMetrics with the display size in pixels. The toFloat
                // and toInt round trip that follows leaves both whole-number values unchanged.
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val height: Float = displayMetrics.heightPixels.toFloat()
                val width: Float = displayMetrics.widthPixels.toFloat()
                val convertHeight = height.toInt()
                val convertWidth = width.toInt()
                val pdfDocument: PdfDocument = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create()
                val pgOne = pdfDocument.startPage(pageInfo)
                val myCanvas = pgOne.canvas
                val paint = Paint()
                // drawPaint with a fresh Paint floods the whole page in Paint's default colour,
                // opaque black, before the block draws on this canvas.
                myCanvas.drawPaint(paint)
                // The page is drawn and the document finished by the suspend block on the IO dispatcher
                CoroutineScope(Dispatchers.IO).launch(
                    block = RenderPdfPageCoroutine(
                        bitmapRef, convertWidth, convertHeight, paint, myCanvas,
                        pdfDocument, pgOne, activity, progressDialog
                    ) as suspend CoroutineScope.() -> Unit
                )
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }

        }

        /**
         * Opens a chooser over ACTION_PICK limited to image MIME types, using request code 100.
         * The answer reaches the requestCode 100 branch of onActivityResult. That branch decodes
         * the picked Uri and hands a BitmapDrawable to ImageTaskCoroutine with mode 4.
         */
        @JvmStatic
        fun openImagePicker(activity: TextStickerActivity) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_PICK
            val destroy =
                Intent.createChooser(intent, activity.resources.getString(R.string.select_picture))
            activity.startActivityForResult(destroy, 100)
        }

        /**
         * Writes bitmap to a fixed folder under the public Downloads directory and asks the media
         * scanner to index it. It then shows its own non-cancelable ProgressDialog. Two seconds
         * later, on the main looper, TaskRunnable mode 2 receives the caller's progressDialog, the
         * activity and that new dialog. If the folder cannot be created, nothing is written and no
         * dialog appears.
         */
        @JvmStatic
        fun saveImageToGallery(
            activity: TextStickerActivity,
            bitmap: Bitmap,
            progressDialog: Dialog
        ) {
            var out: FileOutputStream? = null
            try {
                val folder: File = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/Invitation Maker"
                )
                // exists() is checked first, and mkdirs() runs only when the folder is missing.
                // mkdirs returns false when creation fails, and the if below then skips the whole
                // write.
                var isDirectoryCreated = folder.exists()
                if (!isDirectoryCreated) {
                    isDirectoryCreated = folder.mkdirs()
                }
                if (isDirectoryCreated) {
                    // The name depends only on the millisecond clock. Two saves within the same
                    // millisecond share a name, so createNewFile is skipped and FileOutputStream
                    // truncates and overwrites the first file.
                    val imageName: String =
                        "Photo_" + System.currentTimeMillis().toString() + ".jpg"
                    val imageFile = File(folder.path + File.separator + imageName)
                    try {
                        if (!imageFile.exists()) {
                            imageFile.createNewFile()
                        }
                        out = FileOutputStream(imageFile)
                        // The bitmap is encoded as PNG. The quality value 100 has no effect for
                        // PNG because PNG is lossless. The stream is closed here on success, and
                        // the catch below closes it only when something failed.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                        out.close()
                        // The scan broadcast carries a file Uri for the new image so that gallery
                        // apps can index it without waiting for a full scan.
                        activity.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(imageFile)
                            )
                        )
                        // This dialog is separate from the progressDialog parameter. Calling
                        // setCancelable(false) after show() still blocks back and outside-touch
                        // dismissal, because it only sets a flag that the dialog checks later.
                        val progressDialog1: Dialog = ProgressDialog(activity)
                        progressDialog1.setTitle("Image saving")
                        progressDialog1.show()
                        progressDialog1.setCancelable(false)
                        Handler(Looper.getMainLooper()).postDelayed(
                            TaskRunnable(progressDialog, activity, progressDialog1, 2),
                            2000
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runCatching { out?.close() }
                    }
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        /**
         * Writes finalBitmap as PNG into a separate share folder under Downloads, using the name s
         * chosen by the caller. It then starts a plain background Thread running TaskRunnable with
         * the folder, the name and mode 1, and does not wait for that thread. setupShareButtons
         * supplies names shaped like millis.png or millis.jpg. A null finalBitmap skips compress,
         * but the file is still opened, truncated, scanned and handed on.
         */
        @JvmStatic
        fun shareImage(activity: TextStickerActivity, finalBitmap: Bitmap?, s: String) {
            var out: FileOutputStream? = null
            try {
                val myDir: File = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/Only Share"
                )
                var success = myDir.exists()
                if (!success) {
                    success = myDir.mkdirs()
                }

                // When mkdirs fails, success stays false, nothing is written and no thread starts.
                if (success) {
                    val fileName: String = s
                    val file = File(myDir.path + File.separator + fileName)
                    // This inner catch handles only RuntimeException. An IOException from
                    // createNewFile or FileOutputStream passes to the outer catch (Exception), and
                    // that is where the stream gets closed.
                    try {
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        out = FileOutputStream(file)
                        finalBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                        out.close()
                        activity.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file)
                            )
                        )
                        val thread = Thread(TaskRunnable(myDir, s, activity, 1))
                        thread.start()
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { out?.close() }
            }
        }

        /**
         * Dismisses any exitDialog still showing, so repeated calls leave at most one visible, and
         * then builds a new Dialog every time. requestFeature(FEATURE_NO_TITLE) must run before
         * setContentView. Android throws AndroidRuntimeException for features requested after
         * content is added, and the RuntimeException catch would then leave no dialog on screen.
         */
        @JvmStatic
        fun showExitDialog(activity: TextStickerActivity) {
            try {
                activity.exitDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                activity.exitDialog = Dialog(activity)

                activity.exitDialog?.apply {
                    window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_exit)
                    // A non-cancelable dialog ignores back presses and outside touches. Leaving it
                    // therefore goes through the yes and no buttons, TextStickerClickListener
                    // modes 13 and 14, or through the key events that DialogKeyListener mode 1
                    // receives.
                    setCancelable(false)
                    // The transparent window background lets the inflated dialog_exit layout
                    // supply the visible shape instead of the default dialog frame.
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Yes button
                    findViewById<TextView>(R.id.yesBtn).setOnClickListener(
                        TextStickerClickListener(activity, 13)
                    )
                    // Key listener for back button
                    setOnKeyListener(DialogKeyListener(1, activity))

                    // No button
                    findViewById<TextView>(R.id.noBtn).setOnClickListener(
                        TextStickerClickListener(activity, 14)
                    )

                    // The window animation style is set before show() so that the fade applies to
                    // the dialog's entry as well as its exit.
                    window!!.attributes.windowAnimations = R.style.DialogAnimationFadeInfadeOut

                    show()
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        /**
         * Renders layout into a new ARGB_8888 bitmap at its current laid-out size, at 4 bytes per
         * pixel. For example, 1080 x 1500 takes 6,480,000 bytes. The layout has to be measured and
         * laid out first: a width or height of 0 makes createBitmap throw
         * IllegalArgumentException, and the caller gets null. Callers should expect a snapshot,
         * not a live view.
         */
        @JvmStatic
        fun captureLayout(layout: LinearLayout): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                try {
                    val backgroundDrawable = layout.background
                    // A null background makes !! throw NullPointerException, and the catch then
                    // paints the canvas white instead. layout.draw below also draws the view's own
                    // background, so a non-null background is drawn twice at the same bounds.
                    backgroundDrawable!!.draw(canvas)
                } catch (e: Exception) {
                    canvas.drawColor(Color.WHITE)
                }
                layout.draw(canvas)
            } catch (e: RuntimeException) {
                return null
            }
            return bitmap
        }

        /**
         * Depends on TabLayout's internal child structure. Child 0 is the strip holding the tab
         * views, each tab view is a LinearLayout, and that LinearLayout's child 1 is the title
         * TextView. A position past the last tab, or a different structure, throws a cast
         * exception that this function does not catch. Bold keeps the current typeface family.
         * Normal resets the view to the default typeface.
         */
        @JvmStatic
        fun setTabBold(tabPosition: Int, isBold: Boolean, tabLayout: TabLayout) {
            val viewGroup = tabLayout.getChildAt(0) as ViewGroup
            val linearLayout = viewGroup.getChildAt(tabPosition) as LinearLayout
            val tabTextView = linearLayout.getChildAt(1) as TextView
            if (isBold) tabTextView.setTypeface(
                tabTextView.typeface,
                Typeface.BOLD
            ) else tabTextView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Assigned in onCreate before setupFromIntent runs. The companion helpers read it directly,
     * and other classes reach it through getBinding.
     */
    private lateinit var binding: EditorScreenBinding

    /**
     * Set from the backgroundfileName extra in setupFromIntent. In the CropSideTemplates case it
     * names a file in the app's private files directory, which is resolved through
     * getFileStreamPath.
     */
    @JvmField
    var backgroundFileName: String? = null

    /**
     * Kept so that showExitDialog can dismiss the previous dialog before creating a new one.
     */
    @JvmField
    var exitDialog: Dialog? = null
    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Holds the Bitmap taken from the data extra of a requestCode 906 result. It stays set after
     * that result has been applied to the card.
     */
    var cameraBitmap: Bitmap? = null

    /**
     * binding is private lateinit, so outside classes read it through this getter. Calling it
     * before onCreate has assigned binding throws UninitializedPropertyAccessException.
     */
    fun getBinding(): EditorScreenBinding {
        return binding
    }

    private fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Measures v at its parent's exact width with an unspecified height, which gives the height
     * its content wants. v then starts at 1 pixel tall, is made visible and receives a
     * HeightAnimation toward that height. The duration in milliseconds equals the target height in
     * dp. For example, 300 px at density 3.0 gives 100 ms, and at density 2.0 it gives 150 ms. A
     * parent width of 0 still measures, but content may wrap narrowly.
     */
    fun expand(v: View) {
        val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation: Animation = HeightAnimation(v, targetHeight)
        animation.duration = (targetHeight / v.context.resources
            .displayMetrics.density).toInt().toLong()
        v.startAnimation(animation)
    }

    /**
     * Runs once from onCreate after binding is set. It first loads the foreground and background
     * images named in the extras, then shows the template chosen by formName and position and
     * fills its text views. Last it sets up stickers, tabs and click listeners. Extra keys are
     * plain strings and must match the sender's spelling exactly. A missing extras Bundle skips
     * only the image loading; template selection still runs.
     */
    fun setupFromIntent() {
        val intent = this.intent
        val extras: Bundle? = intent.extras
        if (extras != null) {
            val getFrontBg = extras.getString("fourGroundfileName")
            // The foreground file name goes to ImageLoadCoroutine with mode 0. loadBackground uses
            // the same class with mode 1.
            if (getFrontBg != null) {
                // Runs the suspend block object on the main thread
                CoroutineScope(Dispatchers.Main).launch(
                    block = ImageLoadCoroutine(this, getFrontBg, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            // Two sources of background are checked in turn. With no StyleAdapter.templateBitmap,
            // the named file is used. With a templateBitmap, that bitmap is used when
            // CropSideTemplates is present, and otherwise the named file goes through
            // StickerBackgroundLoader mode 1.
            if (StyleAdapter.templateBitmap == null) {
                backgroundFileName = extras.getString("backgroundfileName")
                // orEmpty turns a missing extra into an empty string, so contains returns false
                // and the else branch runs instead of throwing.
                val spatCard = extras.getString("CropSideTemplates").orEmpty()
                if (backgroundFileName != null) {
                    if (spatCard.contains("CropSideTemplates")) {
                        // getFileStreamPath resolves the bare name inside the app's private files
                        // directory. Drawable.createFromPath returns null for a missing or
                        // undecodable file, and assigning that null clears the card background.
                        val myFile = getFileStreamPath(backgroundFileName!!)
                        val backgroundDrawable = Drawable.createFromPath(myFile.toString())
                        binding.cardLayout.background = backgroundDrawable
                    } else {
                        CoroutineScope(Dispatchers.Main).launch(
                            block = StickerBackgroundLoader(this, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            } else {
                if (extras.getString("CropSideTemplates").orEmpty()
                        .contains("CropSideTemplates")
                ) {
                    try {
                        // A recycled bitmap cannot be drawn, so the card keeps its current
                        // background in that case rather than wrapping a dead bitmap.
                        if (!StyleAdapter.templateBitmap!!.isRecycled) {
                            val wallPaperBitmap = BitmapDrawable(StyleAdapter.templateBitmap)
                            binding.cardLayout.background = wallPaperBitmap
                        }
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                } else {
                    backgroundFileName = extras.getString("backgroundfileName")
                    CoroutineScope(Dispatchers.Main).launch(
                        block = StickerBackgroundLoader(this, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
        Log.d("checkcheck1","onCreate")
        // Positions arrive as strings from "0" to "11". Any other value, such as "12" or "abc",
        // falls to else -> {} and leaves every template's visibility as the layout defines it.
        val selectedPostion: String? = intent.getStringExtra("position")
        val selectedForm: String? = intent.getStringExtra("formName")
        // Matching uses contains, not equality, so any formName that includes Wedding Form takes
        // this branch. The wedding check comes first, and a name containing both phrases is
        // treated as a wedding.
        if (selectedForm.orEmpty().contains("Wedding Form")) {
            if (selectedPostion != null) {
                when (selectedPostion) {

                    "0" -> {
                        // Every wedding case follows the same order. First fillWeddingFields
                        // writes text and hides views whose value is empty. Then the chosen
                        // template's root is shown, and only templates with lower numbers are
                        // hidden. Last, a fixed set of fields is hidden whatever their content.
                        // Because visibility is set after the fill, those GONE settings always
                        // win.
                        fillWeddingFields(
                            binding.weddingTemplate0.groupNameText,
                            binding.weddingTemplate0.groupNickNameText,
                            binding.weddingTemplate0.groomNameText as TextView,
                            binding.weddingTemplate0.groomNickNameText as TextView,
                            binding.weddingTemplate0.brideNameText,
                            binding.weddingTemplate0.brideNickNameText,
                            binding.weddingTemplate0.dateAndMonthText as TextView,
                            binding.weddingTemplate0.dayText,
                            binding.weddingTemplate0.eventNameText,
                            binding.weddingTemplate0.addressText,
                            binding.weddingTemplate0.timeText,
                            binding.weddingTemplate0.other1Text,
                            binding.weddingTemplate0.other2Text
                        )
                        // Case 0 hides only weddingTemplate1 among the others. Templates 2 to 11
                        // keep whatever visibility the layout gives them.
                        binding.weddingTemplate0.root.visibility = View.VISIBLE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate0.dayText.visibility = View.GONE
                        binding.weddingTemplate0.eventNameText.visibility = View.GONE
                        binding.weddingTemplate0.addressText.visibility = View.GONE
                        binding.weddingTemplate0.timeText.visibility = View.GONE
                        binding.weddingTemplate0.other1Text.visibility = View.GONE
                        binding.weddingTemplate0.other2Text.visibility = View.GONE
                    }

                    "1" -> {
                        fillWeddingFields(
                            binding.weddingTemplate1.groupNameText,
                            binding.weddingTemplate1.groupNickNameText,
                            binding.weddingTemplate1.groomNameText as TextView,
                            binding.weddingTemplate1.groomNickNameText as TextView,
                            binding.weddingTemplate1.brideNameText,
                            binding.weddingTemplate1.brideNickNameText,
                            binding.weddingTemplate1.dateAndMonthText as TextView,
                            binding.weddingTemplate1.dayText,
                            binding.weddingTemplate1.eventNameText,
                            binding.weddingTemplate1.addressText,
                            binding.weddingTemplate1.timeText,
                            binding.weddingTemplate1.other1Text,
                            binding.weddingTemplate1.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.VISIBLE
                        binding.weddingTemplate1.dayText.visibility = View.GONE
                        binding.weddingTemplate1.eventNameText.visibility = View.GONE
                        binding.weddingTemplate1.addressText.visibility = View.GONE
                        binding.weddingTemplate1.brideNameText.visibility = View.GONE
                        binding.weddingTemplate1.brideNickNameText.visibility = View.GONE
                        binding.weddingTemplate1.other1Text.visibility = View.GONE
                        binding.weddingTemplate1.other2Text.visibility = View.GONE
                    }

                    "2" -> {
                        fillWeddingFields(
                            binding.weddingTemplate2.groupNameText,
                            binding.weddingTemplate2.groupNickNameText,
                            binding.weddingTemplate2.groomNameText as TextView,
                            binding.weddingTemplate2.groomNickNameText as TextView,
                            binding.weddingTemplate2.brideNameText,
                            binding.weddingTemplate2.brideNickNameText,
                            binding.weddingTemplate2.dateAndMonthText as TextView,
                            binding.weddingTemplate2.dayText,
                            binding.weddingTemplate2.eventNameText,
                            binding.weddingTemplate2.addressText,
                            binding.weddingTemplate2.timeText,
                            binding.weddingTemplate2.other1Text,
                            binding.weddingTemplate2.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.VISIBLE
                        binding.weddingTemplate2.dayText.visibility = View.GONE
                        binding.weddingTemplate2.eventNameText.visibility = View.GONE
                        binding.weddingTemplate2.other1Text.visibility = View.GONE
                        binding.weddingTemplate2.other2Text.visibility = View.GONE
                        binding.weddingTemplate2.brideNickNameText.visibility = View.GONE
                    }

                    "3" -> {
                        fillWeddingFields(
                            binding.weddingTemplate3.groupNameText,
                            binding.weddingTemplate3.groupNickNameText,
                            binding.weddingTemplate3.groomNameText as TextView,
                            binding.weddingTemplate3.groomNickNameText as TextView,
                            binding.weddingTemplate3.brideNameText,
                            binding.weddingTemplate3.brideNickNameText,
                            binding.weddingTemplate3.dateAndMonthText as TextView,
                            binding.weddingTemplate3.dayText,
                            binding.weddingTemplate3.eventNameText,
                            binding.weddingTemplate3.addressText,
                            binding.weddingTemplate3.timeText,
                            binding.weddingTemplate3.other1Text,
                            binding.weddingTemplate3.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.VISIBLE
                        binding.weddingTemplate3.dayText.visibility = View.GONE
                        binding.weddingTemplate3.eventNameText.visibility = View.GONE
                        binding.weddingTemplate3.other1Text.visibility = View.GONE
                        binding.weddingTemplate3.other2Text.visibility = View.GONE
                        binding.weddingTemplate3.brideNameText.visibility = View.GONE
                        (binding.weddingTemplate3.dateAndMonthText as TextView).visibility = View.GONE
                        binding.weddingTemplate3.brideNickNameText.visibility = View.GONE
                    }

                    "4" -> {
                        fillWeddingFields(
                            binding.weddingTemplate4.groupNameText,
                            binding.weddingTemplate4.groupNickNameText,
                            binding.weddingTemplate4.groomNameText as TextView,
                            binding.weddingTemplate4.groomNickNameText as TextView,
                            binding.weddingTemplate4.brideNameText,
                            binding.weddingTemplate4.brideNickNameText,
                            binding.weddingTemplate4.dateAndMonthText as TextView,
                            binding.weddingTemplate4.dayText,
                            binding.weddingTemplate4.eventNameText,
                            binding.weddingTemplate4.addressText,
                            binding.weddingTemplate4.timeText,
                            binding.weddingTemplate4.other1Text,
                            binding.weddingTemplate4.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        // Template 4 additionally hides both groom views, so on this layout the
                        // groom values are filled but never shown.
                        binding.weddingTemplate4.root.visibility = View.VISIBLE
                        binding.weddingTemplate4.dayText.visibility = View.GONE
                        binding.weddingTemplate4.eventNameText.visibility = View.GONE
                        binding.weddingTemplate4.other1Text.visibility = View.GONE
                        binding.weddingTemplate4.other2Text.visibility = View.GONE
                        binding.weddingTemplate4.brideNameText.visibility = View.GONE
                        (binding.weddingTemplate4.groomNameText as TextView).visibility = View.GONE
                        (binding.weddingTemplate4.groomNickNameText as TextView).visibility = View.GONE
                    }

                    "5" -> {
                        fillWeddingFields(
                            binding.weddingTemplate5.groupNameText,
                            binding.weddingTemplate5.groupNickNameText,
                            binding.weddingTemplate5.groomNameText as TextView,
                            binding.weddingTemplate5.groomNickNameText as TextView,
                            binding.weddingTemplate5.brideNameText,
                            binding.weddingTemplate5.brideNickNameText,
                            binding.weddingTemplate5.dateAndMonthText as TextView,
                            binding.weddingTemplate5.dayText,
                            binding.weddingTemplate5.eventNameText,
                            binding.weddingTemplate5.addressText,
                            binding.weddingTemplate5.timeText,
                            binding.weddingTemplate5.other1Text,
                            binding.weddingTemplate5.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.VISIBLE
                        binding.weddingTemplate5.dayText.visibility = View.GONE
                        binding.weddingTemplate5.eventNameText.visibility = View.GONE
                        binding.weddingTemplate5.other1Text.visibility = View.GONE
                        binding.weddingTemplate5.other2Text.visibility = View.GONE
                    }

                    "6" -> {
                        fillWeddingFields(
                            binding.weddingTemplate6.groupNameText,
                            binding.weddingTemplate6.groupNickNameText,
                            binding.weddingTemplate6.groomNameText as TextView,
                            binding.weddingTemplate6.groomNickNameText as TextView,
                            binding.weddingTemplate6.brideNameText,
                            binding.weddingTemplate6.brideNickNameText,
                            binding.weddingTemplate6.dateAndMonthText as TextView,
                            binding.weddingTemplate6.dayText,
                            binding.weddingTemplate6.eventNameText,
                            binding.weddingTemplate6.addressText,
                            binding.weddingTemplate6.timeText,
                            binding.weddingTemplate6.other1Text,
                            binding.weddingTemplate6.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.VISIBLE
                        binding.weddingTemplate6.dayText.visibility = View.GONE
                        binding.weddingTemplate6.eventNameText.visibility = View.GONE
                        binding.weddingTemplate6.other1Text.visibility = View.GONE
                        binding.weddingTemplate6.other2Text.visibility = View.GONE
                        binding.weddingTemplate6.brideNickNameText.visibility = View.GONE
                        binding.weddingTemplate6.addressText.visibility = View.GONE
                    }

                    "7" -> {
                        fillWeddingFields(
                            binding.weddingTemplate7.groupNameText,
                            binding.weddingTemplate7.groupNickNameText,
                            binding.weddingTemplate7.groomNameText as TextView,
                            binding.weddingTemplate7.groomNickNameText as TextView,
                            binding.weddingTemplate7.brideNameText,
                            binding.weddingTemplate7.brideNickNameText,
                            binding.weddingTemplate7.dateAndMonthText as TextView,
                            binding.weddingTemplate7.dayText,
                            binding.weddingTemplate7.eventNameText,
                            binding.weddingTemplate7.addressText,
                            binding.weddingTemplate7.timeText,
                            binding.weddingTemplate7.other1Text,
                            binding.weddingTemplate7.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.GONE
                        binding.weddingTemplate7.root.visibility = View.VISIBLE
                        binding.weddingTemplate7.dayText.visibility = View.GONE
                        binding.weddingTemplate7.eventNameText.visibility = View.GONE
                        binding.weddingTemplate7.other1Text.visibility = View.GONE
                        binding.weddingTemplate7.other2Text.visibility = View.GONE
                        binding.weddingTemplate7.brideNickNameText.visibility = View.GONE
                    }

                    "8" -> {
                        fillWeddingFields(
                            binding.weddingTemplate8.groupNameText,
                            binding.weddingTemplate8.groupNickNameText,
                            binding.weddingTemplate8.groomNameText as TextView,
                            binding.weddingTemplate8.groomNickNameText as TextView,
                            binding.weddingTemplate8.brideNameText,
                            binding.weddingTemplate8.brideNickNameText,
                            binding.weddingTemplate8.dateAndMonthText as TextView,
                            binding.weddingTemplate8.dayText,
                            binding.weddingTemplate8.eventNameText,
                            binding.weddingTemplate8.addressText,
                            binding.weddingTemplate8.timeText,
                            binding.weddingTemplate8.other1Text,
                            binding.weddingTemplate8.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.GONE
                        binding.weddingTemplate7.root.visibility = View.GONE
                        // The bindings for templates 8, 9 and 10 expose rootLayout instead of
                        // root. Any change that shows or hides those three must use rootLayout, as
                        // every later case does.
                        binding.weddingTemplate8.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate8.dayText.visibility = View.GONE
                        binding.weddingTemplate8.eventNameText.visibility = View.GONE
                        binding.weddingTemplate8.other1Text.visibility = View.GONE
                        binding.weddingTemplate8.other2Text.visibility = View.GONE
                        binding.weddingTemplate8.brideNickNameText.visibility = View.GONE
                    }

                    "9" -> {
                        fillWeddingFields(
                            binding.weddingTemplate9.groupNameText,
                            binding.weddingTemplate9.groupNickNameText,
                            binding.weddingTemplate9.groomNameText as TextView,
                            binding.weddingTemplate9.groomNickNameText as TextView,
                            binding.weddingTemplate9.brideNameText,
                            binding.weddingTemplate9.brideNickNameText,
                            binding.weddingTemplate9.dateAndMonthText as TextView,
                            binding.weddingTemplate9.dayText,
                            binding.weddingTemplate9.eventNameText,
                            binding.weddingTemplate9.addressText,
                            binding.weddingTemplate9.timeText,
                            binding.weddingTemplate9.other1Text,
                            binding.weddingTemplate9.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.GONE
                        binding.weddingTemplate7.root.visibility = View.GONE
                        binding.weddingTemplate8.rootLayout.visibility = View.GONE
                        binding.weddingTemplate9.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate9.dayText.visibility = View.GONE
                        binding.weddingTemplate9.eventNameText.visibility = View.GONE
                        binding.weddingTemplate9.other1Text.visibility = View.GONE
                        binding.weddingTemplate9.other2Text.visibility = View.GONE
                        (binding.weddingTemplate9.dateAndMonthText as TextView).visibility = View.GONE
                        binding.weddingTemplate9.brideNickNameText.visibility = View.GONE
                    }

                    "10" -> {
                        fillWeddingFields(
                            binding.weddingTemplate10.groupNameText,
                            binding.weddingTemplate10.groupNickNameText,
                            binding.weddingTemplate10.groomNameText as TextView,
                            binding.weddingTemplate10.groomNickNameText as TextView,
                            binding.weddingTemplate10.brideNameText,
                            binding.weddingTemplate10.brideNickNameText,
                            binding.weddingTemplate10.dateAndMonthText as TextView,
                            binding.weddingTemplate10.dayText,
                            binding.weddingTemplate10.eventNameText,
                            binding.weddingTemplate10.addressText,
                            binding.weddingTemplate10.timeText,
                            binding.weddingTemplate10.other1Text,
                            binding.weddingTemplate10.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.GONE
                        binding.weddingTemplate7.root.visibility = View.GONE
                        binding.weddingTemplate8.rootLayout.visibility = View.GONE
                        binding.weddingTemplate9.rootLayout.visibility = View.GONE
                        binding.weddingTemplate10.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate10.dayText.visibility = View.GONE
                        binding.weddingTemplate10.eventNameText.visibility = View.GONE
                        binding.weddingTemplate10.other1Text.visibility = View.GONE
                        binding.weddingTemplate10.other2Text.visibility = View.GONE
                        binding.weddingTemplate10.addressText.visibility = View.GONE
                    }

                    "11" -> {
                        fillWeddingFields(
                            binding.weddingTemplate11.groupNameText,
                            binding.weddingTemplate11.groupNickNameText,
                            binding.weddingTemplate11.groomNameText as TextView,
                            binding.weddingTemplate11.groomNickNameText as TextView,
                            binding.weddingTemplate11.brideNameText,
                            binding.weddingTemplate11.brideNickNameText,
                            binding.weddingTemplate11.dateAndMonthText as TextView,
                            binding.weddingTemplate11.dayText,
                            binding.weddingTemplate11.eventNameText,
                            binding.weddingTemplate11.addressText,
                            binding.weddingTemplate11.timeText,
                            binding.weddingTemplate11.other1Text,
                            binding.weddingTemplate11.other2Text
                        )
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.weddingTemplate1.root.visibility = View.GONE
                        binding.weddingTemplate2.root.visibility = View.GONE
                        binding.weddingTemplate3.root.visibility = View.GONE
                        binding.weddingTemplate4.root.visibility = View.GONE
                        binding.weddingTemplate5.root.visibility = View.GONE
                        binding.weddingTemplate6.root.visibility = View.GONE
                        binding.weddingTemplate7.root.visibility = View.GONE
                        binding.weddingTemplate8.rootLayout.visibility = View.GONE
                        binding.weddingTemplate9.rootLayout.visibility = View.GONE
                        binding.weddingTemplate10.rootLayout.visibility = View.GONE
                        // Template 11 is toggled through root again, unlike 8 to 10.
                        binding.weddingTemplate11.root.visibility = View.VISIBLE
                        binding.weddingTemplate11.dayText.visibility = View.GONE
                        binding.weddingTemplate11.eventNameText.visibility = View.GONE
                        binding.weddingTemplate11.other1Text.visibility = View.GONE
                        binding.weddingTemplate11.other2Text.visibility = View.GONE
                        binding.weddingTemplate11.addressText.visibility = View.GONE
                    }

                    else -> {}
                }
            } else {
                // With formName matching but no position extra, wedding templates 0 through 9 are
                // hidden. Templates 10 and 11 are not touched here.
                binding.weddingTemplate0.root.visibility = View.GONE
                binding.weddingTemplate1.root.visibility = View.GONE
                binding.weddingTemplate2.root.visibility = View.GONE
                binding.weddingTemplate3.root.visibility = View.GONE
                binding.weddingTemplate4.root.visibility = View.GONE
                binding.weddingTemplate5.root.visibility = View.GONE
                binding.weddingTemplate6.root.visibility = View.GONE
                binding.weddingTemplate7.root.visibility = View.GONE
                binding.weddingTemplate8.rootLayout.visibility = View.GONE
                binding.weddingTemplate9.rootLayout.visibility = View.GONE
            }
        } else if (selectedForm.orEmpty().contains("Birthday Form")) {
            if (selectedPostion != null) {
                when (selectedPostion) {

                    "0" -> {
                        // Birthday cases follow the wedding pattern: fill, show the chosen
                        // template, hide lower-numbered birthday templates, then hide fixed
                        // fields. Each case also hides weddingTemplate0. The nine views are passed
                        // positionally, and fillBirthdayFields maps them to FormValues calls in
                        // that order. The first argument, groupNameText, receives birthdayVenue.
                        fillBirthdayFields(
                            binding.birthdayTemplate0.groupNameText,
                            binding.birthdayTemplate0.groupNickNameText,
                            binding.birthdayTemplate0.organizerText,
                            binding.birthdayTemplate0.organizerNickNameText,
                            binding.birthdayTemplate0.birthdayNameText,
                            binding.birthdayTemplate0.birthdayNickNameText,
                            binding.birthdayTemplate0.dateAndMonthText,
                            binding.birthdayTemplate0.dayText,
                            binding.birthdayTemplate0.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate0.eventNameText.visibility = View.GONE
                    }

                    "1" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate1.groupNameText,
                            binding.birthdayTemplate1.groupNickNameText,
                            binding.birthdayTemplate1.organizerText,
                            binding.birthdayTemplate1.organizerNickNameText,
                            binding.birthdayTemplate1.birthdayNameText,
                            binding.birthdayTemplate1.birthdayNickNameText,
                            binding.birthdayTemplate1.dateAndMonthText,
                            binding.birthdayTemplate1.dayText,
                            binding.birthdayTemplate1.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate1.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate1.birthdayNickNameText.visibility = View.GONE
                        binding.birthdayTemplate1.groupNickNameText.visibility = View.GONE
                    }

                    "2" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate2.groupNameText,
                            binding.birthdayTemplate2.groupNickNameText,
                            binding.birthdayTemplate2.organizerText,
                            binding.birthdayTemplate2.organizerNickNameText,
                            binding.birthdayTemplate2.birthdayNameText,
                            binding.birthdayTemplate2.birthdayNickNameText,
                            binding.birthdayTemplate2.dateAndMonthText,
                            binding.birthdayTemplate2.dayText,
                            binding.birthdayTemplate2.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate2.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate2.birthdayNickNameText.visibility = View.GONE
                    }

                    "3" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate3.groupNameText,
                            binding.birthdayTemplate3.groupNickNameText,
                            binding.birthdayTemplate3.organizerText,
                            binding.birthdayTemplate3.organizerNickNameText,
                            binding.birthdayTemplate3.birthdayNameText,
                            binding.birthdayTemplate3.birthdayNickNameText,
                            binding.birthdayTemplate3.dateAndMonthText,
                            binding.birthdayTemplate3.dayText,
                            binding.birthdayTemplate3.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate3.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate3.birthdayNickNameText.visibility = View.GONE
                        binding.birthdayTemplate3.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate3.groupNickNameText.visibility = View.GONE
                    }

                    "4" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate4.groupNameText,
                            binding.birthdayTemplate4.groupNickNameText,
                            binding.birthdayTemplate4.organizerText,
                            binding.birthdayTemplate4.organizerNickNameText,
                            binding.birthdayTemplate4.birthdayNameText,
                            binding.birthdayTemplate4.birthdayNickNameText,
                            binding.birthdayTemplate4.dateAndMonthText,
                            binding.birthdayTemplate4.dayText,
                            binding.birthdayTemplate4.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate4.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate4.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate4.groupNickNameText.visibility = View.GONE
                    }

                    "5" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate5.groupNameText,
                            binding.birthdayTemplate5.groupNickNameText,
                            binding.birthdayTemplate5.organizerText,
                            binding.birthdayTemplate5.organizerNickNameText,
                            binding.birthdayTemplate5.birthdayNameText,
                            binding.birthdayTemplate5.birthdayNickNameText,
                            binding.birthdayTemplate5.dateAndMonthText,
                            binding.birthdayTemplate5.dayText,
                            binding.birthdayTemplate5.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate5.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate5.birthdayNickNameText.visibility = View.GONE
                        binding.birthdayTemplate5.groupNickNameText.visibility = View.GONE
                    }

                    "6" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate6.groupNameText,
                            binding.birthdayTemplate6.groupNickNameText,
                            binding.birthdayTemplate6.organizerText,
                            binding.birthdayTemplate6.organizerNickNameText,
                            binding.birthdayTemplate6.birthdayNameText,
                            binding.birthdayTemplate6.birthdayNickNameText,
                            binding.birthdayTemplate6.dateAndMonthText,
                            binding.birthdayTemplate6.dayText,
                            binding.birthdayTemplate6.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate6.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate6.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate6.birthdayNickNameText.visibility = View.GONE
                    }

                    "7" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate7.groupNameText,
                            binding.birthdayTemplate7.groupNickNameText,
                            binding.birthdayTemplate7.organizerText,
                            binding.birthdayTemplate7.organizerNickNameText,
                            binding.birthdayTemplate7.birthdayNameText,
                            binding.birthdayTemplate7.birthdayNickNameText,
                            binding.birthdayTemplate7.dateAndMonthText,
                            binding.birthdayTemplate7.dayText,
                            binding.birthdayTemplate7.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.GONE
                        binding.birthdayTemplate7.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate7.eventNameText.visibility = View.GONE
                        binding.birthdayTemplate7.birthdayNickNameText.visibility = View.GONE
                        binding.birthdayTemplate7.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate7.groupNickNameText.visibility = View.GONE
                        binding.birthdayTemplate7.dateAndMonthText.visibility = View.GONE
                    }

                    "8" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate8.groupNameText,
                            binding.birthdayTemplate8.groupNickNameText,
                            binding.birthdayTemplate8.organizerText,
                            binding.birthdayTemplate8.organizerNickNameText,
                            binding.birthdayTemplate8.birthdayNameText,
                            binding.birthdayTemplate8.birthdayNickNameText,
                            binding.birthdayTemplate8.dateAndMonthText,
                            binding.birthdayTemplate8.dayText,
                            binding.birthdayTemplate8.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.GONE
                        binding.birthdayTemplate7.rootLayout.visibility = View.GONE
                        binding.birthdayTemplate8.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        // Birthday template 8 sets three fields VISIBLE after the fill. This
                        // overrides fillField, so a field with an empty value shows as an empty
                        // visible view instead of being hidden.
                        binding.birthdayTemplate8.eventNameText.visibility = View.VISIBLE
                        binding.birthdayTemplate8.birthdayNickNameText.visibility = View.VISIBLE
                        binding.birthdayTemplate8.birthdayNameText.visibility = View.VISIBLE
                    }

                    "9" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate9.groupNameText as TextView,
                            binding.birthdayTemplate9.groupNickNameText as TextView,
                            binding.birthdayTemplate9.organizerText as TextView,
                            binding.birthdayTemplate9.organizerNickNameText as TextView,
                            binding.birthdayTemplate9.birthdayNameText as TextView,
                            binding.birthdayTemplate9.birthdayNickNameText as TextView,
                            binding.birthdayTemplate9.dateAndMonthText as TextView,
                            binding.birthdayTemplate9.dayText as TextView,
                            binding.birthdayTemplate9.eventNameText as TextView
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.GONE
                        binding.birthdayTemplate7.rootLayout.visibility = View.GONE
                        binding.birthdayTemplate8.rootLayout.visibility = View.GONE
                        (binding.birthdayTemplate9.rootLayout as ConstraintLayout).visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        (binding.birthdayTemplate9.birthdayNameText as TextView).visibility =
                            View.VISIBLE
                    }

                    "10" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate10.groupNameText,
                            binding.birthdayTemplate10.groupNickNameText,
                            binding.birthdayTemplate10.organizerText,
                            binding.birthdayTemplate10.organizerNickNameText,
                            binding.birthdayTemplate10.birthdayNameText,
                            binding.birthdayTemplate10.birthdayNickNameText,
                            binding.birthdayTemplate10.dateAndMonthText,
                            binding.birthdayTemplate10.dayText,
                            binding.birthdayTemplate10.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.GONE
                        binding.birthdayTemplate7.rootLayout.visibility = View.GONE
                        binding.birthdayTemplate8.rootLayout.visibility = View.GONE
                        (binding.birthdayTemplate9.rootLayout as ConstraintLayout).visibility = View.GONE
                        binding.birthdayTemplate10.rootLayout.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate10.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate10.groupNickNameText.visibility = View.GONE
                        binding.birthdayTemplate10.dateAndMonthText.visibility = View.GONE
                    }

                    "11" -> {
                        fillBirthdayFields(
                            binding.birthdayTemplate11.groupNameText,
                            binding.birthdayTemplate11.groupNickNameText,
                            binding.birthdayTemplate11.organizerText,
                            binding.birthdayTemplate11.organizerNickNameText,
                            binding.birthdayTemplate11.birthdayNameText,
                            binding.birthdayTemplate11.birthdayNickNameText,
                            binding.birthdayTemplate11.dateAndMonthText,
                            binding.birthdayTemplate11.dayText,
                            binding.birthdayTemplate11.eventNameText
                        )
                        binding.birthdayTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate1.root.visibility = View.GONE
                        binding.birthdayTemplate2.root.visibility = View.GONE
                        binding.birthdayTemplate3.root.visibility = View.GONE
                        binding.birthdayTemplate4.root.visibility = View.GONE
                        binding.birthdayTemplate5.root.visibility = View.GONE
                        binding.birthdayTemplate6.root.visibility = View.GONE
                        binding.birthdayTemplate7.rootLayout.visibility = View.GONE
                        binding.birthdayTemplate8.rootLayout.visibility = View.GONE
                        (binding.birthdayTemplate9.rootLayout as ConstraintLayout).visibility = View.GONE
                        binding.birthdayTemplate10.rootLayout.visibility = View.GONE
                        binding.birthdayTemplate11.root.visibility = View.VISIBLE
                        binding.weddingTemplate0.root.visibility = View.GONE
                        binding.birthdayTemplate11.birthdayNameText.visibility = View.GONE
                        binding.birthdayTemplate11.groupNickNameText.visibility = View.GONE
                        binding.birthdayTemplate11.groupNameText.visibility = View.GONE
                        binding.birthdayTemplate11.birthdayNickNameText.visibility = View.GONE
                        binding.birthdayTemplate11.eventNameText.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        } else
            binding.weddingTemplate0.root.visibility = View.GONE
        RectF()
        Matrix()
        val icon = getDrawable(R.drawable.ic_text_add)

        val text_paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        val iw = icon!!.intrinsicWidth
        val ih = icon.intrinsicHeight
        val icon_bounds: Rect = Rect(0, 0, iw, ih)
        val text_bounds: Rect = Rect(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        val scaledDensity = resources.displayMetrics.scaledDensity
        val textSize = 32 * resources.displayMetrics.scaledDensity
        val alignment = Layout.Alignment.ALIGN_CENTER
        text_paint.textSize = textSize

        // ContentBinding with mode 8 receives the sticker view's operation callbacks for this
        // activity.
        binding.stickerView.setOnStickerOperationListener(ContentBinding(8, this))

        // Seven category icons are loaded. With the 4-column grid below they lay out as two rows,
        // 4 and then 3. Each !! throws NullPointerException if a drawable cannot be loaded, and
        // nothing in onCreate catches it.
        val allImages = ArrayList<StickerCategory>()
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_emoji)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_sticker)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_text_art)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_sticker_1)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_sticker_2)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_pattern_1)!!))
        allImages.add(StickerCategory(ContextCompat.getDrawable(this, R.drawable.ic_pattern_2)!!))

        binding.stickerRecycler.layoutManager = GridLayoutManager(this, 4)

        // LanguageAdapter receives the sticker view as well as the icons, with mode 1.
        binding.stickerRecycler.adapter = LanguageAdapter(this, allImages, binding.stickerView, 1)

        // Each TextStickerClickListener takes the activity and an integer that selects its action.
        // This method uses codes 0 to 4, 12 and 15 to 19, the tab setup uses 5 to 8, and the exit
        // dialog uses 13 and 14. Reusing a code gives two views the same action.
        binding.linearLayout2.setOnClickListener(TextStickerClickListener(this, 12))
        binding.linearLayout1.setOnClickListener(TextStickerClickListener(this, 16))
        binding.linearLayout7.setOnClickListener(TextStickerClickListener(this, 17))
        binding.linearLayout4.setOnClickListener(TextStickerClickListener(this, 18))
        binding.linearLayout5.setOnClickListener(TextStickerClickListener(this, 19))
        binding.linearLayout3.setOnClickListener(TextStickerClickListener(this, 0))
        binding.linearLayout10.setOnClickListener(TextStickerClickListener(this, 1))
        binding.imageView1.setOnClickListener(TextStickerClickListener(this, 2))

        // Both tab setups need binding and supportFragmentManager. Each one calls setTabBold only
        // after setupWithViewPager has created the tab views it indexes.
        setupTemplateTabs()
        setupViewPagerTabs()

        binding.appCompatButton.setOnClickListener(TextStickerClickListener(this, 3))
        binding.imageView4.setOnClickListener(TextStickerClickListener(this, 4))
        binding.imageView7.setOnClickListener(TextStickerClickListener(this, 15))
    }

    /**
     * Handles three request codes. 100 comes from openImagePicker, 907 is another image pick, and
     * 906 returns a Bitmap in the data extra. Every branch except 100 puts the image straight onto
     * the card layout. Branch 100 passes it to ImageTaskCoroutine. A result other than RESULT_OK
     * changes nothing beyond the camera flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera is back (photo or cancel), so the gallery and camera choices answer again.
        if (requestCode == 906) BGActivity.cameraEnabled = false

        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 907) {
                    // A null data Intent makes !! throw NullPointerException. The outer catch logs
                    // it, and the card and loadingDialog are left untouched.
                    selectedImageUri = data!!.data
                    if (Uri.parse(selectedImageUri.toString()) != null) {
                        try {
                            // getBitmap decodes the full-size image on the main thread, and the
                            // result is wrapped with this activity's resources for density.
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                this.contentResolver,
                                selectedImageUri
                            )
                            val background = bitmap.let {
                                BitmapDrawable(
                                    resources,
                                    it
                                )
                            }
                            Log.d("checkimage12345", selectedImageUri.toString());
                            // Setting the background is paired with the same panel switch used by
                            // setBackgroundFromBytes, setPhotoFromBytes and loadBackground:
                            // relativeLayout and linearLayout11 hidden, linearLayout8 shown.
                            binding.cardLayout.background = background
                            binding.relativeLayout.visibility = View.GONE
                            binding.linearLayout8.visibility = View.VISIBLE
                            binding.linearLayout11.visibility = View.GONE
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                        // This dismissal runs whether decoding succeeded or a RuntimeException was
                        // caught above, so a failed decode still closes the loading dialog.
                        loadingDialog!!.dismiss()
                    }
                }
                if (requestCode == 100) {
                    selectedImageUri = data!!.data
                    if (Uri.parse(selectedImageUri.toString()) != null) {
                        try {
                            val bitmap = MediaStore.Images.Media.getBitmap(
                                this.contentResolver,
                                selectedImageUri
                            )
                            val drawable = BitmapDrawable(
                                resources, bitmap
                            )
                            // Unlike 907, this branch neither switches panels nor dismisses
                            // loadingDialog here. Mode 4 of ImageTaskCoroutine receives the
                            // drawable.
                            CoroutineScope(Dispatchers.Main).launch(
                                block = ImageTaskCoroutine(this, drawable, null, 4) as suspend CoroutineScope.() -> Unit
                            )
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                }

                if (requestCode == 906) {
                    val extras = data!!.extras
                    // extras!! throws when the result carries no Bundle, and the outer catch logs
                    // it. A missing data key or a null value leaves cameraBitmap null, and the
                    // branch then does nothing.
                    cameraBitmap = extras!!["data"] as Bitmap?
                    if (cameraBitmap != null) {
                        // Applied on every Android version. A recycled bitmap leaves the card and
                        // loadingDialog as they are.
                        try {
                            if (cameraBitmap!!.isRecycled.not()) {
                                val iconCamera = cameraBitmap.let {
                                    BitmapDrawable(
                                        resources,
                                        it
                                    )
                                }
                                binding.cardLayout.background = iconCamera
                                binding.relativeLayout.visibility = View.GONE
                                binding.linearLayout8.visibility = View.VISIBLE
                                binding.linearLayout11.visibility = View.GONE
                                loadingDialog!!.dismiss()
                            }
                        } catch (e: RuntimeException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: RuntimeException) {
                Log.e("exception", "onActivityResult: ", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Does not call super. Every back press requests an interstitial with the MainActivityFormBtn
     * key, shown over the loading overlay, and TextStickerActionCallable with mode 3 is the
     * callback. Leaving the screen otherwise goes through finishActivity.
     */
    override fun onBackPressed() {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        // This check is always true here, because the lines just above create the instance when it
        // is missing.
        if (AdManager.instance != null) {
            AdManager.showInterstitial(this, "MainActivityFormBtn",
                binding.loadingAdLayout.root as ConstraintLayout,
                TextStickerActionCallable(this, 3)
            )
        }
    }

    /**
     * ActivityInitializer.initialize() runs before super.onCreate. The view is inflated with no
     * parent, so the root's layout params are not taken from any container. binding must be
     * assigned before setupFromIntent, which is the last call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize()
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.editor_screen, null, false)
        binding= EditorScreenBinding.bind(view)
        setContentView(binding.rootLayout)

        // Banner setup is wrapped in a catch that ignores every Exception, so a failing ad loader
        // or config lookup never stops the editor from opening.
        try {
            val adLoader = AdLoader(
                this,
                binding.adCard,
                binding.adContainer
            )
            // The bottom position is set before load, so the loader knows where the banner belongs
            // when the request starts.
            adLoader.position = (Position.BOTTOM);
            var controller = ApplicationControler.remoteConfig;
            // The ad unit is null when remoteConfig is null, and that null is passed to load as
            // is.
            adLoader.load(controller?.getEditorBottom(), AdType.BANNER)

        } catch (e: Exception) {
        }
        setupFromIntent()
    }

    /**
     * Resets the bottom option strip. It hides linearLayout6, linearLayout9 and the colour list,
     * sets eight text labels to black and restores six icons from numeric drawable ids passed
     * directly to getDrawable. It does not touch the companion flags; collapsePanels clears those
     * after calling this.
     */
    fun applyTextColors() {
        binding.linearLayout6.visibility = View.GONE
        binding.linearLayout9.visibility = View.GONE
        binding.colorList.visibility = View.GONE
        binding.imageView8.setImageDrawable(getDrawable(2131230859))
        binding.textView1.setTextColor(getColor(R.color.black))
        binding.imageView12.setImageDrawable(getDrawable(2131230932))
        binding.textView4.setTextColor(getColor(R.color.black))
        binding.imageView13.setImageDrawable(getDrawable(2131231160))
        binding.imageView5.setImageDrawable(getDrawable(2131230880))
        binding.imageView6.setImageDrawable(getDrawable(2131230926))
        binding.imageView11.setImageDrawable(getDrawable(2131231149))
        binding.textView7.setTextColor(getColor(R.color.black))
        binding.textView2.setTextColor(getColor(R.color.black))
        binding.textView3.setTextColor(getColor(R.color.black))
        binding.textView6.setTextColor(getColor(R.color.black))
        binding.imageView9.setImageDrawable(getDrawable(2131230936))
        binding.textView5.setTextColor(getColor(R.color.black))
    }

    /**
     * Closes the option panels as applyTextColors does and clears their three open flags, so the
     * next tap on a tab opens its panel again.
     */
    fun collapsePanels() {
        applyTextColors()
        isCropPending = false
        isCardSaved = false
        isPhotoLoaded = false
    }

    /**
     * Panels switch before decoding, so they change even when decoding fails. decodeByteArray
     * returns null for undecodable or empty input. For example, a zero-length array leaves the
     * current background in place. The body is the same as setPhotoFromBytes.
     */
    fun setBackgroundFromBytes(imageBytes: ByteArray) {
        binding.linearLayout11.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE
        binding.linearLayout8.visibility = View.VISIBLE
        try {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            if (bitmap != null) {
                val background = bitmap.let {
                    BitmapDrawable(
                        resources,
                        it
                    )
                }
                binding.cardLayout.background = background
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
    /**
     * Switches panels at once, then loads path asynchronously through ImageLoadCoroutine mode 1 on
     * the main dispatcher. The card background changes later, whenever that block finishes.
     */
    fun loadBackground(path: String) {
        binding.linearLayout11.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE
        binding.linearLayout8.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch(
            block = ImageLoadCoroutine(this, path, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }
    /**
     * Same steps and same target as setBackgroundFromBytes: the decoded image becomes the card
     * layout's background, and null or empty input leaves the old background.
     */
    fun setPhotoFromBytes(imageBytes: ByteArray) {
        binding.linearLayout11.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE
        binding.linearLayout8.visibility = View.VISIBLE
        try {
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            if (bitmap != null) {
                val background = bitmap.let {
                    BitmapDrawable(
                        resources,
                        it
                    )
                }
                binding.cardLayout.background = background
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
    /**
     * Captures the card once, when this runs, and shows that snapshot in previewImage. Later edits
     * are not in the bitmap until this is called again. materialButton1 receives the snapshot and
     * a png name with StickerClickListener mode 2. materialButton2 receives only a jpg name
     * through ClickDispatcher2 mode 3. A null capture clears the preview and passes null on.
     */
    fun setupShareButtons() {
        // The two names come from separate clock reads, so their numeric parts can differ by a
        // millisecond.
        val jpgName = System.currentTimeMillis().toString() + ".jpg"
        val pngName = System.currentTimeMillis().toString() + ".png"
        try {
            val captureLayout = captureLayout(binding.cardLayout)
            binding.previewImage.setImageBitmap(captureLayout)
            binding.materialButton1.setOnClickListener(
                StickerClickListener(
                    this, captureLayout, pngName, 2
                )
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        binding.materialButton2.setOnClickListener(ClickDispatcher2(this, 3, jpgName))
    }
    /**
     * The parameter names do not describe what they receive. The values are assigned by position:
     * 1st birthdayVenue, 2nd birthdayTime, 3rd birthdayPhone, 4th birthdayOrganizerSecondLine, 5th
     * birthdayName, 6th birthdayNameSecondLine, 7th birthdayDate, 8th birthdayDayName, 9th
     * birthdayMessage. Callers pass group name, group nickname, organizer, organizer nickname,
     * birthday name, birthday nickname, date, day and event name, in that order.
     */
    fun fillBirthdayFields(
        TxtAddress: TextView,
        TxtPhone: TextView,
        TxtEmailAddress: TextView,
        TxtWeddingTime: TextView,
        TxtOther1: TextView,
        TxtOther2: TextView,
        TxtDateAndMonth: TextView,
        TxtDay: TextView,
        TxtEventName: TextView
    ) {
        fillField(TxtAddress, FormValues.birthdayVenue(this))
        fillField(TxtPhone, FormValues.birthdayTime(this));
        fillField(TxtEmailAddress, FormValues.birthdayPhone(this));
        fillField(TxtWeddingTime, FormValues.birthdayOrganizerSecondLine(this));
        fillField(TxtOther1, FormValues.birthdayName(this));
        fillField(TxtOther2, FormValues.birthdayNameSecondLine(this));
        fillField(TxtDateAndMonth, FormValues.birthdayDate(this));
        fillField(TxtDay, FormValues.birthdayDayName(this));
        fillField(TxtEventName, FormValues.birthdayMessage(this));

    }
    /**
     * Maps the thirteen views to their values by position, through fillField. An empty value hides
     * its view. The second value is read directly from the private db preferences under
     * Grooms_Name, and its "" default means a missing key hides that view. Every other value comes
     * from FormValues.
     */
    fun fillWeddingFields(
        TxtGroupName: TextView,
        TxtGroupNickName: TextView,
        TxtGroomName: TextView,
        TxtGroomNickName: TextView,
        TxtBrideName: TextView,
        TxtBrideNickName: TextView,
        TxtDateAndMonth: TextView,
        TxtDay: TextView,
        TxtWeddingEventName: TextView,
        TxtAddress: TextView,
        TxtWeddingTime: TextView,
        TxtOther1: TextView,
        TxtOther2: TextView
    ) {
        fillField(TxtGroupName, FormValues.weddingMessage(this))
        fillField(TxtGroupNickName, getSharedPreferences("db", 0).getString("Grooms_Name", ""))
        fillField(TxtGroomName, FormValues.groomName(this))
        fillField(TxtGroomNickName, FormValues.groomFatherName(this))
        fillField(TxtBrideName, FormValues.brideName(this))
        fillField(TxtBrideNickName, FormValues.brideFatherName(this))
        fillField(TxtDateAndMonth, FormValues.weddingDate(this))
        fillField(TxtDay, FormValues.weddingDayName(this))
        fillField(TxtWeddingEventName, FormValues.weddingEventName(this))
        fillField(TxtAddress, FormValues.weddingVenue(this))
        fillField(TxtWeddingTime, FormValues.weddingTime(this))
        fillField(TxtOther1, FormValues.weddingRsvp(this))
        fillField(TxtOther2, FormValues.weddingPhone(this))
    }
    /**
     * An empty string sets the view to GONE and leaves its old text. Any other value replaces the
     * text. Nothing here sets a view VISIBLE, so a view hidden by an earlier call stays hidden
     * until a caller shows it.
     */
    private fun fillField(view: TextView, value: String?) {
        if (value.equals("", false)) {
            view.visibility = View.GONE
        } else {
            view.text = value.toString()
        }
    }
    /**
     * Builds the background pager with a wedding background fragment and an image-search fragment,
     * titled from string resources through addFragment. setupWithViewPager then creates one tab
     * per adapter page from those titles. Both text colours are black, so the selected tab is
     * marked by bold text and the primary-colour indicator. EditorTabListener mode 0 receives tab
     * changes.
     */
    fun setupViewPagerTabs() {
        binding.backgroundPager.adapter = FragmentTabAdapter(supportFragmentManager, 0).apply {
            val wedding = WeddingBackgroundFragment();
            addFragment(wedding, getString(R.string.str_wedding))
            val unsplash = BirthdayUnsplashFragment();
            addFragment(unsplash, getString(R.string.str_unsplash))
        }
        binding.backgroundTabs.setupWithViewPager(binding.backgroundPager)
        binding.backgroundTabs.setSelectedTabIndicatorColor(getColor(R.color.colorPrimary))
        binding.backgroundTabs.addOnTabSelectedListener(EditorTabListener(this, 0))
        binding.backgroundTabs.setTabTextColors(Color.BLACK, Color.BLACK)
        // This has to follow setupWithViewPager, because before that the tab strip has no child at
        // position 0 for setTabBold to cast.
        setTabBold(0, true, binding.backgroundTabs)
        binding.imageView2.setOnClickListener(TextStickerClickListener(this, 6))
        binding.imageView10.setOnClickListener(TextStickerClickListener(this, 7))
        binding.imageView2.setOnClickListener(TextStickerClickListener(this, 8))
    }
    /**
     * Builds the template pager with a birthday page and a wedding page, in that order, and links
     * templateTabs to it. Tab index 0 is birthday and starts bold. EditorTabListener mode 1
     * receives tab changes, and imageView3 gets TextStickerClickListener mode 5.
     */
    fun setupTemplateTabs() {
        binding.templatePager.adapter = FragmentTabAdapter(supportFragmentManager, 4).apply {
            val birthday = BirthdayFragment();
            val birthdayTitle = getString(R.string.birthday_label)
            // Fragments and titles are appended to the adapter's two lists directly rather than
            // through addFragment. The two lists must grow in step so that each page keeps its
            // title.
            fragments.add(birthday)
            titles.add(birthdayTitle)
            val wedding = WeddingFragment();
            val weddingTitle = getString(R.string.wedding_label)
            fragments.add(wedding)
            titles.add(weddingTitle)
        }
        binding.templateTabs.setupWithViewPager(binding.templatePager)
        binding.templateTabs.setSelectedTabIndicatorColor(getColor(R.color.colorPrimary))
        binding.templateTabs.addOnTabSelectedListener(EditorTabListener(this, 1))
        binding.templateTabs.setTabTextColors(Color.BLACK, Color.BLACK)
        setTabBold(0, true, binding.templateTabs)
        binding.imageView3.setOnClickListener(TextStickerClickListener(this, 5))
    }
}
