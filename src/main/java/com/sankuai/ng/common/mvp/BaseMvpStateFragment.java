package com.sankuai.ng.common.mvp;

import com.sankuai.ng.common.posui.utils.LoadingDialogUtils;

/**
 * 带加载状态的MVP Fragment基类：加载框由 {@link LoadingDialogUtils} 显示，
 * 显示/隐藏变化时回调 {@link #onVisibleChanged(boolean)}。
 * 布局和初始化也可以用 {@link #layoutResId()}、{@link #initViews()} 提供。
 */
public abstract class BaseMvpStateFragment<P extends Presenter> extends AbsBaseMvpFragment<P> implements LoadingStateView<P> {

    @Override
    public int getLayoutId() {
        return layoutResId();
    }

    public int layoutResId() {
        return 0;
    }

    @Override
    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    @Override
    protected Object createLoading() {
        return null;
    }

    @Override
    public void showLoading(String message) {
        if (isAlive()) {
            LoadingDialogUtils.showLoading(message);
        }
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onVisibleChanged(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            onVisibleChanged(isVisibleToUser);
        }
    }

    /**
     * 对用户可见性变化
     */
    protected void onVisibleChanged(boolean visible) {
    }
}
