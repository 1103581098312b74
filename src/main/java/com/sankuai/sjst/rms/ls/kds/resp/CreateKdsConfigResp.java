/*
 * Returns a created KDS configuration as a string, null until set.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.Data;

@Data
public class CreateKdsConfigResp {

    /**
     * 配置信息
     */
    private String kdsConfig;

}
