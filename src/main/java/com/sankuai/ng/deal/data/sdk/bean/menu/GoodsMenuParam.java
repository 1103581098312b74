/*
 * Read-only parameter object carrying a goods sale result, a current time in milliseconds, and
 * lists of menu category ids and menu ids. The constructor is private, so instances come only from
 * Builder: set the wanted fields, then call build(), which copies the builder's current values
 * into a new object. The outer class has getters but no setters. The two lists are stored and
 * returned by reference, so later changes to them show through the getters.
 */
package com.sankuai.ng.deal.data.sdk.bean.menu;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;

import java.util.List;

public final class GoodsMenuParam {
    private List<Long> allMenuCategories;
    private List<Long> allMenuIds;
    private long currentTimeInMills;
    private GoodsSaleResult goodsSaleResult;

    private GoodsMenuParam(GoodsSaleResult goodsSaleResult, long currentTimeInMills, List<Long> allMenuCategories, List<Long> allMenuIds) {
        this.goodsSaleResult = goodsSaleResult;
        this.currentTimeInMills = currentTimeInMills;
        this.allMenuCategories = allMenuCategories;
        this.allMenuIds = allMenuIds;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GoodsSaleResult getGoodsSaleResult() {
        return this.goodsSaleResult;
    }

    public long getCurrentTimeInMills() {
        return this.currentTimeInMills;
    }

    public List<Long> getAllMenuCategories() {
        return this.allMenuCategories;
    }

    public List<Long> getAllMenuIds() {
        return this.allMenuIds;
    }

    public static class Builder {
        private List<Long> allMenuCategories;
        private List<Long> allMenuIds;
        private long currentTimeInMills;
        private GoodsSaleResult goodsSaleResult;

        public Builder setGoodsSaleResult(GoodsSaleResult goodsSaleResult) {
            this.goodsSaleResult = goodsSaleResult;
            return this;
        }

        public Builder setCurrentTimeInMills(long currentTimeInMills) {
            this.currentTimeInMills = currentTimeInMills;
            return this;
        }

        public Builder setAllMenuCategories(List<Long> allMenuCategories) {
            this.allMenuCategories = allMenuCategories;
            return this;
        }

        public Builder setAllMenuIds(List<Long> allMenuIds) {
            this.allMenuIds = allMenuIds;
            return this;
        }

        /**
         * No field is checked: unset lists and the sale result come out null and the time comes
         * out as 0. The builder may be reused, and each build() takes the field values as they
         * stand at that moment.
         */
        public GoodsMenuParam build() {
            return new GoodsMenuParam(this.goodsSaleResult, this.currentTimeInMills, this.allMenuCategories, this.allMenuIds);
        }
    }
}
