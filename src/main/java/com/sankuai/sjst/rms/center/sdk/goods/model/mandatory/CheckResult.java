/*
 * Reports the outcome of a mandatory-dish check in two directions, too few and too many. Each
 * direction has a pass flag and a Long-keyed count map, and the check-entry lists group counts by
 * setting. All fields are public and default to null. The nested Builder fills only the flags and
 * the two count maps, so the three lists stay null until their setters are called.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;

import java.util.List;
import java.util.Map;

/**
 *  校验结果的返回结构
 */
public class CheckResult {
    /**
     * 校验不足的结果
     */
    public Boolean checkLessPass;

    /**
     * 校验过多的结果
     */
    public Boolean checkMorePass;

    /**
     * 不足的sku数量
     */
    public Map<Long, Integer> lessMDSkuCountMap;

    /**
     * 不足的设置集合
     */
    public List<MDSettingTO> lessMDSettingTOList;

    /**
     * 过多的sku数量
     */
    public Map<Long, Integer> moreMDSkuCountMap;

    /**
     * 过多的设置集合枚举
     */
    public List<MDSettingCheck> moreMDSettingCheckList;

    /**
     * 不足的设置集合枚举
     */
    public List<MDSettingCheck> lessMDSettingCheckList;

    public Boolean getCheckLessPass() {
        return checkLessPass;
    }

    public void setCheckLessPass(Boolean checkLessPass) {
        this.checkLessPass = checkLessPass;
    }

    public Boolean getCheckMorePass() {
        return checkMorePass;
    }

    public void setCheckMorePass(Boolean checkMorePass) {
        this.checkMorePass = checkMorePass;
    }

    public Map<Long, Integer> getLessMDSkuCountMap() {
        return lessMDSkuCountMap;
    }

    public void setLessMDSkuCountMap(Map<Long, Integer> lessMDSkuCountMap) {
        this.lessMDSkuCountMap = lessMDSkuCountMap;
    }

    public List<MDSettingTO> getLessMDSettingTOList() {
        return lessMDSettingTOList;
    }

    public void setLessMDSettingTOList(List<MDSettingTO> lessMDSettingTOList) {
        this.lessMDSettingTOList = lessMDSettingTOList;
    }

    public Map<Long, Integer> getMoreMDSkuCountMap() {
        return moreMDSkuCountMap;
    }

    public void setMoreMDSkuCountMap(Map<Long, Integer> moreMDSkuCountMap) {
        this.moreMDSkuCountMap = moreMDSkuCountMap;
    }

    /**
     * Reads the field moreMDSettingCheckList; the "CountList" in the accessor names has no
     * matching field.
     */
    public List<MDSettingCheck> getMoreMDSettingCheckCountList() {
        return moreMDSettingCheckList;
    }

    public void setMoreMDSettingCheckCountList(
        List<MDSettingCheck> moreMDSettingCheckCountList) {
        this.moreMDSettingCheckList = moreMDSettingCheckCountList;
    }

    /**
     * Reads the field lessMDSettingCheckList; the "CountList" in the accessor names has no
     * matching field.
     */
    public List<MDSettingCheck> getLessMDSettingCheckCountList() {
        return lessMDSettingCheckList;
    }

    public void setLessMDSettingCheckCountList(
        List<MDSettingCheck> lessMDSettingCheckCountList) {
        this.lessMDSettingCheckList = lessMDSettingCheckCountList;
    }

    /**
     * Collects the two pass flags and the two count maps with chained calls, then hands them to a
     * new CheckResult in build.
     */
    public static class Builder {
        private Boolean checkLessPass;
        private Boolean checkMorePass;
        private Map<Long, Integer> lessMDSkuCountMap;
        private Map<Long, Integer> moreMDSkuCountMap;

        public Builder checkLessPass(Boolean checkLessPass) {
            this.checkLessPass = checkLessPass;
            return this;
        }

        public Builder checkMorePass(Boolean checkMorePass) {
            this.checkMorePass = checkMorePass;
            return this;
        }

        public Builder lessMDSkuCountMap(Map<Long, Integer> lessMDSkuCountMap) {
            this.lessMDSkuCountMap = lessMDSkuCountMap;
            return this;
        }

        public Builder moreMDSkuCountMap(Map<Long, Integer> moreMDSkuCountMap) {
            this.moreMDSkuCountMap = moreMDSkuCountMap;
            return this;
        }

        /**
         * Copies each held value onto the result through its public setters. lessMDSettingTOList,
         * moreMDSettingCheckList and lessMDSettingCheckList are never touched here, so they stay
         * null.
         */
        private void construct(CheckResult result) {
            result.setCheckMorePass(this.checkMorePass);
            result.setCheckLessPass(this.checkLessPass);
            result.setLessMDSkuCountMap(this.lessMDSkuCountMap);
            result.setMoreMDSkuCountMap(this.moreMDSkuCountMap);
        }

        /**
         * Creates a new result on each call. Two results built from the same builder share the
         * same map instances, because the maps are passed by reference, not copied.
         */
        public CheckResult build() {
            CheckResult result = new CheckResult();
            this.construct(result);
            return result;
        }
    }
}
