/*
 * Builds campaign and custom discount requests for cancel, pick and update actions, sends them
 * through the CampaignDiscountService from DealOperations, and turns each calculation result into
 * an updated Order through applyDiscountResult. Every request path uses two shared helpers.
 * isNeedSetPlaceState sets the place-state flag from the entry point and the order type.
 * recoverFromError turns an ApiException into a failed-use result built from the request's own
 * order, so the stream still emits an Order. Alongside these are stateless helpers that split
 * goods into single items, classify campaign types, build confirmation text, report timings from a
 * map of stage timestamps, and compare auto-applied campaign ids with current discounts.
 */
package com.sankuai.ng.business.discount;

import com.google.common.collect.Sets;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.campaign.CampaignDiscountService;
import com.sankuai.ng.deal.campaign.bean.BaseDiscountReq;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DiscountOperateUtil {

	public static final String TAG = "DiscountOperateUtil";

	/**
	 * 开始计算优惠信息
	 */
	public static final String START_DISCOUNT_KEY = "start_discount";

	/**
	 * Timestamp key that ends the predictCost span in reportCost, and starts the save span when
	 * CONFIRM_END_KEY is absent.
	 */
	public static final String PREDICT_END_KEY = "predict_end";

	/**
	 * Timestamp key that, together with SAVE_END_KEY, bounds saveDiscountCost and takes precedence
	 * over the PREDICT_END_KEY fallback.
	 */
	public static final String CONFIRM_END_KEY = "confirm_end";

	/**
	 * 计算结束存储完成
	 */
	public static final String SAVE_END_KEY = "save_end";

	private DiscountOperateUtil() {

	}

	/**
	 * 提交优惠时判断是否需要设置 placeState
	 *
	 * @return true:需要
	 */
	public static boolean isNeedSetPlaceState(DiscountShowFrom discountShowFrom, Order order) {
		// The pick-goods entry never sets place state; from any other entry it is set exactly when
		// the order is not a snack order. The order must be non-null unless the entry is
		// FROM_PICK_GOODS.
		boolean isPickGoodsFrom = DiscountShowFrom.FROM_PICK_GOODS == discountShowFrom;
		if (isPickGoodsFrom) {
			return false;
		}
		boolean isSnack = order.isSnack();
		return !isSnack;
	}

	/**
	 * 取消自定义优惠
	 */
	public static io.reactivex.Observable<Order> cancelCustomDiscount(Order order, CustomDiscount discount,
															 DiscountShowFrom discountShowFrom) {
		// Gathers the union goods under each discounted sku so the cancel request can carry a
		// UUID-to-count map; skus missing from the order's goods map are skipped, and an empty sku
		// list sends an empty map.
		List<String> skuIdList = discount.getCustomDetail().getDiscountGoodsNoList();
		Map<String, Integer> goodsMap = new HashMap<>();
		if (!CollectionUtils.isEmpty(skuIdList)) {
			List<IGoods> orderUnions = new ArrayList<>();
			Map<String, IGoods> skuIdIGoodsMap = order.getGoodsMap();
			for (String skuId : skuIdList) {
				if (skuIdIGoodsMap.containsKey(skuId)) {
					orderUnions.addAll(skuIdIGoodsMap.get(skuId).getUnions());
				}
			}
			for (IGoods unionGoods : orderUnions) {
				// Keyed by UUID, so a union found under two skus is recorded once, with the count
				// from its last occurrence.
				goodsMap.put(unionGoods.getUUID(), unionGoods.getCount());
			}
		}
		CustomDiscountReq.Builder builder = new CustomDiscountReq.Builder();
		CustomDiscountReq req = builder
				.setAction(DiscountReqAction.ACTION_CANCEL)
				.setOrderId(order.getOrderId())
				.setOrder(order)
				.setIsNeedSetPlaceState(isNeedSetPlaceState(discountShowFrom, order))
				.addGoodsCount(goodsMap)
				.setType(discount.getCustomType()).build();

		CampaignDiscountService campaignOperation = DealOperations.getCampaignOperation();
		// recoverFromError turns a calculation ApiException into a failed-use result, so flatMap
		// still applies a result and emits an Order; any other error reaches onError wrapped in a
		// new Exception.
		return campaignOperation.applyCustomDiscount(req)
				.onErrorReturn(recoverFromError(req))
				.flatMap(new Function<DiscountApplyResult, io.reactivex.ObservableSource<Order>>() {
					@Override
					public io.reactivex.ObservableSource<Order> apply(@NonNull DiscountApplyResult variation) throws Exception {
						return DealOperations.getCampaignOperation().applyDiscountResult(variation);
					}
				});
	}

	/**
	 * 去掉活动优惠
	 *
	 * @param campaign         需要取消优惠的活动
	 */
	public static io.reactivex.Observable<Order> cancelCampaignDiscount(Order order, ICampaign campaign,
															   DiscountShowFrom discountShowFrom) {
		// Null arguments return an error Observable instead of throwing, so callers receive the
		// failure in onError.
		if (order == null || campaign == null || discountShowFrom == null) {
			return io.reactivex.Observable.error(ApiException.builder().errorMsg("参数不能为空"));
		}

		boolean isNeedSetPlaceState = DiscountOperateUtil.isNeedSetPlaceState(discountShowFrom, order);

		CampaignDiscountReq campaignDiscountReq = new CampaignDiscountReq.Builder()
				.setAction(DiscountReqAction.ACTION_CANCEL)
				.setCampaignType(campaign.getCampaignType())
				.setCampaignId(campaign.getCampaignId())
				.setCampaign(campaign)
				.setOrder(order)
				.setOrderId(order.getOrderId())
				.setTimeState(campaign.getCampaignTimeState())
				.setIsNeedSetPlaceState(isNeedSetPlaceState).build();
		CampaignDiscountService campaignOperation = DealOperations.getCampaignOperation();
		return campaignOperation.applyCampaignDiscount(campaignDiscountReq)
				.onErrorReturn(recoverFromError(campaignDiscountReq))
				.flatMap(new Function<DiscountApplyResult, io.reactivex.ObservableSource<Order>>() {
					@Override
					public io.reactivex.ObservableSource<Order> apply(DiscountApplyResult discountApplyResult) throws Exception {
						//计算结果沿用原订单的不自动应用活动列表
						discountApplyResult.getCalOrder().getOrder().getBase().setNotAutoApplyCampaignIds(order.getBase().getNotAutoApplyCampaignIds());
						return campaignOperation.applyDiscountResult(discountApplyResult);
					}
				});
	}

	/**
	 * 使用活动优惠
	 */
	public static io.reactivex.Observable<Order> pickCampaignDiscount(Order order, ICampaign campaign, DiscountShowFrom discountShowFrom,
															 List<CampaignUseLevel> levels,
															 io.reactivex.ObservableTransformer<DiscountApplyResult, DiscountApplyResult> transformer) {
		// Same as the full overload with isAutoAdd false, so the request carries
		// setAutoPickGoods(false).
		return pickCampaignDiscount(order, campaign, discountShowFrom, levels, transformer, false);
	}

	/**
	 * 使用活动优惠
	 */
	public static io.reactivex.Observable<Order> pickCampaignDiscount(Order order, ICampaign campaign,
															 DiscountShowFrom discountShowFrom,
															 List<CampaignUseLevel> levels,
															 io.reactivex.ObservableTransformer<DiscountApplyResult, DiscountApplyResult> transformer, boolean isAutoAdd) {
		if (order == null || campaign == null || discountShowFrom == null) {
			return io.reactivex.Observable.error(ApiException.builder().errorMsg("参数不能为空"));
		}
		boolean isNeedSetPlaceState = DiscountOperateUtil.isNeedSetPlaceState(discountShowFrom, order);

		String orderId = order.getOrderId();
		CampaignDiscountService campaignOperation = DealOperations.getCampaignOperation();
		// Levels are appended before the other fields; time state and campaign rule come from the
		// campaign itself, and isAutoAdd becomes the auto-pick-goods flag.
		CampaignDiscountReq req = new CampaignDiscountReq.Builder()
				.appendLevels(levels)
				.setAction(DiscountReqAction.ACTION_PICK)
				.setCampaignId(campaign.getCampaignId())
				.setCampaignType(campaign.getCampaignType())
				.setOrderId(orderId)
				.setOrder(order)
				.setCampaign(campaign)
				.setTimeState(campaign.getCampaignTimeState())
				.setCampaignRule(campaign.getCampaign())
				.setIsNeedSetPlaceState(isNeedSetPlaceState)
				.setAutoPickGoods(isAutoAdd).build();
		io.reactivex.Observable<DiscountApplyResult> applyResultSingle = campaignOperation.applyCampaignDiscount(req)
				.onErrorReturn(recoverFromError(req));
		// The optional transformer sits between calculation with error recovery and application,
		// so it also receives recovered failure results and can change or replace any result
		// before applyDiscountResult.
		if (transformer != null) {
			applyResultSingle = applyResultSingle.compose(transformer);
		}
		return applyResultSingle
				.flatMap(new Function<DiscountApplyResult, io.reactivex.ObservableSource<Order>>() {
					@Override
					public io.reactivex.ObservableSource<Order> apply(@NonNull DiscountApplyResult variation) throws Exception {
						return campaignOperation.applyDiscountResult(variation);
					}
				});
	}

	/**
	 * 修改使用活动优惠
	 */
	public static io.reactivex.Observable<Order> updateCampaignDiscount(Order order, ICampaign campaign, DiscountShowFrom discountShowFrom,
															   List<CampaignUseLevel> levels,
															   io.reactivex.ObservableTransformer<DiscountApplyResult, DiscountApplyResult> transformer) {
		if (order == null || campaign == null || discountShowFrom == null) {
			return io.reactivex.Observable.error(ApiException.builder().errorMsg("参数不能为空"));
		}
		boolean isNeedSetPlaceState = DiscountOperateUtil.isNeedSetPlaceState(discountShowFrom, order);
		String orderId = order.getOrderId();
		CampaignDiscountService campaignOperation = DealOperations.getCampaignOperation();
		// Same flow as pickCampaignDiscount, except the action is ACTION_UPDATE and no
		// auto-pick-goods flag is set.
		CampaignDiscountReq req = new CampaignDiscountReq.Builder().appendLevels(levels)
				.setAction(DiscountReqAction.ACTION_UPDATE)
				.setCampaignId(campaign.getCampaignId())
				.setCampaignType(campaign.getCampaignType())
				.setOrderId(orderId)
				.setOrder(order)
				.setCampaign(campaign)
				.setTimeState(campaign.getCampaignTimeState())
				.setCampaignRule(campaign.getCampaign())
				.setIsNeedSetPlaceState(isNeedSetPlaceState).build();
		io.reactivex.Observable<DiscountApplyResult> applyResultSingle = campaignOperation.applyCampaignDiscount(req)
				.onErrorReturn(recoverFromError(req));
		if (transformer != null) {
			applyResultSingle = applyResultSingle.compose(transformer);
		}
		return applyResultSingle
				.flatMap(new Function<DiscountApplyResult, io.reactivex.ObservableSource<Order>>() {
					@Override
					public io.reactivex.ObservableSource<Order> apply(@NonNull DiscountApplyResult variation) throws Exception {
						return campaignOperation.applyDiscountResult(variation);
					}
				});
	}


	/**
	 * Returns an onErrorReturn handler bound to one request. It converts the request's order to
	 * OrderTO and wraps it as the calculated order, together with that order's current discounts,
	 * the request's sub-type and discountUseSuccess false. Downstream application then receives
	 * the order exactly as it was before the request.
	 */
	private static Function<Throwable, DiscountApplyResult> recoverFromError(final BaseDiscountReq req) {
		return new Function<Throwable, DiscountApplyResult>() {
			@Override
			public DiscountApplyResult apply(@NonNull Throwable throwable) throws Exception {
				// Because of the wrapping, onError receives a new Exception whose cause is the
				// original throwable, not the original itself.
				if (!(throwable instanceof ApiException)) {
					// 只处理ApiException，其它异常继续抛出
					throw new Exception(throwable);
				}
				//计算异常 直接应用当前订单
				Order order = req.getOrder();
				OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);

				DiscountChangeParam discountChangeParam = new DiscountChangeParam();
				discountChangeParam.setCalOrder(orderTO);
				discountChangeParam.setSubType(req.getSubDiscountType());
				discountChangeParam.setAfterChangeDiscounts(order.getDiscounts());

				// The false flag is what separates a recovered result from a real calculation
				// result carrying the same kind of data.
				discountChangeParam.setDiscountUseSuccess(false);
				return new DiscountApplyResult.Builder().setDiscountChangeData(discountChangeParam).build();
			}
		};
	}

	/**
	 * Null gives an empty immutable list, and a count of 1 gives the same instance in an immutable
	 * singleton list. Otherwise the method makes getCount() clones, each with count 1 and, for
	 * weighed goods, weight 1.0. For example, count 3 gives three separate clones with count 1
	 * each. A count of 0 or less gives an empty mutable list. A clone that fails is logged and
	 * skipped, so the list can hold fewer than getCount() items.
	 */
	public static List<IGoods> splitGoods(IGoods goods) {
		if (goods == null) {
			return Collections.emptyList();
		}
		if (goods.getCount() == 1) {
			return Collections.singletonList(goods);
		}
		List<IGoods> goodsList = new ArrayList<>();
		for (int i = 0; i < goods.getCount(); i++) {
			try {
				IGoods clone = goods.clone();
				clone.setCount(1);
				if (clone.isWeight()) {
					clone.setWeight(1d);
				}
				goodsList.add(clone);
			} catch (CloneNotSupportedException e) {
				LogHelper.error(TAG, "splitDiscountGoods error ", e);
			}
		}
		return goodsList;
	}

	/**
	 * True only for the eleven goods and order campaign types listed below; a null campaign or
	 * null type gives false, and the list is rebuilt on each call.
	 */
	public static boolean isDiscountCampaignType(ICampaign campaign) {
		if (campaign == null || campaign.getCampaignType() == null) {
			return false;
		}
		List<CampaignType> campaignTypes = Arrays.asList(
				CampaignType.GOODS_BUY_FREE,
				CampaignType.GOODS_NTH_DISCOUNT,
				CampaignType.GOODS_NTH_REDUCE,
				CampaignType.GOODS_NTH_SPECIAL,
				CampaignType.GOODS_FULL_ADDITION,
				CampaignType.GOODS_PACKAGE_REDUCE,
				CampaignType.GOODS_PACKAGE_DISCOUNT,
				CampaignType.GOODS_PACKAGE_SPECIAL,
				CampaignType.ORDER_FULL_FREE,
				CampaignType.ORDER_FULL_GOODS_REDUCE,
				CampaignType.ORDER_FULL_ADDITION
		);
		return campaignTypes.contains(campaign.getCampaignType());
	}

	/**
	 * Chooses a verb for the custom discount type, keeping the generic default for any other type,
	 * then appends the fixed question; ORDER_REDUCE and GOODS_REDUCE share a verb, as do the two
	 * custom types. A null type throws NullPointerException in the enum switch.
	 */
	public static String buildConfirmMessage(CustomDiscountReq customDiscountReq) {
		String confirmMsg = "操作";
		switch (customDiscountReq.getType()) {
			case ORDER_FREE:
				confirmMsg = "免单";
				break;
			case GOODS_PRESENT:
				confirmMsg = "赠菜";
				break;
			case ORDER_REDUCE:
			case GOODS_REDUCE:
				confirmMsg = "减免";
				break;
			case ORDER_CUSTOM:
			case GOODS_CUSTOM:
				confirmMsg = "打折";
				break;
			default:
				break;
		}
		confirmMsg = confirmMsg + "后将导致以下活动变化，是否继续？";
		return confirmMsg;
	}


	/**
	 * The three nth-item campaign types defer to shouldSelectInSecondLevel; every other non-null
	 * campaign is selectable, and null is not.
	 */
	public static boolean isLevelSelectable(ICampaign campaign) {
		if (campaign == null) {
			return false;
		}
		if (campaign.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT ||
				campaign.getCampaignType() == CampaignType.GOODS_NTH_REDUCE ||
				campaign.getCampaignType() == CampaignType.GOODS_NTH_SPECIAL) {
			return campaign.shouldSelectInSecondLevel();
		}
		return true;
	}

	/**
	 * Spans come from millisecond timestamps stored under the constants above. If the start is
	 * missing or 0, the method returns without logging. Example: start 1000, predict end 1200,
	 * save end 1500, no confirm end, and now 1600 give predict 200, save 300 (from predict end)
	 * and rest 100, so 600 is reported.
	 */
	public static void reportCost(DiscountActionInfo actionInfo, Map<String, Long> costTimeMap) {

		Map extraMap = new HashMap<>();
		long sum = 0;
		long totalTime = 0;
		long startTime = costTimeMap.containsKey(START_DISCOUNT_KEY) ? costTimeMap.get(START_DISCOUNT_KEY) : 0;
		if (startTime == 0) {
			return;
		}
		long predictCost = 0;
		long saveDiscountCost = 0;
		long restCost = 0;
		if (costTimeMap.containsKey(PREDICT_END_KEY)) {
			predictCost = costTimeMap.get(PREDICT_END_KEY) - startTime;
			sum += predictCost;
			extraMap.put("predictCost", predictCost);
		}
		if (costTimeMap.containsKey(CONFIRM_END_KEY) && costTimeMap.containsKey(SAVE_END_KEY)) {
			saveDiscountCost = costTimeMap.get(SAVE_END_KEY) - costTimeMap.get(CONFIRM_END_KEY);
			sum += saveDiscountCost;
			extraMap.put("saveDiscountCost", saveDiscountCost);
		} else if (costTimeMap.containsKey(PREDICT_END_KEY) && costTimeMap.containsKey(SAVE_END_KEY)) {
			saveDiscountCost = costTimeMap.get(SAVE_END_KEY) - costTimeMap.get(PREDICT_END_KEY);
			sum += saveDiscountCost;
			extraMap.put("saveDiscountCost", saveDiscountCost);
		}
		// 存储完成后才上报耗时
		if (costTimeMap.containsKey(SAVE_END_KEY)) {
			restCost = System.currentTimeMillis() - costTimeMap.get(SAVE_END_KEY);
			sum += restCost;
			MonitorHelper.reportDiscountChange(actionInfo, sum, extraMap);
		}
		// Logged on every call past the start check; when SAVE_END_KEY is missing, the total
		// covers only the spans that could be computed.
		totalTime = sum;

		LogHelper.monitor("DiscountOperate", String.format("cost predictCost %d saveDiscountCost %d total %d",
				predictCost, saveDiscountCost, totalTime));

	}

	/**
	 * 检查优惠是否发生改变
	 */
	public static boolean isDiscountChanged(List<Long> autoedCampaignList, List<IDiscount> discounts) {
		// An empty auto list always counts as changed. Otherwise the campaign ids of the current
		// discounts are compared with the auto ids as sets, so order and duplicates are ignored,
		// and null discounts give an empty set. Example: auto [1,2,2] against discounts with ids 2
		// and 1 gives false; an extra discount with id 3 gives true.
		if (CollectionUtils.isEmpty(autoedCampaignList)) {
			return true;
		}
		Set<Long> currentIds = (Set<Long>) com.annimon.stream.Stream.ofNullable(discounts).map(DiscountToCampaignIdFunction.getInstance())
				.collect(com.annimon.stream.Collectors.toSet());
		Set<Long> remainedIds = Sets.newHashSet(autoedCampaignList);
		return !currentIds.equals(remainedIds);
	}

	/**
	 * Each discount passed here must be an ICampaign or the cast throws ClassCastException, which
	 * makes the whole isDiscountChanged call fail.
	 */
	static Long getCampaignId(IDiscount discount) {
		return ((ICampaign) discount).getCampaignId();
	}

}
