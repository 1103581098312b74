package com.meituan.metrics;

import java.util.Map;

/**
 * 为record提供tags
 */

public interface TagProvider {

    /**
     * @param command 命令
     * @return tags
     */
    Map<String, Object> getTags(String command);
}
