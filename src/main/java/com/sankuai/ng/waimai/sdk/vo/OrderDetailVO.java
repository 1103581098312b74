/*
 * Groups the values for one order's detail view into nested holders: header, dishes, delivery, two
 * payment layouts, optional cancel, refund, member and reverse-refund records, plus a free-form
 * report map. Each holder has public mutable fields, a package-private constructor and a static
 * builder(). Each builder's setters chain by returning this, and build() passes every collected
 * value to that constructor. The parts are built first and then handed to OrderDetailVOBuilder,
 * whose build() rejects a missing header, dish, delivery, payment, paymentV2 or reportData with a
 * NullPointerException naming the field. Lists, maps and transfer objects are stored by reference,
 * so later changes to them by the caller show through every view built from them.
 */
package com.sankuai.ng.waimai.sdk.vo;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderDetailTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderDetailV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmBusinessTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmExtendType;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceSourceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPreparationStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Map;

/**
 * Root holder for one detail view. Its constructor is package-private, so code outside this
 * package gets an instance only through builder(). Six fields are checked non-null when it is
 * built. cancel, refund, member and reverseRefund carry no check and may stay null, so readers
 * must test them before use.
 */
public class OrderDetailVO {

  /**
   * 头部
   */
  @NonNull
  public Header2 header;
  /**
   * 菜品
   */
  @NonNull
  public Dish dish;
  /**
   * 配送
   */
  @NonNull
  public Delivery delivery;
  /**
   * 支付
   */
  @NonNull
  public Payment2 payment;

  /**
   * 交易
   */
  @NonNull
  public PaymentV2 paymentV2;
  /**
   * 取消单
   */
  @Nullable
  public Cancel cancel;
  /**
   * 退款单
   */
  @Nullable
  public Refund refund;
  /**
   * 会员
   */
  @Nullable
  public Member2 member;

  /**
   * Free-form key/value data kept next to the view parts. It must be non-null at construction, but
   * an empty map passes the check. The map is stored as given, not copied, and toString prints it
   * through the map's own toString.
   */
  @NonNull
  public Map<String, Object> reportData;

  /**
   * 反结账信息
   */
  public ReverseRefund reverseRefund;

  /**
   * Top-section values for the view. Its constructor rejects a null invoiceType or invoiceSource.
   * Every other field, status and platform included, may be null or left at its default of 0 or
   * false. From outside this package an instance can only come from HeaderBuilder, because the
   * constructor is package-private.
   */
  public static class Header2 {

    /**
     * 天级流水号
     */
    public String daySeq;
    /**
     * 外卖平台编号
     */
    public WmPlatformTypeEnum platform;
    /**
     * 状态
     *
     * @see WmStatusEnum
     */
    public WmStatusEnum status;

    /**
     * Preparation state as a WmPreparationStatusEnum value. No null check is made, so it stays
     * null when the builder never sets it.
     */
    public WmPreparationStatusEnum preparationStatus;

    /**
     * 订单状态免拼接文案
     */
    public String displayStatus;
    /**
     * 配送时间
     */
    public String deliveryTime;
    /**
     * 总金额(总价格)
     */
    public String displayTotalPriceInfo;
    /**
     * 外部/三方外卖订单号
     */
    public String originWmOrderId;
    /**
     * 平台隐私号形式的三方外卖订单号
     */
    public String wmViewOrderId;
    /**
     * 平台隐私号形式的三方外卖订单号（展示用）
     */
    public String displayWmViewOrderId;
    /**
     * 外卖订单号
     */
    public String orderId;

    /**
     * 外卖订单号（展示用）
     */
    public String displayOrderId;
    /**
     * 取餐码
     */
    public String pickupCode;
    /**
     * 下单时间
     */
    public String displayCreateTime;
    /**
     * 确认订单人名称
     */
    @Nullable
    public String displayConfirmName;
    /**
     * Completion time held as a number, unlike the text in displayCompleteTime. When the builder
     * never sets it the value is 0, so a 0 here cannot be told apart from an explicit 0 passed to
     * setCompleteTime.
     */
    public long completeTime;
    /**
     * 下单时间：13位时间戳（毫秒）
     */
    public long placeTime;

    /**
     * 完成时间
     */
    @Nullable
    public String displayCompleteTime;
    /**
     * 取消时间
     */
    @Nullable
    public String displayCancelTime;
    /**
     * 顾客备注
     */
    @Nullable
    public String caution;
    /**
     * 发票抬头
     */
    @Nullable
    public String invoiceInfo;

    /**
     * 发票类型，对应发票抬头字段
     */
    @NonNull
    public WmInvoiceTypeEnum invoiceType;

    /**
     * 发票来源
     */
    @NonNull
    public WmInvoiceSourceEnum invoiceSource;

    /**
     * 缺货状态类型
     */
    public WmAbortTypeEnum abortType;

    /**
     * 外卖隐私联系电话
     */
    public String recipientPhone;
    /**
     * Kept beside recipientPhone and set separately through setRecipientPhoneHide. Nothing in this
     * class derives one value from the other or chooses which one is shown.
     */
    public String recipientPhoneHide;
    /**
     * 是否需要隐藏用户敏感联系方式
     */
    public boolean hideCoreInfo;

    //订单标签
    public List<Integer> orderTagList;

    /**
     * Kept as the OrderDetailTO.GroupShippingInfo object itself rather than converted into a view
     * type. Because it is stored by reference, changes made to that object elsewhere are visible
     * through this header.
     */
    public OrderDetailTO.GroupShippingInfo groupShippingInfo;

    /**
     * 是否反结账单
     */
    public boolean isReverseRefund;

    /**
     * Optional WmExtendType value. It is the last constructor argument and has no null check.
     */
    public WmExtendType extendType;
    /**
     * 外卖平台订单id；不在构造参数里，映射时在 build() 之后写入
     */
    public String platformOrderId;
    /**
     * 该平台的订单支持部分退款（美团、饿了么、自营外卖）；映射时在 build() 之后写入
     */
    public boolean partRefundable;
    /**
     * 部分退款的可退菜品要向服务端查询（订单已有过退款，本地菜品数量不再是可退数量）；映射时在 build() 之后写入
     */
    public boolean queryRefundGoodsFromServer;

    /**
     * Package-private, so only code in this package, such as HeaderBuilder.build(), can call it.
     * Both invoice checks run before any field is assigned, so a failure throws a
     * NullPointerException whose message is the field name, and no half-filled header escapes. The
     * argument order must match build() exactly. Many neighbouring arguments are Strings, so a
     * swapped pair would still compile and silently put values into the wrong fields.
     */
    Header2(String daySeq, WmPlatformTypeEnum platform, WmStatusEnum status, WmPreparationStatusEnum preparationStatus,
        String displayStatus, String deliveryTime, String displayTotalPriceInfo, String originWmOrderId, String wmViewOrderId,
        String displayWmViewOrderId, String orderId, String displayOrderId, String pickupCode, String displayCreateTime,
        String displayConfirmName, long completeTime, long placeTime, String displayCompleteTime, String displayCancelTime,
        String caution, String invoiceInfo, @NonNull WmInvoiceTypeEnum invoiceType, @NonNull WmInvoiceSourceEnum invoiceSource,
        WmAbortTypeEnum abortType, String recipientPhone, String recipientPhoneHide, boolean hideCoreInfo, List<Integer> orderTagList,
        OrderDetailTO.GroupShippingInfo groupShippingInfo, boolean isReverseRefund, WmExtendType extendType) {
      // A null invoice type is rejected here, not in the builder. A builder that never called
      // setInvoiceType therefore fails only when build() runs, with the message "invoiceType".
      if (invoiceType == null)
        throw new NullPointerException("invoiceType");
      // The same rule applies to invoiceSource, and it is checked second. If both are missing, the
      // message names invoiceType, because that check comes first. Neither field has a default
      // value, so callers must set both before build().
      if (invoiceSource == null)
        throw new NullPointerException("invoiceSource");
      // From here on each argument is copied into its field exactly as given. Strings, the tag
      // list and the shipping-info object are shared references, not copies.
      this.daySeq = daySeq;
      this.platform = platform;
      this.status = status;
      this.preparationStatus = preparationStatus;
      this.displayStatus = displayStatus;
      this.deliveryTime = deliveryTime;
      this.displayTotalPriceInfo = displayTotalPriceInfo;
      this.originWmOrderId = originWmOrderId;
      this.wmViewOrderId = wmViewOrderId;
      this.displayWmViewOrderId = displayWmViewOrderId;
      this.orderId = orderId;
      this.displayOrderId = displayOrderId;
      this.pickupCode = pickupCode;
      this.displayCreateTime = displayCreateTime;
      this.displayConfirmName = displayConfirmName;
      this.completeTime = completeTime;
      this.placeTime = placeTime;
      this.displayCompleteTime = displayCompleteTime;
      this.displayCancelTime = displayCancelTime;
      this.caution = caution;
      this.invoiceInfo = invoiceInfo;
      this.invoiceType = invoiceType;
      this.invoiceSource = invoiceSource;
      this.abortType = abortType;
      this.recipientPhone = recipientPhone;
      this.recipientPhoneHide = recipientPhoneHide;
      this.hideCoreInfo = hideCoreInfo;
      // The tag list is kept by reference, and a null list is accepted. Code that reads the tags
      // must allow for null.
      this.orderTagList = orderTagList;
      this.groupShippingInfo = groupShippingInfo;
      this.isReverseRefund = isReverseRefund;
      this.extendType = extendType;
    }

