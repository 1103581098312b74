/*
 * Shows a paged grid of items in a centered popup window, with a close button and a page indicator
 * under the pager. The caller hands over a BaseAdapter through setGridAdapter, and the pager
 * adapter built at construction splits it into the ViewPager's pages. The popup takes its size
 * from the layout params of the inflated root. The indicator is re-bound and shown or hidden each
 * time the fragment resumes and each time the pager adapter reports a data change.
 */
package com.sankuai.erp.waiter.ng.widget;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.app.PopupWindowFragment;

public class WaiterTablePopupWindowFragment extends PopupWindowFragment implements WaiterGridPagerAdapter.DataChangeListener {

    /**
     * Created with the fragment, so setGridAdapter works even before any view exists.
     */
    private WaiterGridPagerAdapter pagerAdapter = new WaiterGridPagerAdapter(2, 2);

    /**
     * Both views stay null until onCreateView runs, so updateIndicator and resetPage check for
     * null and do nothing before then.
     */
    private ViewPager viewPager = null;
    private PagerIndicatorView indicator = null;

    public WaiterTablePopupWindowFragment() {
        // Registers this fragment so the pager adapter can call back into onDataChanged.
        pagerAdapter.setListener(this);
    }

    public final void setGridAdapter(final BaseAdapter adapter) {
        pagerAdapter.setAdapter(adapter);
    }

    @Override
    public View onCreateView(final ViewGroup container, final LayoutInflater inflater, final Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.nw_fragment_table_popwindow, container, false);
        // Inflating against the container without attaching keeps the root's XML width and height
        // in its layout params, so the popup matches the layout's declared size.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        setPopupWidth(layoutParams.width);
        setPopupHeight(layoutParams.height);

        contentView.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        this.viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        this.indicator = (PagerIndicatorView) contentView.findViewById(R.id.view_index);
        indicator.setViewPager(viewPager);

        return contentView;
    }

    public final void onCloseClicked(final View view) {
        this.dismissWindow();
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
        setBackgroundColor(getResources().getColor(R.color.NcTranslucentBlack));
        // The popup closes only through the close button or dismissWindow, not by tapping outside.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateIndicator();
    }

    private void updateIndicator() {
        if (this.indicator != null && this.viewPager != null) {
            // With zero or one page there is nothing to page through, so the indicator is hidden;
            // with 3 pages it is shown.
            if (pagerAdapter.getCount() <= 1) {
                this.indicator.setVisibility(View.GONE);
            } else {
                this.indicator.setVisibility(View.VISIBLE);
            }
            // Re-binding makes the indicator pick up the current page count after the data
            // changed.
            indicator.setViewPager(this.viewPager);
        }
    }

    public void resetPage() {
        if (this.viewPager != null) {
            // Returns to the first page, for reuse of the popup with new or reset data.
            this.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDataChanged() {
        updateIndicator();
    }
}
