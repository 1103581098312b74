/*
 * Turns each SPU's cook-method (attribute) group rules and side-dish group rules into short label
 * pairs. It also checks ordered goods against those rules and builds hint text when a side-dish
 * pick would pass a limit. Every rule becomes a (min, max) pair the same way: -1 when the matching
 * flag is off, and max dropped to -1 when it equals min, so a range of one value becomes an exact
 * count. checkGoods runs checkAttrGroups and then checkSideGroups, ORs bit 1 (attribute) and bit 2
 * (side) into a code, and keeps the first failing group id. The label, mode and checkGoods entry
 * points return fixed sample data while debugMode is set.
 */
package com.sankuai.ng.business.shoppingcart.logic.control;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsGroupType;
import com.sankuai.ng.business.shoppingcart.vo.GoodsPropertyVo;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.goods.ComboGroup2;
import com.sankuai.ng.config.sdk.goods.ComboSkuSpuItem;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.goods.GoodsMethodLimit;
import com.sankuai.ng.config.sdk.goods.GoodsPriceChange;
import com.sankuai.ng.config.sdk.goods.GoodsProductionGroup;
import com.sankuai.ng.config.sdk.goods.GoodsSideRule;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.config.sdk.goods.SideGoodsGroup;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.PropsControlCheckResult;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static members; the private constructor below stops anyone from creating an instance.
 */
public final class GoodsSelectionRules {

    private GoodsSelectionRules() {
    }

    /**
     * 调试模式开关，默认为关闭
     */
    private static boolean debugMode = false;

    /**
     * Values compared with getMaxPurchase() for attribute groups and with getSafeStock() for side
     * groups. With 1, selected counts add up across all groups and are checked once at the end.
     * With any other value, each group is counted and checked on its own.
     */
    public static final int SCOPE_ONE = 1;
    public static final int SCOPE_TWO = 2;

