/*
 * Carries one store's binding record for a takeaway platform: store identifiers at several levels,
 * a business type code, whether it is opened, display data such as name, address and picture, and
 * an operating-state code. It is a plain holder with public fields and no logic beyond producing
 * text.
 */
package com.sankuai.ng.waimai.sdk.api.bean.result;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.waimai.sdk.api.bean.FieldDoc;
import com.sankuai.ng.waimai.sdk.api.bean.TypeDoc;

/**
 * 外卖平台绑定信息
 */
@Keep
@TypeDoc(description = "外卖平台服务包购买状态")
public class WmBindingInfoTO {

    @Override
    public String toString() {
        // Joins every field in declaration order by plain string concatenation, so a null String
        // prints as null, and the int, long and boolean fields print as their literal values, e.g.
        // open=false.
        return "WmBindingInfoTO(ePoiId=" + ePoiId + ", tenantId=" + tenantId + ", poiId=" + poiId + ", business=" + business + ", open=" + open + ", poiName=" + poiName + ", createdTime=" + createdTime + ", mdcPoiId=" + mdcPoiId + ", address=" + address + ", pictureUrl=" + pictureUrl + ", businessOpen=" + businessOpen + ")";
    }

    /** erp 门店id */
    @FieldDoc(description = "erp 门店id")
    public String ePoiId;
    /** 租户id */
    @FieldDoc(description = "租户id")
    public int tenantId;
    /** 门店id */
    @FieldDoc(description = "门店id")
    public int poiId;
    /** 美团业务类型 具体见WmBusinessEnum */
    @FieldDoc(description = "美团业务类型 具体见WmBusinessEnum")
    public int business;
    /** 是否开通 */
    @FieldDoc(description = "是否开通")
    public boolean open;
    /** 门店名称 */
    @FieldDoc(description = "门店名称")
    public String poiName;
    /** businessDO生成时间 */
    @FieldDoc(description = "businessDO生成时间")
    public long createdTime;
    /** mdc门店id */
    @FieldDoc(description = "mdc门店id")
    public long mdcPoiId;
    /** 地址 */
    @FieldDoc(description = "地址")
    public String address;
    /** 图片地址 */
    @FieldDoc(description = "图片地址")
    public String pictureUrl;
    /** 营业状态  0-未上线  1营业中  3休息中 */
    @FieldDoc(description = "营业状态 0-未上线 1营业中 3休息中")
    public int businessOpen;
}
