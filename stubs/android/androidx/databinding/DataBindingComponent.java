// Stands in for the androidx data-binding runtime (not served by any registry here).
package androidx.databinding;

/**
 * Holder of instance binding adapters. This app's binding adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
