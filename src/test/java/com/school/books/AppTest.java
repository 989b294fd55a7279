package com.school.books;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import com.school.books.data.source.db.AppRoomDB;
import com.school.books.ui.MainActivity;
import com.zalnelio.ads.admob.AppOpenManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import icse.isc.books.solutions.R;

/**
 * What the app's tests share: starting MainActivity as the launcher does, passing the splash,
 * running database work off the main thread, and a fresh database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One thread, so test database work runs in submission order and never on the main thread.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    protected ActivityController<MainActivity> controller;

    /** Points the cloud stand-in at a data file holding this JSON. */
    protected static void cloudData(String json) throws IOException {
        // The file goes when the JVM exits. The property stays set for later tests until another
        // call replaces it.
        File file = File.createTempFile("cloud", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), json);
        System.setProperty("cloud.data", file.getPath());
    }

    /**
     * The process lifecycle is a process-wide singleton that the host keeps between tests (and
     * tells of the last test's activities after it ends): each test starts with the process in
     * the background.
     */
    @Before
    public void startInTheBackground() {
        // Zeroed counters and set flags make the next activity start count as the process coming
        // to the foreground.
        ProcessLifecycleOwner process = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(process, "startedCounter", 0);
        set(process, "resumedCounter", 0);
        set(process, "pauseSent", true);
        set(process, "stopSent", true);
        ((LifecycleRegistry) process.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
    }

    /** Each test has a new Application: drop what the app and androidx keep of the last one. */
    @After
    public void forgetTheApplication() {
        // The process lifecycle outlives the test. Left attached, this manager would react to the
        // next test's activities.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(((BooksApplication) RuntimeEnvironment.getApplication()).appOpenManager);
        // A static field, so it would otherwise carry into the next test.
        AppOpenManager.isShowingAd = false;
        oa.d_2.A = null;
        // Closing and clearing the singleton makes the next test open a new database.
        if (AppRoomDB.INSTANCE != null) {
            AppRoomDB.INSTANCE.close();
            AppRoomDB.INSTANCE = null;
        }
        set(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        set(AppInitializer.class, "sInstance", null);
    }

    /** Sets a field of an object, or a static field of a class. */
    private static void set(Object owner, String name, Object value) {
        try {
            // A Class owner means a static field, set with a null target.
            Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
            // getDeclaredField finds only fields declared on that exact class, not inherited ones.
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner instanceof Class ? null : owner, value);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of leaving old state behind.
            throw new AssertionError(e);
        }
    }

    protected static AppRoomDB database() {
        return AppRoomDB.Companion.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** Runs database work on a background thread, as the app must. */
    protected static <T> T offMain(Callable<T> work) throws Exception {
        // Waits up to 10 seconds. A longer job fails the test with a TimeoutException.
        return BACKGROUND.submit(work).get(10, TimeUnit.SECONDS);
    }

    /** Launches the app with these launch extras (key, value, ...) and lets the splash pass. */
    protected MainActivity launch(String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // Extras come in key and value pairs: launch("a", "b") puts extra a = "b". An odd count
        // throws at the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(3100);
        return controller.get();
    }

    /** Lets the main looper run for this long, with background work finishing in between. */
    protected static void idle(long millis) {
        // Runs in 50 ms steps: idle(100) is two steps and idle(1000) is twenty. Other values round
        // up, so idle(120) runs three.
        for (long step = 0; step < millis; step += 50) {
            // Advances the paused main looper's clock and runs the tasks due in that slice.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // The real sleep lets background threads finish and post back between slices. At
                // 10 ms per step, idle(1000) sleeps about 200 ms.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    protected Fragment screen() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The primary navigation fragment is the screen the nav host shows now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected int destination() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    protected <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    /** The names that a list's rows show. */
    protected List<String> rowTexts(int listId) {
        RecyclerView list = view(listId);
        // Measured and laid out by hand so the RecyclerView creates its rows. Only rows that fit
        // in 4000 px are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must have an itemName TextView.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString());
        }
        return texts;
    }

    /** Taps the row of a list that shows this name. */
    protected void clickRow(int listId, String name) {
        // A name not on screen gives -1, so getChildAt returns null and the click throws.
        int index = rowTexts(listId).indexOf(name);
        ((RecyclerView) view(listId)).getChildAt(index).performClick();
        // Gives the tap's navigation time to settle.
        idle(300);
    }

    /** The texts that a ComposeView shows, read through its semantics. */
    protected static List<String> composeTexts(ComposeView view) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes(view)) {
            // Nodes without text, such as containers, are skipped, and only a node's first text is
            // read.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                texts.add(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText());
            }
        }
        return texts;
    }

    /** Taps the node of a ComposeView that shows this text, as its click action does. */
    protected static void composeClick(ComposeView view, String text) {
        for (SemanticsNode node : composeNodes(view)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && text.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText())) {
                // Calls the semantics click action directly, without sending a touch. A text node
                // without a click action throws here.
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle(100);
                return;
            }
        }
        // The message lists every shown text, so a miss is easy to read.
        throw new AssertionError("no " + text + " in " + composeTexts(view));
    }

    private static List<SemanticsNode> composeNodes(ComposeView view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // A ComposeView has no child until its content is set, so an empty view yields no nodes.
        if (view.getChildCount() > 0) {
            ArrayDeque<SemanticsNode> queue = new ArrayDeque<>();
            // The unmerged tree keeps each node's own text and actions apart.
            queue.add(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
            // Breadth-first, so nodes come out level by level and a match nearer the root is found
            // first.
            while (!queue.isEmpty()) {
                SemanticsNode node = queue.poll();
                nodes.add(node);
                queue.addAll(node.getChildren());
            }
        }
        return nodes;
    }
}
