/*
 * Plain value holder for one asset entry: id, numeric type and name. Its fields carry no
 * ConvertField annotation, unlike the other config classes here, so Builder2 or the copy
 * constructor set them in the shown code. Unset fields stay at 0, 0 and null.
 */
package com.sankuai.ng.config.sdk.crmAsset;

/**
 * @Desc POI的资产配置
 */
public final class PoiAssetConfig {

    /**
     * 资产id
     */
    long assetId;

    /**
     * 资产类型
     */
    int assetType;

    /**
     * 资产name
     */
    String assetName;

    public PoiAssetConfig() {
    }

    /**
     * Copies all three fields. The name string is shared, which is harmless because String is
     * immutable.
     */
    public PoiAssetConfig(PoiAssetConfig other) {
        assetId = other.assetId;
        assetType = other.assetType;
        assetName = other.assetName;
    }

    public long getAssetId() {
        return assetId;
    }

    public int getAssetType() {
        return assetType;
    }

    public String getAssetName() {
        return assetName;
    }

    public static class Builder2 {
        private PoiAssetConfig target = new PoiAssetConfig();

        public Builder2 setAssetId(long assetId) {
            target.assetId = assetId;
            return this;
        }

        public Builder2 setAssetType(int assetType) {
            target.assetType = assetType;
            return this;
        }

        public Builder2 setAssetName(String assetName) {
            target.assetName = assetName;
            return this;
        }

        /**
         * Returns a copy of target, so setter calls made on this builder after build leave objects
         * already built untouched.
         */
        public PoiAssetConfig build() {
            return new PoiAssetConfig(target);
        }
    }
}
