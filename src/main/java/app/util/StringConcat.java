package app.util;

/**
 * Finishes a message begun in a StringBuilder by appending the given parts.
 */
public final class StringConcat {

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
