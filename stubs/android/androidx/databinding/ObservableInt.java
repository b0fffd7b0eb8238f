// Stands in for the androidx data-binding runtime (not served by any registry here).
package androidx.databinding;

/**
 * An int that notifies its callbacks (property id 0) when it changes.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    /**
     * Unlike androidx, no no-argument constructor here.
     */
    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
