/*
 * Callback interface that receives each user-behavior tracking record as a JSON object.
 */
package com.meituan.android.common.statistics.dispatcher;

import org.json.JSONObject;

public interface EventCallback2 {

    /**
     * 事件回调
     *
     * @param event 用户行为埋点记录
     */
    void onEvent(JSONObject event);
}
