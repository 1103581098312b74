// Stand-in for the web container engine's TitleBarModel (com.sankuai.titans.protocol.webcompat.elements): the engine is not in the tree.
package com.sankuai.titans.protocol.webcompat.elements;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A whole title bar as the page sends it (read with Gson). */
public class TitleBarModel {
    @SerializedName("backgroundColor")
    public String backgroundColor;
    @SerializedName("elements")
    public List<TitleBarElement> elements;
}
