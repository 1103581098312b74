/*
 * Mutable holder for a poi's id, merchant number, name and phone, exposed through getters and
 * setters.
 */
package com.sankuai.erp.waiter.ng.bean;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class PoiInfoTo {

    /**
     * Primitive int, so an unset id reads 0 rather than null; the three strings read null until
     * set.
     */
    private int poiId;
    private String merchantNo;
    private String poiName;
    private String phone;

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
