/*
 * Marker interface with no methods; CallbackRef implements it.
 */
package app.media.session;

public interface SessionCallback {

}
