/*
 * Handles column extras of type 4 by deserializing them into a TagExpandableExtra and building a
 * TagExpandableDrawFormat sized to the column's width.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra;

import com.facebook.react.uimanager.PixelUtil;
import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TagExpandableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.format.TagExpandableDrawFormat;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.widget.form.data.format.draw.DrawFormat;

public class TagExpandableExtraParser extends ExtraRegistry.TypedExtraParser {

    @Override
    public Object createFormat(ColumnConfig config) {
        return createDrawFormat(config);
    }

    @Override
    public ReactSmartTableExtra parseExtra(JsonObject extra) {
        return GsonUtils.fromJson(extra,TagExpandableExtra.class);
    }

    public DrawFormat createDrawFormat(ColumnConfig config){
        // The column width is treated as density-independent units, then scaled to pixels and
        // truncated; for example, 40.5 at density 1.5 gives 60.75 and then 60.
        return new TagExpandableDrawFormat((int) PixelUtil.toPixelFromDIP(config.getWidth()));
    }

    @Override
    public int getType() {
        return 4;
    }
}
