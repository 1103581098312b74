/*
 * Shows a pop-up of grid pages in a ViewPager with a page indicator and a close button. The pager
 * adapter exists from construction, so setPagerAdapter can pass in a grid adapter before the view
 * is built. onViewCreated wires the close button, pager and indicator through onDismissClicked.
 * refreshIndicator runs on onResume and from show2, and hides the indicator when there is at most
 * one page.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.WaiterGridPagerAdapter;
import com.sankuai.ng.mobile.table.view.PagerIndicatorView;

public class WaiterTablePopupWindowFragment extends BaseDialogFragment implements WaiterGridPagerAdapter.OnChangedListener {

    private WaiterGridPagerAdapter pagerAdapter = new WaiterGridPagerAdapter(2, 2);

    /**
     * These stay null until onViewCreated; refreshIndicator and applyWindowLayout check them
     * before use.
     */
    private ViewPager viewPager = null;
    private PagerIndicatorView pagerIndicator = null;

    public WaiterTablePopupWindowFragment() {
        // The fragment registers as the pager adapter's change listener before any view exists.
        pagerAdapter.setOnChangedListener(this);
    }

    public final void setPagerAdapter(BaseAdapter gridAdapter) {
        pagerAdapter.setAdapter(gridAdapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.table_fragment_table_popwindow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onDismissClicked(view);
    }

    /**
     * Sets up the close button, gives the pager its adapter and binds the indicator to it. The
     * fields are assigned here, so refreshIndicator does nothing before this runs.
     */
    private void onDismissClicked(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new WaiterTablePopupClickListener(this));
        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        pagerIndicator = view.findViewById(R.id.view_index);
        pagerIndicator.setupWithViewPager(viewPager);
    }

    void onCloseClicked(View v) {
        dismissAllowingStateLoss();
    }

    @Override
    protected int getDialogWidth() {
        // 58 型设备使用固定宽度
        if (AppInfo.deviceType == 58) {
            return ResourceUtils.getDimensionPixelSize(R.dimen.dp_550);
        } else {
            // Any device type other than 58 gets the whole display width in pixels.
            return ResourceUtils.getResources().getDisplayMetrics().widthPixels;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIndicator();
    }

    private void refreshIndicator() {
        if (pagerIndicator == null || viewPager == null) {
            return;
        }

        // A page count of 0 also hides the indicator; the indicator is rebound to the pager
        // whether it is shown or hidden.
        if (pagerAdapter.getCount() <= 1) {
            // 只有一页，不显示指示器
            pagerIndicator.setVisibility(View.GONE);
        } else {
            pagerIndicator.setVisibility(View.VISIBLE);
        }
        pagerIndicator.setupWithViewPager(viewPager);
    }

    /**
     * Returns the pager to its first page; does nothing before the view exists.
     */
    public void applyWindowLayout() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void show2() {
        refreshIndicator();
    }
}
