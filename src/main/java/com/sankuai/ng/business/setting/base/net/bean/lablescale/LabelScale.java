/*
 * One label scale entry in a list, with id, name and IP plus two view flags. One flag marks the
 * special "add" placeholder entry, the other marks selection.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class LabelScale implements Serializable {

    public int id;

    public String name;

    public String ip;

    /**
     * 是否是增加项
     */
    private boolean isAddItem;

    /**
     * 是否被选中
     */
    private boolean selected;

    /**
     * Prefixes the IP with a full-width colon label; a null ip prints as "IP：null".
     */
    public String getDisplayIp() {
        return String.format("IP：%s", this.ip);
    }

    public boolean isAddItem() {
        return isAddItem;
    }

    /**
     * Builds the placeholder entry: isAddItem true, id 0, name and ip null, not selected.
     */
    public static LabelScale createAddItem() {
        LabelScale labelScale = new LabelScale();
        labelScale.isAddItem = true;
        return labelScale;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
