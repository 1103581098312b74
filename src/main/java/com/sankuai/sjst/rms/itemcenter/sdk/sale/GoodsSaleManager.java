/*
 * Checks an order's SKUs against per-SPU side and method group selection rules, and works out
 * which menus and menu categories are on sale at a given moment. Order checking runs
 * validOrderGoodsSale, then doValidSaleRule once per trade SKU, then the side and method detail
 * builders, which reduce each selection to a count and pass it to the checkGroupRule overloads.
 * Menu filtering runs filterEffectiveGoodsMenus: it validates input, splits menus by type, tests
 * sale times through isDuringGoodsSaleTime, expands category ids one level down the category tree,
 * and finally sets a same-day flag. All members are static and keep no mutable state between
 * calls; the Integer constants are compared with equals against rule fields.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.GoodsManagerErrorCodeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.GroupTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.enums.MenuTypeEnum;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Category;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleContext;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GoodsSaleParam;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.GroupSaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Menu;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.MenuCategory;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleRuleConfig;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SaleTime;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.Sku;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.SkuSaleRule;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeGoodsTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GoodsSaleResult;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.GroupMessageDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.result.SkuMessageDetail;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsCollectionUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsDataUtils;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.utils.GoodsStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helper that is never instantiated; the private constructor blocks construction, so
 * callers use the public static entry points directly.
 */
public class GoodsSaleManager {

    /**
     * Values of SkuSaleRule's side and method setting modes. SAME checks the SKU's whole selection
     * against the first group rule of its SPU. DIFFERENT checks each group rule against only the
     * selections tagged with that group id.
     */
    private static Integer GROUP_SETTING_MODE_SAME = 1;

    private static Integer GROUP_SETTING_MODE_DIFFERENT = 2;

    /**
     * Values of GroupSaleRule.groupRequired, matched in the three-argument checkGroupRule.
     */
    private static Integer REQUIRED = 1;

    private static Integer NON_REQUIRED = 2;

    /**
     * Values of GroupSaleRule.upperLimit; together with groupRequired they pick one of the four
     * count checks.
     */
    private static Integer UPPER_LIMIT = 1;

    private static Integer NO_LIMIT = 2;

    /**
     * Values of GroupSaleRule.repeatChoice; only CANNOT_REPEAT is compared, and only for side
     * groups.
     */
    private static Integer CAN_REPEAT = 1;

    private static Integer CANNOT_REPEAT = 2;

    private GoodsSaleManager() {

    }

    /**
     * 下单时，验证订单中的商品
     *
     * @param goodsSaleParam 销售信息
     * @param tradeGoodsTO   订单goods信息
     * @return 校验结果
     */
    public static GoodsSaleResult validOrderGoodsSale(GoodsSaleParam goodsSaleParam, TradeGoodsTO tradeGoodsTO,
                                                      GoodsSaleContext goodsSaleContext) {
        // The result starts as successful, so every early return below reports success with no
        // message list.
        GoodsSaleResult result = new GoodsSaleResult();
        result.setSuccess(true);
        // With no sale rule there is nothing to check, so the order passes.
        if (null == goodsSaleParam || null == goodsSaleParam.getSaleRuleTO()) {
            return result;
        }
        SaleRule saleRuleTO = goodsSaleParam.getSaleRuleTO();
        List<GroupSaleRule> posSideGroupSaleRuleTOList = saleRuleTO.getPosSideGroupSaleRuleTOList();
        List<GroupSaleRule> posMethodGroupSaleRuleTOList = saleRuleTO.getPosMethodGroupSaleRuleTOList();
        // Only group rules can produce messages, so an order passes when neither side nor method
        // rules exist.
        if (GoodsCollectionUtils.isEmpty(posSideGroupSaleRuleTOList) && GoodsCollectionUtils
                .isEmpty(posMethodGroupSaleRuleTOList)) {
            return result;
        }
        if (tradeGoodsTO == null || GoodsCollectionUtils.isEmpty(tradeGoodsTO.getTradeSkuTOList())) {
            return result;
        }
        List<TradeSkuTO> tradeSkuTOList = tradeGoodsTO.getTradeSkuTOList();

        // A fresh SaleRuleConfig is the fallback, so skipForFirstFail takes that class's default
        // when the context supplies no config.
        SaleRuleConfig saleRuleConfig = new SaleRuleConfig();
        if (goodsSaleContext != null && goodsSaleContext.getSaleRuleConfig() != null) {
            saleRuleConfig = goodsSaleContext.getSaleRuleConfig();
        }
        List<SkuMessageDetail> messageList = doValidSaleRule(tradeSkuTOList, saleRuleTO, saleRuleConfig);
        // Failure depends only on whether any SKU produced a message; the list is set either way
        // and is empty on success.
        if (GoodsCollectionUtils.isNotEmpty(messageList)) {
            result.setSuccess(false);
        }
        result.setMessageList(messageList);
        return result;
    }

