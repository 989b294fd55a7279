package si;

import kotlin.jvm.functions.Function0;

/**
 * The decompiled code's name for Kotlin's Function0, whose body it names o().
 */
@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object o();

    @Override
    default Object invoke() {
        return o();
    }
}
