package com.sankuai.erp.waiter.ng.calculate;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 点菜面板上单个菜品（或套餐中的子菜）的算价：在菜品的复制品上按份数、是否含餐盒、加料、做法、
 * 优惠与会员价算价，不改动传入的菜品。
 * <p>
 * {@link #of}/{@link #from} 给一道菜算价；{@link #with} 给一份套餐快照，{@link #setDish} 的子菜
 * 放进快照（编辑时替换同一单号的子菜，否则加入）后按 {@link #MODE_IN_SNAPSHOT} 给整份套餐算价。
 */
public class OrderCalculateBuilder {

    /** 把菜品放进快照后给快照算价 */
    public static final int MODE_IN_SNAPSHOT = 1;

    private final OrderDishBean snapshot;
    private OrderDishBean dish;
    private int count;
    private int mode;
    private boolean keepDiscounts;
    private boolean editMode;
    private boolean excludeMethod;
    private boolean excludeSide;

    private OrderCalculateBuilder(OrderDishBean dish, OrderDishBean snapshot) {
        this.dish = dish;
        this.snapshot = snapshot;
    }

    public static OrderCalculateBuilder of(OrderDishBean dish) {
        return new OrderCalculateBuilder(dish, null);
    }

    public static OrderCalculateBuilder from(OrderDishBean dish) {
        return of(dish);
    }

    public static OrderCalculateBuilder with(OrderDishBean snapshot) {
        return new OrderCalculateBuilder(null, snapshot);
    }

    public OrderCalculateBuilder setDish(OrderDishBean dish) {
        this.dish = dish;
        return this;
    }

    /**
     * 份数（不大于 0 时沿用菜品的份数）
     */
    public OrderCalculateBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public OrderCalculateBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * 菜品已在购物车中：保留它已用的优惠；新加的菜品不带原来的优惠
     */
    public OrderCalculateBuilder setInCart(boolean inCart) {
        this.keepDiscounts = inCart;
        return this;
    }

    /**
     * 正在编辑已点的菜品：保留它已用的优惠
     */
    public OrderCalculateBuilder setEditing(boolean editing) {
        this.keepDiscounts = editing;
        return this;
    }

    /**
     * 套餐快照中替换同一单号的子菜（否则加入）
     */
    public OrderCalculateBuilder setEditMode(boolean editMode) {
        this.editMode = editMode;
        return this;
    }

    public OrderCalculateBuilder setExcludeMethod(boolean excludeMethod) {
        this.excludeMethod = excludeMethod;
        return this;
    }

    public OrderCalculateBuilder setExcludeSide(boolean excludeSide) {
        this.excludeSide = excludeSide;
        return this;
    }

    public Calculation build() {
        OrderDishBean target = dish == null ? null : dish.cloneCompleted();
        if (target != null && target.dish != null && count > 0) {
            int old = target.dish.count;
            DishUtils.setCount(target, count);
            DishUtils.updateDishCount(target, old);
        }
        if (target != null && !keepDiscounts) {
            target.applyDiscounts = null;
        }
        if (target != null) {
            strip(target, excludeMethod, excludeSide);
        }
        OrderDishBean priced = target;
        if (mode == MODE_IN_SNAPSHOT && snapshot != null) {
            priced = snapshot.cloneCompleted();
            placeInto(priced, target);
        }
        return new Calculation(priced);
    }

    private void placeInto(OrderDishBean parent, OrderDishBean child) {
        if (child == null) {
            return;
        }
        if (parent.children == null) {
            parent.children = new ArrayList<>();
        }
        if (editMode && child.dish != null) {
            for (int i = 0; i < parent.children.size(); i++) {
                OrderDishBean old = parent.children.get(i);
                if (old.dish != null && TextUtils.equals(old.dish.no, child.dish.no)) {
                    parent.children.set(i, child);
                    return;
                }
            }
        }
        parent.children.add(child);
    }

    /**
     * 去掉做法（attrs）与加料（非餐盒的子菜品）
     */
    private static void strip(OrderDishBean bean, boolean method, boolean side) {
        if (method && bean.dish != null) {
            bean.dish.attrs = null;
        }
        if (side && bean.children != null && !DishUtils.isComboDish(bean)) {
            Iterator<OrderDishBean> it = bean.children.iterator();
            while (it.hasNext()) {
                OrderDishBean child = it.next();
                if (child.dish == null || !child.dish.isOrderBox) {
                    it.remove();
                }
            }
        }
    }

    /**
     * 一次算价：默认含餐盒、加料与优惠，不按会员价
     */
    public static class Calculation {
        private final OrderDishBean dish;
        private boolean includeBox = true;
        private boolean includeSide = true;
        private boolean includeDiscount = true;
        private boolean memberPrice;

        Calculation(OrderDishBean dish) {
            this.dish = dish;
        }

        public Calculation setIncludeBox(boolean includeBox) {
            this.includeBox = includeBox;
            return this;
        }

        public Calculation setWithBox(boolean withBox) {
            return setIncludeBox(withBox);
        }

        public Calculation setIncludeSideDish(boolean includeSide) {
            this.includeSide = includeSide;
            return this;
        }

        public Calculation setIncludeCampaign(boolean includeCampaign) {
            this.includeDiscount = includeCampaign;
            return this;
        }

        public Calculation setWithDiscount(boolean withDiscount) {
            return setIncludeCampaign(withDiscount);
        }

        public Calculation setWithMember(boolean withMember) {
            this.memberPrice = withMember;
            return this;
        }

        /**
         * 算价结果；没有菜品时为空结果
         */
        public OrderCalculateResult calculate() {
            if (dish == null) {
                return new OrderCalculateResult();
            }
            OrderDishBean copy = dish.cloneCompleted();
            removeChildren(copy, includeBox, includeSide);
            return DishUtils.calculate(copy, includeDiscount, memberPrice);
        }

        private static void removeChildren(OrderDishBean bean, boolean box, boolean side) {
            if (bean.children == null) {
                return;
            }
            List<OrderDishBean> kept = new ArrayList<>();
            for (OrderDishBean child : bean.children) {
                boolean isBox = child.dish != null && child.dish.isOrderBox;
                if (isBox ? box : (side || DishUtils.isComboDish(bean))) {
                    removeChildren(child, box, side);
                    kept.add(child);
                }
            }
            bean.children = kept;
        }
    }
}
