/*
 * Decides whether ordered goods under a campaign can be returned, and carries the returned goods'
 * temporary selections back into the cart groups. checkCampaignGoods gates the flow on a business
 * config flag, the presence of place-order goods and the campaign type. buildRetreatParams then
 * snapshots each group's item counts and goods lists into a CampaignGoodsRetreatParams, keyed by
 * group key and then by each item's getTotalPrice(). applyRetreat later writes those snapshots
 * back through TempSelectCountConsumer and clears the params. The helpers retreatGoods,
 * retreatCartItems and restoreGoods filter or order goods by isPlaceOrderState().
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 优惠活动退货工具类，用于优惠活动商品退赔菜
 */
public class CampaignRetreatHelper implements CampaignGoodsOperator {

    private static final String TAG = "CampaignDelegateHelper";

    /**
     * The && chain short-circuits in order: the config flag is read first, then the goods scan,
     * and campaign is null-checked before any of its getters run. A campaign qualifies only if it
     * is a VIP campaign type and isMemberCampaign() is false.
     */
    @Override
    public boolean checkCampaignGoods(ICampaign campaign, List<IGoods> goods) {
        return canRetreatOrderedGoods()
                && hasRetreatableGoods(goods)
                && campaign != null
                && OrderDiscountUtils.isVipCampaignType(campaign.getDiscountMode(), campaign.getSubModeValue())
                && !campaign.isMemberCampaign();
    }

    /**
     * Reads the flag through ServiceLocator on every call. If the business config, its default
     * config or the retreat config is missing, it logs and returns false rather than throwing.
     */
    public static boolean canRetreatOrderedGoods() {
        ConfigQueryService configQueryService = ServiceLocator.getService(IConfigService.class).getBusinessConfig();
        if (EmptyUtils.isEmptyObject(configQueryService)
                || EmptyUtils.isEmptyObject(configQueryService.getDefaultConfig())
                || EmptyUtils.isEmptyObject(configQueryService.getDefaultConfig().getCampaignGoodsRetreatConfig())) {
            LogHelper.error(TAG, "[method canRetreatOrderedCampaignGoods] something is null");
            return false;
        }
        return configQueryService.getDefaultConfig().getCampaignGoodsRetreatConfig().canRetreatOrderedCampaignGoods();
    }

    /**
     * True when retreatGoods finds at least one goods in place-order state; a null or empty list
     * gives false.
     */
    private boolean hasRetreatableGoods(List<IGoods> goods) {
        List<IGoods> placeOrderGoods = retreatGoods(goods);
        return !CollectionUtils.isEmpty(placeOrderGoods);
    }

    /**
     * For each group, records every item whose key is not among the retreated goods' sku ids and
     * whose count is above zero. Retreated goods themselves are stored as a separate list.
     */
    @Override
    public CampaignGoodsRetreatParams buildRetreatParams(long discountId, List<? extends CartItemGroup> groups,
                                                         List<IGoods> goods) {
        CampaignGoodsRetreatParams retreatParams = new CampaignGoodsRetreatParams();
        // Group key -> (item key -> count at snapshot time).
        Map<Long, Map<Long, Integer>> goodsTempSelectCount = new HashMap<>();
        // Group key -> (item key -> that item's goods list at snapshot time).
        Map<Long, Map<Long, List<IGoods>>> tempSelectGoodsMap = new HashMap<>();
        // A null goods list yields an empty id list, so every item with a positive count is
        // snapshotted.
        List<Long> skuIdForGoods = Stream.ofNullable(goods)
                .map(GoodsSkuIdFunction.instance())
                .toList();
        for (CartItemGroup group : groups) {
            Map<Long, Integer> subMap = new HashMap<>();
            Map<Long, List<IGoods>> tempList = new HashMap<>();
            goodsTempSelectCount.put(group.getKey(), subMap);
            tempSelectGoodsMap.put(group.getKey(), tempList);
            for (CartItem item : group.getItems()) {
                // Example: with retreated sku ids [7] and items keyed 7 (count 1) and 9 (count 2),
                // only key 9 is stored, with count 2.
                if (!skuIdForGoods.contains(item.getTotalPrice()) && item.getCount() > 0) {
                    subMap.put(item.getTotalPrice(), item.getCount());
                    tempList.put(item.getTotalPrice(), item.getGoods());
                }
            }
        }
        retreatParams.setTempSelectGoods(tempSelectGoodsMap);
        retreatParams.setGoodsTempSelectCount(goodsTempSelectCount);
        retreatParams.setCampaignId(discountId);
        retreatParams.setRetreatGoods(goods);
        return retreatParams;
    }

