/*
 * Plain holder for one data set: its values, label and color, all untyped public fields.
 */
package app.chart;

public class ChartData {

    public Object[] values;
    public Object  label;
    public Object color;

}
