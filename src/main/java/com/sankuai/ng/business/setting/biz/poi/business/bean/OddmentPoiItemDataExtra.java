/*
 * Carries the option lists and the current and original choices for an oddment setting row as the
 * PoiItemDataExtra of a PoiItemData. It is a plain mutable holder. Each setter stores the given
 * reference without copying, so later changes to a passed map or list show through the getters.
 * Nothing here checks that the current or original values appear in the lists.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import com.sankuai.ng.config.sdk.business.IdNameConfig;
import com.sankuai.ng.config.sdk.business.IdNamePairConfig;
import com.sankuai.ng.config.sdk.business.IdNameCodeConfig;

import java.util.List;
import java.util.Map;

public class OddmentPoiItemDataExtra extends PoiItemDataExtra {

    /**
     * Keyed by Integer, unlike oddmentData, which is keyed by String; both map a key to a list of
     * IdNameCodeConfig entries.
     */
    private Map<Integer, List<IdNameCodeConfig>> oddmentTypes;
    private Map<String, List<IdNameCodeConfig>> oddmentData;
    /**
     * Held as a whole IdNameCodeConfig object, while the original choices below are plain int
     * codes.
     */
    private IdNameCodeConfig currentOddmentType;
    /**
     * Held only as a name string, while the choices in oddmentPaymentTypes are IdNamePairConfig
     * entries.
     */
    private String currentOddmentPaymentName;
    private List<IdNamePairConfig> oddmentPaymentTypes;
    private List<IdNameConfig> oddmentChannels;
    /**
     * The three original values are primitive ints, so on an instance where they were never set
     * each getter returns 0, not null.
     */
    private int originalOddmentType;
    private int originalOddmentPaymentType;
    private int originalOddmentChannelType;

    public Map<Integer, List<IdNameCodeConfig>> getOddmentTypes() {
        return oddmentTypes;
    }

    public void setOddmentTypes(Map<Integer, List<IdNameCodeConfig>> oddmentTypes) {
        this.oddmentTypes = oddmentTypes;
    }

    public Map<String, List<IdNameCodeConfig>> getOddmentData() {
        return oddmentData;
    }

    public void setOddmentData(Map<String, List<IdNameCodeConfig>> oddmentData) {
        this.oddmentData = oddmentData;
    }

    public IdNameCodeConfig getCurrentOddmentType() {
        return currentOddmentType;
    }

    public void setCurrentOddmentType(IdNameCodeConfig currentOddmentType) {
        this.currentOddmentType = currentOddmentType;
    }

    public String getCurrentOddmentPaymentName() {
        return currentOddmentPaymentName;
    }

    public void setCurrentOddmentPaymentName(String currentOddmentPaymentName) {
        this.currentOddmentPaymentName = currentOddmentPaymentName;
    }

    public List<IdNamePairConfig> getOddmentPaymentTypes() {
        return oddmentPaymentTypes;
    }

    public void setOddmentPaymentTypes(List<IdNamePairConfig> oddmentPaymentTypes) {
        this.oddmentPaymentTypes = oddmentPaymentTypes;
    }

    public List<IdNameConfig> getOddmentChannels() {
        return oddmentChannels;
    }

    public void setOddmentChannels(List<IdNameConfig> oddmentChannels) {
        this.oddmentChannels = oddmentChannels;
    }

    public int getOriginalOddmentType() {
        return originalOddmentType;
    }

    public void setOriginalOddmentType(int originalOddmentType) {
        this.originalOddmentType = originalOddmentType;
    }

    public int getOriginalOddmentPaymentType() {
        return originalOddmentPaymentType;
    }

    public void setOriginalOddmentPaymentType(int originalOddmentPaymentType) {
        this.originalOddmentPaymentType = originalOddmentPaymentType;
    }

    public int getOriginalOddmentChannelType() {
        return originalOddmentChannelType;
    }

    public void setOriginalOddmentChannelType(int originalOddmentChannelType) {
        this.originalOddmentChannelType = originalOddmentChannelType;
    }

}
