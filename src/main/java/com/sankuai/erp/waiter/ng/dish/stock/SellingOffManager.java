package com.sankuai.erp.waiter.ng.dish.stock;

import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.bean.WaiterUser;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.saleplan.core.common.enums.SalePlanStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import rx.Observable;

/**
 * 沽清（售卖计划）：门店各 sku 的剩余可售量，与当前购物车中已占用的量一起判断菜品还能点多少。
 * <p>
 * 剩余量取自本地服务的售卖计划：没有计划的 sku 不限量（{@link #UNLIMITED}），今日卖光的为 0。
 * 称重菜按重量计，其它按份数计；套餐的子菜按每份套餐中的份数乘以套餐份数计。
 * 购物车的占用由 {@link #setItems(List)} 给出，并随购物车（{@link #getObserver()}）更新。
 */
public final class SellingOffManager {

    private static final String TAG = "SellingOffManager";

    /** 不限量 */
    public static final double UNLIMITED = Integer.MAX_VALUE;

    private static final SellingOffManager INSTANCE = new SellingOffManager();

    /** sku id（套餐为套餐 id）到售卖计划 */
    private final Map<Long, GoodsSalePlanTO> plans = new HashMap<>();
    /** 购物车中的菜品行 */
    private final List<OrderDishBean> items = new ArrayList<>();

    private final Observer observer = (observable, arg) -> {
        if (observable instanceof DishCart) {
            setItems(((DishCart) observable).getDishes());
        }
    };

    private SellingOffManager() {
    }

    public static SellingOffManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- 数据

    /**
     * 从本地服务重新读取售卖计划；读取失败时保留原来的计划并发出 false
     */
    public Observable<Boolean> loadSellingOffStatus() {
        return fetchPlans()
                .map(resp -> {
                    setPlans(resp.getGoodsSalePlanDetailsList());
                    return Boolean.TRUE;
                })
                .onErrorReturn(e -> {
                    LoganLogger.logThrowable(e);
                    return Boolean.FALSE;
                });
    }

    private Observable<GoodsSalePlanDetailsResp> fetchPlans() {
        return ServiceFactory.create(SellingOffApi.class)
                .getAllSalePlanDetails(WaiterUser.getInstance().getPoiId())
                .map(RestThriftResponse::getData)
                .map(resp -> resp == null ? new GoodsSalePlanDetailsResp() : resp);
    }

    private synchronized void setPlans(List<GoodsSalePlanTO> list) {
        plans.clear();
        if (list == null) {
            return;
        }
        for (GoodsSalePlanTO plan : list) {
            if (plan != null) {
                plans.put(plan.itemId, plan);
            }
        }
    }

    /**
     * 重新读取售卖计划后，购物车中超出剩余量的菜品行（没有则为空列表）
     */
    public Observable<List<OrderDishBean>> checkSelling(DishCart cart) {
        return fetchPlans().map(resp -> {
            setPlans(resp.getGoodsSalePlanDetailsList());
            return getShortItems(cart);
        });
    }

    /**
     * 购物车中超出剩余量的菜品行：行内（含子菜）任一 sku 在购物车中的总占用大于其剩余量
     */
    public synchronized List<OrderDishBean> getShortItems(DishCart cart) {
        List<OrderDishBean> lines = cart == null ? items : cart.getDishes();
        Map<Long, Double> demand = new HashMap<>();
        for (OrderDishBean line : lines) {
            addDemand(line, 1, demand);
        }
        List<OrderDishBean> result = new ArrayList<>();
        for (OrderDishBean line : lines) {
            Map<Long, Double> own = new HashMap<>();
            addDemand(line, 1, own);
            for (Long skuId : own.keySet()) {
                if (demand.get(skuId) > stockOf(skuId)) {
                    result.add(line);
                    break;
                }
            }
        }
        return result;
    }

    public Observer getObserver() {
        return observer;
    }

    public synchronized void setItems(List<OrderDishBean> dishes) {
        items.clear();
        if (dishes != null) {
            items.addAll(dishes);
        }
    }

    // ---------------------------------------------------------------- 计算

    /**
     * sku 的剩余可售量
     */
    private synchronized double stockOf(long skuId) {
        GoodsSalePlanTO plan = plans.get(skuId);
        if (plan == null) {
            return UNLIMITED;
        }
        if (SalePlanStatusEnum.isSaleOut((int) plan.status)) {
            return 0;
        }
        return Math.max(plan.remainQuantity, 0);
    }

