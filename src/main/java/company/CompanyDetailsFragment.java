/*
 * Shows one company's title, description, optional image and up to four contact lines. The
 * constructors fill the fields, onSaveInstanceState and onCreate carry them across recreation, and
 * onCreateView draws them. showLine hides each empty line and turns web addresses and phone
 * numbers into links.
 */
package company;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melbebex.yachtsmarina.R;

import app.action.AppSessionState;

/**
 * Details page of a company (agency, tourism, insurance): title, description, an image and the
 * contact lines it was given. Lines left null are hidden.
 */
public class CompanyDetailsFragment extends Fragment {

    /**
     * Any of these may be null; showLine treats null and the empty string alike.
     */
    public String title, description, website, phone, address, location;
    /**
     * 0 means no image, and the image view is then hidden.
     */
    public int imageRes;

    /**
     * Used when the fragment is recreated; in that case the fields come only from saved state.
     */
    public CompanyDetailsFragment() {
    }

    public CompanyDetailsFragment(String title, String description, String website, String phone) {
        this.title = title;
        this.description = description;
        this.website = website;
        this.phone = phone;
    }

    /**
     * Passes null for phone, so a page built this way shows no phone line. Address and location
     * stay null as well.
     */
    public CompanyDetailsFragment(String title, String description, int imageRes, String website) {
        this(title, description, website, null);
        this.imageRes = imageRes;
    }

    /**
     * Chains to the four-string constructor, then adds the image, address and location.
     */
    public CompanyDetailsFragment(String title, String description, String website, String phone, int imageRes, String address, String location) {
        this(title, description, website, phone);
        this.imageRes = imageRes;
        this.address = address;
        this.location = location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the bundle is null and the constructor's values stand. After recreation
        // only the no-argument constructor ran, so the values are restored from the bundle here.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            description = savedInstanceState.getString("description");
            website = savedInstanceState.getString("website");
            phone = savedInstanceState.getString("phone");
            address = savedInstanceState.getString("address");
            location = savedInstanceState.getString("location");
            // getInt gives 0 for a missing key, which hides the image.
            imageRes = savedInstanceState.getInt("imageRes");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every field is saved, nulls included, under the same keys that onCreate reads.
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("description", description);
        outState.putString("website", website);
        outState.putString("phone", phone);
        outState.putString("address", address);
        outState.putString("location", location);
        outState.putInt("imageRes", imageRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_company_details_layout, container, false);

        TextView titleText = (TextView) rootView.findViewById(R.id.txt_company_details_layout_title);
        TextView descText = (TextView) rootView.findViewById(R.id.txt_company_details_layout_desc);
        ImageView image = (ImageView) rootView.findViewById(R.id.img_company_details_layout_image);

        titleText.setTypeface(AppSessionState.semiBoldFont);
        descText.setTypeface(AppSessionState.regularFont);
        titleText.setText(title);
        descText.setText(description);

        if (imageRes != 0) {
            image.setImageResource(imageRes);
        } else {
            image.setVisibility(View.GONE);
        }

        // Each line is handled on its own. For example, a page built with only a website and a
        // phone hides its address and location lines.
        showLine((TextView) rootView.findViewById(R.id.txt_company_details_layout_website), website);
        showLine((TextView) rootView.findViewById(R.id.txt_company_details_layout_phone), phone);
        showLine((TextView) rootView.findViewById(R.id.txt_company_details_layout_address), address);
        showLine((TextView) rootView.findViewById(R.id.txt_company_details_layout_location), location);

        return rootView;
    }

    public static void showLine(TextView textView, String value) {
        // An empty string hides the line just as null does.
        if (value == null || value.equals("")) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setTypeface(AppSessionState.regularFont);
        textView.setText(value);
        // Runs after setText so that the new text is scanned; a website or phone number in it
        // becomes tappable.
        Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
    }
}
