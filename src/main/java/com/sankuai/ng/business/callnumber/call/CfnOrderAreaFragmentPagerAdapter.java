/*
 * Serves the given fragment and title lists to a ViewPager by index, so both lists need the same
 * count in the same order; getCount follows the fragments alone. Returning POSITION_NONE makes
 * every notifyDataSetChanged treat all pages as gone and rebuild them. Each fragment's hashCode
 * serves as its item id, which FragmentPagerAdapter uses to tag and reuse it.
 */
package com.sankuai.ng.business.callnumber.call;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 订单列表区域Adapter
 */
public class CfnOrderAreaFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<CharSequence> titles;

    public CfnOrderAreaFragmentPagerAdapter(FragmentManager fm, @NonNull List<Fragment> fragments, @NonNull List<CharSequence> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Stores the list reference as given. The pager only sees the new list after
     * notifyDataSetChanged.
     */
    public CfnOrderAreaFragmentPagerAdapter setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public CfnOrderAreaFragmentPagerAdapter setTitles(List<CharSequence> titles) {
        this.titles = titles;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }
}
