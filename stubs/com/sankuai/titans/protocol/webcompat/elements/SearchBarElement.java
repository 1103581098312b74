// Stand-in for the web container engine's SearchBarElement (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import android.content.Context;

import org.json.JSONObject;

/** A search bar to put in the title, configured from the page's params. */
public class SearchBarElement {
    private final Context context;
    private JSONObject params;

    public SearchBarElement(Context context) {
        this.context = context;
    }

    public void setTitleContentParams(JSONObject params) {
        this.params = params;
    }
}
