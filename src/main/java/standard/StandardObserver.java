package standard;

import androidx.lifecycle.Observer;

/**
 * Keeps the standards loaded while home shows, so choose-class has them at once.
 */
public final class StandardObserver implements Observer<Object> {
    public static final StandardObserver INSTANCE = new StandardObserver();

    /**
     * Does nothing with the value. Observing alone keeps the data active.
     */
    @Override
    public void onChanged(Object standards) {
    }
}
