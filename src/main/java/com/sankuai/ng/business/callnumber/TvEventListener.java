package com.sankuai.ng.business.callnumber;

/**
 * VoiceData holds this listener weakly, so callers must keep their own strong reference.
 */
public interface TvEventListener {
    /**
     * TV事件
     *
     * @param value      with value
     * @param requestId  with request id
     */
    void onEvent(String value, String requestId);

    /**
     * 状态改变
     *
     * @param value      value
     * @param requestId  request id
     */
    void onStatusChange(String value, String requestId);

    /**
     * 详情
     * @param value 值
     * @param errorDetail 错误详情
     * @param requestId
     */
    void onEventDetail(String value, String errorDetail, String requestId);

}
