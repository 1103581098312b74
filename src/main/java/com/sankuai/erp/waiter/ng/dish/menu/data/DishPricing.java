package com.sankuai.erp.waiter.ng.dish.menu.data;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点菜单的价格视图：购物车 {@link DishCart} 按分类分组的菜品行，以及合计份数与算价结果
 */
public final class DishPricing {

    private DishPricing() {
    }

    /**
     * 一张点菜单，建立在购物车上：改动直接作用于购物车
     */
    public static class MenuOrder {

        private final DishCart cart;

        public MenuOrder(DishCart cart) {
            this.cart = cart;
        }

        public DishCart getCart() {
            return cart;
        }

        public String getComment() {
            return cart.getComment();
        }

        public void setComment(String comment) {
            cart.setComment(comment);
        }

        /**
         * 菜品份数合计，称重菜按 1 份计
         */
        public int getTotalCount() {
            return DishUtils.countDishes(cart.getDishes());
        }

        /**
         * 按分类分组的菜品行，分类与行都按加入购物车的先后
         */
        public List<MenuCategory> getCategories() {
            Map<String, MenuCategory> categories = new LinkedHashMap<>();
            for (OrderDishBean bean : cart.getDishes()) {
                String name = DishUtils.getCategoryName(bean);
                MenuCategory category = categories.get(name);
                if (category == null) {
                    category = new MenuCategory(name);
                    categories.put(name, category);
                }
                category.items.add(new MenuOrderItem(this, bean));
            }
            return new ArrayList<>(categories.values());
        }

        private OrderCalculateResult calculate() {
            return cart.getDishes().isEmpty() ? null : DishUtils.sumAmount(cart.getDishes());
        }

        /**
         * 原价合计（分）
         */
        public long getOriginalPrice() {
            OrderCalculateResult result = calculate();
            return result == null ? 0 : result.getGoodsAmount();
        }

        /**
         * 优惠后的合计（分）
         */
        public long getRealPrice() {
            OrderCalculateResult result = calculate();
            return result == null ? 0 : result.getReductionBasePrice();
        }

        public boolean hasDiscount() {
            OrderCalculateResult result = calculate();
            return result != null && result.getGoodsAmount() != result.getReductionBasePrice();
        }

        public int getMinSellCount(DishInfo dish, int count) {
            return COUNT_RULE.getMinCount(dish, count);
        }

        /**
         * 套餐还能点的份数；不限量时为 Integer.MIN_VALUE
         */
        public int getStock(ComboSubItem item) {
            return toCount(SellingOffManager.getInstance().getStock(item.getDish()));
        }

        /**
         * 套餐的默认份数：已点过的按已点份数（不低于起售数），新点的为起售数
         */
        public int getDefaultCount(ComboSubItem item, int originCount) {
            int min = item == null ? 1 : item.getMinCount();
            return Math.max(originCount, min);
        }
    }

    private static int toCount(double stock) {
        return stock >= SellingOffManager.UNLIMITED ? Integer.MIN_VALUE : (int) stock;
    }

    /**
     * 菜品行的内容按类型取用
     */
    public static class ItemData {

        private final MenuOrderItem item;

        ItemData(MenuOrderItem item) {
            this.item = item;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(Class<T> type) {
            if (type == ComboSubItem.class) {
                return (T) ComboSubItem.of(item.getDish());
            }
            if (type == OrderDishBean.class) {
                return (T) item.getDish();
            }
            DishInfo info = item.getDishInfo();
            return type.isInstance(info) ? type.cast(info) : null;
        }
    }

    /**
     * 份数规则：手输份数最低可减到起售数；已点份数不到起售数时以已点份数为限
     */
    public static class CountRule {

        public int getMinCount(DishInfo dish, int count) {
            int min = dish == null ? 1 : Math.max(dish.getMinCount(), 1);
            return Math.min(min, Math.max(count, 0));
        }
    }

    private static final CountRule COUNT_RULE = new CountRule();

    /**
     * 点菜单中的一个分类及其菜品行
     */
    public static class MenuCategory {

        private final String name;
        private final List<MenuOrderItem> items = new ArrayList<>();

        public MenuCategory(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public List<MenuOrderItem> getItems() {
            return Collections.unmodifiableList(items);
        }
    }

    /**
     * 点菜单中的一行（购物车中的一个菜品）
     */
    public static class MenuOrderItem {

        private final MenuOrder order;
        private final OrderDishBean dish;

        public MenuOrderItem(MenuOrder order, OrderDishBean dish) {
            this.order = order;
            this.dish = dish;
        }

        public OrderDishBean getDish() {
            return dish;
        }

        public int getCount() {
            return DishUtils.getTotalCount(dish);
        }

        public boolean isWeighed() {
            return DishUtils.isWeightDish(dish);
        }

        /**
         * 改份数并通知购物车；份数为 0 或更少时删去该行
         */
        public void setCount(int count) {
            if (count <= 0) {
                delete();
                return;
            }
            int old = getCount();
            DishUtils.setCount(dish, count);
            DishUtils.updateDishCount(dish, old);
            order.cart.refresh();
        }

        public void increase() {
            setCount(getCount() + DishUtils.getStepCount(dish));
        }

        /**
         * 减一步；减到起售数以下时删去该行
         */
        public void decrease() {
            setCount(getCount() - DishUtils.getReduceCount(dish));
        }

        public void delete() {
            order.cart.removeDish(dish);
        }

        public void remove() {
            delete();
        }

