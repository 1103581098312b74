/*
 * Lombok data holder describing the requesting POS client: master version, platform and app code.
 */
package com.sankuai.sjst.rms.localserver.sync.common.req;

import lombok.Data;

@Data
public class PosContext {
    /**
     * master版本号
     */
    public int masterPosVersion;


    /**
     * 客户端平台类型
     */
    public String platform;

    /**
     * 适配的app
     */
    public int appCode;
}
