package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderWaitTimeByOrderRequest;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 订单等待时长查询接口
 */
@InterfaceDoc(displayName = "订单等待时长查询接口", type = "pigeon", scenarios = "只关注订单等待时长相关接口", description = "订单等待时长查询接口", name = "OrderWaitQueryService")
public interface OrderWaitQueryService {

    /**
     * 根据订单编号查询订单等待时长
     *
     * @param orderWaitTimeByOrderRequest 订单编号查询参数
     * @return 订单等待时长
     */
    @MethodDoc(displayName = "根据订单编号查询订单等待时长路由器", description = "根据订单编号查询订单等待时长路由器", name = "queryOrderWaitTimeByOrderNo",
            parameters = @ParamDoc(name = "request", type = OrderWaitTimeByOrderRequest.class, description = "查询参数"),
            returnExample = "", returnValueDescription = "等待时长",
            returnType = OrderWaitTimeResp.class,
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权"))
    Response<OrderWaitTimeResp> queryOrderWaitTimeByOrderRouter(OrderWaitTimeByOrderRequest orderWaitTimeByOrderRequest);


}
