/*
 * Pages through a list of prebuilt Views. instantiateItem adds the view at a position to the
 * container and returns that view as the page key, isViewFromObject compares by identity, and
 * destroyItem removes the view again.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
    public ArrayList<View> pages = new ArrayList<>();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = (View) this.pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so after notifyDataSetChanged every page is removed and rebuilt
        // from pages.
        return -2;
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object arg1) {
        return view == arg1;
    }
}
