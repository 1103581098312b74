/*
 * Holds one included-or-excluded goods entry (two 32-bit ints, a string and a 64-bit long) as an
 * Apache Thrift struct and turns it to and from the wire. The nested _Fields enum maps Thrift
 * field ids and names to constants, and metaDataMap registers each field's wire type with the
 * Thrift runtime. Whether a field is set is tracked by a bit vector for the three primitives and
 * by non-null for skuName. The read and write methods pick a standard or tuple scheme from the
 * protocol in use. Java serialization is routed through the same Thrift encoding.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee.cud;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * ExcludeOrIncludeGoodsTO 里面纳入or排除的商品信息
 * <p>
 */
@SuppressWarnings("all") public class ExcludeOrIncludeGoodsTO implements org.apache.thrift.TBase<ExcludeOrIncludeGoodsTO, ExcludeOrIncludeGoodsTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name written by the standard scheme's writeStructBegin; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ExcludeOrIncludeGoodsTO");

  /**
   * Each descriptor pairs a field name with its wire type and id; the ids 1 to 4 must match the
   * cases in findByThriftId and in the standard scheme's read switch.
   */
  private static final org.apache.thrift.protocol.TField SKU_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("skuId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField GOODS_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("goodsType", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField SKU_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("skuName", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField SKU_ID_V2_FIELD_DESC = new org.apache.thrift.protocol.TField("skuIdV2", org.apache.thrift.protocol.TType.I64, (short)4);

  /**
   * Keyed by the scheme class a protocol reports; read and write look the factory up here, and
   * only StandardScheme and TupleScheme are registered.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new ExcludeOrIncludeGoodsTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new ExcludeOrIncludeGoodsTOTupleSchemeFactory());
  }

  /**
   * Primitive fields cannot be null, so whether they are set lives in __isset_bit_vector rather
   * than in the value itself.
   */
  public int skuId;
  public int goodsType;
  public String skuName;
  public long skuIdV2;

  /**
  * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
  */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SKU_ID((short)1, "skuId"),
    GOODS_TYPE((short)2, "goodsType"),
    SKU_NAME((short)3, "skuName"),
    SKU_ID_V2((short)4, "skuIdV2");

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Filled once in the static block from every constant's field name, so findByName returns null
     * for any name not among the four.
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
      // Unknown ids return null rather than throwing; the standard reader does not call this and
      // skips unknown ids itself.
      switch(fieldId) {
        case 1: // SKU_ID
          return SKU_ID;
        case 2: // GOODS_TYPE
          return GOODS_TYPE;
        case 3: // SKU_NAME
          return SKU_NAME;
        case 4: // SKU_ID_V2
          return SKU_ID_V2;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null result of findByThriftId into an IllegalArgumentException, for example id 5
      // gives "Field 5 doesn't exist!".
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

    private _Fields(short thriftId, String fieldName) {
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
  private static final int __SKUID_ISSET_ID = 0;
  private static final int __GOODSTYPE_ISSET_ID = 1;
  private static final int __SKUIDV2_ISSET_ID = 2;
  /**
   * Bit 0 tracks skuId, bit 1 goodsType and bit 2 skuIdV2; skuName has no bit because null already
   * means unset.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, and the map is made unmodifiable before
    // it is published.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_ID, new org.apache.thrift.meta_data.FieldMetaData("skuId", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.GOODS_TYPE, new org.apache.thrift.meta_data.FieldMetaData("goodsType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SKU_NAME, new org.apache.thrift.meta_data.FieldMetaData("skuName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SKU_ID_V2, new org.apache.thrift.meta_data.FieldMetaData("skuIdV2", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this struct's field metadata with the Thrift runtime under the class, so it can be
    // looked up by class elsewhere.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ExcludeOrIncludeGoodsTO.class, metaDataMap);
  }

  public ExcludeOrIncludeGoodsTO() {
  }

  public ExcludeOrIncludeGoodsTO(
    int skuId,
    int goodsType,
    String skuName,
    long skuIdV2)
  {
    // Each primitive is assigned and then flagged set, so all three bits end up on even when the
    // value is 0.
    this();
    this.skuId = skuId;
    setSkuIdIsSet(true);
    this.goodsType = goodsType;
    setGoodsTypeIsSet(true);
    // skuName gets no flag; passing null here leaves it unset.
    this.skuName = skuName;
    this.skuIdV2 = skuIdV2;
    setSkuIdV2IsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ExcludeOrIncludeGoodsTO(ExcludeOrIncludeGoodsTO other) {
    // Clearing and then OR-ing copies the other instance's set flags bit for bit instead of
    // sharing its BitSet.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.skuId = other.skuId;
    this.goodsType = other.goodsType;
    // Java strings are immutable, so sharing the reference gives the same result as a deep copy of
    // this field.
    if (other.isSetSkuName()) {
      this.skuName = other.skuName;
    }
    this.skuIdV2 = other.skuIdV2;
  }

  public ExcludeOrIncludeGoodsTO deepCopy() {
    return new ExcludeOrIncludeGoodsTO(this);
  }

  @Override
  public void clear() {
    // Drops every set flag and also resets values to 0 or null, unlike the unset methods, which
    // leave the old value in place.
    setSkuIdIsSet(false);
    this.skuId = 0;
    setGoodsTypeIsSet(false);
    this.goodsType = 0;
    this.skuName = null;
    setSkuIdV2IsSet(false);
    this.skuIdV2 = 0;
  }

  public int getSkuId() {
    return this.skuId;
  }

  /**
   * Returns this so calls can be chained, and marks the field set even for 0.
   */
  public ExcludeOrIncludeGoodsTO setSkuId(int skuId) {
    this.skuId = skuId;
    setSkuIdIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared; getSkuId still returns the old value and equals still compares it.
   */
  public void unsetSkuId() {
    __isset_bit_vector.clear(__SKUID_ISSET_ID);
  }

  /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuId() {
    return __isset_bit_vector.get(__SKUID_ISSET_ID);
  }

  /**
   * Shared by setSkuId, both constructors and both scheme readers to record that skuId holds a
   * value.
   */
  public void setSkuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SKUID_ISSET_ID, value);
  }

  public int getGoodsType() {
    return this.goodsType;
  }

  public ExcludeOrIncludeGoodsTO setGoodsType(int goodsType) {
    this.goodsType = goodsType;
    setGoodsTypeIsSet(true);
    return this;
  }

  public void unsetGoodsType() {
    __isset_bit_vector.clear(__GOODSTYPE_ISSET_ID);
  }

  /** Returns true if field goodsType is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsType() {
    return __isset_bit_vector.get(__GOODSTYPE_ISSET_ID);
  }

  public void setGoodsTypeIsSet(boolean value) {
    __isset_bit_vector.set(__GOODSTYPE_ISSET_ID, value);
  }

  public String getSkuName() {
    return this.skuName;
  }

  /**
   * No flag is touched because isSetSkuName derives entirely from whether the value is null.
   */
  public ExcludeOrIncludeGoodsTO setSkuName(String skuName) {
    this.skuName = skuName;
    return this;
  }

  public void unsetSkuName() {
    this.skuName = null;
  }

  /** Returns true if field skuName is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuName() {
    // An empty string still counts as set; only null means unset.
    return this.skuName != null;
  }

  public void setSkuNameIsSet(boolean value) {
    // Passing true does nothing, since there is no value to restore; the field becomes set only
    // when a non-null string is stored.
    if (!value) {
      this.skuName = null;
    }
  }

  public long getSkuIdV2() {
    return this.skuIdV2;
  }

  public ExcludeOrIncludeGoodsTO setSkuIdV2(long skuIdV2) {
    this.skuIdV2 = skuIdV2;
    setSkuIdV2IsSet(true);
    return this;
  }

  public void unsetSkuIdV2() {
    __isset_bit_vector.clear(__SKUIDV2_ISSET_ID);
  }

  /** Returns true if field skuIdV2 is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuIdV2() {
    return __isset_bit_vector.get(__SKUIDV2_ISSET_ID);
  }

  public void setSkuIdV2IsSet(boolean value) {
    __isset_bit_vector.set(__SKUIDV2_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SKU_ID:
      // A null value unsets the field; any other value is cast to the field's boxed type, so a
      // wrong type such as a Long for SKU_ID raises ClassCastException.
      if (value == null) {
        unsetSkuId();
      } else {
        setSkuId((Integer)value);
      }
      break;

    case GOODS_TYPE:
      if (value == null) {
        unsetGoodsType();
      } else {
        setGoodsType((Integer)value);
      }
      break;

    case SKU_NAME:
      if (value == null) {
        unsetSkuName();
      } else {
        setSkuName((String)value);
      }
      break;

    case SKU_ID_V2:
      if (value == null) {
        unsetSkuIdV2();
      } else {
        // The cast needs a Long; a boxed Integer for SKU_ID_V2 fails here rather than widening.
        setSkuIdV2((Long)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned whether or not they are set, so an unset skuId reads as its
   * current value, 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_ID:
      return Integer.valueOf(getSkuId());

    case GOODS_TYPE:
      return Integer.valueOf(getGoodsType());

    case SKU_NAME:
      return getSkuName();

    case SKU_ID_V2:
      return Long.valueOf(getSkuIdV2());

    }
    // Reached only if a constant is not handled by the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here, whereas getFieldValue and setFieldValue would fail
    // inside their switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_ID:
      return isSetSkuId();
    case GOODS_TYPE:
      return isSetGoodsType();
    case SKU_NAME:
      return isSetSkuName();
    case SKU_ID_V2:
      return isSetSkuIdV2();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ExcludeOrIncludeGoodsTO)
      return this.equals((ExcludeOrIncludeGoodsTO)that);
    return false;
  }

  /**
   * Primitives are compared by value alone, ignoring set flags, so an unset skuId of 0 equals a
   * set skuId of 0.
   */
  public boolean equals(ExcludeOrIncludeGoodsTO that) {
    if (that == null)
      return false;

    if (this.skuId != that.skuId)
      return false;

    if (this.goodsType != that.goodsType)
      return false;

    // Two null names match; one null and one non-null do not; otherwise String.equals decides.
    boolean this_present_skuName = this.isSetSkuName();
    boolean that_present_skuName = that.isSetSkuName();
    if (this_present_skuName || that_present_skuName) {
      if (!(this_present_skuName && that_present_skuName))
        return false;
      if (!this.skuName.equals(that.skuName))
        return false;
    }

    if (this.skuIdV2 != that.skuIdV2)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so equal instances always share a hash code, and all instances
    // fall in the same hash bucket.
    return 0;
  }

  @Override
  public int compareTo(ExcludeOrIncludeGoodsTO other) {
    // Ordering across different runtime classes falls back to comparing class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set flags are compared before values, field by field in id order, and the first difference
    // decides; for example, if this has skuId set and the other does not, TRUE compared to FALSE
    // gives 1, so set sorts after unset.
    lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuId, other.skuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(other.isSetGoodsType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.goodsType, other.goodsType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuName()).compareTo(other.isSetSkuName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the flag comparison above has
    // already returned when they differ.
    if (isSetSkuName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuName, other.skuName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSkuIdV2()).compareTo(other.isSetSkuIdV2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuIdV2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuIdV2, other.skuIdV2);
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
    // The protocol's scheme class selects the factory from the schemes map, and a new scheme
    // object then fills this instance in place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field whatever its set flag, for example "ExcludeOrIncludeGoodsTO(skuId:0,
    // goodsType:0, skuName:null, skuIdV2:0)" after clear.
    StringBuilder sb = new StringBuilder("ExcludeOrIncludeGoodsTO(");

    sb.append("skuId:");
    sb.append(this.skuId);
    sb.append(", ");
    sb.append("goodsType:");
    sb.append(this.goodsType);
    sb.append(", ");
    sb.append("skuName:");
    if (this.skuName == null) {
      sb.append("null");
    } else {
      sb.append(this.skuName);
    }
    sb.append(", ");
    sb.append("skuIdV2:");
    sb.append(this.skuIdV2);
    sb.append(")");
    return sb.toString();
  }

  /**
   * All four fields carry the DEFAULT requirement, and no checks run here; both the reader and the
   * writer of the standard scheme call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding to the stream, so the bytes follow
      // Thrift's format rather than default field serialization; a TException is rethrown as
      // IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      // Reads the same compact encoding that writeObject produced, filling the freshly created bit
      // vector as fields arrive.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class ExcludeOrIncludeGoodsTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ExcludeOrIncludeGoodsTOStandardScheme getScheme() {
      return new ExcludeOrIncludeGoodsTOStandardScheme();
    }
  }

  private static class ExcludeOrIncludeGoodsTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<ExcludeOrIncludeGoodsTO> {

    /**
     * Fields are matched by id and wire type. An unknown id or a type mismatch goes to
     * TProtocolUtil.skip instead of being stored, so that field keeps its prior value and isset bit.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Fields are read until a STOP marker, in whatever order the sender wrote them.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_ID
            // For example, id 1 arriving as a STRING is skipped, so skuId keeps its value and its
            // flag is left unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.skuId = iprot.readI32();
              struct.setSkuIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.goodsType = iprot.readI32();
              struct.setGoodsTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SKU_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.skuName = iprot.readString();
              // setSkuNameIsSet(true) has no effect; the field counts as set because a string has
              // been stored.
              struct.setSkuNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SKU_ID_V2
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.skuIdV2 = iprot.readI64();
              struct.setSkuIdV2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids from a newer schema are consumed and dropped, so older readers still parse the
          // rest of the struct.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Must be called after every field, including skipped ones, to keep the protocol aligned
        // before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, ExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The three primitives are written whatever their set flags, so an unset skuId goes out as
      // its current value and the reader then marks it set.
      oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
      oprot.writeI32(struct.skuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.goodsType);
      oprot.writeFieldEnd();
      // Only skuName can be left out of the standard encoding, and only when it is null.
      if (struct.skuName != null) {
        oprot.writeFieldBegin(SKU_NAME_FIELD_DESC);
        oprot.writeString(struct.skuName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SKU_ID_V2_FIELD_DESC);
      oprot.writeI64(struct.skuIdV2);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ExcludeOrIncludeGoodsTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public ExcludeOrIncludeGoodsTOTupleScheme getScheme() {
      return new ExcludeOrIncludeGoodsTOTupleScheme();
    }
  }

  private static class ExcludeOrIncludeGoodsTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<ExcludeOrIncludeGoodsTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The tuple encoding has no field headers; a 4-bit mask says which fields follow, and the
      // values come after it in id order.
      BitSet optionals = new BitSet();
      if (struct.isSetSkuId()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsType()) {
        optionals.set(1);
      }
      if (struct.isSetSkuName()) {
        optionals.set(2);
      }
      if (struct.isSetSkuIdV2()) {
        optionals.set(3);
      }
      // Exactly 4 bits are written, and the reader must ask for 4 as well. For example, with skuId
      // and skuIdV2 set and skuName null, bits 0 and 3 are on, then an I32 and an I64 follow.
      oprot.writeBitSet(optionals, 4);
      // Values must be written in the same order the reader checks the bits, because nothing else
      // marks where each field begins.
      if (struct.isSetSkuId()) {
        oprot.writeI32(struct.skuId);
      }
      if (struct.isSetGoodsType()) {
        oprot.writeI32(struct.goodsType);
      }
      if (struct.isSetSkuName()) {
        oprot.writeString(struct.skuName);
      }
      if (struct.isSetSkuIdV2()) {
        oprot.writeI64(struct.skuIdV2);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ExcludeOrIncludeGoodsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Each bit of the mask decides whether a value follows; fields whose bit is off keep
      // whatever this instance already held.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.skuId = iprot.readI32();
        struct.setSkuIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.goodsType = iprot.readI32();
        struct.setGoodsTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.skuName = iprot.readString();
        // Setting the flag for skuName has no effect; the non-null string alone makes it set.
        struct.setSkuNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.skuIdV2 = iprot.readI64();
        struct.setSkuIdV2IsSet(true);
      }
    }
  }

}
