/*
 * Collects a group-coupon monitoring report. The report holds an order's coupon codes sorted into
 * seven status lists, plus order type, coupon type, channel, pay method and coupon count, on top
 * of the fields inherited from CommonBusinessInfo. Instances come only from the nested builder,
 * whose add and with methods fill one object in place. build then trims the lists so that at most
 * 200 entries normally remain, stamps module type, report type and event time, and returns that
 * same object. toMap turns each list into a JSON string under a nested pay_list map and puts the
 * scalar fields beside it.
 */
package com.sankuai.ng.sdk.groupcoupon.bean.monitor;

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

/**
 * 团购券监控上报信息
 */
public class GroupCouponInfoV2 extends CommonBusinessInfo {


    /**
     * Scalar report fields. Each stays 0 unless a builder with-method sets it, and toMap writes
     * them under snake_case keys.
     */
    private int orderType = 0;
    private int groupCouponType = 0;
    private int channel = 0;
    private int payMethod = 0;
    private long couponsCount = 0L;

    /**
     * Status lists of coupon entries. The getters hand out these same list objects, which is how
     * the builder appends to them and how checkListLength trims paidList and cancelList in place.
     */
    private List<GroupCouponInfoV2Detail> unPaidList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> paidList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> cancelList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> payingList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> reFundingList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> payFailList = new ArrayList<>();
    private List<GroupCouponInfoV2Detail> refundFailList = new ArrayList<>();

