package common;

import android.content.ServiceConnection;

/**
 * Marks a connection that ConnectionTracker binds and unbinds as given, without tracking it.
 */
public interface ProxyServiceConnection extends ServiceConnection {
}
