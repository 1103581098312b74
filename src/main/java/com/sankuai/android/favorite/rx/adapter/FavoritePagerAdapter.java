/*
 * Serves three tabs, each a FavoriteListFragment made for the page type at that position in
 * pageTypes. Tab titles are looked up by page type, not by position. instantiateItem records each
 * fragment by position so that getFragment can return it later.
 */
package com.sankuai.android.favorite.rx.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.sankuai.android.favorite.rx.fragment.FavoriteListFragment;

public class FavoritePagerAdapter extends FragmentPagerAdapter {


    /**
     * Positions index into this array, so getCount and getItem agree with its length.
     */
    public static final int[] pageTypes = new int[]{1, 2, 3};
    public static SparseArrayCompat<String> pageTitles = new SparseArrayCompat<>();

    static {
        pageTitles.put(1, "商家");
        pageTitles.put(2, "团购");
        pageTitles.put(3, "内容");
    }

    /**
     * Keyed by position and filled only in instantiateItem. getFragment returns null for a page
     * that has not been instantiated yet.
     */
    private SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<Fragment>();

    public FavoritePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FavoriteListFragment.newInstance(pageTypes[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Kept so getFragment can find the fragment. FragmentPagerAdapter calls getItem only when
        // the FragmentManager holds no fragment for that position, so fragments are recorded here,
        // which also covers the ones it restores.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pageTypes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty title when a page type has no entry in pageTitles.
        return pageTitles.get(pageTypes[position], "");
    }

    public Fragment getFragment(int position) {
        return fragments.get(position, null);
    }
}
