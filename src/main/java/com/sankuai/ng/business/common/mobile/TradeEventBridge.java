/*
 * Forwards trade UI action events that the parent handler does not consume to an MRN (React
 * Native) instance, serialized to JSON as a single event.
 */
package com.sankuai.ng.business.common.mobile;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.engine.MRNInstanceManager;
import com.sankuai.ng.business.common.service.dealevent.OrderExpireActionHandler;
import com.sankuai.ng.business.common.service.dealevent.bean.TradeUIActionEvent;
import com.sankuai.ng.commonutils.GsonUtils;

public class TradeEventBridge extends OrderExpireActionHandler {
    MRNInstance instance;
    int sessionId;
    int rootTag;

    public TradeEventBridge(MRNInstance instance, int rootTag, int sessionId) {
        this.instance = instance;
        this.sessionId = sessionId;
        this.rootTag = rootTag;
    }

    @Override
    public boolean handleUiAction(TradeUIActionEvent event) {
        // Returns true only when the event was forwarded to JS; when the parent reports it handled
        // the event, this returns false.
        if (!super.handleUiAction(event)) {
            WritableMap params = Arguments.createMap();
            // The whole event is serialized by Gson into one "data" string, and the JS side
            // listens under the name "action:TradeUIActionEvent".
            params.putString("data", GsonUtils.toJson(event));
            MRNInstanceManager.sendEvent(this.instance, "action:TradeUIActionEvent", params);
            return true;
        }
        return false;
    }
}
