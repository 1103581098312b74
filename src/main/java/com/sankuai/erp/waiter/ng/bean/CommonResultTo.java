/*
 * Holds one boolean result, false until set; Lombok @Data generates its accessors.
 */
package com.sankuai.erp.waiter.ng.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

import lombok.Data;

@Data
@NoProGuard
public class CommonResultTo {

    public boolean result;
}
