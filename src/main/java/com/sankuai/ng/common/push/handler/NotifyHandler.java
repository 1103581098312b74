/*
 * Callback for notification pushes, receiving title, summary, URL, extra data and business type.
 */
package com.sankuai.ng.common.push.handler;

public interface NotifyHandler {
    /**
     * @deprecated 请使用{@link NotifyWithIdHandler#handleNotifyWithId}
     */
    @Deprecated
    void handleNotify(String title, String summary, String url, String data, String businessType);
}
