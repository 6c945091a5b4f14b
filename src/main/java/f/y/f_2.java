package f.y;

import java.io.IOException;
import java.util.List;

/**
 * Static facade whose overloads forward to o, n, g_2 or k depending on the signature, with
 * arguments passed in the same order.
 */
public final class f_2 extends q {
    public static int a(CharSequence text, char ch, int index, boolean flag, int mask, Object marker) {
        return o.a(text, ch, index, flag, mask, marker);
    }

    public static int a(CharSequence text, String other, int index, boolean flag, int mask, Object marker) {
        return o.a(text, other, index, flag, mask, marker);
    }

    public static String a(String text, char first, char second, boolean flag, int mask, Object marker) {
        return n.a(text, first, second, flag, mask, marker);
    }

    public static String a(String text, CharSequence other) {
        return o.a(text, other);
    }

    public static String a(String text, String other, int mask, Object marker) {
        return g_2.a(text, other, mask, marker);
    }

    public static String a(String text, String first, String second, boolean flag, int mask, Object marker) {
        return n.a(text, first, second, flag, mask, marker);
    }

    public static List a(CharSequence text, char[] chars, boolean flag, int count, int mask, Object marker) {
        return o.a(text, chars, flag, count, mask, marker);
    }

    /**
     * Any IOException from the appendable propagates out of this call, since nothing here catches
     * it.
     */
    public static <T> void a(Appendable appendable, T element, f.u.c.b<? super T, ? extends CharSequence> transform)
            throws IOException {
        k.a(appendable, element, transform);
    }

    public static boolean a(CharSequence text, char ch, boolean flag, int mask, Object marker) {
        return o.a(text, ch, flag, mask, marker);
    }

    public static boolean a(CharSequence text, CharSequence other, boolean flag, int mask, Object marker) {
        return o.a(text, other, flag, mask, marker);
    }

    public static boolean a(String text, String other, int index, boolean flag) {
        return n.a(text, other, index, flag);
    }

    public static boolean a(String text, String other, int index, boolean flag, int mask, Object marker) {
        return n.a(text, other, index, flag, mask, marker);
    }

    public static boolean a(String text, String other, boolean flag, int mask, Object marker) {
        return n.a(text, other, flag, mask, marker);
    }

    public static int b(CharSequence text, char ch, int index, boolean flag, int mask, Object marker) {
        return o.b(text, ch, index, flag, mask, marker);
    }

    public static boolean b(String text, String other, boolean flag) {
        return n.b(text, other, flag);
    }

    public static boolean b(String text, String other, boolean flag, int mask, Object marker) {
        return n.b(text, other, flag, mask, marker);
    }

    public static boolean c(String text, String other, boolean flag) {
        return n.c(text, other, flag);
    }

    /**
     * Returns whatever o.f produces for the text and does no null handling of its own.
     */
    public static CharSequence f(CharSequence text) {
        return o.f(text);
    }
}
