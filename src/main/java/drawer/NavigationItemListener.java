/*
 * Drawer menu handler for home. It closes the drawer and then navigates, using the chosen item's
 * id as the destination.
 */
package drawer;

import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.school.books.ui.screen.home.HomeFragment;

/**
 * Home's drawer: each item's id is the screen it opens; the drawer closes.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public NavigationItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Closes every open drawer first, so the drawer does not stay open over the next screen.
        fragment.binding.drawerLayout.closeDrawers();
        // Each menu item id must be a destination or action id in the navigation graph, or
        // navigate throws.
        NavHostFragment.findNavController(fragment).navigate(item.getItemId());
        return true;
    }
}
