/*
 * Lists the call-order message types, each pairing the type string returned by getMsgType with a
 * Chinese description: config sync, call voice and data refresh.
 */
package com.sankuai.sjst.rms.ls.callorder.client.enums;

public enum CallOrderMessageEnum {

    CALL_ORDER_UNIFY_CONFIG_SYNC("CallOrderUnifyConfig", "同步云端统一叫号配置"),

    CALL_ORDER_CALL_VOICE("CallOrderCallVoice", "叫号语音"),

    CALL_ORDER_DATA_REFRESH("CallOrderDataRefresh", "叫号数据刷新");

    private final String msgType;

    private final String msgDesc;

    CallOrderMessageEnum(String msgType, String msgDesc) {
        this.msgType = msgType;
        this.msgDesc = msgDesc;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

}
