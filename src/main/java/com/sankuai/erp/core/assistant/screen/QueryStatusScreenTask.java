package com.sankuai.erp.core.assistant.screen;

/**
 * 查询副屏是否可用
 */
public class QueryStatusScreenTask extends ScreenTask {

    public QueryStatusScreenTask(String puid) {
        super(puid);
    }

    @Override
    protected boolean expectsReply() {
        return true;
    }

    @Override
    protected byte getCommand() {
        return 0x01;
    }
}
