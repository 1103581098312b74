package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.OrderDTO;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderItemUploadRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderUploadRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

import java.util.List;

/**
 * 标准KDS履约单接口
 */
@InterfaceDoc(displayName = "标准KDS履约单同步接口", type = "pigeon", scenarios = "标准KDS履约单同步接口，支持茶饮版、智能版", description = "标准KDS履约单同步接口，支持茶饮版、智能版", name = "OrderService")
public interface OrderService {

    /**
     * 保存或者修改履约单(批量)
     *
     * @param request 履约单
     * @return Response
     */
    @MethodDoc(displayName = "批量保存/更新标准订单子项",description = "批量保存/更新标准订单子项，幂等处理，使用tradeNo+subTradeNo+skuNo", name = "saveOrUpdateOrderItems",
               parameters = @ParamDoc(name="request", description = "履约单子项列表", type = OrderItemUploadRequest.class),
               returnExample = "{\"code\":200,\"msg\":\"成功\",\"success\":true}", returnType = void.class,
               extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
               example="{\"orderItems\":[{\"channelCode\":3,\"tenantId\":\"110\",\"shopId\":\"1110\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"sPAl3YSS7GMSHJkyVDqM\",\"subTradeNo\":\"subTradeNo1110\",\"sourceType\":1,\"skuId\":\"skuId0\",\"skuNo\":\"skuNo0\",\"skuName\":\"skuName0\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"},{\"channelCode\":3,\"tenantId\":\"110\",\"shopId\":\"1110\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"sPAl3YSS7GMSHJkyVDqM\",\"subTradeNo\":\"subTradeNo1110\",\"sourceType\":1,\"skuId\":\"skuId1\",\"skuNo\":\"skuNo1\",\"skuName\":\"skuName1\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"}],\"channelCode\":0}"
    )
    Response<Void> saveOrUpdateOrderItems(OrderItemUploadRequest request);

    /**
     * 保存或者修改履约单(批量)
     *
     * @param request 履约单
     * @return Response
     */
    @MethodDoc(displayName = "批量保存/更新标准订单",description = "批量保存/更新标准订单，幂等处理，使用tradeNo+subTradeNo", name = "saveOrUpdateOrders",
            parameters = @ParamDoc(name="request", description = "标准履约单列表", type = OrderUploadRequest.class),
            returnExample = "", returnType = void.class,
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
    example="{\"orders\":[{\"channelCode\":3,\"tenantId\":\"110\",\"shopId\":\"1110\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"deliverType\":1,\"tradeNo\":\"NetP7KmT11yVWcSNgxMo\",\"subTradeNo\":\"subTradeNo1110\",\"orderTime\":1585187552412,\"pickupNo\":\"pickupNo0\",\"sourceType\":1,\"platform\":\"1\",\"remark\":\"我是标准\",\"currentTable\":\"currentTable\",\"originTable\":\"originalTable\",\"status\":0,\"businessType\":1,\"voucherItemDTOS\":[{\"channelCode\":3,\"tenantId\":\"110\",\"shopId\":\"1110\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"NetP7KmT11yVWcSNgxMo\",\"subTradeNo\":\"subTradeNo1110\",\"sourceType\":1,\"skuId\":\"skuId0\",\"skuNo\":\"skuNo0\",\"skuName\":\"skuName0\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"},{\"channelCode\":3,\"tenantId\":\"110\",\"shopId\":\"1110\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"NetP7KmT11yVWcSNgxMo\",\"subTradeNo\":\"subTradeNo1110\",\"sourceType\":1,\"skuId\":\"skuId1\",\"skuNo\":\"skuNo1\",\"skuName\":\"skuName1\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"}],\"operatorName\":\"demoOperator\"},{\"channelCode\":3,\"tenantId\":\"111\",\"shopId\":\"1111\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"deliverType\":1,\"tradeNo\":\"bpLE0UvfbHqSKJJUEPY3\",\"subTradeNo\":\"subTradeNo1111\",\"orderTime\":1585187552412,\"pickupNo\":\"pickupNo1\",\"sourceType\":1,\"platform\":\"1\",\"remark\":\"我是标准\",\"currentTable\":\"currentTable\",\"originTable\":\"originalTable\",\"status\":0,\"businessType\":1,\"voucherItemDTOS\":[{\"channelCode\":3,\"tenantId\":\"111\",\"shopId\":\"1111\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"bpLE0UvfbHqSKJJUEPY3\",\"subTradeNo\":\"subTradeNo1111\",\"sourceType\":1,\"skuId\":\"skuId0\",\"skuNo\":\"skuNo0\",\"skuName\":\"skuName0\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"},{\"channelCode\":3,\"tenantId\":\"111\",\"shopId\":\"1111\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"tradeNo\":\"bpLE0UvfbHqSKJJUEPY3\",\"subTradeNo\":\"subTradeNo1111\",\"sourceType\":1,\"skuId\":\"skuId1\",\"skuNo\":\"skuNo1\",\"skuName\":\"skuName1\",\"spec\":\"规格1\",\"skuType\":1,\"count\":1,\"combo\":false,\"deliverType\":1,\"remark\":\"我是标准\",\"status\":0,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}],\"tempDish\":true,\"printConfigId\":\"3737\",\"operatorName\":\"demoOperator\"}],\"operatorName\":\"demoOperator\"}],\"channelCode\":0}"
    )
    Response<Void> saveOrUpdateOrders(OrderUploadRequest request);

    /**
     * 同步标准单到kds
     *
     * @param orderDTOs 标准单DTO列表
     * @return 同步结果
     */
    @MethodDoc(displayName = "批量同步标准订单",description = "批量同步标准订单，幂等处理，使用tradeNo+subTradeNo", name = "syncOrderInfo",
            parameters = @ParamDoc(name="orderDTOs", description = "标准订单列表", type = List.class),
            returnExample = "", returnType = void.class,
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权")
            },
            example = "[{\"channelCode\":1,\"tenantId\":\"demotenant123\",\"shopId\":\"demoshop123\",\"deliverType\":1,\"tradeNo\":\"RzKJIDjrle_QtDFRYc2S\",\"subTradeNo\":\"\",\"orderNo\":\"\",\"subOrderNo\":\"\",\"orderTime\":1585187549957,\"pickupNo\":\"A12\",\"sourceType\":1,\"platform\":\"\",\"voucherItemDTOS\":[{\"channelCode\":0,\"skuId\":\"1\",\"skuName\":\"1\",\"spec\":\"规格1\",\"count\":1,\"combo\":false,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}]},{\"channelCode\":0,\"skuId\":\"1\",\"skuName\":\"1\",\"spec\":\"规格1\",\"count\":1,\"combo\":true,\"subOrderItemDTOS\":[{\"channelCode\":0,\"skuId\":\"1\",\"skuName\":\"1\",\"spec\":\"规格1\",\"count\":1,\"combo\":false,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}]},{\"channelCode\":0,\"skuId\":\"1\",\"skuName\":\"1\",\"spec\":\"规格1\",\"count\":1,\"combo\":false,\"extraDTOS\":[{\"type\":1,\"name\":\"口味\"}]}]}]}]"
    )
    Response<Void> syncOrderInfo(List<OrderDTO> orderDTOs);

}
