package com.sankuai.ng.mobile.table.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 桌台弹窗的分页指示器：圆点绘制与翻页跟随沿用 waiter 公共控件，这里只补上按 ViewPager 绑定的入口。
 */
public class PagerIndicatorView extends com.sankuai.erp.waiter.ng.widget.PagerIndicatorView {

    public PagerIndicatorView(Context context) {
        super(context);
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The pager must already have its adapter, because the dot count comes from it.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        setViewPager(viewPager);
    }
}
