/*
 * Declares the remote contract for batch-syncing KDS voucher data: whole vouchers with their
 * nested item lists, standalone voucher items, and voucher operation logs. Each operation takes
 * one upload request wrapping a list and answers with a Response carrying no payload, so callers
 * learn only success or failure. The annotations publish catalog metadata: descriptions, sample
 * request JSON, and an extension stating that authorization is handled internally. They also state
 * that each save is idempotent on a natural key, so resending a batch is described as updating
 * rather than adding records. The interface itself imposes no order between the three calls.
 */
package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.request.VoucherItemUploadRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.VoucherLogUploadRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.VoucherUploadRequest;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * The catalog annotations here and on each method leave the Java signatures unchanged, so the
 * idempotency keys they name are a contract that implementations carry out. Per the metadata,
 * saveOrUpdateVouchers is keyed by source, tenant id, shop id and voucher number, while the item
 * and log saves cite tradeNo, subTradeNo and skuNo. In the sample payloads, a voucher nests its
 * items under voucherItemDTOS, and each item repeats the parent voucherNo. Each request also
 * carries a top-level channelCode beside its list.
 */
@InterfaceDoc(type = "pigeon",
        description = "标准KDS单据同步接口，支持茶饮版、智能版",
        displayName = "标准KDS单据同步接口",
        name = "VoucherService",
        scenarios = "标准KDS单据同步接口，支持茶饮版、智能版")
public interface VoucherService {

    /**
     * 批量新增/更新单据子项
     */
    @MethodDoc(description = "批量保存/更新单据子项，幂等处理，使用tradeNo+subTradeNo+skuNo",
            displayName = "批量保存/更新单据子项",
            name = "saveOrUpdateVoucherItems",
            parameters = {@ParamDoc(description = "单据子项列表", name = "request", type = VoucherItemUploadRequest.class)},
            example = "{\"voucherItems\":[{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"skuNo\":\"ZXrqQd9zBo\"," +
                    "\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherItemId\":\"voucherItemId0\",\"voucherType\":1," +
                    "\"tradeNo\":\"7gHf5P2QC7\",\"subTradeNo\":\"subTradeNo0\",\"count\":2,\"completeCount\":1," +
                    "\"refundCount\":1},{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"skuNo\":\"Nfy7VASowf\"," +
                    "\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherItemId\":\"voucherItemId0\",\"voucherType\":1," +
                    "\"tradeNo\":\"DKIc7gN6gP\",\"subTradeNo\":\"subTradeNo0\",\"count\":2,\"completeCount\":1," +
                    "\"refundCount\":1}],\"channelCode\":0}\n",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class
    )
    Response<Void> saveOrUpdateVoucherItems(VoucherItemUploadRequest request);



    /**
     * 批量新增/更新单据流水
     */
    @MethodDoc(description = "批量保存/更新单据流水，幂等处理，使用tradeNo+subTradeNo+skuNo",
            displayName = "批量保存/更新单据流水",
            name = "saveOrUpdateVoucherLogs",
            parameters = {@ParamDoc(description = "单据流水", name = "request", type = VoucherLogUploadRequest.class)},
            example = "{\"voucherLogs\":[{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
            "\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
            "\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherLogId\":\"TDQDtyMHgE\"," +
            "\"operatorId\":\"11\",\"operatorName\":\"demoUser\",\"operateTime\":1585187785223,\"operateType\":\"1\"," +
            "\"extra\":\"{}\",\"deviceId\":\"11\",\"deviceType\":\"456\"" +
            "},{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
            "\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
            "\"voucherNo\":\"KBpRABXAWO1a5KdKhtmE\",\"voucherLogId\":\"IFTYRAZKsB\"," +
            "\"operatorId\":\"11\",\"operatorName\":\"demoUser\",\"operateTime\":1585187785223,\"operateType\":\"1\"," +
            "\"extra\":\"{}\",\"deviceId\":\"11\",\"deviceType\":\"456\"}],\"channelCode\":0}\n",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class
    )
    Response<Void> saveOrUpdateVoucherLogs(VoucherLogUploadRequest voucherLogUploadRequest);

    /**
     * 批量更新单据
     */
    @MethodDoc(description = "批量同步单据，幂等处理，使用 来源+租户id+门店id+单据号",
            displayName = "批量同步单据",
            name = "saveOrUpdateVouchers",
            parameters = {@ParamDoc(description = "单据列表", name = "request", type = VoucherUploadRequest.class)},
            example = "{\"vouchers\":[{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
                    "\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherType\":1,\"voucherTime\":1585187785223," +
                    "\"operatorId\":\"11\",\"operatorName\":\"demoUser\",\"voucherItemDTOS\":[{\"channelCode\":1," +
                    "\"tenantId\":\"110\",\"shopId\":\"111\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
                    "\"skuNo\":\"ZXrqQd9zBo\",\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherItemId\":\"voucherItemId0\"," +
                    "\"voucherType\":1,\"tradeNo\":\"7gHf5P2QC7\",\"subTradeNo\":\"subTradeNo0\",\"count\":2," +
                    "\"completeCount\":1,\"refundCount\":1},{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"skuNo\":\"Nfy7VASowf\"," +
                    "\"voucherNo\":\"vPjxZIwU7H4_OoS67g8b\",\"voucherItemId\":\"voucherItemId0\",\"voucherType\":1," +
                    "\"tradeNo\":\"DKIc7gN6gP\",\"subTradeNo\":\"subTradeNo0\",\"count\":2,\"completeCount\":1," +
                    "\"refundCount\":1}]},{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
                    "\"voucherNo\":\"KBpRABXAWO1a5KdKhtmE\",\"voucherType\":1,\"voucherTime\":1585187785223," +
                    "\"operatorId\":\"11\",\"operatorName\":\"demoUser\",\"voucherItemDTOS\":[{\"channelCode\":1," +
                    "\"tenantId\":\"110\",\"shopId\":\"111\",\"createdTime\":1583251199000,\"modifyTime\":1583251200000," +
                    "\"skuNo\":\"tuFRUAnkOW\",\"voucherNo\":\"KBpRABXAWO1a5KdKhtmE\",\"voucherItemId\":\"voucherItemId1\"," +
                    "\"voucherType\":1,\"tradeNo\":\"XfWDrPcqJQ\",\"subTradeNo\":\"subTradeNo1\",\"count\":2," +
                    "\"completeCount\":1,\"refundCount\":1},{\"channelCode\":1,\"tenantId\":\"110\",\"shopId\":\"111\"," +
                    "\"createdTime\":1583251199000,\"modifyTime\":1583251200000,\"skuNo\":\"KwsNDenAXO\"," +
                    "\"voucherNo\":\"KBpRABXAWO1a5KdKhtmE\",\"voucherItemId\":\"voucherItemId1\",\"voucherType\":1," +
                    "\"tradeNo\":\"feQt0sOsPZ\",\"subTradeNo\":\"subTradeNo1\",\"count\":2,\"completeCount\":1," +
                    "\"refundCount\":1}]}],\"channelCode\":0}\n",
            extensions = @ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权"),
            returnExample = "",
            returnType = void.class
    )
    Response<Void> saveOrUpdateVouchers(VoucherUploadRequest voucherUploadRequest);


}
