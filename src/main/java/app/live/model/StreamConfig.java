/*
 * Empty class with no fields or methods; holds no configuration.
 */
package app.live.model;

public class StreamConfig {
}
