/*
 * Mutable holder with public fields for one price calculation. It carries the order in both Order
 * and OrderTO form, a time state that starts at NORMAL, and a callback that receives the
 * CampaignResultSet.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

/**
 * 算价上下文
 *
 */
public class CampaignCalcContext {

    /**
     * 当前订单对象
     */
    public Order order;

    /**
     * 当前订单TO对象
     */
    public OrderTO orderTO;

    /**
     * 时间状态
     */
    public CampaignTimeState timeState = CampaignTimeState.NORMAL;

    /**
     * Starts true, while timeChecked and discountLimited below start false by Java default.
     */
    public boolean enabled = true;

    /**
     * 回调
     */
    public CampaignCallback callback;

    public boolean timeChecked;

    public boolean discountLimited;

    /**
     * 算价结果回传接口
     */
    public interface CampaignCallback {

        /**
         * 算价结果回调
         *
         * @param result 营销结果
         */
        void onResult(CampaignResultSet result);
    }
}
