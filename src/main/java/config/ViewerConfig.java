package config;

import java.util.List;

import loader.ImageLoader;

/**
 * What an ImageViewer shows: the images, how to load them, where to start, and its controls.
 */
public class ViewerConfig<T> {
    public List<T> images;
    public ImageLoader<T> imageLoader;
    public int startPosition;
    public boolean showIndicator;
    public boolean showCloseButton;

    public ViewerConfig(List<T> images, ImageLoader<T> imageLoader) {
        this.images = images;
        this.imageLoader = imageLoader;
    }
}
