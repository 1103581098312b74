/*
 * Serializable parameter holder for the sale-plan editing page, built through
 * EditSalePlanParamsBuilder or copied from another instance. Its fields are package-private, so
 * code in the same package can read and write them directly. Unset booleans are false and unset
 * numbers are 0.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.ng.business.stock.mobile.mrn.bridge.SetSalePlanParams.SalePlanCommonItem;
import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @des:编辑售卖计划页面Params
 */
@Keep
public class EditSalePlanParams implements Serializable {

    boolean isMultiMode;

    boolean isCombo;

    int channelCode;

    long onlineSalesId;

    int itemTabType;

    boolean isWaiMaiAndMultiChannelClose;

    List<SalePlanCommonItem> itemInfos;

    public EditSalePlanParams() {
    }

    /**
     * Copies each field from params, except that itemInfos is copied by reference, so both objects
     * share one list. A null params throws NullPointerException on the first field read.
     */
    public EditSalePlanParams(EditSalePlanParams params){
        this.isMultiMode = params.isMultiMode;

        this.isCombo = params.isCombo;

        this.channelCode = params.channelCode;

        this.onlineSalesId = params.onlineSalesId;

        this.itemTabType = params.itemTabType;

        this.isWaiMaiAndMultiChannelClose = params.isWaiMaiAndMultiChannelClose;

        this.itemInfos = params.itemInfos;
    }

    /**
     * Does the same field-by-field transfer as the copy constructor, reading from the builder
     * instead.
     */
    private EditSalePlanParams(EditSalePlanParamsBuilder builder) {
        this.isMultiMode = builder.isMultiMode;

        this.isCombo = builder.isCombo;

        this.channelCode = builder.channelCode;

        this.onlineSalesId = builder.onlineSalesId;

        this.itemTabType = builder.itemTabType;

        this.isWaiMaiAndMultiChannelClose = builder.isWaiMaiAndMultiChannelClose;

        this.itemInfos = builder.itemInfos;
    }

    public boolean getIsMultiMode() {
        return isMultiMode;
    }

    public boolean getIsCombo() {
        return isCombo;
    }

    /**
     * Auto-boxes the int field, so the result is never null, and an unset value comes back as 0.
     */
    public Integer getChannelCode() {
        return channelCode;
    }

    /**
     * Boxed from the long field in the same way, so it is 0 when never set.
     */
    public Long getOnlineSalesId() {
        return onlineSalesId;
    }

    /**
     * Boxed in the same way as getChannelCode.
     */
    public Integer getItemTabType() {
        return itemTabType;
    }

    public boolean getIsWaiMaiAndMultiChannelClose() {
        return isWaiMaiAndMultiChannelClose;
    }

    /**
     * Returns the shared list itself, which is null when never set.
     */
    public List<SalePlanCommonItem> getItemInfos() {
        return itemInfos;
    }

    /**
     * Fluent builder in which each setter returns this. build() may be called more than once, and
     * every result shares the same itemInfos list.
     */
    public static final class EditSalePlanParamsBuilder {

        private boolean isMultiMode;
        private boolean isCombo;
        private int channelCode;
        private long onlineSalesId;

        private int itemTabType;

        private boolean isWaiMaiAndMultiChannelClose;

        private List<SalePlanCommonItem> itemInfos;

        /**
         * Setter names drop the "is" prefix of the fields they fill, so setMultiMode sets
         * isMultiMode.
         */
        public EditSalePlanParamsBuilder setMultiMode(boolean multiMode) {
            isMultiMode = multiMode;
            return this;
        }

        public EditSalePlanParamsBuilder setCombo(boolean combo) {
            isCombo = combo;
            return this;
        }

        public EditSalePlanParamsBuilder setChannelCode(int channelCode) {
            this.channelCode = channelCode;
            return this;
        }

        public EditSalePlanParamsBuilder setOnlineSalesId(long onlineSalesId) {
            this.onlineSalesId = onlineSalesId;
            return this;
        }

        public EditSalePlanParamsBuilder setItemTabType(int itemTabType) {
            this.itemTabType = itemTabType;
            return this;
        }

        public EditSalePlanParamsBuilder setWaiMaiAndMultiChannelClose(boolean waiMaiAndMultiChannelClose) {
            isWaiMaiAndMultiChannelClose = waiMaiAndMultiChannelClose;
            return this;
        }

        public EditSalePlanParamsBuilder setItemInfos(List<SalePlanCommonItem> itemInfos) {
            this.itemInfos = itemInfos;
            return this;
        }

        public EditSalePlanParams build(){
            return new EditSalePlanParams(this);
        }
    }
}
