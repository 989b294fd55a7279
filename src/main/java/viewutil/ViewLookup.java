package viewutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's child views: the first match among the root's direct children and their
 * descendants, not the root itself.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain view has no children, so nothing is found.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootGroup.getChildCount(); i++) {
            // Each child's findViewById checks the child itself, then its subtree. With duplicate
            // ids, the match under the earliest child wins.
            View found = rootGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
