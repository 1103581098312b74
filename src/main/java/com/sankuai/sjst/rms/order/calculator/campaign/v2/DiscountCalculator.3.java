package com.sankuai.sjst.rms.order.calculator.campaign.v2;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckSharedRelationUseDiscountResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ReplaceCampaignParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.ThirdCouponApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.DeleteShareRelationRequest;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.ShareRelationDiscountParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.sharerelation.SharedRelationOrderResponse;
import com.sankuai.sjst.rms.order.calculator.campaign.handler.AbstractCampaignHandler;
import com.sankuai.sjst.rms.order.calculator.common.CalculateMethodEnum;
import com.sankuai.sjst.rms.order.calculator.member.coupon.CouponFactory;
import com.sankuai.sjst.rms.order.calculator.member.coupon.bo.SubtractionMemberCouponResult;
import com.sankuai.sjst.rms.order.calculator.newcal.api.DiscountApi;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.order.TradeOrderToCalculateOrderConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.converter.result.DiscountHandleResultConverter;
import com.sankuai.sjst.rms.order.calculator.newcal.request.UpdateOrderDiscountRequest;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.DiffUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.order.calculator.util.CalculatorRequestLogUtils;
import com.sankuai.sjst.rms.order.calculator.util.OrderExtraUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Description: 优惠计算入口
 *
 */

public class DiscountCalculator {

    /**
     * 当前接口版本号没有配置，添加默认版本号兜底
     */
    private static final Integer DEFAULT_VERSION = 0;

    /**
     * This single shared instance serves every calculator.
     */
    private DiscountApi discountApi = DiscountApi.getInstance();

    /**
     * 添加三方券（三方发券商用券）
     */
    public DiscountApplyResult applyThirdCoupon(ThirdCouponApplyParam param){
        boolean check = this.checkThirdCouponBatchApplyParam(param);
        if(!check){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(param.getOrder(), param.getPosVersion());

        Set<Integer> incrementalSet = new HashSet<>();
        incrementalSet.add(param.getCouponType());
        //共享关系检查
        CheckSharedRelationParam checkSharedRelationParam = this.convertOrderToShareRelationParam(param.getOrder());
        ShareRelationDiscountParam shareRelationDiscountParam = new ShareRelationDiscountParam();
        shareRelationDiscountParam.setType(param.getCoupon().getCalculateType());
        shareRelationDiscountParam.setMode(DiscountMode.COUPON.getValue());
        // A missing template id becomes an empty unique id rather than the text "null".
        shareRelationDiscountParam.setUniqueId(param.getCoupon().getTemplateId()==null?"":String.valueOf(param.getCoupon().getTemplateId()));
        checkSharedRelationParam.setShareRelationDiscountParamList(Lists.newArrayList(shareRelationDiscountParam));
        checkSharedRelationParam.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(param.getOrder().getBase().getExtra()));

        CheckSharedRelationUseDiscountResult checkResult =  DiscountSharedCheckUtils.checkSharedRelationUseDiscount(checkSharedRelationParam);
        // A failed shared-relation check blocks the coupon only when it reports conflicting
        // offline vouchers. Any other failure falls through and the apply still goes ahead.
        if(!checkResult.isSuccess() && CollectionUtils.isNotEmpty(this.getCheckOfflineVoucherResult(checkResult))){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            result.setConflictOfflineVoucherList(this.getCheckOfflineVoucherResult(checkResult));
            result.setOrder(param.getOrder());
            return result;

        }

        // This copy is built before the batch apply runs. On failure the result carries this copy
        // instead of the order handed to batchApplyCoupons. The copy is taken after the POS
        // version is stored, so the returned order keeps that extra field.
        Order order = new Order(param.getOrder());
        List<CouponDetail> couponDetailList = CouponFactory.getInstance().batchConvertThirdCouponToDetail(param.getCoupon(), param.getCouponIdList(), param.getCouponType(), param.getApplyTime(), "", param.getDiscountAmout());
        // When no coupon details come back, the failure result carries no order.
        if(CollectionUtils.isEmpty(couponDetailList)){
            DiscountApplyResult result = new DiscountApplyResult();
            result.setSuccess(false);
            return result;
        }


        // 转换为 AbstractDiscountDetail，以便后续操作
        DiscountBatchApplyParam discountBatchApplyParam = new DiscountBatchApplyParam();
        discountBatchApplyParam.setOrder(param.getOrder());
        discountBatchApplyParam.setDiscountList(this.convertAbstractDiscountDetailList(couponDetailList));
        discountBatchApplyParam.setForce(param.isForce());
        discountBatchApplyParam.setAllSharedGroupParam(param.getAllSharedGroupParam());

        DiscountApplyResult result = this.batchApplyCoupons(discountBatchApplyParam);
        if(!result.isSuccess()){
            result.setOrder(order);
        }
        return result;

    }

