/*
 * Keeps one process-wide list of IConfigFilter callbacks, and each configuration response passed
 * to filter goes to all of them.
 */
package com.sankuai.sjst.rms.ls.config.filter;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import java.util.List;

/**
 * @description:配置信息变化的过滤器，业务方具体实现
 */
public class ConfigFilterManager {

    /**配置信息变化的过滤器，业务方具体实现*/
    private static List<IConfigFilter> filters = Lists.newArrayList();

    private ConfigFilterManager() {
    }

    public static synchronized void addFilter(IConfigFilter filter) {
        filters.add(filter);
    }

    /**
     * 调用每个配置信息变化的过滤器
     */
    public static void filter(ConfigRespThrift configMsgData) {
        // Filters run in the order they were added. An exception from one propagates, and the
        // filters after it are not called.
        for (IConfigFilter filter : filters) {
            filter.filter(configMsgData);
        }
    }

}
