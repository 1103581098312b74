/*
 * Collects everything a stock warning dialog needs: titles and button texts, check results, the
 * callback, nested BulkEditParams for the bulk-edit step, and separate block and continue texts.
 * WarningDialogParamsBuilder gathers the values and build() copies them into a new instance.
 * shopCode, actionName, removeButtonText and the block and continue fields can be set only through
 * the builder, while the other fields also have setters after building.
 */
package com.sankuai.ng.business.stock.common.interfaces;

import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.util.List;

public final class WarningDialogParams {

    /**
     * Preset to IWarningDialog.TAG by the builder, which is the kind of tag
     * IStockModule.createWarningDialogByTag takes.
     */
    private String tag;
    /**
     * 无库存弹框标题
     */
    private String title;

    /**
     * 无库存商品清单
     */
    private List<GoodsCountCheckResult> checkResults;

    /**
     * 无库存商品类别
     */
    private String subtitle;

    /**
     * 确认按钮文案
     */
    private String confirmText;

    /**
     * 多选预警弹框
     */
    private boolean multiSelect;

    /**
     * 设置可以关闭预警弹框
     */
    private boolean cancelable;

    /**
     * 取消按钮文案
     */
    private String cancelText;

    /**
     * 提示文案
     */
    private String hintText;

    /**
     * 二级确认框文案
     */
    private String contentText;

    /**
     * 第二个按钮文案
     */
    private String secondaryText;

    /**
     * 第三个按钮文案
     */
    private String tertiaryText;

    /**
     * 预警弹框回调
     */
    private IWarningDialog.WarningDialogCallback callback;

    /**
     * 批量编辑请求参数
     */
    private BulkEditParams bulkEditParams;

    //footer文案
    private String footerText;

    /**
     * 门店编码（外卖自营等按门店校验库存时传入）
     */
    private String shopCode;

    /**
     * 触发库存校验的操作名称，如“接单”
     */
    private String actionName;

    /**
     * 拦截时隐藏取消按钮
     */
    private boolean cancelHiddenOnBlock;

    /**
     * 可继续时隐藏取消按钮
     */
    private boolean cancelHiddenOnContinue;

    /**
     * 继续按钮文案
     */
    private String continueButtonText;

    /**
     * 移除菜品按钮文案
     */
    private String removeButtonText;

    /**
     * 拦截时提示文案
     */
    private String blockMessage;

    /**
     * 可继续时提示文案
     */
    private String continueMessage;

    /**
     * 拦截时说明文案
     */
    private String blockNote;

    /**
     * 可继续时说明文案
     */
    private String continueNote;

    /**
     * cancelHiddenOnBlock and cancelHiddenOnContinue are independent flags, so the cancel button
     * can be hidden in one state and shown in the other.
     */
    public boolean isCancelHiddenOnBlock() {
        return cancelHiddenOnBlock;
    }

    public boolean isCancelHiddenOnContinue() {
        return cancelHiddenOnContinue;
    }

    /**
     * Returns null when never set through the builder, since the built object has no setter for
     * it.
     */
    public String getContinueButtonText() {
        return continueButtonText;
    }

    /**
     * Null unless the builder set it, and like continueButtonText it cannot be changed after
     * build.
     */
    public String getRemoveButtonText() {
        return removeButtonText;
    }

    /**
     * Block and continue texts are stored separately, so one params object can carry wording for
     * both outcomes.
     */
    public String getBlockMessage() {
        return blockMessage;
    }

    public String getContinueMessage() {
        return continueMessage;
    }

    public String getBlockNote() {
        return blockNote;
    }

    public String getContinueNote() {
        return continueNote;
    }

    /**
     * Null unless setShopCode was called on the builder.
     */
    public String getShopCode() {
        return shopCode;
    }

