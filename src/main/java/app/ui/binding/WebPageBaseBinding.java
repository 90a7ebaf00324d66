/*
 * Base class for a web-page binding that holds an included top-bar binding and a WebView, both
 * supplied by the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class WebPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBaseBinding topBar;

    @NonNull
    public final WebView webView;

    /**
     * topBar comes first and webView second. The concrete class passes indices 1 and 2.
     */
    public WebPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTopBackBaseBinding topBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.webView = webView;
    }
}
