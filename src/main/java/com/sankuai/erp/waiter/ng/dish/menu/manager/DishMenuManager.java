package com.sankuai.erp.waiter.ng.dish.menu.manager;

import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsGroupTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 点菜页的数据：当前桌台与订单（连同进入点菜时的订单快照、登录的会员）、菜单（分类头与菜品，
 * 菜品的 extra 为菜单中的 spu 或套餐 TO，分类头的 extra 为分类 TO）以及营销选中的菜品。
 * <p>
 * 菜单由 {@link #setMenu(PosAllGoodsV1TO)} 给出；菜单中的菜品按分类排列，每个分类前有一个分类头。
 */
public final class DishMenuManager {

    private static final DishMenuManager INSTANCE = new DishMenuManager();

    private TableInfo tableInfo;
    private Order order;
    /** 进入点菜（或订单重置）时订单的副本，清空购物车时用它还原订单 */
    private Order orderSnapshot;
    private CompleteCardInfoResp memberInfo;

    private final List<OrderDishBean> categories = new ArrayList<>();
    /** 分类头与菜品，按分类排列 */
    private final List<OrderDishBean> orderDishes = new ArrayList<>();
    /** 菜单中的菜品（不含分类头） */
    private final List<OrderDishBean> dishes = new ArrayList<>();
    private final List<Long> selectedDishIds = new ArrayList<>();

    private DishMenuManager() {
    }

    public static DishMenuManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- 菜单

    /**
     * 以门店的全部商品重建菜单：每个分类（按 rank）一个分类头，其后是该分类（展示分类）下的
     * spu 与套餐；没有分类的菜品放在最后一个无名分类中。
     */
    public synchronized void setMenu(PosAllGoodsV1TO allGoods) {
        categories.clear();
        orderDishes.clear();
        dishes.clear();
        if (allGoods == null) {
            return;
        }
        List<PosGoodsCateV1TO> cates = allGoods.posCategoryList == null ? new ArrayList<>() : new ArrayList<>(allGoods.posCategoryList);
        Collections.sort(cates, (a, b) -> Integer.compare(a.rank, b.rank));
        List<OrderDishBean> uncategorized = new ArrayList<>();
        List<OrderDishBean> all = new ArrayList<>();
        if (allGoods.posGoodsSpuList != null) {
            for (PosGoodsSpuV1TO spu : allGoods.posGoodsSpuList) {
                all.add(newMenuDish(spu, spu.displayCategoryId, null));
            }
        }
        if (allGoods.posComboList != null) {
            for (PosComboV1TO combo : allGoods.posComboList) {
                all.add(newMenuDish(combo, combo.displayCategoryId, null));
            }
        }
        for (PosGoodsCateV1TO cate : cates) {
            OrderDishBean header = new OrderDishBean();
            header.dishGroup = cate.name == null ? "" : cate.name;
            header.headerString = header.dishGroup;
            header.extra = cate;
            List<OrderDishBean> inCate = new ArrayList<>();
            for (OrderDishBean bean : all) {
                if (bean.dish.cateId == cate.id) {
                    bean.headerString = header.dishGroup;
                    inCate.add(bean);
                }
            }
            categories.add(header);
            if (!inCate.isEmpty()) {
                orderDishes.add(header);
                orderDishes.addAll(inCate);
                dishes.addAll(inCate);
            }
        }
        for (OrderDishBean bean : all) {
            if (!dishes.contains(bean)) {
                uncategorized.add(bean);
            }
        }
        if (!uncategorized.isEmpty()) {
            OrderDishBean header = new OrderDishBean();
            header.dishGroup = " ";
            orderDishes.add(header);
            orderDishes.addAll(uncategorized);
            dishes.addAll(uncategorized);
        }
    }

    private static OrderDishBean newMenuDish(Object goodsTO, long cateId, OrderGoods goods) {
        OrderDishBean bean = new OrderDishBean();
        bean.extra = goodsTO;
        bean.dish = goods == null ? DishUtils.buildGoods(bean) : goods;
        bean.dish.count = 0;
        bean.dish.cateId = cateId;
        if (goodsTO instanceof PosComboV1TO) {
            PosComboV1TO combo = (PosComboV1TO) goodsTO;
            bean.dish.spuId = combo.spuId;
            bean.dish.skuId = combo.id;
            bean.dish.price = combo.price;
            bean.dish.actualPrice = combo.price;
            bean.dish.memberPrice = combo.memberPrice;
            // 套餐的分组（分组头，extra 为分组 TO）与其后的子菜（extra 为套餐 sku，parent 为分组头）
            bean.children = new ArrayList<>();
            for (PosComboGroupV1TO group : combo.comboGroupList == null ? new ArrayList<PosComboGroupV1TO>() : combo.comboGroupList) {
                OrderDishBean header = new OrderDishBean();
                header.dishGroup = group.name;
                header.extra = group;
                header.parent = bean;
                bean.children.add(header);
                for (PosComboSkuV1TO sku : group.comboSkuList == null ? new ArrayList<PosComboSkuV1TO>() : group.comboSkuList) {
                    OrderDishBean item = new OrderDishBean();
                    item.extra = sku;
                    item.parent = header;
                    item.dish = DishUtils.buildGoods(item);
                    // 固定分组的子菜随套餐点上，可选分组的由点菜人选
                    item.dish.count = group.type == GoodsGroupTypeEnum.FIX.getType() ? 1 : 0;
                    item.dish.skuId = sku.skuId;
                    item.dish.spuId = sku.spuId;
                    item.dish.name = sku.spuName;
                    item.dish.comboAddPrice = sku.priceChange;
                    bean.children.add(item);
                }
            }
        }
        return bean;
    }

    /**
     * 点菜页列表：分类头与菜品
     */
    public synchronized List<OrderDishBean> getOrderDishes() {
        return new ArrayList<>(orderDishes);
    }

    /**
     * 菜单中的菜品（不含分类头）
     */
    public synchronized List<OrderDishBean> getCachedDishes() {
        return new ArrayList<>(dishes);
    }

    /**
     * 分类头（extra 为 {@link PosGoodsCateV1TO}），含没有菜品的分类
     */
    public synchronized List<OrderDishBean> getCategories() {
        return new ArrayList<>(categories);
    }

    /**
     * 菜单中含该 sku 的菜品（spu 的任一 sku，或套餐本身）
     */
    public synchronized OrderDishBean findBySkuId(long skuId) {
        for (OrderDishBean bean : dishes) {
            if (bean.extra instanceof PosGoodsSpuV1TO) {
                if (findSku((PosGoodsSpuV1TO) bean.extra, skuId) != null) {
                    return bean;
                }
            } else if (bean.extra instanceof PosComboV1TO && ((PosComboV1TO) bean.extra).id == skuId) {
                return bean;
            }
        }
        return null;
    }

    public PosGoodsSpuV1TO getSpuBySkuId(long skuId) {
        OrderDishBean bean = findBySkuId(skuId);
        return bean != null && bean.extra instanceof PosGoodsSpuV1TO ? (PosGoodsSpuV1TO) bean.extra : null;
    }

    public PosGoodsSpuV1TO getGoodsSpu(long skuId) {
        return getSpuBySkuId(skuId);
    }

    public PosGoodsSkuV1TO getSku(PosGoodsSpuV1TO spu, long skuId) {
        return findSku(spu, skuId);
    }

    public PosGoodsSkuV1TO getSku(long skuId) {
        return findSku(getSpuBySkuId(skuId), skuId);
    }

    public PosGoodsSkuV1TO getSkuById(long skuId) {
        return getSku(skuId);
    }

    private static PosGoodsSkuV1TO findSku(PosGoodsSpuV1TO spu, long skuId) {
        if (spu == null || spu.goodsSkuList == null) {
            return null;
        }
        for (PosGoodsSkuV1TO sku : spu.goodsSkuList) {
            if (sku != null && sku.id == skuId) {
                return sku;
            }
        }
        return null;
    }

    /**
     * 餐盒等按 id 引用的菜品：id 为菜单中某个 sku 的 id 时是含该 sku 的菜品，否则是 spu id 为该 id 的菜品
     */
    public synchronized OrderDishBean getSpuById(long id) {
        OrderDishBean bean = findBySkuId(id);
        if (bean != null) {
            return bean;
        }
        for (OrderDishBean dish : dishes) {
            if (dish.extra instanceof PosGoodsSpuV1TO && ((PosGoodsSpuV1TO) dish.extra).id == id) {
                return dish;
            }
        }
        return null;
    }

    /**
     * 餐盒 id 对应的菜单菜品
     */
    public OrderDishBean getBoxDish(long boxId) {
        return boxId <= 0 ? null : getSpuById(boxId);
    }

    /**
     * 由菜单中的 sku 新建一份菜品（一份，新单号），sku 不在菜单中时为 null
     */
    public OrderDishBean createDishBean(long skuId) {
        OrderDishBean menuDish = findBySkuId(skuId);
        if (menuDish == null) {
            return null;
        }
        OrderDishBean bean = new OrderDishBean();
        bean.extra = menuDish.extra;
        bean.headerString = menuDish.headerString;
        bean.dish = DishUtils.buildGoods(bean);
        bean.dish.cateId = menuDish.dish.cateId;
        PosGoodsSkuV1TO sku = findSku(getSpuBySkuId(skuId), skuId);
        if (sku != null) {
            bean.dish.skuId = sku.id;
            bean.dish.specs = sku.spec;
            bean.dish.price = sku.price;
            bean.dish.actualPrice = sku.price;
            bean.dish.memberPrice = sku.memberPrice;
        } else {
            bean.dish.skuId = menuDish.dish.skuId;
            bean.dish.spuId = menuDish.dish.spuId;
            bean.dish.price = menuDish.dish.price;
            bean.dish.actualPrice = menuDish.dish.price;
            bean.dish.memberPrice = menuDish.dish.memberPrice;
        }
        if (menuDish.extra instanceof PosComboV1TO) {
            OrderDishBean combo = newMenuDish(menuDish.extra, bean.dish.cateId, null);
            bean.children = combo.children;
            for (OrderDishBean child : bean.children) {
                if (child.parent == combo) {
                    child.parent = bean;
                }
            }
        }
        return bean;
    }

    /**
     * 菜单中是否已有同名菜品（名称按 {@link DishUtils#normalizeName(String)} 比较）
     */
    public synchronized boolean containsDishName(String name) {
        String target = DishUtils.normalizeName(name);
        for (OrderDishBean bean : dishes) {
            String dishName = null;
            if (bean.extra instanceof PosGoodsSpuV1TO) {
                dishName = ((PosGoodsSpuV1TO) bean.extra).name;
            } else if (bean.extra instanceof PosComboV1TO) {
                dishName = ((PosComboV1TO) bean.extra).name;
            }
            if (dishName != null && TextUtils.equals(DishUtils.normalizeName(dishName), target)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- 桌台与订单

    public synchronized TableInfo getTableInfo() {
        return tableInfo;
    }

    public synchronized Order getOrder() {
        return order;
    }

    /**
     * 页面重建时可恢复的订单（即当前订单）
     */
    public synchronized Order getOrderCache() {
        return order;
    }

    public synchronized void setOrder(Order order) {
        this.order = order;
    }

    /**
     * 进入点菜或订单更新：记下桌台与订单的副本（购物车的菜品只写入这一副本，不写入调用方的订单），
     * 并以另一副本作为快照；换了订单（或订单的会员卡）时清掉会员信息与营销选中的菜品
     */
    public synchronized void updateOrder(TableInfo tableInfo, Order order) {
        boolean sameOrder = this.order != null && order != null
                && TextUtils.equals(this.order.getOrderId(), order.getOrderId());
        if (!sameOrder || vipCardId(this.order) != vipCardId(order)) {
            memberInfo = null;
        }
        if (!sameOrder) {
            selectedDishIds.clear();
        }
        this.tableInfo = tableInfo;
        this.order = order == null ? null : ObjectConverter.deepCopy(order, Order.class);
        this.orderSnapshot = order == null ? null : ObjectConverter.deepCopy(order, Order.class);
        syncCart(order == null ? null : DishCartManager.getInstance().get(order.getOrderId()));
    }

    /**
     * 购物车改动后：订单中待下单（TEMP）的商品换成购物车中菜品（连同子菜品）的副本，已下单的商品不动；
     * 只认当前订单的购物车，且只认通知观察者的（批量改动中的购物车不算）
     */
    public synchronized void syncCart(DishCart cart) {
        if (order == null || cart == null || !cart.isCalculate() || cart != DishCartManager.getInstance().get(order.getOrderId())) {
            return;
        }
        List<OrderGoods> goods = new ArrayList<>();
        if (order.getGoods() != null) {
            for (OrderGoods item : order.getGoods()) {
                if (item != null && item.status != GoodsStatusEnum.TEMP.getType()) {
                    goods.add(item);
                }
            }
        }
        goods.addAll(DishUtils.buildOrder(OrderDishBean.cloneList(cart.getDishes()), false).getGoods());
        order.setGoods(goods);
    }

    /**
     * 订单重置（如退菜后）：以该订单的副本为新的快照，营销选中的菜品清空
     */
    public synchronized void reset(Order order) {
        this.orderSnapshot = order == null ? null : ObjectConverter.deepCopy(order, Order.class);
        selectedDishIds.clear();
    }

    public synchronized Order getOrderSnapshot() {
        return orderSnapshot;
    }

    /**
     * 以营销计算后的订单的菜品替换当前订单的菜品
     */
    public synchronized void syncDishes(Order source) {
        if (order == null || source == null || order == source) {
            return;
        }
        order.setGoods(source.getGoods() == null ? null : new ArrayList<>(source.getGoods()));
    }

    /**
     * 以营销计算后的订单的优惠、订单信息与服务费替换当前订单的
     */
    public synchronized void syncOrder(Order source) {
        if (order == null || source == null || order == source) {
            return;
        }
        order.setDiscounts(source.getDiscounts() == null ? null : new ArrayList<>(source.getDiscounts()));
        order.setBase(source.getBase());
        order.setServiceFee(source.getServiceFee());
        order.setServiceFees(source.getServiceFees());
    }

    /**
     * 当前订单中单号为 goodsNo 的商品，extra 为菜单中该 sku 的 spu（或套餐）
     */
    public synchronized OrderDishBean getOrderDish(String goodsNo) {
        if (order == null || order.getGoods() == null || TextUtils.isEmpty(goodsNo)) {
            return null;
        }
        for (OrderGoods goods : order.getGoods()) {
            if (goods != null && TextUtils.equals(goods.no, goodsNo)) {
                OrderDishBean bean = new OrderDishBean();
                bean.dish = goods;
                OrderDishBean menuDish = findBySkuId(goods.skuId);
                bean.extra = menuDish == null ? null : menuDish.extra;
                return bean;
            }
        }
        return null;
    }

    /**
     * 订单已下单（未结账）
     */
    public synchronized boolean isOrdered() {
        return order != null && order.getBase() != null
                && order.getBase().status == OrderStatusEnum.ORDERED.getStatus().intValue();
    }

    /**
     * 订单中已有菜品（点菜页菜单带订单操作）
     */
    public synchronized boolean isMenuMode() {
        return order != null && order.getGoods() != null && !order.getGoods().isEmpty();
    }

    // ---------------------------------------------------------------- 会员

    /**
     * 订单登录了会员卡
     */
    public synchronized boolean isMemberMode() {
        return vipCardId(order) != 0;
    }

    public synchronized CompleteCardInfoResp getMemberInfo() {
        return memberInfo;
    }

    public synchronized void setMemberInfo(CompleteCardInfoResp memberInfo) {
        this.memberInfo = memberInfo;
    }

    private static long vipCardId(Order order) {
        return order == null || order.getBase() == null ? 0 : order.getBase().vipCardId;
    }

    // ---------------------------------------------------------------- 营销选中的菜品

    public synchronized void setSelectedDishes(List<Long> skuIds) {
        selectedDishIds.clear();
        if (skuIds != null) {
            selectedDishIds.addAll(skuIds);
        }
    }

    public synchronized List<Long> getSelectedDishIds() {
        return new ArrayList<>(selectedDishIds);
    }

    /**
     * 离开点菜：忘掉桌台、订单、快照、会员与选中的菜品（菜单保留）
     */
    public synchronized void clear() {
        tableInfo = null;
        order = null;
        orderSnapshot = null;
        memberInfo = null;
        selectedDishIds.clear();
    }
}