    /**
     * Does nothing when groups are empty, params is null or no counts were snapshotted. Null
     * groups and groups with no items are skipped.
     */
    @Override
    public void applyRetreat(List<? extends CartItemGroup> groups, CampaignGoodsRetreatParams params) {
        if (CollectionUtils.isEmpty(groups) || params == null
                || CollectionUtils.isEmpty(params.getGoodsTempSelectCount())) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            CartItemGroup group = groups.get(i);
            if (group == null || CollectionUtils.isEmpty(group.getItems())) {
                continue;
            }
            // The maps are looked up by the same group key buildRetreatParams stored them under,
            // so the groups should be the ones the params were built from.
            Map<Long, Integer> tempCountMap = params.getGoodsTempSelectCount().get(group.getKey());
            Map<Long, List<IGoods>> tempGoodsMap = params.getTempSelectGoods().get(group.getKey());
            Stream.ofNullable(group.getItems()).forEach(TempSelectCountConsumer.of(tempCountMap, tempGoodsMap));

        }
        // Runs once, after every group is processed, because the loop still reads from params.
        params.clear();
    }

    /**
     * Keeps non-null goods in place-order state; a null list gives an empty result.
     */
    @Override
    public List<IGoods> retreatGoods(List<IGoods> retreatGoods) {
        return Stream.ofNullable(retreatGoods)
                .filter(PlaceOrderGoodsPredicate.instance())
                .toList();
    }

    /**
     * Flattens each group's collectGoods() and keeps goods in place-order state.
     */
    @Override
    public List<IGoods> retreatCartItems(Collection<? extends CartItemGroup> cartItemGroups) {
        return Stream.ofNullable(cartItemGroups)
                .flatMap(ItemDetailListFunction.instance())
                .filter(PlaceOrderStatePredicate.instance())
                .toList();
    }

    /**
     * Returns the input itself when it is null or empty; otherwise returns a new list.
     */
    @Override
    public List<IGoods> restoreGoods(List<IGoods> paramGoods) {
        if (CollectionUtils.isEmpty(paramGoods)) {
            return paramGoods;
        }
        // Place-order goods come first, newest first: for created times 100 and 300 the comparator
        // returns 300 - 100 = 200 for (100, 300), so 300 sorts ahead.
        List<IGoods> openGoods = Stream.ofNullable(paramGoods)
                .filter(PlaceOrderStatePredicate2.instance())
                .sorted(new Comparator<IGoods>() {
                    @Override
                    public int compare(IGoods o1, IGoods o2) {
                        return (int) (o2.getCreatedTime() - o1.getCreatedTime());
                    }
                })
                .toList();

        // The rest are the goods not in place-order state, also newest first, appended after the
        // place-order group.
        List<IGoods> otherGoods = Stream.ofNullable(paramGoods)
                .filterNot(PlaceOrderStatePredicate3.instance())
                .sorted(new Comparator<IGoods>() {
                    @Override
                    public int compare(IGoods o1, IGoods o2) {
                        return (int) (o2.getCreatedTime() - o1.getCreatedTime());
                    }
                })
                .toList();

        List<IGoods> result = new ArrayList<>(openGoods);
        result.addAll(otherGoods);
        return result;
    }

    /**
     * Finds the group whose key equals skuId, flattens its items, and returns the first item whose
     * getTotalPrice() equals campaignId, or null when none matches.
     */
    @Override
    public CartItem buildCartItemFromGoods(Collection<? extends CartItemGroup> groups, long skuId, long campaignId) {
        return (CartItem) Stream.ofNullable(groups)
                .filter(ItemIdMatchPredicate.of(skuId))
                .map(ItemDetailsFunction.instance())//获取商品明细
                .flatMap(ItemListFunction.instance())//获取商品list
                .filter(CampaignIdMatchPredicate.of(campaignId))//拿出菜品
                .findFirst()
                .orElse((Object) null);
    }
}
