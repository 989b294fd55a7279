package ti;

/**
 * The decompiled code's name for Kotlin's Ref.ObjectRef: a box for one value.
 */
public final class t_2<T> {
    public T A;
}
