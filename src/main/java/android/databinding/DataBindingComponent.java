package android.databinding;

/**
 * The component the bindings are created with; the app's binding adapters are all static.
 */
public interface DataBindingComponent {
}
