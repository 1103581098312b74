/*
 * Request body carrying statDate, poiId and tagId. All three are given to the constructor and can
 * be replaced through the setters.
 */
package com.sankuai.ng.business.goods.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description: 热销商品请求
 */
@Keep
public class HotSaleSpuRequest {

    /**
     * Kept as a plain string, so its format is set by whoever builds the request.
     */
    private String statDate;

    private long poiId;

    private long tagId;

    public HotSaleSpuRequest(String statDate, long poiId, long tagId) {
        this.statDate = statDate;
        this.poiId = poiId;
        this.tagId = tagId;
    }

    public String getStatDate() {
        return statDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public long getPoiId() {
        return poiId;
    }

    public void setPoiId(long poiId) {
        this.poiId = poiId;
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }
}
