/*
 * Wraps an order's extra JSON as a string-keyed map and offers typed getters and setters for
 * member, reservation, pickup, coupon, group-buy, income and weighing fields. Getters tolerate a
 * missing key, but each falls back to its own default: null, an empty string, 0, false or "1". The
 * numeric getters parse the value's text and log and fall back when parsing fails. Setters write
 * straight into the map that getData returns, so a caller holding that map sees every change.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderWeightConfirmedEnum;
import com.sankuai.sjst.rms.ls.reservation.constant.ReservationOrderBaseType;

import java.util.HashMap;
import java.util.Map;

public final class OrderExtra {

    private static final String TAG = "OrderExtra";

    private Map<String, Object> data;


    private OrderExtra(Map<String, Object> data) {
        // A null map becomes an empty HashMap, so the accessors below never meet a null data
        // field.
        this.data = data == null ? new HashMap<>() : data;
    }


    public static OrderExtra fromJson(String json) {
        // Empty or null JSON gives an empty map.
        return new OrderExtra(StringUtils.isEmpty(json) ? null : GsonUtil.json2Map(json));
    }

    /**
     * 获取数据
     */
    public Map<String, Object> getData() {
        return data;
    }

    /**
     * 会员折扣类型
     */
    public String getMemberDiscountType() {
        // A missing key gives an empty string, while a key holding null gives the text "null".
        return data.containsKey("memberDiscountType") ? String.valueOf(data.get("memberDiscountType")) : "";
    }

    /**
     * 会员打折类型
     *
     * @param memberDiscountType
     */
    public void setMemberDiscountType(String memberDiscountType) {
        data.put("memberDiscountType", memberDiscountType);
    }

    /**
     * 用户下单时间
     */
    public Long getUserOrderTime() {
        if (!data.containsKey("userOrderTime")) {
            return null;
        }
        Object userOrderTime = data.get("userOrderTime");
        // Only a value stored as a Long is returned; any other type, such as an Integer, gives
        // null. setUserOrderTime boxes to Long, so values it writes read back.
        return userOrderTime instanceof Long ? (Long) userOrderTime : null;
    }

    public void setUserOrderTime(long userOrderTime) {
        data.put("userOrderTime", userOrderTime);
    }

    /**
     * 获取预约用户名称
     */
    public String getBookName() {
        // Unlike getBookPhone, this tests for the key, so a key holding null returns the text
        // "null" rather than null.
        return data.containsKey("bookName") ? String.valueOf(data.get("bookName")) : null;
    }

    /**
     * 设置预约用户名称
     */
    public void setBookName(String bookName) {
        data.put("bookName", bookName);
    }

    /**
     * 获取预约用户性别
     */
    public Integer getBookGender() {
        if (!data.containsKey("bookGender")) {
            return null;
        }
        Object bookGender = data.get("bookGender");
        // Only Integer values count. setBookGender boxes an int, so values it writes read back.
        return bookGender instanceof Integer ? (Integer) bookGender : null;
    }

    /**
     * 设置预约用户性别
     */
    public void setBookGender(int bookGender) {
        data.put("bookGender", bookGender);
    }

    /**
     * 获取预约用户手机号
     */
    public String getBookPhone() {
        // Gives null both when the key is missing and when it holds null.
        return data.get("bookPhone") != null ? data.get("bookPhone").toString() : null;
    }

    /**
     * 设置预约用户手机号
     */
    public void setBookPhone(String bookPhone) {
        data.put("bookPhone", bookPhone);
    }

    /**
     * 业务订单号
     */
    public String getBusinessOrderNo() {
        // Reads the key "dcBusinessOrderNo", which setBusinessOrderNo writes.
        return data.get("dcBusinessOrderNo") != null ? data.get("dcBusinessOrderNo").toString() : null;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        data.put("dcBusinessOrderNo", businessOrderNo);
    }

    /**
     * 获取商品价格类目code
     */
    public int getPriceCategoryCode() {
        // A missing or null value gives 0. Otherwise the text is parsed in base 10: 12 or "12"
        // gives 12, while a value whose text is "12.0" fails the parse, is logged, and gives 0.
        try {
            Object obj = data.get("goodsPriceCategoryCode");
            if (obj == null) {
                return 0;
            }

            return Integer.parseInt(String.valueOf(obj), 10);
        } catch (NumberFormatException e) {
            LogHelper.logError(TAG, e);
            return 0;
        }

    }

    /**
     * 预约单相关的id
     */
    public String getReservationOrderId() {
        return data.containsKey("reservationOrderId") ? String.valueOf(data.get("reservationOrderId")) : null;
    }

    public void setReservationOrderId(String reservationOrderId) {
        data.put("reservationOrderId", reservationOrderId);
    }

    /**
     * 预约单类型
     */
    public ReservationOrderBaseType getReservationType() {
        // The stored code is parsed from its text, so "3" and 3 both reach getTypeEnum(3). Text
        // that is not an integer is logged and gives null.
        if (!data.containsKey("reservationType")) {
            return null;
        }
        String type = String.valueOf(data.get("reservationType"));

        try {
            return ReservationOrderBaseType.getTypeEnum(Integer.parseInt(type));
        } catch (NumberFormatException e) {
            LogHelper.error(TAG, "[getReservationType] NumberFormatException type=" + type);
            return null;
        }

    }

    public void setReservationType(ReservationOrderBaseType type) {
        // A null type is logged and leaves any existing value in place.
        if (type == null) {
            LogHelper.error(TAG, "[setReservationType]  type is null");
            return;
        }

        // Stores the enum's status code, which getReservationType parses back through getTypeEnum.
        data.put("reservationType", type.getStatus());
    }

    /**
     * 获取外币折算汇率
     *
     * @param id
     */
    public Long getForeignCurrencyExchangeRate(int id) {
        // The key carries the currency id, for example id 5 reads "foreignCurrencyExchangeRate_5".
        // Integer values are widened to Long, and any other type gives null.
        if (!data.containsKey("foreignCurrencyExchangeRate_" + id)) {
            return null;
        }
        Object exchangeRate = data.get("foreignCurrencyExchangeRate_" + id);
        if (exchangeRate instanceof Long) {
            return (Long) exchangeRate;
        } else if (exchangeRate instanceof Integer) {
            return ((Integer) exchangeRate).longValue();
        }
        return null;
    }

    public boolean isModifyScanQrCodeOrder() {
        // Only the presence of the key matters, so even a false or null value marks the order as
        // modifiable.
        return data.containsKey("modifiable");
    }

    /**
     * 任务系统taskId
     */
    public long getTaskId() {
        // A missing or null value gives 0. Other values are parsed from their text, and text such
        // as "abc" is logged and also gives 0.
        if (this.data.get("taskId") != null) {
            String taskId = String.valueOf(this.data.get("taskId"));
            try {
                return Long.parseLong(taskId);
            } catch (NumberFormatException e) {
                LogHelper.logError(TAG, e);
                return 0L;
            }
        } else {
            return 0L;
        }
    }

    /**
     * 获取自提联系人名字
     */
    public String getPickupContactName() {
        return data.containsKey("pickupContactName") ? String.valueOf(data.get("pickupContactName")) : "";
    }

    /**
     * 获取自提联系人手机号
     */
    public String getPickupContactMobile() {
        return data.containsKey("pickupContactMobile") ? String.valueOf(data.get("pickupContactMobile")) : "";
    }

    /**
     * 获取会员名字
     */
    public String getVipName() {
        return data.containsKey("vipName") ? String.valueOf(data.get("vipName")) : "";
    }

    /**
     * 获取会员手机号
     */
    public String getVipMobile() {
        return data.containsKey("vipMobile") ? String.valueOf(data.get("vipMobile")) : "";
    }

    public void setCouponFullReceive(int couponFullReceive) {
        // Stored as text, so 1 becomes "1", which getCouponFullReceive returns unchanged.
        data.put("couponFullReceive", String.valueOf(couponFullReceive));
    }

    /**
     * 是否包含优惠券必领和是否可用
     */
    public boolean hasCouponFullReceiveTag() {
        // Tests only for the key, whatever its value.
        return !CollectionUtils.isEmpty(data) && data.containsKey("couponFullReceive");
    }

    /**
     * 获取优惠券必领和是否可用tag
     */
    public String getCouponFullReceive() {
        return data.containsKey("couponFullReceive") ? String.valueOf(data.get("couponFullReceive")) : "";
    }

    /**
     * 团购 加价购是否被选中标识
     */
    public boolean hasGrouponSubmenuMarkupRuleSetting() {
        // Like hasCouponFullReceiveTag, only the key's presence is checked.
        return !CollectionUtils.isEmpty(data) && data.containsKey("grouponSubmenuMarkupRule");
    }

    /**
     * 设置团购、加价购是否被选中
     * @param grouponSubmenuMarkupRule
     */
    public void setGrouponSubmenuMarkupRuleSetting(int grouponSubmenuMarkupRule) {
        // Stored as text, so getGrouponSubmenuMarkupRuleSetting returns the same digits.
        data.put("grouponSubmenuMarkupRule", String.valueOf(grouponSubmenuMarkupRule));
    }

    /**
     * 获取团购、加价购是否被选中
     * @return 没有设置时默认返回"1"
     */
    public String getGrouponSubmenuMarkupRuleSetting() {
        // When the key is missing, an error is logged and "1" is returned as the default.
        if (data != null && data.containsKey("grouponSubmenuMarkupRule")) {
            return String.valueOf(data.get("grouponSubmenuMarkupRule"));
        } else {
            LogHelper.error(TAG, "{method = getGrouponSubmenuMarkupRuleSetting} data中不包含key || data为null，走兜底");
            return "1";
        }
    }

    /**
     * 获取订单当前收入计算状态
     * @return 没有设置或解析失败时返回0
     */
    public int getIncomeCalStatus() {
        // A missing key or null value gives 0. A value whose text is not an integer is logged and
        // also gives 0.
        try {
            if (data.containsKey("incomeCalStatus")) {
                Object obj = data.get("incomeCalStatus");

                if (obj == null) {
                    return 0;
                }

                return Integer.parseInt(String.valueOf(obj));
            } else {
                return 0;
            }
        } catch (NumberFormatException e) {
            LogHelper.logError(TAG, e);
            return 0;
        }
    }

    /**
     * 获取会员等级id
     */
    public String getVipCardTypeId() {
        if (data.containsKey("vipCardTypeId")) {
            Object obj = data.get("vipCardTypeId");
            // Only String values are returned; numbers or other types give an empty string.
            if (obj instanceof String) {
                return (String) obj;
            }
        }
        return "";
    }

    /**
     * 设置会员等级id
     */
    public void setVipCardTypeId(String vipCardTypeId) {
        // Empty or null ids are ignored, so this setter cannot clear an id already stored.
        if (!StringUtils.isEmpty(vipCardTypeId)) {
            data.put("vipCardTypeId", vipCardTypeId);
        }
    }

    /**
     * 会员静默登录
     */
    public boolean isMemberLoginSilently() {
        if (data.containsKey("silentLogin")) {
            // The stored value must be a Boolean. Any other type throws ClassCastException, and a
            // null value throws NullPointerException on unboxing.
            return (boolean) data.get("silentLogin");
        }
        return false;
    }

    /**
     * 设置自助称重状态
     *
     * @param selfWeighingOrder 自助称重
     */
    public void setSelfWeighingOrder(boolean selfWeighingOrder) {
        // Stores a Boolean, which matches the cast in isSelfWeighingOrder.
        data.put("isSelfWeighingOrder", selfWeighingOrder);
    }

    /**
     * 自助称重
     */
    public boolean isSelfWeighingOrder() {
        if (data.containsKey("isSelfWeighingOrder")) {
            // As with isMemberLoginSilently, a value that is not a Boolean throws rather than
            // falling back to false.
            return (boolean) data.get("isSelfWeighingOrder");
        }
        return false;
    }

    /**
     * 是否需要确认称重类目的改重
     * 默认不需要确认改重
     * @return true-需要确认改重,
     */
    public boolean isNeedConfirmedWeight() {
        // The value's text is parsed as an int. If that fails for any reason, including a null
        // value, the type stays NO_GOODS_WEIGHT, so the result is false. Only
        // SOME_GOODS_WEIGHT_CONFIRMED gives true.
        if (data.containsKey("weightConfirmed")) {
            int type = OrderWeightConfirmedEnum.NO_GOODS_WEIGHT.getType();
            try {
                type = Integer.parseInt(data.get("weightConfirmed").toString());
            } catch (Exception e) {
                LogHelper.error(TAG, "解析参数失败：weightConfirmed.  默认不需要确认改重", e);
            }
            return type == OrderWeightConfirmedEnum.SOME_GOODS_WEIGHT_CONFIRMED.getType();
        }
        return false;
    }

    // 参数为NULL时，默认写入“无称重菜”
    public void setNeedConfirmedWeight(OrderWeightConfirmedEnum type) {
        if (type == null) {
            LogHelper.info(TAG, "修改'订单是否检查称重菜改重'时，type为null，默认状态无称重菜");
            type = OrderWeightConfirmedEnum.NO_GOODS_WEIGHT;
        }
        // Stores the enum's int code, which isNeedConfirmedWeight parses back from its text.
        data.put("weightConfirmed", type.getType());
    }

}
