/*
 * Holds one record of thirteen optional values (four ints, four longs, four strings and one
 * boolean) and converts it to and from Thrift wire formats. Presence of the nine primitive fields
 * is kept as bits in a BitSet indexed by the __..._ISSET_ID constants, while a string field counts
 * as present exactly when it is non-null. Accessors, equals, compareTo, toString and both
 * serializers all go by this presence rather than by raw values. read and write look up a scheme
 * by the protocol's scheme class in the static schemes map. The standard scheme emits tagged
 * fields with ids 1 to 13; the tuple scheme emits a 13-bit presence mask followed by the present
 * values in id order.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Setters return this, so calls chain, for example new
 * RotaHistoryTo().setRotaNo(3).setShiftCode(2). The fields are also public, but assigning a
 * primitive field directly does not set its presence bit, so both serializers skip it and equals
 * ignores it until setXxxIsSet(true) is called.
 */
public class RotaHistoryTo implements Serializable, Cloneable, TBase<RotaHistoryTo, RotaHistoryTo._Fields> {
  /**
   * The struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RotaHistoryTo");

  // Thrift type codes: 2 = bool, 8 = i32, 10 = i64, 11 = string
  private static final TField ROTA_NO_FIELD_DESC = new TField("rotaNo", (byte)8, (short)1);
  /**
   * These descriptors are used only by the standard scheme, which writes the name, type and id
   * before each value; the tuple scheme writes no names, ids or types, only the presence mask and
   * the bare values.
   */
  private static final TField OPERATOR_FIELD_DESC = new TField("operator", (byte)11, (short)2);
  private static final TField ROTA_TIME_FIELD_DESC = new TField("rotaTime", (byte)10, (short)3);
  private static final TField TOTAL_MONEY_FIELD_DESC = new TField("totalMoney", (byte)10, (short)4);
  private static final TField ROTA_ABNORMAL_FIELD_DESC = new TField("rotaAbnormal", (byte)11, (short)5);
  private static final TField ROTA_ID_FIELD_DESC = new TField("rotaId", (byte)11, (short)6);
  private static final TField ROTA_ESTABLISH_TIME_FIELD_DESC = new TField("rotaEstablishTime", (byte)10, (short)7);
  private static final TField HAND_IN_MONEY_FIELD_DESC = new TField("handInMoney", (byte)10, (short)8);
  private static final TField ROTA_TYPE_FIELD_DESC = new TField("rotaType", (byte)8, (short)9);
  private static final TField LS_VERSION_CODE_FIELD_DESC = new TField("lsVersionCode", (byte)8, (short)10);
  private static final TField MULTIPLE_BUSINESS_FIELD_DESC = new TField("multipleBusiness", (byte)2, (short)11);
  private static final TField SHIFT_NAME_FIELD_DESC = new TField("shiftName", (byte)11, (short)12);
  private static final TField SHIFT_CODE_FIELD_DESC = new TField("shiftCode", (byte)8, (short)13);

  /**
   * Keyed by the class returned from TProtocol.getScheme(); filled once in the static block below
   * and only read after that. Each factory builds a new scheme object on every getScheme() call,
   * so no scheme state carries over between reads or writes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaHistoryToStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaHistoryToTupleSchemeFactory());
  }

  /**
   * Primitive fields default to 0 or false, and 0 is treated as a value only when the field's bit
   * is set: setTotalMoney(0) makes totalMoney present and written, while a fresh object whose
   * totalMoney is 0 writes nothing for it.
   */
  public int rotaNo; // optional
  /**
   * String fields have no presence bit; a non-null value means present and null means absent, so
   * there is no way to store a present null.
   */
  public String operator; // optional
  public long rotaTime; // optional
  public long totalMoney; // optional
  public String rotaAbnormal; // optional
  public String rotaId; // optional
  public long rotaEstablishTime; // optional
  public long handInMoney; // optional
  public int rotaType; // optional
  public int lsVersionCode; // optional
  public boolean multipleBusiness; // optional
  public String shiftName; // optional
  public int shiftCode; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name; the ids must stay equal to those in the
     * TField constants and to the case labels in findByThriftId and the standard read switch,
     * because incoming data is matched by id alone.
     */
    ROTA_NO((short)1, "rotaNo"),
    OPERATOR((short)2, "operator"),
    ROTA_TIME((short)3, "rotaTime"),
    TOTAL_MONEY((short)4, "totalMoney"),
    ROTA_ABNORMAL((short)5, "rotaAbnormal"),
    ROTA_ID((short)6, "rotaId"),
    ROTA_ESTABLISH_TIME((short)7, "rotaEstablishTime"),
    HAND_IN_MONEY((short)8, "handInMoney"),
    ROTA_TYPE((short)9, "rotaType"),
    LS_VERSION_CODE((short)10, "lsVersionCode"),
    MULTIPLE_BUSINESS((short)11, "multipleBusiness"),
    SHIFT_NAME((short)12, "shiftName"),
    SHIFT_CODE((short)13, "shiftCode");

