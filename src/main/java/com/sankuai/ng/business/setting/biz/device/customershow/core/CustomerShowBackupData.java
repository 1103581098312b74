/*
 * Wrapper holding one customer display config in its customerShow field.
 */
package com.sankuai.ng.business.setting.biz.device.customershow.core;

import com.sankuai.ng.business.setting.biz.device.customershow.CustomerShowVO;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CustomerShowBackupData {
    public CustomerShowVO customerShow;

}
