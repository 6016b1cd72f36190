/*
 * Holds the My Work screen's views in final fields filled only by the constructor: the list, its
 * empty-state view, a refresh layout, a loading overlay, and top and bottom ad slots with their
 * cards.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import layouts.ContentBinding;

/** View binding of layout activity_creation (My Work). */
public final class MyCreationBinding {
    public final SwipeRefreshLayout root;
    public final FrameLayout topAdFrame;
    public final FrameLayout bottomAdFrame;
    public final ImageView backButton;
    public final AppCompatButton createButton;
    public final MaterialCardView topAdCard;
    public final MaterialCardView bottomAdCard;
    public final ContentBinding loadingLayout;
    public final RelativeLayout emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter names differ from the fields they fill: bannerView fills topAdFrame,
     * bottomContainer fills bottomAdFrame, logo fills backButton, topContent fills loadingLayout,
     * noData fills emptyView and myCreation fills recyclerView. Arguments are stored unchecked.
     */
    public MyCreationBinding(SwipeRefreshLayout root, FrameLayout bannerView, FrameLayout bottomContainer, ImageView logo,
            AppCompatButton createButton, MaterialCardView topAdCard, MaterialCardView bottomAdCard,
            ContentBinding topContent, RelativeLayout noData, RecyclerView myCreation, SwipeRefreshLayout swipeRefresh) {
        // root and swipeRefresh come from separate parameters, so they hold the same view only if
        // the caller passes it twice.
        this.root = root;
        this.topAdFrame = bannerView;
        this.bottomAdFrame = bottomContainer;
        this.backButton = logo;
        this.createButton = createButton;
        this.topAdCard = topAdCard;
        this.bottomAdCard = bottomAdCard;
        this.loadingLayout = topContent;
        this.emptyView = noData;
        this.recyclerView = myCreation;
        this.swipeRefresh = swipeRefresh;
    }
}
