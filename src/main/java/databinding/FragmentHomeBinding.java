/*
 * Holds the views of the home screen as public final fields set once by the constructor. The side
 * navigation, the feature cards, and the continue-reading and downloaded-books rows are reached
 * through these fields. NavigationItemListener closes the drawer through drawerLayout before
 * navigating, and DownloadedBooksObserver refills the downloaded row and then shows or hides that
 * section.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * The views of fragment_home that the home screen uses.
 */
public final class FragmentHomeBinding {
    /**
     * root and drawerLayout are separate fields of the same type, and nothing in this class links
     * them. Code that closes the drawer uses drawerLayout.
     */
    public final DrawerLayout root;
    public final ConstraintLayout appBarLayout;
    public final CardView booksCard;
    public final CardView classCard;
    /**
     * The continue-reading row, next to its title continueTitle.
     */
    public final RecyclerView continueCycle;
    public final TextView continueTitle;
    /**
     * The card that removes downloaded books when clicked.
     */
    public final CardView deleteCard;
    /**
     * The downloaded-books row. Its title downloadedTitle is part of the section shown only when
     * there are downloads.
     */
    public final RecyclerView downloadedCycle;
    public final TextView downloadedTitle;
    public final DrawerLayout drawerLayout;
    public final ImageView homeIllusImg;
    public final CardView materialCard;
    public final CardView notesCard;
    public final CardView resultCard;
    public final NestedScrollView rootLayout;
    /**
     * The drawer's menu. Each item id is a navigation destination.
     */
    public final NavigationView sideNavigation;
    public final TextView welcomeBackText;

    /**
     * Stores each view unchecked, in the same order as the fields.
     */
    public FragmentHomeBinding(DrawerLayout root, ConstraintLayout appBarLayout, CardView booksCard, CardView classCard, RecyclerView continueCycle, TextView continueTitle, CardView deleteCard, RecyclerView downloadedCycle, TextView downloadedTitle, DrawerLayout drawerLayout, ImageView homeIllusImg, CardView materialCard, CardView notesCard, CardView resultCard, NestedScrollView rootLayout, NavigationView sideNavigation, TextView welcomeBackText) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.booksCard = booksCard;
        this.classCard = classCard;
        this.continueCycle = continueCycle;
        this.continueTitle = continueTitle;
        this.deleteCard = deleteCard;
        this.downloadedCycle = downloadedCycle;
        this.downloadedTitle = downloadedTitle;
        this.drawerLayout = drawerLayout;
        this.homeIllusImg = homeIllusImg;
        this.materialCard = materialCard;
        this.notesCard = notesCard;
        this.resultCard = resultCard;
        this.rootLayout = rootLayout;
        this.sideNavigation = sideNavigation;
        this.welcomeBackText = welcomeBackText;
    }
}
