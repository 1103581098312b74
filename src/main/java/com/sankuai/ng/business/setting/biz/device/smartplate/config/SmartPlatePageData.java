package com.sankuai.ng.business.setting.biz.device.smartplate.config;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 类描述：配置页面数据对象
 *
 **/
@Keep
public class SmartPlatePageData {

    /**
     * 是否启用
     */
    public boolean enable;

    /**
     * 智盘配置信息
     */
    public SmartPlateConfig mPlateConfig;

}
