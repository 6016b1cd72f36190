package androidx.lifecycle;

/** A ViewModelProvider.Factory whose create is named a. */
public interface Y extends ViewModelProvider.Factory {
    ViewModel a(Class cls);

    @SuppressWarnings("unchecked")
    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
