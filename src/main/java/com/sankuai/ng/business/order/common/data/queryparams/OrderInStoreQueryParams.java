/*
 * Holds the shared filter, paging and sort state for the in-store order list and turns it into
 * request objects for two query paths. getInstance lazily builds one shared instance through
 * initDefault from the stored time-type setting, the device filter and the list-layout preference.
 * copy snapshots that instance field by field but passes the same list objects along. Changing the
 * time type, or changing the order status, resets the paging cursor through clearFilters, so the
 * list restarts from its first page or cursor. toQueryReq builds an OrderQueryReq and
 * toOnlineQueryReq an OnlineOrderQueryReq, each turning the enum and VO filters into integer code
 * lists; toMap is not supported here.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineMealSection;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderQueryReq;
import com.sankuai.ng.business.order.common.data.vo.instore.AdjustOrderFilterVO;
import com.sankuai.ng.business.order.common.data.vo.instore.BookTimeVO;
import com.sankuai.ng.business.order.common.data.vo.instore.BusinessFilterVO;
import com.sankuai.ng.business.order.common.data.vo.instore.ChannelFilterVO;
import com.sankuai.ng.business.order.common.data.vo.instore.InvoiceFilterVO;
import com.sankuai.ng.business.order.common.data.vo.instore.TimeFilterVO;
import com.sankuai.ng.business.order.constants.OrderListPreference;
import com.sankuai.ng.business.order.constants.enums.AdjustOrderTypeEnum;
import com.sankuai.ng.business.order.constants.enums.InStoreOrderStatusEnum;
import com.sankuai.ng.business.order.constants.enums.OnlineOrderBackEnum;
import com.sankuai.ng.business.order.constants.enums.OrderDeviceEnum;
import com.sankuai.ng.business.order.constants.enums.OrderQueryType;
import com.sankuai.ng.business.order.constants.enums.OrderSortField;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.AdjustOrderUtils;
import com.sankuai.ng.business.order.utils.GoodsSearchUtils;
import com.sankuai.ng.business.order.utils.OrderFilterDevice;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.MeanInfoReq;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 门店订单-查询参数封装
 */
public class OrderInStoreQueryParams extends AbstractOrderQueryParams {

    /**
     * Shared instance handed out by getInstance. It is null until first use and again after
     * resetInstance, and in either case the next getInstance rebuilds it through initDefault.
     */
    private static OrderInStoreQueryParams instance;

    private boolean autoRefresh;

    /**
     * 仅已结账标示
     */
    private boolean settledOnly;

    /**
     * Selected cashier filters. getCashierIds reads each entry's type field as the cashier id.
     */
    private List<ChannelFilterVO> cashierList;

    private List<Long> orderIdList;
    /**
     * 预订时间
     */
    private List<BookTimeVO> bookTimeList;
    /**
     * Selected payment-type filters, expanded into request codes by getPayTypeIds.
     */
    private List<TimeFilterVO> payTypeList;
    private List<OrderBusinessTypeEnum> businessTypeList;
    private List<OrderTypeEnum> orderTypeList;
    /**
     * Meal-period filters. In both request builders, each entry's config description becomes the
     * start and its remark becomes the end of a meal section.
     */
    private List<BusinessFilterVO> mealTimeList;
    /**
     * 发票
     */
    private List<InvoiceFilterVO> invoiceList;
    /**
     * 调整订单
     */
    private List<AdjustOrderFilterVO> adjustList = new ArrayList<>();
    /**
     * Starts null on a new object, so the first setOrderStatus with a non-null value always passes
     * the equality guard and clears the cursor. ORDERED also switches toQueryReq to its fixed time
     * window.
     */
    private InStoreOrderStatusEnum orderStatus;
    /**
     * -1 means no device filter. hasFilters treats any other value as an active filter, and
     * toQueryReq sends 0 in its place. initDefault sets 0 when all devices are chosen and this
     * terminal's id otherwise.
     */
    private int deviceId = -1;

    /**
     * 单例
     */
    public static OrderInStoreQueryParams getInstance() {
        if (instance == null) {
            initDefault();
        }
        return instance;
    }

