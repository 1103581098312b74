/*
 * Checks an order against mandatory-dish settings and turns the findings into prompt lines, plus
 * helpers that decide which settings and goods a scenario covers and that convert config-SDK
 * mandatory-dish beans into order-side beans. checkMandatoryGroups is the entry point: it runs
 * MandatoryUtil.checkMandatoryGoods for the order, or for each sub-order of a union order.
 * buildMessages then merges the shortfall and surplus findings, orders them with sortChecks and
 * formats each through buildMessagesForCheck. The int flag is a bitmask of the FLAG_ constants,
 * read by matchesSettings, matchesCheckoutList and isGoodsMatched to pick the placing or checkout
 * path. matchesModeForBusiness pairs dinner with table ordering and fast food with direct
 * ordering. All members are static and no state is kept between calls.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.goods.common.bean.CurrentClock;
import com.sankuai.ng.business.goods.common.constant.CategoryStyle;
import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.param.ClockParam;
import com.sankuai.ng.business.shoppingcart.vo.CommentSelection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.config.sdk.mandatoryDishes.ChannelType;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishChannelMode;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishReference;
import com.sankuai.ng.config.sdk.mandatoryDishes.ModeType;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.common.sdk.goods.SpuTimeStatus;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelModeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.ChannelOptionTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.CheckResult;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.MDSettingCheck;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishRuleTypeEnum;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.ChannelMode;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishConfig;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishRuleType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSchemeType;
import com.sankuai.sjst.rms.ls.order.bo.mandatory.MandatoryDishSku;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.OrderGoodsBuilder;
import com.sankuai.sjst.rms.ls.order.util.mandatory.builder.param.MDSku;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 开台菜工具类
 */
public final class MandatoryGroupUtil {


    public static final String TAG = "MandatoryGroupUtil";

    /**
     * These are single bits meant to be OR-ed together; for example FLAG_SCOPE_TWO | FLAG_CHECKOUT
     * is 6 and FLAG_PLACE_TEMP | FLAG_CHECKOUT is 12.
     */
    public static final int FLAG_SCOPE_ONE = 0x1;
    public static final int FLAG_SCOPE_TWO = 0x2;
    public static final int FLAG_CHECKOUT = 0x4;
    public static final int FLAG_PLACE_TEMP = 0x8;

    /**
     * 检查开台菜
     * <p>
     * 返回结果中，values表示检查结果文案列表，enabled 表示是否需要执行补菜操作
     */
    public static Single<CommentSelection> checkMandatoryGroups(Order order, int flag) {
        // The check runs only when the Single is subscribed, on whatever scheduler the subscriber
        // picks. Every branch ends in onSuccess; only an exception thrown inside subscribe reaches
        // the subscriber as an error.
        return Single.create(new SingleOnSubscribe<CommentSelection>() {
            @Override
            public void subscribe(SingleEmitter<CommentSelection> additionSelectionSingleEmitter) throws Exception {
                CommentSelection commentSelection = new CommentSelection();
                // A missing order or base emits an empty selection rather than an error, so
                // callers can always read the result.
                if (order == null || order.getBase() == null) {
                    additionSelectionSingleEmitter.onSuccess(commentSelection);
                    return;
                }

                OrderBusinessTypeEnum businessTypeEnum = order.getBase().getBusinessType();
                // Only dinner and fast-food orders are checked; any other business type falls to
                // the else branch and gets the empty selection.
                if (OrderBusinessTypeEnum.DINNER == businessTypeEnum || OrderBusinessTypeEnum.FAST_FOOD == businessTypeEnum) {
                    List<String> values = new ArrayList<>();
                    boolean enabled = false;
                    if (!order.isUnionOrder()) {
                        CheckResult checkResult = checkOrderInternal(order, null, flag, businessTypeEnum);
                        // No result, or no shortfall and no surplus findings, means nothing to
                        // report: the selection is emitted with values and enabled left unset.
                        if (checkResult == null ||
                                (CollectionUtils.isEmpty(checkResult.lessMDSettingCheckList) && CollectionUtils.isEmpty(checkResult.moreMDSettingCheckList))) {
                            additionSelectionSingleEmitter.onSuccess(commentSelection);
                            return;
                        }
                        // enabled depends only on the shortfall settings and on the FLAG_CHECKOUT
                        // bit; surplus findings add messages but can never turn it on.
                        enabled = matchesCheckoutList(checkResult.lessMDSettingTOList, flag, businessTypeEnum);
                        // An empty table name with isSplitUnionOrder false means the messages
                        // carry no table prefix.
                        values.addAll(buildMessages("", checkResult, false));
                    } else {
                        // Each sub-order is checked in turn. enabled is OR-ed across them, and
                        // each message is prefixed with that sub-order's table name. A sub-order
                        // with no findings is skipped and the remaining sub-orders are still
                        // checked.
                        List<SubOrder> subOrders = order.getSubOrders();
                        for (SubOrder subOrder : subOrders) {
                            CheckResult checkResult = checkOrderInternal(order, subOrder, flag, businessTypeEnum);
                            if (checkResult == null ||
                                    (CollectionUtils.isEmpty(checkResult.lessMDSettingCheckList) && CollectionUtils.isEmpty(checkResult.moreMDSettingCheckList))) {
                                continue;
                            }
                            enabled = (enabled || matchesCheckoutList(checkResult.lessMDSettingTOList, flag, businessTypeEnum));
                            // Each sub-order's messages are prefixed with its table name so the
                            // user can tell the tables apart in the merged list.
                            values.addAll(buildMessages(subOrder.getBase().getTableName(), checkResult, true));
                        }
                    }
                    // values may be an empty list here if every sub-order of a union order was
                    // skipped, while enabled stays false.
                    commentSelection.setValues(values);
                    commentSelection.setEnabled(enabled);
                    additionSelectionSingleEmitter.onSuccess(commentSelection);
                } else {
                    additionSelectionSingleEmitter.onSuccess(commentSelection);
                }
            }
        });
    }

