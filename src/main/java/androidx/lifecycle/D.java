package androidx.lifecycle;

/** A MutableLiveData whose value can be posted from any thread with f (postValue). */
public class D<T> extends MutableLiveData<T> {
    public void f(T value) {
        postValue(value);
    }
}