    /**
     * Drops the shared instance so that the next getInstance re-reads the settings and preferences
     * through initDefault.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * Returns a new object filled from the shared instance, with the lists passed by reference, so
     * clearLists on one also empties the other. setTimeType and, for a non-null source status,
     * setOrderStatus both run clearFilters after setOrderNo and setLastRowId. As a result the copy
     * ends with orderNo null and lastRowId 0. pageNo and descending are not copied, and the sort
     * field comes only from setTimeType's mapping. If the status is ORDERED, timeType ends up
     * PLACED.
     */
    public static OrderInStoreQueryParams copy() {
        OrderInStoreQueryParams params = getInstance();
        OrderInStoreQueryParams newParams = new OrderInStoreQueryParams();
        newParams.setTimeType(params.timeType);
        newParams.setPageSize(params.pageSize);
        newParams.setOrderNo(params.orderNo);
        newParams.setLastRowId(params.lastRowId);
        newParams.setSource(params.source);
        newParams.setCashierList(params.getCashierList());
        newParams.setPayTypeList(params.getPayTypeList());
        newParams.setTimeRange(params.getBeginTime(), params.getEndTime());
        newParams.setBusinessTypeList(params.getBusinessTypeList());
        newParams.setOrderStatus(params.orderStatus);
        newParams.setKeyword(params.keyword);
        newParams.setOrderTypeList(params.orderTypeList);
        newParams.setQueryType(params.queryType);
        newParams.setMealTimeList(params.getMealTimeList());
        newParams.setInvoiceList(params.getInvoiceList());
        newParams.setBookTimeList(params.getBookTimeList());
        newParams.setAdjustList(params.getAdjustList());

        newParams.setSettledOnly(params.settledOnly);
        newParams.setDeviceId(params.getDeviceId());
        return newParams;
    }

    /**
     * Resets only the paging cursor: page number, last order number and last sort time. The filter
     * lists are left in place; clearLists handles those.
     */
    @Override
    public void clearFilters() {
        this.pageNo = 0;
        this.orderNo = null;
        this.lastRowId = 0L;
    }

    /**
     * Replaces the shared instance with defaults. If the device filter is selected, the list opens
     * on settled orders only, with deviceId 0 for all devices or this terminal's id otherwise. If
     * it is not selected, the status is UNKNOWN and deviceId stays -1. The range covers today. The
     * layout preference picks page size 20 with pageType 2, or page size 10 with pageType 1.
     */
    public static void initDefault() {
        LogHelper.info("OrderInStoreQueryParams#init");
        instance = new OrderInStoreQueryParams();
        // setTimeType runs first and maps a sort field. setSortField at the end then replaces that
        // field with ORDER_TIME, so a fresh instance always sorts by order time.
        instance.setTimeType(OrderSettingUtils.getOrderTimeType());
        if(OrderFilterDevice.getInstance().isSelected()){
            instance.setSettledOnly(true);
            instance.setOrderStatus(InStoreOrderStatusEnum.SETTLED);
            instance.setDeviceId(OrderFilterDevice.getInstance().getSelectedDevice() == OrderDeviceEnum.ALL ? 0 : UserCenter2.getInstance().getDeviceId());
        }
        else {
            instance.setSettledOnly(false);
            instance.setOrderStatus(InStoreOrderStatusEnum.UNKNOWN);
        }
        instance.setSource(OrderSourceEnum.UNKNOWN);
        instance.setTimeRange(DateUtils.getStartOfToday(), DateUtils.getEndOfToday());
        instance.setPageSize(OrderListPreference.getInstance().getOrderListType() ? 20 : 10);
        instance.pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;
        instance.queryType = OrderQueryType.ALL_INSTORE;
        instance.setSortField(OrderSortField.ORDER_TIME);
    }

    private void setSortField(OrderSortField sortField) {
        this.sortField = sortField;
    }

    @Override
    public OrderSortField getSortField() {
        return sortField;
    }

    /**
     * Returns the inherited descending flag unchanged. toOnlineQueryReq maps true to sort 2 and
     * false to 1, and toQueryReq passes the raw flag to setAsc.
     */
    public boolean isAscending2() {
        return descending;
    }

    /**
     * Empties the filter lists in place rather than replacing them. Because copy shares these list
     * objects, any copy loses its lists too. bookTimeList, orderIdList, orderStatus and deviceId
     * are not touched. Empty or null lists are skipped, so an empty immutable list is never
     * cleared.
     */
    public void clearLists() {
        if (!CollectionUtils.isEmpty(cashierList)) {
            cashierList.clear();
        }
        if (!CollectionUtils.isEmpty(payTypeList)) {
            payTypeList.clear();
        }
        if (!CollectionUtils.isEmpty(businessTypeList)) {
            businessTypeList.clear();
        }
        if (!CollectionUtils.isEmpty(orderTypeList)) {
            orderTypeList.clear();
        }
        if (!CollectionUtils.isEmpty(mealTimeList)) {
            mealTimeList.clear();
        }
        if (!CollectionUtils.isEmpty(invoiceList)) {
            invoiceList.clear();
        }
        if (!CollectionUtils.isEmpty(adjustList)) {
            adjustList.clear();
        }
    }

