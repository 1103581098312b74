/*
 * Holds the result of placing an order as a Thrift struct with nine fields: an order, checkout and
 * kitchen print flags, a per-item kitchen print list, force and success flags, a list of failed
 * goods, a name string and a group check flag. Values come in through the fluent setters, the
 * all-fields constructor, setFieldValue or one of two wire readers, and go out through getters or
 * the matching writers. read and write choose the standard or tuple scheme from the protocol
 * through the static schemes map. The five primitive fields record presence in a shared BitSet,
 * and the four object fields count as present when they are non-null. The standard writer always
 * emits the primitives, while the tuple writer emits only fields marked present, after a nine-bit
 * presence mask.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintKitchenOperateTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implementing TBase lets generic Thrift code read, write, copy, compare and reflect over the
 * fields through _Fields. Java serialization is routed through Thrift's compact protocol in
 * writeObject and readObject.
 */
@TypeDoc(description ="预订单下单——店内订单详情", category = TypeCategory.STRUCT,
    name = "ReservationOrderingResp")
public class ReservationOrderingResp implements org.apache.thrift.TBase<ReservationOrderingResp, ReservationOrderingResp._Fields>, java.io.Serializable, Cloneable {
  /**
   * This descriptor is passed to writeStructBegin by the standard writer. The tuple writer never
   * uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationOrderingResp");

  /**
   * Each descriptor pairs a wire name with a type code and a field id. These ids must match the
   * cases in findByThriftId and in the standard reader's switch.
   */
  private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  private static final org.apache.thrift.protocol.TField PRINT_CHECKOUT_FIELD_DESC = new org.apache.thrift.protocol.TField("printCheckout", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField PRINT_ORDER_KITCHEN_FIELD_DESC = new org.apache.thrift.protocol.TField("printOrderKitchen", org.apache.thrift.protocol.TType.I32, (short)3);
  /**
   * The ids go from 3 straight to 5. No field uses id 4, so a field 4 arriving from the wire is
   * skipped by the standard reader.
   */
  private static final org.apache.thrift.protocol.TField ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPrintKitchenOperateTOs", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField FORCE_OPERATE_FIELD_DESC = new org.apache.thrift.protocol.TField("forceOperate", org.apache.thrift.protocol.TType.BOOL, (short)6);
  private static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField ERR_GOODS_FIELD_DESC = new org.apache.thrift.protocol.TField("errGoods", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField ABNORMAL_MEAL_STANDARD_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("abnormalMealStandardName", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField VALID_METHOD_SIDE_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("validMethodSideGroup", org.apache.thrift.protocol.TType.BOOL, (short)10);

  /**
   * Maps a protocol's scheme class to the factory used by read and write. If a protocol's
   * getScheme returns any other class, schemes.get yields null and the call fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReservationOrderingRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReservationOrderingRespTupleSchemeFactory());
  }

  /**
   * Object fields have no isset bit. A null reference means absent, so assigning null to this
   * field unsets it.
   */
  @FieldDoc(
      description = "订单信息", name = "order",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public Order order;
  @FieldDoc(
      description = "是否打印结账单", name = "printCheckout",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean printCheckout;
  /**
   * The value is not range-checked anywhere in this class. clear() and the no-arg constructor
   * leave it at 0, which is neither of the values listed in its FieldDoc.
   */
  @FieldDoc(
      description = "是否打印厨房制作单 1：是 2：否", name = "printOrderKitchen",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public int printOrderKitchen;
  /**
   * The setter stores the caller's list by reference, and addToOrderPrintKitchenOperateTOs appends
   * into it. Later changes made through either reference are therefore shared.
   */
  @FieldDoc(
      description = "菜品维度是否打印厨房制作单", name = "orderPrintKitchenOperateTOs",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs;
  @FieldDoc(
      description = "菜品信息不存在是否强制下单 true：是 false：否", name = "forceOperate",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean forceOperate;
  /**
   * Like the other booleans, this field stays false with its isset bit clear until a setter, the
   * full constructor or a reader assigns it.
   */
  @FieldDoc(
      description = "是否下单成功", name = "success",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean success;
  /**
   * Filled by the server side or by a reader. As with the other list field, the setter keeps the
   * list reference it is given.
   */
  @FieldDoc(
      description = "异常菜品信息", name = "errGoods",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public List<OrderGoods> errGoods;
  @FieldDoc(
      description = "异常的宴会菜单名称", name = "abnormalMealStandardName",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public String abnormalMealStandardName;
  @FieldDoc(
      description = "做法加料分组校验是否通过 true：是 false：否", name = "validMethodSideGroup",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
  public boolean validMethodSideGroup;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the wire name. The standard scheme writes the id, while
     * the tuple scheme uses the field's position 0 to 8 in its own bit mask, not the id.
     */
    ORDER((short)1, "order"),
    PRINT_CHECKOUT((short)2, "printCheckout"),
    PRINT_ORDER_KITCHEN((short)3, "printOrderKitchen"),
    ORDER_PRINT_KITCHEN_OPERATE_TOS((short)5, "orderPrintKitchenOperateTOs"),
    FORCE_OPERATE((short)6, "forceOperate"),
    SUCCESS((short)7, "success"),
    ERR_GOODS((short)8, "errGoods"),
    ABNORMAL_MEAL_STANDARD_NAME((short)9, "abnormalMealStandardName"),
    VALID_METHOD_SIDE_GROUP((short)10, "validMethodSideGroup");

    /**
     * Filled once in the static block below from getFieldName. findByName therefore matches the
     * exact wire names such as "errGoods", case-sensitive, and an unknown or null name gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside the nine listed fall through to default and return null. This includes 4, 0
      // and negative ids.
      switch(fieldId) {
        case 1: // ORDER
          return ORDER;
        case 2: // PRINT_CHECKOUT
          return PRINT_CHECKOUT;
        case 3: // PRINT_ORDER_KITCHEN
          return PRINT_ORDER_KITCHEN;
        case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
          return ORDER_PRINT_KITCHEN_OPERATE_TOS;
        case 6: // FORCE_OPERATE
          return FORCE_OPERATE;
        case 7: // SUCCESS
          return SUCCESS;
        case 8: // ERR_GOODS
          return ERR_GOODS;
        case 9: // ABNORMAL_MEAL_STANDARD_NAME
          return ABNORMAL_MEAL_STANDARD_NAME;
        case 10: // VALID_METHOD_SIDE_GROUP
          return VALID_METHOD_SIDE_GROUP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: for fieldId 4, findByThriftId returns null, so this throws
      // IllegalArgumentException with the message "Field 4 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant. They back getThriftFieldId and getFieldName, which
     * Thrift's generic code uses to map between ids, names and constants.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __PRINTCHECKOUT_ISSET_ID = 0;
  /**
   * These are the bit positions in __isset_bit_vector for the five primitive fields. They must
   * stay distinct; they fit the initial BitSet size of 5, though a BitSet grows if a larger index
   * is used.
   */
  private static final int __PRINTORDERKITCHEN_ISSET_ID = 1;
  private static final int __FORCEOPERATE_ISSET_ID = 2;
  private static final int __SUCCESS_ISSET_ID = 3;
  private static final int __VALIDMETHODSIDEGROUP_ISSET_ID = 4;
  /**
   * Primitives can't hold null, so presence for the five primitive fields is recorded here. A
   * false or 0 value with its bit set means an explicit value, while a clear bit means absent.
   */
  private BitSet __isset_bit_vector = new BitSet(5);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in _Fields declaration order. Every field is registered with
    // DEFAULT requiredness, which is why validate() has nothing to enforce.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Order.class)));
    tmpMap.put(_Fields.PRINT_CHECKOUT, new FieldMetaData("printCheckout", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PRINT_ORDER_KITCHEN, new FieldMetaData("printOrderKitchen", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_PRINT_KITCHEN_OPERATE_TOS, new FieldMetaData("orderPrintKitchenOperateTOs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPrintKitchenOperateTO.class))));
    tmpMap.put(_Fields.FORCE_OPERATE, new FieldMetaData("forceOperate", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ERR_GOODS, new FieldMetaData("errGoods", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderGoods.class))));
    tmpMap.put(_Fields.ABNORMAL_MEAL_STANDARD_NAME, new FieldMetaData("abnormalMealStandardName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VALID_METHOD_SIDE_GROUP, new FieldMetaData("validMethodSideGroup", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // The map is made unmodifiable before it is published. It is then registered with
    // FieldMetaData so Thrift's reflection helpers can find this struct's field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReservationOrderingResp.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every isset bit clear, so all nine fields read as unset
   * until they are assigned.
   */
  public ReservationOrderingResp() {
  }

  /**
   * Marks all five primitive isset bits, so a struct built here always sends every primitive in
   * the tuple scheme, even when the value is false or 0. Object arguments are stored by reference,
   * and a null argument simply leaves that field unset.
   */
  public ReservationOrderingResp(
    Order order,
    boolean printCheckout,
    int printOrderKitchen,
    List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs,
    boolean forceOperate,
    boolean success,
    List<OrderGoods> errGoods,
    String abnormalMealStandardName,
    boolean validMethodSideGroup)
  {
    // Delegating to the no-arg constructor runs first, so the isset BitSet exists before the
    // setXIsSet calls below.
    this();
    this.order = order;
    this.printCheckout = printCheckout;
    setPrintCheckoutIsSet(true);
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
    this.forceOperate = forceOperate;
    setForceOperateIsSet(true);
    this.success = success;
    setSuccessIsSet(true);
    this.errGoods = errGoods;
    this.abnormalMealStandardName = abnormalMealStandardName;
    this.validMethodSideGroup = validMethodSideGroup;
    setValidMethodSideGroupIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationOrderingResp(ReservationOrderingResp other) {
    // Copies the other struct's presence bits exactly. A primitive that was unset there stays
    // unset here, even though its value is still copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The Order is copied through its own copy constructor. A null order in other leaves this one
    // null.
    if (other.isSetOrder()) {
      this.order = new Order(other.order);
    }
    this.printCheckout = other.printCheckout;
    this.printOrderKitchen = other.printOrderKitchen;
    if (other.isSetOrderPrintKitchenOperateTOs()) {
      // Each element is copied with its copy constructor into a new ArrayList. Changes to the
      // copy's list or to its elements then don't reach other.
      List<OrderPrintKitchenOperateTO> __this__orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
      for (OrderPrintKitchenOperateTO other_element : other.orderPrintKitchenOperateTOs) {
        __this__orderPrintKitchenOperateTOs.add(new OrderPrintKitchenOperateTO(other_element));
      }
      this.orderPrintKitchenOperateTOs = __this__orderPrintKitchenOperateTOs;
    }
    this.forceOperate = other.forceOperate;
    this.success = other.success;
    if (other.isSetErrGoods()) {
      List<OrderGoods> __this__errGoods = new ArrayList<OrderGoods>();
      for (OrderGoods other_element : other.errGoods) {
        __this__errGoods.add(new OrderGoods(other_element));
      }
      this.errGoods = __this__errGoods;
    }
    // Strings are immutable, so sharing the reference is enough for a deep copy.
    if (other.isSetAbnormalMealStandardName()) {
      this.abnormalMealStandardName = other.abnormalMealStandardName;
    }
    this.validMethodSideGroup = other.validMethodSideGroup;
  }

  @Override
  public ReservationOrderingResp deepCopy() {
    // Delegates to the copy constructor. The result has its own Order and lists, equal values and
    // the same presence bits.
    return new ReservationOrderingResp(this);
  }

  @Override
  public void clear() {
    // Resets each field to its Java default and clears every isset bit. This is the same state the
    // no-arg constructor produces.
    this.order = null;
    setPrintCheckoutIsSet(false);
    this.printCheckout = false;
    setPrintOrderKitchenIsSet(false);
    this.printOrderKitchen = 0;
    this.orderPrintKitchenOperateTOs = null;
    setForceOperateIsSet(false);
    this.forceOperate = false;
    setSuccessIsSet(false);
    this.success = false;
    this.errGoods = null;
    this.abnormalMealStandardName = null;
    setValidMethodSideGroupIsSet(false);
    this.validMethodSideGroup = false;
  }

  public Order getOrder() {
    return this.order;
  }

  /**
   * Stores the reference as given. Passing null has the same effect as unsetOrder().
   */
  public ReservationOrderingResp setOrder(Order order) {
    this.order = order;
    return this;
  }

  public void unsetOrder() {
    this.order = null;
  }

  /** Returns true if field order is set (has been assigned a value) and false otherwise */
  public boolean isSetOrder() {
    return this.order != null;
  }

  /**
   * Only false has an effect, which is to null the order. true does nothing, because an object
   * field is present exactly when it is non-null.
   */
  public void setOrderIsSet(boolean value) {
    if (!value) {
      this.order = null;
    }
  }

  public boolean isPrintCheckout() {
    return this.printCheckout;
  }

  /**
   * Assigning the value also sets its isset bit, which is what makes the tuple writer include it.
   */
  public ReservationOrderingResp setPrintCheckout(boolean printCheckout) {
    this.printCheckout = printCheckout;
    setPrintCheckoutIsSet(true);
    return this;
  }

  /**
   * Only clears the bit. The stored boolean keeps its old value, which the getter, equals,
   * toString and the standard writer still see.
   */
  public void unsetPrintCheckout() {
    __isset_bit_vector.clear(__PRINTCHECKOUT_ISSET_ID);
  }

  /** Returns true if field printCheckout is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintCheckout() {
    return __isset_bit_vector.get(__PRINTCHECKOUT_ISSET_ID);
  }

  public void setPrintCheckoutIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTCHECKOUT_ISSET_ID, value);
  }

  public int getPrintOrderKitchen() {
    return this.printOrderKitchen;
  }

  /**
   * Sets the value and the bit at index 1 together. A later unsetPrintOrderKitchen() clears only
   * the bit.
   */
  public ReservationOrderingResp setPrintOrderKitchen(int printOrderKitchen) {
    this.printOrderKitchen = printOrderKitchen;
    setPrintOrderKitchenIsSet(true);
    return this;
  }

  public void unsetPrintOrderKitchen() {
    __isset_bit_vector.clear(__PRINTORDERKITCHEN_ISSET_ID);
  }

  /** Returns true if field printOrderKitchen is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintOrderKitchen() {
    return __isset_bit_vector.get(__PRINTORDERKITCHEN_ISSET_ID);
  }

  public void setPrintOrderKitchenIsSet(boolean value) {
    __isset_bit_vector.set(__PRINTORDERKITCHEN_ISSET_ID, value);
  }

  public int getOrderPrintKitchenOperateTOsSize() {
    // Returns 0 for a null list, so size alone can't tell a null list from an empty one.
    return (this.orderPrintKitchenOperateTOs == null) ? 0 : this.orderPrintKitchenOperateTOs.size();
  }

  public java.util.Iterator<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOsIterator() {
    // Returns null, not an empty iterator, when the list is null. Callers must check for null
    // before looping.
    return (this.orderPrintKitchenOperateTOs == null) ? null : this.orderPrintKitchenOperateTOs.iterator();
  }

  public void addToOrderPrintKitchenOperateTOs(OrderPrintKitchenOperateTO elem) {
    // Creates the list lazily, so the first add also makes the field count as set for isSet and
    // both writers.
    if (this.orderPrintKitchenOperateTOs == null) {
      this.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
    }
    this.orderPrintKitchenOperateTOs.add(elem);
  }

  public List<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOs() {
    return this.orderPrintKitchenOperateTOs;
  }

  public ReservationOrderingResp setOrderPrintKitchenOperateTOs(List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs) {
    // Keeps the caller's list itself rather than a copy. A null argument unsets the field.
    this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
    return this;
  }

  public void unsetOrderPrintKitchenOperateTOs() {
    this.orderPrintKitchenOperateTOs = null;
  }

  /** Returns true if field orderPrintKitchenOperateTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderPrintKitchenOperateTOs() {
    return this.orderPrintKitchenOperateTOs != null;
  }

  /**
   * Only false has an effect. Presence of the list is simply a non-null reference.
   */
  public void setOrderPrintKitchenOperateTOsIsSet(boolean value) {
    if (!value) {
      this.orderPrintKitchenOperateTOs = null;
    }
  }

  public boolean isForceOperate() {
    return this.forceOperate;
  }

  public ReservationOrderingResp setForceOperate(boolean forceOperate) {
    this.forceOperate = forceOperate;
    setForceOperateIsSet(true);
    return this;
  }

  public void unsetForceOperate() {
    __isset_bit_vector.clear(__FORCEOPERATE_ISSET_ID);
  }

  /** Returns true if field forceOperate is set (has been assigned a value) and false otherwise */
  public boolean isSetForceOperate() {
    // Reads the bit at index 2. isForceOperate() returns the stored value whether or not this bit
    // is set.
    return __isset_bit_vector.get(__FORCEOPERATE_ISSET_ID);
  }

  public void setForceOperateIsSet(boolean value) {
    __isset_bit_vector.set(__FORCEOPERATE_ISSET_ID, value);
  }

  public boolean isSuccess() {
    return this.success;
  }

  public ReservationOrderingResp setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void unsetSuccess() {
    __isset_bit_vector.clear(__SUCCESS_ISSET_ID);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    // A false success with this bit set is treated differently from an unset success by the tuple
    // writer and by compareTo. equals, by contrast, compares only the values.
    return __isset_bit_vector.get(__SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bit_vector.set(__SUCCESS_ISSET_ID, value);
  }

  public int getErrGoodsSize() {
    // Returns 0 for a null list, the same way as the other size accessor.
    return (this.errGoods == null) ? 0 : this.errGoods.size();
  }

  public java.util.Iterator<OrderGoods> getErrGoodsIterator() {
    return (this.errGoods == null) ? null : this.errGoods.iterator();
  }

  /**
   * The first call creates the list, so the field then counts as present.
   */
  public void addToErrGoods(OrderGoods elem) {
    if (this.errGoods == null) {
      this.errGoods = new ArrayList<OrderGoods>();
    }
    this.errGoods.add(elem);
  }

  public List<OrderGoods> getErrGoods() {
    return this.errGoods;
  }

  public ReservationOrderingResp setErrGoods(List<OrderGoods> errGoods) {
    // Stores the list reference without copying it.
    this.errGoods = errGoods;
    return this;
  }

  public void unsetErrGoods() {
    this.errGoods = null;
  }

  /** Returns true if field errGoods is set (has been assigned a value) and false otherwise */
  public boolean isSetErrGoods() {
    return this.errGoods != null;
  }

  public void setErrGoodsIsSet(boolean value) {
    if (!value) {
      this.errGoods = null;
    }
  }

  public String getAbnormalMealStandardName() {
    return this.abnormalMealStandardName;
  }

  /**
   * Has no isset bit. A null argument unsets the field, and any non-null string counts as set.
   */
  public ReservationOrderingResp setAbnormalMealStandardName(String abnormalMealStandardName) {
    this.abnormalMealStandardName = abnormalMealStandardName;
    return this;
  }

  public void unsetAbnormalMealStandardName() {
    this.abnormalMealStandardName = null;
  }

  /** Returns true if field abnormalMealStandardName is set (has been assigned a value) and false otherwise */
  public boolean isSetAbnormalMealStandardName() {
    return this.abnormalMealStandardName != null;
  }

  public void setAbnormalMealStandardNameIsSet(boolean value) {
    if (!value) {
      this.abnormalMealStandardName = null;
    }
  }

  public boolean isValidMethodSideGroup() {
    return this.validMethodSideGroup;
  }

  /**
   * Also sets the bit at index 4, so the value is included by the tuple writer.
   */
  public ReservationOrderingResp setValidMethodSideGroup(boolean validMethodSideGroup) {
    this.validMethodSideGroup = validMethodSideGroup;
    setValidMethodSideGroupIsSet(true);
    return this;
  }

  public void unsetValidMethodSideGroup() {
    __isset_bit_vector.clear(__VALIDMETHODSIDEGROUP_ISSET_ID);
  }

  /** Returns true if field validMethodSideGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetValidMethodSideGroup() {
    return __isset_bit_vector.get(__VALIDMETHODSIDEGROUP_ISSET_ID);
  }

  public void setValidMethodSideGroupIsSet(boolean value) {
    __isset_bit_vector.set(__VALIDMETHODSIDEGROUP_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // This setter serves callers that work through _Fields. A null value routes to the matching
    // unset method. Any other value is cast to the field's boxed or collection type, so an object
    // of the wrong class raises ClassCastException, and a Boolean or Integer is unboxed before the
    // typed setter marks the field set.
    switch (field) {
    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        setOrder((Order)value);
      }
      break;

    case PRINT_CHECKOUT:
      if (value == null) {
        unsetPrintCheckout();
      } else {
        setPrintCheckout((Boolean)value);
      }
      break;

    case PRINT_ORDER_KITCHEN:
      if (value == null) {
        unsetPrintOrderKitchen();
      } else {
        setPrintOrderKitchen((Integer)value);
      }
      break;

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      if (value == null) {
        unsetOrderPrintKitchenOperateTOs();
      } else {
        // The cast is unchecked. A List with some other element type is accepted here and fails
        // only later, when an element is used as an OrderPrintKitchenOperateTO.
        setOrderPrintKitchenOperateTOs((List<OrderPrintKitchenOperateTO>)value);
      }
      break;

    case FORCE_OPERATE:
      if (value == null) {
        unsetForceOperate();
      } else {
        setForceOperate((Boolean)value);
      }
      break;

    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    case ERR_GOODS:
      if (value == null) {
        unsetErrGoods();
      } else {
        setErrGoods((List<OrderGoods>)value);
      }
      break;

    case ABNORMAL_MEAL_STANDARD_NAME:
      if (value == null) {
        unsetAbnormalMealStandardName();
      } else {
        setAbnormalMealStandardName((String)value);
      }
      break;

    case VALID_METHOD_SIDE_GROUP:
      if (value == null) {
        unsetValidMethodSideGroup();
      } else {
        setValidMethodSideGroup((Boolean)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Boxes primitives even when their isset bit is clear. For example, an unset printOrderKitchen
    // comes back as Integer 0, while an unset object field returns null.
    switch (field) {
    case ORDER:
      return getOrder();

    case PRINT_CHECKOUT:
      return Boolean.valueOf(isPrintCheckout());

    case PRINT_ORDER_KITCHEN:
      return Integer.valueOf(getPrintOrderKitchen());

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return getOrderPrintKitchenOperateTOs();

    case FORCE_OPERATE:
      return Boolean.valueOf(isForceOperate());

    case SUCCESS:
      return Boolean.valueOf(isSuccess());

    case ERR_GOODS:
      return getErrGoods();

    case ABNORMAL_MEAL_STANDARD_NAME:
      return getAbnormalMealStandardName();

    case VALID_METHOD_SIDE_GROUP:
      return Boolean.valueOf(isValidMethodSideGroup());

    }
    // Reached only for a constant with no case above. A null field throws NullPointerException at
    // the switch before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER:
      return isSetOrder();
    case PRINT_CHECKOUT:
      return isSetPrintCheckout();
    case PRINT_ORDER_KITCHEN:
      return isSetPrintOrderKitchen();
    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return isSetOrderPrintKitchenOperateTOs();
    case FORCE_OPERATE:
      return isSetForceOperate();
    case SUCCESS:
      return isSetSuccess();
    case ERR_GOODS:
      return isSetErrGoods();
    case ABNORMAL_MEAL_STANDARD_NAME:
      return isSetAbnormalMealStandardName();
    case VALID_METHOD_SIDE_GROUP:
      return isSetValidMethodSideGroup();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // A null reference or an object of another class is never equal. Otherwise the typed overload
    // does the comparison.
    if (that == null)
      return false;
    if (that instanceof ReservationOrderingResp)
      return this.equals((ReservationOrderingResp)that);
    return false;
  }

  public boolean equals(ReservationOrderingResp that) {
    if (that == null)
      return false;

    // Each object field must be null on both sides, or non-null on both sides and equal by its own
    // equals.
    boolean this_present_order = true && this.isSetOrder();
    boolean that_present_order = true && that.isSetOrder();
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (!this.order.equals(that.order))
        return false;
    }

    // For primitives both presence flags are the constant true, so only the values are compared
    // and the isset bits play no part. An unset false and a set false compare equal here.
    boolean this_present_printCheckout = true;
    boolean that_present_printCheckout = true;
    if (this_present_printCheckout || that_present_printCheckout) {
      if (!(this_present_printCheckout && that_present_printCheckout))
        return false;
      if (this.printCheckout != that.printCheckout)
        return false;
    }

    boolean this_present_printOrderKitchen = true;
    boolean that_present_printOrderKitchen = true;
    if (this_present_printOrderKitchen || that_present_printOrderKitchen) {
      if (!(this_present_printOrderKitchen && that_present_printOrderKitchen))
        return false;
      if (this.printOrderKitchen != that.printOrderKitchen)
        return false;
    }

    boolean this_present_orderPrintKitchenOperateTOs = true && this.isSetOrderPrintKitchenOperateTOs();
    boolean that_present_orderPrintKitchenOperateTOs = true && that.isSetOrderPrintKitchenOperateTOs();
    if (this_present_orderPrintKitchenOperateTOs || that_present_orderPrintKitchenOperateTOs) {
      if (!(this_present_orderPrintKitchenOperateTOs && that_present_orderPrintKitchenOperateTOs))
        return false;
      // List equality is element-wise and order-sensitive, following java.util.List.equals, and it
      // relies on the element types' equals.
      if (!this.orderPrintKitchenOperateTOs.equals(that.orderPrintKitchenOperateTOs))
        return false;
    }

    boolean this_present_forceOperate = true;
    boolean that_present_forceOperate = true;
    if (this_present_forceOperate || that_present_forceOperate) {
      if (!(this_present_forceOperate && that_present_forceOperate))
        return false;
      if (this.forceOperate != that.forceOperate)
        return false;
    }

    boolean this_present_success = true;
    boolean that_present_success = true;
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (this.success != that.success)
        return false;
    }

    boolean this_present_errGoods = true && this.isSetErrGoods();
    boolean that_present_errGoods = true && that.isSetErrGoods();
    if (this_present_errGoods || that_present_errGoods) {
      if (!(this_present_errGoods && that_present_errGoods))
        return false;
      if (!this.errGoods.equals(that.errGoods))
        return false;
    }

    boolean this_present_abnormalMealStandardName = true && this.isSetAbnormalMealStandardName();
    boolean that_present_abnormalMealStandardName = true && that.isSetAbnormalMealStandardName();
    if (this_present_abnormalMealStandardName || that_present_abnormalMealStandardName) {
      if (!(this_present_abnormalMealStandardName && that_present_abnormalMealStandardName))
        return false;
      // Safe from null at this point because both names were checked as present just above.
      if (!this.abnormalMealStandardName.equals(that.abnormalMealStandardName))
        return false;
    }

    boolean this_present_validMethodSideGroup = true;
    boolean that_present_validMethodSideGroup = true;
    if (this_present_validMethodSideGroup || that_present_validMethodSideGroup) {
      if (!(this_present_validMethodSideGroup && that_present_validMethodSideGroup))
        return false;
      if (this.validMethodSideGroup != that.validMethodSideGroup)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ReservationOrderingResp other) {
    // When the classes differ, ordering falls back to comparing the class names. A null other
    // throws NullPointerException at getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each field presence is compared first, and since
    // Boolean false sorts before true, an unset field puts this struct first. Example: this has no
    // order and other has one, so FALSE.compareTo(TRUE) gives -1, which is returned without
    // looking at any later field.
    lastComparison = Boolean.valueOf(isSetOrder()).compareTo(other.isSetOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrder()) {
      // Reached only when both sides hold an order, so the helper never receives a null order
      // here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.order, other.order);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintCheckout()).compareTo(other.isSetPrintCheckout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintCheckout()) {
      // For booleans false sorts before true. This comparison runs only when both sides have the
      // bit set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printCheckout, other.printCheckout);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintOrderKitchen()).compareTo(other.isSetPrintOrderKitchen());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintOrderKitchen()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printOrderKitchen, other.printOrderKitchen);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderPrintKitchenOperateTOs()).compareTo(other.isSetOrderPrintKitchenOperateTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPrintKitchenOperateTOs()) {
      // Reached only when both lists are non-null. TBaseHelper compares their sizes first and then
      // the elements in order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPrintKitchenOperateTOs, other.orderPrintKitchenOperateTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForceOperate()).compareTo(other.isSetForceOperate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForceOperate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forceOperate, other.forceOperate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetErrGoods()).compareTo(other.isSetErrGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrGoods()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.errGoods, other.errGoods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAbnormalMealStandardName()).compareTo(other.isSetAbnormalMealStandardName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAbnormalMealStandardName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.abnormalMealStandardName, other.abnormalMealStandardName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValidMethodSideGroup()).compareTo(other.isSetValidMethodSideGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidMethodSideGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.validMethodSideGroup, other.validMethodSideGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Returns 0 only when every field matches in both presence and value.
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol object picks the scheme, so the same struct can decode either encoding. Reading
    // fills this instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Mirrors read. The scheme reported by oprot decides whether ids and types are written or only
    // a presence mask.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, including unset primitives with their current value, and
    // writes "null" for absent object fields. first is always false by the time it is tested, so
    // every field after the first is preceded by ", ".
    StringBuilder sb = new StringBuilder("ReservationOrderingResp(");
    boolean first = true;

    sb.append("order:");
    if (this.order == null) {
      sb.append("null");
    } else {
      sb.append(this.order);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("printCheckout:");
    sb.append(this.printCheckout);
    first = false;
    if (!first) sb.append(", ");
    sb.append("printOrderKitchen:");
    sb.append(this.printOrderKitchen);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderPrintKitchenOperateTOs:");
    if (this.orderPrintKitchenOperateTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.orderPrintKitchenOperateTOs);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("forceOperate:");
    sb.append(this.forceOperate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("success:");
    sb.append(this.success);
    first = false;
    if (!first) sb.append(", ");
    sb.append("errGoods:");
    if (this.errGoods == null) {
      sb.append("null");
    } else {
      sb.append(this.errGoods);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("abnormalMealStandardName:");
    if (this.abnormalMealStandardName == null) {
      sb.append("null");
    } else {
      sb.append(this.abnormalMealStandardName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("validMethodSideGroup:");
    sb.append(this.validMethodSideGroup);
    first = false;
    // The closing parenthesis ends the text, giving a form like
    // ReservationOrderingResp(order:null, printCheckout:false, ...).
    sb.append(")");
    return sb.toString();
  }

  /**
   * The body is empty. Both standard read and write still call it, so a check added here would run
   * on every standard encode and decode.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization goes through Thrift's compact protocol over the object stream, which uses
   * the standard scheme. A TException is rethrown as IOException, so ObjectOutputStream callers
   * see an ordinary I/O failure.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips the field initializer, so the isset bits are created here
      __isset_bit_vector = new BitSet(1);
      // Decodes what writeObject produced. Fields missing from the stream keep their Java
      // defaults, since no defaultReadObject call fills them.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each call returns a new scheme instance. The scheme classes declare no fields.
   */
  private static class ReservationOrderingRespStandardSchemeFactory implements SchemeFactory {
    @Override
    public ReservationOrderingRespStandardScheme getScheme() {
      return new ReservationOrderingRespStandardScheme();
    }
  }

  /**
   * The standard scheme writes each field with its id and type, so the reader can accept fields in
   * any order and skip ones it does not know.
   */
  private static class ReservationOrderingRespStandardScheme extends StandardScheme<ReservationOrderingResp> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationOrderingResp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads fields until the STOP marker. Each field is dispatched by its id, so the order of
      // fields on the wire doesn't matter.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // A known id with an unexpected type is skipped rather than rejected, so that field keeps
        // its prior value. Unknown ids such as 4 are skipped by the default branch.
        switch (schemeField.id) {
          case 1: // ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh Order replaces any previous one before reading. The setOrderIsSet(true)
              // that follows does nothing, because the non-null reference already marks the field
              // present.
              struct.order = new Order();
              struct.order.read(iprot);
              struct.setOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRINT_CHECKOUT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Reading a primitive sets its isset bit, so a decoded struct records which booleans
              // actually arrived.
              struct.printCheckout = iprot.readBool();
              struct.setPrintCheckoutIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRINT_ORDER_KITCHEN
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.printOrderKitchen = iprot.readI32();
              struct.setPrintOrderKitchenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is pre-sized from the count in the list header. Elements are appended
                // in wire order.
                struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderPrintKitchenOperateTO elem;
                  elem = new OrderPrintKitchenOperateTO();
                  elem.read(iprot);
                  struct.orderPrintKitchenOperateTOs.add(elem);
                }
                iprot.readListEnd();
              }
              // This call changes nothing, since the non-null list already marks the field
              // present.
              struct.setOrderPrintKitchenOperateTOsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FORCE_OPERATE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forceOperate = iprot.readBool();
              struct.setForceOperateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SUCCESS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.success = iprot.readBool();
              struct.setSuccessIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ERR_GOODS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The same pattern as the kitchen list. An earlier errGoods list is replaced, not
                // merged into.
                struct.errGoods = new ArrayList<OrderGoods>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  OrderGoods elem;
                  elem = new OrderGoods();
                  elem.read(iprot);
                  struct.errGoods.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setErrGoodsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ABNORMAL_MEAL_STANDARD_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.abnormalMealStandardName = iprot.readString();
              struct.setAbnormalMealStandardNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // VALID_METHOD_SIDE_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.validMethodSideGroup = iprot.readBool();
              struct.setValidMethodSideGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, including skipped ones, is closed before the next field header is read,
        // which keeps the protocol's position consistent.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate runs only after the whole struct has been read, so any check there sees all the
      // decoded fields.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationOrderingResp struct) throws org.apache.thrift.TException {
      // validate runs before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Object fields are written only when non-null. The five primitives are written
      // unconditionally, so an unset primitive still goes out with its current value, false or 0.
      if (struct.order != null) {
        oprot.writeFieldBegin(ORDER_FIELD_DESC);
        struct.order.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PRINT_CHECKOUT_FIELD_DESC);
      oprot.writeBool(struct.printCheckout);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRINT_ORDER_KITCHEN_FIELD_DESC);
      oprot.writeI32(struct.printOrderKitchen);
      oprot.writeFieldEnd();
      if (struct.orderPrintKitchenOperateTOs != null) {
        oprot.writeFieldBegin(ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC);
        {
          // The list header records the element type STRUCT and the current size, and then each
          // element writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderPrintKitchenOperateTOs.size()));
          for (OrderPrintKitchenOperateTO elem : struct.orderPrintKitchenOperateTOs)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FORCE_OPERATE_FIELD_DESC);
      oprot.writeBool(struct.forceOperate);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
      oprot.writeBool(struct.success);
      oprot.writeFieldEnd();
      if (struct.errGoods != null) {
        oprot.writeFieldBegin(ERR_GOODS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.errGoods.size()));
          for (OrderGoods elem : struct.errGoods)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.abnormalMealStandardName != null) {
        oprot.writeFieldBegin(ABNORMAL_MEAL_STANDARD_NAME_FIELD_DESC);
        oprot.writeString(struct.abnormalMealStandardName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(VALID_METHOD_SIDE_GROUP_FIELD_DESC);
      oprot.writeBool(struct.validMethodSideGroup);
      oprot.writeFieldEnd();
      // This is the STOP marker the reader loop waits for. Without it, a reader would carry on
      // into whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies the tuple scheme used when the protocol reports TupleScheme.
   */
  private static class ReservationOrderingRespTupleSchemeFactory implements SchemeFactory {
    @Override
    public ReservationOrderingRespTupleScheme getScheme() {
      return new ReservationOrderingRespTupleScheme();
    }
  }

  /**
   * The tuple encoding carries no field ids or types. Both sides must agree on the field set and
   * its order, which is why the mask positions and the write and read sequences below match one to
   * one.
   */
  private static class ReservationOrderingRespTupleScheme extends TupleScheme<ReservationOrderingResp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationOrderingResp struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask is set when field i is present, in the order order, printCheckout,
      // printOrderKitchen, the kitchen list, forceOperate, success, errGoods, the name and
      // validMethodSideGroup.
      BitSet optionals = new BitSet();
      if (struct.isSetOrder()) {
        optionals.set(0);
      }
      if (struct.isSetPrintCheckout()) {
        optionals.set(1);
      }
      if (struct.isSetPrintOrderKitchen()) {
        optionals.set(2);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        optionals.set(3);
      }
      if (struct.isSetForceOperate()) {
        optionals.set(4);
      }
      if (struct.isSetSuccess()) {
        optionals.set(5);
      }
      if (struct.isSetErrGoods()) {
        optionals.set(6);
      }
      if (struct.isSetAbnormalMealStandardName()) {
        optionals.set(7);
      }
      if (struct.isSetValidMethodSideGroup()) {
        optionals.set(8);
      }
      // Example: with only order and success set, bits 0 and 5 are on. writeBitSet emits the 9-bit
      // mask, then the order struct and one boolean follow, and nothing else is written.
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetOrder()) {
        struct.order.write(oprot);
      }
      if (struct.isSetPrintCheckout()) {
        oprot.writeBool(struct.printCheckout);
      }
      if (struct.isSetPrintOrderKitchen()) {
        oprot.writeI32(struct.printOrderKitchen);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        {
          // A list carries only an i32 count, with no element type, followed by the elements.
          oprot.writeI32(struct.orderPrintKitchenOperateTOs.size());
          for (OrderPrintKitchenOperateTO elem : struct.orderPrintKitchenOperateTOs)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetForceOperate()) {
        oprot.writeBool(struct.forceOperate);
      }
      if (struct.isSetSuccess()) {
        oprot.writeBool(struct.success);
      }
      if (struct.isSetErrGoods()) {
        {
          oprot.writeI32(struct.errGoods.size());
          for (OrderGoods elem : struct.errGoods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetAbnormalMealStandardName()) {
        oprot.writeString(struct.abnormalMealStandardName);
      }
      if (struct.isSetValidMethodSideGroup()) {
        oprot.writeBool(struct.validMethodSideGroup);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationOrderingResp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 9-bit mask and then each present field in the same order as write. Reading
      // in any other order would misalign every later value.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        // Fields whose bit is clear are left untouched, so reading into a reused struct keeps
        // their previous values.
        struct.order = new Order();
        struct.order.read(iprot);
        struct.setOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.printCheckout = iprot.readBool();
        struct.setPrintCheckoutIsSet(true);
      }
      if (incoming.get(2)) {
        struct.printOrderKitchen = iprot.readI32();
        struct.setPrintOrderKitchenIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // The TList is built locally only to hold the count read from the stream. Its element
          // type is not read from the wire.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderPrintKitchenOperateTO elem;
            elem = new OrderPrintKitchenOperateTO();
            elem.read(iprot);
            struct.orderPrintKitchenOperateTOs.add(elem);
          }
        }
        struct.setOrderPrintKitchenOperateTOsIsSet(true);
      }
      if (incoming.get(4)) {
        struct.forceOperate = iprot.readBool();
        struct.setForceOperateIsSet(true);
      }
      if (incoming.get(5)) {
        struct.success = iprot.readBool();
        struct.setSuccessIsSet(true);
      }
      if (incoming.get(6)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Rebuilt from the i32 count just read. A count of 0 gives an empty list that still
          // counts as set.
          struct.errGoods = new ArrayList<OrderGoods>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            OrderGoods elem;
            elem = new OrderGoods();
            elem.read(iprot);
            struct.errGoods.add(elem);
          }
        }
        struct.setErrGoodsIsSet(true);
      }
      if (incoming.get(7)) {
        // A string is read only when bit 7 is set. Otherwise any earlier name stays in place.
        struct.abnormalMealStandardName = iprot.readString();
        struct.setAbnormalMealStandardNameIsSet(true);
      }
      if (incoming.get(8)) {
        // The last bit, 8, matches the last value the tuple writer emits.
        struct.validMethodSideGroup = iprot.readBool();
        struct.setValidMethodSideGroupIsSet(true);
      }
    }
  }

}
