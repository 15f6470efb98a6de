package com.syrerix.myxz.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a list of fragments, titled from a list of titles (for the tab strips).
 * Pages keep their fragments while the pager lives; the fragments hear setUserVisibleHint as
 * their page comes and goes. A fragment is known by its own identity, so a new adapter over new
 * fragments in the same FragmentManager shows the new ones, not those of an earlier adapter.
 */
@SuppressWarnings("deprecation")
public class FragmentVPAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentVPAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position >= 0 && position < titles.size() ? titles.get(position) : null;
    }
}