    /**
     * Returns one SkuMessageDetail per trade SKU that broke at least one group rule, in trade
     * order. Rules are indexed by skuId and grouped by spuId once, then looked up for each trade
     * SKU.
     */
    private static List<SkuMessageDetail> doValidSaleRule(List<TradeSkuTO> tradeSkuTOList, SaleRule saleRuleTO,
                                                          SaleRuleConfig saleRuleConfig) {
        List<SkuMessageDetail> skuMessageDetailList = Lists.newArrayList();
        if (null == saleRuleTO || GoodsCollectionUtils.isEmpty(tradeSkuTOList)) {
            return skuMessageDetailList;
        }
        //映射group设置信息
        Map<Long, SkuSaleRule> skuRuleMap = getSkuSaleRuleMap(saleRuleTO);

        Map<Long, List<GroupSaleRule>> posSideSpuId2GroupRuleMap = getSpuId2GroupSaleRuleMap(
                saleRuleTO.getPosSideGroupSaleRuleTOList());
        Map<Long, List<GroupSaleRule>> posMethodSpuId2GroupRuleMap = getSpuId2GroupSaleRuleMap(
                saleRuleTO.getPosMethodGroupSaleRuleTOList());

        for (TradeSkuTO tradeSkuTO : tradeSkuTOList) {
            Long skuId = tradeSkuTO.getSkuId();
            SkuSaleRule skuSaleRule = skuRuleMap.get(skuId);
            // A SKU without its own rule gets a default that uses SAME mode for both dimensions,
            // so it is checked against the first group rule of its SPU.
            if (null == skuSaleRule) {
                skuSaleRule = new SkuSaleRule();
                skuSaleRule.setSkuId(skuId);
                skuSaleRule.setMethodGroupSettingMode(GROUP_SETTING_MODE_SAME);
                skuSaleRule.setSideGroupSettingMode(GROUP_SETTING_MODE_SAME);
            }
            List<GroupMessageDetail> sideGroupMessageList = Lists.newArrayList();
            List<GroupMessageDetail> methodGroupMessageList = Lists.newArrayList();
            //校验口味维度
            List<GroupSaleRule> posMethodGroupSaleRules = posMethodSpuId2GroupRuleMap.get(tradeSkuTO.getSpuId());
            if(GoodsCollectionUtils.isNotEmpty(posMethodGroupSaleRules)){
                methodGroupMessageList.addAll(getPosMethodGroupMessageDetails(posMethodSpuId2GroupRuleMap.get(tradeSkuTO.getSpuId()), skuSaleRule, tradeSkuTO));
            }
            //校验搭配维度
            List<GroupSaleRule> posSideGroupSaleRules = posSideSpuId2GroupRuleMap.get(tradeSkuTO.getSpuId());
            if (GoodsCollectionUtils.isNotEmpty(posSideGroupSaleRules)) {
                sideGroupMessageList.addAll(getPosSideGroupMessageDetails(posSideSpuId2GroupRuleMap.get(tradeSkuTO.getSpuId()), skuSaleRule, tradeSkuTO));
            }
            // A SKU is reported only if it has messages. The reported Sku carries only skuId,
            // goodsNo and spuId copied from the trade SKU.
            if (GoodsCollectionUtils.isNotEmpty(methodGroupMessageList) || GoodsCollectionUtils
                    .isNotEmpty(sideGroupMessageList)) {
                Sku sku = new Sku();
                sku.setSkuId(tradeSkuTO.getSkuId());
                sku.setGoodsNo(tradeSkuTO.getGoodsNo());
                sku.setSpuId(tradeSkuTO.getSpuId());
                SkuMessageDetail skuMessageDetail = new SkuMessageDetail();
                skuMessageDetail.setSku(sku);
                skuMessageDetail.setSideGroupMessageList(sideGroupMessageList);
                skuMessageDetail.setMethodGroupMessageList(methodGroupMessageList);
                skuMessageDetailList.add(skuMessageDetail);
            }
            // This runs after every SKU. With skipForFirstFail set, it stops at the first failing
            // SKU, so later SKUs are never checked and the list holds exactly one entry.
            if (GoodsCollectionUtils.isNotEmpty(skuMessageDetailList) && saleRuleConfig.isSkipForFirstFail()) {
                return skuMessageDetailList;
            }
        }
        return skuMessageDetailList;
    }

    /**
     * Groups rules by spuId and keeps their input order within each SPU. Order matters because
     * SAME mode uses only get(0). For example, rules A(spu 1), B(spu 2), C(spu 1) give {1: [A, C],
     * 2: [B]}, so SAME mode for spu 1 checks only A.
     */
    private static Map<Long, List<GroupSaleRule>> getSpuId2GroupSaleRuleMap(List<GroupSaleRule> groupSaleRuleList) {
        Map<Long, List<GroupSaleRule>> spuId2GroupRuleMap = Maps.newHashMap();
        if (GoodsCollectionUtils.isEmpty(groupSaleRuleList)) {
            return spuId2GroupRuleMap;
        }
        for (GroupSaleRule item : groupSaleRuleList) {
            List<GroupSaleRule> groupSaleRules = spuId2GroupRuleMap.get(item.getSpuId());
            if (GoodsCollectionUtils.isEmpty(groupSaleRules)) {
                groupSaleRules = Lists.newArrayList();
            }
            groupSaleRules.add(item);
            spuId2GroupRuleMap.put(item.getSpuId(), groupSaleRules);
        }
        return spuId2GroupRuleMap;
    }


