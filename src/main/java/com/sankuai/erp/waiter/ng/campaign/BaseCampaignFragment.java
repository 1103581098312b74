package com.sankuai.erp.waiter.ng.campaign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;

/**
 * 优惠相关的底部弹窗：视图建好后调 {@link #onViewInit()}（默认转到 {@link #initViews()}），
 * {@link #close()} 关闭弹窗。
 */
public abstract class BaseCampaignFragment extends MetricsPopupWindowFragment {

    public BaseCampaignFragment() {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewInit();
    }

    /**
     * 视图建好后调用，子类在这里绑定视图
     */
    public void onViewInit() {
        initViews();
    }

    public void initViews() {
    }

    /**
     * 弹窗的内容视图，视图还没建好时为 null
     */
    public View getContentView() {
        return getView();
    }

    public void close() {
        dismissWindow();
    }
}
