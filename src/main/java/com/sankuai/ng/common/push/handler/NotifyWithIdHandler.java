/*
 * Notification callback that also receives the message's unique id.
 */
package com.sankuai.ng.common.push.handler;

public interface NotifyWithIdHandler extends NotifyHandler {

    void handleNotifyWithId(String title, String summary, String url, String data, String businessType, String uniqueId);

}
