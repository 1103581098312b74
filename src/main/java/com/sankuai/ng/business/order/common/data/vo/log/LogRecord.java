/*
 * A selectable filter option carrying a code, name, remark and extra text; its checked flag is
 * what isSelected reports, so toggleChecked and setChecked drive selection.
 */
package com.sankuai.ng.business.order.common.data.vo.log;

import com.sankuai.ng.business.order.common.data.vo.instore.Selectable;
import com.sankuai.ng.business.order.common.data.vo.instore.filter.FilterCondition;

public class LogRecord implements FilterCondition, Selectable {
    public int code;
    public String name;
    public String remark;
    public String extra;

    public boolean checked = false;

    public void toggleChecked() {
        checked = !checked;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
