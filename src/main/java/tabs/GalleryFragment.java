package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;

import app.adapters.BerthGalleryAdapter;

/**
 * Gallery tab of a service screen: a grid of drawable images; a tap opens the image viewer.
 */
public class GalleryFragment extends Fragment {

    public ArrayList<Integer> images;

    /** The system makes the tab again with this constructor after the screen is recreated; the images come back from the arguments. */
    public GalleryFragment() {
    }

    public GalleryFragment(ArrayList<Integer> images) {
        Bundle args = new Bundle();
        args.putIntegerArrayList("images", images);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_gallery_layout, container, false);
        images = getArguments().getIntegerArrayList("images");

        RecyclerView imagesRecycler = (RecyclerView) rootView.findViewById(R.id.rec_gallery_layout_images);
        imagesRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        imagesRecycler.setAdapter(new BerthGalleryAdapter(getActivity(), images));

        return rootView;
    }
}
