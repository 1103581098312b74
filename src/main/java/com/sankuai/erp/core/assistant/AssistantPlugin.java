package com.sankuai.erp.core.assistant;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;

/**
 * 驱动助手插件：执行标签为 {@link #getTag()} 的辅助任务
 */
public interface AssistantPlugin {

    /**
     * 辅助任务，按标签交给对应插件
     */
    interface PluginTask {
        String getAssistantPluginTag();
    }

    String getTag();

    /**
     * 在设备上执行任务，调用方已持有设备锁
     *
     * @param task   任务
     * @param device 打印机通道，可为 null
     * @return 执行结果
     */
    AssistantResult execute(PluginTask task, TransmitChannel device) throws PrinterException;
}
