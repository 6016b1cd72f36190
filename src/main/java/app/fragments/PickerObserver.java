package app.fragments;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.image.PagedList;

/**
 * Observer of the birthday photo page's view model. kind fixes the value: 0 an error flag (a
 * toast), 1 a message (a toast), 2 the photo list (shown in the grid).
 */
public final class PickerObserver implements Observer {
    public final BirthdayUnsplashFragment fragment;
    public final int kind;

    public PickerObserver(BirthdayUnsplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                Toast.makeText(fragment.B(), "error", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Toast.makeText(fragment.B(), (String) value, Toast.LENGTH_SHORT).show();
                return;
            default:
                fragment.mAdapter.submitList((PagedList) value);
        }
    }
}
