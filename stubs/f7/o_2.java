package f7;

/**
 * A constant of the downloader stand-in (see i6.a_2): the connect timeout in ms.
 */
public final class o_2 {
    public static final int D = 30000;

    private o_2() {
    }
}
