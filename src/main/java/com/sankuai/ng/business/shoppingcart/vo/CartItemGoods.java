package com.sankuai.ng.business.shoppingcart.vo;

import java.util.List;

/**
 * 活动权益层级下的菜品分组：一个层级（门槛金额或门槛份数）及其可选的购物车菜品
 */
public class CartItemGoods extends ExtendedCartItemGroup {

    /**
     * 标题是否为html
     */
    boolean html;

    /**
     * 层级下无可选菜品
     */
    boolean empty;

    String emptyMessage;

    long extraMoneyValue;

    long conditionMoneyValue;

    /**
     * 层级可选菜品份数上限
     */
    int availableGoodsCount;

    public CartItemGoods(int groupId, String code) {
        super(groupId, code);
    }

    public CartItemGoods(int groupId, long sequence, String code) {
        super(groupId, sequence, code);
    }

    public CartItemGoods(int groupId, int level, String code) {
        super(groupId, level, code);
    }

    public long getId() {
        return getGroupKey();
    }

    public String getTitle() {
        return getCode();
    }

    public boolean isHtml() {
        return html;
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public List<CartItem> getCartItems() {
        return getItems();
    }

    public void setCartItems(List<CartItem> cartItems) {
        setItems(cartItems);
    }

    public List<CartItem> getGoodsList() {
        return getItems();
    }

    public int getSumQuantity() {
        return sumQuantity();
    }

    /**
     * 层级内已选份数
     */
    public int getSelectedCount() {
        return sumQuantity();
    }

    public int getMaxCount() {
        return availableGoodsCount;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public long getExtraMoneyValue() {
        return extraMoneyValue;
    }

    public void setExtraMoneyValue(long extraMoneyValue) {
        this.extraMoneyValue = extraMoneyValue;
    }

    public long getConditionMoneyValue() {
        return conditionMoneyValue;
    }

    public void setConditionMoneyValue(long conditionMoneyValue) {
        this.conditionMoneyValue = conditionMoneyValue;
    }

    public int getAvailableGoodsCount() {
        return availableGoodsCount;
    }

    public void setAvailableGoodsCount(int availableGoodsCount) {
        this.availableGoodsCount = availableGoodsCount;
    }
}
