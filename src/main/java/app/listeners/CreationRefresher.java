/*
 * Runnable for the creation screen whose kind picks the step. Kind 0 asks the activity to load
 * creations, and kind 1 rebuilds the grid from the activity's creationList, loading ads when the
 * list is not empty. Every other kind shows the empty view and stops the refresh spinner. Kind 1
 * reads and replaces the activity's fields, so it should run after creationList is filled.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.admobads.data.RemoteModel;
import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.activity.ApplicationControler;
import com.quarotra.cardmaker.invitemaker.activity.MyCreationActivity;
import com.quarotra.cardmaker.invitemaker.remote_config.RemoteDataModel;

import app.adapters.ActivityAdapter;
import adloader.AdLoader;
import adloader.AdType;
import app.ads.Position;
import layouts.ContentBinding;
import checks.ArgChecks;

public final class CreationRefresher implements Runnable {
    public final int kind;
    public final MyCreationActivity activity;

    public CreationRefresher(MyCreationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void run() {
        switch (kind) {
            case 0:
                activity.loadCreations();
                return;
            case 1:
                MyCreationActivity creationActivity = activity;
                // An empty list shows the empty view and loads no ads, but the grid and adapter
                // below are still rebuilt.
                if (creationActivity.creationList.isEmpty()) {
                    ((RelativeLayout) creationActivity.getBinding().emptyView).setVisibility(View.VISIBLE);
                } else {
                    RemoteModel model = null;
                    // Each ad gets its own try, so a failure in the top native ad does not stop
                    // the bottom banner. Exceptions are swallowed, and the empty view is still
                    // hidden afterwards.
                    try {
                        AdLoader adLoader = new AdLoader(creationActivity, (MaterialCardView) creationActivity.getBinding().topAdCard, (FrameLayout) creationActivity.getBinding().topAdFrame);
                        adLoader.position = Position.TOP;
                        RemoteDataModel remoteData = ApplicationControler.remoteConfig;
                        // With no remote config, the loader gets a null id.
                        adLoader.load(remoteData != null ? remoteData.getMyWorkTop() : null, AdType.NATIVE);
                    } catch (Exception unused) {
                    }
                    try {
                        AdLoader adLoader2 = new AdLoader(creationActivity, (MaterialCardView) creationActivity.getBinding().bottomAdCard, (FrameLayout) creationActivity.getBinding().bottomAdFrame);
                        adLoader2.position = Position.BOTTOM;
                        RemoteDataModel remoteData = ApplicationControler.remoteConfig;
                        // model is always null here, so with no remote config the bottom loader
                        // also gets a null id.
                        adLoader2.load(remoteData != null ? remoteData.getMyWorkBottom() : model, AdType.BANNER);
                    } catch (Exception unused2) {
                    }
                    ((RelativeLayout) creationActivity.getBinding().emptyView).setVisibility(View.GONE);
                }
                // A new three-column layout manager and a new adapter are made on every run,
                // replacing the activity's previous ones rather than updating them.
                creationActivity.gridLayoutManager = new GridLayoutManager(creationActivity, 3);
                ((RecyclerView) creationActivity.getBinding().recyclerView).setLayoutManager(creationActivity.gridLayoutManager);
                // The adapter wraps creationList itself, and the root of the loading layout
                // binding is handed to it as well.
                creationActivity.creationAdapter = new ActivityAdapter(creationActivity, creationActivity.creationList, creationActivity, (ConstraintLayout) ((ContentBinding) creationActivity.getBinding().loadingLayout).root);
                ((RecyclerView) creationActivity.getBinding().recyclerView).setAdapter(creationActivity.creationAdapter);
                // The adapter is checked for null before notifying, and the refresh indicator is
                // turned off only after the grid is in place.
                ArgChecks.checkNotNull(creationActivity.creationAdapter);
                creationActivity.creationAdapter.notifyDataSetChanged();
                ((SwipeRefreshLayout) creationActivity.getBinding().swipeRefresh).setRefreshing(false);
                return;
            // Ends the refresh but leaves the grid and adapter as they were.
            default:
                ((RelativeLayout) activity.getBinding().emptyView).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) activity.getBinding().swipeRefresh).setRefreshing(false);

        }
    }
}
