package com.sankuai.erp.waiter.ng.dish.menu.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;

import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils2;
import com.sankuai.erp.waiter.ng.dish.menu.data.AttachMessageBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishCart;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.stock.SellingOffManager;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.ObjectConverter;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsSpuTypeEnum;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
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
     * 这些活动中有作用于该规格的
     */
    public static boolean hasCampaignForSku(List<AbstractCampaign> campaigns, long skuId) {
        if (campaigns != null) {
            for (AbstractCampaign campaign : campaigns) {
                if (CampaignUtils2.isSkuMatched(campaign, skuId)) {
                    return true;
                }
            }
        }
        return false;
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
     * 由菜单菜品生成一份新的商品（一份，默认 sku，即上），新单号且自成主项
     */
    public static OrderGoods buildGoods(OrderDishBean bean) {
        OrderGoods goods = new OrderGoods();
        goods.no = UUIDUtil.randomUUID();
        goods.parentNo = bean != null && bean.parent != null && bean.parent.dish != null ? bean.parent.dish.no : goods.no;
        goods.count = 1;
        goods.status = GoodsStatusEnum.TEMP.getType();
        goods.type = GoodsTypeEnum.NORMAL.getType();
        goods.isServing = true;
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
        order.setBase(new OrderBase());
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
    // ---------------------------------------------------------------- 数量

    /**
     * 菜品的量：称重菜为重量，其它为份数（套餐为套餐份数）
     */
    public static double getRemainCount(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return 0;
        }
        return isWeightDish(bean) ? bean.dish.weight : bean.dish.count;
    }

    /**
     * 套餐份数
     */
    public static int getComboCount(OrderDishBean bean) {
        return bean == null || bean.dish == null ? 0 : bean.dish.count;
    }

    public static int getTotalCount(OrderDishBean bean) {
        return bean == null || bean.dish == null ? 0 : bean.dish.count;
    }

    /**
     * 加减一次的步进
     */
    public static int getStepCount(OrderDishBean bean) {
        return getIncrement(bean);
    }

    public static void setCount(OrderDishBean bean, int count) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.count = count;
        bean.dish.spuCount = count;
    }

    /**
     * 让一行菜代表同一 sku 已选的全部份数（用于按 sku 查余量），子菜品随之按比例改动
     */
    public static void setSameSkuCount(OrderDishBean bean, int count) {
        if (bean == null || bean.dish == null) {
            return;
        }
        int oldCount = bean.dish.count;
        setCount(bean, count);
        updateDishCount(bean, oldCount);
    }

    /**
     * 活动作用到的份数占菜品份数的比例（1 为全部份数）
     */
    public static void setCountRatio(OrderDishBean bean, double ratio) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.discountCount = (int) Math.round(bean.dish.count * ratio);
    }

    /**
     * 活动后的单价占原单价的比例（1 为原价）
     */
    public static void setPriceRatio(OrderDishBean bean, double ratio) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.actualPrice = Math.round(bean.dish.price * ratio);
    }

    /**
     * 份数改动后，加料等子菜品的份数随之按比例改动（oldCount 为改动前的份数）
     */
    public static void updateDishCount(OrderDishBean bean, int oldCount) {
        if (bean == null || bean.dish == null || oldCount <= 0 || bean.children == null) {
            return;
        }
        for (OrderDishBean child : bean.children) {
            if (child.dish != null) {
                child.dish.count = child.dish.count * bean.dish.count / oldCount;
            }
        }
    }

    /**
     * 取消选中的菜品：份数为 0，去掉其加料等子菜品
     */
    public static void removeDish(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return;
        }
        bean.dish.count = 0;
        bean.children = null;
    }

    /**
     * 还原为未选的菜品：份数为 0，去掉子菜品、做法与备注
     */
    public static void resetDish(OrderDishBean bean) {
        removeDish(bean);
        if (bean != null && bean.dish != null) {
            bean.dish.attrs = null;
            bean.dish.comment = null;
        }
    }

    /**
     * 把 source 的份数（mergeChildren 时连同同一 sku 子菜品的份数）并到 target 上
     */
    public static void mergeDish(OrderDishBean target, OrderDishBean source, boolean mergeChildren) {
        if (target == null || source == null || target.dish == null || source.dish == null) {
            return;
        }
        target.dish.count += source.dish.count;
        target.dish.spuCount = target.dish.count;
        if (!mergeChildren || source.children == null) {
            return;
        }
        if (target.children == null) {
            target.children = new ArrayList<>();
        }
        for (OrderDishBean child : source.children) {
            OrderDishBean same = null;
            for (OrderDishBean mine : target.children) {
                if (mine.dish != null && child.dish != null && mine.dish.skuId == child.dish.skuId) {
                    same = mine;
                    break;
                }
            }
            if (same != null) {
                same.dish.count += child.dish.count;
            } else {
                target.children.add(child);
            }
        }
    }

    // ---------------------------------------------------------------- 菜单状态

    /**
     * 菜品的 sku 在当前菜单中（可售）
     */
    public static boolean isOnSale(OrderDishBean bean) {
        long skuId;
        if (bean != null && bean.extra instanceof PosComboSkuV1TO) {
            skuId = ((PosComboSkuV1TO) bean.extra).skuId;
        } else if (bean != null && bean.dish != null) {
            skuId = bean.dish.skuId;
        } else {
            return false;
        }
        return DishMenuManager.getInstance().findBySkuId(skuId) != null;
    }

    /**
     * spu 的每个规格都已卖光（afterCart 时扣掉购物车中已点的）
     */
    public static boolean isSoldOut(PosGoodsSpuV1TO spu, boolean afterCart) {
        if (spu == null || CollectionUtils2.isEmpty(spu.goodsSkuList)) {
            return false;
        }
        for (PosGoodsSkuV1TO sku : spu.goodsSkuList) {
            if (sku != null && !SellingOffManager.getInstance().isSkuSoldOut(sku.id, afterCart)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 菜品受沽清限量（有售卖计划）
     */
    public static boolean needsStockCheck(OrderDishBean bean) {
        return SellingOffManager.getInstance().getStock(bean) < SellingOffManager.UNLIMITED;
    }

    public static boolean hasSpecs(PosGoodsSpuV1TO spu) {
        return spu != null && CollectionUtils2.size(spu.goodsSkuList) > 1;
    }

    /**
     * 单规格菜品；requireNoMethod 时还要求没有必选做法
     */
    public static boolean isSingleSpec(OrderDishBean bean, boolean requireNoMethod) {
        if (isMultiSpec(bean)) {
            return false;
        }
        PosGoodsSpuV1TO spu = getSpu(bean);
        return !requireNoMethod || spu == null || spu.methodRequired == 0;
    }

    /**
     * 菜品能否不经选择直接加一份：单规格、非称重（requireNoMethod 时还要没有必选做法）
     */
    public static boolean addDish(OrderDishBean bean, boolean requireNoMethod) {
        PosGoodsSpuV1TO spu = getSpu(bean);
        return isSingleSpec(bean, requireNoMethod) && !(spu != null && GoodsSpuTypeEnum.isWeight(spu.type));
    }

    public static String getCategoryBoId(OrderDishBean bean) {
        return bean == null || bean.dish == null ? "" : String.valueOf(bean.dish.cateId);
    }

    /**
     * 规格与做法的键：同一 sku 的两份菜品键相同时可视为同一种
     */
    public static String getSpecKey(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return "";
        }
        StringBuilder key = new StringBuilder().append(bean.dish.skuId).append('|').append(bean.dish.specs == null ? "" : bean.dish.specs);
        List<String> parts = new ArrayList<>();
        if (bean.dish.attrs != null) {
            for (OrderGoodsAttr attr : bean.dish.attrs) {
                parts.add(attr == null ? "" : attr.name + ":" + attr.values);
            }
        }
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                if (child.dish != null) {
                    parts.add(child.dish.skuId + "x" + child.dish.count);
                }
            }
        }
        java.util.Collections.sort(parts);
        for (String part : parts) {
            key.append('|').append(part);
        }
        return key.toString();
    }

    // ---------------------------------------------------------------- 复制与新建

    /**
     * 商品的深复制
     */
    public static OrderGoods copyDish(OrderGoods goods) {
        return goods == null ? null : ObjectConverter.deepCopy(goods, OrderGoods.class);
    }

    public static OrderGoods copyGoods(OrderGoods goods) {
        return copyDish(goods);
    }

    public static OrderGoods copyGoods(OrderDishBean bean) {
        return bean == null ? null : copyDish(bean.dish);
    }

    /**
     * 把 from 的商品（复制）与子菜品放到 to 上；deep 时子菜品也复制
     */
    public static void copyDish(OrderDishBean from, OrderDishBean to, boolean deep) {
        if (from == null || to == null) {
            return;
        }
        to.dish = copyDish(from.dish);
        if (from.extra != null) {
            to.extra = from.extra;
        }
        if (from.children == null) {
            to.children = null;
        } else if (deep) {
            to.children = new ArrayList<>();
            for (OrderDishBean child : from.children) {
                to.children.add(child.cloneCompleted());
            }
        } else {
            to.children = new ArrayList<>(from.children);
        }
    }

    /**
     * 用 from 的规格、做法、备注与子菜品补全 to（菜单新建的菜品）
     */
    public static void fillDishDetail(OrderDishBean from, OrderDishBean to) {
        if (from == null || to == null || from.dish == null || to.dish == null) {
            return;
        }
        to.dish.specs = from.dish.specs;
        to.dish.attrs = from.dish.attrs == null ? null : new ArrayList<>(from.dish.attrs);
        to.dish.comment = from.dish.comment;
        to.children = from.children == null ? null : new ArrayList<>(from.children);
    }

    public static OrderGoods createGoods(OrderDishBean bean) {
        return buildGoods(bean);
    }

    public static OrderGoods createDish(OrderDishBean bean) {
        return buildGoods(bean);
    }

    public static OrderGoods createOrderGoods(OrderDishBean bean) {
        return buildGoods(bean);
    }
    /**
     * 详情面板上菜品的附加信息（规格、做法、加料、备注）；受沽清限量时带上剩余量
     *
     * @param useOriginStock 编辑已点菜品时，菜品原有的量算作可用
     * @param addMode        新加菜品（不在购物车中）
     */
    public static CharSequence buildAttachMsg(OrderDishBean bean, boolean useOriginStock, boolean addMode) {
        String text = AttachMessageBuilder.of(bean).buildText();
        if (bean == null || !needsStockCheck(bean)) {
            return text;
        }
        double left = useOriginStock || !addMode ? SellingOffManager.getInstance().getOriginStock(bean)
                : SellingOffManager.getInstance().getStock(bean);
        String stock = "剩余" + (isWeightDish(bean) ? formatWeight(left) : String.valueOf((long) left));
        return TextUtils.isEmpty(text) ? stock : text + "，" + stock;
    }
    // ---------------------------------------------------------------- 订单与购物车

    /**
     * 下单请求：订单本身
     */
    public static OrderTO toOrderParams(Order order) {
        return new OrderTO().setOrder(order);
    }

    /**
     * 改单（如按营销结果更新订单）请求：订单本身
     */
    public static OrderTO buildUpdateReq(Order order) {
        return toOrderParams(order);
    }

    /**
     * 算价后把订单中同一单号商品的价格写回购物车的菜品行（连同子菜品），并标记参与活动的行
     */
    public static void syncOrderToCart(Order order, DishCart cart) {
        if (order == null || order.getGoods() == null || cart == null) {
            return;
        }
        java.util.Map<String, OrderGoods> byNo = new java.util.HashMap<>();
        for (OrderGoods goods : order.getGoods()) {
            if (goods != null && goods.no != null) {
                byNo.put(goods.no, goods);
            }
        }
        for (OrderDishBean line : cart.getDishes()) {
            syncGoods(line, byNo);
            if (line.dish != null && byNo.containsKey(line.dish.no)) {
                line.isCampaign = byNo.get(line.dish.no).discountCount > 0;
            }
        }
    }

    private static void syncGoods(OrderDishBean bean, java.util.Map<String, OrderGoods> byNo) {
        if (bean == null || bean.dish == null) {
            return;
        }
        OrderGoods goods = byNo.get(bean.dish.no);
        if (goods != null && goods != bean.dish) {
            bean.dish.actualPrice = goods.actualPrice;
            bean.dish.totalPrice = goods.totalPrice;
            bean.dish.originalTotalPrice = goods.originalTotalPrice;
            bean.dish.discountCount = goods.discountCount;
        }
        if (bean.children != null) {
            for (OrderDishBean child : bean.children) {
                syncGoods(child, byNo);
            }
        }
    }

    /**
     * 购物车引导浮层点过后不再显示购物车的操作提示
     */
    public static void onCartCoverClicked(Activity activity) {
        PreferenceHelper.getCommonPreferences().edit().putBoolean(KEY_CART_TIP, false).apply();
    }

    /** 购物车操作提示是否还要显示（公共偏好设置中的键） */
    public static final String KEY_CART_TIP = "sp_key_cart_tip";
    /**
     * 菜品的数量、重量与做法（商品的复制），用来套到同一菜品的其它规格上
     */
    public static OrderGoods getGoodsInfo(OrderDishBean bean) {
        return copyGoods(bean);
    }

    /**
     * 把 info 的份数、重量与做法套到 target 的商品上（target 的规格不变）；target 没有商品时新建
     */
    public static void applyGoodsInfo(OrderDishBean target, OrderGoods info) {
        if (target == null || info == null) {
            return;
        }
        if (target.dish == null) {
            target.dish = new OrderGoods();
        }
        target.dish.count = info.count;
        target.dish.spuCount = info.spuCount;
        target.dish.weight = info.weight;
        target.dish.isWeight = info.isWeight;
        target.dish.attrs = info.attrs == null ? null : new ArrayList<>(info.attrs);
        target.dish.comment = info.comment;
    }
    /**
     * 检查提示中的菜品说明：名字，有附加信息时带上附加信息
     */
    public static String buildCheckInfo(OrderDishBean bean) {
        String name = getDishName(bean);
        String attach = AttachMessageBuilder.of(bean).forCompare(true).buildText();
        return TextUtils.isEmpty(attach) ? name : name + "（" + attach + "）";
    }
    /**
     * 营销等请求中的订单：订单本身
     */
    public static OrderTO convertOrder(Order order) {
        return toOrderParams(order);
    }

    /**
     * 菜品（连同子菜品）按其已用优惠算出的金额；不改动传入的菜品
     */
    public static long getGoodsAmount(OrderDishBean bean) {
        if (bean == null || bean.dish == null) {
            return 0;
        }
        OrderCalculateResult result = calculate(bean, true, false);
        if (result == null) {
            return 0;
        }
        OrderCalculateResult plain = calculate(bean, false, false);
        long alone = plain == null ? 0 : Math.max(0, plain.getReductionBasePrice() - result.getReductionBasePrice());
        // a discount needing the order's other dishes (a buy-free's free dish) is not priced alone: it keeps what the order's pricing took off the line beyond what pricing alone took
        return result.getReductionBasePrice() - Math.max(0, bean.dish.originalTotalPrice - bean.dish.totalPrice - alone);
    }
    /**
     * 把 from 所选菜品的规格、价格、做法、备注与子菜品套到 to 上（to 的单号不变）；deep 时子菜品也复制
     */
    public static void copyDishInfo(OrderDishBean from, OrderDishBean to, boolean deep) {
        if (from == null || to == null || from.dish == null || to.dish == null) {
            return;
        }
        OrderGoods source = from.dish;
        OrderGoods target = to.dish;
        target.skuId = source.skuId;
        target.spuId = source.spuId;
        target.name = source.name;
        target.spuName = source.spuName;
        target.specs = source.specs;
        target.price = source.price;
        target.actualPrice = source.actualPrice;
        target.memberPrice = source.memberPrice;
        target.attrs = source.attrs == null ? null : new ArrayList<>(source.attrs);
        target.comment = source.comment;
        if (from.extra != null) {
            to.extra = from.extra;
        }
        if (from.children == null) {
            to.children = null;
            return;
        }
        to.children = new ArrayList<>();
        for (OrderDishBean child : from.children) {
            to.children.add(deep ? child.cloneCompleted() : child);
        }
    }

    /**
     * 菜品的规格、做法、加料与备注说明；withPrice 时带上加价
     */
    public static String getDishInfoText(OrderDishBean bean, boolean withPrice) {
        return AttachMessageBuilder.of(bean).forCompare(!withPrice).buildText();
    }
}
