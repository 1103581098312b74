package com.sankuai.ng.common.mvp;

/**
 * MVP的视图
 *
 * @param <P> 对应的Presenter
 */
public interface MvpView<P extends Presenter> {
}