    /**
     * 检查开台菜
     */
    public static CheckResult checkOrder(Order order, int flag, SubOrder subOrder) {
        // Pure delegation; the flag is passed through as the check scope.
        return MandatoryUtil.checkMandatoryGoods(order, flag, subOrder);
    }

    /**
     * Passes the flag straight through as the scope; the business type argument is not forwarded.
     */
    private static CheckResult checkOrderInternal(Order order, SubOrder subOrder, int flag, OrderBusinessTypeEnum businessType) {
        int checkScope = flag;
        CheckResult checkResult = checkOrder(order, checkScope, subOrder);
        return checkResult;
    }

    /**
     * 打印未匹配开台必点规则的结果
     */
    private static void logUnmatchedRules(List<MandatoryDishDetail> mandatoryDishConfigList, List<Long> selectedGoods, int customerCount, long createdTime, List<MandatoryDishDetail> unUsableConfig) {
        // Serializes both rule lists to JSON so the whole input of a failed match lands in one log
        // line.
        LogHelper.info("当前匹配不符合开台必点规则的结果如下:【mandatoryDishConfigList】:" + GsonUtils.toJson(mandatoryDishConfigList)
                + "【selectedGoods】:" + selectedGoods + "【customerCount】：" + customerCount + "【createdTime】："
                + createdTime + "【unUsableConfig】：" + GsonUtils.toJson(unUsableConfig));
    }


    /**
     * 判断开台菜推荐
     */
    private static boolean matchesCheckoutList(List<MDSettingTO> mdSettingTOList, int flag, OrderBusinessTypeEnum businessTypeEnum) {
        // The FLAG_CHECKOUT bit must be set before any setting is inspected. For example flag 2
        // returns false at once, while flag 6 runs BusinessTypePredicate over the list. A null
        // list becomes an empty stream, which gives false.
        return (flag & FLAG_CHECKOUT) != 0 && Stream.ofNullable(mdSettingTOList).anyMatch(BusinessTypePredicate.of(businessTypeEnum));
    }

    /**
     * 开台菜匹配规则
     * {@link #FLAG_PLACE_TEMP}  下单补菜场景
     * {@link #FLAG_CHECKOUT} 结账检查场景
     */
    public static boolean matchesSettings(MDSettingTO mdSettingTO, int flag, OrderBusinessTypeEnum businessTypeEnum) {
        // mdSettingTO must be non-null. Its top-level channel modes must first contain a POS-order
        // entry whose mode fits the business type. Then FLAG_PLACE_TEMP takes precedence: flag 12
        // goes to the placing check even though the checkout bit is set. Flag 1 alone matches
        // neither branch and returns false.
        if (CollectionUtils.isEmpty(mdSettingTO.getChannelModeTOS()) ||
                !matchesChannelModes(mdSettingTO.getChannelModeTOS(), businessTypeEnum)) {
            return false;
        }
        if ((flag & FLAG_PLACE_TEMP) != 0) {
            return matchesPlaceSettings(mdSettingTO, businessTypeEnum);
        } else if ((flag & FLAG_SCOPE_TWO) != 0 || (flag & FLAG_CHECKOUT) != 0) {
            return matchesCheckoutOptions(mdSettingTO, businessTypeEnum, flag);
        }
        return false;
    }

