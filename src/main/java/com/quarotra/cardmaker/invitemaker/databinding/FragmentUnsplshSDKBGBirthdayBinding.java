/*
 * Inflates fragment_background_grid and gathers its required child views, returning them together
 * or throwing if any is missing. The layout is inflated with parent but unattached, so its layout
 * params still come from parent, and it is added by hand when attachToParent is set.
 */
package com.quarotra.cardmaker.invitemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quarotra.cardmaker.invitemaker.R;

import layouts.ContentBinding;

/**
 * Views of fragment_background_grid as the birthday photo page uses them: the photo grid, its
 * progress bar, a native ad card and the ad-loading overlay.
 */
public final class FragmentUnsplshSDKBGBirthdayBinding {
    public final ConstraintLayout root;
    public final ContentBinding linearBottom;
    public final RecyclerView rvPhotos;
    public final ProgressBar pb;
    public final MaterialCardView nativeCard;
    public final FrameLayout nativeSmall;

    public FragmentUnsplshSDKBGBirthdayBinding(ConstraintLayout root, ContentBinding linearBottom, RecyclerView rvPhotos,
            ProgressBar pb, MaterialCardView nativeCard, FrameLayout nativeSmall) {
        this.root = root;
        this.linearBottom = linearBottom;
        this.rvPhotos = rvPhotos;
        this.pb = pb;
        this.nativeCard = nativeCard;
        this.nativeSmall = nativeSmall;
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView on null throws.
     */
    public static FragmentUnsplshSDKBGBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_background_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the id being looked up, so the exception names the first view that was
        // missing.
        int id = R.id.includeContent;
        // findChildViewById searches root's children, not root itself; includeContent must be a
        // ConstraintLayout, since the result is assigned to one.
        ConstraintLayout content = ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.recyclerView;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(root, id);
            if (rvPhotos != null) {
                id = R.id.pb;
                ProgressBar pb = ViewBindings.findChildViewById(root, id);
                if (pb != null) {
                    id = R.id.nativeCard;
                    MaterialCardView nativeCard = ViewBindings.findChildViewById(root, id);
                    if (nativeCard != null) {
                        id = R.id.nativeSmall;
                        FrameLayout nativeSmall = ViewBindings.findChildViewById(root, id);
                        if (nativeSmall != null) {
                            // root is cast to ConstraintLayout, so the layout's root must be that
                            // type or this throws ClassCastException.
                            return new FragmentUnsplshSDKBGBirthdayBinding((ConstraintLayout) root,
                                    new ContentBinding(10, content), rvPhotos, pb, nativeCard, nativeSmall);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package, type and entry name of the id, which tells which of
        // the five views is absent.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
