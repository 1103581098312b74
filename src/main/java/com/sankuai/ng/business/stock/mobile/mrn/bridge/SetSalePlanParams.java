/*
 * Carries the JSON parameters the JS page sends for the sale plan bridge call; Gson deserialises
 * them in SetEasySalePlanMethod. That method reads isMultiMode, isCombo and itemInfoList, while
 * channelCode and onlineSalesId are held but not read by it.
 */
package com.sankuai.ng.business.stock.mobile.mrn.bridge;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SetSalePlanParams implements Serializable {
    /**
     * Gson fills fields by name, so the JSON keys must match these field names, for example
     * "isMultiMode", not the setter's name.
     */
    private boolean isMultiMode;    //是否是多规模式
    private int channelCode;
    private boolean isCombo;//套餐标识
    private long onlineSalesId;
    private List<SalePlanCommonItem> itemInfoList;

    public boolean isMultiMode() {
        return isMultiMode;
    }

    public void setMultiMode(boolean multiMode) {
        isMultiMode = multiMode;
    }

    public int getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(int channelCode) {
        this.channelCode = channelCode;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public long getOnlineSalesId() {
        return onlineSalesId;
    }

    public void setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
    }

    public List<SalePlanCommonItem> getItemInfoList() {
        return itemInfoList;
    }

    public void setItemInfoList(List<SalePlanCommonItem> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }


    /**
     * One goods entry. itemType is compared with the weigh-price SPU type to set the weight flag.
     * specName and unitName have getters only, so deserialisation is the only way they get set.
     */
    @Keep
    public static class SalePlanCommonItem implements Serializable {
        private long itemId;
        private int itemType;
        private String itemName;
        private String specName;
        private String unitName;

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSpecName() {
            return specName;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
