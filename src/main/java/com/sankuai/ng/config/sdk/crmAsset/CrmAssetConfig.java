/*
 * Holds a store's list of asset configurations, filled from the "poiAssetConfigList" key or
 * through Builder2. Copies made by the copy constructor or by build share the same list object as
 * their source.
 */
package com.sankuai.ng.config.sdk.crmAsset;

import com.sankuai.ng.config.annotation.ConvertField;

import java.util.List;

/**
 * @Desc POI的Crm资产配置
 */
public final class CrmAssetConfig {

    /**
     * POI资产配置的列表
     */
    @ConvertField("poiAssetConfigList")
    List<PoiAssetConfig> poiAssetConfigList;

    public CrmAssetConfig() {
    }

    /**
     * Copies only the list reference: the copy and other point to one list, so adding to or
     * removing from it shows through both.
     */
    public CrmAssetConfig(CrmAssetConfig other) {
        poiAssetConfigList = other.poiAssetConfigList;
    }

    public List<PoiAssetConfig> getPoiAssetConfigList() {
        return poiAssetConfigList;
    }

    public static class Builder2 {
        private CrmAssetConfig target = new CrmAssetConfig();

        public Builder2 setPoiAssetConfigList(List<PoiAssetConfig> poiAssetConfigList) {
            target.poiAssetConfigList = poiAssetConfigList;
            return this;
        }

        /**
         * Builds from the builder's target. If the caller later changes the list passed to
         * setPoiAssetConfigList, every config built from it sees the change.
         */
        public CrmAssetConfig build() {
            return new CrmAssetConfig(target);
        }
    }
}