    /**
     * Builds side-group messages for one trade SKU. The selection size is the sum of tradeCount,
     * not the number of entries, and the side skuIds are passed along for the repeat check.
     */
    private static List<GroupMessageDetail> getPosSideGroupMessageDetails(List<GroupSaleRule> posSideGroupSaleRule,
                                                                          SkuSaleRule skuSaleRule, TradeSkuTO tradeSkuTO) {
        List<GroupMessageDetail> sideGroupMessageList = Lists.newArrayList();

        Integer sideGrouSettingMode = skuSaleRule.getSideGroupSettingMode();
        List<TradeSideSkuTO> sideSkuTOList = tradeSkuTO.getTradeSideTOList();
        // A null side list becomes empty, so required side groups still fail with a count of 0.
        if (sideSkuTOList == null) {
            sideSkuTOList = Lists.newArrayList();
        }
        // SAME mode: every side entry counts toward the first rule. For example, entries (sku 5,
        // count 2) and (sku 7, count 1) give count 3 and choice list [5, 7].
        if (sideGrouSettingMode.equals(GROUP_SETTING_MODE_SAME)) {
            Integer count = 0;
            for (TradeSideSkuTO sideSkuTO : sideSkuTOList) {
                count = count + sideSkuTO.getTradeCount();
            }
            List<Long> selectSideSkuList = Lists.newArrayList();
            for (TradeSideSkuTO sideSkuTO : sideSkuTOList) {
                selectSideSkuList.add(sideSkuTO.getSkuId());
            }
            // Any mode other than SAME or DIFFERENT falls through both branches and yields no side
            // messages.
            List<GroupMessageDetail> messageDetailList = checkGroupRule(count
                    , posSideGroupSaleRule.get(0), GroupTypeEnum.SIDE_GROUP.getCode(), selectSideSkuList);
            sideGroupMessageList.addAll(messageDetailList);
        } else if (sideGrouSettingMode.equals(GROUP_SETTING_MODE_DIFFERENT)) {

            // DIFFERENT mode: sums tradeCount and collects skuIds per groupId, so each rule sees
            // only its own group's selections.
            Map<Long, List<Long>> groupId2TradeRecordMap = Maps.newHashMap();
            Map<Long, Integer> groupId2SideCountMap = Maps.newHashMap();
            for (TradeSideSkuTO sideSkuTO : sideSkuTOList) {
                Long groupId = sideSkuTO.getGroupId();
                List<Long> tradeRecordIdlist = groupId2TradeRecordMap.get(groupId);
                if (GoodsCollectionUtils.isEmpty(tradeRecordIdlist)) {
                    tradeRecordIdlist = Lists.newArrayList();
                }
                tradeRecordIdlist.add(sideSkuTO.getSkuId());
                groupId2TradeRecordMap.put(groupId, tradeRecordIdlist);

                Integer groupSideCount = groupId2SideCountMap.get(sideSkuTO.getGroupId());
                if (groupSideCount == null) {
                    groupSideCount = 0;
                }
                groupSideCount = groupSideCount + sideSkuTO.getTradeCount();
                groupId2SideCountMap.put(groupId, groupSideCount);
            }
            // The loop runs over the rules, not the selected groups. Selections in a group without
            // a rule are not checked, and a rule whose group has no selections is checked with
            // count 0 and a null choice list, which skips the repeat check.
            for (GroupSaleRule saleRule : posSideGroupSaleRule) {
                Long groupId = saleRule.getGroupId();
                Integer count = groupId2SideCountMap.get(groupId);
                count = count == null ? 0 : count;
                List<GroupMessageDetail> messageDetailList = checkGroupRule(count, saleRule,
                        GroupTypeEnum.SIDE_GROUP.getCode(), groupId2TradeRecordMap.get(groupId));
                sideGroupMessageList.addAll(messageDetailList);
            }
        }
        return sideGroupMessageList;
    }

