/*
 * Reads elevation overlay settings from the context's theme once, at construction: whether
 * overlays are on, the overlay and surface colours, and the display density. Colour attributes
 * that do not resolve fall back to transparent.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.melbebex.yachtsmarina.R;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme values used for elevation overlays.
 */
public final class ElevationOverlayConfig {

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        TypedValue themeElevationOverlayEnabled =
                MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // True only when the attribute resolves to a boolean-typed, nonzero value; a missing or
        // differently typed attribute gives false.
        this.enabled =
                themeElevationOverlayEnabled != null
                        && themeElevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN
                        && themeElevationOverlayEnabled.data != 0;
        TypedValue value =
                MaterialAttributes.resolve(context, R.attr.elevationOverlayColor);
        this.overlayColor = value != null ? value.data : Color.TRANSPARENT;
        value = MaterialAttributes.resolve(context, R.attr.colorSurface);
        this.surfaceColor = value != null ? value.data : Color.TRANSPARENT;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
