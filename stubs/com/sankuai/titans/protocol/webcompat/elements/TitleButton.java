// Stand-in for the web container engine's TitleButton (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import org.json.JSONObject;

/** One of the four title bar buttons (left-left, left-right, right-left, right-right). */
public interface TitleButton {
    /** Shows the button as the page's params describe it (text, icon, action...). */
    void setParams(JSONObject params, ActionCallback callback);
}
