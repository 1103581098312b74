/*
 * Holds a Thrift struct of nine fields and moves it to and from a Thrift protocol. Two of the
 * fields, shiftName and shiftCode, are required. Presence is tracked in two ways: the three string
 * fields count as set when non-null, and each of the six primitive fields owns a bit in
 * __isset_bit_vector that its setter raises and its unsetter clears. read and write pick a codec
 * from the static schemes map by the protocol's scheme class. The standard codec writes tagged
 * fields and skips unknown ones; the tuple codec writes the two required values, then a seven-bit
 * mask, then only the optional values the mask flags. Java serialization goes through the same
 * write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class RotaEstablishReq implements Serializable, Cloneable, TBase<RotaEstablishReq, RotaEstablishReq._Fields> {

  /**
   * Struct descriptor that the standard codec passes to writeStructBegin when it starts writing.
   */
  private static final TStruct STRUCT_DESC = new TStruct("RotaEstablishReq");

  /**
   * Wire descriptors giving name, Thrift type byte and field id for each field. The type bytes
   * follow Thrift's TType numbering (11 string, 8 i32, 10 i64, 2 bool). The ids 1 to 9 must stay
   * in step with _Fields and with the case labels in the standard codec's read.
   */
  private static final TField SHIFT_NAME_FIELD_DESC = new TField("shiftName", (byte) 11, (short)1);
  private static final TField SHIFT_CODE_FIELD_DESC = new TField("shiftCode", (byte) 8, (short)2);
  private static final TField PRE_IMPREST_MONEY_FIELD_DESC = new TField("preImprestMoney", (byte) 10, (short)3);
  private static final TField CURRENT_IMPREST_MONEY_FIELD_DESC = new TField("currentImprestMoney", (byte) 10, (short)4);
  private static final TField REMARK_FIELD_DESC = new TField("remark", (byte) 11, (short)5);
  private static final TField NEED_IMPREST_MONEY_FIELD_DESC = new TField("needImprestMoney", (byte) 2, (short)6);
  private static final TField CASH_ABNORMAL_FIELD_DESC = new TField("cashAbnormal", (byte) 2, (short)7);
  private static final TField NEED_IMPREST_PRINT_FIELD_DESC = new TField("needImprestPrint", (byte) 2, (short)8);
  private static final TField CLAIMANT_FIELD_DESC = new TField("claimant", (byte) 11, (short)9);

  /**
   * Maps a protocol's scheme class to the factory that builds the codec for it. read and write
   * look up getScheme() here, and the map holds only the StandardScheme and TupleScheme entries.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaEstablishReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaEstablishReqTupleSchemeFactory());
  }

  /**
   * These fields are public and can be assigned directly, but direct assignment to a primitive
   * does not raise its isset bit. An optional primitive assigned that way is then treated as
   * absent by write, equals and toString; the setters raise the bit.
   */
  public String shiftName;
  public int shiftCode;
  public long preImprestMoney;
  public long currentImprestMoney;
  public String remark;
  public boolean needImprestMoney;
  public boolean cashAbnormal;
  public boolean needImprestPrint;
  public String claimant;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SHIFT_NAME((short)1, "shiftName"),
    SHIFT_CODE((short)2, "shiftCode"),
    PRE_IMPREST_MONEY((short)3, "preImprestMoney"),
    CURRENT_IMPREST_MONEY((short)4, "currentImprestMoney"),
    REMARK((short)5, "remark"),
    NEED_IMPREST_MONEY((short)6, "needImprestMoney"),
    CASH_ABNORMAL((short)7, "cashAbnormal"),
    NEED_IMPREST_PRINT((short)8, "needImprestPrint"),
    CLAIMANT((short)9, "claimant");

    /**
     * Name-to-constant index, filled once from every constant in the static block below. Because
     * of this, findByName needs no switch and stays complete when a constant is added.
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
      // Switches on the wire id. Any id outside 1 to 9 yields null, and fieldForId passes that
      // null on to its caller.
      switch(fieldId) {
        case 1: // SHIFT_NAME
          return SHIFT_NAME;
        case 2: // SHIFT_CODE
          return SHIFT_CODE;
        case 3: // PRE_IMPREST_MONEY
          return PRE_IMPREST_MONEY;
        case 4: // CURRENT_IMPREST_MONEY
          return CURRENT_IMPREST_MONEY;
        case 5: // REMARK
          return REMARK;
        case 6: // NEED_IMPREST_MONEY
          return NEED_IMPREST_MONEY;
        case 7: // CASH_ABNORMAL
          return CASH_ABNORMAL;
        case 8: // NEED_IMPREST_PRINT
          return NEED_IMPREST_PRINT;
        case 9: // CLAIMANT
          return CLAIMANT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: an id of 10 finds no constant and throws IllegalArgumentException with the
      // message "Field 10 doesn't exist!".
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
  private static final int __SHIFTCODE_ISSET_ID = 0;
  private static final int __PREIMPRESTMONEY_ISSET_ID = 1;
  private static final int __CURRENTIMPRESTMONEY_ISSET_ID = 2;
  private static final int __NEEDIMPRESTMONEY_ISSET_ID = 3;
  private static final int __CASHABNORMAL_ISSET_ID = 4;
  private static final int __NEEDIMPRESTPRINT_ISSET_ID = 5;
  /**
   * Holds one bit per primitive field, indexed by the constants above, from bit 0 for shiftCode to
   * bit 5 for needImprestPrint. The string fields have no bit because null already means absent.
   * The size 6 is only a hint, since BitSet grows on demand.
   */
  private BitSet __isset_bit_vector = new BitSet(6);

  /**
   * Lists the seven optional fields, ids 3 to 9, in the same order as the tuple codec's mask bits
   * 0 to 6.
   */
  private _Fields optionals[] = {_Fields.PRE_IMPREST_MONEY,_Fields.CURRENT_IMPREST_MONEY,_Fields.REMARK,_Fields.NEED_IMPREST_MONEY,_Fields.CASH_ABNORMAL,_Fields.NEED_IMPREST_PRINT,_Fields.CLAIMANT};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Builds per-field metadata. The second argument is the requirement level: 1 (required) for
    // shiftName and shiftCode and 2 (optional) for the rest. The inner value repeats the field's
    // wire type byte.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHIFT_NAME, new FieldMetaData("shiftName", (byte) 1,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.SHIFT_CODE, new FieldMetaData("shiftCode", (byte) 1,
        new FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.PRE_IMPREST_MONEY, new FieldMetaData("preImprestMoney", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.CURRENT_IMPREST_MONEY, new FieldMetaData("currentImprestMoney", (byte) 2,
        new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.NEED_IMPREST_MONEY, new FieldMetaData("needImprestMoney", (byte) 2,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.CASH_ABNORMAL, new FieldMetaData("cashAbnormal", (byte) 2,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.NEED_IMPREST_PRINT, new FieldMetaData("needImprestPrint", (byte) 2,
        new FieldValueMetaData((byte) 2)));
    tmpMap.put(_Fields.CLAIMANT, new FieldMetaData("claimant", (byte) 2,
        new FieldValueMetaData((byte) 11)));
    // The map is made read-only and registered under this class, so Thrift tooling can look up the
    // field list through FieldMetaData.getStructMetaDataMap.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaEstablishReq.class, metaDataMap);
  }

  /**
   * Leaves every field at its Java default with no bits set. shiftName is therefore null, and
   * validate fails until it is assigned.
   */
  public RotaEstablishReq() {
  }

  /**
   * Fills the two required fields. Only shiftCode needs its bit raised explicitly, because
   * shiftName counts as set once it is non-null; passing null for shiftName still leaves the
   * struct failing validate.
   */
  public RotaEstablishReq(
    String shiftName,
    int shiftCode)
  {
    this();
    this.shiftName = shiftName;
    this.shiftCode = shiftCode;
    setShiftCodeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaEstablishReq(RotaEstablishReq other) {
    // Copies the presence bits first, so the primitive copies below keep the same set/unset state
    // as other. Primitives are copied whether set or not, since the bit alone decides whether they
    // count. Strings are immutable, so copying the reference is enough for a deep copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetShiftName()) {
      this.shiftName = other.shiftName;
    }
    this.shiftCode = other.shiftCode;
    this.preImprestMoney = other.preImprestMoney;
    this.currentImprestMoney = other.currentImprestMoney;
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
    this.needImprestMoney = other.needImprestMoney;
    this.cashAbnormal = other.cashAbnormal;
    this.needImprestPrint = other.needImprestPrint;
    if (other.isSetClaimant()) {
      this.claimant = other.claimant;
    }
  }

  /**
   * Returns an independent copy built by the copy constructor; later changes to either object do
   * not reach the other.
   */
  public RotaEstablishReq deepCopy() {
    return new RotaEstablishReq(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a freshly constructed one. Strings go to null, and each
    // primitive has its bit cleared and its value zeroed, so isSet reports false for all nine
    // fields.
    this.shiftName = null;
    setShiftCodeIsSet(false);
    this.shiftCode = 0;
    setPreImprestMoneyIsSet(false);
    this.preImprestMoney = 0;
    setCurrentImprestMoneyIsSet(false);
    this.currentImprestMoney = 0;
    this.remark = null;
    setNeedImprestMoneyIsSet(false);
    this.needImprestMoney = false;
    setCashAbnormalIsSet(false);
    this.cashAbnormal = false;
    setNeedImprestPrintIsSet(false);
    this.needImprestPrint = false;
    this.claimant = null;
  }

  public String getShiftName() {
    return this.shiftName;
  }

  /**
   * Fluent setter. Passing null has the same effect as unsetShiftName, because presence is a null
   * test.
   */
  public RotaEstablishReq setShiftName(String shiftName) {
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

  /**
   * Only false has an effect, which is to null the field. true does nothing, because a string is
   * present only when it holds a value; this lets read call it with true right after assigning.
   */
  public void setShiftNameIsSet(boolean value) {
    if (!value) {
      this.shiftName = null;
    }
  }

  public int getShiftCode() {
    return this.shiftCode;
  }

  /**
   * Stores the value and raises bit 0, so isSetShiftCode turns true even for a value of 0.
   */
  public RotaEstablishReq setShiftCode(int shiftCode) {
    this.shiftCode = shiftCode;
    setShiftCodeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit, and the old value stays in shiftCode. The standard codec still writes
   * that value, and equals still compares it, because neither consults this bit.
   */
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

  public long getPreImprestMoney() {
    return this.preImprestMoney;
  }

  /**
   * Raising the bit is what makes write emit field 3 and set tuple mask bit 0. Assigning the
   * public field directly would leave the value out.
   */
  public RotaEstablishReq setPreImprestMoney(long preImprestMoney) {
    this.preImprestMoney = preImprestMoney;
    setPreImprestMoneyIsSet(true);
    return this;
  }

  /**
   * Clears only bit 1; getPreImprestMoney still returns the stored amount afterwards.
   */
  public void unsetPreImprestMoney() {
    __isset_bit_vector.clear(__PREIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field preImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetPreImprestMoney() {
    return __isset_bit_vector.get(__PREIMPRESTMONEY_ISSET_ID);
  }

  public void setPreImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__PREIMPRESTMONEY_ISSET_ID, value);
  }

  public long getCurrentImprestMoney() {
    return this.currentImprestMoney;
  }

  /**
   * Raises bit 2, which puts field 4 on the wire and sets tuple mask bit 1.
   */
  public RotaEstablishReq setCurrentImprestMoney(long currentImprestMoney) {
    this.currentImprestMoney = currentImprestMoney;
    setCurrentImprestMoneyIsSet(true);
    return this;
  }

  public void unsetCurrentImprestMoney() {
    __isset_bit_vector.clear(__CURRENTIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field currentImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentImprestMoney() {
    return __isset_bit_vector.get(__CURRENTIMPRESTMONEY_ISSET_ID);
  }

  public void setCurrentImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__CURRENTIMPRESTMONEY_ISSET_ID, value);
  }

  public String getRemark() {
    return this.remark;
  }

  /**
   * A null argument makes the remark absent. Any non-null string counts as present and is written
   * as field 5.
   */
  public RotaEstablishReq setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  /** Returns true if field remark is set (has been assigned a value) and false otherwise */
  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  public boolean isNeedImprestMoney() {
    return this.needImprestMoney;
  }

  /**
   * Raises bit 3. Presence and value are tracked apart, so a set value of false is still written.
   */
  public RotaEstablishReq setNeedImprestMoney(boolean needImprestMoney) {
    this.needImprestMoney = needImprestMoney;
    setNeedImprestMoneyIsSet(true);
    return this;
  }

  public void unsetNeedImprestMoney() {
    __isset_bit_vector.clear(__NEEDIMPRESTMONEY_ISSET_ID);
  }

  /** Returns true if field needImprestMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedImprestMoney() {
    return __isset_bit_vector.get(__NEEDIMPRESTMONEY_ISSET_ID);
  }

  public void setNeedImprestMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__NEEDIMPRESTMONEY_ISSET_ID, value);
  }

  public boolean isCashAbnormal() {
    return this.cashAbnormal;
  }

  /**
   * Bit 4 keeps an explicit false distinct from a value that was never set, and the tuple mask
   * carries that distinction as its bit 4.
   */
  public RotaEstablishReq setCashAbnormal(boolean cashAbnormal) {
    this.cashAbnormal = cashAbnormal;
    setCashAbnormalIsSet(true);
    return this;
  }

  public void unsetCashAbnormal() {
    __isset_bit_vector.clear(__CASHABNORMAL_ISSET_ID);
  }

  /** Returns true if field cashAbnormal is set (has been assigned a value) and false otherwise */
  public boolean isSetCashAbnormal() {
    return __isset_bit_vector.get(__CASHABNORMAL_ISSET_ID);
  }

  public void setCashAbnormalIsSet(boolean value) {
    __isset_bit_vector.set(__CASHABNORMAL_ISSET_ID, value);
  }

  public boolean isNeedImprestPrint() {
    return this.needImprestPrint;
  }

  /**
   * Raises bit 5, the last primitive slot in the bit vector.
   */
  public RotaEstablishReq setNeedImprestPrint(boolean needImprestPrint) {
    this.needImprestPrint = needImprestPrint;
    setNeedImprestPrintIsSet(true);
    return this;
  }

  public void unsetNeedImprestPrint() {
    __isset_bit_vector.clear(__NEEDIMPRESTPRINT_ISSET_ID);
  }

  /** Returns true if field needImprestPrint is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedImprestPrint() {
    return __isset_bit_vector.get(__NEEDIMPRESTPRINT_ISSET_ID);
  }

  public void setNeedImprestPrintIsSet(boolean value) {
    __isset_bit_vector.set(__NEEDIMPRESTPRINT_ISSET_ID, value);
  }

  public String getClaimant() {
    return this.claimant;
  }

  /**
   * Follows the same null-as-absent rule as remark. claimant maps to field id 9 and to tuple mask
   * bit 6.
   */
  public RotaEstablishReq setClaimant(String claimant) {
    this.claimant = claimant;
    return this;
  }

  public void unsetClaimant() {
    this.claimant = null;
  }

  /** Returns true if field claimant is set (has been assigned a value) and false otherwise */
  public boolean isSetClaimant() {
    return this.claimant != null;
  }

  public void setClaimantIsSet(boolean value) {
    if (!value) {
      this.claimant = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value routes to the matching unset method; any other
   * value is cast to the field's boxed type. For example, passing an Integer for PRE_IMPREST_MONEY
   * throws ClassCastException. Because it goes through the typed setters, primitive bits are
   * raised just as with direct calls.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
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
          // Unboxes the Integer, and setShiftCode then raises bit 0.
          setShiftCode((Integer)value);
        }
        break;

      case PRE_IMPREST_MONEY:
        if (value == null) {
          unsetPreImprestMoney();
        } else {
          setPreImprestMoney((Long)value);
        }
        break;

      case CURRENT_IMPREST_MONEY:
        if (value == null) {
          unsetCurrentImprestMoney();
        } else {
          setCurrentImprestMoney((Long)value);
        }
        break;

      case REMARK:
        if (value == null) {
          unsetRemark();
        } else {
          setRemark((String)value);
        }
        break;

      case NEED_IMPREST_MONEY:
        if (value == null) {
          unsetNeedImprestMoney();
        } else {
          setNeedImprestMoney((Boolean)value);
        }
        break;

      case CASH_ABNORMAL:
        if (value == null) {
          unsetCashAbnormal();
        } else {
          setCashAbnormal((Boolean)value);
        }
        break;

      case NEED_IMPREST_PRINT:
        if (value == null) {
          unsetNeedImprestPrint();
        } else {
          setNeedImprestPrint((Boolean)value);
        }
        break;

      case CLAIMANT:
        if (value == null) {
          unsetClaimant();
        } else {
          setClaimant((String)value);
        }
        break;

    }
  }

  /**
   * Boxes primitives and returns the stored value whether or not its bit is set. An unset
   * preImprestMoney therefore yields 0L rather than null, so callers that need presence should ask
   * isSet first.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SHIFT_NAME:
        return getShiftName();

      case SHIFT_CODE:
        return Integer.valueOf(getShiftCode());

      case PRE_IMPREST_MONEY:
        return Long.valueOf(getPreImprestMoney());

      case CURRENT_IMPREST_MONEY:
        return Long.valueOf(getCurrentImprestMoney());

      case REMARK:
        return getRemark();

      case NEED_IMPREST_MONEY:
        return Boolean.valueOf(isNeedImprestMoney());

      case CASH_ABNORMAL:
        return Boolean.valueOf(isCashAbnormal());

      case NEED_IMPREST_PRINT:
        return Boolean.valueOf(isNeedImprestPrint());

      case CLAIMANT:
        return getClaimant();

    }
    // Reached only if a _Fields constant lacks a case above. A null field throws
    // NullPointerException from the switch before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null before the switch with IllegalArgumentException. getFieldValue and
    // setFieldValue have no such check and fail with NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SHIFT_NAME:
        return isSetShiftName();
      case SHIFT_CODE:
        return isSetShiftCode();
      case PRE_IMPREST_MONEY:
        return isSetPreImprestMoney();
      case CURRENT_IMPREST_MONEY:
        return isSetCurrentImprestMoney();
      case REMARK:
        return isSetRemark();
      case NEED_IMPREST_MONEY:
        return isSetNeedImprestMoney();
      case CASH_ABNORMAL:
        return isSetCashAbnormal();
      case NEED_IMPREST_PRINT:
        return isSetNeedImprestPrint();
      case CLAIMANT:
        return isSetClaimant();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Sends any instance of this class or a subclass to the typed overload; anything else,
    // including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof RotaEstablishReq)
      return this.equals((RotaEstablishReq)that);
    return false;
  }

  public boolean equals(RotaEstablishReq that) {
    if (that == null)
      return false;

    // Each field follows the same pattern. If either side has the field present, both must have it
    // and the values must match; if neither has it, the field is skipped. Since true && x equals
    // x, each flag is just the presence check.
    boolean this_present_shiftName = true && this.isSetShiftName();
    boolean that_present_shiftName = true && that.isSetShiftName();
    if (this_present_shiftName || that_present_shiftName) {
      if (!(this_present_shiftName && that_present_shiftName))
        return false;
      if (!this.shiftName.equals(that.shiftName))
        return false;
    }

    // shiftCode is treated as always present, so the two values are compared even when either
    // side's bit is clear. The other primitives are compared only through their bits.
    boolean this_present_shiftCode = true;
    boolean that_present_shiftCode = true;
    if (this_present_shiftCode || that_present_shiftCode) {
      if (!(this_present_shiftCode && that_present_shiftCode))
        return false;
      if (this.shiftCode != that.shiftCode)
        return false;
    }

    boolean this_present_preImprestMoney = true && this.isSetPreImprestMoney();
    boolean that_present_preImprestMoney = true && that.isSetPreImprestMoney();
    if (this_present_preImprestMoney || that_present_preImprestMoney) {
      if (!(this_present_preImprestMoney && that_present_preImprestMoney))
        return false;
      if (this.preImprestMoney != that.preImprestMoney)
        return false;
    }

    boolean this_present_currentImprestMoney = true && this.isSetCurrentImprestMoney();
    boolean that_present_currentImprestMoney = true && that.isSetCurrentImprestMoney();
    if (this_present_currentImprestMoney || that_present_currentImprestMoney) {
      if (!(this_present_currentImprestMoney && that_present_currentImprestMoney))
        return false;
      if (this.currentImprestMoney != that.currentImprestMoney)
        return false;
    }

    boolean this_present_remark = true && this.isSetRemark();
    boolean that_present_remark = true && that.isSetRemark();
    if (this_present_remark || that_present_remark) {
      if (!(this_present_remark && that_present_remark))
        return false;
      if (!this.remark.equals(that.remark))
        return false;
    }

    // Example: calling a.setNeedImprestMoney(false) and comparing a with a fresh b. a has the
    // field present and b does not, so equals returns false even though both hold false.
    boolean this_present_needImprestMoney = true && this.isSetNeedImprestMoney();
    boolean that_present_needImprestMoney = true && that.isSetNeedImprestMoney();
    if (this_present_needImprestMoney || that_present_needImprestMoney) {
      if (!(this_present_needImprestMoney && that_present_needImprestMoney))
        return false;
      if (this.needImprestMoney != that.needImprestMoney)
        return false;
    }

    boolean this_present_cashAbnormal = true && this.isSetCashAbnormal();
    boolean that_present_cashAbnormal = true && that.isSetCashAbnormal();
    if (this_present_cashAbnormal || that_present_cashAbnormal) {
      if (!(this_present_cashAbnormal && that_present_cashAbnormal))
        return false;
      if (this.cashAbnormal != that.cashAbnormal)
        return false;
    }

    boolean this_present_needImprestPrint = true && this.isSetNeedImprestPrint();
    boolean that_present_needImprestPrint = true && that.isSetNeedImprestPrint();
    if (this_present_needImprestPrint || that_present_needImprestPrint) {
      if (!(this_present_needImprestPrint && that_present_needImprestPrint))
        return false;
      if (this.needImprestPrint != that.needImprestPrint)
        return false;
    }

    boolean this_present_claimant = true && this.isSetClaimant();
    boolean that_present_claimant = true && that.isSetClaimant();
    if (this_present_claimant || that_present_claimant) {
      if (!(this_present_claimant && that_present_claimant))
        return false;
      if (!this.claimant.equals(that.claimant))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order, and the first difference decides. For each field, an unset
   * side sorts before a set one (Boolean false is below true), and values are compared only when
   * both are set. Example: if this lacks shiftName and other has it, Boolean.FALSE.compareTo(true)
   * gives -1 and nothing further is compared.
   */
  public int compareTo(RotaEstablishReq other) {
    // An instance of a different class is ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    RotaEstablishReq typedOther = (RotaEstablishReq)other;

    lastComparison = Boolean.valueOf(isSetShiftName()).compareTo(typedOther.isSetShiftName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShiftName()) {
      lastComparison = TBaseHelper.compareTo(this.shiftName, typedOther.shiftName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetShiftCode()).compareTo(typedOther.isSetShiftCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Here shiftCode presence comes from bit 0, not from the always-present rule that equals uses.
    if (isSetShiftCode()) {
      lastComparison = TBaseHelper.compareTo(this.shiftCode, typedOther.shiftCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreImprestMoney()).compareTo(typedOther.isSetPreImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.preImprestMoney, typedOther.preImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentImprestMoney()).compareTo(typedOther.isSetCurrentImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.currentImprestMoney, typedOther.currentImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemark()).compareTo(typedOther.isSetRemark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemark()) {
      lastComparison = TBaseHelper.compareTo(this.remark, typedOther.remark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedImprestMoney()).compareTo(typedOther.isSetNeedImprestMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedImprestMoney()) {
      lastComparison = TBaseHelper.compareTo(this.needImprestMoney, typedOther.needImprestMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCashAbnormal()).compareTo(typedOther.isSetCashAbnormal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCashAbnormal()) {
      lastComparison = TBaseHelper.compareTo(this.cashAbnormal, typedOther.cashAbnormal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedImprestPrint()).compareTo(typedOther.isSetNeedImprestPrint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedImprestPrint()) {
      lastComparison = TBaseHelper.compareTo(this.needImprestPrint, typedOther.needImprestPrint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClaimant()).compareTo(typedOther.isSetClaimant());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClaimant()) {
      lastComparison = TBaseHelper.compareTo(this.claimant, typedOther.claimant);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so an unknown id returns null rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the codec for the protocol's scheme class and lets it fill this instance in place.
   * The standard codec calls validate at the end; the tuple codec does not.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup for writing. Only the standard codec calls validate before emitting
   * anything.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // shiftName and shiftCode always appear, with a null shiftName shown as the text null. Each
    // optional field appears only when present. Example: name "A", code 3 and cashAbnormal set to
    // true give RotaEstablishReq(shiftName:A, shiftCode:3, cashAbnormal:true).
    StringBuilder sb = new StringBuilder("RotaEstablishReq(");
    boolean first = true;

    sb.append("shiftName:");
    if (this.shiftName == null) {
      sb.append("null");
    } else {
      sb.append(this.shiftName);
    }
    // first is false from here on, so shiftCode and every later field is preceded by a comma
    // separator.
    first = false;
    if (!first) sb.append(", ");
    sb.append("shiftCode:");
    sb.append(this.shiftCode);
    first = false;
    if (isSetPreImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("preImprestMoney:");
      sb.append(this.preImprestMoney);
      first = false;
    }
    if (isSetCurrentImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("currentImprestMoney:");
      sb.append(this.currentImprestMoney);
      first = false;
    }
    if (isSetRemark()) {
      if (!first) sb.append(", ");
      sb.append("remark:");
      if (this.remark == null) {
        sb.append("null");
      } else {
        sb.append(this.remark);
      }
      first = false;
    }
    if (isSetNeedImprestMoney()) {
      if (!first) sb.append(", ");
      sb.append("needImprestMoney:");
      sb.append(this.needImprestMoney);
      first = false;
    }
    if (isSetCashAbnormal()) {
      if (!first) sb.append(", ");
      sb.append("cashAbnormal:");
      sb.append(this.cashAbnormal);
      first = false;
    }
    if (isSetNeedImprestPrint()) {
      if (!first) sb.append(", ");
      sb.append("needImprestPrint:");
      sb.append(this.needImprestPrint);
      first = false;
    }
    if (isSetClaimant()) {
      if (!first) sb.append(", ");
      sb.append("claimant:");
      if (this.claimant == null) {
        sb.append("null");
      } else {
        sb.append(this.claimant);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only shiftName. shiftCode has no null state, so the standard reader checks its presence
   * after parsing instead. The message embeds toString, so the whole struct appears in the
   * exception text.
   */
  public void validate() throws TException {
    // check for required fields
    if (shiftName == null) {
      throw new TProtocolException("Required field 'shiftName' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization hook: the object stream carries the Thrift compact encoding from write
   * instead of default field serialization. validate runs as part of that, so a null shiftName
   * fails serialization with an IOException wrapping the TException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Deserialization does not run this class's field initializers, so the bit vector must be
   * created before read sets bits in it. The size 1 is only a hint; the vector grows as needed.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new standard codec on each lookup; the codec class has no fields of its own.
   */
  private static class RotaEstablishReqStandardSchemeFactory implements SchemeFactory {
    public RotaEstablishReqStandardScheme getScheme() {
      return new RotaEstablishReqStandardScheme();
    }
  }

  /**
   * Field-tagged codec for protocols that report StandardScheme, such as the compact protocol used
   * by writeObject.
   */
  private static class RotaEstablishReqStandardScheme extends StandardScheme<RotaEstablishReq> {

    public void read(TProtocol iprot, RotaEstablishReq struct) throws TException {
      TField schemeField;
      // Fills the given instance in place without clearing it first, so any field missing from the
      // input keeps whatever the instance held before.
      iprot.readStructBegin();
      while (true)
      {
        // Reads tagged fields until the stop marker. A known id is accepted only with its expected
        // type byte. A wrong type or an unknown id is skipped with TProtocolUtil.skip, so input
        // that carries extra fields still parses.
        schemeField = iprot.readFieldBegin();
        // field type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Fields may arrive in any order, and a repeated id simply overwrites the earlier value.
        switch (schemeField.id) {
          case 1: // SHIFT_NAME
            if (schemeField.type == 11) {
              struct.shiftName = iprot.readString();
              // Has no effect for strings, which are present simply by being non-null.
              struct.setShiftNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SHIFT_CODE
            if (schemeField.type == 8) {
              struct.shiftCode = iprot.readI32();
              // Raising bit 0 here is what the required check after the loop tests; if no valid
              // field 2 arrives, the read fails.
              struct.setShiftCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PRE_IMPREST_MONEY
            if (schemeField.type == 10) {
              struct.preImprestMoney = iprot.readI64();
              struct.setPreImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CURRENT_IMPREST_MONEY
            if (schemeField.type == 10) {
              struct.currentImprestMoney = iprot.readI64();
              struct.setCurrentImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // REMARK
            if (schemeField.type == 11) {
              struct.remark = iprot.readString();
              struct.setRemarkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // NEED_IMPREST_MONEY
            if (schemeField.type == 2) {
              struct.needImprestMoney = iprot.readBool();
              struct.setNeedImprestMoneyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CASH_ABNORMAL
            if (schemeField.type == 2) {
              struct.cashAbnormal = iprot.readBool();
              struct.setCashAbnormalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // NEED_IMPREST_PRINT
            if (schemeField.type == 2) {
              struct.needImprestPrint = iprot.readBool();
              struct.setNeedImprestPrintIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CLAIMANT
            if (schemeField.type == 11) {
              struct.claimant = iprot.readString();
              struct.setClaimantIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetShiftCode()) {
        throw new TProtocolException("Required field 'shiftCode' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, RotaEstablishReq struct) throws TException {
      // Validating first means a missing shiftName throws before any bytes reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Always true once validate has passed; shiftName is written as field 1.
      if (struct.shiftName != null) {
        oprot.writeFieldBegin(SHIFT_NAME_FIELD_DESC);
        oprot.writeString(struct.shiftName);
        oprot.writeFieldEnd();
      }
      // shiftCode is written without consulting its bit, so an unset one goes out as its stored
      // value, which is 0 on a fresh instance.
      oprot.writeFieldBegin(SHIFT_CODE_FIELD_DESC);
      oprot.writeI32(struct.shiftCode);
      oprot.writeFieldEnd();
      if (struct.isSetPreImprestMoney()) {
        oprot.writeFieldBegin(PRE_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.preImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCurrentImprestMoney()) {
        oprot.writeFieldBegin(CURRENT_IMPREST_MONEY_FIELD_DESC);
        oprot.writeI64(struct.currentImprestMoney);
        oprot.writeFieldEnd();
      }
      // The null test and isSetRemark check the same condition, so the remark is written only when
      // it is non-null.
      if (struct.remark != null) {
        if (struct.isSetRemark()) {
          oprot.writeFieldBegin(REMARK_FIELD_DESC);
          oprot.writeString(struct.remark);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetNeedImprestMoney()) {
        oprot.writeFieldBegin(NEED_IMPREST_MONEY_FIELD_DESC);
        oprot.writeBool(struct.needImprestMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCashAbnormal()) {
        oprot.writeFieldBegin(CASH_ABNORMAL_FIELD_DESC);
        oprot.writeBool(struct.cashAbnormal);
        oprot.writeFieldEnd();
      }
      if (struct.isSetNeedImprestPrint()) {
        oprot.writeFieldBegin(NEED_IMPREST_PRINT_FIELD_DESC);
        oprot.writeBool(struct.needImprestPrint);
        oprot.writeFieldEnd();
      }
      if (struct.claimant != null) {
        if (struct.isSetClaimant()) {
          oprot.writeFieldBegin(CLAIMANT_FIELD_DESC);
          oprot.writeString(struct.claimant);
          oprot.writeFieldEnd();
        }
      }
      // Writes the stop marker, the type-0 field that ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaEstablishReqTupleSchemeFactory implements SchemeFactory {
    public RotaEstablishReqTupleScheme getScheme() {
      return new RotaEstablishReqTupleScheme();
    }
  }

  /**
   * Positional codec: no field ids or types travel on the wire. Writer and reader must therefore
   * agree exactly on field order and on the seven-bit mask layout.
   */
  private static class RotaEstablishReqTupleScheme extends TupleScheme<RotaEstablishReq> {

    @Override
    public void write(TProtocol prot, RotaEstablishReq struct) throws TException {
      // The schemes lookup routes here when the protocol reports TupleScheme, which TTupleProtocol
      // does, so the cast matches the caller.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The two required values go first, with no presence marker and no validate call, and the
      // reader takes them as always present.
      oprot.writeString(struct.shiftName);
      oprot.writeI32(struct.shiftCode);
      // Mask bits 0 to 6 follow ids 3 to 9. Example: with only remark and claimant set, bits 2 and
      // 6 are raised, and just those two strings follow the mask.
      BitSet optionals = new BitSet();
      if (struct.isSetPreImprestMoney()) {
        optionals.set(0);
      }
      if (struct.isSetCurrentImprestMoney()) {
        optionals.set(1);
      }
      if (struct.isSetRemark()) {
        optionals.set(2);
      }
      if (struct.isSetNeedImprestMoney()) {
        optionals.set(3);
      }
      if (struct.isSetCashAbnormal()) {
        optionals.set(4);
      }
      if (struct.isSetNeedImprestPrint()) {
        optionals.set(5);
      }
      if (struct.isSetClaimant()) {
        optionals.set(6);
      }
      // The mask is written as exactly 7 bits, so the reader must ask for the same width.
      oprot.writeBitSet(optionals, 7);
      // Values follow in mask order, each only if its bit is set, so a missing value leaves no gap
      // in the stream.
      if (struct.isSetPreImprestMoney()) {
        oprot.writeI64(struct.preImprestMoney);
      }
      if (struct.isSetCurrentImprestMoney()) {
        oprot.writeI64(struct.currentImprestMoney);
      }
      if (struct.isSetRemark()) {
        oprot.writeString(struct.remark);
      }
      if (struct.isSetNeedImprestMoney()) {
        oprot.writeBool(struct.needImprestMoney);
      }
      if (struct.isSetCashAbnormal()) {
        oprot.writeBool(struct.cashAbnormal);
      }
      if (struct.isSetNeedImprestPrint()) {
        oprot.writeBool(struct.needImprestPrint);
      }
      if (struct.isSetClaimant()) {
        oprot.writeString(struct.claimant);
      }
    }

    @Override
    public void read(TProtocol prot, RotaEstablishReq struct) throws TException {
      // Reads in exactly the order write emits: name, code, mask, then each flagged optional
      // value.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.shiftName = iprot.readString();
      // Both required fields are marked present unconditionally, because the tuple form has no way
      // to omit them.
      struct.setShiftNameIsSet(true);
      struct.shiftCode = iprot.readI32();
      struct.setShiftCodeIsSet(true);
      // A clear mask bit leaves the matching field untouched on this instance, keeping its earlier
      // value and bit. No validate runs at the end of this read.
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.preImprestMoney = iprot.readI64();
        struct.setPreImprestMoneyIsSet(true);
      }
      if (incoming.get(1)) {
        struct.currentImprestMoney = iprot.readI64();
        struct.setCurrentImprestMoneyIsSet(true);
      }
      if (incoming.get(2)) {
        struct.remark = iprot.readString();
        struct.setRemarkIsSet(true);
      }
      if (incoming.get(3)) {
        struct.needImprestMoney = iprot.readBool();
        struct.setNeedImprestMoneyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.cashAbnormal = iprot.readBool();
        struct.setCashAbnormalIsSet(true);
      }
      if (incoming.get(5)) {
        struct.needImprestPrint = iprot.readBool();
        struct.setNeedImprestPrintIsSet(true);
      }
      if (incoming.get(6)) {
        struct.claimant = iprot.readString();
        struct.setClaimantIsSet(true);
      }
    }
  }

}
