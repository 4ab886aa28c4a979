/*
 * Pages a set of fragments in a pager and keeps their titles in a parallel list. addFragment
 * appends to both lists at once, so index n of titles labels the fragment at page n.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Adapter of Tabs
 *
 */
public final class TabPagerAdapter extends FragmentPagerAdapter
{
    public ArrayList fragments;
    public ArrayList titles;

    public TabPagerAdapter(FragmentManager fm)
    {
        super(fm);

        this.fragments = new ArrayList<Fragment>();
        this.titles = new ArrayList<String>();

        this.fragments.clear();
        this.titles.clear();
    }

    @Override
    public final int getCount()
    {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position)
    {
        // The raw list is cast back to Fragment. Only addFragment fills it, so each element is a
        // Fragment.
        return (Fragment) fragments.get(position);
    }

    /***
     * Add fragment and title to adapter
     */
    public final void addFragment(Fragment fragment, String title)
    {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

}
