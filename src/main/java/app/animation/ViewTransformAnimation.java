/*
 * A zero-duration Animation that stays applied after it ends carries alpha, rotation, scale and
 * translation values, and applyTransformation writes them into the view's Transformation on each
 * draw. forView keeps one instance per view in a weak map. transformMatrix builds the combined
 * matrix: camera rotation about the pivot, then scale around the pivot, then translation.
 * computeBounds maps the view rectangle through that matrix into parent coordinates. captureBounds
 * stores the current rectangle and invalidateBounds repaints the union of the stored and new
 * rectangles, so bounds are captured before values change and invalidated after.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * An {@link Animation} that applies alpha, rotation, scale and translation
 * to a View.
 */
public final class ViewTransformAnimation extends Animation {

    /**
     * Parsed from the string SDK field; true for API levels below 11.
     */
    public static final boolean isLegacyApi = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Weak keys let entries disappear once their views are garbage collected.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> animators = new WeakHashMap<View, ViewTransformAnimation>();
    public final Camera camera = new Camera();
    public float alpha = 1;
    public float translationX, translationY;
    public float scaleX = 1, scaleY = 1;
    public float pivotX, pivotY;
    public float rotationX, rotationY, rotationZ;
    /**
     * Holds the rectangle from the last captureBounds; transformedBounds is scratch space reused
     * by invalidateBounds.
     */
    public final RectF bounds = new RectF();
    public final RectF transformedBounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final WeakReference<View> viewRef;
    public boolean hasPivot;

    public ViewTransformAnimation(View view) {
        // Zero duration with fill-after keeps the last transformation applied indefinitely.
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference<View>(view);
    }

    public static ViewTransformAnimation forView(View view) {
        ViewTransformAnimation animation = animators.get(view);
        // A new instance is made when the view's animation was replaced, so values never go to an
        // animation the view no longer runs.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animators.put(view, animation); // WeakHashMap will take care of cleaning up dead objects
        }
        return animation;
    }

    /**
     * Example: a 100x50 view at left 10, top 20, scale 2 with the default pivot (50,25) maps to
     * (-50,-25,150,75), then offsets to (-40,-5,160,95).
     */
    public final void computeBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());

        matrix.reset();
        transformMatrix(matrix, view);

        matrix.mapRect(bounds);

        bounds.offset(view.getLeft(), view.getTop());

        // Straighten coords if rotations flipped them
        if (bounds.right < bounds.left) {
            final float f = bounds.right;
            bounds.right = bounds.left;
            bounds.left = f;
        }
        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    @Override
    public final void applyTransformation(float time, Transformation t) {
        final View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            transformMatrix(t.getMatrix(), view);
        }
    }

    /**
     * Including the captured bounds repaints the area the view is leaving as well as the one it
     * enters; floor and ceil round the rectangle outward.
     */
    public final void invalidateBounds() {
        final View view = viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF bounds = this.transformedBounds;

            computeBounds(bounds, view);
            bounds.union(this.bounds);

            ((View) view.getParent()).invalidate(
                    (int) Math.floor(bounds.left),
                    (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right),
                    (int) Math.ceil(bounds.bottom));
        }
    }

    public final void captureBounds() {
        final View view = viewRef.get();
        if (view != null) {
            computeBounds(bounds, view);
        }
    }

    /**
     * m is not reset here: a rotation overwrites it through getMatrix, otherwise the steps append
     * to whatever m already holds.
     */
    public final void transformMatrix(Matrix m, View view) {
        final float width = view.getWidth();
        final float height = view.getHeight();
        final boolean hasPivot = this.hasPivot;
        // Without an explicit pivot, the view centre is used.
        final float pX = hasPivot ? pivotX : width / 2f;
        final float pY = hasPivot ? pivotY : height / 2f;
        final float rX = rotationX;
        final float rY = rotationY;
        final float rZ = rotationZ;

        if ((rZ != 0) || (rX != 0) || (rY != 0)) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rX);
            camera.rotateY(rY);
            camera.rotateZ(-rZ);
            camera.getMatrix(m);
            camera.restore();

            // Moving the pivot to the origin and back makes the rotation turn about the pivot.
            m.preTranslate(-pX, -pY);
            m.postTranslate(pX, pY);
        }

        final float sX = this.scaleX;
        final float sY = this.scaleY;
        if ((sX != 1.0f) || (sY != 1.0f)) {
            m.postScale(sX, sY);
            // Shifts the scaled view so the pivot stays fixed: sX 2, width 100, pX 50 gives -0.5 *
            // 100 = -50.
            final float sPX = -(pX / width);
            final float sPY = -(pY / height);
            m.postTranslate(sPX * ((sX * width) - width), sPY * ((sY * height) - height));
        }

        m.postTranslate(this.translationX, this.translationY);
    }
}
