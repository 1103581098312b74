package com.sankuai.erp.core.assistant.screen;

/**
 * 发送副屏二维码内容
 */
public class QrMessageScreenTask extends ScreenTask {

    private final String message;

    public QrMessageScreenTask(String puid, String message) {
        super(puid);
        this.message = message;
    }

    @Override
    protected byte[] getPayload() {
        return text(message);
    }

    @Override
    protected byte getCommand() {
        return 0x05;
    }
}
