/*
 * Robolectric tests that walk the backgrounds flow from the home screen. Each step builds an
 * activity with start, taps its views, drains the main looper with idle, and pulls the intent it
 * launched with next to build the following screen, so screens chain home, backgrounds, crop,
 * frame list, editor. The @Before method resets three static flags, grants camera and media
 * permissions and registers a camera app; the @After method clears AdStateHolder._adform. Where
 * images load off the main thread, steps poll with real sleeps.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.canhub.cropper.CropImageView;
import com.google.android.material.tabs.TabLayout;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the backgrounds screen, own photo from gallery or camera, crop, frame templates, then the editor. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

    @Before
    public void userAllowsAndHasACamera() {
        // Tap locks are statics whose delayed resets die with an earlier test's looper.
        BGActivity.cameraEnabled = false;
        picker.ui.DalvoLixFragment.sFirstTimeShown = false;
        app.invitation.templates.WeddingBackgroundFragment.isLoadingEnabled = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Gives ACTION_IMAGE_CAPTURE a resolvable activity on the shadow package manager, so a
        // query for a camera app finds one.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void stopDi() {
        // Nulled after every test so this test's static state does not reach the next test's
        // Application.
        app.state.AdStateHolder._adform = null;
    }

    private static void idle() {
        // Advances the main looper's clock by six seconds, running delayed posts such as tap-lock
        // resets and load callbacks that fall inside that window.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    }

    /** The next started activity of that class name ending or that action, skipping others. */
    private static Intent next(Activity from, String what) {
        // Each getNextStartedActivity call removes the intent it returns, so skipped intents are
        // gone for later calls; the loop ends at the first match or an empty queue.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Matches the action exactly or the component class name by suffix, so "CropActivity"
            // matches without its package; an intent with another action and no component is
            // skipped.
            if (what.equals(i.getAction()) || i.getComponent() != null && i.getComponent().getClassName().endsWith(what)) return i;
        }
        throw new AssertionError("not started: " + what);
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its views exist; idle then runs what those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static BGActivity openBackgroundsFromHome() {
        // Home starts with a null intent; the newCard tap must start BGActivity, which next takes
        // from home's queue.
        OrignalMainActivity home = start(OrignalMainActivity.class, null);
        home.findViewById(R.id.newCard).performClick();
        idle();
        return start(BGActivity.class, next(home, "BGActivity"));
    }

    private static void choose(BGActivity bg, int choice) {
        // The actionIcon tap opens the choice dialog, and choice is the id of a view inside it;
        // getLatestDialog relies on no other dialog having opened since.
        bg.findViewById(R.id.actionIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        idle();
    }

    private static RecyclerView grid(View view) {
        // Depth-first search that checks the view itself first and returns the first RecyclerView
        // found; a leaf with no match yields null.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void ownPhotoGoesThroughCropAndFrameToEditor() throws Exception {
        BGActivity bg = openBackgroundsFromHome();
        TabLayout tabs = bg.findViewById(R.id.tabLayout);
        // Tab order matters: index 0 is wedding and index 1 birthday, which the online-photos test
        // relies on when it selects tab 1.
        assertEquals("Wedding Cards", tabs.getTabAt(0).getText());
        assertEquals("Birthday Cards", tabs.getTabAt(1).getText());

        choose(bg, R.id.selectCamera);
        Intent capture = next(bg, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera must be handed a content Uri under the app's provider authority.
        assertTrue(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()
                .startsWith("content://com.quarotra.cardmaker.invitemaker.provider/"));
        // Writes a 60 by 40 JPEG at photoPath, the file the capture intent pointed to, so the
        // result below finds a photo there.
        try (FileOutputStream out = new FileOutputStream(bg.photoPath)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(bg).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
        CropActivity camera = start(CropActivity.class, next(bg, "CropActivity"));
        // Expects a width of 40, the JPEG's height, not its 60-pixel width.
        assertEquals(40, ((CropImageView) camera.findViewById(R.id.cropImageView)).getWholeImageRect().width()); // upright

        // A gallery photo (a content Uri) loads on the crop screen and is cropped to the chosen rectangle.
        choose(bg, R.id.selectGalley);
        // The gallery choice arrives wrapped in a chooser whose EXTRA_INTENT carries the
        // ACTION_PICK.
        Intent chooser = next(bg, Intent.ACTION_CHOOSER);
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Written in the same directory as photoPath, so FileProvider can give it a content Uri.
        File picture = new File(new File(bg.photoPath).getParentFile(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the pick straight to onActivityResult with 907, the code the other tests pair
        // with the gallery choice, carrying a FileProvider Uri for the PNG.
        bg.onActivityResult(907, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(bg, "com.quarotra.cardmaker.invitemaker.provider", picture)));
        idle();
        CropActivity crop = start(CropActivity.class, next(bg, "CropActivity"));
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        // Polls up to 100 times, about five seconds of sleep, until the cropper reports an image
        // rectangle; the assertion after it fails if it never does.
        for (int i = 0; i < 100 && cropView.getWholeImageRect() == null; i++) {
            Thread.sleep(50); // the cropper loads the photo on its own worker
            idle();
        }
        // The PNG keeps its full 200 by 120 size.
        assertEquals(new Rect(0, 0, 200, 120), cropView.getWholeImageRect());
        // The rectangle is 100 wide (20 to 120) and 80 high (10 to 90), the size the frame
        // screen's photo must then have.
        cropView.setCropRect(new Rect(20, 10, 120, 90));
        crop.findViewById(R.id.rightImageView).performClick();
        idle();

        Templete_For_Ground_Activity frames = start(Templete_For_Ground_Activity.class, next(crop, "Templete_For_Ground_Activity"));
        // The first frame row shows the cropped photo as its relativeLayout background.
        View frame = ((RecyclerView) frames.findViewById(R.id.recyclerView)).getChildAt(0);
        Bitmap photo = ((BitmapDrawable) frame.findViewById(R.id.relativeLayout).getBackground()).getBitmap();
        assertEquals(100, photo.getWidth());
        assertEquals(80, photo.getHeight());
        frame.performClick();
        idle();
        Intent toEditor = next(frames, "TextStickerActivity");
        assertEquals("file:///android_asset/one_wedding_for_ground_temp.webp", toEditor.getStringExtra("fourGroundfileName"));
        TextStickerActivity editor = start(TextStickerActivity.class, toEditor);
        // assertSame: the editor must show the very Bitmap object the frame list holds, not a
        // decoded copy.
        assertSame(photo, ((BitmapDrawable) editor.findViewById(R.id.cardLayout).getBackground()).getBitmap());

        // Backs out through each screen; every back tap must finish its activity, and the last
        // must start home again.
        frames.findViewById(R.id.backButton).performClick();
        crop.findViewById(R.id.leftImageView).performClick();
        bg.findViewById(R.id.backButton).performClick();
        idle();
        assertTrue(frames.isFinishing() && crop.isFinishing() && bg.isFinishing());
        next(bg, "OrignalMainActivity");

        // Opened without a cropped photo, the frames screen shows with no tabs.
        Templete_For_Ground_Activity empty = start(Templete_For_Ground_Activity.class, null);
        // A null intent carries no cropped file name, and the frame list then has zero tabs.
        assertEquals(0, ((TabLayout) empty.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void tabPhotosOnlineFromServerAndBundledOfflineGoToCrop() throws Exception {
        // Starts the local photo server that the online tabs load from; the second half turns the
        // network off to reach the bundled images.
        photoapi.PhotoApiServer.start();
        BGActivity bg = openBackgroundsFromHome();
        ((TabLayout) bg.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The pager's second child is the birthday page; grid finds the list inside it.
        RecyclerView birthday = grid(((ViewGroup) bg.findViewById(R.id.viewPager)).getChildAt(1));
        // Waits up to 200 rounds of 100 ms for the first cell to exist and show its image, so the
        // click below hits a loaded photo.
        for (int i = 0; i < 200 && (birthday.getChildCount() == 0
                || ((ImageView) birthday.getChildAt(0).findViewById(R.id.photoImageView)).getDrawable() == null); i++) {
            Thread.sleep(100);
            idle();
        }
        birthday.getChildAt(0).performClick();
        idle();
        CropActivity crop = start(CropActivity.class, next(bg, "CropActivity"));
        // An online photo reaches the crop screen as bytes under BitmapImage, not as a file or
        // asset name.
        assertNotNull(crop.getIntent().getByteArrayExtra("BitmapImage"));
        crop.findViewById(R.id.rightImageView).performClick();
        idle();
        next(crop, "Templete_For_Ground_Activity");

        ConnectivityManager network = (ConnectivityManager) bg.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the default network inactive and clears the active NetworkInfo, so a check on
        // either reports no connection.
        shadowOf(network).setDefaultNetworkActive(false);
        shadowOf(network).setActiveNetworkInfo(null);
        BGActivity offline = openBackgroundsFromHome();
        // Opening the backgrounds screen while offline shows this toast.
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast());
        Configuration landscape = new Configuration(offline.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        offline.onConfigurationChanged(landscape); // the bundled grid keeps its own layout
        // With no network, tab 0's grid holds bundled images; its second cell, index 1, maps to
        // the asset checked below.
        grid(((ViewGroup) offline.findViewById(R.id.viewPager)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        assertEquals("file:///android_asset/tow_wedding_back_ground_temp.png",
                next(offline, "CropActivity").getStringExtra("bg_image"));
    }

    @Test
    public void pickersAnswerAgainAfterTheEditorsCamera() {
        // The editor's camera is opened and cancelled first; the backgrounds pickers must still
        // answer afterwards.
        TextStickerActivity editor = start(TextStickerActivity.class, new Intent());
        editor.findViewById(R.id.imageView10).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectCamera).performClick();
        idle();
        // A cancelled capture with null data, as a camera app returns when the user backs out.
        shadowOf(editor).receiveResult(next(editor, MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_CANCELED, null);

        BGActivity bg = openBackgroundsFromHome();
        choose(bg, R.id.selectGalley);
        next(bg, Intent.ACTION_CHOOSER);

        // Asked again after a denial, the gallery still opens once granted.
        AskAgain.deniedOnce("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the choice's tap lock clears
        choose(bg, R.id.selectGalley);
        // With a rationale pending, the gallery tap starts Dexter's screen instead of the chooser;
        // once grant approves, the chooser must follow.
        AskAgain.grant(next(bg, "DexterActivity"));
        next(bg, Intent.ACTION_CHOOSER);
    }
}
