// Stand-in for the web container engine's TitleEventListener (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import org.json.JSONObject;

/** Told of events on the page's title (taps and the like), with the title's info. */
public interface TitleEventListener {
    void onEvent(JSONObject titleInfo);
}
