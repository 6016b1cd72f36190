/*
 * A single click-listener class serves several buttons on DalvoLixActivity, and actionType selects
 * the action. Values 0 to 2 go back, and 3 switches the activity to the searching state. Any other
 * value finishes the pick. It rebuilds the adapter's selectedPhotos from its selectedPositions
 * using the list currently shown, passes them to the view model's trackDownloads, and returns them
 * as the activity result.
 */
package app.dalvolix;

import app.image.AsyncPagedListDiffer;
import app.image.PagedList;

import checks.ArgChecks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashPhoto;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixActivity;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class PickerClickListener implements View.OnClickListener {
    public final int actionType;
    public final DalvoLixActivity activity;

    public PickerClickListener(DalvoLixActivity dalvoLixActivity, int actionType) {
        this.actionType = actionType;
        this.activity = dalvoLixActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        DalvoLixActivity dalvoLixActivity = this.activity;
        switch (i) {
            case 0:
                dalvoLixActivity.onBackPressed();
                break;
            case 1:
                dalvoLixActivity.onBackPressed();
                break;
            case 2:
                dalvoLixActivity.onBackPressed();
                break;
            case 3:
                // The state is assigned before applyState runs, so applyState sees SEARCHING.
                dalvoLixActivity.state = PickerState.SEARCHING;
                dalvoLixActivity.applyState();
                break;
            default:
                UnsplashPhotoAdapter unsplashPhotoAdapter = dalvoLixActivity.mAdapter;
                // If the adapter has not been set up yet, the click ends with an error instead of
                // reading selections.
                if (unsplashPhotoAdapter == null) {
                    ArgChecks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                ArrayList selected = unsplashPhotoAdapter.selectedPhotos;
                // The list is cleared and refilled on every finish, so photos from an earlier pick
                // never carry over.
                selected.clear();
                Iterator it = unsplashPhotoAdapter.selectedPositions.iterator();
                ArgChecks.checkNotNullValue("iterator(...)", it);
                while (it.hasNext()) {
                    Object next = it.next();
                    ArgChecks.checkNotNullValue("next(...)", next);
                    int position = ((Number) next).intValue();
                    AsyncPagedListDiffer differ = unsplashPhotoAdapter.asyncListDiffer;
                    // While a diff is running, the snapshot is the list on screen. Otherwise the
                    // live pagedList is used. The adapter's getItemCount reads the lists in the
                    // same order.
                    PagedList pagedList = differ.snapshot;
                    if (pagedList == null) {
                        pagedList = differ.pagedList;
                    }
                    if (pagedList != null) {
                        UnsplashPhoto unsplashPhoto = (UnsplashPhoto) pagedList.storage.get(position);
                        // Positions whose item is not loaded are skipped, as are all positions
                        // when there is no list at all. For example, selected positions [2, 5]
                        // with item 5 still null give one photo.
                        if (unsplashPhoto != null) {
                            selected.add(unsplashPhoto);
                        }
                    }
                }
                DalvoLixViewModel dalvoLixViewModel = dalvoLixActivity.mViewModel;
                if (dalvoLixViewModel == null) {
                    ArgChecks.throwUninitializedProperty("mViewModel");
                    throw null;
                }
                // Downloads are reported to the view model before the result is built.
                dalvoLixViewModel.trackDownloads(selected);
                Intent intent = new Intent();
                // A raw ArrayList goes into the Intent as a Serializable extra, so every element
                // must be serializable for delivery to work.
                intent.putExtra("EXTRA_PHOTOS", selected);
                // The caller finds the photos under EXTRA_PHOTOS.
                dalvoLixActivity.setResult(Activity.RESULT_OK, intent);
                // setResult comes before finish, so the caller receives the photos when this
                // activity closes.
                dalvoLixActivity.finish();
                break;
        }
    }
}
