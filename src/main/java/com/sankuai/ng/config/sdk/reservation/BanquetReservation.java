/*
 * Describes one banquet reservation category: enabled and deleted flags, a name, creation and
 * update times, a source type and a list of sub-categories. The two flags carry ConvertField
 * annotations with intTrue set to 1, and subCategories is annotated with the key subCategoryTo.
 * Values are set through BanquetReservationBuilder, whose build() copies its draft, and are read
 * through getters.
 */
package com.sankuai.ng.config.sdk.reservation;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * 宴会订位类目
 */
public final class BanquetReservation {

    /**
     * 状态
     */
    @ConvertField(value = "status", intTrue = 1)
    boolean enabled;

    /**
     * 是否删除
     */
    @ConvertField(value = "deleted", intTrue = 1)
    boolean deleted;

    /**
     * 创建时间
     */
    long createTime;

    /**
     * 类目名称
     */
    String name;

    /**
     * 修改时间
     */
    long updateTime;

    /**
     * 来源总部标示 1：总部 2：门店
     */
    BanquetSourceType sourceType;

    /**
     * 类目信息
     */
    @ConvertField(value = "subCategoryTo")
    List<BanquetSubCategory> subCategories;

    public BanquetReservation() {
    }

    /**
     * Copies all seven fields; sourceType and the subCategories list are shared by reference with
     * src, and a null src throws NullPointerException.
     */
    public BanquetReservation(BanquetReservation src) {
        this.enabled = src.enabled;
        this.deleted = src.deleted;
        this.createTime = src.createTime;
        this.name = src.name;
        this.updateTime = src.updateTime;
        this.sourceType = src.sourceType;
        this.subCategories = src.subCategories;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public BanquetSourceType getSourceType() {
        return sourceType;
    }

    public List<BanquetSubCategory> getSubCategories() {
        return subCategories;
    }

    /**
     * Fills one draft object; flags default to false, times to 0 and the other references to null
     * until set.
     */
    public static class BanquetReservationBuilder {
        private BanquetReservation banquetReservation;

        public BanquetReservationBuilder() {
            this.banquetReservation = new BanquetReservation();
        }

        public BanquetReservationBuilder setEnabled(boolean enabled) {
            banquetReservation.enabled = enabled;
            return this;
        }

        public BanquetReservationBuilder setDeleted(boolean deleted) {
            banquetReservation.deleted = deleted;
            return this;
        }

        public BanquetReservationBuilder setCreateTime(long createTime) {
            banquetReservation.createTime = createTime;
            return this;
        }

        public BanquetReservationBuilder setName(String name) {
            banquetReservation.name = name;
            return this;
        }

        public BanquetReservationBuilder setUpdateTime(long updateTime) {
            banquetReservation.updateTime = updateTime;
            return this;
        }

        public BanquetReservationBuilder setSourceType(BanquetSourceType sourceType) {
            banquetReservation.sourceType = sourceType;
            return this;
        }

        public BanquetReservationBuilder setSubCategories(List<BanquetSubCategory> subCategories) {
            banquetReservation.subCategories = subCategories;
            return this;
        }

        /**
         * Each call returns a new copy, so further setter calls on the builder leave earlier
         * results unchanged.
         */
        public BanquetReservation build() {
            return new BanquetReservation(banquetReservation);
        }
    }
}
