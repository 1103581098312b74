/*
 * Holds one record of a required long mealNo and three optional strings, and converts it to and
 * from Thrift protocols. The read and write methods pick a scheme from the protocol's scheme
 * class. The standard scheme writes tagged fields ended by a stop marker. The tuple scheme writes
 * mealNo, then a three-bit presence mask, then only the present strings. Presence of mealNo is a
 * bit in a BitSet, since a long cannot be null, while each string counts as present when it is
 * non-null.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * <p>Title: MealSectionSaleInfo</p>
 * <p>Description: 套餐分组信息</p>
 */
public class MealSectionSaleInfo implements org.apache.thrift.TBase<MealSectionSaleInfo, MealSectionSaleInfo._Fields>, java.io.Serializable, Cloneable {

  /**
   * Field ids 1 to 4 and their wire types here must match the _Fields constants and the case
   * labels in both read methods, or fields will be skipped or mismatched on decode.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MealSectionSaleInfo");
  private static final org.apache.thrift.protocol.TField MEAL_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("mealNo", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField MEAL_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("mealName", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField LIMIT_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("limitQuantity", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("remainQuantity", org.apache.thrift.protocol.TType.STRING, (short)4);

  /**
   * Only these two scheme classes are registered, so a protocol whose getScheme returns any other
   * class finds no factory in read or write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MealSectionSaleInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MealSectionSaleInfoTupleSchemeFactory());
  }

  /**
   * Assigning these public fields directly skips the presence bookkeeping: a direct write to
   * mealNo leaves isSetMealNo unchanged, while a string counts as set as soon as it is non-null.
   */
  public long mealNo;
  public String mealName;
  public String limitQuantity;
  public String remainQuantity;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    MEAL_NO((short)1, "mealNo"),
    MEAL_NAME((short)2, "mealName"),
    LIMIT_QUANTITY((short)3, "limitQuantity"),
    REMAIN_QUANTITY((short)4, "remainQuantity");

