package android.support.v4.app;

/**
 * Compile-time stand-in for the support library's Fragment, which arouter-compiler looks up by name
 * (androidx replaced it). Built before kapt, deleted from the classes after it.
 */
public class Fragment {
}
