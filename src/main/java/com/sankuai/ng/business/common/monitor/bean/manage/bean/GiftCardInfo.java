/*
 * Holds one monitoring record for the gift card payments of an order: trade numbers with result
 * codes, sorted into seven status lists, plus an order type. GiftCardInfoBuilder appends entries
 * to those lists through the live list getters. Its build() first cuts the lists to a combined 200
 * entries, taking from the paid list and then the cancel list, and then stamps module type, report
 * type, event time and expand. toMap turns each list into a JSON string and nests them all under
 * "pay_list", beside "order_type".
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorGsonUtils;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GiftCardInfo extends CommonBusinessInfo {
    /**
     * 未支付列表
     */
    private List<GiftCardInfoDetail> unPaidList;
    /**
     * 已支付列表
     */
    private List<GiftCardInfoDetail> paidList;
    /**
     * 撤销支付后的列表
     */
    private List<GiftCardInfoDetail> cancelList;
    /**
     * 支付中的列表
     */
    private List<GiftCardInfoDetail> payingList;
    /**
     * 退款中的列表
     */
    private List<GiftCardInfoDetail> reFundingList;
    /**
     * 支付失败的列表
     */
    private List<GiftCardInfoDetail> payFailList;
    /**
     * 退款失败的列表
     */
    private List<GiftCardInfoDetail> refundFailList;

    /**
     * Never set to anything but 0 unless withOrderType is called.
     */
    private int orderType;

    /**
     * All seven lists start empty and non-null. This lets builder calls append without null checks
     * and lets toMap serialize empty lists.
     */
    private GiftCardInfo() {
        unPaidList = new ArrayList<>();
        paidList = new ArrayList<>();
        cancelList = new ArrayList<>();
        payingList = new ArrayList<>();
        payFailList = new ArrayList<>();
        refundFailList = new ArrayList<>();
        reFundingList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy; the builder and checkListLength add to and clear these
     * lists directly through the getters.
     */
    public List<GiftCardInfoDetail> getUnPaidList() {
        return unPaidList;
    }

    public List<GiftCardInfoDetail> getPaidList() {
        return paidList;
    }

    public List<GiftCardInfoDetail> getCancelList() {
        return cancelList;
    }

    public List<GiftCardInfoDetail> getPayingList() {
        return payingList;
    }

    public List<GiftCardInfoDetail> getReFundingList() {
        return reFundingList;
    }

    public List<GiftCardInfoDetail> getPayFailList() {
        return payFailList;
    }

    public List<GiftCardInfoDetail> getRefundFailList() {
        return refundFailList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each of the seven lists becomes a JSON string under its own snake_case key in an inner
        // map. That inner map sits under "pay_list", next to "order_type", so the result has
        // exactly two top-level keys.
        Map<String, Object> map = new HashMap<>();
        map.put("un_paid_list", MonitorGsonUtils.toJson(unPaidList));
        map.put("paid_list", MonitorGsonUtils.toJson(paidList));
        map.put("cancel_list", MonitorGsonUtils.toJson(cancelList));
        map.put("paying_list", MonitorGsonUtils.toJson(payingList));
        map.put("refunding_list", MonitorGsonUtils.toJson(reFundingList));
        map.put("pay_fail_list", MonitorGsonUtils.toJson(payFailList));
        map.put("refund_fail_list", MonitorGsonUtils.toJson(refundFailList));
        Map<String, Object> current = new HashMap<>();
        current.put("pay_list", map);
        current.put("order_type", orderType);
        return current;
    }

    /**
     * Like the other builders, it mutates one GiftCardInfo, and build() returns that same object.
     */
    public static final class GiftCardInfoBuilder {
        private GiftCardInfo giftCardInfo;

        private GiftCardInfoBuilder() {
            giftCardInfo = new GiftCardInfo();
        }

        public static GiftCardInfoBuilder agiftCardInfo() {
            return new GiftCardInfoBuilder();
        }

        /**
         * The method takes trade before result, but GiftCardInfoDetail takes result before trade,
         * so the arguments are swapped here.
         */
        public GiftCardInfoBuilder addUnPaidList(String trade, int result) {
            giftCardInfo.getUnPaidList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        /**
         * Every trade added by the *All variants gets result 0. Passing a null collection throws
         * NullPointerException from the for-each loop.
         */
        public GiftCardInfoBuilder addUnPaidListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getUnPaidList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addPaidList(String trade, int result) {
            giftCardInfo.getPaidList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        public GiftCardInfoBuilder addPaidListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getPaidList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addCancelList(String trade, int result) {
            giftCardInfo.getCancelList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        public GiftCardInfoBuilder addCancelListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getCancelList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addPayingList(String trade, int result) {
            giftCardInfo.getPayingList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        public GiftCardInfoBuilder addPayingListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getPayingList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addReFundingList(String trade, int result) {
            giftCardInfo.getReFundingList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        /**
         * Same behaviour as the other *All methods: each trade goes into the refunding list with
         * result 0.
         */
        public GiftCardInfoBuilder addReFundingLitsAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getReFundingList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addPayFailList(String trade, int result) {
            giftCardInfo.getPayFailList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        public GiftCardInfoBuilder addPayFailListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getPayFailList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder addRefundFailList(String trade, int result) {
            giftCardInfo.getRefundFailList().add(new GiftCardInfoDetail(result, trade));
            return this;
        }

        public GiftCardInfoBuilder addRefundFailListAll(Collection<String> trades) {
            for (String trade : trades) {
                giftCardInfo.getRefundFailList().add(new GiftCardInfoDetail(0, trade));
            }
            return this;
        }

        public GiftCardInfoBuilder withOrderType(int orderType) {
            giftCardInfo.setOrderType(orderType);
            return this;
        }

        public GiftCardInfoBuilder withOrderId(String orderId) {
            giftCardInfo.setOrderId(orderId);
            return this;
        }

        public GiftCardInfoBuilder withBusinessId(String businessId) {
            giftCardInfo.setBusinessId(businessId);
            return this;
        }

        public GiftCardInfoBuilder withAction(String action) {
            giftCardInfo.setAction(action);
            return this;
        }

        public GiftCardInfoBuilder withCostTime(long costTime) {
            giftCardInfo.setCostTime(costTime);
            return this;
        }

        public GiftCardInfoBuilder withResult(int result) {
            giftCardInfo.setResult(result);
            return this;
        }

        public GiftCardInfoBuilder withErrMsg(String errMsg) {
            giftCardInfo.setErrMsg(errMsg);
            return this;
        }

        public GiftCardInfoBuilder withDesc(String desc) {
            giftCardInfo.setDesc(desc);
            return this;
        }

        public GiftCardInfoBuilder withContext(Map<String, Object> context) {
            giftCardInfo.setContext(context);
            return this;
        }

        public GiftCardInfo build() {
            // Trimming runs before stamping so that the returned object is already within the size
            // limit checked below.
            checkListLength();
            giftCardInfo.setModuleType(ManageModuleEnum.SMART_GIFT_CARD.getType());
            giftCardInfo.setReportType(1);
            // Keeps any event time other than -1; otherwise it takes the current time from
            // TimeManager2.
            giftCardInfo.setEventTime(giftCardInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : giftCardInfo.getEventTime());
            giftCardInfo.setExpand(true);
            return giftCardInfo;
        }

        /**
         * 列表总数超过200时进行裁剪
         */
        private void checkListLength() {
            // Counts the entries of all seven lists together, because the 200 limit applies to
            // their combined total.
            int length = giftCardInfo.cancelList.size() + giftCardInfo.paidList.size() + giftCardInfo.payFailList.size()
                    + giftCardInfo.payingList.size() + giftCardInfo.refundFailList.size() + giftCardInfo.unPaidList.size()
                    + giftCardInfo.reFundingList.size();
            if (length <= 200) {
                return;
            }
            // This is the number of entries to drop. For example, a combined total of 230 gives
            // 30.
            int length1 = length - 200;
            //paid_list优先裁剪，其次cancel_list
            if (length1 == giftCardInfo.getPaidList().size()) {
                giftCardInfo.getPaidList().clear();
            } else if (length1 < giftCardInfo.getPaidList().size()) {
                // The copy is needed because subList is only a view: after clear() on the same
                // list, reading that view would fail.
                List<GiftCardInfoDetail> paidList = new ArrayList<>(giftCardInfo.getPaidList());
                giftCardInfo.getPaidList().clear();
                giftCardInfo.getPaidList().addAll(paidList.subList(0, paidList.size() - length1));
            } else {
                // length1 > paidList.size()
                int len = length1 - giftCardInfo.getPaidList().size();
                giftCardInfo.getPaidList().clear();
                if (len == giftCardInfo.getCancelList().size()) {
                    giftCardInfo.getCancelList().clear();
                } else if (len < giftCardInfo.getCancelList().size()) {
                    List<GiftCardInfoDetail> cancelList = new ArrayList<>(giftCardInfo.getCancelList());
                    giftCardInfo.getCancelList().clear();
                    giftCardInfo.getCancelList().addAll(cancelList.subList(0, cancelList.size() - len));
                } else {
                    // len > cancelList.size()
                    giftCardInfo.getCancelList().clear();
                }
            }
        }

    }

    /**
     * Pairs one trade number with its result code. The SerializedName annotations name the JSON
     * keys result and trade_no.
     */
    public static class GiftCardInfoDetail {
        @SerializedName("result")
        private int result;
        @SerializedName("trade_no")
        private String tradeNo;

        public GiftCardInfoDetail(int result, String tradeNo) {
            this.result = result;
            this.tradeNo = tradeNo;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        @Override
        public String toString() {
            return "giftCardInfoDetail{" +
                    "result=" + result +
                    ", tradeNo='" + tradeNo + '\'' +
                    '}';
        }
    }

}