    /**
     * Filled once during enum initialisation from getFieldName(); lookups are exact and
     * case-sensitive, and a name that is not listed gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf yields the constants in declaration order, and since every field name is
      // distinct no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Any id outside 1 to 13, such as 0 or 14, falls to the default branch and yields null;
      // fieldForId passes this null straight to its caller.
      switch(fieldId) {
        case 1: // ROTA_NO
          return ROTA_NO;
        case 2: // OPERATOR
          return OPERATOR;
        case 3: // ROTA_TIME
          return ROTA_TIME;
        case 4: // TOTAL_MONEY
          return TOTAL_MONEY;
        case 5: // ROTA_ABNORMAL
          return ROTA_ABNORMAL;
        case 6: // ROTA_ID
          return ROTA_ID;
        case 7: // ROTA_ESTABLISH_TIME
          return ROTA_ESTABLISH_TIME;
        case 8: // HAND_IN_MONEY
          return HAND_IN_MONEY;
        case 9: // ROTA_TYPE
          return ROTA_TYPE;
        case 10: // LS_VERSION_CODE
          return LS_VERSION_CODE;
        case 11: // MULTIPLE_BUSINESS
          return MULTIPLE_BUSINESS;
        case 12: // SHIFT_NAME
          return SHIFT_NAME;
        case 13: // SHIFT_CODE
          return SHIFT_CODE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a missing id becomes an IllegalArgumentException naming
      // the id, for example "Field 14 doesn't exist!".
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
     * Immutable per constant; set once by the constructor below and read through getThriftFieldId
     * and getFieldName.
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
  private static final int __ROTANO_ISSET_ID = 0;
  /**
   * Each primitive field owns one distinct bit index from 0 to 8; the four string fields have no
   * index because their presence is their non-null value. A new primitive field would take the
   * next free index, 9.
   */
  private static final int __ROTATIME_ISSET_ID = 1;
  private static final int __TOTALMONEY_ISSET_ID = 2;
  private static final int __ROTAESTABLISHTIME_ISSET_ID = 3;
  private static final int __HANDINMONEY_ISSET_ID = 4;
  private static final int __ROTATYPE_ISSET_ID = 5;
  private static final int __LSVERSIONCODE_ISSET_ID = 6;
  private static final int __MULTIPLEBUSINESS_ISSET_ID = 7;
  private static final int __SHIFTCODE_ISSET_ID = 8;
  /**
   * Shared by every set, unset and isSet method of the primitive fields, and copied whole by the
   * copy constructor. The 9 is only an initial size hint; BitSet grows if a higher index is set.
   */
  private BitSet __isset_bit_vector = new BitSet(9);
  private _Fields optionals[] = {_Fields.ROTA_NO,_Fields.OPERATOR,_Fields.ROTA_TIME,_Fields.TOTAL_MONEY,_Fields.ROTA_ABNORMAL,_Fields.ROTA_ID,_Fields.ROTA_ESTABLISH_TIME,_Fields.HAND_IN_MONEY,_Fields.ROTA_TYPE,_Fields.LS_VERSION_CODE,_Fields.MULTIPLE_BUSINESS,_Fields.SHIFT_NAME,_Fields.SHIFT_CODE};
  /**
   * Public and unmodifiable once the static block finishes; registering it with
   * FieldMetaData.addStructMetaDataMap lets generic Thrift code look up this struct's field names,
   * requirement levels and value types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement byte 2 marks each field optional, and the value type byte repeats the type code
    // used in the matching TField constant, so the two must be changed together.
    tmpMap.put(_Fields.ROTA_NO, new FieldMetaData("rotaNo", (byte)2,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.OPERATOR, new FieldMetaData("operator", (byte)2,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ROTA_TIME, new FieldMetaData("rotaTime", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.TOTAL_MONEY, new FieldMetaData("totalMoney", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.ROTA_ABNORMAL, new FieldMetaData("rotaAbnormal", (byte)2,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ROTA_ID, new FieldMetaData("rotaId", (byte)2,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.ROTA_ESTABLISH_TIME, new FieldMetaData("rotaEstablishTime", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.HAND_IN_MONEY, new FieldMetaData("handInMoney", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.ROTA_TYPE, new FieldMetaData("rotaType", (byte)2,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.LS_VERSION_CODE, new FieldMetaData("lsVersionCode", (byte)2,
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.MULTIPLE_BUSINESS, new FieldMetaData("multipleBusiness", (byte)2,
        new FieldValueMetaData((byte)2)));
    tmpMap.put(_Fields.SHIFT_NAME, new FieldMetaData("shiftName", (byte)2,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SHIFT_CODE, new FieldMetaData("shiftCode", (byte)2,
        new FieldValueMetaData((byte)8)));
    // Wrapping in an unmodifiable view means callers of metaDataMap get
    // UnsupportedOperationException if they try to change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaHistoryTo.class, metaDataMap);
  }

  /**
   * Leaves every presence bit clear and every string null, so a new instance writes no fields and
   * equals any other instance that has nothing set.
   */
  public RotaHistoryTo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaHistoryTo(RotaHistoryTo other) {
    // Clearing first and then OR-ing copies the other object's presence bits exactly. Primitive
    // values are copied whether or not their bit is set, and string references are shared, which
    // is enough for a deep copy because String is immutable.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.rotaNo = other.rotaNo;
    if (other.isSetOperator()) {
      this.operator = other.operator;
    }
    this.rotaTime = other.rotaTime;
    this.totalMoney = other.totalMoney;
    if (other.isSetRotaAbnormal()) {
      this.rotaAbnormal = other.rotaAbnormal;
    }
    if (other.isSetRotaId()) {
      this.rotaId = other.rotaId;
    }
    this.rotaEstablishTime = other.rotaEstablishTime;
    this.handInMoney = other.handInMoney;
    this.rotaType = other.rotaType;
    this.lsVersionCode = other.lsVersionCode;
    this.multipleBusiness = other.multipleBusiness;
    if (other.isSetShiftName()) {
      this.shiftName = other.shiftName;
    }
    this.shiftCode = other.shiftCode;
  }

  /**
   * Uses the copy constructor, so the copy has the same presence bits and the same values,
   * including values of unset primitives.
   */
  public RotaHistoryTo deepCopy() {
    return new RotaHistoryTo(this);
  }

  @Override
  public void clear() {
    setRotaNoIsSet(false);
    this.rotaNo = 0;
    this.operator = null;
    setRotaTimeIsSet(false);
    this.rotaTime = 0;
    setTotalMoneyIsSet(false);
    this.totalMoney = 0;
    this.rotaAbnormal = null;
    this.rotaId = null;
    setRotaEstablishTimeIsSet(false);
    this.rotaEstablishTime = 0;
    setHandInMoneyIsSet(false);
    this.handInMoney = 0;
    setRotaTypeIsSet(false);
    this.rotaType = 0;
    setLsVersionCodeIsSet(false);
    this.lsVersionCode = 0;
    setMultipleBusinessIsSet(false);
    this.multipleBusiness = false;
    this.shiftName = null;
    setShiftCodeIsSet(false);
    this.shiftCode = 0;
  }

  public int getRotaNo() {
    return this.rotaNo;
  }

