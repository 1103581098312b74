/*
 * Updates goods-level custom reduce details (GoodsCustomReduceDetail) when order goods are joined,
 * split or retreated. Each case keeps one detail per discount. It rewrites that detail's goods
 * number list and per-goods amounts with base-handler helpers and never makes one detail per
 * goods. Joins change the given details in place, while splits, split rebuilds and retreats work
 * on clones. One shared instance comes from getInstance.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.custom.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.handler.DiscountDetailHandler;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.GoodsJoinInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomReduceDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 定制商品级优惠精简类处理器
 */
public class GoodsCustomReduceDetailHandler extends DiscountDetailHandler {

    protected GoodsCustomReduceDetailHandler() {
    }

    public static GoodsCustomReduceDetailHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the very list it was given. When there is join info, every detail in it is changed
     * in place, not cloned.
     */
    @Override
    public List<AbstractDiscountDetail> joinDiscountDetailGoods(List<AbstractDiscountDetail> discountDetail, List<GoodsJoinInfo> goodsJoinInfoList) {
        if (CollectionUtils.isEmpty(goodsJoinInfoList)) {
            return discountDetail;
        }
        //逐条修改
        for (AbstractDiscountDetail detail : discountDetail) {
            joinDiscountDetailGoods(detail, goodsJoinInfoList);
        }
        return discountDetail;
    }

    @Override
    public List<AbstractDiscountDetail> splitDiscountDetailGoods(List<AbstractDiscountDetail> originDetail, List<AbstractDiscountDetail> splitDetail, List<GoodsInfo> goodsInfoList, Map<String, List<GoodsInfo>> splitGoodsInfoMap) {
        //拆分对象为空，直接返回原有的优惠
        if (CollectionUtils.isEmpty(splitGoodsInfoMap)) {
            // Without splits, the origin details, not the split ones, are returned in a new list.
            return Lists.newArrayList(originDetail);
        }

        // Split details are matched to origin details by discount number. The output has one
        // detail per origin detail, in the same order, each built from its split counterpart.
        Map<String, AbstractDiscountDetail> splitDetailMap = OrderUtil.mapDiscountDetailByDiscountNo(splitDetail);
        List<AbstractDiscountDetail> result = new ArrayList<>(originDetail.size());
        for (AbstractDiscountDetail discountDetail : originDetail) {
            GoodsCustomReduceDetail reduceDetail = (GoodsCustomReduceDetail) discountDetail;
            //拆分优惠
            AbstractDiscountDetail tmpSplitDetail = splitDetailMap.get(reduceDetail.getDiscountNo());
            //拆分优惠额
            List<GoodsDiscountDetail> goodsDiscountDetailList = splitAllGoodsDiscountAmount(tmpSplitDetail.getGoodsDiscountAmount(), splitGoodsInfoMap);
            //复制对象进行改造
            GoodsCustomReduceDetail detail = (GoodsCustomReduceDetail) CloneUtils.cloneDiscountDetail(tmpSplitDetail);
            // The amounts were split from the split detail before cloning and are set on the
            // clone, along with its goods list rewritten for the split; the discount amount stays
            // as copied from the split detail.
            detail.setGoodsNoList(replaceGoodsNoListWhenSplit(detail.getGoodsNoList(), splitGoodsInfoMap));
            detail.setGoodsDiscountAmount(goodsDiscountDetailList);
            result.add(detail);
        }
        return result;
    }

    /**
     * Returns a single clone whose goods list is expanded by splitGoodsNo and which keeps its
     * discount number; other detail types come back unchanged in a new list.
     */
    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail detail, Map<String, List<GoodsInfo>> splitGoodsInfoMap) {
        if (!(detail instanceof GoodsCustomReduceDetail)) {
            return Lists.newArrayList(detail);
        }
        GoodsCustomReduceDetail reduceDetail = (GoodsCustomReduceDetail) CloneUtils.cloneDiscountDetail(detail);
        reduceDetail.setGoodsNoList(splitGoodsNo(reduceDetail.getGoodsNoList(), splitGoodsInfoMap));
        return Lists.newArrayList(reduceDetail);
    }

    /**
     * On a clone, retreated goods are removed from both the goods list and the per-goods amounts,
     * and the total becomes the sum of the remaining amounts.
     */
    @Override
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail originDetail, Set<String> retreatGoodsNoSet) {
        GoodsCustomReduceDetail goodsCustomReduceDetail = (GoodsCustomReduceDetail) CloneUtils.cloneDiscountDetail(originDetail);
        //处理商品编号集合
        removeGoodsNo(goodsCustomReduceDetail.getGoodsNoList(), retreatGoodsNoSet);
        //处理商品优惠额
        removeGoodsDiscountDetailByGoodsNo(goodsCustomReduceDetail.getGoodsDiscountAmount(), retreatGoodsNoSet);
        //重新计算优惠额
        goodsCustomReduceDetail.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(goodsCustomReduceDetail.getGoodsDiscountAmount()));
        return goodsCustomReduceDetail;
    }

    /**
     * Casts to GoodsCustomReduceDetail and replaces its goods list with the joined numbers,
     * changing the caller's object.
     */
    private void joinDiscountDetailGoods(AbstractDiscountDetail detail, List<GoodsJoinInfo> goodsJoinInfoList) {
        if (CollectionUtils.isEmpty(goodsJoinInfoList)) {
            return;
        }
        GoodsCustomReduceDetail reduceDetail = (GoodsCustomReduceDetail) detail;
        reduceDetail.setGoodsNoList(replaceGoodsNoListWhenJoin(reduceDetail.getGoodsNoList(), goodsJoinInfoList));
    }

    /**
     * The instance is created once, when getInstance first initializes this nested class.
     */
    private static class InstanceHolder {
        /**
         * 饿汉模式
         */
        private static final GoodsCustomReduceDetailHandler INSTANCE = new GoodsCustomReduceDetailHandler();
    }
}
