/*
 * Holds one order change as a Thrift struct: whether an external event caused it, a list of
 * changed-content strings, and five nested change structs for order state, goods, disabled
 * discount, member and pay. Callers fill it through the chaining setters or the all-fields
 * constructor. read() and write() then pick a serializer from the static schemes map by the
 * protocol's scheme class: the field-tagged standard scheme or the compact tuple scheme, which
 * leads with a presence bitset. Only isExternalEvent keeps presence in a bit vector; every object
 * field counts as set when it is non-null. Java serialization goes through the same Thrift code
 * over TCompactProtocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单变更对象
 */
public class OrderChangeValueTO implements Serializable, Cloneable, TBase<OrderChangeValueTO, OrderChangeValueTO._Fields> {
  /**
   * Struct name that writeStructBegin emits in the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderChangeValueTO");

  /**
   * The ids 1 to 7 in these descriptors are each field's identity on the wire. They must match the
   * _Fields constants, the case labels in the standard read and the tuple bit positions (id minus
   * one). Changing one breaks exchange with peers that still use the old id.
   */
  private static final TField IS_EXTERNAL_EVENT_FIELD_DESC = new TField("isExternalEvent", TType.BOOL, (short)1);
  private static final TField CHANGED_CONTENTS_FIELD_DESC = new TField("changedContents", TType.LIST, (short)2);
  private static final TField ORDER_STATE_CHANGE_VALUE_FIELD_DESC = new TField("orderStateChangeValue", TType.STRUCT, (short)3);
  private static final TField GOODS_CHANGE_VALUE_FIELD_DESC = new TField("goodsChangeValue", TType.STRUCT, (short)4);
  private static final TField DISABLED_DISCOUNT_CHANGE_VALUE_FIELD_DESC = new TField("disabledDiscountChangeValue", TType.STRUCT, (short)5);
  private static final TField MEMBER_CHANGE_VALUE_FIELD_DESC = new TField("memberChangeValue", TType.STRUCT, (short)6);
  private static final TField PAY_CHANGE_VALUE_FIELD_DESC = new TField("payChangeValue", TType.STRUCT, (short)7);

  /**
   * Keyed by the scheme class a protocol reports through getScheme(). read and write look the
   * serializer up here, so a protocol reporting any class other than these two gets null back and
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderChangeValueTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderChangeValueTOTupleSchemeFactory());
  }

  /**
   * 是否是外部事件造成了订单状态的变化
   */
  private boolean isExternalEvent;
  /**
   * Null means unset, so an empty list still counts as set and is sent as a zero-length list,
   * while null is not sent at all.
   */
  private List<String> changedContents;
  /**
   * Each nested change value is optional: null means absent. When its field arrives, both
   * serializers create a fresh instance and let it read itself from the same protocol.
   */
  private OrderStateChangeValue orderStateChangeValue;
  private GoodsChangeValue goodsChangeValue;
  private DisabledDiscountChangeValue disabledDiscountChangeValue;
  private OrderMemberChangeValue memberChangeValue;
  private PayChangeValue payChangeValue;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the Thrift id with the field name that findByName and the metadata map
     * use.
     */
    IS_EXTERNAL_EVENT((short)1, "isExternalEvent"),
    CHANGED_CONTENTS((short)2, "changedContents"),
    ORDER_STATE_CHANGE_VALUE((short)3, "orderStateChangeValue"),
    GOODS_CHANGE_VALUE((short)4, "goodsChangeValue"),
    DISABLED_DISCOUNT_CHANGE_VALUE((short)5, "disabledDiscountChangeValue"),
    MEMBER_CHANGE_VALUE((short)6, "memberChangeValue"),
    PAY_CHANGE_VALUE((short)7, "payChangeValue");