  /**
   * Stores the value and marks it present in one step; this is the path that makes a primitive
   * field visible to equals, compareTo, toString and the serializers.
   */
  public RotaHistoryTo setRotaNo(int rotaNo) {
    this.rotaNo = rotaNo;
    setRotaNoIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the value: after setRotaNo(5) and unsetRotaNo(),
   * getRotaNo() still returns 5 but isSetRotaNo() is false and neither scheme writes it.
   */
  public void unsetRotaNo() {
    __isset_bit_vector.clear(__ROTANO_ISSET_ID);
  }

  /** Returns true if field rotaNo is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaNo() {
    return __isset_bit_vector.get(__ROTANO_ISSET_ID);
  }

  /**
   * Passing true marks the field present with whatever value it currently holds, which is how the
   * read methods flag a value they have just assigned directly.
   */
  public void setRotaNoIsSet(boolean value) {
    __isset_bit_vector.set(__ROTANO_ISSET_ID, value);
  }

  public String getOperator() {
    return this.operator;
  }

  /**
   * Passing null here is the same as unsetOperator, since presence of a string field is its
   * non-null value.
   */
  public RotaHistoryTo setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public void unsetOperator() {
    this.operator = null;
  }

  /** Returns true if field operator is set (has been assigned a value) and false otherwise */
  public boolean isSetOperator() {
    return this.operator != null;
  }

  /**
   * Only false has an effect, by nulling the string; true changes nothing because presence already
   * follows the field being non-null. The read methods still call it with true after assigning a
   * value.
   */
  public void setOperatorIsSet(boolean value) {
    if (!value) {
      this.operator = null;
    }
  }

  public long getRotaTime() {
    return this.rotaTime;
  }

  /**
   * Same pattern as setRotaNo: the value and the presence bit at index 1 are updated together, and
   * this is the object returned for chaining.
   */
  public RotaHistoryTo setRotaTime(long rotaTime) {
    this.rotaTime = rotaTime;
    setRotaTimeIsSet(true);
    return this;
  }

  public void unsetRotaTime() {
    __isset_bit_vector.clear(__ROTATIME_ISSET_ID);
  }

  /** Returns true if field rotaTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaTime() {
    return __isset_bit_vector.get(__ROTATIME_ISSET_ID);
  }

  public void setRotaTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTATIME_ISSET_ID, value);
  }

  public long getTotalMoney() {
    return this.totalMoney;
  }

  /**
   * A negative or zero amount is stored and marked present like any other long; nothing here
   * checks the range.
   */
  public RotaHistoryTo setTotalMoney(long totalMoney) {
    this.totalMoney = totalMoney;
    setTotalMoneyIsSet(true);
    return this;
  }

  public void unsetTotalMoney() {
    __isset_bit_vector.clear(__TOTALMONEY_ISSET_ID);
  }

  /** Returns true if field totalMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalMoney() {
    return __isset_bit_vector.get(__TOTALMONEY_ISSET_ID);
  }

  public void setTotalMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALMONEY_ISSET_ID, value);
  }

  public String getRotaAbnormal() {
    return this.rotaAbnormal;
  }

  /**
   * No trimming or checking is done; an empty string is non-null and therefore counts as present
   * and is written.
   */
  public RotaHistoryTo setRotaAbnormal(String rotaAbnormal) {
    this.rotaAbnormal = rotaAbnormal;
    return this;
  }

  public void unsetRotaAbnormal() {
    this.rotaAbnormal = null;
  }

  /** Returns true if field rotaAbnormal is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaAbnormal() {
    return this.rotaAbnormal != null;
  }

  public void setRotaAbnormalIsSet(boolean value) {
    if (!value) {
      this.rotaAbnormal = null;
    }
  }

  public String getRotaId() {
    return this.rotaId;
  }

  public RotaHistoryTo setRotaId(String rotaId) {
    this.rotaId = rotaId;
    return this;
  }

  public void unsetRotaId() {
    this.rotaId = null;
  }

  /** Returns true if field rotaId is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaId() {
    return this.rotaId != null;
  }

  /**
   * Like the other string presence setters, true leaves the field as it is; only false clears it
   * to null.
   */
  public void setRotaIdIsSet(boolean value) {
    if (!value) {
      this.rotaId = null;
    }
  }

  public long getRotaEstablishTime() {
    return this.rotaEstablishTime;
  }

  /**
   * Marks bit 3 present; the same bit is read back by isSetRotaEstablishTime and by both
   * serializers when deciding whether to emit the value.
   */
  public RotaHistoryTo setRotaEstablishTime(long rotaEstablishTime) {
    this.rotaEstablishTime = rotaEstablishTime;
    setRotaEstablishTimeIsSet(true);
    return this;
  }

  public void unsetRotaEstablishTime() {
    __isset_bit_vector.clear(__ROTAESTABLISHTIME_ISSET_ID);
  }

  /** Returns true if field rotaEstablishTime is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaEstablishTime() {
    return __isset_bit_vector.get(__ROTAESTABLISHTIME_ISSET_ID);
  }

  public void setRotaEstablishTimeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTAESTABLISHTIME_ISSET_ID, value);
  }

  /**
   * 交款金额
   */
  public long getHandInMoney() {
    return this.handInMoney;
  }

  /**
   * 交款金额
   */
  public RotaHistoryTo setHandInMoney(long handInMoney) {
    this.handInMoney = handInMoney;
    setHandInMoneyIsSet(true);
    return this;
  }

  /**
   * The stored amount is kept; only presence bit 4 is cleared, so getHandInMoney keeps returning
   * the last value set.
   */
  public void unsetHandInMoney() {
    __isset_bit_vector.clear(__HANDINMONEY_ISSET_ID);
  }

  /** Returns true if field handInMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetHandInMoney() {
    return __isset_bit_vector.get(__HANDINMONEY_ISSET_ID);
  }

  public void setHandInMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__HANDINMONEY_ISSET_ID, value);
  }

  public int getRotaType() {
    return this.rotaType;
  }

  /**
   * Sets bit 5 together with the value; any int is accepted, including negative values.
   */
  public RotaHistoryTo setRotaType(int rotaType) {
    this.rotaType = rotaType;
    setRotaTypeIsSet(true);
    return this;
  }

  public void unsetRotaType() {
    __isset_bit_vector.clear(__ROTATYPE_ISSET_ID);
  }

  /** Returns true if field rotaType is set (has been assigned a value) and false otherwise */
  public boolean isSetRotaType() {
    return __isset_bit_vector.get(__ROTATYPE_ISSET_ID);
  }

  public void setRotaTypeIsSet(boolean value) {
    __isset_bit_vector.set(__ROTATYPE_ISSET_ID, value);
  }

  public int getLsVersionCode() {
    return this.lsVersionCode;
  }

  /**
   * Sets bit 6 together with the value; the value is written as i32 by both schemes.
   */
  public RotaHistoryTo setLsVersionCode(int lsVersionCode) {
    this.lsVersionCode = lsVersionCode;
    setLsVersionCodeIsSet(true);
    return this;
  }

  public void unsetLsVersionCode() {
    __isset_bit_vector.clear(__LSVERSIONCODE_ISSET_ID);
  }

  /** Returns true if field lsVersionCode is set (has been assigned a value) and false otherwise */
  public boolean isSetLsVersionCode() {
    return __isset_bit_vector.get(__LSVERSIONCODE_ISSET_ID);
  }

  public void setLsVersionCodeIsSet(boolean value) {
    __isset_bit_vector.set(__LSVERSIONCODE_ISSET_ID, value);
  }

  public boolean isMultipleBusiness() {
    return this.multipleBusiness;
  }

  /**
   * Present false and absent are different states: setMultipleBusiness(false) sets bit 7, so the
   * flag is written and compared, while a new instance with the same false value writes nothing.
   */
  public RotaHistoryTo setMultipleBusiness(boolean multipleBusiness) {
    this.multipleBusiness = multipleBusiness;
    setMultipleBusinessIsSet(true);
    return this;
  }

  public void unsetMultipleBusiness() {
    __isset_bit_vector.clear(__MULTIPLEBUSINESS_ISSET_ID);
  }

  /** Returns true if field multipleBusiness is set (has been assigned a value) and false otherwise */
  public boolean isSetMultipleBusiness() {
    return __isset_bit_vector.get(__MULTIPLEBUSINESS_ISSET_ID);
  }

  public void setMultipleBusinessIsSet(boolean value) {
    __isset_bit_vector.set(__MULTIPLEBUSINESS_ISSET_ID, value);
  }

  public String getShiftName() {
    return this.shiftName;
  }

  /**
   * Accepts null, which leaves the field absent, exactly as unsetShiftName does.
   */
  public RotaHistoryTo setShiftName(String shiftName) {
    this.shiftName = shiftName;
    return this;
  }

  public void unsetShiftName() {
    this.shiftName = null;
  }

  /** Returns true if field shiftName is set (has been assigned a value) and false otherwise */
  public boolean isSetShiftName() {
    return this.shiftName != null;
  }

  public void setShiftNameIsSet(boolean value) {
    if (!value) {
      this.shiftName = null;
    }
  }

  /**
   * 班次信息
   */
  public int getShiftCode() {
    return this.shiftCode;
  }

  /**
   * 班次信息
   */
  public RotaHistoryTo setShiftCode(int shiftCode) {
    // Sets bit 8, the highest presence index in use.
    this.shiftCode = shiftCode;
    setShiftCodeIsSet(true);
    return this;
  }

  public void unsetShiftCode() {
    __isset_bit_vector.clear(__SHIFTCODE_ISSET_ID);
  }

  /** Returns true if field shiftCode is set (has been assigned a value) and false otherwise */
  public boolean isSetShiftCode() {
    return __isset_bit_vector.get(__SHIFTCODE_ISSET_ID);
  }

  public void setShiftCodeIsSet(boolean value) {
    __isset_bit_vector.set(__SHIFTCODE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to the field's boxed type and unboxed,
   * so a value of the wrong type, such as a Long for ROTA_NO, throws ClassCastException before
   * anything changes.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ROTA_NO:
      if (value == null) {
        unsetRotaNo();
      } else {
        setRotaNo((Integer)value);
      }
      break;

    case OPERATOR:
      if (value == null) {
        unsetOperator();
      } else {
        setOperator((String)value);
      }
      break;

    case ROTA_TIME:
      if (value == null) {
        unsetRotaTime();
      } else {
        setRotaTime((Long)value);
      }
      break;

    case TOTAL_MONEY:
      if (value == null) {
        unsetTotalMoney();
      } else {
        setTotalMoney((Long)value);
      }
      break;

    case ROTA_ABNORMAL:
      if (value == null) {
        unsetRotaAbnormal();
      } else {
        setRotaAbnormal((String)value);
      }
      break;

    case ROTA_ID:
      if (value == null) {
        unsetRotaId();
      } else {
        setRotaId((String)value);
      }
      break;

    case ROTA_ESTABLISH_TIME:
      if (value == null) {
        unsetRotaEstablishTime();
      } else {
        setRotaEstablishTime((Long)value);
      }
      break;

    case HAND_IN_MONEY:
      if (value == null) {
        unsetHandInMoney();
      } else {
        setHandInMoney((Long)value);
      }
      break;

    case ROTA_TYPE:
      if (value == null) {
        unsetRotaType();
      } else {
        setRotaType((Integer)value);
      }
      break;

    case LS_VERSION_CODE:
      if (value == null) {
        unsetLsVersionCode();
      } else {
        setLsVersionCode((Integer)value);
      }
      break;

    case MULTIPLE_BUSINESS:
      if (value == null) {
        unsetMultipleBusiness();
      } else {
        setMultipleBusiness((Boolean)value);
      }
      break;

    case SHIFT_NAME:
      if (value == null) {
        unsetShiftName();
      } else {
        setShiftName((String)value);
      }
      break;

    case SHIFT_CODE:
      if (value == null) {
        unsetShiftCode();
      } else {
        setShiftCode((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed current value whether or not the field is present, so an unset int comes
   * back as 0 and an unset string as null; callers that need to know presence should use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ROTA_NO:
      return Integer.valueOf(getRotaNo());

    case OPERATOR:
      return getOperator();

    case ROTA_TIME:
      return Long.valueOf(getRotaTime());

    case TOTAL_MONEY:
      return Long.valueOf(getTotalMoney());

    case ROTA_ABNORMAL:
      return getRotaAbnormal();

    case ROTA_ID:
      return getRotaId();

    case ROTA_ESTABLISH_TIME:
      return Long.valueOf(getRotaEstablishTime());

    case HAND_IN_MONEY:
      return Long.valueOf(getHandInMoney());

    case ROTA_TYPE:
      return Integer.valueOf(getRotaType());

    case LS_VERSION_CODE:
      return Integer.valueOf(getLsVersionCode());

    case MULTIPLE_BUSINESS:
      return Boolean.valueOf(isMultipleBusiness());

    case SHIFT_NAME:
      return getShiftName();

    case SHIFT_CODE:
      return Integer.valueOf(getShiftCode());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ROTA_NO:
      return isSetRotaNo();
    case OPERATOR:
      return isSetOperator();
    case ROTA_TIME:
      return isSetRotaTime();
    case TOTAL_MONEY:
      return isSetTotalMoney();
    case ROTA_ABNORMAL:
      return isSetRotaAbnormal();
    case ROTA_ID:
      return isSetRotaId();
    case ROTA_ESTABLISH_TIME:
      return isSetRotaEstablishTime();
    case HAND_IN_MONEY:
      return isSetHandInMoney();
    case ROTA_TYPE:
      return isSetRotaType();
    case LS_VERSION_CODE:
      return isSetLsVersionCode();
    case MULTIPLE_BUSINESS:
      return isSetMultipleBusiness();
    case SHIFT_NAME:
      return isSetShiftName();
    case SHIFT_CODE:
      return isSetShiftCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaHistoryTo)
      return this.equals((RotaHistoryTo)that);
    return false;
  }

  /**
   * Compares field by field in id order: if both sides lack a field it is skipped, if only one
   * side has it the objects differ, and if both have it the values must match. For example, two
   * objects that both leave rotaNo unset are equal even if one holds 7 and the other 0 in the
   * field. Strings use equals, which is reached only when both sides are non-null.
   */
  public boolean equals(RotaHistoryTo that) {
    if (that == null)
      return false;

    boolean this_present_rotaNo = true && this.isSetRotaNo();
    boolean that_present_rotaNo = true && that.isSetRotaNo();
    if (this_present_rotaNo || that_present_rotaNo) {
      if (!(this_present_rotaNo && that_present_rotaNo))
        return false;
      if (this.rotaNo != that.rotaNo)
        return false;
    }

    boolean this_present_operator = true && this.isSetOperator();
    boolean that_present_operator = true && that.isSetOperator();
    if (this_present_operator || that_present_operator) {
      if (!(this_present_operator && that_present_operator))
        return false;
      if (!this.operator.equals(that.operator))
        return false;
    }

    boolean this_present_rotaTime = true && this.isSetRotaTime();
    boolean that_present_rotaTime = true && that.isSetRotaTime();
    if (this_present_rotaTime || that_present_rotaTime) {
      if (!(this_present_rotaTime && that_present_rotaTime))
        return false;
      if (this.rotaTime != that.rotaTime)
        return false;
    }

    boolean this_present_totalMoney = true && this.isSetTotalMoney();
    boolean that_present_totalMoney = true && that.isSetTotalMoney();
    if (this_present_totalMoney || that_present_totalMoney) {
      if (!(this_present_totalMoney && that_present_totalMoney))
        return false;
      if (this.totalMoney != that.totalMoney)
        return false;
    }

    boolean this_present_rotaAbnormal = true && this.isSetRotaAbnormal();
    boolean that_present_rotaAbnormal = true && that.isSetRotaAbnormal();
    if (this_present_rotaAbnormal || that_present_rotaAbnormal) {
      if (!(this_present_rotaAbnormal && that_present_rotaAbnormal))
        return false;
      if (!this.rotaAbnormal.equals(that.rotaAbnormal))
        return false;
    }

    boolean this_present_rotaId = true && this.isSetRotaId();
    boolean that_present_rotaId = true && that.isSetRotaId();
    if (this_present_rotaId || that_present_rotaId) {
      if (!(this_present_rotaId && that_present_rotaId))
        return false;
      if (!this.rotaId.equals(that.rotaId))
        return false;
    }

    boolean this_present_rotaEstablishTime = true && this.isSetRotaEstablishTime();
    boolean that_present_rotaEstablishTime = true && that.isSetRotaEstablishTime();
    if (this_present_rotaEstablishTime || that_present_rotaEstablishTime) {
      if (!(this_present_rotaEstablishTime && that_present_rotaEstablishTime))
        return false;
      if (this.rotaEstablishTime != that.rotaEstablishTime)
        return false;
    }

    boolean this_present_handInMoney = true && this.isSetHandInMoney();
    boolean that_present_handInMoney = true && that.isSetHandInMoney();
    if (this_present_handInMoney || that_present_handInMoney) {
      if (!(this_present_handInMoney && that_present_handInMoney))
        return false;
      if (this.handInMoney != that.handInMoney)
        return false;
    }

    boolean this_present_rotaType = true && this.isSetRotaType();
    boolean that_present_rotaType = true && that.isSetRotaType();
    if (this_present_rotaType || that_present_rotaType) {
      if (!(this_present_rotaType && that_present_rotaType))
        return false;
      if (this.rotaType != that.rotaType)
        return false;
    }

    boolean this_present_lsVersionCode = true && this.isSetLsVersionCode();
    boolean that_present_lsVersionCode = true && that.isSetLsVersionCode();
    if (this_present_lsVersionCode || that_present_lsVersionCode) {
      if (!(this_present_lsVersionCode && that_present_lsVersionCode))
        return false;
      if (this.lsVersionCode != that.lsVersionCode)
        return false;
    }

    boolean this_present_multipleBusiness = true && this.isSetMultipleBusiness();
    boolean that_present_multipleBusiness = true && that.isSetMultipleBusiness();
    if (this_present_multipleBusiness || that_present_multipleBusiness) {
      if (!(this_present_multipleBusiness && that_present_multipleBusiness))
        return false;
      if (this.multipleBusiness != that.multipleBusiness)
        return false;
    }

    boolean this_present_shiftName = true && this.isSetShiftName();
    boolean that_present_shiftName = true && that.isSetShiftName();
    if (this_present_shiftName || that_present_shiftName) {
      if (!(this_present_shiftName && that_present_shiftName))
        return false;
      if (!this.shiftName.equals(that.shiftName))
        return false;
    }

    boolean this_present_shiftCode = true && this.isSetShiftCode();
    boolean that_present_shiftCode = true && that.isSetShiftCode();
    if (this_present_shiftCode || that_present_shiftCode) {
      if (!(this_present_shiftCode && that_present_shiftCode))
        return false;
      if (this.shiftCode != that.shiftCode)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then walks the fields in id order. For
   * each field, absence sorts before presence (false before true), and only when both are present
   * are the values compared with TBaseHelper; the first non-zero result is returned. Example: an
   * object without rotaNo sorts before one with rotaNo 1, whatever the later fields hold.
   */
  public int compareTo(RotaHistoryTo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetRotaNo()).compareTo(other.isSetRotaNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaNo()) {
      lastComparison = TBaseHelper.compareTo(this.rotaNo, other.rotaNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperator()).compareTo(other.isSetOperator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperator()) {
      lastComparison = TBaseHelper.compareTo(this.operator, other.operator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaTime()).compareTo(other.isSetRotaTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaTime()) {
      lastComparison = TBaseHelper.compareTo(this.rotaTime, other.rotaTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalMoney()).compareTo(other.isSetTotalMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalMoney()) {
      lastComparison = TBaseHelper.compareTo(this.totalMoney, other.totalMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaAbnormal()).compareTo(other.isSetRotaAbnormal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaAbnormal()) {
      lastComparison = TBaseHelper.compareTo(this.rotaAbnormal, other.rotaAbnormal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaId()).compareTo(other.isSetRotaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaId()) {
      lastComparison = TBaseHelper.compareTo(this.rotaId, other.rotaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaEstablishTime()).compareTo(other.isSetRotaEstablishTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaEstablishTime()) {
      lastComparison = TBaseHelper.compareTo(this.rotaEstablishTime, other.rotaEstablishTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHandInMoney()).compareTo(other.isSetHandInMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHandInMoney()) {
      lastComparison = TBaseHelper.compareTo(this.handInMoney, other.handInMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRotaType()).compareTo(other.isSetRotaType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRotaType()) {
      lastComparison = TBaseHelper.compareTo(this.rotaType, other.rotaType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLsVersionCode()).compareTo(other.isSetLsVersionCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLsVersionCode()) {
      lastComparison = TBaseHelper.compareTo(this.lsVersionCode, other.lsVersionCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMultipleBusiness()).compareTo(other.isSetMultipleBusiness());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMultipleBusiness()) {
      lastComparison = TBaseHelper.compareTo(this.multipleBusiness, other.multipleBusiness);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShiftName()).compareTo(other.isSetShiftName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftName()) {
      lastComparison = TBaseHelper.compareTo(this.shiftName, other.shiftName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShiftCode()).compareTo(other.isSetShiftCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftCode()) {
      lastComparison = TBaseHelper.compareTo(this.shiftCode, other.shiftCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to the enum, so ids outside 1 to 13 give null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The value of iprot.getScheme() is the key into schemes. Only StandardScheme.class and
    // TupleScheme.class are registered, so any other key yields null and getScheme() throws
    // NullPointerException. The same holds for write.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Dispatch mirrors read: the protocol's scheme class selects the standard or tuple writer from
   * the schemes map.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RotaHistoryTo(");
    boolean first = true;

    if (isSetRotaNo()) {
      sb.append("rotaNo:");
      sb.append(this.rotaNo);
      first = false;
    }
    if (isSetOperator()) {
      if (!first) sb.append(", ");
      sb.append("operator:");
      if (this.operator == null) {
        sb.append("null");
      } else {
        sb.append(this.operator);
      }
      first = false;
    }
    if (isSetRotaTime()) {
      if (!first) sb.append(", ");
      sb.append("rotaTime:");
      sb.append(this.rotaTime);
      first = false;
    }
    if (isSetTotalMoney()) {
      if (!first) sb.append(", ");
      sb.append("totalMoney:");
      sb.append(this.totalMoney);
      first = false;
    }
    if (isSetRotaAbnormal()) {
      if (!first) sb.append(", ");
      sb.append("rotaAbnormal:");
      if (this.rotaAbnormal == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaAbnormal);
      }
      first = false;
    }
    if (isSetRotaId()) {
      if (!first) sb.append(", ");
      sb.append("rotaId:");
      if (this.rotaId == null) {
        sb.append("null");
      } else {
        sb.append(this.rotaId);
      }
      first = false;
    }
    if (isSetRotaEstablishTime()) {
      if (!first) sb.append(", ");
      sb.append("rotaEstablishTime:");
      sb.append(this.rotaEstablishTime);
      first = false;
    }
    if (isSetHandInMoney()) {
      if (!first) sb.append(", ");
      sb.append("handInMoney:");
      sb.append(this.handInMoney);
      first = false;
    }
    if (isSetRotaType()) {
      if (!first) sb.append(", ");
      sb.append("rotaType:");
      sb.append(this.rotaType);
      first = false;
    }
    if (isSetLsVersionCode()) {
      if (!first) sb.append(", ");
      sb.append("lsVersionCode:");
      sb.append(this.lsVersionCode);
      first = false;
    }
    if (isSetMultipleBusiness()) {
      if (!first) sb.append(", ");
      sb.append("multipleBusiness:");
      sb.append(this.multipleBusiness);
      first = false;
    }
    if (isSetShiftName()) {
      if (!first) sb.append(", ");
      sb.append("shiftName:");
      if (this.shiftName == null) {
        sb.append("null");
      } else {
        sb.append(this.shiftName);
      }
      first = false;
    }
    if (isSetShiftCode()) {
      if (!first) sb.append(", ");
      sb.append("shiftCode:");
      sb.append(this.shiftCode);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check; the standard scheme still calls this at
   * the end of read and at the start of write, while the tuple scheme does not call it.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Serializes through the compact Thrift protocol, wrapping TException in IOException.
   * @param oos oos
   * @throws IOException IOException
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      // The ObjectOutputStream itself is used as the Thrift transport, so the compact-encoded
      // struct goes inline in the Java serialization stream instead of the default field-by-field
      // form.
      write(new TCompactProtocol(new TIOStreamTransport(oos)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserializes through the compact Thrift protocol, wrapping TException in IOException.
   * @param ois ois
   * @throws IOException IOException
   * @throws ClassNotFoundException ClassNotFoundException
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // With the bit vector reset and the string fields starting out null, only the fields present
      // in the stream become set; the 1-bit size hint is enough because BitSet grows as higher
      // bits are set.
      read(new TCompactProtocol(new TIOStreamTransport(ois)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Registered under StandardScheme.class in the schemes map; each call gives a new scheme object.
   */
  private static class RotaHistoryToStandardSchemeFactory implements SchemeFactory {
    public RotaHistoryToStandardScheme getScheme() {
      return new RotaHistoryToStandardScheme();
    }
  }

  private static class RotaHistoryToStandardScheme extends StandardScheme<RotaHistoryTo> {

    /**
     * Reads field headers until the stop header, whose type is 0, so fields may arrive in any
     * order and a repeated id overwrites the earlier value. Nothing is cleared first: reading into
     * an object that already holds values keeps every field the input does not mention.
     */
    public void read(TProtocol iprot, RotaHistoryTo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        // Fields are matched by numeric id, so these case labels must stay equal to the ids in the
        // TField constants and in _Fields. A value is stored only when b equals the type code
        // declared for that id in the TField constants. On a mismatch, or for an id outside 1 to
        // 13, the header goes to TProtocolUtil.skip and no field of the struct is changed.
        switch (schemeField.id) {
          case 1: // ROTA_NO
            if (schemeField.type == 8) {
              struct.rotaNo = iprot.readI32();
              struct.setRotaNoIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // OPERATOR
            if (schemeField.type == 11) {
              struct.operator = iprot.readString();
              struct.setOperatorIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ROTA_TIME
            if (schemeField.type == 10) {
              struct.rotaTime = iprot.readI64();
              struct.setRotaTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TOTAL_MONEY
            if (schemeField.type == 10) {
              struct.totalMoney = iprot.readI64();
              struct.setTotalMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ROTA_ABNORMAL
            if (schemeField.type == 11) {
              struct.rotaAbnormal = iprot.readString();
              struct.setRotaAbnormalIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ROTA_ID
            if (schemeField.type == 11) {
              struct.rotaId = iprot.readString();
              struct.setRotaIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ROTA_ESTABLISH_TIME
            if (schemeField.type == 10) {
              struct.rotaEstablishTime = iprot.readI64();
              struct.setRotaEstablishTimeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // HAND_IN_MONEY
            if (schemeField.type == 10) {
              struct.handInMoney = iprot.readI64();
              struct.setHandInMoneyIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ROTA_TYPE
            if (schemeField.type == 8) {
              struct.rotaType = iprot.readI32();
              struct.setRotaTypeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // LS_VERSION_CODE
            if (schemeField.type == 8) {
              struct.lsVersionCode = iprot.readI32();
              struct.setLsVersionCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MULTIPLE_BUSINESS
            if (schemeField.type == 2) {
              struct.multipleBusiness = iprot.readBool();
              struct.setMultipleBusinessIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SHIFT_NAME
            if (schemeField.type == 11) {
              struct.shiftName = iprot.readString();
              struct.setShiftNameIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SHIFT_CODE
            if (schemeField.type == 8) {
              struct.shiftCode = iprot.readI32();
              struct.setShiftCodeIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after each field, whether it was stored or skipped, to keep the protocol's field
        // framing balanced before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Validates first, then emits each present field in id order as header, value and field end;
     * absent fields produce no bytes at all. The closing stop header is what ends the read loop on
     * the other side.
     */
    public void write(TProtocol oprot, RotaHistoryTo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetRotaNo()) {
        oprot.writeFieldBegin(ROTA_NO_FIELD_DESC);
        oprot.writeI32(struct.rotaNo);
        oprot.writeFieldEnd();
      }
      // The outer null test and isSetOperator check the same condition, so a string field is
      // written exactly when it is non-null.
      if (struct.operator != null) {
        if (struct.isSetOperator()) {
          oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
          oprot.writeString(struct.operator);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRotaTime()) {
        oprot.writeFieldBegin(ROTA_TIME_FIELD_DESC);
        oprot.writeI64(struct.rotaTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeFieldBegin(TOTAL_MONEY_FIELD_DESC);
        oprot.writeI64(struct.totalMoney);
        oprot.writeFieldEnd();
      }
      if (struct.rotaAbnormal != null) {
        if (struct.isSetRotaAbnormal()) {
          oprot.writeFieldBegin(ROTA_ABNORMAL_FIELD_DESC);
          oprot.writeString(struct.rotaAbnormal);
          oprot.writeFieldEnd();
        }
      }
      if (struct.rotaId != null) {
        if (struct.isSetRotaId()) {
          oprot.writeFieldBegin(ROTA_ID_FIELD_DESC);
          oprot.writeString(struct.rotaId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetRotaEstablishTime()) {
        oprot.writeFieldBegin(ROTA_ESTABLISH_TIME_FIELD_DESC);
        oprot.writeI64(struct.rotaEstablishTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetHandInMoney()) {
        oprot.writeFieldBegin(HAND_IN_MONEY_FIELD_DESC);
        oprot.writeI64(struct.handInMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRotaType()) {
        oprot.writeFieldBegin(ROTA_TYPE_FIELD_DESC);
        oprot.writeI32(struct.rotaType);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLsVersionCode()) {
        oprot.writeFieldBegin(LS_VERSION_CODE_FIELD_DESC);
        oprot.writeI32(struct.lsVersionCode);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMultipleBusiness()) {
        oprot.writeFieldBegin(MULTIPLE_BUSINESS_FIELD_DESC);
        oprot.writeBool(struct.multipleBusiness);
        oprot.writeFieldEnd();
      }
      if (struct.shiftName != null) {
        if (struct.isSetShiftName()) {
          oprot.writeFieldBegin(SHIFT_NAME_FIELD_DESC);
          oprot.writeString(struct.shiftName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetShiftCode()) {
        oprot.writeFieldBegin(SHIFT_CODE_FIELD_DESC);
        oprot.writeI32(struct.shiftCode);
        oprot.writeFieldEnd();
      }
      // Without this stop marker the standard reader would keep requesting field headers past the
      // end of the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Registered under TupleScheme.class in the schemes map; each call gives a new scheme object.
   */
  private static class RotaHistoryToTupleSchemeFactory implements SchemeFactory {
    public RotaHistoryToTupleScheme getScheme() {
      return new RotaHistoryToTupleScheme();
    }
  }

  /**
   * The tuple form carries no field ids, types or stop marker, so writer and reader must agree on
   * the same 13 fields in the same order. Bit i of the mask stands for the field with id i + 1.
   * The protocol is cast to TTupleProtocol, so passing any other protocol type throws
   * ClassCastException.
   */
  private static class RotaHistoryToTupleScheme extends TupleScheme<RotaHistoryTo> {

    @Override
    public void write(TProtocol prot, RotaHistoryTo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Built fresh per write and filled from the same presence checks the value writes below use,
      // so the mask and the values that follow always agree.
      BitSet optionals = new BitSet();
      if (struct.isSetRotaNo()) {
        optionals.set(0);
      }
      if (struct.isSetOperator()) {
        optionals.set(1);
      }
      if (struct.isSetRotaTime()) {
        optionals.set(2);
      }
      if (struct.isSetTotalMoney()) {
        optionals.set(3);
      }
      if (struct.isSetRotaAbnormal()) {
        optionals.set(4);
      }
      if (struct.isSetRotaId()) {
        optionals.set(5);
      }
      if (struct.isSetRotaEstablishTime()) {
        optionals.set(6);
      }
      if (struct.isSetHandInMoney()) {
        optionals.set(7);
      }
      if (struct.isSetRotaType()) {
        optionals.set(8);
      }
      if (struct.isSetLsVersionCode()) {
        optionals.set(9);
      }
      if (struct.isSetMultipleBusiness()) {
        optionals.set(10);
      }
      if (struct.isSetShiftName()) {
        optionals.set(11);
      }
      if (struct.isSetShiftCode()) {
        optionals.set(12);
      }
      // Writes exactly 13 mask bits, then only the present values in id order. For example, with
      // only rotaNo and shiftCode present, bits 0 and 12 are set and the body is the i32 rotaNo
      // followed by the i32 shiftCode.
      oprot.writeBitSet(optionals, 13);
      if (struct.isSetRotaNo()) {
        oprot.writeI32(struct.rotaNo);
      }
      if (struct.isSetOperator()) {
        oprot.writeString(struct.operator);
      }
      if (struct.isSetRotaTime()) {
        oprot.writeI64(struct.rotaTime);
      }
      if (struct.isSetTotalMoney()) {
        oprot.writeI64(struct.totalMoney);
      }
      if (struct.isSetRotaAbnormal()) {
        oprot.writeString(struct.rotaAbnormal);
      }
      if (struct.isSetRotaId()) {
        oprot.writeString(struct.rotaId);
      }
      if (struct.isSetRotaEstablishTime()) {
        oprot.writeI64(struct.rotaEstablishTime);
      }
      if (struct.isSetHandInMoney()) {
        oprot.writeI64(struct.handInMoney);
      }
      if (struct.isSetRotaType()) {
        oprot.writeI32(struct.rotaType);
      }
      if (struct.isSetLsVersionCode()) {
        oprot.writeI32(struct.lsVersionCode);
      }
      if (struct.isSetMultipleBusiness()) {
        oprot.writeBool(struct.multipleBusiness);
      }
      if (struct.isSetShiftName()) {
        oprot.writeString(struct.shiftName);
      }
      if (struct.isSetShiftCode()) {
        oprot.writeI32(struct.shiftCode);
      }
    }

    @Override
    public void read(TProtocol prot, RotaHistoryTo struct) throws TException {
      // Like write, this requires a TTupleProtocol; the cast fails for any other protocol.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 13-bit mask and then each flagged value in id order; fields whose bit is clear
      // are left as they were, so reading into a used object does not reset them.
      BitSet incoming = iprot.readBitSet(13);
      if (incoming.get(0)) {
        struct.rotaNo = iprot.readI32();
        struct.setRotaNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.operator = iprot.readString();
        struct.setOperatorIsSet(true);
      }
      if (incoming.get(2)) {
        struct.rotaTime = iprot.readI64();
        struct.setRotaTimeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.totalMoney = iprot.readI64();
        struct.setTotalMoneyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.rotaAbnormal = iprot.readString();
        struct.setRotaAbnormalIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rotaId = iprot.readString();
        struct.setRotaIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.rotaEstablishTime = iprot.readI64();
        struct.setRotaEstablishTimeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.handInMoney = iprot.readI64();
        struct.setHandInMoneyIsSet(true);
      }
      if (incoming.get(8)) {
        struct.rotaType = iprot.readI32();
        struct.setRotaTypeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.lsVersionCode = iprot.readI32();
        struct.setLsVersionCodeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.multipleBusiness = iprot.readBool();
        struct.setMultipleBusinessIsSet(true);
      }
      if (incoming.get(11)) {
        struct.shiftName = iprot.readString();
        struct.setShiftNameIsSet(true);
      }
      if (incoming.get(12)) {
        struct.shiftCode = iprot.readI32();
        struct.setShiftCodeIsSet(true);
      }
    }

  }

}
