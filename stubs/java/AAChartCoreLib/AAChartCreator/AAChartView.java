package AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for AAChartCore's AAChartView (JitPack only, not served): the real view draws the chart
 * in a WebView page with Highcharts, a renderer, so this one only keeps the chart options it is
 * handed. {@link #o} is null until the page is ready and then holds the options last drawn; a page
 * load is ready at once and tells the view's WebViewClient so.
 */
public class AAChartView extends WebView {
    public Object o;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the chart with these options. */
    public void a(Object options) {
        o = options;
        invalidate();
    }

    @Override
    public void loadUrl(String url) {
        post(() -> {
            if (getWebViewClient() != null) {
                getWebViewClient().onPageFinished(this, url);
            }
        });
    }
}
