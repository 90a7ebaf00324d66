/*
 * Mutable holder of chart settings in public fields. Type, animation, stacking, palette, axis
 * minimum, line width, smoothing, opacity and radius start with defaults. Title, categories,
 * series, yAxisMax and the marker and label settings stay null until assigned.
 */
package app.chart;

public class ChartOptions {

    public String title;
    public String[] categories;
    public Float yAxisMax;
    public Object[] series;

    public String chartType = "line";
    public Integer animationDuration = 500;
    public Boolean markerEnabled = false;
    public String stacking = "normal";
    /**
     * The array's runtime type is String[], so storing a non-String element into it throws
     * ArrayStoreException even though the field is declared Object[].
     */
    public Object[] colors = new String[]{"#fe117c", "#ffc069", "#06caf4", "#7dffc0"};


    public Float yAxisMin = 0.0f;
    public Float lineWidth = 1.0f;
    public Boolean smooth = true;
    public Float opacity = 0.f;
    public Float borderRadius = 6.f;

    public String markerSymbol;
    public String markerSymbolStyle;
    public Boolean dataLabelsEnabled;
    public Boolean legendEnabled;
    public Boolean enabled = true;
    public Float maxValue;
    public Object style;
}
