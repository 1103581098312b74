package com.sankuai.ng.waimai.sdk.util.operate;

import com.sankuai.ng.waimai.sdk.constant.OperationVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 订单操作策略接口
 *
 */
public interface OperationStrategy {
    /**
     * 获取当前订单可用的操作列表
     *
     * @param orderDetail 订单详情
     * @return 可用的操作列表
     */
   List<OperationVO> getOperations(@NonNull OrderDetailVO orderDetail);

}
