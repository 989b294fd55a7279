package homescreen;

import android.view.View;

import com.school.books.ui.screen.home.HomeFragment;

/**
 * The Install action of home's update snackbar: completes the downloaded update.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int selector;

    public InstallClickListener(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        fragment.appUpdateManager.completeUpdate();
    }
}
