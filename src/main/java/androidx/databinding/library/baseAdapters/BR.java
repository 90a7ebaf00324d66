package androidx.databinding.library.baseAdapters;

/** What the data-binding compiler generates for databinding-adapters: its BR ids. */
public class BR {
    public static final int _all = 0;
}
