/*
 * Builds the payment part of a shift report from payment records: per-method totals, a combined
 * custom-pay row, a subtotal, on-account totals and group-coupon check/cancel counts. parsePayment
 * first creates one shared map of zeroed PayDetailTo rows keyed by pay method code. It then runs
 * two tasks on RotaUtil.executors that add counts and money into that map, split by code range.
 * Every parse step also writes its detail rows through RotaCacheService. Some steps change their
 * input: payment records are negated in place, caller lists are extended, and the order-removal
 * helpers delete entries from the caller's collections.
 */
package com.sankuai.sjst.rms.ls.rota.helper;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.IncomeTypeEnum;
import com.sankuai.sjst.rms.ls.book.common.OrderKindEnum;
import com.sankuai.sjst.rms.ls.book.model.BaseItemData;
import com.sankuai.sjst.rms.ls.book.model.OrderCommonInfo;
import com.sankuai.sjst.rms.ls.book.model.PaySeqDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderDetailTO;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.to.PayDetailTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaGroupCouponTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;
import com.sankuai.sjst.rms.ls.rota.to.RotaOnaccountTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaPaymentTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RotaPaymentInfoHelper {

    /**
     * Method code given to the single combined row that parseToOtherPayment builds from all custom
     * pay methods.
     */
    private static final int OTHER_PAY_CODE = 10000;
    private static final String OTHER_PAY_NAME = "自定义支付";
    /**
     * Codes in this set never get a map row in initPaymentMap, so calculateCountAndMoney finds no
     * row for them and they are left out of every payment total and payment cache list.
     */
    private static final Set<Integer> INVALID_PAY_METHOD = Sets.newHashSet(
            PayMethodTypeEnum.DEBTOR_PAY.getCode(),
            PayMethodTypeEnum.CRM_STORE_PAY.getCode(),
            PayMethodTypeEnum.MTDP_GROUP.getCode(),
            PayMethodTypeEnum.NM_GROUP.getCode()
            );
    /**
     * These two names are set as the payment name on coupon rows in parseCoupon, and
     * calculateCoupon compares against the check name to split its counts.
     */
    public static final String PAY_METHOD_CANCEL_COUPON = "撤销";
    public static final String PAY_METHOD_CHECK_COUPON = "验券";

    /**
     * Both tasks must finish before the other-pay row and the subtotal are built, because those
     * read the lists that the futures return. get() blocks the caller, and a failure inside a task
     * is rethrown as ExecutionException.
     */
    public static void parsePayment(RotaInfoTo rotaInfoTo, RotaBaseDo rotaBaseDo, List<BaseItemData> posData, List<BaseItemData> extraData,
            boolean cached) throws ExecutionException, InterruptedException {

        // The map is built once, before the tasks start, so both tasks work on the same rows and
        // never add keys. They only change the money and count fields of rows that already exist.
        Map<Integer, PayDetailTo> map = initPaymentMap(Maps.newHashMap(),posData);

        if (CollectionUtils.isNotEmpty(extraData)) {
            map = initPaymentMap(map, extraData);
            // extraData is appended to the caller's posData list so that both tasks read one
            // combined list. The map gets rows for both lists' methods.
            posData.addAll(extraData);
        }
        log.info("rota start parsePayment,posData :{}", GsonUtil.t2Json(posData));

        // type 1: built-in pay methods, type 2: custom pay methods
        final Future<List<PayDetailTo>> payFuture = RotaUtil.executors.submit(parseToPayment(rotaBaseDo.getDeviceId(), posData,
                map,1,cached));
        // The two tasks update different map rows. Type 1 only counts codes below OTHER and type 2
        // only counts codes at or above it, so no row is changed by both tasks.
        final Future<List<PayDetailTo>> otherPayFuture = RotaUtil.executors.submit(parseToPayment(rotaBaseDo.getDeviceId(), posData,
                map,2,cached));

        rotaInfoTo.setPayDetailList(payFuture.get());
        rotaInfoTo.setOtherPayDetail(otherPayFuture.get());
        // The other-pay row totals the type 2 list. When that list is empty, the row has count 0
        // and money 0.
        rotaInfoTo.setOtherPay(parseToOtherPayment(rotaInfoTo.getOtherPayDetail()));
        rotaInfoTo.setPayTotal(calculateTotal(rotaInfoTo));
        rotaInfoTo.setTotalMoney(rotaInfoTo.getPayTotal().getPayMoney());
    }

    /**
     * Adds up both detail lists into one subtotal row. For example, a list of (3 payments, 12000)
     * plus (1, 500) gives count 4 and money 12500.
     */
    private static PayDetailTo calculateTotal(RotaInfoTo rotaInfoTo) {
        long totalMoney = 0L;
        int orderCount = 0;
        if (CollectionUtils.isNotEmpty(rotaInfoTo.getPayDetailList())) {
            for (PayDetailTo payDetail : rotaInfoTo.getPayDetailList()) {
                totalMoney += payDetail.getPayMoney();
                orderCount += payDetail.getPayCount();
            }
        }

        if (CollectionUtils.isNotEmpty(rotaInfoTo.getOtherPayDetail())) {
            for (PayDetailTo otherPay : rotaInfoTo.getOtherPayDetail()) {
                totalMoney += otherPay.getPayMoney();
                orderCount += otherPay.getPayCount();
            }
        }

        PayDetailTo payTotal = new PayDetailTo();
        payTotal.setPayMethodName("小计");
        payTotal.setPayMoney(totalMoney);
        payTotal.setPayCount(orderCount);
        return payTotal;
    }

    /**
     * Adds a zeroed row for each new method code found in the records. A code already in the map
     * keeps its first row, so the first record seen decides the row's name. Empty or null input
     * returns the map unchanged.
     */
    private static Map<Integer, PayDetailTo> initPaymentMap(Map<Integer, PayDetailTo> totalPayMap, List<BaseItemData> posData) {
        if (CollectionUtils.isEmpty(posData)) {
            return totalPayMap;
        }
        for (BaseItemData itemData : posData) {
            if (CollectionUtils.isEmpty(itemData.getPayDetails())) {
                continue;
            }
            for (PaySeqDetail paySeqDetail : itemData.getPayDetails()) {
                // A code is skipped if it already has a row or is in INVALID_PAY_METHOD, so the
                // second call for extraData only adds codes not seen in posData.
                if (totalPayMap.get(paySeqDetail.getPayMethod()) == null
                    && !INVALID_PAY_METHOD.contains(paySeqDetail.getPayMethod())) {
                    PayDetailTo payDetail = new PayDetailTo();
                    payDetail.setPayMoney(0L);
                    payDetail.setPayCount(0);
                    payDetail.setPayMethodCode(paySeqDetail.getPayMethod());
                    // Codes below 99 take the enum's description as their name. Higher codes take
                    // the name carried on the record itself.
                    payDetail.setPayMethodName(paySeqDetail.getPayMethod() < 99
                            ? PayMethodTypeEnum.getTypeEnum(paySeqDetail.getPayMethod()).getDescription()
                            : paySeqDetail.getPayMethodName());
                    totalPayMap.put(paySeqDetail.getPayMethod(), payDetail);
                }
            }
        }
        return totalPayMap;
    }

    /**
     * type selects the code range: 1 for codes below OTHER, 2 for codes at or above it. The task
     * fills the shared map through calculateCountAndMoney and returns the rows in its range.
     */
    private static Callable<List<PayDetailTo>> parseToPayment(final int deviceId, final List<BaseItemData> data, final Map<Integer, PayDetailTo> paymentMap,final int type,final boolean cached) {
        return new Callable<List<PayDetailTo>>() {
            @Override public List<PayDetailTo> call() {
                if (CollectionUtils.isEmpty(data)) {
                    return Collections.emptyList();
                }
                final List<RotaPaymentTo> cacheList = Lists.newArrayList();

                for (BaseItemData baseItemData : data) {
                    if (CollectionUtils.isEmpty(baseItemData.getPayDetails())) {
                        continue;
                    }
                    cacheList.addAll(calculateCountAndMoney(baseItemData, paymentMap,type));
                }
                log.info("rota parseToPayment cacheList:{}",GsonUtil.t2Json(cacheList));
                // If no record was counted, nothing is cached and an empty list is returned.
                // Otherwise every map row in this task's range is listed, including rows still at
                // zero, such as a method seen only with on-account income types.
                if (CollectionUtils.isNotEmpty(cacheList)) {
                    RotaCacheService.putCacheBoForPayment(deviceId, cacheList, type,cached);
                    List<PayDetailTo> list = Lists.newArrayList();
                    for (Integer payCode : paymentMap.keySet()) {
                        // Codes equal to OTHER are listed under type 2 here, matching
                        // calculateCountAndMoney, which counts them only for type 2.
                        if (type == 1 && payCode < PayMethodTypeEnum.OTHER.getCode()
                                || type == 2 && payCode >= PayMethodTypeEnum.OTHER.getCode()) {
                            list.add(paymentMap.get(payCode));
                        }
                    }
                    return list;
                }
                return Collections.emptyList();
            }
        };

    }

    /**
     * Folds all custom-method rows into one row with OTHER_PAY_CODE and OTHER_PAY_NAME. Counts and
     * money are summed.
     */
    private static PayDetailTo parseToOtherPayment(List<PayDetailTo> otherPayDetail) {
        int count = 0;
        long money = 0L;
        for (PayDetailTo payDetail : otherPayDetail) {
            count += payDetail.getPayCount();
            money += payDetail.getPayMoney();
        }
        PayDetailTo otherPay = new PayDetailTo();
        otherPay.setPayMethodCode(RotaPaymentInfoHelper.OTHER_PAY_CODE);
        otherPay.setPayMethodName(RotaPaymentInfoHelper.OTHER_PAY_NAME);
        otherPay.setPayCount(count);
        otherPay.setPayMoney(money);
        return otherPay;
    }

    /**
     * Walks the login list in its given order and stops at the first login earlier than the
     * order's checkout time; the list order therefore decides which login counts. If that login's
     * account is not the shift operator, the current element is removed through the caller's
     * iterator, the order id is dropped from totalOrderIds, and true is returned. If that login
     * belongs to the operator, or no login is earlier than checkout, nothing changes and the
     * result is false.
     */
    public static boolean removeFromOrderList(List<RotaLoginInfoDo> loginInfoList, Iterator iterator, OrderBase orderBase, RotaBaseDo rotaBaseDo,Set<String> totalOrderIds) {
        for (RotaLoginInfoDo rotaLoginInfoDo : loginInfoList) {
            if (rotaLoginInfoDo.getLoginTime() < orderBase.getCheckoutTime()) {
                if (!Objects.equals(rotaLoginInfoDo.getLoginAccountId(), rotaBaseDo.getOperatorId())) {
                    iterator.remove();
                    if (CollectionUtils.isNotEmpty(totalOrderIds)) {
                        totalOrderIds.remove(orderBase.getOrderId());
                    }
                    log.info("rota removeFromOrderList with orderId:{},because latest login user is {},but current user is {}",orderBase.getOrderId(),rotaLoginInfoDo.getLoginAccountId(), rotaBaseDo.getOperatorId());
                    return true;
                } else {
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same first-earlier-login test as removeFromOrderList. When that login is another
     * account's, every pay detail whose id equals the order id is removed from each book item.
     * Unlike removeFromOrderList, no result is returned.
     */
    public static void removeFromBookList(List<RotaLoginInfoDo> loginInfoList, List<BaseItemData> bookTransferData, OrderDetailTO orderDetailTO, RotaBaseDo rotaBaseDo) {
        for (RotaLoginInfoDo rotaLoginInfoDo : loginInfoList) {
            if (rotaLoginInfoDo.getLoginTime() < orderDetailTO.getBase().getCheckoutTime()) {
                if (!Objects.equals(rotaLoginInfoDo.getLoginAccountId(), rotaBaseDo.getOperatorId())) {
                    for (BaseItemData baseItemData : bookTransferData) {
                        Iterator<PaySeqDetail> iterator = baseItemData.getPayDetails().iterator();
                        while (iterator.hasNext()) {
                            PaySeqDetail paySeqDetail = iterator.next();
                            if (orderDetailTO.getOrderId().equals(paySeqDetail.getId())) {
                                iterator.remove();
                                log.info("rota removeFromBookList with orderId:{},because latest login user is {},but current user is {}",orderDetailTO.getOrderId(), rotaLoginInfoDo.getLoginAccountId(),rotaBaseDo.getOperatorId());
                            }
                        }
                    }
                }
                // The loop stops at the first login earlier than checkout, whether or not anything
                // was removed, so later logins in the list are never checked.
                break;
            }
        }
    }

    /**
     * Keeps only non-blank order ids whose checkout order kind is PARENT_ORDER. The result is a
     * set, so repeated ids collapse into one.
     */
    public static Set<String> collectOrderIds(List<OrderCommonInfo> remainList) {
        Set<String> result = Sets.newHashSet();
        if (CollectionUtils.isNotEmpty(remainList)) {
            for (OrderCommonInfo orderCommonInfo : remainList) {
                if (!StringUtils.isBlank(orderCommonInfo.getOrderId()) && orderCommonInfo.getCheckoutData().getOrderKind() == OrderKindEnum.PARENT_ORDER.getCode()) {
                    result.add(orderCommonInfo.getOrderId());
                }
            }
        }
        log.info("rota collectOrderIds result:{}",GsonUtil.t2Json(result));
        return result;
    }


    /**
     * Adds each matching record to its method's row and returns one cache row per counted record.
     * Records with no map row, such as codes in INVALID_PAY_METHOD, are neither counted nor
     * cached.
     */
    private static List<RotaPaymentTo> calculateCountAndMoney(BaseItemData currentOrderPayDetail, Map<Integer, PayDetailTo> paymentMap,int type) {
        List<RotaPaymentTo> cacheList = Lists.newArrayList();
        for (PaySeqDetail paySeqDetail : currentOrderPayDetail.getPayDetails()) {
            // Codes outside this task's range are skipped, and so are on-account and
            // on-account-cancel income types, which parseOnaccount totals separately.
            if ((type == 1 && paySeqDetail.getPayMethod() >=PayMethodTypeEnum.OTHER.getCode())
                    || (type ==2 && paySeqDetail.getPayMethod() < PayMethodTypeEnum.OTHER.getCode())
                    || paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_ACCOUNT.getCode()
                    || paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_CANCEL_ACCOUNT.getCode()) {
                continue;
            }
            PayDetailTo payDetailTo = paymentMap.get(paySeqDetail.getPayMethod());
            if (payDetailTo != null) {
                payDetailTo.setPayCount(payDetailTo.getPayCount() + 1);
                // A PAY_BACK record is negated on the record itself, so the cache row made below
                // also carries the negative amount. The count still goes up by one. For example, a
                // 5000 payment and a 2000 PAY_BACK on one method give count 2 and money 3000.
                if (paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_BACK.getCode()) {
                    paySeqDetail.setPayMoney(paySeqDetail.getPayMoney() * -1);
                }
                payDetailTo.setPayMoney(payDetailTo.getPayMoney() + paySeqDetail.getPayMoney());
                paymentMap.put(paySeqDetail.getPayMethod(), payDetailTo);
                cacheList.add(createPaymentTo(currentOrderPayDetail, paySeqDetail));
            }
        }
        return cacheList;
    }

    /**
     * Copies the time, business system and name, method code, income name, day string and amount
     * of one payment record into a cache row.
     */
    public static RotaPaymentTo createPaymentTo(BaseItemData currentOrderPayDetail, PaySeqDetail paySeqDetail) {
        RotaPaymentTo paymentTo = new RotaPaymentTo();
        paymentTo.setPaymentTime(paySeqDetail.getPayTime());
        paymentTo.setBusinessType(currentOrderPayDetail.getBusinessSystem());
        paymentTo.setBusinessName(currentOrderPayDetail.getBusinessSysName());
        paymentTo.setPaymentCode(paySeqDetail.getPayMethod());
        paymentTo.setPaymentName(paySeqDetail.getIncomeName());
        paymentTo.setDate(RotaUtil.formatTimeForDate(paySeqDetail.getPayTime()));
        paymentTo.setPaymentMoney(paySeqDetail.getPayMoney());
        return paymentTo;
    }

    /**
     * Builds a coupon cache row with a count of 1. The coupon's title goes into the business name
     * field, and no payment code or money is set.
     */
    private static RotaPaymentTo createPaymentTo(String sysName, long payTime, String incomeName) {
        RotaPaymentTo rotaPaymentTo = new RotaPaymentTo();
        rotaPaymentTo.setPaymentTime(payTime);
        rotaPaymentTo.setBusinessName(sysName);
        rotaPaymentTo.setPaymentName(incomeName);
        rotaPaymentTo.setDate(RotaUtil.formatTimeForDate(payTime));
        rotaPaymentTo.setCouponNum(1);
        return rotaPaymentTo;
    }

    /**
     * Counts only records that pass check, negating cancellations, and caches a row for each one.
     * For example, a 10000 on-account record and a 4000 cancellation give count 2 and money 6000.
     */
    public static RotaOnaccountTo parseOnaccount(RotaBaseDo rotaBaseDo, List<BaseItemData> onAccountPayments, boolean cached,
            RotaLoginInfoDao rotaLoginInfoDao) {
        long onAccountTotal = 0L;
        int onAccountCount = 0;
        List<RotaPaymentTo> cacheList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(onAccountPayments)) {
            for (BaseItemData baseItemData : onAccountPayments) {
                if (CollectionUtils.isEmpty(baseItemData.getPayDetails())) {
                    continue;
                }

                for (PaySeqDetail paySeqDetail : baseItemData.getPayDetails()) {
                    if (check(paySeqDetail, rotaBaseDo, rotaLoginInfoDao)) {
                        onAccountCount++;
                        // Cancellations are negated on the input record, so the cache row made
                        // below also shows the negative amount.
                        if (paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_CANCEL_ACCOUNT.getCode()) {
                            paySeqDetail.setPayMoney(paySeqDetail.getPayMoney() * -1);
                        }
                        onAccountTotal += paySeqDetail.getPayMoney();
                        cacheList.add(createPaymentTo(baseItemData, paySeqDetail));
                    }
                }
            }
        }
        // The cache is written even when no record passed check, with an empty list in that case.
        RotaCacheService.putCacheBoForOnaccount(rotaBaseDo.getDeviceId(), cacheList, cached);
        RotaOnaccountTo onaccountTo = new RotaOnaccountTo();
        onaccountTo.setOnaccountMoney(onAccountTotal);
        onaccountTo.setOnaccountNum(onAccountCount);
        return onaccountTo;

    }

    /**
     * A record passes only if its income type is on-account or on-account-cancel, it was paid at
     * or after the shift began, and the latest login on this device at that pay time is the shift
     * operator. This runs one DAO query for each record that reaches the login check.
     */
    private static boolean check(PaySeqDetail paySeqDetail, RotaBaseDo rotaBaseDo, RotaLoginInfoDao rotaLoginInfoDao) {
        if (paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_ACCOUNT.getCode()
                || paySeqDetail.getIncomeType() == IncomeTypeEnum.PAY_CANCEL_ACCOUNT.getCode()) {
            if (rotaBaseDo.getRotaEstablishTime() <= paySeqDetail.getPayTime()) {
                RotaLoginInfoDo rotaLoginInfoDo = rotaLoginInfoDao.queryLatestLoginInfo(rotaBaseDo.getPoiId(), paySeqDetail.getPayTime(),rotaBaseDo.getDeviceId());
                if (rotaLoginInfoDo != null && Objects.equals(rotaLoginInfoDo.getLoginAccountId(), rotaBaseDo.getOperatorId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads group-coupon events from the JSON extra of order-system records whose method is
     * MTDP_GROUP. Each event becomes a check or a cancel row, and all rows are cached before being
     * counted.
     */
    public static RotaGroupCouponTo parseCoupon(RotaBaseDo rotaBaseDo, List<BaseItemData> groupCoupons, boolean cached) {

        List<RotaPaymentTo> cacheList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(groupCoupons)) {
            for (BaseItemData baseItemData : groupCoupons) {
                if (baseItemData.getBusinessSystem() != BusinessSystemEnum.ORDER.getCode()) {
                    continue;
                }
                if (CollectionUtils.isEmpty(baseItemData.getPayDetails())) {
                    continue;
                }
                for (PaySeqDetail paySeqDetail : baseItemData.getPayDetails()) {
                    if (paySeqDetail.getPayMethod() == PayMethodTypeEnum.MTDP_GROUP.getCode()
                            && StringUtils.isNotBlank(paySeqDetail.getExtra())) {
                        OrderPay orderPay = GsonUtil.json2T(paySeqDetail.getExtra(), OrderPay.class);
                        // The parsed pay type is checked again. Statuses other than PAID or CANCEL
                        // are skipped and produce no row.
                        if (orderPay.getPayType() == PayMethodTypeEnum.MTDP_GROUP.getCode()) {
                            String incomeName;
                            if (orderPay.getStatus() == OrderPayStatusEnum.PAID.getStatus().intValue()) {
                                incomeName = RotaPaymentInfoHelper.PAY_METHOD_CHECK_COUPON;
                            } else if (orderPay.getStatus() == OrderPayStatusEnum.CANCEL.getStatus().intValue()) {
                                incomeName = RotaPaymentInfoHelper.PAY_METHOD_CANCEL_COUPON;
                            } else {
                                continue;
                            }
                            // The row's time comes from the parsed pay's modify time, not from the
                            // record's own pay time.
                            long payTime = orderPay.getModifyTime();
                            Map<String, Object> extra = GsonUtil.json2T(orderPay.getExtra(), Map.class);
                            // A dealTitle key that is missing from the extra map gives an empty
                            // title.
                            cacheList.add(createPaymentTo(CollectionUtils.isEmpty(extra) || extra.get("dealTitle") == null ? "" : extra.get("dealTitle").toString(), payTime,
                                    incomeName));
                        }
                    }
                }
            }
        }
        RotaCacheService.putCacheBoForCoupon(rotaBaseDo.getDeviceId(), cacheList, cached);
        return calculateCoupon(cacheList);
    }

    /**
     * Any row whose name is not the check name counts as a cancel. parseCoupon only produces these
     * two names, so the two counts add up to the list size.
     */
    private static RotaGroupCouponTo calculateCoupon(List<RotaPaymentTo> cacheList) {
        int checkCount = 0;
        int cancelCount = 0;
        for (RotaPaymentTo rotaPaymentTo : cacheList) {
            if (PAY_METHOD_CHECK_COUPON.equals(rotaPaymentTo.getPaymentName())) {
                checkCount++;
            } else {
                cancelCount++;
            }
        }

        RotaGroupCouponTo couponTo = new RotaGroupCouponTo();
        couponTo.setCouponCancelCount(cancelCount);
        couponTo.setCouponCheckCount(checkCount);
        return couponTo;
    }
}
