/*
 * Connects the RxBus stream of DiscountsEvent to the discount module service. Registering first
 * clears earlier subscriptions, then subscribes a filtered observer whose disposable goes into a
 * shared CompositeDisposable, and finally asks CampaignAutoUseManager to subscribe to cart events.
 * Events with a non-empty discount id list reach IDiscountModuleService.handleDealEvent. That
 * service is looked up through ServiceLocator on the first event and cached in a field.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.rxbus.RxBus;

import org.jetbrains.annotations.NotNull;

public class CampaignEventManager {

	private static final String LOG_TAG = "CampaignEventManager";
	
	/**
	 * Resolved by handleAutoEvent on the first handled event and reused for every later one.
	 */
	IDiscountModuleService discountModuleService;

	public static CampaignEventManager getInstance() {
		return CampaignEventManager.SingletonHolder.INSTANCE;
	}

	/**
	 * Holds each bus subscription made in registerCampaignEvents so clearSubscriptions can dispose
	 * them; CompositeDisposable.clear disposes the contents but keeps the container usable for
	 * later adds.
	 */
	io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	public void registerCampaignEvents() {
		// Clearing first stops repeated registration from stacking subscribers that would each
		// handle every event.
		clearSubscriptions();
		LogHelper.monitor(LOG_TAG, "registerCampaignEvents");
		RxBus.getInstance().observe(DiscountsEvent.class)
				//判断不为空即可
				.filter(AutoEventPredicate.getInstance())
				.subscribe(new ApiSingleObserver<DiscountsEvent>() {

					@Override
					public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
						// Storing the disposable is what lets clearSubscriptions cancel this
						// subscription later.
						disposables.add(d);
					}

					@Override
					public void onNext(@NotNull DiscountsEvent discountsEvent) {
						handleEvent(discountsEvent);
					}

					public void handleEvent(@NotNull DiscountsEvent discountsEvent) {
						handleAutoEvent(discountsEvent);
					}

					@Override
					public void onApiError(ApiException e) {

					}

				});

		CampaignAutoUseManager.getInstance().subscribeCartEvents();
	}

	/**
	 * Reached through AutoEventPredicate, so events with an empty discount id list are dropped
	 * before handleAutoEvent runs.
	 */
	static boolean hasDiscounts(DiscountsEvent discountsEvent) throws Exception {
		return !CollectionUtils.isEmpty(discountsEvent.getDiscountIds());
	}

	private void handleAutoEvent(DiscountsEvent discountsEvent) {
		LogHelper.monitor(LOG_TAG, "handleAutoEvent");
		if (discountModuleService == null) {
			discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
		}
		discountModuleService.handleDealEvent(discountsEvent);
	}


	public void clearSubscriptions() {
		LogHelper.monitor(LOG_TAG, "registerCampaignEvents");
		disposables.clear();

	}


	/**
	 * Holder idiom: INSTANCE is created when SingletonHolder is first loaded, which happens on the
	 * first getInstance call.
	 */
	static class SingletonHolder {
		static CampaignEventManager INSTANCE = new CampaignEventManager();
	}
}
