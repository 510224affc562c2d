package androidx.databinding;

/**
 * The app declares no binding adapters of its own, so the component holds none.
 */
public interface DataBindingComponent {
}
