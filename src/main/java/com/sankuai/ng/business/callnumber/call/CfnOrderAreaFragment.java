/*
 * Hosts the calling and history order lists as two pages of a ViewPager, and forwards each
 * view-contract call from the presenter to the matching child. initView creates both children,
 * gives each the same presenter, and registers a page listener that reports page changes back
 * through switchPage. selectPage moves the pager in the other direction, mapping CALLING to index
 * 0 and any other page to index 1. Those indexes match the order in which the children are added.
 */
package com.sankuai.ng.business.callnumber.call;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.contract.CfnCalledView;
import com.sankuai.ng.business.callnumber.contract.CfnCallingView;
import com.sankuai.ng.business.callnumber.contract.CfnHeaderView;
import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.constant.CfnPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表区域
 */
public class CfnOrderAreaFragment extends CfnSubFragment implements CfnCalledView, CfnCallingView, CfnHeaderView {

    public static final String TAG = "CfnOrderAreaFragment";

    private ViewPager viewPager;
    private CfnCallingFragment callingFragment;
    private CfnCalledFragment calledFragment;

    @Override
    public int getLayoutId() {
        return R.layout.cfn_order_area_fragment;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findView(R.id.cfn_order_area_fragment_viewpager);
        // fragment
        List<Fragment> fragments = new ArrayList<>();
        callingFragment = new CfnCallingFragment();
        calledFragment = new CfnCalledFragment();
        // Both children share this fragment's presenter. setListener must be called on this
        // fragment before initView, or the children receive null.
        callingFragment.setListener(getListener());
        calledFragment.setListener(getListener());
        // The add order fixes the page indexes, 0 for calling and 1 for history. selectPage and
        // the position given to CfnPage.parse depend on it.
        fragments.add(callingFragment);
        fragments.add(calledFragment);
        // title
        List<CharSequence> titles = new ArrayList<>();
        titles.add("叫号取餐");
        titles.add("历史订单");
        // adapter
        viewPager.setAdapter(new CfnOrderAreaFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and also when selectPage changes the current item, so the
                // presenter hears about either kind of page change.
                getListener().switchPage(CfnPage.parse(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each forwarding method does nothing until initView has created the children.
     */
    @Override
    public void refreshCalling() {
        if (callingFragment != null) {
            callingFragment.refreshCalling();
        }
    }

    @Override
    public void refreshCalled() {
        if (calledFragment != null) {
            calledFragment.refreshCalled();
        }
    }

    @Override
    public void showCallingOrders(List<CNOrder> cnOrderList, String message) {
        if (callingFragment != null) {
            callingFragment.showCallingOrders(cnOrderList, message);
        }
    }

    @Override
    public void showCalledOrders(List<CNOrder> cnOrderList, String message) {
        if (calledFragment != null) {
            calledFragment.showCalledOrders(cnOrderList, message);
        }
    }

    @Override
    public void updateCallingNumber(String callNumberStr) {
        if (callingFragment != null) {
            callingFragment.updateCallingNumber(callNumberStr);
        }
    }

    @Override
    public void updateCalledNumber(String callNumberStr) {
        if (calledFragment != null) {
            calledFragment.updateCalledNumber(callNumberStr);
        }
    }

    @Override
    public void selectPage(CfnPage page) {
        // Any page other than CALLING, null included, selects index 1, the history page.
        if (CfnPage.CALLING.equals(page)) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }
}
