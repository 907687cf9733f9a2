package android.databinding;

/**
 * The app has no binding adapters of its own, so the component its bindings take offers nothing.
 */
public interface DataBindingComponent {
}
