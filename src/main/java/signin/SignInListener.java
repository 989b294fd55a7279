/*
 * Logs the outcome of the anonymous sign-in task under the tag TAG: the user's uid at info level
 * on success, or the task's exception at warn level on failure.
 */
package signin;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.school.books.ui.screen.home.HomeFragment;

/**
 * Logs how the anonymous sign-in ended.
 */
public final class SignInListener implements OnCompleteListener<AuthResult> {
    public final HomeFragment fragment;
    public final int selector;

    public SignInListener(HomeFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // getResult is read only on success, since on a failed task it throws instead of
            // returning.
            Log.i("TAG", "signInAnonymously: success, user " + task.getResult().uid);
        } else {
            Log.w("TAG", "signInAnonymously: failure", task.getException());
        }
    }
}
