/*
 * Parameters for a goods selection screen, built by SelectParamBuilder. Beyond the shared
 * GoodsParam settings, it carries the selection level, search keyword, stock filter, item id and
 * type lists, paging, select mode and a callback. SelectCallback is asked through isSelectable for
 * each goods with its stock result, and picked entries go to onSelected as SelectedItem objects.
 * Fields are private with getters only, so values are fixed once the constructor has copied them.
 */
package com.sankuai.ng.business.goods.common.param;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSku;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;

import java.util.List;

public class SelectParam extends GoodsParam {

    private SelectType selectType;
    private String searchKeyword;
    private StockManager stockFilter;
    private List<Long> itemIds;
    private List<ItemTypeEnum> itemTypes;
    private boolean isIncludeCombo;
    /**
     * The NORMAL initializer is always replaced by the builder's value in the constructor, so
     * withSelectMode(null) leaves this null.
     */
    private SelectMode selectMode = SelectMode.NORMAL;
    private int pageSize;
    private int pageIndex;
    private SelectCallback callback;

    /**
     * Package-private, so outside this package instances come from buildSelectParam or build.
     */
    SelectParam(SelectParamBuilder builder) {
        super(builder);
        selectType = builder.selectType;
        itemIds = builder.itemIds;
        // The lists and the stock filter are kept as the same references the builder holds, not
        // copies.
        stockFilter = builder.stockFilter;
        pageSize = builder.pageSize;
        pageIndex = builder.pageIndex;
        callback = builder.callback;
        searchKeyword = builder.searchKeyword;
        selectMode = builder.selectMode;
        isIncludeCombo = builder.isIncludeCombo;
        itemTypes = builder.itemTypes;
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public List<ItemTypeEnum> getItemTypes() {
        return itemTypes;
    }

    public List<Long> getItemIds() {
        return itemIds;
    }

    public StockManager getStockFilter() {
        return stockFilter;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public boolean isIncludeCombo() {
        return isIncludeCombo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    public SelectCallback getCallback() {
        return callback;
    }

    public static class SelectedItem {
        public GoodsSku spu;
        public GoodsSpu sku;
        public Goods2 combo;

        /**
         * Checks the fields in the order spu, sku, combo and takes the value from the first
         * non-null one; with all three null it returns 0L.
         */
        public long getItemId() {
            return spu != null
                    ? spu.getSkuId()
                    : sku != null
                        ? sku.getSpuId()
                        : combo != null
                            ? combo.getCreatedTime()
                            : 0L;
        }
    }

    public interface SelectCallback {
        /**
         * 商品 是否可选
         *
         * @param goods 商品
         * @param stock 库存
         * @return 是否可选
         */
        boolean isSelectable(GoodsVO goods, StockResult stock);

        void onSelected(List<SelectedItem> selectedItems);
    }

    /**
     * Extends the raw Builder2, so inherited setters such as withFiltered return Builder2 rather
     * than SelectParamBuilder. Call the select-specific setters before them, or finish with
     * build(), which is declared on Builder2.
     */
    public static class SelectParamBuilder extends GoodsParam.Builder2 {

        /**
         * Defaults are SKU selection and NORMAL mode; paging starts at 0, the lists, keyword,
         * stock filter and callback at null, and combo inclusion at false.
         */
        private SelectType selectType = SelectType.SKU;
        private String searchKeyword;
        /**
         * Public, so it can also be assigned directly without withSelectMode.
         */
        public SelectMode selectMode = SelectMode.NORMAL;
        private List<ItemTypeEnum> itemTypes;
        private List<Long> itemIds;
        private StockManager stockFilter;
        private int pageSize;
        private int pageIndex;
        private SelectCallback callback;
        private boolean isIncludeCombo;

        public SelectParamBuilder(GoodsSourceType sourceType, CategoryStyle categoryStyle) {
            super(sourceType, categoryStyle);
        }

        public SelectParam buildSelectParam() {
            return new SelectParam(this);
        }

        public SelectParamBuilder withSelectType(SelectType selectType) {
            this.selectType = selectType;
            return thisBuilder();
        }

        public SelectParamBuilder withSearchKeyword(String searchKeyword) {
            this.searchKeyword = searchKeyword;
            return thisBuilder();
        }

        public SelectParamBuilder withSelectMode(SelectMode selectMode) {
            this.selectMode = selectMode;
            return thisBuilder();
        }

        public SelectParamBuilder withItemTypes(List<ItemTypeEnum> itemTypes) {
            this.itemTypes = itemTypes;
            return thisBuilder();
        }

        public SelectParamBuilder withItemIds(List<Long> itemIds) {
            this.itemIds = itemIds;
            return thisBuilder();
        }

        public SelectParamBuilder withStockFilter(StockManager stockFilter) {
            this.stockFilter = stockFilter;
            return thisBuilder();
        }

        /**
         * No range check is made, so a 0 or negative page size passes straight through to the
         * built param.
         */
        public SelectParamBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return thisBuilder();
        }

        public SelectParamBuilder withPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return thisBuilder();
        }

        public SelectParamBuilder withCallback(SelectCallback callback) {
            this.callback = callback;
            return thisBuilder();
        }

        public SelectParamBuilder withIncludeCombo(boolean isIncludeCombo) {
            this.isIncludeCombo = isIncludeCombo;
            return thisBuilder();
        }

        /**
         * Meets Builder2's contract by returning this; through the raw base type, the inherited
         * setters still see it only as Builder2.
         */
        @Override
        protected SelectParamBuilder self() {
            return thisBuilder();
        }

        /**
         * Same object as buildSelectParam, typed as GoodsParam.
         */
        @Override
        public GoodsParam build() {
            return buildSelectParam();
        }

        protected SelectParamBuilder thisBuilder() {
            return this;
        }
    }
}
