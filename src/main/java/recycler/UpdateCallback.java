package recycler;

import androidx.recyclerview.widget.ListUpdateCallback;

/** Where a list's changes are reported: RecyclerView's ListUpdateCallback. */
public interface UpdateCallback extends ListUpdateCallback {
}
