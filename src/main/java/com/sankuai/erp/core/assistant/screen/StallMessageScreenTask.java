package com.sankuai.erp.core.assistant.screen;

/**
 * 发送档口通用消息
 */
public class StallMessageScreenTask extends ScreenTask {

    private final String message;

    public StallMessageScreenTask(String puid, String message) {
        super(puid);
        this.message = message;
    }

    @Override
    protected byte[] getPayload() {
        return text(message);
    }

    @Override
    protected byte getCommand() {
        return 0x04;
    }
}
