package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A screen's back button: goes back as the system back does. (Callers pass 1 or 2; both mean
 * back.)
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int selector;

    public FragmentClickListener(Fragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Going through the dispatcher runs any back callback the screen registered, exactly as
        // the system back does.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
