/*
 * Pairs a SKU id with its category id; both are primitive longs that default to 0.
 */
package com.sankuai.sjst.rms.ls.order.bo.mandatory;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MandatoryDishSku {

    long skuId;

    long categoryId;

}
