package com.sankuai.ng.business.goods.mobile.ordermode;

import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 点餐模式选择页
 */
public interface OrderModeContract {

    interface OrderModePresenter extends Presenter<OrderModeView> {

        /**
         * 保存选中的点餐模式
         */
        void saveOrderMode(GoodsOrderMode orderMode);

        /**
         * 保存后是否关闭页面
         */
        void setFinishOnSave(boolean finishOnSave);
    }

    interface OrderModeView extends LoadingStateView<OrderModePresenter> {

        /**
         * 全部点餐模式
         */
        void updateGoodsOrderModeList(List<GoodsOrderMode> orderModeList);

        /**
         * 选中的点餐模式
         */
        void updateGoodsOrderModeList(GoodsOrderMode selectedOrderMode);

        void finish();
    }
}
