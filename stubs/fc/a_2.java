package fc;

/**
 * A constant of the downloader stand-in (see i6.a_2): the read timeout in ms.
 */
public final class a_2 {
    public static final int D = 30000;

    private a_2() {
    }
}
