package app.chart;

import android.webkit.WebChromeClient;

import AAChartCoreLib.AAChartCreator.AAChartView;

/**
 * The chart page's chrome client; the chart view it serves has nothing more for it to do.
 */
public class ChartChromeClient extends WebChromeClient {

    public final AAChartView chartView;

    public ChartChromeClient(AAChartView chartView) {
        this.chartView = chartView;
    }
}
