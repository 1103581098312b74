package com.sankuai.ng.config.sdk.goods;

/**
 * Detailed type information
 */
public final class ItemTypeInfo {
    /**
     * typeCode is a raw int and version a raw long. Neither is range-checked here.
     */
    int typeCode;
    long refId;
    long version;

    public ItemTypeInfo() {
    }

    /**
     * All fields are primitives, so the copy is independent of the source.
     */
    public ItemTypeInfo(ItemTypeInfo other) {
        this.typeCode = other.typeCode;
        this.refId = other.refId;
        this.version = other.version;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public long getRefId() {
        return refId;
    }

    public long getVersion() {
        return version;
    }

    /** The sale status (typeCode, filled from the channel sale status; 1 = stopped). */
    public int getStatus() {
        return typeCode;
    }

    /**
     * The quantity the timed option carries (refId; PosChannelSaleStatusConverter fills it from
     * the effective time).
     */
    public long getQuantity() {
        return refId;
    }

    /** The stop time (version, filled from the channel sale status's stop time). */
    public long getStopTime() {
        return version;
    }

    public static class Builder2 {
        private ItemTypeInfo target = new ItemTypeInfo();

        public Builder2 setTypeCode(int typeCode) {
            target.typeCode = typeCode;
            return this;
        }

        public Builder2 setRefId(long refId) {
            target.refId = refId;
            return this;
        }

        public Builder2 setVersion(long version) {
            target.version = version;
            return this;
        }

        public ItemTypeInfo build() {
            return new ItemTypeInfo(target);
        }
    }
}
