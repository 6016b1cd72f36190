/*
 * Holds the home screen's drawer root, the app bar binding, the overlay binding and a kind tag,
 * all passed in and final; nothing is looked up here.
 */
package holders;

import androidx.drawerlayout.widget.DrawerLayout;

import layouts.ContentBinding;
import sections.AppBarBinding;

/** View binding of the home screen (layout activity_main): app bar with content, and the ad-loading overlay. */
public final class ActivityBinding {
    public final DrawerLayout root;
    public final AppBarBinding content;
    public final ContentBinding extra;
    public final int kind;

    public ActivityBinding(DrawerLayout root, AppBarBinding content, ContentBinding extra, int kind) {
        this.root = root;
        this.content = content;
        this.extra = extra;
        this.kind = kind;
    }
}
