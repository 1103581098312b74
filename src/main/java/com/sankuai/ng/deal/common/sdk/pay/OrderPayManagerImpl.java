/*
 * Keeps the list of payment entries for one order in a process-wide singleton and offers create,
 * find, update and remove operations on it. The `payList` field is the only shared state:
 * `bindOrder`/`useOrderPays` point it at an order's pays, `addPay` and `findPayDetailed` create it
 * lazily, and nearly every other method reads or edits it in place. Read queries mostly go through
 * `getPaysSnapshot`, which runs `addPays` to build a new list. That list drops fully refunded or
 * cancelled payments and folds refund and cancel rows into the payments they belong to.
 */
package com.sankuai.ng.deal.common.sdk.pay;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.Filter;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 订单支付管理
 */
public final class OrderPayManagerImpl implements OrderPayManager {

    private static final String TAG = "PayImpl";

    private OrderPayManagerImpl() {
    }

    /**
     * The JVM initializes this holder class only on the first `getInstance` call, and class
     * initialization runs once even across threads. So exactly one manager exists and every caller
     * shares its `payList`.
     */
    private static class SingletonHolder {
        private static final OrderPayManagerImpl INSTANCE = new OrderPayManagerImpl();
    }

    public static OrderPayManagerImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null until `addPay`, `findPayDetailed` or `useOrderPays` assigns it. After `useOrderPays` it
     * refers to whatever list `order.getPays()` returned, so edits made here land in that list.
     */
    private List<OrderPay> payList;

    /**
     * 添加一个支付单，已存在相同id的支付单时先删除再添加
     *
     * @param pay 待添加的支付单
     * @return 添加的支付单，pay为null时返回null
     */
    @Override
    public OrderPay addPay(OrderPay pay) {
        if (pay == null) {
            return null;
        }
        // Lazy creation lets pays be added before any order is bound. A copy-on-write list lets
        // the loops below iterate while entries are removed.
        if (payList == null) {
            payList = new CopyOnWriteArrayList<>();
        }
        long id = pay.getId();
        // Removing first keeps ids unique for positive ids only. `removePay` looks the entry up
        // through `getPayById`, which returns null for ids below 1. So two pays both with id 0 are
        // both kept.
        removePay(id);
        payList.add(pay);
        return pay;
    }

    /**
     * 绑定order上的pays
     */
    @Override
    public OrderPayManager bindOrder(Order order) {
        // Only re-points the shared list at the order's pays and returns this manager for
        // chaining; no entries are copied or checked.
        return useOrderPays(order);
    }

    /**
     * 创建一个支付单
     *
     * @param payTypeId  支付方式id
     * @param payAmount  支付金额
     * @return 创建的已存在pays列表中的支付单
     */
    @Override
    public OrderPay createPay(int payTypeId, long payAmount) {
        // Every pay created through the create methods starts as PAID. If `PayHelper` returns
        // null, `addPay` returns null and nothing is stored.
        return addPay(PayHelper.createPayOrder(payTypeId, payAmount, null, OrderPayStatusEnum.PAID));
    }

    /**
     * 创建带有备注的支付单
     *
     * @return OrderPay 创建的已存在pays列表中的支付单
     */
    @Override
    public OrderPay createPayWithNote(int payTypeId, long payAmount, String note) {
        return addPay(PayHelper.createPayOrder(payTypeId, payAmount, note, OrderPayStatusEnum.PAID));
    }

    /**
     * 创建带有备注的支付单
     */
    @Override
    public OrderPay createPayWithNoteAndCode(int payTypeId, long payAmount, String note, String code) {
        return addPay(PayHelper.createPayOrderWithExtra(payTypeId, payAmount, note, OrderPayStatusEnum.PAID, code));
    }

