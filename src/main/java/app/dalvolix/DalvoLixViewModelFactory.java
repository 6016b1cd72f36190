/*
 * Gives ViewModelProvider a DalvoLixViewModel built around the single Repository held by the
 * factory. Any incompatible class request fails.
 */
package app.dalvolix;

import checks.ArgChecks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.Repository;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixViewModel;

/**
 * Builds DalvoLixViewModel with the repository given here.
 */
public final class DalvoLixViewModelFactory implements ViewModelProvider.Factory {
    public final Repository repository;

    public DalvoLixViewModelFactory(Repository repository) {
        ArgChecks.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom passes when cls is DalvoLixViewModel or one of its supertypes,
        // ViewModel included. A request for any other class, including a subclass, throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(DalvoLixViewModel.class)) {
            return (T) new DalvoLixViewModel(this.repository);
        }
        throw new IllegalArgumentException("unknown model class " + cls);
    }
}
