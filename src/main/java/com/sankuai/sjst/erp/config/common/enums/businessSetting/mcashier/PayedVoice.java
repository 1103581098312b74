/*
 * Gives each payment-received sound option a fixed int code from 1 to 4. getValue returns the
 * code, and there is no lookup from a code back to its constant.
 */
package com.sankuai.sjst.erp.config.common.enums.businessSetting.mcashier;

/**
 * 收款音配置
 */
public enum PayedVoice {
    NONE(1),                //空白
    DING_DONG(2),           //默认
    HUMAN_VOICE(3),         //真人语音
    MONEY(4);               //收款打印声

    private int value;

    public int getValue() {
        return this.value;
    }

    PayedVoice(int value) {
        this.value = value;
    }
}
