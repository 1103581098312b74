/*
 * Drives member-campaign matching for a payment screen. updateCampaignStatus loads the order from
 * MemberBenefitCacheCenter into the order field. applyCampaign and loadCampaigns then recalculate
 * that working order and re-match the campaign list, pushing each successful list to the view. The
 * working order is written back to the cache center only by refreshCampaigns, so changes stay
 * local until then. The other methods read the field that updateCampaignStatus sets, and it is
 * null before the first call. Each request shows loading, hides it after the stream terminates,
 * and registers its subscription through addDisposable.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberCampaignContract;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.vo.CertifyCampaignVO;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MemberPayCampaignPresenter extends
        MemberBasePresenter<MemberCampaignContract.MemberCampaignView> implements MemberCampaignContract.MemberCampaignPresenter {
    private static final String TAG = "MemberPayCampaignPresenter";
    /**
     * Working order for this screen, replaced by each successful recalculation and published by
     * refreshCampaigns.
     */
    private Order order;

    public MemberPayCampaignPresenter() {
    }

    @Override
    public void updateCampaignStatus(final MemberCampaignStatus status) {
        showLoading4();
        LogHelper.info(TAG, "[method = init] 开始匹配");
        // Resets the working order from the cache center on every call, discarding any unpublished
        // changes held in the field.
        order = MemberBenefitCacheCenter.ins().deepCopyOrder();
        // The candidates merge card campaigns with those already on the order. Card info comes
        // from the status argument here, but from the cache center in later recalculations.
        OperationProvider.getCampaignDiscountOperation().calculateCampaignListDiscount(order, getCampaignList(order), status.getCompleteCardInfoDTO())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new MemberObserver<Result2<List<CertifyCampaignVO>>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {
                        // Tracks the request with the presenter's other subscriptions through the
                        // base class.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Result2<List<CertifyCampaignVO>> d) {
                        LogHelper.info(TAG, "[method = init] 匹配结束，结果" + d.isSuccess());
                        // A failed result is only logged: the view keeps its previous list and no
                        // toast appears.
                        if (d.isSuccess()) {
                            getView2().showCertifyCampaigns(d.getData());
                        }
                    }
                });
    }

    /**
     * 点击会员活动的处理
     */
    @Override
    public void applyCampaign(AbstractCampaign campaign) {
        LogHelper.info(TAG, "Method=handleMemberCampaignChoose 开始选中or取消会员折扣:" + campaign);
        showLoading4();
        // Two steps: toggle the campaign on the working order, then re-match the whole list
        // against the updated order so the other campaigns reflect the change.
        addDisposable(OperationProvider.getCampaignDiscountOperation()
                .calculateCampaignDiscount(order, campaign)
                .flatMap(new Function<Result2<Order>,
                        ObservableSource<Result2<List<CertifyCampaignVO>>>>() {
                    @Override
                    public ObservableSource<Result2<List<CertifyCampaignVO>>> apply(@NotNull Result2<Order> result) throws Exception {
                        if (result.isSuccess()) {
                            // Only a successful calculation replaces the working order; on failure
                            // the previous order stays in place.
                            order = result.getData();
                            return OperationProvider.getCampaignDiscountOperation()
                                    .calculateCampaignListDiscount(order, getCampaignList(order), MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                        } else {
                            // Wraps the order failure in a list-typed Result2 with the same code
                            // and message, skipping the second calculation, so the subscriber
                            // handles a single result type.
                            Result2<List<CertifyCampaignVO>> f = new Result2<>();
                            f.setCode(result.getCode());
                            f.setMessage(result.getMessage());
                            return Observable.just(f);
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<Result2<List<CertifyCampaignVO>>>() {
                    @Override
                    public void accept(Result2<List<CertifyCampaignVO>> d) throws Exception {
                        LogHelper.info(TAG, "选中or取消会员活动结束，结果：" + d.isSuccess());
                        if (d.isSuccess()) {
                            getView2().showCertifyCampaigns(d.getData());
                        } else if (d.getCode() != 504) {
                            showToast5("会员活动操作失败" + d.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Stream exceptions, as opposed to failed results, are only logged.
                        // Loading is still cleared by doAfterTerminate.
                        LogHelper.error(TAG, "会员折扣操作失败" + StringUtils.getStackTraceString(t));
                    }
                }));
    }

    /**
     * 取消所有活动调用
     */
    @Override
    public void loadCampaigns() {
        LogHelper.info(TAG, "Method=cancelSelectedCampaign 取消所有会员折扣");
        showLoading4();
        //平板点餐不支持会员菜品折扣
        if (MemberCheckUtils.isTabletMode() && hasUnsupportedCampaign(order)) {
            showToast5("平板点餐暂不支持使用该会员促销，如需使用请前往其他端操作");
            hideLoading();
            return;
        }
        //取消所有会员活动后，按新订单重新匹配
        addDisposable(OperationProvider.getCampaignDiscountOperation().calculateOrderDiscount(order)
                .flatMap(new Function<Result2<Order>,
                        ObservableSource<Result2<List<CertifyCampaignVO>>>>() {
                    @Override
                    public ObservableSource<Result2<List<CertifyCampaignVO>>> apply(@NotNull Result2<Order> orderResult) throws Exception {
                        if (orderResult.isSuccess()) {
                            order = orderResult.getData();
                            return OperationProvider.getCampaignDiscountOperation()
                                    .calculateCampaignListDiscount(order, getCampaignList(order), MemberBenefitCacheCenter.ins().getCompleteCardInfo());
                        } else {
                            Result2<List<CertifyCampaignVO>> f = new Result2<>();
                            // The order failure's own code is replaced with 502, and this
                            // subscriber has no 504 exception, so every failure here shows the
                            // toast.
                            f.setCode(502);
                            f.setMessage(orderResult.getMessage());
                            return Observable.just(f);
                        }
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new Consumer<Result2<List<CertifyCampaignVO>>>() {
                               @Override
                               public void accept(Result2<List<CertifyCampaignVO>> d) throws Exception {
                                   LogHelper.info(TAG, "取消所有结果：" + d.isSuccess());
                                   if (d.isSuccess()) {
                                       getView2().showCertifyCampaigns(d.getData());
                                   } else {
                                       showToast5("取消所有失败" + d.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                LogHelper.error(TAG, "会员折扣操作失败" + StringUtils.getStackTraceString(t));
                            }
                        }));
    }

    @Override
    public void refreshCampaigns() {
        LogHelper.info(TAG, "Method=confirm 确认使用会员折扣");
        // Publishes the working order to the cache center, the only write-back in this class. The
        // order is null if updateCampaignStatus never ran.
        MemberBenefitCacheCenter.ins().setOrder(order);
    }

    /**
     * 返回需要进行会员促销匹配的所有促销 = 会员卡促销 + 订单上的促销
     *
     * @param order 订单
     * @return 会员促销匹配的所有促销集合
     */
    private List<AbstractCampaign> getCampaignList(Order order) {
        List<AbstractCampaign> cardCampaignVOS = MemberCalculateUtils.getCampaignsFromCard
                (MemberBenefitCacheCenter.ins().getCompleteCardInfo());
        List<AbstractCampaign> orderCampaigns = MemberCalculateUtils.getCampaignsFromOrder(order);
        // Card campaigns are read from the cached complete card info at call time, so the list
        // follows whichever card is cached at that moment.
        return CampaignHelper.mergeCampaignLists(cardCampaignVOS, orderCampaigns);
    }

    /**
     * 检测是否有不支持点菜品折扣的活动
     *
     * @param order 订单
     * @return 有不支持则返回 true 否则，返回 false
     */
    private boolean hasUnsupportedCampaign(Order order) {
        // Returns true at the first order campaign that isDiscountCampaign rejects; an order with
        // no campaigns gives false.
        for (AbstractCampaign campaignVO : MemberCalculateUtils.getCampaignsFromOrder(order)) {
            // 判断会员活动是否支持折扣
            if (!MemberCheckUtils.isDiscountCampaign(campaignVO)) {
                return true;
            }
        }
        return false;
    }
}
