package com.sankuai.erp.waiter.ng.dish.menu.utils;

import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 购物车菜品的餐盒与打包：餐盒是菜品的子菜品（isOrderBox），按菜单中 sku（或套餐）关联的餐盒与
 * 每份所需的餐盒数生成；打包记在商品的 pack 上。
 */
public final class DishCartUtils {

    private static final int PACKED = 1;
    private static final int NOT_PACKED = 0;

    private DishCartUtils() {
    }

    public static boolean isCombo(OrderDishBean bean) {
        return DishUtils.isComboDish(bean);
    }

    /**
     * 记为套餐中的菜品（连同其子菜品）
     */
    public static void addCombo(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.isCombo = true;
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                addCombo(child);
            }
        }
    }

    public static boolean isPacked(OrderDishBean bean) {
        return bean != null && bean.dish != null && bean.dish.pack == PACKED;
    }

    /**
     * 打包：菜品与其子菜品都记为打包
     */
    public static void pack(OrderDishBean bean) {
        setPack(bean, PACKED);
    }

    public static void unpack(OrderDishBean bean) {
        setPack(bean, NOT_PACKED);
    }

    private static void setPack(OrderDishBean bean, int pack) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.pack = pack;
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                setPack(child, pack);
            }
        }
    }

    public static boolean hasBox(OrderDishBean bean) {
        if (bean == null || bean.children == null) {
            return false;
        }
        for (OrderDishBean child : bean.children) {
            if (child.dish != null && child.dish.isOrderBox) {
                return true;
            }
        }
        return false;
    }

    /**
     * 已点的菜品带着餐盒时可撤销装盒
     */
    public static boolean canCancelBox(OrderDishBean bean) {
        return hasBox(bean);
    }

    /**
     * 按菜单给菜品配上餐盒（已有的餐盒先去掉）：份数为菜品份数乘以每份所需餐盒数；菜单中没有关联餐盒时不加
     */
    public static void addBox(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        removeBox(bean);
        long boxId;
        int perDish;
        if (bean.extra instanceof PosComboV1TO) {
            boxId = ((PosComboV1TO) bean.extra).boxId;
            perDish = ((PosComboV1TO) bean.extra).relationBoxCount;
        } else {
            PosGoodsSkuV1TO sku = DishMenuManager.getInstance().getSku(bean.dish.skuId);
            if (sku == null) {
                return;
            }
            boxId = sku.boxId;
            perDish = sku.relationBoxCount;
        }
        if (boxId <= 0) {
            return;
        }
        OrderDishBean box = DishMenuManager.getInstance().createDishBean(boxId);
        if (box == null) {
            return;
        }
        OrderGoods goods = box.dish;
        goods.isOrderBox = true;
        goods.count = Math.max(perDish, 1) * Math.max(bean.dish.count, 1);
        goods.parentNo = bean.dish.no;
        goods.pack = bean.dish.pack;
        box.parent = bean;
        if (bean.children == null) {
            bean.children = new ArrayList<>();
        }
        bean.children.add(box);
    }

    public static void removeBox(OrderDishBean bean) {
        if (bean == null || bean.children == null) {
            return;
        }
        Iterator<OrderDishBean> it = bean.children.iterator();
        while (it.hasNext()) {
            OrderDishBean child = it.next();
            if (child.dish != null && child.dish.isOrderBox) {
                it.remove();
            }
        }
    }
}
