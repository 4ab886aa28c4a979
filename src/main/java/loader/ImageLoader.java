package loader;

import android.widget.ImageView;

/**
 * Puts one item of an image viewer into its ImageView.
 */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T item);
}
