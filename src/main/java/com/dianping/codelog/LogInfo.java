package com.dianping.codelog;

import org.json.JSONObject;

/**
 * 服务提供必须要传入的上下文参数实体
 */
public interface LogInfo {
    /**
     * 服务提供上下文中的tag字段
     */
    String getTag();

    /**
     * 服务提供上下文中的message字段
     */
    String getMessage();

    /**
     * 服务提供上下文的json内容
     */
    JSONObject toJson();
}