    /**
     * Filled once at class initialization from every constant, so findByName matches exact,
     * case-sensitive names such as "payChangeValue" and returns null for anything else.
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
      // Mirrors the constants by id; an unknown id such as 0 or 8 yields null, and fieldForId
      // passes that null on to its caller.
      switch(fieldId) {
        case 1: // IS_EXTERNAL_EVENT
          return IS_EXTERNAL_EVENT;
        case 2: // CHANGED_CONTENTS
          return CHANGED_CONTENTS;
        case 3: // ORDER_STATE_CHANGE_VALUE
          return ORDER_STATE_CHANGE_VALUE;
        case 4: // GOODS_CHANGE_VALUE
          return GOODS_CHANGE_VALUE;
        case 5: // DISABLED_DISCOUNT_CHANGE_VALUE
          return DISABLED_DISCOUNT_CHANGE_VALUE;
        case 6: // MEMBER_CHANGE_VALUE
          return MEMBER_CHANGE_VALUE;
        case 7: // PAY_CHANGE_VALUE
          return PAY_CHANGE_VALUE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // Gives callers that cannot handle a missing field an exception instead of a null, with the
      // bad id in the message.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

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
  private static final int __ISEXTERNALEVENT_ISSET_ID = 0;
  /**
   * Only isExternalEvent needs a bit, at index 0, because a primitive boolean cannot be null; the
   * other fields use null for unset. The vector is rebuilt in readObject, because Java
   * deserialization does not run this initializer.
   */
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in constant order, so the metadata lists fields by id 1 to 7. All fields
    // use DEFAULT requirement, which matches validate() having nothing to check.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_EXTERNAL_EVENT, new FieldMetaData("isExternalEvent", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CHANGED_CONTENTS, new FieldMetaData("changedContents", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.ORDER_STATE_CHANGE_VALUE, new FieldMetaData("orderStateChangeValue", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderStateChangeValue.class)));
    tmpMap.put(_Fields.GOODS_CHANGE_VALUE, new FieldMetaData("goodsChangeValue", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, GoodsChangeValue.class)));
    tmpMap.put(_Fields.DISABLED_DISCOUNT_CHANGE_VALUE, new FieldMetaData("disabledDiscountChangeValue", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, DisabledDiscountChangeValue.class)));
    tmpMap.put(_Fields.MEMBER_CHANGE_VALUE, new FieldMetaData("memberChangeValue", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, OrderMemberChangeValue.class)));
    tmpMap.put(_Fields.PAY_CHANGE_VALUE, new FieldMetaData("payChangeValue", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, PayChangeValue.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so that generic Thrift code can find field metadata by
    // struct class; this runs once, when the class is first initialized.
    FieldMetaData.addStructMetaDataMap(OrderChangeValueTO.class, metaDataMap);
  }

  public OrderChangeValueTO() {
  }

  /**
   * Marks isExternalEvent as set even when false is passed, while a null object argument leaves
   * that field unset. The list and the structs are stored by reference, not copied.
   */
  public OrderChangeValueTO(
    boolean isExternalEvent,
    List<String> changedContents,
    OrderStateChangeValue orderStateChangeValue,
    GoodsChangeValue goodsChangeValue,
    DisabledDiscountChangeValue disabledDiscountChangeValue,
    OrderMemberChangeValue memberChangeValue,
    PayChangeValue payChangeValue)
  {
    this();
    this.isExternalEvent = isExternalEvent;
    setIsExternalEventIsSet(true);
    this.changedContents = changedContents;
    this.orderStateChangeValue = orderStateChangeValue;
    this.goodsChangeValue = goodsChangeValue;
    this.disabledDiscountChangeValue = disabledDiscountChangeValue;
    this.memberChangeValue = memberChangeValue;
    this.payChangeValue = payChangeValue;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderChangeValueTO(OrderChangeValueTO other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly, so an unset
    // isExternalEvent stays unset in the copy even though its value is copied too.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.isExternalEvent = other.isExternalEvent;
    if (other.isSetChangedContents()) {
      // The new ArrayList keeps later adds or removes on either object's list from reaching the
      // other; the String elements themselves are shared, which is harmless since strings are
      // immutable.
      List<String> __this__changedContents = new ArrayList<String>();
      for (String other_element : other.changedContents) {
        __this__changedContents.add(other_element);
      }
      this.changedContents = __this__changedContents;
    }
    if (other.isSetOrderStateChangeValue()) {
      // Nested structs are duplicated through their own copy constructors, and only when set, so
      // null fields stay null in the copy.
      this.orderStateChangeValue = new OrderStateChangeValue(other.orderStateChangeValue);
    }
    if (other.isSetGoodsChangeValue()) {
      this.goodsChangeValue = new GoodsChangeValue(other.goodsChangeValue);
    }
    if (other.isSetDisabledDiscountChangeValue()) {
      this.disabledDiscountChangeValue = new DisabledDiscountChangeValue(other.disabledDiscountChangeValue);
    }
    if (other.isSetMemberChangeValue()) {
      this.memberChangeValue = new OrderMemberChangeValue(other.memberChangeValue);
    }
    if (other.isSetPayChangeValue()) {
      this.payChangeValue = new PayChangeValue(other.payChangeValue);
    }
  }

  /**
   * Returns a new independent instance built by the copy constructor above; the receiver is not
   * changed.
   */
  public OrderChangeValueTO deepCopy() {
    return new OrderChangeValueTO(this);
  }

  @Override
  public void clear() {
    // Clears the presence bit and resets the value to false, so after clear() an instance equals a
    // freshly constructed one and the tuple scheme sends no fields.
    setIsExternalEventIsSet(false);
    this.isExternalEvent = false;
    this.changedContents = null;
    this.orderStateChangeValue = null;
    this.goodsChangeValue = null;
    this.disabledDiscountChangeValue = null;
    this.memberChangeValue = null;
    this.payChangeValue = null;
  }

  /**
   * 是否是外部事件造成了订单状态的变化
   */
  public boolean isIsExternalEvent() {
    return this.isExternalEvent;
  }

  /**
   * 是否是外部事件造成了订单状态的变化
   */
  public OrderChangeValueTO setIsExternalEvent(boolean isExternalEvent) {
    // Marks the field as set even for false, so a deliberate false is sent by the tuple scheme
    // rather than dropped as absent.
    this.isExternalEvent = isExternalEvent;
    setIsExternalEventIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value. isIsExternalEvent still returns the
   * old value, and the standard scheme still writes it.
   */
  public void unsetIsExternalEvent() {
    __isset_bit_vector.clear(__ISEXTERNALEVENT_ISSET_ID);
  }

  /** Returns true if field isExternalEvent is set (has been assigned a value) and false otherwise */
  public boolean isSetIsExternalEvent() {
    return __isset_bit_vector.get(__ISEXTERNALEVENT_ISSET_ID);
  }

  public void setIsExternalEventIsSet(boolean value) {
    __isset_bit_vector.set(__ISEXTERNALEVENT_ISSET_ID, value);
  }

  public int getChangedContentsSize() {
    // Treats an unset list as empty, giving 0 for both null and an empty list.
    return (this.changedContents == null) ? 0 : this.changedContents.size();
  }

  public Iterator<String> getChangedContentsIterator() {
    // Unlike the size getter, returns null rather than an empty iterator when the list is unset,
    // so callers must check for null before iterating.
    return (this.changedContents == null) ? null : this.changedContents.iterator();
  }

  /**
   * Creates the list on the first add, so the field moves from unset to set at that point; the
   * list is appended to in place.
   */
  public void addToChangedContents(String elem) {
    if (this.changedContents == null) {
      this.changedContents = new ArrayList<String>();
    }
    this.changedContents.add(elem);
  }

  public List<String> getChangedContents() {
    return this.changedContents;
  }

  public OrderChangeValueTO setChangedContents(List<String> changedContents) {
    // Stores the caller's list itself, so later changes by the caller show up here; passing null
    // unsets the field.
    this.changedContents = changedContents;
    return this;
  }

  public void unsetChangedContents() {
    this.changedContents = null;
  }

  /** Returns true if field changedContents is set (has been assigned a value) and false otherwise */
  public boolean isSetChangedContents() {
    return this.changedContents != null;
  }

  /**
   * For object fields, passing true does nothing, because presence comes from the value being
   * non-null; only false has an effect, and it clears the value. The readers call this with true
   * after they have already assigned the field.
   */
  public void setChangedContentsIsSet(boolean value) {
    if (!value) {
      this.changedContents = null;
    }
  }

  /**
   * The nested value accessors below follow the same rule as the list: set means non-null, unset
   * assigns null, and setters return this for chaining.
   */
  public OrderStateChangeValue getOrderStateChangeValue() {
    return this.orderStateChangeValue;
  }

  public OrderChangeValueTO setOrderStateChangeValue(OrderStateChangeValue orderStateChangeValue) {
    this.orderStateChangeValue = orderStateChangeValue;
    return this;
  }

  public void unsetOrderStateChangeValue() {
    this.orderStateChangeValue = null;
  }

  /** Returns true if field orderStateChangeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderStateChangeValue() {
    return this.orderStateChangeValue != null;
  }

  public void setOrderStateChangeValueIsSet(boolean value) {
    if (!value) {
      this.orderStateChangeValue = null;
    }
  }

  public GoodsChangeValue getGoodsChangeValue() {
    return this.goodsChangeValue;
  }

  public OrderChangeValueTO setGoodsChangeValue(GoodsChangeValue goodsChangeValue) {
    this.goodsChangeValue = goodsChangeValue;
    return this;
  }

  public void unsetGoodsChangeValue() {
    this.goodsChangeValue = null;
  }

  /** Returns true if field goodsChangeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsChangeValue() {
    return this.goodsChangeValue != null;
  }

  public void setGoodsChangeValueIsSet(boolean value) {
    if (!value) {
      this.goodsChangeValue = null;
    }
  }

  public DisabledDiscountChangeValue getDisabledDiscountChangeValue() {
    return this.disabledDiscountChangeValue;
  }

  public OrderChangeValueTO setDisabledDiscountChangeValue(DisabledDiscountChangeValue disabledDiscountChangeValue) {
    this.disabledDiscountChangeValue = disabledDiscountChangeValue;
    return this;
  }

  public void unsetDisabledDiscountChangeValue() {
    this.disabledDiscountChangeValue = null;
  }

  /** Returns true if field disabledDiscountChangeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetDisabledDiscountChangeValue() {
    return this.disabledDiscountChangeValue != null;
  }

  public void setDisabledDiscountChangeValueIsSet(boolean value) {
    if (!value) {
      this.disabledDiscountChangeValue = null;
    }
  }

  public OrderMemberChangeValue getMemberChangeValue() {
    return this.memberChangeValue;
  }

  public OrderChangeValueTO setMemberChangeValue(OrderMemberChangeValue memberChangeValue) {
    this.memberChangeValue = memberChangeValue;
    return this;
  }

  public void unsetMemberChangeValue() {
    this.memberChangeValue = null;
  }

  /** Returns true if field memberChangeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberChangeValue() {
    return this.memberChangeValue != null;
  }

  public void setMemberChangeValueIsSet(boolean value) {
    if (!value) {
      this.memberChangeValue = null;
    }
  }

  public PayChangeValue getPayChangeValue() {
    return this.payChangeValue;
  }

  public OrderChangeValueTO setPayChangeValue(PayChangeValue payChangeValue) {
    this.payChangeValue = payChangeValue;
    return this;
  }

  public void unsetPayChangeValue() {
    this.payChangeValue = null;
  }

  /** Returns true if field payChangeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetPayChangeValue() {
    return this.payChangeValue != null;
  }

  public void setPayChangeValueIsSet(boolean value) {
    if (!value) {
      this.payChangeValue = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's type, so a wrong type
   * throws ClassCastException, and for IS_EXTERNAL_EVENT a Boolean is unboxed and the field is
   * marked set.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case IS_EXTERNAL_EVENT:
      if (value == null) {
        unsetIsExternalEvent();
      } else {
        setIsExternalEvent((Boolean)value);
      }
      break;

    case CHANGED_CONTENTS:
      if (value == null) {
        unsetChangedContents();
      } else {
        // This cast is unchecked, so a list holding non-String elements is only detected later,
        // when the elements are read or written.
        setChangedContents((List<String>)value);
      }
      break;

    case ORDER_STATE_CHANGE_VALUE:
      if (value == null) {
        unsetOrderStateChangeValue();
      } else {
        setOrderStateChangeValue((OrderStateChangeValue)value);
      }
      break;

    case GOODS_CHANGE_VALUE:
      if (value == null) {
        unsetGoodsChangeValue();
      } else {
        setGoodsChangeValue((GoodsChangeValue)value);
      }
      break;

    case DISABLED_DISCOUNT_CHANGE_VALUE:
      if (value == null) {
        unsetDisabledDiscountChangeValue();
      } else {
        setDisabledDiscountChangeValue((DisabledDiscountChangeValue)value);
      }
      break;

    case MEMBER_CHANGE_VALUE:
      if (value == null) {
        unsetMemberChangeValue();
      } else {
        setMemberChangeValue((OrderMemberChangeValue)value);
      }
      break;

    case PAY_CHANGE_VALUE:
      if (value == null) {
        unsetPayChangeValue();
      } else {
        setPayChangeValue((PayChangeValue)value);
      }
      break;

    }
  }

  /**
   * The boolean is boxed whatever its presence bit says, so an unset isExternalEvent comes back as
   * Boolean.FALSE rather than null; object fields come back as null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case IS_EXTERNAL_EVENT:
      return Boolean.valueOf(isIsExternalEvent());

    case CHANGED_CONTENTS:
      return getChangedContents();

    case ORDER_STATE_CHANGE_VALUE:
      return getOrderStateChangeValue();

    case GOODS_CHANGE_VALUE:
      return getGoodsChangeValue();

    case DISABLED_DISCOUNT_CHANGE_VALUE:
      return getDisabledDiscountChangeValue();

    case MEMBER_CHANGE_VALUE:
      return getMemberChangeValue();

    case PAY_CHANGE_VALUE:
      return getPayChangeValue();

    }
    // Reached only if an enum constant has no case above. A null field fails earlier, at the
    // switch, with a NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly, so callers get IllegalArgumentException instead of the
    // NullPointerException the switch would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_EXTERNAL_EVENT:
      return isSetIsExternalEvent();
    case CHANGED_CONTENTS:
      return isSetChangedContents();
    case ORDER_STATE_CHANGE_VALUE:
      return isSetOrderStateChangeValue();
    case GOODS_CHANGE_VALUE:
      return isSetGoodsChangeValue();
    case DISABLED_DISCOUNT_CHANGE_VALUE:
      return isSetDisabledDiscountChangeValue();
    case MEMBER_CHANGE_VALUE:
      return isSetMemberChangeValue();
    case PAY_CHANGE_VALUE:
      return isSetPayChangeValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes through the typed overload only for instances of this class; null and other types are
    // simply unequal.
    if (that == null)
      return false;
    if (that instanceof OrderChangeValueTO)
      return this.equals((OrderChangeValueTO)that);
    return false;
  }

  public boolean equals(OrderChangeValueTO that) {
    if (that == null)
      return false;

    // Both presence flags are fixed to true, so isExternalEvent is compared by value alone. An
    // unset field holding false equals a set field holding false.
    boolean this_present_isExternalEvent = true;
    boolean that_present_isExternalEvent = true;
    if (this_present_isExternalEvent || that_present_isExternalEvent) {
      if (!(this_present_isExternalEvent && that_present_isExternalEvent))
        return false;
      if (this.isExternalEvent != that.isExternalEvent)
        return false;
    }

    // For each object field: if both are unset, the check passes; if only one is set, the objects
    // are unequal; if both are set, the values are compared with equals. Null values are never
    // dereferenced, because a set field is non-null.
    boolean this_present_changedContents = true && this.isSetChangedContents();
    boolean that_present_changedContents = true && that.isSetChangedContents();
    if (this_present_changedContents || that_present_changedContents) {
      if (!(this_present_changedContents && that_present_changedContents))
        return false;
      if (!this.changedContents.equals(that.changedContents))
        return false;
    }

    boolean this_present_orderStateChangeValue = true && this.isSetOrderStateChangeValue();
    boolean that_present_orderStateChangeValue = true && that.isSetOrderStateChangeValue();
    if (this_present_orderStateChangeValue || that_present_orderStateChangeValue) {
      if (!(this_present_orderStateChangeValue && that_present_orderStateChangeValue))
        return false;
      if (!this.orderStateChangeValue.equals(that.orderStateChangeValue))
        return false;
    }

    boolean this_present_goodsChangeValue = true && this.isSetGoodsChangeValue();
    boolean that_present_goodsChangeValue = true && that.isSetGoodsChangeValue();
    if (this_present_goodsChangeValue || that_present_goodsChangeValue) {
      if (!(this_present_goodsChangeValue && that_present_goodsChangeValue))
        return false;
      if (!this.goodsChangeValue.equals(that.goodsChangeValue))
        return false;
    }

    boolean this_present_disabledDiscountChangeValue = true && this.isSetDisabledDiscountChangeValue();
    boolean that_present_disabledDiscountChangeValue = true && that.isSetDisabledDiscountChangeValue();
    if (this_present_disabledDiscountChangeValue || that_present_disabledDiscountChangeValue) {
      if (!(this_present_disabledDiscountChangeValue && that_present_disabledDiscountChangeValue))
        return false;
      if (!this.disabledDiscountChangeValue.equals(that.disabledDiscountChangeValue))
        return false;
    }

    boolean this_present_memberChangeValue = true && this.isSetMemberChangeValue();
    boolean that_present_memberChangeValue = true && that.isSetMemberChangeValue();
    if (this_present_memberChangeValue || that_present_memberChangeValue) {
      if (!(this_present_memberChangeValue && that_present_memberChangeValue))
        return false;
      if (!this.memberChangeValue.equals(that.memberChangeValue))
        return false;
    }

    boolean this_present_payChangeValue = true && this.isSetPayChangeValue();
    boolean that_present_payChangeValue = true && that.isSetPayChangeValue();
    if (this_present_payChangeValue || that_present_payChangeValue) {
      if (!(this_present_payChangeValue && that_present_payChangeValue))
        return false;
      if (!this.payChangeValue.equals(that.payChangeValue))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OrderChangeValueTO other) {
    // When the classes differ, as with a subclass, ordering falls back to the class names so the
    // comparison stays consistent. other must not be null, since other.getClass() would throw.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and for each one an unset field sorts before a set one.
    // Example: this has changedContents unset and other has it set, so
    // Boolean.FALSE.compareTo(TRUE) gives -1 and that result is returned before any later field is
    // looked at.
    lastComparison = Boolean.valueOf(isSetIsExternalEvent()).compareTo(other.isSetIsExternalEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsExternalEvent()) {
      // Values are compared only when both sides are set, since the presence check above already
      // returned if they differ.
      lastComparison = TBaseHelper.compareTo(this.isExternalEvent, other.isExternalEvent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangedContents()).compareTo(other.isSetChangedContents());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangedContents()) {
      // The list and the nested structs are ordered by the generic TBaseHelper comparison. The
      // nested structs must therefore be Comparable, as Thrift structs are.
      lastComparison = TBaseHelper.compareTo(this.changedContents, other.changedContents);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderStateChangeValue()).compareTo(other.isSetOrderStateChangeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderStateChangeValue()) {
      lastComparison = TBaseHelper.compareTo(this.orderStateChangeValue, other.orderStateChangeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsChangeValue()).compareTo(other.isSetGoodsChangeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsChangeValue()) {
      lastComparison = TBaseHelper.compareTo(this.goodsChangeValue, other.goodsChangeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDisabledDiscountChangeValue()).compareTo(other.isSetDisabledDiscountChangeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisabledDiscountChangeValue()) {
      lastComparison = TBaseHelper.compareTo(this.disabledDiscountChangeValue, other.disabledDiscountChangeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberChangeValue()).compareTo(other.isSetMemberChangeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberChangeValue()) {
      lastComparison = TBaseHelper.compareTo(this.memberChangeValue, other.memberChangeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayChangeValue()).compareTo(other.isSetPayChangeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayChangeValue()) {
      lastComparison = TBaseHelper.compareTo(this.payChangeValue, other.payChangeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, exposed on the instance as the TBase interface
   * requires; an unknown id yields null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol decides the format: the scheme class it reports picks the standard or the tuple
    // serializer from the static map, and a fresh scheme object is created for each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Uses the same dispatch as read, so an object must be read with the same kind of protocol
    // that wrote it; the two layouts are not interchangeable.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all seven fields in id order, including isExternalEvent whatever its presence bit,
    // and shows unset object fields as null. The first flag is set before any separator check, so
    // every field after the first is preceded by a comma.
    StringBuilder sb = new StringBuilder("OrderChangeValueTO(");
    boolean first = true;

    sb.append("isExternalEvent:");
    sb.append(this.isExternalEvent);
    first = false;
    if (!first) sb.append(", ");
    sb.append("changedContents:");
    if (this.changedContents == null) {
      sb.append("null");
    } else {
      sb.append(this.changedContents);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orderStateChangeValue:");
    if (this.orderStateChangeValue == null) {
      sb.append("null");
    } else {
      sb.append(this.orderStateChangeValue);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsChangeValue:");
    if (this.goodsChangeValue == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsChangeValue);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("disabledDiscountChangeValue:");
    if (this.disabledDiscountChangeValue == null) {
      sb.append("null");
    } else {
      sb.append(this.disabledDiscountChangeValue);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberChangeValue:");
    if (this.memberChangeValue == null) {
      sb.append("null");
    } else {
      sb.append(this.memberChangeValue);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("payChangeValue:");
    if (this.payChangeValue == null) {
      sb.append("null");
    } else {
      sb.append(this.payChangeValue);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check. The standard scheme still calls it after
   * reading and before writing, as the place where such checks would run.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of the default field dump.
   * TCompactProtocol reports the standard scheme, so the field-tagged layout is used, and any
   * TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Reads back the compact encoding written by writeObject and fills the fields through the
      // standard scheme, which also sets the presence bit when isExternalEvent is present.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Each call hands out a new scheme instance; the schemes keep no state between calls.
   */
  private static class OrderChangeValueTOStandardSchemeFactory implements SchemeFactory {
    public OrderChangeValueTOStandardScheme getScheme() {
      return new OrderChangeValueTOStandardScheme();
    }
  }

  private static class OrderChangeValueTOStandardScheme extends StandardScheme<OrderChangeValueTO> {

    /**
     * Reads tagged fields until the STOP marker. The fields may arrive in any order, and any field
     * that is not present keeps whatever value the struct already held.
     */
    public void read(TProtocol iprot, OrderChangeValueTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP type ends the loop; its id is not looked at.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // IS_EXTERNAL_EVENT
            // A known id carrying an unexpected type is skipped instead of rejected, so the field
            // stays as it was and the stream stays aligned for the next field.
            if (schemeField.type == TType.BOOL) {
              struct.isExternalEvent = iprot.readBool();
              struct.setIsExternalEventIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHANGED_CONTENTS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The capacity comes straight from the received count; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException. Any list already in the
                // field is replaced, not merged.
                struct.changedContents = new ArrayList<String>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  String elem;
                  elem = iprot.readString();
                  struct.changedContents.add(elem);
                }
                iprot.readListEnd();
              }
              // The list was just assigned non-null, so this call leaves it unchanged.
              struct.setChangedContentsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_STATE_CHANGE_VALUE
            if (schemeField.type == TType.STRUCT) {
              // A new instance is created for each nested field before it reads itself, so an
              // earlier value of that field is replaced, not updated in place.
              struct.orderStateChangeValue = new OrderStateChangeValue();
              struct.orderStateChangeValue.read(iprot);
              struct.setOrderStateChangeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GOODS_CHANGE_VALUE
            if (schemeField.type == TType.STRUCT) {
              struct.goodsChangeValue = new GoodsChangeValue();
              struct.goodsChangeValue.read(iprot);
              struct.setGoodsChangeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DISABLED_DISCOUNT_CHANGE_VALUE
            if (schemeField.type == TType.STRUCT) {
              struct.disabledDiscountChangeValue = new DisabledDiscountChangeValue();
              struct.disabledDiscountChangeValue.read(iprot);
              struct.setDisabledDiscountChangeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MEMBER_CHANGE_VALUE
            if (schemeField.type == TType.STRUCT) {
              struct.memberChangeValue = new OrderMemberChangeValue();
              struct.memberChangeValue.read(iprot);
              struct.setMemberChangeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PAY_CHANGE_VALUE
            if (schemeField.type == TType.STRUCT) {
              struct.payChangeValue = new PayChangeValue();
              struct.payChangeValue.read(iprot);
              struct.setPayChangeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this class does not know are skipped whole, so data from a peer with extra fields
          // still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after readStructEnd, so with validate() empty every well-formed stream is accepted.
      struct.validate();
    }

    public void write(TProtocol oprot, OrderChangeValueTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // isExternalEvent is written whether or not its bit is set, unlike the object fields below.
      // A reader therefore always sees it as set, even when the sender had it unset with value
      // false.
      oprot.writeFieldBegin(IS_EXTERNAL_EVENT_FIELD_DESC);
      oprot.writeBool(struct.isExternalEvent);
      oprot.writeFieldEnd();
      // Object fields are written only when non-null, so an unset field produces no bytes at all
      // and the reader leaves its own value alone.
      if (struct.changedContents != null) {
        oprot.writeFieldBegin(CHANGED_CONTENTS_FIELD_DESC);
        {
          // The list header carries the element type and count, and the reader relies on the count
          // to know how many strings follow.
          oprot.writeListBegin(new TList(TType.STRING, struct.changedContents.size()));
          for (String element : struct.changedContents)
          {
            oprot.writeString(element);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.orderStateChangeValue != null) {
        oprot.writeFieldBegin(ORDER_STATE_CHANGE_VALUE_FIELD_DESC);
        struct.orderStateChangeValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.goodsChangeValue != null) {
        oprot.writeFieldBegin(GOODS_CHANGE_VALUE_FIELD_DESC);
        struct.goodsChangeValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.disabledDiscountChangeValue != null) {
        oprot.writeFieldBegin(DISABLED_DISCOUNT_CHANGE_VALUE_FIELD_DESC);
        struct.disabledDiscountChangeValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.memberChangeValue != null) {
        oprot.writeFieldBegin(MEMBER_CHANGE_VALUE_FIELD_DESC);
        struct.memberChangeValue.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.payChangeValue != null) {
        oprot.writeFieldBegin(PAY_CHANGE_VALUE_FIELD_DESC);
        struct.payChangeValue.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; leaving it out would make the reader run
      // on into whatever bytes come next.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderChangeValueTOTupleSchemeFactory implements SchemeFactory {
    public OrderChangeValueTOTupleScheme getScheme() {
      return new OrderChangeValueTOTupleScheme();
    }
  }

  private static class OrderChangeValueTOTupleScheme extends TupleScheme<OrderChangeValueTO> {

    @Override
    public void write(TProtocol prot, OrderChangeValueTO struct) throws TException {
      // This scheme is chosen only when the protocol reports TupleScheme, which TTupleProtocol
      // does, so the cast holds for the lookup path in write().
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. Unlike the standard write, isExternalEvent is sent only
      // when its presence bit is set.
      BitSet optionals = new BitSet();
      if (struct.isSetIsExternalEvent()) {
        optionals.set(0);
      }
      if (struct.isSetChangedContents()) {
        optionals.set(1);
      }
      if (struct.isSetOrderStateChangeValue()) {
        optionals.set(2);
      }
      if (struct.isSetGoodsChangeValue()) {
        optionals.set(3);
      }
      if (struct.isSetDisabledDiscountChangeValue()) {
        optionals.set(4);
      }
      if (struct.isSetMemberChangeValue()) {
        optionals.set(5);
      }
      if (struct.isSetPayChangeValue()) {
        optionals.set(6);
      }
      // Exactly 7 bits are written, and the reader must ask for the same count. Example: with only
      // isExternalEvent and orderStateChangeValue set, bits 0 and 2 are on, and the stream then
      // holds one bool followed by that struct, in that order.
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetIsExternalEvent()) {
        oprot.writeBool(struct.isExternalEvent);
      }
      if (struct.isSetChangedContents()) {
        {
          // There is no list header, only an i32 count followed by the strings. The element type
          // is fixed by this schema, so both sides must agree on it.
          oprot.writeI32(struct.changedContents.size());
          for (String element : struct.changedContents)
          {
            oprot.writeString(element);
          }
        }
      }
      if (struct.isSetOrderStateChangeValue()) {
        // Nested structs are written with this same tuple protocol, so they also use their own
        // tuple layout without field tags.
        struct.orderStateChangeValue.write(oprot);
      }
      if (struct.isSetGoodsChangeValue()) {
        struct.goodsChangeValue.write(oprot);
      }
      if (struct.isSetDisabledDiscountChangeValue()) {
        struct.disabledDiscountChangeValue.write(oprot);
      }
      if (struct.isSetMemberChangeValue()) {
        struct.memberChangeValue.write(oprot);
      }
      if (struct.isSetPayChangeValue()) {
        struct.payChangeValue.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, OrderChangeValueTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 7-bit presence mask and then the values, in the order the writer emitted
      // them; a field whose bit is off keeps its current value on the target.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.isExternalEvent = iprot.readBool();
        struct.setIsExternalEventIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The count is taken from the stream unchecked; a negative value makes the ArrayList
          // constructor throw IllegalArgumentException, and a value larger than the data makes
          // readString fail partway through.
          TList list = new TList(TType.STRING, iprot.readI32());
          struct.changedContents = new ArrayList<String>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            String elem;
            elem = iprot.readString();
            struct.changedContents.add(elem);
          }
        }
        // The list is already non-null here, so this call only mirrors the other readers and
        // leaves the field as it is.
        struct.setChangedContentsIsSet(true);
      }
      if (incoming.get(2)) {
        // As in the standard read, a new nested instance replaces any existing one before it reads
        // its own tuple-encoded contents.
        struct.orderStateChangeValue = new OrderStateChangeValue();
        struct.orderStateChangeValue.read(iprot);
        struct.setOrderStateChangeValueIsSet(true);
      }
      if (incoming.get(3)) {
        struct.goodsChangeValue = new GoodsChangeValue();
        struct.goodsChangeValue.read(iprot);
        struct.setGoodsChangeValueIsSet(true);
      }
      if (incoming.get(4)) {
        struct.disabledDiscountChangeValue = new DisabledDiscountChangeValue();
        struct.disabledDiscountChangeValue.read(iprot);
        struct.setDisabledDiscountChangeValueIsSet(true);
      }
      if (incoming.get(5)) {
        struct.memberChangeValue = new OrderMemberChangeValue();
        struct.memberChangeValue.read(iprot);
        struct.setMemberChangeValueIsSet(true);
      }
      if (incoming.get(6)) {
        struct.payChangeValue = new PayChangeValue();
        struct.payChangeValue.read(iprot);
        struct.setPayChangeValueIsSet(true);
      }
    }
  }

}
