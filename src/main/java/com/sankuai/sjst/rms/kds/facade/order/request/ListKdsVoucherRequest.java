/*
 * Request for fetching vouchers from the cloud for one tenant and shop, narrowed by trade numbers,
 * dish ids and voucher types. Lombok supplies accessors, both constructors and a builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(name = "ListKdsVoucherRequest", description = "向云端获取单据请求", category = TypeCategory.CLASS)
public class ListKdsVoucherRequest implements Serializable {

    @FieldDoc(name = "channelCode", description = "SAAS订单来源，见ChannelCode")
    private Integer channelCode;

    @FieldDoc(name = "tenantId", description = "租户id")
    private String tenantId;

    @FieldDoc(name = "shopId", description = "门店id")
    private String shopId;

    @FieldDoc(name = "tradeNoList", description = "订单id列表")
    private List<String> tradeNoList;

    /**
     * According to its description, leaving this list unset means no dish filter, so vouchers for
     * all dishes are queried.
     */
    @FieldDoc(name = "skuNoList", description = "菜品id列表，如果没有指定则查询全部")
    private List<String> skuNoList;

    /**
     * This works the opposite way from skuNoList: when it is unset, no voucher type is queried.
     */
    @FieldDoc(name = "voucherTypeList", description = "需要查询的单据类型，见VoucherTypeEnum，如果没有指定则不查询")
    private List<Integer> voucherTypeList;
}