    /**
     * Builds method-group messages for one trade SKU. Unlike side groups, the size is the number
     * of method entries, and no repeat check is done.
     */
    private static List<GroupMessageDetail> getPosMethodGroupMessageDetails(
            List<GroupSaleRule> posMethodGrouSaleRule, SkuSaleRule skuSaleRule, TradeSkuTO tradeSkuTO) {
        List<GroupMessageDetail> methodGroupMessageList = Lists.newArrayList();

        Integer methodGrouSettingMode = skuSaleRule.getMethodGroupSettingMode();
        List<TradeMethodTO> methodList = tradeSkuTO.getTradeMethodTOList();
        if (GoodsCollectionUtils.isEmpty(methodList)) {
            methodList = Lists.newArrayList();
        }
        // SAME mode compares the total number of chosen methods with the first rule of the SPU.
        if (methodGrouSettingMode.equals(GROUP_SETTING_MODE_SAME)) {
            List<GroupMessageDetail> messageDetailList = checkGroupRule(methodList.size()
                    , posMethodGrouSaleRule.get(0), GroupTypeEnum.METHOD_GROUP.getCode());
            methodGroupMessageList.addAll(messageDetailList);
        } else if (methodGrouSettingMode.equals(GROUP_SETTING_MODE_DIFFERENT)) {
            // DIFFERENT mode buckets methods by groupId so each rule is counted against its own
            // group only.
            Map<Long, List<TradeMethodTO>> groupId2MethodMap = Maps.newHashMap();
            for (TradeMethodTO methodTO : methodList) {
                List<TradeMethodTO> methodTOList = groupId2MethodMap.get(methodTO.getGroupId());
                if (methodTOList == null) {
                    methodTOList = Lists.newArrayList();
                }
                methodTOList.add(methodTO);
                groupId2MethodMap.put(methodTO.getGroupId(), methodTOList);
            }
            for (GroupSaleRule saleRule : posMethodGrouSaleRule) {
                List<TradeMethodTO> tradeMethodTOList = groupId2MethodMap.get(saleRule.getGroupId());
                // A rule whose group has no chosen methods is checked with size 0, which fails any
                // REQUIRED rule.
                List<GroupMessageDetail> messageDetailList = checkGroupRule(
                        GoodsCollectionUtils.isEmpty(tradeMethodTOList) ? 0 : tradeMethodTOList.size(), saleRule,
                        GroupTypeEnum.METHOD_GROUP.getCode());
                methodGroupMessageList.addAll(messageDetailList);
            }
        }
        return methodGroupMessageList;
    }


    /**
     * Adds a duplicate-choice message for side groups whose rule forbids repeats, then appends the
     * count checks of the three-argument overload. A null rule yields an empty list.
     */
    private static List<GroupMessageDetail> checkGroupRule(Integer size, GroupSaleRule groupSaleRule,
                                                           Integer groupType, List<Long> choiceList) {
        List<GroupMessageDetail> messageDetailList = Lists.newArrayList();
        if (null == groupSaleRule) {
            return messageDetailList;
        }
        if (GroupTypeEnum.isSideGroup(groupType)) {
            // getRepeatChoice is dereferenced only when the choice list is non-empty, so a missing
            // choice list skips the repeat check.
            if (GoodsCollectionUtils.isNotEmpty(choiceList) && groupSaleRule.getRepeatChoice().equals(CANNOT_REPEAT)) {
                // Duplicates are found by comparing set size with list size. For example, [5, 5,
                // 7] becomes {5, 7}; size 2 differs from 3, so one message is added no matter how
                // many ids repeat. In SAME mode the list spans all groups, so the same sku chosen
                // in two groups also counts as a repeat.
                Set<Long> choiceNoReduplicationList = Sets.newHashSet(choiceList);
                if (choiceNoReduplicationList.size() != choiceList.size()) {
                    GroupMessageDetail messageDetail = new GroupMessageDetail();
                    messageDetail.setGroupId(groupSaleRule.getGroupId());
                    messageDetail.setCode(GoodsManagerErrorCodeEnum.SIDE_GROUP_CAN_NOT_REPEAT_CHOICE.getCode());
                    messageDetail.setErrorMsg(GoodsManagerErrorCodeEnum.SIDE_GROUP_CAN_NOT_REPEAT_CHOICE.getMsg());
                    messageDetailList.add(messageDetail);
                }
            }
        }


        List<GroupMessageDetail> messageDetails = checkGroupRule(size, groupSaleRule, groupType);
        messageDetailList.addAll(messageDetails);
        return messageDetailList;
    }