        /**
         * 行内菜品有改动（重量、备注、价格等）后通知购物车
         */
        public void update() {
            order.cart.updateDish(dish);
        }

        public CountRule getCountRule() {
            return COUNT_RULE;
        }

        /**
         * 所点的菜：菜单中有该 spu 时为其规格 {@link ComboItem}，否则取已点商品的名称与单价
         */
        public DishInfo getDishInfo() {
            final OrderGoods goods = dish.dish;
            final int promotionType = getDiscount() == null ? 0 : getDiscount().type;
            if (dish.extra instanceof PosGoodsSpuV1TO && goods != null) {
                Dish menuDish = new Dish((PosGoodsSpuV1TO) dish.extra);
                for (ComboItem spec : menuDish.getSpecs()) {
                    if (spec.getId() == goods.skuId) {
                        return spec.setPromotionType(promotionType);
                    }
                }
            }
            return new DishInfo() {
                @Override
                public String getName() {
                    return DishUtils.getDishName(dish);
                }

                @Override
                public int getPrice() {
                    return goods == null ? 0 : (int) goods.price;
                }

                @Override
                public int getMinCount() {
                    return DishUtils.getMinCount(dish);
                }

                @Override
                public int getPromotionType() {
                    return promotionType;
                }
            };
        }

        /**
         * 点选属性：称重菜为 {@link WeighedMenuItem}，都读写行内的已点商品
         */
        public DishAttrInfo getAttrInfos() {
            if (dish.dish == null) {
                return null;
            }
            return isWeighed() ? new WeighedMenuItem(dish.dish) : new DishAttrInfo(dish.dish);
        }

        public boolean isCombo() {
            return DishUtils.isComboDish(dish);
        }

        /**
         * 有可用的营销活动
         */
        public boolean hasPromotion() {
            return dish.availableCampaigns != null && !dish.availableCampaigns.isEmpty();
        }

        /**
         * 已用上营销活动
         */
        public boolean isPromotionApplied() {
            return dish.applyDiscounts != null && !dish.applyDiscounts.isEmpty();
        }

        /**
         * 已用的第一个优惠，没有时为 null
         */
        public OrderDiscount getDiscount() {
            return isPromotionApplied() ? dish.applyDiscounts.get(0) : null;
        }

        /**
         * 单价（分）
         */
        public double getUnitPrice() {
            return dish.dish == null ? 0 : dish.dish.price;
        }

        /**
         * 行合计（分）：已算好的合计，没有时为单价 × 份数（称重菜 × 重量）
         */
        public long getTotalPrice() {
            OrderGoods goods = dish.dish;
            if (goods == null) {
                return 0;
            }
            if (goods.totalPrice > 0) {
                return goods.totalPrice;
            }
            return isWeighed() ? (long) (goods.price * goods.weight) : goods.price * goods.count;
        }

        public void setTotalPrice(long totalPrice) {
            if (dish.dish != null) {
                dish.dish.totalPrice = totalPrice;
            }
        }

        /**
         * 规格、做法与已用活动的说明
         */
        public String getDetailText() {
            return new DishCampaignInfo().setDish(dish).setShowSpu(true).build();
        }

        /**
         * 上菜状态：1 为稍后上（未起菜），0 为即上
         */
        public boolean isServeStatus(int status) {
            boolean serving = dish.dish != null && dish.dish.isServing;
            return status == 1 ? !serving : serving;
        }

        /**
         * 设定整行（连同加料等子菜品）的上菜状态；count 为该行的份数
         */
        public void setServeStatus(int status, int count) {
            if (dish.dish == null || count <= 0) {
                return;
            }
            dish.dish.isServing = status != 1;
            if (dish.children != null) {
                for (OrderDishBean child : dish.children) {
                    if (child.dish != null) {
                        child.dish.isServing = dish.dish.isServing;
                    }
                }
            }
            order.cart.refresh();
        }

        /**
         * 还能再点的份数；不限量时为 Integer.MIN_VALUE
         */
        public int getRemainCount() {
            return toCount(SellingOffManager.getInstance().getStock(dish));
        }

        /**
         * 该行份数最多可设为多少（本行已点的算作可用）；不限量时为 Integer.MIN_VALUE
         */
        public int getMaxCount() {
            return toCount(SellingOffManager.getInstance().getRemainingCount(dish));
        }

        /**
         * 行内菜品按类型取用：{@link ComboSubItem}（套餐）、{@link ComboItem}/{@link DishInfo}（所点的菜）、
         * {@link OrderDishBean}（菜品本身）
         */
        public ItemData getData() {
            return new ItemData(this);
        }

        /**
         * 写回点选属性（备注，称重菜还有重量）
         */
        public void setAttrInfo(DishAttrInfo attrInfo) {
            if (attrInfo == null || dish.dish == null) {
                return;
            }
            dish.dish.comment = attrInfo.getComment();
            if (attrInfo instanceof WeighedMenuItem) {
                dish.dish.weight = ((WeighedMenuItem) attrInfo).getWeight();
            }
        }

        /**
         * 改份数与单价（分）；不通知购物车，改完调 {@link #update()}
         */
        public void setCountAndPrice(int count, long price) {
            if (dish.dish == null) {
                return;
            }
            int old = getCount();
            DishUtils.setCount(dish, count);
            DishUtils.updateDishCount(dish, old);
            dish.dish.price = price;
            dish.dish.totalPrice = 0;
        }
    }
}
