package h6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The downloader stand-in's queue (see i6.a_2): the running tasks by id, and the sequence.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public final Map<Integer, i6.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return INSTANCE;
    }
}