    /**
     * Private, so objects are made only through GroupCouponInfoV2Builder.
     */
    private GroupCouponInfoV2() {
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes the report directly.
     */
    public List<GroupCouponInfoV2Detail> getUnPaidList() {
        return unPaidList;
    }

    public List<GroupCouponInfoV2Detail> getPaidList() {
        return paidList;
    }

    public List<GroupCouponInfoV2Detail> getCancelList() {
        return cancelList;
    }

    public List<GroupCouponInfoV2Detail> getPayingList() {
        return payingList;
    }

    public List<GroupCouponInfoV2Detail> getReFundingList() {
        return reFundingList;
    }

    public List<GroupCouponInfoV2Detail> getPayFailList() {
        return payFailList;
    }

    public List<GroupCouponInfoV2Detail> getRefundFailList() {
        return refundFailList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setGroupCouponType(int groupCouponType) {
        this.groupCouponType = groupCouponType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setCouponsCount(long couponsCount) {
        this.couponsCount = couponsCount;
    }

    /**
     * Each list is serialized on its own by MonitorGsonUtils.toJson, so pay_list maps key names to
     * JSON strings rather than to nested lists. An empty list still appears under its key.
     */
    @Override
    public Map<String, Object> toMap() {

        Map<String, Object> payListMap = new HashMap<>();
        payListMap.put("un_paid_list", MonitorGsonUtils.toJson(unPaidList));
        payListMap.put("paid_list", MonitorGsonUtils.toJson(paidList));
        payListMap.put("cancel_list", MonitorGsonUtils.toJson(cancelList));
        payListMap.put("paying_list", MonitorGsonUtils.toJson(payingList));
        payListMap.put("refunding_list", MonitorGsonUtils.toJson(reFundingList));
        payListMap.put("pay_fail_list", MonitorGsonUtils.toJson(payFailList));
        payListMap.put("refund_fail_list", MonitorGsonUtils.toJson(refundFailList));

        // The outer map holds the nested pay_list map and the scalar fields, with couponsCount
        // stored as a long.
        Map<String, Object> result = new HashMap<>();
        result.put("pay_list", payListMap);
        result.put("order_type", orderType);
        result.put("group_coupon_type", groupCouponType);
        result.put("channel", channel);
        result.put("pay_method", payMethod);
        result.put("coupons_count", couponsCount);
        return result;
    }


    /**
     * Fills one GroupCouponInfoV2 created in its constructor, and every method returns this for
     * chaining. build hands back that same object, so calls made after build keep changing the
     * returned report.
     */
    public static final class GroupCouponInfoV2Builder {

        GroupCouponInfoV2 groupCouponBuriedPointInfo;

        private GroupCouponInfoV2Builder() {
            groupCouponBuriedPointInfo = new GroupCouponInfoV2();
        }

        /**
         * Static entry point, needed because the constructor is private.
         */
        public static GroupCouponInfoV2Builder aGroupCouponInfo() {
            return new GroupCouponInfoV2Builder();
        }


        /**
         * The single add methods keep the caller's result code. The matching ...All methods record
         * 0 as the result for every code.
         */
        public GroupCouponInfoV2Builder addUnPaidList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getUnPaidList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        /**
         * Iterates without an empty check, so a null collection throws NullPointerException here.
         * addPaidListAll and addPayFailListAll instead return early when CollectionUtils.isEmpty
         * holds.
         */
        public GroupCouponInfoV2Builder addUnPaidListAll(Collection<String> couponCodes) {
            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getUnPaidList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addPaidList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getPaidList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addPaidListAll(Collection<String> couponCodes) {
            if (CollectionUtils.isEmpty(couponCodes)) {
                return this;
            }

            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getPaidList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addCancelList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getCancelList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addCancelListAll(Collection<String> couponCodes) {
            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getCancelList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addPayingList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getPayingList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addPayingListAll(Collection<String> couponCodes) {
            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getPayingList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addReFundingList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getReFundingList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addReFundingLitsAll(Collection<String> couponCodes) {
            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getReFundingList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addPayFailList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getPayFailList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addPayFailListAll(Collection<String> couponCodes) {
            if (CollectionUtils.isEmpty(couponCodes)) {
                return this;
            }

            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getPayFailList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder addRefundFailList(String couponCode, int result) {
            groupCouponBuriedPointInfo.getRefundFailList().add(new GroupCouponInfoV2Detail(result, couponCode));
            return this;
        }

        public GroupCouponInfoV2Builder addRefundFailListAll(Collection<String> couponCodes) {
            for (String couponCode : couponCodes) {
                groupCouponBuriedPointInfo.getRefundFailList().add(new GroupCouponInfoV2Detail(0, couponCode));
            }
            return this;
        }

        public GroupCouponInfoV2Builder withOrderType(int orderType) {
            this.groupCouponBuriedPointInfo.setOrderType(orderType);
            return this;
        }

        /**
         * Order id, business id, action, cost time, result, error message, description and context
         * are stored through setters inherited from CommonBusinessInfo.
         */
        public GroupCouponInfoV2Builder withOrderId(String orderId) {
            this.groupCouponBuriedPointInfo.setOrderId(orderId);
            return this;
        }

        public GroupCouponInfoV2Builder withBusinessId(String businessId) {
            this.groupCouponBuriedPointInfo.setBusinessId(businessId);
            return this;
        }

        public GroupCouponInfoV2Builder withAction(String action) {
            this.groupCouponBuriedPointInfo.setAction(action);
            return this;
        }

        public GroupCouponInfoV2Builder withCostTime(long costTime) {
            this.groupCouponBuriedPointInfo.setCostTime(costTime);
            return this;
        }

        public GroupCouponInfoV2Builder withResult(int result) {
            this.groupCouponBuriedPointInfo.setResult(result);
            return this;
        }

        public GroupCouponInfoV2Builder withErrMsg(String errMsg) {
            this.groupCouponBuriedPointInfo.setErrMsg(errMsg);
            return this;
        }

        public GroupCouponInfoV2Builder withDesc(String desc) {
            this.groupCouponBuriedPointInfo.setDesc(desc);
            return this;
        }

        public GroupCouponInfoV2Builder withGroupCouponType(int groupCouponType) {
            this.groupCouponBuriedPointInfo.setGroupCouponType(groupCouponType);
            return this;
        }

        public GroupCouponInfoV2Builder withContext(Map<String, Object> context) {
            this.groupCouponBuriedPointInfo.setContext(context);
            return this;
        }

        public GroupCouponInfoV2Builder withChannel(int channel) {
            this.groupCouponBuriedPointInfo.setChannel(channel);
            return this;
        }

        public GroupCouponInfoV2Builder withPayMethod(int payMethod) {
            this.groupCouponBuriedPointInfo.setPayMethod(payMethod);
            return this;
        }

        /**
         * Takes an int and widens it into the long field.
         */
        public GroupCouponInfoV2Builder withCouponsCount(int couponsCount) {
            groupCouponBuriedPointInfo.setCouponsCount(couponsCount);
            return this;
        }

        /**
         * Trims the lists before anything else. It then fills the fields every group-coupon report
         * shares: the module type from ManageModuleEnum.GROUP_COUPON_MODULE, report type 1 and
         * expand true.
         */
        public GroupCouponInfoV2 build() {
            checkListLength();
            groupCouponBuriedPointInfo.setModuleType(ManageModuleEnum.GROUP_COUPON_MODULE.getType());

            groupCouponBuriedPointInfo.setReportType(1);
            // An event time of -1 counts as unset and is replaced with TimeManager2's current
            // time. Any other value set earlier is kept.
            groupCouponBuriedPointInfo.setEventTime(groupCouponBuriedPointInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : groupCouponBuriedPointInfo.getEventTime());
            groupCouponBuriedPointInfo.setExpand(true);
            return groupCouponBuriedPointInfo;
        }


        // 上报的券总数超过200时，先裁剪已支付列表，再裁剪已取消列表
        private void checkListLength() {
            // Sums all seven lists. At 200 or fewer, nothing is removed.
            int totalLen =
                    groupCouponBuriedPointInfo.cancelList.size()
                    + groupCouponBuriedPointInfo.paidList.size()
                    + groupCouponBuriedPointInfo.payFailList.size()
                    + groupCouponBuriedPointInfo.payingList.size()
                    + groupCouponBuriedPointInfo.refundFailList.size()
                    + groupCouponBuriedPointInfo.unPaidList.size()
                    + groupCouponBuriedPointInfo.reFundingList.size();
            if (totalLen <= 200) {
                return;
            }
            // Entries to drop are taken from the tail of paidList first. Example: paid 150, cancel
            // 80 and unpaid 10 give 240 in total and 40 to remove. Since 40 is less than 150,
            // paidList keeps its first 110.
            int waitToRemoveLen = totalLen - 200;
            // When the excess equals the paid count, emptying paidList brings the total to exactly
            // 200.
            if (waitToRemoveLen == groupCouponBuriedPointInfo.getPaidList().size()) {
                groupCouponBuriedPointInfo.getPaidList().clear();
                return;
            } else if (waitToRemoveLen < groupCouponBuriedPointInfo.getPaidList().size()) {
                // Copies before clearing, because subList is a view of the list that is about to
                // be cleared. The copy supplies the first size minus excess entries.
                List<GroupCouponInfoV2Detail> paidList = new ArrayList<>(groupCouponBuriedPointInfo.getPaidList());
                groupCouponBuriedPointInfo.getPaidList().clear();
                groupCouponBuriedPointInfo.getPaidList().addAll(paidList.subList(0, paidList.size() - waitToRemoveLen));
            } else {
                // Here the excess is larger than paidList, so all paid entries go and the
                // remainder comes off the tail of cancelList. Example: paid 10, cancel 50 and
                // unpaid 160 give 220 in total and 20 to remove. paidList is emptied and
                // cancelList keeps its first 40.
                int paidLen = groupCouponBuriedPointInfo.getPaidList().size();
                int cancelToRemoveLen = waitToRemoveLen - paidLen;
                groupCouponBuriedPointInfo.getPaidList().clear();
                if (cancelToRemoveLen == groupCouponBuriedPointInfo.getCancelList().size()) {
                    groupCouponBuriedPointInfo.getCancelList().clear();
                    return;
                } else if (cancelToRemoveLen < groupCouponBuriedPointInfo.getCancelList().size()) {
                    List<GroupCouponInfoV2Detail> cancelList = new ArrayList<>(groupCouponBuriedPointInfo.getCancelList());
                    groupCouponBuriedPointInfo.getCancelList().clear();
                    groupCouponBuriedPointInfo.getCancelList().addAll(cancelList.subList(0, cancelList.size() - cancelToRemoveLen));
                } else {
                    // When cancelList is also too short, it is emptied and the other five lists
                    // are left untouched, so the total can stay above 200.
                    groupCouponBuriedPointInfo.getCancelList().clear();
                }
            }
        }
    }


    /**
     * One coupon entry in a status list, holding the coupon code and an int result. The
     * SerializedName annotations give them the JSON names result and coupon_code.
     */
    public static class GroupCouponInfoV2Detail {
        @SerializedName(value = "result")
        private int result;
        @SerializedName(value = "coupon_code")
        private String couponCode;

        /**
         * The argument order is result first and code second, which is the reverse of the
         * builder's add methods.
         */
        public GroupCouponInfoV2Detail(int result, String couponCode) {
            this.result = result;
            this.couponCode = couponCode;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        @Override
        public String toString() {
            return "GroupCouponInfoDetail{" +
                    "result=" + result +
                    ", couponCode='" + couponCode + '\'' +
                    '}';
        }
    }

}
