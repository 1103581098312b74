package com.sankuai.erp.core.assistant.screen;

/**
 * 发送副屏显示文字
 */
public class DisplayMessageScreenTask extends ScreenTask {

    private final String message;

    public DisplayMessageScreenTask(String puid, String message) {
        super(puid);
        this.message = message;
    }

    @Override
    protected byte[] getPayload() {
        return text(message);
    }

    @Override
    protected byte getCommand() {
        return 0x06;
    }
}
