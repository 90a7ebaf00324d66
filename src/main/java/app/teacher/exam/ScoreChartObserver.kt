/*
 * Observes exam statistics and fills the score summary and monthly chart of
 * ExamStatisticsFragment. The bean's average, top and lowest scores go to text views, and the
 * chart area is hidden when monthExam is "0". Each month's scores are split into three parallel
 * lists that become the values of the fragment's three series, with the months as categories. A
 * Holder is then built from the chart config and either passed to the view directly or handed to a
 * page client after the chart asset page is loaded.
 */
package app.teacher.exam

import AAChartCoreLib.AAChartCreator.AAChartView
import android.view.View
import androidx.lifecycle.Observer
import app.chart.ChartChromeClient
import app.chart.ChartPageClient
import app.marker.Holder
import app.marker.Marker
import com.solrivan.common.bean.StatisticsByExamIdAndSubjectIdBean
import java.util.ArrayList

internal class ScoreChartObserver(private val owner: ExamStatisticsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value leaves the screen unchanged apart from closing the dialog.
        val statistics = it as StatisticsByExamIdAndSubjectIdBean?
        if (owner.loadingDialog.isShowing()) {
            owner.loadingDialog.dismiss()
        }

        statistics?.also {
            owner.binding.tvAverageScore.text = it.avgScore
            owner.binding.tvTopScore.text = it.maxScore
            owner.binding.tvMinScore.text = it.minScore
            owner.binding.clCartogram.visibility = if (it.monthExam == "0") View.GONE else View.VISIBLE

            // With no monthly entries the summary texts are still set but the chart keeps its
            // previous data.
            if (it.monthScoreList.isNullOrEmpty()) {
                return
            }

            val avgScore = ArrayList<Double>()
            val maxScore = ArrayList<Double>()
            val minScore = ArrayList<Double>()
            val months = ArrayList<String>()

            it.monthScoreList.forEach {
                avgScore.add(it.avgScore.toDouble())
                maxScore.add(it.maxScore.toDouble())
                minScore.add(it.minScore.toDouble())
                months.add(it.month)
            }

            // primarySeries carries averages, tertiarySeries maxima and secondarySeries minima.
            owner.primarySeries.apply {
                values = avgScore.toArray()
            }
            owner.tertiarySeries.apply {
                values = maxScore.toArray()
            }
            owner.secondarySeries.apply {
                values = minScore.toArray()
            }

            owner.chartConfig.apply {
                // Series order here sets the drawing order: maximum, then average, then minimum.
                series = arrayOf(owner.tertiarySeries, owner.primarySeries, owner.secondarySeries)
                categories = months.toTypedArray()
            }

            // Build the chart options from the model; the chart page is loaded first when it is not ready yet
            val chartView: AAChartView = owner.binding.chartView
            val chartModel = owner.chartConfig
            val marker = Marker()
            val chartType: String = chartModel.chartType
            when (chartType) {
                "spline", "polygon", "arearange", "areasplinerange", "area", "line", "areaspline", "scatter" ->
                    if (!chartModel.markerSymbolStyle.equals("innerBlank")) {
                        chartModel.markerSymbolStyle.equals("borderBlank")
                    }
            }
            chartModel.enabled!!
            if (chartType == "pie") {
                chartModel.enabled!!
            }
            // The marker, series and style from the config are gathered into one Holder passed to
            // the view.
            val options = Holder()
            options.marker = marker
            options.series = chartModel.series
            options.style = chartModel.style
            when (chartType) {
                "bubble", "column", "spline", "columnrange", "polygon", "waterfall", "arearange",
                "areasplinerange", "bar", "area", "line", "boxplot", "gauge", "areaspline", "scatter" ->
                    chartType == "gauge"
            }
            if (chartView.o != null) {
                chartView.a(options)
            } else {
                // Otherwise the bundled chart page is loaded, and the view together with the
                // options goes to ChartPageClient.
                chartView.loadUrl("file:///android_asset/AAChartView.html")
                chartView.webViewClient = ChartPageClient(chartView, options)
                chartView.webChromeClient = ChartChromeClient(chartView)
            }
        }
    }
}
