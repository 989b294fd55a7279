package d6;

/**
 * The downloader stand-in's progress listener (see i6.a_2); total is -1 when unknown.
 */
public interface c_2 {
    void a(long downloaded, long total);
}
