package j7;

/**
 * The ad stand-in's load error (see l7.a_2).
 */
public class j_2 {
    public final String message;

    public j_2(String message) {
        this.message = message;
    }
}
