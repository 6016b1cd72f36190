/*
 * RecyclerView adapter for a paged grid of UnsplashPhoto items with multi-select. Items come from
 * an AsyncPagedListDiffer, which holds either a live pagedList or, while a background diff runs, a
 * frozen snapshot. Reads check the snapshot first. submitList moves the differ between these
 * states and reports inserts and removals. onBindViewHolder starts a PhotoLoadJob coroutine for
 * the image, draws selection marks from selectedPositions, and attaches new click and long-click
 * listeners each time.
 */
package app.dalvolix;

import predicates.WeakRefMatcher;

import app.click.ClickDispatcher2;
import app.image.AsyncPagedListDiffer;
import app.image.DiffRunnable;
import app.image.IdleLoadState;
import app.image.InitialPagedList;
import app.image.LoadStateHook;
import app.image.LoadStateListener;
import app.image.LoadStateListenerEntry;
import app.image.LoadStateTracker;
import app.image.LoadStates;
import app.image.LoadType;
import app.image.PagedList;
import app.image.PagedListCallback;
import app.image.ReferencePredicates;
import app.image.SnapshotPagedList;

import checks.ArgChecks;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import recycler.UpdateCallback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import coroutines.CoroutineScopes;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.data.UnsplashPhoto;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixActivity;

import dispatch.MainDispatcherHolder;

import handlers.CallbackHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import loaders.PhotoLoadJob;

import collections.CollectionsKt;

public final class UnsplashPhotoAdapter extends RecyclerAdapter {
    /**
     * Not final and assigned from outside. PreviewLongClickListener reads it and skips the preview
     * while it is null.
     */
    public DalvoLixActivity activity;
    public final AsyncPagedListDiffer asyncListDiffer;
    public final FragmentActivity host;
    public final LayoutInflater inflater;
    public final ArrayList selectedPhotos;
    /**
     * Holds Integer adapter positions. Binding compares against them, and PickerClickListener
     * turns them into photos in selectedPhotos.
     */
    public final ArrayList selectedPositions;

