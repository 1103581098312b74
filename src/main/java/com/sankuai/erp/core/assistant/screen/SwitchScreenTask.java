package com.sankuai.erp.core.assistant.screen;

/**
 * 打开或关闭副屏
 */
public class SwitchScreenTask extends ScreenTask {

    private final boolean on;

    public SwitchScreenTask(String puid, boolean on) {
        super(puid);
        this.on = on;
    }

    @Override
    protected byte[] getPayload() {
        return new byte[]{(byte) (on ? 1 : 0)};
    }

    @Override
    protected byte getCommand() {
        return 0x02;
    }
}
