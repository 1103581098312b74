package com.sankuai.erp.waiter.ng.dish.menu.utils;

import android.graphics.Paint;
import android.text.TextUtils;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.CalculateManager;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 点菜页菜品工具：菜品（{@link OrderDishBean}，extra 为菜单中的 spu/套餐/分类 TO）的起售数、步进、
 * 称重、名称、数量统计，以及由菜品组装订单并算价。
 */
public final class DishUtils {

    private DishUtils() {
    }

    /**
     * 菜单中的 spu（extra 为 PosGoodsSpuV1TO 时），否则 null
     */
    private static PosGoodsSpuV1TO getSpu(OrderDishBean bean) {
        return bean != null && bean.extra instanceof PosGoodsSpuV1TO ? (PosGoodsSpuV1TO) bean.extra : null;
    }

    public static boolean isWeightDish(OrderDishBean bean) {
        return bean != null && bean.dish != null && bean.dish.isWeight;
    }

    public static boolean isComboDish(OrderDishBean bean) {
        if (bean == null) {
            return false;
        }
        if (bean.extra instanceof PosComboV1TO) {
            return true;
        }
        return bean.dish != null && (bean.dish.isCombo || bean.dish.type == GoodsTypeEnum.COMBO.getType());
    }

    /**
     * 套餐内的子菜（父菜品是套餐，或父菜品是套餐分组）
     */
    public static boolean isComboChild(OrderDishBean bean) {
        for (OrderDishBean p = bean == null ? null : bean.parent; p != null; p = p.parent) {
            if (isComboDish(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 多规格菜品：菜单 spu 下多于一个 sku
     */
    public static boolean isMultiSpec(OrderDishBean bean) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        return spu != null && CollectionUtils2.size(spu.goodsSkuList) > 1;
    }

    /**
     * 起售数，至少为 1
     */
    public static int getMinCount(OrderDishBean bean) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        return spu == null ? 1 : Math.max(spu.minCount, 1);
    }

    /**
     * 起售量：称重菜为起售重量，其它为起售份数（向上取整），不低于起售数
     */
    public static int getStartCount(OrderDishBean bean) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        int start = spu == null ? 0 : (int) Math.ceil(spu.startAmount);
        return Math.max(start, getMinCount(bean));
    }

    /**
     * 加减一次的步进份数，至少为 1
     */
    public static int getIncrement(OrderDishBean bean) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        int step = spu == null ? 1 : (int) Math.round(spu.incrementAmount);
        return Math.max(step, 1);
    }

