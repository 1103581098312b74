/*
 * Mutable view model that carries one goods entry's display and editing state to the pick-goods
 * view. It holds identity, titles and description, prices as long values, current and minimum
 * counts, stock state, and flags for weight, campaign, combo and edit modes. Most members are
 * plain accessors. getUnit, showMinMsg, showRetainMsg, enablePlus and getMaxCount derive their
 * results from several fields. Stock state starts as StockState.EMPTY rather than null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single.bean;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockState;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class TerminalVo {

    /**
     * 商品spuId
     */
    private long mSpuId;

    /**
     * 商品skuId
     */
    private long mSkuId;
    /**
     * 商品标题
     */
    private String mSpuNameTitle;

    /**
     * 商品标题后缀标签
     */
    private List<String> mTitleSuffixLabel;

    /**
     * 商品描述
     */
    private String mSpuDesc;

    /**
     * 商品描述详情
     */
    private String mSpuDescDetail;

    /**
     * 商品的规格名称
     */
    private String mSpecName;

    /**
     * 商品海报
     */
    private String mPoster;

    /**
     * 辣度
     */
    private int mSpicyDegree;
    /**
     * 商品推荐
     */
    private String recommend;

    /**
     * 最小购买数量
     */
    private double mMinSaleCount;

    /**
     * 商品当前价格
     */
    private long mCurrentPrice;

    /**
     * 商品的原始价格
     */
    private long mOriginPrice;

    /**
     * 商品当前选择的个数
     */
    private double mCurrentCont;

    /**
     * 商品是否开启时价
     */
    private boolean mTimePrice;
    /**
     * 确认按钮是否可用
     */
    private boolean mConfirmButtonEnable;
    /**
     * 是否称重商品
     */
    private boolean mIsWeight;

    /**
     * 商品称重展示方式
     */
    private int mWeightStyle = 1;

    /**
     * 是否参与营销活动
     */
    private boolean mIsCampaign;

    /**
     * 是否为编辑状态
     */
    private boolean mIsEdit;

    /**
     * 整单营销计算前的原始价格
     */
    private long mOriginalTotalPrice;

    /**
     * 商品营销活动标签列表
     */
    private List<ConfigGoodsCampaignInfo> mCampaignTagList;

    /**
     * 商品的库存状态
     */
    @NonNull
    private StockState mStockState = StockState.EMPTY;

    /**
     * 商品是否显示原价\时价
     */
    private boolean mShowOriginalPrice;

    /**
     * 商品是否显示会员价
     */
    private boolean mShowMemberPrice;

    /**
     * 单位
     */
    private String mUnit;

    /**
     * 会员价
     */
    private long mMemberPrice;

    /**
     * 要求的份数
     */
    private double mComboRequireCount;

    /**
     * 是否是套餐内的商品
     */
    private boolean mIsComboInner;

    /**
     * 库存提示信息
     */
    private String mStockTips;

    /**
     * 套餐加价
     */
    private long mComboAddPrice;

    /**
     * 状态文案
     */
    private String mStateText;

    /**
     * 是否显示编辑相关的layout
     */
    private boolean mShowEditLayout;

    /**
     * 数量或重量是否可编辑
     */
    private boolean mCountOrWeightEditable;

    /**
     * 是否可以编辑数量
     */
    private boolean canEditCount;

    /**
     * 是否显示整单营销计算前的原始总价
     */
    private boolean mShowOriginalTotalPrice;

    /**
     * 商品是否充足，不足时最大数量限制为当前数量
     */
    private boolean mIsGoodsEnough = true;

    /**
     * Backed by canEditCount, which is independent of mCountOrWeightEditable; setting one does not
     * change the other.
     */
    public boolean canEditCount() {
        return canEditCount;
    }

    public void setCanEditCount(boolean canEditCount) {
        this.canEditCount = canEditCount;
    }

    public String getSpuNameTitle() {
        return mSpuNameTitle;
    }

    public void setSpuNameTitle(String spuNameTitle) {
        this.mSpuNameTitle = spuNameTitle;
    }

    public List<String> getTitleSuffixLabel() {
        return mTitleSuffixLabel;
    }

    public void setTitleSuffixLabel(List<String> titleSuffixLabel) {
        this.mTitleSuffixLabel = titleSuffixLabel;
    }

    /**
     * Any int is stored as given; the field starts at 1 when it is never set.
     */
    public void setWeightStyle(int weightStyle) {
        mWeightStyle = weightStyle;
    }

    public int getWeightStyle() {
        return mWeightStyle;
    }

    /**
     * Also drives getUnit's fallback unit and the step used in showMinMsg.
     */
    public boolean isWeight() {
        return mIsWeight;
    }

    public void setWeight(boolean weight) {
        mIsWeight = weight;
    }

    /**
     * Returns the stored list reference itself, which may be null.
     */
    public List<ConfigGoodsCampaignInfo> getCampaignTagList() {
        return mCampaignTagList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getCampaignTagList.
     */
    public void setCampaignTagList(List<ConfigGoodsCampaignInfo> campaignTagList) {
        this.mCampaignTagList = campaignTagList;
    }

    public double getMinSaleCount() {
        return mMinSaleCount;
    }

    public void setMinSaleCount(double minSaleCount) {
        this.mMinSaleCount = minSaleCount;
    }

    /**
     * Starts as StockState.EMPTY. The annotation is not enforced at runtime, so a null passed to
     * setStockState would make showRetainMsg and enablePlus throw.
     */
    @NonNull
    public StockState getStockState() {
        return mStockState;
    }

    public void setStockState(@NonNull StockState stockState) {
        this.mStockState = stockState;
    }

    public String getUnit() {
        // Falls back when StringUtils.isEmpty reports mUnit empty: 公斤 for weighed goods and 份
        // otherwise. For example, with the unit unset and isWeight true the result is 公斤, while an
        // explicit unit is returned as set.
        return StringUtils.isEmpty((CharSequence) mUnit) ? (isWeight() ? "公斤" : "份") : mUnit;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Prices are long values here, unlike the double price in the view's showPriceInfo; this class
     * does no unit conversion.
     */
    public long getCurrentPrice() {
        return mCurrentPrice;
    }

    public void setCurrentPrice(long currentPrice) {
        mCurrentPrice = currentPrice;
    }

    public long getOriginPrice() {
        return mOriginPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.mOriginPrice = originPrice;
    }

    /**
     * Reads and writes mTimePrice; there is no separate modify-price field.
     */
    public boolean isEnableModifyPrice() {
        return mTimePrice;
    }

    public void setEnableModifyPrice(boolean enableModifyPrice) {
        mTimePrice = enableModifyPrice;
    }

    public double getComboRequireCount() {
        return mComboRequireCount;
    }

    public void setComboRequireCount(double comboRequireCount) {
        mComboRequireCount = comboRequireCount;
    }

    /**
     * Like isCampaign, a true value hides the minimum-count message in showMinMsg.
     */
    public boolean isComboInner() {
        return mIsComboInner;
    }

    public void setComboInner(boolean comboInner) {
        mIsComboInner = comboInner;
    }

    public String getSpecName() {
        return mSpecName;
    }

    public void setSpecName(String specName) {
        mSpecName = specName;
    }

    public String getPoster() {
        return mPoster;
    }

    public void setPoster(String poster) {
        mPoster = poster;
    }

    /**
     * Backed by the field mCurrentCont; getMaxCount returns this value when goods are not enough.
     */
    public double getCurrentCount() {
        return mCurrentCont;
    }

    /**
     * No bound is applied; the value is not checked against getMaxCount or the minimum sale count.
     */
    public void setCurrentCount(double currentCount) {
        mCurrentCont = currentCount;
    }

    /**
     * True only outside combo-inner and campaign modes, and only when the minimum sale count
     * exceeds one unit step: 0.001 for weighed goods, 1.0 otherwise. Example: weighed with a
     * minimum of 0.5 gives true. Counted with a minimum of 1.0 gives false because compare returns
     * 0. Counted with a minimum of 2 gives true.
     */
    public boolean showMinMsg() {
        boolean comboApplied = mIsComboInner || mIsCampaign;
        double toPrecision = isWeight() ? 0.001 : 1.0;
        return !comboApplied && Double.compare(mMinSaleCount, toPrecision) > 0;
    }

    /**
     * Depends only on stock state: true whenever StockState.isNone() is false.
     */
    public boolean showRetainMsg() {
        return !mStockState.isNone();
    }

    /**
     * Stays enabled unless the stock state reports isNotEnough; the limit from getMaxCount is not
     * checked here.
     */
    public boolean enablePlus() {
        return !mStockState.isNotEnough();
    }

    public void setShowOriginalPrice(boolean showOriginalPrice) {
        mShowOriginalPrice = showOriginalPrice;
    }

    /**
     * Returns the same field as isShowMemberPrice; both names read mShowMemberPrice.
     */
    public boolean showMemberPrice() {
        return mShowMemberPrice;
    }

    public long getMemberPrice() {
        return mMemberPrice;
    }

    public void setMemberPrice(long memberPrice) {
        mMemberPrice = memberPrice;
    }

    /**
     * Stored as given, with no link to the current or origin price; no sum is computed here.
     */
    public long getComboAddPrice() {
        return mComboAddPrice;
    }

    /**
     * Besides being reported here, the campaign flag suppresses the minimum-count message in
     * showMinMsg.
     */
    public boolean isCampaign() {

        return mIsCampaign;
    }

    public boolean isEdit() {
        return mIsEdit;
    }

    /**
     * A long like the other prices; whether it is displayed is a separate flag,
     * mShowOriginalTotalPrice.
     */
    public long getOriginalTotalPrice() {
        return mOriginalTotalPrice;
    }

    public void setOriginalTotalPrice(long originalTotalPrice) {
        mOriginalTotalPrice = originalTotalPrice;
    }

    public void setCampaign(boolean campaign) {
        mIsCampaign = campaign;
    }

    public void setEdit(boolean edit) {
        mIsEdit = edit;
    }

    public void setComboAddPrice(long comboAddPrice) {
        mComboAddPrice = comboAddPrice;
    }

    public boolean isShowOriginalPrice() {
        return mShowOriginalPrice;
    }

    public boolean isConfirmButtonEnable() {
        return mConfirmButtonEnable;
    }

    public void setConfirmButtonEnable(boolean confirmButtonEnable) {
        this.mConfirmButtonEnable = confirmButtonEnable;
    }

    public boolean showComboTips() {
        return true;
    }

    public String getStateText() {
        return mStateText;
    }

    public void setStateText(String stateText) {
        mStateText = stateText;
    }

    public boolean isShowEditLayout() {
        return mShowEditLayout;
    }

    public void setShowEditLayout(boolean showOrderManageLayout) {
        this.mShowEditLayout = showOrderManageLayout;
    }

    public boolean isCountOrWeightEditable() {
        return mCountOrWeightEditable;
    }

    public void setCountOrWeightEditable(boolean editable) {
        mCountOrWeightEditable = editable;
    }

    public boolean isShowOriginalTotalPrice() {
        return mShowOriginalTotalPrice;
    }

    public void setShowOriginalTotalPrice(boolean showOriginalTotalPrice) {
        mShowOriginalTotalPrice = showOriginalTotalPrice;
    }

    public void setShowMemberPrice(boolean showMemberPrice) {
        mShowMemberPrice = showMemberPrice;
    }

    public boolean isShowMemberPrice() {
        return mShowMemberPrice;
    }

    public String getSpuDesc() {
        return mSpuDesc;
    }

    public void setSpuDesc(String spuDesc) {
        mSpuDesc = spuDesc;
    }

    public int getSpicyDegree() {
        return mSpicyDegree;
    }

    public void setSpicyDegree(int spicyDegree) {
        mSpicyDegree = spicyDegree;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public boolean isGoodsEnough() {
        return mIsGoodsEnough;
    }

    /**
     * The argument becomes mIsGoodsEnough directly, so passing false caps getMaxCount at the
     * current count.
     */
    public void setGoodsEnough(boolean limit) {
        mIsGoodsEnough = limit;
    }

    /**
     * When goods are enough the cap is the fixed 99999; otherwise it is the current count. For
     * example, with 3 selected and mIsGoodsEnough false, the maximum is 3.
     */
    public double getMaxCount() {
        if (!mIsGoodsEnough) {
            return getCurrentCount();
        }
        return 99999;
    }

    public String getStockTips() {
        return mStockTips;
    }

    public void setStockTips(String stockTips) {
        mStockTips = stockTips;
    }

    public String getSpuDescDetail() {
        return mSpuDescDetail;
    }

    public void setSpuDescDetail(String spuDescDetail) {
        mSpuDescDetail = spuDescDetail;
    }

    /**
     * The spu and sku ids are stored independently; nothing here checks that the sku belongs to
     * the spu.
     */
    public long getSpuId() {
        return mSpuId;
    }

    public void setSpuId(long spuId) {
        mSpuId = spuId;
    }

    public long getSkuId() {
        return mSkuId;
    }

    public void setSkuId(long skuId) {
        mSkuId = skuId;
    }
}
