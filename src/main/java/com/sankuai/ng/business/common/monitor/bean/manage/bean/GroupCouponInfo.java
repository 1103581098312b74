/*
 * Collects group-coupon results for one monitoring report. Coupon codes are sorted into seven
 * status lists: unpaid, paid, cancel, paying, refunding, pay failed and refund failed. Order type,
 * coupon type and channel sit beside them. Instances come only from GroupCouponInfoBuilder: its
 * add methods append to the live lists the getters return, and its with methods set fields here or
 * inherited ones. build() first caps the total entries at 200 by trimming the paid list and then
 * the cancel list, then stamps the module type, report type, event time and expand flag. toMap()
 * later turns each list into a JSON string nested under one key.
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

/**
 * The class is final and its constructor private, so an instance exists only through the nested
 * builder. The seven lists start empty and are never replaced, only added to or trimmed in place.
 */
public final class GroupCouponInfo extends CommonBusinessInfo {
    /**
     * orderType, groupCouponType and channel default to 0 and are reported as 0 when the builder
     * never sets them.
     */
    private int orderType = 0;
    private int groupCouponType = 0;
    private int channel = 0;
    private List<GroupCouponInfoDetail> unPaidList = new ArrayList<>();
    private List<GroupCouponInfoDetail> paidList = new ArrayList<>();
    private List<GroupCouponInfoDetail> cancelList = new ArrayList<>();
    private List<GroupCouponInfoDetail> payingList = new ArrayList<>();
    private List<GroupCouponInfoDetail> reFundingList = new ArrayList<>();
    private List<GroupCouponInfoDetail> payFailList = new ArrayList<>();
    private List<GroupCouponInfoDetail> refundFailList = new ArrayList<>();

    private GroupCouponInfo() {}

    /**
     * Each list getter returns the field itself, not a copy, so the builder's add methods and
     * checkListLength change exactly what toMap later serializes.
     */
    public List<GroupCouponInfoDetail> getUnPaidList() {
        return unPaidList;
    }

    public List<GroupCouponInfoDetail> getPaidList() {
        return paidList;
    }

    public List<GroupCouponInfoDetail> getCancelList() {
        return cancelList;
    }

    public List<GroupCouponInfoDetail> getPayingList() {
        return payingList;
    }

    public List<GroupCouponInfoDetail> getReFundingList() {
        return reFundingList;
    }

    public List<GroupCouponInfoDetail> getPayFailList() {
        return payFailList;
    }

