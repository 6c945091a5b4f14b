package f.x;

import java.util.List;

/**
 * Static facade over i_2; each overload passes its arguments through unchanged and adds no checks
 * of its own.
 */
public final class d_2 extends i_2 {
    public static <T> c_2<T> a(c_2<? extends T> sequence, int count) {
        return i_2.a(sequence, count);
    }

    public static <T, R> c_2<R> a(c_2<? extends T> sequence, f.u.c.b<? super T, ? extends R> transform) {
        return i_2.a(sequence, transform);
    }

    public static <T> Iterable<T> a(c_2<? extends T> sequence) {
        return i_2.a(sequence);
    }

    /**
     * The mask and marker arguments go through untouched, so callers must supply the same
     * combination i_2 expects.
     */
    public static String a(c_2 sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, f.u.c.b transform, int mask, Object marker) {
        return i_2.a(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T> List<T> b(c_2<? extends T> sequence) {
        return i_2.b(sequence);
    }
}
