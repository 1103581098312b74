/*
 * Chooses which operation strategy supplies the action buttons for one order, and finds the action
 * that should carry a remind marker. createStrategy checks for a refund in progress before it
 * switches on status. It routes grouped sub-orders to the main-order jump, except when the order
 * is completed. findRemindIndex works on the list that a provider returns.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 订单操作相关工具类
 *
 */
public final class OperationUtils {
    /**
     * 最大提醒位置
     */
    public static final int MAX_REMIND_INDEX = 4;
    /**
     * 订单类型-自营
     */
    public static final int SELF_ORDER_TYPE = 1;

    private OperationUtils() {
        // Because the constructor throws, the class is used only through its static members.
        throw new UnsupportedOperationException("u can't instance me");
    }
    /**
     * 构建操作策略,策略模式
     *
     * @param orderDetail 订单详情
     * @return 对应订单类型的操作策略
     */
    @NonNull
    public static OperationProvider createStrategy(@NonNull OrderDetailVO orderDetail) {
        // 是否存在合单信息
        boolean hasGroupShipping = orderDetail.header.groupShippingInfo != null;
        // 是否是自营小单
        boolean isSelfGroup = hasGroupShipping && orderDetail.header.groupShippingInfo.selfInfo != null
                && orderDetail.header.groupShippingInfo.selfInfo.orderType == SELF_ORDER_TYPE;
        // 是否应该展示主订单入口
        boolean showMainOrder = hasGroupShipping && !isSelfGroup;

        // 处理退款过程
        if (OrderUtils3.isRefundProcessing(orderDetail)) {
            // A refund in progress takes priority over status. A grouped order that is not
            // completed still jumps to the main order, and every other order gets the
            // refund-handling actions.
            return showMainOrder && orderDetail.header.status != WmStatusEnum.COMPLETE
                    ? new OperationProvider(new GroupOrderOperations())
                    // 已完成订单不展示主单入口
                    : new OperationProvider(new RefundingOrderOperations());
        }

        // Example: with groupShippingInfo present and selfInfo null, showMainOrder is true, so an
        // ACCEPT order gets GroupOrderOperations. If selfInfo.orderType equals SELF_ORDER_TYPE,
        // the same order gets AcceptOrderOperations. A null status throws NullPointerException
        // here.
        switch (orderDetail.header.status) {
            case ACCEPT:
                return showMainOrder ? new OperationProvider(new GroupOrderOperations()) : new OperationProvider(new AcceptOrderOperations());
            case CONFIRMED:
                return showMainOrder ? new OperationProvider(new GroupOrderOperations()) : new OperationProvider(new ConfirmedOrderOperations());
            case PREPARED:
                return showMainOrder ? new OperationProvider(new GroupOrderOperations()) : new OperationProvider(new PreparedOrderOperations());
            case DELIVERY:
                return showMainOrder ? new OperationProvider(new GroupOrderOperations()) : new OperationProvider(new SelfPickDeliveryOperations());
            case DELIVERING:
                return showMainOrder ? new OperationProvider(new GroupOrderOperations()) : new OperationProvider(new DeliveringOrderOperations());
            case COMPLETE:
                // Completed orders ignore group shipping and always use the completed-order rules.
                return new OperationProvider(new CompleteOrderOperations());
            default:
                // Any status not listed above falls back to print only.
                return new OperationProvider(new PrintOnlyOperations());
        }
    }

    /**
     * 查找需要显示提醒标签的操作项索引
     *
     * @param operationList 操作列表
     * @return 提醒索引，如果未找到返回0，最大返回 MAX_REMIND_INDEX
     */
    public static int findRemindIndex(@NonNull List<OperationVO> operationList) {
        // The method returns 0 both when no item reminds and when the first item does.
        int index = 0;
        for (int i = 0; i < operationList.size(); i++) {
            if (operationList.get(i).remind) {
                index = i;
                break;
            }
        }
        // Example: if the first reminding item is at index 6, the result is 4; if it is at index
        // 2, the result is 2.
        return index > MAX_REMIND_INDEX ? MAX_REMIND_INDEX : index;
    }

}
