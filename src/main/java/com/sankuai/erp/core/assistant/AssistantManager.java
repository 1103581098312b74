package com.sankuai.erp.core.assistant;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 驱动助手：按任务标签把辅助任务分派给已注册的插件
 */
public class AssistantManager {

    private final Map<String, AssistantPlugin> plugins = new ConcurrentHashMap<>();

    public AssistantManager addPlugin(AssistantPlugin plugin) {
        if (plugin != null && plugin.getTag() != null) {
            plugins.put(plugin.getTag(), plugin);
        }
        return this;
    }

    public boolean hasPlugin(String tag) {
        return tag != null && plugins.containsKey(tag);
    }

    /**
     * 执行辅助请求
     *
     * @throws PrinterException 没有能处理该请求的插件，或执行失败
     */
    public AssistantResult execute(AssistantRequest request, Object device) throws PrinterException {
        return executeTask(request, device);
    }

    public AssistantResult executeTask(AssistantPlugin.PluginTask task, Object device) throws PrinterException {
        if (task == null) {
            throw new PrinterException(PrinterException.ErrorCode.PARAM_ERROR);
        }
        AssistantPlugin plugin = task.getAssistantPluginTag() == null ? null : plugins.get(task.getAssistantPluginTag());
        if (plugin == null) {
            return AssistantResult.failure("no assistant plugin for " + task.getAssistantPluginTag());
        }
        TransmitChannel channel = device instanceof TransmitChannel ? (TransmitChannel) device : null;
        return plugin.execute(task, channel);
    }
}
