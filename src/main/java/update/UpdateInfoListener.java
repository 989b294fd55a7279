/*
 * Reacts to a successful update check: when an update is available it starts the update flow
 * through the fragment's appUpdateManager.
 */
package update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.school.books.ui.screen.home.HomeFragment;

/**
 * Starts a flexible update (request 3000) when the update check offers one.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeFragment fragment;
    public final int selector;

    public UpdateInfoListener(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE) {
            // Type 0 is the flexible flow, which lets the user keep using the app while the update
            // downloads; 3000 identifies the result when it returns.
            fragment.appUpdateManager.startUpdateFlowForResult(info, 0, fragment.b0(), 3000);
        }
    }
}
