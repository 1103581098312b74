/*
 * Holds a Promotion and its default check time. Lombok supplies the accessors, an empty
 * constructor and an all-fields constructor that takes (promotion, defaultCheckTime) in that
 * order.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.biz.property;

import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromotionPropertyContext {
    private Promotion promotion;

    private Date defaultCheckTime;
}
