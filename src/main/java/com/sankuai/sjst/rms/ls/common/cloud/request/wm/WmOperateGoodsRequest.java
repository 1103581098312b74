/*
 * Describes one dish to operate on by item number, platform SKU, quantity (kept as a String) and
 * operation type code; cancel/refund requests list these for partially refunded dishes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.Data;

@Data
@TypeDoc(description = "外卖系统，负责和Pos交互的，对商品实体操作的实体类", authors = "sam.taylor")
public class WmOperateGoodsRequest {

    private String itemNo;

    @FieldDoc(description = "平台的菜品的SkuId", example = {})
    private String platformSku;

    @FieldDoc(description = "需要操作菜品的数量")
    private String quantity;

    @FieldDoc(description = "操作菜品的类型 {@link OperateGoodsType}")
    private Integer operateType;
}
