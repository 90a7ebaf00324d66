/*
 * Waits for the WebView to report a finished page, then passes the stored Holder to the chart
 * view's a method, so that call runs only after each page load completes.
 */
package app.chart;

import AAChartCoreLib.AAChartCreator.AAChartView;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.marker.Holder;

public class ChartPageClient extends WebViewClient {

    public final AAChartView chartView;
    public final Holder callback;

    public ChartPageClient(AAChartView chartView, Holder callback) {
        this.chartView = chartView;
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        chartView.a(callback);
    }


}
