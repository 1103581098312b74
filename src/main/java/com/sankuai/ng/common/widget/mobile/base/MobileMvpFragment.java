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

    private boolean visibleToUser;

    @Override
    public void onResume() {
        super.onResume();
        updateVisibleToUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibleToUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibleToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibleToUser();
    }

    /**
     * The page is visible to the user while it is resumed, not hidden and (in a pager) the current page;
     * each change of that is told to {@link #setCheckoutEnabled(boolean)}.
     */
    private void updateVisibleToUser() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        if (visible != visibleToUser) {
            visibleToUser = visible;
            setCheckoutEnabled(visible);
        }
    }

    /**
     * Hook: the page became visible to (true) or hidden from (false) the user; subclasses reload as needed.
     */
    protected void setCheckoutEnabled(boolean enabled) {
    }

    /**
     * Hook: show or hide the page's hint bar; subclasses that have one update it.
     */
    protected void updateHintVisible(boolean visible, int enabled) {
    }
}
