package za;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.concurrent.Executor;

/**
 * The update check's task of the Play update service stand-in (see oa.b_2).
 */
public final class m_2 {
    private final AppUpdateInfo info;

    public m_2(AppUpdateInfo info) {
        this.info = info;
    }

    /**
     * Always succeeds at once here; a Play task may fail or finish later.
     */
    public m_2 a(Executor executor, OnSuccessListener<AppUpdateInfo> listener) {
        executor.execute(() -> listener.onSuccess(info));
        return this;
    }
}
