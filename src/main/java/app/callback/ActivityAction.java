/*
 * Single-method callback that a dialog button runs when tapped.
 */
package app.callback;

public interface ActivityAction {
    void execute();
}
