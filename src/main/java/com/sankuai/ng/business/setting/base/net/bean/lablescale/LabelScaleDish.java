/*
 * One dish that can be bound to a label scale. Gson maps JSON id, code, hotKeyNum and hotKeyPage
 * onto skuId, plu, shortcutKey and currentShortcutKeyPage. A shortcut key of 0 is treated like no
 * key when it is read.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.EmptyUtils;

@Keep
public class LabelScaleDish {

    /**
     * 菜品名称
     */
    public String name;

    /**
     * 商品id
     */
    @SerializedName("id")
    public long skuId;

    /**
     * plu
     */
    @SerializedName("code")
    public String plu;


    /**
     * 标签秤快捷键
     */
    @SerializedName("hotKeyNum")
    private Integer shortcutKey;


    /**
     * 当前页
     */
    @SerializedName("hotKeyPage")
    public int currentShortcutKeyPage;

    /**
     * 总共的页数
     */
    public int totalShortcutKeyPage;

    /**
     * 匹配程度
     */
    public float matchDegree;

    /**
     * Returns null when the key fails the emptiness check or equals 0, otherwise its text; for
     * example 0 gives null and 12 gives "12". The emptiness check runs first, so the unboxing
     * comparison is reached only when it passes.
     */
    public String getDisplayShortcutKey() {
        if (EmptyUtils.isEmptyObject(this.shortcutKey) || this.shortcutKey == 0) {
            return null;
        }
        return String.valueOf(this.shortcutKey);
    }

    /**
     * Uses the same rule as getDisplayShortcutKey, so callers never see 0: a stored 0 comes back
     * as null.
     */
    public Integer getShortcutKey() {
        return EmptyUtils.isEmptyObject(this.shortcutKey) || this.shortcutKey == 0 ? null : this.shortcutKey;
    }

    /**
     * Stores the value as given, including 0 or null; only the getters normalise it.
     */
    public void setShortcutKey(Integer shortcutKey) {
        this.shortcutKey = shortcutKey;
    }
}
