/*
 * Holds the views of the screen where a medium is chosen for a standard, set once by the
 * constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_choose_medium that the screen uses.
 */
public final class FragmentChooseMediumBinding {
    public final RelativeLayout root;
    /**
     * A ComposeView, so the empty state is drawn with Compose content hosted inside this
     * view-based layout.
     */
    public final ComposeView emptyLayout;
    public final FrameLayout mediumBanner;
    /**
     * The list of mediums to choose from.
     */
    public final RecyclerView mediumCycler;
    public final ImageView mediumIllusImg;
    public final ProgressBar mediumProgress;
    public final ImageView standardBackBtn;

    /**
     * Stores each view unchecked, in the same order as the fields.
     */
    public FragmentChooseMediumBinding(RelativeLayout root, ComposeView emptyLayout, FrameLayout mediumBanner, RecyclerView mediumCycler, ImageView mediumIllusImg, ProgressBar mediumProgress, ImageView standardBackBtn) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.mediumBanner = mediumBanner;
        this.mediumCycler = mediumCycler;
        this.mediumIllusImg = mediumIllusImg;
        this.mediumProgress = mediumProgress;
        this.standardBackBtn = standardBackBtn;
    }
}
