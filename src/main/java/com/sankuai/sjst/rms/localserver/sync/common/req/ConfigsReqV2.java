/*
 * Request body asking for configuration of several modules, each ConfigInfo giving a module and
 * its held version, with store and POS context attached.
 */
package com.sankuai.sjst.rms.localserver.sync.common.req;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ConfigsReqV2 {
    /**
     * 模块信息列表
     */
    public List<ConfigInfo> moduleInfo;

    /**
     * 是否强制全量
     */
    public boolean force;

    /**
     * 门店上下文
     */
    public PoiContext poiContext;

    /**
     * pos上下文
     */
    public PosContext posContext;

    /**
     * 扩展字段
     */
    public Map<String, String> extra;
}
