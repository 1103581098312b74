/*
 * Carries the texts, selection mode, goods data and callback for a bulk-edit dialog.
 * BulkEditParamsBuilder collects the values and build() copies them into a new instance. shopCode,
 * canCancel, quantityHints, showDelButton and actionName can be set only through the builder,
 * while the rest also have setters on the built object. Maps, the list and the callback are stored
 * by reference, not copied.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;
import java.util.Map;

public final class BulkEditParams {
    /**
     * Set to IBulkEditDialog.TAG when built through the builder without setTag, which is the tag
     * that IStockModule.createBulkEditDialogByTag refers to.
     */
    private String tag;

    /**
     * 标题
     */
    private String title;

    /**
     * 是否多选
     */
    private boolean multiSelect;

    /**
     * 商品ID和商品名称map
     */
    private Map<Long, String> idNameMap;

    /**
     * 库存检查结果
     */
    private List<GoodsCountCheckResult> checkResults;

    /**
     * 确认按钮文案
     */
    private String confirmText;

    /**
     * 取消按钮文案
     */
    private String cancelText;

    /**
     * 批量编辑回调
     */
    private IBulkEditDialog.BulkEditCallback callback;

    /**
     * 副标题
     */
    private String subtitle;

    /**
     * 门店编码（外卖自营等按门店校验库存时传入）
     */
    private String shopCode;

    /**
     * 是否可以取消
     */
    private boolean canCancel = true;

    /**
     * 按skuId的数量提示文案，没有时使用默认提示
     */
    private Map<Long, String> quantityHints;

    /**
     * 是否展示删除按钮
     */
    private boolean showDelButton;

    /**
     * 触发库存校验的操作名称，如“下单”
     */
    private String actionName;

    /**
     * May be null when the builder never set it.
     */
    public Map<Long, String> getQuantityHints() {
        return quantityHints;
    }

    public boolean isShowDelButton() {
        return showDelButton;
    }

    public String getActionName() {
        return actionName;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * True unless the builder's setCanCancel(false) was called, since both the builder and this
     * field default to true.
     */
    public boolean isCanCancel() {
        return canCancel;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Changes only this instance, and the builder that produced it keeps its own value.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Returns the stored map itself, so edits made through it affect this object.
     */
    public Map<Long, String> getIdNameMap() {
        return idNameMap;
    }

    /**
     * Stores the given map by reference, so later changes by the caller show through this object.
     */
    public void setIdNameMap(Map<Long, String> idNameMap) {
        this.idNameMap = idNameMap;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GoodsCountCheckResult> getCheckResults() {
        return checkResults;
    }

    /**
     * Kept by reference, like idNameMap.
     */
    public void setCheckResults(List<GoodsCountCheckResult> checkResults) {
        this.checkResults = checkResults;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public IBulkEditDialog.BulkEditCallback getCallback() {
        return callback;
    }

    public void setCallback(IBulkEditDialog.BulkEditCallback callback) {
        this.callback = callback;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Copies the builder's current state field for field with shared references, so building twice
     * from one builder yields two objects that share the same map and list instances.
     */
    private BulkEditParams(BulkEditParamsBuilder builder) {
        this.tag = builder.tag;
        this.title = builder.title;
        this.multiSelect = builder.multiSelect;
        this.idNameMap = builder.idNameMap;
        this.checkResults = builder.checkResults;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.callback = builder.callback;
        this.subtitle = builder.subtitle;
        this.shopCode = builder.shopCode;
        this.canCancel = builder.canCancel;
        this.quantityHints = builder.quantityHints;
        this.showDelButton = builder.showDelButton;
        this.actionName = builder.actionName;
    }

    /**
     * Fluent builder in which every setter returns this for chaining, and unset values stay at
     * Java defaults except tag and canCancel.
     */
    public static final class BulkEditParamsBuilder {
        /**
         * Preset so a dialog built without setTag carries the interface's standard tag.
         */
        private String tag = IBulkEditDialog.TAG;
        private String title;
        private boolean multiSelect;
        private Map<Long, String> idNameMap;
        private List<GoodsCountCheckResult> checkResults;
        private String confirmText;
        private String cancelText;
        private IBulkEditDialog.BulkEditCallback callback;
        private String subtitle;
        private String shopCode;
        /**
         * Matches the field default, so cancel stays allowed unless it is turned off.
         */
        private boolean canCancel = true;
        private Map<Long, String> quantityHints;
        private boolean showDelButton;
        private String actionName;

        public BulkEditParamsBuilder() {
        }

        public BulkEditParamsBuilder setShopCode(String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        public BulkEditParamsBuilder setCanCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public BulkEditParamsBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public BulkEditParamsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BulkEditParamsBuilder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public BulkEditParamsBuilder setIdNameMap(Map<Long, String> idNameMap) {
            this.idNameMap = idNameMap;
            return this;
        }

        public BulkEditParamsBuilder setCheckResults(List<GoodsCountCheckResult> checkResults) {
            this.checkResults = checkResults;
            return this;
        }

        public BulkEditParamsBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public BulkEditParamsBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public BulkEditParamsBuilder setCallback(IBulkEditDialog.BulkEditCallback callback) {
            this.callback = callback;
            return this;
        }

        public BulkEditParamsBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BulkEditParamsBuilder setQuantityHints(Map<Long, String> quantityHints) {
            this.quantityHints = quantityHints;
            return this;
        }

        public BulkEditParamsBuilder setShowDelButton(boolean showDelButton) {
            this.showDelButton = showDelButton;
            return this;
        }

        public BulkEditParamsBuilder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        /**
         * Can be called repeatedly, and each call creates a new BulkEditParams from the builder's
         * current values.
         */
        public BulkEditParams build() {
            return new BulkEditParams(this);
        }
    }
}
