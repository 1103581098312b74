/*
 * Handles orders awaiting delivery by reusing the prepared-order rules with prepared switched off.
 * Self-pick orders get cancel, print and pickup confirmation. Douyin orders get print plus
 * delivery actions. Every other order falls through to PreparedOrderOperations.getOperations.
 */
package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单操作规则：待配送订单操作策略（含自提订单）
 *
 */
public class SelfPickDeliveryOperations extends PreparedOrderOperations {

    @Override
    public List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail) {
        // Self-pick is tested before Douyin and bypasses the cancel and refund checks entirely.
        if (WmPlatformTypeEnum.SELF_PICK.equals(orderDetail.header.platform)) {
            List<OperationVO> list = new ArrayList<>();
            // 取消
            list.add(OperationVO.CANCEL_ORDER);
            // 打印
            list.add(OperationVO.PRINT);
            // 自提确认
            list.add(OperationVO.SELF_PICK_CONFIRM);
            return list;
        }
        if(isDouyinOrder(orderDetail)){
            List<OperationVO> list = new ArrayList<>();
            // 打印
            list.add(OperationVO.PRINT);
            // Unlike the parent's Douyin path, this one adds neither cancel nor prepared.
            addDeliveryOperations(orderDetail, list);
            return list;
        }
        return super.getOperations(orderDetail);
    }

    /**
     * This hides the parent's prepared action on the pickup/special path and on the general path.
     * The parent's Douyin path is never reached from this class, because Douyin orders return
     * above.
     */
    @Override
    protected boolean isPreparedAllowed() {
        // 此状态下不展示完成制作
        return false;
    }
}
