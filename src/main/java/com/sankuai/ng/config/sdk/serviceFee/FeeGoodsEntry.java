/*
 * Identifies one goods item a service fee refers to, by id and id kind; Builder2 fills a private
 * instance and build() returns a copy, so later setter calls leave entries already built
 * unchanged.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.annotation.Beta;

public final class FeeGoodsEntry {
    long goodsId;
    //部分字段暂时不提供
    @Beta
    FeeGoodsIdType idType;

    public FeeGoodsEntry() {}

    public FeeGoodsEntry(FeeGoodsEntry goodsEntry) {
        this.goodsId = goodsEntry.goodsId;
        this.idType = goodsEntry.idType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public FeeGoodsIdType getIdType() {
        return idType;
    }

    public static class Builder2 {
        private FeeGoodsEntry entry = new FeeGoodsEntry();

        public Builder2 setGoodsId(long goodsId) {
            this.entry.goodsId = goodsId;
            return this;
        }

        public Builder2 setIdType(FeeGoodsIdType idType) {
            this.entry.idType = idType;
            return this;
        }
        /**
         * Each call yields a new entry; idType stays null unless setIdType was called.
         */
        public FeeGoodsEntry build() {
            return new FeeGoodsEntry(entry);
        }
    }
}
