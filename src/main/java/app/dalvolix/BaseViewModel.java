/*
 * Base class for view models that expose error, message and loading state as LiveData and that own
 * a DisposableContainer of resources. Subclasses write through the MutableLiveData getters.
 * Observers receive the same objects typed as read-only LiveData. When the view model is cleared,
 * onCleared takes the container's resources and disposes them.
 */
package app.dalvolix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.DisposableContainer;

import sets.ResourceSet;

public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData mErrorLiveData;
    private final MutableLiveData mMessageLiveData;
    private final MutableLiveData mLoadingLiveData = new MutableLiveData();
    private final DisposableContainer mCompositeDisposable = new DisposableContainer();

    public BaseViewModel() {
        MutableLiveData errorLiveData = new MutableLiveData();
        this.mErrorLiveData = errorLiveData;
        this.mMessageLiveData = new MutableLiveData();
    }

    public final LiveData<Object> getErrorLiveData() {
        return this.mErrorLiveData;
    }

    public final LiveData getLoadingLiveData() {
        return this.mLoadingLiveData;
    }

    public final DisposableContainer getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    public final MutableLiveData getMErrorLiveData() {
        return this.mErrorLiveData;
    }

    public final MutableLiveData getMLoadingLiveData() {
        return this.mLoadingLiveData;
    }

    public final MutableLiveData getMMessageLiveData() {
        return this.mMessageLiveData;
    }

    public final LiveData getMessageLiveData() {
        return this.mMessageLiveData;
    }

    @Override
    public void onCleared() {
        DisposableContainer mCompositeDisposable = this.mCompositeDisposable;
        // The unlocked check skips the lock when the container is already disposed. The check
        // inside the lock repeats it, because another thread may have changed the state in
        // between.
        if (mCompositeDisposable.disposed) {
            return;
        }
        ResourceSet resources;
        synchronized (mCompositeDisposable) {
            if (mCompositeDisposable.disposed) {
                return;
            }
            // Taking the resources and nulling the field under the lock means that only this call
            // receives them.
            resources = mCompositeDisposable.resources;
            mCompositeDisposable.resources = null;
        }
        // Disposal runs after the lock is released, so the container's monitor is not held while
        // each resource is disposed.
        DisposableContainer.disposeAll(resources);
    }
}
