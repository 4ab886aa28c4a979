/*
 * Holds one static flag, mapRequested, shared process-wide; starts false.
 */
package state;

public final class AppState {
    public static boolean mapRequested;
}
