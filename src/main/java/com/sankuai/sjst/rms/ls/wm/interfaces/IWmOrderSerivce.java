/*
 * Declares the takeout order operations a store implementation provides: paged search, two
 * versions of order printing, direct cancellation, direct partial refund and a deprecated lookup
 * of recent KDS orders. The print and cancel operations report their outcome as a SuccessResp,
 * while directPartRefund returns nothing.
 */
package com.sankuai.sjst.rms.ls.wm.interfaces;

import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderCancellationReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderOperateByIdReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderPartRefundRequest;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderReprintReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.wm.WmOrderSearchV2Req;
import com.sankuai.sjst.rms.ls.common.cloud.response.SuccessResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.wm.v2.WmOrderPageDetailV2Resp;

import java.util.List;

/**
 * Every method takes a cloud request DTO and returns a cloud response DTO, except
 * queryRecentKdsOrders, which takes a raw store id and returns KDS facade OrderDTO objects.
 */
public interface IWmOrderSerivce {

    /**
     * 根据入参查詢门店外卖订单
     *
     * @param wmOrderSearchV2Req 入参
     * @return 门店应答
     */
    WmOrderPageDetailV2Resp search(WmOrderSearchV2Req wmOrderSearchV2Req);

    /**
     * 查询门店近期KDS订单信息
     *
     * @param storeId 门店id
     * @return List<OrderDTO> kds订单列表
     */
    @Deprecated
    List<OrderDTO> queryRecentKdsOrders(long storeId);

    /**
     * v2版本出单打印
     */
    SuccessResp printV2(WmOrderOperateByIdReq req);

    /**
     * v3版本 支持细分出单类型
     *
     * @param request 出单请求
     * @return 结果
     */
    SuccessResp printV3(WmOrderReprintReq request);

    /**
     *
     * 直接取消订单 根据门店选择的取消原因下发取消的errorCode
     *
     * @param wmOrderCancellationReq 直接取消订单请求
     * @return 操作结果
     */
    SuccessResp directCancelOrder(WmOrderCancellationReq wmOrderCancellationReq);

    /**
     * 外卖直接退款
     */
    void directPartRefund(WmOrderPartRefundRequest wmOrderPartRefundRequest);

}
