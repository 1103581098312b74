/*
 * Serves ViewPager pages from a caller-supplied fragment list, kept by reference without copying,
 * so the page count and pages follow that list's contents.
 */
package com.meituan.android.uitool.biz.mock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PxePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public PxePageAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments) {
        super(supportFragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
