package app.dalvolix;

import app.image.PagedList;

import checks.ArgChecks;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixActivity;

import app.fragments.BirthdayUnsplashFragment;

/**
 * actionType fixes the value type: 0 Boolean, 1 String message, 2 Boolean loading flag, anything
 * else a PagedList. A mismatched value throws ClassCastException.
 */
public final class PickerObserver implements Observer {
    public final int actionType;
    public final DalvoLixActivity activity;

    public final BirthdayUnsplashFragment fragment;

    public PickerObserver(DalvoLixActivity dalvoLixActivity, int i) {
        this.actionType = i;
        this.activity = dalvoLixActivity;
        this.fragment = null;
    }

    /**
     * For the birthday photo tab: 0 error flag, 1 message, 2 the PagedList of photos.
     */
    public PickerObserver(BirthdayUnsplashFragment fragment, int i) {
        this.actionType = i;
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.fragment != null) {
            if (this.actionType == 2) {
                this.fragment.mAdapter.submitList((PagedList) obj);
            } else {
                Toast.makeText(this.fragment.requireActivity(), this.actionType == 0 ? "error" : String.valueOf(obj), 0).show();
            }
            return;
        }
        int i = this.actionType;
        DalvoLixActivity dalvoLixActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i2 = DalvoLixActivity.CLASS_INIT;
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dalvoLixActivity, "error", 0).show();
                break;
            case 1:
                String str = (String) obj;
                int i3 = DalvoLixActivity.CLASS_INIT;
                Toast.makeText(dalvoLixActivity, str, 0).show();
                break;
            case 2:
                Boolean bool2 = (Boolean) obj;
                int i4 = DalvoLixActivity.CLASS_INIT;
                LinearLayout linearLayout = (LinearLayout) dalvoLixActivity.getBinding().loadingLayout;
                boolean zBooleanValue = false;
                // Null counts as false. 8 is GONE, so the hidden layout takes no space.
                if (bool2 != null && bool2.booleanValue()) {
                    zBooleanValue = true;
                }
                linearLayout.setVisibility(zBooleanValue ? 0 : 8);
                break;
            default:
                // The empty message shows for a null or empty list. The list is still passed to
                // the adapter, and null clears its rows.
                PagedList pagedList = (PagedList) obj;
                int i5 = DalvoLixActivity.CLASS_INIT;
                ((TextView) dalvoLixActivity.getBinding().emptyView).setVisibility((pagedList == null || pagedList.isEmpty()) ? 0 : 8);
                UnsplashPhotoAdapter unsplashPhotoAdapter = dalvoLixActivity.mAdapter;
                if (unsplashPhotoAdapter == null) {
                    ArgChecks.throwUninitializedProperty("mAdapter");
                    throw null;
                }
                unsplashPhotoAdapter.submitList(pagedList);
                break;
        }
    }
}
