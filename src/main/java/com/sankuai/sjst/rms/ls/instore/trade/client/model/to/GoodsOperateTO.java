/*
 * Holds one goods-operation record (a combo flag, an operation number, a count, a breakage count
 * and a list of sub-goods breakage entries) and moves it through Apache Thrift protocols. read and
 * write pick one of two schemes by the protocol's scheme class. The standard scheme writes tagged
 * fields ended by a stop marker. The tuple scheme writes a five-bit presence mask and then only
 * the present values, in field-id order. Presence is tracked two ways: a bit vector for the three
 * primitive fields, and null for the string and the list. isSet, compareTo, copying and the tuple
 * scheme all read that state. Java serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 商品操作信息
 */
public class GoodsOperateTO implements org.apache.thrift.TBase<GoodsOperateTO, GoodsOperateTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; each field descriptor below
   * pairs a wire id with its type id.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GoodsOperateTO");

  // raw Thrift type ids: 2 bool, 4 double, 11 string, 12 struct, 15 list
  private static final org.apache.thrift.protocol.TField IS_COMBO_FIELD_DESC = new org.apache.thrift.protocol.TField("isCombo", (byte) 2, (short)1);
  private static final org.apache.thrift.protocol.TField NO_FIELD_DESC = new org.apache.thrift.protocol.TField("no", (byte) 11, (short)2);
  private static final org.apache.thrift.protocol.TField COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("count", (byte) 4, (short)3);
  private static final org.apache.thrift.protocol.TField BREAKAGE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("breakageCount", (byte) 4, (short)4);
  /**
   * The list field uses id 6; no descriptor uses id 5, which matches the gap in findByThriftId.
   */
  private static final org.apache.thrift.protocol.TField SUB_GOODS_BREAKAGE_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("subGoodsBreakageInfo", (byte) 15, (short)6);

  /**
   * Keyed by scheme class and filled once in the static block below; read and write look up a
   * factory here on every call.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsOperateTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsOperateTOTupleSchemeFactory());
  }

  /**
   * 是否套餐
   */
  private boolean isCombo;
  /**
   * 操作品编号
   */
  private String no;
  /**
   * 商品数量
   */
  private double count;
  /**
   * 毁损数量
   */
  private double breakageCount;
  /**
   * 子商品毁损信息
   */
  private List<GoodsBreakTO> subGoodsBreakageInfo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 是否套餐
     */
    IS_COMBO((short)1, "isCombo"),
    /**
     * 操作品编号
     */
    NO((short)2, "no"),
    /**
     * 商品数量
     */
    COUNT((short)3, "count"),
    /**
     * 毁损数量
     */
    BREAKAGE_COUNT((short)4, "breakageCount"),
    /**
     * 子商品毁损信息
     */
    SUB_GOODS_BREAKAGE_INFO((short)6, "subGoodsBreakageInfo");

    /**
     * Filled from every constant when the enum initialises, so findByName resolves each declared
     * field name and returns null for any other string.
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
      // fieldForId relies on this switch; id 5 and any unlisted id fall through to null.
      switch(fieldId) {
        case 1: // IS_COMBO
          return IS_COMBO;
        case 2: // NO
          return NO;
        case 3: // COUNT
          return COUNT;
        case 4: // BREAKAGE_COUNT
          return BREAKAGE_COUNT;
        case 6: // SUB_GOODS_BREAKAGE_INFO
          return SUB_GOODS_BREAKAGE_INFO;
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
      // Turns the null from findByThriftId into an exception, so a caller asking for id 5 fails at
      // once instead of getting null.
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
  private static final int __ISCOMBO_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector. Only the three primitive fields need a bit, because no
   * and subGoodsBreakageInfo count as unset when they are null.
   */
  private static final int __COUNT_ISSET_ID = 1;
  private static final int __BREAKAGECOUNT_ISSET_ID = 2;
  /**
   * Starts with every bit clear, so a new struct reports isCombo, count and breakageCount as unset
   * even though they hold false and 0.0.
   */
  private BitSet __isset_bit_vector = new BitSet(3);

  /**
   * Per-field metadata (name, requirement type, value type), exposed read-only once the static
   * block finishes.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 3 is the default requirement
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.IS_COMBO, new org.apache.thrift.meta_data.FieldMetaData("isCombo", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.NO, new org.apache.thrift.meta_data.FieldMetaData("no", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.COUNT, new org.apache.thrift.meta_data.FieldMetaData("count", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
    tmpMap.put(_Fields.BREAKAGE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("breakageCount", (byte) 3, 
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 4)));
    // The list entry records a list whose elements are structs of class GoodsBreakTO.
    tmpMap.put(_Fields.SUB_GOODS_BREAKAGE_INFO, new org.apache.thrift.meta_data.FieldMetaData("subGoodsBreakageInfo", (byte) 3, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, GoodsBreakTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class, so Thrift metadata lookups by class can find
    // it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GoodsOperateTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: primitives at their Java defaults, references null.
   */
  public GoodsOperateTO() {
  }

  public GoodsOperateTO(
    boolean isCombo,
    String no,
    double count,
    double breakageCount,
    List<GoodsBreakTO> subGoodsBreakageInfo)
  {
    this();
    this.isCombo = isCombo;
    // The three primitive bits are set even for false or 0.0. no and the list count as set only if
    // non-null, and the list is stored by reference, so later changes made through the caller's
    // list show up here.
    setIsComboIsSet(true);
    this.no = no;
    this.count = count;
    setCountIsSet(true);
    this.breakageCount = breakageCount;
    setBreakageCountIsSet(true);
    this.subGoodsBreakageInfo = subGoodsBreakageInfo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsOperateTO(GoodsOperateTO other) {
    // Clearing and then OR-ing copies the other struct's bits exactly.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.isCombo = other.isCombo;
    // The String reference is shared; Strings are immutable, so both structs can hold it.
    if (other.isSetNo()) {
      this.no = other.no;
    }
    this.count = other.count;
    this.breakageCount = other.breakageCount;
    if (other.isSetSubGoodsBreakageInfo()) {
      // A new ArrayList is built, and each element goes through GoodsBreakTO's copy constructor.
      // Adding to or removing from one struct's list therefore does not change the other's list.
      List<GoodsBreakTO> __this__subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>();
      for (GoodsBreakTO other_element : other.subGoodsBreakageInfo) {
        __this__subGoodsBreakageInfo.add(new GoodsBreakTO(other_element));
      }
      this.subGoodsBreakageInfo = __this__subGoodsBreakageInfo;
    }
  }

  @Override
  public GoodsOperateTO deepCopy() {
    return new GoodsOperateTO(this);
  }

  @Override
  public void clear() {
    // Resets both the presence bits and the values, unlike the unset methods, which only clear a
    // bit.
    setIsComboIsSet(false);
    this.isCombo = false;
    this.no = null;
    setCountIsSet(false);
    this.count = 0.0;
    setBreakageCountIsSet(false);
    this.breakageCount = 0.0;
    this.subGoodsBreakageInfo = null;
  }

  /**
   * 是否套餐
   */
  public boolean isIsCombo() {
    return this.isCombo;
  }

  /**
   * 是否套餐
   */
  public GoodsOperateTO setIsCombo(boolean isCombo) {
    this.isCombo = isCombo;
    setIsComboIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; isCombo keeps its value, so isIsCombo still returns it and the standard
   * write still sends it.
   */
  public void unsetIsCombo() {
    __isset_bit_vector.clear(__ISCOMBO_ISSET_ID);
  }

  /** Returns true if field isCombo is set (has been assigned a value) and false otherwise */
  public boolean isSetIsCombo() {
    return __isset_bit_vector.get(__ISCOMBO_ISSET_ID);
  }

  public void setIsComboIsSet(boolean value) {
    __isset_bit_vector.set(__ISCOMBO_ISSET_ID, value);
  }

  /**
   * 操作品编号
   */
  public String getNo() {
    return this.no;
  }

  /**
   * 操作品编号
   */
  public GoodsOperateTO setNo(String no) {
    this.no = no;
    return this;
  }

  /**
   * no has no bit; it becomes unset only by going null.
   */
  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return this.no != null;
  }

  /**
   * Passing true does nothing, because no counts as set only when it is non-null. The standard
   * read's call with true after assigning no therefore has no effect of its own.
   */
  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  /**
   * 商品数量
   */
  public double getCount() {
    return this.count;
  }

  /**
   * 商品数量
   */
  public GoodsOperateTO setCount(double count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  /**
   * The value survives: after setCount(2.5) and then unsetCount(), getCount() still returns 2.5
   * while isSetCount() is false, so the tuple write leaves the field out.
   */
  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  /**
   * 毁损数量
   */
  public double getBreakageCount() {
    return this.breakageCount;
  }

  /**
   * 毁损数量
   */
  public GoodsOperateTO setBreakageCount(double breakageCount) {
    this.breakageCount = breakageCount;
    setBreakageCountIsSet(true);
    return this;
  }

  /**
   * Same rule as unsetCount: the bit is cleared and the stored value is kept.
   */
  public void unsetBreakageCount() {
    __isset_bit_vector.clear(__BREAKAGECOUNT_ISSET_ID);
  }

  /** Returns true if field breakageCount is set (has been assigned a value) and false otherwise */
  public boolean isSetBreakageCount() {
    return __isset_bit_vector.get(__BREAKAGECOUNT_ISSET_ID);
  }

  public void setBreakageCountIsSet(boolean value) {
    __isset_bit_vector.set(__BREAKAGECOUNT_ISSET_ID, value);
  }

  public int getSubGoodsBreakageInfoSize() {
    // Reports 0 for a null list, so size checks need no null test; the iterator method below
    // returns null in that case instead.
    return (this.subGoodsBreakageInfo == null) ? 0 : this.subGoodsBreakageInfo.size();
  }

  public java.util.Iterator<GoodsBreakTO> getSubGoodsBreakageInfoIterator() {
    return (this.subGoodsBreakageInfo == null) ? null : this.subGoodsBreakageInfo.iterator();
  }

  public void addToSubGoodsBreakageInfo(GoodsBreakTO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.subGoodsBreakageInfo == null) {
      this.subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>();
    }
    this.subGoodsBreakageInfo.add(elem);
  }

  /**
   * 子商品毁损信息
   */
  public List<GoodsBreakTO> getSubGoodsBreakageInfo() {
    // Returns the live list, so changes made through it change this struct.
    return this.subGoodsBreakageInfo;
  }

  /**
   * 子商品毁损信息
   */
  public GoodsOperateTO setSubGoodsBreakageInfo(List<GoodsBreakTO> subGoodsBreakageInfo) {
    // Stores the caller's list by reference; passing null unsets the field.
    this.subGoodsBreakageInfo = subGoodsBreakageInfo;
    return this;
  }

  public void unsetSubGoodsBreakageInfo() {
    this.subGoodsBreakageInfo = null;
  }

  /** Returns true if field subGoodsBreakageInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetSubGoodsBreakageInfo() {
    return this.subGoodsBreakageInfo != null;
  }

  public void setSubGoodsBreakageInfoIsSet(boolean value) {
    if (!value) {
      this.subGoodsBreakageInfo = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value routes to the matching unset method. A non-null value is cast to its boxed type
    // and unboxed, so a value of the wrong type throws ClassCastException. The list cast is
    // unchecked, so its elements are not checked here.
    switch (field) {
    case IS_COMBO:
      if (value == null) {
        unsetIsCombo();
      } else {
        setIsCombo((Boolean)value);
      }
      break;

    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Double)value);
      }
      break;

    case BREAKAGE_COUNT:
      if (value == null) {
        unsetBreakageCount();
      } else {
        setBreakageCount((Double)value);
      }
      break;

    case SUB_GOODS_BREAKAGE_INFO:
      if (value == null) {
        unsetSubGoodsBreakageInfo();
      } else {
        setSubGoodsBreakageInfo((List<GoodsBreakTO>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Primitive fields come back boxed whatever their set bits say; an unset count returns its
    // current value, 0.0 by default.
    switch (field) {
    case IS_COMBO:
      return isIsCombo();

    case NO:
      return getNo();

    case COUNT:
      return getCount();

    case BREAKAGE_COUNT:
      return getBreakageCount();

    case SUB_GOODS_BREAKAGE_INFO:
      return getSubGoodsBreakageInfo();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // The switch below covers all five constants, so any non-null field returns from it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case IS_COMBO:
      return isSetIsCombo();
    case NO:
      return isSetNo();
    case COUNT:
      return isSetCount();
    case BREAKAGE_COUNT:
      return isSetBreakageCount();
    case SUB_GOODS_BREAKAGE_INFO:
      return isSetSubGoodsBreakageInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsOperateTO)
      return this.equals((GoodsOperateTO)that);
    return false;
  }

  /**
   * isCombo, count and breakageCount are compared by value only, ignoring set bits. A fresh struct
   * therefore equals one after setCount(0.0).
   */
  public boolean equals(GoodsOperateTO that) {
    if (that == null)
      return false;

    if (this.isCombo != that.isCombo)
      return false;

    boolean this_present_no = this.isSetNo();
    boolean that_present_no = that.isSetNo();
    // no and the list match when both are absent, or when both are present and equal.
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    // The doubles are compared with ==, so a NaN count never equals anything, itself included,
    // while 0.0 and -0.0 compare equal.
    if (this.count != that.count)
      return false;

    if (this.breakageCount != that.breakageCount)
      return false;

    boolean this_present_subGoodsBreakageInfo = this.isSetSubGoodsBreakageInfo();
    boolean that_present_subGoodsBreakageInfo = that.isSetSubGoodsBreakageInfo();
    if (this_present_subGoodsBreakageInfo || that_present_subGoodsBreakageInfo) {
      if (!(this_present_subGoodsBreakageInfo && that_present_subGoodsBreakageInfo))
        return false;
      // Compares element by element through List.equals, which relies on GoodsBreakTO.equals.
      if (!this.subGoodsBreakageInfo.equals(that.subGoodsBreakageInfo))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(GoodsOperateTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // Fields are compared in id order. An unset field sorts before a set one:
    // Boolean.valueOf(false).compareTo(true) gives -1. Values are compared only when both sides
    // are set, so unlike equals this ordering distinguishes the set bits.
    lastComparison = Boolean.valueOf(isSetIsCombo()).compareTo(other.isSetIsCombo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsCombo()) {
      lastComparison = TBaseHelper.compareTo(this.isCombo, other.isCombo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNo()).compareTo(other.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = TBaseHelper.compareTo(this.no, other.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(other.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.compareTo(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBreakageCount()).compareTo(other.isSetBreakageCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBreakageCount()) {
      lastComparison = TBaseHelper.compareTo(this.breakageCount, other.breakageCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubGoodsBreakageInfo()).compareTo(other.isSetSubGoodsBreakageInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubGoodsBreakageInfo()) {
      lastComparison = TBaseHelper.compareTo(this.subGoodsBreakageInfo, other.subGoodsBreakageInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is looked up by the class key from iprot.getScheme(). Only StandardScheme and TupleScheme
   * are registered, so any other key returns null and throws a NullPointerException.
   */
  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all five fields whether set or not; unset primitives show their current value.
    StringBuilder sb = new StringBuilder("GoodsOperateTO(");

    sb.append("isCombo:");
    sb.append(this.isCombo);
    sb.append(", ");
    sb.append("no:");
    if (this.no == null) {
      sb.append("null");
    } else {
      sb.append(this.no);
    }
    sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    sb.append(", ");
    sb.append("breakageCount:");
    sb.append(this.breakageCount);
    sb.append(", ");
    sb.append("subGoodsBreakageInfo:");
    if (this.subGoodsBreakageInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.subGoodsBreakageInfo);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so both standard read and standard write accept any combination of present and
   * absent fields.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct through the Thrift compact protocol over the object
      // stream, and a TException surfaces as an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers, so the bit vector is created here.
      __isset_bit_vector = new BitSet(1);
      // Reading uses the compact protocol, which selects the standard scheme through read.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class GoodsOperateTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public GoodsOperateTOStandardScheme getScheme() {
      // Each call returns a new scheme instance.
      return new GoodsOperateTOStandardScheme();
    }
  }

  private static class GoodsOperateTOStandardScheme extends StandardScheme<GoodsOperateTO> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, GoodsOperateTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads fields until a field of type 0 (the stop marker). The struct is not cleared first,
      // so a field missing from the input keeps whatever value it already had.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        // A field id not listed here, or a b value that does not match the field's declared type
        // id, is passed to TProtocolUtil.skip and leaves the struct unchanged. Id 5 falls into the
        // default case because no field has that id.
        switch (schemeField.id) {
          case 1: // IS_COMBO
            if (schemeField.type == 2) {
              // Storing the value and then setting the bit makes the field count as set even when
              // the value read is false.
              struct.isCombo = iprot.readBool();
              struct.setIsComboIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NO
            if (schemeField.type == 11) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COUNT
            if (schemeField.type == 4) {
              struct.count = iprot.readDouble();
              struct.setCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BREAKAGE_COUNT
            if (schemeField.type == 4) {
              struct.breakageCount = iprot.readDouble();
              struct.setBreakageCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SUB_GOODS_BREAKAGE_INFO
            if (schemeField.type == 15) {
              {
                // Replaces any earlier list. It is sized from the header's count, and elements are
                // read in order through GoodsBreakTO.read; the header's element type is not
                // checked here.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>(list.size);
                GoodsBreakTO element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new GoodsBreakTO();
                  element.read(iprot);
                  struct.subGoodsBreakageInfo.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSubGoodsBreakageInfoIsSet(true);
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

      // Runs after readStructEnd, so it sees the struct as fully read.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, GoodsOperateTO struct) throws org.apache.thrift.TException {
      // isCombo, count and breakageCount are written even when their bits are clear, so a struct
      // read back from this form has all three set. For example, a fresh struct writes ids 1, 3
      // and 4 with false, 0.0 and 0.0, then the stop marker.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(IS_COMBO_FIELD_DESC);
      oprot.writeBool(struct.isCombo);
      oprot.writeFieldEnd();
      // no and the list are written only when non-null, matching their null-based presence.
      if (struct.no != null) {
        oprot.writeFieldBegin(NO_FIELD_DESC);
        oprot.writeString(struct.no);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(COUNT_FIELD_DESC);
      oprot.writeDouble(struct.count);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BREAKAGE_COUNT_FIELD_DESC);
      oprot.writeDouble(struct.breakageCount);
      oprot.writeFieldEnd();
      if (struct.subGoodsBreakageInfo != null) {
        oprot.writeFieldBegin(SUB_GOODS_BREAKAGE_INFO_FIELD_DESC);
        {
          // The list header carries struct type 12 and the element count, and then each element
          // writes itself.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.subGoodsBreakageInfo.size()));
          for (GoodsBreakTO element : struct.subGoodsBreakageInfo)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsOperateTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public GoodsOperateTOTupleScheme getScheme() {
      return new GoodsOperateTOTupleScheme();
    }
  }

  private static class GoodsOperateTOTupleScheme extends TupleScheme<GoodsOperateTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GoodsOperateTO struct) throws org.apache.thrift.TException {
      // Any protocol that is not a TTupleProtocol fails this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i in id order. For example, with only isCombo and count set, bits 0 and
      // 2 are on, and a bool and then a double follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetIsCombo()) {
        optionals.set(0);
      }
      if (struct.isSetNo()) {
        optionals.set(1);
      }
      if (struct.isSetCount()) {
        optionals.set(2);
      }
      if (struct.isSetBreakageCount()) {
        optionals.set(3);
      }
      if (struct.isSetSubGoodsBreakageInfo()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      // Values go out in the same order as the bits. read consumes them in that order, so the two
      // methods must change together.
      if (struct.isSetIsCombo()) {
        oprot.writeBool(struct.isCombo);
      }
      if (struct.isSetNo()) {
        oprot.writeString(struct.no);
      }
      if (struct.isSetCount()) {
        oprot.writeDouble(struct.count);
      }
      if (struct.isSetBreakageCount()) {
        oprot.writeDouble(struct.breakageCount);
      }
      if (struct.isSetSubGoodsBreakageInfo()) {
        {
          // The list is written as an i32 count followed by the elements, with no element type;
          // read rebuilds the header assuming type 12.
          oprot.writeI32(struct.subGoodsBreakageInfo.size());
          for (GoodsBreakTO element : struct.subGoodsBreakageInfo)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GoodsOperateTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same five-bit mask. Only flagged fields are consumed, and absent fields keep
      // their previous values.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.isCombo = iprot.readBool();
        struct.setIsComboIsSet(true);
      }
      if (incoming.get(1)) {
        struct.no = iprot.readString();
        struct.setNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.count = iprot.readDouble();
        struct.setCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.breakageCount = iprot.readDouble();
        struct.setBreakageCountIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // The element count comes from readI32, and elements are then read one by one into a new
          // list.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          struct.subGoodsBreakageInfo = new ArrayList<GoodsBreakTO>(list.size);
          GoodsBreakTO element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new GoodsBreakTO();
            element.read(iprot);
            struct.subGoodsBreakageInfo.add(element);
          }
        }
        struct.setSubGoodsBreakageInfoIsSet(true);
      }
    }
  }

}
