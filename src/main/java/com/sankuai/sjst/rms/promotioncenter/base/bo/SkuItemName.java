/*
 * Holds one item inside a set meal as a SKU id paired with its display name.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 具体的套餐内商品名称
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SkuItemName {

	private long skuId;

	private String name;

}
