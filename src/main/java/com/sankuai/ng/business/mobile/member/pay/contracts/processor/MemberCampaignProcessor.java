/*
 * Decides how the member campaign discount section of a MemberBenefitContentVO is filled, using
 * the card and order held in MemberBenefitCacheCenter. In stub-check mode it only recomputes
 * visibility and amount. If the order has no campaigns and the card has exactly one non-goods
 * campaign, it first validates that campaign's use state remotely, then applies it and caches the
 * resulting order. Otherwise it sets visibility from both campaign lists and reads the discount
 * amount from the cached order. Every path ends with updateCampaignAmount, which fills the amount
 * and text only while the section is shown.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.processor;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 存在以下场景
 * 会员折扣存在且只有一个，自动应用
 * 会员折扣不存在，返回展示为false，无需处理
 * 会员折扣存在多个，返回展示为true，这时候需要根据是否被选中来展示具体的文案
 */
public class MemberCampaignProcessor extends BaseProcessor2<MemberBenefitContentVO> implements Processor2<MemberBenefitContentVO> {
    private static final String TAG = "MemberCampaignProcessor";

    @Override
    public Observable<MemberBenefitContentVO> doProcess(MemberBenefitContentVO content) {
        return processCampaign(content);
    }

    /**
     * Both campaign lists are read from the cache before branching. The auto-apply path returns an
     * asynchronous chain, while the other paths build the result immediately or on subscription.
     */
    public Observable<MemberBenefitContentVO> processCampaign(final MemberBenefitContentVO vo) {
        List<AbstractCampaign> campaignsFromCard =
                MemberCalculateUtils.getCampaignsFromCard(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
        List<AbstractCampaign> campaignsFromOrder = MemberCalculateUtils.getCampaignsFromOrder(MemberBenefitCacheCenter.ins().getOrder());
        if (vo.isUseStubCheckStatus()) {
            //这里不需要做调用接口，进行处理
            LogHelper.info(TAG, " [method = processInternal] UseStubCheckStatus = " + vo.isUseStubCheckStatus());
            // The lists read above are not used on this path; updateCampaignShow reads them again
            // when subscribed.
            return updateCampaignShow(vo);
        }
        if (shouldAutoApply(campaignsFromCard, campaignsFromOrder)) {
            LogHelper.info(TAG, "[method = processInternal] 只有一个会员折扣校验自动应用");
            return autoApplyCampaign(MemberBenefitCacheCenter.ins().getOrder(), vo);
        } else {
            //判断是否显示
            final boolean show = hasCampaign(campaignsFromOrder, campaignsFromCard);
            vo.getMemberCampaign().setShow(show);
            updateCampaignAmount(vo, MemberBenefitCacheCenter.ins().getOrder());
            // This branch does its work synchronously and only moves delivery to ThreadUtils'
            // scheduler.
            return Observable.just(vo)
                    .observeOn(ThreadUtils
                            .getScheduler());
        }
    }

    //自动使用会员折扣的校验
    private boolean shouldAutoApply(List<AbstractCampaign> campaignsFromCard, List<AbstractCampaign> campaignsFromOrder) {
        // True only when the order carries no campaign and the card has exactly one campaign whose
        // type is not in isGoodsCampaign's list. For example, an empty order with one goods
        // special-price campaign on the card returns false.
        return CollectionUtils.isEmpty(campaignsFromOrder) && !CollectionUtils.isEmpty(campaignsFromCard)
                && campaignsFromCard.size() == 1 && !isGoodsCampaign(campaignsFromCard.get(0));
    }

    private boolean isGoodsCampaign(AbstractCampaign campaign) {
        // A null campaign counts as not a goods campaign.
        return campaign != null && (campaign.getCampaignType() == CampaignType.GOODS_SPECIAL_PRICE.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_NTH_REDUCE.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_NTH_SPECIAL.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_BUY_FREE.getValue()
                || campaign.getCampaignType() == CampaignType.ORDER_FULL_FREE.getValue());
    }

    private boolean hasCampaign(List<AbstractCampaign> campaignsFromOrder, List<AbstractCampaign> campaignsFromCard) {
        // True if either list is non-empty; the argument order makes no difference, which is why
        // updateCampaignShow can pass them swapped.
        return !CollectionUtils.isEmpty(campaignsFromOrder) || !CollectionUtils.isEmpty(campaignsFromCard);
    }

    private Observable<MemberBenefitContentVO> updateCampaignShow(MemberBenefitContentVO vo) {
        // Reads the cache inside map, so the lists reflect the state at subscription. The amount
        // is computed from deepCopyOrder rather than the cached order itself.
        return Observable.just(vo).map(new Function<MemberBenefitContentVO, MemberBenefitContentVO>() {
            @Override
            public MemberBenefitContentVO apply(@NonNull MemberBenefitContentVO vo) throws Exception {
                List<AbstractCampaign> campaigns = MemberCalculateUtils.getCampaignsFromCard(MemberBenefitCacheCenter.ins()
                        .getCompleteCardInfo());
                List<AbstractCampaign> abstractCampaigns = MemberCalculateUtils.getCampaignsFromOrder(MemberBenefitCacheCenter.ins()
                        .getOrder());
                boolean show = hasCampaign(campaigns, abstractCampaigns);
                vo.getMemberCampaign().setShow(show);
                updateCampaignAmount(vo, MemberBenefitCacheCenter.ins().deepCopyOrder());
                return vo;
            }
        });
    }

    /**
     * Reads the card campaigns again and fails with an error when there are none or more than one,
     * so only a single campaign is ever auto-applied.
     */
    private Observable<MemberBenefitContentVO> autoApplyCampaign(final com.sankuai.ng.deal.data.sdk.bean.order.Order order, final MemberBenefitContentVO vo) {
        List<AbstractCampaign> campaigns =
                MemberCalculateUtils.getCampaignsFromCard(MemberBenefitCacheCenter.ins().getCompleteCardInfo());
        if (CollectionUtils.isEmpty(campaigns)) {
            LogHelper.info(TAG, "缺少会员方案折的规则");
            return Observable.error(new NullPointerException("缺少会员方案折的规则"));
        }
        if (campaigns.size() > 1) {
            LogHelper.info(TAG, "多折扣不能自动应用会员方案折");
            return Observable.error(new IllegalStateException("多折扣不能自动应用会员方案折"));
        }
        return applyCampaign(campaigns.get(0), order, vo);
    }

    private Observable<MemberBenefitContentVO> applyCampaign(AbstractCampaign campaign, final com.sankuai.ng.deal.data.sdk.bean.order.Order order,
                                                    final MemberBenefitContentVO vo) {
        // A failed request becomes a Result2 with code 501 instead of an error, so the chain still
        // emits the vo. The map then marks the section shown and caches the returned order only on
        // success. The amount is always recomputed from the result's data.
        return requestApplyCampaign(campaign, MemberBenefitCacheCenter.ins().getCompleteCardInfo(),
                MemberBenefitCacheCenter.ins().getOrder())
                .onErrorReturn(new Function<Throwable, Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order>>() {
                    @Override
                    public Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order> apply(Throwable throwable) throws Exception {
                        Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order> result2 = new Result2<>();
                        result2.setCode(501);
                        result2.setMessage("数据异常");
                        return result2;
                    }
                })
                .observeOn(Schedulers.io())
                .map(new Function<Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order>, MemberBenefitContentVO>() {
                    @Override
                    public MemberBenefitContentVO apply(Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order> result) throws Exception {
                        vo.getMemberCampaign().setShow(true);
                        final com.sankuai.ng.deal.data.sdk.bean.order.Order resultOrder = result.getData();
                        if (result.isSuccess()) {
                            MemberBenefitCacheCenter.ins()
                                    .setOrder(resultOrder);
                        }
                        updateCampaignAmount(vo, resultOrder);
                        return vo;
                    }
                }).observeOn(ThreadUtils
                        .getScheduler());
    }

    /**
     * 应用会员方案折
     */
    private Observable<Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order>> requestApplyCampaign(final AbstractCampaign campaign, CompleteCardInfoDTO cardInfo
            , final com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        LogHelper.info(TAG, "应用会员方案折：apply");
        // A null campaign yields an error, which applyCampaign turns into a 501 result.
        if (campaign == null) {
            LogHelper.info(TAG, "缺少会员方案折的规则");
            return Observable.error(new NullPointerException("缺少会员方案折的规则"));
        }
        // Checks the card's use state first. Only a successful check reporting UNUSED leads to the
        // discount calculation. Any other outcome returns code 502 carrying the unchanged order,
        // so the amount is then computed from that order.
        return OperationProvider.getCampaignDiscountOperation().calculateCardCampaignDiscount(order, campaign, cardInfo)
                .flatMap(new Function<Result2<DiscountUseStateEnum>, ObservableSource<Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order>>>() {
                    @Override
                    public ObservableSource<Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order>> apply(Result2<DiscountUseStateEnum>
                                                                                             discountUseStateEnumApiResult)
                            throws Exception {
                        //先进行校验，权益使用校验
                        if (discountUseStateEnumApiResult.isSuccess() && discountUseStateEnumApiResult.getData() ==
                                DiscountUseStateEnum
                                        .UNUSED) {
                            LogHelper.info(TAG, "校验成功，继续进行应用");
                            return OperationProvider.getCampaignDiscountOperation().calculateCampaignDiscount(order, campaign);
                        } else {
                            LogHelper.info(TAG, "校验失败，不应用" + campaign.toString());
                            Result2<com.sankuai.ng.deal.data.sdk.bean.order.Order> result2 = new Result2<>();
                            result2.setData(order);
                            result2.setCode(502);
                            return Observable.just(result2);
                        }
                    }
                });
    }

    private void updateCampaignAmount(MemberBenefitContentVO vo, com.sankuai.ng.deal.data.sdk.bean.order.Order order) {
        // When the section is hidden, the used flag, amount and text keep whatever values they
        // already had.
        if (!vo.getMemberCampaign().isShow()) {
            LogHelper.info(TAG, "[method = processInternal] 没有折扣不展示");
            return;
        }
        // With a member campaign discount on the order, the amount comes from
        // getOtherMemberDiscountAmount and is shown as signed yuan. Otherwise the amount resets to
        // 0 and the text to empty.
        if (MemberCheckUtils.hasVipCampaignDiscount(order)) {
            vo.getMemberCampaign().setUsedInOrder(true);
            long amount = MemberCalculateUtils.getOtherMemberDiscountAmount(order);
            vo.getMemberCampaign().setAmount(amount);
            vo.getMemberCampaign().setCampaignDesc(MoneyUtils.formatSignedYuan(amount));
        } else {
            vo.getMemberCampaign().setUsedInOrder(false);
            vo.getMemberCampaign().setAmount(0);
            vo.getMemberCampaign().setCampaignDesc("");
        }
    }

    @Override
    public String getName() {
        // Appears in BaseProcessor2's timing log for this step.
        return "会员方案折";
    }
}
