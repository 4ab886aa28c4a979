/*
 * Shows an about tab in one of two modes, chosen by which constructor made it: a list of points in
 * a RecyclerView, or a title and description. The constructors only store values in the arguments
 * bundle. onCreateView reads them all back each time the view is built, so a tab remade with the
 * no-argument constructor shows the same content. Logo and contact show only when they are set, in
 * either mode.
 */
package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbebex.yachtsmarina.R;

import java.util.ArrayList;

import app.action.AppSessionState;
import app.adapters.BerthAboutAdapter;

/**
 * About tab of a service screen: either a list of points, or a title and a description with an
 * optional logo and contact line.
 */
public class AboutFragment extends Fragment {

    /**
     * Filled from the arguments in onCreateView; the constructors do not set them.
     */
    public ArrayList<String> points;
    public String title, description, contact;
    public int logoRes;

    /** The system makes the tab again with this constructor after the screen is recreated; the values come back from the arguments. */
    public AboutFragment() {
    }

    public AboutFragment(ArrayList<String> points) {
        Bundle args = new Bundle();
        args.putStringArrayList("points", points);
        setArguments(args);
    }

    public AboutFragment(String title, String description) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        setArguments(args);
    }

    /**
     * Builds on the two-string constructor's bundle, so this(title, description) must run first
     * for getArguments to be non-null here.
     */
    public AboutFragment(String title, String description, int logoRes, String contact, boolean unused) {
        this(title, description);
        getArguments().putInt("logoRes", logoRes);
        getArguments().putString("contact", contact);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View rootView = inflater.inflate(R.layout.fr_about_layout, container, false);
        points = getArguments().getStringArrayList("points");
        title = getArguments().getString("title");
        description = getArguments().getString("description");
        // A missing logoRes key reads as 0, which below means no logo.
        logoRes = getArguments().getInt("logoRes");
        contact = getArguments().getString("contact");

        TextView titleText = (TextView) rootView.findViewById(R.id.txt_about_layout_title);
        TextView descText = (TextView) rootView.findViewById(R.id.txt_about_layout_desc);
        ImageView logoImage = (ImageView) rootView.findViewById(R.id.img_about_layout_logo);
        TextView contactText = (TextView) rootView.findViewById(R.id.txt_about_layout_contact);
        RecyclerView pointsRecycler = (RecyclerView) rootView.findViewById(R.id.rec_about_layout_points);

        titleText.setTypeface(AppSessionState.semiBoldFont);
        descText.setTypeface(AppSessionState.regularFont);
        contactText.setTypeface(AppSessionState.regularFont);

        // A points list, even an empty one, selects list mode; only a null list falls back to the
        // title and description texts.
        if (points != null) {
            titleText.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
            pointsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            pointsRecycler.setAdapter(new BerthAboutAdapter(getActivity(), points));
        } else {
            pointsRecycler.setVisibility(View.GONE);
            titleText.setText(title);
            descText.setText(description);
        }

        if (logoRes != 0) {
            logoImage.setImageResource(logoRes);
        } else {
            logoImage.setVisibility(View.GONE);
        }

        // A null contact, as the points and two-string constructors leave it, hides the line.
        if (contact != null) {
            contactText.setText(contact);
        } else {
            contactText.setVisibility(View.GONE);
        }

        return rootView;
    }
}
