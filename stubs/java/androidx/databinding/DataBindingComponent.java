// Stands in for the androidx data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry serves.
package androidx.databinding;

/**
 * The component that generated bindings receive. The app declares no instance adapters, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
