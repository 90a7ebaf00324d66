package androidx.databinding;

/** What the data-binding compiler generates: the component interface (the app declares no binding adapters). */
public interface DataBindingComponent {
}
