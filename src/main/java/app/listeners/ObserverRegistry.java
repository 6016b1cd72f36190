package app.listeners;

import java.util.concurrent.CopyOnWriteArrayList;

import androidx.activity.OnBackPressedCallback;

import com.quarotra.cardmaker.invitemaker.activity.LanguageActivity;

/**
 * Built from a FragmentLaunchRecords it is kind 1 with enabled false. Built from kind and payload it is enabled.
 * The listener list is copy-on-write. As a back-press callback, kind 0 closes the language screen.
 */
public final class ObserverRegistry extends OnBackPressedCallback {

    public final CopyOnWriteArrayList listeners;
    public int kind;
    public Object payload;
    public boolean enabled;

    public ObserverRegistry(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ObserverRegistry(androidx.fragment.app.FragmentLaunchRecords op) {
        this(false);
        this.kind = 1;
        this.payload = op;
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