    /**
     * Builds the pay like `createPayWithNoteAndCode`, passing `isMarket` where the note goes. It
     * appends directly rather than through `addPay`, so an existing entry with the same id stays
     * and both are kept.
     */
    @Override
    public OrderPay findPayDetailed(int payTypeID, long payAmount, String isMarket, String code) {
        OrderPay orderPay = PayHelper.createPayOrderWithExtra(payTypeID, payAmount, isMarket, OrderPayStatusEnum.PAID, code);
        if (orderPay == null) {
            return null;
        }

        if (payList == null) {
            payList = new CopyOnWriteArrayList<>();
        }
        payList.add(orderPay);
        return orderPay;
    }

    /**
     * 清除所有支付明细
     */
    @Override
    public void clearPays() {
        // A null list stays null here; only a non-empty list is emptied.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList)) {
            payList.clear();
        }
    }


    /**
     * 移除支付或退款类型中的非现金类pay
     */
    @Override
    public void reset() {
        // Passes a filter that selects entries whose pay type `PayHelper` does not classify as
        // non-cash and whose entry type is pay or refund; change entries are never selected.
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                return !PayHelper.isNonCashPayType(orderPay.getPayType())
                        && PayHelper.isPayOrRefundType(orderPay.getType());
            }
        });
    }

    /**
     * 清空所有找零pays
     */
    @Override
    @Deprecated
    public void flush() {
        // Selects every change-type entry regardless of pay type or status.
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                return PayHelper.isChangeType(orderPay.getType()); // 去除全部找零pays
            }
        });
    }


    @Override
    public void removePayObject(OrderPay pay) {
        if (pay == null) {
            return;
        }

        String payNo = pay.getPayNo();
        String tradeNo = pay.getTradeNo();
        long id = pay.getId();

        // Tries the trade number first, then the pay number, then the id. A trade-number hit
        // removes every entry sharing that trade number, including refund rows that `findPayByNo`
        // itself would skip. Example: a pay with trade number T and pay number P matches at the
        // first step, so the other two keys are never checked.
        if (!StringUtils.isEmpty(tradeNo) && findPayByNo(tradeNo) != null) {
            removePayByNo(tradeNo);
        } else if (!StringUtils.isEmpty(payNo) && getPayByCode(payNo) != null) {
            removePayByTradeNo(payNo);
        } else {
            removePay(id);
        }
    }

    /**
     * Despite the name this only removes. It matches the refund number first, then the pay number,
     * then falls back to the id. No updated entry is added back afterwards.
     */
    @Override
    public void updatePay(OrderPay pay) {
        if (pay == null) {
            return;
        }
        String payNo1 = pay.getPayNo();
        String payNo2 = pay.getRefundNo();
        long id = pay.getId();

        if (!StringUtils.isEmpty(payNo2) && getPayByNo(payNo2) != null) {
            removePayByCode(payNo2);
        } else if (!StringUtils.isEmpty(payNo1) && getPayByCode(payNo1) != null) {
            removePayByTradeNo(payNo1);
        } else {
            removePay(id);
        }

    }


    /**
     * 清除一个支付单
     */
    @Override
    public void removePay(final long payId) {
        // The lookup makes the call a no-op for ids below 1 or when nothing matches; otherwise
        // every entry with that id is removed, not just the first.
        OrderPay orderPay = getPayById(payId);
        if (orderPay == null) {
            return;
        }

        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return payId == pay.getId();
            }
        });
    }


    @Override
    public void removePaysOfType(final int payType) {
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return payType == pay.getPayType();
            }
        });
    }

    /**
     * Matches on the trade number, so all entries of one trade, such as payments and their
     * refunds, go together.
     */
    @Override
    public void removePayByNo(final String payNo) {
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return StringUtils.contentEquals(payNo, pay.getTradeNo());
            }
        });
    }

    /**
     * Matches on the refund number.
     */
    @Override
    public void removePayByCode(final String payNo) {
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return StringUtils.contentEquals(payNo, pay.getRefundNo());
            }
        });
    }

    /**
     * Matches on the pay number.
     */
    @Override
    public void removePayByTradeNo(final String payNo) {
        PayHelper.removeOrderPays(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return StringUtils.contentEquals(payNo, pay.getPayNo());
            }
        });
    }

    /**
     * 设置pay model
     */
    public OrderPayManagerImpl useOrderPays(Order order) {
        // A null order leaves the current list bound. A non-null order whose `getPays()` returns
        // null unbinds it, and the next `addPay` then starts a fresh list.
        if (order != null) {
            payList = order.getPays();
        }
        return this;
    }

    /**
     * 创建一条找零支付单
     */
    @Override
    public OrderPay findPay(int payType, long payAmount) {
        // Creates a change entry (type CHANGE) with PAID status and stores it through `addPay`.
        return addPay(PayHelper.createOrderPay(payType, payAmount,
                OrderPayTypeEnum.CHANGE, null, OrderPayStatusEnum.PAID));
    }

    /**
     * 支付明细标记打单异常
     *
     * @param payId id
     * @param type  类型
     */
    @Deprecated
    @Override
    public void markPayException(final long payId, OrderPayExceptionTypeEnum type) {
        OrderPay orderPay = getPayById(payId);
        if (orderPay != null) {
            // `type` must be non-null whenever the id is found, since its code is read here.
            orderPay.setPayExceptionType(type.getCode());
        }
    }

    @Override
    public void recordPayException(OrderPay pay, OrderPayExceptionTypeEnum type) {
        // `pay` must be non-null; only its trade number is used. The lookup also requires the
        // stored match to pass the pay-payment check in `findPayByNo`.
        OrderPay orderPay = findPayByNo(pay.getTradeNo());
        if (orderPay != null) {
            orderPay.setPayExceptionType(type.getCode());
        }
    }

    @Override
    public void updatePayStatus(final long payId, final OrderPayStatusEnum status) {
        OrderPay orderPay = getPayById(payId);
        if (orderPay != null) {
            orderPay.setStatus(status);
        }
    }

    @Override
    public void updatePayStatusByNo(final String payNo, final OrderPayStatusEnum status) {
        OrderPay orderPay = findPayByNo(payNo);
        if (orderPay != null) {
            orderPay.setStatus(status);
        }
    }

    @Override
    public void updatePayType(final long oldPayId, final int newPayType) {
        OrderPay orderPay = getPayById(oldPayId);
        if (orderPay != null) {
            orderPay.setPayType(newPayType);
            // The display name is refreshed with the type so both stay consistent;
            // `updatePayTypeByNo` changes only the type.
            String payTypeNameById = PayHelper.getPayTypeNameById(newPayType);
            orderPay.setPayTypeName(payTypeNameById);
        }
    }

    @Override
    public void setPayAmountByNo(final String payNo, final long pay) {
        OrderPay orderPay = findPayByNo(payNo);
        if (orderPay != null) {
            orderPay.setPayed(pay);
        }
    }

    @Override
    public void splitPayByNo(final String payNo, final long standardCurrencyPay, final long foreignCurrencyPay) {
        OrderPay orderPay = findPayByNo(payNo);
        if (orderPay != null) {
            orderPay.setPayed(standardCurrencyPay);
            orderPay.setForeignCurrencyPayed(foreignCurrencyPay);
        }
    }

    /**
     * Overwrites the paid amount with `newPayAmount`; it does not add to the old value. Example:
     * 500 merged with 300 must be passed as 800.
     */
    @Override
    public void mergePays(final long payId, final long newPayAmount) {
        OrderPay orderPay = getPayById(payId);
        if (orderPay != null) {
            orderPay.setPayed(newPayAmount);
        }
    }

    @Override
    public void splitPay(final long payId, final long standardCurrencyPay, final long foreignCurrencyPay) {
        OrderPay orderPay = getPayById(payId);
        if (orderPay != null) {
            orderPay.setPayed(standardCurrencyPay);
            orderPay.setForeignCurrencyPayed(foreignCurrencyPay);
        }

    }

    @Override
    @Deprecated
    public void setPayFlag(final long payId, final boolean payFlag) {
        OrderPay orderPay = getPayById(payId);
        if (orderPay != null) {
            orderPay.setManual(payFlag);
        }
    }

    @Override
    @Deprecated
    public void setPayFlagByNo(final String payNo, final boolean payFlag) {
        OrderPay orderPay = findPayByNo(payNo);
        if (orderPay != null) {
            orderPay.setManual(payFlag);
        }
    }

    /**
     * Matches the first entry with the trade number, whatever its entry type, so a refund row
     * listed first can be the one changed.
     */
    @Override
    public void updatePayTypeByNo(final String payNo, final int payType) {
        OrderPay orderPay = PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return StringUtils.contentEquals(pay.getTradeNo(), payNo);
            }
        });
        if (orderPay != null) {
            orderPay.setPayType(payType);
        }
    }

    /**
     * Finds the first pay-payment entry with the trade number and changes its pay type; no entry
     * leaves the list.
     */
    @Override
    public void removePaysByNoAndType(final String payNo, final int payType) {
        OrderPay orderPay = PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return StringUtils.contentEquals(pay.getTradeNo(), payNo)
                        && PayHelper.isPayPaymentOrDefault(pay, false);
            }
        });
        if (orderPay != null) {
            orderPay.setPayType(payType);
        }
    }

    @Override
    @Deprecated
    public void resetState() {
        // Requires `OrderDataCenter` to hold a current order, since `order` is dereferenced
        // without a check.
        Order order = OrderDataCenter.getInstance().getOrder();
        order.updatePay(order.getPays());
    }

    /**
     * 获取订单的所有支付列表，包含找零
     *
     * @return 所有支付列表
     */
    @Override
    public List<OrderPay> getAllPays() {
        // Returns the live list, or null when none is bound, so callers edit the shared state
        // directly.
        return payList;
    }

    /**
     * 获取第一条找零支付单
     *
     * @return 找零支付单，没有时为null
     */
    @Override
    @Deprecated
    public OrderPay getLastPay() {
        // Scans the raw list and returns the first change entry in list order, or null.
        OrderPay orderPay = PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return PayHelper.isChangeType(pay.getType()); // 找零pay
            }
        });
        return orderPay;
    }


    /**
     * 获取当前订单base上的changeOddment
     *
     * @return 没有订单或base时为0
     */
    @Override
    public long getTotalPaid() {
        // Reads `changeOddment` from the current order's base; no entries in `payList` are summed.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            return order.getBase().getChangeOddment();
        }
        return 0;
    }

    /**
     * 获取未支付的pays
     */
    @Override
    @Deprecated
    public List<OrderPay> getUnpaidPays() {
        // Works on the snapshot, so fully refunded and cancelled payments are already gone. Of the
        // pay-payment rows it keeps those that are not in the third-party-other, any-category or
        // wallet groups. The wallet test defaults to true, so a pay it cannot classify is also
        // dropped.
        return PayHelper.filterOrderPays(getPaysSnapshot(), new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                return PayHelper.isPayPaymentOrDefault(orderPay, false)
                        && !PayHelper.isThirdOtherPayId(orderPay.getPayType())
                        && !PayHelper.isAnyPayTypeCategory(orderPay.getPayType())
                        && !PayHelper.isWalletPaymentOrDefault(orderPay, true);
            }
        });
    }

    /**
     * 获得已退款pays
     */
    @Override
    public List<OrderPay> getRefundedPays() {
        List<OrderPay> result;
        List<OrderPay> allRandomPays = getPaysSnapshot();
        // An empty snapshot yields a new empty list, never null.
        if (CollectionUtils.isEmpty(allRandomPays)) {
            result = new ArrayList<>();
        } else {
            result = PayHelper.filterOrderPays(allRandomPays, new Filter<OrderPay>() {
                @Override
                public boolean test(OrderPay pay) {
                    return PayHelper.isPayPaymentOrDefault(pay, false)
                            && PayHelper.isWalletPaymentOrDefault(pay, true);
                }
            });
        }
        return result;
    }

    /**
     * 支付方式pay数量
     */
    @Deprecated
    @Override
    public int getPayCount() {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList)) {
            return 0;
        }
        return payList.size();
    }

    /**
     * 获取所有待完成的支付明细
     */
    @Override
    public List<OrderPay> getPendingPays() {
        // Goes through the singleton, which is this same instance, and reads the raw list rather
        // than the snapshot. It keeps PAYING pay-payment entries made by scan or bank card, and
        // returns an empty list when none exist.
        List<OrderPay> orderPays = OrderPayManagerImpl.getInstance().getAllPays();
        List<OrderPay> result = new CopyOnWriteArrayList();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                if (orderPay != null && PayHelper.isPayPaymentOrDefault(orderPay, false)
                        && orderPay.getStatus() == OrderPayStatusEnum.PAYING &&
                        (PayHelper.isScanTypeExtended(orderPay.getPayType())
                                || PayHelper.isBankCardPayType(orderPay.getPayType()))) {
                    result.add(orderPay);
                }
            }
        }
        return result;
    }

    /**
     * 获取所有退款中的支付明细
     */
    @Override
    public List<OrderPay> getPaidPays() {
        // Keeps REFUNDING entries of pay or refund type made by scan or bank card, read from the
        // raw list.
        List<OrderPay> orderPays = OrderPayManagerImpl.getInstance().getAllPays();
        List<OrderPay> result = new CopyOnWriteArrayList();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderPays)) {
            for (OrderPay orderPay : orderPays) {
                if (orderPay != null && PayHelper.isPayOrRefundType(orderPay.getType())
                        && orderPay.getStatus() == OrderPayStatusEnum.REFUNDING &&
                        (PayHelper.isScanTypeExtended(orderPay.getPayType())
                                || PayHelper.isBankCardPayType(orderPay.getPayType()))) {
                    result.add(orderPay);
                }
            }
        }
        return result;
    }


    /**
     * 获取对应指定类型的pay
     */
    @Override
    public List<OrderPay> getPaysByType(final int payTypeId) {
        List<OrderPay> orderPays = getPaysSnapshot();
        List<OrderPay> result = new CopyOnWriteArrayList<>();
        // Returns null, not an empty list, when the snapshot is empty; a non-empty snapshot with
        // no matches gives an empty list.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderPays)) {
            return null;
        }
        for (OrderPay orderPay : orderPays) {
            if (orderPay != null && orderPay.getPayType() == payTypeId
                    && PayHelper.isPayPaymentOrDefault(orderPay, false)) {
                result.add(orderPay);
            }
        }
        return result;
    }

    @Override
    public List<OrderPay> getPaysOfType(final int payTypeId) {
        List<OrderPay> result = new CopyOnWriteArrayList<>();
        // Same filter as `getPaysByType`, but on the raw list, so refunded and cancelled payments
        // still count.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList)) {
            return null;
        }
        for (OrderPay orderPay : payList) {
            if (orderPay != null && orderPay.getPayType() == payTypeId
                    && PayHelper.isPayPaymentOrDefault(orderPay, false)) {
                result.add(orderPay);
            }
        }
        return result;
    }

    /**
     * 获取指定状态的pay
     */
    public List<OrderPay> getPaysByStatus(final int status) {
        // Reads the raw list, since the snapshot hides cancelled, refunding and most unpaid
        // entries. Pays without a status never match.
        List<OrderPay> result = new CopyOnWriteArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList)) {
            return result;
        }
        for (OrderPay orderPay : payList) {
            if (orderPay != null && orderPay.getStatus() != null
                    && orderPay.getStatus().getStatus() == status) {
                result.add(orderPay);
            }
        }
        return result;
    }

    /**
     * 根据ID获取某条支付单
     *
     * @param payId Refund & Payment id
     * @return 找到就返回OrderPay，否则null
     */
    @Override
    public OrderPay getPayById(final long payId) {
        // Ids below 1 never match, so entries created with id 0 cannot be found, updated or
        // removed by id.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList) || payId < 1) {
            return null;
        }
        // Do the search.
        return PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                return orderPay.getId() == payId;
            }
        });
    }

    /**
     * 根据trade no获取某条支付单
     *
     * @param payNo trade no
     * @return 第一条符合的OrderPay，否则null
     */
    @Override
    public OrderPay findPayByNo(final String payNo) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList) || StringUtils.isEmpty(payNo)) {
            return null;
        }
        // Do the search.
        return PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                // Only pay-payment entries match, so a refund sharing the trade number is skipped
                // even if it comes first.
                return StringUtils.contentEquals(payNo, orderPay.getTradeNo())
                        && PayHelper.isPayPaymentOrDefault(orderPay, false);
            }
        });
    }

    @Override
    public OrderPay getPayByNo(final String refundNo) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList) || StringUtils.isEmpty(refundNo)) {
            return null;
        }
        return PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                // Matches on the refund number with no entry-type check.
                return StringUtils.contentEquals(refundNo, orderPay.getRefundNo());
            }
        });
    }


    @Override
    public OrderPay getPayByCode(final String payNo) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList) || StringUtils.isEmpty(payNo)) {
            return null;
        }
        return PayHelper.findFirstOrderPay(payList, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay orderPay) {
                // Matches on the pay number with no entry-type check.
                return StringUtils.contentEquals(payNo, orderPay.getPayNo());
            }
        });
    }

    /**
     * 查找是否存在某种支付类型
     *
     * @param payTypeId 支付方式id
     * @return true:存在
     */
    @Override
    public boolean hasPayType(final int payTypeId) {
        // Because the snapshot is used, a payment type that was fully refunded no longer counts as
        // present.
        List<OrderPay> orderPays = getPaysSnapshot();
        OrderPay orderPay = PayHelper.findFirstOrderPay(orderPays, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return pay.getPayType() == payTypeId
                        && PayHelper.isPayPaymentOrDefault(pay, false);
            }
        });
        return orderPay != null;
    }

    /**
     * 是否有待支付成功的pay
     *
     * @return false:表示没有
     */
    @Override
    public boolean hasPendingPay() {
        List<OrderPay> all = getPaysSnapshot();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(all)) {
            return false;
        }
        // True when the snapshot holds a pay-payment entry that the wallet check accepts, with the
        // check defaulting to false.
        return PayHelper.findFirstOrderPay(all, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return PayHelper.isWalletPaymentOrDefault(pay, false)
                        && PayHelper.isPayPaymentOrDefault(pay, false);
            }
        }) != null;
    }

    @Override
    public boolean isBoundTo(Order order) {
        if (order == null) {
            return false;
        }

        // Runs the snapshot logic on the given order's pays without touching `payList`, then
        // applies the same test as `hasPendingPay`.
        List<OrderPay> all = addPays(order.getPays());

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(all)) {
            return false;
        }
        return PayHelper.findFirstOrderPay(all, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return PayHelper.isWalletPaymentOrDefault(pay, false)
                        && PayHelper.isPayPaymentOrDefault(pay, false);
            }
        }) != null;
    }

    /**
     * 是否全现金(cashier)支付
     *
     * @return true=全现金支付
     */
    @Override
    public boolean isFullyPaid() {
        List<OrderPay> pays = getPaysSnapshot();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(pays)) {
            return false;
        }
        boolean result = true;
        // An empty snapshot gives false. If the snapshot holds only change or refund rows,
        // `normalPayList` is empty and the result stays true.
        List<OrderPay> normalPayList = PayHelper.filterOrderPays(pays, new Filter<OrderPay>() {
            @Override
            public boolean test(OrderPay pay) {
                return PayHelper.isPayPaymentOrDefault(pay, false);
            }
        });
        // Stops at the first non-cashier payment. Example: cashier 800 plus card 200 returns
        // false.
        for (OrderPay orderPay : normalPayList) {
            if (orderPay == null || orderPay.getPayType() != PayTypeEnum.CASHIER.getTypeId()) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * 获取所有支付方式
     *
     * @return 所有支付方式
     */
    @Override
    public List<Integer> getPayTypes() {
        List<Integer> result = new CopyOnWriteArrayList();
        List<OrderPay> orderPays = getPaysSnapshot();

        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderPays)) {
            return result;
        }

        for (OrderPay orderPay : orderPays) {
            // Collects one pay type per pay-type entry, so duplicates stay. Two cashier payments
            // give the cashier id twice.
            if (PayHelper.isPayType(orderPay.getType())) {
                result.add(orderPay.getPayType());
            }
        }
        return result;
    }


    /**
     * 获取支付明细的快照(快照是指防止for循环时出现的并发问题，将源数据拷贝一份)
     *
     * @return 处理后的支付明细列表
     */
    @Override
    public List<OrderPay> getPaysSnapshot() {
        // Builds a new list each call, so iterating it is unaffected by later edits to the shared
        // list.
        return addPays(payList);
    }


    /**
     * 过滤支付明细：
     * 1、保留支付中的明细，以及记账、预定金的未付款明细
     * 2、已退款和作废的明细按tradeNo归组
     * 3、已付款的明细结合关联的退款和作废明细处理
     *
     * @param payList 所有支付方式明细orderPay
     * @return 处理后的支付方式明细列表
     */
    @Override
    public List<OrderPay> addPays(List<OrderPay> payList) {
        // Output order: PAYING and kept UNPAID entries first, in input order, then the paid
        // entries resolved against their refund groups. An empty or null input gives an empty
        // list.
        List<OrderPay> result = new CopyOnWriteArrayList<>();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(payList)) {
            return result;
        }

        List<OrderPay> paidList = new CopyOnWriteArrayList<>(); // 已付款明细,和退款明细集合关联
        ConcurrentHashMap<String, List<OrderPay>> refundMap = new ConcurrentHashMap<>();// 按tradeNo归组的退款和作废明细

        for (OrderPay orderPay : payList) {
            if (orderPay == null) {
                continue;// 排除数据错误
            }
            int payTypeId = orderPay.getPayType();
            OrderPayStatusEnum payStatus = orderPay.getStatus();

            // Every non-null entry needs a status, since switching on a null enum throws
            // `NullPointerException`. Statuses not listed here are dropped.
            switch (payStatus) {
                case CANCEL:
                case REFUNDING:
                    // CANCEL and REFUNDING rows need a non-null trade number, because
                    // `ConcurrentHashMap` rejects null keys.
                    addToTradeMap(refundMap, orderPay);
                    break;
                case PAID:
                    paidList.add(orderPay);
                    break;
                case UNPAID:// 排出状态-未付
                    // UNPAID debtor and deposit entries fall through into the PAYING case and are
                    // kept; every other UNPAID entry is dropped.
                    if (payTypeId != PayTypeEnum.DEBTOR_PAY.getTypeId()// 保留，记账
                            && payTypeId != PayTypeEnum.DEPOSIT_PAY.getTypeId()) {// 保留，预定金
                        break;
                    }
                case PAYING:// 保留支付中
                    result.add(orderPay);
                    break;
            }
        }
        // Paid entries are resolved only after the loop, so every refund group is complete
        // whatever the input order.
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(paidList)) {
            for (OrderPay pay : paidList) {
                if (pay == null) {
                    continue;// 排除数据错误
                }
                resolvePay(result, pay, refundMap);
            }
        }
        return result;
    }


    private void addToTradeMap(Map<String, List<OrderPay>> map, OrderPay pay) {
        // Groups rows by trade number, creating each group on first use; each group therefore
        // holds at least one row.
        List<OrderPay> relatedRefunds = map.get(pay.getTradeNo());
        if (relatedRefunds == null) {
            relatedRefunds = new ArrayList<>();
            map.put(pay.getTradeNo(), relatedRefunds);
        }
        relatedRefunds.add(pay);
    }


    /**
     * 处理已付款的支付明细
     *
     * @param pays    结果列表
     * @param pay     已付款的支付明细
     * @param refunds 按tradeNo归组的退款和作废明细
     */
    private void resolvePay(List<OrderPay> pays, OrderPay pay, Map<String, List<OrderPay>> refunds) {

        // 找零
        if (pay.getType() == OrderPayTypeEnum.CHANGE
                && (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refunds)
                || StringUtils.isEmpty(pay.getTradeNo())
                || refunds.get(pay.getTradeNo()) == null)) {
            // A CHANGE or PAY entry whose trade has no refund group is kept as is. An entry of any
            // other type, or one that has a group, goes on to the loop; if no group has its trade
            // number, it is dropped.
            pays.add(pay);
            return;
        }

        // 没有退款明细，直接添加
        if (pay.getType() == OrderPayTypeEnum.PAY
                && (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refunds)
                || StringUtils.isEmpty(pay.getTradeNo())
                || refunds.get(pay.getTradeNo()) == null)) {
            pays.add(pay);
            return;
        }

        // Only the group whose key equals the pay's trade number is processed. That group may also
        // hold refunds of other payments in the same trade.
        for (Map.Entry<String, List<OrderPay>> entry : refunds.entrySet()) {
            if (!StringUtils.contentEquals(entry.getKey(), pay.getTradeNo())) {
                continue;
            }
            List<OrderPay> refundWaiting = entry.getValue();

            long refundAmount = 0; // 关联的退款明细金额之和
            if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(refundWaiting)) {
                continue;// 没有发生退款
            }

            // Only rows whose related pay number equals this pay's pay number and whose type is
            // REFUND or CHANGE_CANCEL count toward this pay.
            for (OrderPay refundedPay : refundWaiting) { // 退款明细集合
                if (refundedPay == null
                        || !isRelatedRefund(pay, refundedPay)) {
                    continue;// 不是关联的退款
                }

                // 有退款中的明细时直接结束
                if (refundedPay.getStatus() == OrderPayStatusEnum.REFUNDING) {
                    // For group pay types, a pending refund keeps the payment together with its
                    // whole trade group.
                    if (PayHelper.isGroupType(pay.getPayType())) {
                        pays.add(pay);
                        pays.addAll(refundWaiting);
                        return;
                    }
                    // For other types, only the pending refund row is shown and the payment itself
                    // is dropped.
                    pays.add(refundedPay);// 只添加退款中的明细
                    return;
                }

                // Every row counted here has CANCEL status, since a REFUNDING row returns above.
                refundAmount += refundedPay.getPayed();// 计入退款
            }

            // Group pay types with no related refunds keep only the payment, without the other
            // rows of the trade.
            if (PayHelper.isGroupType(pay.getPayType()) && refundAmount == 0) {
                pays.add(pay);
                continue;
            }

            // 退款金额与支付金额不一致时，保留支付明细和其退款明细
            if (refundAmount != pay.getPayed()) {
                // Example: paid 1000 with related refunds of 400 keeps the payment and its whole
                // group. Refunds totalling 1000 drop both. If several paid entries share a trade,
                // the group can be added more than once.
                pays.add(pay);
                pays.addAll(refundWaiting);
            }

        }

    }


    /**
     * 是否为关联的退款
     */
    private boolean isRelatedRefund(OrderPay pay, OrderPay refundedPay) {
        // 判断订单一致，原单号一致，类型 为 退款或作废
        return StringUtils.contentEquals(pay.getTradeNo(), refundedPay.getTradeNo())
                && StringUtils.contentEquals(pay.getPayNo(), refundedPay.getRelatedPayNo())
                && (refundedPay.getType() == OrderPayTypeEnum.REFUND
                || refundedPay.getType() == OrderPayTypeEnum.CHANGE_CANCEL);
    }


}
