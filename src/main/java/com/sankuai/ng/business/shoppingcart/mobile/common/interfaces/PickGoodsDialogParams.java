/*
 * Mutable parameter object for one pick dialog: spu and sku ids, weighing style, count limits and
 * step, the goods being edited, the actual price and combo context. Fluent setters return this for
 * chaining, while flag fields use plain void setters. editGoods overwrites the spu and sku ids
 * with the edited item's, and while an edited item is set, isMandatory and getMandatoryGroupId
 * read that item instead of the stored group id. Combo context lives in the nested ComboParams; a
 * non-null ComboParams is what makes isComboInner true and getComboGoods non-null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;

/**
 * 参数
 */
@Keep
public class PickGoodsDialogParams {

    /**
     * 称重方式——按SKU计量(价格不变，SKU数量变化)
     */
    public static final int WEIGHT_STYLE_SPU = 0x01;
    /**
     * 称重方式——按重计量(数量不变，价格变化)
     */
    public static final int WEIGHT_STYLE_WEIGHT = 0x02;

    /**
     * Package-private default for mIncrementStep, so a fresh instance steps by 1.
     */
    static final int DEFAULT_INCREMENT_STEP = 1;
    /**
     * isWeightInputDialog compares mType with this value; mType defaults to 0, so a fresh instance
     * is not a weight input dialog until setType(1) is called.
     */
    public static final int TYPE_WEIGHT_INPUT = 1; //称重输入框弹窗

    /**
     * 称重方式，按 sku 或按重量
     */
    private int mWeightStyle = WEIGHT_STYLE_SPU;
    /**
     * 商品 id
     */
    private long mSpuId;

    /**
     * 规格 id
     */
    private long mSkuId;

    /**
     * 最大数量限制
     * 单品、其他套餐商品份数限制
     */
    private double mMaxCount = Double.MAX_VALUE;

    /**
     * 限制主品加菜金额
     */
    private double mMaxChoiceAmount = Double.MAX_VALUE;
    /**
     * 套餐内菜品，则为所有主品之和的最大份数、单点商品为共同选择份数
     */
    private double mAllMaxCount = Double.MAX_VALUE;

    /**
     * 最小数量限制
     */
    private double mMinCount;

    /**
     * 步进
     */
    private int mIncrementStep = DEFAULT_INCREMENT_STEP;

    /**
     * 物品标准重量
     */
    private double mStandardWeight;

    /**
     * 隐藏修改份数入口
     */
    private boolean mHideAmountEditor;

    /**
     * 编辑的菜
     */
    private IGoods mEditGoods;

    /**
     * 当前实际的下单价格
     */
    private long mActualPrice;

    /**
     * 套餐内部入口参数
     */
    private ComboParams mComboParams;

    /**
     * 套餐 id，大于 0 时为套餐内商品
     */
    private long mMandatoryGroupId;

    /**
     * 界面类型
     */
    private int mType;

    /**
     * 是否免称重
     */
    private boolean isBuyFreeWeight;

    /**
     * 是否为降级和金额的菜
     */
    private boolean isDiscountGoods;

    /**
     * 是否选择活动
     */
    private boolean isSelectCampaign;

    /**
     * 点餐单修改
     */
    private boolean isEditInOrder;

    /**
     * 菜品改价单修改
     */
    private boolean isEditInDiscount;
    /**
     * 是否是单品可编辑
     */
    private boolean canEditCount = true;
    /**
     * 挑菜弹窗高度
     */
    private int mDialogHeight = -2;

    /**
     * 是否是第一次选主品
     */
    private boolean isFromMainCombo;

    /**
     * 注入的库存管理
     */
    private StockManager iKtOrderStockManager;

    public boolean isFromMainCombo() {
        return isFromMainCombo;
    }

    public void setFromMainCombo(boolean fromMainCombo) {
        isFromMainCombo = fromMainCombo;
    }