    /**
     * Like shopCode, it is fixed at build time.
     */
    public String getActionName() {
        return actionName;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Changes only this object, and the builder keeps its own value.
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

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<GoodsCountCheckResult> getCheckResults() {
        return checkResults;
    }

    /**
     * Stores the list by reference, so later changes by the caller are visible here.
     */
    public void setCheckResults(List<GoodsCountCheckResult> checkResults) {
        this.checkResults = checkResults;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    /**
     * Null unless set, either through this setter or through the builder's public field.
     */
    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * Text for the secondary confirmation step, whose confirmation WarningDialogCallback.onConfirm
     * reports.
     */
    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    /**
     * secondaryText and tertiaryText label the second and third buttons, independently of
     * confirmText and cancelText.
     */
    public String getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    /**
     * Null when never set, and WarningDialogCallbackAdapter is a ready-made implementation that
     * can be passed in.
     */
    public IWarningDialog.WarningDialogCallback getCallback() {
        return callback;
    }

    public void setCallback(IWarningDialog.WarningDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the nested BulkEditParams as stored, and WarningDialogCallback.onBulkEdit takes a
     * BulkEditParams, which the adapter turns into a bulk-edit dialog.
     */
    public BulkEditParams getBulkEditParams() {
        return bulkEditParams;
    }

    public void setBulkEditParams(BulkEditParams bulkEditParams) {
        this.bulkEditParams = bulkEditParams;
    }

    /**
     * False unless the builder's setMultiSelect(true) was used.
     */
    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * False by default, unlike BulkEditParams.canCancel, which defaults to true.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }


    /**
     * footerText gets no special handling here and is null when never set.
     */
    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Copies all builder fields one to one, sharing lists, the callback and bulkEditParams by
     * reference. Later builder changes do not reach this instance.
     */
    private WarningDialogParams(WarningDialogParamsBuilder builder) {
        this.tag = builder.tag;
        this.title = builder.title;
        this.checkResults = builder.checkResults;
        this.subtitle = builder.subtitle;
        this.confirmText = builder.confirmText;
        this.multiSelect = builder.multiSelect;
        this.cancelable = builder.cancelable;
        this.cancelText = builder.cancelText;
        this.hintText = builder.hintText;
        this.contentText = builder.contentText;
        this.secondaryText = builder.secondaryText;
        this.tertiaryText = builder.tertiaryText;
        this.callback = builder.callback;
        this.bulkEditParams = builder.bulkEditParams;
        this.footerText = builder.footerText;
        this.shopCode = builder.shopCode;
        this.actionName = builder.actionName;
        this.cancelHiddenOnBlock = builder.cancelHiddenOnBlock;
        this.cancelHiddenOnContinue = builder.cancelHiddenOnContinue;
        this.continueButtonText = builder.continueButtonText;
        this.removeButtonText = builder.removeButtonText;
        this.blockMessage = builder.blockMessage;
        this.continueMessage = builder.continueMessage;
        this.blockNote = builder.blockNote;
        this.continueNote = builder.continueNote;
    }

    /**
     * Fluent builder whose setters return this, where only tag has a preset value and every other
     * field starts at null or false.
     */
    public static final class WarningDialogParamsBuilder {
        /**
         * Preset so warnings built without setTag carry the interface's standard tag.
         */
        private String tag = IWarningDialog.TAG;
        private String title;
        private List<GoodsCountCheckResult> checkResults;
        private String subtitle;
        private String confirmText;
        private boolean multiSelect;
        /**
         * Defaults to false, so the built params report cancelable as false unless
         * setCancelable(true) is called.
         */
        private boolean cancelable;
        private String cancelText;
        /**
         * These two fields are public, so they can be assigned directly as well as through
         * setHintText and setContentText.
         */
        public String hintText;
        public String contentText;
        private String secondaryText;
        private String tertiaryText;
        private IWarningDialog.WarningDialogCallback callback;
        private BulkEditParams bulkEditParams;
        private String footerText;
        private String shopCode;
        private String actionName;
        private boolean cancelHiddenOnBlock;
        private boolean cancelHiddenOnContinue;
        private String continueButtonText;
        private String removeButtonText;
        private String blockMessage;
        private String continueMessage;
        private String blockNote;
        private String continueNote;

        public WarningDialogParamsBuilder(){

        }

        public WarningDialogParamsBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public WarningDialogParamsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The list is kept as given, and null stays null.
         */
        public WarningDialogParamsBuilder setCheckResults(List<GoodsCountCheckResult> checkResults) {
            this.checkResults = checkResults;
            return this;
        }

        public WarningDialogParamsBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public WarningDialogParamsBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public WarningDialogParamsBuilder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public WarningDialogParamsBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public WarningDialogParamsBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public WarningDialogParamsBuilder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public WarningDialogParamsBuilder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public WarningDialogParamsBuilder setSecondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public WarningDialogParamsBuilder setTertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * The callback is stored as is, and leaving it null means getCallback returns null.
         */
        public WarningDialogParamsBuilder setCallback(IWarningDialog.WarningDialogCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Stores the nested params by reference, so one BulkEditParams can be shared by several
         * warning params.
         */
        public WarningDialogParamsBuilder setBulkEditParams(BulkEditParams bulkEditParams) {
            this.bulkEditParams = bulkEditParams;
            return this;
        }

        public WarningDialogParamsBuilder setFooterText(String footerText) {
            this.footerText = footerText;
            return this;
        }

        /**
         * shopCode and actionName can be set only here, because the built object has no setters
         * for them.
         */
        public WarningDialogParamsBuilder setShopCode(String shopCode) {
            this.shopCode = shopCode;
            return this;
        }

        public WarningDialogParamsBuilder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public WarningDialogParamsBuilder setCancelHiddenOnBlock(boolean cancelHiddenOnBlock) {
            this.cancelHiddenOnBlock = cancelHiddenOnBlock;
            return this;
        }

        public WarningDialogParamsBuilder setCancelHiddenOnContinue(boolean cancelHiddenOnContinue) {
            this.cancelHiddenOnContinue = cancelHiddenOnContinue;
            return this;
        }

        public WarningDialogParamsBuilder setContinueButtonText(String continueButtonText) {
            this.continueButtonText = continueButtonText;
            return this;
        }

        public WarningDialogParamsBuilder setRemoveButtonText(String removeButtonText) {
            this.removeButtonText = removeButtonText;
            return this;
        }

        /**
         * blockMessage and continueMessage fill separate fields, so setting one does not affect
         * the other.
         */
        public WarningDialogParamsBuilder setBlockMessage(String blockMessage) {
            this.blockMessage = blockMessage;
            return this;
        }

        public WarningDialogParamsBuilder setContinueMessage(String continueMessage) {
            this.continueMessage = continueMessage;
            return this;
        }

        public WarningDialogParamsBuilder setBlockNote(String blockNote) {
            this.blockNote = blockNote;
            return this;
        }

        public WarningDialogParamsBuilder setContinueNote(String continueNote) {
            this.continueNote = continueNote;
            return this;
        }

        /**
         * May be called repeatedly, and each call creates a new object from the current builder
         * values.
         */
        public WarningDialogParams build() {
            return new WarningDialogParams(this);
        }
    }
}
