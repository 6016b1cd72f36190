/*
 * A single Observer class serves either DalvoLixActivity or BirthdayUnsplashFragment, and
 * actionType decides what the observed value means. The constructor used sets one target and
 * leaves the other null. For the fragment, 2 submits a PagedList to its adapter and any other
 * value shows a toast. For the activity, 0 shows a fixed error toast, 1 shows the message, 2 shows
 * or hides the loading layout, and any other value updates the empty view and submits the list.
 */
package app.dalvolix;

import app.image.PagedList;

import checks.ArgChecks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixActivity;

import app.fragments.BirthdayUnsplashFragment;

public final class PickerObserver implements Observer {
    public final int actionType;
    public final DalvoLixActivity activity;

    public final BirthdayUnsplashFragment fragment;

    public PickerObserver(DalvoLixActivity dalvoLixActivity, int actionType) {
        this.actionType = actionType;
        this.activity = dalvoLixActivity;
        this.fragment = null;
    }

    /**
     * For the birthday photo tab: 0 error flag, 1 message, 2 the PagedList of photos.
     */
    public PickerObserver(BirthdayUnsplashFragment fragment, int actionType) {
        this.actionType = actionType;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Fragment observers return here and never reach the activity switch.
        if (this.fragment != null) {
            if (this.actionType == 2) {
                this.fragment.mAdapter.submitList((PagedList) value);
            } else {
                // Value 0 always shows the fixed text "error". Other values show
                // String.valueOf(value), so a null shows as "null".
                Toast.makeText(this.fragment.requireActivity(), this.actionType == 0 ? "error" : String.valueOf(value), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        int i = this.actionType;
        DalvoLixActivity dalvoLixActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) value;
                Toast.makeText(dalvoLixActivity, "error", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                String message = (String) value;
                Toast.makeText(dalvoLixActivity, message, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Boolean loadingValue = (Boolean) value;
                LinearLayout loadingLayout = (LinearLayout) dalvoLixActivity.getBinding().loadingLayout;
                boolean loading = false;
                // Null counts as false. GONE rather than INVISIBLE, so the hidden layout takes no space.
                if (loadingValue != null && loadingValue.booleanValue()) {
                    loading = true;
                }
                loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
                break;
            default:
                PagedList pagedList = (PagedList) value;
                ((TextView) dalvoLixActivity.getBinding().emptyView).setVisibility((pagedList == null || pagedList.isEmpty()) ? View.VISIBLE : View.GONE);
                UnsplashPhotoAdapter unsplashPhotoAdapter = dalvoLixActivity.mAdapter;
                if (unsplashPhotoAdapter == null) {
                    ArgChecks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                // A null list is still passed on. The adapter's submitList treats null as removing
                // every item shown.
                unsplashPhotoAdapter.submitList(pagedList);
                break;
        }
    }
}