    /**
     * Stored as given; only TYPE_WEIGHT_INPUT is interpreted in this class, and any other value
     * makes isWeightInputDialog false.
     */
    public void setType(int type) {
        this.mType = type;
    }

    public boolean isWeightInputDialog() {
        return mType == TYPE_WEIGHT_INPUT;
    }

    public boolean isEditInOrder() {
        return isEditInOrder;
    }

    public void setEditInOrder(boolean editInOrder) {
        isEditInOrder = editInOrder;
    }

    /**
     * 商品 id 赋值
     */
    public PickGoodsDialogParams spuId(long spuId) {
        // Chaining order matters: a later editGoods call overwrites the spu set here, while
        // calling spuId after editGoods replaces the edited item's spu.
        this.mSpuId = spuId;
        return this;
    }

    /**
     * 规格 id 赋值
     */
    public PickGoodsDialogParams skuId(long skuId) {
        // Same ordering rule as spuId: editGoods called afterwards overwrites this sku.
        this.mSkuId = skuId;
        return this;
    }

    /**
     * 称重方式赋值
     */
    public PickGoodsDialogParams weightStyle(int weightStyle) {
        // Stored without checking it against WEIGHT_STYLE_SPU (1) or WEIGHT_STYLE_WEIGHT (2); the
        // default is WEIGHT_STYLE_SPU.
        this.mWeightStyle = weightStyle;
        return this;
    }


    /**
     * 最大份数限制
     *
     * @param maxCount maxCount
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams maxCount(double maxCount) {
        // Until set, the limit stays Double.MAX_VALUE, which is effectively unbounded.
        this.mMaxCount = maxCount;
        return this;
    }

    /**
     * 套餐内单个主品加菜最大限制金额
     */
    public PickGoodsDialogParams maxChoiceAmount(double maxChoiceAmount) {
        // Defaults to Double.MAX_VALUE like the count limits.
        this.mMaxChoiceAmount = maxChoiceAmount;
        return this;
    }

    /**
     * 最大份数限制
     *
     * @param allMaxCount 限制最总可选择份数
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams allMaxCount(double allMaxCount) {
        // Overall cap across choices, separate from the per-item mMaxCount; also defaults to
        // Double.MAX_VALUE.
        this.mAllMaxCount = allMaxCount;
        return this;
    }

    /**
     * 最小份数限制
     *
     * @param minCount minCount
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams minCount(double minCount) {
        // Defaults to 0.0 when never set.
        this.mMinCount = minCount;
        return this;
    }

    /**
     * 份数增减步长
     *
     * @param incrementStep incrementStep
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams incrementStep(int incrementStep) {
        // Stored as given, with no check for zero or negative steps; the default is 1.
        this.mIncrementStep = incrementStep;
        return this;
    }

    /**
     * 物品标准重量
     *
     * @param standardWeight standardWeight
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams standardWeight(double standardWeight) {
        // Defaults to 0.0 when never set.
        this.mStandardWeight = standardWeight;
        return this;
    }

    /**
     * 隐藏份数修改器
     *
     * @param hideAmountEditor hideAmountEditor
     * @return PickGoodsDialogParams
     */
    public PickGoodsDialogParams hideAmountEditor(boolean hideAmountEditor) {
        // Defaults to false, so the amount editor is shown unless this is called with true.
        this.mHideAmountEditor = hideAmountEditor;
        return this;
    }

    /**
     * 编辑菜品赋值，同时取其 sku 与 spu
     */
    public PickGoodsDialogParams editGoods(IGoods item) {
        // item must be non-null, since its ids are read right after storing it; any spu or sku set
        // earlier is overwritten.
        this.mEditGoods = item;
        this.mSkuId = this.mEditGoods.getSkuId();
        this.mSpuId = this.mEditGoods.getSpuId();
        return this;
    }

    /**
     * 赋值实际下单金额
     */
    public PickGoodsDialogParams setActualPrice(final long actualPrice) {
        // Price is kept as a long and returned unchanged by getActualPrice.
        this.mActualPrice = actualPrice;
        return this;
    }

