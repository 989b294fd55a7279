package lang;

/**
 * A mutable box for one value, so a lambda can read what the enclosing code set.
 */
public final class ValueHolder<T> {
    /**
     * A plain field with no synchronization. It starts as null.
     */
    public T value;
}