    private static double quantity(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return 0;
        }
        return DishUtils.isWeightDish(bean) ? bean.dish.weight : bean.dish.count;
    }

    /**
     * 菜品（含子菜）对各 sku 的占用，乘以 times；子菜的份数是每份父菜品中的份数
     */
    private static void addDemand(OrderDishBean bean, double times, Map<Long, Double> demand) {
        if (bean == null || bean.dish == null) {
            return;
        }
        double amount = quantity(bean) * times;
        if (amount <= 0) {
            return;
        }
        Double old = demand.get(bean.dish.skuId);
        demand.put(bean.dish.skuId, (old == null ? 0 : old) + amount);
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                addDemand(child, amount, demand);
            }
        }
    }

    private synchronized Map<Long, Double> cartDemand() {
        Map<Long, Double> demand = new HashMap<>();
        for (OrderDishBean line : items) {
            addDemand(line, 1, demand);
        }
        return demand;
    }

    /**
     * 菜品每份对各 sku 的占用（菜品本身为 1）
     */
    private static Map<Long, Double> perUnit(OrderDishBean bean) {
        Map<Long, Double> result = new HashMap<>();
        if (bean == null || bean.dish == null) {
            return result;
        }
        result.put(bean.dish.skuId, 1d);
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                addDemand(child, 1, result);
            }
        }
        return result;
    }

    /**
     * 在购物车现有占用下还能点的份数（称重菜为重量）；own 不为 null 时其自身的占用算作可用
     */
    private double capacity(OrderDishBean bean, OrderDishBean own) {
        if (bean == null || bean.dish == null) {
            return UNLIMITED;
        }
        Map<Long, Double> demand = cartDemand();
        Map<Long, Double> freed = new HashMap<>();
        if (own != null) {
            addDemand(own, 1, freed);
        }
        double result = UNLIMITED;
        for (Map.Entry<Long, Double> entry : perUnit(bean).entrySet()) {
            double stock = stockOf(entry.getKey());
            if (stock >= UNLIMITED) {
                continue;
            }
            Double used = demand.get(entry.getKey());
            Double back = freed.get(entry.getKey());
            double left = stock - (used == null ? 0 : used) + (back == null ? 0 : back);
            result = Math.min(result, Math.max(left, 0) / entry.getValue());
        }
        return result;
    }

    /**
     * 菜单菜品是否有货：多规格菜品任一规格有货即可
     */
    private boolean hasAnyStock(OrderDishBean bean) {
        if (bean == null) {
            return false;
        }
        if (bean.extra instanceof PosGoodsSpuV1TO && ((PosGoodsSpuV1TO) bean.extra).goodsSkuList != null
                && ((PosGoodsSpuV1TO) bean.extra).goodsSkuList.size() > 1) {
            Map<Long, Double> demand = cartDemand();
            for (PosGoodsSkuV1TO sku : ((PosGoodsSpuV1TO) bean.extra).goodsSkuList) {
                Double used = sku == null ? null : demand.get(sku.id);
                if (sku != null && stockOf(sku.id) - (used == null ? 0 : used) > 0) {
                    return true;
                }
            }
            return false;
        }
        return capacity(bean, null) > 0;
    }

    /**
     * sku 已卖光；afterCart 时扣掉购物车中已点的量
     */
    public synchronized boolean isSkuSoldOut(long skuId, boolean afterCart) {
        double left = stockOf(skuId);
        if (afterCart && left < UNLIMITED) {
            Double used = cartDemand().get(skuId);
            left -= used == null ? 0 : used;
        }
        return left <= 0;
    }

    // ---------------------------------------------------------------- 判断

    /**
     * 菜品是否还能点（已售罄时提示）
     */
    public boolean isSellable(OrderDishBean bean) {
        if (hasAnyStock(bean)) {
            return true;
        }
        ToastUtils.show(DishUtils.getDishName(bean) + "已售罄");
        return false;
    }

    public boolean canSelect(OrderDishBean bean) {
        return isSellable(bean);
    }

    /**
     * 能否再加 amount（份数或重量），不够时提示
     */
    public boolean canAdd(OrderDishBean bean, double amount) {
        return canAdd(bean, amount, true);
    }

    public boolean canAdd(OrderDishBean bean, double amount, boolean tip) {
        boolean enough = amount <= capacity(bean, null);
        if (!enough && tip) {
            ToastUtils.show(getStockTip(bean));
        }
        return enough;
    }

    public boolean canIncrease(OrderDishBean bean, double step) {
        return canAdd(bean, step, true);
    }

    /**
     * 把菜品的数量设为 number 是否够：菜品现有的数量算作可用
     */
    public boolean canSetCount(OrderDishBean bean, double number) {
        return number <= capacity(bean, bean);
    }

    public boolean checkCount(OrderDishBean bean, double number) {
        return canSetCount(bean, number);
    }

    public boolean checkStock(OrderDishBean bean, double number) {
        return canSetCount(bean, number);
    }

    /**
     * 同 {@link #checkStock(OrderDishBean, double)}，不够且 tip 时提示
     */
    public boolean checkStock(OrderDishBean bean, double number, boolean tip) {
        boolean enough = canSetCount(bean, number);
        if (!enough && tip) {
            ToastUtils.show(getStockTip(bean));
        }
        return enough;
    }

    public boolean checkRetainStock(OrderDishBean bean, double number, boolean tip) {
        return checkStock(bean, number, tip);
    }

    /**
     * 编辑购物车中的菜品（套餐）时，改为 number 份是否够
     */
    public boolean checkEditStock(OrderDishBean original, double number) {
        return canSetCount(original, number);
    }

    /**
     * 还能点的份数（称重菜为重量），不限量时为 {@link #UNLIMITED}
     */
    public double getRemainCount(OrderDishBean bean) {
        return capacity(bean, null);
    }

    public double getEditRemainCount(OrderDishBean original) {
        return capacity(original, original);
    }

    /**
     * 菜品数量最多可设为多少（菜品现有的数量算作可用）
     */
    public double getRemainingCount(OrderDishBean bean) {
        return capacity(bean, bean);
    }

    public double getStock(OrderDishBean bean) {
        return capacity(bean, null);
    }

    public double getOriginStock(OrderDishBean original) {
        return capacity(original, original);
    }

    public boolean hasStock(OrderDishBean bean, double number) {
        return number <= getStock(bean);
    }

    public boolean hasOriginStock(OrderDishBean original, double number) {
        return original != null && number <= getOriginStock(original);
    }

    // ---------------------------------------------------------------- 提示

    public String getStockTip(OrderDishBean bean) {
        double left = capacity(bean, bean);
        String name = DishUtils.getDishName(bean);
        if (left <= 0) {
            return name + "已售罄";
        }
        return name + "库存不足，剩余" + (DishUtils.isWeightDish(bean) ? DishUtils.formatWeight(left) : String.valueOf((long) left));
    }

    public String getSellingOffTip(OrderDishBean bean) {
        return getStockTip(bean);
    }

    public String getLimitInfo(OrderDishBean bean) {
        return getStockTip(bean);
    }

    // ---------------------------------------------------------------- 余量

    /**
     * 菜品的余量状态（菜品现有的数量算作可用），起售数不够时为不足
     */
    public RetainResult checkRetain(OrderDishBean bean) {
        return RetainResult.of(capacity(bean, bean), Math.max(1, DishUtils.getMinCount(bean)));
    }

    /**
     * 套餐分组中子菜的余量状态
     *
     * @param remainCount 分组还能选的份数
     * @param freeOwn     子菜已选的数量算作可用
     */
    public RetainResult getRetainResult(OrderDishBean bean, double remainCount, boolean freeOwn) {
        double needed = Math.max(1, Math.min(remainCount, DishUtils.getMinCount(bean)));
        return RetainResult.of(capacity(bean, freeOwn ? bean : null), needed);
    }

    /**
     * 套餐点 comboCount 份时子菜的余量状态
     *
     * @param isEditing 编辑已点的套餐，子菜已有的数量算作可用
     */
    public RetainResult retain(OrderDishBean subDish, double comboCount, boolean isEditing) {
        double perCombo = Math.max(quantity(subDish), 1);
        double needed = perCombo * Math.max(comboCount, 1);
        return RetainResult.of(capacity(subDish, isEditing ? subDish : null), needed);
    }

    /**
     * 余量状态
     */
    public static final class RetainResult {

        public enum Type {
            /** 售罄 */
            NONE("已售罄"),
            /** 不足起售 */
            NOT_ENOUGH("余量不足"),
            /** 充足 */
            ENOUGH(""),
            /** 不限量 */
            NOT_SET("");

            public final String desc;

            Type(String desc) {
                this.desc = desc;
            }
        }

        public final Type type;
        /** 剩余量，不限量时为 {@link SellingOffManager#UNLIMITED} */
        public final double count;

        private RetainResult(Type type, double count) {
            this.type = type;
            this.count = count;
        }

        static RetainResult of(double left, double needed) {
            if (left >= UNLIMITED) {
                return notSet();
            }
            if (left <= 0) {
                return soldOut();
            }
            if (left < needed) {
                return notEnough(left);
            }
            return enough(left);
        }

        public static RetainResult notSet() {
            return new RetainResult(Type.NOT_SET, UNLIMITED);
        }

        public static RetainResult soldOut() {
            return new RetainResult(Type.NONE, 0);
        }

        public static RetainResult notEnough(double count) {
            return new RetainResult(Type.NOT_ENOUGH, count);
        }

        public static RetainResult enough(double count) {
            return new RetainResult(Type.ENOUGH, count);
        }
    }
}
