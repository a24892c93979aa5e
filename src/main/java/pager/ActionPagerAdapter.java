package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * One page per fragment, titled by the title at the same index.
 */
public class ActionPagerAdapter extends FragmentPagerAdapter {
    private ArrayList fragments;
    private ArrayList titles;

    public ActionPagerAdapter(FragmentManager fm, ArrayList fragments, ArrayList titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * A tab given no fragment shows an empty page.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment page = (Fragment) fragments.get(position);
        return page != null ? page : new Fragment();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
