// Stands in for the androidx data-binding runtime (not served by any registry here).
package androidx.databinding;

/**
 * A value that notifies its callbacks (property id 0) when set to another value.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    /**
     * No constructor taking dependent Observables, unlike androidx.
     */
    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
