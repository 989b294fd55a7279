package ti;

import kotlin.jvm.internal.Lambda;

/**
 * The decompiled code's name for Kotlin's Lambda.
 */
@SuppressWarnings("rawtypes")
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
