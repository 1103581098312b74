// Stand-in for the older web container engine's JsHost (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

/** The page a bridge handler runs for. */
public interface JsHost {
    Context getContext();

    Activity getActivity();

    /** Data the host app hands the page; null when it has none. */
    JSONObject getHostData();
}
