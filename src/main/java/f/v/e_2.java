package f.v;

/**
 * Static entry points that forward every call unchanged to h_2, so results and exceptions are
 * exactly those of h_2.
 */
public final class e_2 extends h_2 {
    public static int a(int first, int second) {
        return h_2.a(first, second);
    }

    public static int a(int value, int first, int second) {
        return h_2.a(value, first, second);
    }

    public static long a(long first, long second) {
        return h_2.a(first, second);
    }

    public static b a(b source, int value) {
        return h_2.a(source, value);
    }

    public static int b(int first, int second) {
        return h_2.b(first, second);
    }

    public static b c(int first, int second) {
        return h_2.c(first, second);
    }

    public static d_2 d(int first, int second) {
        return h_2.d(first, second);
    }
}
