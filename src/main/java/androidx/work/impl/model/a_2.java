/*
 * Gathers several one-method callbacks in one class. apply picks its behaviour from the kind given
 * at construction. extract and then ignore kind and forward to FirebaseCommonRegistrar.d and
 * FcmBroadcastProcessor.c.
 */
package androidx.work.impl.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import cursors.CursorFunction;

import function.Function;

import java.util.List;

import persistence.EventStore;

import tasks.TaskContinuation;
import tasks.TaskResult;

public final class a_2 implements Function, EventStore.Function, LibraryVersionComponent.VersionExtractor, TaskContinuation {
    /**
     * Chooses the branch in apply: values 0 to 3 each have their own case, and any other value
     * takes the byte-array case.
     */
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return WorkSpec.a((List) obj);
            case 1: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Lists each transport context that has at least one event, once each because of
                // DISTINCT, with its id, backend name, priority and extras; CursorFunction(1)
                // turns the rows into the result.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorFunction(1));
            }
            case 2:
                Cursor cursor = (Cursor) obj;
                // With no row the result is 0, not null; otherwise the first column of the next
                // row is read as a long.
                if (!cursor.moveToNext()) {
                    return 0L;
                }
                return Long.valueOf(cursor.getLong(0));
            case 3:
                // True only when the cursor had another row to move to.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    @Override
    public final Object then(TaskResult task) {
        return FcmBroadcastProcessor.c(task);
    }
}