    /**
     * Starts a header. This is the only public entry point, since both the Header2 constructor and
     * the HeaderBuilder constructor are package-private.
     */
    public static HeaderBuilder builder() {
      return new HeaderBuilder();
    }

    /**
     * Collects header values in any order. Each setter overwrites the previous value and returns
     * this for chaining. Fields never set keep Java defaults when built: null for references, 0
     * for completeTime and placeTime, false for the flags. The three fields written after build()
     * have no slot here and must be assigned on the built Header2.
     */
    public static class HeaderBuilder {
      private boolean hideCoreInfo;
      private List<Integer> orderTagList;
      private OrderDetailTO.GroupShippingInfo groupShippingInfo;
      private boolean isReverseRefund;
      private WmExtendType extendType;
      private String daySeq;
      private WmPlatformTypeEnum platform;
      private WmStatusEnum status;
      private WmPreparationStatusEnum preparationStatus;
      private String displayStatus;
      private String deliveryTime;
      private String displayTotalPriceInfo;
      private String originWmOrderId;
      private String wmViewOrderId;
      private String displayWmViewOrderId;
      private String orderId;
      private String displayOrderId;
      private String pickupCode;
      private String displayCreateTime;
      private String displayConfirmName;
      private long completeTime;
      private long placeTime;
      private String displayCompleteTime;
      private String displayCancelTime;
      private String caution;
      private String invoiceInfo;
      private WmInvoiceTypeEnum invoiceType;
      private WmInvoiceSourceEnum invoiceSource;
      private WmAbortTypeEnum abortType;
      private String recipientPhone;
      private String recipientPhoneHide;

      /**
       * Package-private, so callers outside this package obtain a builder through
       * Header2.builder().
       */
      HeaderBuilder() {
      }

      /**
       * Sets the numeric completion time only. displayCompleteTime is a separate text field with
       * its own setter, and nothing here derives one from the other.
       */
      public HeaderBuilder setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
        return this;
      }

      public HeaderBuilder setGroupShippingInfo(OrderDetailTO.GroupShippingInfo groupShippingInfo) {
        this.groupShippingInfo = groupShippingInfo;
        return this;
      }

      public HeaderBuilder setAbortType(WmAbortTypeEnum abortType) {
        this.abortType = abortType;
        return this;
      }

      /**
       * Optional. Leaving it unset builds a header whose extendType is null.
       */
      public HeaderBuilder setExtendType(WmExtendType extendType) {
        this.extendType = extendType;
        return this;
      }

      /**
       * Required before build(). If it was never called with a non-null value, the Header2
       * constructor throws a NullPointerException with the message "invoiceSource".
       */
      public HeaderBuilder setInvoiceSource(WmInvoiceSourceEnum invoiceSource) {
        this.invoiceSource = invoiceSource;
        return this;
      }

      /**
       * Required before build(). If it was never called with a non-null value, the Header2
       * constructor throws a NullPointerException with the message "invoiceType", and this check
       * runs before the invoiceSource check.
       */
      public HeaderBuilder setInvoiceType(WmInvoiceTypeEnum invoiceType) {
        this.invoiceType = invoiceType;
        return this;
      }

      /**
       * Optional. Platform is not checked for null, unlike the two invoice enums.
       */
      public HeaderBuilder setPlatform(WmPlatformTypeEnum platform) {
        this.platform = platform;
        return this;
      }

      public HeaderBuilder setPreparationStatus(WmPreparationStatusEnum preparationStatus) {
        this.preparationStatus = preparationStatus;
        return this;
      }

      /**
       * Not checked for null. displayStatus is set separately through setDisplayStatus and is not
       * derived from this value.
       */
      public HeaderBuilder setStatus(WmStatusEnum status) {
        this.status = status;
        return this;
      }

      public HeaderBuilder setDaySeq(String daySeq) {
        this.daySeq = daySeq;
        return this;
      }

      /**
       * The list is handed over by reference. Adding to it after build() changes the built
       * header's tags as well.
       */
      public HeaderBuilder setOrderTagList(List<Integer> orderTagList) {
        this.orderTagList = orderTagList;
        return this;
      }

      /**
       * Sets only the header's copy of this flag. Delivery has its own hideCoreInfo, set through
       * DeliveryBuilder, and nothing here keeps the two in step, so both must be set if both are
       * read.
       */
      public HeaderBuilder setHideCoreInfo(boolean hideCoreInfo) {
        this.hideCoreInfo = hideCoreInfo;
        return this;
      }

      /**
       * Sets the header's placeTime only. Delivery keeps a separate placeTime that must be set on
       * DeliveryBuilder if it is needed there. Unset, this builds as 0.
       */
      public HeaderBuilder setPlaceTime(long placeTime) {
        this.placeTime = placeTime;
        return this;
      }

      public HeaderBuilder setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
        return this;
      }

      /**
       * Writes the isReverseRefund flag; the setter name drops the "is". The reverse-refund list
       * itself lives in the ReverseRefund part set on OrderDetailVOBuilder, and nothing ties the
       * flag to that part's presence.
       */
      public HeaderBuilder setReverseRefund(boolean isReverseRefund) {
        this.isReverseRefund = isReverseRefund;
        return this;
      }