    public UnsplashPhotoAdapter(FragmentActivity host) {
        LoadStateHook loadStateHook = new LoadStateHook(0, this);
        this.asyncListDiffer = new AsyncPagedListDiffer(this);
        LoadStateListenerEntry listenerEntry = new LoadStateListenerEntry(loadStateHook);
        // The load-state hook is attached to the differ at construction, before any list is
        // submitted.
        this.asyncListDiffer.loadStateListeners.add(listenerEntry);
        this.host = host;
        this.inflater = LayoutInflater.from(host);
        this.selectedPositions = new ArrayList();
        this.selectedPhotos = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        AsyncPagedListDiffer differ = this.asyncListDiffer;
        PagedList pagedList = differ.snapshot;
        if (pagedList == null) {
            pagedList = differ.pagedList;
        }
        if (pagedList != null) {
            // The count is the storage's totalCount. Binding allows a null item at any position
            // inside it.
            return pagedList.storage.totalCount();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        int absolutePosition;
        RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        View view = photoViewHolder.itemView;
        AsyncPagedListDiffer differ = this.asyncListDiffer;
        PagedList snapshot = differ.snapshot;
        PagedList pagedList = differ.pagedList;
        Object item;
        // A snapshot is frozen, so the item is read directly. The live list first gets
        // loadAround(position), which lets pages near the bound position load.
        if (snapshot != null) {
            item = snapshot.storage.get(position);
        } else {
            if (pagedList == null) {
                // Binding with neither a snapshot nor a live list means the count was zero, so
                // this is reported as an index error.
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
            pagedList.loadAround(position);
            item = pagedList.storage.get(position);
        }
        UnsplashPhoto unsplashPhoto = (UnsplashPhoto) item;
        // An item that has not loaded yet leaves the holder as it is: no image job, colour or
        // listeners.
        if (unsplashPhoto != null) {
            try {
                CoroutineScopes.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), null, new PhotoLoadJob(this, unsplashPhoto, photoViewHolder, null, 1), 3);
            } catch (Exception unused) {
            }
            // The cast makes this division fractional. For example, height 6000 and width 4000
            // give 1.5, where int division would give 1. A width of 0 gives Infinity instead of an
            // exception.
            photoViewHolder.imageView.setAspectRatio((double) unsplashPhoto.getHeight() / unsplashPhoto.getWidth());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            view.setBackgroundColor(Color.parseColor(unsplashPhoto.getColor()));
            ImageView checkIcon = photoViewHolder.checkIcon;
            RecyclerAdapter boundAdapter = photoViewHolder.bindingAdapter;
            // The position stays NO_POSITION unless the holder is bound to this RecyclerView's own
            // adapter and has a valid absolute position. For a holder being recycled, contains()
            // then looks up NO_POSITION.
            if (boundAdapter == null || (recyclerView = photoViewHolder.ownerRecyclerView) == null || (adapter = recyclerView.getAdapter()) == null || (absolutePosition = photoViewHolder.getAbsoluteAdapterPosition()) == RecyclerView.NO_POSITION || photoViewHolder.bindingAdapter != adapter) {
                absolutePosition = RecyclerView.NO_POSITION;
            }
            // INVISIBLE rather than GONE, so a hidden icon still keeps its layout space.
            checkIcon.setVisibility(this.selectedPositions.contains(Integer.valueOf(absolutePosition)) ? View.VISIBLE : View.INVISIBLE);
            View overlay = photoViewHolder.selectedOverlay;
            // The overlay uses the same position rule as the check icon, so the two marks always
            // agree.
            int overlayPosition = RecyclerView.NO_POSITION;
            if (photoViewHolder.bindingAdapter != null) {
                RecyclerView recyclerView2 = photoViewHolder.ownerRecyclerView;
                if (recyclerView2 != null) {
                    RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                    if (adapter2 != null) {
                        absolutePosition = photoViewHolder.getAbsoluteAdapterPosition();
                        if (absolutePosition != RecyclerView.NO_POSITION) {
                            if (photoViewHolder.bindingAdapter == adapter2) {
                                overlayPosition = absolutePosition;
                            }
                        }
                    }
                }
            }
            overlay.setVisibility(this.selectedPositions.contains(Integer.valueOf(overlayPosition)) ? View.VISIBLE : View.INVISIBLE);
            // The listeners are replaced on every bind, so each one captures the holder and photo
            // of this bind.
            view.setOnClickListener(new ClickDispatcher2(photoViewHolder, 17, this));
            view.setOnLongClickListener(new PreviewLongClickListener(unsplashPhoto, this, photoViewHolder));
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching to RecyclerView.
        View row = this.inflater.inflate(2131558517, viewGroup, false);
        ArgChecks.checkNotNullValue("inflate(...)", row);
        return new PhotoViewHolder(row);
    }

    public final void submitList(PagedList newList) {
        AsyncPagedListDiffer differ = this.asyncListDiffer;
        LoadStateTracker loadStateTracker = differ.loadStateTracker;
        LoadStateListener loadStateListener = differ.loadStateListener;
        PagedListCallback pagedListCallback = differ.pagedListCallback;
        // Every call bumps generation, even a call that ends in a no-op. The new value goes to
        // DiffRunnable, tying each diff to the call that started it.
        int generation = ++differ.generation;
        PagedList current = differ.pagedList;
        // Submitting the same instance again changes nothing except the generation.
        if (newList == current) {
            return;
        }
        // With a list already present, an InitialPagedList does not replace it. The current list
        // only loses this differ's callback and listener. Refresh load state goes back to DEFAULT,
        // and prepend and append become idle.
        if (current != null && newList instanceof InitialPagedList) {
            CollectionsKt.removeMatching(current.callbacks, new WeakRefMatcher(3, pagedListCallback));
            CollectionsKt.removeMatching(current.loadStateListenerRefs, new WeakRefMatcher(4, loadStateListener));
            loadStateTracker.set(LoadType.REFRESH, LoadStates.DEFAULT);
            loadStateTracker.set(LoadType.PREPEND, new IdleLoadState(false));
            loadStateTracker.set(LoadType.APPEND, new IdleLoadState(false));
            return;
        }
        PagedList snapshot = differ.snapshot;
        // previous is whatever is on screen now, and it is passed to onCurrentListChanged.
        PagedList previous = snapshot == null ? current : snapshot;
        if (newList == null) {
            if (snapshot == null) {
                snapshot = current;
            }
            // The removal count comes from the list on screen. For example, 30 items shown give
            // onRemoved(0, 30).
            int removedCount = snapshot != null ? snapshot.storage.totalCount() : 0;
            if (current != null) {
                CollectionsKt.removeMatching(current.callbacks, new WeakRefMatcher(3, pagedListCallback));
                CollectionsKt.removeMatching(current.loadStateListenerRefs, new WeakRefMatcher(4, loadStateListener));
                differ.pagedList = null;
            } else if (differ.snapshot != null) {
                differ.snapshot = null;
            }
            ((CallbackHandler) differ.getUpdateCallback()).onRemoved(0, removedCount);
            differ.onCurrentListChanged(previous, null);
            return;
        }
        if ((snapshot == null ? current : snapshot) == null) {
            // First list: register listeners and report every item as inserted
            differ.pagedList = newList;
            ArrayList listenerRefs = newList.loadStateListenerRefs;
            // Cleared weak references are pruned first, so the reference list does not keep
            // growing across submissions.
            CollectionsKt.removeMatching(listenerRefs, ReferencePredicates.CLEARED);
            listenerRefs.add(new WeakReference(loadStateListener));
            // The current load state is sent at once, so the listener starts in step with the new
            // list.
            newList.dispatchCurrentLoadState(loadStateListener);
            newList.addWeakCallback(pagedListCallback);
            UpdateCallback updateCallback = differ.getUpdateCallback();
            int insertedCount = newList.storage.totalCount();
            ((CallbackHandler) updateCallback).onInserted(0, insertedCount);
            differ.onCurrentListChanged(null, newList);
            return;
        }
        if (current != null) {
            CollectionsKt.removeMatching(current.callbacks, new WeakRefMatcher(3, pagedListCallback));
            CollectionsKt.removeMatching(current.loadStateListenerRefs, new WeakRefMatcher(4, loadStateListener));
            // A mutable current list is wrapped in a SnapshotPagedList, and an immutable one is
            // used as it is. Nulling pagedList puts the differ in snapshot state, so every read
            // uses the frozen copy.
            differ.snapshot = !current.isImmutable() ? new SnapshotPagedList(current) : current;
            differ.pagedList = null;
        }
        PagedList oldSnapshot = differ.snapshot;
        // If there was no current list but a snapshot already existed from an earlier diff, that
        // snapshot is reused as the old side.
        if (oldSnapshot == null || differ.pagedList != null) {
            throw new IllegalStateException("must be in snapshot state to diff");
        }
        // The new list is frozen the same way, so the diff compares stable contents.
        // recordingCallback stays attached to the live newList while DiffRunnable runs on the
        // background executor.
        PagedList newSnapshot = newList.isImmutable() ? newList : new SnapshotPagedList(newList);
        PagedListCallback recordingCallback = new PagedListCallback();
        newList.addWeakCallback(recordingCallback);
        ((Executor) differ.config.backgroundExecutor).execute(new DiffRunnable(oldSnapshot, newSnapshot, differ, generation, newList, recordingCallback));
    }
}
