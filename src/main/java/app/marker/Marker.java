/*
 * Class with no state and only a no-argument constructor.
 */
package app.marker;

public class Marker
{
    public Marker() { }
}