    /**
     * Compares a selection size with the rule's bounds. The four groupRequired/upperLimit
     * combinations are mutually exclusive, so at most one message is returned. Its code and text
     * depend on whether groupType is a method group; any other type gets the side variant.
     */
    private static List<GroupMessageDetail> checkGroupRule(Integer size, GroupSaleRule groupSaleRule,
                                                           Integer groupType) {
        List<GroupMessageDetail> messageDetailList = Lists.newArrayList();
        if (null == groupSaleRule) {
            return messageDetailList;
        }

        Integer groupRequired = groupSaleRule.getGroupRequired();
        Integer upperLimit = groupSaleRule.getUpperLimit();
        Integer requiredCount = groupSaleRule.getRequiredCount();
        Integer upperCount = groupSaleRule.getUpperCount();
        // Assumes groupRequired and upperLimit are non-null, since equals is called on them.
        if (groupRequired.equals(NON_REQUIRED) && upperLimit.equals(NO_LIMIT)) {
            //无限制
            return messageDetailList;
        }
        //若分组必选且无上限，须恰好选n个
        if (groupRequired.equals(REQUIRED) && upperLimit.equals(NO_LIMIT) && !requiredCount.equals(size)) {
            GroupMessageDetail messageDetail = new GroupMessageDetail();
            messageDetail.setGroupId(groupSaleRule.getGroupId());
            messageDetail.setCode(GroupTypeEnum.isMethodGroup(groupType)
                    ? GoodsManagerErrorCodeEnum.METHOD_GROUP_SELECT_ONLY_N.getCode()
                    : GoodsManagerErrorCodeEnum.SIDE_GROUP_SELECT_ONLY_N.getCode());
            messageDetail.setErrorMsg(GroupTypeEnum.isMethodGroup(groupType)
                    ? String.format(GoodsManagerErrorCodeEnum.METHOD_GROUP_SELECT_ONLY_N.getMsg(), requiredCount)
                    : String.format(GoodsManagerErrorCodeEnum.SIDE_GROUP_SELECT_ONLY_N.getMsg(), requiredCount));
            messageDetail.setRequiredCount(requiredCount);
            messageDetailList.add(messageDetail);
        }
        //若分组非必选，最多选n个
        if (groupRequired.equals(NON_REQUIRED) && upperLimit.equals(UPPER_LIMIT) && size > upperCount) {
            GroupMessageDetail messageDetail = new GroupMessageDetail();
            messageDetail.setGroupId(groupSaleRule.getGroupId());
            messageDetail.setCode(GroupTypeEnum.isMethodGroup(groupType) ?
                    GoodsManagerErrorCodeEnum.METHOD_GROUP_SELECT_NOT_UPPER_M.getCode()
                    : GoodsManagerErrorCodeEnum.SIDE_GROUP_SELECT_NOT_UPPER_M.getCode());
            messageDetail.setErrorMsg(GroupTypeEnum.isMethodGroup(groupType)
                    ? String.format(GoodsManagerErrorCodeEnum.METHOD_GROUP_SELECT_NOT_UPPER_M.getMsg(), upperCount)
                    : String.format(GoodsManagerErrorCodeEnum.SIDE_GROUP_SELECT_NOT_UPPER_M.getMsg(), upperCount));
            messageDetail.setUpperLimitCount(upperCount);
            messageDetailList.add(messageDetail);
        }
        //若分组必选且有上限，所选数量需在必选数与上限之间
        if (groupRequired.equals(REQUIRED) && upperLimit.equals(UPPER_LIMIT)
                && (size < requiredCount || size > upperCount)) {
            GroupMessageDetail messageDetail = new GroupMessageDetail();
            messageDetail.setGroupId(groupSaleRule.getGroupId());
            messageDetail.setCode(GroupTypeEnum.isMethodGroup(groupType) ?
                    GoodsManagerErrorCodeEnum.METHOD_GROUP_NEED_SELECT.getCode()
                    : GoodsManagerErrorCodeEnum.SIDE_GROUP_NEED_SELECT.getCode());
            messageDetail.setErrorMsg(GroupTypeEnum.isMethodGroup(groupType)
                    ? String.format(GoodsManagerErrorCodeEnum.METHOD_GROUP_NEED_SELECT.getMsg(), requiredCount,
                    upperCount) : String.format(GoodsManagerErrorCodeEnum.SIDE_GROUP_NEED_SELECT.getMsg(),
                    requiredCount, upperCount));
            messageDetail.setRequiredCount(requiredCount);
            messageDetail.setUpperLimitCount(upperCount);
            messageDetailList.add(messageDetail);
        }
        return messageDetailList;
    }

    /**
     * Indexes rules by groupId; when two rules share a groupId, the later one replaces the
     * earlier.
     */
    private static Map<Long, GroupSaleRule> getGroupSaleRuleMap(List<GroupSaleRule> groupSaleRuleList) {
        Map<Long, GroupSaleRule> groupSaleRuleMap = Maps.newHashMap();
        if (GoodsCollectionUtils.isEmpty(groupSaleRuleList)) {
            return groupSaleRuleMap;
        }
        for (GroupSaleRule item : groupSaleRuleList) {
            groupSaleRuleMap.put(item.getGroupId(), item);
        }
        return groupSaleRuleMap;
    }

    /**
     * Indexes SKU rules by skuId, so a later duplicate wins. The rule list must not be null
     * because it is iterated without a check.
     */
    private static Map<Long, SkuSaleRule> getSkuSaleRuleMap(SaleRule saleRule) {
        Map<Long, SkuSaleRule> skuRuleMap = Maps.newHashMap();
        List<SkuSaleRule> skuSaleRuleList = saleRule.getSkuSaleRuleList();
        for (SkuSaleRule item : skuSaleRuleList) {
            skuRuleMap.put(item.getSkuId(), item);
        }
        return skuRuleMap;
    }


    /*****************商品下发部分***********************/


