package com.sankuai.erp.core.assistant.screen;

/**
 * 翻转副屏显示方向
 */
public class ReverseScreenTask extends ScreenTask {

    public ReverseScreenTask(String puid) {
        super(puid);
    }

    @Override
    protected byte getCommand() {
        return 0x03;
    }
}
