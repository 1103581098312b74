package com.sankuai.erp.core.assistant.control;

import com.sankuai.erp.core.PrinterException;
import com.sankuai.erp.core.assistant.AssistantPlugin;
import com.sankuai.erp.core.assistant.message.AssistantRequest;
import com.sankuai.erp.core.assistant.message.AssistantResult;
import com.sankuai.erp.core.bean.DriverControlType;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 驱动维护插件：在打印机通道上执行维护任务（如退出位图模式）。
 * 通道未连接或发送失败时任务未完成，由 TaskController 再次排队。
 */
public class DriverControlPlugin implements AssistantPlugin {

    public static final String TAG = "driver_control";

    private static final Logger2 logger = LoggerFactory2.getLogger("DriverControlPlugin");

    private static final int WRITE_TIMEOUT_MS = 3000;

    /**
     * 维护任务；同一类型的任务相等，排队中的任务可按类型移除
     */
    public static class ControlTask extends AssistantRequest {

        private final DriverControlType type;

        public ControlTask(DriverControlType type) {
            this(null, type);
        }

        public ControlTask(String puid, DriverControlType type) {
            super(puid);
            this.type = type;
        }

        public DriverControlType getType() {
            return type;
        }

        @Override
        public String getAssistantPluginTag() {
            return TAG;
        }

        @Override
        public boolean equals(Object o) {
            return this == o || (o instanceof ControlTask && ((ControlTask) o).type == type);
        }

        @Override
        public int hashCode() {
            return type == null ? 0 : type.hashCode();
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public AssistantResult execute(PluginTask task, TransmitChannel device) throws PrinterException {
        if (!(task instanceof ControlTask) || ((ControlTask) task).getType() == null) {
            return AssistantResult.failure("not a control task: " + task);
        }
        DriverControlType type = ((ControlTask) task).getType();
        if (device == null || !device.isConnected()) {
            return AssistantResult.retry("channel not connected, control: " + type);
        }
        try {
            device.transceive(type.getCommand(), 0, WRITE_TIMEOUT_MS);
            logger.info("execute() -> control: {} done", type);
            return AssistantResult.success(null);
        } catch (Exception e) {
            logger.error("execute() -> control: {} failed", type, e);
            return AssistantResult.retry(e.getMessage());
        }
    }
}
