package y8;

import kotlin.jvm.internal.Intrinsics;

/**
 * The decompiled code's other name for Kotlin's null checks: one-line delegations to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class m9_2 {
    private m9_2() {
    }

    public static void n(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void m(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void w(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
