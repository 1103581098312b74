/*
 * A singleton that starts the goods-menu onboarding guide for the current order. showGuide reads
 * the order from OrderDataCenter. When the order and its base exist, it starts a new
 * GoodsMenuInitHolder on the top activity, passing whether the business type is FAST_FOOD.
 * Otherwise it only logs. The constructor is private, so INSTANCE, returned by getInstance, is the
 * only object of this class.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.goods.waiter.holder.GoodsMenuInitHolder;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

/**
 * 菜品页入门引导气泡
 * <p>
 * 处理新人引导图
 */

public final class GuidePopupTask extends BaseTask {

    private static final GuidePopupTask INSTANCE = new GuidePopupTask();

    private GuidePopupTask() {
    }

    public static GuidePopupTask getInstance() {
        return INSTANCE;
    }

    public void showGuide() {
        // 获取当前订单
        Order order = OrderDataCenter.getInstance().getOrder();

        // 获取当前订单的业务类型
        OrderBusinessTypeEnum businessTypeEnum;
        // Without a base there is no business type, so the guide is skipped instead of being
        // started in some default mode.
        if (order != null && order.getBase() != null) {
            businessTypeEnum = order.getBase().getBusinessType();
            new GoodsMenuInitHolder(businessTypeEnum == OrderBusinessTypeEnum.FAST_FOOD, ActivityUtils.getTopActivity(), 1).start();
        } else {
            LogHelper.info("引导弹窗弹起失败");
        }
    }
}
