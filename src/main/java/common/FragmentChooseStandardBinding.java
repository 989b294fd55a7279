/*
 * Holds nine views of fragment_choose_standard, each in a final field set once by the constructor.
 * Nothing here inflates the layout or checks for null. Whatever builds the binding must pass the
 * views in the constructor's order; several parameters share a type, so a swap between them would
 * still compile.
 */
package common;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of fragment_choose_standard.
 */
public final class FragmentChooseStandardBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout appBarLayout;
    public final FrameLayout bookBanner;
    public final ImageView bookIllusImg;
    public final ComposeView composeView;
    public final ImageView homeBackBtn;
    public final ProgressBar progress;
    public final TextView welcomeBackText;
    public final ConstraintLayout welcomeLayout;

    public FragmentChooseStandardBinding(ConstraintLayout root, ConstraintLayout appBarLayout, FrameLayout bookBanner, ImageView bookIllusImg, ComposeView composeView, ImageView homeBackBtn, ProgressBar progress, TextView welcomeBackText, ConstraintLayout welcomeLayout) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.bookBanner = bookBanner;
        this.bookIllusImg = bookIllusImg;
        this.composeView = composeView;
        this.homeBackBtn = homeBackBtn;
        this.progress = progress;
        this.welcomeBackText = welcomeBackText;
        this.welcomeLayout = welcomeLayout;
    }
}
