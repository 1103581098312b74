package com.sankuai.rms.promotioncenter.calculatorv2.custom.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.GoodsJoinInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.UUIDUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 定制商品级优惠处理器
 */
public class GoodsCustomDetailHandler extends DiscountDetailHandler {

    protected GoodsCustomDetailHandler() {
    }

    /**
     * Class initialization of InstanceHolder creates INSTANCE exactly once, on the first call,
     * with no explicit locking.
     */
    public static GoodsCustomDetailHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Collapses details whose goods were merged: each joined goods number keeps one detail, taken
     * from the first source goods in list order, and later ones are dropped. For example, A and B
     * both joined into AB keeps only A's detail, renamed AB. Every detail must be a
     * GoodsCustomDetail. Details with unjoined goods are passed through as the same instances. An
     * empty join list returns the input list itself.
     */
    @Override
    public List<AbstractDiscountDetail> joinDiscountDetailGoods(List<AbstractDiscountDetail> discountDetail, List<GoodsJoinInfo> goodsJoinInfoList) {
        if (CollectionUtils.isEmpty(goodsJoinInfoList)) {
            return discountDetail;
        }
        Map<String, String> goodsNoToNewGoodsNoMap = mapOriginGoodsToJoinedGoodsNo(goodsJoinInfoList);

        Set<String> alreadyContainGoodsNoSet = new HashSet<>();
        List<AbstractDiscountDetail> result = new LinkedList<>();
        for (AbstractDiscountDetail detail : discountDetail) {
            GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) detail;
            String goodsNo = goodsCustomDetail.getGoodsNo();
            if (!goodsNoToNewGoodsNoMap.containsKey(goodsNo)) {
                result.add(detail);
                continue;
            }

            String newGoodsNo = goodsNoToNewGoodsNoMap.get(goodsNo);
            if (alreadyContainGoodsNoSet.contains(newGoodsNo)) {
                continue;
            }
            // The renamed copy comes from cloneDiscountDetail, so setGoodsNo is not applied to the
            // caller's detail.
            GoodsCustomDetail customDetail = (GoodsCustomDetail) CloneUtils.cloneDiscountDetail(detail);
            customDetail.setGoodsNo(newGoodsNo);
            result.add(customDetail);
            alreadyContainGoodsNoSet.add(newGoodsNo);
        }
        return result;
    }

    /**
     * sourceDetail is keyed by post-split goods numbers and resultDetail by pre-split ones. Each
     * split origin's result detail is fanned back out into one detail per split goods. Every
     * unsplit goods number in sourceDetail needs a matching entry in resultDetail.
     */
    @Override
    public List<AbstractDiscountDetail> splitDiscountDetailGoods(List<AbstractDiscountDetail> sourceDetail, List<AbstractDiscountDetail> resultDetail
            , List<GoodsInfo> goodsInfoList, Map<String, List<GoodsInfo>> splitGoodsInfoMap) {
        //拆分对象为空，直接返回
        if (CollectionUtils.isEmpty(splitGoodsInfoMap)) {
            return Lists.newArrayList(resultDetail);
        }
        Map<String, GoodsCustomDetail> sourceDetailMap = mapByGoodsNo(sourceDetail);
        Map<String, GoodsCustomDetail> resultDetailMap = mapByGoodsNo(resultDetail);
        //获取拆分前商品编号与拆分后商品编号的映射
        Map<String, String> originGoodsToNewGoodsMap = new HashMap<>();
        // Despite its name, this map goes from each post-split goods number to its pre-split
        // origin.
        for (Map.Entry<String, List<GoodsInfo>> entry : splitGoodsInfoMap.entrySet()) {
            String originGoodsNo = entry.getKey();
            for (GoodsInfo goodsInfo : entry.getValue()) {
                originGoodsToNewGoodsMap.put(goodsInfo.getGoodsNo(), originGoodsNo);
            }
        }

        //获取商品组
        Map<String, List<GoodsInfo>> goodsGroupMapByRootNo = GoodsUtil.mapGoodsGroupByRootNo(goodsInfoList);

        // Several source details share one origin, and the first of them emits the whole fan-out.
        // With G split into G1 and G2, G1 emits details for both and G2 is then skipped by
        // discount number.
        Set<String> containDiscountNoSet = new HashSet<>();
        List<AbstractDiscountDetail> result = new LinkedList<>();
        for (AbstractDiscountDetail discountDetail : sourceDetail) {
            if (containDiscountNoSet.contains(discountDetail.getDiscountNo())) {
                continue;
            }
            String goodsNo = ((GoodsCustomDetail) discountDetail).getGoodsNo();
            String newGoodsNo = originGoodsToNewGoodsMap.get(goodsNo);
            if (newGoodsNo == null) {
                GoodsCustomDetail goodsCustomDetail = resultDetailMap.get(goodsNo);
                result.add(goodsCustomDetail);
                containDiscountNoSet.add(goodsCustomDetail.getDiscountNo());
                continue;
            }
            //拆分后的优惠并添加到结果中
            List<GoodsCustomDetail> splitCustomDetail = splitGoodsCustomDetails(resultDetailMap.get(newGoodsNo), splitGoodsInfoMap, sourceDetailMap, goodsGroupMapByRootNo);
            containDiscountNoSet.addAll(getDiscountNoSet(splitCustomDetail));
            result.addAll(splitCustomDetail);
        }
        return result;
    }

    /**
     * Only the entry equal to the original goods number keeps the original discount number. Every
     * other split goods gets a fresh random one, so the discount numbers stay distinct.
     */
    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail detail, Map<String, List<GoodsInfo>> splitGoodsInfoMap) {
        if (!(detail instanceof GoodsCustomDetail)) {
            return Lists.newArrayList(detail);
        }
        GoodsCustomDetail customDetail = (GoodsCustomDetail) CloneUtils.cloneDiscountDetail(detail);
        String goodsNo = customDetail.getGoodsNo();
        List<String> splitGoodsNoList = splitGoodsNo(Lists.newArrayList(goodsNo), splitGoodsInfoMap);
        List<AbstractDiscountDetail> result = Lists.newArrayList();
        for(String splitGoodsNo: splitGoodsNoList){
            if(splitGoodsNo.equals(goodsNo)){
                result.add(customDetail);
            }else{
                GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) CloneUtils.cloneDiscountDetail(detail);
                goodsCustomDetail.setGoodsNo(splitGoodsNo);
                goodsCustomDetail.setDiscountNo(UUIDUtils.randomUUID());
                result.add(goodsCustomDetail);
            }
        }
        return result;
    }

    /**
     * Per-goods amounts are pruned first, and the total is then re-summed from what remains, so
     * the two stay consistent.
     */
    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail originDetail, Set<String> retreatGoodsNoSet) {
        GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) CloneUtils.cloneDiscountDetail(originDetail);
        //删除对应的商品优惠
        removeGoodsDiscountDetailByGoodsNo(goodsCustomDetail.getGoodsDiscountAmount(), retreatGoodsNoSet);
        //重新计算优惠额
        goodsCustomDetail.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(goodsCustomDetail.getGoodsDiscountAmount()));
        return goodsCustomDetail;
    }

    private static class InstanceHolder {
        /**
         * 饿汉模式
         */
        private static final GoodsCustomDetailHandler INSTANCE = new GoodsCustomDetailHandler();
    }

    /**
     * 对单个定制类优惠进行拆分
     */
    private List<GoodsCustomDetail> splitGoodsCustomDetails(GoodsCustomDetail createDetail
            , Map<String, List<GoodsInfo>> splitGoodsInfoMap
            , Map<String, GoodsCustomDetail> sourceDetailMap
            , Map<String, List<GoodsInfo>> goodsGroupMapByRootNo) {
        // createDetail must be non-null, and splitGoodsInfoMap must hold an entry for its goods
        // number.
        List<GoodsDiscountDetail> goodsDiscountAmount = createDetail.getGoodsDiscountAmount();
        //拆分商品优惠
        List<GoodsDiscountDetail> splitAllGoodsDiscountAmounts = splitAllGoodsDiscountAmount(goodsDiscountAmount, splitGoodsInfoMap);
        Map<String, GoodsDiscountDetail> mapByGoodsNo = GoodsUtil.mapGoodsDiscountDetailByGoodsNo(splitAllGoodsDiscountAmounts);

        List<GoodsInfo> splitGoodsInfoList = splitGoodsInfoMap.get(createDetail.getGoodsNo());
        List<GoodsCustomDetail> result = new ArrayList<>();
        for (GoodsInfo goodsInfo : splitGoodsInfoList) {
            String goodsNo = goodsInfo.getGoodsNo();
            GoodsCustomDetail goodsCustomDetail = sourceDetailMap.get(goodsNo);
            // Split goods with no source detail get no detail, because there is no discount number
            // to reuse.
            if (goodsCustomDetail == null) {
                continue;
            }

            //获取该商品的商品组信息
            List<GoodsInfo> sideGoodsGroupInfoList = goodsGroupMapByRootNo.get(goodsNo);

            //复制优惠详情
            GoodsCustomDetail detail = (GoodsCustomDetail) CloneUtils.cloneDiscountDetail(createDetail);
            //设置对应的优惠编号和商品编号
            detail.setDiscountNo(goodsCustomDetail.getDiscountNo());
            detail.setGoodsNo(goodsNo);
            //替换对应的配合商品编号
            detail.setSideGoodsNoList(getSideGoodsNoList(goodsNo, sideGoodsGroupInfoList));

            //获取拆分后的商品优惠
            List<GoodsDiscountDetail> goodsDiscountDetails = filterGoodsDiscountDetailByGoodsNo(mapByGoodsNo, detail.getDiscountGoodsNoList());
            detail.setGoodsDiscountAmount(goodsDiscountDetails);
            //重新计算总优惠额
            detail.setDiscountAmount(sumGoodsDiscountAmount(goodsDiscountDetails));
            result.add(detail);
        }
        return result;
    }

    /**
     * 获取配合商品编号集合
     */
    private List<String> getSideGoodsNoList(String goodsNo, List<GoodsInfo> goodsGroupInfoList) {
        List<String> sideGoodsNoList = new ArrayList<>();
        for (GoodsInfo goodsInfo : goodsGroupInfoList) {
            // Short-circuit evaluation means getParentGoods is only dereferenced for side goods.
            boolean isSide = goodsInfo.isSide() && goodsInfo.getParentGoods().getGoodsNo().equals(goodsNo);
            if (!isSide) {
                continue;
            }
            sideGoodsNoList.add(goodsInfo.getGoodsNo());
        }
        return sideGoodsNoList;
    }

    /**
     * 获取拆分后的折扣编号集合
     */
    private Set<String> getDiscountNoSet(List<GoodsCustomDetail> goodsCustomDetailList) {
        Set<String> dicsountNoSet = new HashSet<>();
        if (CollectionUtils.isEmpty(goodsCustomDetailList)) {
            return dicsountNoSet;
        }
        for (GoodsCustomDetail goodsCustomDetail : goodsCustomDetailList) {
            dicsountNoSet.add(goodsCustomDetail.getDiscountNo());
        }
        return dicsountNoSet;
    }


    /**
     * If two details share a goods number, the later one overwrites the earlier.
     */
    private Map<String, GoodsCustomDetail> mapByGoodsNo(List<AbstractDiscountDetail> goodsCustomDetailList) {
        Map<String, GoodsCustomDetail> result = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsCustomDetailList)) {
            return result;
        }
        for (AbstractDiscountDetail discountDetail : goodsCustomDetailList) {
            GoodsCustomDetail goodsCustomDetail = (GoodsCustomDetail) discountDetail;
            result.put(goodsCustomDetail.getGoodsNo(), goodsCustomDetail);
        }
        return result;
    }
}
