/*
 * Pickup request naming an order by trade number and the dish SKU numbers being picked up. It also
 * records whether the pickup came from a code scan.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 取餐
 */
@TypeDoc(
        name = "PickupReq",
        description = "取餐",
        category = TypeCategory.CLASS
)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PickupReq {

	@FieldDoc(description = "订单号", name = "tradeNo", type = String.class)
	private String tradeNo;

	@FieldDoc(description = "菜品", name = "skuNos", type = List.class)
	private List<String> skuNos;

	@FieldDoc(description = "是否扫码取餐", name = "isScanPickUp", type = Boolean.class)
	private Boolean isScanPickUp=false;
}
