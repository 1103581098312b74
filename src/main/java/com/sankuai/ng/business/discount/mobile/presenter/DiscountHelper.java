/*
 * Runs a discount-entry dialog where the user enters a percentage rate or a money reduction, for
 * either the selected goods or a whole order, and previews the result. applyCustomDiscount first
 * picks the goods or order mode and the rate or reduce type from the param. It then sets up the
 * calculator, the title, the eligible goods, saved rate suggestions, and a background-loaded copy
 * of the order with service fees removed, along with the reduction cap. Keypad input through
 * selectIndex builds inputText, rejects keys past the limit, and sends each value to the
 * calculator, which runs the discount on the copy and shows the new price and any excluded goods.
 * removeGoods validates the input and reason, checks the reason for sensitive text, recalculates,
 * and passes a request built against the caller's original order to the callback. The order copy,
 * goodsList, customType and maxReduceAmount are shared between UI-side calls and the background
 * loader.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.business.discount.DiscountOperateUtil;
import com.sankuai.ng.business.discount.OrderGoodsHelper2;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.bean.CustomReduceInfo;
import com.sankuai.ng.business.discount.common.interfaces.CustomDiscountCallback;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.discount.entity.CustomDiscountCalResult;
import com.sankuai.ng.business.discount.utils.DecimalInputUtils;
import com.sankuai.ng.business.discount.utils.DiscountRateHelper;
import com.sankuai.ng.business.shoppingcart.sdk.bean.Event;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.calculator.Calculator;
import com.sankuai.ng.calculator.CalculatorFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.campaign.bean.CustomDiscountReq;
import com.sankuai.ng.deal.campaign.bean.DiscountReqAction;
import com.sankuai.ng.deal.campaign.processors.DiscountProcessorFactory;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomParserFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.ng.deal.data.sdk.util.DiscountGoodsUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DiscountHelper extends BasePresenter<GoodsDiscountContract.View2> implements GoodsDiscountContract.Presenter {
    /**
     * Highest rate the keypad accepts; parseRate returns one more than this for text it cannot
     * parse, which isOverLimit then rejects.
     */
    private static final int MAX_RATE = 99;
    static final int MODE_GOODS = 0;
    static final int MODE_ORDER = 1;
    static final String GOODS_CUSTOM_KEY = "goods_custom";
    static final String ORDER_CUSTOM_KEY = "order_custom";
    /**
     * Either MODE_GOODS or MODE_ORDER, chosen in applyCustomDiscount; it decides the title, the
     * rate-history key, how the cap is computed and how results are built.
     */
    int discountMode;
    /**
     * Working copy of the caller's order with its service fees removed, created once by whichever
     * of getPreparedOrder or prepareOrderData runs first; previews are computed against it.
     */
    Order order;
    CustomType customType;
    /**
     * Upper bound for a reduction in cents, filled by the background loader; it stays 0 until
     * then, so any positive reduction entered earlier counts as over the limit.
     */
    long maxReduceAmount;

    /**
     * Raw keypad text such as "85" or "12.5", reset to empty whenever the rate or reduce mode is
     * applied.
     */
    private String inputText;
    private Calculator<String, CustomDiscountCalResult> calculator;
    private CustomDiscountCallback callback;
    CustomDiscountParam customDiscountParam;
    private List<IGoods> goodsList;
    /**
     * Built from goodsList on the first goods request and reused afterwards, so it reflects
     * goodsList as it was at that time.
     */
    private List<Map<String, Integer>> goodsCountList;
    /**
     * Last result shown to the user; clearSelection reads its excluded goods and does nothing
     * while it is null.
     */
    private CustomDiscountCalResult calcResult;

    DiscountRateHelper discountRateHelper;

    @Override
    public void applyCustomDiscount(CustomDiscountParam param, CustomDiscountCallback callback) {
        // Stored before the null check, so after an early return the field holds the null or
        // order-less param.
        this.customDiscountParam = param;
        if (param == null || param.getOrder() == null) {
            getView2().dismiss();
            return;
        }
        this.callback = callback;
        // Both order types map to MODE_ORDER and every other type to MODE_GOODS; the mode must be
        // set first because applyCustomMode and applyReduceMode derive customType from it.
        switch (param.getCustomType()) {
            case ORDER_REDUCE:
            case ORDER_CUSTOM:
                discountMode = MODE_ORDER;
                break;
            default:
                discountMode = MODE_GOODS;
                break;
        }

        if (param.getCustomType() == CustomType.GOODS_CUSTOM || param.getCustomType() == CustomType.ORDER_CUSTOM) {
            // 自定义
            applyCustomMode();
        } else {
            // 减免
            applyReduceMode();
        }

        // The order matters: loadGoodsList filters with customType, which is set just above, and
        // prepareOrderData reads goodsList in goods mode to compute the cap, so it runs last.
        initCalculator();
        updateTitle();
        loadGoodsList();
        initDiscountRates();
        prepareOrderData();
    }

    private void loadGoodsList() {
        // Selected discount goods are mapped to the order's goods, then only those that can be
        // customized under the current customType are kept.
        goodsList = DiscountGoodsUtils.mapDiscountGoodsToOrderGoods(customDiscountParam.getOrder(), customDiscountParam.getGoodsList());
        if (!CollectionUtils.isEmpty(goodsList)) {
            goodsList = Stream.of(goodsList).filter(this::canCustomizeGoods).toList();
        }
        // In goods mode, a selection with nothing eligible closes the dialog with a toast; in
        // order mode an empty list is allowed.
        if (discountMode == MODE_GOODS && CollectionUtils.isEmpty(goodsList)) {
            ToastUtils.show("请选择没有参与优惠的商品...");
            getView2().dismiss();
        }
    }

    final boolean canCustomizeGoods(final IGoods item) {
        return OrderGoodsHelper2.canCustomize(customDiscountParam.getOrder(), customType, item);
    }

    private void initCalculator() {
        if (calculator == null) {
            // Created once and kept until detachView; each compute call receives a list of inputs
            // and uses only its last entry.
            calculator = CalculatorFactory.create("custom_discount", new Calculator.Computation<String, CustomDiscountCalResult>() {
                @Override
                public CustomDiscountCalResult compute(List<String> listIn) throws Exception {
                    String curInput = listIn.get(listIn.size() - 1);
                    if (StringUtils.isEmpty(curInput)) {
                        // Empty input yields a result with price -1 and skips the discount engine.
                        return new CustomDiscountCalResult(-1L, null);
                    }

                    // This uses the order field, which prepareOrderData sets on a background
                    // thread. If that has not run yet, the working copy is prepared here first.
                    CustomDiscountReq.Builder builder = buildRequest(getPreparedOrder(), curInput, customType);
                    // The processor applies the request, the resulting order is recalculated and
                    // converted back through OrderTO into a fresh Order, and the reduce info and
                    // price are read from that.
                    OrderCalculateResult orderCalculateResult = CalculateUtils2.calculate(
                            DiscountProcessorFactory.applyDiscount(builder.build()).getCalOrder(), true);
                    OrderTO orderTO = new OrderTO();
                    orderTO.setOrder(orderCalculateResult.getOrder());
                    Order order = ConverterFactory.getOrderConverter().from(orderTO);

                    CustomDiscountCalResult result = buildCalcResult(order);
                    Long calcPrice = 0L;
                    // For goods types the price is the sum of the selected goods as they appear in
                    // the recalculated order, looked up by UUID; for order types it is the order's
                    // receivable amount.
                    if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.GOODS_REDUCE) {
                        // 菜品模式只统计选中菜品的金额
                        List<IGoods> orderGoodsList = Stream.of(goodsList)
                                .map(IGoods::getUUID)
                                .map(order::getGoods)
                                .toList();
                        calcPrice = PriceCalculator.sumGoodsPrice(orderGoodsList);
                    } else {
                        calcPrice = order.getBase().getReceivable();
                    }
                    result.setPrice(calcPrice);
                    return result;
                }
            });
        }
    }

    /**
     * Synchronized on this instance, the same lock prepareOrderData takes, so order is assigned at
     * most once and both paths return the same copy.
     */
    private synchronized Order getPreparedOrder() {
        if (order == null) {
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(customDiscountParam.getOrder());
            // Both service-fee fields are cleared before converting back, so previews and the cap
            // exclude service fees.
            orderTO.getOrder().setServiceFee(null);
            orderTO.getOrder().setServiceFees(null);
            order = ConverterFactory.getOrderConverter().from(orderTO);
        }
        return order;
    }

    /**
     * Builds the request for one input under the given type; rate types parse the text as an
     * integer percent and reduce types as cents. The reason is left empty here and set by
     * submitDiscount.
     */
    private CustomDiscountReq.Builder buildRequest(Order order, String curInput, CustomType customType) {
        CustomDiscountReq.Builder builder = new CustomDiscountReq.Builder();
        String orderId = order.getOrderId();
        switch (customType) {
            case GOODS_CUSTOM:
                // For example "85" gives 85, while unparsable text gives 100, which isInputValid
                // rejects before submission.
                int percent = parseRate(curInput);
                builder.setAction(DiscountReqAction.ACTION_PICK)
                        .setOrderId(orderId)
                        .setReason("")
                        .setDiscountRate(percent)
                        .setType(CustomType.GOODS_CUSTOM)
                        .setIsNeedSetPlaceState(false);
                // Goods requests also carry one union-count map per selected goods, which scopes
                // the discount to those goods.
                addGoodsCountList(builder);
                break;
            case GOODS_REDUCE:
                long price = MoneyUtils.parseToCents(curInput);
                builder.setAction(DiscountReqAction.ACTION_PICK)
                        .setOrderId(orderId)
                        .setReason("")
                        .setReducePrice(price)
                        .setType(CustomType.GOODS_REDUCE)
                        .setIsNeedSetPlaceState(false);
                addGoodsCountList(builder);
                break;
            case ORDER_CUSTOM:
                builder.buildOrderCustomDiscountReq(orderId, parseRate(curInput), "", false);
                break;
            case ORDER_REDUCE:
                builder.buildOrderCustomReduceReq(orderId, MoneyUtils.parseToCents(curInput), "", false);
                break;
        }
        // The order is set for every type, after the type-specific fields.
        builder.setOrder(order);
        return builder;
    }

    /**
     * An empty input yields MAX_RATE, and a trailing point is dropped, so "8." parses as 8. Any
     * other non-integer, such as "8.5", fails to parse and yields MAX_RATE + 1, outside the range.
     */
    private int parseRate(String curInput) {
        if (StringUtils.isEmpty(curInput)) {
            LogHelper.error("BasePresenter", "输入空..");
            return MAX_RATE;
        }
        if(curInput.endsWith(".")){
            curInput = curInput.substring(0, curInput.length() - 1);
            LogHelper.error("BasePresenter", "输入含有小数点");
        }
        int percent = MAX_RATE + 1;
        try {
            percent = Integer.parseInt(curInput);
        } catch (Exception e) {
            LogHelper.error("BasePresenter", "parse failed tmpInput: " + inputText, e);
        }
        return percent;
    }

    private void addGoodsCountList(CustomDiscountReq.Builder builder) {
        // Computed lazily from goodsList and cached; an empty result adds nothing to the builder.
        if (goodsCountList == null) {
            goodsCountList = Stream.of(goodsList)
                    .map(DiscountHelper::getUnionCountMap)
                    .toList();
        }
        if (CollectionUtils.isEmpty(goodsCountList)) {
            return;
        }
        for (Map<String, Integer> g : goodsCountList) {
            builder.addGoodsCount(g);
        }
    }

    /**
     * Maps each union member's UUID to its count, so unions A with count 2 and B with count 1 give
     * {A=2, B=1}.
     */
    static Map<String, Integer> getUnionCountMap(final IGoods item) {
        return Stream.of(item.getUnions())
                .collect(Collectors.toMap(IGoods::getUUID, IGoods::getCount));
    }

    private void updateTitle() {
        String goodsInfo = "";
        if (!CollectionUtils.isEmpty(customDiscountParam.getGoodsList())) {
            // Batch selections show the number of goods, such as "3份" for three; otherwise the
            // first goods' name is used. With no goods, the suffix stays empty.
            if (customDiscountParam.isBatchGoods()) {
                goodsInfo = String.format("%d份", customDiscountParam.getGoodsList().size());
            } else {
                goodsInfo = customDiscountParam.getGoodsList().get(0).getGoodsName();
            }
        }

        String title;
        if (MODE_ORDER == discountMode) {
            title = "订单打折\\减免";
        } else {
            title = String.format("菜品打折\\减免-%s", goodsInfo);
        }
        getView2().showMessage(title);
    }

    /**
     * Builds the working copy and the cap on an io thread; the emitted order is delivered on
     * ThreadUtils' scheduler, and errors are only logged.
     */
    private void prepareOrderData() {
        Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(customDiscountParam.getOrder());
                orderTO.getOrder().setServiceFee(null);
                orderTO.getOrder().setServiceFees(null);
                // The conversion runs outside the lock and only the assignment is guarded; if
                // getPreparedOrder already created a copy, this one is dropped.
                synchronized (DiscountHelper.this) {
                    if (order == null) {
                        order = ConverterFactory.getOrderConverter().from(orderTO);
                    }
                }

                // 预先计算最大减免金额
                updateMaxReduceAmount(orderTO);
                emitter.onNext(order);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(Object data) {
                        onOrderLoaded((Order) data);
                    }

                    @Override
                    public void onApiError(ApiException ex) {
                        LogHelper.error("BasePresenter", "ready data err", ex);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered with the presenter through addDisposable, like every
                        // subscription in this class.
                        DiscountHelper.this.addDisposable(disposable);
                    }

                    public void onOrderLoaded(Order localOrder) {

                    }
                });

    }

    private void updateMaxReduceAmount(OrderTO orderTO) {
        // Goods mode caps the reduction at the selected goods' total in the working copy; order
        // mode asks CalculateUtil for the largest reduction the fee-stripped order permits.
        if (discountMode == MODE_GOODS) {
            // 获取选择的菜品总金额
            maxReduceAmount = OrderGoodsHelper2.sumGoodsAmount(order, goodsList);
        } else {
            maxReduceAmount = CalculateUtil.getMaxCustomerOrderReduceAmount(orderTO.getOrder());
        }
    }

    /**
     * Reads reduce info and excluded goods from the recalculated order; the caller sets the price
     * afterwards.
     */
    private CustomDiscountCalResult buildCalcResult(Order order) throws ApiException {
        CustomType customType = this.customType;
        List<OrderDiscount> discountList = order.getDiscounts();
        CustomDiscountCalResult result = new CustomDiscountCalResult();
        List<CustomReduceInfo> reduceInfoList = new ArrayList<>();
        List<DiscountGoods> excludeGoodsList;
        // Order mode has a single order-level entry with null goods, and it takes excluded goods
        // from every custom discount of the current type.
        if (discountMode == MODE_ORDER) {
            reduceInfoList.add(createReduceInfo(discountList, customType, null));
            excludeGoodsList = Stream.of(order.getDiscounts())
                    .filter(discount -> isCustomTypeDiscount(customType, discount))
                    .map(DiscountHelper::getCustomDetail)
                    .flatMap(detail -> getDiscountGoodsStream(order, detail))
                    .toList();
        } else {
            // Goods mode has one entry per selected goods, and excluded goods come only from
            // matching discounts whose condition goods include a selected goods.
            reduceInfoList = Stream.of(goodsList)
                    .map(goods -> getReduceInfo(discountList, customType, goods))
                    .toList();

            // 只统计条件菜品包含选中菜品的优惠
            excludeGoodsList = Stream.of(order.getDiscounts())
                    .filter(discount -> isCustomTypeDiscountMatch(customType, discount))
                    .map(DiscountHelper::getCustomDetailFrom)
                    .filter(this::hasConditionGoodsInSelection)
                    .flatMap(detail -> getNotDiscountGoodsStream(order, detail))
                    .toList();
        }
        result.setExcludeGoodsList(excludeGoodsList);
        result.setReduceInfoList(reduceInfoList);
        return result;
    }

    /**
     * True for CUSTOM-mode discounts whose sub-mode equals the type's value.
     */
    static boolean isCustomTypeDiscount(final CustomType customType, final OrderDiscount discount) {
        return discount.getDiscountMode() == DiscountMode.CUSTOM && discount.getSubModeValue() == customType.getValue();
    }

    /**
     * Callers filter to CUSTOM-mode discounts first; the cast expects their detail to be an
     * AbstractCustomDetail.
     */
    static AbstractCustomDetail getCustomDetail(final OrderDiscount item) {
        return (AbstractCustomDetail) item.getDetail();
    }

    /**
     * Streams the detail's not-discounted goods, resolved against the given order.
     */
    static Stream<DiscountGoods> getDiscountGoodsStream(final Order order, final AbstractCustomDetail customDetail) {
        return Stream.of(DiscountGoodsUtils.detailsToDiscountGoods(order, customDetail.getNotDiscountGoodsList()));
    }

    CustomReduceInfo getReduceInfo(final List<OrderDiscount> discountList, final CustomType customType, final IGoods item) {
        return createReduceInfo(discountList, customType, item);
    }

    /**
     * Same test as isCustomTypeDiscount, used on the goods-mode path.
     */
    static boolean isCustomTypeDiscountMatch(final CustomType customType, final OrderDiscount item) {
        return item.getDiscountMode() == DiscountMode.CUSTOM && item.getSubModeValue() == customType.getValue();
    }

    static AbstractCustomDetail getCustomDetailFrom(final OrderDiscount item) {
        return (AbstractCustomDetail) item.getDetail();
    }

    /**
     * Intersects the selected goods' UUIDs with the detail's condition goods numbers; selected [a,
     * b] and conditions {b, c} leave [b], so the result is true.
     */
    boolean hasConditionGoodsInSelection(final AbstractCustomDetail detail) {
        Set<String> conditionGoodsNoSet = new HashSet<>(detail.getConditionGoodsNoList());
        List<String> goodsUuidList = Stream.of(goodsList)
                .map(DiscountHelper::getGoodsUuid)
                .toList();
        goodsUuidList.retainAll(conditionGoodsNoSet);
        return !CollectionUtils.isEmpty(goodsUuidList);
    }

    static String getGoodsUuid(final IGoods item) {
        return item.getUUID();
    }

    static Stream<DiscountGoods> getNotDiscountGoodsStream(final Order order, final AbstractCustomDetail detail) {
        return Stream.of(DiscountGoodsUtils.detailsToDiscountGoods(order, detail.getNotDiscountGoodsList()));
    }

    /**
     * With null goods it describes the whole order, so the parser gets no union UUIDs and no goods
     * number. For a goods, the reduction uses all its union UUIDs, while the rate is looked up by
     * the first one.
     */
    private CustomReduceInfo createReduceInfo(List<OrderDiscount> discountList, CustomType customType, IGoods goods) {
        List<String> unionUuids = goods == null ? null : goods.getUnionsUUidList();
        long reduce = CustomParserFactory.getCustomReduceAmount(discountList, customType, unionUuids);
        String goodsNo = null;
        if (goods != null) {
            // 单菜
            goodsNo = goods.getUnionsUUidList().get(0);
        }
        int discountRate = CustomParserFactory.getCustomDiscountRate(discountList, customType, goodsNo);
        CustomReduceInfo reduceInfo = new CustomReduceInfo(goods != null ? goods.getUUID() : null, reduce, discountRate);
        return reduceInfo;
    }

    private void initDiscountRates() {
        // Goods and order modes keep separate rate histories because they use different keys.
        discountRateHelper = DiscountRateHelper.newInstance(discountMode == MODE_GOODS ? GOODS_CUSTOM_KEY : ORDER_CUSTOM_KEY);
        final List<String> rates = Stream.of(discountRateHelper.getTopDiscountRates())
                .map(DiscountHelper::formatPercent)
                .toList();
        // Suggestions are shown as text like "85%", which chooseGoods later turns back into "85".
        getView2().showGoodsNames(rates);
    }

    static String formatPercent(final Integer item) {
        return item + "%";
    }

    private void applyCustomMode() {
        // Picks the rate type for the current mode and resets the input and the price and info
        // area; the unit suffix becomes "%".
        customType = discountMode == MODE_ORDER ? CustomType.ORDER_CUSTOM : CustomType.GOODS_CUSTOM;
        inputText = "";
        getView2().show2();
        getView2().showDiscountInfo("", "", "", "");
        getView2().showPrice("");
        getView2().showTitle("打折原因");
        getView2().showCount("%");
    }

    private void applyReduceMode() {
        // 减免
        customType = discountMode == MODE_ORDER ? CustomType.ORDER_REDUCE : CustomType.GOODS_REDUCE;
        inputText = "";
        getView2().clearList();
        getView2().showDiscountInfo("", "", "", "");
        getView2().showPrice("");
        getView2().showTitle("减免原因");
        getView2().showCount("元");
    }

    /**
     * Reduce types get the amount message, and rate types get the 1-99 message.
     */
    private void showRateError() {
        String tips = "减免金额必须大于0且不能超过原价";
        if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.ORDER_CUSTOM) {
            tips = "请输入1-99的整数";
        }
        ToastUtils.show(tips);
    }

    /**
     * Reduce input is valid in (0, maxReduceAmount] cents and rate input in 1..99, so "0", "100"
     * and "8.5" (parsed as 100) all fail.
     */
    private boolean isInputValid() {
        if (StringUtils.isEmpty(inputText)) {
            return false;
        }
        if (isReduceType()) {
            long reducePrice = MoneyUtils.parseToCents(inputText);
            return reducePrice > 0 && reducePrice <= maxReduceAmount;
        } else {
            int percent = parseRate(inputText);
            return percent > 0 && percent < 100;
        }
    }

    @Override
    public void removeGoods(final String reason) {
        if (!isInputValid()) {
            showRateError();
            return;
        }

        // When the discount-comment setting requires a reason, an empty one stops submission and
        // refreshes the list.
        if (CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_DISCOUNT) && StringUtils.isEmpty(reason)) {
            ToastUtils.show("请选择优惠原因");
            getView2().refreshList();
            return;
        }

        // The rate is recorded in the history before the sensitive-text check, so it is saved even
        // if the reason is later rejected.
        if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.ORDER_CUSTOM) {
            discountRateHelper.saveDiscount(parseRate(inputText));
        }

        CheckTextContentBean checkTextContentBean = new CheckTextContentBean();
        checkTextContentBean.setTexts(Collections.singletonList(reason));
        // A pass or a timeout submits, an API error also submits, and a rejection only shows its
        // error text, if there is any.
        SensitiveCheckManager.getInstance().checkText(checkTextContentBean).subscribe(new ApiSingleObserver() {
            @Override
            public void onNext(@NonNull Object result) {
                handleCheckResult((SensitiveCheckResult) result);
            }

            @Override
            public void onApiError(ApiException ex) {
                submitDiscount(reason);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                DiscountHelper.this.addDisposable(disposable);
            }

            public void handleCheckResult(@NonNull SensitiveCheckResult result) {
                if (result.isTimeOut() || result.isPass()) {
                    submitDiscount(reason);
                } else {
                    String errInfo = result.getErrInfo();
                    if (!StringUtils.isEmpty(errInfo)) {
                        ToastUtils.show(errInfo);
                    }
                }
            }
        });
    }

    private void submitDiscount(String reason) {
        // The input is recalculated before submitting, so the callback gets the reduce infos for
        // exactly the current text.
        calculator.calculate(inputText).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver() {
            @Override
            public void onNext(Object data) {
                onCalcResult((CustomDiscountCalResult) data);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.monitor("BasePresenter", "cal ex", ex);
                getView2().hideProgress();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DiscountHelper.this.addDisposable(disposable);
            }

            public void onCalcResult(CustomDiscountCalResult data) {
                // The dialog closes before the request is built and handed to the callback.
                getView2().dismiss();
                // Built against the caller's original order, not the fee-stripped copy used for
                // previews, with the real reason and place-state flag set afterwards.
                CustomDiscountReq.Builder builder = buildRequest(customDiscountParam.getOrder(), inputText, customType);
                builder.setReason(reason);

                boolean isNeedSetPlaceState = DiscountOperateUtil.isNeedSetPlaceState(customDiscountParam.getFrom(), customDiscountParam.getOrder());

                builder.setIsNeedSetPlaceState(isNeedSetPlaceState);
                if (callback != null) {
                    callback.onReduce(builder.build(), data.getReduceInfoList());
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Tells the caller the flow is finished, then closes the dialog.
        if (callback != null) {
            callback.onComplete();
        }
        getView2().dismiss();
    }

    @Override
    public void selectIndex(int index) {

        LogHelper.monitor("BasePresenter", "onNumKeyClick", index);

        handleNumKey(index);
        // The text is redisplayed even when a key was rejected, in which case it is unchanged.
        getView2().showPrice(inputText);
    }

    private void handleNumKey(int index) {
        // The event classifies the key; each branch builds a candidate text that replaces
        // inputText only if it is within the limit.
        Event event = new Event(index, 1);
        String tmpInput = this.inputText;
        if (event.isNumber()) {
            tmpInput = DecimalInputUtils.appendInput(inputText, event.asCode());
        } else if (event.isDelete()) {
            // Deleting from empty or one-character text yields empty text.
            if (StringUtils.isEmpty(inputText) || inputText.length() == 1) {
                tmpInput = "";
            } else {
                tmpInput = DecimalInputUtils.removeLastChar(inputText);
            }
        } else if (event.isDecPoint()) {
            // A point typed on empty text becomes "0.", so the text never starts with a point.
            if (StringUtils.isEmpty(inputText)) {
                tmpInput = "0";
            }
            tmpInput = DecimalInputUtils.appendInput(tmpInput, event.asCode());
        } else if (event.isClear()) {
            tmpInput = "";
        }

        // Over-limit keys are dropped after a message. With a 50.00 cap, typing 6 then 0 gives
        // "60", which is 6000 cents and above 5000, so the text stays "6"; in rate mode, "99"
        // followed by 9 stays "99".
        if (isOverLimit(tmpInput)) {
            // 超过限制
            return;
        }
        this.inputText = tmpInput;

        // A trailing point does not change the value, so no calculation runs for it.
        if (event.isDecPoint()) {
            return;
        }

        LogHelper.debug("BasePresenter", "after keyBoard:", inputText);

        // Empty text clears the info area instead of calculating.
        if (!StringUtils.isEmpty(inputText)) {
            calculateInputResult();
        } else {
            getView2().showDiscountInfo("", "", "", "");
        }
    }

    private void calculateInputResult() {
        // Preview results arrive on ThreadUtils' scheduler; a failure is only logged and leaves
        // the last preview on screen.
        calculator.calculate(this.inputText).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver() {
            @Override
            public void onNext(Object data) {
                onCalcResult((CustomDiscountCalResult) data);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error("BasePresenter", "cal err", inputText, ex);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                DiscountHelper.this.addDisposable(disposable);
            }

            public void onCalcResult(CustomDiscountCalResult data) {
                displayCalcResult(data);
            }
        });
    }

    private void displayCalcResult(CustomDiscountCalResult data) {
        calcResult = data;
        // A null reduce info list clears the info area instead.
        if (data.getReduceInfoList() != null) {
            String price = MoneyUtils.formatYuan(Long.valueOf(data.getPrice()));
            String priceTitle = isReduceType() ? "减免后" : "打折后";

            // 按菜品类型和规格统计不参与优惠的菜品种数
            int count = (int) Stream.of(data.getExcludeGoodsList())
                    .groupBy(DiscountHelper::buildGoodsKey)
                    .count();
            String desc = buildDiscountLabel(count);

            // The view action is offered only when some goods are excluded.
            String action = count > 0 ? "查看" : "";
            getView2().showDiscountInfo(priceTitle, price, desc, action);
        } else {
            getView2().showDiscountInfo("", "", "", "");
        }
    }

    static Long buildGoodsKey(final DiscountGoods item) {
        // Packs the goods type into the high 32 bits and adds the SKU id, so type 2 and SKU 7 give
        // 8589934599.
        return ((long) item.getGoodsType().getType() << 32) + item.getSkuId();
    }

    private String buildDiscountLabel(int discountCount) {
        String text = "";
        // Order mode mentions excluded service fees when the caller's order has any, because
        // previews use a fee-free copy, and appends the excluded count after a comma, as in
        // "不含服务费，不含3种菜品". Goods mode shows the count, or a note about included add-ons when
        // nothing is excluded.
        if (discountMode == MODE_ORDER) {
            if (!CollectionUtils.isEmpty(customDiscountParam.getOrder().getOrderServiceFees())) {
                text = "不含服务费";
            }

            if (discountCount > 0) {
                String tip = String.format("不含%d种菜品", discountCount);
                if (StringUtils.isEmpty(text)) {
                    text = tip;
                } else {
                    text += "，" + tip;
                }
            }
        } else {
            if (discountCount > 0) {
                text = String.format("不含%d种菜品", discountCount);
            } else {
                text = "包含关联做法/加料/餐盒的金额";
            }
        }

        return text;
    }

    private boolean isReduceType() {
        return customType == CustomType.GOODS_REDUCE || customType == CustomType.ORDER_REDUCE;
    }

    private void showOverLimitMessage() {
        // The message shows the cap in yuan; rate types show the 1-99 message instead.
        String content = String.format("减免金额不能超过%s元", MoneyUtils.formatYuan(maxReduceAmount));
        if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.ORDER_CUSTOM) {
            content = "请输入1-99的整数";
        }
        ToastUtils.show(content);
    }

    private boolean isOverLimit(final String text) {
        // Empty text is never over the limit, so clearing and deleting always succeed.
        if (StringUtils.isEmpty(text)) {
            return false;
        }

        if (isReduceType()) {
            // Reduce text is compared in cents against maxReduceAmount.
            boolean overLimit = MoneyUtils.parseToCents(text) > maxReduceAmount;
            if (overLimit) {
                showOverLimitMessage();
            }
            return overLimit;
        } else {
            // parseRate falls back to MAX_RATE + 1 on unparsable text, so such text is treated as
            // over the limit here.
            boolean overLimit = parseRate(text) > MAX_RATE;
            if (overLimit) {
                showOverLimitMessage();
            }
            return overLimit;
        }
    }

    @Override
    public void chooseGoods(final String suggestion) {
        // Drops the trailing "%" of a suggestion, so "85%" becomes "85", then previews it without
        // going through isOverLimit.
        inputText = suggestion.substring(0, suggestion.length() - 1);  //截去%
        getView2().showPrice(inputText);
        calculateInputResult();
    }

    @Override
    public void confirm() {
        // Switches to reduce entry unless already there; the goods or order mode is kept because
        // applyReduceMode derives the type from discountMode.
        if (customType == CustomType.ORDER_REDUCE || customType == CustomType.GOODS_REDUCE) {
            return;
        }
        applyReduceMode();
    }

    @Override
    public void cancel() {
        // Switches back to rate entry unless already there, keeping the goods or order mode.
        if (customType == CustomType.GOODS_CUSTOM || customType == CustomType.ORDER_CUSTOM) {
            return;
        }
        applyCustomMode();
    }

    @Override
    public void clearSelection() {
        // Needs a shown preview; it passes that preview's excluded goods to the discount module
        // service, if one is registered.
        if (calcResult == null) {
            return;
        }
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService == null) {
            return;
        }
        discountModuleService.clearDiscountGoods(calcResult.getExcludeGoodsList());
    }

    @Override
    public void detachView() {
        super.detachView();
        // The calculator is shut down and cleared, and initCalculator creates a new one on the
        // next applyCustomDiscount.
        if (calculator != null) {
            calculator.shutdown2();
            calculator = null;
        }
    }
}
