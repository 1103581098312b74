/*
 * Copies controller request data into service parameter objects. The query conversion maps fields
 * one to one, except that payTypeList goes into payType. The operate conversion assembles a param
 * from four scalar values. Neither method applies defaults or validation.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.sankuai.sjst.rms.ls.order.service.param.OrderOperateParam;
import com.sankuai.sjst.rms.ls.order.service.param.OrderQueryParam;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

/**
 * @description: OrderManageController 相关的转化类
 **/
public class OrderManageControllerConverter {

    /**
     * 将 OrderQueryReq 转换为 OrderQueryParam 的方法
     *
     * @param orderQueryReq 待转换对象
     * @return 转换后对象
     */
    public static OrderQueryParam convertToOrderQuery(OrderQueryReq orderQueryReq) {
        // Paging uses both pageNo/pageSize and the lastOrderId/lastSortTime cursor, passed through
        // unchanged. A null orderQueryReq throws NullPointerException on the first getter.
        OrderQueryParam orderQueryParam = new OrderQueryParam();
        orderQueryParam.setBusinessType(orderQueryReq.getBusinessType());
        orderQueryParam.setPayType(orderQueryReq.getPayTypeList());
        orderQueryParam.setSearchText(orderQueryReq.getSearchText());
        orderQueryParam.setSource(orderQueryReq.getSource());
        orderQueryParam.setStatus(orderQueryReq.getStatus());
        orderQueryParam.setType(orderQueryReq.getType());
        orderQueryParam.setBeginTime(orderQueryReq.getBeginTime());
        orderQueryParam.setEndTime(orderQueryReq.getEndTime());
        orderQueryParam.setQueryTimeType(orderQueryReq.getQueryTimeType());
        orderQueryParam.setPageNo(orderQueryReq.getPageNo());
        orderQueryParam.setPageSize(orderQueryReq.getPageSize());
        orderQueryParam.setLastOrderId(orderQueryReq.getLastOrderId());
        orderQueryParam.setLastSortTime(orderQueryReq.getLastSortTime());
        return orderQueryParam;
    }

    /**
     * 根据 orderId，operateId，reason 构建对象
     *
     * @param orderId       orderId
     * @param reason        reason
     * @param operateId     operateId
     * @param poiId         poiId
     * @return OrderOperateParam
     */
    public static OrderOperateParam convertToOrderOperate(String orderId, String reason, int operateId, int poiId) {
        // The poiId comes from the caller rather than from MasterPosContext.
        OrderOperateParam orderOperateParam = new OrderOperateParam();
        orderOperateParam.setOrderId(orderId);
        orderOperateParam.setReason(reason);
        orderOperateParam.setOperateId(operateId);
        orderOperateParam.setPoiId(poiId);
        return orderOperateParam;
    }


}
