/*
 * Three shared instances, with indices 0, 1 and 2, serve as the initializers of the statistics
 * fragment's lazy chart series. Each invoke builds a new ChartData whose colour is a linear
 * gradient from "#FFFFFF" to a per-index end colour, so every fragment's lazy gets its own series
 * object.
 */
package app.teacher.exam;

import app.chart.ChartData;
import app.lookup.ColorGradient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds one gradient chart series; the index picks its colour
public final class ExamStatisticsFragment$series$2 extends Lambda implements Function0 {
    public static final ExamStatisticsFragment$series$2 PRIMARY = new ExamStatisticsFragment$series$2(0);
    public static final ExamStatisticsFragment$series$2 SECONDARY = new ExamStatisticsFragment$series$2(1);
    public static final ExamStatisticsFragment$series$2 TERTIARY = new ExamStatisticsFragment$series$2(2);
    public final int index;

    @Override
    public final Object invoke() {
        // Index 0 (PRIMARY) ends at "#3077F6", 1 (SECONDARY) at "#1BCEA3" and 2 (TERTIARY) at
        // "#FF5E20"; no other index is constructed.
        int i = index;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ChartData series = new ChartData();
                series.color = ColorGradient.linearGradient("#FFFFFF", "#FF5E20");
                return series;
            }
            ChartData series = new ChartData();
            series.color = ColorGradient.linearGradient("#FFFFFF", "#1BCEA3");
            return series;
        }
        ChartData series = new ChartData();
        series.color = ColorGradient.linearGradient("#FFFFFF", "#3077F6");
        return series;
    }

    public ExamStatisticsFragment$series$2(int index) {
        super(0);
        this.index = index;
    }
}
