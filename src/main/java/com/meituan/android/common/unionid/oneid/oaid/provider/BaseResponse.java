/*
 * Plain holder for one OAID lookup result: a success flag, the id (empty on failure), the
 * ad-tracking limit flag and a failure cause, filled by the providers through the four-argument
 * constructor.
 */
package com.meituan.android.common.unionid.oneid.oaid.provider;

public class BaseResponse {
    /**
     * 返回结果 false 失败 true 成功
     */
    public boolean status;
    /**
     * 失败返回空串
     */
    public String oaid;
    /**
     * 是否限制广告跟踪,并限制数据处理的状态
     */
    public boolean isLimitAdTrackingEnabled;
    /**
     * 失败时的cause
     */
    public String cause;

    public BaseResponse() {

    }

    public BaseResponse(boolean status, String oaid, boolean isLimitAdTrackingEnabled, String cause) {
        this.status = status;
        this.oaid = oaid;
        this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
        this.cause = cause;
    }
}
