// Stands in for the androidx data-binding runtime (not served by any registry here).
package androidx.databinding;

/**
 * A boolean that notifies its callbacks (property id 0) when it changes.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    /**
     * Unlike androidx, no no-argument constructor here.
     */
    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
