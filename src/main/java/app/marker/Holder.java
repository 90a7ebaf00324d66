/*
 * Public-field container that groups a Marker with key, value and series arrays and a style
 * object.
 */
package app.marker;

public class Holder
{
    public Marker marker;
    public Object[] keys;

    public Object[] values;
    public Object[] series;
    public Object style;
}
