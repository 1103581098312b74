/*
 * Holds one store's details (identity, contact data, category ids, capacity, consumption limits,
 * summary rules, timestamps and version) in fields that only getters expose outside this package.
 * Instances are assembled through the nested PoiDetailBuilder, which fills a draft PoiDetail field
 * by field and hands back a copy on build(). The fields are package-private, so other classes in
 * com.sankuai.ng.config.sdk.poi can also write them directly without the builder.
 */
package com.sankuai.ng.config.sdk.poi;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * @Description: 门店详情
 */
public final class PoiDetail {
    /**
     * 美团门店Id
     */
    int poiId;

    /**
     * 商户id人也可以能是连锁总部id
     */
    int brandId;

    /**
     * 名称
     */
    String name;

    /**
     * 地址
     */
    String address;

    /**
     * 联系方式
     */
    String phone;

    /**
     * 门店分类
     */
    List<Integer> categoryIds;

    /**
     * 门店描述
     */
    String description;

    /**
     * 客户端门店类型
     */
    @ConvertField("cateId")
    int categoryId;

    /**
     * 日结，交接班配置信息
     */
    List<PoiSummary> summaries;

    /**
     * 额定座位数
     */
    int capacity;

    /**
     * 门店图片url地址
     */
    String imageUrl;

    /**
     * 营业状态
     */
    int openStatus;

    /**
     * 点餐最低消费金额
     */
    int minConsume;

    /**
     * 点餐最高消费金额
     */
    int maxConsume;

    /**
     * 排序
     */
    int sortOrder;

    /**
     * 创建时间
     */
    long createTime;

    /**
     * 版本号
     */
    int version;

    /**
     * 修改时间
     */
    long updateTime;

    /**
     * 备注
     */
    String remark;

    /**
     * Leaves every field at its Java default (0, 0L or null); the builder uses this as its empty
     * draft.
     */
    public PoiDetail() {
    }

    /**
     * Copies all nineteen fields one by one, so a field added to the class must also be added here
     * or built objects silently lose it. A null argument throws NullPointerException on the first
     * read.
     */
    public PoiDetail(PoiDetail poiDetail) {
        poiId = poiDetail.poiId;
        brandId = poiDetail.brandId;
        name = poiDetail.name;
        address = poiDetail.address;
        phone = poiDetail.phone;
        // Lists are copied by reference: the copy and the source share the same categoryIds and
        // summaries instances, so changing a list's contents shows through both.
        categoryIds = poiDetail.categoryIds;
        description = poiDetail.description;
        categoryId = poiDetail.categoryId;
        summaries = poiDetail.summaries;
        capacity = poiDetail.capacity;
        imageUrl = poiDetail.imageUrl;
        openStatus = poiDetail.openStatus;
        minConsume = poiDetail.minConsume;
        maxConsume = poiDetail.maxConsume;
        sortOrder = poiDetail.sortOrder;
        createTime = poiDetail.createTime;
        version = poiDetail.version;
        updateTime = poiDetail.updateTime;
        remark = poiDetail.remark;
    }

    public int getPoiId() {
        return poiId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setCategoryIds was never called.
     */
    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public String getDescription() {
        return description;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * Same list instance the builder was given, or null when unset; elements are PoiSummary
     * objects built separately.
     */
    public List<PoiSummary> getSummaries() {
        return summaries;
    }

    public int getCapacity() {
        return capacity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    /**
     * Returned exactly as stored; neither the builder nor the copy constructor compares minConsume
     * with maxConsume.
     */
    public int getMinConsume() {
        return minConsume;
    }

    public int getMaxConsume() {
        return maxConsume;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getVersion() {
        return version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Owns a single draft PoiDetail; each setter writes one field into it and returns this
     * builder, so calls can be chained in any order and any field left unset keeps its default.
     */
    public static class PoiDetailBuilder {
        private PoiDetail poiDetail;

        public PoiDetailBuilder() {
            this.poiDetail = new PoiDetail();
        }

        public PoiDetailBuilder setPoiId(int poiId) {
            poiDetail.poiId = poiId;
            return this;
        }

        public PoiDetailBuilder setBrandId(int brandId) {
            poiDetail.brandId = brandId;
            return this;
        }

        public PoiDetailBuilder setName(String name) {
            poiDetail.name = name;
            return this;
        }

        public PoiDetailBuilder setAddress(String address) {
            poiDetail.address = address;
            return this;
        }

        public PoiDetailBuilder setPhone(String phone) {
            poiDetail.phone = phone;
            return this;
        }

        public PoiDetailBuilder setCategoryIds(List<Integer> categoryIds) {
            poiDetail.categoryIds = categoryIds;
            return this;
        }

        public PoiDetailBuilder setDescription(String description) {
            poiDetail.description = description;
            return this;
        }

        public PoiDetailBuilder setCategoryId(int categoryId) {
            poiDetail.categoryId = categoryId;
            return this;
        }

        public PoiDetailBuilder setSummaries(List<PoiSummary> summaries) {
            poiDetail.summaries = summaries;
            return this;
        }

        public PoiDetailBuilder setCapacity(int capacity) {
            poiDetail.capacity = capacity;
            return this;
        }

        public PoiDetailBuilder setImageUrl(String imageUrl) {
            poiDetail.imageUrl = imageUrl;
            return this;
        }

        public PoiDetailBuilder setOpenStatus(int openStatus) {
            poiDetail.openStatus = openStatus;
            return this;
        }

        public PoiDetailBuilder setMinConsume(int minConsume) {
            poiDetail.minConsume = minConsume;
            return this;
        }

        public PoiDetailBuilder setMaxConsume(int maxConsume) {
            poiDetail.maxConsume = maxConsume;
            return this;
        }

        public PoiDetailBuilder setSortOrder(int sortOrder) {
            poiDetail.sortOrder = sortOrder;
            return this;
        }

        public PoiDetailBuilder setCreateTime(long createTime) {
            poiDetail.createTime = createTime;
            return this;
        }

        public PoiDetailBuilder setVersion(int version) {
            poiDetail.version = version;
            return this;
        }

        public PoiDetailBuilder setUpdateTime(long updateTime) {
            poiDetail.updateTime = updateTime;
            return this;
        }

        public PoiDetailBuilder setRemark(String remark) {
            poiDetail.remark = remark;
            return this;
        }

        /**
         * Returns a new copy of the draft on every call, so the builder can be reused:
         * setName("A").build() and then setName("B").build() yield two objects named A and B,
         * though both still share any lists passed in.
         */
        public PoiDetail build() {
            return new PoiDetail(poiDetail);
        }
    }
}
