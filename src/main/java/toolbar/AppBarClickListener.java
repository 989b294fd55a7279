/*
 * Opens home's navigation drawer when the app bar control is tapped; Gravity.START is the left
 * edge in left-to-right layouts and the right edge in right-to-left ones.
 */
package toolbar;

import android.view.Gravity;
import android.view.View;

import com.school.books.ui.screen.home.HomeFragment;

/**
 * Home's app bar: opens the drawer.
 */
public final class AppBarClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int selector;

    public AppBarClickListener(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.drawerLayout.openDrawer(Gravity.START);
    }
}
