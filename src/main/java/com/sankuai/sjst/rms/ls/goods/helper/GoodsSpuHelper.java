/*
 * Decides whether goods SPUs and combos can be sold right now, builds SKU id sets and id-keyed
 * maps from the sellable ones, and finds SKUs, methods and side SPUs inside an SPU structure.
 * There are two families of checks. One reads the item's own status, effective time and "stopTime"
 * property. The other takes a channelId and reads only the item's sale status entry for that
 * channel. comboIsStopSale and comboStopSale take a set of online SKU ids, such as one built by
 * extractGoodsSkuIds, and judge each combo by whether the SKUs of its groups are in that set. The
 * class holds no state, and each time check reads DateUtils.getTime() at the moment of the call,
 * so results can change between calls.
 */
package com.sankuai.sjst.rms.ls.goods.helper;

import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannel2SpuInfoTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosChannelSaleStatus;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosSideSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;
import com.sankuai.sjst.rms.ls.goods.content.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.GoodsSalesStatusEnum;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 商品spu工具类.
 *
 */
public class GoodsSpuHelper {

    /**
     * 提取在售的GoodsSkuIds.
     */
    public static Set<Long> extractGoodsSkuIds(List<PosGoodsSpuV1TO> goodsSpuList) {
        // Returns a mutable HashSet even on null or empty input, so callers can add to the result.
        Set<Long> skuIds = new HashSet<>();
        if (goodsSpuList == null || goodsSpuList.isEmpty()) {
            return skuIds;
        }
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : goodsSpuList) {
            // An SPU is dropped only when its status equals STOP_SALE or its stopTime has passed;
            // unlike spuIsOnSale, this check requires neither an ON_SALE status nor a reached
            // effective time.
            if (goodsIsStopSale(posGoodsSpuV1TO.getStatus(), posGoodsSpuV1TO.getSpuProperties())) {
                continue;
            }
            List<PosGoodsSkuV1TO> skus = posGoodsSpuV1TO.getGoodsSkuList();
            if (skus == null || skus.isEmpty()){
                continue;
            }
            // Ids are pooled across all kept SPUs, and the set keeps a duplicate id once.
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : skus) {
                skuIds.add(posGoodsSkuV1TO.getId());
            }
        }
        return skuIds;
    }

    /**
     * 套餐是否停售.
     * 2个逻辑
     * 1. 套餐状态停售和 套餐自动停售时间
     * 2. 套餐组内商品临时售罄,或者不可售卖的逻辑
     *
     * @param comboV1TO 套餐
     * @param skuIds    在线skuIds
     * @return true 停售
     */
    public static boolean comboIsStopSale(PosComboV1TO comboV1TO, Set<Long> skuIds) {
        // The combo's own status and stopTime are checked first, so its groups are examined only
        // when the combo is not stopped outright.
        if (goodsIsStopSale(comboV1TO.getStatus(), comboV1TO.getSpuProperties())) {
            return true;
        }
        // 检查固定商品和可选商品
        if (CollectionUtils.isEmpty(comboV1TO.getComboGroupList())) {
            return true;
        }
        for (PosComboGroupV1TO comboGroupV1TO : comboV1TO.getComboGroupList()) {
            // The group type is cast to int before it is compared with the enum type. A group that
            // is neither FIX nor OPTIONAL falls through both branches and never stops the combo.
            boolean isFixGroup = ObjectsUtil.safeEquals(GoodsGroupTypeEnum.FIX.getType(), (int) comboGroupV1TO.getType());
            // 固定分组任何一个sku临时售罄 or 全部都没选，则判为临时售罄
            if (isFixGroup) {
                if (CollectionUtils.isEmpty(comboGroupV1TO.getComboSkuList())) {
                    return true;
                }
                // Every SKU of a fixed group must be in skuIds; for example, a fixed group with
                // SKUs 11 and 12 and skuIds {11} stops the combo at SKU 12.
                for (PosComboSkuV1TO fixComboSku : comboGroupV1TO.getComboSkuList()) {
                    if (!skuIds.contains(fixComboSku.getSkuId())) {
                        return true;
                    }
                }
                continue;
            }

            // 可选组至少有一个sku在线，且必选sku全部在线，才不是临时售罄
            boolean isOptionGroup = ObjectsUtil.safeEquals(GoodsGroupTypeEnum.OPTIONAL.getType(), (int) comboGroupV1TO.getType());
            if (isOptionGroup) {
                if (CollectionUtils.isEmpty(comboGroupV1TO.getComboSkuList())) {
                    return true;
                }
                if (optionalComboIsStopSale(comboGroupV1TO, skuIds)) {
                    return true;
                }
            }
        }
        // Reached only when every fixed and optional group has passed.
        return false;
    }

    /**
     * 可选分组，没有在线sku或必选sku不在线，则判定为临时售罄.
     */
    private static boolean optionalComboIsStopSale(PosComboGroupV1TO comboGroupV1TO, Set<Long> skuIds) {
        // Stays true until some SKU of the group is found in skuIds.
        boolean noSelectSku = true;

        for (PosComboSkuV1TO comboSkuTO : comboGroupV1TO.getComboSkuList()) {
            // 可选sku在线表中包含
            if (skuIds.contains(comboSkuTO.getSkuId())) {
                noSelectSku = false;
                continue;
            }
            //为必须则不可选
            if (comboSkuTO.isRequiredSku()) {
                return true;
            }
        }
        // 没有选择任何可选sku
        if (noSelectSku) {
            return true;
        }
        return false;
    }

    /**
     * 根据spu列表构建 skuid->spu 的映射关系
     *
     * @param spuList 商品列表
     */
    public static Map<Long, PosGoodsSpuV1TO> getOnSaleSkuSpuMap(List<PosGoodsSpuV1TO> spuList) {
        // Empty input returns the immutable Collections.emptyMap(), so callers must not add to
        // that result; non-empty input returns a mutable HashMap.
        if (CollectionUtils.isEmpty(spuList)) {
            return Collections.emptyMap();
        }
        Map<Long, PosGoodsSpuV1TO> map = Maps.newHashMap();
        for (PosGoodsSpuV1TO spuTO : spuList) {
            if (!spuIsOnSale(spuTO)) {
                continue;
            }
            // spuIsOnSale already requires a non-empty SKU list; a SKU id shared by two SPUs maps
            // to the later SPU.
            for (PosGoodsSkuV1TO skuTO : spuTO.getGoodsSkuList()) {
                map.put(skuTO.getId(), spuTO);
            }
        }
        return map;
    }

    /**
     * 根据套餐dto列表，构建 comboId -> combo 映射关系
     *
     * @param comboDtos 套餐列表
     */
    public static Map<Long, PosComboV1TO> getOnSaleComboIdMap(List<PosComboV1TO> comboDtos) {
        if (CollectionUtils.isEmpty(comboDtos)) {
            return Collections.emptyMap();
        }
        Map<Long, PosComboV1TO> map = Maps.newHashMap();
        for (PosComboV1TO comboV1TO : comboDtos) {
            if (!comboIsOnSale(comboV1TO)) {
                continue;
            }
            // Combos with the same id overwrite each other, and the later one wins.
            map.put(comboV1TO.getId(), comboV1TO);
        }
        return map;
    }

    /**
     * spu是否在售.
     */
    public static boolean spuIsOnSale(PosGoodsSpuV1TO spuTO) {
        // 1、在售中的商品必然具有商品skuList且不为空
        // 2、当前状态是在售状态
        // 3、商品的上线时间小于当前时间
        // 4、商品不是定时停售
        return CollectionUtils.isNotEmpty(spuTO.getGoodsSkuList()) && GoodsSalesStatusEnum.ON_SALE.getStatus() == spuTO.getStatus() &&
                spuTO.getEffectiveTime() <= DateUtils.getTime() && goodsIsNoTimedStopSale(spuTO.getSpuProperties());
    }

    /**
     * 商品是否停售.
     *
     * @param spuStatus       商品状态
     * @param spuPropertyList 商品属性列表
     */
    public static boolean goodsIsStopSale(short spuStatus, List<PoiPropertyTO> spuPropertyList) {
        // Stopped when the status equals STOP_SALE or the timed stop has been reached; any other
        // status, including ones that are not on sale, counts as not stopped here.
        return ObjectsUtil.safeEquals(GoodsSalesStatusEnum.STOP_SALE.getStatus(), spuStatus) ||
                !goodsIsNoTimedStopSale(spuPropertyList);
    }

    /**
     * 套餐是否在售.
     *
     * @param comboV1TO 套餐实体
     * @return true->在售
     */
    public static boolean comboIsOnSale(PosComboV1TO comboV1TO) {
        // 1、当前状态是在售状态
        // 2、商品的上线时间小于当前时间
        // 3、商品不是定时停售
        return GoodsSalesStatusEnum.ON_SALE.getStatus() == comboV1TO.getStatus() &&
                comboV1TO.getEffectiveTime() <= DateUtils.getTime() && goodsIsNoTimedStopSale(comboV1TO.getSpuProperties());
    }

    /**
     * 商品不处于定时停售状态.
     * (无定时停售时间||当前时间未进入停售状态)
     *
     * @param spuPropertyList 商品属性
     */
    public static boolean goodsIsNoTimedStopSale(List<PoiPropertyTO> spuPropertyList) {
        // No properties means no timed stop.
        if (CollectionUtils.isEmpty(spuPropertyList)) {
            return true;
        }
        for (PoiPropertyTO spuPropertyTO : spuPropertyList) {
            // Only properties whose code is exactly "stopTime" matter; all others are skipped.
            if (!"stopTime".equals(spuPropertyTO.getCode())) {
                continue;
            }
            // An empty stopTime value ends the scan with true, so any later stopTime entry is
            // never looked at.
            if (StringUtils.isEmpty(spuPropertyTO.getValue())) {
                return true;
            }
            // 停售时间小于当前
            if (Long.parseLong(spuPropertyTO.getValue()) <= DateUtils.getTime()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 根据sku id，查找sku信息.
     */
    public static PosGoodsSkuV1TO findPosGoodsSkuV1TOBySkuId(Long kuId, PosGoodsSpuV1TO spuTO) {
        // Delegates to the list overload with the SPU's SKU list.
        return findPosGoodsSkuV1TOBySkuId(kuId, spuTO.getGoodsSkuList());
    }

    public static PosGoodsSkuV1TO findPosGoodsSkuV1TOBySkuId(Long kuId, List<PosGoodsSkuV1TO> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return null;
        }
        // Returns the first SKU whose id matches, or null when the list is empty or nothing
        // matches.
        for (PosGoodsSkuV1TO goodsSkuV1TO : skuList) {
            if (goodsSkuV1TO.getId() == kuId) {
                return goodsSkuV1TO;
            }
        }
        return null;
    }

    /**
     * 根据methodId在spu结构中查找对应的做法.
     *
     * @param methodId methodId
     * @param spuTO    spu结构
     * @return 做法或null
     * @see PosMethodV1TO
     */
    public static PosMethodV1TO findPosMethodV1TOByMethodId(long methodId, PosGoodsSpuV1TO spuTO) {
        if (CollectionUtils.isEmpty(spuTO.getGoodsMethodGroupList())) {
            return null;
        }
        // Groups are searched in order and the first method with a matching id is returned; groups
        // with no methods are skipped.
        for (PosMethodGroupV1TO methodGroupV1TO : spuTO.getGoodsMethodGroupList()) {
            if (CollectionUtils.isEmpty(methodGroupV1TO.getGoodsMethodList())) {
                continue;
            }
            for (PosMethodV1TO methodV1TO : methodGroupV1TO.getGoodsMethodList()) {
                if (methodV1TO.getId() == methodId) {
                    return methodV1TO;
                }
            }
        }
        return null;
    }

    /**
     * 根据feedingSkuId在spu结构中寻找对应的feedingSpu.
     *
     * @param feedingSkuId 配料skuId
     * @param spuTO        spu结构
     * @return fedingSpu或null
     * @see PosSideSpuV1TO
     */
    public static PosSideSpuV1TO findPosSideSpuV1TOByFeedingSkuId(long feedingSkuId, PosGoodsSpuV1TO spuTO) {
        if (CollectionUtils.isEmpty(spuTO.getGoodsSideGroupList())) {
            return null;
        }
        for (PosSideGroupV1TO sideGroupV1TO : spuTO.getGoodsSideGroupList()) {
            if (CollectionUtils.isEmpty(sideGroupV1TO.getSideGoodsSpuList())) {
                continue;
            }
            for (PosSideSpuV1TO sideSpuV1TO : sideGroupV1TO.getSideGoodsSpuList()) {
                // Side SPUs with no SKUs cannot match and are skipped.
                if (!CollectionUtils.isNotEmpty(sideSpuV1TO.getGoodsSkuList())) {
                    continue;
                }
                // 配料spu只比较第一个sku
                if (sideSpuV1TO.getGoodsSkuList().get(0).getId() == feedingSkuId) {
                    return sideSpuV1TO;
                }
            }
        }
        return null;
    }

    /**
     * Channel-aware variant: an SPU counts only when its entry for channelId is salable, and its
     * own status and stopTime property are not read.
     */
    public static Set<Long> extractGoodsSkuIds(List<PosGoodsSpuV1TO> goodsSpuList, long channelId) {
        Set<Long> skuIds = new HashSet<>();
        if (goodsSpuList == null || goodsSpuList.isEmpty()) {
            return skuIds;
        }
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : goodsSpuList) {
            // 在售
            if (!spuIsSalable(posGoodsSpuV1TO, channelId)) {
                continue;
            }
            List<PosGoodsSkuV1TO> skus = posGoodsSpuV1TO.getGoodsSkuList();
            if (skus == null || skus.isEmpty()){
                continue;
            }
            for (PosGoodsSkuV1TO posGoodsSkuV1TO : skus) {
                skuIds.add(posGoodsSkuV1TO.getId());
            }
        }
        return skuIds;
    }

    /**
     * Channel-aware variant of the SKU-to-SPU map; like the other overload, it returns the
     * immutable empty map on empty input, and the later SPU wins on a shared SKU id.
     */
    public static Map<Long, PosGoodsSpuV1TO> getOnSaleSkuSpuMap(List<PosGoodsSpuV1TO> spuList, long channelId) {
        if (CollectionUtils.isEmpty(spuList)) {
            return Collections.emptyMap();
        }
        Map<Long, PosGoodsSpuV1TO> map = Maps.newHashMap();
        for (PosGoodsSpuV1TO spuTO : spuList) {
            if (!spuIsSalable(spuTO, channelId)) {
                continue;
            }
            for (PosGoodsSkuV1TO skuTO : spuTO.getGoodsSkuList()) {
                map.put(skuTO.getId(), spuTO);
            }
        }
        return map;
    }

    /**
     * Keeps the combos that are salable in channelId, keyed by combo id, with the later combo
     * winning on a repeated id.
     */
    public static Map<Long, PosComboV1TO> getOnSaleComboIdMap(List<PosComboV1TO> comboList, long channelId) {
        if (CollectionUtils.isEmpty(comboList)) {
            return Collections.emptyMap();
        }
        Map<Long, PosComboV1TO> map = Maps.newHashMap();
        for (PosComboV1TO comboTO : comboList) {
            if (!comboIsSalable(comboTO, channelId)) {
                continue;
            }
            map.put(comboTO.getId(), comboTO);
        }
        return map;
    }

    /**
     * 套餐是否停售.
     * 2个逻辑
     * 1. 套餐在渠道内不可售卖
     * 2. 套餐组内商品临时售罄,或者不可售卖的逻辑
     *
     * @param comboV1TO 套餐
     * @param skuIds    在线skuIds
     * @param channelId 渠道id
     * @return true 停售
     */
    public static boolean comboStopSale(PosComboV1TO comboV1TO, Set<Long> skuIds, long channelId) {
        // This checks the group list before salability, the reverse of comboIsStopSale; both
        // checks return true, so the order does not change the result.
        if (CollectionUtils.isEmpty(comboV1TO.getComboGroupList())) {
            return true;
        }
        // 套餐停售
        if (!comboIsSalable(comboV1TO, channelId)) {
            return true;
        }
        // 检查固定商品和可选商品
        for (PosComboGroupV1TO comboGroupV1TO : comboV1TO.getComboGroupList()) {
            boolean isFixGroup = ObjectsUtil.safeEquals(GoodsGroupTypeEnum.FIX.getType(), (int) comboGroupV1TO.getType());
            // 固定分组任何一个sku临时售罄 or 全部都没选，则判为临时售罄
            if (isFixGroup) {
                if (CollectionUtils.isEmpty(comboGroupV1TO.getComboSkuList())) {
                    return true;
                }
                for (PosComboSkuV1TO fixComboSku : comboGroupV1TO.getComboSkuList()) {
                    if (!skuIds.contains(fixComboSku.getSkuId())) {
                        return true;
                    }
                }
                continue;
            }

            // 可选组至少有一个sku在线，且必选sku全部在线，才不是临时售罄
            boolean isOptionGroup = ObjectsUtil.safeEquals(GoodsGroupTypeEnum.OPTIONAL.getType(), (int) comboGroupV1TO.getType());
            if (isOptionGroup) {
                if (CollectionUtils.isEmpty(comboGroupV1TO.getComboSkuList())) {
                    return true;
                }
                if (optionalComboIsStopSale(comboGroupV1TO, skuIds)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean spuIsSalable(PosGoodsSpuV1TO spuTO, long channelId) {
       // An SPU with no entry for channelId is not salable.
       return isSalable(spuTO.getChannel2SpuInfos(), channelId);
    }

    public static boolean comboIsSalable(PosComboV1TO comboTO, long channelId) {
        return isSalable(comboTO.getChannel2SpuInfos(), channelId);
    }

    /**
     * 在售.
     *
     * @param channel2SpuInfos 渠道商品详情
     * @param channelId        渠道id
     * @return true->在售
     */
    private static boolean isSalable(List<PosChannel2SpuInfoTO> channel2SpuInfos, long channelId) {
        // A null or empty list, or no entry for the channel, means not salable.
        PosChannel2SpuInfoTO channelSpuInfoTO = getChannelSpuInfos(channel2SpuInfos, channelId);
        if (channelSpuInfoTO == null) {
            return false;
        }
        PosChannelSaleStatus channelSaleStatus = channelSpuInfoTO.getChannelSaleStatus();
        // Only the first entry for the channel is used, checked against the current
        // DateUtils.getTime() value.
        return onSale(channelSaleStatus.getSaleStatus(), channelSaleStatus.getEffectiveTime(), channelSaleStatus.getStopTime(), DateUtils.getTime());
    }

    /**
     * 定时售卖 或 实时在售
     *
     * @param saleStatus    在售状态
     * @param effectiveTime 在售时间
     * @param stopTime      停售时间
     * @param composeTime   当前时间
     * @return 商品是否在线的标记
     */
    private static boolean onSale(int saleStatus, long effectiveTime, long stopTime, long composeTime) {
        // ON_SALE needs effectiveTime <= now < stopTime, while TIME_SALE needs both bounds strict.
        // For example, with effectiveTime 100, stopTime 200 and now 100, ON_SALE gives true and
        // TIME_SALE gives false. Any other status is never on sale.
        return ((saleStatus == GoodsSalesStatusEnum.ON_SALE.getStatus() && effectiveTime <= composeTime && composeTime < stopTime)
                || (saleStatus == GoodsSalesStatusEnum.TIME_SALE.getStatus() && stopTime > composeTime && composeTime > effectiveTime));
    }

    public static PosChannel2SpuInfoTO getChannelSpuInfos(List<PosChannel2SpuInfoTO> channel2SpuInfos, long salesChannel) {
        if (CollectionUtils.isEmpty(channel2SpuInfos)) {
            return null;
        }
        for (PosChannel2SpuInfoTO channelSpuInfo : channel2SpuInfos) {
            // Returns the first entry whose salesChannel equals the id; later entries for the same
            // channel are ignored.
            if (channelSpuInfo.getSalesChannel() == salesChannel) {
                return channelSpuInfo;
            }
        }
        return null;
    }

    public static Map<Long, PosGoodsSpuV1TO> getSpuListMap(List<PosGoodsSpuV1TO> spuV1TOList) {
        // Unlike the on-sale builders, empty input yields a new mutable HashMap.
        if (CollectionUtils.isEmpty(spuV1TOList)) {
            return new HashMap<>();
        }
        Map<Long, PosGoodsSpuV1TO> spuMap = new HashMap<>();
        // All SPUs are indexed whatever their sale state, and a repeated id keeps the later SPU.
        for (PosGoodsSpuV1TO posGoodsSpuV1TO : spuV1TOList) {
            spuMap.put(posGoodsSpuV1TO.getId(), posGoodsSpuV1TO);
        }
        return spuMap;
    }

    public static Map<Long, PosComboV1TO> getComboListMap(List<PosComboV1TO> comboV1TOList) {
        if (CollectionUtils.isEmpty(comboV1TOList)) {
            return new HashMap<>();
        }
        Map<Long, PosComboV1TO> comboMap = new HashMap<>();
        // All combos are indexed whatever their sale state, and a repeated id keeps the later
        // combo.
        for (PosComboV1TO combo : comboV1TOList) {
            comboMap.put(combo.getId(), combo);
        }
        return comboMap;
    }
}
