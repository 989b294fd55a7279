/*
 * Opens the choose-class screen from home's books card, through OpenScreenListener.
 */
package homescreen;

import com.school.books.ui.screen.home.HomeFragment;

import icse.isc.books.solutions.R;

/**
 * Home's books card opens choose-class.
 */
public final class BooksCardClickListener extends OpenScreenListener {
    public BooksCardClickListener(HomeFragment fragment) {
        super(fragment, R.id.classFragment);
    }
}
