/*
 * Drives the card editor's preview and the My Work screens under Robolectric, then checks what
 * lands in shared storage: saved JPEG cards, a one-page PDF, files shared through the app's
 * content provider, and deletions. Each test builds its own activities and clicks views by id. It
 * then calls idle so that the app's threads and main-looper posts finish before it reads files,
 * toasts or started intents. The card and myWork helpers seed the Downloads folder and open the
 * grid. The @Before and @After hooks reset static state that would otherwise carry from one test
 * into the next.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationPreviewActivity;
import com.quarotra.cardmaker.invitemaker.activity.OrignalMainActivity;
import com.quarotra.cardmaker.invitemaker.activity.Templete_Text_Activity;
import com.quarotra.cardmaker.invitemaker.activity.TextStickerActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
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

/** Jobs 10 and 11: save, PDF and share from the editor's preview; My Work and its card preview. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndMyWorkTest {

    /** FileProvider keeps its roots in a static cache that outlives each test's storage folder. */
    @Before public void deviceStorage() throws Exception {
        // Reflection reaches the private static cache; clearing it makes FileProvider build its
        // roots again against this test's storage folders instead of reusing an earlier test's
        // paths.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // With both media permissions granted up front, save, PDF and share go on without a
        // prompt; the denial test sets its own state through AskAgain.deniedOnce before building
        // the editor.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    @After public void stopDi() throws Exception {
        idle(3); // the app's tap guards clear on their own timers
        // The static ad form outlives the Application, so it is cleared here to keep one test's ad
        // state out of the next.
        app.state.AdStateHolder._adform = null;
    }

    /**
     * Each round pairs a real 100 ms sleep with 250 ms of main-looper time, so idle(3) runs 12
     * rounds: about 1.2 s of wall time and 3 s of looper time.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(100); // the app's own threads and IO coroutines
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }

    private static File folder(String type, String name) {
        // The type picks the public directory, e.g. DIRECTORY_DOWNLOADS with "Invitation Maker"
        // gives the folder where saved cards are written.
        return new File(Environment.getExternalStoragePublicDirectory(type), name);
    }

    /** The editor as the template preview's Next opens it, switched to its preview panel. */
    private static TextStickerActivity editorPreview() throws Exception {
        // Both extras are strings, including position, matching what the template preview's Next
        // sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextStickerActivity.class)
                .putExtra("position", "0").putExtra("formName", "Wedding Form");
        // setup runs create, start and resume; visible attaches the window so that clicks and
        // layout act as on a device.
        TextStickerActivity editor = Robolectric.buildActivity(TextStickerActivity.class, intent).setup().visible().get();
        idle(2);
        // appCompatButton switches the editor to its preview panel, which holds the save and share
        // buttons that the tests press next.
        editor.findViewById(R.id.appCompatButton).performClick();
        idle(2);
        return editor;
    }

    private static Uri sharedUri(Intent chooser) {
        // The checks go from the outside in: a chooser wrapping ACTION_SEND, read permission
        // granted to the receiver, then a content uri under the app's provider authority.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.quarotra.cardmaker.invitemaker.provider", uri.getAuthority());
        return uri;
    }

    /** The size of the file that the app's provider serves for the uri. */
    private static long sizeThroughProvider(Uri uri) {
        // A null projection asks for the provider's default columns, which for FileProvider
        // include SIZE; try-with-resources closes the cursor.
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            return row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    /** Job 10: two cards saved one after the other (first save, then the remembered-permission branch). */
    @Test
    public void saveWritesTheCardThenOpensMyWork() throws Exception {
        // Both rounds write to the same folder, so after round 1 it holds one card and after round
        // 2 two, and the count matches the loop counter.
        for (int saved = 1; saved <= 2; saved++) {
            TextStickerActivity editor = editorPreview();
            editor.findViewById(R.id.materialButton1).performClick();
            // btnSuccess is the dialog's image choice; the PDF test presses dismiss in the same
            // dialog instead.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnSuccess).performClick();
            idle(3);
            File[] cards = folder(Environment.DIRECTORY_DOWNLOADS, "Invitation Maker").listFiles();
            assertEquals(saved, cards.length);
            // The name must be Photo_ followed by digits only, e.g. Photo_1700000000000.jpg.
            assertTrue(cards[saved - 1].getName().matches("Photo_\\d+\\.jpg"));
            assertTrue(cards[saved - 1].length() > 0);
            assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
            // Saving opens My Work and finishes the editor, which is why each round builds a new
            // editor.
            assertEquals(MyCreationActivity.class.getName(),
                    shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
            assertTrue(editor.isFinishing());
        }
    }

    /** Job 10: the save dialog's PDF choice: one page, the card drawn over the page's size as its image. */
    @Test
    public void exportWritesPdfThenGoesHome() throws Exception {
        TextStickerActivity editor = editorPreview();
        editor.findViewById(R.id.materialButton1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dismiss).performClick();
        idle(3);
        // PDFs go to their own folder under Documents rather than under Downloads.
        File[] pdfs = folder(Environment.DIRECTORY_DOCUMENTS, "Invitation Maker Pdf").listFiles();
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].getName().matches("\\d+\\.pdf"));
        // ISO-8859-1 maps each byte to exactly one char, so the binary streams pass through
        // unchanged and the text markers can still be searched.
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        DisplayMetrics screen = editor.getResources().getDisplayMetrics();
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("/Count 1 "));
        // The one image must have the screen's own pixel width and height, which shows the card
        // was drawn at the page's full size.
        assertTrue(pdf.contains("/Subtype /Image /Width " + screen.widthPixels + " /Height " + screen.heightPixels + " "));
        assertEquals("PDF saved successfully", ShadowToast.getTextOfLatestToast());
        // After a PDF the app goes to the home screen, not to My Work as it does after an image
        // save.
        assertEquals(OrignalMainActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 10: share writes the card under Only Share and hands it on through the app's FileProvider. */
    @Test
    public void shareHandsTheCardToAChooser() throws Exception {
        TextStickerActivity editor = editorPreview();
        editor.findViewById(R.id.materialButton2).performClick();
        idle(2);
        // Sharing writes its copy under Downloads/Only Share, apart from the saved cards.
        File[] shared = folder(Environment.DIRECTORY_DOWNLOADS, "Only Share").listFiles();
        assertEquals(1, shared.length);
        Uri uri = sharedUri(shadowOf(editor).getNextStartedActivity());
        // The provider path ends with the folder and file name, which ties the shared uri to the
        // file just written.
        assertTrue(uri.getPath().endsWith("/Only Share/" + shared[0].getName()));
        assertTrue(shared[0].length() > 0); // empty when the card could not be captured
        // Reading the size back through the resolver shows that the provider maps the uri onto
        // that same file.
        assertEquals(shared[0].length(), sizeThroughProvider(uri));
    }

    /** Job 10 after a denial: save, PDF and share each ask again, and each goes on once granted. */
    @Test
    public void saveExportAndShareAskAgainAfterADenial() throws Exception {
        // One round per action: the image and PDF choices in the save dialog, and the share
        // button, each starting from a fresh denial.
        for (int choice : new int[] {R.id.btnSuccess, R.id.dismiss, R.id.materialButton2}) {
            AskAgain.deniedOnce("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
            TextStickerActivity editor = editorPreview();
            if (choice == R.id.materialButton2) {
                editor.findViewById(choice).performClick();
            } else {
                editor.findViewById(R.id.materialButton1).performClick();
                ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            }
            idle(1);
            // The first started activity is the permission request, which is handed to
            // AskAgain.grant; the later idle lets the pending action go on.
            AskAgain.grant(shadowOf(editor).getNextStartedActivity());
            idle(3);
            assertNotNull(shadowOf(editor).getNextStartedActivity()); // My Work, home, the share chooser
        }
    }

    /**
     * Writes a real 30 by 40 PNG, even under a .jpg name, so that the grid and the preview can
     * decode it.
     */
    private static File card(String name, long modified) throws Exception {
        File dir = folder(Environment.DIRECTORY_DOWNLOADS, "Invitation Maker");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setLastModified takes epoch milliseconds; the tests space cards 100 s apart, e.g.
        // 1_700_000_000_000 and 1_700_000_100_000, to fix their order in the grid.
        file.setLastModified(modified);
        return file;
    }

    private static MyCreationActivity myWork() throws Exception {
        MyCreationActivity myWork = Robolectric.buildActivity(MyCreationActivity.class).setup().visible().get();
        idle(1);
        return myWork;
    }

    /** Job 11: the grid (newest first), a card's preview, its share, and its download icon (asks, then deletes). */
    @Test
    public void myWorkListsCardsAndPreviewSharesAndDeletes() throws Exception {
        File older = card("Photo_1.jpg", 1_700_000_000_000L);
        File newer = card("Photo_2.jpg", 1_700_000_100_000L);
        // notes.txt has the newest time of all, yet the grid count of 2 shows that it is left out.
        card("notes.txt", 1_700_000_200_000L);
        MyCreationActivity myWork = myWork();
        RecyclerView grid = myWork.findViewById(R.id.myCreation);
        assertEquals(2, grid.getChildCount());
        assertFalse(myWork.findViewById(R.id.txtNoData).isShown());

        // Child 0 is the newest card, Photo_2.jpg, as the file extra asserted below confirms.
        grid.getChildAt(0).performClick();
        idle(1);
        Intent open = shadowOf(myWork).getNextStartedActivity();
        assertEquals(MyCreationPreviewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getPath(), open.getStringExtra("file"));

        MyCreationPreviewActivity preview = Robolectric.buildActivity(MyCreationPreviewActivity.class, open).setup().visible().get();
        idle(1);
        preview.findViewById(R.id.img_share).performClick();
        Uri uri = sharedUri(shadowOf(preview).getNextStartedActivity());
        assertEquals(newer.length(), sizeThroughProvider(uri));
        // The wait lets the share button's tap guard clear before the download icon is tapped.
        idle(2);

        // Despite its id, img_download asks to delete the shown card.
        preview.findViewById(R.id.img_download).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("Delete this card?", ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(newer.exists());
        // Confirming deletes only the previewed file; the older card stays.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertFalse(newer.exists());
        assertTrue(older.exists());
        Intent back = shadowOf(preview).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the My Work already in the stack instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(preview.isFinishing());
    }

    /** The preview's tap guards clear again: a second share, and the ask after a cancelled one, still work. */
    @Test
    public void previewButtonsWorkAgainAfterTheirGuard() throws Exception {
        File saved = card("Photo_1.jpg", 1_700_000_000_000L);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCreationPreviewActivity.class)
                .putExtra("file", saved.getPath());
        MyCreationPreviewActivity preview = Robolectric.buildActivity(MyCreationPreviewActivity.class, open).setup().get();
        // Each round's idle(2) outlasts the tap guard, so the second tap must start another
        // chooser.
        for (int tap = 0; tap < 2; tap++) {
            preview.findViewById(R.id.img_share).performClick();
            assertNotNull(shadowOf(preview).getNextStartedActivity());
            idle(2);
        }
        for (int tap = 0; tap < 2; tap++) {
            preview.findViewById(R.id.img_download).performClick();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(ask.isShowing());
            // The negative button cancels; the card must survive both cancels, as the final assert
            // checks.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(2);
            assertFalse(ask.isShowing());
        }
        assertTrue(saved.exists());
    }

    /**
     * Drags one finger from y 20 down to y 420 in 40-pixel steps over 500 ms, a long pull that
     * sets off the refresh.
     */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 420; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 420, 0));
        // Robolectric runs the spinner's settle animation but not the view's end callback, on which
        // SwipeRefreshLayout calls its listener: make that call as the platform would.
        View spinner = ((android.view.ViewGroup) view).getChildAt(1);
        // One second of looper time lets the spinner's settle animation finish before its end
        // callback is called.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        try {
            // onAnimationEnd is a protected View method, so reflection is needed to call it on the
            // spinner.
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of quietly skipping the refresh.
            throw new AssertionError(e);
        }
    }

    /** Job 11: no cards shows the empty view; pull to refresh picks up a new card; create; back. */
    @Test
    public void myWorkEmptyRefreshCreateAndBack() throws Exception {
        MyCreationActivity myWork = myWork();
        RecyclerView grid = myWork.findViewById(R.id.myCreation);
        // With no cards the empty view shows and the grid has no children.
        assertTrue(myWork.findViewById(R.id.txtNoData).isShown());
        assertEquals(0, grid.getChildCount());

        // The card is added after the screen has loaded, so only the refresh can bring it into the
        // grid.
        card("Photo_1.jpg", 1_700_000_000_000L);
        pullDown((View) myWork.getBinding().swipeRefresh);
        idle(2);
        assertFalse(myWork.findViewById(R.id.txtNoData).isShown());
        assertEquals(1, grid.getChildCount());

        // The mid ad layout's view opens the template screen.
        myWork.findViewById(R.id.my_creation_mid_server_ad_layout_ad_view).performClick();
        assertEquals(Templete_Text_Activity.class.getName(),
                shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
        // The logo goes home and finishes My Work.
        myWork.findViewById(R.id.logo_iv).performClick();
        assertEquals(OrignalMainActivity.class.getName(),
                shadowOf(myWork).getNextStartedActivity().getComponent().getClassName());
        assertTrue(myWork.isFinishing());
    }
}
