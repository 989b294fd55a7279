package d6;

/**
 * The downloader stand-in's outcome listener (see i6.a_2): a for an error, b when done.
 */
public interface b_2 {
    void a(a_2 error);

    void b();
}
