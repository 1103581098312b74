/*
 * Carries one pickup operation: an order id, the SKU numbers concerned and a scan-pickup flag that
 * starts as false rather than null.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

import java.util.List;

@Data
public class PickupOpTO {
    /**
     * rp交易单号
     */
    @FieldDoc(description = "订单号", name = "orderId")
    private String orderId;

    @FieldDoc(description = "商品编码列表", name = "skuNos")
    private List<String> skuNos;

    /**
     * 是否扫码取餐
     */
    @FieldDoc(description = "是否扫码取餐", name = "isScanPickUp")
    private Boolean scanPickUp = false;
}
