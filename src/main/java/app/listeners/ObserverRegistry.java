package app.listeners;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;

import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;

/**
 * A back-press callback; built from kind and payload it is enabled. Kind 0: back on the language
 * screen closes it. The listener list is copy-on-write.
 */
public final class ObserverRegistry extends OnBackPressedCallback {

    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object payload;
    public boolean enabled;

    public ObserverRegistry(boolean z) {
        super(z);
        this.enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ObserverRegistry(int kind, Object payload) {
        this(true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void handleOnBackPressed() {
        ((LanguageActivity) payload).finish();
    }
}
