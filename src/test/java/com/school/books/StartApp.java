/*
 * Launches MainActivity once under Robolectric with native graphics and reports what is on screen
 * afterwards. The launch extras come from a system property, the activity is set up, and idle() is
 * given the wait property (default 4000). The decor view is then walked for its texts and also
 * drawn into a PNG. The controller field and the idle, screen and composeTexts helpers are
 * inherited from AppTest.
 */
package com.school.books;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.school.books.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user opening it would (the README's start command): launches MainActivity
 * with the launch extras of -Dextras=key=value,..., lets the splash pass, prints the screen that
 * shows and its visible texts, and writes target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Each pair is split at its first '=', so extras=a=b=c,d puts extra "a" with the string
        // "b=c" and skips "d". An unset property gives one empty pair, which is skipped too.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        idle(Long.getLong("wait", 4000L));
        Fragment screen = screen();
        System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // createBitmap rejects a zero width or height, so a root that has not been laid out (0x0)
        // still gives a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden view cuts off its whole subtree from the
        // printout.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ComposeView) {
            composeTexts((ComposeView) view).forEach(text -> System.out.println("  text: " + text));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
