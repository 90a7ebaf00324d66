/*
 * Holds one integer constant, zero, which ApiClient's constructor reads.
 */
package app.net;

public final class Defaults {
    public static final int DEFAULT_CODE = 0;
}
