package com.sankuai.sjst.print.receipt.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.sjst.print.receipt.definition.AttrEnum;

/**
 * 属性设置工具
 */
public class AttrUtil {

    /**
     * 自适应区域(box)的子元素不支持的属性: the box lays its children out itself, so their own
     * position, width and layout settings are not taken.
     */
    private static final String[] BOX_CHILDREN_NO_SUPPORT = {
            AttrEnum.X.getName(), AttrEnum.Y.getName(), AttrEnum.WIDTH.getName(),
            AttrEnum.CUSTOM_WIDTH.getName(), AttrEnum.LAYOUT.getName()
    };

    /**
     * Removes, from a box child's module setting and from the settings of its elements (one level
     * of JSON objects below it), the attributes box children do not support. Null is ignored.
     */
    public static void removeBoxChildrenNoSupportAttr(JsonObject setting) {
        if (setting == null) {
            return;
        }
        removeNoSupport(setting);
        for (java.util.Map.Entry<String, JsonElement> entry : setting.entrySet()) {
            if (entry.getValue() != null && entry.getValue().isJsonObject()) {
                removeNoSupport(entry.getValue().getAsJsonObject());
            }
        }
    }

    private static void removeNoSupport(JsonObject object) {
        for (String name : BOX_CHILDREN_NO_SUPPORT) {
            object.remove(name);
        }
    }
}