    /**
     * 称重菜的起售重量；非称重菜为 0
     */
    public static double getMinWeight(OrderDishBean bean) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        if (!isWeightDish(bean) || spu == null) {
            return 0;
        }
        return Math.max(spu.startAmount, 0);
    }

    /**
     * 减一次要去掉的份数：一个步进；减后低于起售数时整道去掉
     */
    public static int getReduceCount(OrderDishBean bean) {
        int step = getIncrement(bean);
        int current = bean == null || bean.dish == null ? 0 : bean.dish.count;
        if (current > 0 && current - step < getMinCount(bean)) {
            return current;
        }
        return step;
    }

    /**
     * 菜品名：优先已点商品名，否则菜单 spu 名；不返回 null
     */
    public static String getDishName(OrderDishBean bean) {
        if (bean == null) {
            return "";
        }
        if (bean.dish != null && !TextUtils.isEmpty(bean.dish.name)) {
            return bean.dish.name;
        }
        if (bean.extra instanceof PosGoodsSpuV1TO && ((PosGoodsSpuV1TO) bean.extra).name != null) {
            return ((PosGoodsSpuV1TO) bean.extra).name;
        }
        if (bean.extra instanceof PosComboV1TO && ((PosComboV1TO) bean.extra).name != null) {
            return ((PosComboV1TO) bean.extra).name;
        }
        return bean.dishGroup == null ? "" : bean.dishGroup;
    }

    /**
     * 菜名显示：去掉首尾空白，null 为空串
     */
    public static String formatName(String name) {
        return name == null ? "" : name.trim();
    }

    /**
     * 临时菜名：去掉首尾空白并把连续空白合成一个空格
     */
    public static String normalizeName(String name) {
        return name == null ? "" : name.trim().replaceAll("\\s+", " ");
    }

    /**
     * 分类名：分类头菜品取分类 TO 的名称，否则取分组名
     */
    public static String getCategoryName(OrderDishBean bean) {
        if (bean == null) {
            return "";
        }
        if (bean.extra instanceof PosGoodsCateV1TO && ((PosGoodsCateV1TO) bean.extra).name != null) {
            return ((PosGoodsCateV1TO) bean.extra).name;
        }
        return bean.dishGroup == null ? "" : bean.dishGroup;
    }

    /**
     * 重量显示，最多三位小数并去掉末尾的 0，如 0.500 显示 0.5
     */
    public static String formatWeight(double weight) {
        return new BigDecimal(weight).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 文字按 textSize（px）排版的宽度
     */
    public static float measureText(String text, float textSize) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        return paint.measureText(text);
    }

    /**
     * 在套餐明细中不单独展示的商品：餐盒
     */
    public static boolean isExcluded(OrderDishBean bean) {
        return bean != null && bean.dish != null && bean.dish.type == GoodsTypeEnum.BOX.getType();
    }

    /**
     * 不参与菜品特价匹配：分类头、无商品、临时菜、餐盒、加料、套餐子菜，或没有可用活动
     */
    public static boolean isExcludedFromSpecialCampaign(OrderDishBean bean) {
        if (bean == null || bean.isGroup() || bean.dish == null) {
            return true;
        }
        if (bean.dish.isTemp || bean.dish.type == GoodsTypeEnum.BOX.getType()
                || bean.dish.type == GoodsTypeEnum.FEEDING.getType() || isComboChild(bean)) {
            return true;
        }
        return CollectionUtils2.isEmpty(bean.availableCampaigns);
    }

    /**
     * 加料：子菜品中类型为加料的
     */
    public static List<OrderDishBean> getAddons(OrderDishBean bean) {
        List<OrderDishBean> result = new ArrayList<>();
        if (bean == null || CollectionUtils2.isEmpty(bean.children)) {
            return result;
        }
        for (OrderDishBean child : bean.children) {
            if (child != null && child.dish != null && child.dish.type == GoodsTypeEnum.FEEDING.getType()) {
                result.add(child);
            }
        }
        return result;
    }

    /**
     * 菜品份数合计：称重菜按 1 份计
     */
    public static int countDishes(List<OrderDishBean> dishes) {
        int total = 0;
        if (CollectionUtils2.isEmpty(dishes)) {
            return total;
        }
        for (OrderDishBean bean : dishes) {
            if (bean == null || bean.dish == null) {
                continue;
            }
            total += isWeightDish(bean) ? 1 : bean.dish.count;
        }
        return total;
    }

    /**
     * 稍后上菜（未起菜）的菜品份数
     */
    public static int countWaitingDishes(List<OrderDishBean> dishes) {
        List<OrderDishBean> waiting = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(dishes)) {
            for (OrderDishBean bean : dishes) {
                if (bean != null && bean.dish != null && !bean.dish.isServing) {
                    waiting.add(bean);
                }
            }
        }
        return countDishes(waiting);
    }

    /**
     * 不同 spu 的个数
     */
    public static int countSpu(List<OrderDishBean> dishes) {
        Set<Long> spuIds = new HashSet<>();
        if (!CollectionUtils2.isEmpty(dishes)) {
            for (OrderDishBean bean : dishes) {
                if (bean != null && bean.dish != null) {
                    spuIds.add(bean.dish.spuId);
                }
            }
        }
        return spuIds.size();
    }

    /**
     * 由菜单菜品生成一份新的商品（一份，默认 sku），新单号且自成主项
     */
    public static OrderGoods buildGoods(OrderDishBean bean) {
        OrderGoods goods = new OrderGoods();
        goods.no = UUIDUtil.randomUUID();
        goods.parentNo = bean != null && bean.parent != null && bean.parent.dish != null ? bean.parent.dish.no : goods.no;
        goods.count = 1;
        goods.status = GoodsStatusEnum.TEMP.getType();
        goods.type = GoodsTypeEnum.NORMAL.getType();
        if (bean == null) {
            return goods;
        }
        if (bean.extra instanceof PosGoodsSpuV1TO) {
            PosGoodsSpuV1TO spu = (PosGoodsSpuV1TO) bean.extra;
            goods.spuId = spu.id;
            goods.spuName = spu.name;
            goods.name = spu.name;
            goods.unit = spu.unitName;
            goods.unitId = spu.unitId;
            goods.count = getMinCount(bean);
            PosGoodsSkuV1TO sku = getDefaultSku(spu);
            if (sku != null) {
                goods.skuId = sku.id;
                goods.specs = sku.spec;
                goods.price = sku.price;
                goods.actualPrice = sku.price;
                goods.memberPrice = sku.memberPrice;
            }
        } else if (bean.extra instanceof PosComboV1TO) {
            PosComboV1TO combo = (PosComboV1TO) bean.extra;
            goods.name = combo.name;
            goods.isCombo = true;
            goods.type = GoodsTypeEnum.COMBO.getType();
        }
        return goods;
    }

    private static PosGoodsSkuV1TO getDefaultSku(PosGoodsSpuV1TO spu) {
        if (CollectionUtils2.isEmpty(spu.goodsSkuList)) {
            return null;
        }
        for (PosGoodsSkuV1TO sku : spu.goodsSkuList) {
            if (sku != null && sku.defaultSku == 1) {
                return sku;
            }
        }
        return spu.goodsSkuList.get(0);
    }

    /**
     * 菜品（连同子菜品）及其已用活动组成的订单，用于单菜算价
     */
    public static Order buildOrder(OrderDishBean bean) {
        List<OrderDishBean> dishes = new ArrayList<>();
        dishes.add(bean);
        return buildOrder(dishes, true);
    }

    /**
     * 多个菜品组成的订单；withDiscounts 时带上菜品已用的活动
     */
    public static Order buildOrder(List<OrderDishBean> dishes, boolean withDiscounts) {
        Order order = new Order();
        List<OrderGoods> goods = new ArrayList<>();
        List<OrderDiscount> discounts = new ArrayList<>();
        if (dishes != null) {
            for (OrderDishBean bean : dishes) {
                collectGoods(bean, null, goods, withDiscounts ? discounts : null);
            }
        }
        order.setGoods(goods);
        order.setDiscounts(discounts);
        return order;
    }

    private static void collectGoods(OrderDishBean bean, OrderGoods parent, List<OrderGoods> goods, List<OrderDiscount> discounts) {
        if (bean == null || bean.isGroup()) {
            return;
        }
        if (bean.dish == null) {
            bean.dish = buildGoods(bean);
        }
        OrderGoods item = bean.dish;
        if (TextUtils.isEmpty(item.no)) {
            item.no = UUIDUtil.randomUUID();
        }
        if (parent != null) {
            item.parentNo = parent.no;
        } else if (TextUtils.isEmpty(item.parentNo)) {
            item.parentNo = item.no;
        }
        goods.add(item);
        if (discounts != null && bean.applyDiscounts != null) {
            discounts.addAll(bean.applyDiscounts);
        }
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                collectGoods(child, item, goods, discounts);
            }
        }
    }

    public static OrderCalculateResult calculate(Order order) {
        return CalculateManager.calculate(new OrderCalculateParam(order));
    }

    /**
     * 单菜算价，在菜品的复制品上进行，不改动传入的菜品
     *
     * @param withDiscounts 是否带上菜品已用的活动
     * @param memberPrice   是否按会员价（有会员价的商品）计价
     */
    public static OrderCalculateResult calculate(OrderDishBean bean, boolean withDiscounts, boolean memberPrice) {
        OrderDishBean copy = bean.cloneCompleted();
        List<OrderDishBean> dishes = new ArrayList<>();
        dishes.add(copy);
        Order order = buildOrder(dishes, withDiscounts);
        if (memberPrice) {
            for (OrderGoods goods : order.goods) {
                if (goods.memberPrice > 0) {
                    goods.actualPrice = goods.memberPrice;
                }
            }
        }
        return calculate(order);
    }

    /**
     * 多个菜品合起来算价（带已用活动）
     */
    public static OrderCalculateResult sumAmount(List<OrderDishBean> dishes) {
        return calculate(buildOrder(OrderDishBean.cloneList(dishes), true));
    }
}
