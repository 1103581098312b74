/*
 * Plain data holder for one store record: id, merchant number, name, tenant id, organization code,
 * root type and creation time. All fields are public and are read and written directly.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class PoiTO {

    public long createdTime;
    /**
     * poi id
     */
    public int poiId;
    /**
     * 商户编号
     */
    public String merchantNo;

    /**
     * 门店名称
     */
    public String poiName;

    /**
     * 租户id
     */
    public Integer tenantId;


    /**
     * 组织编号
     */
    public String orgCode;

    /**
     * 门店根类型
     */
    public int rootType;


    @Override
    public String toString() {
        // Leaves out createdTime and rootType, and prints orgCode under the label groupNo.
        return "PoiTO{" +
                "poiId=" + poiId +
                ", merchantNo='" + merchantNo + '\'' +
                ", poiName='" + poiName + '\'' +
                ", tenantId=" + tenantId +
                ", groupNo='" + orgCode + '\'' +
                '}';
    }
}
