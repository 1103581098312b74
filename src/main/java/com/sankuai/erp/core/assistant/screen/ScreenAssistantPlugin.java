package com.sankuai.erp.core.assistant.screen;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.assistant.AssistantPlugin;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 打印机副屏插件：把副屏任务的指令帧发往打印机通道。
 * 查询类任务读取一个应答字节，非 0 表示副屏可用。
 */
public class ScreenAssistantPlugin implements AssistantPlugin {

    public static final String TAG = "screen";

    private static final Logger2 logger = LoggerFactory2.getLogger("ScreenAssistantPlugin");

    private static final int READ_TIMEOUT_MS = 3000;

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public AssistantResult execute(PluginTask task, TransmitChannel device) throws PrinterException {
        if (!(task instanceof ScreenTask)) {
            return AssistantResult.failure("not a screen task: " + task);
        }
        if (device == null || !device.isConnected()) {
            return AssistantResult.failure("channel not connected");
        }
        ScreenTask screenTask = (ScreenTask) task;
        try {
            byte[] reply = device.transceive(screenTask.toFrame(), screenTask.expectsReply() ? 1 : 0, READ_TIMEOUT_MS);
            if (!screenTask.expectsReply()) {
                return AssistantResult.success(reply);
            }
            boolean available = reply != null && reply.length > 0 && reply[0] != 0;
            return available ? AssistantResult.success(reply) : AssistantResult.failure("screen not available");
        } catch (Exception e) {
            logger.error("execute() -> task: {} failed", task, e);
            return AssistantResult.failure(e.getMessage());
        }
    }
}
