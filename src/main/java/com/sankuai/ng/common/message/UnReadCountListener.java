package com.sankuai.ng.common.message;

/**
 * 消息未读数监听器
 */
public interface UnReadCountListener {
    /**
     * 消息未读数监听器
     * 1. 未读数发生变化时会触发此回调
     * 2. 调用方需要在此回调中主动更新当前显示的未读数
     * 3. 当 trusted 为 true 时，更新界面显示可以只依赖此回调中的 unReadCount
     * 4. 当 trusted 为 false 时，更新界面显示需要依赖其他接口拉取到最新的未读数
     *
     * @param unReadCount 当trusted为true时，是当前未读数，否则，更新前未读数
     * @param isTrusted 未读数是否可靠
     */
    void onUnReadCountChanged(int unReadCount, boolean isTrusted);
}
