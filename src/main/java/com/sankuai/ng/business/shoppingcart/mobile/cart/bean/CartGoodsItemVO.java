/*
 * Describes one row of the cart list. A row is either a goods row, typed as temporary or ordered,
 * or a non-goods row such as a group title, service fee, meal card input, order summary or member
 * info, which carries its payload in data. Goods rows take their quantity step and minimum from
 * the goods config when they are built. They also keep the discount info list that drives
 * isMemberPrice and isDiscount. Rows sort by their goods through compareTo.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.List;

public class CartGoodsItemVO<T> implements Comparable<CartGoodsItemVO<T>> {

    public static final boolean GROUP_DATA_CAN_CHANGE_CAMPAIGN_GOODS = true;

    /**
     * Row type codes passed to the constructors and returned by getType; codes 1 and 2 mark goods
     * rows.
     */
    public static final int TYPE_GOODS_TEMP = 1;
    public static final int TYPE_GOODS_ORDERED = 2;

    public static final int TYPE_GROUP_TITLE = 3;
    public static final int TYPE_GROUP_SERVICE_FEE = 4;
    public static final int TYPE_MEAL_CARD_INPUT = 5;

    public static final int TYPE_ORDER_SUMMARY_INFO = 6;
    public static final int TYPE_MEMBER_INFO = 7;

    public int getType() {
        return mType;
    }

    private int mType;

    private IGoods mIGoods;

    private boolean mCanModifyCountOrWeight;

    private double mDeltaCount;

    private double minCount;

    public boolean isChangeCampaignGoods() {
        return changeCampaignGoods;
    }

    private boolean changeCampaignGoods;

    //点菜人
    private String mOrderPerson;
    //点菜时间
    private long mOrderTime;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCanModifyCountOrWeight() {
        return mCanModifyCountOrWeight;
    }

    public double getMinCount() {
        return minCount;
    }

    public double getDeltaCount() {
        return mDeltaCount;
    }

    public void setChangeCampaignGoods(boolean changeCampaignGoods) {
        this.changeCampaignGoods = changeCampaignGoods;
    }

    private T data;

    public IGoods getIGoods() {
        return mIGoods;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    private List<GoodsDiscountInfo> mGoodsDiscountInfo;

    public CartGoodsItemVO(int type, IGoods goods) {
        this.mType = type;
        this.mIGoods = goods;
        // Mandatory goods get a fixed step and minimum of 1. Other goods look both up by SKU id,
        // so a goods whose config gives a step of 0.5 and a minimum of 2 changes by 0.5 and cannot
        // go below 2.
        this.mDeltaCount = mIGoods.isMandatory() ? 1 : GoodsConfigHelper.getRatioOnline(mIGoods.getSkuId());
        this.minCount = mIGoods.isMandatory() ? 1 : GoodsConfigHelper.getMinQuantityFallback(mIGoods.getSkuId());
    }

    public CartGoodsItemVO(int type, IGoods goods, List<GoodsDiscountInfo> goodsDiscountInfo, boolean canModifyCountOrWeight) {
        this.mType = type;
        this.mIGoods = goods;
        this.mGoodsDiscountInfo = goodsDiscountInfo;
        this.mCanModifyCountOrWeight = canModifyCountOrWeight;
        this.mDeltaCount = mIGoods.isMandatory() ? 1 : GoodsConfigHelper.getRatioOnline(mIGoods.getSkuId());
        this.minCount = mIGoods.isMandatory() ? 1 : GoodsConfigHelper.getMinQuantityFallback(mIGoods.getSkuId());
    }

    /**
     * Builds a non-goods row: mIGoods stays null and the step and minimum stay 0, so
     * isComboInnerDish and compareTo, which read the goods, apply only to rows built with goods.
     */
    public CartGoodsItemVO(int type, T data) {
        this.mType = type;
        this.data = data;
    }

    public String getOrderPerson() {
        return mOrderPerson;
    }

    public void setOrderPerson(String orderPerson) {
        mOrderPerson = orderPerson;
    }

    public long getOrderTime() {
        return mOrderTime;
    }

    public void setOrderTime(long orderTime) {
        this.mOrderTime = orderTime;
    }

    public List<GoodsDiscountInfo> getGoodsDiscountInfo() {
        return mGoodsDiscountInfo;
    }

    public void setGoodsDiscountInfo(List<GoodsDiscountInfo> goodsDiscountInfo) {
        this.mGoodsDiscountInfo = goodsDiscountInfo;
    }

    public boolean isMemberPrice() {
        // A null discount list gives no match, so the result is false.
        return Stream.ofNullable(mGoodsDiscountInfo).anyMatch(item -> item.isUseMemberPrice());
    }

    public boolean isDiscount() {
        // True when at least one discount entry has a non-empty description and an info type other
        // than 2; for example, a list holding only type-2 entries yields false even when they
        // carry descriptions.
        return Stream.ofNullable(mGoodsDiscountInfo).anyMatch(item -> !TextUtils.isEmpty(item.getDes()) && 2 != item.getInfoType());
    }

    public boolean isComboInnerDish() {
        return mIGoods.isCombo() && mIGoods.isInnerDish();
    }

    @Override
    public int compareTo(CartGoodsItemVO<T> o) {
        // A row compares equal to itself and sorts after null; otherwise the order follows the two
        // goods.
        if (this == o) {
            return 0;
        }
        if (o == null) {
            return 1;
        }
        return getIGoods().compareTo(o.getIGoods());
    }
}
