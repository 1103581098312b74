/*
 * Adjusts member-price discount details when order goods are joined, split into child goods or
 * partly retreated, through one lazily created shared instance. Joining collapses the details of
 * each join group into one clone that points at the joined goods. Splitting draws on two lists:
 * pre-split details, which supply discount numbers, and temp details keyed by root goods number,
 * which supply amounts; each temp detail is cloned once per child with its goods discount entries
 * filtered and summed. Retreat strips entries for given root goods numbers and recomputes the
 * total. Except for the split rebuild, which passes other types through, every path casts details
 * to MemberPriceDiscountDetail.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.GoodsJoinInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UUIDUtilsV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberPriceDetailHandler extends DiscountDetailHandler {

    protected MemberPriceDetailHandler() {
    }

    /**
     * The holder class loads on the first call, so the instance is created lazily and only once
     * per class loader.
     */
    public static MemberPriceDetailHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final MemberPriceDetailHandler INSTANCE = new MemberPriceDetailHandler();
    }

    /**
     * Returns the input list itself when there is nothing to join; otherwise returns a new list in
     * input order in which each join group is represented by a single detail.
     */
    @Override
    public List<AbstractDiscountDetail> joinDiscountDetailGoods(List<AbstractDiscountDetail> discountDetailList,
                                                                List<GoodsJoinInfo> goodsJoinList) {
        if (CollectionUtils.isEmpty(goodsJoinList)) {
            return discountDetailList;
        }
        // Maps every member goods number to its group's joined goods; if a goods number is listed
        // in two groups, the later group wins.
        Map<String, GoodsInfo> goodsMap = new HashMap<>();
        for (GoodsJoinInfo goodsJoinInfo : goodsJoinList) {
            GoodsInfo joinedGoods = goodsJoinInfo.getJoinedGoods();
            List<GoodsInfo> goodsList = goodsJoinInfo.getGoodsList();
            for (GoodsInfo goods : goodsList) {
                goodsMap.put(goods.getGoodsNo(), joinedGoods);
            }
        }

        // Tracks joined goods already emitted, so the second and later members of a group are
        // dropped. Example: A and B join into J, and details for A, B, C give a clone of A's
        // detail carrying J, followed by C's detail.
        Set<String> joinedGoodsNoSet = new HashSet<>();
        List<AbstractDiscountDetail> newDiscountDetailList = new LinkedList<>();
        for (AbstractDiscountDetail detail : discountDetailList) {
            MemberPriceDiscountDetail priceDetail = (MemberPriceDiscountDetail) detail;
            String goodsNo = priceDetail.getGoods().getGoodsNo();
            if (goodsMap.containsKey(goodsNo)) {
                GoodsInfo joinedGoods = goodsMap.get(goodsNo);
                if (!joinedGoodsNoSet.contains(joinedGoods.getGoodsNo())) {
                    // The clone keeps the first member's data and only has its goods replaced by
                    // the joined goods.
                    MemberPriceDiscountDetail newDetail = (MemberPriceDiscountDetail) CloneUtils
                            .cloneDiscountDetail(detail);
                    newDetail.setGoods(GoodsUtil.transferToGoodsDetailBean(joinedGoods));
                    newDiscountDetailList.add(newDetail);
                    joinedGoodsNoSet.add(joinedGoods.getGoodsNo());
                }
            } else {
                // Details outside any group are passed through as the same objects, not copies.
                newDiscountDetailList.add(priceDetail);
            }
        }
        return newDiscountDetailList;
    }

    /**
     * Rebuilds the detail list after a split: each split child gets a clone of its root's temp
     * detail, and unsplit goods take the temp detail with the same goods number.
     */
    @Override
    public List<AbstractDiscountDetail> splitDiscountDetailGoods(List<AbstractDiscountDetail> discountDetailList,
                                                                 List<AbstractDiscountDetail> tempDetailList,
                                                                 List<GoodsInfo> originGoodsList,
                                                                 Map<String, List<GoodsInfo>> goodsNoGoodsListMap) {

        // With no split mapping, the temp details are returned in a fresh list.
        if (CollectionUtils.isEmpty(goodsNoGoodsListMap)) {
            return Lists.newArrayList(tempDetailList);
        }

        // Both indexes keep the last detail seen for each goods number.
        Map<String, MemberPriceDiscountDetail> discountDetailMap = mapByGoodsNo(discountDetailList);
        Map<String, MemberPriceDiscountDetail> tempDetailMap = mapByGoodsNo(tempDetailList);
        // Reverses the split mapping, from child goods number to root goods number.
        Map<String, String> originGoodsNoRootNoMap = new HashMap<>();
        for (Map.Entry<String, List<GoodsInfo>> goodsSplitInfoEntry : goodsNoGoodsListMap.entrySet()) {
            String rootGoodsNo = goodsSplitInfoEntry.getKey();
            List<GoodsInfo> goodsList = goodsSplitInfoEntry.getValue();
            for (GoodsInfo goodsInfo : goodsList) {
                originGoodsNoRootNoMap.put(goodsInfo.getGoodsNo(), rootGoodsNo);
            }
        }
        Map<String, List<GoodsInfo>> goodsNoSelfGoodsListMap = GoodsUtil.mapGoodsGroupByRootNo(originGoodsList);

        // Holds the discount numbers already emitted, so once one child of a root is processed the
        // originals of its siblings are skipped. Example: root R is split into R1 and R2, with
        // originals d1 and d2 and temp detail t on R. Processing d1 yields clones of t for R1 and
        // R2 carrying the numbers of d1 and d2, and d2 is then skipped.
        Set<String> splitDiscountNoSet = new HashSet<>();
        List<AbstractDiscountDetail> newDetailList = new LinkedList<>();
        for (AbstractDiscountDetail detail : discountDetailList) {
            if (splitDiscountNoSet.contains(detail.getDiscountNo())) {
                continue;
            }
            String originGoodsNo = ((MemberPriceDiscountDetail) detail).getGoods().getGoodsNo();
            String rootGoodsNo = originGoodsNoRootNoMap.get(originGoodsNo);
            if (rootGoodsNo == null) {
                // 未发生拆子行为
                MemberPriceDiscountDetail discountDetail = tempDetailMap.get(originGoodsNo);
                newDetailList.add(discountDetail);
                // Marks the temp detail's number, so a later original carrying that number is
                // skipped.
                splitDiscountNoSet.add(discountDetail.getDiscountNo());
            } else {
                // The temp detail for a split is looked up by the root goods number, not the
                // child's.
                MemberPriceDiscountDetail tempDetail = tempDetailMap.get(rootGoodsNo);
                List<MemberPriceDiscountDetail> splitDetailList = splitMemberPriceDetails(tempDetail,
                        goodsNoGoodsListMap, discountDetailMap, goodsNoSelfGoodsListMap);
                splitDiscountNoSet.addAll(getDiscountNoSet(splitDetailList));
                newDetailList.addAll(splitDetailList);
            }
        }
        return newDetailList;
    }

    /**
     * Returns one detail per goods produced by splitting the detail's goods. The entry that keeps
     * the original goods number reuses the original discount number, and every other entry gets a
     * fresh random one.
     */
    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail originDetail,
                                                                    Map<String, List<GoodsInfo>> goodsNoGoodsListMap) {
        // Other detail types are not split and are returned alone in a list.
        if (!(originDetail instanceof MemberPriceDiscountDetail)) {
            return Lists.newArrayList(originDetail);
        }
        MemberPriceDiscountDetail originMDetail = (MemberPriceDiscountDetail) CloneUtils.cloneDiscountDetail(originDetail);
        GoodsDetailBean originGoods = originMDetail.getGoods();
        List<GoodsDetailBean> splitGoodsList = splitGoodsDetail(Lists.newArrayList(originGoods), goodsNoGoodsListMap);
        List<AbstractDiscountDetail> newDetailList = Lists.newArrayList();
        for (GoodsDetailBean goods : splitGoodsList) {
            if (goods.getGoodsNo().equals(originGoods.getGoodsNo())) {
                newDetailList.add(originMDetail);
            } else {
                // Each extra child is cloned from the input again, not from the first clone.
                MemberPriceDiscountDetail newDetail = (MemberPriceDiscountDetail) CloneUtils
                        .cloneDiscountDetail(originDetail);
                newDetail.setGoods(goods);
                newDetail.setDiscountNo(UUIDUtilsV2.randomUUID());
                newDetailList.add(newDetail);
            }
        }
        return newDetailList;
    }

    /**
     * Unlike the split rebuild there is no type check, so a detail of another type fails the cast.
     */
    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail originDetail,
                                                                Set<String> rootGoodsNo) {
        MemberPriceDiscountDetail originalDiscountDetail = (MemberPriceDiscountDetail) CloneUtils
                .cloneDiscountDetail(originDetail);
        List<GoodsDiscountDetail> goodsDiscountDetailList = originalDiscountDetail.getGoodsDiscountAmount();
        // Entries are removed from the clone's goods discount list in place, and the total is then
        // recomputed from what remains.
        removeGoodsDiscountDetailByGoodsNo(goodsDiscountDetailList, rootGoodsNo);
        originalDiscountDetail.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(goodsDiscountDetailList));
        return originalDiscountDetail;
    }

    /**
     * 对状态型优惠折扣进行拆子
     *
     * @param tmpDiscountDetail     拆子完成的会员价状态
     * @param goodsNoGoodsListMap   拆子映射
     * @param discountDetailMap     未拆子状态会员价按商品号索引
     * @param rootGoodsNoGoodsListMap 原商品按根商品号索引
     * @return 拆分完成的状态型折扣
     */
    private List<MemberPriceDiscountDetail> splitMemberPriceDetails(
            MemberPriceDiscountDetail tmpDiscountDetail,
            Map<String, List<GoodsInfo>> goodsNoGoodsListMap,
            Map<String, MemberPriceDiscountDetail> discountDetailMap,
            Map<String, List<GoodsInfo>> rootGoodsNoGoodsListMap) {
        // All goods discount entries of the root detail are split first and indexed by goods
        // number, so each child can pick its share below.
        List<GoodsDiscountDetail> splitGoodsDiscountAmountList = splitAllGoodsDiscountAmount(tmpDiscountDetail.getGoodsDiscountAmount(), goodsNoGoodsListMap);
        Map<String, GoodsDiscountDetail> splitGoodsDiscountMap = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(splitGoodsDiscountAmountList);

        // The children come from the split mapping of the temp detail's goods number, which the
        // caller has resolved to the root.
        List<GoodsInfo> splitGoodsList = goodsNoGoodsListMap.get(tmpDiscountDetail.getGoods().getGoodsNo());
        List<MemberPriceDiscountDetail> newDiscountDetailList = new ArrayList<>();
        for (GoodsInfo goods : splitGoodsList) {
            MemberPriceDiscountDetail memberPriceDiscountDetail = discountDetailMap.get(goods.getGoodsNo());
            // A child with no pre-split detail gets no detail, because there is no discount number
            // to carry over.
            if (memberPriceDiscountDetail == null) {
                continue;
            }
            final MemberPriceDiscountDetail finalSplitDiscountDetail = (MemberPriceDiscountDetail) CloneUtils
                    .cloneDiscountDetail(tmpDiscountDetail);

            // 折扣号沿用拆子前的折扣号
            finalSplitDiscountDetail.setDiscountNo(memberPriceDiscountDetail.getDiscountNo());
            finalSplitDiscountDetail.setGoods(GoodsUtil.transferToGoodsDetailBean(goods));
            // Entries are chosen by the clone's discount goods number list, and the detail's
            // amount is the sum of only those entries.
            List<GoodsDiscountDetail> newList = filterGoodsDiscountDetailByGoodsNo(splitGoodsDiscountMap,
                    finalSplitDiscountDetail.getDiscountGoodsNoList());
            finalSplitDiscountDetail.setGoodsDiscountAmount(newList);
            finalSplitDiscountDetail.setDiscountAmount(sumGoodsDiscountAmount(newList));
            newDiscountDetailList.add(finalSplitDiscountDetail);
        }

        return newDiscountDetailList;
    }

    /**
     * Null or empty input gives an empty map; every element must be a member-price detail.
     */
    private Map<String, MemberPriceDiscountDetail> mapByGoodsNo(List<AbstractDiscountDetail> discountDetailList) {
        Map<String, MemberPriceDiscountDetail> discountDetailMap = new HashMap<>();
        if (CollectionUtils.isEmpty(discountDetailList)) {
            return discountDetailMap;
        }

        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            MemberPriceDiscountDetail priceDetail = (MemberPriceDiscountDetail) discountDetail;
            discountDetailMap.put(priceDetail.getGoods().getGoodsNo(), priceDetail);
        }
        return discountDetailMap;
    }

    /**
     * Null or empty input gives an empty set.
     */
    private Set<String> getDiscountNoSet(List<MemberPriceDiscountDetail> memberPriceDetailList) {
        Set<String> discountNoSet = new HashSet<>();

        if (CollectionUtils.isEmpty(memberPriceDetailList)) {
            return discountNoSet;
        }

        for (MemberPriceDiscountDetail detail : memberPriceDetailList) {
            discountNoSet.add(detail.getDiscountNo());
        }
        return discountNoSet;
    }
}
