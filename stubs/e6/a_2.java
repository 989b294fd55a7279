package e6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The downloader stand-in's executors (see i6.a_2): a.a runs the downloads.
 */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public final Pools a = new Pools();

    public static a_2 a() {
        return INSTANCE;
    }

    public static final class Pools {
        public final ExecutorService a = Executors.newFixedThreadPool(2);
    }
}