    private void changeGoodDetailBeanDiscountCount(GoodsSplitResult splitResult) {

        if (Objects.isNull(splitResult)) {
            return;
        }
        List<OrderGoods> splitGoodsList = splitResult.getSplitGoodsList();

        if (CollectionUtils.isEmpty(splitGoodsList)) {
            return;
        }

        for (OrderGoods goodsDetailBean : splitGoodsList) {
            goodsDetailBean.setDiscountCount(1);
        }
    }

    private List<GoodsDetailBean> getGoodsDetailBeanFromCouponDetail(List<CouponDetail> couponDetails) {

        List<GoodsDetailBean> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(couponDetails)) {
            for (CouponDetail cdl : couponDetails) {
                if (cdl.getGoodsCouponPresentGoodsList() != null) {
                    result.addAll(cdl.getGoodsCouponPresentGoodsList());
                }

            }
        }
        return result;
    }

    /**
     * Unlike the present-goods variant, neither the list nor any coupon's discount goods list may
     * be null here.
     */
    private List<GoodsDetailBean> getGoodsDetailBeanFromDiscountCouponDetail(List<CouponDetail> couponDetails) {

        List<GoodsDetailBean> result = new ArrayList<>();


        for (CouponDetail cdl : couponDetails) {
            result.addAll(cdl.getDiscountCouponDiscountGoodsList());
        }
        return result;
    }


    /**
     * 构建不重复折扣特征列表：相同优惠券取前面
     *
     * @param conflictMapInfo
     * @param thrconflictDiscountDetailInfoList
     */
    private void buildDistinctDiscountMap(Map<String, ConflictDiscountDetailInfo> conflictMapInfo, List<ConflictDiscountDetailInfo> thrconflictDiscountDetailInfoList) {
        if (CollectionUtils.isEmpty(thrconflictDiscountDetailInfoList)) {
            return;
        }

        for (ConflictDiscountDetailInfo conflictDiscountDetailInfo : thrconflictDiscountDetailInfoList) {
            // The first entry per discount name wins, and later duplicates are ignored. Entries
            // without a conflict detail are skipped. The caller's map is filled in place.
            if (conflictDiscountDetailInfo.getConflictDiscountDetail() != null
                    && !conflictMapInfo.containsKey(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountName())) {
                conflictMapInfo.put(conflictDiscountDetailInfo.getConflictDiscountDetail().getDiscountName(), conflictDiscountDetailInfo);
            }
        }

    }

    private List<ConflictDiscountDetailInfo> getConflictList(Map<String, ConflictDiscountDetailInfo> conflictMapInfo) {
        List<ConflictDiscountDetailInfo> conflictList = new ArrayList<>();

        if (CollectionUtils.isEmpty(conflictMapInfo)) {
            return conflictList;
        }

        // The output order follows the map's iteration order, not the order in which entries were
        // added.
        for (String key : conflictMapInfo.keySet()) {
            conflictList.add(conflictMapInfo.get(key));
        }
        return conflictList;
    }

    private boolean checkCouponBatchApplyParam(CouponBatchApplyParam param) {
        if (param == null || CollectionUtils.isEmpty(param.getCouponIdList()) || param.getUsableCouponInfo() == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private boolean checkThirdCouponBatchApplyParam(ThirdCouponApplyParam param) {
        if (param == null || CollectionUtils.isEmpty(param.getCouponIdList()) || param.getCoupon() == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * This only widens the element type to AbstractDiscountDetail and keeps the original order.
     * The input must not be null.
     */
    private List<AbstractDiscountDetail> convertAbstractDiscountDetailList(List<? extends AbstractDiscountDetail> list){
        List<AbstractDiscountDetail> result = new ArrayList<>();
        for(AbstractDiscountDetail item : list){
            result.add(item);
        }
        return result;
    }






    public void cancelCoupon(Order order, long couponId) {
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return;
        }

        //获取指定优惠券优惠信息
        OrderDiscount orderDiscount = null;
        // Only the first coupon whose id matches is cancelled. Any later duplicates of the same id
        // stay on the order.
        for(OrderDiscount item : order.getDiscounts()){
            if(DiscountMode.COUPON.getValue() == item.getMode()){
                CouponDetail couponDetail = (CouponDetail)DiscountTransformUtils.transform(item);
                if(couponId == couponDetail.getCouponInfo().getCouponId()){
                    orderDiscount = item;
                    break;
                }
            }
        }
        if(orderDiscount == null){
            return;
        }
        // Coupons already paying or already invalidated are left as they are. The share-group
        // recalculation and full-discount update are skipped as well.
        if(DiscountStatusEnum.PLACE_PAYING.getStatus() == orderDiscount.getStatus()
                || DiscountStatusEnum.PLACE_INVALID.getStatus() == orderDiscount.getStatus()){
            return;
        }

        // An already placed coupon is marked PLACE_INVALID and kept on the order. Any other status
        // is removed outright.
        if(DiscountStatusEnum.PLACE.getStatus() == orderDiscount.getStatus()){
            orderDiscount.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
        }else{
            DiscountTransformUtils.removeDiscountByNo(order, Lists.newArrayList(orderDiscount.getDiscountNo()));
        }

        /**
         * 执行取消操作的时候需要判断其是否命中了共享关系，如果命中了删除共享组
         */
        DeleteShareRelationRequest deleteShareRelationRequest = new DeleteShareRelationRequest();
        deleteShareRelationRequest.setOrderShareGroupParam(DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(order.getBase().getSharedRelation(), order.getBase().getShareGroup(), order.getBase().getUsedShareRelationVersion()));
        deleteShareRelationRequest.setApplySharedRelationPayEntityList(OrderPayUtils.filterInvalidOrderPay(order.getPays()));
        // The cancelled discount is passed as not applied. In the PLACE case it is still present
        // in order.getDiscounts() with the invalid status.
        deleteShareRelationRequest.setNoApplySharedRelationDiscountEntityList(Lists.newArrayList(orderDiscount));
        deleteShareRelationRequest.setApplySharedRelationDiscountEntityList(order.getDiscounts());
        deleteShareRelationRequest.setVipCardTypeId(OrderExtraUtil.getVipCardTypeId(order.getBase().getExtra()));

        SharedRelationOrderResponse response  = DiscountSharedCheckUtils.getShareRelationParamRequestByOrder(DiscountSharedCheckUtils.deleteShareGroup(deleteShareRelationRequest));

        // The share-group fields are written back before updateOrderFullDiscount runs, so that
        // call sees the regrouped order.
        order.getBase().setShareGroup(response.getShareGroupParam());
        order.getBase().setUsedShareRelationVersion(response.getUsedShareRelationVersion());
        order.getBase().setSharedRelation(response.getSharedRelationParamList());

        updateOrderFullDiscount(order);
    }

    public SubtractionMemberCouponResult subtractionMemberCoupon(Order order, String couponSummaryKey, Integer count) {
        if (CollectionUtils.isEmpty(order.getDiscounts()) || StringUtils.isEmpty(couponSummaryKey) || count == null || count <= 0) {
            return null;
        }
        //获取指定优惠券优惠信息
        List<OrderDiscount> orderDiscounts = new ArrayList<>();
        for (OrderDiscount item : order.getDiscounts()) {
            if (DiscountMode.COUPON.getValue() == item.getMode()) {
                CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(item);
                // Only coupons in STORAGE status with this summary key can be subtracted.
                if (couponSummaryKey.equals(couponDetail.getCouponInfo().getCouponSummaryKey()) && DiscountStatusEnum.STORAGE.getStatus().equals(item.getStatus())) {
                    orderDiscounts.add(item);
                }
            }
        }
        // The subtraction is all or nothing. If fewer matching coupons exist than requested, null
        // is returned and the order is untouched.
        if (CollectionUtils.isEmpty(orderDiscounts) || orderDiscounts.size() < count) {
            return null;
        }

        List<String> delDiscountNos = new ArrayList<>();
        List<Long> delCouponIds = new ArrayList<>();

        //类型为 GOODS 或 GOODS_SIDE 的券从后往前删，其它的从前往后删
        if(CouponType.GOODS.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscounts.get(0)) ||
            CouponType.GOODS_SIDE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscounts.get(0))){
            // The loop runs count times from the last index down. For example, with 5 matches and
            // count 2 the bound is 5-1-2=2, so indices 4 and 3 are removed. The other branch would
            // remove indices 0 and 1.
            for(int i = orderDiscounts.size() - 1; i > orderDiscounts.size() - 1 - count; i--){
                delDiscountNos.add(orderDiscounts.get(i).getDiscountNo());
                delCouponIds.add(((CouponDetail)DiscountTransformUtils.transform(orderDiscounts.get(i))).getCouponInfo().getCouponId());
            }
        }else{
            for(int i = 0; i < count; i++){
                delDiscountNos.add(orderDiscounts.get(i).getDiscountNo());
                delCouponIds.add(((CouponDetail)DiscountTransformUtils.transform(orderDiscounts.get(i))).getCouponInfo().getCouponId());
            }
        }
        DiscountTransformUtils.removeDiscountByNo(order, delDiscountNos);

        updateOrderFullDiscount(order);

        SubtractionMemberCouponResult result = new SubtractionMemberCouponResult();
        result.setDeletedCouponIdList(delCouponIds);
        result.setOrder(order);
        return result;
    }




    public void batchCancelCoupon(Order order, List<Long> couponIdList) {
        if(CollectionUtils.isEmpty(order.getDiscounts())){
            return;
        }

        //获取指定优惠券优惠信息
        List<String> delDiscountNo = new ArrayList<>();
        for(OrderDiscount item : order.getDiscounts()){
            if(DiscountMode.COUPON.getValue() == item.getMode()){
                CouponDetail couponDetail = (CouponDetail)DiscountTransformUtils.transform(item);
                if(couponIdList.contains(couponDetail.getCouponInfo().getCouponId())){
                    // The status rules match cancelCoupon, but no share-group recalculation is
                    // done here. couponIdList must be non-null whenever the order has discounts.
                    if(DiscountStatusEnum.PLACE_PAYING.getStatus() == item.getStatus()
                            || DiscountStatusEnum.PLACE_INVALID.getStatus() == item.getStatus()){
                        continue;
                    }

                    if(DiscountStatusEnum.PLACE.getStatus() == item.getStatus()){
                        item.setStatus(DiscountStatusEnum.PLACE_INVALID.getStatus());
                    }else{
                        delDiscountNo.add(item.getDiscountNo());
                    }
                }
            }
        }
        // This runs even when nothing matched, so the full-discount update always happens once
        // discounts exist.
        DiscountTransformUtils.removeDiscountByNo(order, delDiscountNo);
        updateOrderFullDiscount(order);
    }

    @Deprecated
    public DiscountBuildResult replaceCampaign(Order newOrder, AbstractCampaignDetail discountDetail) {

        AbstractCampaignHandler handler = DiscountTransformUtils.getCampaignHandlerInstance(discountDetail.getSubDiscountTypeOfMode());

        if (handler == null) {
            return null;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(newOrder, DEFAULT_VERSION);

        Order cloneOrder = new Order(newOrder);

        //被退品的商品和退货优惠券押金标志的商品不参与计算
        Order noGoodsVoucherOrder = DiscountTransformUtils.getNewOrderByGoodsVoucher(cloneOrder);
        removeCanceledGoods(noGoodsVoucherOrder);

        ReplaceCampaignParam replaceCampaignParam = new ReplaceCampaignParam();
        replaceCampaignParam.setOrder(noGoodsVoucherOrder);
        replaceCampaignParam.setCampaignDetail(discountDetail);
        DiscountBuildResult discountBuildResult = handler.replaceCampaign(replaceCampaignParam);

        // Here a non-null split result is enough to rebuild the goods list, even when it holds no
        // split goods.
        if(discountBuildResult != null && discountBuildResult.getSplitResult() != null){
            // The diff must be computed before the original list is cleared, or it would be taken
            // against an empty list. The goods left out of the calculation (voucher and cancelled
            // goods) are appended after the recalculated goods.
            List<OrderGoods> orderGoodsDiff = OrderGoodsUtils.diffOrderGoods(newOrder.getGoods(), noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().clear();
            newOrder.setGoods(noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().addAll(orderGoodsDiff);
        }
        return discountBuildResult;
    }

    public DiscountBuildResult replaceCampaign(ReplaceCampaignParam replaceCampaignParam) {
        Order newOrder = replaceCampaignParam.getOrder();
        AbstractCampaignDetail discountDetail = replaceCampaignParam.getCampaignDetail();
        AbstractCampaignHandler handler = DiscountTransformUtils.getCampaignHandlerInstance(discountDetail.getSubDiscountTypeOfMode());

        if (handler == null) {
            return null;
        }

        // 存储POS版本（模型转换）
        DiscountTransformUtils.setPosVersionInExtra(newOrder, replaceCampaignParam.getPosVersion());

        Order cloneOrder = new Order(newOrder);


        //被退品的商品和退货优惠券押金标志的商品不参与计算
        Order noGoodsVoucherOrder = DiscountTransformUtils.getNewOrderByGoodsVoucher(cloneOrder);
        removeCanceledGoods(noGoodsVoucherOrder);

        ReplaceCampaignParam repParam = new ReplaceCampaignParam();
        repParam.setOrder(noGoodsVoucherOrder);
        repParam.setCampaignDetail(discountDetail);
        repParam.setDiscountLimitUsedList(replaceCampaignParam.getDiscountLimitUsedList());
        DiscountBuildResult discountBuildResult = handler.replaceCampaign(repParam);

        // Unlike the deprecated overload, the goods are replaced only when the split produced at
        // least one goods line. A split result with an empty list leaves the order's goods
        // unchanged.
        if(discountBuildResult != null && discountBuildResult.getSplitResult() != null &&
                CollectionUtils.isNotEmpty(discountBuildResult.getSplitResult().getSplitGoodsList())){
            List<OrderGoods> orderGoodsDiff = OrderGoodsUtils.diffOrderGoods(newOrder.getGoods(), noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().clear();
            newOrder.setGoods(noGoodsVoucherOrder.getGoods());
            newOrder.getGoods().addAll(orderGoodsDiff);
        }
        return discountBuildResult;
    }

    /**
     * Cancelled and order-cancelled goods are removed from the order's own list in place, and the
     * removed items are returned. The iterator's remove avoids a ConcurrentModificationException.
     * A null or empty list is replaced with a new empty list.
     */
    private List<OrderGoods> removeCanceledGoods(Order order){

        List<OrderGoods> orderGoodsList = order.getGoods();
        if(CollectionUtils.isEmpty(orderGoodsList)){
            order.setGoods(Lists.newArrayList());
            return Lists.newArrayList();
        }

        List<OrderGoods> resultList = Lists.newArrayList();
        Iterator<OrderGoods> it = orderGoodsList.iterator();
        while (it.hasNext()){
            OrderGoods item = it.next();
            if(GoodsStatusEnum.CANCEL.getType() == item.getStatus()
                    || GoodsStatusEnum.ORDERCANCEL.getType() == item.getStatus()){
                resultList.add(item);
                it.remove();
            }
        }
        return resultList;
    }

    /**
     * 更新整单优惠，按门店路由到新计算接口或旧逻辑
     */
    public DiscountHandleResult updateOrderDiscount(DiscountUpdateByGoodsParam param) {
        // The argument string is captured before either path runs, so the log records the request
        // as it came in.
        String logArgs = CalculatorRequestLogUtils.getArgsStr(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, param);

        // Routing depends only on the order's poiId. The same store always takes the same path.
        if (DiffUtil.diffRoute(param.getOrder().getBase().getPoiId())) {
            DiffUtil.catExecuteType();
            UpdateOrderDiscountRequest request = new UpdateOrderDiscountRequest();
            request.setGoodsAction(param.getGoodsAction());
            request.setDiscountLimitUsedList(param.getDiscountLimitUsedList());
            request.setPosVersion(param.getPosVersion());
            request.setCheckTime(param.getCheckTime());
            request.setAllSharedGroupParam(param.getAllSharedGroupParam());
            request.setCalculateOrderEntity(TradeOrderToCalculateOrderConverter.convertToCalculateOrder(param.getOrder()));
            CalculateDiscountHandleResult orderDiscount = discountApi.updateOrderDiscount(request);
            DiscountHandleResult result = DiscountHandleResultConverter.convert(param.getOrder(), orderDiscount);

            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, result, logArgs);

            return result;
        } else {
            DiscountHandleResult result = this.updateOrderDiscountOld(param);
            CalculatorRequestLogUtils.logRequest(CalculateMethodEnum.UPDATE_ORDER_DISCOUNT, result, logArgs);
            return result;
        }
    }

}
