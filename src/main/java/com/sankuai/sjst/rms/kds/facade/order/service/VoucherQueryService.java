package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.BatchQueryKdsMakeInfoReq;
import com.sankuai.sjst.rms.kds.facade.order.request.ListKdsVoucherRequest;
import com.sankuai.sjst.rms.kds.facade.order.response.BatchQueryKdsMakeInfoResp;
import com.sankuai.sjst.rms.kds.facade.order.vo.KdsVoucherVO;
import com.sankuai.sjst.rms.kds.facade.response.Response;

import java.util.List;

/**
 * @description: 标准单据查询接口
 */
@InterfaceDoc(displayName = "标准单据查询接口", type = "pigeon", description = "标准单据查询接口", scenarios = "订单中心查询单据接口",name = "VoucherQueryService")
public interface VoucherQueryService {

    /**
     * @description: 根据订单列表查询制作信息
     */
    @MethodDoc(displayName = "根据订单列表查询制作信息",
            description = "根据订单列表查询制作信息",
            example = "\"channelCode\":2,"+
                    "\"tenantId\":\"10059326\",\"shopId\":\"600194401\","+
                    "\"tradeNoList\":\"[1276249091013083220]\","
            ,
            name = "batchQueryKdsMakeInfo",
            parameters = {
                    @ParamDoc(name = "request", type = BatchQueryKdsMakeInfoReq.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权"),
            returnExample = "",
            returnType = BatchQueryKdsMakeInfoResp.class,
            returnValueDescription = "单据信息结构体")
    Response<BatchQueryKdsMakeInfoResp> batchQueryKdsMakeInfo(BatchQueryKdsMakeInfoReq request);


    /**
     * @description: 订单中心根据tradeNo和skuNo查询所有单据，了解后厨制作状态，一次只能查询50个订单
     */
    @MethodDoc(displayName = "根据订单号查询所有单据",
            description = "订单中心根据tradeNo和skuNo查询所有单据，了解后厨制作状态，一次只能查询50个订单",
            example = "\"channelCode\":2,"+
                    "\"tenantId\":\"10059326\",\"shopId\":\"600194401\","+
                    "\"tradeNoList\":\"[1276249091013083220]\","+
                    "\"skuNoList\":[c14e8dd9c52e46c09cf55e840c35a20c]"
            ,
            name = "pullVoucherList",
            parameters = {
                    @ParamDoc(name = "listKdsVoucherRequest",description = "单据请求，包含租户id、门店id、订单id列表、菜品id列表", type = ListKdsVoucherRequest.class)
            },
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "公开数据无须鉴权"),
            returnExample = "",
            returnType = List.class,
            returnValueDescription = "单据信息结构体")
    Response<List<KdsVoucherVO>> pullVoucherList(ListKdsVoucherRequest listKdsVoucherRequest);
}