      public HeaderBuilder setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
        return this;
      }

      public HeaderBuilder setDisplayTotalPriceInfo(String displayTotalPriceInfo) {
        this.displayTotalPriceInfo = displayTotalPriceInfo;
        return this;
      }

      public HeaderBuilder setOriginWmOrderId(String originWmOrderId) {
        this.originWmOrderId = originWmOrderId;
        return this;
      }

      public HeaderBuilder setWmViewOrderId(String wmViewOrderId) {
        this.wmViewOrderId = wmViewOrderId;
        return this;
      }

      public HeaderBuilder setDisplayWmViewOrderId(String displayWmViewOrderId) {
        this.displayWmViewOrderId = displayWmViewOrderId;
        return this;
      }

      /**
       * Sets orderId only. The display form goes through setDisplayOrderId and is not derived from
       * this value.
       */
      public HeaderBuilder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
      }

      public HeaderBuilder setDisplayOrderId(String displayOrderId) {
        this.displayOrderId = displayOrderId;
        return this;
      }

      public HeaderBuilder setPickupCode(String pickupCode) {
        this.pickupCode = pickupCode;
        return this;
      }

      public HeaderBuilder setDisplayCreateTime(String displayCreateTime) {
        this.displayCreateTime = displayCreateTime;
        return this;
      }

      public HeaderBuilder setDisplayConfirmName(String displayConfirmName) {
        this.displayConfirmName = displayConfirmName;
        return this;
      }

      public HeaderBuilder setDisplayCompleteTime(String displayCompleteTime) {
        this.displayCompleteTime = displayCompleteTime;
        return this;
      }

      public HeaderBuilder setDisplayCancelTime(String displayCancelTime) {
        this.displayCancelTime = displayCancelTime;
        return this;
      }

      public HeaderBuilder setCaution(String caution) {
        this.caution = caution;
        return this;
      }

      public HeaderBuilder setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        return this;
      }

      /**
       * Sets the header's phone. Delivery has its own recipientPhone, set on DeliveryBuilder, and
       * the two are independent.
       */
      public HeaderBuilder setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
        return this;
      }

      public HeaderBuilder setRecipientPhoneHide(String recipientPhoneHide) {
        this.recipientPhoneHide = recipientPhoneHide;
        return this;
      }

      /**
       * Creates a new Header2 on every call from the current builder values, so one builder can
       * produce several headers. Setter calls made after a build do not affect headers already
       * built, but lists and the shipping-info object are shared between them. Throws
       * NullPointerException when invoiceType or invoiceSource is still null.
       */
      public Header2 build() {
        return new Header2(daySeq, platform, status, preparationStatus, displayStatus, deliveryTime, displayTotalPriceInfo,
            originWmOrderId, wmViewOrderId, displayWmViewOrderId, orderId, displayOrderId, pickupCode, displayCreateTime,
            displayConfirmName, completeTime, placeTime, displayCompleteTime, displayCancelTime, caution, invoiceInfo,
            invoiceType, invoiceSource, abortType, recipientPhone, recipientPhoneHide, hideCoreInfo, orderTagList,
            groupShippingInfo, isReverseRefund, extendType);
      }

      /**
       * Lists each collected value in constructor order, and unset references print as "null". The
       * label reads Header rather than Header2, so log searches need that name.
       */
      public String toString() {
        return "OrderDetailVO.Header.HeaderBuilder(daySeq=" + this.daySeq + ", platform=" + this.platform + ", status=" + this.status + ", preparationStatus=" + this.preparationStatus + ", displayStatus=" + this.displayStatus + ", deliveryTime=" + this.deliveryTime + ", displayTotalPriceInfo=" + this.displayTotalPriceInfo + ", originWmOrderId=" + this.originWmOrderId + ", wmViewOrderId=" + this.wmViewOrderId + ", displayWmViewOrderId=" + this.displayWmViewOrderId + ", orderId=" + this.orderId + ", displayOrderId=" + this.displayOrderId + ", pickupCode=" + this.pickupCode + ", displayCreateTime=" + this.displayCreateTime + ", displayConfirmName=" + this.displayConfirmName + ", completeTime=" + this.completeTime + ", placeTime=" + this.placeTime + ", displayCompleteTime=" + this.displayCompleteTime + ", displayCancelTime=" + this.displayCancelTime + ", caution=" + this.caution + ", invoiceInfo=" + this.invoiceInfo + ", invoiceType=" + this.invoiceType + ", invoiceSource=" + this.invoiceSource + ", abortType=" + this.abortType + ", recipientPhone=" + this.recipientPhone + ", recipientPhoneHide=" + this.recipientPhoneHide + ", hideCoreInfo=" + this.hideCoreInfo + ", orderTagList=" + this.orderTagList + ", groupShippingInfo=" + this.groupShippingInfo + ", isReverseRefund=" + this.isReverseRefund + ", extendType=" + this.extendType + ")";
      }
    }

    /**
     * Prints the constructor fields only. platformOrderId, partRefundable and
     * queryRefundGoodsFromServer are left out of this text. Contact values such as recipientPhone
     * are printed exactly as stored.
     */
    @Override
    public String toString() {
      return "OrderDetailVO.Header(daySeq=" + this.daySeq + ", platform=" + this.platform + ", status="
          + this.status + ", preparationStatus=" + this.preparationStatus
          + ", displayStatus=" + this.displayStatus + ", deliveryTime=" + this.deliveryTime + ", displayTotalPriceInfo="
          + this.displayTotalPriceInfo + ", originWmOrderId=" + this.originWmOrderId + ", wmViewOrderId=" + this.wmViewOrderId
          + ", displayWmViewOrderId=" + this.displayWmViewOrderId + ", orderId=" + this.orderId + ", displayOrderId=" + this.displayOrderId
          + ", pickupCode=" + this.pickupCode + ", displayCreateTime=" + this.displayCreateTime + ", displayConfirmName="
          + this.displayConfirmName + ", completeTime=" + this.completeTime + ", placeTime=" + this.placeTime
          + ", displayCompleteTime=" + this.displayCompleteTime
          + ", displayCancelTime=" + this.displayCancelTime + ", caution=" + this.caution + ", invoiceInfo=" + this.invoiceInfo
          + ", invoiceType=" + this.invoiceType + ", invoiceSource=" + this.invoiceSource + ", abortType=" + this.abortType
          + ", recipientPhone=" + this.recipientPhone + ", recipientPhoneHide=" + this.recipientPhoneHide + ", hideCoreInfo="
          + this.hideCoreInfo + ", orderTagList=" + this.orderTagList + ", groupShippingInfo=" + this.groupShippingInfo
          + ", isReverseRefund=" + this.isReverseRefund
          + ", extendType=" + extendType + ")";
    }
  }

  /**
   * Dish section: a summary string, a count and the per-item list, plus an optional item group. No
   * field is checked, so infos and itemGroup may be null and dishTotalCount defaults to 0.
   */
  public static class Dish {

    /**
     * 菜品信息、件数
     */
    public String displayTotalInfo;
    /**
     * 菜品数量
     */
    public int dishTotalCount;
    /**
     * 菜品详情
     */
    public List<DishInfo> infos;

    /**
     * 菜品分组信息
     */
    @Nullable
    public WmOrderDetailV2TO.ItemGroup itemGroup;

    /**
     * Stores the list and the item group by reference. dishTotalCount is kept as given and is not
     * recomputed from infos, so the count and the list size can differ when callers set them
     * separately.
     */
    Dish(String displayTotalInfo, int dishTotalCount, List<DishInfo> infos, @Nullable WmOrderDetailV2TO.ItemGroup itemGroup) {
      this.displayTotalInfo = displayTotalInfo;
      this.dishTotalCount = dishTotalCount;
      this.infos = infos;
      this.itemGroup = itemGroup;
    }

    /**
     * Starts a Dish. The constructor is package-private, so this is the public entry point.
     */
    public static DishBuilder builder() {
      return new DishBuilder();
    }

    /**
     * Uses the same chaining pattern as the other builders. An unset dishTotalCount builds as 0,
     * and an unset list builds as null rather than empty.
     */
    public static class DishBuilder {
      private String displayTotalInfo;
      private int dishTotalCount;
      private List<DishInfo> infos;
      private WmOrderDetailV2TO.ItemGroup itemGroup;

      DishBuilder() {
      }

      public DishBuilder setItemGroup(WmOrderDetailV2TO.ItemGroup itemGroup) {
        this.itemGroup = itemGroup;
        return this;
      }

      /**
       * The list is handed over unchanged. Each DishInfo in it was already validated when its own
       * builder ran.
       */
      public DishBuilder setInfos(List<DishInfo> infos) {
        this.infos = infos;
        return this;
      }

      public DishBuilder setDisplayTotalInfo(String displayTotalInfo) {
        this.displayTotalInfo = displayTotalInfo;
        return this;
      }

      public DishBuilder setDishTotalCount(int dishTotalCount) {
        this.dishTotalCount = dishTotalCount;
        return this;
      }

      /**
       * No validation happens at this level. The required-field checks on each DishInfo ran when
       * that item was built, so a Dish built from them can hold only items that passed those
       * checks.
       */
      public Dish build() {
        return new Dish(displayTotalInfo, dishTotalCount, infos, itemGroup);
      }

      public String toString() {
        return "OrderDetailVO.Dish.DishBuilder(displayTotalInfo=" + this.displayTotalInfo + ", dishTotalCount=" + this.dishTotalCount + ", infos=" + this.infos + ", itemGroup=" + this.itemGroup + ")";
      }
    }

    /**
     * One line item. Four fields must be non-null: showType, dishType, itemNo and refundQuantity.
     * The same type is reused for the refund, last-refund and cancel lists in Refund and Cancel,
     * so items in those lists obey the same rules.
     */
    public static class DishInfo {

      @NonNull
      public WmDishItemShowTypeEnum showType;
      @NonNull
      public WmDishTypeEnum dishType;
      @NonNull
      public String itemNo;
      /**
       * Further identifiers beside itemNo. None is checked, and each may be null when its setter
       * is not called.
       */
      public String platformSku;
      public String skuId;
      public String realItemNo;
      public String name;
      /**
       * 份数：如：10份
       */
      public String quantity;
      /**
       * Kept as text, like quantity. It is not parsed or compared with refundQuantity here, so the
       * two can disagree.
       */
      public String currentRefundNum;
      /**
       * 价格：如：￥50.2
       */
      public String price;

      /**
       * 实际支付价格：如：￥50.2
       */
      @Nullable
      public String actualPrice;

      /**
       * @Param1 未申请退菜
       * @Param2 已申请退菜
       */
      @NonNull
      public Pair<Integer, Integer> refundQuantity;

      /**
       * 已申报报损数量
       */
      public int reportLossQuantity;
      /**
       * Unit label as text. It is optional and not checked.
       */
      public String unit;

      //商品折扣
      @Nullable
      public List<WmOrderDetailV2TO.ItemGroup.Item.Discount> discounts;

      /**
       * 菜品类型编码
       */
      public int typeCode;

      /**
       * 套餐可选的子品
       */
      public List<OrderDetailTO.WmOrderDishItemTO> sideItems;

      /**
       * 套餐子品
       */
      public List<OrderDetailTO.FoodTO.DishItemTO> subDishes;

      /**
       * 是否变更了子品
       */
      public boolean isChangedSubDish;

      /**
       * 是否新版套餐
       */
      public boolean isNewCombo;

      /**
       * Package-private. The checks run in declared order, so when several required values are
       * missing the message names the first of showType, dishType, itemNo, refundQuantity. For
       * example, a builder with only itemNo set fails with "showType", and once showType is added
       * it fails with "dishType".
       */
      DishInfo(@NonNull WmDishItemShowTypeEnum showType, @NonNull WmDishTypeEnum dishType, @NonNull String itemNo, String platformSku, String skuId, String realItemNo, String name, String quantity, String currentRefundNum, String price, @Nullable String actualPrice, @NonNull Pair<Integer, Integer> refundQuantity, int reportLossQuantity, String unit, @Nullable List<WmOrderDetailV2TO.ItemGroup.Item.Discount> discounts, int typeCode, List<OrderDetailTO.WmOrderDishItemTO> sideItems, List<OrderDetailTO.FoodTO.DishItemTO> subDishes, boolean isChangedSubDish, boolean isNewCombo) {
        if (showType == null)
          throw new NullPointerException("showType");
        if (dishType == null)
          throw new NullPointerException("dishType");
        // Only null is rejected. An empty item number passes this check.
        if (itemNo == null)
          throw new NullPointerException("itemNo");
        // There is no default pair. A builder must therefore always call setRefundQuantity with a
        // pair, even when both counts are zero, or build() throws.
        if (refundQuantity == null)
          throw new NullPointerException("refundQuantity");
        // All values are assigned as given once the checks pass. The discount, side-item and
        // sub-dish lists are shared with the caller, not copied.
        this.showType = showType;
        this.dishType = dishType;
        this.itemNo = itemNo;
        this.platformSku = platformSku;
        this.skuId = skuId;
        this.realItemNo = realItemNo;
        this.name = name;
        this.quantity = quantity;
        this.currentRefundNum = currentRefundNum;
        this.price = price;
        this.actualPrice = actualPrice;
        this.refundQuantity = refundQuantity;
        this.reportLossQuantity = reportLossQuantity;
        this.unit = unit;
        this.discounts = discounts;
        this.typeCode = typeCode;
        this.sideItems = sideItems;
        this.subDishes = subDishes;
        this.isChangedSubDish = isChangedSubDish;
        this.isNewCombo = isNewCombo;
      }

      /**
       * Starts a DishInfo. This is the public entry point because the constructor is
       * package-private.
       */
      public static DishInfoBuilder builder() {
        return new DishInfoBuilder();
      }

      /**
       * Unset ints build as 0 and unset flags as false. Unset references stay null, which is
       * accepted for every field except the four required ones.
       */
      public static class DishInfoBuilder {
        private WmDishItemShowTypeEnum showType;
        private WmDishTypeEnum dishType;
        private String itemNo;
        private String platformSku;
        private String skuId;
        private String realItemNo;
        private String name;
        private String quantity;
        private String currentRefundNum;
        private String price;
        private String actualPrice;
        private Pair<Integer, Integer> refundQuantity;
        private int reportLossQuantity;
        private String unit;
        private List<WmOrderDetailV2TO.ItemGroup.Item.Discount> discounts;
        private int typeCode;
        private List<OrderDetailTO.WmOrderDishItemTO> sideItems;
        private List<OrderDetailTO.FoodTO.DishItemTO> subDishes;
        private boolean isChangedSubDish;
        private boolean isNewCombo;

        DishInfoBuilder() {
        }

        /**
         * Reports a loss count as an int, unlike the text quantity fields. It defaults to 0 when
         * not set.
         */
        public DishInfoBuilder setReportLossQuantity(int reportLossQuantity) {
          this.reportLossQuantity = reportLossQuantity;
          return this;
        }

        /**
         * Required. The pair goes into the item unchanged, and a null here makes build() throw
         * with the message "refundQuantity".
         */
        public DishInfoBuilder setRefundQuantity(Pair<Integer, Integer> refundQuantity) {
          this.refundQuantity = refundQuantity;
          return this;
        }

        /**
         * Required. A null here makes build() throw with the message "showType".
         */
        public DishInfoBuilder setShowType(WmDishItemShowTypeEnum showType) {
          this.showType = showType;
          return this;
        }

        /**
         * Required. A null here makes build() throw with the message "dishType", provided showType
         * was set.
         */
        public DishInfoBuilder setDishType(WmDishTypeEnum dishType) {
          this.dishType = dishType;
          return this;
        }

        /**
         * Required. A null here makes build() throw with the message "itemNo", provided showType
         * and dishType were set.
         */
        public DishInfoBuilder setItemNo(String itemNo) {
          this.itemNo = itemNo;
          return this;
        }

        /**
         * Optional. The discount list is stored by reference, and null is allowed.
         */
        public DishInfoBuilder setDiscounts(List<WmOrderDetailV2TO.ItemGroup.Item.Discount> discounts) {
          this.discounts = discounts;
          return this;
        }

        /**
         * Writes isChangedSubDish; the setter name drops the "is".
         */
        public DishInfoBuilder setChangedSubDish(boolean isChangedSubDish) {
          this.isChangedSubDish = isChangedSubDish;
          return this;
        }

        public DishInfoBuilder setTypeCode(int typeCode) {
          this.typeCode = typeCode;
          return this;
        }

        public DishInfoBuilder setPlatformSku(String platformSku) {
          this.platformSku = platformSku;
          return this;
        }

        public DishInfoBuilder setSideItems(List<OrderDetailTO.WmOrderDishItemTO> sideItems) {
          this.sideItems = sideItems;
          return this;
        }

        /**
         * Writes isNewCombo; the setter name drops the "is".
         */
        public DishInfoBuilder setNewCombo(boolean isNewCombo) {
          this.isNewCombo = isNewCombo;
          return this;
        }

        public DishInfoBuilder setSkuId(String skuId) {
          this.skuId = skuId;
          return this;
        }

        /**
         * Optional. The sub-dish transfer objects are stored as they are and are not converted
         * into DishInfo items.
         */
        public DishInfoBuilder setSubDishes(List<OrderDetailTO.FoodTO.DishItemTO> subDishes) {
          this.subDishes = subDishes;
          return this;
        }

        public DishInfoBuilder setRealItemNo(String realItemNo) {
          this.realItemNo = realItemNo;
          return this;
        }

        public DishInfoBuilder setName(String name) {
          this.name = name;
          return this;
        }

        public DishInfoBuilder setQuantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public DishInfoBuilder setCurrentRefundNum(String currentRefundNum) {
          this.currentRefundNum = currentRefundNum;
          return this;
        }

        public DishInfoBuilder setPrice(String price) {
          this.price = price;
          return this;
        }

        public DishInfoBuilder setActualPrice(String actualPrice) {
          this.actualPrice = actualPrice;
          return this;
        }

        public DishInfoBuilder setUnit(String unit) {
          this.unit = unit;
          return this;
        }

        /**
         * Builds a new item on each call. It throws NullPointerException while any of the four
         * required fields is still null, and the lists given to the setters are passed on
         * unchanged.
         */
        public DishInfo build() {
          return new DishInfo(showType, dishType, itemNo, platformSku, skuId, realItemNo, name, quantity, currentRefundNum,
              price, actualPrice, refundQuantity, reportLossQuantity, unit, discounts, typeCode, sideItems, subDishes,
              isChangedSubDish, isNewCombo);
        }

        /**
         * Prints the collected values in constructor order. Unset fields appear as "null", 0 or
         * false.
         */
        public String toString() {
          return "OrderDetailVO.Dish.DishInfo.DishInfoBuilder(showType=" + this.showType + ", dishType=" + this.dishType + ", itemNo=" + this.itemNo + ", platformSku=" + this.platformSku + ", skuId=" + this.skuId + ", realItemNo=" + this.realItemNo + ", name=" + this.name + ", quantity=" + this.quantity + ", currentRefundNum=" + this.currentRefundNum + ", price=" + this.price + ", actualPrice=" + this.actualPrice + ", refundQuantity=" + this.refundQuantity + ", reportLossQuantity=" + this.reportLossQuantity + ", unit=" + this.unit + ", discounts=" + this.discounts + ", typeCode=" + this.typeCode + ", sideItems=" + this.sideItems + ", subDishes=" + this.subDishes + ", isChangedSubDish=" + this.isChangedSubDish + ", isNewCombo=" + this.isNewCombo + ")";
        }
      }

      /**
       * Nested lists print through their elements' own toString, so an item with many side items
       * or sub-dishes yields a long line.
       */
      public String toString() {
        return "OrderDetailVO.Dish.DishInfo(showType=" + this.showType + ", dishType=" + this.dishType + ", itemNo=" + this.itemNo + ", platformSku=" + this.platformSku + ", skuId=" + this.skuId + ", realItemNo=" + this.realItemNo + ", name=" + this.name + ", quantity=" + this.quantity + ", currentRefundNum=" + this.currentRefundNum + ", price=" + this.price + ", actualPrice=" + this.actualPrice + ", refundQuantity=" + this.refundQuantity + ", reportLossQuantity=" + this.reportLossQuantity + ", unit=" + this.unit + ", discounts=" + this.discounts + ", typeCode=" + this.typeCode + ", sideItems=" + this.sideItems + ", subDishes=" + this.subDishes + ", isChangedSubDish=" + this.isChangedSubDish + ", isNewCombo=" + this.isNewCombo + ")";
      }
    }

    /**
     * Includes every DishInfo through the list's toString, so the output grows with the number of
     * items.
     */
    @Override
    public String toString() {
      return "OrderDetailVO.Dish(displayTotalInfo=" + this.displayTotalInfo + ", dishTotalCount=" + this.dishTotalCount + ", infos=" + this.infos + ", itemGroup=" + this.itemGroup + ")";
    }

  }

  /**
   * Delivery section. The constructor checks nothing, so every reference may be null, and the
   * flags and placeTime default to false and 0 when the builder leaves them unset.
   */
  public static class Delivery {

    /**
     * Independent of Header2.hideCoreInfo. Each is set through its own builder, and they can
     * differ.
     */
    public boolean hideCoreInfo;
    /**
     * 配送类型
     *
     * @see WmShippingTypeEnum
     */
    public WmShippingTypeEnum type;
    /**
     * 配送状态
     *
     * @see WmShippingStatusEnum
     */
    public WmShippingStatusEnum shippingStatus;
    /**
     * @see WmBusinessTypeEnum
     */
    public WmBusinessTypeEnum businessType;
    /**
     * 配送方式
     */
    public String displayType;

    /**
     * Optional text, set only through setDisplayDispatcherName. It is null otherwise.
     */
    @Nullable
    public String displayDispatcherName;

    /**
     * 配送员电话
     */
    @Nullable
    public String dispatcherPhone;
    /**
     * Optional text, set only through setDisplayDispatcherTip. It is null otherwise.
     */
    @Nullable
    public String displayDispatcherTip;
    /**
     * Set only through setDisplayRecipientName, with no null check.
     */
    public String displayRecipientName;

    /**
     * Two plain flags that stay false unless set on the builder.
     */
    public boolean favorites;
    public boolean poiFirstOrder;

    /**
     * 收货人电话
     */
    public String recipientPhone;
    /**
     * Stored exactly as given, with no check, and included in toString output.
     */
    public String recipientAddress;

    /**
     * 下单时间
     */
    public long placeTime;

    /**
     * Package-private. It assigns every argument as given. The order must match
     * DeliveryBuilder.build(), where several String arguments sit side by side, so a swap would
     * compile and misplace values.
     */
    Delivery(boolean hideCoreInfo, WmShippingTypeEnum type, WmShippingStatusEnum shippingStatus, WmBusinessTypeEnum businessType, String displayType, @Nullable String displayDispatcherName, @Nullable String dispatcherPhone, @Nullable String displayDispatcherTip, String displayRecipientName, boolean favorites, boolean poiFirstOrder, String recipientPhone, String recipientAddress, long placeTime) {
      this.hideCoreInfo = hideCoreInfo;
      this.type = type;
      this.shippingStatus = shippingStatus;
      this.businessType = businessType;
      this.displayType = displayType;
      this.displayDispatcherName = displayDispatcherName;
      this.dispatcherPhone = dispatcherPhone;
      this.displayDispatcherTip = displayDispatcherTip;
      this.displayRecipientName = displayRecipientName;
      this.favorites = favorites;
      this.poiFirstOrder = poiFirstOrder;
      this.recipientPhone = recipientPhone;
      this.recipientAddress = recipientAddress;
      this.placeTime = placeTime;
    }

    /**
     * Starts a Delivery. This is the public entry point because the constructor is
     * package-private.
     */
    public static DeliveryBuilder builder() {
      return new DeliveryBuilder();
    }

    /**
     * Collects delivery values. Any setter may be skipped, and the value then builds as null,
     * false or 0.
     */
    public static class DeliveryBuilder {
      private boolean hideCoreInfo;
      private WmShippingTypeEnum type;
      private WmShippingStatusEnum shippingStatus;
      private WmBusinessTypeEnum businessType;
      private String displayType;
      private String displayDispatcherName;
      private String dispatcherPhone;
      private String displayDispatcherTip;
      private String displayRecipientName;
      private boolean favorites;
      private boolean poiFirstOrder;
      private String recipientPhone;
      private String recipientAddress;
      private long placeTime;

      DeliveryBuilder() {
      }

      public DeliveryBuilder setPlaceTime(long placeTime) {
        this.placeTime = placeTime;
        return this;
      }

      public DeliveryBuilder setBusinessType(WmBusinessTypeEnum businessType) {
        this.businessType = businessType;
        return this;
      }

      public DeliveryBuilder setShippingStatus(WmShippingStatusEnum shippingStatus) {
        this.shippingStatus = shippingStatus;
        return this;
      }

      public DeliveryBuilder setType(WmShippingTypeEnum type) {
        this.type = type;
        return this;
      }

      public DeliveryBuilder setDisplayType(String displayType) {
        this.displayType = displayType;
        return this;
      }

      /**
       * Sets only the delivery copy of this flag. Header2 has its own copy.
       */
      public DeliveryBuilder setHideCoreInfo(boolean hideCoreInfo) {
        this.hideCoreInfo = hideCoreInfo;
        return this;
      }

      /**
       * Unlike Header2 and DishInfo, Delivery has no required field, so this build never throws. A
       * builder with nothing set gives all-null, false and 0 values.
       */
      public Delivery build() {
        return new Delivery(hideCoreInfo, type, shippingStatus, businessType, displayType, displayDispatcherName,
            dispatcherPhone, displayDispatcherTip, displayRecipientName, favorites, poiFirstOrder, recipientPhone,
            recipientAddress, placeTime);
      }

      public DeliveryBuilder setDisplayDispatcherName(String displayDispatcherName) {
        this.displayDispatcherName = displayDispatcherName;
        return this;
      }

      public DeliveryBuilder setFavorites(boolean favorites) {
        this.favorites = favorites;
        return this;
      }

      public DeliveryBuilder setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
        return this;
      }

      public DeliveryBuilder setPoiFirstOrder(boolean poiFirstOrder) {
        this.poiFirstOrder = poiFirstOrder;
        return this;
      }

      public DeliveryBuilder setDisplayDispatcherTip(String displayDispatcherTip) {
        this.displayDispatcherTip = displayDispatcherTip;
        return this;
      }

      public DeliveryBuilder setDisplayRecipientName(String displayRecipientName) {
        this.displayRecipientName = displayRecipientName;
        return this;
      }

      public DeliveryBuilder setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
        return this;
      }

      public DeliveryBuilder setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
        return this;
      }

      /**
       * Prints the collected values in constructor order.
       */
      public String toString() {
        return "OrderDetailVO.Delivery.DeliveryBuilder(hideCoreInfo=" + this.hideCoreInfo + ", type=" + this.type + ", shippingStatus=" + this.shippingStatus + ", businessType=" + this.businessType + ", displayType=" + this.displayType + ", displayDispatcherName=" + this.displayDispatcherName + ", dispatcherPhone=" + this.dispatcherPhone + ", displayDispatcherTip=" + this.displayDispatcherTip + ", displayRecipientName=" + this.displayRecipientName + ", favorites=" + this.favorites + ", poiFirstOrder=" + this.poiFirstOrder + ", recipientPhone=" + this.recipientPhone + ", recipientAddress=" + this.recipientAddress + ", placeTime=" + this.placeTime + ")";
      }
    }

    /**
     * Prints recipient phone, address and dispatcher phone exactly as stored.
     */
    public String toString() {
      return "OrderDetailVO.Delivery(hideCoreInfo=" + this.hideCoreInfo + ", type=" + this.type + ", shippingStatus=" + this.shippingStatus + ", businessType=" + this.businessType + ", displayType=" + this.displayType + ", displayDispatcherName=" + this.displayDispatcherName + ", dispatcherPhone=" + this.dispatcherPhone + ", displayDispatcherTip=" + this.displayDispatcherTip + ", displayRecipientName=" + this.displayRecipientName + ", favorites=" + this.favorites + ", poiFirstOrder=" + this.poiFirstOrder + ", recipientPhone=" + this.recipientPhone + ", recipientAddress=" + this.recipientAddress + ", placeTime=" + this.placeTime + ")";
    }
  }

  /**
   * Amounts for the first payment layout, all held as display strings and all optional. None is
   * parsed, summed or checked here, so consistency between the total and its parts depends on
   * whoever fills them in.
   */
  public static class Payment2 {
    /**
     * 总价格
     */
    @Nullable
    public String displayTotalPrice;

    /**
     * 配送费用
     */
    @Nullable
    public String displayShippingFee;

    /**
     * Further fee strings. Each is set only through its own builder setter and is null otherwise.
     */
    @Nullable
    public String displayServiceFee;

    @Nullable
    public String displayPerformanceServiceFee;

    @Nullable
    public String displaySlaFee;

    @Nullable
    public String displayPriceFee;

    @Nullable
    public String displayDistanceFee;

    /**
     * 技术服务费
     */
    @Nullable
    public String displayTechnicalServiceFee;

    /**
     * 活动减免/平台补贴
     */
    @Nullable
    public String displayCampaignFee;

    /**
     * 包装费
     */
    @Nullable
    public String displayPackageFee;

    /**
     * 商品总价
     */
    @Nullable
    public String displayDishTotalPrice;

    /**
     * 商户应收
     */
    @Nullable
    public String displayReceivablePrice;

    /**
     * 原价
     */
    @Nullable
    public String displayOriginalPrice;

    /**
     * Package-private. It takes thirteen String arguments in a row, so the order must match
     * PaymentBuilder.build() exactly; a swap would compile and move an amount into the wrong
     * field.
     */
    Payment2(@Nullable String displayTotalPrice, @Nullable String displayShippingFee, @Nullable String displayServiceFee, @Nullable String displayPerformanceServiceFee, @Nullable String displaySlaFee, @Nullable String displayPriceFee, @Nullable String displayDistanceFee, @Nullable String displayTechnicalServiceFee, @Nullable String displayCampaignFee, @Nullable String displayPackageFee, @Nullable String displayDishTotalPrice, @Nullable String displayReceivablePrice, @Nullable String displayOriginalPrice) {
      this.displayTotalPrice = displayTotalPrice;
      this.displayShippingFee = displayShippingFee;
      this.displayServiceFee = displayServiceFee;
      this.displayPerformanceServiceFee = displayPerformanceServiceFee;
      this.displaySlaFee = displaySlaFee;
      this.displayPriceFee = displayPriceFee;
      this.displayDistanceFee = displayDistanceFee;
      this.displayTechnicalServiceFee = displayTechnicalServiceFee;
      this.displayCampaignFee = displayCampaignFee;
      this.displayPackageFee = displayPackageFee;
      this.displayDishTotalPrice = displayDishTotalPrice;
      this.displayReceivablePrice = displayReceivablePrice;
      this.displayOriginalPrice = displayOriginalPrice;
    }

    /**
     * Returns a PaymentBuilder, which builds Payment2 despite its shorter name.
     */
    public static PaymentBuilder builder() {
      return new PaymentBuilder();
    }

    /**
     * Collects the thirteen amount strings. Each setter is independent, and unset amounts build as
     * null.
     */
    public static class PaymentBuilder {
      private String displayTotalPrice;
      private String displayShippingFee;
      private String displayServiceFee;
      private String displayPerformanceServiceFee;
      private String displaySlaFee;
      private String displayPriceFee;
      private String displayDistanceFee;
      private String displayTechnicalServiceFee;
      private String displayCampaignFee;
      private String displayPackageFee;
      private String displayDishTotalPrice;
      private String displayReceivablePrice;
      private String displayOriginalPrice;

      PaymentBuilder() {
      }

      public PaymentBuilder setDisplayTotalPrice(String displayTotalPrice) {
        this.displayTotalPrice = displayTotalPrice;
        return this;
      }

      /**
       * No field is required, so this never throws. A fresh builder builds a Payment2 whose
       * amounts are all null.
       */
      public Payment2 build() {
        return new Payment2(displayTotalPrice, displayShippingFee, displayServiceFee, displayPerformanceServiceFee,
            displaySlaFee, displayPriceFee, displayDistanceFee, displayTechnicalServiceFee, displayCampaignFee,
            displayPackageFee, displayDishTotalPrice, displayReceivablePrice, displayOriginalPrice);
      }

      public PaymentBuilder setDisplayShippingFee(String displayShippingFee) {
        this.displayShippingFee = displayShippingFee;
        return this;
      }

      public PaymentBuilder setDisplayServiceFee(String displayServiceFee) {
        this.displayServiceFee = displayServiceFee;
        return this;
      }

      public PaymentBuilder setDisplayPerformanceServiceFee(String displayPerformanceServiceFee) {
        this.displayPerformanceServiceFee = displayPerformanceServiceFee;
        return this;
      }

      public PaymentBuilder setDisplaySlaFee(String displaySlaFee) {
        this.displaySlaFee = displaySlaFee;
        return this;
      }

      public PaymentBuilder setDisplayPriceFee(String displayPriceFee) {
        this.displayPriceFee = displayPriceFee;
        return this;
      }

      public PaymentBuilder setDisplayDistanceFee(String displayDistanceFee) {
        this.displayDistanceFee = displayDistanceFee;
        return this;
      }

      public PaymentBuilder setDisplayTechnicalServiceFee(String displayTechnicalServiceFee) {
        this.displayTechnicalServiceFee = displayTechnicalServiceFee;
        return this;
      }

      public PaymentBuilder setDisplayCampaignFee(String displayCampaignFee) {
        this.displayCampaignFee = displayCampaignFee;
        return this;
      }

      public PaymentBuilder setDisplayPackageFee(String displayPackageFee) {
        this.displayPackageFee = displayPackageFee;
        return this;
      }

      public PaymentBuilder setDisplayDishTotalPrice(String displayDishTotalPrice) {
        this.displayDishTotalPrice = displayDishTotalPrice;
        return this;
      }

      public PaymentBuilder setDisplayReceivablePrice(String displayReceivablePrice) {
        this.displayReceivablePrice = displayReceivablePrice;
        return this;
      }

      public PaymentBuilder setDisplayOriginalPrice(String displayOriginalPrice) {
        this.displayOriginalPrice = displayOriginalPrice;
        return this;
      }

      /**
       * Prints every amount in constructor order. The label reads Payment rather than Payment2.
       */
      public String toString() {
        return "OrderDetailVO.Payment.PaymentBuilder(displayTotalPrice=" + this.displayTotalPrice + ", displayShippingFee=" + this.displayShippingFee + ", displayServiceFee=" + this.displayServiceFee + ", displayPerformanceServiceFee=" + this.displayPerformanceServiceFee + ", displaySlaFee=" + this.displaySlaFee + ", displayPriceFee=" + this.displayPriceFee + ", displayDistanceFee=" + this.displayDistanceFee + ", displayTechnicalServiceFee=" + this.displayTechnicalServiceFee + ", displayCampaignFee=" + this.displayCampaignFee + ", displayPackageFee=" + this.displayPackageFee + ", displayDishTotalPrice=" + this.displayDishTotalPrice + ", displayReceivablePrice=" + this.displayReceivablePrice + ", displayOriginalPrice=" + this.displayOriginalPrice + ")";
      }
    }

    /**
     * Prints each amount exactly as stored, with null where unset. The label reads Payment rather
     * than Payment2.
     */
    public String toString() {
      return "OrderDetailVO.Payment(displayTotalPrice=" + this.displayTotalPrice + ", displayShippingFee=" + this.displayShippingFee + ", displayServiceFee=" + this.displayServiceFee + ", displayPerformanceServiceFee=" + this.displayPerformanceServiceFee + ", displaySlaFee=" + this.displaySlaFee + ", displayPriceFee=" + this.displayPriceFee + ", displayDistanceFee=" + this.displayDistanceFee + ", displayTechnicalServiceFee=" + this.displayTechnicalServiceFee + ", displayCampaignFee=" + this.displayCampaignFee + ", displayPackageFee=" + this.displayPackageFee + ", displayDishTotalPrice=" + this.displayDishTotalPrice + ", displayReceivablePrice=" + this.displayReceivablePrice + ", displayOriginalPrice=" + this.displayOriginalPrice + ")";
    }
  }

  /**
   * A second payment layout: three optional amount strings plus two lists of labelled rows,
   * campaignItems and payItems, each row a PaymentV2Item. It has no required field of its own, but
   * OrderDetailVO must receive a non-null PaymentV2 instance.
   */
  public static class PaymentV2 {

    /**
     * 商品总计/小计
     */
    @Nullable
    public String displayDishTotalPrice;

    /**
     * 配送费用
     */
    @Nullable
    public String displayShippingFee;

    /**
     * 原价
     */
    @Nullable
    public String displayOriginalPrice;

    /**
     * 活动减免
     */
    @Nullable
    public List<PaymentV2Item> campaignItems;

    /**
     * 付款信息
     */
    @Nullable
    public List<PaymentV2Item> payItems;

    /**
     * One name and price row for either list. bold is false unless set.
     */
    public static class PaymentV2Item {

      /**
       * 名称
       */
      public String name;

      /**
       * 价格
       */
      public String price;

      /**
       * 是否粗体展示
       */
      public boolean bold;

      /**
       * Package-private. It stores the three values as given, with no check.
       */
      PaymentV2Item(String name, String price, boolean bold) {
        this.name = name;
        this.price = price;
        this.bold = bold;
      }

      /**
       * Starts a row. This is the public entry point because the constructor is package-private.
       */
      public static PaymentV2ItemBuilder builder() {
        return new PaymentV2ItemBuilder();
      }

      /**
       * Collects one row's values. Setters may be called in any order.
       */
      public static class PaymentV2ItemBuilder {
        private String name;
        private String price;
        private boolean bold;

        PaymentV2ItemBuilder() {
        }

        public PaymentV2ItemBuilder setName(String name) {
          this.name = name;
          return this;
        }

        public PaymentV2ItemBuilder setBold(boolean bold) {
          this.bold = bold;
          return this;
        }

        /**
         * Makes a new row on each call. One builder can therefore produce several rows that differ
         * only in setter calls made between builds.
         */
        public PaymentV2Item build() {
          return new PaymentV2Item(name, price, bold);
        }

        public PaymentV2ItemBuilder setPrice(String price) {
          this.price = price;
          return this;
        }

        /**
         * The label reads Item and ItemBuilder rather than the class names.
         */
        public String toString() {
          return "OrderDetailVO.PaymentV2.Item.ItemBuilder(name=" + this.name + ", price=" + this.price + ", bold=" + this.bold + ")";
        }
      }

      public String toString() {
        return "OrderDetailVO.PaymentV2.Item(name=" + this.name + ", price=" + this.price + ", bold=" + this.bold + ")";
      }
    }

    /**
     * Package-private. Both lists are stored by reference, and null is accepted for each.
     */
    PaymentV2(@Nullable String displayDishTotalPrice, @Nullable String displayShippingFee, @Nullable String displayOriginalPrice, @Nullable List<PaymentV2Item> campaignItems, @Nullable List<PaymentV2Item> payItems) {
      this.displayDishTotalPrice = displayDishTotalPrice;
      this.displayShippingFee = displayShippingFee;
      this.displayOriginalPrice = displayOriginalPrice;
      this.campaignItems = campaignItems;
      this.payItems = payItems;
    }

    /**
     * Starts a PaymentV2. This is the public entry point because the constructor is
     * package-private.
     */
    public static PaymentV2Builder builder() {
      return new PaymentV2Builder();
    }

    /**
     * Collects the amounts and the two row lists. A list set here is shared with every PaymentV2
     * built afterwards.
     */
    public static class PaymentV2Builder {
      private String displayDishTotalPrice;
      private String displayShippingFee;
      private String displayOriginalPrice;
      private List<OrderDetailVO.PaymentV2.PaymentV2Item> campaignItems;
      private List<OrderDetailVO.PaymentV2.PaymentV2Item> payItems;

      PaymentV2Builder() {
      }

      public PaymentV2Builder setDisplayDishTotalPrice(String displayDishTotalPrice) {
        this.displayDishTotalPrice = displayDishTotalPrice;
        return this;
      }

      public PaymentV2Builder setCampaignItems(List<OrderDetailVO.PaymentV2.PaymentV2Item> campaignItems) {
        this.campaignItems = campaignItems;
        return this;
      }

      /**
       * No field is required, so this never throws. Unset lists build as null rather than empty.
       */
      public PaymentV2 build() {
        return new PaymentV2(displayDishTotalPrice, displayShippingFee, displayOriginalPrice, campaignItems, payItems);
      }

      public PaymentV2Builder setPayItems(List<OrderDetailVO.PaymentV2.PaymentV2Item> payItems) {
        this.payItems = payItems;
        return this;
      }

      public PaymentV2Builder setDisplayShippingFee(String displayShippingFee) {
        this.displayShippingFee = displayShippingFee;
        return this;
      }

      public PaymentV2Builder setDisplayOriginalPrice(String displayOriginalPrice) {
        this.displayOriginalPrice = displayOriginalPrice;
        return this;
      }

      public String toString() {
        return "OrderDetailVO.PaymentV2.PaymentV2Builder(displayDishTotalPrice=" + this.displayDishTotalPrice + ", displayShippingFee=" + this.displayShippingFee + ", displayOriginalPrice=" + this.displayOriginalPrice + ", campaignItems=" + this.campaignItems + ", payItems=" + this.payItems + ")";
      }
    }

    /**
     * Prints both row lists through each row's own toString.
     */
    public String toString() {
      return "OrderDetailVO.PaymentV2(displayDishTotalPrice=" + this.displayDishTotalPrice + ", displayShippingFee=" + this.displayShippingFee + ", displayOriginalPrice=" + this.displayOriginalPrice + ", campaignItems=" + this.campaignItems + ", payItems=" + this.payItems + ")";
    }
  }

  /**
   * Refund record. Its constructor checks nothing. refundDishes and lastRefundDetails hold
   * DishInfo items, which were validated when they were built.
   */
  public static class Refund {

    /**
     * Status as an enum, held next to the displayRefundStatus text. The two are set separately and
     * are not kept in step.
     */
    public WmRefundStatusEnum refundStatus;

    /**
     * Optional refund kind as a WmRefundTypeEnum, with no null check.
     */
    public WmRefundTypeEnum type;

    /**
     * 退款总金额
     */
    @Nullable
    public String displayTotalInfo;

    /**
     * Optional text. It is null unless setOperatorName was called.
     */
    @Nullable
    public String operatorName;

    /**
     * Set through setDisplayApplyTime. It is not annotated, but nothing rejects null.
     */
    public String displayApplyTime;

    /**
     * Optional. It is null unless set.
     */
    @Nullable
    public String displayRefundTime;
    /**
     * Held as text next to displayTotalInfo. The two have separate setters and are not derived
     * from each other.
     */
    public String displayPrice;

    /**
     * Optional text. It is null unless setDisplayPath was called.
     */
    @Nullable
    public String displayPath;

    /**
     * 状态
     */
    public String displayRefundStatus;

    /**
     * 原因
     */
    public String reason;

    /**
     * 退款菜品列表
     */
    @Nullable
    public List<Dish.DishInfo> refundDishes;

    /**
     * 上次售后明细列表
     */
    @Nullable
    public List<Dish.DishInfo> lastRefundDetails;

    /**
     * Package-private. It assigns all twelve values as given, and both dish lists are shared with
     * the caller.
     */
    Refund(WmRefundStatusEnum refundStatus, WmRefundTypeEnum type, @Nullable String displayTotalInfo, @Nullable String operatorName, String displayApplyTime, @Nullable String displayRefundTime, String displayPrice, @Nullable String displayPath, String displayRefundStatus, String reason, @Nullable List<Dish.DishInfo> refundDishes, @Nullable List<Dish.DishInfo> lastRefundDetails) {
      this.refundStatus = refundStatus;
      this.type = type;
      this.displayTotalInfo = displayTotalInfo;
      this.operatorName = operatorName;
      this.displayApplyTime = displayApplyTime;
      this.displayRefundTime = displayRefundTime;
      this.displayPrice = displayPrice;
      this.displayPath = displayPath;
      this.displayRefundStatus = displayRefundStatus;
      this.reason = reason;
      this.refundDishes = refundDishes;
      this.lastRefundDetails = lastRefundDetails;
    }

    /**
     * Starts a Refund. This is the public entry point because the constructor is package-private.
     */
    public static RefundBuilder builder() {
      return new RefundBuilder();
    }

    /**
     * Collects refund values. Unset fields build as null.
     */
    public static class RefundBuilder {
      private WmRefundStatusEnum refundStatus;
      private WmRefundTypeEnum type;
      private String displayTotalInfo;
      private String operatorName;
      private String displayApplyTime;
      private String displayRefundTime;
      private String displayPrice;
      private String displayPath;
      private String displayRefundStatus;
      private String reason;
      private List<Dish.DishInfo> refundDishes;
      private List<Dish.DishInfo> lastRefundDetails;

      RefundBuilder() {
      }

      public RefundBuilder setRefundStatus(WmRefundStatusEnum refundStatus) {
        this.refundStatus = refundStatus;
        return this;
      }

      public RefundBuilder setType(WmRefundTypeEnum type) {
        this.type = type;
        return this;
      }

      public RefundBuilder setDisplayTotalInfo(String displayTotalInfo) {
        this.displayTotalInfo = displayTotalInfo;
        return this;
      }

      public RefundBuilder setRefundDishes(List<Dish.DishInfo> refundDishes) {
        this.refundDishes = refundDishes;
        return this;
      }

      /**
       * No field is required, so this never throws.
       */
      public Refund build() {
        return new Refund(refundStatus, type, displayTotalInfo, operatorName, displayApplyTime, displayRefundTime,
            displayPrice, displayPath, displayRefundStatus, reason, refundDishes, lastRefundDetails);
      }

      public RefundBuilder setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
      }

      public RefundBuilder setLastRefundDetails(List<Dish.DishInfo> lastRefundDetails) {
        this.lastRefundDetails = lastRefundDetails;
        return this;
      }

      public RefundBuilder setDisplayApplyTime(String displayApplyTime) {
        this.displayApplyTime = displayApplyTime;
        return this;
      }

      public RefundBuilder setDisplayRefundTime(String displayRefundTime) {
        this.displayRefundTime = displayRefundTime;
        return this;
      }

      public RefundBuilder setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
        return this;
      }

      public RefundBuilder setDisplayPath(String displayPath) {
        this.displayPath = displayPath;
        return this;
      }

      public RefundBuilder setDisplayRefundStatus(String displayRefundStatus) {
        this.displayRefundStatus = displayRefundStatus;
        return this;
      }

      public RefundBuilder setReason(String reason) {
        this.reason = reason;
        return this;
      }

      /**
       * Prints both dish lists in full through DishInfo.toString.
       */
      public String toString() {
        return "OrderDetailVO.Refund.RefundBuilder(refundStatus=" + this.refundStatus + ", type=" + this.type + ", displayTotalInfo=" + this.displayTotalInfo + ", operatorName=" + this.operatorName + ", displayApplyTime=" + this.displayApplyTime + ", displayRefundTime=" + this.displayRefundTime + ", displayPrice=" + this.displayPrice + ", displayPath=" + this.displayPath + ", displayRefundStatus=" + this.displayRefundStatus + ", reason=" + this.reason + ", refundDishes=" + this.refundDishes + ", lastRefundDetails=" + this.lastRefundDetails + ")";
      }
    }

    /**
     * Prints both dish lists in full, so the output grows with the number of refunded items.
     */
    public String toString() {
      return "OrderDetailVO.Refund(refundStatus=" + this.refundStatus + ", type=" + this.type + ", displayTotalInfo=" + this.displayTotalInfo + ", operatorName=" + this.operatorName + ", displayApplyTime=" + this.displayApplyTime + ", displayRefundTime=" + this.displayRefundTime + ", displayPrice=" + this.displayPrice + ", displayPath=" + this.displayPath + ", displayRefundStatus=" + this.displayRefundStatus + ", reason=" + this.reason + ", refundDishes=" + this.refundDishes + ", lastRefundDetails=" + this.lastRefundDetails + ")";
    }
  }

  /**
   * Cancellation record. Its status uses WmRefundStatusEnum, the same type as Refund.refundStatus.
   * The constructor checks nothing.
   */
  public static class Cancel {

    /**
     * 退款状态，参考{@link WmRefundStatusEnum}
     */
    public WmRefundStatusEnum cancelStatus;
    /**
     * 取消人
     */
    @Nullable
    public String cancelerName;
    /**
     * 取消时间
     */
    @Nullable
    public String displayCancelTime;
    /**
     * 取消原因
     */
    @Nullable
    public String reason;

    /**
     * 操作时间
     */
    @Nullable
    public String displayOperateTime;

    /**
     * Text status, set separately from cancelStatus and not tied to it. It is not annotated, but
     * it stays null when the builder never sets it.
     */
    public String displayOperateStatus;

    /**
     * 取消菜品列表
     */
    @Nullable
    public List<Dish.DishInfo> cancelDishes;

    /**
     * Package-private. It assigns every value as given, and cancelDishes is shared with the
     * caller.
     */
    Cancel(WmRefundStatusEnum cancelStatus, @Nullable String cancelerName, @Nullable String displayCancelTime, @Nullable String reason, @Nullable String displayOperateTime, String displayOperateStatus, @Nullable List<Dish.DishInfo> cancelDishes) {
      this.cancelStatus = cancelStatus;
      this.cancelerName = cancelerName;
      this.displayCancelTime = displayCancelTime;
      this.reason = reason;
      this.displayOperateTime = displayOperateTime;
      this.displayOperateStatus = displayOperateStatus;
      this.cancelDishes = cancelDishes;
    }

    /**
     * Starts a Cancel. This is the public entry point because the constructor is package-private.
     */
    public static CancelBuilder builder() {
      return new CancelBuilder();
    }

    /**
     * Collects cancellation values. Unset fields build as null.
     */
    public static class CancelBuilder {
      private WmRefundStatusEnum cancelStatus;
      private String cancelerName;
      private String displayCancelTime;
      private String reason;
      private String displayOperateTime;
      private String displayOperateStatus;
      private List<Dish.DishInfo> cancelDishes;

      CancelBuilder() {
      }

      public CancelBuilder setCancelStatus(WmRefundStatusEnum cancelStatus) {
        this.cancelStatus = cancelStatus;
        return this;
      }

      public CancelBuilder setCancelerName(String cancelerName) {
        this.cancelerName = cancelerName;
        return this;
      }

      public CancelBuilder setCancelDishes(List<Dish.DishInfo> cancelDishes) {
        this.cancelDishes = cancelDishes;
        return this;
      }

      /**
       * No field is required, so this never throws.
       */
      public Cancel build() {
        return new Cancel(cancelStatus, cancelerName, displayCancelTime, reason, displayOperateTime, displayOperateStatus, cancelDishes);
      }

      public CancelBuilder setDisplayCancelTime(String displayCancelTime) {
        this.displayCancelTime = displayCancelTime;
        return this;
      }

      public CancelBuilder setReason(String reason) {
        this.reason = reason;
        return this;
      }

      public CancelBuilder setDisplayOperateTime(String displayOperateTime) {
        this.displayOperateTime = displayOperateTime;
        return this;
      }

      public CancelBuilder setDisplayOperateStatus(String displayOperateStatus) {
        this.displayOperateStatus = displayOperateStatus;
        return this;
      }

      public String toString() {
        return "OrderDetailVO.Cancel.CancelBuilder(cancelStatus=" + this.cancelStatus + ", cancelerName=" + this.cancelerName + ", displayCancelTime=" + this.displayCancelTime + ", reason=" + this.reason + ", displayOperateTime=" + this.displayOperateTime + ", displayOperateStatus=" + this.displayOperateStatus + ", cancelDishes=" + this.cancelDishes + ")";
      }
    }

    /**
     * Prints cancelDishes in full through DishInfo.toString.
     */
    public String toString() {
      return "OrderDetailVO.Cancel(cancelStatus=" + this.cancelStatus + ", cancelerName=" + this.cancelerName + ", displayCancelTime=" + this.displayCancelTime + ", reason=" + this.reason + ", displayOperateTime=" + this.displayOperateTime + ", displayOperateStatus=" + this.displayOperateStatus + ", cancelDishes=" + this.cancelDishes + ")";
    }
  }

  /**
   * Member data as three optional display strings. The builder is named MemberBuilder, and the
   * printed label says Member rather than Member2.
   */
  public static class Member2 {

    @Nullable
    public String name;
    @Nullable
    public String displayPhone;
    @Nullable
    public String displayCardNo;

    /**
     * Package-private. It stores the three strings with no check.
     */
    Member2(@Nullable String name, @Nullable String displayPhone, @Nullable String displayCardNo) {
      this.name = name;
      this.displayPhone = displayPhone;
      this.displayCardNo = displayCardNo;
    }

    /**
     * Starts a Member2. This is the public entry point because the constructor is package-private.
     */
    public static MemberBuilder builder() {
      return new MemberBuilder();
    }

    public static class MemberBuilder {
      private String name;
      private String displayPhone;
      private String displayCardNo;

      MemberBuilder() {
      }

      public MemberBuilder setName(String name) {
        this.name = name;
        return this;
      }

      /**
       * Never throws. An empty builder gives three null fields.
       */
      public Member2 build() {
        return new Member2(name, displayPhone, displayCardNo);
      }

      public MemberBuilder setDisplayPhone(String displayPhone) {
        this.displayPhone = displayPhone;
        return this;
      }

      public MemberBuilder setDisplayCardNo(String displayCardNo) {
        this.displayCardNo = displayCardNo;
        return this;
      }

      public String toString() {
        return "OrderDetailVO.Member.MemberBuilder(name=" + this.name + ", displayPhone=" + this.displayPhone + ", displayCardNo=" + this.displayCardNo + ")";
      }
    }

    public String toString() {
      return "OrderDetailVO.Member(name=" + this.name + ", displayPhone=" + this.displayPhone + ", displayCardNo=" + this.displayCardNo + ")";
    }
  }

  /**
   * 反结账相关信息
   */
  public static class ReverseRefund {
    /**
     * Transfer objects stored by reference rather than converted into view types. Null and empty
     * lists are both accepted.
     */
    public List<OrderDetailTO.WmOrderReverseRefundTO> infos;

    /**
     * Package-private. It stores the list as given.
     */
    ReverseRefund(List<OrderDetailTO.WmOrderReverseRefundTO> infos) {
      this.infos = infos;
    }

    /**
     * Starts a ReverseRefund. This is the public entry point because the constructor is
     * package-private.
     */
    public static ReverseRefundBuilder builder() {
      return new ReverseRefundBuilder();
    }

    public static class ReverseRefundBuilder {
      private List<OrderDetailTO.WmOrderReverseRefundTO> infos;

      ReverseRefundBuilder() {
      }

      public ReverseRefundBuilder setInfos(List<OrderDetailTO.WmOrderReverseRefundTO> infos) {
        this.infos = infos;
        return this;
      }

      /**
       * Never throws, and the list is passed on unchanged.
       */
      public ReverseRefund build() {
        return new ReverseRefund(infos);
      }

      public String toString() {
        return "OrderDetailVO.ReverseRefund.ReverseRefundBuilder(infos=" + this.infos + ")";
      }
    }

    public String toString() {
      return "OrderDetailVO.ReverseRefund(infos=" + this.infos + ")";
    }
  }

  /**
   * Package-private. It checks six parts in order: header, dish, delivery, payment, paymentV2,
   * reportData. The first null one is named in the NullPointerException; for example, a builder
   * given everything except payment and reportData fails with "payment". All checks finish before
   * any field is assigned.
   */
  OrderDetailVO(@NonNull Header2 header, @NonNull Dish dish, @NonNull Delivery delivery, @NonNull Payment2 payment, @NonNull PaymentV2 paymentV2, @Nullable Cancel cancel, @Nullable Refund refund, @Nullable Member2 member, @NonNull Map<String, Object> reportData, ReverseRefund reverseRefund) {
    if (header == null)
      throw new NullPointerException("header");
    if (dish == null)
      throw new NullPointerException("dish");
    if (delivery == null)
      throw new NullPointerException("delivery");
    if (payment == null)
      throw new NullPointerException("payment");
    if (paymentV2 == null)
      throw new NullPointerException("paymentV2");
    if (reportData == null)
      throw new NullPointerException("reportData");
    // Parts are stored by reference. The fields are public and non-final, so the non-null rule is
    // enforced only here at construction, not on later assignments.
    this.header = header;
    this.dish = dish;
    this.delivery = delivery;
    this.payment = payment;
    this.paymentV2 = paymentV2;
    // The four optional parts are assigned without checks and may be null.
    this.cancel = cancel;
    this.refund = refund;
    this.member = member;
    this.reportData = reportData;
    this.reverseRefund = reverseRefund;
  }

  /**
   * Starts the root object. This is the public entry point because the constructor is
   * package-private.
   */
  public static OrderDetailVOBuilder builder() {
    return new OrderDetailVOBuilder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Nothing is validated
   * until build().
   */
  public static class OrderDetailVOBuilder {
    private Header2 header;
    private Dish dish;
    private Delivery delivery;
    private Payment2 payment;
    private PaymentV2 paymentV2;
    private Cancel cancel;
    private Refund refund;
    private Member2 member;
    private Map<String, Object> reportData;
    private ReverseRefund reverseRefund;

    OrderDetailVOBuilder() {
    }

    public OrderDetailVOBuilder setCancel(Cancel cancel) {
      this.cancel = cancel;
      return this;
    }

    public OrderDetailVOBuilder setDelivery(Delivery delivery) {
      this.delivery = delivery;
      return this;
    }

    public OrderDetailVOBuilder setDish(Dish dish) {
      this.dish = dish;
      return this;
    }

    public OrderDetailVOBuilder setHeader(Header2 header) {
      this.header = header;
      return this;
    }

    public OrderDetailVOBuilder setMember(Member2 member) {
      this.member = member;
      return this;
    }

    public OrderDetailVOBuilder setPayment(Payment2 payment) {
      this.payment = payment;
      return this;
    }

    public OrderDetailVOBuilder setPaymentV2(PaymentV2 paymentV2) {
      this.paymentV2 = paymentV2;
      return this;
    }

    public OrderDetailVOBuilder setRefund(Refund refund) {
      this.refund = refund;
      return this;
    }

    public OrderDetailVOBuilder setReverseRefund(ReverseRefund reverseRefund) {
      this.reverseRefund = reverseRefund;
      return this;
    }

    /**
     * Required. When there is nothing to report, pass an empty map rather than skipping this call,
     * or build() throws with the message "reportData".
     */
    public OrderDetailVOBuilder setReportData(Map<String, Object> reportData) {
      this.reportData = reportData;
      return this;
    }

    /**
     * Creates a new OrderDetailVO on each call and throws NullPointerException when any of the six
     * required parts is still null. Parts are shared between objects built from the same builder.
     */
    public OrderDetailVO build() {
      return new OrderDetailVO(header, dish, delivery, payment, paymentV2, cancel, refund, member, reportData,
          reverseRefund);
    }

    /**
     * Expands every part through its own toString, so one call prints the whole nested structure.
     */
    public String toString() {
      return "OrderDetailVO.OrderDetailVOBuilder(header=" + this.header + ", dish=" + this.dish + ", delivery=" + this.delivery + ", payment=" + this.payment + ", paymentV2=" + this.paymentV2 + ", cancel=" + this.cancel + ", refund=" + this.refund + ", member=" + this.member + ", reportData=" + this.reportData + ", reverseRefund=" + this.reverseRefund + ")";
    }
  }

  /**
   * Delegates to each part's toString, and optional parts that are null print as "null". Header
   * text appears without the three fields written after Header2 is built.
   */
  @Override
  public String toString() {
    return "OrderDetailVO(header=" + this.header + ", dish=" + this.dish + ", delivery=" + this.delivery + ", payment="
        + this.payment + ", paymentV2=" + this.paymentV2 + ", cancel=" + this.cancel + ", refund=" + this.refund
        + ", member=" + this.member
        + ", reportData=" + this.reportData + ", reverseRefund=" + this.reverseRefund + ")";
  }
}