    /**
     * 过滤大类菜单/商品菜单时间有效部分
     *
     * @param goodsSaleParam （posMenuList为必传）
     */
    public static GoodsSaleResult filterEffectiveGoodsMenus(GoodsSaleParam goodsSaleParam,
                                                            GoodsSaleContext goodsSaleContext) {
        // Parameter or context problems are caught, not thrown. The result then has success false
        // and a msg that carries the failing check's text, with no ids set.
        GoodsSaleResult result = new GoodsSaleResult();
        result.setSuccess(true);
        try {
            validateParam(goodsSaleParam);
            validateContext(goodsSaleContext);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setMsg("参数检查失败，原因=" + e.getMessage());
            return result;
        }
        List<Menu> goodsMenus = new ArrayList<>();
        List<Menu> categoryMenus = new ArrayList<>();

        // Menus whose type is a category type are tested per category; all other menus are tested
        // as whole goods menus.
        for (Menu menu : goodsSaleParam.getPosMenuList()) {
            if (MenuTypeEnum.isCategory(menu.getType())) {
                categoryMenus.add(menu);
            } else {
                goodsMenus.add(menu);
            }
        }
        // Both passes use the context's timestamp, which validateContext has already confirmed is
        // positive, so isDuringGoodsSaleTime never falls back to the system clock here.
        List<Long> effectiveGoodsMenuIds = dealGoodsMenu(goodsMenus, goodsSaleContext.getCurrentTimeMillis());
        List<Long> effectiveRelatedMenuCategoryIds = dealCategoryMenu(categoryMenus, goodsSaleContext
                .getCurrentTimeMillis(), goodsSaleParam.getPosCategoryList());
        result.setEffectiveMenuIds(effectiveGoodsMenuIds);
        result.setEffectiveCategoryIds(effectiveRelatedMenuCategoryIds);
        //判断当前是否有效时间内的菜单
        dealMenuCurrDayEffective(goodsSaleParam, goodsSaleContext, result);
        return result;
    }


    /**
     * Keeps the id of each goods menu whose sale times pass isDuringGoodsSaleTime; a menu with no
     * sale times is effective.
     */
    private static List<Long> dealGoodsMenu(List<Menu> goodsMenuList, long currentTimeMillis) {
        List<Long> effectiveGoodsMenuIds = new ArrayList<>();
        if (GoodsCollectionUtils.isEmpty(goodsMenuList)) {
            return effectiveGoodsMenuIds;
        }
        for (Menu menu : goodsMenuList) {
            if (isDuringGoodsSaleTime(menu.getMenuSaleTimeList(), currentTimeMillis)) {
                effectiveGoodsMenuIds.add(menu.getId());
            }
        }
        return effectiveGoodsMenuIds;
    }

    /**
     * Returns the effective category ids plus their direct subcategories, restricted to categories
     * in posCategoryList. A category effective in any menu wins over the same id being off-sale in
     * another menu. Menus must carry a non-null category list.
     */
    public static List<Long> dealCategoryMenu(List<Menu> categoryMenuList, long currentTime, List<Category>
            posCategoryList) {
        Set<Long> effectiveCategoryIds = new HashSet<>();
        if (GoodsCollectionUtils.isEmpty(categoryMenuList)) {
            return new ArrayList<>(effectiveCategoryIds);
        }
        Set<Long> invalidCategoryIds = new HashSet<>();
        for (Menu menu : categoryMenuList) {
            for (MenuCategory menuCategory : menu.getMenuCategoryList()) {
                if (isDuringGoodsSaleTime(menuCategory.getMenuSaleTimeList(), currentTime)) {
                    effectiveCategoryIds.add(menuCategory.getCategoryId());
                } else {
                    invalidCategoryIds.add(menuCategory.getCategoryId());
                }
            }
        }
        // After this step the invalid set holds only ids that no menu made effective, so it never
        // strips an effective id itself.
        invalidCategoryIds.removeAll(effectiveCategoryIds);
        Map<Long, Set<Long>> categoryIdAndDirectSubIds = getCategoryIdLevelMap(posCategoryList);
        Set<Long> effectRelatedMenuCategoryIds = new HashSet<>(effectiveCategoryIds.size());
        // Without a category tree the result is empty, even when some menu categories are
        // effective.
        if (GoodsCollectionUtils.isNotEmpty(effectiveCategoryIds) && GoodsCollectionUtils.isNotEmpty
                (categoryIdAndDirectSubIds)) {
            Set<Long> allCategoryId = new HashSet<>();
            for (Map.Entry<Long, Set<Long>> entry : categoryIdAndDirectSubIds.entrySet()) {
                allCategoryId.add(entry.getKey());
                allCategoryId.addAll(entry.getValue());
            }
            for (Long curCategoryId : effectiveCategoryIds) {
                // Effective ids that appear neither as a listed category nor as a listed direct
                // subcategory are dropped.
                if (!allCategoryId.contains(curCategoryId)) {
                    continue;
                }
                effectRelatedMenuCategoryIds.add(curCategoryId);
                if (categoryIdAndDirectSubIds.containsKey(curCategoryId)) {
                    effectRelatedMenuCategoryIds.addAll(categoryIdAndDirectSubIds.get(curCategoryId));
                }
            }
            // Removes subcategories that some menu explicitly made ineffective. For example,
            // parent 10 with children {11, 12}, effective {10} and invalid {12}, expands to {10,
            // 11, 12} and ends as {10, 11}.
            effectRelatedMenuCategoryIds.removeAll(invalidCategoryIds);
        }

        return new ArrayList<>(effectRelatedMenuCategoryIds);
    }

