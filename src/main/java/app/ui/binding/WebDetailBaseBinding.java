/*
 * Base class for a web-detail binding. It holds an included top-bar binding, title and description
 * texts, and a WebView, all supplied by the concrete binding. topBar is itself a binding, so its
 * views are reached through its own fields and aliases.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class WebDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final CommonTopBackBaseBinding topBar;

    @NonNull
    public final TextView tvWebDesc;

    @NonNull
    public final TextView tvWebTitle;

    @NonNull
    public final WebView webView;

    /**
     * The parameter order is topBar, description, title, webView. The concrete class passes
     * indices 1, 3, 2, 4 to match it.
     */
    public WebDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CommonTopBackBaseBinding topBar, TextView tvWebDesc,
                                           TextView tvWebTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.tvWebDesc = tvWebDesc;
        this.tvWebTitle = tvWebTitle;
        this.webView = webView;
    }
}
