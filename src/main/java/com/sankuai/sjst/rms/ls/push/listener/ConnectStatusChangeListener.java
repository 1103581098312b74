/*
 * Callback given the action and the client whenever a push connection changes.
 */
package com.sankuai.sjst.rms.ls.push.listener;

import com.sankuai.sjst.rms.ls.push.PushClient;

public interface ConnectStatusChangeListener {
    void statusChange(ConnectActionEnum action, PushClient pushClient);
}
