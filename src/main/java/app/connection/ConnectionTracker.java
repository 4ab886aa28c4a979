package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;


import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import common.ProxyServiceConnection;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Binds and unbinds services and keeps track of the connections it has bound.
 */
public final class ConnectionTracker {

    /** Guards ConnectionTracker instance creation. */
    public static final Object lock = new Object();

    /**
     * The singleton instance of the ConnectionTracker.
     */
    @Nullable
    public static volatile ConnectionTracker instance;

    /** This map is used to keep track of connections currently registered. */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections;

    /**
     * Unbinds an existing connection safely.
     *
     * @param context
     * The context the connection is unbound from.
     * @param serviceConnection
     * The connection to unbind from.
     */
    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Tracked connections are unbound through the stored instance and then forgotten.
        if (!(serviceConnection instanceof ProxyServiceConnection)
                && this.connections.containsKey(serviceConnection)) {
            // The finally clause drops the map entry even when unbinding throws something not
            // caught below, so a failed unbind never leaves the connection tracked.
            try {
                ServiceConnection existing = connections.get(serviceConnection);
                try {
                    // Unbinds the instance stored at bind time; errors from a connection that is
                    // no longer bound are swallowed.
                    context.unbindService(existing);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // Ignored.
                }
            } finally {
                connections.remove(serviceConnection);
            }
        } else {
            // Proxy connections and connections this tracker never recorded are unbound as given,
            // with the same errors swallowed.
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // Ignored.
            }
        }
    }

    /**
     * Binds a service via the context, with the given intent and service connection.
     *
     * @param context
     * The context to start the call from.
     *
     * @param resourceName
     * The service name which is used for logging.
     *
     * @param intent
     * The intent of the service.
     *
     * @param serviceConnection
     * The connection to bind to service.
     *
     * @param flags
     * The flags of bind service.
     *
     * @param executor
     * The {@link Executor} used at binding time.
     *
     * @return <code>true</code> if the service is successfully bound.
     */
    public final boolean bind(Context context,
                              String resourceName,
                              Intent intent,
                              ServiceConnection serviceConnection,
                              int flags,
                              @Nullable Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // Result is not used.
            "com.google.android.gms".equals(packageName);

            // Binding to a service in a stopped package is refused.
            try {
                // A package that cannot be found is not treated as stopped, and binding goes
                // ahead.
                int flag = Wrappers.packageManager(context)
                        .getApplicationInfo(packageName, 0)
                        .flags;
                if ((flag & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // ignore exception
            }
        }

        boolean isBindResult;
        if (!(serviceConnection instanceof ProxyServiceConnection)) {
            // Track the connection, logging duplicate bindings.
            ServiceConnection existing = connections.putIfAbsent(serviceConnection, serviceConnection);
            // Before Android 10 (Q) the executor is ignored and the plain bindService overload is
            // used.
            boolean isOldApiVersion = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
            // putIfAbsent matches by equals, so the warning fires only when an equal but distinct
            // connection is already tracked; binding the same instance twice is silent and the
            // first entry stays.
            if (existing != null
                    && serviceConnection != existing) {
                Log.w(
                        "ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                serviceConnection,
                                resourceName,
                                intent.getAction()));
            }
            try {
                if (isOldApiVersion || executor == null) {
                    isBindResult = context.bindService(intent,
                            serviceConnection,
                            flags);
                } else {
                    // API 29 and above bind with the given executor.
                    isBindResult = context.bindService(
                            intent, flags, executor, serviceConnection);
                }
            } catch (Throwable t) {
                // A bind that throws must not leave an entry behind; the two-argument remove drops
                // it only if it still maps to this connection.
                connections.remove(serviceConnection, serviceConnection);
                throw t;
            }
            if (!isBindResult) {
                // A failed bind is not kept, so a later unbind goes straight to the context.
                connections.remove(serviceConnection, serviceConnection);
            }
            return isBindResult;
        }
        // Proxy connections are bound without being tracked.
        boolean isNewApiVersion = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        // Same rule as the tracked path: the executor is used only on Q and above.
        if (isNewApiVersion && executor != null) {
            isBindResult = context.bindService(
                    intent, flags, executor, serviceConnection);
        } else {
            isBindResult = context.bindService(intent,
                    serviceConnection,
                    flags);
        }
        return isBindResult;
    }

    /** Returns an instance of {@link ConnectionTracker}. */
    public static ConnectionTracker getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the lock ensures only one is created.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        // The volatile field is read once into a local so the check and the return see the same
        // value.
        ConnectionTracker inst = instance;
        Preconditions.checkNotNull(inst);
        return inst;
    }

    /** Constructs a {@link ConnectionTracker} instance. */
    public ConnectionTracker() {
        connections = new ConcurrentHashMap<>();
    }
}
