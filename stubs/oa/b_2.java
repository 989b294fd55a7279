package oa;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import za.m_2;

/**
 * Stand-in for Play's app update manager (the update service can't be reached here). It answers
 * "no update" unless a test's own call to offerUpdate() offers one; a flexible update then
 * downloads at once (states 2, 11) and completeUpdate() installs it (states 3, 4).
 */
public final class b_2 {
    private static boolean offered;

    private final Set<sa.b_2> listeners = new LinkedHashSet<>();

    /** For a test only: the next update check finds an update. */
    public static void offerUpdate() {
        offered = true;
    }

    public void c(sa.b_2 listener) {
        listeners.add(listener);
    }

    public void e(sa.b_2 listener) {
        listeners.remove(listener);
    }

    public m_2 b() {
        return new m_2(new AppUpdateInfo(offered ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (info.updateAvailability() != AppUpdateInfo.UPDATE_AVAILABLE) {
            return false;
        }
        report(2);
        report(11);
        return true;
    }

    public void completeUpdate() {
        offered = false;
        report(3);
        report(4);
    }

    private void report(int status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (sa.b_2 listener : new ArrayList<>(listeners)) {
                listener.a(new InstallState(status));
            }
        });
    }
}