    /**
     * Returns null rather than an empty list when no cashier is selected, and that null is what
     * the request builders pass on. Otherwise it returns one id per entry, in selection order.
     */
    public List<Integer> getCashierIds() {
        if (CollectionUtils.isEmpty(cashierList)) {
            return null;
        }

        List<Integer> retList = new ArrayList<>();

        for (ChannelFilterVO channel : cashierList) {
            retList.add(channel.type);
        }

        return retList;
    }

    /**
     * Only the first booking-time entry counts, both here and in getBookEndTime2. With no entries
     * both return 0.
     */
    public long getBookStartTime2() {
        if (CollectionUtils.isEmpty(bookTimeList)) {
            return 0L;
        }
        return bookTimeList.get(0).getBookStartTime();
    }

    public long getBookEndTime2() {
        if (CollectionUtils.isEmpty(bookTimeList)) {
            return 0L;
        }
        return bookTimeList.get(0).getBookEndTime();
    }

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    /**
     * Each selected type adds its own code. The two scan types also add a partner code:
     * SCAN_WECHAT adds C_SCAN_WECHAT, and SCAN_WE_ALI_PAY adds C_SCAN_ALI_PAY. For example,
     * SCAN_WECHAT plus one other type yields three codes. Returns null when nothing is selected.
     */
    public List<Integer> getPayTypeIds() {
        if (CollectionUtils.isEmpty(payTypeList)) {
            return null;
        }

        List<Integer> retList = new ArrayList<>();

        for (TimeFilterVO filter : payTypeList) {
            retList.add(filter.type);

            if (filter.type == PayTypeEnum.SCAN_WECHAT.getTypeId()) {
                retList.add(PayTypeEnum.C_SCAN_WECHAT.getTypeId());
            } else if (filter.type == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()) {
                retList.add(PayTypeEnum.C_SCAN_ALI_PAY.getTypeId());
            }
        }

        return retList;
    }

    public List<TimeFilterVO> getPayTypeList() {
        return payTypeList;
    }

    public List<ChannelFilterVO> getCashierList() {
        return cashierList;
    }

    public List<BookTimeVO> getBookTimeList() {
        return bookTimeList;
    }

    public void setBookTimeList(List<BookTimeVO> bookTimeList) {
        this.bookTimeList = bookTimeList;
    }

    /**
     * Unlike the other id getters, this returns an immutable empty list instead of null when
     * nothing is selected, so callers must not add to the result.
     */
    public List<Integer> getBusinessTypeIds() {
        if (CollectionUtils.isEmpty(businessTypeList)) {
            return Collections.emptyList();
        }

        List<Integer> retList = new ArrayList<>();

        for (OrderBusinessTypeEnum businessType : businessTypeList) {
            retList.add(businessType.getType());
        }

        return retList;
    }

    public List<OrderBusinessTypeEnum> getBusinessTypeList() {
        return businessTypeList;
    }

    public InStoreOrderStatusEnum getOrderStatus() {
        return orderStatus;
    }

    /**
     * Returns null when no order type is selected; otherwise it returns one type code per entry.
     */
    public List<Integer> getOrderTypeIds() {
        if (CollectionUtils.isEmpty(orderTypeList)) {
            return null;
        }

        List<Integer> retList = new ArrayList<>();

        for (OrderTypeEnum baseType : orderTypeList) {
            retList.add(baseType.getType());
        }

        return retList;
    }

    public List<OrderTypeEnum> getOrderTypeList() {
        return orderTypeList;
    }

    @Override
    protected void resetSortField() {
        setSortField(OrderSortField.ORDER_TIME);
    }

    /**
     * When no time type has been set, falls back to the stored order time-type setting and caches
     * it in the field.
     */
    @Override
    public OrderTimeTypeEnum getTimeType() {
        if (timeType == null) {
            timeType = OrderSettingUtils.getOrderTimeType();
        }

        return timeType;
    }

    /**
     * Every call resets the paging cursor, even when the value is unchanged. The sort field
     * follows the time type through getInStoreSortField, and if that mapping returns null the
     * previous sort field is kept.
     */
    @Override
    public void setTimeType(OrderTimeTypeEnum timeType) {
        clearFilters();
        this.timeType = timeType;
        OrderSortField sortField = OrderSortField.getInStoreSortField(timeType);
        if (sortField != null) {
            setSortField(sortField);
        }

    }

