/*
 * Models one order line item that can nest: subItems holds child DishItem objects, and discounts,
 * feeds and attribute values hang off each item. Quantity and the two prices are each kept twice,
 * as a display string and as a double, and the setters never sync the pair. getPlatformSku and
 * getSubItems replace missing values with empty ones. copy builds a deep copy in which each list
 * is rebuilt with new elements and sub-items are copied recursively.
 */
package com.sankuai.ng.business.order.common.data.to.waimai.refund;

import android.support.annotation.Keep;

import com.sankuai.sjst.local.server.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DishItem {

    /**
     * 菜品类型：0代表菜品，1代表套餐类商品的明细.加料 ，2代表套餐分组
     */
    private int dishType;

    /**
     * 三方商品Id，依赖于在对应的外卖平台上创建好商品信息
     */
    private String itemNo;

    /**
     * 商品id
     */
    private long skuId;

    /**
     * 是否套餐类菜品
     */
    private boolean isPack;

    /**
     * 订单商品的退款状态
     * never_refund：未申请退款
     * reject_refund：退款被驳回
     * apply_refund：申请中状态
     * refunded：退款成功
     * close_refund：取消退款
     */
    private int status;

    /**
     * 订单商品名称
     */
    private String name;

    /**
     * 当前商品的数量
     */
    private String quantityStr;

    /**
     * 当前商品的数量
     */
    private double quantity;


    /**
     * 单价字符串
     */
    private String priceStr;

    /**
     * 当前订单商品的总价（原价）
     */
    private double price;

    /**
     * 实际单价字符串
     */
    private String actualPriceStr;

    /**
     * 商品实际价格
     */
    private double actualPrice;

    /**
     * 是否称重商品
     */
    private boolean isWeight;

    /***erp商品信息start**/
    /**
     * 商品单位
     */
    private String unit;

    /**
     * 商品属性值
     */
    private List<AcceptOrderItemAttrsValueTO> itemAttrsValues;

    /***erp商品信息end**/

    /**
     * erp本地标品id
     */
    private String platformSku;

    /**
     * 表示优惠明细
     */
    private List<AcceptOrderItemDiscountTO> discounts;

    /**
     * 子商品明细
     */
    private List<DishItem> subItems;

    private List<AcceptOrderItemFeedTO> feeds;

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isPack() {
        return isPack;
    }

    public void setPack(boolean pack) {
        isPack = pack;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantityStr() {
        return quantityStr;
    }

    public void setQuantityStr(String quantityStr) {
        this.quantityStr = quantityStr;
    }

    /**
     * quantity and quantityStr are set independently. Changing one leaves the other as it was.
     */
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    /**
     * The same applies to price and priceStr, and to actualPrice and actualPriceStr: the number
     * and its string are never derived from each other here.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getActualPriceStr() {
        return actualPriceStr;
    }

    public void setActualPriceStr(String actualPriceStr) {
        this.actualPriceStr = actualPriceStr;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    /**
     * Never returns null, because an unset platformSku reads as an empty string. As a result,
     * callers cannot tell null from an empty value. copy copies the raw field, so a null stays
     * null inside the copy.
     */
    public String getPlatformSku() {
        if (platformSku != null){
            return platformSku;
        }
        return "";
    }

    public void setPlatformSku(String platformSku) {
        this.platformSku = platformSku;
    }

    /**
     * Unlike getSubItems, this returns the stored list unchanged, null included. getFeeds and
     * getItemAttrsValues behave the same way.
     */
    public List<AcceptOrderItemDiscountTO> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<AcceptOrderItemDiscountTO> discounts) {
        this.discounts = discounts;
    }

    /**
     * When CollectionUtils.isEmpty reports no elements, a fresh ArrayList is returned, and
     * anything added to it is lost. Otherwise the stored list itself is returned, and changes to
     * it reach this item.
     */
    public List<DishItem> getSubItems() {
        if (CollectionUtils.isEmpty(subItems)) {
            return new ArrayList<>();
        }
        return subItems;
    }

    public void setSubItems(List<DishItem> subItems) {
        this.subItems = subItems;
    }

    public List<AcceptOrderItemFeedTO> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<AcceptOrderItemFeedTO> feeds) {
        this.feeds = feeds;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public List<AcceptOrderItemAttrsValueTO> getItemAttrsValues() {
        return itemAttrsValues;
    }

    public void setItemAttrsValues(List<AcceptOrderItemAttrsValueTO> itemAttrsValues) {
        this.itemAttrsValues = itemAttrsValues;
    }

    /**
     * unit, platformSku and itemAttrsValues are left out of the output. Sub-items print through
     * their own toString, one nesting level after another.
     */
    @Override
    public String toString() {
        return "DishItem{" +
                "dishType=" + dishType +
                ", itemNo='" + itemNo + '\'' +
                ", skuId=" + skuId +
                ", isPack=" + isPack +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", quantityStr='" + quantityStr + '\'' +
                ", quantity=" + quantity +
                ", priceStr='" + priceStr + '\'' +
                ", price=" + price +
                ", actualPriceStr='" + actualPriceStr + '\'' +
                ", actualPrice=" + actualPrice +
                ", isWeight=" + isWeight +
                ", discounts=" + discounts +
                ", subItems=" + subItems +
                ", feeds=" + feeds +
                '}';
    }

    /**
     * Numbers and booleans are copied by value and strings are shared. Each list in the copy is a
     * new ArrayList, so a null or empty source list becomes an empty list there and the copy never
     * holds a null list.
     */
    public DishItem copy() {
        DishItem newDishItem = new DishItem();
        newDishItem.dishType = this.dishType;
        newDishItem.itemNo = this.itemNo;
        newDishItem.platformSku = this.platformSku;
        newDishItem.skuId = skuId;
        newDishItem.isPack = this.isPack;
        newDishItem.status = this.status;
        newDishItem.name = this.name;
        newDishItem.quantityStr = this.quantityStr;
        newDishItem.quantity = this.quantity;
        newDishItem.priceStr = this.priceStr;
        newDishItem.price = this.price;
        newDishItem.actualPriceStr = this.actualPriceStr;
        newDishItem.actualPrice = this.actualPrice;
        newDishItem.unit = this.unit;
        newDishItem.isWeight = this.isWeight;
        //discounts
        List<AcceptOrderItemDiscountTO> discountListNew = new ArrayList<>();
        // Each discount is rebuilt through its setters with both fields. If
        // AcceptOrderItemDiscountTO gains a field, that field must be added here or the copy will
        // drop it.
        if (!CollectionUtils.isEmpty(this.discounts)) {
            for (AcceptOrderItemDiscountTO discountTO : this.discounts) {
                AcceptOrderItemDiscountTO discountTONew = new AcceptOrderItemDiscountTO();
                discountTONew.setDiscountTag(discountTO.getDiscountTag());
                discountTONew.setActivityType(discountTO.getActivityType());
                discountListNew.add(discountTONew);
            }
        }
        newDishItem.discounts = discountListNew;
        //subItems
        List<DishItem> subItemsNew = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.subItems)) {
            for (DishItem subItem : this.subItems) {
                // The recursive call gives every level of nesting its own new objects, so editing
                // the copy's children never touches the original tree.
                subItemsNew.add(subItem.copy());
            }
        }
        newDishItem.subItems = subItemsNew;

        List<AcceptOrderItemFeedTO> feedsNew = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.feeds)) {
            for (AcceptOrderItemFeedTO feed : this.feeds) {
                // Only the eight fields assigned below are carried over. Any other field of
                // AcceptOrderItemFeedTO keeps its default value in the copy.
                AcceptOrderItemFeedTO feedNew = new AcceptOrderItemFeedTO();
                //套餐分组id
                feedNew.no = feed.no;
                //套餐分组名
                feedNew.name = feed.name;
                //数量
                feedNew.count = feed.count;
                //价格，单位：分
                feedNew.price = feed.price;
                //是否是称重商品
                feedNew.isWeight = feed.isWeight;
                //加料id
                feedNew.skuId = feed.skuId;
                //实付价格
                feedNew.actualPrice = feed.actualPrice;
                //加料状态
                feedNew.status = feed.status;
                feedsNew.add(feedNew);
            }
        }
        newDishItem.feeds = feedsNew;

        List<AcceptOrderItemAttrsValueTO> itemAttrsValuesNew = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.itemAttrsValues)) {
            for (AcceptOrderItemAttrsValueTO itemAttrsValue : this.itemAttrsValues) {
                // Only value is carried over, read through getValue and written straight to the
                // public field.
                AcceptOrderItemAttrsValueTO itemAttrsValueNew = new AcceptOrderItemAttrsValueTO();
                //属性
                itemAttrsValueNew.value = itemAttrsValue.getValue();
                itemAttrsValuesNew.add(itemAttrsValueNew);
            }
        }
        newDishItem.itemAttrsValues = itemAttrsValuesNew;

        return newDishItem;
    }
}
