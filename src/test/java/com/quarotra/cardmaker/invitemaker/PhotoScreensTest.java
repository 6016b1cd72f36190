/*
 * Tests for the Unsplash list and search, the Pixabay grid and the photo pickers, served by
 * PhotoApiServer, which is started before every test. Responses arrive on real background threads,
 * so waitFor polls a condition by sleeping and idling the main looper. It gives up after 400
 * rounds of 50 ms, about 20 s, and the assert that follows reports the failure. count() is -1
 * while a list has no adapter, which tells "not set up" apart from "empty". scrollFor and tap
 * build on waitFor to page lists and to open the crop screen from a loaded photo.
 */
package com.quarotra.cardmaker.invitemaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dalvolix.PhotoViewHolder;
import app.dalvolix.UnsplashPhotoAdapter;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixActivity;
import com.quarotra.cardmaker.invitemaker.PixabayApisClassess.MainActivityPixabay;
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.MainUnSplashActivity;
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.SearchActivity;
import com.quarotra.cardmaker.invitemaker.UnsplashApisClasess.UnsplashAPIClient;
import com.quarotra.cardmaker.invitemaker.activity.BGActivity;
import com.quarotra.cardmaker.invitemaker.activity.CropActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import photoapi.PhotoApiServer;

/** Job 13: the Unsplash list and search, the Pixabay grid and the photo picker, against the local photo server. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
    @Before
    public void server() throws Exception {
        PhotoApiServer.start();
    }

    @After
    public void stopDi() {
        app.state.AdStateHolder._adform = null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop ends silently on timeout, so every caller follows it with an assert on the same
        // condition.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Scrolls to the end and waits for the list to hold want items. */
    private static void scrollFor(RecyclerView rv, int want) throws InterruptedException {
        // Scrolling to the last item is what makes the list request its next page; want is the
        // expected total, for example 20 + 20 = 40 for Unsplash.
        rv.scrollToPosition(count(rv) - 1);
        waitFor(() -> count(rv) == want);
        assertEquals(want, count(rv));
    }

    /** Waits for the row's image, taps it and returns the screen started. */
    private static Intent tap(Activity screen, View row, ImageView image) throws InterruptedException {
        // The tap is made only once the row shows a loaded bitmap, because the crop Intent then
        // carries the image bytes.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        row.performClick();
        // peekNextStartedActivity leaves the Intent in place while polling; getNextStartedActivity
        // then takes it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static SearchActivity search(String query) throws InterruptedException {
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("value", query)).setup().get();
        // A hidden progress bar marks the end of the search, whether or not it found anything.
        waitFor(() -> s.getBinding().progressBar.getVisibility() == View.GONE);
        return s;
    }

    private static View withText(View v, String text) {
        // The search is depth-first in child order and returns the first TextView whose text
        // equals the string; contentEquals compares a CharSequence by content.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View v, List<RecyclerView> out) {
        // Only lists backed by UnsplashPhotoAdapter are collected, in tree order. A matching
        // list's children are not searched.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof UnsplashPhotoAdapter) {
            out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void newUserPagesSearchesAndPicksPhotos() throws Exception {
        // The Unsplash list: 20 a page, the next page on scrolling; its search button opens the search.
        MainUnSplashActivity list = Robolectric.buildActivity(MainUnSplashActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> count(rows) == 20);
        assertEquals(20, count(rows));
        int[] inserted = new int[2];
        // The observer records the range of the last insert, to check that a new page is appended
        // and does not replace the list.
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        scrollFor(rows, 40);
        // Worked example: the second page inserts 20 rows starting at position 20, so the list
        // goes from 20 to 40 rows without redrawing the first page.
        assertArrayEquals(new int[] {20, 20}, inserted); // the page's own 20 rows
        list.findViewById(R.id.rightButton).performClick();
        // The search button opens the search with "Wedding" as its query.
        assertEquals("Wedding", shadowOf(list).getNextStartedActivity().getStringExtra("value"));

        // Search: "rose" finds its three photos; a word with no match shows the empty text.
        SearchActivity rose = search("rose");
        assertEquals(3, count(rose.getBinding().recyclerView));
        assertEquals(View.GONE, rose.getBinding().resultText.getVisibility());
        SearchActivity none = search("zzzz");
        assertEquals(0, count(none.getBinding().recyclerView));
        assertEquals(View.VISIBLE, none.getBinding().resultText.getVisibility());

        // The Pixabay grid: 20, then the rest on scrolling; a tap sends the photo to the crop screen.
        MainActivityPixabay pixabay = Robolectric.buildActivity(MainActivityPixabay.class).setup().get();
        RecyclerView grid = pixabay.findViewById(R.id.recyclerView);
        waitFor(() -> count(grid) == 20);
        // The grid holds 27 photos in all: 20 on the first page and the other 7 after scrolling.
        scrollFor(grid, 27);
        grid.scrollToPosition(0);
        // Position 0 must be scrolled back into view and laid out before its view holder can be
        // found.
        waitFor(() -> grid.getLayoutManager().findViewByPosition(0) != null);
        ImageView cell = grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.cardImageView);
        Intent crop = tap(pixabay, cell, cell);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertNotNull(crop.getByteArrayExtra("BitmapImage"));

        // The picker in the background screen: 30 wedding photos (its page), 12 birthday ones; a tap goes to crop;
        // scrolling loads the wedding search's next page.
        BGActivity bg = Robolectric.buildActivity(BGActivity.class).setup().get();
        List<RecyclerView> pickers = new ArrayList<>();
        // The pickers may be added after setup, so the tree is searched again on every poll until
        // both lists exist with 30 and 12 photos.
        waitFor(() -> {
            pickers.clear();
            collect(bg.getWindow().getDecorView(), pickers);
            return pickers.size() == 2 && count(pickers.get(0)) == 30 && count(pickers.get(1)) == 12;
        });
        assertEquals(2, pickers.size());
        assertEquals(30, count(pickers.get(0)));
        assertEquals(12, count(pickers.get(1)));
        PhotoViewHolder holder = (PhotoViewHolder) pickers.get(0).findViewHolderForAdapterPosition(0);
        crop = tap(bg, holder.itemView, holder.imageView);
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertNotNull(crop.getByteArrayExtra("BitmapImage"));
        // Scrolling the wedding picker adds the next page of that search, taking it from 30 to 33
        // photos.
        scrollFor(pickers.get(0), 33);
    }

    /** The photo picker says "No photos found" only when a search finds none, not over loaded photos. */
    @Test
    public void pickerShowsItsEmptyTextOnlyWithoutPhotos() throws Exception {
        DalvoLixActivity picker = Robolectric.buildActivity(DalvoLixActivity.class).setup().get();
        RecyclerView photos = picker.getBinding().recyclerView;
        waitFor(() -> count(photos) == 30);
        assertEquals(30, count(photos));
        assertEquals(View.GONE, picker.getBinding().emptyView.getVisibility());
        picker.getBinding().searchInput.setText("rose");
        waitFor(() -> count(photos) == 3);
        // Three results are still photos, so the empty text stays hidden; it shows only once a
        // query returns none.
        assertEquals(View.GONE, picker.getBinding().emptyView.getVisibility());
        picker.getBinding().searchInput.setText("zzzz");
        waitFor(() -> count(photos) == 0);
        assertEquals(View.VISIBLE, picker.getBinding().emptyView.getVisibility());
    }

    @Test
    public void unsplashListThatCannotLoadSaysWhy() throws Exception {
        // Points the client at a local port that nothing listens on, so the first request fails at
        // once.
        UnsplashAPIClient.baseUrl = "http://127.0.0.1:9/"; // nothing listens there
        try {
            MainUnSplashActivity list = Robolectric.buildActivity(MainUnSplashActivity.class).setup().get();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The failure toast includes the unreachable host, so it tells the user why nothing
            // loaded.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            assertEquals(0, count(list.findViewById(R.id.recyclerView)));
        } finally {
            // Started again in finally so the next test has the server, whether or not the
            // assertions above passed.
            PhotoApiServer.start();
        }
    }

    @Test
    public void pixabayOfflineOffersRetryAndSearchStartsOver() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the screen act as offline: it shows a Retry button and
        // fetches nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivityPixabay pixabay = Robolectric.buildActivity(MainActivityPixabay.class).setup().get();
        RecyclerView grid = pixabay.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        View retry = withText(pixabay.getWindow().getDecorView(), "Retry");
        assertNotNull(retry);
        assertEquals(0, count(grid));
        // While still offline a Retry tap only asks again, so the grid stays at 0.
        retry.performClick(); // still offline: asked again, nothing fetched
        assertEquals(0, count(grid));
        shadowOf(cm).setActiveNetworkInfo(online);
        // The Retry view is looked up again because the offline prompt shown after the last tap
        // may be a new one.
        withText(pixabay.getWindow().getDecorView(), "Retry").performClick();
        waitFor(() -> count(grid) == 20);
        assertEquals(20, count(grid));

        // A search replaces the grid (from page 1 again); a blank one is ignored.
        SearchView box = (SearchView) pixabay.getSearchMenuItem().getActionView();
        // submit=true runs the query as if the user pressed search. A blank query is ignored and
        // the 20 photos stay.
        box.setQuery("  ", true);
        assertEquals(20, count(grid));
        box.setQuery("rose", true);
        waitFor(() -> count(grid) == 3);
        // "rose" restarts from page 1 and replaces the grid, so the count falls from 20 to the
        // search's 3.
        assertEquals(3, count(grid));
    }

    @Test
    public void searchWithoutOrWithEmptyQuery() throws Exception {
        SearchActivity noExtra = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With no "value" extra the search never sets an adapter, so count() would return -1.
        assertNull(noExtra.getBinding().recyclerView.getAdapter());
        SearchActivity empty = search("");
        assertEquals(0, count(empty.getBinding().recyclerView));
        // An empty query still sets an adapter with 0 items and hides the progress bar.
        assertEquals(View.GONE, empty.getBinding().progressBar.getVisibility());
    }
}
