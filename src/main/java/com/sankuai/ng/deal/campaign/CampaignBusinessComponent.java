/*
 * Matches campaigns against the order inside a CampaignCalcContext and writes the outcome back
 * onto that order. doMatchCampaign stops on a null context or an order that CampaignHelper
 * rejects. It then runs CampaignMatchProcessor asynchronously when context.enabled is true, or
 * synchronously on the calling thread otherwise. Both paths pass the result to
 * updateCacheListChange and then to context.callback if one is set. On the async path, onApiError
 * reports to monitoring and does not call the callback.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalcContext;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignResultSet;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignBusinessComponent;
import com.sankuai.ng.deal.common.sdk.event.BaseDealEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.campaign.processors.CampaignMatchProcessor;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under the key CampaignBusinessComponent as the ICampaignBusinessComponent service; it
 * keeps no per-call state, so each call works only from its own context.
 */
@Keep
@ServiceInterface(interfaceClass = ICampaignBusinessComponent.class, key = "CampaignBusinessComponent")
public class CampaignBusinessComponent implements ICampaignBusinessComponent {

    private static final String TAG = "CampaignBusinessComponent";

    @Override
    public void doMatchCampaign(CampaignCalcContext context) {
        LogHelper.monitor(TAG, "CampaignBusinessComponent doMatchCampaign");
        if(context == null) {
            return;
        }
        if (!CampaignHelper.isCampaignApplicable(context.order)) {
            LogHelper.monitor(TAG, "order not support match campaign");
            return;
        }
        // With enabled false the match runs synchronously, so a non-null callback fires before
        // doMatchCampaign returns.
        if(context.enabled) {
            CampaignMatchProcessor.getInstance().matchAsync(context).subscribe(new ApiSingleObserver<CampaignResultSet>() {

                @Override
                public void onApiError(ApiException e) {
                    MonitorHelper.reportEvent("DISCOUNT_CHANGE", "活动匹配异常", e);
                }

                // The Disposable is not kept, so the async match cannot be cancelled from this
                // component.
                @Override
                public void onSubscribe(@NotNull Disposable d) {

                }

                @Override
                public void onNext(@NotNull CampaignResultSet campaignList) {
                    updateCampaigns(campaignList);
                }

                protected void updateCampaigns(@NotNull CampaignResultSet resultSet) {
                    // 缓存活动
                    updateCacheListChange(context.order, resultSet);
                    if(context.callback != null) {
                        context.callback.onResult(resultSet);
                    }
                }
            });
        }
        else {
            CampaignResultSet resultSet = CampaignMatchProcessor.getInstance().match(context);
            updateCacheListChange(context.order, resultSet);
            if(context.callback != null) {
                context.callback.onResult(resultSet);
            }
        }

    }

    /**
     * 订单号一致时，把活动匹配结果写入订单并通知变化
     */
    public void updateCacheListChange(Order order, CampaignResultSet resultSet) {
        // Drops the result when the order or resultSet is null or when the result's tag differs
        // from the order id: an order with id A and a result tagged B leaves the order untouched
        // and posts no event.
        if(order == null || resultSet == null
                || !StringUtils.contentEquals(order.getOrderId(), resultSet.tag)) {
            return;
        }

        // Replaces both lists: unmatched campaigns become the timed-out list and matched ones the
        // campaign list, and the BaseDealEvent then tells listeners the order changed.
        order.setTimeOutCampaigns(resultSet.unmatched);
        order.setCampaignList(resultSet.matched);
        RxBus.getInstance().post(new BaseDealEvent());

        LogHelper.monitor(TAG, "notify campaign match result change");
    }

}
