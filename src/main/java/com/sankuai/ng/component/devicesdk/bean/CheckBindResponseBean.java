package com.sankuai.ng.component.devicesdk.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * CheckBind response
 */
@Keep
public class CheckBindResponseBean {

    /**
     * 冲突门店id
     */
    private int conflictPoiId;
}
