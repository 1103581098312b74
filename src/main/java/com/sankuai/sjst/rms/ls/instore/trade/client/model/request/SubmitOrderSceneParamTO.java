/*
 * Carries two boolean print flags, an int excess-rule code, an OrderVipTO, a list of
 * OrderPrintKitchenOperateTO and a list of int confirmed items, and converts them to and from
 * Thrift wire form. The three primitive fields record whether they are present in a bit vector,
 * while the struct and list fields count as present whenever they are non-null. read and write
 * look up a scheme factory by the protocol's scheme class and hand the work to one of two nested
 * schemes. The standard scheme tags each field with its id and type. The tuple scheme writes a
 * presence bit set and then the values in fixed id order. Java serialization reuses the same path
 * over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 提交订单 map 处理信息
 *
 */
public class SubmitOrderSceneParamTO implements org.apache.thrift.TBase<SubmitOrderSceneParamTO, SubmitOrderSceneParamTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor that the standard scheme writes at the start of every struct.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SubmitOrderSceneParamTO");

  /**
   * Field descriptors pair each wire name with a type and id 1 to 6. These ids must match the
   * cases in findByThriftId and in the standard reader, and peers on the wire decode by these ids.
   */
  private static final org.apache.thrift.protocol.TField IS_PRINT_CUSTOMER_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("isPrintCustomerOrder", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField IS_PRINT_KITCHEN_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("isPrintKitchenOrder", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField EXCESS_RULE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("excessRuleType", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField ORDER_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVip", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC = new org.apache.thrift.protocol.TField("orderPrintKitchenOperateTOs", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField CONFIRMED_ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("confirmedItems", org.apache.thrift.protocol.TType.LIST, (short)6);

  /**
   * Keyed by scheme class. read and write use the protocol's getScheme() result as the key, so a
   * protocol whose scheme class is neither of the two registered here gets null from the lookup.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SubmitOrderSceneParamTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SubmitOrderSceneParamTOTupleSchemeFactory());
  }

  /**
   * 是否打印顾客联
   */
  private boolean isPrintCustomerOrder;
  /**
   * 是否打印后厨联
   */
  private boolean isPrintKitchenOrder;
  /**
   * 批量加菜赠菜判定
   */
  private int excessRuleType;
  /**
   * 普通会员
   */
  private OrderVipTO orderVip;
  /**
   * 出品信息
   */
  private List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs;
  /**
   * 商户确认项
   */
  private List<Integer> confirmedItems;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 是否打印顾客联
     */
    IS_PRINT_CUSTOMER_ORDER((short)1, "isPrintCustomerOrder"),
    /**
     * 是否打印后厨联
     */
    IS_PRINT_KITCHEN_ORDER((short)2, "isPrintKitchenOrder"),
    /**
     * 批量加菜赠菜判定
     */
    EXCESS_RULE_TYPE((short)3, "excessRuleType"),
    /**
     * 普通会员
     */
    ORDER_VIP((short)4, "orderVip"),
    /**
     * 出品信息
     */
    ORDER_PRINT_KITCHEN_OPERATE_TOS((short)5, "orderPrintKitchenOperateTOs"),
    /**
     * 商户确认项
     */
    CONFIRMED_ITEMS((short)6, "confirmedItems");

    /**
     * Filled once, from every constant, in the static block below. findByName returns null for any
     * name not among the six wire names.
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
      // Maps a numeric wire id to its constant. Unknown ids give null rather than an error, so
      // callers must handle null themselves.
      switch(fieldId) {
        case 1: // IS_PRINT_CUSTOMER_ORDER
          return IS_PRINT_CUSTOMER_ORDER;
        case 2: // IS_PRINT_KITCHEN_ORDER
          return IS_PRINT_KITCHEN_ORDER;
        case 3: // EXCESS_RULE_TYPE
          return EXCESS_RULE_TYPE;
        case 4: // ORDER_VIP
          return ORDER_VIP;
        case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
          return ORDER_PRINT_KITCHEN_OPERATE_TOS;
        case 6: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an id outside 1 to 6 raises IllegalArgumentException
      // naming the id.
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
     * Wire id of the field. It must equal the id in the matching FIELD_DESC constant.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ISPRINTCUSTOMERORDER_ISSET_ID = 0;
  /**
   * Bit indices 1 and 2 belong to isPrintKitchenOrder and excessRuleType, following index 0 above.
   */
  private static final int __ISPRINTKITCHENORDER_ISSET_ID = 1;
  private static final int __EXCESSRULETYPE_ISSET_ID = 2;
  /**
   * One presence bit for each primitive field, at indices 0 to 2. Reference fields need no bit
   * because null already means absent.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Read-only map from each field to its wire type, with every field at DEFAULT requirement. The
   * static block also registers it under this class in FieldMetaData's global registry, so code
   * holding only the class can look up the field layout.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_PRINT_CUSTOMER_ORDER, new org.apache.thrift.meta_data.FieldMetaData("isPrintCustomerOrder", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.IS_PRINT_KITCHEN_ORDER, new org.apache.thrift.meta_data.FieldMetaData("isPrintKitchenOrder", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.EXCESS_RULE_TYPE, new org.apache.thrift.meta_data.FieldMetaData("excessRuleType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_VIP, new org.apache.thrift.meta_data.FieldMetaData("orderVip", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVipTO.class)));
    tmpMap.put(_Fields.ORDER_PRINT_KITCHEN_OPERATE_TOS, new org.apache.thrift.meta_data.FieldMetaData("orderPrintKitchenOperateTOs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPrintKitchenOperateTO.class))));
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new org.apache.thrift.meta_data.FieldMetaData("confirmedItems", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SubmitOrderSceneParamTO.class, metaDataMap);
  }

  /**
   * Leaves every field absent: the booleans are false, the int is 0 with their presence bits
   * clear, and the references are null.
   */
  public SubmitOrderSceneParamTO() {
  }

  /**
   * Marks all three primitives as set, even when they are passed as false or 0. Reference
   * arguments are stored as given with no copy, so a null argument leaves that field unset.
   */
  public SubmitOrderSceneParamTO(
    boolean isPrintCustomerOrder,
    boolean isPrintKitchenOrder,
    int excessRuleType,
    OrderVipTO orderVip,
    List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs,
    List<Integer> confirmedItems)
  {
    this();
    this.isPrintCustomerOrder = isPrintCustomerOrder;
    setIsPrintCustomerOrderIsSet(true);
    this.isPrintKitchenOrder = isPrintKitchenOrder;
    setIsPrintKitchenOrderIsSet(true);
    this.excessRuleType = excessRuleType;
    setExcessRuleTypeIsSet(true);
    this.orderVip = orderVip;
    this.orderPrintKitchenOperateTOs = orderPrintKitchenOperateTOs;
    this.confirmedItems = confirmedItems;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubmitOrderSceneParamTO(SubmitOrderSceneParamTO other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly, so each primitive
    // keeps its set or unset state.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.isPrintCustomerOrder = other.isPrintCustomerOrder;
    this.isPrintKitchenOrder = other.isPrintKitchenOrder;
    this.excessRuleType = other.excessRuleType;
    if (other.isSetOrderVip()) {
      // The member record is copied through OrderVipTO's own copy constructor, so the copy does
      // not share it with the source.
      this.orderVip = new OrderVipTO(other.orderVip);
    }
    if (other.isSetOrderPrintKitchenOperateTOs()) {
      // Builds a new list and copies each element through its copy constructor. The
      // confirmed-items branch below only re-adds its elements, because Integer values cannot be
      // changed in place.
      List<OrderPrintKitchenOperateTO> __this__orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
      for (OrderPrintKitchenOperateTO other_element : other.orderPrintKitchenOperateTOs) {
        __this__orderPrintKitchenOperateTOs.add(new OrderPrintKitchenOperateTO(other_element));
      }
      this.orderPrintKitchenOperateTOs = __this__orderPrintKitchenOperateTOs;
    }
    if (other.isSetConfirmedItems()) {
      List<Integer> __this__confirmedItems = new ArrayList<Integer>();
      for (Integer other_element : other.confirmedItems) {
        __this__confirmedItems.add(other_element);
      }
      this.confirmedItems = __this__confirmedItems;
    }
  }

  /**
   * Delegates to the copy constructor, so the result shares no lists or nested structs with this
   * object.
   */
  public SubmitOrderSceneParamTO deepCopy() {
    return new SubmitOrderSceneParamTO(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg-constructor state: every presence bit is cleared, the
    // primitives go to false or 0, and the references go to null.
    setIsPrintCustomerOrderIsSet(false);
    this.isPrintCustomerOrder = false;
    setIsPrintKitchenOrderIsSet(false);
    this.isPrintKitchenOrder = false;
    setExcessRuleTypeIsSet(false);
    this.excessRuleType = 0;
    this.orderVip = null;
    this.orderPrintKitchenOperateTOs = null;
    this.confirmedItems = null;
  }

  /**
   * 是否打印顾客联
   */
  public boolean isIsPrintCustomerOrder() {
    return this.isPrintCustomerOrder;
  }

  /**
   * 是否打印顾客联
   */
  public SubmitOrderSceneParamTO setIsPrintCustomerOrder(boolean isPrintCustomerOrder) {
    // Stores the value, marks it set and returns this, so calls can chain, as in new
    // SubmitOrderSceneParamTO().setIsPrintCustomerOrder(true).setExcessRuleType(2).
    this.isPrintCustomerOrder = isPrintCustomerOrder;
    setIsPrintCustomerOrderIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The stored value stays, so isIsPrintCustomerOrder still returns
   * it. Only isSet checks and the tuple writer see the change; the standard writer still sends the
   * value.
   */
  public void unsetIsPrintCustomerOrder() {
    __isset_bit_vector.clear(__ISPRINTCUSTOMERORDER_ISSET_ID);
  }

  /** Returns true if field isPrintCustomerOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPrintCustomerOrder() {
    return __isset_bit_vector.get(__ISPRINTCUSTOMERORDER_ISSET_ID);
  }

  /**
   * Writes the presence bit directly without touching the value. The readers call it after
   * assigning the field.
   */
  public void setIsPrintCustomerOrderIsSet(boolean value) {
    __isset_bit_vector.set(__ISPRINTCUSTOMERORDER_ISSET_ID, value);
  }

  /**
   * 是否打印后厨联
   */
  public boolean isIsPrintKitchenOrder() {
    return this.isPrintKitchenOrder;
  }

  /**
   * 是否打印后厨联
   */
  public SubmitOrderSceneParamTO setIsPrintKitchenOrder(boolean isPrintKitchenOrder) {
    this.isPrintKitchenOrder = isPrintKitchenOrder;
    setIsPrintKitchenOrderIsSet(true);
    return this;
  }

  public void unsetIsPrintKitchenOrder() {
    __isset_bit_vector.clear(__ISPRINTKITCHENORDER_ISSET_ID);
  }

  /** Returns true if field isPrintKitchenOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetIsPrintKitchenOrder() {
    // Reads bit 1 of the presence vector.
    return __isset_bit_vector.get(__ISPRINTKITCHENORDER_ISSET_ID);
  }

  public void setIsPrintKitchenOrderIsSet(boolean value) {
    __isset_bit_vector.set(__ISPRINTKITCHENORDER_ISSET_ID, value);
  }

  /**
   * 批量加菜赠菜判定
   */
  public int getExcessRuleType() {
    // Returns 0 when the field was never set, so use isSetExcessRuleType to tell an explicit 0
    // from absence.
    return this.excessRuleType;
  }

  /**
   * 批量加菜赠菜判定
   */
  public SubmitOrderSceneParamTO setExcessRuleType(int excessRuleType) {
    this.excessRuleType = excessRuleType;
    setExcessRuleTypeIsSet(true);
    return this;
  }

  public void unsetExcessRuleType() {
    __isset_bit_vector.clear(__EXCESSRULETYPE_ISSET_ID);
  }

  /** Returns true if field excessRuleType is set (has been assigned a value) and false otherwise */
  public boolean isSetExcessRuleType() {
    return __isset_bit_vector.get(__EXCESSRULETYPE_ISSET_ID);
  }

  public void setExcessRuleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__EXCESSRULETYPE_ISSET_ID, value);
  }

  /**
   * 普通会员
   */
  public OrderVipTO getOrderVip() {
    return this.orderVip;
  }

  /**
   * 普通会员
   */
  public SubmitOrderSceneParamTO setOrderVip(OrderVipTO orderVip) {
    // Passing null here has the same effect as unsetOrderVip, because presence is judged only by
    // non-null.
    this.orderVip = orderVip;
    return this;
  }

  public void unsetOrderVip() {
    this.orderVip = null;
  }

  /** Returns true if field orderVip is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVip() {
    return this.orderVip != null;
  }

  /**
   * Passing true does nothing, because presence comes from the reference being non-null. The
   * readers call it after assigning a fresh object, where it has no effect.
   */
  public void setOrderVipIsSet(boolean value) {
    if (!value) {
      this.orderVip = null;
    }
  }

  /**
   * Gives 0 for both a null list and an empty one. Use isSetOrderPrintKitchenOperateTOs to tell
   * them apart.
   */
  public int getOrderPrintKitchenOperateTOsSize() {
    return (this.orderPrintKitchenOperateTOs == null) ? 0 : this.orderPrintKitchenOperateTOs.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public java.util.Iterator<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOsIterator() {
    return (this.orderPrintKitchenOperateTOs == null) ? null : this.orderPrintKitchenOperateTOs.iterator();
  }

  /**
   * Creates the list on first use, so appending to an absent field also makes it present.
   */
  public void addToOrderPrintKitchenOperateTOs(OrderPrintKitchenOperateTO elem) {
    if (this.orderPrintKitchenOperateTOs == null) {
      this.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>();
    }
    this.orderPrintKitchenOperateTOs.add(elem);
  }

  /**
   * 出品信息
   */
  public List<OrderPrintKitchenOperateTO> getOrderPrintKitchenOperateTOs() {
    return this.orderPrintKitchenOperateTOs;
  }

  /**
   * 出品信息
   */
  public SubmitOrderSceneParamTO setOrderPrintKitchenOperateTOs(List<OrderPrintKitchenOperateTO> orderPrintKitchenOperateTOs) {
    // Keeps the caller's list itself, so later changes to that list show up in this object and in
    // anything it serializes.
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

  public void setOrderPrintKitchenOperateTOsIsSet(boolean value) {
    if (!value) {
      this.orderPrintKitchenOperateTOs = null;
    }
  }

  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  public java.util.Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  /**
   * The int is boxed into the list. The list is created on first use, as in
   * addToOrderPrintKitchenOperateTOs.
   */
  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  /**
   * 商户确认项
   */
  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  /**
   * 商户确认项
   */
  public SubmitOrderSceneParamTO setConfirmedItems(List<Integer> confirmedItems) {
    this.confirmedItems = confirmedItems;
    return this;
  }

  public void unsetConfirmedItems() {
    this.confirmedItems = null;
  }

  /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmedItems() {
    return this.confirmedItems != null;
  }

  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value unsets the field; otherwise the value is cast to
   * the field's type. A value of the wrong type fails with ClassCastException, but list element
   * types are not checked at this point.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_PRINT_CUSTOMER_ORDER:
      if (value == null) {
        unsetIsPrintCustomerOrder();
      } else {
        setIsPrintCustomerOrder((Boolean)value);
      }
      break;

    case IS_PRINT_KITCHEN_ORDER:
      if (value == null) {
        unsetIsPrintKitchenOrder();
      } else {
        setIsPrintKitchenOrder((Boolean)value);
      }
      break;

    case EXCESS_RULE_TYPE:
      if (value == null) {
        unsetExcessRuleType();
      } else {
        setExcessRuleType((Integer)value);
      }
      break;

    case ORDER_VIP:
      if (value == null) {
        unsetOrderVip();
      } else {
        setOrderVip((OrderVipTO)value);
      }
      break;

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      if (value == null) {
        unsetOrderPrintKitchenOperateTOs();
      } else {
        setOrderPrintKitchenOperateTOs((List<OrderPrintKitchenOperateTO>)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed and are returned even when unset, for example Boolean.FALSE or
   * Integer 0, so pair this with isSet to detect absence.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_PRINT_CUSTOMER_ORDER:
      return isIsPrintCustomerOrder();

    case IS_PRINT_KITCHEN_ORDER:
      return isIsPrintKitchenOrder();

    case EXCESS_RULE_TYPE:
      return getExcessRuleType();

    case ORDER_VIP:
      return getOrderVip();

    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return getOrderPrintKitchenOperateTOs();

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    }
    // Reached only if a _Fields constant has no case above. A null field already fails at the
    // switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_PRINT_CUSTOMER_ORDER:
      return isSetIsPrintCustomerOrder();
    case IS_PRINT_KITCHEN_ORDER:
      return isSetIsPrintKitchenOrder();
    case EXCESS_RULE_TYPE:
      return isSetExcessRuleType();
    case ORDER_VIP:
      return isSetOrderVip();
    case ORDER_PRINT_KITCHEN_OPERATE_TOS:
      return isSetOrderPrintKitchenOperateTOs();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a SubmitOrderSceneParamTO, including null, is unequal. Otherwise the
    // typed overload below does the comparison.
    if (that == null)
      return false;
    if (that instanceof SubmitOrderSceneParamTO)
      return this.equals((SubmitOrderSceneParamTO)that);
    return false;
  }

  public boolean equals(SubmitOrderSceneParamTO that) {
    if (that == null)
      return false;

    // The present flags for the primitive fields are fixed at true, so their raw values are
    // compared and presence bits play no part. For example, an unset excessRuleType (0) equals one
    // explicitly set to 0.
    boolean this_present_isPrintCustomerOrder = true;
    boolean that_present_isPrintCustomerOrder = true;
    if (this_present_isPrintCustomerOrder || that_present_isPrintCustomerOrder) {
      if (!(this_present_isPrintCustomerOrder && that_present_isPrintCustomerOrder))
        return false;
      if (this.isPrintCustomerOrder != that.isPrintCustomerOrder)
        return false;
    }

    boolean this_present_isPrintKitchenOrder = true;
    boolean that_present_isPrintKitchenOrder = true;
    if (this_present_isPrintKitchenOrder || that_present_isPrintKitchenOrder) {
      if (!(this_present_isPrintKitchenOrder && that_present_isPrintKitchenOrder))
        return false;
      if (this.isPrintKitchenOrder != that.isPrintKitchenOrder)
        return false;
    }

    boolean this_present_excessRuleType = true;
    boolean that_present_excessRuleType = true;
    if (this_present_excessRuleType || that_present_excessRuleType) {
      if (!(this_present_excessRuleType && that_present_excessRuleType))
        return false;
      if (this.excessRuleType != that.excessRuleType)
        return false;
    }

    // For reference fields, both null counts as equal and exactly one null as unequal. Otherwise
    // the comparison uses the objects' own equals, which for lists depends on element order.
    boolean this_present_orderVip = true && this.isSetOrderVip();
    boolean that_present_orderVip = true && that.isSetOrderVip();
    if (this_present_orderVip || that_present_orderVip) {
      if (!(this_present_orderVip && that_present_orderVip))
        return false;
      if (!this.orderVip.equals(that.orderVip))
        return false;
    }

    boolean this_present_orderPrintKitchenOperateTOs = true && this.isSetOrderPrintKitchenOperateTOs();
    boolean that_present_orderPrintKitchenOperateTOs = true && that.isSetOrderPrintKitchenOperateTOs();
    if (this_present_orderPrintKitchenOperateTOs || that_present_orderPrintKitchenOperateTOs) {
      if (!(this_present_orderPrintKitchenOperateTOs && that_present_orderPrintKitchenOperateTOs))
        return false;
      if (!this.orderPrintKitchenOperateTOs.equals(that.orderPrintKitchenOperateTOs))
        return false;
    }

    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(SubmitOrderSceneParamTO other) {
    // Objects of different runtime classes are ordered by class name. Otherwise fields are
    // compared in id order, and the first difference decides.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Within each field, the unset side sorts first, because Boolean false is less than true. For
    // example, if this object lacks excessRuleType and other has it, the result is -1 before
    // either value is looked at.
    lastComparison = Boolean.valueOf(isSetIsPrintCustomerOrder()).compareTo(other.isSetIsPrintCustomerOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the presence check above has already
    // returned if they differ.
    if (isSetIsPrintCustomerOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPrintCustomerOrder, other.isPrintCustomerOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsPrintKitchenOrder()).compareTo(other.isSetIsPrintKitchenOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsPrintKitchenOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isPrintKitchenOrder, other.isPrintKitchenOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExcessRuleType()).compareTo(other.isSetExcessRuleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExcessRuleType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.excessRuleType, other.excessRuleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVip()).compareTo(other.isSetOrderVip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVip()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVip, other.orderVip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderPrintKitchenOperateTOs()).compareTo(other.isSetOrderPrintKitchenOperateTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderPrintKitchenOperateTOs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderPrintKitchenOperateTOs, other.orderPrintKitchenOperateTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(other.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confirmedItems, other.confirmedItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns the same result as _Fields.findByThriftId, including null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses the standard or tuple scheme from the protocol's scheme class, and a new scheme
    // object is made on every call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // The primitives are printed even when unset, so false or 0 may stand for absence. Absent
    // references print as null.
    StringBuilder sb = new StringBuilder("SubmitOrderSceneParamTO(");
    boolean first = true;

    sb.append("isPrintCustomerOrder:");
    sb.append(this.isPrintCustomerOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isPrintKitchenOrder:");
    sb.append(this.isPrintKitchenOrder);
    first = false;
    if (!first) sb.append(", ");
    sb.append("excessRuleType:");
    sb.append(this.excessRuleType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderVip:");
    if (this.orderVip == null) {
      sb.append("null");
    } else {
      sb.append(this.orderVip);
    }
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
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, because every field has DEFAULT requirement. It still runs after each standard
   * read and before each standard write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct through the compact protocol and wraps any TException in
   * IOException, so ObjectOutputStream callers see only IO failures.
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
      // java serialization doesn't call the default constructor, so the isset vector is created here.
      __isset_bit_vector = new BitSet(1);
      // Reading sets the presence bits for the fields it finds, and the BitSet grows as those bits
      // are set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Each getScheme call returns a new standard scheme instance.
   */
  private static class SubmitOrderSceneParamTOStandardSchemeFactory implements SchemeFactory {
    public SubmitOrderSceneParamTOStandardScheme getScheme() {
      return new SubmitOrderSceneParamTOStandardScheme();
    }
  }

  private static class SubmitOrderSceneParamTOStandardScheme extends StandardScheme<SubmitOrderSceneParamTO> {

    /**
     * Reads field headers until STOP. For a known id it checks the wire type first. A type
     * mismatch or an unknown id is skipped, which keeps the stream aligned. Fields missing from
     * the input keep whatever values the struct already held, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SubmitOrderSceneParamTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker that the writer emits ends the struct.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_PRINT_CUSTOMER_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isPrintCustomerOrder = iprot.readBool();
              struct.setIsPrintCustomerOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_PRINT_KITCHEN_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isPrintKitchenOrder = iprot.readBool();
              struct.setIsPrintKitchenOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // EXCESS_RULE_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.excessRuleType = iprot.readI32();
              struct.setExcessRuleTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ORDER_VIP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new OrderVipTO is made and filled from the nested struct on the stream.
              struct.orderVip = new OrderVipTO();
              struct.orderVip.read(iprot);
              struct.setOrderVipIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ORDER_PRINT_KITCHEN_OPERATE_TOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the count in the list header, and each element is read
                // into a new object in wire order.
                struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
                OrderPrintKitchenOperateTO element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new OrderPrintKitchenOperateTO();
                  element.read(iprot);
                  struct.orderPrintKitchenOperateTOs.add(element);
                }
                // Closes the list before the field ends, matching the writer's writeListEnd.
                iprot.readListEnd();
              }
              struct.setOrderPrintKitchenOperateTOsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CONFIRMED_ITEMS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Integer elements are read in sequence, one readI32 for each counted entry.
                struct.confirmedItems = new ArrayList<Integer>(list.size);
                int item;
                for (int i = 0; i < list.size; ++i)
                {
                  item = iprot.readI32();
                  struct.confirmedItems.add(item);
                }
                iprot.readListEnd();
              }
              struct.setConfirmedItemsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SubmitOrderSceneParamTO struct) throws org.apache.thrift.TException {
      // The three primitives are written every time, even when unset, so the receiving side will
      // mark them as set. Reference fields are left out entirely when null.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_PRINT_CUSTOMER_ORDER_FIELD_DESC);
      oprot.writeBool(struct.isPrintCustomerOrder);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_PRINT_KITCHEN_ORDER_FIELD_DESC);
      oprot.writeBool(struct.isPrintKitchenOrder);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(EXCESS_RULE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.excessRuleType);
      oprot.writeFieldEnd();
      if (struct.orderVip != null) {
        oprot.writeFieldBegin(ORDER_VIP_FIELD_DESC);
        struct.orderVip.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderPrintKitchenOperateTOs != null) {
        oprot.writeFieldBegin(ORDER_PRINT_KITCHEN_OPERATE_TOS_FIELD_DESC);
        {
          // The list header carries the element type STRUCT and the count, and each element is
          // then written by its own write method.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.orderPrintKitchenOperateTOs.size()));
          for (OrderPrintKitchenOperateTO element : struct.orderPrintKitchenOperateTOs)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        {
          // The header declares I32 elements. Each boxed Integer is unboxed as it is written.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.confirmedItems.size()));
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the struct, and it is what breaks the read loop on the other side.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubmitOrderSceneParamTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Each getScheme call returns a new tuple scheme instance.
     */
    public SubmitOrderSceneParamTOTupleScheme getScheme() {
      return new SubmitOrderSceneParamTOTupleScheme();
    }
  }

  private static class SubmitOrderSceneParamTOTupleScheme extends TupleScheme<SubmitOrderSceneParamTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SubmitOrderSceneParamTO struct) throws org.apache.thrift.TException {
      // Casts the protocol to TTupleProtocol. Bit i of optionals marks the field with id i+1, and
      // after the 6-bit set only present values follow, in id order and without field headers. For
      // example, with only isPrintKitchenOrder and confirmedItems=[7] present, the bits are 1 and
      // 5, followed by a bool, then the I32 1, then the I32 7.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetIsPrintCustomerOrder()) {
        optionals.set(0);
      }
      if (struct.isSetIsPrintKitchenOrder()) {
        optionals.set(1);
      }
      if (struct.isSetExcessRuleType()) {
        optionals.set(2);
      }
      if (struct.isSetOrderVip()) {
        optionals.set(3);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        optionals.set(4);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(5);
      }
      // Writes exactly 6 bits. The reader must ask for the same width, or every value after it
      // will be misread.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetIsPrintCustomerOrder()) {
        oprot.writeBool(struct.isPrintCustomerOrder);
      }
      if (struct.isSetIsPrintKitchenOrder()) {
        oprot.writeBool(struct.isPrintKitchenOrder);
      }
      if (struct.isSetExcessRuleType()) {
        oprot.writeI32(struct.excessRuleType);
      }
      if (struct.isSetOrderVip()) {
        struct.orderVip.write(oprot);
      }
      if (struct.isSetOrderPrintKitchenOperateTOs()) {
        {
          // Only the element count is written, with no element type, because both sides already
          // know the list's type.
          oprot.writeI32(struct.orderPrintKitchenOperateTOs.size());
          for (OrderPrintKitchenOperateTO element : struct.orderPrintKitchenOperateTOs)
          {
            element.write(oprot);
          }
        }
      }
      if (struct.isSetConfirmedItems()) {
        {
          oprot.writeI32(struct.confirmedItems.size());
          for (int item : struct.confirmedItems)
          {
            oprot.writeI32(item);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SubmitOrderSceneParamTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 6 presence bits and then consumes values in the same order the writer used.
      // Fields whose bit is clear keep the values the struct already held.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.isPrintCustomerOrder = iprot.readBool();
        struct.setIsPrintCustomerOrderIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isPrintKitchenOrder = iprot.readBool();
        struct.setIsPrintKitchenOrderIsSet(true);
      }
      if (incoming.get(2)) {
        struct.excessRuleType = iprot.readI32();
        struct.setExcessRuleTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.orderVip = new OrderVipTO();
        struct.orderVip.read(iprot);
        struct.setOrderVipIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Builds a TList locally from the count that was read, so the loop below can use the
          // same size-based pattern as the standard reader.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.orderPrintKitchenOperateTOs = new ArrayList<OrderPrintKitchenOperateTO>(list.size);
          OrderPrintKitchenOperateTO element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new OrderPrintKitchenOperateTO();
            element.read(iprot);
            struct.orderPrintKitchenOperateTOs.add(element);
          }
        }
        struct.setOrderPrintKitchenOperateTOsIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // Same pattern for the int list: the count comes first, followed by that many readI32
          // values.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(list.size);
          int item;
          for (int i = 0; i < list.size; ++i)
          {
            item = iprot.readI32();
            struct.confirmedItems.add(item);
          }
        }
        struct.setConfirmedItemsIsSet(true);
      }
    }
  }

}