    /**
     * Filled once by the static block below from each constant's field name, so findByName returns
     * null for any name not among the four.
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
      // Unknown ids yield null instead of an exception, so callers can treat them as fields to
      // skip.
      switch(fieldId) {
        case 1: // MEAL_NO
          return MEAL_NO;
        case 2: // MEAL_NAME
          return MEAL_NAME;
        case 3: // LIMIT_QUANTITY
          return LIMIT_QUANTITY;
        case 4: // REMAIN_QUANTITY
          return REMAIN_QUANTITY;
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

    /**
     * Each constant pairs the numeric wire id with the name used by findByName and the metadata
     * map.
     */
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
  private static final int __MEALNO_ISSET_ID = 0;
  /**
   * Bit 0 (__MEALNO_ISSET_ID) records whether mealNo holds a value; the string fields need no bit
   * because null already means absent.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
  private _Fields optionals[] = {_Fields.MEAL_NAME,_Fields.LIMIT_QUANTITY,_Fields.REMAIN_QUANTITY};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // MEAL_NO is registered as REQUIRED and the three strings as OPTIONAL; the map is wrapped
    // unmodifiable and registered per class so metadata lookups by class find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEAL_NO, new FieldMetaData("mealNo", org.apache.thrift.TFieldRequirementType.REQUIRED,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MEAL_NAME, new FieldMetaData("mealName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LIMIT_QUANTITY, new FieldMetaData("limitQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.REMAIN_QUANTITY, new FieldMetaData("remainQuantity", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MealSectionSaleInfo.class, metaDataMap);
  }

  public MealSectionSaleInfo() {
  }

  /**
   * Sets the presence bit as well as the value, so an object built here reports mealNo as set and
   * passes the required check on a standard read.
   */
  public MealSectionSaleInfo(
    long mealNo)
  {
    this();
    this.mealNo = mealNo;
    setMealNoIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MealSectionSaleInfo(MealSectionSaleInfo other) {
    // Clearing and then OR-ing the other bit vector copies mealNo's presence flag exactly,
    // including the case where the value is 0 but unset.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.mealNo = other.mealNo;
    // Strings are immutable, so sharing the reference is enough for a full copy; a null source
    // field stays null here.
    if (other.isSetMealName()) {
      this.mealName = other.mealName;
    }
    if (other.isSetLimitQuantity()) {
      this.limitQuantity = other.limitQuantity;
    }
    if (other.isSetRemainQuantity()) {
      this.remainQuantity = other.remainQuantity;
    }
  }

  public MealSectionSaleInfo deepCopy() {
    return new MealSectionSaleInfo(this);
  }

  @Override
  public void clear() {
    // After clear, mealNo reads 0 but isSetMealNo returns false, so a standard read of this state
    // would still need field 1 on the wire.
    setMealNoIsSet(false);
    this.mealNo = 0;
    this.mealName = null;
    this.limitQuantity = null;
    this.remainQuantity = null;
  }

  public long getMealNo() {
    return this.mealNo;
  }

  public MealSectionSaleInfo setMealNo(long mealNo) {
    this.mealNo = mealNo;
    setMealNoIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared; the stored long keeps its old value and getMealNo still
   * returns it.
   */
  public void unsetMealNo() {
    __isset_bit_vector.clear(__MEALNO_ISSET_ID);
  }

  /** Returns true if field mealNo is set (has been assigned a value) and false otherwise */
  public boolean isSetMealNo() {
    return __isset_bit_vector.get(__MEALNO_ISSET_ID);
  }

  public void setMealNoIsSet(boolean value) {
    __isset_bit_vector.set(__MEALNO_ISSET_ID, value);
  }

  public String getMealName() {
    return this.mealName;
  }

  public MealSectionSaleInfo setMealName(String mealName) {
    this.mealName = mealName;
    return this;
  }

  public void unsetMealName() {
    this.mealName = null;
  }

  /** Returns true if field mealName is set (has been assigned a value) and false otherwise */
  public boolean isSetMealName() {
    return this.mealName != null;
  }

  /**
   * Passing true has no effect, because presence of a string is defined by it being non-null; only
   * false changes state, by nulling the field.
   */
  public void setMealNameIsSet(boolean value) {
    if (!value) {
      this.mealName = null;
    }
  }

  public String getLimitQuantity() {
    return this.limitQuantity;
  }

  public MealSectionSaleInfo setLimitQuantity(String limitQuantity) {
    this.limitQuantity = limitQuantity;
    return this;
  }

  public void unsetLimitQuantity() {
    this.limitQuantity = null;
  }

  /** Returns true if field limitQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitQuantity() {
    return this.limitQuantity != null;
  }

  public void setLimitQuantityIsSet(boolean value) {
    if (!value) {
      this.limitQuantity = null;
    }
  }

  public String getRemainQuantity() {
    return this.remainQuantity;
  }

  public MealSectionSaleInfo setRemainQuantity(String remainQuantity) {
    this.remainQuantity = remainQuantity;
    return this;
  }

  public void unsetRemainQuantity() {
    this.remainQuantity = null;
  }

  /** Returns true if field remainQuantity is set (has been assigned a value) and false otherwise */
  public boolean isSetRemainQuantity() {
    return this.remainQuantity != null;
  }

  public void setRemainQuantityIsSet(boolean value) {
    if (!value) {
      this.remainQuantity = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so passing,
   * for example, an Integer for MEAL_NO fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case MEAL_NO:
        if (value == null) {
          unsetMealNo();
        } else {
          setMealNo((Long)value);
        }
        break;

      case MEAL_NAME:
        if (value == null) {
          unsetMealName();
        } else {
          setMealName((String)value);
        }
        break;

      case LIMIT_QUANTITY:
        if (value == null) {
          unsetLimitQuantity();
        } else {
          setLimitQuantity((String)value);
        }
        break;

      case REMAIN_QUANTITY:
        if (value == null) {
          unsetRemainQuantity();
        } else {
          setRemainQuantity((String)value);
        }
        break;

    }
  }

  /**
   * mealNo is boxed and returned whether or not its bit is set, so an unset mealNo comes back as
   * 0L, not null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case MEAL_NO:
        return Long.valueOf(getMealNo());

      case MEAL_NAME:
        return getMealName();

      case LIMIT_QUANTITY:
        return getLimitQuantity();

      case REMAIN_QUANTITY:
        return getRemainQuantity();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly, before the switch would fail on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case MEAL_NO:
        return isSetMealNo();
      case MEAL_NAME:
        return isSetMealName();
      case LIMIT_QUANTITY:
        return isSetLimitQuantity();
      case REMAIN_QUANTITY:
        return isSetRemainQuantity();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MealSectionSaleInfo)
      return this.equals((MealSectionSaleInfo)that);
    return false;
  }

  public boolean equals(MealSectionSaleInfo that) {
    if (that == null)
      return false;

    // mealNo is treated as present on both sides regardless of its bit, so two objects with mealNo
    // 5, one marked set and one not, compare equal here.
    boolean this_present_mealNo = true;
    boolean that_present_mealNo = true;
    if (this_present_mealNo || that_present_mealNo) {
      if (!(this_present_mealNo && that_present_mealNo))
        return false;
      if (this.mealNo != that.mealNo)
        return false;
    }

    // A string matches only when both sides are null or both are non-null and equal; for example
    // null against "" returns false.
    boolean this_present_mealName = true && this.isSetMealName();
    boolean that_present_mealName = true && that.isSetMealName();
    if (this_present_mealName || that_present_mealName) {
      if (!(this_present_mealName && that_present_mealName))
        return false;
      if (!this.mealName.equals(that.mealName))
        return false;
    }

    boolean this_present_limitQuantity = true && this.isSetLimitQuantity();
    boolean that_present_limitQuantity = true && that.isSetLimitQuantity();
    if (this_present_limitQuantity || that_present_limitQuantity) {
      if (!(this_present_limitQuantity && that_present_limitQuantity))
        return false;
      if (!this.limitQuantity.equals(that.limitQuantity))
        return false;
    }

    boolean this_present_remainQuantity = true && this.isSetRemainQuantity();
    boolean that_present_remainQuantity = true && that.isSetRemainQuantity();
    if (this_present_remainQuantity || that_present_remainQuantity) {
      if (!(this_present_remainQuantity && that_present_remainQuantity))
        return false;
      if (!this.remainQuantity.equals(that.remainQuantity))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, which keeps equal objects at equal hashes since equals compares
    // field values only.
    return 0;
  }

  @Override
  public int compareTo(MealSectionSaleInfo other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and for each one an unset side sorts before a set side
    // because false precedes true; for example an object with no mealName sorts before one with
    // mealName "a" when mealNo ties.
    lastComparison = Boolean.valueOf(isSetMealNo()).compareTo(other.isSetMealNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealNo, other.mealNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMealName()).compareTo(other.isSetMealName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMealName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mealName, other.mealName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitQuantity()).compareTo(other.isSetLimitQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limitQuantity, other.limitQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemainQuantity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the scheme registered for the protocol's scheme class; a new scheme object is
    // created on every call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // mealNo is always printed, even when its bit is clear; each string appears only when
    // non-null, separated by ", ".
    StringBuilder sb = new StringBuilder("MealSectionSaleInfo(");
    boolean first = true;

    sb.append("mealNo:");
    sb.append(this.mealNo);
    first = false;
    if (isSetMealName()) {
      if (!first) sb.append(", ");
      sb.append("mealName:");
      if (this.mealName == null) {
        sb.append("null");
      } else {
        sb.append(this.mealName);
      }
      first = false;
    }
    if (isSetLimitQuantity()) {
      if (!first) sb.append(", ");
      sb.append("limitQuantity:");
      if (this.limitQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.limitQuantity);
      }
      first = false;
    }
    if (isSetRemainQuantity()) {
      if (!first) sb.append(", ");
      sb.append("remainQuantity:");
      if (this.remainQuantity == null) {
        sb.append("null");
      } else {
        sb.append(this.remainQuantity);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks; the required mealNo is checked only at the end of the standard read,
   * because a primitive cannot be tested for absence here.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization reuses the Thrift encoding through the compact protocol, with
      // TException wrapped in IOException so the serialization contract holds.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Reads through the same compact protocol that writeObject uses, so the two must stay
      // paired.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class MealSectionSaleInfoStandardSchemeFactory implements SchemeFactory {
    public MealSectionSaleInfoStandardScheme getScheme() {
      return new MealSectionSaleInfoStandardScheme();
    }
  }

  private static class MealSectionSaleInfoStandardScheme extends StandardScheme<MealSectionSaleInfo> {

    /**
     * Loops over tagged fields until the STOP marker, so fields may arrive in any order and
     * repeats simply overwrite earlier values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, MealSectionSaleInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEAL_NO
            // A field whose id matches but whose wire type differs is skipped and stays unset; for
            // mealNo this leads to the required-field exception after the loop.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.mealNo = iprot.readI64();
              struct.setMealNoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MEAL_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mealName = iprot.readString();
              struct.setMealNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LIMIT_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.limitQuantity = iprot.readString();
              struct.setLimitQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // REMAIN_QUANTITY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.remainQuantity = iprot.readString();
              struct.setRemainQuantityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 4 are skipped, so data carrying extra fields still decodes into
          // the known ones.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetMealNo()) {
        // This throws whenever field 1 did not arrive as an I64, even if it arrived with another
        // type and was skipped above.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'mealNo' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, MealSectionSaleInfo struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written, so a validation failure leaves the protocol
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // mealNo is always written, whatever its presence bit, so an object with an unset mealNo
      // still goes out with value 0.
      oprot.writeFieldBegin(MEAL_NO_FIELD_DESC);
      oprot.writeI64(struct.mealNo);
      oprot.writeFieldEnd();
      // Strings that are null are omitted entirely, which a reader sees as the field being absent.
      if (struct.mealName != null) {
        if (struct.isSetMealName()) {
          oprot.writeFieldBegin(MEAL_NAME_FIELD_DESC);
          oprot.writeString(struct.mealName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.limitQuantity != null) {
        if (struct.isSetLimitQuantity()) {
          oprot.writeFieldBegin(LIMIT_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.limitQuantity);
          oprot.writeFieldEnd();
        }
      }
      if (struct.remainQuantity != null) {
        if (struct.isSetRemainQuantity()) {
          oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
          oprot.writeString(struct.remainQuantity);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the read loop on the other side; without it the reader would
      // keep consuming bytes.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MealSectionSaleInfoTupleSchemeFactory implements SchemeFactory {
    public MealSectionSaleInfoTupleScheme getScheme() {
      return new MealSectionSaleInfoTupleScheme();
    }
  }

  private static class MealSectionSaleInfoTupleScheme extends TupleScheme<MealSectionSaleInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MealSectionSaleInfo struct) throws org.apache.thrift.TException {
      // The tuple scheme needs a TTupleProtocol; any other protocol type fails here with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple form carries no field ids or types, so writer and reader must use this exact
      // order: mealNo, the mask, then the present strings.
      oprot.writeI64(struct.mealNo);
      // Bit 0 marks mealName, bit 1 limitQuantity, bit 2 remainQuantity; for example, with
      // mealName and remainQuantity set, bits 0 and 2 are written, followed by those two strings
      // only.
      BitSet optionals = new BitSet();
      if (struct.isSetMealName()) {
        optionals.set(0);
      }
      if (struct.isSetLimitQuantity()) {
        optionals.set(1);
      }
      if (struct.isSetRemainQuantity()) {
        optionals.set(2);
      }
      // The mask is written with a fixed width of three bits, matching the readBitSet(3) on the
      // read side.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetMealName()) {
        oprot.writeString(struct.mealName);
      }
      if (struct.isSetLimitQuantity()) {
        oprot.writeString(struct.limitQuantity);
      }
      if (struct.isSetRemainQuantity()) {
        oprot.writeString(struct.remainQuantity);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MealSectionSaleInfo struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // mealNo is read unconditionally and marked set, because the tuple writer always sends it
      // first; no required-field check is needed here.
      struct.mealNo = iprot.readI64();
      struct.setMealNoIsSet(true);
      // The mask is read with the same width and bit meaning as in write, and strings are read
      // only for set bits, in the same order they were written.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.mealName = iprot.readString();
        struct.setMealNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.limitQuantity = iprot.readString();
        struct.setLimitQuantityIsSet(true);
      }
      if (incoming.get(2)) {
        struct.remainQuantity = iprot.readString();
        struct.setRemainQuantityIsSet(true);
      }
    }
  }

}
