package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment under its short names: r builds the view (onCreateView), v runs on resume, B is the
 * host activity, C the context, e the default ViewModel factory, f the layout inflater,
 * G sets the arguments and I starts an activity.
 */
public abstract class t_2 extends Fragment {

    public View r(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void v() {
    }

    /** Hands an activity result to the fragment (onActivityResult). */
    @SuppressWarnings("deprecation")
    public void o(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        v();
    }

    public final FragmentActivity B() {
        return requireActivity();
    }

    public final Context C() {
        return requireContext();
    }

    public final ViewModelProvider.Factory e() {
        return getDefaultViewModelProviderFactory();
    }

    public final LayoutInflater f() {
        return getLayoutInflater();
    }

    public final void G(Bundle bundle) {
        setArguments(bundle);
    }

    public final void I(Intent intent) {
        startActivity(intent);
    }
}
