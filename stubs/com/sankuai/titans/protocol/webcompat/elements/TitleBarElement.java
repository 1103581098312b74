// Stand-in for the web container engine's TitleBarElement (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import com.google.gson.annotations.SerializedName;

/** A title bar element as the page sends it (read with Gson). */
public class TitleBarElement {
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    @SerializedName("text")
    public String text;
    @SerializedName("icon")
    public String icon;
    @SerializedName("action")
    public String action;
}
