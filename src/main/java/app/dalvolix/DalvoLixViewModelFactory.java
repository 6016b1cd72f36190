package app.dalvolix;

import checks.ArgChecks;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y;

import com.quarotra.cardmaker.invitemaker.DummyUnsplash.domain.Repository;
import com.quarotra.cardmaker.invitemaker.DummyUnsplash.presentation.DalvoLixViewModel;

/**
 * Builds DalvoLixViewModel with the repository given here.
 */
public final class DalvoLixViewModelFactory implements Y {
    public final Repository repository;

    public DalvoLixViewModelFactory(Repository repository) {
        ArgChecks.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }

    @Override
    public final ViewModel a(Class cls) {
        // isAssignableFrom also accepts a requested supertype such as ViewModel. Any other class
        // throws IllegalArgumentException.
        if (cls.isAssignableFrom(DalvoLixViewModel.class)) {
            return new DalvoLixViewModel(this.repository);
        }
        throw new IllegalArgumentException(U_2.p("unknown model class ", cls));
    }
}
