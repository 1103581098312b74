/*
 * Lombok data bean pairing an external business order number with free-form extra info.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class OdcOrderExtraTO {

    /**
     * 外部业务系统单号
     */
    private String businessOrderNo;

    /**
     * 扩展信息
     */
    private String extraInfo;

}
