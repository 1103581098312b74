/*
 * Collects member-pay monitoring data for one order: seven lists of MemberPayInfoDetail entries (a
 * trade number plus an int result), one list per payment state, along with an order type and an
 * extra map. MemberPayInfoBuilder is the only way to create an instance, and its add methods
 * append straight to the lists. build() first caps the combined list length at 200 by trimming
 * paid entries and then cancel entries. It then sets module type, report type and event time, and
 * writes each list as a JSON string into the inherited context. toMap() reports only order_type
 * and the extra entries, so the list data travels through the context.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.business.common.monitor.bean.utls.MonitorGsonUtils;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MemberPayInfo extends CommonBusinessInfo {

    /**
     * Reported as order_type by toMap(); stays 0 unless withOrderType or setOrderType changes it.
     */
    private int orderType = 0;

    /**
     * Each status list starts empty so the builder can append without null checks; the getters
     * hand out these live lists, and the builder mutates them through the getters.
     */
    private List<MemberPayInfoDetail> unPaidList = new ArrayList<>();

    private List<MemberPayInfoDetail> paidList = new ArrayList<>();

    private List<MemberPayInfoDetail> cancelList = new ArrayList<>();

    private List<MemberPayInfoDetail> payingList = new ArrayList<>();

    private List<MemberPayInfoDetail> reFundingList = new ArrayList<>();

    private List<MemberPayInfoDetail> payFailList = new ArrayList<>();

    private List<MemberPayInfoDetail> refundFailList = new ArrayList<>();

    /**
     * Merged flat into the toMap() result after order_type is put, so an extra key named
     * order_type replaces the order type value.
     */
    private Map<String, Object> extra = new HashMap<>();

    /**
     * Private, so instances come only from MemberPayInfoBuilder.
     */
    private MemberPayInfo() {

    }

    public List<MemberPayInfoDetail> getUnPaidList() {
        return unPaidList;
    }

    public List<MemberPayInfoDetail> getPaidList() {
        return paidList;
    }

    public List<MemberPayInfoDetail> getCancelList() {
        return cancelList;
    }

    public List<MemberPayInfoDetail> getPayingList() {
        return payingList;
    }

    public List<MemberPayInfoDetail> getReFundingList() {
        return reFundingList;
    }

    public List<MemberPayInfoDetail> getPayFailList() {
        return payFailList;
    }

    public List<MemberPayInfoDetail> getRefundFailList() {
        return refundFailList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    /**
     * Builds a new map on each call, holding order_type plus every extra entry; the seven lists
     * are not included here and reach the report only through the context filled in build().
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_type", orderType);
        if (!CollectionUtils.isEmpty(extra)) {
            map.putAll(extra);
        }
        return map;
    }


    /**
     * Fluent builder that wraps one MemberPayInfo from construction onward; every add and with
     * call writes straight into that instance and returns the builder for chaining. build()
     * returns that same instance, so calls made after build() still change it.
     */
    public static final class MemberPayInfoBuilder {
        /**
         * Cap on the summed size of all seven lists, enforced in checkListLength().
         */
        private static final int MONITOR_MAX_LEN = 200;

        private MemberPayInfo memberPayInfo;

        private MemberPayInfoBuilder() {
            memberPayInfo = new MemberPayInfo();
        }

        /**
         * Entry point; each call starts a new, empty MemberPayInfo.
         */
        public static MemberPayInfoBuilder aMemberPayInfo() {
            return new MemberPayInfoBuilder();
        }

        /**
         * The single-entry adders keep the caller's result code, while the ...All variants record
         * every trade number with result 0.
         */
        public MemberPayInfoBuilder addUnPaidList(String tradeNo, int result) {
            memberPayInfo.getUnPaidList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        /**
         * Adds one entry with result 0 per trade number to getUnPaidList(), in iteration order; an
         * empty collection adds nothing and duplicates become separate entries.
         */
        public MemberPayInfoBuilder addRefundFailListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getUnPaidList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addPaidList(String tradeNo, int result) {
            memberPayInfo.getPaidList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        public MemberPayInfoBuilder addPaidListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getPaidList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addCancelList(String tradeNo, int result) {
            memberPayInfo.getCancelList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        public MemberPayInfoBuilder addCancelListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getCancelList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addPayingList(String tradeNo, int result) {
            memberPayInfo.getPayingList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        public MemberPayInfoBuilder addPayingListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getPayingList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addReFundingList(String tradeNo, int result) {
            memberPayInfo.getReFundingList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        public MemberPayInfoBuilder addReFundingListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getReFundingList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addPayFailList(String tradeNo, int result) {
            memberPayInfo.getPayFailList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        public MemberPayInfoBuilder addPayFailListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getPayFailList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder addRefundFailList(String tradeNo, int result) {
            memberPayInfo.getRefundFailList().add(new MemberPayInfoDetail(result, tradeNo));
            return this;
        }

        /**
         * Adds every trade number to the refund-fail list with result 0, in the collection's
         * iteration order.
         */
        public MemberPayInfoBuilder ddRefundFailListAll(Collection<String> tradeNoList) {
            for (String tradeNo : tradeNoList) {
                memberPayInfo.getRefundFailList().add(new MemberPayInfoDetail(0, tradeNo));
            }
            return this;
        }

        public MemberPayInfoBuilder withOrderType(int orderType) {
            memberPayInfo.setOrderType(orderType);
            return this;
        }

        /**
         * Order id, business id, action, cost time, result, error message, description and context
         * all go to the inherited CommonBusinessInfo setters.
         */
        public MemberPayInfoBuilder withOrderId(String orderId) {
            memberPayInfo.setOrderId(orderId);
            return this;
        }

        public MemberPayInfoBuilder withBusinessId(String businessId) {
            memberPayInfo.setBusinessId(businessId);
            return this;
        }

        public MemberPayInfoBuilder withAction(String action) {
            memberPayInfo.setAction(action);
            return this;
        }

        public MemberPayInfoBuilder withCostTime(long costTime) {
            memberPayInfo.setCostTime(costTime);
            return this;
        }

        public MemberPayInfoBuilder withResult(int result) {
            memberPayInfo.setResult(result);
            return this;
        }

        public MemberPayInfoBuilder withErrMsg(String errMsg) {
            memberPayInfo.setErrMsg(errMsg);
            return this;
        }

        public MemberPayInfoBuilder withDesc(String desc) {
            memberPayInfo.setDesc(desc);
            return this;
        }

        public MemberPayInfoBuilder withContext(Map<String, Object> context) {
            memberPayInfo.setContext(context);
            return this;
        }

        /**
         * Replaces the default extra map with the caller's map, which toMap() then reads.
         */
        public MemberPayInfoBuilder withExtra(Map<String, Object> extra) {
            memberPayInfo.setExtra(extra);
            return this;
        }

        /**
         * Steps run in a fixed order: the lists are trimmed first so the JSON written below
         * reflects the capped lists, then module type MEMBER_PAY_MODULE and report type 1 are set,
         * and the record is marked expanded.
         */
        public MemberPayInfo build() {
            // Any exception from trimming is swallowed, so build() still returns the record with
            // whatever lists remain.
            try {
                checkListLength();
            } catch (Exception ignored) {
            }
            memberPayInfo.setModuleType(ManageModuleEnum.MEMBER_PAY_MODULE.getType());
            memberPayInfo.setReportType(1);
            // An event time of -1 means unset and is replaced with TimeManager2's current time;
            // any other value is kept. No method of this builder sets the event time.
            memberPayInfo.setEventTime(memberPayInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : memberPayInfo.getEventTime());
            memberPayInfo.setExpand(true);
            // Each list becomes a JSON string under a fixed snake_case key; an empty list is still
            // written.
            Map<String, Object> map = new HashMap<>();
            map.put("un_paid_list", MonitorGsonUtils.toJson(memberPayInfo.getUnPaidList()));
            map.put("paid_list", MonitorGsonUtils.toJson(memberPayInfo.getPaidList()));
            map.put("cancel_list", MonitorGsonUtils.toJson(memberPayInfo.getCancelList()));
            map.put("paying_list", MonitorGsonUtils.toJson(memberPayInfo.getPayingList()));
            map.put("refunding_list", MonitorGsonUtils.toJson(memberPayInfo.getReFundingList()));
            map.put("pay_fail_list", MonitorGsonUtils.toJson(memberPayInfo.getPayFailList()));
            map.put("refund_fail_list", MonitorGsonUtils.toJson(memberPayInfo.getRefundFailList()));
            // Ensures there is a map to merge into when no context was supplied or it is empty; a
            // non-empty context is merged into in place, and any existing keys with these names
            // are overwritten.
            if (CollectionUtils.isEmpty(memberPayInfo.getContext())) {
                memberPayInfo.setContext(new HashMap<>());
            }
            memberPayInfo.getContext().putAll(map);
            return memberPayInfo;
        }

        /**
         * 订单列表总长度限制
         */
        private void checkListLength() {
            // Sums all seven list sizes; at 200 or fewer the lists are left unchanged.
            int len = memberPayInfo.cancelList.size()
                    + memberPayInfo.paidList.size()
                    + memberPayInfo.payFailList.size()
                    + memberPayInfo.payingList.size()
                    + memberPayInfo.refundFailList.size()
                    + memberPayInfo.unPaidList.size()
                    + memberPayInfo.reFundingList.size();
            if (len <= MONITOR_MAX_LEN) {
                return;
            }
            // The excess is removed from the tail of paidList first and then from cancelList; the
            // other five lists are not trimmed.
            int excessLen = len - MONITOR_MAX_LEN;
            // Exact match: dropping every paid entry brings the total to exactly 200.
            if (excessLen == memberPayInfo.getPaidList().size()) {
                memberPayInfo.getPaidList().clear();
                return;
            } else if (excessLen < memberPayInfo.getPaidList().size()) {
                // Copies the list, then refills it with its first size - excessLen entries,
                // dropping the most recently added tail. Example: a total of 210 with 30 paid
                // gives excessLen 10, so the first 20 paid entries remain.
                List<MemberPayInfoDetail> excess = new ArrayList<>(memberPayInfo.getPaidList());
                memberPayInfo.getPaidList().clear();
                memberPayInfo.getPaidList().addAll(excess.subList(0, excess.size() - excessLen));
            } else {
                // Paid entries cannot cover the excess, so all of them are removed and the
                // remainder comes from cancelList. Example: a total of 230 with 20 paid and 40
                // cancel leaves excessLen 10, so the first 30 cancel entries stay and the total
                // becomes 200.
                excessLen = excessLen - memberPayInfo.getPaidList().size();
                memberPayInfo.getPaidList().clear();
                if (excessLen == memberPayInfo.getCancelList().size()) {
                    memberPayInfo.getCancelList().clear();
                    return;
                } else if (excessLen < memberPayInfo.getCancelList().size()) {
                    List<MemberPayInfoDetail> excess = new ArrayList<>(memberPayInfo.getCancelList());
                    memberPayInfo.getCancelList().clear();
                    memberPayInfo.getCancelList().addAll(excess.subList(0, excess.size() - excessLen));
                } else {
                    // The cancel entries do not cover the remainder either, so they are all
                    // cleared; the remaining five lists keep their size, and the total can stay
                    // above 200.
                    memberPayInfo.getCancelList().clear();
                }
            }
        }
    }

    /**
     * One list entry: an int result and a trade number, which Gson writes under the keys result
     * and coupon_code.
     */
    public static class MemberPayInfoDetail {

        @SerializedName("result")
        private int result;

        @SerializedName("coupon_code")
        private String tradeNo;

        public MemberPayInfoDetail(int result, String tradeNo) {
            this.result = result;
            this.tradeNo = tradeNo;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String gettradeNo() {
            return tradeNo;
        }

        public void settradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        @Override
        public String toString() {
            return "MemberPayInfoDetail{" +
                    "result=" + result +
                    ", tradeNo='" + tradeNo + '\'' +
                    '}';
        }
    }
}
