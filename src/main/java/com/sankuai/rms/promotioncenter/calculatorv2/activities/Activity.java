/*
 * Concrete promotion activity whose serializeName defaults to PromotionActivity; @Data adds
 * accessors and equality that includes the parent's fields.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.activities;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Activity extends AbstractActivity {

    /**
     * json反序列化标识
     */
    private String serializeName = "PromotionActivity";
}
