/*
 * Supplies two pages: position 0 is a ToOdcFragment and every other position an OdcedFragment,
 * both wired to the same SaasControlListener.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sankuai.ng.waiter.ordertaking.OdcedFragment;
import com.sankuai.ng.waiter.ordertaking.ToOdcFragment;
import com.sankuai.ng.waiter.ordertaking.interfaces.SaasControlListener;

public class OdcPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGE_COUNT = 2;

    private SaasControlListener listener;

    public OdcPagerAdapter(FragmentManager fm, SaasControlListener listener) {
        super(fm);
        this.listener = listener;
    }

    /**
     * FragmentPagerAdapter calls getItem only when its manager has no fragment for that position
     * yet, so the listener is passed only to newly created pages.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            ToOdcFragment fragment = new ToOdcFragment();
            fragment.setListener(listener);
            return fragment;
        } else {
            OdcedFragment fragment = new OdcedFragment();
            fragment.setCallback(listener);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
