/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package app.photo.viewer;

public interface ViewerListener {
}
