/*
 * Runs the picker's searches. bindSearch searches the field's text at once and after each edit,
 * and search asks Repository for a new PagedList. Two listeners on that list then clear or report
 * loading and post the list to photosLiveData once its first load ends.
 */
package com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.Repository;
import com.quarotra.cardmaker.invitemaker.R;

import java.util.ArrayList;

import app.dalvolix.BaseViewModel;
import app.image.IdleLoadState;
import app.image.LoadStateListener;
import app.image.LoadType;
import app.image.PagedList;

/**
 * The photo picker's state: the paged photos of the current Unsplash search, with loading, error
 * and message updates from BaseViewModel.
 */
public final class DalvoLixViewModel extends BaseViewModel {
    private final Repository repository;
    private final MutableLiveData<PagedList> photosLiveData = new MutableLiveData<>();
    private String clientId = "";
    /**
     * The last query searched, null before the first; it filters repeats and lets a finished load
     * hand out its list only while no newer search has started.
     */
    private String lastQuery;
    /** Hands the current search's list out once its first page has arrived (held here: lists hold listeners weakly). */
    private LoadStateListener handOut;

    /** Follows the first page of the current search: loading ends with it, a failure is reported. */
    private final LoadStateListener refreshWatcher = (LoadType type, Object state) -> {
        // Loads other than the first page are ignored, so loading reflects only the start of a
        // search.
        if (type != LoadType.REFRESH) {
            return;
        }
        // IdleLoadState marks a finished load and a Throwable a failed one; any other state
        // changes nothing.
        if (state instanceof IdleLoadState) {
            getMLoadingLiveData().setValue(false);
        } else if (state instanceof Throwable) {
            getMLoadingLiveData().setValue(false);
            getMErrorLiveData().setValue(true);
            getMMessageLiveData().setValue(((Throwable) state).getMessage());
        }
    };

    public DalvoLixViewModel(Repository repository) {
        this.repository = repository;
    }

    public LiveData<PagedList> getPhotosLiveData() {
        return photosLiveData;
    }

    /** Searches for the text of input now, and again whenever it is changed to another query. */
    public void bindSearch(TextView input, Context context) {
        clientId = context.getString(R.string.unsplashiokey);
        // search gets the application context, so the lists and data sources it builds hold no
        // activity.
        final Context appContext = context.getApplicationContext();
        search(input.getText(), appContext);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s, appContext);
            }
        });
    }

    private void search(CharSequence text, Context context) {
        // A null text reads as empty and surrounding spaces are trimmed, so "  cat " and "cat"
        // count as one query.
        String query = text == null ? "" : text.toString().trim();
        if (query.isEmpty() || query.equals(lastQuery)) {
            return;
        }
        lastQuery = query;
        // Loading is raised before the list is built, and only refreshWatcher lowers it, when the
        // first load ends or fails.
        getMLoadingLiveData().setValue(true);
        PagedList photos = repository.searchPhotos(query, context);
        // refreshWatcher is a field, so the view model keeps it alive while the list holds it only
        // weakly; the same object serves every list.
        photos.loadStateListenerRefs.add(new java.lang.ref.WeakReference<>(refreshWatcher));
        // As the paging library's LiveData does, the list goes out after its initial load, so observers
        // see the loaded (or empty) list; posted, so the page's own insert reports are done by then.
        handOut = (LoadType type, Object state) -> {
            // query is the one this list was made for, so once lastQuery has moved on, this older
            // list is never posted.
            if (type == LoadType.REFRESH && query.equals(lastQuery)) {
                // postValue delivers on a later main-thread turn, and several posts before then
                // deliver only the last.
                photosLiveData.postValue(photos);
            }
        };
        photos.loadStateListenerRefs.add(new java.lang.ref.WeakReference<>(handOut));
    }

    /** Reports the picked photos as downloaded. */
    public void trackDownloads(ArrayList photos) {
        // The raw list is passed on unchecked, so it must hold only UnsplashPhoto elements.
        repository.trackDownloads(photos, clientId);
    }
}
