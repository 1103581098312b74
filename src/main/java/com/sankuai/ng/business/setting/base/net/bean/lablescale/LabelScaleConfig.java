/*
 * Limits for label scale shortcut keys, read from the JSON keys maxHotKeyNum and maxHotKeyPage.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class LabelScaleConfig {

    /**
     * 快捷键最大数量
     */
    @SerializedName("maxHotKeyNum")
    public int maxShortcutKey;

    /**
     * The JSON key maxHotKeyPage fills this field, giving the number of shortcut key pages.
     */
    @SerializedName("maxHotKeyPage")
    public int totalShortcutKeyPage;
}