    public List<GroupCouponInfoDetail> getRefundFailList() {
        return refundFailList;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * No getter exists for groupCouponType or channel; within this class only toMap reads them.
     */
    public void setGroupCouponType(int groupCouponType) {
        this.groupCouponType = groupCouponType;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public Map<String, Object> toMap() {
        // Each list is stored as a JSON string from MonitorGsonUtils rather than as the list
        // object, hence the String value type; an empty list is still serialized and keyed.
        Map<String, String> map = new HashMap<>();
        map.put("un_paid_list", MonitorGsonUtils.toJson(unPaidList));
        map.put("paid_list", MonitorGsonUtils.toJson(paidList));
        map.put("cancel_list", MonitorGsonUtils.toJson(cancelList));
        map.put("paying_list", MonitorGsonUtils.toJson(payingList));
        map.put("refunding_list", MonitorGsonUtils.toJson(reFundingList));
        map.put("pay_fail_list", MonitorGsonUtils.toJson(payFailList));
        map.put("refund_fail_list", MonitorGsonUtils.toJson(refundFailList));

        // The result has four top-level keys: the nested status map under pay_list plus the three
        // int fields; inherited fields are not added here.
        Map<String, Object> ans = new HashMap<>();
        ans.put("pay_list", map);
        ans.put("order_type", orderType);
        ans.put("group_coupon_type", groupCouponType);
        ans.put("channel", channel);
        return ans;
    }

    /**
     * The builder wraps one GroupCouponInfo created up front and writes into it on every call, so
     * build() returns that same instance. A second build() returns the same object again after
     * re-trimming, and adding after build() alters a report already handed out.
     */
    public static final class GroupCouponInfoBuilder {
        private GroupCouponInfo groupCouponInfo;

        private GroupCouponInfoBuilder() {
            groupCouponInfo = new GroupCouponInfo();
        }

        public static GroupCouponInfoBuilder aGroupCouponInfo() {
            return new GroupCouponInfoBuilder();
        }

        /**
         * Appends one detail with the given result; codes are not checked, so the same code can
         * appear twice or in several lists.
         */
        public GroupCouponInfoBuilder addUnPaidList(String couponCode, int result) {
            groupCouponInfo.getUnPaidList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        /**
         * Adds one detail per code with result 0, in the collection's iteration order; an empty
         * collection adds nothing and a null one throws NullPointerException from the for-each
         * loop.
         */
        public GroupCouponInfoBuilder addUnPaidListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getUnPaidList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addPaidList(String couponCode, int result) {
            groupCouponInfo.getPaidList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        public GroupCouponInfoBuilder addPaidListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getPaidList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addCancelList(String couponCode, int result) {
            groupCouponInfo.getCancelList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        public GroupCouponInfoBuilder addCancelListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getCancelList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addPayingList(String couponCode, int result) {
            groupCouponInfo.getPayingList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        public GroupCouponInfoBuilder addPayingListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getPayingList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addReFundingList(String couponCode, int result) {
            groupCouponInfo.getReFundingList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        /**
         * Bulk adder for the refunding list, giving every code result 0 like the other ...All
         * methods.
         */
        public GroupCouponInfoBuilder addReFundingLitsAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getReFundingList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addPayFailList(String couponCode, int result) {
            groupCouponInfo.getPayFailList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        public GroupCouponInfoBuilder addPayFailListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getPayFailList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder addRefundFailList(String couponCode, int result) {
            groupCouponInfo.getRefundFailList().add(new GroupCouponInfoDetail(result,couponCode));
            return this;
        }

        public GroupCouponInfoBuilder addRefundFailListAll(Collection<String> couponList) {
            for(String code : couponList){
                groupCouponInfo.getRefundFailList().add(new GroupCouponInfoDetail(0,code));
            }
            return this;
        }

        public GroupCouponInfoBuilder withOrderType(int orderType) {
            groupCouponInfo.setOrderType(orderType);
            return this;
        }

        /**
         * withOrderId through withContext forward to setters inherited from CommonBusinessInfo,
         * while withOrderType, withGroupCouponType and withChannel set this class's own fields.
         */
        public GroupCouponInfoBuilder withOrderId(String orderId) {
            groupCouponInfo.setOrderId(orderId);
            return this;
        }

        public GroupCouponInfoBuilder withBusinessId(String businessId) {
            groupCouponInfo.setBusinessId(businessId);
            return this;
        }

        public GroupCouponInfoBuilder withAction(String action) {
            groupCouponInfo.setAction(action);
            return this;
        }

        public GroupCouponInfoBuilder withCostTime(long costTime) {
            groupCouponInfo.setCostTime(costTime);
            return this;
        }

        public GroupCouponInfoBuilder withResult(int result) {
            groupCouponInfo.setResult(result);
            return this;
        }

        public GroupCouponInfoBuilder withErrMsg(String errMsg) {
            groupCouponInfo.setErrMsg(errMsg);
            return this;
        }

        public GroupCouponInfoBuilder withDesc(String desc) {
            groupCouponInfo.setDesc(desc);
            return this;
        }
        public GroupCouponInfoBuilder withGroupCouponType(int groupCouponType){
            groupCouponInfo.setGroupCouponType(groupCouponType);
            return this;
        }

        public GroupCouponInfoBuilder withContext(Map<String, Object> context) {
            groupCouponInfo.setContext(context);
            return this;
        }

        public GroupCouponInfoBuilder withChannel(int channel){
            groupCouponInfo.setChannel(channel);
            return this;
        }

        public GroupCouponInfo build() {
            // Trimming runs before the stamps, so the 200-entry cap applies to whatever was added
            // by the time build() is called.
            checkListLength();
            // Module type always comes from GROUP_COUPON_MODULE and report type is always 1; the
            // builder offers no way to change either.
            groupCouponInfo.setModuleType(ManageModuleEnum.GROUP_COUPON_MODULE.getType());
            groupCouponInfo.setReportType(1);
            // An event time still at -1 is replaced with TimeManager2's current time; any other
            // value is kept. The builder has no withEventTime, so the checked value is whatever
            // CommonBusinessInfo holds.
            groupCouponInfo.setEventTime((groupCouponInfo.getEventTime() == -1L) ? TimeManager2.getInstance().now() : groupCouponInfo.getEventTime());
            groupCouponInfo.setExpand(true);
            return groupCouponInfo;
        }

        // Trims the paid and cancel lists when all lists together hold more than 200 entries
        private void checkListLength(){
            // All seven lists count toward the total, but only the paid and cancel lists are cut
            // below.
            int sumLen = groupCouponInfo.cancelList.size()
                    + groupCouponInfo.paidList.size()
                    + groupCouponInfo.payFailList.size()
                    + groupCouponInfo.payingList.size()
                    + groupCouponInfo.refundFailList.size()
                    + groupCouponInfo.unPaidList.size()
                    + groupCouponInfo.reFundingList.size();
            if(sumLen <= 200){
                return;
            }
            // removeSize is the excess over 200. Entries are dropped from the tail of each list,
            // so the earliest-added codes survive.
            int removeSize = sumLen - 200;
            if(removeSize == groupCouponInfo.getPaidList().size()){
                groupCouponInfo.getPaidList().clear();
                return;
            }else if(removeSize < groupCouponInfo.getPaidList().size()){
                // The kept prefix is copied before clearing because subList is a view backed by
                // the paid list. Clearing first would invalidate that view and make addAll fail.
                List<GroupCouponInfoDetail> temp = new ArrayList<>(groupCouponInfo.getPaidList());
                groupCouponInfo.getPaidList().clear();
                groupCouponInfo.getPaidList().addAll(temp.subList(0, temp.size() - removeSize));
                return;
            }else{
                // When the paid list is smaller than the excess, it is emptied and only the
                // remainder comes off cancel. Example: paid 20, cancel 30 and 180 elsewhere gives
                // removeSize 30, so paid is cleared, 10 are cut from cancel, and cancel keeps its
                // first 20.
                removeSize = removeSize - groupCouponInfo.getPaidList().size();
                groupCouponInfo.getPaidList().clear();
            }
            if(removeSize == groupCouponInfo.getCancelList().size()){
                groupCouponInfo.getCancelList().clear();
                return;
            }else if(removeSize < groupCouponInfo.getCancelList().size()){
                List<GroupCouponInfoDetail> temp = new ArrayList<>(groupCouponInfo.getCancelList());
                groupCouponInfo.getCancelList().clear();
                groupCouponInfo.getCancelList().addAll(temp.subList(0, temp.size() - removeSize));
                return;
            }else{
                // If paid and cancel together hold fewer entries than the excess, both end empty
                // and the other five lists stay as they are, so the total can remain above 200.
                groupCouponInfo.getCancelList().clear();
            }
        }
    }

    public static class GroupCouponInfoDetail{
        // 请求跟单结果
        @SerializedName("result")
        private int result;
        // 券code
        @SerializedName("coupon_code")
        private String couponCode;

        /**
         * The argument order here is result then code, while the builder's add methods take code
         * then result.
         */
        public GroupCouponInfoDetail(int result, String couponCode) {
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