    /**
     * 赋值组合套餐参数
     */
    public PickGoodsDialogParams comboInnerParams(final ComboParams comboInnerParams) {
        // A non-null value makes isComboInner true and lets getComboGoods return its combo item;
        // passing null turns both off.
        this.mComboParams = comboInnerParams;
        return this;
    }

    /**
     * Plain accessor pair for the injected StockManager; the setter does not chain and the field
     * is not printed by toString.
     */
    public StockManager getKtOrderStockManager() {
        return iKtOrderStockManager;
    }

    public void setKtOrderStockManager(StockManager iKtOrderStockManager) {
        this.iKtOrderStockManager = iKtOrderStockManager;
    }

    public long getSpuId() {
        return mSpuId;
    }

    public long getSkuId() {
        return mSkuId;
    }

    /**
     * Returns the raw limit, Double.MAX_VALUE if maxCount was never called.
     */
    public double getMaxCount() {
        return mMaxCount;
    }

    public double getMinCount() {
        return mMinCount;
    }

    public int getIncrementStep() {
        return mIncrementStep;
    }

    public double getStandardWeight() {
        return mStandardWeight;
    }

    public boolean isHideAmountEditor() {
        return mHideAmountEditor;
    }

    public IGoods getEditGoods() {
        return mEditGoods;
    }

    public long getActualPrice() {
        return mActualPrice;
    }

    /**
     * 是否将规格作为标题后缀
     */
    public boolean isShowSpecAsTitleSuffix() {
        // True only for a new pick inside a combo: with no edited item, isMandatory falls back to
        // mMandatoryGroupId > 0, so group id 12 gives true and 0 gives false.
        return mEditGoods == null && isMandatory();
    }

    public ComboParams getComboParams() {
        return mComboParams;
    }

    /**
     * Null when no ComboParams is set; otherwise the combo's own item, which may itself be null.
     */
    public IGoods getComboGoods() {
        return mComboParams == null ? null : mComboParams.getComboGoods2();
    }


    /**
     * 是否套餐内
     */
    public boolean isComboInner() {
        return mComboParams != null;
    }


    public boolean isSelectCampaign() {
        return isSelectCampaign;
    }

    public void setSelectCampaign(final boolean selectCampaign) {
        isSelectCampaign = selectCampaign;
    }

    /**
     * 当前商品是否套餐内商品
     */
    public boolean isMandatory() {
        // An edited item's own flag takes precedence over the stored group id; for example
        // setMandatoryGroupId(5) with a non-mandatory edited item still returns false.
        return mEditGoods != null ? mEditGoods.isMandatory() : mMandatoryGroupId > 0;
    }

    public boolean isDiscountGoods() {
        return isDiscountGoods;
    }

    public void setDiscountGoods(final boolean discountGoods) {
        isDiscountGoods = discountGoods;
    }

    public int getWeightStyle() {
        return mWeightStyle;
    }

    public long getMandatoryGroupId() {
        // Same precedence as isMandatory: while an edited item is set, the value from
        // setMandatoryGroupId is ignored.
        return mEditGoods != null ? mEditGoods.getMandatoryGroupId() : mMandatoryGroupId;
    }

    public void setMandatoryGroupId(final long mandatoryGroupId) {
        // Only read when no edited item is set.
        mMandatoryGroupId = mandatoryGroupId;
    }

    public boolean isEditInDiscount() {
        return isEditInDiscount;
    }

    public void setEditInDiscount(final boolean editInDiscount) {
        isEditInDiscount = editInDiscount;
    }

    public double getAllMaxCount() {
        return mAllMaxCount;
    }

    public double getMaxChoiceAmount() {
        return mMaxChoiceAmount;
    }

    /**
     * Defaults to true, so counts are editable unless setCanEditCount(false) is called.
     */
    public boolean canEditCount() {
        return canEditCount;
    }

