/*
 * Carries one option, skipForFirstFail, which is true unless set otherwise.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SaleRuleConfig {

    public boolean skipForFirstFail = true;
}
