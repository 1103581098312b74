package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

/**
 * 会员卡验证相关的 MVP 接口
 *
 */
public interface CardCheckContract {
    /**
     * 会员卡验证页面的视图
     */
    interface CardCheckView extends LoadingStateView<CardCheckPresenter> {
        /**
         * 显示成功界面
         */
        void onCheckSuccess();
        /**
         * 显示失败界面
         */
        void onCheckFailed(String message);
    }
    /**
     * 会员卡验证相关操作
     */
    interface CardCheckPresenter extends Presenter<CardCheckView> {
        /**
         * 提交验证会员卡
         */
        void submitCheck(long memberId, String password);

    }
}