    public static final int MODE_NONE = 0;
    /**
     * MODE_ONE has the same value as SCOPE_ONE, and checkAttrGroups compares it with
     * getMaxPurchase() to choose between the shared running count and the per-group count.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    /**
     * Passes isRequiredWord as true, so the tags use the long wording.
     */
    public static GoodsPropertyVo getAttrGroupLabel(long spuId, long groupId) {
        return getAttrGroupLabel(spuId, groupId, true);
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId        商品组
     * @param groupId      规则组
     * @param isRequiredWord 是否包含"必选"、"最多选"等字样
     * @return <tag,value>
     */
    public static GoodsPropertyVo getAttrGroupLabel(long spuId, long groupId, boolean isRequiredWord) {
        // Sample label used only while debugMode is set; the SPU config is not read.
        if (debugMode) {
            return new GoodsPropertyVo("必选", "9~9999");
        }
        // Reads the SPU from the config service on every call; an unknown spuId gives null.
        GoodsSpu spu = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuById(spuId);
        if (spu == null) {
            return null;
        }

        List<GoodsProductionGroup> groups = spu.getProductionGroups();
        // A label for one group exists only in per-group mode (getMaxPurchase() equals SCOPE_TWO).
        // In shared mode, labels come from getAllLabels instead.
        if (EmptyUtils.isEmptyObject(groups) || spu.getMaxPurchase() != GoodsSelectionRules.SCOPE_TWO) {
            return null;
        }

        for (GoodsProductionGroup group : groups) {
            if (group == null) {
                continue;
            }

            GoodsMethodLimit limit = group.getCategory();
            if (limit == null) {
                continue;
            }

            // Null groups and groups without a category are skipped before this id check, so only
            // a group that has a limit can match.
            if (group.getGroupId() != groupId) {
                continue;
            }

            // The minimum comes from getSortOrder() when the method is required, and the maximum
            // comes from getLimitCount() when an upper limit is set. Each is -1 otherwise.
            int min, max;

            // 最少
            min = limit.isMethodRequired() ? limit.getSortOrder() : -1;
            // 最多
            max = limit.isUpperLimit() ? limit.getLimitCount() : -1;
            // Equal bounds become an exact count. For example, required 2 with limit 2 gives min 2
            // and max -1, so the label reads "必选" / "2" instead of "2~2".
            if (max == min && max > -1) {
                max = -1;
            }

            String tag = "";
            String value = "";
            // Example: min 1 and max 3 give ("必选", "1~3"); only max 3 gives ("最多选", "3"). When
            // neither bound is positive, tag and value stay empty.
            if (min > 0 && max > 0) {
                tag = isRequiredWord ? "必选" : "必";
                value = String.format(Locale.getDefault(), "%1$d~%2$d", min, max);
            } else if (min > 0) {
                tag = isRequiredWord ? "必选" : "必";
                value = min + "";
            } else if (max > 0) {
                tag = isRequiredWord ? "最多选" : "最多";
                value = max + "";
            }

            // An empty tag means this group has no displayable limit, so the loop moves on to any
            // later group with the same id instead of returning.
            if (!EmptyUtils.isEmptyObject(tag) && !EmptyUtils.isEmptyObject(value)) {
                return new GoodsPropertyVo(tag, value);
            }
        }

        // Null when no group with this id produced a label.
        return null;
    }

    /**
     * 【Pos商品选择抽屉】"加料/做法" 信息控制tag
     *
     * @param spuId        商品组
     * @param groupId      规则组
     * @return
     */
    public static GoodsPropertyVo getSideGroupLabel(long spuId, long groupId) {
        // Uses a skuCount of 1, so the bounds are not scaled.
        return getSideGroupLabel(spuId, groupId, 1);
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId        商品组
     * @param groupId      规则组
     * @param skuCount 单个Sku的对应数量
     * @return
     */
    public static GoodsPropertyVo getSideGroupLabel(long spuId, long groupId, int skuCount) {
        // Keeps the long tag wording.
        return getSideGroupLabel(spuId, groupId, skuCount, true);
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId        商品组
     * @param groupId      规则组
     * @param skuCount 单个Sku的对应数量
     * @param isRequiredWord 是否包含"必选"、"最多选"等字样
     * @return
     */
    public static GoodsPropertyVo getSideGroupLabel(long spuId, long groupId, int skuCount, boolean isRequiredWord) {
        // Sample label used only while debugMode is set.
        if (debugMode) {
            return new GoodsPropertyVo("最多选", "9");
        }
        GoodsSpu spu = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuById(spuId);
        if (spu == null) {
            return null;
        }

        List<SideGoodsGroup> groups = spu.getSkuGroups();
        // Side group labels exist only when getSafeStock() equals SCOPE_TWO.
        if (EmptyUtils.isEmptyObject(groups) || spu.getSafeStock() != GoodsSelectionRules.SCOPE_TWO) {
            return null;
        }

        for (SideGoodsGroup group : groups) {
            if (group == null) {
                continue;
            }

            GoodsSideRule rule = group.getSideRule();
            if (rule == null) {
                continue;
            }

            // Side groups match on getGroupSetId(), not on a group id.
            if (groupId != group.getGroupSetId()) {
                continue;
            }

            // Both bounds are multiplied by max(skuCount, 1), so a count of 0 or less acts as 1.
            // Example: min 2 with skuCount 3 gives 6. A disabled bound also scales: -1 * 3 = -3,
            // which stays non-positive and so still means "no limit".
            int min, max;
            // 最少
            min = (rule.isSideRequired() ? rule.getMinCount() : -1) * Math.max(skuCount, 1);
            // 最多
            max = (rule.isUpperLimit() ? rule.getUpperLimitCount() : -1) * Math.max(skuCount, 1);
            // After scaling, min -3 and max -3 are equal but fail the max > -1 test, so max is
            // left as it is. Both are non-positive, so no label text is built.
            max = max == min && max > -1 ? -1 : max;

            String tag = "";
            String value = "";

            if (min > 0 && max > 0) {
                tag = isRequiredWord ? "必选" : "必";
                value = String.format(Locale.getDefault(), "%1$d~%2$d", min, max);
            } else if (min > 0) {
                tag = isRequiredWord ? "必选" : "必";
                value = min + "";
            } else if (max > 0) {
                tag = isRequiredWord ? "最多选" : "最多";
                value = max + "";
            }

            // Returns for the first matching group even when no bound is positive, in which case
            // tag and value are empty strings.
            return new GoodsPropertyVo(tag, value);
        }

        // Null when no group with this set id has a side rule.
        return null;
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId
     * @return
     */
    public static List<GoodsPropertyVo> getAllLabels(long spuId) {
        // Uses a skuCount of 1.
        return getAllLabels(spuId, 1);
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId
     * @param skuCount 单个Sku的对应数量
     * @return
     */
    public static List<GoodsPropertyVo> getAllLabels(long spuId, int skuCount) {
        // Keeps the long tag wording.
        return getAllLabels(spuId, skuCount, true);
    }

    /**
     * 【商品选择】"加料/做法" 信息控制tag
     *
     * @param spuId
     * @param skuCount 单个Sku的对应数量
     * @param isRequiredWord 是否包含"必选"、"最多选"等字样
     * @return
     */
    public static List<GoodsPropertyVo> getAllLabels(long spuId, int skuCount, boolean isRequiredWord) {
        // Always returns a non-null list, which is empty when nothing applies.
        List<GoodsPropertyVo> result = new ArrayList<>();
        // Sample data while debugMode is set: one label for the attribute group type and one for
        // the side group type.
        if (debugMode) {
            final int[] type = {
                    GoodsGroupType.GOODS_GROUP_ATTR.getType(),
                    GoodsGroupType.GOODS_GROUP_SIDE.getType()
            };
            for (int index = 0; index < type.length; index++) {
                result.add(new GoodsPropertyVo("做法必选", "2~9", type[index]));
            }
            return result;
        }
        GoodsSpu spu = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuById(spuId);
        // An unknown SPU gives an empty list, not null.
        if (spu == null) {
            return result;
        }

        List<GoodsProductionGroup> groups = spu.getProductionGroups();
        // Attribute labels are added only in shared mode (getMaxPurchase() equals SCOPE_ONE),
        // which is the opposite of getAttrGroupLabel.
        if (!EmptyUtils.isEmptyObject(groups) && spu.getMaxPurchase() == SCOPE_ONE) {
            for (GoodsProductionGroup group : groups) {
                if (group == null) {
                    continue;
                }

                GoodsMethodLimit limit = group.getCategory();
                if (limit == null) {
                    continue;
                }

                // Uses the same bound derivation as getAttrGroupLabel; the tags here add the "做法"
                // prefix when isRequiredWord is true.
                int min, max;

                // 最少
                min = limit.isMethodRequired() ? limit.getSortOrder() : -1;
                // 最多
                max = limit.isUpperLimit() ? limit.getLimitCount() : -1;

                max = max == min && max > -1 ? -1 : max;

                String tag = "";
                String value = "";
                if (min > 0 && max > 0) {
                    tag = isRequiredWord ? "做法必选" : "必";
                    value = String.format(Locale.getDefault(), "%1$d~%2$d", min, max);
                } else if (min > 0) {
                    tag = isRequiredWord ? "做法必选" : "必";
                    value = min + "";
                } else if (max > 0) {
                    tag = isRequiredWord ? "做法最多选" : "最多";
                    value = max + "";
                }

                if (!EmptyUtils.isEmptyObject(tag) && !EmptyUtils.isEmptyObject(value)) {
                    result.add(new GoodsPropertyVo(tag, value, GoodsGroupType.GOODS_GROUP_ATTR.getType()));
                }
                // Stops after the first non-null group that has a category, even if that group
                // gave no label. The list therefore holds at most one attribute label.
                break;
            }
        }

        List<SideGoodsGroup> groups2 = spu.getSkuGroups();
        // The literal 1 here has the same value as SCOPE_ONE, so side labels appear only in shared
        // mode.
        if (!EmptyUtils.isEmptyObject(groups2) && spu.getSafeStock() == 1) {
            for (SideGoodsGroup group : groups2) {
                if (group == null) {
                    continue;
                }

                GoodsSideRule rule = group.getSideRule();
                if (rule == null) {
                    continue;
                }

                // Bounds are scaled by max(skuCount, 1) as in getSideGroupLabel, and the tags
                // carry the "加料" prefix.
                int min, max;

                // 最少
                min = (rule.isSideRequired() ? rule.getMinCount() : -1) * Math.max(skuCount, 1);
                // 最多
                max = (rule.isUpperLimit() ? rule.getUpperLimitCount() : -1) * Math.max(skuCount, 1);
                max = max == min && max > -1 ? -1 : max;

                String tag = "";
                String value = "";
                if (min > 0 && max > 0) {
                    tag = isRequiredWord ? "加料必选" : "必";
                    value = String.format(Locale.getDefault(), "%1$d~%2$d", min, max);
                } else if (min > 0) {
                    tag = isRequiredWord ? "加料必选" : "必";
                    value = min + "";
                } else if (max > 0) {
                    tag = isRequiredWord ? "加料最多选" : "最多";
                    value = max + "";
                }

                if (!EmptyUtils.isEmptyObject(tag) && !EmptyUtils.isEmptyObject(value)) {
                    result.add(new GoodsPropertyVo(tag, value, GoodsGroupType.GOODS_GROUP_SIDE.getType()));
                }
                // As with the attribute groups, only the first side group that has a rule is
                // looked at, so the list ends with at most two entries.
                break;
            }
        }

        // Attribute label first, then the side label, when each exists.
        return result;
    }

    /**
     * 获取spu做法/加料选多种模式
     *
     * @param spuId
     * @return
     */
    public static int getGoodsGroupMode(long spuId) {
        // Sample flags (value 3) used only while debugMode is set.
        if (debugMode) {
            return 0b00000011;
        }
        GoodsSpu spu = ServiceLocator.getService(IConfigService.class).getGoodsConfig().getSpuById(spuId);
        // The SPU is passed on as found, so an unknown spuId hands null to getSkuFlags.
        return GoodsConfigHelper.getSkuFlags(spu);
    }

    /**
     * 校验集合内的items
     *
     * @param order
     * @param uuids
     * @return
     */
    public static List<PropsControlCheckResult> collectCheckResults(Order order, List<String> uuids) {
        // Null order or empty uuid list gives an empty list.
        List<PropsControlCheckResult> result = new ArrayList<>();
        if (order == null || EmptyUtils.isEmptyObject(uuids)) {
            return result;
        }

        for (String uuid : uuids) {
            // A uuid that is not in the order is skipped without an entry.
            IGoods goods = order.getGoods(uuid);
            if (goods == null) {
                continue;
            }

            PropsControlCheckResult check = checkGoods(goods);
            // Only goods whose check code is positive, meaning at least one bit is set, are
            // collected.
            if (check != null && check.getCheckResult() > 0) {
                result.add(check);
            }
        }

        return result;
    }

    /**
     * 校验整个订单内items是否有违规的
     *
     * @param order
     * @return
     */
    public static boolean hasCheckViolation(Order order) {
        // No order or no goods counts as no violation.
        if (order == null || EmptyUtils.isEmptyObject(order.getGoodsMap())) {
            return false;
        }

        // Returns true at the first goods with a positive check code, so later goods are not
        // checked.
        for (Map.Entry<String, IGoods> entry : order.getGoodsMap().entrySet()) {
            IGoods goods = entry.getValue();
            if (goods == null) {
                continue;
            }

            PropsControlCheckResult check = checkGoods(goods);
            if (check != null && check.getCheckResult() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否校验无效（不合法）
     *
     * @param goods
     * @return
     */
    public static PropsControlCheckResult checkGoods(IGoods goods) {
        // The result is never null and always carries the goods passed in, even when that goods is
        // null.
        PropsControlCheckResult result = new PropsControlCheckResult();
        result.setGoods(goods);

        if (goods == null) {
            return result;
        }

        // Sample code 3 (both bits set) used only while debugMode is set.
        if (debugMode) {
            result.setCheckResult(3);
            return result;
        }

        // The bit values: 1 marks a failed attribute check and 2 a failed side check, so 3 means
        // both failed.
        final int CHECK_ATTR_NO = 0;
        final int CHECK_ATTR_INVALID = 1;
        final int CHECK_SIDE_INVALID = 2;

        int checkResult = CHECK_ATTR_NO;
        GoodsService dataManager = ServiceLocator.getService(IConfigService.class).getGoodsConfig();

        // Combo goods are checked child by child, each against its own SPU. Plain goods are
        // checked directly against their SPU.
        if (!EmptyUtils.isEmptyObject(goods.getComboGoodsList())) {
            // 组合商品
            List<PropsControlCheckResult> results = new ArrayList<>();
            int checkCom = CHECK_ATTR_NO;
            for (IGoods comGoods : goods.getComboGoodsList()) {
                GoodsSpu currentSpu = dataManager.getSpuById(comGoods.getSpuId());
                // A child whose SPU is unknown gets no entry in the per-child list.
                if (currentSpu == null) {
                    continue;
                }

                CheckOutcome outcome = checkAttrGroups(currentSpu, comGoods);
                int cur = CHECK_ATTR_NO;
                long groupId = 0L;

                // The attribute failure's group id is taken first; the side check below may set it
                // only when this one left it at 0.
                if (!outcome.getValid()) {
                    checkCom |= CHECK_ATTR_INVALID;

                    cur |= CHECK_ATTR_INVALID;
                    groupId = outcome.getCategoryId();
                }

                outcome = checkSideGroups(currentSpu, comGoods);
                if (!outcome.getValid()) {
                    checkCom |= CHECK_SIDE_INVALID;

                    cur |= CHECK_SIDE_INVALID;
                    // Example: an attribute failure in group 12 and a side failure in group 30
                    // give bits 3 and id 12.
                    groupId = groupId > 0 ? groupId : outcome.getCategoryId();
                }

                PropsControlCheckResult currentResult = new PropsControlCheckResult();
                currentResult.setGoods(comGoods);
                currentResult.setCheckResult(cur);
                // When no positive id was found, applyCategoryId falls back to a group type
                // constant based on the bits.
                applyCategoryId(currentResult, groupId);
                results.add(currentResult);
            }

            // The parent code is the OR of all children. For example, child A with 1 and child B
            // with 2 give 3. The parent's category id is set to 0, and the detail lives in the
            // child list.
            result.setCheckResult(checkCom);
            result.setCheckResultList(results);
            result.setCategoryId(0);
        } else {
            // 普通商品
            GoodsSpu currentSpu = dataManager.getSpuById(goods.getSpuId());
            // An unknown SPU returns the result with no check code set.
            if (currentSpu == null) {
                return result;
            }

            CheckOutcome outcome = checkAttrGroups(currentSpu, goods);
            long groupId = 0;

            if (!outcome.getValid()) {
                checkResult |= CHECK_ATTR_INVALID;

                groupId = outcome.getCategoryId();
            }

            outcome = checkSideGroups(currentSpu, goods);
            if (!outcome.getValid()) {
                checkResult |= CHECK_SIDE_INVALID;
                groupId = groupId > 0 ? groupId : outcome.getCategoryId();
            }

            result.setCheckResult(checkResult);
            // Gives the plain goods a category id, or the fallback group type when no positive
            // group id was found.
            applyCategoryId(result, groupId);
        }

        return result;
    }

    /**
     * A positive groupId always wins. Otherwise bit 1 maps to the attribute group type and bit 2
     * to the side group type, and bit 1 is tested first, so code 3 with id 0 gives the attribute
     * type.
     */
    private static void applyCategoryId(PropsControlCheckResult result, long groupId) {
        if (result == null) {
            return;
        }

        if (groupId > 0) {
            result.setCategoryId(groupId);
            return;
        }

        if((result.getCheckResult() & 0x1) != 0){
            result.setCategoryId(GoodsGroupType.GOODS_GROUP_ATTR.getType());
        }else if((result.getCheckResult() & 0x2) != 0){
            result.setCategoryId(GoodsGroupType.GOODS_GROUP_SIDE.getType());
        }
    }

    public static List<PropsControlCheckResult> getFailedCheckResults(PropsControlCheckResult item) {
        // An empty list when the item is null, its code is 0, or it has no child list (plain goods
        // never get one).
        if (item == null || item.getCheckResult() == 0) {
            return new ArrayList<>();
        }

        List<PropsControlCheckResult> list = item.getCheckResultList();
        if (list == null) {
            return new ArrayList<>();
        }

        // Keeps only the children whose check code is nonzero.
        return Stream.of(list).filter((PropsControlCheckResult check) -> check.getCheckResult() != 0).toList();
    }

    /**
     * [做法]控制校验
     *
     * @param spu
     * @param selectedGoods
     * @return
     */
    private static CheckOutcome checkAttrGroups(GoodsSpu spu, IGoods selectedGoods) {
        // 做法
        List<GoodsProductionGroup> attrGroups = spu.getProductionGroups();
        // These sit outside the loop, so after it they hold the last checked group's bounds, and
        // shared mode uses them for its final check. Example: G1 has min 1 and the last group G2
        // has max 2; picks of 1 and 2 give a total of 3 > 2, so the check fails, with category id
        // 0.
        int min = -1;
        int max = -1;

        CheckOutcome checkPropData = new CheckOutcome();
        // Starts valid, so an SPU without attribute groups always passes.
        checkPropData.setValid(true);

        if (EmptyUtils.isEmptyObject(attrGroups)) {
            return checkPropData;
        }

        int selectedCount = 0;

        for (GoodsProductionGroup group : attrGroups) {
            // Groups with neither the required flag nor the upper-limit flag add nothing to the
            // count and do not change min or max.
            if (group.getCategory() == null || (!group.getCategory().isMethodRequired() && !group.getCategory().isUpperLimit())) {
                continue;
            }

            List<GoodsPriceChange> items = group.getItems();

            // Groups without items are skipped the same way, leaving min and max from an earlier
            // group.
            if (EmptyUtils.isEmptyObject(items)) {
                continue;
            }

            // Shared mode keeps counting across groups; per-group mode restarts at 0 for each
            // group.
            selectedCount = spu.getMaxPurchase() == MODE_ONE ? selectedCount : 0;
            // Counts every cook method whose id equals an item's change key. Example: items {A, B}
            // with chosen methods A and B give 2.
            for (GoodsPriceChange item : items) {
                List<IGoodsAttrValue> cookMethods = selectedGoods.getCookMethods();

                if (EmptyUtils.isEmptyObject(cookMethods)) {
                    continue;
                }

                for (IGoodsAttrValue cookMethod : cookMethods) {
                    if (cookMethod.getId() == item.getChangeKey()) {
                        selectedCount++;
                    }
                }
            }

            // 最小值
            min = group.getCategory().isMethodRequired() ? group.getCategory().getSortOrder() : -1;
            // 最大值
            max = group.getCategory().isUpperLimit() ? group.getCategory().getLimitCount() : -1;
            // 最大值和最小值相等时，以最小值为准
            max = max == min && max > -1 ? -1 : max;

            // 多选才需要在组内判断范围,单选在最后再判断
            if (spu.getMaxPurchase() != MODE_ONE) {
                // 不满足要求
                if (isCountOutOfRange(min, max, selectedCount)) {
                    // 做法
                    checkPropData.setValid(false);
                    // In per-group mode the first group out of range is reported by its group id,
                    // and no later group is checked.
                    checkPropData.setCategoryId(group.getGroupId());
                    return checkPropData;
                }
            }
        }

        // 单选是否满足要求
        if (spu.getMaxPurchase() == MODE_ONE) {
            // 不满足要求
            checkPropData.setValid(!isCountOutOfRange(min, max, selectedCount));
        }

        // In shared mode a failure leaves categoryId at 0.
        return checkPropData;
    }

    /**
     * [判断]是否不满足规则
     *
     * @param min
     * @param max
     * @param count
     * @return
     */
    private static boolean isCountOutOfRange(int min, int max, int count) {
        // Both bounds positive means an inclusive range; only min positive means an exact count;
        // only max positive means an upper limit; neither means always in range. Examples: (1, 3,
        // 4) is out, (2, -1, 1) is out, and (-1, 3, 3) is in.
        if (min > 0 && max > 0) {
            //范围
            if (count < min || count > max) {
                return true;
            }
        } else if (min > 0) {
            //精确
            if (count != min) {
                return true;
            }
        } else if (max > 0) {
            //上限
            if (count > max) {
                return true;
            }
        }
        return false;
    }

    /**
     * [加料]控制校验
     *
     * @param spu
     * @param selectedGoods 订单信息
     * @return
     */
    private static CheckOutcome checkSideGroups(GoodsSpu spu, IGoods selectedGoods) {
        // Starts valid, so an SPU without side groups always passes.
        CheckOutcome checkCategoryData = new CheckOutcome();
        checkCategoryData.setValid(true);
        List<SideGoodsGroup> sideGroups = spu.getSkuGroups();

        if (EmptyUtils.isEmptyObject(sideGroups)) {
            return checkCategoryData;
        }

        // As in checkAttrGroups, these keep the last qualifying group's bounds for the shared-mode
        // check at the end.
        int min = -1;
        int max = -1;

        // 单选模式来源于同一个组下数量总和,多选模式查看每个组对应的数量总和
        int index = 0;

        // Null groups and groups without a side rule are skipped.
        for (SideGoodsGroup group : sideGroups) {
            if (group == null || group.getSideRule() == null) {
                continue;
            }

            // Only groups with a required flag or an upper limit are counted and checked.
            if (group.getSideRule().isSideRequired() || group.getSideRule().isUpperLimit()) {
                min = group.getSideRule().isSideRequired() ? group.getSideRule().getMinCount() : -1;
                max = group.getSideRule().isUpperLimit() ? group.getSideRule().getUpperLimitCount() : -1;
                max = max == min && max > -1 ? -1 : max;

                // With getSafeStock() equal to 1 the side-goods total runs across groups;
                // otherwise it restarts for each group.
                index = spu.getSafeStock() == 1 ? index : 0;
                // Set when a group that does not allow repeats finds a selected side item whose
                // count differs from the main goods count; the labelled break then leaves all
                // three loops at once.
                boolean dataError = false;
                search:
                for (ComboGroup2 combo : group.getSideGoodsSpuList()) {
                    // Combos without any SKUs cannot match a selected side item.
                    if (EmptyUtils.isEmptyObject(combo.getGoodsSkuList())) {
                        continue;
                    }

                    for (ComboSkuSpuItem item : combo.getGoodsSkuList()) {
                        List<IGoods> goodsList = selectedGoods.getSideGoodsList();

                        if (EmptyUtils.isEmptyObject(goodsList)) {
                            continue;
                        }

                        for (IGoods goods : goodsList) {
                            // A selected side goods matches when its SKU id equals the config
                            // item's getSpuId() value.
                            if (goods != null && (goods.getSkuId() == item.getSpuId())) {
                                // 不可选之前加料（当同一份商品确定已选择[加料]后，不可加选同一份商品的[加料]）
                                if (!group.getSideRule().isRepeatChoice() && goods.getCount() != selectedGoods.getCount()) {
                                    // Example: main count 2 with side count 4 in a no-repeat group
                                    // is an error, and the group's set id is reported.
                                    checkCategoryData.setCategoryId(group.getGroupSetId());
                                    dataError = true;
                                    break search;
                                }

                                // 按组的求和累计
                                index += goods.getCount();
                            }
                        }
                    }
                }

                // 不可选之前加料（当同一份商品确定已选择[加料]后，不可加选同一份商品的[加料]）
                if (dataError) {
                    // The repeat-rule error wins over the count check and ends the whole check.
                    checkCategoryData.setValid(false);
                    return checkCategoryData;
                }

                // 多选需要匹配每个组里面的加料选择数量是否符合
                if (spu.getSafeStock() != 1 && isCountOutOfRange(selectedGoods.getCount() * min, selectedGoods.getCount() * max, index)) {
                    // 规则校验
                    checkCategoryData.setCategoryId(group.getGroupSetId());
                    // Per-group bounds are multiplied by the main goods count before comparing.
                    // Example: min 1 and max 2 with main count 3 allow a total of 3 to 6.
                    checkCategoryData.setValid(false);
                    return checkCategoryData;
                }
            }
        }

        // 单选是否满足要求
        // 单选要根据同一个商品中的加料总和比对组里面的加料规则，在这里比对要与每个组中对应的商品数量总和区分
        if (spu.getSafeStock() == 1) {
            // Shared mode compares the total across all groups with the last group's bounds times
            // the main count. A disabled -1 bound becomes negative and stays disabled. A failure
            // here sets no category id.
            boolean isOverMax = isCountOutOfRange(min * selectedGoods.getCount(), max * selectedGoods.getCount(), index);
            checkCategoryData.setValid(!isOverMax);
        }

        return checkCategoryData;
    }

    /**
     * 获取选中加料时，若超出数量限制的提示文案
     *
     * @param selectedSkuGoods
     * @param selectedGoods
     * @param skuId
     * @param skuCount
     * @param currentSelectMap
     * @return
     */
    @Nullable
    public static String getSelectableHint(IGoods selectedSkuGoods, IGoods selectedGoods, long skuId, int skuCount, Map<Long, Integer> currentSelectMap) {
        // No hint when the main goods has no side goods yet; the raw Collection cast only adapts
        // the list to CollectionUtils.
        if (CollectionUtils.isEmpty((Collection) selectedSkuGoods.getSideGoodsList())) {
            return null;
        }

        GoodsSpu spu = DealDataService.getInstance().getSpuById(selectedSkuGoods.getSpuId());
        if (spu == null) {
            return null;
        }

        // selectedGoods is the side item already chosen, if any; null counts as 0.
        int selectedSkuGoodsCount = selectedGoods == null ? 0 : selectedGoods.getCount();
        // The requested amount minus what is already chosen, per unit of the main goods. Example:
        // skuCount 5, chosen 1, main count 2 gives (5 - 1) / 2 = 2 by integer division. A main
        // count of 0 skips the division.
        int count = skuCount - selectedSkuGoodsCount;
        count = selectedSkuGoods.getCount() == 0 ? count : count / selectedSkuGoods.getCount();
        // A first pick of a side item under a single-pick rule on a POS device gets no hint.
        if (selectedSkuGoodsCount <= 0 && hasSideSingleConfig(skuId, selectedSkuGoods.getSpuId())) {
            return null;
        }
        int selectMode = spu.getSafeStock();
        // On a POS device, limits in messages are multiplied by the main goods count (at least 1);
        // elsewhere by 1.
        int selectNum = DealInitializer.getInstance().isPosDevice()? Math.max(1,selectedSkuGoods.getCount()):1;
        // Both lookups must succeed for a hint; either miss gives null.
        ComboGroup2 group = findSideGroup(skuId);
        if (group == null) {
            return null;
        }
        SideGoodsGroup currentSelectGroup = findGroupContaining(spu, skuId, group.getComboId());
        if (currentSelectGroup == null) {
            return null;
        }
        // An already-chosen item in a no-repeat group gets the fixed-portion message, and that
        // message takes priority over the count hints.
        if (selectedSkuGoodsCount > 0) {
            String text = formatMaxHint(currentSelectGroup, selectNum, group.getComboName());
            if (text != null) {
                return text;
            }
        }
        // Shared mode measures against all chosen side items; per-group mode measures only this
        // group's items.
        return GoodsSelectionRules.SCOPE_ONE == selectMode ?
                formatSideHint(currentSelectGroup, selectNum, count, currentSelectMap) :
                formatGroupHint(currentSelectGroup, selectNum, count, currentSelectMap);
    }

    private static String formatMaxHint(SideGoodsGroup group, int selectNum, String comboName) {
        // Null when the group allows repeats or has no rule, so the caller falls through to the
        // count hints.
        if (group == null || group.getSideRule() == null || group.getSideRule().isRepeatChoice()) {
            return null;
        }
        return String.format(Locale.getDefault(), "最多可选%d份%s", selectNum, comboName);
    }

    private static String formatSideHint(SideGoodsGroup group, int selectNum, int count, Map<Long, Integer> readyNum) {
        // readyNum must not be null. Its values are summed over every group, which matches shared
        // mode.
        long currentNum = Stream.ofNullable(readyNum.values()).mapToInt((Integer value) -> value.intValue()).sum();
        // The total is reduced to a per-unit amount, then the requested amount is added. Example:
        // total 6, selectNum 2, count 1 gives 4.
        currentNum = selectNum > 0 ? currentNum / selectNum + count : currentNum + count;
        String msg = null;
        int min = -1;
        int max = -1;
        if (group.getSideRule() != null && group.getSideRule().isSideRequired()) {
            min = group.getSideRule().getMinCount();
        }
        if (group.getSideRule() != null && group.getSideRule().isUpperLimit()) {
            max = group.getSideRule().getUpperLimitCount();
        }
        max = max == min && max > -1 ? -1 : max;
        // The hint appears only when the new total is strictly above the limit. Example: max 3,
        // currentNum 4, selectNum 2 gives "加料最多可选6份". Exact-count groups hint when the total goes
        // above min.
        if (max > 0 && currentNum > max) {
            msg = String.format(Locale.getDefault(), "加料最多可选%d份", max * selectNum);
        } else if (min > 0 && max <= 0 && currentNum > min) {
            msg = String.format(Locale.getDefault(), "加料仅可选%d份", min * selectNum);
        }
        return msg;
    }

    private static String formatGroupHint(SideGoodsGroup group, int selectNum, int count, Map<Long, Integer> readyNum) {
        // Only this group's SKUs are summed. The requested count is added without dividing by
        // selectNum, unlike the shared-mode hint.
        long currentNum = sumSelectedCount(group, readyNum);
        currentNum += count;
        String msg = null;
        int min = -1;
        int max = -1;
        GoodsSideRule rule = group.getSideRule();
        if (rule != null && rule.isSideRequired()) {
            min = rule.getMinCount();
        }
        if (rule != null && rule.isUpperLimit()) {
            max = rule.getUpperLimitCount();
        }
        max = max == min && max > -1? -1 : max;
        // Same tests as formatSideHint, but the message names the group set.
        if (max > 0 && currentNum > max) {
            msg = String.format(Locale.getDefault(), "%s最多可选%d份", group.getGroupSetName(), max * selectNum);
        } else if (min > 0 && max <= 0 && currentNum > min) {
            msg = String.format(Locale.getDefault(), "%s仅可选%d份", group.getGroupSetName(), min * selectNum);
        }
        return msg;
    }

    /**
     * Keys of readyNum are matched against each config item's getSpuId() value; keys with no entry
     * add nothing.
     */
    private static int sumSelectedCount(SideGoodsGroup group, Map<Long, Integer> readyNum) {
        int total = 0;
        if (group == null) {
            return total;
        }
        for (ComboGroup2 combo : group.getSideGoodsSpuList()) {
            for (ComboSkuSpuItem item : combo.getGoodsSkuList()) {
                Integer count = readyNum.get(item.getSpuId());
                if (count != null) {
                    total += count;
                }
            }
        }
        return total;
    }

    private static ComboGroup2 findSideGroup(long skuId) {
        // Maps a side SKU id to its combo item, then uses that item's getSortOrder() value as the
        // spec id for the combo lookup; null when the item is unknown.
        ComboSkuSpuItem spuItem = DealDataService.getInstance().getComboSpuItemById(skuId);
        if (spuItem == null) {
            return null;
        }
        return DealDataService.getGoodsConfigQuery().getSpecById(spuItem.getSortOrder());
    }

    @Nullable
    private static SideGoodsGroup findGroupContaining(GoodsSpu spu, long skuId, long comboId) {
        // Returns the first side group that lists a combo with this combo id, or null when none
        // does.
        List<SideGoodsGroup> sideGoodsGroups = spu.getSkuGroups();
        if (sideGoodsGroups == null) {
            return null;
        }
        for (SideGoodsGroup sideGoodsGroup : sideGoodsGroups) {
            List<ComboGroup2> combos = sideGoodsGroup.getSideGoodsSpuList();
            if (combos == null) {
                continue;
            }
            for (ComboGroup2 combo : combos) {
                if (combo.getComboId() == comboId) {
                    return sideGoodsGroup;
                }
            }
        }
        return null;
    }

    /**
     * 判断是否可以添加有限制的加料数量Hint
     *
     * @param sideCartItem                 当前操作的加料项
     * @param selectedGoods                主商品的订单购物项
     * @param allSelectedSideGoodsList     所有加料分组
     * @param isNeedCheckSkuSelectCategory 是否需要依据商品的加料组规则判断
     * @param isDivideCount                是否按主商品数量折算已选数量
     * @return
     */
    public static String getSideSelectionHint(SideCartItem sideCartItem, IGoods selectedGoods, List<SideGroup> allSelectedSideGoodsList, boolean isNeedCheckSkuSelectCategory, boolean isDivideCount) {
        // Returns "" instead of null for "no hint", including when the caller turns the category
        // check off.
        if (EmptyUtils.isEmptyObject(allSelectedSideGoodsList) || selectedGoods == null || !isNeedCheckSkuSelectCategory) {
            return "";
        }

        GoodsSpu spu = DealDataService.getInstance().getSpuById(selectedGoods.getSpuId());
        if (spu == null) {
            return "";
        }
        // A side item that is not yet chosen under a single-pick rule on a POS device gets no
        // hint.
        if (isNeedCheckSkuSelectCategory && hasSideSingleConfig(sideCartItem.getSkuId(), spu.getSpuId()) && sideCartItem.getQuantity() <= 0) {
            return "";
        }
        int index = 0;
        int selectMode = spu.getSafeStock();
        int selectNum = DealInitializer.getInstance().isPosDevice()? Math.max(1, selectedGoods.getCount()):1;
        SideGroup matchSideGroup = null;
        // In shared mode the loop goes through every group, adding all quantities into index and
        // keeping the last matching group. In per-group mode index restarts for each group and the
        // loop stops at the current group, so index is that group's own total.
        for (SideGroup sideGroup : allSelectedSideGoodsList) {
            if (sideGroup == null || sideGroup.getGoodsGroup() == null) {
                continue;
            }

            // The current group is the one whose set id equals the item's group id.
            boolean isCurrentGroup = !(sideCartItem.getGroupId() != sideGroup.getGoodsGroup().getGroupSetId());

            // 多选才根据组求和,判断各个单独组的加料选择数量,单选则累计所有组总和的选择数量
            index = GoodsSelectionRules.SCOPE_ONE == selectMode ? index : 0;

            for (SideCartItem item : sideGroup.getItems()) {
                index += item.getQuantity();
            }

            if (!isCurrentGroup) {
                continue;
            }

            // 不可选之前加料（当同一份商品确定已选择[加料]后，不可加选同一份商品的[加料]）
            if (sideGroup.getGoodsGroup().getSideRule() != null && !sideGroup.getGoodsGroup().getSideRule().isRepeatChoice() && sideCartItem.getQuantity() > 0) {
                // A no-repeat group rejects adding to an item that already has a quantity,
                // whatever the counts.
                return String.format(Locale.getDefault(), "最多可选%d份%s", selectNum, sideCartItem.getGoodsName());
            }

            // Per-group mode stops at its group; shared mode keeps looping so the totals of later
            // groups are added too.
            if (GoodsSelectionRules.SCOPE_ONE != selectMode) {
                matchSideGroup = sideGroup;
                break;
            } else {
                matchSideGroup = sideGroup;
            }
        }

        if (matchSideGroup != null && matchSideGroup.getGoodsGroup() != null) {
            // 单选在同样组下累计选择的的数量规则判断，多选则单独判断
            index = isDivideCount ? index / Math.max(1, selectedGoods.getCount()) : index;
            // With isDivideCount set, index becomes a per-unit amount; for example, 6 chosen with
            // main count 3 gives 2.
            boolean isOverMax = false;
            int min = -1;
            int max = -1;

            GoodsSideRule rules = matchSideGroup.getGoodsGroup().getSideRule();
            if (rules != null && rules.isSideRequired()) {
                min = rules.getMinCount();
            }
            if (rules != null && rules.isUpperLimit()) {
                max = rules.getUpperLimitCount();
            }
            max = max == min && max > -1 ? -1 : max;

            // 已选数量达到上限（或达到精确要求数量）时不能再加选
            if (max > 0 && index >= max) {
                // Reaching the limit already blocks the next add, so max 3 with index 3 gives a
                // hint, unlike the strictly-greater test in formatSideHint.
                isOverMax = true;
            } else if (min > 0 && max <= 0 && index >= min) {
                isOverMax = true;
            } else {
                // Below every limit, no hint is shown.
                return "";
            }

            if (isOverMax) {
                // The upper-limit message is built first and then replaced below when only an
                // exact minimum applies.
                String selectMessage = "";
                if(selectMode == GoodsSelectionRules.SCOPE_ONE){
                    selectMessage = String.format(Locale.getDefault(), "加料最多可选%d份", max * selectNum);
                }else {
                    selectMessage = String.format(Locale.getDefault(), "%s最多可选%d份", matchSideGroup.getGoodsGroup().getGroupSetName(), max * selectNum);
                }
                // A max of 0 or less here means the exact-count case, so the message uses min
                // times selectNum.
                if (max <= 0) {
                    if(selectMode == GoodsSelectionRules.SCOPE_ONE){
                        selectMessage = String.format(Locale.getDefault(), "加料仅可选%d份", min * selectNum);
                    }else {
                        selectMessage = String.format(Locale.getDefault(), "%s仅可选%d份", matchSideGroup.getGoodsGroup().getGroupSetName(), min * selectNum);
                    }
                }
                return selectMessage;
            }

            return "";
        }

        // No matching group with a rule gives no hint.
        return "";
    }

    private static boolean hasSideSingleConfig(long sideSkuId, long skuSpuId) {
        // Only POS devices use the single-pick shortcut, and only when the config type is not
        // OTHER.
        return DealInitializer.getInstance().isPosDevice() && getSideSingleConfigType(sideSkuId, skuSpuId) != SideSingleConfigType.OTHER;
    }

    public static SideSingleConfigType getSideSingleConfigType(long sideSkuId, long skuSpuId) {
        GoodsSpu selectedSpu = DealDataService.getInstance().getSpuById(skuSpuId);
        if (selectedSpu == null || CollectionUtils.isEmpty((Collection) selectedSpu.getSkuGroups())) {
            return SideSingleConfigType.OTHER;
        }
        int selectMode = selectedSpu.getSafeStock();
        for (SideGoodsGroup sideGroup : selectedSpu.getSkuGroups()) {
            if (sideGroup == null || sideGroup.getSideRule() == null) {
                continue;
            }

            // Disabled bounds are 0 here rather than -1, so the larger bound equals 1 only when
            // the active limit is 1. Example: required 1 with no limit gives MUST_1; limit 1 that
            // is not required gives MOST_1; required 1 with limit 2 is not single.
            int min = sideGroup.getSideRule().isSideRequired() ? sideGroup.getSideRule().getMinCount() : 0;
            int max = sideGroup.getSideRule().isUpperLimit() ? sideGroup.getSideRule().getUpperLimitCount() : 0;
            boolean isOneSelectSingle = Math.max(min, max) == 1;
            // In shared mode the first single-pick group decides the type without checking whether
            // the side SKU belongs to it.
            if (isOneSelectSingle && selectMode == GoodsSelectionRules.SCOPE_ONE) {
                return min == 1
                        ? SideSingleConfigType.CONFIG_SPU_MUST_1 :
                        SideSingleConfigType.CONFIG_SPU_MOST_1;
            }
            if (CollectionUtils.isEmpty((Collection) sideGroup.getSideGoodsSpuList())) {
                continue;
            }
            for (ComboGroup2 comboGroup : sideGroup.getSideGoodsSpuList()) {
                if (CollectionUtils.isEmpty((Collection) comboGroup.getGoodsSkuList())) {
                    continue;
                }
                for (ComboSkuSpuItem sku : comboGroup.getGoodsSkuList()) {
                    if (sku == null || sku.getSpuId() != sideSkuId) {
                        continue;
                    }
                    // In per-group mode the side SKU must be in the single-pick group; groups that
                    // do not contain it are passed over.
                    if (isOneSelectSingle && selectMode == GoodsSelectionRules.SCOPE_TWO) {
                        return min == 1
                                ? SideSingleConfigType.CONFIG_GROUP_MUST_1
                                : SideSingleConfigType.CONFIG_GROUP_MOST_1;
                    }
                }
            }
        }
        // No single-pick rule applies to this side SKU.
        return SideSingleConfigType.OTHER;
    }

    /**
     * 校验商品规格条件输出
     */
    private static class CheckOutcome {

        /**
         * False until set; both check methods set it to true before examining any group.
         */
        private boolean valid;

        /**
         * Stays 0 unless a failing group sets it, and 0 makes applyCategoryId fall back to the
         * group type constant.
         */
        private long categoryId;

        public boolean getValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }
    }
}
