/*
 * Holds a mandatory-dish setting computed from input variables: a rule type code, whether the
 * party size may be changed, and the required SKU list. The fields are public and also have plain
 * getters and setters, so both routes read and write the same state.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

import java.util.List;

/**
 * 根据入参计算得来的必选设置
 */
public class CalculatedSettingDTO {

    /**
     * 类型：固定或多选一
     */
    public Integer type;

    /**
     * 人数是否可以修改
     */
    public Boolean canModifyCopies;

    /**
     * 必选sku
     */
    public List<MandatorySkuDTO> skuSettings;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getCanModifyCopies() {
        return canModifyCopies;
    }

    public void setCanModifyCopies(Boolean canModifyCopies) {
        this.canModifyCopies = canModifyCopies;
    }

    /**
     * Returns the stored list reference itself, so callers that change it change this object's
     * state.
     */
    public List<MandatorySkuDTO> getSkuSettings() {
        return skuSettings;
    }

    public void setSkuSettings(List<MandatorySkuDTO> skuSettings) {
        this.skuSettings = skuSettings;
    }
}
