/*
 * Settings screen that inflates a new view on every onCreateView, unlike the shared tree in
 * AroundMeFragment. It sets its title to item 10 of drawer_items_titles in the regular font, which
 * needs an array of at least eleven items.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.action.AppSessionState;
import com.melbebex.yachtsmarina.R;

public class SettingFragment extends Fragment {

    //Layout
    public View rootView;
    public TextView txt_settingfr_title;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fr_setting_fragment_layout, container, false);



        //region [ Inflate Layout Widgets ]
        txt_settingfr_title = (TextView) rootView.findViewById(R.id.txt_setting_fragment_layout_title);
        //endregion

        //region [ Update Typeface ]

        txt_settingfr_title.setTypeface(AppSessionState.regularFont);
        //endregion

        //region [ Update TextView(s) ]
        txt_settingfr_title.setText(getActivity().getResources().getStringArray(R.array.drawer_items_titles)[10]);
        //endregion


        return rootView;
    }

}
