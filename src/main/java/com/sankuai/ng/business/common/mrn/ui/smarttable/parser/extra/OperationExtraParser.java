/*
 * Handles column extras of type 3. It deserializes the extra into an OperationExtra and supplies a
 * new OperationFormat as the column's draw format, without reading the column config.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.OperationExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.OperationFormat;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;

public class OperationExtraParser extends ExtraRegistry.TypedExtraParser {

    @Override
    public Object createFormat(ColumnConfig config) {
        return createDrawFormat(config);
    }

    @Override
    public ReactSmartTableExtra parseExtra(JsonObject extra) {
        return GsonUtils.fromJson(extra,OperationExtra.class);
    }

    public DrawFormat createDrawFormat(ColumnConfig config){
        return new OperationFormat();
    }
    @Override
    public int getType() {
        return 3;
    }
}
