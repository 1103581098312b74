/*
 * Holds extra per-item attributes for a KDS order item, with Lombok accessors and a builder.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsOrderItemExtensions {
    /**
     * As a primitive int, this is 0 whenever it is left unset.
     */
    private int goodsType;
}