    /**
     * Returns at the first POS-order entry whose mode fits the business type; an empty list gives
     * false.
     */
    private static boolean matchesChannelModes(List<ChannelModeTO> channelModeTOS, OrderBusinessTypeEnum businessTypeEnum) {
        for (ChannelModeTO channelMode : channelModeTOS) {
            ChannelType channelType = ChannelType.getType(channelMode.channel);
            ModeType modeType = ModeType.getType(channelMode.mode);
            if (channelType == ChannelType.POS_ORDER && matchesModeForBusiness(modeType, businessTypeEnum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Business types other than DINNER and FAST_FOOD never match any mode, and dinner with direct
     * ordering is also false.
     */
    static boolean matchesModeForBusiness(ModeType modeType, OrderBusinessTypeEnum businessTypeEnum) {
        return (OrderBusinessTypeEnum.DINNER == businessTypeEnum && ModeType.TABLE_ORDER == modeType) ||
                (OrderBusinessTypeEnum.FAST_FOOD == businessTypeEnum && ModeType.DIRECT_ORDER == modeType);
    }

    /**
     * 匹配下单
     */
    private static boolean matchesPlaceSettings(MDSettingTO mdSettingTO, OrderBusinessTypeEnum businessTypeEnum) {
        // The placing sub-setting must exist, have status exactly 1, and list at least one
        // POS-order channel mode that fits the business type. Its channel modes are checked
        // separately from the top-level ones already matched in matchesSettings.
        return mdSettingTO.getAdvancedSetting() != null &&
                mdSettingTO.getAdvancedSetting().getContainsMDWhenPlace() != null &&
                mdSettingTO.getAdvancedSetting().getContainsMDWhenPlace().getStatus() == 1 &&
                !CollectionUtils.isEmpty(mdSettingTO.getAdvancedSetting().getContainsMDWhenPlace().getChannelModeTOS()) &&
                matchesChannelModes(mdSettingTO.getAdvancedSetting().getContainsMDWhenPlace().getChannelModeTOS(), businessTypeEnum);
    }


    /**
     * 结账检查补菜
     */
    private static boolean matchesCheckoutOptions(MDSettingTO mdSettingTO, OrderBusinessTypeEnum businessTypeEnum, int flag) {
        //如果没有高级配置，或是结账检查补菜没有打开，直接跳过
        if (mdSettingTO.getAdvancedSetting() == null ||
                mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout() == null ||
                mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout().getStatus() != 1 ||
                CollectionUtils.isEmpty(mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout().getChannelOptions())) {
            return false;
        }
        // The loop does not stop at the first hit; matched only ever goes from false to true, so
        // the result is true when any option qualifies.
        boolean matched = false;
        //判断是否有符合端和模式才执行的开台菜
        for (ChannelOptionTO channelOption : mdSettingTO.getAdvancedSetting().getContainsMDWhenCheckout().getChannelOptions()) {
            int channelType = channelOption.getChannel();
            ModeType modeType = ModeType.getType(channelOption.getMode());
            List<Integer> nodeTypes = channelOption.getOptions();
            //判断是否符合几种情况中的一种
            //1.选择是结账检查补菜，POS+开台的开台菜
            if (channelType == ChannelType.POS_ORDER.getType() && matchesModeForBusiness(modeType, businessTypeEnum) &&
                    !EmptyUtils.isEmptyObject(nodeTypes)
                    && (((flag & FLAG_SCOPE_TWO) != 0 && (flag & FLAG_CHECKOUT) != 0) ||
                    //2.检查场景符合结账检查的补菜
                    nodeTypes.contains((flag & FLAG_SCOPE_TWO) != 0 ? 1 : 2))) {
                matched = true;
            }
        }
        return matched;
    }

    /**
     * 判断开台菜推荐
     */
    public static boolean isGoodsMatched(IGoods goods, int initFlag, OrderBusinessTypeEnum businessTypeEnum) {
        // Unlike the other flag checks, the placing case compares the whole flag for equality. So
        // flag 8 accepts TEMP or ORDER goods, while flag 12 falls into the checkout branch. In the
        // checkout branch dinner accepts only ORDER goods, fast food accepts TEMP or ORDER, and
        // any other business type or a flag such as 1 returns false.
        if (goods == null) {
            return false;
        }
        if (initFlag == FLAG_PLACE_TEMP) {
            return goods.getStatus() == GoodsStatusEnum.TEMP || goods.getStatus() == GoodsStatusEnum.ORDER;
        } else if ((initFlag & FLAG_CHECKOUT) != 0 || (initFlag & FLAG_SCOPE_TWO) != 0) {
            if (OrderBusinessTypeEnum.DINNER == businessTypeEnum) {
                return goods.getStatus() == GoodsStatusEnum.ORDER;
            } else if (OrderBusinessTypeEnum.FAST_FOOD == businessTypeEnum) {
                return goods.getStatus() == GoodsStatusEnum.TEMP || goods.getStatus() == GoodsStatusEnum.ORDER;
            }
        }
        return false;

    }


    /**
     * 转换bean类
     */
    public static List<MandatoryDishConfig> toMandatoryDishConfigs(List<MandatoryDishDetail> mandatoryDishList) {
        // A null or empty input returns the shared immutable empty list, so callers must not add
        // to the result. Otherwise each detail is copied field by field into a new config in the
        // same order: enabled becomes canModifyCopies and tags become tableAreaIds.
        if (CollectionUtils.isEmpty(mandatoryDishList)) {
            return Collections.emptyList();
        }
        List<MandatoryDishConfig> mandatoryDishes = new ArrayList<>();
        for (MandatoryDishDetail dishDetail : mandatoryDishList) {
            MandatoryDishConfig config = new MandatoryDishConfig();
            config.setCanModifyCopies(dishDetail.isEnabled());
            config.setChannel(dishDetail.getChannels());
            config.setId(dishDetail.getDishId());
            config.setName(dishDetail.getName());
            config.setRuleType(convertRuleType(dishDetail.getRuleType()));
            config.setTableAreaIds(dishDetail.getTags());
            config.setSkues(toSkuList(dishDetail.getReferences()));
            config.setType(convertSchemeType(dishDetail.getSchemeType()));
            config.setChannelModes(toChannelModeList(dishDetail.getChannelModes()));
            mandatoryDishes.add(config);
        }
        return mandatoryDishes;
    }

    private static MandatoryDishRuleType convertRuleType(com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType ruleType) {
        // Any rule type other than the two listed maps to NONE. The argument must be non-null,
        // because a switch on a null enum throws NullPointerException.
        switch (ruleType) {
            case ONE_OF_MULTIPLE:
                return MandatoryDishRuleType.ONE_OF_MULTIPLE;
            case FIX_SKU:
                return MandatoryDishRuleType.FIX_SKU;
            default:
                return MandatoryDishRuleType.NONE;
        }
    }

    /**
     * Null or empty gives the immutable empty list; otherwise one SKU per reference, in order.
     */
    private static List<MandatoryDishSku> toSkuList(List<MandatoryDishReference> skus) {
        if (CollectionUtils.isEmpty(skus)) {
            return Collections.emptyList();
        }
        List<MandatoryDishSku> skuList = new ArrayList<>();
        for (MandatoryDishReference detailSku : skus) {
            skuList.add(toSku(detailSku));
        }
        return skuList;
    }

    /**
     * The reference id goes into skuId and the reference quantity into categoryId.
     */
    private static MandatoryDishSku toSku(MandatoryDishReference detailSku) {
        MandatoryDishSku sku = new MandatoryDishSku();
        sku.setCategoryId(detailSku.getQuantity());
        sku.setSkuId(detailSku.getReferenceId());
        return sku;
    }

    /**
     * Types other than people-count and table map to NONE; as with the rule type, a null argument
     * throws in the switch.
     */
    private static MandatoryDishSchemeType convertSchemeType(com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishSchemeType type) {
        switch (type) {
            case NUMBER_OF_PEOPLE:
                return MandatoryDishSchemeType.NUMBER_OF_PEOPLE;
            case TABLE:
                return MandatoryDishSchemeType.TABLE;
            default:
                return MandatoryDishSchemeType.NONE;
        }
    }

    /**
     * Null or empty gives the immutable empty list; otherwise one converted mode per entry, in
     * order.
     */
    private static List<ChannelMode> toChannelModeList(List<MandatoryDishChannelMode> channelModes) {
        if (CollectionUtils.isEmpty(channelModes)) {
            return Collections.emptyList();
        }
        List<ChannelMode> list = new ArrayList<>();
        for (MandatoryDishChannelMode channelMode : channelModes) {
            list.add(toChannelMode(channelMode));
        }
        return list;
    }


    /**
     * Both channel and mode must be non-null, since their int codes are read through getType.
     */
    private static ChannelMode toChannelMode(MandatoryDishChannelMode channelModeTO) {
        ChannelType channel = channelModeTO.getChannel();
        ModeType mode = channelModeTO.getMode();
        ChannelMode channelMode = new ChannelMode();
        channelMode.setChannel(channel.getType());
        channelMode.setMode(mode.getType());
        return channelMode;
    }


    /**
     * 通过开台必点规则，组成提示文案
     */
    public static List<String> buildMessages(String tableName, CheckResult checkResult, boolean isSplitUnionOrder) {
        // Surplus-count checks are first grouped by setting id, so later steps can tell whether a
        // check is one of that setting's surplus entries. Example: setting 7 has shortfall check A
        // and surplus check B. The map becomes {7: [B]}, A is worded as a shortfall and B as a
        // surplus. checkResult must be non-null.
        boolean isOneOfMultipleWhole;
        List<MDSettingCheck> moreMDSettingCheckCountList = checkResult.getMoreMDSettingCheckCountList();
        Map<Long, List<MDSettingCheck>> moreMdSettingCountMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(moreMDSettingCheckCountList)) {
            for (MDSettingCheck mdSettingCheck : moreMDSettingCheckCountList) {

                if (mdSettingCheck != null && mdSettingCheck.getMdSettingTO() != null) {
                    // The list is fetched or created and then put back, which appends to an
                    // existing group and starts a new one on the first check of a setting.
                    List<MDSettingCheck> list = moreMdSettingCountMap.get(mdSettingCheck.getMdSettingTO().id);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(mdSettingCheck);
                    moreMdSettingCountMap.put(mdSettingCheck.getMdSettingTO().id, list);
                } else {
                    // Null checks and checks without a setting are logged and left out of the
                    // grouping.
                    LogHelper.error(TAG, "mdSettingCheck is null");
                }
            }
        }

        List<MDSettingCheck> mdSettingCheckList = new ArrayList<>();

        // Shortfall checks are added before surplus checks, but sortChecks below decides the final
        // order.
        if (!CollectionUtils.isEmpty(checkResult.lessMDSettingCheckList)) {
            mdSettingCheckList.addAll(checkResult.lessMDSettingCheckList);
        }
        if (!CollectionUtils.isEmpty(checkResult.moreMDSettingCheckList)) {
            mdSettingCheckList.addAll(checkResult.moreMDSettingCheckList);
        }
        sortChecks(mdSettingCheckList, moreMdSettingCountMap);
        List<String> messageList = new ArrayList<>();
        for (MDSettingCheck mdSettingCheck : mdSettingCheckList) {
            // Checks with no setting are dropped here, after sorting, so they produce no text.
            if (mdSettingCheck.getMdSettingTO() == null) {
                continue;
            }
            isOneOfMultipleWhole = (mdSettingCheck.mdSettingTO.ruleType == MandatoryDishRuleTypeEnum.ONE_OF_MULTIPLE.getType());
            List<MDSettingCheck> rulesMore = moreMdSettingCountMap.get(mdSettingCheck.getMdSettingTO().id);
            // A check counts as a shortfall unless it appears in its setting's surplus group,
            // tested with List.contains.
            boolean isLessMore = rulesMore == null || !rulesMore.contains(mdSettingCheck);
            List<String> messageBySkuId = buildMessagesForCheck(mdSettingCheck, isOneOfMultipleWhole, isLessMore, isSplitUnionOrder, tableName);
            messageList.addAll(messageBySkuId);
        }
        return messageList;
    }

    private static List<String> buildMessagesForCheck(MDSettingCheck mdSettingCheck, boolean isOneOfMultipleWhole, boolean isLessMore, boolean isSplitUnionOrder, String tableName) {
        // A null check or an empty per-SKU count map yields no lines.
        if (mdSettingCheck == null || CollectionUtils.isEmpty(mdSettingCheck.skuCheckMap)) {
            return Collections.emptyList();
        }
        String message;
        // The template takes the setting name, a goods name and a count; only the shortfall or
        // surplus word between them differs.
        if (isLessMore) {
            message = "%1$s %2$s少点%3$d份";
        } else {
            message = "%1$s %2$s多点%3$d份";
        }
        String name = mdSettingCheck.mdSettingTO.name;

        List<String> mdMessageList = new ArrayList<>();

        int totalCount = 0;
        for (Map.Entry<Long, Integer> skuCheckEntry : mdSettingCheck.skuCheckMap.entrySet()) {
            // For one-of-multiple settings, per-SKU counts are summed into one line instead of one
            // line each. Example: {101: 1, 102: 2} gives a single line with count 3.
            if (isOneOfMultipleWhole) {
                totalCount += skuCheckEntry.getValue();
            } else {
                // SKUs whose goods name cannot be resolved are skipped, so a setting can yield
                // fewer lines than it has SKUs, or none.
                String goodsName = GoodsHelper.getGoodsNameBySkuId(skuCheckEntry.getKey());
                if (StringUtils.isEmpty(goodsName)) {
                    continue;
                }
                String messageFormat = String.format(Locale.getDefault(), message, name, goodsName, skuCheckEntry.getValue());
                if (isSplitUnionOrder && !StringUtils.isEmpty(tableName)) {
                    // %1s and %2s are plain string conversions with a minimum width of 1, so the
                    // output is the table name, a colon, then the message.
                    messageFormat = String.format(Locale.getDefault(), "%1s:%2s", tableName, messageFormat);
                }
                mdMessageList.add(messageFormat);
            }
        }

        if (isOneOfMultipleWhole) {
            // The goods-name slot is filled with an empty string, so the line shows only the
            // setting name and the summed count.
            String messageFormat = String.format(Locale.getDefault(), message, name, "", totalCount);
            if (isSplitUnionOrder && !StringUtils.isEmpty(tableName)) {
                messageFormat = String.format(Locale.getDefault(), "%1s:%2s", tableName, messageFormat);
            }
            mdMessageList.add(messageFormat);
        }

        return mdMessageList;
    }

    /**
     * Sorts the given list in place and returns that same list. For two different settings:
     * one-of-multiple comes before fixed-SKU. Then a setting with no surplus group comes before
     * one that has one. Two settings that both have surplus groups are ordered by larger group
     * first. Anything still tied is ordered by ascending setting id. Within one setting, surplus
     * checks go after the others.
     */
    public static List<MDSettingCheck> sortChecks(List<MDSettingCheck> mdSettingCheckList, Map<Long, List<MDSettingCheck>> moreMdSettingCountMap) {
        //按规则排序
        Collections.sort(mdSettingCheckList, new Comparator<MDSettingCheck>() {
            @Override
            public int compare(MDSettingCheck mdSettingCheck, MDSettingCheck t1) {
                // A check without a setting compares as smaller, which moves such entries toward
                // the front.
                if (mdSettingCheck == null || mdSettingCheck.mdSettingTO == null) {
                    return -1;
                }
                if (t1 == null || t1.mdSettingTO == null) {
                    return 1;
                }
                //同一个开台必点规则下，少点排在多点之前。
                if (mdSettingCheck.mdSettingTO.id == t1.mdSettingTO.id) {
                    List<MDSettingCheck> rulesMore = moreMdSettingCountMap.get(mdSettingCheck.getMdSettingTO().id);
                    // 进行多点校验的为 多点 排在后面
                    if (rulesMore != null && rulesMore.contains(mdSettingCheck)) {
                        return 1;
                    } else if (rulesMore != null && rulesMore.contains(t1)) {
                        return -1;
                    }
                    return 0;
                }
                // 1 限定菜
                int oneOfMulCode = com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType.ONE_OF_MULTIPLE.getType();
                int fixCode = com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishRuleType.FIX_SKU.getType();
                if (mdSettingCheck.mdSettingTO.ruleType == oneOfMulCode && t1.mdSettingTO.ruleType == fixCode) {
                    return -1;
                }
                // 2. 指定菜
                if (mdSettingCheck.mdSettingTO.ruleType == fixCode && t1.mdSettingTO.ruleType == oneOfMulCode) {
                    return 1;
                }
                // 4.根据补点条目数目排序
                if (!CollectionUtils.isEmpty(moreMdSettingCountMap)) {
                    // Both groups are read again here because this branch compares two different
                    // setting ids.
                    List<MDSettingCheck> rulesMore = moreMdSettingCountMap.get(mdSettingCheck.getMdSettingTO().id);
                    List<MDSettingCheck> rulesMore2 = moreMdSettingCountMap.get(t1.getMdSettingTO().id);
                    if (rulesMore == null && rulesMore2 != null) {
                        return -1;
                    } else if (rulesMore2 == null && rulesMore != null) {
                        return 1;
                    }
                    // 都为多点的话现进行多点数目
                    if (rulesMore != null && rulesMore.size() != rulesMore2.size()) {
                        return rulesMore2.size() - rulesMore.size();
                    }

                }


                //3 根据规则ID
                return Long.compare(mdSettingCheck.mdSettingTO.id, t1.mdSettingTO.id);
            }
        });
        return mdSettingCheckList;
    }

    /**
     * 拼接文案
     */
    public static String joinMessages(List<String> messages, String title) {
        // Example: title T with messages a and b gives a newline after T, then each message on its
        // own line behind a space and a middle dot, every line ending in a newline. An empty list
        // gives the title and one newline.
        StringBuilder messageBuilder = new StringBuilder(title);
        messageBuilder.append("\n");
        for (String message : messages) {
            messageBuilder.append(" ·");
            messageBuilder.append(message);
            messageBuilder.append("\n");

        }
        return messageBuilder.toString();
    }

    /**
     * Builds the goods query for the shop catalogue at the current time: goods outside their sale
     * period (stopped, or not yet started) are hidden, and results are filtered, combined,
     * sellable only and not cached. Whether images are shown depends on AppInfo.appCode.
     */
    public static ClockParam buildShopClockParam() {
        Set<SpuTimeStatus> set = new HashSet<>();
        set.add(SpuTimeStatus.AFTER_STOP_SALE);
        set.add(SpuTimeStatus.BEFORE_BEGIN_SALE);
        return new ClockParam.ClockParamBuilder(GoodsSourceType.SHOP, CategoryStyle.DISPLAY, CurrentClock.newInstanceDefaultTime())
                .withHideNotInEffectiveTime(true)
                .withTimeStatuses(set)
                .withMaxResults(511)
                .withShowImage(AppInfo.appCode == 58)
                .withFiltered(true)
                .withCombined(true)
                .withSellable(true)
                .withNoCache(true)
                .buildClockParam();
    }


    /**
     * Reads the current order from the OrderDataCenter singleton. When the list is non-empty, that
     * order and its base must be non-null, because the customer count is read from them. Only
     * entries with a positive copy count are kept, and a null count is treated as 0. Example: {11:
     * 2 copies, 12: 0 copies, 13: null} gives {11: 2}. An empty input or an empty builder result
     * returns an empty mutable map.
     */
    public static Map<Long, Integer> getMandatoryCopies(List<MandatoryDishDetail> mandatoryDishList) {
        Map<Long, Integer> mandatoryMap = new HashMap<>();
        if (EmptyUtils.isEmptyObject(mandatoryDishList)) {
            LogHelper.info(TAG, "没有自动添加的固定必点菜规则");
            return mandatoryMap;
        }
        Order order = OrderDataCenter.getInstance().getOrder();
        Map<Long, MDSku> goodsAndSkuResultMap = OrderGoodsBuilder.genOrderGoodsSkuMap(toMandatoryDishConfigs(mandatoryDishList), order.getBase().getCustomerCount());
        if (CollectionUtils.isEmpty(goodsAndSkuResultMap)) {
            LogHelper.info(TAG, "ls返回数据为空，没有必点菜信息");
            return mandatoryMap;
        }
        for (Map.Entry<Long, MDSku> entry : goodsAndSkuResultMap.entrySet()) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                long skuId = entry.getKey();
                int copies = entry.getValue().getCopies() != null ? entry.getValue().getCopies() : 0;
                if (copies > 0) {
                    mandatoryMap.put(skuId, copies);
                }
            }
        }
        return mandatoryMap;
    }

    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private MandatoryGroupUtil() {
    }
}
