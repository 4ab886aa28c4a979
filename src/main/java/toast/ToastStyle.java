package toast;

import android.graphics.Typeface;
import android.widget.Toast;

/**
 * Look of the app's toasts, and the last one shown (cancelled by the next unless toasts queue).
 */
public final class ToastStyle {
    public static Typeface typeface;
    public static int textSize;
    public static boolean allowQueue;
    public static Toast lastToast;
}
