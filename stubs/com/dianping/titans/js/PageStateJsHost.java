// Stand-in for the older web container engine's PageStateJsHost (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

import org.json.JSONObject;

/** A page host that knows whether the page is shown ("appear") and the app is in front ("foreground"). */
public interface PageStateJsHost extends JsHost {
    JSONObject getPageState();
}
