package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import com.facebook.react.uimanager.PixelUtil;
import com.sankuai.ng.business.common.mrn.ui.R;
import com.sankuai.ng.business.common.mrn.ui.smarttable.bean.TitleImgConfig;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils2;

public class TitleImgConfigParser {

    /**
     * This one shared instance is returned to every caller on empty or unparseable input.
     */
    private static final TitleImgConfig DEFAULT_TITLE_IMG_CONFIG = new TitleImgConfig();

    /**
     * Each construction rewrites the fields of the shared static default.
     */
    public TitleImgConfigParser() {
        DEFAULT_TITLE_IMG_CONFIG.setPadding(0f);
        DEFAULT_TITLE_IMG_CONFIG.setDirection(0);
        DEFAULT_TITLE_IMG_CONFIG.setHeight(PixelUtil.toDIPFromPixel(ResourceUtils.getDimensionPixelSize(R.dimen.xn16)));
        DEFAULT_TITLE_IMG_CONFIG.setWidth(PixelUtil.toDIPFromPixel(ResourceUtils.getDimensionPixelSize(R.dimen.xn16)));
    }

    public static TitleImgConfig parseTitleImgConfig(String titleImgConfigStr){
        if(StringUtils2.isEmpty((CharSequence) titleImgConfigStr)){
            return DEFAULT_TITLE_IMG_CONFIG;
        }
        TitleImgConfig titleImgConfig = GsonUtils.fromJson(titleImgConfigStr, TitleImgConfig.class);

        // fromJson may yield null, and the default then stands in.
        if(titleImgConfig == null){
            return DEFAULT_TITLE_IMG_CONFIG;
        }
        return titleImgConfig;
    }
}
