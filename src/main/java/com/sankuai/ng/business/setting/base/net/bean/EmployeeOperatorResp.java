/*
 * Reply to an employee card operation, holding its single boolean outcome.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class EmployeeOperatorResp {

    public boolean result;

}
