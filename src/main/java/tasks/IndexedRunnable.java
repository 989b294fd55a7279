package tasks;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import lang.ValueHolder;

/**
 * A posted task; the selector picks its body. 2: navigate from the fragment along the held
 * direction.
 */
public final class IndexedRunnable implements Runnable {
    public final Fragment fragment;
    public final ValueHolder<NavDirections> direction;
    public final int selector;

    public IndexedRunnable(Fragment fragment, ValueHolder<NavDirections> direction, int selector) {
        this.fragment = fragment;
        this.direction = direction;
        this.selector = selector;
    }

    @Override
    public void run() {
        // The direction is read when the task runs, not when it is built, so the holder may be
        // filled after posting.
        NavHostFragment.findNavController(fragment).navigate(direction.value);
    }
}
