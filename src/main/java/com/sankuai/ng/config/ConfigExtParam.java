/*
 * Carries extra parameters for one config pull: the change message's id and version, a trace id
 * for logs, whether a startup pull should update, and operation ids. All fields are public and
 * mutable.
 */
package com.sankuai.ng.config;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class ConfigExtParam {
    /**
     * 配置变更消息id
     */
    public String msgUniqueID;
    /**
     * 日志traceid
     */
    public String traceId;
    /**
     * 配置变更消息版本
     */
    public long msgCv;
    /*
     * 启动拉取配置时是否需要更新配置
     */
    public boolean needUpdateConfig = false;
    /*
     * 配置变更的操作uuid
     */
    public List<String> operationUuids;

    @Override
    public String toString() {
        // Prints only msgUniqueID and msgCv under the label ConfigChange, so traceId,
        // needUpdateConfig and operationUuids never appear in logs built from toString.
        return "ConfigChange{" +
                "msgUniqueID='" + msgUniqueID + '\'' +
                ", msgCv='" + msgCv + '\'' +
                '}';
    }
}
