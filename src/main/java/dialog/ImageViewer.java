/*
 * Builds, in its constructor, a full-screen black dialog whose content is a FrameLayout holding a
 * ViewPager over config.images. Overlays are added on top according to the config flags. Each page
 * is a new ImageView, filled by the config's ImageLoader when the pager asks for it and removed
 * when the pager destroys it. The indicator label is set once for startPosition and then refreshed
 * by a page-change listener. The close button dismisses the dialog, and any dismissal clears the
 * shown flag. Nothing appears until a caller shows the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import config.ViewerConfig;

/**
 * Full-screen dialog that pages through the configured images, with an optional "n / N"
 * indicator and close button.
 */
public class ImageViewer<T> {
    public final Dialog dialog;
    public boolean shown;

    public ImageViewer(Context context, final ViewerConfig<T> config) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Runs on every dismissal, whether from the close button, the back key or code. Nothing in
        // this class sets shown to true.
        dialog.setOnDismissListener(d -> shown = false);

        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the ImageView itself, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // getCount and this line both read config.images each time they run, so the list
                // is used as it stands whenever a page is built.
                config.imageLoader.loadImage(imageView, config.images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Every page created in instantiateItem is removed here, so the container holds
                // only the pages the pager keeps alive.
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (config.showIndicator) {
            final TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            indicator.setPadding(0, 0, 0, 48);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so the label adds one. For example, position 2 of
                    // 5 images shows "3 / 5".
                    indicator.setText((position + 1) + " / " + config.images.size());
                }
            });
            // The listener only reacts to later page changes, so the first label is set here. For
            // example, startPosition 0 with 4 images shows "1 / 4".
            indicator.setText((config.startPosition + 1) + " / " + config.images.size());
        }

        if (config.showCloseButton) {
            TextView close = new TextView(context);
            close.setText("\u2715");
            close.setTextColor(Color.WHITE);
            close.setTextSize(24);
            close.setPadding(48, 48, 48, 48);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        // Opens on startPosition, which is a zero-based index into config.images.
        pager.setCurrentItem(config.startPosition);
        dialog.setContentView(root);
    }
}
