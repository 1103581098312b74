/*
 * Holds four optional store-wide boolean switches and converts them to and from Apache Thrift wire
 * formats. Each switch has a public field plus a bit in a shared BitSet that records whether it
 * has been assigned. Setters, both readers, equals, compareTo, toString and both writers consult
 * that bit, not just the value. read and write pick either a tagged-field standard scheme or a
 * bitmask-prefixed tuple scheme from a static map keyed by the protocol's scheme class. Java
 * serialization is routed through the compact protocol. Unsetting clears only the bit, so the
 * getter still returns the old value while equals, compareTo, toString and the writers ignore it.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 商家全局配置
 */
public class StoreGlobalConfigTO implements org.apache.thrift.TBase<StoreGlobalConfigTO, StoreGlobalConfigTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StoreGlobalConfigTO");

  /**
   * Each descriptor pairs a wire name with type BOOL and a field id from 1 to 4. The standard
   * reader matches incoming fields on that id and type, so changing an id stops values from peers
   * that use the old id being recognised.
   */
  private static final org.apache.thrift.protocol.TField GOODS_METHOD_DISCOUNT_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsMethodDiscountEnabled", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField GOODS_SIDE_DISH_DISCOUNT_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsSideDishDiscountEnabled", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField GOODS_COMBO_DISCOUNT_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsComboDiscountEnabled", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsComboCountInThresholdEnabled", org.apache.thrift.protocol.TType.BOOL, (short)4);

  /**
   * Maps a protocol's scheme class to the factory that builds the matching reader and writer. It
   * is filled once by the static block below and consulted on every read and write call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  // isset id assignments
  private static final int __GOODSMETHODDISCOUNTENABLED_ISSET_ID = 0;
  private static final int __GOODSSIDEDISHDISCOUNTENABLED_ISSET_ID = 1;
  private static final int __GOODSCOMBODISCOUNTENABLED_ISSET_ID = 2;
  private static final int __GOODSCOMBOCOUNTINTHRESHOLDENABLED_ISSET_ID = 3;
  /**
   * Bit i is the assigned flag for the field whose isset id above is i. A fresh instance has all
   * four bits cleared, so nothing is written until a setter or reader marks a field.
   */
  private BitSet __isset_bit_vector = new BitSet(4);
  private _Fields optionals[] = {_Fields.GOODS_METHOD_DISCOUNT_ENABLED,_Fields.GOODS_SIDE_DISH_DISCOUNT_ENABLED,_Fields.GOODS_COMBO_DISCOUNT_ENABLED,_Fields.GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED};

  static {
    // Both schemes are registered, so read and write work with standard protocols such as binary
    // or compact as well as with the tuple protocol.
    schemes.put(StandardScheme.class, new StoreGlobalConfigTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StoreGlobalConfigTOTupleSchemeFactory());
  }

  /**
   * 商品做法优惠开关状态
   */
  public boolean goodsMethodDiscountEnabled;
  /**
   * 配菜开关状态
   */
  public boolean goodsSideDishDiscountEnabled;
  /**
   * 套餐优惠开关状态
   */
  public boolean goodsComboDiscountEnabled;
  /**
   * 套餐数量计入门槛开关状态
   */
  public boolean goodsComboCountInThresholdEnabled;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 商品做法优惠开关状态
     */
    GOODS_METHOD_DISCOUNT_ENABLED((short)1, "goodsMethodDiscountEnabled"),
    /**
     * 配菜开关状态
     */
    GOODS_SIDE_DISH_DISCOUNT_ENABLED((short)2, "goodsSideDishDiscountEnabled"),
    /**
     * 套餐优惠开关状态
     */
    GOODS_COMBO_DISCOUNT_ENABLED((short)3, "goodsComboDiscountEnabled"),
    /**
     * 套餐数量计入门槛开关状态
     */
    GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED((short)4, "goodsComboCountInThresholdEnabled");

    /**
     * Name-to-constant index, built once from each constant's wire name and used only by
     * findByName.
     */
    private static final Map<java.lang.String, _Fields> byName = new HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1 to 4 resolve; any other id, for example 7, yields null and the caller decides
      // what to do with it.
      switch(fieldId) {
        case 1: // GOODS_METHOD_DISCOUNT_ENABLED
          return GOODS_METHOD_DISCOUNT_ENABLED;
        case 2: // GOODS_SIDE_DISH_DISCOUNT_ENABLED
          return GOODS_SIDE_DISH_DISCOUNT_ENABLED;
        case 3: // GOODS_COMBO_DISCOUNT_ENABLED
          return GOODS_COMBO_DISCOUNT_ENABLED;
        case 4: // GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED
          return GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns a failed lookup into an IllegalArgumentException whose message carries the id, for
      // example "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(java.lang.String name) {
      // Exact, case-sensitive match on the wire name, such as "goodsComboDiscountEnabled". Any
      // other string, including null, returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Marks every field OPTIONAL with type BOOL. The map is wrapped unmodifiable, so callers can
   * read it but cannot change it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class) {{
    put(_Fields.GOODS_METHOD_DISCOUNT_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("goodsMethodDiscountEnabled", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    put(_Fields.GOODS_SIDE_DISH_DISCOUNT_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("goodsSideDishDiscountEnabled", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    put(_Fields.GOODS_COMBO_DISCOUNT_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("goodsComboDiscountEnabled", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    put(_Fields.GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("goodsComboCountInThresholdEnabled", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
  }});

  static {
    // Registers the map under this class in Thrift's global metadata registry, so lookups by class
    // find these four entries.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StoreGlobalConfigTO.class, metaDataMap);
  }

  /**
   * All values start false with no assigned bits, so a default instance writes an empty struct.
   */
  public StoreGlobalConfigTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StoreGlobalConfigTO(StoreGlobalConfigTO other) {
    // Clearing and then OR-ing makes this instance's bits an exact copy of the other's. Because
    // every field is a primitive, plain assignment completes the deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.goodsMethodDiscountEnabled = other.goodsMethodDiscountEnabled;
    this.goodsSideDishDiscountEnabled = other.goodsSideDishDiscountEnabled;
    this.goodsComboDiscountEnabled = other.goodsComboDiscountEnabled;
    this.goodsComboCountInThresholdEnabled = other.goodsComboCountInThresholdEnabled;
  }

  public StoreGlobalConfigTO deepCopy() {
    return new StoreGlobalConfigTO(this);
  }

  @Override
  public void clear() {
    // Unlike the unset methods, clear resets both the flag and the stored value, so getters read
    // false afterwards.
    setGoodsMethodDiscountEnabledIsSet(false);
    this.goodsMethodDiscountEnabled = false;
    setGoodsSideDishDiscountEnabledIsSet(false);
    this.goodsSideDishDiscountEnabled = false;
    setGoodsComboDiscountEnabledIsSet(false);
    this.goodsComboDiscountEnabled = false;
    setGoodsComboCountInThresholdEnabledIsSet(false);
    this.goodsComboCountInThresholdEnabled = false;
  }

  /**
   * 商品做法优惠开关状态
   */
  public boolean isGoodsMethodDiscountEnabled() {
    // Returns the stored value whether or not the field is marked set. Use
    // isSetGoodsMethodDiscountEnabled to tell an explicit false from an absent field.
    return this.goodsMethodDiscountEnabled;
  }

  /**
   * 商品做法优惠开关状态
   */
  public StoreGlobalConfigTO setGoodsMethodDiscountEnabled(boolean goodsMethodDiscountEnabled) {
    // Marks the field set even when the value is false, so an explicit false is sent on the wire.
    // Returning this allows chaining, such as new
    // StoreGlobalConfigTO().setGoodsComboDiscountEnabled(true).setGoodsMethodDiscountEnabled(false).
    this.goodsMethodDiscountEnabled = goodsMethodDiscountEnabled;
    setGoodsMethodDiscountEnabledIsSet(true);
    return this;
  }

  public void unsetGoodsMethodDiscountEnabled() {
    // Clears only the bit. The stored boolean keeps its value and the getter still returns it.
    __isset_bit_vector.clear(__GOODSMETHODDISCOUNTENABLED_ISSET_ID);
  }

  /** Returns true if field goodsMethodDiscountEnabled is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsMethodDiscountEnabled() {
    return __isset_bit_vector.get(__GOODSMETHODDISCOUNTENABLED_ISSET_ID);
  }

  public void setGoodsMethodDiscountEnabledIsSet(boolean value) {
    // Lets the readers and clear flip the bit without touching the value.
    __isset_bit_vector.set(__GOODSMETHODDISCOUNTENABLED_ISSET_ID, value);
  }

  /**
   * 配菜开关状态
   */
  public boolean isGoodsSideDishDiscountEnabled() {
    return this.goodsSideDishDiscountEnabled;
  }

  /**
   * 配菜开关状态
   */
  public StoreGlobalConfigTO setGoodsSideDishDiscountEnabled(boolean goodsSideDishDiscountEnabled) {
    // Same pattern as the method-discount setter: the value is stored and the bit for isset id 1
    // is marked.
    this.goodsSideDishDiscountEnabled = goodsSideDishDiscountEnabled;
    setGoodsSideDishDiscountEnabledIsSet(true);
    return this;
  }

  public void unsetGoodsSideDishDiscountEnabled() {
    // Leaves goodsSideDishDiscountEnabled as it was; only bit 1 is cleared.
    __isset_bit_vector.clear(__GOODSSIDEDISHDISCOUNTENABLED_ISSET_ID);
  }

  /** Returns true if field goodsSideDishDiscountEnabled is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsSideDishDiscountEnabled() {
    return __isset_bit_vector.get(__GOODSSIDEDISHDISCOUNTENABLED_ISSET_ID);
  }

  public void setGoodsSideDishDiscountEnabledIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSSIDEDISHDISCOUNTENABLED_ISSET_ID, value);
  }

  /**
   * 套餐优惠开关状态
   */
  public boolean isGoodsComboDiscountEnabled() {
    return this.goodsComboDiscountEnabled;
  }

  /**
   * 套餐优惠开关状态
   */
  public StoreGlobalConfigTO setGoodsComboDiscountEnabled(boolean goodsComboDiscountEnabled) {
    // Stores the value and marks bit 2, so the field is written even when false.
    this.goodsComboDiscountEnabled = goodsComboDiscountEnabled;
    setGoodsComboDiscountEnabledIsSet(true);
    return this;
  }

  public void unsetGoodsComboDiscountEnabled() {
    // Leaves goodsComboDiscountEnabled as it was; only bit 2 is cleared.
    __isset_bit_vector.clear(__GOODSCOMBODISCOUNTENABLED_ISSET_ID);
  }

  /** Returns true if field goodsComboDiscountEnabled is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsComboDiscountEnabled() {
    return __isset_bit_vector.get(__GOODSCOMBODISCOUNTENABLED_ISSET_ID);
  }

  public void setGoodsComboDiscountEnabledIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSCOMBODISCOUNTENABLED_ISSET_ID, value);
  }

  /**
   * 套餐数量计入门槛开关状态
   */
  public boolean isGoodsComboCountInThresholdEnabled() {
    return this.goodsComboCountInThresholdEnabled;
  }

  /**
   * 套餐数量计入门槛开关状态
   */
  public StoreGlobalConfigTO setGoodsComboCountInThresholdEnabled(boolean goodsComboCountInThresholdEnabled) {
    // Stores the value and marks bit 3, so the field is written even when false.
    this.goodsComboCountInThresholdEnabled = goodsComboCountInThresholdEnabled;
    setGoodsComboCountInThresholdEnabledIsSet(true);
    return this;
  }

  public void unsetGoodsComboCountInThresholdEnabled() {
    // Leaves goodsComboCountInThresholdEnabled as it was; only bit 3 is cleared.
    __isset_bit_vector.clear(__GOODSCOMBOCOUNTINTHRESHOLDENABLED_ISSET_ID);
  }

  /** Returns true if field goodsComboCountInThresholdEnabled is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsComboCountInThresholdEnabled() {
    return __isset_bit_vector.get(__GOODSCOMBOCOUNTINTHRESHOLDENABLED_ISSET_ID);
  }

  public void setGoodsComboCountInThresholdEnabledIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSCOMBOCOUNTINTHRESHOLDENABLED_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to Boolean and unboxed, so passing a
   * non-Boolean throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_METHOD_DISCOUNT_ENABLED:
      if (value == null) {
        unsetGoodsMethodDiscountEnabled();
      } else {
        setGoodsMethodDiscountEnabled((Boolean)value);
      }
      break;

    case GOODS_SIDE_DISH_DISCOUNT_ENABLED:
      if (value == null) {
        unsetGoodsSideDishDiscountEnabled();
      } else {
        setGoodsSideDishDiscountEnabled((Boolean)value);
      }
      break;

    case GOODS_COMBO_DISCOUNT_ENABLED:
      if (value == null) {
        unsetGoodsComboDiscountEnabled();
      } else {
        setGoodsComboDiscountEnabled((Boolean)value);
      }
      break;

    case GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED:
      if (value == null) {
        unsetGoodsComboCountInThresholdEnabled();
      } else {
        setGoodsComboCountInThresholdEnabled((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed current value regardless of the assigned bit, so an unset field reads as its
   * last or default value rather than null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_METHOD_DISCOUNT_ENABLED:
      return Boolean.valueOf(isGoodsMethodDiscountEnabled());

    case GOODS_SIDE_DISH_DISCOUNT_ENABLED:
      return Boolean.valueOf(isGoodsSideDishDiscountEnabled());

    case GOODS_COMBO_DISCOUNT_ENABLED:
      return Boolean.valueOf(isGoodsComboDiscountEnabled());

    case GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED:
      return Boolean.valueOf(isGoodsComboCountInThresholdEnabled());

    }
    // Every constant returns inside the switch, so this line runs only for a constant that has no
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch would
    // dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_METHOD_DISCOUNT_ENABLED:
      return isSetGoodsMethodDiscountEnabled();
    case GOODS_SIDE_DISH_DISCOUNT_ENABLED:
      return isSetGoodsSideDishDiscountEnabled();
    case GOODS_COMBO_DISCOUNT_ENABLED:
      return isSetGoodsComboDiscountEnabled();
    case GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED:
      return isSetGoodsComboCountInThresholdEnabled();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-instance, including null, is unequal; instances go to the typed overload.
    if (that == null)
      return false;
    if (that instanceof StoreGlobalConfigTO)
      return this.equals((StoreGlobalConfigTO)that);
    return false;
  }

  public boolean equals(StoreGlobalConfigTO that) {
    if (that == null)
      return false;

    // Two instances agree on a field when neither has it set, whatever the stored values, or when
    // both have it set with the same value. For example, if both are unset but hold true and
    // false, the field still matches; if only one side is set, the result is false.
    boolean this_present_goodsMethodDiscountEnabled = true && this.isSetGoodsMethodDiscountEnabled();
    boolean that_present_goodsMethodDiscountEnabled = true && that.isSetGoodsMethodDiscountEnabled();
    if (this_present_goodsMethodDiscountEnabled || that_present_goodsMethodDiscountEnabled) {
      if (!(this_present_goodsMethodDiscountEnabled && that_present_goodsMethodDiscountEnabled))
        return false;
      if (this.goodsMethodDiscountEnabled != that.goodsMethodDiscountEnabled)
        return false;
    }

    boolean this_present_goodsSideDishDiscountEnabled = true && this.isSetGoodsSideDishDiscountEnabled();
    boolean that_present_goodsSideDishDiscountEnabled = true && that.isSetGoodsSideDishDiscountEnabled();
    if (this_present_goodsSideDishDiscountEnabled || that_present_goodsSideDishDiscountEnabled) {
      if (!(this_present_goodsSideDishDiscountEnabled && that_present_goodsSideDishDiscountEnabled))
        return false;
      if (this.goodsSideDishDiscountEnabled != that.goodsSideDishDiscountEnabled)
        return false;
    }

    boolean this_present_goodsComboDiscountEnabled = true && this.isSetGoodsComboDiscountEnabled();
    boolean that_present_goodsComboDiscountEnabled = true && that.isSetGoodsComboDiscountEnabled();
    if (this_present_goodsComboDiscountEnabled || that_present_goodsComboDiscountEnabled) {
      if (!(this_present_goodsComboDiscountEnabled && that_present_goodsComboDiscountEnabled))
        return false;
      if (this.goodsComboDiscountEnabled != that.goodsComboDiscountEnabled)
        return false;
    }

    boolean this_present_goodsComboCountInThresholdEnabled = true && this.isSetGoodsComboCountInThresholdEnabled();
    boolean that_present_goodsComboCountInThresholdEnabled = true && that.isSetGoodsComboCountInThresholdEnabled();
    if (this_present_goodsComboCountInThresholdEnabled || that_present_goodsComboCountInThresholdEnabled) {
      if (!(this_present_goodsComboCountInThresholdEnabled && that_present_goodsComboCountInThresholdEnabled))
        return false;
      if (this.goodsComboCountInThresholdEnabled != that.goodsComboCountInThresholdEnabled)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which keeps hash codes consistent with equals, because equal
    // objects always share a hash.
    return 0;
  }

  public int compareTo(StoreGlobalConfigTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    StoreGlobalConfigTO typedOther = (StoreGlobalConfigTO)other;

    // Fields are compared in id order and the first difference decides. Within a field an unset
    // flag sorts first, because Boolean false compareTo true gives -1. For example, if this has
    // field 1 unset and other has it set, the result is -1 regardless of the later fields.
    lastComparison = Boolean.valueOf(isSetGoodsMethodDiscountEnabled()).compareTo(typedOther.isSetGoodsMethodDiscountEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The values are compared only when both sides are set, because the flags already matched
    // above. TBaseHelper orders false before true.
    if (isSetGoodsMethodDiscountEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.goodsMethodDiscountEnabled, typedOther.goodsMethodDiscountEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsSideDishDiscountEnabled()).compareTo(typedOther.isSetGoodsSideDishDiscountEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsSideDishDiscountEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.goodsSideDishDiscountEnabled, typedOther.goodsSideDishDiscountEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsComboDiscountEnabled()).compareTo(typedOther.isSetGoodsComboDiscountEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsComboDiscountEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.goodsComboDiscountEnabled, typedOther.goodsComboDiscountEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsComboCountInThresholdEnabled()).compareTo(typedOther.isSetGoodsComboCountInThresholdEnabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsComboCountInThresholdEnabled()) {
      lastComparison = TBaseHelper.compareTo(this.goodsComboCountInThresholdEnabled, typedOther.goodsComboCountInThresholdEnabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Resolves a wire id to its constant, or null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Asks the protocol for its scheme class, then builds a fresh reader from the matching
    // factory. An unregistered scheme class makes the map lookup return null.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same dispatch as read, so an instance written by one scheme must be read back with
    // the same one.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Only set fields appear, separated by ", ". For example, with only field 3 set to true the
    // result is "StoreGlobalConfigTO(goodsComboDiscountEnabled:true)", and with nothing set it is
    // "StoreGlobalConfigTO()".
    StringBuilder sb = new StringBuilder("StoreGlobalConfigTO(");
    boolean first = true;

    if (isSetGoodsMethodDiscountEnabled()) {
      sb.append("goodsMethodDiscountEnabled:");
      sb.append(this.goodsMethodDiscountEnabled);
      first = false;
    }
    if (isSetGoodsSideDishDiscountEnabled()) {
      if (!first) sb.append(", ");
      sb.append("goodsSideDishDiscountEnabled:");
      sb.append(this.goodsSideDishDiscountEnabled);
      first = false;
    }
    if (isSetGoodsComboDiscountEnabled()) {
      if (!first) sb.append(", ");
      sb.append("goodsComboDiscountEnabled:");
      sb.append(this.goodsComboDiscountEnabled);
      first = false;
    }
    if (isSetGoodsComboCountInThresholdEnabled()) {
      if (!first) sb.append(", ");
      sb.append("goodsComboCountInThresholdEnabled:");
      sb.append(this.goodsComboCountInThresholdEnabled);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no required fields to check; the standard scheme calls it after reading and before
   * writing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding instead of default field
      // serialization. A TException is wrapped so callers see the IOException the stream contract
      // allows.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the isset bits are created here
      __isset_bit_vector = new BitSet(1);
      // BitSet grows on demand, so bits 0 to 3 can still be set by read after this small initial
      // size.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class StoreGlobalConfigTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on each call; the scheme holds no state between calls.
     */
    public StoreGlobalConfigTOStandardScheme getScheme() {
      return new StoreGlobalConfigTOStandardScheme();
    }
  }

  private static class StoreGlobalConfigTOStandardScheme extends StandardScheme<StoreGlobalConfigTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, StoreGlobalConfigTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads tagged fields one at a time until the STOP marker, so fields may arrive in any order
      // and any may be missing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_METHOD_DISCOUNT_ENABLED
            // A field with the right id but a non-BOOL type is skipped, so the struct keeps its
            // prior value and flag for that field.
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.goodsMethodDiscountEnabled = iprot.readBool();
              struct.setGoodsMethodDiscountEnabledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS_SIDE_DISH_DISCOUNT_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.goodsSideDishDiscountEnabled = iprot.readBool();
              struct.setGoodsSideDishDiscountEnabledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GOODS_COMBO_DISCOUNT_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.goodsComboDiscountEnabled = iprot.readBool();
              struct.setGoodsComboDiscountEnabledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.goodsComboCountInThresholdEnabled = iprot.readBool();
              struct.setGoodsComboCountInThresholdEnabledIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped over rather than failing, so input carrying extra fields from
          // another peer still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Fields absent from the input keep whatever value and bit this struct held before read. A
      // reused instance therefore needs clear first to read cleanly.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, StoreGlobalConfigTO struct) throws org.apache.thrift.TException {
      // Only set fields are emitted, each tagged with its id, and writeFieldStop closes the struct
      // so the reader's loop ends.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetGoodsMethodDiscountEnabled()) {
        oprot.writeFieldBegin(GOODS_METHOD_DISCOUNT_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.goodsMethodDiscountEnabled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGoodsSideDishDiscountEnabled()) {
        oprot.writeFieldBegin(GOODS_SIDE_DISH_DISCOUNT_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.goodsSideDishDiscountEnabled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGoodsComboDiscountEnabled()) {
        oprot.writeFieldBegin(GOODS_COMBO_DISCOUNT_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.goodsComboDiscountEnabled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGoodsComboCountInThresholdEnabled()) {
        oprot.writeFieldBegin(GOODS_COMBO_COUNT_IN_THRESHOLD_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.goodsComboCountInThresholdEnabled);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StoreGlobalConfigTOTupleSchemeFactory implements SchemeFactory {
    /**
     * Returns a new tuple scheme object on each call.
     */
    public StoreGlobalConfigTOTupleScheme getScheme() {
      return new StoreGlobalConfigTOTupleScheme();
    }
  }

  private static class StoreGlobalConfigTOTupleScheme extends TupleScheme<StoreGlobalConfigTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, StoreGlobalConfigTO struct) throws org.apache.thrift.TException {
      // The cast assumes the protocol is a TTupleProtocol, which holds when dispatch chose this
      // scheme from the protocol's own scheme class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Writes a 4-bit presence mask and then only the set values, in field order. For example, if
      // only fields 2 and 4 are set, the mask has bits 1 and 3 and exactly two booleans follow.
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsMethodDiscountEnabled()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsSideDishDiscountEnabled()) {
        optionals.set(1);
      }
      if (struct.isSetGoodsComboDiscountEnabled()) {
        optionals.set(2);
      }
      if (struct.isSetGoodsComboCountInThresholdEnabled()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetGoodsMethodDiscountEnabled()) {
        oprot.writeBool(struct.goodsMethodDiscountEnabled);
      }
      if (struct.isSetGoodsSideDishDiscountEnabled()) {
        oprot.writeBool(struct.goodsSideDishDiscountEnabled);
      }
      if (struct.isSetGoodsComboDiscountEnabled()) {
        oprot.writeBool(struct.goodsComboDiscountEnabled);
      }
      if (struct.isSetGoodsComboCountInThresholdEnabled()) {
        oprot.writeBool(struct.goodsComboCountInThresholdEnabled);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, StoreGlobalConfigTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Consumes the 4-bit mask and then reads values in the same fixed order as the writer. Any
      // change to the order on one side misaligns every later value.
      BitSet incoming = iprot.readBitSet(4);
      // A cleared bit leaves that field's value and flag as they were before read.
      if (incoming.get(0)) {
        struct.goodsMethodDiscountEnabled = iprot.readBool();
        struct.setGoodsMethodDiscountEnabledIsSet(true);
      }
      if (incoming.get(1)) {
        struct.goodsSideDishDiscountEnabled = iprot.readBool();
        struct.setGoodsSideDishDiscountEnabledIsSet(true);
      }
      if (incoming.get(2)) {
        struct.goodsComboDiscountEnabled = iprot.readBool();
        struct.setGoodsComboDiscountEnabledIsSet(true);
      }
      if (incoming.get(3)) {
        struct.goodsComboCountInThresholdEnabled = iprot.readBool();
        struct.setGoodsComboCountInThresholdEnabledIsSet(true);
      }
    }
  }

}
