/*
 * Converts cached menu data into the beans sent to an ordering device, and turns the device's
 * order request back into order lines. buildDishData fills a download bean with categories, dishes
 * and combos read from CacheUtil, and leaves out items whose status is off or whose code is
 * missing. buildOrderingGoods checks each requested single dish and combo against the cache and
 * appends OrderGoods lines to the Order, throwing RmsException when a request breaks a rule. A
 * combo becomes one parent line followed by one child line per member, linked through parentNo.
 * isDishGift looks through an order's discounts to find a gift aimed at one line.
 */
package com.sankuai.sjst.rms.ls.dcb.util;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sankuai.erp.wx.bean.ComboDishes;
import com.sankuai.erp.wx.bean.DLCbDishesBean;
import com.sankuai.erp.wx.bean.DLComboDishesBean;
import com.sankuai.erp.wx.bean.DLDishesBean;
import com.sankuai.erp.wx.bean.DLDishesTypeBean;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsCateV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.dcb.enums.OperateCommentType;
import com.sankuai.sjst.rms.ls.dcb.vo.CategoryVO;
import com.sankuai.sjst.rms.ls.dcb.vo.ComboDishVO;
import com.sankuai.sjst.rms.ls.dcb.vo.ComboVO;
import com.sankuai.sjst.rms.ls.dcb.vo.DishVO;
import com.sankuai.sjst.rms.ls.goods.util.GoodsUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DishUtil {

    private DishUtil() {
    }

    /**
     * 构建菜品信息
     *
     * @param bean 下载数据
     */
    public static void buildDishData(TeDownLoadDataBean bean) {
        // Categories come from the cache, keyed by POS category id. When none are cached, the bean
        // gets neither dish types nor combos, only the default units at the end.
        Map<String, CategoryVO> cacheCateDishComMap = CacheUtil.queryCategories();
        if (CollectionUtils.isNotEmpty(cacheCateDishComMap)) {
            List<DLDishesTypeBean> dishesList = Lists.newArrayListWithExpectedSize(cacheCateDishComMap.size());
            for (Map.Entry<String, CategoryVO> entry : cacheCateDishComMap.entrySet()) {
                String posCateId = entry.getKey();
                CategoryVO label = entry.getValue();
                // 如果分类下无菜品则不推送
                if (CollectionUtils.isEmpty(label.getDishes())) {
                    log.info("buildDishData the category({})'s dishes is empty and skip.", label.getCate().getName());
                    continue;
                }

                DLDishesTypeBean dlDishesTypeBean = new DLDishesTypeBean();
                dlDishesTypeBean.setTypeCode(posCateId);
                dlDishesTypeBean.setTypeName(label.getCate().getName());
                dlDishesTypeBean.setDishesList(buildDishBeans(label.getDishes()));
                dishesList.add(dlDishesTypeBean);
                // The size check runs after each add, so the loop stops as soon as the list holds
                // MAX_COUNT_99 categories, and later entries are dropped.
                if (dishesList.size() >= CommonConstant.MAX_COUNT_99) {
                    log.warn("buildDishData categories exceed max count");
                    break;
                }
            }

            bean.setDLDishesTypeBeans(dishesList);
            // Combos are built only inside this branch, so an empty category cache also leaves the
            // combo list unset.
            buildComboData(bean);
        }
        // Runs whether or not any categories were found.
        bean.setDishesUnit(CommonConstant.DISH_DEFAULT_UNITS);
    }

    private static void buildComboData(TeDownLoadDataBean bean) {
        List<DLComboDishesBean> cbDishesMenusBeans = Lists.newArrayList();

        // Every cached combo is tried, and the ones buildComboBean rejects with null are skipped.
        // The list set on the bean may be empty but is never null.
        for (Map.Entry<String, ComboVO> entry : CacheUtil.queryCombos().entrySet()) {
            ComboVO comboVO = entry.getValue();
            DLComboDishesBean cbDishesMenusBean = buildComboBean(comboVO);
            if (cbDishesMenusBean == null) {
                continue;
            }

            cbDishesMenusBeans.add(cbDishesMenusBean);
            log.info("DishUtil addCombo({})", cbDishesMenusBean);
        }
        bean.setComboDishesBeans(cbDishesMenusBeans);
    }

    /**
     * Returns an immutable empty list for null or empty input. Otherwise it returns only the
     * dishes buildDishBean accepts, in input order.
     */
    private static List<DLDishesBean> buildDishBeans(List<DishVO> dishes) {
        List<DLDishesBean> dishesList;
        if (CollectionUtils.isEmpty(dishes)) {
            dishesList = Collections.emptyList();
        } else {
            dishesList = Lists.newArrayListWithExpectedSize(dishes.size());
            for (DishVO dish : dishes) {
                DLDishesBean dlDishesBean = buildDishBean(dish);
                if (dlDishesBean == null) {
                    continue;
                }
                dishesList.add(dlDishesBean);
                log.info("DishUtil addDish({})", dlDishesBean);
            }
        }
        return dishesList;
    }

    /**
     * Returning null makes the caller skip the dish. That happens when the SPU status equals
     * DISH_STATUS_OFF or its code is null or empty.
     */
    private static DLDishesBean buildDishBean(DishVO dish) {
        // Short.valueOf boxes the status before Objects.equals, which returns false for equal
        // numbers held in different wrapper types.
        if (Objects.equals(CommonConstant.DISH_STATUS_OFF, Short.valueOf(dish.getSpu().getStatus()))) {
            return null;
        }

        if (Strings.isNullOrEmpty(dish.getSpu().getCode())) {
            log.warn("DishUtil buildDishBean dish({})'s spu code is null, so ignore.", dish);
            return null;
        }

        DLDishesBean dlDishesBean = new DLDishesBean();
        PosGoodsSpuV1TO spuVO = dish.getSpu();
        // The SPU code serves as both the dish number and the numeric mnemonic, while the letter
        // mnemonic is the lower-cased, shortened pinyin.
        dlDishesBean.setDishesNo(spuVO.getCode());
        dlDishesBean.setNumMnemonicCode(spuVO.getCode());
        dlDishesBean.setMnemonicCode(formatPinyin(spuVO.getPinyin()));
        dlDishesBean.setUnit(spuVO.getUnitName());

        PosGoodsSkuV1TO sku = dish.getSku();
        dlDishesBean.setDishesName(spuVO.getName());
        // Name and unit come from the SPU, but the price comes from the SKU, passed through
        // PriceUtil.fen2yuan and sent as a string.
        dlDishesBean.setPrice(PriceUtil.fen2yuan(sku.getPrice()).toString());
        return dlDishesBean;
    }

    /**
     * Lower-cases the pinyin and cuts it when it is longer than DISH_PINYIN_NO_LEN. The cut keeps
     * DISH_PINYIN_NO_LEN characters, so with a length of 6, "hongshaorou" becomes "hongsh".
     * Null or empty input is returned as it is.
     */
    private static String formatPinyin(String pinyin) {
        if (!Strings.isNullOrEmpty(pinyin)) {
            String head = pinyin.toLowerCase();
            if (head.length() > CommonConstant.DISH_PINYIN_NO_LEN) {
                head = head.substring(0, CommonConstant.DISH_PINYIN_NO_LEN);
            }
            return head;
        }
        return pinyin;
    }

    /**
     * Returns null for a combo whose status equals DISH_STATUS_OFF, whose code is null or empty,
     * or whose code is longer than COMBO_NO_MAX_LEN. An accepted combo's code is sent as its combo
     * id.
     */
    private static DLComboDishesBean buildComboBean(ComboVO comboVO) {
        if (Objects.equals(CommonConstant.DISH_STATUS_OFF, Short.valueOf(comboVO.getCombo().getStatus()))) {
            return null;
        }

        if (Strings.isNullOrEmpty(comboVO.getCombo().getCode())) {
            log.warn("buildComboBean comboVO({})'s code is null, so ignore.", comboVO);
            return null;
        }

        if (comboVO.getCombo().getCode().length() > CommonConstant.COMBO_NO_MAX_LEN) {
            log.warn("buildComboBean comboVO({})'s code length is exceed, so ignore.", comboVO);
            return null;
        }

        DLComboDishesBean dlComboDishesBean = new DLComboDishesBean();
        dlComboDishesBean.setComboName(comboVO.getCombo().getName());
        dlComboDishesBean.setComboId(comboVO.getCombo().getCode());
        List<DLCbDishesBean> dishesList = Lists.newArrayList();
        // Unlike single dishes, no combo member is filtered out, so each ComboDishVO yields one
        // DLCbDishesBean in the same order.
        for (ComboDishVO comboDishVO : comboVO.getDishes()) {
            DLCbDishesBean dlCbDishesBean = buildComboDish(comboDishVO);
            dishesList.add(dlCbDishesBean);
        }
        dlComboDishesBean.setDishesList(dishesList);
        return dlComboDishesBean;
    }

    /**
     * The count sent for a member is its combo SKU's minimum amount, and its price is the member's
     * own SKU price, not a share of the combo price.
     */
    private static DLCbDishesBean buildComboDish(ComboDishVO comboDishVO) {
        DLCbDishesBean dlCbDishesBean = new DLCbDishesBean();
        PosGoodsSpuV1TO spuVO = comboDishVO.getSpu();
        dlCbDishesBean.setDishesName(spuVO.getName());
        dlCbDishesBean.setUnit(comboDishVO.getSpu().getUnitName());
        dlCbDishesBean.setDishesCount(comboDishVO.getComboSku().getMinAmount());
        dlCbDishesBean.setDishesNo(spuVO.getCode());
        dlCbDishesBean.setNumMnemonicCode(spuVO.getCode());
        dlCbDishesBean.setMnemonicCode(formatPinyin(spuVO.getPinyin()));

        dlCbDishesBean.setPrice(PriceUtil.fen2yuan(comboDishVO.getSku().getPrice()).toString());
        return dlCbDishesBean;
    }

    /**
     * Replaces the order's goods with a new list first, so any lines already on the Order are
     * discarded. Single dishes are then added before combos, and every line gets a fresh UUID,
     * TEMP status and the caller's account id as operator.
     */
    public static void buildOrderingGoods(Order order, OrderBean orderBean, RequestContext.Context context) {
        order.setGoods(Lists.newArrayList());
        buildOrderingDishes(order, orderBean.getSingleDishes(), context);
        buildOrderingCombos(order, orderBean.getComboDishes(), context);
    }

    private static void buildOrderingDishes(Order order, SingleDishes[] dishes, RequestContext.Context context) {
        // A null or empty array adds nothing.
        if (dishes == null || dishes.length == 0) {
            return;
        }
        for (SingleDishes singleDish : dishes) {
            buildOrderingDish(order, singleDish, context);
        }
    }

    private static void buildOrderingDish(Order order, SingleDishes singleDish, RequestContext.Context context) {

        OrderGoods goods = new OrderGoods();
        goods.setType(GoodsTypeEnum.NORMAL.getType());
        goods.setStatus(GoodsStatusEnum.TEMP.getType());
        // A single dish is its own parent: parentNo is set to its own fresh number, the same
        // pattern used for combo parents.
        goods.setNo(UUIDUtil.randomUUID());
        goods.setParentNo(goods.getNo());
        goods.setIsCombo(Boolean.FALSE);
        goods.setComment(CacheUtil.queryMultiComment(OperateCommentType.OPERATION_COMMENT_DISHES_OPERATION,
                singleDish.getMethod()));
        // Option 1024 marks a temporary dish described entirely by the request. Separately, option
        // 1 makes isServing false, and any other option makes it true.
        goods.setIsTemp(Objects.equals(1024, singleDish.getOption()));
        goods.setOrderOperator(context.getAccountId().intValue());
        goods.setOrderOperatorType(CommonConstant.OPERATOR_TYPE_WAITER);
        goods.setSource(OrderSourceEnum.ORDER_PDA.getSource());
        goods.setIsServing(1 != singleDish.getOption());

        // A temporary dish takes its name, unit, printer and price from the request, with the
        // price converted by PriceUtil.yuan2fen. A whole quantity such as 2.0 gives count 2, while
        // 1.5 gives a weighed line with weight 1.5 and no count set here.
        if (goods.isIsTemp()) {
            // Throws when the requested name equals any SPU name in the cached goods
            // configuration. Nothing is checked when that configuration is absent.
            checkTempDishName(singleDish);
            goods.setName(singleDish.getDishesName());
            goods.setSpuName(singleDish.getDishesName());
            goods.setUnit(singleDish.getUnit());
            goods.setPrice(PriceUtil.yuan2fen(singleDish.getPrice()));
            goods.setPrinterId(singleDish.getExtra());
            if (NumberUtil.isInteger(singleDish.getNum())) {
                goods.setIsWeight(Boolean.FALSE);
                goods.setCount((int) singleDish.getNum());
            } else {
                goods.setIsWeight(Boolean.TRUE);
                goods.setWeight(NumberUtil.float2Double(singleDish.getNum()));
            }
        } else {
            // A menu dish is looked up by number, checked for start amount and sale rules, and
            // then takes every catalogue field from the cache rather than from the request.
            DishVO dishVO = CacheUtil.queryDish(singleDish.getDishesNo());
            checkOrderingDish(dishVO, singleDish);
            // A weighed SPU records the quantity as weight with count 1. Otherwise the quantity
            // must be whole, so 2.0 becomes count 2 and 2.5 throws DCB_DISH_COUNT_INVALID.
            goods.setIsWeight(Objects.equals(CommonConstant.SPU_TYPE_WEIGHT, dishVO.getSpu().getType()));
            if (goods.isIsWeight()) {
                goods.setWeight(NumberUtil.float2Double(singleDish.getNum()));
                goods.setCount(1);
            } else {
                checkDishCountIsInteger(singleDish.getNum(), ExceptionCode.DCB_DISH_COUNT_INVALID);
                goods.setCount((int) singleDish.getNum());
            }
            goods.setCateId(dishVO.getCate().getId());
            goods.setSpuId(dishVO.getSpu().getId());
            goods.setSpuName(dishVO.getSpu().getName());
            goods.setName(dishVO.getSpu().getName());
            goods.setUnit(dishVO.getSpu().getUnitName());
            goods.setSkuId(dishVO.getSku().getId());
            // Specs are copied only when the SPU has more than one SKU.
            if (dishVO.getSpu().getGoodsSkuList().size() > 1) {
                goods.setSpecs(dishVO.getSku().getSpec());
            }
            goods.setPrice(dishVO.getSku().getPrice());
        }
        // spuCount copies count after both branches, so a weighed menu dish ends with spuCount 1.
        goods.setSpuCount(goods.getCount());
        order.getGoods().add(goods);
    }

    private static void checkTempDishName(SingleDishes singleDish) {
        PosAllGoodsV1TO posAllGoods = CacheUtil.queryGoodsConfig();
        if (posAllGoods != null) {
            for (PosGoodsCateV1TO posGoodsCateV1TO : posAllGoods.getPosCategoryList()) {
                for (PosGoodsSpuV1TO posGoodsSpuV1TO : posGoodsCateV1TO.getPosGoodsSpuList()) {
                    if (Objects.equals(posGoodsSpuV1TO.getName(), singleDish.getDishesName())) {
                        throw new RmsException(ExceptionCode.DCB_DISH_TEMP_NAME_DUPLICATED, posGoodsSpuV1TO.getName());
                    }
                }
            }
        }
    }

    /**
     * The requested quantity must be at least the SPU start amount. For example, 0.5 against a
     * start amount of 1 throws DCB_DISH_LE_MIN_COUNT with the dish number and the start amount.
     */
    private static void checkOrderingDish(DishVO dishVO, SingleDishes singleDish) {
        if (singleDish.getNum() < dishVO.getSpu().getStartAmount()) {
            throw new RmsException(ExceptionCode.DCB_DISH_LE_MIN_COUNT, singleDish.getDishesNo(),
                    dishVO.getSpu().getStartAmount());
        }

        checkDishCanSale(dishVO);
    }

    /**
     * A dish whose SPU has isShowLimit set is refused with DCB_DISH_SALE_IN_COMBO. One that
     * GoodsUtil finds outside its sale time is refused with DCB_DISH_IS_NOT_SALE.
     */
    private static void checkDishCanSale(DishVO dishVO) {
        if (dishVO.getSpu().isShowLimit()) {
            throw new RmsException(ExceptionCode.DCB_DISH_SALE_IN_COMBO, dishVO.getSpu().getName());
        }

        if (!GoodsUtil.isSpuInSaleTime(CacheUtil.queryGoodsConfig(), dishVO.getSpu())) {
            throw new RmsException(ExceptionCode.DCB_DISH_IS_NOT_SALE, dishVO.getSpu().getCode());
        }
    }

    private static void buildOrderingCombos(Order order, ComboDishes[] comboDishes,
                                            RequestContext.Context context) {
        // A null or empty array adds nothing.
        if (comboDishes == null || comboDishes.length <= 0) {
            return;
        }

        for (ComboDishes comboDish : comboDishes) {
            buildComboGoods(order, comboDish, context);
        }
    }

    private static void buildComboGoods(Order order, ComboDishes comboDishes,
                                        RequestContext.Context context) {
        ComboVO comboVO = CacheUtil.queryCombo(comboDishes.getComboId());
        SingleDishes[] details = comboDishes.getDetails();
        // The request must carry at least one detail per cached combo member. This guard also
        // keeps the index-based reads of details below within bounds, and any details beyond the
        // member count are ignored.
        if (details == null || details.length == 0 || details.length < comboVO.getDishes().size()) {
            throw new RmsException(ExceptionCode.DCB_COMBO_DISH_COUNT_INVALID);
        }
        // The parent line is added to the order before its children. Members are paired with
        // request details purely by position.
        OrderGoods parent = buildOrderingParentComboDish(order, comboVO, comboDishes, context);
        for (int index = 0; index < comboVO.getDishes().size(); index++) {
            buildOrderingChildComboDish(order, parent, comboVO.getDishes().get(index),
                    comboDishes.getDetails()[index], context);
        }
    }

    private static OrderGoods buildOrderingParentComboDish(Order order, ComboVO comboCache, ComboDishes comboDishes,
                                                           RequestContext.Context context) {
        PosComboV1TO combo = comboCache.getCombo();
        OrderGoods parent = new OrderGoods();
        parent.setCateId(comboCache.getCate().getId());
        parent.setGroupId(0);
        parent.setSpuId(combo.getSpuId());
        parent.setSkuId(combo.getId());
        parent.setNo(UUIDUtil.randomUUID());
        parent.setParentNo(parent.getNo());
        parent.setName(combo.getName());
        parent.setSpuName(combo.getName());
        parent.setOrderOperator(context.getAccountId().intValue());
        parent.setOrderOperatorType(CommonConstant.OPERATOR_TYPE_WAITER);
        parent.setType(GoodsTypeEnum.COMBO.getType());
        parent.setStatus(GoodsStatusEnum.TEMP.getType());

        // The combo count is derived from the first detail only.
        parent.setCount(buildComboCount(comboCache, comboDishes));
        parent.setSpuCount(parent.getCount());
        // The count checks run before the prices are set and before the parent is added, so a
        // failure leaves the order without this combo.
        if (parent.getCount() <= 0) {
            throw new RmsException(ExceptionCode.DCB_COMBO_COUNT_MUST_GT_0);
        }

        if (parent.getCount() < combo.getMinCount()) {
            throw new RmsException(ExceptionCode.DCB_COMBO_LE_MIN_COUNT, combo.getCode(), combo.getMinCount());
        }

        // The parent carries the full combo price as its price, actual price and total price.
        parent.setPrice(combo.getPrice());
        parent.setActualPrice(combo.getPrice());
        parent.setTotalPrice(parent.getActualPrice());
        parent.setIsCombo(Boolean.TRUE);
        parent.setIsTemp(Boolean.FALSE);
        parent.setIsWeight(Boolean.FALSE);
        // The parent is added before isServing is decided. It is the same object, so the setting
        // below still applies to the line in the order.
        order.addToGoods(parent);
        // The parent is marked serving as soon as any member detail has an option other than 1. It
        // stays not serving only when all of them are 1.
        parent.setIsServing(Boolean.FALSE);
        for (int index = 0; index < comboCache.getDishes().size(); index++) {
            if (comboDishes.getDetails()[index].getOption() != 1) {
                parent.setIsServing(Boolean.TRUE);
                break;
            }
        }

        return parent;
    }

    /**
     * Works out how many combos were ordered from the first detail. Its quantity must be whole,
     * and dividing it by the first member's minimum amount must again give a whole number. For
     * example, 6 with a minimum of 2 gives 3, while 5 with a minimum of 2 gives 2.5 and throws
     * DCB_COMBO_DISH_COUNT_INVALID.
     */
    private static int buildComboCount(ComboVO comboCache, ComboDishes comboDishes) {
        float baseCount = comboDishes.getDetails()[0].getNum();
        checkDishCountIsInteger(baseCount, ExceptionCode.DCB_COMBO_DISH_COUNT_INVALID);
        baseCount = baseCount / comboCache.getDishes().get(0).getComboSku().getMinAmount();
        checkDishCountIsInteger(baseCount, ExceptionCode.DCB_COMBO_DISH_COUNT_INVALID);
        return (int) baseCount;
    }

    private static void checkDishCountIsInteger(float count, ExceptionCode invalidExp) {
        if (!NumberUtil.isInteger(count)) {
            throw new RmsException(invalidExp);
        }
    }

    /**
     * Each member line points at the parent through parentNo and takes its combo group id. Its
     * spuCount equals the combo count while its count stays the member's minimum amount, so three
     * combos with a minimum of 2 give count 2 and spuCount 3.
     */
    private static void buildOrderingChildComboDish(Order order,
                                                    OrderGoods parent,
                                                    ComboDishVO comboDishVO,
                                                    SingleDishes singleDishes,
                                                    RequestContext.Context context) {
        OrderGoods child = new OrderGoods();
        child.setCateId(comboDishVO.getCate().getId());
        child.setGroupId((int) comboDishVO.getComboGroup().getId());
        child.setSpuId(comboDishVO.getSpu().getId());
        child.setSkuId(comboDishVO.getSku().getId());
        child.setNo(UUIDUtil.randomUUID());
        child.setParentNo(parent.getNo());
        child.setSpuName(comboDishVO.getSpu().getName());
        child.setName(comboDishVO.getSpu().getName());
        if (comboDishVO.getSpu().getGoodsSkuList().size() > 1) {
            child.setSpecs(comboDishVO.getSku().getSpec());
        }
        child.setUnit(comboDishVO.getSpu().getUnitName());
        child.setOrderOperator(context.getAccountId().intValue());
        child.setOrderOperatorType(CommonConstant.OPERATOR_TYPE_WAITER);
        child.setType(GoodsTypeEnum.NORMAL.getType());
        child.setStatus(GoodsStatusEnum.TEMP.getType());

        child.setSpuCount(parent.getCount());
        child.setCount(comboDishVO.getComboSku().getMinAmount());
        // The member keeps its SKU price, but its actual and total price are zero, so only the
        // parent carries the combo's charged amounts.
        child.setPrice(comboDishVO.getSku().getPrice());
        child.setActualPrice(0L);
        child.setTotalPrice(0L);
        child.setIsCombo(Boolean.TRUE);
        child.setIsServing(Boolean.TRUE);
        child.setIsTemp(Boolean.FALSE);
        child.setIsWeight(Boolean.FALSE);
        child.setComment(CacheUtil.queryMultiComment(OperateCommentType.OPERATION_COMMENT_DISHES_OPERATION,
                singleDishes.getMethod()));

        // This overrides the TRUE set above: option 1 makes the member not serving.
        child.setIsServing(1 != singleDishes.getOption());
        order.addToGoods(child);
    }

    /**
     * Returns TRUE when the order has a discount in CUSTOM mode with GOODS_PRESENT type whose JSON
     * detail parses to a GoodsCustomDetail naming this line's number. Returns FALSE when there are
     * no discounts or none match.
     */
    public static Boolean isDishGift(Order order, OrderGoods orderGoods) {
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            return Boolean.FALSE;
        }

        for (OrderDiscount discount : order.getDiscounts()) {
            if (Objects.equals(DiscountMode.CUSTOM.getValue(), discount.getMode())
                    && Objects.equals(CustomType.GOODS_PRESENT.getValue(), discount.getType())) {
                // The detail JSON is parsed only for discounts that pass the mode and type check,
                // and it is parsed again on every call.
                GoodsCustomDetail detail = GsonUtil.json2T(discount.getDetail(), GoodsCustomDetail.class);
                if (Objects.equals(orderGoods.getNo(), detail.getGoodsNo())) {
                    return Boolean.TRUE;
                }
            }
        }

        return Boolean.FALSE;
    }
}
