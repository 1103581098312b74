/*
 * Static helpers for the shopping cart. They build Stream pipelines from the small singleton
 * functions and predicates in this package, check cook-method selections and mandatory goods,
 * format quantities and prompts, edit amount text one key at a time, and summarise order changes
 * into titled NameCodePair sections. The summary path runs buildOrderChangeSummary, then
 * filterUnionParents (which groups and merges goods for parent union orders), then buildSection
 * with appendGoodsDescription, and finally ItemCollector, which drops null sections. The mutable
 * state is the static modifiable flag and a shared NumberFormat used for weights.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.shoppingcart.logic.goods_pick.GoodsType;
import com.sankuai.ng.business.shoppingcart.sdk.bean.Event;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.NumericStringUtils;
import com.sankuai.ng.business.shoppingcart.vo.CommentParams;
import com.sankuai.ng.business.shoppingcart.vo.NameCodePair;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.PrintGuestMakeOrderOption;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderStaff;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigQuery;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShoppingCartHelper {

    /**
     * Process-wide flag that starts true and changes only through setModifiable. When it is false,
     * ensureModifiable shows a toast and returns false. Nothing in this class sets it back on its
     * own.
     */
    private static boolean modifiable = true;

    /**
     * Default-locale NumberFormat shared by the weight formatters. With its default settings a
     * weight of 1.5 prints as 1.5 and a weight of 2.0 prints as 2.
     */
    private static NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * Fills the request with two new lists copied from the configured comments: dish-level
     * operation comments go into sigleComments and order-level comments go into wholeCommnets.
     */
    public static void fillOperationComments(CommentParams request) {
        List printCommentInfos = CommentHelper
                .getCommentList(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION);
        request.sigleComments = new ArrayList<>(printCommentInfos);

        printCommentInfos = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_ORDER);
        request.wholeCommnets = new ArrayList<>(printCommentInfos);
    }


    private ShoppingCartHelper() {
    }

    /**
     * Empty when the order is null or when its table comment is empty per StringUtils.isEmpty;
     * otherwise it holds the comment.
     */
    public static Optional<String> tableCommentStream(@Nullable Order order) {
        return Optional.ofNullable(order)
                .map(TableCommentGetter.getInstance())
                .filterNot(IsEmptyStringPredicate.getInstance());
    }

    /**
     * A null staff list gives an empty list. Otherwise it keeps staff flagged for commission and
     * maps each one through StaffIdMapper, in list order.
     */
    public static List<Long> commissionStaffIds(List<OrderStaff> staffs) {
        return Stream.ofNullable(staffs)
                .filter(CommissionStaffPredicate.getInstance())
                .map(StaffIdMapper.getInstance())
                .toList();
    }

    /**
     * Runs the order keys through the mapping and filtering stages, keeps goods that are not
     * cancelled, and collects each UUID with its count as a BigDecimal. A null key list yields an
     * empty map.
     */
    public static Map<String, BigDecimal> goodsSaleCountMap(List<String> orderKeys) {
        return (Map<String, BigDecimal>) Stream.ofNullable(orderKeys)
                .map(OrderKeyMapper.getInstance())
                .filterNot(GoodsValidityPredicate.getInstance())
                .flatMap(GoodsCodeMapper.getInstance())
                .flatMap(GoodsNameMapper.getInstance())
                .filterNot(GoodsStatePredicate.getInstance())
                .filter(GoodsActivePredicate.getInstance())
                .collect(Collectors.toMap(GoodsUuidFunction.getInstance(),GoodsCountToDecimal.getInstance()));
    }

    /**
     * The goods of the current order with this UUID, or null when there is no order or no such goods.
     */
    static IGoods orderKeyOf(String uuid) {
        Order order = OrderDataCenter.getInstance().getOrder();
        return order == null ? null : order.getGoods(uuid);
    }

    /**
     * The goods itself followed by its combo dishes.
     */
    static Stream<IGoods> comboGoodsOf(IGoods goods) {
        return Stream.concat(Stream.of(goods), Stream.ofNullable(goods.getComboGoodsList()));
    }

    /**
     * The goods itself followed by its side dishes.
     */
    static Stream<IGoods> sideGoodsOf(IGoods goods) {
        return Stream.concat(Stream.of(goods), Stream.ofNullable(goods.getSideGoodsList()));
    }

    /**
     * Returns true for a null or empty selection. In display-all or display-relative mode, each
     * key is a production group id: unknown groups are skipped, and every selected id must be
     * among the group's item change keys. For example, {5:[11,12]} against keys {11,13} fails on
     * 12. In any other mode, each key with a non-empty list is checked id by id through
     * CookMethodMatchPredicate.
     */
    public static boolean checkCookMethodsExist(long spuId, Map<Long, List<Long>> selectedCookMethods) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(selectedCookMethods)) {
            return true;
        }
        if (BusinessConfigHelper.isMethodDisplayAll() || BusinessConfigHelper.isMethodDisplayRelative()) {
            GoodsConfigQuery goodsConfigQuery = DealDataService.getGoodsConfigQuery();
            for (Map.Entry<Long, List<Long>> methodEntry : selectedCookMethods.entrySet()) {
                GoodsProductionGroup goodsProductionGroup = goodsConfigQuery.getProductionGroupById(methodEntry.getKey());
                if (goodsProductionGroup == null) {
                    continue;
                }
                List<GoodsPriceChange> productionItems = goodsProductionGroup.getItems();
                Set<Long> groupIds = Stream.of(productionItems)
                        .map(GroupIdExtractor.getInstance())
                        .collect(Collectors.toSet());
                if (!Stream.of(methodEntry.getValue())
                        .allMatch(SetContainsPredicate.of(groupIds))) {
                    return false;
                }
            }
            return true;
        }
        for (Map.Entry<Long, List<Long>> methodEntry : selectedCookMethods.entrySet()) {
            // A null key fails on unboxing; the exception is logged and the check goes on with
            // method id 0.
            long methodId = 0;
            try {
                methodId = methodEntry.getKey();
            } catch (Exception e) {
                LogUtils.e("ShoppingCartHelper", "isAllCookMethodExist error ", e);
            }
            List<Long> cookWays = methodEntry.getValue();
            // Null or empty id lists are skipped, so such an entry can never make the result
            // false.
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(cookWays)) {
                if (!Stream.of(cookWays)
                        .allMatch(CookMethodMatchPredicate.of(spuId, methodId))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true on the first uid that resolves to a mandatory goods. Uids that do not resolve
     * are ignored, and an empty array gives false.
     */
    public static boolean containsMandatoryGoods(String[] skuUids) {
        for (String uid : skuUids) {
            IGoods goods = GoodsManager.getInstance().resolveGoods(uid);
            if (goods != null && goods.isMandatory()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two listed business types become DINNER before any id lookup. An id with no matching
     * enum falls back to FAST_FOOD.
     */
    public static OrderBusinessTypeEnum toOrderBusinessType(BusinessType businessType) {
        if (businessType == BusinessType.DINNER_RESERVATION || businessType == BusinessType.MODIFY_TEMP_COMBO) {
            return OrderBusinessTypeEnum.DINNER;
        }
        OrderBusinessTypeEnum orderBusinessType = OrderBusinessTypeEnum.getByType(businessType.getId());
        if (orderBusinessType == null) {
            return OrderBusinessTypeEnum.FAST_FOOD;
        }
        return orderBusinessType;
    }

    /**
     * Combo goods and single-spec goods get the prompt that quotes both the remaining stock and
     * the minimum sale quantity. All other goods get the prompt with only the minimum. Every
     * number is passed through GoodsHelper.formatThreeDecimals.
     */
    public static String buildMinSaleQuantityMessage(long codeOrIsvId, double minSaleLimit, double stock, GoodsType type) {
        boolean isOnlyModelInSkuType = GoodsConfigHelper.hasSingleSpec(codeOrIsvId);
        String message;
        if (type == GoodsType.COMBO || isOnlyModelInSkuType) {
            message = String.format("菜品剩余份数%1$s，未达到最低起售份数%2$s，是否继续加入购物车？\n如需修改菜品可售数量，请至POS>沽清操作页面", GoodsHelper.formatThreeDecimals(stock),
                    GoodsHelper.formatThreeDecimals(minSaleLimit));
        } else {
            message = String.format("菜品剩余份数未达到最低起售份数%1$s，是否继续加入购物车？\n如需修改菜品可售数量，请至POS>沽清操作页面", GoodsHelper.formatThreeDecimals(minSaleLimit));
        }
        return message;
    }

    /**
     * 获取格式化 的数量信息 xxx
     */
    public static String formatGoodsQuantity(IGoods goods){
        // Weighed goods show their weight through the shared NumberFormat and other goods show
        // String.valueOf of their count; for example, a weight of 1.25 gives x1.25.
        String quantityStr = String.format("x%s",
                goods.isWeight() ? numberFormat.format(goods.getWeight()) : String.valueOf(goods.getCount()));
        return quantityStr;
    }


    /**
     * 获取格式化 的数量信息 xxx
     */
    public static String formatGoodsQuantityWithSign(IGoods goods, boolean isRefundMode){
        // Refund mode swaps the x prefix for a minus sign, so a count of 2 reads -2 instead of x2.
        // The quantity itself is never negated.
        String quantityStr = String.format(isRefundMode ? "-%s" : "x%s",
                goods.isWeight() ? numberFormat.format(goods.getWeight()) : String.valueOf(goods.getCount()));
        return quantityStr;
    }


    /**
     * 获取格式化 的数量信息 xxx
     */
    public static String formatGoodsQuantityTimes(IGoods goods, boolean isRefundMode, int times){
        // Multiplies the count by times and ignores weight, so a count of 2 with times 3 gives x6,
        // or -6 in refund mode.
        String quantityStr = String.format(isRefundMode ? "-%s" : "x%s",
                goods.getCount() * times);
        return quantityStr;
    }

    public static void setModifiable(boolean mod) {
        modifiable = mod;
    }

    public static boolean isModifiable() {
        return modifiable;
    }

    /**
     * 确认是否可以修改
     */
    public static boolean ensureModifiable() {
        // The toast shows only when the flag is off; the return value is the flag itself.
        if(!modifiable){
            ToastUtils.show("此宴会套餐模板无法修改菜品");
        }
        return modifiable;
    }

    public static String applyEventToText(String text, Event event) {
        // The range check below divides this limit of 99999999 by 100, which caps the value at
        // 999999.99.
        return applyEventToTextWithLimit(text, event, 99999999);
    }

    /**
     * Applies one keypad event to the amount text and returns the new text. If the result falls
     * outside 0 to limit/100, it returns the original text unchanged.
     */
    public static String applyEventToTextWithLimit(String text, Event event, long limit) {
        // 首先复制当前的输入值
        String nowText = text;
        // 判断当前输入框的值是否包含 ¥
        boolean startWithDollar = false;
        // substring(1) removes just the first character. The ¥ is put back in front only when the
        // edited value passes the range check.
        if (!StringUtils.isEmpty(text) && text.contains("¥")) {
            startWithDollar = true;
            nowText = nowText.substring(1);
        }

        // 如果不是删除，则只需要判断输入后小数位是否小于等于 2 位
        if (!event.isDelete()) {
            // 判断是否符合追加条件
            boolean match = NumericStringUtils.hasValidDecimalPlaces(nowText, event.asCode(), 2);
            if (match) {
                // 追加输入值
                nowText = NumericStringUtils.appendInput(nowText, event.asCode());
            }
        } else {
            // 删除最后一个输入值
            nowText = NumericStringUtils.deleteLastChar(nowText);
        }

        // 最后判断是否符合输入的数据是否满足要求，最大不能超过 limit / 100，最小不能小于0
        if (NumericStringUtils.isAtMost(nowText, limit / 100.0) && NumericStringUtils.isAtLeast(nowText, 0)) {
            // Worked case with the default limit: if the two-decimal check accepts key 4, then
            // "¥12.3" becomes 12.34, which lies within 0 to 999999.99, so "¥12.34" is returned.
            if (startWithDollar) {
                nowText = "¥" + nowText;
            }
        } else {
            // 不满足则直接恢复赋值
            nowText = text;
        }
        return nowText;
    }


    /**
     * 构建订单差异的字段，有则添加
     */
    public static List<NameCodePair> buildOrderChangeSummary(OrderBundle orderBundle) {
        // For a parent union order, each goods list is merged by union group before it becomes a
        // section. Sections are added in a fixed order, and empty lists or a bundle that is not
        // cancelled add nothing, so the result may be an empty list.
        boolean isParent = orderBundle.getOrder().getBase().getUnionType() == OrderUnionTypeEnum.PARENT.getCode();
        return new ItemCollector<NameCodePair>(new ArrayList<>())
                .addItem(buildGoodsSection("以下菜品已下单：", filterUnionParents(orderBundle.getGoodsList(), isParent)))
                .addItem(buildGoodsSection("以下菜品被加购：", filterUnionParents(orderBundle.getAddedGoods(), isParent)))
                .addItem(buildGoodsSection("以下菜品被删除：", filterUnionParents(orderBundle.getGiftGoods(), isParent)))
                .addItem(buildGoodsSection("以下菜品被修改：", filterUnionParents(orderBundle.getRemovedGoods(), isParent)))
                .addItem(buildDiscountChangeSection(orderBundle))
                .getItems();
    }

    /**
     * For non-parent orders the list comes back untouched: the same reference, possibly null. For
     * parent orders the result holds one merged goods per union group, with null merges dropped.
     */
    private static List<OrderGoods> filterUnionParents(List<OrderGoods> originGoodsList, boolean isParent) {
        if (!isParent) {
            return originGoodsList;
        } else {
            return Stream.ofNullable(originGoodsList)
                    .groupBy(UnionGroupFunction.getInstance())
                    .map(EntryValueFunction.getInstance())
                    .map(GroupMergeFunction.getInstance())
                    .filterNot(IsNullGoodsPredicate.getInstance())
                    .toList();
        }
    }

    private static NameCodePair buildGoodsSection(String title, List<OrderGoods> goodsList) {
        return buildSection(title, goodsList, GoodsDescriptionAppender.getInstance());
    }

    /**
     * Present only for a cancelled bundle, as a name-only pair with no code.
     */
    private static NameCodePair buildDiscountChangeSection(OrderBundle orderBundle) {
        if (!orderBundle.isCancelled()) {
            return null;
        }
        NameCodePair namePair = new NameCodePair();
        namePair.setName("优惠活动已变化");
        return namePair;
    }

    static void appendGoodsDescription(OrderGoods goods, StringBuilder builder) {
        String name;
        // Temporary goods, and combo goods whose number equals their parent number, use their own
        // name. All other goods look up the SKU display name.
        if (goods.isIsTemp() || (goods.isIsCombo() && StringUtils.contentEquals(goods.getNo(), goods.getParentNo()))) {
            name = goods.getName();
        } else {
            name = GoodsHelper.getSkuDisplayNameById(goods.getSkuId());
        }
        // Weighed goods report their weight and others their count. A missing unit falls back to
        // 份, and the text is the name, a space, then the quantity joined directly to its unit.
        String quantity = GoodsHelper.formatThreeDecimals(goods.isWeight ? goods.getWeight() : goods.getCount());
        String unit = StringUtils.isEmpty(goods.getUnit()) ? "份" : goods.getUnit();
        builder.append(name).append(" ").append(quantity).append(unit);
    }

    private static <T> NameCodePair buildSection(String name, List<T> goodsList,
                                                 BiConsumer<T, StringBuilder> appender) {
        // A null or empty list gives null, which ItemCollector.addItem then skips.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)){
            return null;
        }

        NameCodePair namePair = new NameCodePair();
        namePair.setName(name);
        StringBuilder sb = new StringBuilder();
        Iterator<T> iterator = goodsList.iterator();
        // The outer loop body runs only once, because the inner loop consumes every remaining item
        // and puts 、 before each one; for example, items A, B and C become A、B、C.
        while (iterator.hasNext()) {
            appender.accept(iterator.next(), sb);
            while (iterator.hasNext()) {
                sb.append("、");
                appender.accept(iterator.next(), sb);
            }
        }
        namePair.setCode(sb.toString());
        return namePair;
    }


    /**
     * Null or empty input gives null, and a single goods is returned as the same instance. Larger
     * groups yield a new OrderGoods built from the first one, with only the count or weight
     * replaced.
     */
    static OrderGoods mergeGoods(List<OrderGoods> list) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(list)) {
            return null;
        }
        OrderGoods first = list.get(0);
        if (list.size() == 1) {
            return first;
        }

        OrderGoods goods = new OrderGoods(first);
        // Only the first goods decides whether the group is weighed. Weighed groups get count 1
        // and the summed weight, so 0.5 and 1.2 give 1.7. Otherwise the counts are summed, so 2
        // and 3 give 5.
        if (first.isIsWeight()) {
            goods.setCount(1);
            goods.setWeight(Stream.of(list).mapToDouble(GoodsWeightMapper.getInstance()).sum());
        } else {
            goods.setCount(Stream.of(list).mapToInt(GoodsCountMapper.getInstance()).sum());
        }
        return goods;
    }

    /**
     * Reads the make-order print flag; it is false when the business config or its print option is
     * missing.
     */
    public static boolean isBusinessFlagB(){
        return businessConfigStream().map(BusinessFlagBFunction.getInstance())
                .orElse(false);
    }

    /**
     * Reads the guest-order print flag, with the same false default as isBusinessFlagB.
     */
    public static boolean isBusinessFlagA(){
        return businessConfigStream().map(BusinessFlagAFunction.getInstance())
                .orElse(false);
    }

    /**
     * Empty when the business config is null or has no print guest/make order option, which makes
     * both flag methods default to false.
     */
    private static Optional<PrintGuestMakeOrderOption> businessConfigStream() {
        BusinessConfig2 businessConfig2 = DealDataService.getInstance().getBusinessConfig();
        if (businessConfig2 == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(businessConfig2.getPrintGuestMakeOrder());
    }

    /**
     * 是否限制交易操作
     */
    public static boolean isTradeRestricted() {
        // Restricted when member data is loaded or when pending pays are non-empty per
        // EmptyUtils.isEmptyObject.
        boolean isOrderFaceBuilding = DealOperations.getMemberOperation().isMemberLoaded();
        boolean isPaying = !EmptyUtils.isEmptyObject(DealOperations.getPayOperation().getPendingPays());
        return isOrderFaceBuilding || isPaying;
    }

    /**
     * 订单是否为空（优惠，商品，支付全部为空）
     */
    public static boolean isOrderEmpty(Order order) {
        // Needs a non-null order. It is true only when the goods map, the discounts and the pays
        // are all empty.
        return CollectionUtils.isEmpty(order.getGoodsMap()) && CollectionUtils.isEmpty(order.getDiscounts())
                && CollectionUtils.isEmpty(order.getPays());
    }

    /**
     * Weighed goods always use a ratio of 1. Otherwise a positive spu id reads the fallback
     * minimum quantity by spu, and a zero or negative spu id uses the sku lookup instead.
     */
    public static BigDecimal calcGoodsRatio(boolean isWeightGoods, long skuIdBuilder,long spuId) {

        if(isWeightGoods){
            return BigDecimal.valueOf(1);
        }
        if (spuId > 0) {
            return BigDecimal.valueOf(GoodsConfigHelper.getMinQuantityFallback(spuId));
        } else {
            return BigDecimal.valueOf(GoodsConfigHelper.getMinQuantity(skuIdBuilder));
        }
    }
    
    /**
     * Fluent wrapper that fills the caller's list in place without copying it. addItem ignores
     * null, so optional sections can be chained without checks.
     */
    public static class ItemCollector<T> {
        
        private final List<T> items;
        
        public ItemCollector(List<T> initialItems) {
            items = initialItems;
        }
        
        public ItemCollector<T> addItem(T item){
            if(item!=null){
                items.add(item);
            }
            return this;
        }
        
        public List<T> getItems(){
            return items;
        }
        
    }
}
