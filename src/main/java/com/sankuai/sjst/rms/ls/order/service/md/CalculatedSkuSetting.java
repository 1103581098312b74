/*
 * Identifies one sku covered by a rule, together with the category id that is copied onto its
 * result.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class CalculatedSkuSetting {

    /**
     * sku id
     */
    private Long skuId;

    /**
     * 品类id
     */
    private Long categoryId;

}
