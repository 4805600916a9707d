package androidx.databinding;

/**
 * Hand-written form of the interface the data binding build generates in this package; the app
 * declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
