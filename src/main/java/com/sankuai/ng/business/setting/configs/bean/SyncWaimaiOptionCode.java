/*
 * Error codes 22001 to 22005 for syncing delivery options, each paired with a caution text saying
 * which delivery platforms are not purchased or need renewal.
 */
package com.sankuai.ng.business.setting.configs.bean;

/**
 * 同步外卖配置项错误码
 *
 */
public enum SyncWaimaiOptionCode {

    MEITUAN_WAIMAI_NOT_PURCHASED(22001, "美团未购买"),
    MEITUAN_WAIMAI_NEED_RENEW(22002, "美团未续费"),
    ELM_WAIMAI_NOT_PURCHASED(22003, "饿了么未购买"),
    ELM_WAIMAI_NEED_RENEW(22004, "饿了么未续费"),
    WAIMAI_NOT_PURCHASED(22005, "美团和饿了么都不可用");

    private int mOptionCode;
    private String mCautionText;

    SyncWaimaiOptionCode(int mOptionCode, String mCautionText) {
        this.mOptionCode = mOptionCode;
        this.mCautionText = mCautionText;
    }

    public int getOptionCode() {
        return mOptionCode;
    }

    public String getCautionText() {
        return mCautionText;
    }

    /**
     * Linear scan over all constants; an unknown code returns null, so callers must null-check the
     * result.
     */
    public static SyncWaimaiOptionCode optionOf(int code) {
        for (SyncWaimaiOptionCode o : values()) {
            if (o.mOptionCode == code) {
                return o;
            }
        }
        return null;
    }
}
