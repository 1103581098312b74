/*
 * Groups GoodsSalePlanTO entries with the channel group codes and channel codes they apply to, and
 * offers static helpers that flatten or pick such groups from a list. Lombok supplies accessors,
 * equals, hashCode, toString and both constructors, and the no-argument constructor leaves all
 * three lists empty rather than null. When the input is empty or nothing matches, each helper that
 * picks one group returns a new empty instance instead of null.
 */
package com.sankuai.sjst.rms.ls.goods.to;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.saleplan.core.common.enums.ChannelCodeEnum;

import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsSalePlanChannelTO {
    /**
     * 菜品售卖方案列表
     */
    private List<GoodsSalePlanTO> goodsSalePlanTOList = Lists.newArrayList();

    /**
     * 渠道组编码列表
     */
    private List<String> channelGroupCodeList = Lists.newArrayList();

    /**
     * 渠道编码列表
     */
    private List<Integer> channelCodeList = Lists.newArrayList();

    /**
     * Concatenates every group's plan list in input order; duplicates are kept.
     */
    public static List<GoodsSalePlanTO> getAllGoodsSalePlanTO(List<GoodsSalePlanChannelTO> goodsSalePlanChannelTOList) {
        List<GoodsSalePlanTO> goodsSalePlanTOList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(goodsSalePlanChannelTOList)) {
            return goodsSalePlanTOList;
        }
        for (GoodsSalePlanChannelTO planChannelTO : goodsSalePlanChannelTOList) {
            goodsSalePlanTOList.addAll(planChannelTO.getGoodsSalePlanTOList());
        }
        return goodsSalePlanTOList;
    }

    /**
     * Returns the first group whose code list is non-empty and contains neither the MT_WAIMAI nor
     * the ELEME_WAIMAI code. For example, given groups with codes [MT_WAIMAI] and [A, B], the
     * second is returned. A group with an empty code list is never chosen, and the match is the
     * list's own element, not a copy.
     */
    public static GoodsSalePlanChannelTO getStoreItemSalePlanChannelTO(List<GoodsSalePlanChannelTO> goodsSalePlanChannelTOList) {
        if (CollectionUtils.isEmpty(goodsSalePlanChannelTOList)) {
            return new GoodsSalePlanChannelTO();
        }
        for (GoodsSalePlanChannelTO planChannelTO : goodsSalePlanChannelTOList) {
            List<Integer> goodsSalePlanChannelCodeList = planChannelTO.getChannelCodeList();
            if (CollectionUtils.isNotEmpty(goodsSalePlanChannelCodeList)
                    && !goodsSalePlanChannelCodeList.contains(ChannelCodeEnum.MT_WAIMAI.getCode())
                    && !goodsSalePlanChannelCodeList.contains(ChannelCodeEnum.ELEME_WAIMAI.getCode())) {
                return planChannelTO;
            }
        }
        return new GoodsSalePlanChannelTO();
    }

    /**
     * Matches only a code list exactly equal to the one-element list [code]: [code] matches, while
     * [code, other] and an empty list do not, and the first match in input order wins.
     */
    public static GoodsSalePlanChannelTO getWMItemSalePlanChannelTO(List<GoodsSalePlanChannelTO> goodsSalePlanChannelTOList, ChannelCodeEnum channelCodeEnum) {
        if (CollectionUtils.isEmpty(goodsSalePlanChannelTOList)) {
            return new GoodsSalePlanChannelTO();
        }
        for (GoodsSalePlanChannelTO planChannelTO : goodsSalePlanChannelTOList) {
            List<Integer> goodsSalePlanChannelCodeList = planChannelTO.getChannelCodeList();
            if (Lists.newArrayList(channelCodeEnum.getCode()).equals(goodsSalePlanChannelCodeList)) {
                return planChannelTO;
            }
        }

        return new GoodsSalePlanChannelTO();
    }

    /**
     * Collects the item id of every plan in every group into a HashSet, so ids repeated across
     * groups appear once; groups with an empty plan list are skipped.
     */
    public static Set<Long> getAllSkuIds(List<GoodsSalePlanChannelTO> goodsSalePlanChannelTOList) {
        Set<Long> skuIds = Sets.newHashSet();
        if (CollectionUtils.isEmpty(goodsSalePlanChannelTOList)) {
            return skuIds;
        }
        for (GoodsSalePlanChannelTO planChannelTO : goodsSalePlanChannelTOList) {
            if (CollectionUtils.isEmpty(planChannelTO.getGoodsSalePlanTOList())) {
                continue;
            }
            for (GoodsSalePlanTO planTO: planChannelTO.getGoodsSalePlanTOList()) {
                skuIds.add(planTO.getItemId());
            }
        }
        return skuIds;
    }
}
