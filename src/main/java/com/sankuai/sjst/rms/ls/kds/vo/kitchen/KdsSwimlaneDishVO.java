/*
 * Builder-made record of a dish's bound flag, dish count and selected count.
 */
package com.sankuai.sjst.rms.ls.kds.vo.kitchen;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class KdsSwimlaneDishVO{
    private Boolean isBound;

    private Integer dishCount;

    private Integer selectCount;
}
