/*
 * Contract for pushing stock events to a bound MRN instance: bind attaches the instance, unbind
 * detaches it, and emit sends a map.
 */
package com.sankuai.ng.business.stock.mobile.event;

import com.facebook.react.bridge.WritableMap;
import com.meituan.android.mrn.engine.MRNInstance;

/*
    1、mrn dispatch event
    2、manager bind/unbind MrnInstance
 */
public interface StockEventDispatcher {
    void emit(WritableMap data);

    void notifyGoodsChanged();

    void bind(MRNInstance mrnInstance);

    void unbind();
}
