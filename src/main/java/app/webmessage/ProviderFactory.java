/*
 * Declares the support library provider's entry points: a provider per WebView, the profile store,
 * static helpers, and the array of feature names.
 */
package app.webmessage;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** The WebView support library's provider factory, as androidx.webkit sees it. */
public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    ProfileStoreBoundaryInterface getProfileStore();

    StaticsBoundaryInterface getStatics();

    String[] featureNames();
}
