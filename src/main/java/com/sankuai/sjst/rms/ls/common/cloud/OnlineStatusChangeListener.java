/*
 * Callback that receives the new reachability state from NetUtil.setOnlineStatus.
 */
package com.sankuai.sjst.rms.ls.common.cloud;

public interface OnlineStatusChangeListener {

    void onChange(boolean online);
}
