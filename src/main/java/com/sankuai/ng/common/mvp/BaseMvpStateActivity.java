package com.sankuai.ng.common.mvp;

/**
 * 带加载状态的MVP页面基类
 */
public abstract class BaseMvpStateActivity<P extends Presenter> extends BaseMvpActivity<P> implements LoadingStateView<P> {
}
