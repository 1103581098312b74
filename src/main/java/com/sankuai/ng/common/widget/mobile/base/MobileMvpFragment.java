package com.sankuai.ng.common.widget.mobile.base;

import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;

/**
 * 此Fragment只是指定了默认的一个 Loading 样式，如没有特殊需求，建议继承此类
 * <p>
 * 如有特殊需求，可以继承 {@link MobileBaseMvpFragment}，在{@link MobileBaseMvpFragment#createLoadingDialog()}中
 * 配置自己的loading样式
 *
 */
public abstract class MobileMvpFragment<P extends Presenter> extends MobileBaseMvpFragment<P> {

    @Override
    protected Object createLoading() {
        return createLoadingDialog();
    }

    /**
     * DefaultLoadingDialog is a LoadingDialog2, so the casts in MobileBaseMvpFragment still hold.
     */
    @Override
    protected LoadingDialog2 createLoadingDialog() {
        return new DefaultLoadingDialog(getContext());
    }

    /**
     * Hook: checkout became available or unavailable on this page; subclasses reload as needed.
     */
    protected void setCheckoutEnabled(boolean enabled) {
    }

    /**
     * Hook: show or hide the page's hint bar; subclasses that have one update it.
     */
    protected void updateHintVisible(boolean visible, int enabled) {
    }
}