    /**
     * 判断当前是否存在有效的菜单
     */
    private static void dealMenuCurrDayEffective(GoodsSaleParam goodsSaleParam, GoodsSaleContext goodsSaleContext,
                                                 GoodsSaleResult goodsSaleResult) {
        // Sets currDayHasEffectiveMenu to true when anything is effective now, or when some menu's
        // sale times match today with the time-of-day window ignored. Otherwise it leaves the flag
        // unchanged.
        try {
            if (GoodsCollectionUtils.isNotEmpty(goodsSaleResult.getEffectiveMenuIds())
                    || GoodsCollectionUtils.isNotEmpty(goodsSaleResult.getEffectiveCategoryIds())) {
                goodsSaleResult.setCurrDayHasEffectiveMenu(true);
                return;
            }
            //仅用于判断当前时间有效，
            List<List<SaleTime>> checkMenuSaleTime = new ArrayList<>();
            // Any exception, such as a category menu with a null category list, is swallowed and
            // leaves the flag unset.
            for (Menu menu : goodsSaleParam.getPosMenuList()) {
                if (MenuTypeEnum.isCategory(menu.getType())) {
                    for (MenuCategory item : menu.getMenuCategoryList()) {
                        checkMenuSaleTime.add(item.getMenuSaleTimeList());
                    }
                } else {
                    checkMenuSaleTime.add(menu.getMenuSaleTimeList());
                }
            }
            for (List<SaleTime> saleTimes : checkMenuSaleTime) {
                if (isDuringGoodsSaleTime(saleTimes, goodsSaleContext.getCurrentTimeMillis(), true)) {
                    goodsSaleResult.setCurrDayHasEffectiveMenu(true);
                    return;
                }
            }
        } catch (Exception e) {
            //skip
        }
    }

    /**
     * Collects every category referenced by any menu, regardless of sale time, plus the direct
     * subcategories of those listed in posCategoryList. Unlike dealCategoryMenu, ids missing from
     * the category tree are still kept.
     */
    public static List<Long> filterRelatedMenuCategoryIds(GoodsSaleParam goodsSaleParam) {
        Set<Long> relatedCategoryIds = new HashSet<>();
        if (goodsSaleParam == null || GoodsCollectionUtils.isEmpty(goodsSaleParam.getPosMenuList())
                || GoodsCollectionUtils.isEmpty(goodsSaleParam.getPosCategoryList())) {
            return new ArrayList<>(relatedCategoryIds);
        }
        Map<Long, Set<Long>> categoryIdAndDirectSubIds = getCategoryIdLevelMap(goodsSaleParam.getPosCategoryList());
        for (Menu menu : goodsSaleParam.getPosMenuList()) {
            if (GoodsCollectionUtils.isEmpty(menu.getMenuCategoryList())) {
                continue;
            }
            for (MenuCategory item : menu.getMenuCategoryList()) {
                relatedCategoryIds.add(item.getCategoryId());
                if (categoryIdAndDirectSubIds.containsKey(item.getCategoryId())) {
                    relatedCategoryIds.addAll(categoryIdAndDirectSubIds.get(item.getCategoryId()));
                }
            }
        }
        return new ArrayList<>(relatedCategoryIds);
    }

