package com.sankuai.erp.core.assistant.message;

import com.sankuai.erp.core.assistant.AssistantPlugin;

/**
 * 驱动助手请求：发给某台打印机（puid）的辅助任务，由标签相同的助手插件执行。
 */
public abstract class AssistantRequest implements AssistantPlugin.PluginTask {

    private final String puid;

    protected AssistantRequest(String puid) {
        this.puid = puid;
    }

    public String getPuid() {
        return puid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{puid='" + puid + "', tag='" + getAssistantPluginTag() + "'}";
    }
}
