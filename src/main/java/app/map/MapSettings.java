package app.map;

import android.widget.TextView;

/**
 * Holds the label that picker type 10 writes the chosen map setting into.
 */
public final class MapSettings {
    public static TextView mapSettingText;
}
