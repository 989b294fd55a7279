package d6;

/**
 * The downloader stand-in's error (see i6.a_2): b is the HTTP status, or 0 without one.
 */
public final class a_2 {
    public final int b;
    public final Exception cause;

    public a_2(int b, Exception cause) {
        this.b = b;
        this.cause = cause;
    }
}