    public void setCanEditCount(boolean canEditCount) {
        this.canEditCount = canEditCount;
    }

    /**
     * Defaults to -2 and is returned unchanged; nothing in this class interprets it.
     */
    public int getDialogHeight() {
        return mDialogHeight;
    }

    public void setDialogHeight(int mDialogHeight) {
        this.mDialogHeight = mDialogHeight;
    }

    public boolean isBuyFreeWeight() {
        return isBuyFreeWeight;
    }

    public void setBuyFreeWeight(boolean buyFreeWeight) {
        isBuyFreeWeight = buyFreeWeight;
    }

    @Override
    public String toString() {
        // Prints most fields, but omits mMaxChoiceAmount, isEditInDiscount, canEditCount,
        // isFromMainCombo and the stock manager, so those do not appear in the output.
        return "PickGoodsDialogParams{" +
                "mWeightStyle=" + mWeightStyle +
                ", mSpuId=" + mSpuId +
                ", mSkuId=" + mSkuId +
                ", mMaxCount=" + mMaxCount +
                ", mAllMaxCount=" + mAllMaxCount +
                ", mMinCount=" + mMinCount +
                ", mIncrementStep=" + mIncrementStep +
                ", mStandardWeight=" + mStandardWeight +
                ", mHideAmountEditor=" + mHideAmountEditor +
                ", isBuyFreeWeight=" + isBuyFreeWeight +
                ", mEditGoods=" + mEditGoods +
                ", mActualPrice=" + mActualPrice +
                ", mComboParams=" + mComboParams +
                ", mMandatoryGroupId=" + mMandatoryGroupId +
                ", isSelectCampaign=" + isSelectCampaign +
                ", isDiscountGoods=" + isDiscountGoods +
                ", isEditInOrder=" + isEditInOrder +
                ", mDialogHeight=" + mDialogHeight +
                ", mType=" + mType +
                "}";
    }

    /**
     * 套餐内主品编辑
     */
    public static class ComboParams {

        /**
         * 套餐内菜品数量
         */
        private int mainCount = 1;

        /**
         * 套餐主品
         */
        private Goods2 comboSpu;

        /**
         * 选择的套餐组
         */
        private ComboSkuGroupConfig group;

        /**
         * 套餐主品 sku
         */
        private GoodsSkuDetail comboSku;

        /**
         * Set through setUpdate and read only by isUpdate and toString within this class.
         */
        private boolean isUpdate;

        /**
         * Returned by getComboGoods2 and, through the outer class, by getComboGoods.
         */
        private IGoods comboGoods;

        public void setComboSpu(Goods2 comboSpu) {
            this.comboSpu = comboSpu;
        }

        public Goods2 getComboSpu() {
            return comboSpu;
        }

        public ComboSkuGroupConfig getGroup() {
            return group;
        }

        public void setGroup(ComboSkuGroupConfig group) {
            this.group = group;
        }

        public GoodsSkuDetail getComboSku() {
            return comboSku;
        }

        public void setComboSku(GoodsSkuDetail comboSku) {
            this.comboSku = comboSku;
        }

        public int getMainCount() {
            return mainCount;
        }

        /**
         * Stored without checks; the default is 1.
         */
        public void setMainCount(int mainCount) {
            this.mainCount = mainCount;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        /**
         * Getter for comboGoods; its name differs from the setter setComboGoods, but they read and
         * write the same field.
         */
        public IGoods getComboGoods2() {
            return comboGoods;
        }

        public void setComboGoods(IGoods comboGoods) {
            this.comboGoods = comboGoods;
        }

        @Override
        public String toString() {
            // Keys use m-prefixed names for fields that lack the prefix, and comboGoods is not
            // printed.
            return "ComboParams{" +
                    "mMainCount=" + mainCount +
                    ", mComboSpu=" + comboSpu +
                    ", group=" + group +
                    ", mComboSku=" + comboSku +
                    ", isUpdate=" + isUpdate +
                    '}';
        }
    }

}