    public void setPayTypeList(List<TimeFilterVO> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setCashierList(List<ChannelFilterVO> cashierList) {
        this.cashierList = cashierList;
    }

    public void setBusinessTypeList(List<OrderBusinessTypeEnum> businessTypeList) {
        this.businessTypeList = businessTypeList;
    }

    /**
     * Re-selecting the current status does nothing, so the paging cursor is kept. Switching to
     * ORDERED writes PLACED straight into timeType, which skips the sort-field update that
     * setTimeType would make.
     */
    public void setOrderStatus(InStoreOrderStatusEnum orderStatus) {
        if (this.orderStatus == orderStatus) {
            return;
        }
        clearFilters();
        if(InStoreOrderStatusEnum.ORDERED == orderStatus) {
            timeType = OrderTimeTypeEnum.PLACED;
        }
        this.orderStatus = orderStatus;
    }

    public List<BusinessFilterVO> getMealTimeList() {
        return mealTimeList;
    }

    public void setMealTimeList(List<BusinessFilterVO> mealTimeList) {
        this.mealTimeList = mealTimeList;
    }

    public List<InvoiceFilterVO> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceFilterVO> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public List<AdjustOrderFilterVO> getAdjustList() {
        return adjustList;
    }

    public void setAdjustList(List<AdjustOrderFilterVO> adjustList) {
        this.adjustList = adjustList;
    }

    public void setOrderTypeList(List<OrderTypeEnum> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    /**
     * True when a device is chosen (deviceId other than -1) or when any filter list, booking times
     * included, is non-empty. orderStatus, the keyword and the time range do not count.
     */
    public boolean hasFilters() {
        return deviceId != -1 || !CollectionUtils.allEmpty(payTypeList, cashierList, orderTypeList, businessTypeList, mealTimeList,
                invoiceList, adjustList, bookTimeList);
    }

    /**
     * 生成查询订单列表操作参数
     */
    @Override
    public OrderQueryReq toQueryReq() {
        // pageType is re-read from the layout preference on every call, so a layout change applies
        // to the next query. Cursor mode (pageType 1) sends the last order number and last sort
        // time. Page mode sends the sort code, page number, page size and the descending flag.
        OrderQueryReq orderQueryReq = new OrderQueryReq();
        pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;
        if (pageType == 1) {
            orderQueryReq.setLastOrderId(getOrderNo());
            orderQueryReq.setLastSortTime(getLastRowId());
        } else {
            orderQueryReq.setOrderSort(sortField.getCode());
            orderQueryReq.setPageNo(pageNo);
            orderQueryReq.setPageSize(pageSize);
            orderQueryReq.setAsc(descending);
        }

        orderQueryReq.setBookStartTime(getBookStartTime2());
        orderQueryReq.setBookEndTime(getBookEndTime2());
        // Page size is set after the branch so that cursor mode carries it as well.
        orderQueryReq.setPageSize(getPageSize());
        // A null source or null status is sent as -1.
        orderQueryReq.setSource((getSource2() == null ? -1 : getSource2().getSource()));
        orderQueryReq.setStatus((getOrderStatus() == null ? -1 : getOrderStatus().getStatus()));
        orderQueryReq.setSearchText(getKeyword());
        orderQueryReq.setBusinessTypeList(getBusinessTypeIds());
        orderQueryReq.setType(getOrderTypeIds());
        orderQueryReq.setCashier(getCashierIds());
        orderQueryReq.setPayTypeList(getPayTypeIds());
        // deviceId -1 (no device filter) is sent as 0, the same value initDefault uses for all
        // devices.
        if (getDeviceId() != -1) {
            orderQueryReq.setDeviceId(getDeviceId());
        }
        else{
            orderQueryReq.setDeviceId(0);
        }

        // 检索处理
        if (keyword == null || StringUtils.isEmpty(keyword.trim())) {
            orderQueryReq.setSearchType(OrderQueryType.ALL_INSTORE.getInstoreCode());
        } else {
            if (queryType != null) {
                orderQueryReq.setSearchType(queryType.getInstoreCode());
            }

            if (EmptyUtils.isEqual(OrderQueryType.INSTORE_GOODS, queryType)) {
                List<Long> goodIdList = GoodsSearchUtils.searchGoodsIds(keyword);
                orderQueryReq.setSpuIdList(goodIdList);
            }
        }

        // 餐段处理
        List<BusinessFilterVO> infos = getMealTimeList();
        // Entries without a config are skipped. The list is attached whenever the filter list is
        // non-empty, so if every entry is skipped the request gets an empty list.
        if (!CollectionUtils.isEmpty(infos)) {
            List<MeanInfoReq> meanInfoList = new ArrayList<>();
            for (BusinessFilterVO business : infos) {
                CodeDescriptionConfig config = business.config;
                if (config != null) {
                    MeanInfoReq tmp = new MeanInfoReq();
                    tmp.setStartTime(config.getDescription());
                    tmp.setEndTime(config.getRemark());
                    meanInfoList.add(tmp);
                }
            }
            orderQueryReq.setMeanInfoReq(meanInfoList);
        }

        List<InvoiceFilterVO> invoiceList = getInvoiceList();
        // Collects one adjustStatus code per selected invoice filter.
        if (!CollectionUtils.isEmpty(invoiceList)) {
            List<Integer> invoiceFilterlist = new ArrayList<>();
            for (InvoiceFilterVO invoiceFilterVO : invoiceList) {
                invoiceFilterlist.add(invoiceFilterVO.adjustStatus.getCode());
            }
            orderQueryReq.setInvoice(invoiceFilterlist);
        }

        // 查询时间处理
        // 已下单状态：查询时间类型固定为1，时间范围为1到今日结束
        if (orderStatus == InStoreOrderStatusEnum.ORDERED) {
            orderQueryReq.setBeginTime(1L);
            orderQueryReq.setEndTime(DateUtils.getEndOfToday());
            orderQueryReq.setQueryTimeType(1);
        } else {
            // Any status other than ORDERED sends the chosen time type's code together with the
            // stored begin and end times.
            orderQueryReq.setQueryTimeType(getTimeType().getType());
            orderQueryReq.setBeginTime(getBeginTime());
            orderQueryReq.setEndTime(getEndTime());
        }

        // Adjust-type filters are sent only while the adjust feature is enabled. Entries whose
        // type is null are dropped.
        if (AdjustOrderUtils.isAdjustEnabled() && !CollectionUtils.isEmpty(adjustList)) {
            List<Integer> tmpAdjustTypeList = new ArrayList<>();
            for (AdjustOrderFilterVO data : adjustList) {
                AdjustOrderTypeEnum adjustType = data.type;
                if (adjustType != null) {
                    tmpAdjustTypeList.add(adjustType.getCode());
                }
            }
            orderQueryReq.adjustTypeList = tmpAdjustTypeList;
        }

        return orderQueryReq;
    }

    @Override
    public OnlineOrderQueryReq toOnlineQueryReq() {
        // Always asks for settled orders and for the PART_REFUND and UN_CHARGE_BACK refund
        // statuses, whatever orderStatus holds. deviceId and the booking times are not sent on
        // this path.
        OnlineOrderQueryReq onlineOrderQueryReq = new OnlineOrderQueryReq();
        // 固定的联合类型列表
        List<Integer> itineraryTypeList = new ArrayList<>(
                Arrays.asList(0, 1));
        onlineOrderQueryReq.unionTypeList = itineraryTypeList;

        pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;

        // 排序设置
        if (sortField == null) {
            sortField = OrderSortField.ORDER_TIME;
        }
        int tempField = sortField.getCode();
        // 排序字段编码转换
        if (tempField == 7) {
            tempField = 8;
        } else if (tempField == 8) {
            tempField = 9;
        } else if (tempField == 9) {
            tempField = 10;
        }
        onlineOrderQueryReq.sortField = tempField;
        onlineOrderQueryReq.pageNo = pageNo;
        onlineOrderQueryReq.sort = (isAscending2() ? 2 : 1);
        onlineOrderQueryReq.pageSize = pageSize;

        // 订单来源
        if (getSource2() != null && getSource2().getSource() != -1) {
            List<Integer> tmpSourceList = new ArrayList<>();
            tmpSourceList.add(getSource2().getSource());
            onlineOrderQueryReq.sourceList = tmpSourceList;
        }

        List<Integer> tempStatusList = new ArrayList<>();
        tempStatusList.add(OrderStatusEnum.SETTLED.getStatus());
        onlineOrderQueryReq.statusList = tempStatusList;
        onlineOrderQueryReq.searchText = getKeyword();
        onlineOrderQueryReq.businessTypeList = getBusinessTypeIds();
        onlineOrderQueryReq.typeList = getOrderTypeIds();
        onlineOrderQueryReq.cashierIdList = getCashierIds();
        onlineOrderQueryReq.payTypeList = getPayTypeIds();

        // 检索方式
        if (StringUtils.isEmpty(keyword) || StringUtils.isEmpty(keyword.trim())) {
            onlineOrderQueryReq.searchType = 0;
        } else {
            if (queryType == null || queryType.getInstoreCode() == 1) {
                onlineOrderQueryReq.searchType = 0;
            } else if (queryType.getInstoreCode() == 2) {
                onlineOrderQueryReq.searchType = 1;
            } else if (queryType.getInstoreCode() == 9) {
                onlineOrderQueryReq.searchText = "";
            } else {
                onlineOrderQueryReq.searchType = queryType.getInstoreCode();
            }

            if (EmptyUtils.isEqual(OrderQueryType.INSTORE_GOODS, queryType)) {
                List<String> tmpNameList = GoodsSearchUtils.searchGoodsNames(keyword);
                onlineOrderQueryReq.nameList = tmpNameList;
            }
        }

        // 餐段
        List<BusinessFilterVO> infos = getMealTimeList();
        if (!CollectionUtils.isEmpty(infos)) {
            List<OnlineMealSection> tmpList = new ArrayList<>();
            for (BusinessFilterVO businessFilterVO : infos) {
                // Null entries and entries without a config are skipped.
                if (businessFilterVO != null && businessFilterVO.config != null) {
                    OnlineMealSection onlineMealSection = new OnlineMealSection();
                    onlineMealSection.mealSectionBeginTime = businessFilterVO.config.getDescription();
                    onlineMealSection.mealSectionEndTime = businessFilterVO.config.getRemark();
                    tmpList.add(onlineMealSection);
                }
            }
            onlineOrderQueryReq.mealSectionList = tmpList;
        }

        // 发票
        List<InvoiceFilterVO> invoiceList = getInvoiceList();
        if (!CollectionUtils.isEmpty(invoiceList)) {
            List<Integer> invoiceFilterlist = new ArrayList<>();
            for (InvoiceFilterVO invoiceFilterVO : invoiceList) {
                // Null entries, and entries whose adjustStatus is null, are skipped.
                if (invoiceFilterVO != null &&
                        invoiceFilterVO.adjustStatus != null) {
                    invoiceFilterlist.add(invoiceFilterVO.adjustStatus.getCode());
                }
            }
            onlineOrderQueryReq.invoiceTypeList = invoiceFilterlist;
        }

        // Time-type code 3 is sent as 4, and every other code as itself. The stored range is then
        // sent twice, as startDate/endDate and as beginTime/endTime.
        if (getTimeType().getType() == 3) {
            onlineOrderQueryReq.queryTimeType = 4;
        } else {
            onlineOrderQueryReq.queryTimeType = getTimeType().getType();
        }
        onlineOrderQueryReq.startDate = getBeginTime();
        onlineOrderQueryReq.endDate = getEndTime();
        onlineOrderQueryReq.beginTime = getBeginTime();
        onlineOrderQueryReq.endTime = getEndTime();

        // Sent only while the adjust feature is enabled. Null entries and null types are skipped.
        if (AdjustOrderUtils.isAdjustEnabled() && !CollectionUtils.isEmpty(adjustList)) {
            List<Integer> tmpAdjustTypeList = new ArrayList<>();
            for (AdjustOrderFilterVO data : adjustList) {
                if (data != null) {
                    AdjustOrderTypeEnum adjustType = data.type;
                    if (adjustType != null) {
                        tmpAdjustTypeList.add(adjustType.getCode());
                    }
                }
            }
            onlineOrderQueryReq.adjustType = tmpAdjustTypeList;
        }

        // 退款状态
        List<Integer> refundTypeList = new ArrayList<>();
        refundTypeList.add(OnlineOrderBackEnum.PART_REFUND.getCode());
        refundTypeList.add(OnlineOrderBackEnum.UN_CHARGE_BACK.getCode());
        onlineOrderQueryReq.refundStatus = refundTypeList;
        return onlineOrderQueryReq;
    }

    /**
     * 暂不支持该查询参数
     */
    @Override
    public Map<String, Object> toMap() {
        throw new UnsupportedOperationException("店内订单暂时不支持该操作");
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isSettledOnly() {
        return settledOnly;
    }

    /**
     * Set by initDefault and copy, but neither request builder reads it.
     */
    public void setSettledOnly(boolean settledOnly) {
        this.settledOnly = settledOnly;
    }
}
