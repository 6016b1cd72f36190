/*
 * Routes one View.OnClickListener to one of many behaviours picked by the integer action: codes 0
 * to 16 each have a branch, and any other value falls to a last branch. Each branch casts target
 * and arg to the types it expects, so a mismatched pairing fails with ClassCastException when the
 * view is clicked. Several branches guard against repeat taps by setting a static flag on a
 * companion object and posting a delayed FlagResetTask or FlagResetRunnable, and they ignore taps
 * while the flag is set. The image branches turn the shown drawable into PNG bytes and read the
 * BGActivity entry in the CheckActivity_DB preferences. That entry decides whether the bytes go to
 * TextStickerActivity or to CropActivity. Other branches request media permissions, restyle text
 * stickers, route work through AdManager, or show date pickers.
 */
package app.click

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import app.ads.AdManager
import app.ads.AdManager as AdUtils
import app.adapters.ActivityAdapter
import app.adapters.DismissDialogTask
import app.adapters.LanguageAdapter
import app.adapters.OpenPreviewTask
import app.adapters.StyleAdapter
import app.adapters.ThumbnailAdapter
import app.callbacks.ColorSelectListener
import app.callbacks.FontSelectListener
import app.fragments.ImageSearchFragment
import app.adapters.TemplateAdapter as GalleryAdapter
import app.adapters.MiniCardViewHolder as GalleryViewHolder
import app.image.ImageTaskCoroutine
import app.invitation.form.BirthdayFormFragment
import app.invitation.form.DatePickerListener
import app.invitation.form.WeddingFormFragment
import app.invitation.templates.WeddingBackgroundFragment
import app.invitation.templates.WeddingFragment
import app.invitation.templates.WeddingGroundFragment
import app.models.BackgroundItem
import app.models.ColorItem
import app.items.DrawableItem
import app.models.FontItem
import app.models.CreationItem as WorkItem
import app.listeners.ActionTask
import app.listeners.DialogPermissionListener
import app.listeners.FlagResetRunnable
import app.listeners.ImageLoadCoroutine
import app.listeners.SharePermissionListener
import app.listeners.SwitchAction
import app.listeners.TextStickerPermissionErrorListener
import prefs.AppContextHolder
import com.xiaopo.flying.sticker.TextSticker
import app.task.ApplyBackgroundTask
import app.tasks.FlagResetTask
import app.dalvolix.PhotoViewHolder
import app.dalvolix.UnsplashPhotoAdapter
import picker.ui.DalvoLixFragment

import coroutines.CoroutineScopes
import kotlinx.coroutines.Dispatchers

import com.quarotra.cardmaker.invitemaker.activity.CropActivity
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity
import com.quarotra.cardmaker.invitemaker.models.LanguageModel1
import com.karumi.dexter.Dexter
import com.xiaopo.flying.sticker.StickerView

import kotlin.jvm.internal.Ref

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.google.android.material.snackbar.Snackbar


import java.io.ByteArrayOutputStream
import java.util.Calendar

/**
 * Click listener that runs one of several actions, chosen by [action],
 * on [target] and [arg].
 */