    /**
     * The first sale time entry whose HH:mm window matches, or the first entry at all when
     * checkFirst is set, decides the answer. Entries whose window does not match are skipped, and
     * if none match the result is false. An empty list, an entry with an empty begin date, or an
     * unparseable entry means on sale.
     */
    public static boolean isDuringGoodsSaleTime(List<SaleTime> saleTimeList, long currentTime, boolean checkFirst) {
        if (GoodsCollectionUtils.isEmpty(saleTimeList)) {
            return true;
        }
        // A non-positive time is replaced by the system clock. Both formatters use the default
        // time zone, so day and hour depend on the JVM setting.
        if (currentTime <= 0) {
            currentTime = System.currentTimeMillis();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat dateFormatOnlyTime = new SimpleDateFormat("HH:mm");
        String currentDate = dateFormat.format(new Date(currentTime));
        String currentTimeDayText = dateFormatOnlyTime.format(new Date(currentTime));
        for (SaleTime item : saleTimeList) {
            try {
                String startDate = item.getBeginDate();
                String endDate = item.getEndDate();
                // An entry without a begin date accepts immediately, before its time window is
                // even checked.
                if (GoodsStringUtils.isEmpty(startDate)) {
                    return true;
                }
                if (checkFirst || isInSaleTime(currentTimeDayText, item.getBeginTime(), item.getEndTime())) {
                    // A missing end date is replaced by today's date, which makes the range
                    // open-ended up to now.
                    if (GoodsStringUtils.isEmpty(endDate)) {
                        endDate = GoodsDataUtils.format("yyyyMMdd", new Date(GoodsDataUtils.getTodayEndTime
                                (currentTime)));
                    }
                    if (startDate != null && endDate != null) {
                        boolean dateBetween = GoodsDataUtils.dateBetween("yyyyMMdd", currentDate, startDate, endDate);
                        // Outside the date range, the answer is false at once; later entries are
                        // not tried.
                        if (!dateBetween) {
                            return false;
                        }
                    }
                    //判断是否强制有效
                    boolean forceEffective = isInDatePeriods(item.getForceEffectivePeriods(), currentTime, true);
                    if (forceEffective && (checkFirst || isInSaleTime(currentTimeDayText, item.getBeginTime(),
                            item.getEndTime()))) {
                        return true;
                    }

                    // Exclude periods are read with defaultReturn false, so an unparseable exclude
                    // list does not block the sale.
                    boolean isInDate = isInDatePeriods(item.getExcludePeriods(), currentTime, false);
                    if (isInDate) {
                        return false;
                    }
                    //黑名单外 如果指定销售星期，按照星期判断
                    List<Short> periods = item.getWeekdays();
                    // An empty weekday list allows every day. Otherwise getDayOfWeek's value, cast
                    // to short, must be in the list.
                    if (GoodsCollectionUtils.isNotEmpty(periods)
                            && !periods.contains((short) GoodsDataUtils.getDayOfWeek(currentTime))) {
                        return false;
                    }
                    return true;
                }
            } catch (ParseException e) {
                //若输入时间不匹配格式，则默认下发菜品
                return true;
            }
        }
        return false;

    }

    /**
     * Same check with the time-of-day window applied.
     */
    public static boolean isDuringGoodsSaleTime(List<SaleTime> saleTimeList, long currentTime) {
        return isDuringGoodsSaleTime(saleTimeList, currentTime, false);
    }

    /**
     * Both bounds null means no window; a parse failure also counts as in the window.
     */
    private static boolean isInSaleTime(String currentTime, String startTime, String endTime) {
        try {
            if (null == startTime && null == endTime) {
                return true;
            }
            String timeFormat = "HH:mm";
            boolean isInSaleTime = GoodsDataUtils.dateBetween(timeFormat, currentTime, startTime, endTime);
            return isInSaleTime;
        } catch (ParseException e) {
            //若输入时间不匹配格式，则默认下发菜品
            return true;
        }
    }

    /**
     * Reads periods written as start-end pairs of yyyyMMdd dates separated by ';' and returns true
     * for the first pair containing today's date. An empty string gives false whatever
     * defaultReturn is.
     */
    public static boolean isInDatePeriods(String forceEffectivePeriods, long currentTime, boolean defaultReturn) {
        if (GoodsStringUtils.isEmpty(forceEffectivePeriods)) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String currentDate = dateFormat.format(new Date(currentTime));
        try {
            String[] periods = forceEffectivePeriods.split(";");
            for (String item : periods) {
                String[] tmp = item.split("-");
                String startDate = tmp[0];
                String endDate = tmp[1];
                if (startDate != null && endDate != null) {
                    boolean isInDateTime = GoodsDataUtils.dateBetween("yyyyMMdd", currentDate,
                            startDate, endDate);
                    if (isInDateTime) {
                        return true;
                    }
                }

            }
        } catch (ParseException e) {
            // A parse failure in any pair returns defaultReturn at once and abandons the remaining
            // pairs, even ones that would have matched.
            return defaultReturn;
        }
        return false;
    }


    /**
     * Throws IllegalArgumentException at the first failed check; filterEffectiveGoodsMenus catches
     * it and turns it into the result msg.
     */
    private static void validateParam(GoodsSaleParam goodsSaleParam) throws Exception {
        checkArgument(goodsSaleParam != null, "param 不能为null");
        checkArgument(GoodsCollectionUtils.isNotEmpty(goodsSaleParam.getPosMenuList()), "posMenuList列表不能为空");
        for (Menu item : goodsSaleParam.getPosMenuList()) {
            // Also checks every menu id before any filtering starts, so one bad menu rejects the
            // whole call.
            checkArgument(item.getId() > 0, "菜单id需要大于0");
            if (MenuTypeEnum.isCategory(item.getType())) {
                // This guarantee lets dealCategoryMenu and dealMenuCurrDayEffective iterate
                // category lists without null checks.
                checkArgument(GoodsCollectionUtils.isNotEmpty(item.getMenuCategoryList()), "菜单关联分类信息不能为空");
            }
        }
    }

    private static void validateContext(GoodsSaleContext goodsSaleContext) throws Exception {
        checkArgument(null != goodsSaleContext, "context 不能为null");
        // A positive timestamp is required here, so the filtering path always uses the caller's
        // time and not the system clock.
        checkArgument(goodsSaleContext.getCurrentTimeMillis() > 0, "context里时间戳 需要大于0");
    }

    /**
     * Local equivalent of an argument precondition check; String.valueOf means a null message
     * becomes the text "null".
     */
    private static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Maps each listed category id to the ids of its direct subcategories only; deeper levels are
     * included only when they are listed at the top level themselves. A category with no
     * subcategories maps to an empty set.
     */
    private static Map<Long, Set<Long>> getCategoryIdLevelMap(List<Category> categoryTOList) {
        Map<Long, Set<Long>> categoryMap = new HashMap<>();
        if (GoodsCollectionUtils.isEmpty(categoryTOList)) {
            return categoryMap;
        }
        for (Category category : categoryTOList) {
            // A category listed twice is reset here, so only its last occurrence's subcategories
            // remain.
            categoryMap.put(category.getCategoryId(), new HashSet<Long>());
            if (GoodsCollectionUtils.isEmpty(category.getSubCategoryList())) {
                continue;
            }
            for (Category subCategory : category.getSubCategoryList()) {
                categoryMap.get(category.getCategoryId()).add(subCategory.getCategoryId());
            }
        }
        return categoryMap;
    }
}
