/*
 * Screen with two tabs of background fragments, an image-source dialog and an ad shown on back
 * press. onCreate checks each required child view of the inflated layout in turn. It then either
 * builds the binding and wires the pager, tabs, Unsplash API and icon listeners, or throws with
 * the name of the first missing view. Gallery results come back through onActivityResult with code
 * 907. The picked URI is stored in the static pickedImageUri and a crop task runs. Camera capture
 * writes to a file from createImageFile2, and the registered launcher handles its result.
 */
package com.quarotra.cardmaker.invitemaker.activity

import app.task.DispatchTask
import binding.ActivityBinding
import layouts.ContentBinding
import viewbinding.ViewFinder
import app.listeners.ActionTask
import app.listeners.BGActivityClickListener
import app.listeners.BgCameraPermissionHandler
import app.listeners.BgCropLauncher
import app.listeners.DialogKeyListener
import components.TemplatePagerAdapter as TabPagerAdapter
import app.listeners.ScreenTabListener
import app.ads.AdManager
import appcompat.CompatDelegate
import androidx.core.content.FileProvider
import runner.TaskRunner
import androidx.activity.result.contract.ActivityResultContracts
import app.fragments.BirthdayUnsplashFragment
import app.fragments.WeddingBackgroundFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import com.quarotra.cardmaker.invitemaker.R
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnSplshApi
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class BGActivity : BaseActivity() {
    /**
     * Assigned only in onCreate once every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBinding
    companion object {
        /**
         * Companion fields are static, so they are shared across instances and keep their values
         * after the activity is destroyed.
         */
        @JvmField var cameraEnabled = false
        @JvmField var pickedImageUri: Uri? = null
        @JvmField var isClicked = false

    }
    var unsplashApi: UnSplshApi? = null
    /**
     * Absolute path of the most recent file from createImageFile2; each call overwrites it.
     */
    @JvmField var photoPath: String? = null

    /**
     * The name prefix is JPEG_ plus the yyyyMMdd_HHmmss time, and createTempFile adds a unique
     * suffix, so two calls in the same second get different files. If getExternalFilesDir returns
     * null, the !! throws NullPointerException, not IOException.
     */
    @Throws(IOException::class)
    fun createImageFile2(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        photoPath = image.absolutePath
        return image
    }

    fun getBinding(): ActivityBinding {
        return binding
    }

    /**
     * Walks the TabLayout's view tree by position. Child 0 is taken as the tab strip, each tab as
     * a LinearLayout, and that tab's child 1 as its title. Bold keeps the current typeface family;
     * normal resets it to the default typeface.
     */
    fun setTabTextBold(index: Int, bold: Boolean) {
        val tabLayout = binding.tabLayout as TabLayout
        val tab = tabLayout.getChildAt(0) as ViewGroup
        val tabView = tab.getChildAt(index) as LinearLayout
        val title = tabView.getChildAt(1) as TextView
        if (bold) {
            title.setTypeface(title.typeface, Typeface.BOLD)
        } else {
            title.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CompatDelegate.configure()
        super.onCreate(savedInstanceState)

        // Bind the layout's required views, failing on the first one that is missing.
        val view = layoutInflater.inflate(2131558428, null, false)
        // missingId always holds the id about to be checked. When a lookup fails, it names that
        // view in the exception thrown at the end.
        var missingId = 2131361903
        if (ViewFinder.findChildViewById<AppBarLayout>(view, 2131361903) != null) {
            missingId = 2131361917
            val headerIcon: ImageView? = ViewFinder.findChildViewById(view, 2131361917)
            if (headerIcon != null) {
                missingId = 2131362204
                val actionIcon: ImageView? = ViewFinder.findChildViewById(view, 2131362204)
                if (actionIcon != null) {
                    missingId = 2131362269
                    val adView: View? = ViewFinder.findChildViewById(view, 2131362269)
                    if (adView != null) {
                        // The ad container found above is wrapped in its own binding, which
                        // ActivityBinding holds as adLayout.
                        val adLayout = ContentBinding(10, adView as ConstraintLayout)
                        missingId = 2131362283
                        if (ViewFinder.findChildViewById<RelativeLayout>(view, 2131362283) != null) {
                            missingId = 2131362577
                            val tabs: TabLayout? = ViewFinder.findChildViewById(view, 2131362577)
                            if (tabs != null) {
                                missingId = 2131362664
                                if (ViewFinder.findChildViewById<Toolbar>(view, 2131362664) != null) {
                                    missingId = 2131362666
                                    if (ViewFinder.findChildViewById<TextView>(view, 2131362666) != null) {
                                        missingId = 2131362719
                                        val pager: ViewPager? = ViewFinder.findChildViewById(view, 2131362719)
                                        if (pager != null) {
                                            // Reached only when all lookups succeed. The method
                                            // returns before the throw at the end.
                                            binding = ActivityBinding(view as RelativeLayout, headerIcon, actionIcon, adLayout, tabs, pager, 2)
                                            setContentView(binding.root as RelativeLayout)

                                            // The order in which fragments are added sets the tab
                                            // order: wedding at index 0, birthday at index 1.
                                            val adapter = TabPagerAdapter(supportFragmentManager, 0)
                                            adapter.addFragment(WeddingBackgroundFragment(), getString(R.string.wedding_cards))
                                            adapter.addFragment(BirthdayUnsplashFragment(), getString(R.string.birthday_cards))

                                            (binding.viewPager as ViewPager).adapter = adapter
                                            val retrofit = UnsplashAPIClient.getClient()
                                            // unsplashApi stays null when getClient returns null.
                                            unsplashApi = retrofit?.create(UnSplshApi::class.java)
                                            (binding.tabLayout as TabLayout).setupWithViewPager(binding.viewPager as ViewPager)
                                            (binding.tabLayout as TabLayout).setSelectedTabIndicatorColor(applicationContext.getColor(R.color.tab_indicator_selected_color))
                                            (binding.tabLayout as TabLayout).addOnTabSelectedListener(ScreenTabListener(this, 0))

                                            (binding.tabLayout as TabLayout).setTabTextColors(Color.BLACK, Color.BLACK)
                                            // Only the first tab, which starts selected, is made
                                            // bold here.
                                            setTabTextBold(0, true)

                                            (binding.headerIcon as ImageView).setOnClickListener(BGActivityClickListener(this, 2))

                                            (binding.actionIcon as ImageView).setOnClickListener(BGActivityClickListener(this, 3))
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. getResourceName turns missingId into the resource
        // name used in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Kept so showOptionsDialog can dismiss a dialog that is already showing before it builds a
     * new one.
     */
    @JvmField var dialog: Dialog? = null
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app can handle image capture, and then nothing is
        // launched.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                Log.d("cameracheckdubug" , "createImageFile()")
                photoFile = createImageFile2()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.d("cameracheckdubug", "IOException " + ex.message);
            }

            // If creating the file threw IOException, the error is only logged and the camera is
            // not launched.
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.quarotra.cardmaker.invitemaker.provider", photoFile

                )
                // The capture is written to photoURI, the file whose absolute path is in
                // photoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                cameraLauncher.launch(takePictureIntent)
                Log.d("cameracheckdubug", "photoURI")
            }
        }
    }

    /**
     * Registered as a property initializer during construction, which registerForActivityResult
     * needs because registration must happen before the activity is started.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BgCameraPermissionHandler(this,  3)
    )

    fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        val intent3 =
            Intent.createChooser(intent, resources.getString(R.string.select_image_from_gallery))
        // The chooser result returns to onActivityResult with request code 907.
        startActivityForResult(intent3, 907)
    }

    /**
     * Any RuntimeException while building or showing the dialog is printed and ignored.
     */
    fun showOptionsDialog() {
        try {
            // Dismiss the dialog if it is already showing.
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            // Initialize the dialog.
            dialog = Dialog(this)
            // Remove title bar.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            // Set content view.
            dialog!!.setContentView(R.layout.dilog_profile_options)
            // Set dialog not cancelable.
            dialog!!.setCancelable(false)
            // Set transparent background.
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set click listener for open camera
            dialog!!.findViewById<TextView>(R.id.txt_camera)
                .setOnClickListener(BGActivityClickListener(this, 0))

            // Because setCancelable(false) stops back from cancelling the dialog, key presses are
            // left to DialogKeyListener.
            dialog!!.setOnKeyListener(DialogKeyListener(0, this))

            // Set click listener for open gallery
            dialog!!.findViewById<TextView>(R.id.txt_gallery)
                .setOnClickListener(BGActivityClickListener(this, 1))

            // Set the window animation.
            dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
            // Show the dialog.
            dialog!!.show()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Set from the "data" extra of a 906 result; it may be null.
     */
    var capturedBitmap: Bitmap? = null


    /**
     * Only RESULT_OK is handled; any other result code is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            Log.d("checkimage", "pd!!.dismiss()")
            if (resultCode == RESULT_OK) {
                if (requestCode == 907) {
                    // intent!! throws NullPointerException when no intent comes back, and the
                    // outer catch logs it.
                    pickedImageUri = intent!!.data
                    // The URI is stored in the static field before BgCropLauncher runs through
                    // TaskRunner.
                    TaskRunner.run(
                        BgCropLauncher(this, 0), this
                    )
                }
                if (requestCode == 906) {
                    try {
                        val extras = intent!!.extras
                        capturedBitmap = extras!!["data"] as Bitmap?

                        val bytes = ByteArrayOutputStream()
                        // A null or recycled bitmap is skipped, and ActionTask then receives an
                        // empty stream.
                        if (capturedBitmap != null && !capturedBitmap!!.isRecycled) {
                            // PNG is lossless, so the quality value 100 has no effect on the
                            // output.
                            capturedBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, bytes)

                        }

                            TaskRunner.run(
                                ActionTask(this, 0, bytes), this
                            )
                        }
                        catch (e: RuntimeException){
                            e.printStackTrace()
                        }

                }
            }
        } catch (e: RuntimeException) {
            Log.e("exception", "onActivityResult: ", e)
            e.printStackTrace()
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        // Back is consumed here without calling the default handler, which is why the
        // MissingSuperCall lint is suppressed. AdManager is created on first use, and the ad is
        // shown in the ad layout with DispatchTask passed as the follow-up.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager()
        }
        if (AdManager.instance != null) {
            AdManager.showAd(
                this@BGActivity, "BGBackBtn",
                (binding.adLayout as ContentBinding).root as ConstraintLayout,
                DispatchTask(1, this@BGActivity)
            )
        }

    }



}
