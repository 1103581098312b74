/*
 * Builds table display names: a positive virtualNum is appended after a hyphen, so name A1 with 2
 * becomes A1-2 and with 0 stays A1. Combo tables of UNION type return their bare name.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

public class TableUtil {

    public static String getFullTableName(SimpleTableTO tableTO) {
        return buildFullTableName(tableTO.getName(), tableTO.getVirtualNum());
    }

    public static String getFullTableName(TableComboTO tableTO) {
        if (tableTO.getType() != TableType.UNION.getType()) {
            return buildFullTableName(tableTO.getName(), tableTO.getVirtualNum());
        }
        return tableTO.getName();
    }

    private static String buildFullTableName(String name, int virtualNum) {
        return virtualNum > 0 ? name + "-" + virtualNum : name;
    }

}
