/*
 * Shows drawable resource IDs as rounded thumbnails and opens a full-screen viewer when one is
 * tapped. onBindViewHolder loads each ID into its thumbnail with Glide. A tap in GalleryViewHolder
 * builds an ImageViewerBuilder over a copy of the images list, turns on the indicator and close
 * button, sets the start position to the tapped row, and shows an ImageViewer dialog. The activity
 * passed to the constructor is used as the inflater source, the Glide context and the viewer
 * context.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melbebex.yachtsmarina.R;

import viewer.ImageViewerBuilder;

import loader.ImageLoader;

import config.ViewerConfig;

import dialog.ImageViewer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BerthGalleryAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Activity activity;
    /**
     * Holds drawable resource IDs: Glide loads them as resources, and the viewer's loader passes
     * each one to setImageResource.
     */
    public List<Integer> images = Collections.emptyList();
    /**
     * A fresh builder replaces this on every tap, so it only ever refers to the most recent viewer
     * configuration.
     */
    public ImageViewerBuilder imageViewer;

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RoundedImageView imageView;

        @Override
        public final void onClick(View v) {
            // The adapter's images are copied into a new list, so the viewer gets its own list
            // instance.
            ArrayList list = new ArrayList<>();
            list.addAll(BerthGalleryAdapter.this.images);
            ImageViewerBuilder builder = new ImageViewerBuilder<>(BerthGalleryAdapter.this.activity, list, new ImageLoader() {
                @Override
                public final void loadImage(ImageView imageView, Object item) {
                    imageView.setImageResource((Integer) item);
                }
            });
            ViewerConfig builderConfig = builder.config;
            builderConfig.showIndicator = true;
            builderConfig.showCloseButton = true;
            BerthGalleryAdapter.this.imageViewer = builder;
            ViewerConfig config = BerthGalleryAdapter.this.imageViewer.config;
            // The viewer opens at the image given by getBindingAdapterPosition().
            config.startPosition = getBindingAdapterPosition();
            Context context = BerthGalleryAdapter.this.imageViewer.context;
            ImageViewer viewer = new ImageViewer<>(context, config);
            // The dialog is shown, and marked as shown, only when the config holds at least one
            // image; otherwise a warning is logged under the library name string.
            if (!config.images.isEmpty()) {
                viewer.shown = true;
                viewer.dialog.show();
            } else {
                Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
            }
        }

        public GalleryViewHolder(View itemView) {
            super(itemView);
            this.imageView = (RoundedImageView) itemView.findViewById(R.id.img_berth_reservation_gallary_item_layout_image);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        Integer item = this.images.get(position);
        // Using the application context ties the Glide request to the application's lifecycle
        // rather than the activity's.
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(item).into(viewHolder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(this.inflater.inflate(R.layout.berth_reservation_gallay_item_layout, parent, false));
    }

    public BerthGalleryAdapter(FragmentActivity activity2, ArrayList<Integer> images2) {
        this.inflater = LayoutInflater.from(activity2);
        this.images = images2;
        this.activity = activity2;
        new Handler();
    }
}
