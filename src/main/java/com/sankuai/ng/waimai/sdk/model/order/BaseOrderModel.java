package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.EnumSetCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.EnumSingleCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderBatchStatisticsV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderQueryCriteriaV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderStatisticsV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;
import com.sankuai.ng.waimai.sdk.vo.WmUnCompleteCountVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.PageV2Mapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.TodoListMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class BaseOrderModel implements OrderRepository {

    private static final String LOG_TAG = "WM_LOG_BaseOrderModel";
    protected static final int PAGE_SIZE_LIMIT = 100;

    public BaseOrderModel() {
    }

    @NonNull
    @Override
    public Observable<List<MessageVO>> getTodoMessages() {
        // Zip pairs the n-th emission of each source, so nothing is emitted until all three have
        // emitted, and a source that completes empty ends the zip with no list. The result keeps
        // the order accepted, then processing, then confirmed, and is delivered on the SDK
        // main-thread scheduler.
        return Observable.zip(getAcceptedMessages(), getProcessingMessages(), getConfirmedMessages(), BaseOrderModel::combineThreeLists)
                .onErrorReturn(BaseOrderModel::handleTodoError)
                .observeOn(WmSdk.getMainThreadScheduler());
    }

    /**
     * Concatenates in argument order. For example, 2 accepted, 3 processing and 1 confirmed
     * messages give a 6-element list with the accepted ones first. A null argument throws inside
     * addAll, and getTodoMessages then recovers that error as an empty list.
     */
    static List<MessageVO> combineThreeLists(final List accept,
                                                      final List process,
                                                      final List confirm) throws Exception {
        List<MessageVO> allMessages = new ArrayList<>();
        allMessages.addAll(accept);
        allMessages.addAll(process);
        allMessages.addAll(confirm);
        return allMessages;
    }

    /**
     * Logs only the throwable's message and returns the immutable Collections.emptyList(), so a
     * subscriber that tries to add to the result gets UnsupportedOperationException.
     */
    static List handleTodoError(final Throwable throwable) throws Exception {
        LogHelper.warn(LOG_TAG, "getTodoOrderMessages onErrorReturn,", throwable.getMessage());
        return Collections.emptyList();
    }

    /**
     * Used through compose, so each query gets its own chain tagged with its status for logging
     * and for message mapping.
     */
    @NonNull
    protected static ObservableTransformer<WmOrderPageV2TO<WmOrderDetailV2TO>, List<MessageVO>> todoTransformer(final WmStatusEnum statusEnum) {
        return upstream -> flatMapTodoPages(statusEnum, upstream);
    }

    private static ObservableSource flatMapTodoPages(WmStatusEnum statusEnum, Observable upstream) {
        // observeOn(io) moves both mappings off the thread that delivered the response. Because
        // this onErrorReturn sits after the upstream network call, a request failure is also
        // turned into one empty list and normal completion.
        return upstream.observeOn(Schedulers.io())
                .flatMap(listPage -> transformPageToMessages(statusEnum, (WmOrderPageV2TO) listPage))
                .flatMap(orderDetailVOs -> transformListToMessages(statusEnum, (List) orderDetailVOs))
                .onErrorReturn(throwable -> recoverTodoError(statusEnum, (Throwable) throwable));
    }

    /**
     * Converts the raw page with the PageV2Mapper singleton and passes on only its orders list.
     */
    private static ObservableSource transformPageToMessages(WmStatusEnum statusEnum, WmOrderPageV2TO listPage) throws Exception {
        LogHelper.info(LOG_TAG, "transformerTodoMessages: " + statusEnum + "," + listPage.pageData);
        return Observable.just(PageV2Mapper.getInstance().convertPage(listPage).orders);
    }

    /**
     * Calling size() on a null list throws here, and that error is recovered by recoverTodoError.
     */
    private static ObservableSource transformListToMessages(WmStatusEnum statusEnum, List orderDetailVOs) throws Exception {
        LogHelper.info(LOG_TAG, "transformerTodoMessages: " + statusEnum + "," + orderDetailVOs.size());
        return Observable.just(TodoListMapper.mapToMessages(orderDetailVOs, statusEnum));
    }

    /**
     * Returns a new mutable ArrayList, unlike handleTodoError.
     */
    private static List recoverTodoError(WmStatusEnum statusEnum, Throwable throwable) throws Exception {
        LogHelper.error(LOG_TAG, "transformerTodoMessages: onErrorReturn " + statusEnum, throwable);
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public Observable<List<MessageVO>> getAcceptedMessages() {
        return queryTodoMessages(WmStatusEnum.ACCEPT);
    }

    @NonNull
    @Override
    public Observable<List<MessageVO>> getProcessingMessages() {
        // Processing messages are the OTHER-status search followed by the self-run orders with an
        // applied abort. A failure in either part, or in combining them, makes the whole result an
        // empty list.
        return Observable.zip(queryTodoMessages(WmStatusEnum.OTHER), queryProcessingOrders(), BaseOrderModel::combineTwoLists)
                .onErrorReturn(BaseOrderModel::handleProcessingError);
    }

    private static List<MessageVO> combineTwoLists(final List list1, final List list2) throws Exception {
        List<MessageVO> messages = new ArrayList<>();
        messages.addAll(list1);
        messages.addAll(list2);
        return messages;
    }

    static List handleProcessingError(final Throwable throwable) throws Exception {
        LogHelper.error(LOG_TAG, "getProcessingMessage: onErrorReturn", throwable);
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public Observable<List<MessageVO>> getConfirmedMessages() {
        return queryTodoMessages(WmStatusEnum.CONFIRMED);
    }

    private Observable<List<MessageVO>> queryTodoMessages(WmStatusEnum statusEnum) {
        // When the factory returns no platform types for this status, no request is sent and one
        // empty list is emitted at once.
        if (OrderSearchParamFactory.getPlatformTypes(statusEnum).isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        WmOrderSearchV2Param param = OrderSearchParamFactory.buildSearchParamByStatus(statusEnum);
        return NetworkManager.getService(MerchantApi.class)
                .searchUnifiedOrders(param)
                .compose(ErpObservableTransformer.transform())
                .compose(todoTransformer(statusEnum));
    }

    private Observable<List<MessageVO>> queryProcessingOrders() {
        // Starts from the OTHER-status parameters, then replaces the whole search criteria with
        // self-run platform plus APPLIED abort status. It overrides the page size to 50 and uses
        // listThirdWaimaiOrders instead of searchUnifiedOrders.
        WmOrderSearchV2Param v2Param = OrderSearchParamFactory.buildSearchParamByStatus(WmStatusEnum.OTHER);
        WmOrderQueryCriteriaV2Param search = new WmOrderQueryCriteriaV2Param();
        search.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(UnifiedWmPlatformTypeEnum.SELF_RUN)));
        search.setAbortStatus(new EnumSingleCriteriaParam<>(UnifiedWmOrderAbortStatusEnum.APPLIED));
        v2Param.setSearch(search);
        v2Param.paging.setPageSize(50);
        return NetworkManager.getService(MerchantApi.class)
                .listThirdWaimaiOrders(v2Param)
                .compose(ErpObservableTransformer.transform())
                .compose(todoTransformer(WmStatusEnum.OTHER));
    }

    @Override
    public void getOrderStatistics(@NonNull Observer<WmAcceptCountVO> observer) {
        // Subscribes at once. The observer receives the count, or the unrecovered error, on the
        // main-thread scheduler.
        fetchOrderStatistics().observeOn(WmSdk.getMainThreadScheduler()).subscribe(observer);
    }

    /**
     * 根据统计结果构造待接单数量
     */
    private Observable<WmAcceptCountVO> fetchOrderStatistics() {
        // Only the ACCEPT status is counted here.
        WmOrderBatchStatisticsV2Param param = buildStatisticsParam(Collections.singletonList(WmStatusEnum.ACCEPT));
        return NetworkManager.getService(MerchantApi.class)
                .getBatchStatistics(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOrderModel.this::toOpenPlatformStatistics);
    }

    /**
     * The response map is keyed by platform type. Only the open-platform entry is read, and the
     * self-run and self-pick counts are always 0.
     */
    private ObservableSource toOpenPlatformStatistics(Map map) throws Exception {
        WmAcceptCountVO vo = WmAcceptCountVO.builder()
                .setSelfRunCount(0)
                .setPlatformCount(extractCount(map, WmPlatformTypeEnum.OPEN_PLATFORM.type))
                .setSelfPickCount(0).build();
        return Observable.just(vo);
    }

    @NonNull
    private WmOrderBatchStatisticsV2Param buildStatisticsParam(@NonNull List<WmStatusEnum> pageType) {
        WmOrderBatchStatisticsV2Param param = new WmOrderBatchStatisticsV2Param();
        Map<Long, WmOrderQueryCriteriaV2Param> searchList = new HashMap<>();
        param.setSearchList(searchList);
        // Flattens the unified statuses of every requested status into one criteria list.
        // Duplicates are not removed.
        List orderStatus = new ArrayList<>();
        for (WmStatusEnum statusEnum : pageType) {
            orderStatus.addAll(statusEnum.unifiedStatusEnums);
        }
        // The open-platform criteria entry is added only when that platform is enabled and the
        // policy reports any enabled. Otherwise the request goes out with an empty search list,
        // and extractCount returns 0 unless the response still holds that key.
        if (OrderUtils3.isPlatformEnabled(WmPlatformTypeEnum.OPEN_PLATFORM)) {
            if (WmSdk.getPolicy().isAnyEnabled()) {
                WmOrderQueryCriteriaV2Param searchParam = new WmOrderQueryCriteriaV2Param();
                // The key is the open-platform type widened to long. This matches the lookup in
                // extractCount.
                searchList.put((long) WmPlatformTypeEnum.OPEN_PLATFORM.type, searchParam);
                searchParam.setWmPlatformTypes(new EnumSetCriteriaParam<UnifiedWmPlatformTypeEnum>(WmPlatformTypeEnum.OPEN_PLATFORM.unifiedTypeEnums));
                searchParam.setOrderStatusList(new EnumSetCriteriaParam<>(orderStatus));
            }
        }
        return param;
    }

    /**
     * The cast to long matters. map.get with a plain int would box to Integer, which never equals
     * a Long key, so it would always miss. A missing entry or a null data value counts as 0.
     */
    private int extractCount(@NonNull Map<Long, WmOrderStatisticsV2TO> map, int type) {
        WmOrderStatisticsV2TO vo = map.get((long) type);
        if (vo != null && vo.data != null) {
            return vo.data;
        }
        return 0;
    }

    @Override
    public void getOrderStatisticsV2(@NonNull Observer<WmUnCompleteCountVO> observer) {
        // These five statuses together form the uncompleted count, again for the open platform
        // only.
        WmOrderBatchStatisticsV2Param param = buildStatisticsParam(Arrays.asList(
                WmStatusEnum.ACCEPT, WmStatusEnum.CONFIRMED, WmStatusEnum.PREPARED,
                WmStatusEnum.DELIVERY, WmStatusEnum.DELIVERING));
        NetworkManager.getService(MerchantApi.class)
                .getBatchStatistics(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(BaseOrderModel.this::toOrderStatistics)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    private ObservableSource toOrderStatistics(Map map) throws Exception {
        // The open-platform count goes in the first constructor argument, and the other two counts
        // are fixed at 0.
        WmUnCompleteCountVO vo = new WmUnCompleteCountVO(extractCount(map, WmPlatformTypeEnum.OPEN_PLATFORM.type), 0, 0);
        return Observable.just(vo);
    }
}
