/*
 * Robolectric tests for the card editor, TextStickerActivity. openThirdBirthdayTemplate saves a
 * birthday form and name, opens the third birthday template's preview and follows its Next into
 * the editor, whose views the tests then reach through EditorScreenBinding. answerPicker answers
 * each photo request with the 40 by 30 bitmap, through a registered content Uri or the data extra.
 * waitFor polls with real sleeps for work done on worker threads. The @Before method starts the
 * local photo server, resets a static flag and grants media and camera permissions.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.StyleAdapter;
import app.state.AdStateHolder;
import app.ui.binding.EditorScreenBinding;
import com.quarotra.cardmaker.invitemaker.activity.Templete_For_Ground_Activity;
import com.quarotra.cardmaker.invitemaker.activity.TempletePreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 9: the card editor (TextStickerActivity), opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every picked photo is this 40 by 30 bitmap, so sticker sizes can be checked against it.
     */
    private final Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);

    @Before
    public void setUp() throws Exception {
        // Started before each test so the online photo lists have a server to load from.
        photoapi.PhotoApiServer.start();
        // The photo tap lock is a static whose delayed reset dies with an earlier test's looper.
        picker.ui.DalvoLixFragment.sFirstTimeShown = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA");
    }

    /** Stops the DI container (as Koin's stopKoin), so the next test's Application starts it again. */
    @After
    public void tearDown() {
        AdStateHolder._adform = null;
    }

    private static void idle() {
        // Runs main-looper tasks due within the next two seconds of looper time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The birthday form's saved values, the third birthday card's preview, then Next. */
    private TextStickerActivity openThirdBirthdayTemplate() {
        // Birthday Form in Form_DB makes the editor show the birthday layout, and Birthday_Name in
        // db is the name it shows, as the first test asserts.
        app.getSharedPreferences("Form_DB", 0).edit().putString("Check_Wedding_Form", "Birthday Form").commit();
        app.getSharedPreferences("db", 0).edit().putString("Birthday_Name", "Anna").commit();
        // These are the extras the template grid sends for position 2, the third card, as
        // FormsAndTemplatesTest checks.
        Intent card = new Intent(app, TempletePreviewActivity.class)
                .putExtra("fourGroundfileName", "file:///android_asset/three_birthday_for_ground_temp.webp")
                .putExtra("backgroundfileName", "file:///android_asset/three_birthday_back_ground_temp.webp")
                .putExtra("picname", "file:///android_asset/three_birthday_text_temp.webp").putExtra("position", "2");
        TempletePreviewActivity preview = Robolectric.buildActivity(TempletePreviewActivity.class, card).setup().get();
        preview.findViewById(R.id.nextButton).performClick();
        idle();
        // Built from the intent the preview's Next started, so the editor receives exactly the
        // extras the preview forwards.
        TextStickerActivity editor = Robolectric.buildActivity(TextStickerActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        idle();
        return editor;
    }

    /** Lets Glide's loads (worker threads) finish and post their results, for at most 5 s. */
    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 100 ms real sleep plus 100 ms of looper time: the sleep lets
        // worker threads finish and the idle runs what they posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Returns the final check instead of asserting, so callers wrap it in assertTrue.
        return done.getAsBoolean();
    }

    /** Answers the picker the editor started (asserting its request code) with a photo. */
    private void answerPicker(TextStickerActivity editor, int requestCode) {
        // Takes the oldest pending for-result start; its request code shows which picker the
        // editor opened.
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        // The path ends with the request code, so each pick has its own registered stream.
        Uri uri = Uri.parse("content://media/external/images/media/" + requestCode);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                requestCode == 906 ? new Intent().putExtra("data", photo) : new Intent().setData(uri));
        idle();
    }

    private static RecyclerView list(View view, int id) {
        // Matches only a shown view with the id, so among pages holding the same id the visible
        // one wins; the cast assumes that view is a RecyclerView.
        if (view.getId() == id && view.isShown()) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static android.text.TextPaint paint(TextSticker sticker) throws Exception {
        // textPaint is a private field of TextSticker; reflection reads it so the tests can check
        // the color and typeface applied to the sticker.
        java.lang.reflect.Field field = TextSticker.class.getDeclaredField("textPaint");
        field.setAccessible(true);
        return (android.text.TextPaint) field.get(sticker);
    }

    /** Presses back and taps the leave-editor dialog's button that reads answer; returns the dialog. */
    private static AlertDialog backAndAnswer(TextStickerActivity editor, String answer) {
        editor.onBackPressed();
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Walks BUTTON_NEUTRAL (-3), BUTTON_NEGATIVE (-2) and BUTTON_POSITIVE (-1), clicking the
        // button whose text equals answer.
        for (int which = DialogInterface.BUTTON_NEUTRAL; which <= DialogInterface.BUTTON_POSITIVE; which++) {
            if (answer.contentEquals(exit.getButton(which).getText())) exit.getButton(which).performClick();
        }
        idle();
        return exit;
    }

    @Test
    public void newUserEditsTheThirdBirthdayTemplate() throws Exception {
        TextStickerActivity editor = openThirdBirthdayTemplate();
        EditorScreenBinding b = editor.getBinding();
        assertTrue(b.birthdayTemplate2.getRoot().isShown());
        assertEquals("Anna", b.birthdayTemplate2.birthdayNameText.getText().toString());
        // Both template images load through Glide off the main thread, so the check polls.
        assertTrue(waitFor(() -> b.cardLayout.getBackground() != null && b.backgroundLayout.getBackground() != null));

        b.linearLayout10.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.addTextInput);
        // An empty input sets an error on the field and leaves the dialog open.
        dialog.findViewById(R.id.addTextButton).performClick();
        assertEquals("Enter Text", input.getError().toString());
        assertTrue(dialog.isShowing());
        input.setText("Welcome");
        dialog.findViewById(R.id.addTextButton).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The added text becomes the sticker view's current sticker, which the color and font
        // steps then change.
        TextSticker text = (TextSticker) b.stickerView.getCurrentSticker();
        assertEquals("Welcome", text.getText());

        b.linearLayout4.performClick();
        idle();
        assertEquals(View.VISIBLE, b.colorList.getVisibility());
        // Scrolling, then a forced measure and layout at 1000 by 200, makes the RecyclerView bind
        // position 34, so its view holder exists to click.
        b.colorList.scrollToPosition(34);
        b.colorList.measure(1000, 200);
        b.colorList.layout(0, 0, 1000, 200);
        b.colorList.findViewHolderForAdapterPosition(34).itemView.performClick();
        // The tapped color is applied to the sticker's paint, read through reflection.
        assertEquals(0xFFE66363, paint(text).getColor());
        b.linearLayout5.performClick();
        idle();
        assertEquals(View.VISIBLE, b.linearLayout6.getVisibility());
        // Kept to compare against after a font is tapped.
        Object font = paint(text).getTypeface();
        assertTrue(waitFor(() -> b.fontList.getChildCount() > 2)); // the fonts load on a worker
        b.fontList.getChildAt(2).performClick();
        // Only checks that the typeface changed, not which font it became.
        assertNotSame(font, paint(text).getTypeface());

        b.linearLayout1.performClick();
        idle();
        // linearLayout1 starts the gallery picker with request 100, and the photo comes back as a
        // drawable sticker.
        answerPicker(editor, 100);
        Drawable sticker = ((DrawableSticker) b.stickerView.getCurrentSticker()).getDrawable();
        assertEquals(40, ((BitmapDrawable) sticker).getBitmap().getWidth()); // the gallery photo's own
        assertEquals(30, ((BitmapDrawable) sticker).getBitmap().getHeight());

        b.linearLayout3.performClick();
        idle();
        assertEquals(View.VISIBLE, b.relativeLayout.getVisibility());
        // list returns only a shown match, so this is the visible page's photo list.
        RecyclerView photos = list(b.backgroundPager, R.id.photoRecyclerView);
        assertTrue(waitFor(() -> photos.getChildCount() > 0));
        ImageView first = photos.getChildAt(0).findViewById(R.id.photoImageView);
        assertTrue(waitFor(() -> first.getDrawable() instanceof BitmapDrawable));
        Drawable before = b.cardLayout.getBackground();
        photos.getChildAt(0).performClick();
        idle();
        // Choosing a photo replaces the card background and closes the background panel.
        assertNotSame(before, b.cardLayout.getBackground());
        assertEquals(View.GONE, b.relativeLayout.getVisibility());

        // appCompatButton shows the preview panel and hides linearLayout8; imageView4 reverses
        // both.
        b.appCompatButton.performClick();
        idle();
        assertEquals(View.VISIBLE, b.previewPanel.getVisibility());
        assertEquals(View.GONE, b.linearLayout8.getVisibility());
        b.imageView4.performClick();
        idle();
        assertEquals(View.GONE, b.previewPanel.getVisibility());
        assertEquals(View.VISIBLE, b.linearLayout8.getVisibility());

        // No dismisses the dialog and keeps the editor open; Yes finishes it.
        assertFalse(backAndAnswer(editor, "No").isShowing());
        assertFalse(editor.isFinishing());
        backAndAnswer(editor, "Yes");
        assertTrue(editor.isFinishing());
    }

    @Test
    public void frameTemplateOpensWithTheCroppedPhotoAsBackground() throws Exception {
        // openFileOutput writes into the app's files directory, and the intent below names that
        // file through croppedFileName.
        try (OutputStream out = app.openFileOutput("cropped.png", 0)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity frames = Robolectric.buildActivity(Templete_For_Ground_Activity.class,
                new Intent(app, Templete_For_Ground_Activity.class).putExtra("croppedFileName", "cropped.png")).setup().get();
        idle();
        // The third frame cell of the visible recyclerView found from the decor view.
        list(frames.getWindow().getDecorView(), R.id.recyclerView).getChildAt(2).performClick();
        idle();
        Intent next = shadowOf(frames).getNextStartedActivity();
        // The editor intent carries CropSideTemplates with its own key as its value.
        assertEquals("CropSideTemplates", next.getStringExtra("CropSideTemplates"));
        TextStickerActivity editor = Robolectric.buildActivity(TextStickerActivity.class, next).setup().get();
        idle();
        EditorScreenBinding b = editor.getBinding();
        // assertSame against the static StyleAdapter.templateBitmap: the card must show that
        // shared Bitmap object.
        assertSame(StyleAdapter.templateBitmap, ((BitmapDrawable) b.cardLayout.getBackground()).getBitmap());
        assertTrue(waitFor(() -> b.backgroundLayout.getBackground() != null));
        // This test saves no form type, and the wedding overlay stays hidden.
        assertFalse(b.weddingTemplate0.getRoot().isShown());
        // No form name: preview still opens.
        b.appCompatButton.performClick();
        idle();
        assertEquals(View.VISIBLE, b.previewPanel.getVisibility());
    }

    @Test
    public void toolTabsPanelsAndCardBackground() throws Exception {
        TextStickerActivity editor = openThirdBirthdayTemplate();
        EditorScreenBinding b = editor.getBinding();
        // With no text sticker yet, the color and font tabs both refuse with a toast;
        // ShadowToast.reset clears the first toast so the second assert checks a new one.
        b.linearLayout4.performClick();
        assertEquals("Add text first", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        b.linearLayout5.performClick();
        assertEquals("Add text first", ShadowToast.getTextOfLatestToast());

        // Template panel: it replaces an open background panel; its tabs say what they hold; a
        // template changes the card's foreground.
        b.linearLayout3.performClick();
        idle();
        b.linearLayout7.performClick();
        idle();
        assertEquals(View.VISIBLE, b.linearLayout11.getVisibility());
        assertEquals(View.GONE, b.relativeLayout.getVisibility());
        assertEquals("Birthday", b.templateTabs.getTabAt(0).getText().toString());
        assertEquals("Wedding", b.templateTabs.getTabAt(1).getText().toString());
        Drawable foreground = b.backgroundLayout.getBackground();
        // Applies the fifth birthday template, index 4; the foreground loads off the main thread,
        // so waitFor polls for a new drawable.
        list(b.templatePager, R.id.birthdayTemplateList).getChildAt(4).performClick();
        // Compares references, so any new drawable object on backgroundLayout counts as a change.
        assertTrue(waitFor(() -> foreground != b.backgroundLayout.getBackground()));
        assertEquals(View.GONE, b.linearLayout11.getVisibility());

        // Back closes an open panel before it asks to leave.
        b.linearLayout2.performClick();
        idle();
        assertEquals(View.VISIBLE, b.linearLayout9.getVisibility());
        // The sticker panel's adapter must offer seven stickers.
        assertEquals(7, b.stickerRecycler.getAdapter().getItemCount());
        editor.onBackPressed();
        idle();
        assertEquals(View.GONE, b.linearLayout9.getVisibility());
        // The leave prompt is an AlertDialog; any other latest dialog means back only closed the
        // panel.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Camera, then the gallery: each photo becomes the card background, and the choice dialog closes.
        for (int[] pick : new int[][] {{R.id.selectCamera, 906}, {R.id.selectGalley, 907}}) {
            b.imageView10.performClick();
            idle();
            Dialog choice = ShadowDialog.getLatestDialog();
            choice.findViewById(pick[0]).performClick();
            idle();
            Drawable background = b.cardLayout.getBackground();
            answerPicker(editor, pick[1]);
            assertNotSame(background, b.cardLayout.getBackground());
            assertFalse(choice.isShowing());
        }
        // Android 10 and older take the camera's photo the same way.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            Drawable background = b.cardLayout.getBackground();
            // callOnActivityResult delivers the result directly, with no pending started activity
            // needed.
            shadowOf(editor).callOnActivityResult(906, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            assertNotSame(background, b.cardLayout.getBackground());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void photoPickersAskAgainAfterADenial() throws Exception {
        TextStickerActivity editor = openThirdBirthdayTemplate();
        String[] media = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        // Set before each tap, so the pick goes through Dexter's rationale path instead of
        // straight to the picker.
        AskAgain.deniedOnce(media);
        editor.getBinding().linearLayout1.performClick(); // a photo sticker
        idle();
        AskAgain.grant(shadowOf(editor).getNextStartedActivity());
        // Once granted, the sticker photo picker starts with request 100.
        assertEquals(100, shadowOf(editor).getNextStartedActivityForResult().requestCode);

        // Denied again, because the first grant left both permissions granted.
        AskAgain.deniedOnce(media);
        editor.getBinding().imageView10.performClick(); // the card background from the gallery
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectGalley).performClick();
        idle();
        AskAgain.grant(shadowOf(editor).getNextStartedActivity());
        // 907 is the gallery request code.
        assertEquals(907, shadowOf(editor).getNextStartedActivityForResult().requestCode);
    }
}
