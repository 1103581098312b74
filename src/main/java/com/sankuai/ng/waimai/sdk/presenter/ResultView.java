package com.sankuai.ng.waimai.sdk.presenter;

import com.sankuai.ng.common.mvp.Presenter;

import io.reactivex.annotations.NonNull;

/**
 * The view reports an outcome as a success flag plus a non-null message.
 */
public interface ResultView<P extends Presenter> {
    /**
     * 回调展示结果视图
     *
     * @param succeed 是否成功
     * @param message 消息
     */
    void showResult(boolean succeed, @NonNull String message);
}
