package androidx.databinding;

/**
 * What data binding's compiler would generate: the app declares no binding adapters that need a
 * component, so it is empty.
 */
public interface DataBindingComponent {
}
