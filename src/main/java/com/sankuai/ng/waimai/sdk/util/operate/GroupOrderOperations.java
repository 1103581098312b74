/*
 * For a sub-order of a group shipment, offers one action that jumps to the main order. The action
 * is labelled with the daily sequence number of the group-shipping node that getGroupOrderNumber
 * selects.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * 订单操作规则：合单操作策略
 *
 */
public class GroupOrderOperations extends OperationRuleBase implements OperationStrategy {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        // 提示主单号
        String groupOrderNumber = getGroupOrderNumber(orderDetail);
        // This writes the label into the shared TO_MAIN_ORDER constant. Each call therefore
        // overwrites the name that every other holder of that constant sees.
        OperationVO.TO_MAIN_ORDER.name = "去 #" + groupOrderNumber + " 订单";
        return Arrays.asList(OperationVO.TO_MAIN_ORDER);
    }

    /**
     * 获取主单当日流水号
     */
    private String getGroupOrderNumber(OrderDetailVO orderDetail) {
        // With no group info the number is empty, and the label then carries no sequence number.
        if (orderDetail.header.groupShippingInfo == null || orderDetail.header.groupShippingInfo.groupInfo == null) {
            return "";
        }
        for (OrderDetailTO.GroupShippingNodeInfo groupShippingNodeInfo : orderDetail.header.groupShippingInfo.groupInfo) {
            // The first node with orderType 1 is used, and any later matching node is ignored.
            if (groupShippingNodeInfo.orderType == 1) {
                return String.valueOf(groupShippingNodeInfo.daySeq);
            }
        }
        return "";
    }

}
