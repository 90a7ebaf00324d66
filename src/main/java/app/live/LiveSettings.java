package app.live;

/**
 * Settings of the push screen.
 */
public final class LiveSettings {
    private LiveSettings() {
    }

    /** The push screen's extra features (screen sharing) are not offered. */
    public static boolean showFeatureViews() {
        return false;
    }
}
