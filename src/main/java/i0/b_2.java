package i0;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ExploreByTouchHelper under its short names: l = getVisibleVirtualViews, o = onPopulateNodeForVirtualView,
 * p = onVirtualViewKeyboardFocusChanged. Subclasses that name no hit test or action find no virtual view
 * under a point and handle no action.
 */
public abstract class b_2 extends ExploreByTouchHelper {
    public b_2(View host) {
        super(host);
    }

    public abstract void l(ArrayList virtualViewIds);

    public abstract void o(int virtualViewId, e0.f_2 node);

    public abstract void p(int virtualViewId, boolean hasFocus);

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        l(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        o(virtualViewId, new e0.f_2(node));
    }

    @Override
    protected void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        p(virtualViewId, hasFocus);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        return INVALID_ID;
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
