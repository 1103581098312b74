/*
 * Holds payment attributes at the payment-system level as one Thrift struct (an int attrType,
 * three boolean cancel and refund flags, and three strings) and converts it to and from Thrift
 * protocols. The four primitive fields record whether they were assigned through bits in
 * __isset_bit_vector, while the three strings count as set whenever they are non-null. read and
 * write look up a scheme factory in the static schemes map by the protocol's scheme class, so
 * tagged protocols go through StandardScheme and TTupleProtocol goes through TupleScheme. The
 * _Fields enum and metaDataMap let generic code address fields by id or name, and Java
 * serialization is routed through the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * 支付系统级别的支付属性
 */
public class SystemAttrTO implements org.apache.thrift.TBase<SystemAttrTO, SystemAttrTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written at the start of each StandardScheme write; the read path here ignores the
   * name returned by readStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SystemAttrTO");

  /**
   * Each descriptor pairs a wire field id (1 to 7) with its wire type; these ids must stay equal
   * to the _Fields ids and to the case labels in StandardScheme.read, or a peer decodes values
   * into the wrong field.
   */
  private static final org.apache.thrift.protocol.TField ATTR_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("attrType", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField CAN_CANCEL_PAYING_FIELD_DESC = new org.apache.thrift.protocol.TField("canCancelPaying", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField CAN_PART_REFUND_FIELD_DESC = new org.apache.thrift.protocol.TField("canPartRefund", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField CAN_MULTI_REFUND_FIELD_DESC = new org.apache.thrift.protocol.TField("canMultiRefund", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField SCAN_ICON_FIELD_DESC = new org.apache.thrift.protocol.TField("scanIcon", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField SCAN_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("scanName", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField SHORT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("shortName", org.apache.thrift.protocol.TType.STRING, (short)7);

  /**
   * Maps a protocol's scheme class to the factory for the matching reader and writer; read and
   * write index it with getScheme(), so a protocol reporting any other scheme class gets null here
   * and fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  /**
   * 属性值
   */
  public int attrType;
  /**
   * 是否可取消支付
   */
  public boolean canCancelPaying;
  /**
   * 是否可部分退款
   */
  public boolean canPartRefund;
  /**
   * 是否可多次退款
   */
  public boolean canMultiRefund;
  /**
   * Scan图标
   */
  public String scanIcon;
  /**
   * Scan名称
   */
  public String scanName;
  /**
   * 简称
   */
  public String shortName;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 属性值
     */
    ATTR_TYPE((short)1, "attrType"),
    /**
     * 是否可取消支付
     */
    CAN_CANCEL_PAYING((short)2, "canCancelPaying"),
    /**
     * 是否可部分退款
     */
    CAN_PART_REFUND((short)3, "canPartRefund"),
    /**
     * 是否可多次退款
     */
    CAN_MULTI_REFUND((short)4, "canMultiRefund"),
    /**
     * Scan图标
     */
    SCAN_ICON((short)5, "scanIcon"),
    /**
     * Scan名称
     */
    SCAN_NAME((short)6, "scanName"),
    /**
     * 简称
     */
    SHORT_NAME((short)7, "shortName");

    /**
     * Filled once in the static block below, so findByName is a single hash lookup; the keys are
     * the camelCase wire names such as attrType, not the constant names.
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
      // Ids outside 1..7, such as 0 or 8, fall to default and yield null, which fieldForId passes
      // straight through to its caller.
      switch(fieldId) {
        case 1: // ATTR_TYPE
          return ATTR_TYPE;
        case 2: // CAN_CANCEL_PAYING
          return CAN_CANCEL_PAYING;
        case 3: // CAN_PART_REFUND
          return CAN_PART_REFUND;
        case 4: // CAN_MULTI_REFUND
          return CAN_MULTI_REFUND;
        case 5: // SCAN_ICON
          return SCAN_ICON;
        case 6: // SCAN_NAME
          return SCAN_NAME;
        case 7: // SHORT_NAME
          return SHORT_NAME;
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
      // Turns the null for an unknown id into an exception; for example, id 9 gives the message
      // Field 9 doesn't exist!.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup is exact and case-sensitive: attrType finds ATTR_TYPE, while ATTR_TYPE or
      // attrtype return null.
      return byName.get(name);
    }

    /**
     * Same short id as the matching TField descriptor above; getThriftFieldId exposes it to
     * generic Thrift code.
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
  private static final int __ATTRTYPE_ISSET_ID = 0;
  /**
   * Bit positions 0 to 3 in __isset_bit_vector for the four primitive fields; the strings need no
   * bit because null marks them unset.
   */
  private static final int __CANCANCELPAYING_ISSET_ID = 1;
  private static final int __CANPARTREFUND_ISSET_ID = 2;
  private static final int __CANMULTIREFUND_ISSET_ID = 3;
  /**
   * Primitives cannot be null, so this vector records whether attrType and each flag was assigned,
   * which tells a value set to 0 or false apart from one never assigned. Setters turn a bit on;
   * unset methods and clear turn it off.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Read-only metadata (name, requirement, wire type) for each field, keyed by _Fields; every
   * field is marked DEFAULT, so none is required.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ATTR_TYPE, new FieldMetaData("attrType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CAN_CANCEL_PAYING, new FieldMetaData("canCancelPaying", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CAN_PART_REFUND, new FieldMetaData("canPartRefund", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CAN_MULTI_REFUND, new FieldMetaData("canMultiRefund", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SCAN_ICON, new FieldMetaData("scanIcon", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SCAN_NAME, new FieldMetaData("scanName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SHORT_NAME, new FieldMetaData("shortName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapping the EnumMap as unmodifiable keeps callers from changing the shared static metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under SystemAttrTO.class so Thrift's FieldMetaData lookup can find this
    // struct's fields by class.
    FieldMetaData.addStructMetaDataMap(SystemAttrTO.class, metaDataMap);
  }

  /**
   * Leaves every primitive at 0 or false with its bit off and every string null, so isSet reports
   * false for all seven fields.
   */
  public SystemAttrTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SystemAttrTO(SystemAttrTO other) {
    // Copies the source's isset bits first so the copy reports the same fields as set; clear and
    // then or make this vector exactly equal to the source's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.attrType = other.attrType;
    this.canCancelPaying = other.canCancelPaying;
    this.canPartRefund = other.canPartRefund;
    this.canMultiRefund = other.canMultiRefund;
    // Each string is copied only when non-null; sharing the reference is enough because Java
    // strings are immutable, and an unset source field leaves this one null too.
    if (other.isSetScanIcon()) {
      this.scanIcon = other.scanIcon;
    }
    if (other.isSetScanName()) {
      this.scanName = other.scanName;
    }
    if (other.isSetShortName()) {
      this.shortName = other.shortName;
    }
  }

  /**
   * Delegates to the copy constructor, so the copy's bits and values match this object's at the
   * time of the call.
   */
  public SystemAttrTO deepCopy() {
    return new SystemAttrTO(this);
  }

  /**
   * Turns on all four isset bits even when a value is 0 or false, so new SystemAttrTO(0, false,
   * false, false, null, null, null) reports attrType as set; string arguments passed as null stay
   * unset.
   */
  public SystemAttrTO(
    int attrType,
    boolean canCancelPaying,
    boolean canPartRefund,
    boolean canMultiRefund,
    String scanIcon,
    String scanName,
    String shortName)
  {
    this();
    this.attrType = attrType;
    setAttrTypeIsSet(true);
    this.canCancelPaying = canCancelPaying;
    setCanCancelPayingIsSet(true);
    this.canPartRefund = canPartRefund;
    setCanPartRefundIsSet(true);
    this.canMultiRefund = canMultiRefund;
    setCanMultiRefundIsSet(true);
    this.scanIcon = scanIcon;
    this.scanName = scanName;
    this.shortName = shortName;
  }

  /**
   * Returns the object to the no-arg constructor's state. The primitive values are reset along
   * with their bits because equals, toString and StandardScheme.write read the raw values without
   * checking the bits.
   */
  public void clear() {
    setAttrTypeIsSet(false);
    this.attrType = 0;
    setCanCancelPayingIsSet(false);
    this.canCancelPaying = false;
    setCanPartRefundIsSet(false);
    this.canPartRefund = false;
    setCanMultiRefundIsSet(false);
    this.canMultiRefund = false;
    this.scanIcon = null;
    this.scanName = null;
    this.shortName = null;
  }

  /**
   * 属性值
   */
  public int getAttrType() {
    return this.attrType;
  }

  /**
   * 属性值
   */
  public SystemAttrTO setAttrType(int attrType) {
    // Returns this so setters chain, as in new
    // SystemAttrTO().setAttrType(3).setCanPartRefund(true); each primitive setter also turns on
    // its field's bit.
    this.attrType = attrType;
    setAttrTypeIsSet(true);
    return this;
  }

  public void unsetAttrType() {
    // Clears only the bit; the stored int keeps its last value, which getAttrType still returns
    // and StandardScheme.write still sends.
    __isset_bit_vector.clear(__ATTRTYPE_ISSET_ID);
  }

  /** Returns true if field attrType is set (has been assigned a value) and false otherwise */
  public boolean isSetAttrType() {
    return __isset_bit_vector.get(__ATTRTYPE_ISSET_ID);
  }

  public void setAttrTypeIsSet(boolean value) {
    // Changes the bit without touching the value; the schemes call it right after assigning the
    // field directly.
    __isset_bit_vector.set(__ATTRTYPE_ISSET_ID, value);
  }

  /**
   * 是否可取消支付
   */
  public boolean isCanCancelPaying() {
    return this.canCancelPaying;
  }

  /**
   * 是否可取消支付
   */
  public SystemAttrTO setCanCancelPaying(boolean canCancelPaying) {
    this.canCancelPaying = canCancelPaying;
    setCanCancelPayingIsSet(true);
    return this;
  }

  public void unsetCanCancelPaying() {
    // As with unsetAttrType, only bit 1 is cleared and the boolean keeps its value.
    __isset_bit_vector.clear(__CANCANCELPAYING_ISSET_ID);
  }

  /** Returns true if field canCancelPaying is set (has been assigned a value) and false otherwise */
  public boolean isSetCanCancelPaying() {
    return __isset_bit_vector.get(__CANCANCELPAYING_ISSET_ID);
  }

  public void setCanCancelPayingIsSet(boolean value) {
    __isset_bit_vector.set(__CANCANCELPAYING_ISSET_ID, value);
  }

  /**
   * 是否可部分退款
   */
  public boolean isCanPartRefund() {
    return this.canPartRefund;
  }

  /**
   * 是否可部分退款
   */
  public SystemAttrTO setCanPartRefund(boolean canPartRefund) {
    this.canPartRefund = canPartRefund;
    setCanPartRefundIsSet(true);
    return this;
  }

  public void unsetCanPartRefund() {
    // Clears bit 2 only; canPartRefund keeps its value.
    __isset_bit_vector.clear(__CANPARTREFUND_ISSET_ID);
  }

  /** Returns true if field canPartRefund is set (has been assigned a value) and false otherwise */
  public boolean isSetCanPartRefund() {
    return __isset_bit_vector.get(__CANPARTREFUND_ISSET_ID);
  }

  public void setCanPartRefundIsSet(boolean value) {
    __isset_bit_vector.set(__CANPARTREFUND_ISSET_ID, value);
  }

  /**
   * 是否可多次退款
   */
  public boolean isCanMultiRefund() {
    return this.canMultiRefund;
  }

  /**
   * 是否可多次退款
   */
  public SystemAttrTO setCanMultiRefund(boolean canMultiRefund) {
    this.canMultiRefund = canMultiRefund;
    setCanMultiRefundIsSet(true);
    return this;
  }

  public void unsetCanMultiRefund() {
    // Clears bit 3 only; canMultiRefund keeps its value.
    __isset_bit_vector.clear(__CANMULTIREFUND_ISSET_ID);
  }

  /** Returns true if field canMultiRefund is set (has been assigned a value) and false otherwise */
  public boolean isSetCanMultiRefund() {
    return __isset_bit_vector.get(__CANMULTIREFUND_ISSET_ID);
  }

  public void setCanMultiRefundIsSet(boolean value) {
    __isset_bit_vector.set(__CANMULTIREFUND_ISSET_ID, value);
  }

  /**
   * Scan图标
   */
  public String getScanIcon() {
    return this.scanIcon;
  }

  /**
   * Scan图标
   */
  public SystemAttrTO setScanIcon(String scanIcon) {
    // Since set-ness of a string field is just non-null, passing null here has the same effect as
    // unsetScanIcon.
    this.scanIcon = scanIcon;
    return this;
  }

  public void unsetScanIcon() {
    this.scanIcon = null;
  }

  /** Returns true if field scanIcon is set (has been assigned a value) and false otherwise */
  public boolean isSetScanIcon() {
    // Only null counts as unset; any other value, whatever its content, is set.
    return this.scanIcon != null;
  }

  public void setScanIconIsSet(boolean value) {
    // True cannot make a null string set, so passing true does nothing; false drops the value.
    if (!value) {
      this.scanIcon = null;
    }
  }

  /**
   * Scan名称
   */
  public String getScanName() {
    return this.scanName;
  }

  /**
   * Scan名称
   */
  public SystemAttrTO setScanName(String scanName) {
    this.scanName = scanName;
    return this;
  }

  public void unsetScanName() {
    this.scanName = null;
  }

  /** Returns true if field scanName is set (has been assigned a value) and false otherwise */
  public boolean isSetScanName() {
    return this.scanName != null;
  }

  public void setScanNameIsSet(boolean value) {
    // Same rule as setScanIconIsSet: true does nothing, false drops scanName.
    if (!value) {
      this.scanName = null;
    }
  }

  /**
   * 简称
   */
  public String getShortName() {
    return this.shortName;
  }

  /**
   * 简称
   */
  public SystemAttrTO setShortName(String shortName) {
    this.shortName = shortName;
    return this;
  }

  public void unsetShortName() {
    this.shortName = null;
  }

  /** Returns true if field shortName is set (has been assigned a value) and false otherwise */
  public boolean isSetShortName() {
    return this.shortName != null;
  }

  public void setShortNameIsSet(boolean value) {
    // Same rule as setScanIconIsSet: true does nothing, false drops shortName.
    if (!value) {
      this.shortName = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * boxed type and passed to the typed setter, so a wrong type, such as a Long for ATTR_TYPE,
   * fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ATTR_TYPE:
      if (value == null) {
        unsetAttrType();
      } else {
        // The Integer cast is followed by auto-unboxing to int before setAttrType runs and turns
        // on bit 0.
        setAttrType((Integer)value);
      }
      break;

    case CAN_CANCEL_PAYING:
      if (value == null) {
        unsetCanCancelPaying();
      } else {
        setCanCancelPaying((Boolean)value);
      }
      break;

    case CAN_PART_REFUND:
      if (value == null) {
        unsetCanPartRefund();
      } else {
        setCanPartRefund((Boolean)value);
      }
      break;

    case CAN_MULTI_REFUND:
      if (value == null) {
        unsetCanMultiRefund();
      } else {
        setCanMultiRefund((Boolean)value);
      }
      break;

    case SCAN_ICON:
      if (value == null) {
        unsetScanIcon();
      } else {
        setScanIcon((String)value);
      }
      break;

    case SCAN_NAME:
      if (value == null) {
        unsetScanName();
      } else {
        setScanName((String)value);
      }
      break;

    case SHORT_NAME:
      if (value == null) {
        unsetShortName();
      } else {
        setShortName((String)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitives, so ATTR_TYPE returns an Integer even when its bit is off (0 after
   * clear); strings come back as stored, possibly null. A null field throws NullPointerException
   * at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ATTR_TYPE:
      return Integer.valueOf(getAttrType());

    case CAN_CANCEL_PAYING:
      return Boolean.valueOf(isCanCancelPaying());

    case CAN_PART_REFUND:
      return Boolean.valueOf(isCanPartRefund());

    case CAN_MULTI_REFUND:
      return Boolean.valueOf(isCanMultiRefund());

    case SCAN_ICON:
      return getScanIcon();

    case SCAN_NAME:
      return getScanName();

    case SHORT_NAME:
      return getShortName();

    }
    // Reached only if _Fields gains a constant that this switch does not handle.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected with
    // IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ATTR_TYPE:
      return isSetAttrType();
    case CAN_CANCEL_PAYING:
      return isSetCanCancelPaying();
    case CAN_PART_REFUND:
      return isSetCanPartRefund();
    case CAN_MULTI_REFUND:
      return isSetCanMultiRefund();
    case SCAN_ICON:
      return isSetScanIcon();
    case SCAN_NAME:
      return isSetScanName();
    case SHORT_NAME:
      return isSetShortName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only SystemAttrTO instances, subclasses included, reach the typed comparison; anything else,
    // null included, is unequal.
    if (that instanceof SystemAttrTO)
      return this.equals((SystemAttrTO)that);
    return false;
  }

  /**
   * Compares fields in wire-id order and returns false at the first difference. The four
   * primitives count as always present, so their values are compared regardless of isset bits: an
   * object after setAttrType(0) equals a fresh one. Each string must be null on both sides or
   * equal by String.equals.
   */
  public boolean equals(SystemAttrTO that) {
    if (that == null)
      return false;

    // Both flags are the constant true, so the outer if always runs and only the value comparison
    // can return false.
    boolean this_present_attrType = true;
    boolean that_present_attrType = true;
    if (this_present_attrType || that_present_attrType) {
      if (!(this_present_attrType && that_present_attrType))
        return false;
      if (this.attrType != that.attrType)
        return false;
    }

    boolean this_present_canCancelPaying = true;
    boolean that_present_canCancelPaying = true;
    if (this_present_canCancelPaying || that_present_canCancelPaying) {
      if (!(this_present_canCancelPaying && that_present_canCancelPaying))
        return false;
      if (this.canCancelPaying != that.canCancelPaying)
        return false;
    }

    boolean this_present_canPartRefund = true;
    boolean that_present_canPartRefund = true;
    if (this_present_canPartRefund || that_present_canPartRefund) {
      if (!(this_present_canPartRefund && that_present_canPartRefund))
        return false;
      if (this.canPartRefund != that.canPartRefund)
        return false;
    }

    boolean this_present_canMultiRefund = true;
    boolean that_present_canMultiRefund = true;
    if (this_present_canMultiRefund || that_present_canMultiRefund) {
      if (!(this_present_canMultiRefund && that_present_canMultiRefund))
        return false;
      if (this.canMultiRefund != that.canMultiRefund)
        return false;
    }

    // Here present means non-null; if exactly one side is null the inner check returns false,
    // which also keeps the equals call below from running on null.
    boolean this_present_scanIcon = true && this.isSetScanIcon();
    boolean that_present_scanIcon = true && that.isSetScanIcon();
    if (this_present_scanIcon || that_present_scanIcon) {
      if (!(this_present_scanIcon && that_present_scanIcon))
        return false;
      if (!this.scanIcon.equals(that.scanIcon))
        return false;
    }

    boolean this_present_scanName = true && this.isSetScanName();
    boolean that_present_scanName = true && that.isSetScanName();
    if (this_present_scanName || that_present_scanName) {
      if (!(this_present_scanName && that_present_scanName))
        return false;
      if (!this.scanName.equals(that.scanName))
        return false;
    }

    boolean this_present_shortName = true && this.isSetShortName();
    boolean that_present_shortName = true && that.isSetShortName();
    if (this_present_shortName || that_present_shortName) {
      if (!(this_present_shortName && that_present_shortName))
        return false;
      if (!this.shortName.equals(that.shortName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when classes differ, then field by field in id order: an unset field
   * sorts before a set one, and values are compared only when both are set. The first non-zero
   * result wins; with attrType 5 against 7, both set, it returns a negative value without looking
   * further. A null argument throws NullPointerException.
   */
  public int compareTo(SystemAttrTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SystemAttrTO typedOther = (SystemAttrTO)other;

    // This method consults the isset bits, so an object after setAttrType(0) sorts after a fresh
    // object.
    lastComparison = Boolean.valueOf(isSetAttrType()).compareTo(typedOther.isSetAttrType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttrType()) {
      // TBaseHelper.compareTo gives the natural order for ints and booleans, with false before
      // true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attrType, typedOther.attrType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanCancelPaying()).compareTo(typedOther.isSetCanCancelPaying());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanCancelPaying()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canCancelPaying, typedOther.canCancelPaying);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanPartRefund()).compareTo(typedOther.isSetCanPartRefund());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanPartRefund()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canPartRefund, typedOther.canPartRefund);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanMultiRefund()).compareTo(typedOther.isSetCanMultiRefund());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanMultiRefund()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canMultiRefund, typedOther.canMultiRefund);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScanIcon()).compareTo(typedOther.isSetScanIcon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScanIcon()) {
      // Strings that are set on both sides are compared lexicographically through
      // String.compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scanIcon, typedOther.scanIcon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScanName()).compareTo(typedOther.isSetScanName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScanName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scanName, typedOther.scanName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShortName()).compareTo(typedOther.isSetShortName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShortName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shortName, typedOther.shortName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id instead of throwing, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Fills this object in place; fields absent from the input keep their current values and bits,
   * so reading into a fresh or cleared object avoids mixing old and new data.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * The scheme chosen from schemes decides the layout: all fields with tags for tagged protocols,
   * or only set fields behind a presence mask for TTupleProtocol.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including primitives whose bit is off, and null strings as the word
    // null; a fresh object prints SystemAttrTO(attrType:0, canCancelPaying:false,
    // canPartRefund:false, canMultiRefund:false, scanIcon:null, scanName:null, shortName:null).
    StringBuilder sb = new StringBuilder("SystemAttrTO(");
    boolean first = true;

    sb.append("attrType:");
    sb.append(this.attrType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canCancelPaying:");
    sb.append(this.canCancelPaying);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canPartRefund:");
    sb.append(this.canPartRefund);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canMultiRefund:");
    sb.append(this.canMultiRefund);
    first = false;
    if (!first) sb.append(", ");
    sb.append("scanIcon:");
    if (this.scanIcon == null) {
      sb.append("null");
    } else {
      sb.append(this.scanIcon);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("scanName:");
    if (this.scanName == null) {
      sb.append("null");
    } else {
      sb.append(this.scanName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("shortName:");
    if (this.shortName == null) {
      sb.append("null");
    } else {
      sb.append(this.shortName);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; StandardScheme calls this after every read
   * and before every write, so a check added here applies on that path.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct with the compact protocol over the object stream instead
   * of using default field serialization; a TException is wrapped in an IOException.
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
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // A TCompactProtocol selects StandardScheme from schemes, so this goes through the tagged
      // reader and restores bits only for fields found in the stream.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Builds a new scheme on every read or write call; the scheme holds no state of its own.
   */
  private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  /**
   * Tagged encoding: each field is written with its id and type, and reading loops over tagged
   * fields until STOP, so fields may arrive in any order and unknown ones are skipped.
   */
  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<SystemAttrTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SystemAttrTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header; a STOP type ends the struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id, which must match the ids in the field descriptors and in
        // _Fields.
        switch (schemeField.id) {
          case 1: // ATTR_TYPE
            // A known id with an unexpected wire type, such as id 1 sent as a string, is skipped
            // instead of failing, leaving attrType and its bit unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.attrType = iprot.readI32();
              struct.setAttrTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CAN_CANCEL_PAYING
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canCancelPaying = iprot.readBool();
              struct.setCanCancelPayingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CAN_PART_REFUND
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canPartRefund = iprot.readBool();
              struct.setCanPartRefundIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CAN_MULTI_REFUND
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canMultiRefund = iprot.readBool();
              struct.setCanMultiRefundIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SCAN_ICON
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scanIcon = iprot.readString();
              // For string fields the call with true does nothing; the assignment above is what
              // makes isSetScanIcon true.
              struct.setScanIconIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SCAN_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scanName = iprot.readString();
              struct.setScanNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SHORT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.shortName = iprot.readString();
              struct.setShortNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, such as 8, are skipped whole by their type so the stream stays aligned on
          // the next field header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct, up to STOP, has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SystemAttrTO struct) throws org.apache.thrift.TException {
      // Runs before anything is written, so a failing check leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The four primitives are written whether or not their bits are on, so an unassigned
      // attrType goes out as 0 and the reader then marks it set.
      oprot.writeFieldBegin(ATTR_TYPE_FIELD_DESC);
      oprot.writeI32(struct.attrType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_CANCEL_PAYING_FIELD_DESC);
      oprot.writeBool(struct.canCancelPaying);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_PART_REFUND_FIELD_DESC);
      oprot.writeBool(struct.canPartRefund);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_MULTI_REFUND_FIELD_DESC);
      oprot.writeBool(struct.canMultiRefund);
      oprot.writeFieldEnd();
      // Strings are written only when non-null, so a null string produces no field and the reader
      // keeps whatever value it had.
      if (struct.scanIcon != null) {
        oprot.writeFieldBegin(SCAN_ICON_FIELD_DESC);
        oprot.writeString(struct.scanIcon);
        oprot.writeFieldEnd();
      }
      if (struct.scanName != null) {
        oprot.writeFieldBegin(SCAN_NAME_FIELD_DESC);
        oprot.writeString(struct.scanName);
        oprot.writeFieldEnd();
      }
      if (struct.shortName != null) {
        oprot.writeFieldBegin(SHORT_NAME_FIELD_DESC);
        oprot.writeString(struct.shortName);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list; the read loop depends on it to terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Builds a new tuple scheme on every read or write call.
   */
  private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol: a 7-bit presence mask, then only the present values in
   * field order, with no ids or types, so both sides must agree on this exact order.
   */
  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<SystemAttrTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SystemAttrTO struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if the protocol is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1; with only attrType and shortName set, bits 0 and 6 are
      // on.
      BitSet optionals = new BitSet();
      if (struct.isSetAttrType()) {
        optionals.set(0);
      }
      if (struct.isSetCanCancelPaying()) {
        optionals.set(1);
      }
      if (struct.isSetCanPartRefund()) {
        optionals.set(2);
      }
      if (struct.isSetCanMultiRefund()) {
        optionals.set(3);
      }
      if (struct.isSetScanIcon()) {
        optionals.set(4);
      }
      if (struct.isSetScanName()) {
        optionals.set(5);
      }
      if (struct.isSetShortName()) {
        optionals.set(6);
      }
      // The width 7 must match readBitSet(7) in read, or every following value is misread.
      oprot.writeBitSet(optionals, 7);
      // Values follow in mask order; unlike StandardScheme, unassigned primitives are left out
      // here, so the reader leaves them unset.
      if (struct.isSetAttrType()) {
        oprot.writeI32(struct.attrType);
      }
      if (struct.isSetCanCancelPaying()) {
        oprot.writeBool(struct.canCancelPaying);
      }
      if (struct.isSetCanPartRefund()) {
        oprot.writeBool(struct.canPartRefund);
      }
      if (struct.isSetCanMultiRefund()) {
        oprot.writeBool(struct.canMultiRefund);
      }
      if (struct.isSetScanIcon()) {
        oprot.writeString(struct.scanIcon);
      }
      if (struct.isSetScanName()) {
        oprot.writeString(struct.scanName);
      }
      if (struct.isSetShortName()) {
        oprot.writeString(struct.shortName);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SystemAttrTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each set bit in this mask means the next value in the stream belongs to that field.
      BitSet incoming = iprot.readBitSet(7);
      // The order of these checks must match write, because the values carry no ids; a field whose
      // bit is clear keeps its current value.
      if (incoming.get(0)) {
        struct.attrType = iprot.readI32();
        struct.setAttrTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.canCancelPaying = iprot.readBool();
        struct.setCanCancelPayingIsSet(true);
      }
      if (incoming.get(2)) {
        struct.canPartRefund = iprot.readBool();
        struct.setCanPartRefundIsSet(true);
      }
      if (incoming.get(3)) {
        struct.canMultiRefund = iprot.readBool();
        struct.setCanMultiRefundIsSet(true);
      }
      if (incoming.get(4)) {
        struct.scanIcon = iprot.readString();
        struct.setScanIconIsSet(true);
      }
      if (incoming.get(5)) {
        struct.scanName = iprot.readString();
        struct.setScanNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.shortName = iprot.readString();
        struct.setShortNameIsSet(true);
      }
    }
  }

}
