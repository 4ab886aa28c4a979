package viewer;

import android.content.Context;

import java.util.List;

import config.ViewerConfig;
import loader.ImageLoader;

/**
 * Collects the settings of an ImageViewer before it is made.
 */
public class ImageViewerBuilder<T> {
    public final Context context;
    public final ViewerConfig<T> config;

    public ImageViewerBuilder(Context context, List<T> images, ImageLoader<T> imageLoader) {
        this.context = context;
        this.config = new ViewerConfig<>(images, imageLoader);
    }
}