class ClickDispatcher2(
    val target: Any?,
    val action: Int,
    val arg: Any?
) : View.OnClickListener {
    /**
     * Nothing checks that target and arg fit the chosen action, so the object that builds this
     * listener must pair them correctly.
     */
    override fun onClick(v: View) {
        when (action) {
            // Code 0 passes all the work to ImageListAdapter.sendImageToEditor, which keeps its
            // own click lock and error handling.
            0 -> ImageListAdapter.sendImageToEditor(target as ImageViewHolder, arg as ImageListAdapter)
            1 -> {
                val clicker = target as ViewHolder
                val adapter = arg as GalleryAdapter
                // ImageSearchFragment.isClickLocked is static, so while it is true every
                // dispatcher on this branch ignores taps, not just this one.
                if (!ImageSearchFragment.isClickLocked) {
                    ImageSearchFragment.isClickLocked = true
                    // Handler() without a Looper binds to the calling thread's looper, which is
                    // the main thread during a click. FlagResetTask(2) is posted to run 1000 ms
                    // later.
                    Handler().postDelayed(FlagResetTask(2), 1000L)
                    val imageHolder = clicker as GalleryViewHolder
                    val imageView = imageHolder.binding.imageView

                    // There is no try block on this branch. If the image has not loaded as a
                    // BitmapDrawable yet, the cast throws out of onClick.
                    val bitmap = (imageView.drawable as BitmapDrawable).bitmap
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect on the bytes.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)


                    val context = adapter.context
                    val sharedPreferences: SharedPreferences =
                        context.getSharedPreferences("CheckActivity_DB", Context.MODE_PRIVATE)
                    // The stored BGActivity value, tested against an empty string,
                    // decides whether the bytes go to TextStickerActivity or to the crop screen. A
                    // missing key reads as the empty default.
                    if (sharedPreferences.getString("BGActivity", "") == "") {
                        // The context cast assumes that an empty BGActivity means the adapter is
                        // hosted by TextStickerActivity.
                        val byteArray = byteArrayOutputStream.toByteArray()
                        (context as TextStickerActivity).setBackgroundFromBytes(byteArray)
                        Log.d("checkitemText", "TextStickerActivity")
                    } else {
                        Log.d("checkitemText", "MySplashSearchAdapter")
                        //********************open croping screen
                        val bitmap1 = (imageView.drawable as BitmapDrawable).bitmap
                        val byteArrayOutputStream1 = ByteArrayOutputStream()
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream1)

                        val intent = Intent(context, CropActivity::class.java)
                        // CropActivity receives the whole PNG as a byte array under the
                        // BitmapImage extra.
                        intent.putExtra("BitmapImage", byteArrayOutputStream1.toByteArray())
                        context.startActivity(intent)
                        //*************** openCroppingScreen

                    }
                }
            }
            // Code 2 expects OrignalMainActivity as target and a DialogHolder as arg.
            2 -> {
                val activity = target as OrignalMainActivity
                val dialogHolder = arg as app.runtime.DialogHolder
                // The dialog is dismissed only after forceAppUpdate returns. dialogHolder.dialog
                // must already hold a Dialog, since a null dialog fails the cast.
                activity.forceAppUpdate()

                (dialogHolder.dialog as Dialog).dismiss()
            }
            3 -> {
                val activity = target as TextStickerActivity
                val imagePath = arg as String
                // isTextEditing blocks repeat taps. FlagResetRunnable(2) is posted to the main
                // looper to run one second later.
                if (!TextStickerActivity.isTextEditing) {
                    Log.d("checkimagesaveclick", "isMainClick")
                    TextStickerActivity.isTextEditing = true
                    Handler(Looper.getMainLooper()).postDelayed(FlagResetRunnable(2), 1000L)
                    // isTemplateApplied is a second, separate guard. On API 30 (R) and above,
                    // FlagResetRunnable(3) follows after 100 ms; below that, FlagResetRunnable(4)
                    // follows after 1500 ms.
                    if (!TextStickerActivity.isTemplateApplied) {
                        TextStickerActivity.isTemplateApplied = true
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            Handler(Looper.getMainLooper()).postDelayed(FlagResetRunnable(3), 100L)
                            Log.d("checkimagesave", "VERSION.SDK_INT >= Build.VERSION_CODES.R")
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed(FlagResetRunnable(4), 1500L)
                            Log.d("checkimagesave", "else =  VERSION.SDK_INT >= Build.VERSION_CODES.R")
                        }
                        // Initialize Dexter for handling permissions
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Dexter.withContext(activity)
                                .withPermissions(
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )

                                .withListener(SharePermissionListener(activity, imagePath, 0)).withErrorListener(TextStickerPermissionErrorListener(activity, 6)).onSameThread().check()
                        } else {
                            Dexter.withContext(activity).withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                                .withListener(SharePermissionListener(activity, imagePath, 1)).withErrorListener(TextStickerPermissionErrorListener(activity, 7)).onSameThread().check()
                        }
                    }
                }
            }
            4 -> {
                val bottomDialog = target as Dialog
                val activity = arg as TextStickerActivity
                // The bottom sheet is closed before any permission check, but the same Dialog is
                // still passed to DialogPermissionListener.
                bottomDialog.dismiss()

                Log.e("TAG123", "showIfLoaded is cold ")
                try {
                    // Permissions are requested only while isImageLoaded is false. Otherwise the
                    // click just closes the dialog.
                    if (!TextStickerActivity.isImageLoaded) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Dexter.withContext(activity)
                                .withPermissions(
                                    Manifest.permission.READ_MEDIA_VIDEO,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                                .withListener(DialogPermissionListener(activity, bottomDialog, 0))
                                .withErrorListener(TextStickerPermissionErrorListener(activity, 8)).onSameThread().check()
                        } else {
                            Dexter.withContext(activity).withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                                .withListener(DialogPermissionListener(activity, bottomDialog, 1))
                                .withErrorListener(TextStickerPermissionErrorListener(activity, 9))
                                .onSameThread().check()
                        }
                    }
                } catch (runtime: java.lang.RuntimeException) {
                    // If the first request throws a RuntimeException, the request is made again
                    // with listener codes 2 or 3 and error codes 10 or 11. On the newer path the
                    // two media permissions are listed in the other order. A second failure is
                    // only printed.
                    try {
                        if (!TextStickerActivity.isImageLoaded) {
                            bottomDialog.dismiss()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Dexter.withContext(activity)
                                    .withPermissions(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    )
                                    .withListener(
                                        DialogPermissionListener(
                                            activity,
                                            bottomDialog,
                                            2
                                        )
                                    ).withErrorListener(
                                        TextStickerPermissionErrorListener(
                                            activity,
                                            10
                                        )
                                    ).onSameThread().check()
                            } else {
                                Dexter.withContext(activity)
                                    .withPermissions(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .withListener(
                                        DialogPermissionListener(
                                            activity,
                                            bottomDialog,
                                            3
                                        )
                                    ).withErrorListener(
                                        TextStickerPermissionErrorListener(
                                            activity,
                                            11
                                        )
                                    ).onSameThread().check()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            5 -> {
                val obj = target as StyleAdapter
                val item = arg as ColorItem

                // StyleAdapter's owner, host and container fields are typed loosely. Here they
                // must be a ColorSelectListener, the TextSticker being edited, and its
                // StickerView.
                val listener = obj.owner as ColorSelectListener
                val colorText = item.colorCode
                val sticker = obj.host as TextSticker
                val stickerView = obj.container as StickerView
                
                val stickerActivity = listener as TextStickerActivity

                try {

                    // Color.parseColor accepts forms such as "#FF0000", which gives opaque red
                    // (0xFFFF0000). It throws IllegalArgumentException on anything it cannot
                    // parse. When that happens the colour stays unchanged, but the sticker is
                    // still replaced and redrawn.
                    val color = Color.parseColor(colorText)
                    sticker.setTextColor(color)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                // The sticker is replaced by the same edited instance and the view is then
                // invalidated, so the view redraws showing the new colour.
                stickerView.replace(sticker)
                stickerView.invalidate()
            }
            6 -> {
                val obj = target as StyleAdapter
                val item = arg as FontItem

                // Code 6 has the same shape as code 5, but owner must be a FontSelectListener and
                // the item supplies a Typeface.
                val listener = obj.owner as FontSelectListener
                val typeface = item.typeface
                val sticker = obj.host as TextSticker
                val stickerView = obj.container as StickerView
                
                val stickerActivity = listener as TextStickerActivity

                // Setting the typeface parses nothing, so unlike the colour branch there is no try
                // block here.
                sticker.setTypeface(typeface)
                stickerView.replace(sticker)
                stickerView.invalidate()


            }
            7 -> {
                val holder = target as LanguageAdapter
                val language = arg as LanguageModel1
                // idLanguage is read from the app-wide preferences, with 0 as the default when the
                // key is unset.
                val currentLanguageCode: Int =
                    AppContextHolder.getInstance().preferences.getInt("idLanguage", 0)
                // holder.notifyDataSetChanged() runs before the switch, and holder.container must be a SwitchAction.
                holder.notifyDataSetChanged()
                (holder.container as SwitchAction).invoke(language.langCode, language.id)
            }
            8 -> {
                val adapter = target as ActivityAdapter
                val creation = arg as WorkItem
                Log.d("checkimagesave", "holder.itemView.setOnClickListener")
                val container = adapter.container
                val activity = adapter.activity
                // Worked numbers: a tapCount of 0 becomes 1, is reset to 0 and takes the first
                // branch with OpenPreviewTask code 0. Any other starting value, such as 1, becomes
                // 2 and takes the second branch with code 1, and later clicks keep counting up
                // from there.
                adapter.tapCount++
                if (adapter.tapCount == 1) {
                    adapter.tapCount = 0
                    Log.d("TAG123", "//ad show")
                    Log.d("TAG123", "mInterstitialAd is null")
                    // AdManager.instance is created on first use. showAd then gets the adapter's
                    // activity and container, the WorkItemBtn tag, and an OpenPreviewTask that
                    // carries the creation.
                    if (AdManager.instance == null) {
                        AdManager.instance = AdManager()
                    }
                    if (AdManager.instance != null) {
                        AdManager.showAd(activity, "WorkItemBtn", container, OpenPreviewTask(adapter, creation, 0))
                    }
                } else {
                    Log.d("TAG123", "one tiem click back button")
                    // This branch differs from the first only in the code passed to
                    // OpenPreviewTask, which is 1 here instead of 0.
                    if (AdManager.instance == null) {
                        AdManager.instance = AdManager()
                    }
                    if (AdManager.instance != null) {
                        AdManager.showAd(activity, "WorkItemBtn", container, OpenPreviewTask(adapter, creation, 1))
                    }
                }
            }
            9 -> {
                val drawableItem = target as DrawableItem
                val languageAdapter = arg as LanguageAdapter
                // Code 9 turns the item's drawable into a bitmap at the drawable's intrinsic size
                // and then hands the bitmap to ImageTaskCoroutine.
                val drawable = drawableItem.drawable
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight
                // A BitmapDrawable's bitmap is reused as is when its pixel size already equals the
                // intrinsic size. Otherwise a filtered, scaled copy is made: for example, a
                // 400x400 bitmap with a 200x200 intrinsic size becomes a new 200x200 bitmap.
                val bitmap = if (drawable is BitmapDrawable) {
                    val bitmapDrawable = drawable as BitmapDrawable
                    if (bitmapDrawable.bitmap == null) {
                        throw IllegalArgumentException("bitmap is null")
                    }
                    if (width == bitmapDrawable.bitmap.width && height == bitmapDrawable.bitmap.height) {
                        bitmapDrawable.bitmap
                    } else {
                        Bitmap.createScaledBitmap(
                            bitmapDrawable.bitmap,
                            width,
                            height,
                            true
                        )
                    }
                } else {
                    // Any other drawable is drawn into a new ARGB_8888 bitmap. Its bounds are
                    // saved, set to 0,0,width,height for the draw, and then restored, so wherever
                    // else the drawable is shown keeps its layout. Drawables without an intrinsic
                    // size report -1, and createBitmap throws for a size that is not positive.
                    val rect = drawable.bounds
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val rendered =
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    drawable.setBounds(0, 0, width, height)
                    drawable.draw(Canvas(rendered))
                    drawable.setBounds(left, top, right, bottom)
                    rendered
                }
                try {
                    // The task is launched in a scope on the Main dispatcher. Only a
                    // RuntimeException thrown while launching is caught, and it is printed.
                    CoroutineScopes.launch(
                        CoroutineScopes.create(Dispatchers.Main),
                        null,
                        ImageTaskCoroutine(bitmap, languageAdapter, null, 6),
                        3
                    )
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            10 -> {
                val adapter = target as StyleAdapter
                val item = arg as BackgroundItem
                Log.e("cccccccaaaaa", "aaaaaaaaaaaaaaaaaaaaaaaaaaaaa")
                // Nothing in this branch clears WeddingGroundFragment.isLoaded, so further taps do
                // nothing until other code resets it.
                if (!WeddingGroundFragment.isLoaded) {
                    WeddingGroundFragment.isLoaded = true
                    val bitmap = adapter.owner as Bitmap
                    val context = adapter.context
                    // owner must be a Bitmap. It is stored in StyleAdapter.templateBitmap before
                    // DismissDialogTask is scheduled 1000 ms later.
                    StyleAdapter.templateBitmap = bitmap
                    // Both SDK paths show a ProgressDialog titled Loading.... and post a
                    // DismissDialogTask to run 1000 ms later. They differ only in how the Handler
                    // is built and in the task code, 0 or 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Ref.ObjectRef is a mutable box that lets DismissDialogTask reach the
                        // dialog created here.
                        val dialogHolder = Ref.ObjectRef<Dialog>()
                        dialogHolder.element = ProgressDialog(context)
                        (dialogHolder.element as ProgressDialog).setTitle("Loading....")
                        (dialogHolder.element as ProgressDialog).show()
                        Handler(Looper.getMainLooper()).postDelayed(DismissDialogTask(dialogHolder, adapter, item, 0), 1000)
                    } else {
                        val dialogHolder = Ref.ObjectRef<Dialog>()
                        dialogHolder.element = ProgressDialog(context)
                        (dialogHolder.element as ProgressDialog).setTitle("Loading....")
                        (dialogHolder.element as ProgressDialog).show()
                        Handler().postDelayed(DismissDialogTask(dialogHolder, adapter, item, 1), 1000)
                    }
                }
            }
            11 -> {
                val adapter = target as GalleryAdapter
                val item = arg as BackgroundItem
                // WeddingFragment.initialized guards against repeat taps, and
                // FlagResetRunnable(18) is posted to run one second later.
                if (!WeddingFragment.initialized) {
                    WeddingFragment.initialized = true
                    Handler().postDelayed(FlagResetRunnable(18), 1000L)
                    val obj = adapter.context as TextStickerActivity
                    val path = item.path
                    // The two layouts are switched before the image load starts, so the new layout
                    // shows while ImageLoadCoroutine is still running.
                    obj.getBinding().linearLayout11.setVisibility(View.GONE)
                    obj.getBinding().linearLayout8.setVisibility(View.VISIBLE)
                    Log.d("checkpath", path)
                    // ImageLoadCoroutine receives the activity and the item's path and runs in a
                    // Main-dispatcher scope.
                    CoroutineScopes.launch(CoroutineScopes.create(Dispatchers.Main), null, ImageLoadCoroutine(obj, path, null, 2), 3)
                }
            }
            12 -> {
                val adapter = target as ThumbnailAdapter
                val context = adapter.context
                val item = arg as BackgroundItem
                // WeddingBackgroundFragment.isLoadingEnabled guards against repeat taps, and
                // FlagResetRunnable(19) is posted to run one second later.
                if (!WeddingBackgroundFragment.isLoadingEnabled) {
                    WeddingBackgroundFragment.isLoadingEnabled = true
                    Handler().postDelayed(FlagResetRunnable(19), 1000L)
                    val preferences = context.getSharedPreferences(
                        "CheckActivity_DB",
                        Context.MODE_PRIVATE
                    )
                    val string = preferences.getString("BGActivity", "")
                    // When BGActivity matches an empty string, ActionTask code 2
                    // runs through AdUtils and needs the context to be an Activity. Otherwise
                    // ApplyBackgroundTask code 1 goes through AdManager.showAd with the
                    // "templateBgBtn" tag.
                    if (string == "") {
                        val activity = context as Activity
                        AdUtils.runWithAd(ActionTask(adapter, 2, item), activity)
                        Log.d("checkitemText", "TextStickerActivity")
                    } else {
                        if (AdManager.instance == null) {
                            AdManager.instance = AdManager()
                        }
                        if (AdManager.instance != null) {
                            AdManager.showAd(adapter.activity, "templateBgBtn", adapter.container, ApplyBackgroundTask(adapter, 1, item))
                        }
                    }


                }
            }
            13 -> {
                val context = target as Context
                val dialogHolder = arg as Ref.ObjectRef<*>
                // Opens this app's system details page through a "package:" URI built from its own
                // package name. dialogHolder.element must be a Dialog and is dismissed after the screen is
                // started.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }
                // If no activity can handle the settings intent, startActivity throws and the
                // dismiss below never runs.
                context.startActivity(intent)
                (dialogHolder.element as Dialog).dismiss()
            }
            14 -> {
                val storage = target as Array<DatePickerDialog>
                val fragment = arg as BirthdayFormFragment

                // The picker opens on today's date from the device's default calendar.
                // Calendar.MONTH is zero-based, so March is 2, which is the form DatePickerDialog
                // expects.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                // storage is an array with at least one slot that lets the caller keep the created
                // dialog. The same current year is also passed to DatePickerListener, with code 0
                // for the birthday form.
                storage[0] = DatePickerDialog(fragment.requireActivity(), 2131951914, DatePickerListener(year, fragment, 0), year, month, day)
                storage[0].show()
                // getButton returns the buttons only once the dialog has been shown, so the black
                // text colours are set after show().
                storage[0]?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
                storage[0]?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
            }
            15 -> {
                val storage = target as Array<DatePickerDialog>
                val fragment = arg as WeddingFormFragment

                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                // This is the same flow as code 14, for the wedding form, with DatePickerListener
                // code 1.
                storage[0] = DatePickerDialog(fragment.requireActivity(), 2131951914, DatePickerListener(year, fragment, 1), year, month, day)
                storage[0].show()
                storage[0]?.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
                storage[0]?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(Color.BLACK)
            }
            16 -> {
                val snackbar = target as Snackbar
                val originalListener = arg as View.OnClickListener
                // The original listener runs first, and the bar is dismissed only after it returns.
                originalListener.onClick(v)
                snackbar.dismiss()
            }
            else -> {
                // Any action outside 0 to 16 lands here and expects a PhotoViewHolder and an
                // UnsplashPhotoAdapter.
                val holder = target as PhotoViewHolder
                val adapter = arg as UnsplashPhotoAdapter
                // DalvoLixFragment.sFirstTimeShown is the click guard for this branch, and
                // FlagResetRunnable(20) is posted to run one second later.
                if (!DalvoLixFragment.sFirstTimeShown) {
                    DalvoLixFragment.sFirstTimeShown = true
                    Handler().postDelayed(FlagResetRunnable(20), 1000L)
                    val drawable = holder.imageView.getDrawable()
                    // Any exception here, including a drawable that is not a BitmapDrawable, is
                    // only logged.
                    try {
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

                        // adapter.host is the Context used both for the preferences read and for
                        // the ad call.
                        val context = adapter.host

                        val sharedPreferences: SharedPreferences =
                            context.getSharedPreferences("CheckActivity_DB", Context.MODE_PRIVATE)

                        val bgActivity =
                            sharedPreferences.getString("BGActivity", "")

                        // The editor gets the PNG bytes as its background, while ActionTask code 6
                        // receives only the drawable. Both run through AdUtils.runWithAd.
                        if (bgActivity == "" && context is TextStickerActivity) {

                            // The lambda captures the stream, so the bytes are copied out only
                            // when runWithAd runs it.
                            AdUtils.runWithAd({ (context as TextStickerActivity).setBackgroundFromBytes(byteArrayOutputStream.toByteArray()) }, context)

                        } else {
                            Log.d("checkitemText", "MySplashSearchAdapter")
                            //********************open croping screen
                            AdUtils.runWithAd(ActionTask(drawable, 6, adapter), context)
                            //*************** openCroppingScreen

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
