package com.bumptech.glide;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Material's TextAppearanceFontCallback under its short names: z = onFontRetrievalFailed, A = onFontRetrieved. */
public abstract class f_2 extends TextAppearanceFontCallback {
    public abstract void z(int reason);

    public abstract void A(Typeface typeface, boolean synchronous);

    @Override
    public void onFontRetrievalFailed(int reason) {
        z(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        A(typeface, fontResolvedSynchronously);
    }
}
