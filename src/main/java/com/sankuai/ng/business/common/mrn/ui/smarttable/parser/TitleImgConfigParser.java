/*
 * Builds the title image settings for a table column from a JSON string. It falls back to a
 * default config when the string is null or empty, or when GsonUtils returns no object.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TitleImgConfig;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

public class TitleImgConfigParser {

    public static TitleImgConfig parseTitleImgConfig(String titleImgConfigStr){
        if(StringUtils.isEmpty((CharSequence) titleImgConfigStr)){
            return createDefaultTitleImgConfig();
        }
        TitleImgConfig titleImgConfig = GsonUtils.fromJson(titleImgConfigStr, TitleImgConfig.class);

        if(titleImgConfig == null){
            return createDefaultTitleImgConfig();
        }
        return titleImgConfig;
    }

    /**
     * Each caller gets its own fresh default for empty or unparseable input.
     */
    private static TitleImgConfig createDefaultTitleImgConfig() {
        TitleImgConfig config = new TitleImgConfig();
        config.setPadding(0f);
        config.setDirection(0);
        // Width and height both come from the xn16 dimension, read in pixels and converted back to
        // density-independent units, so the default image is square.
        config.setHeight(PixelUtil.toDIPFromPixel(ResourceUtils.getDimensionPixelSize(R.dimen.xn16)));
        config.setWidth(PixelUtil.toDIPFromPixel(ResourceUtils.getDimensionPixelSize(R.dimen.xn16)));
        return config;
    }
}
