/*
 * Handles column extras of type 1 by deserializing them into a TextImgExtra. Unlike the other
 * parsers, its format is a TitleFormat rather than a DrawFormat.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser.extra;

import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ColumnConfig;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.ReactSmartTableExtra;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TextImgExtra;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.widget.form.data.format.title.TitleFormat;

public class TextImgExtraParser extends ExtraRegistry.TypedExtraParser {

    @Override
    public Object createFormat(ColumnConfig config) {
        return createTitleFormat(config);
    }

    @Override
    public ReactSmartTableExtra parseExtra(JsonObject extra) {
        return GsonUtils.fromJson(extra,TextImgExtra.class);
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Returns null for every config, so ExtraRegistry.createFormat also yields null for type 1
     * columns.
     */
    public TitleFormat createTitleFormat(ColumnConfig config){
        return null;
    }
}
