/*
 * Handles column extras of type 2. The extra is deserialized into a TagExtra, and each
 * createFormat call returns a new TagDrawFormat that does not depend on the column config.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TagExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TagDrawFormat;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;

public class TagExtraParser extends ExtraRegistry.TypedExtraParser {

    @Override
    public Object createFormat(ColumnConfig config) {
        return createDrawFormat(config);
    }

    @Override
    public ReactSmartTableExtra parseExtra(JsonObject extra) {
        return GsonUtils.fromJson(extra,TagExtra.class);
    }

    public DrawFormat createDrawFormat(ColumnConfig config){
        return new TagDrawFormat();
    }

    @Override
    public int getType() {
        return 2;
    }
}
