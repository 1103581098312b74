package com.sankuai.ng.business.callnumber;

/**
 * 叫号播放进度回调；listenerTag 为发起播放时设置的标记，便于同一回调区分来源
 */
public interface PlayerCallback {

    void onStart(String tag, String listenerTag);

    void onComplete(String tag, String listenerTag);

    void onError(String tag, String errorMsg, String listenerTag);
}
