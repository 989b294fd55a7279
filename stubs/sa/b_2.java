package sa;

/**
 * Install state listener of the Play update service stand-in (see oa.b_2).
 */
public interface b_2 {
    void a(Object state);
}
