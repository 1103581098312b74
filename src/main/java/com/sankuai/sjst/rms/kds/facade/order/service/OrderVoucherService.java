package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.ListOrderVoucherTradeNoReq;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderVoucherDownloadReq;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderVoucherUploadRequest;
import com.sankuai.sjst.rms.kds.facade.order.response.ListOrderVoucherTradeNoResp;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderVoucherDownloadResp;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderVoucherDownloadV2Resp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 标准KDS履约单单据同步接口
 */
@InterfaceDoc(displayName = "标准KDS履约单单据同步接口", type = "pigeon", scenarios = "标准KDS履约单单据同步接口，支持智能版", description = "标准KDS履约单单据同步接口，支持智能版", name = "OrderVoucherService")
public interface OrderVoucherService {

    /**
     * 拉取时间范围内的订单号
     *
     * @param request 查询参数
     * @return 查询结果
     */
    @MethodDoc(displayName = "智能版LS拉单，获取时间范围内订单号",description = "获取时间范围内履约单单据", name = "listOrderVoucherTradeNo", returnType = ListOrderVoucherTradeNoResp.class, returnExample = "",
            parameters = @ParamDoc(name = "request", type = ListOrderVoucherTradeNoReq.class, description = "履约单单据tradeNo查询参数"),
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"), example = "")
    Response<ListOrderVoucherTradeNoResp> listOrderVoucherTradeNo(ListOrderVoucherTradeNoReq request);

    /**
     * 拉取履约单单据
     *
     * @param request 查询参数
     * @return 查询结果
     */
    @MethodDoc(displayName = "智能版LS拉单，获取履约单单据",description = "获取履约单单据", name = "queryOrderVouchers", returnType = OrderVoucherDownloadResp.class, returnExample = "",
            parameters = @ParamDoc(name = "request", type = OrderVoucherDownloadReq.class, description = "履约单单据详情查询参数"),
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"), example = "")
    Response<OrderVoucherDownloadResp> queryOrderVouchers(OrderVoucherDownloadReq request);


    /**
     * 拉取履约单单据，数据以序列化方式传输
     *
     * @param request 查询参数
     * @return 查询结果
     */
    @MethodDoc(displayName = "智能版LS拉单V2接口，为了保证返回体的数据量不大于1M，使用序列化的方式传输数据",description = "获取履约单单据", name = "queryOrderVouchersV2", returnType = OrderVoucherDownloadResp.class, returnExample = "OrderVoucherDownloadV2Resp",
            parameters = @ParamDoc(name = "request", type = OrderVoucherDownloadReq.class, description = "履约单单据详情查询参数"),
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"), example = "")
    Response<OrderVoucherDownloadV2Resp> queryOrderVouchersV2(OrderVoucherDownloadReq request);

    /**
     * 保存或者修改履约单单据（批量）
     *
     * @param request 履约单单据
     * @return Response
     */
    @MethodDoc(displayName = "批量同步履约单单据",description = "批量同步履约单单据，幂等处理，使用 来源+租户id+门店id+单据号", name = "saveOrUpdateOrderVouchers",
            parameters = @ParamDoc(name="request", description = "履约单单据列表", type = OrderVoucherUploadRequest.class),
            returnExample = "", returnType = void.class,
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"), example = ""
    )
    Response<Void> saveOrUpdateOrderVouchers(OrderVoucherUploadRequest request);

}
