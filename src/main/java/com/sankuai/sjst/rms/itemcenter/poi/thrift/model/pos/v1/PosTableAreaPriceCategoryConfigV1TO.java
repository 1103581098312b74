package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class PosTableAreaPriceCategoryConfigV1TO implements Serializable, Cloneable, TBase<PosTableAreaPriceCategoryConfigV1TO, PosTableAreaPriceCategoryConfigV1TO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosTableAreaPriceCategoryConfigV1TO");

  private static final TField TABLE_AREA_ID_FIELD_DESC = new TField("tableAreaId", (byte)10, (short)1);
  private static final TField PRICE_CATEGORY_CODE_FIELD_DESC = new TField("priceCategoryCode", (byte)8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosTableAreaPriceCategoryConfigV1TOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosTableAreaPriceCategoryConfigV1TOTupleSchemeFactory());
  }

  public long tableAreaId;
  public int priceCategoryCode;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TABLE_AREA_ID((short)1, "tableAreaId"),
    PRICE_CATEGORY_CODE((short)2, "priceCategoryCode");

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
      switch(fieldId) {
        case 1: // TABLE_AREA_ID
          return TABLE_AREA_ID;
        case 2: // PRICE_CATEGORY_CODE
          return PRICE_CATEGORY_CODE;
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
  private static final int __TABLEAREAID_ISSET_ID = 0;
  private static final int __PRICECATEGORYCODE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TABLE_AREA_ID, new FieldMetaData("tableAreaId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.PRICE_CATEGORY_CODE, new FieldMetaData("priceCategoryCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosTableAreaPriceCategoryConfigV1TO.class, metaDataMap);
  }

  public PosTableAreaPriceCategoryConfigV1TO() {
  }

  public PosTableAreaPriceCategoryConfigV1TO(
    long tableAreaId,
    int priceCategoryCode)
  {
    this();
    this.tableAreaId = tableAreaId;
    setTableAreaIdIsSet(true);
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosTableAreaPriceCategoryConfigV1TO(PosTableAreaPriceCategoryConfigV1TO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.tableAreaId = other.tableAreaId;
    this.priceCategoryCode = other.priceCategoryCode;
  }

  public PosTableAreaPriceCategoryConfigV1TO deepCopy() {
    return new PosTableAreaPriceCategoryConfigV1TO(this);
  }

  public void clear() {
    setTableAreaIdIsSet(false);
    this.tableAreaId = 0L;
    setPriceCategoryCodeIsSet(false);
    this.priceCategoryCode = 0;
  }

  public long getTableAreaId() {
    return this.tableAreaId;
  }

  public PosTableAreaPriceCategoryConfigV1TO setTableAreaId(long tableAreaId) {
    this.tableAreaId = tableAreaId;
    setTableAreaIdIsSet(true);
    return this;
  }

  public void unsetTableAreaId() {
    __isset_bit_vector.clear(__TABLEAREAID_ISSET_ID);
  }

  /** Returns true if field tableAreaId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableAreaId() {
    return __isset_bit_vector.get(__TABLEAREAID_ISSET_ID);
  }

  public void setTableAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEAREAID_ISSET_ID, value);
  }

  public int getPriceCategoryCode() {
    return this.priceCategoryCode;
  }

  public PosTableAreaPriceCategoryConfigV1TO setPriceCategoryCode(int priceCategoryCode) {
    this.priceCategoryCode = priceCategoryCode;
    setPriceCategoryCodeIsSet(true);
    return this;
  }

  public void unsetPriceCategoryCode() {
    __isset_bit_vector.clear(__PRICECATEGORYCODE_ISSET_ID);
  }

  /** Returns true if field priceCategoryCode is set (has been assigned a value) and false otherwise */
  public boolean isSetPriceCategoryCode() {
    return __isset_bit_vector.get(__PRICECATEGORYCODE_ISSET_ID);
  }

  public void setPriceCategoryCodeIsSet(boolean value) {
    __isset_bit_vector.set(__PRICECATEGORYCODE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TABLE_AREA_ID:
      if (value == null) {
        unsetTableAreaId();
      } else {
        setTableAreaId((Long)value);
      }
      break;

    case PRICE_CATEGORY_CODE:
      if (value == null) {
        unsetPriceCategoryCode();
      } else {
        setPriceCategoryCode((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TABLE_AREA_ID:
      return Long.valueOf(getTableAreaId());

    case PRICE_CATEGORY_CODE:
      return Integer.valueOf(getPriceCategoryCode());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TABLE_AREA_ID:
      return isSetTableAreaId();
    case PRICE_CATEGORY_CODE:
      return isSetPriceCategoryCode();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosTableAreaPriceCategoryConfigV1TO)
      return this.equals((PosTableAreaPriceCategoryConfigV1TO)that);
    return false;
  }

  public boolean equals(PosTableAreaPriceCategoryConfigV1TO that) {
    if (that == null)
      return false;

    boolean this_present_tableAreaId = true;
    boolean that_present_tableAreaId = true;
    if (this_present_tableAreaId || that_present_tableAreaId) {
      if (!(this_present_tableAreaId && that_present_tableAreaId))
        return false;
      if (this.tableAreaId != that.tableAreaId)
        return false;
    }

    boolean this_present_priceCategoryCode = true;
    boolean that_present_priceCategoryCode = true;
    if (this_present_priceCategoryCode || that_present_priceCategoryCode) {
      if (!(this_present_priceCategoryCode && that_present_priceCategoryCode))
        return false;
      if (this.priceCategoryCode != that.priceCategoryCode)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosTableAreaPriceCategoryConfigV1TO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosTableAreaPriceCategoryConfigV1TO typedOther = (PosTableAreaPriceCategoryConfigV1TO)other;

    lastComparison = Boolean.valueOf(isSetTableAreaId()).compareTo(typedOther.isSetTableAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableAreaId()) {
      lastComparison = TBaseHelper.compareTo(this.tableAreaId, typedOther.tableAreaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPriceCategoryCode()).compareTo(typedOther.isSetPriceCategoryCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPriceCategoryCode()) {
      lastComparison = TBaseHelper.compareTo(this.priceCategoryCode, typedOther.priceCategoryCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PosTableAreaPriceCategoryConfigV1TO(");
    boolean first = true;

    sb.append("tableAreaId:");
    sb.append(this.tableAreaId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("priceCategoryCode:");
    sb.append(this.priceCategoryCode);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PosTableAreaPriceCategoryConfigV1TOStandardSchemeFactory implements SchemeFactory {
    public PosTableAreaPriceCategoryConfigV1TOStandardScheme getScheme() {
      return new PosTableAreaPriceCategoryConfigV1TOStandardScheme();
    }
  }

  private static class PosTableAreaPriceCategoryConfigV1TOStandardScheme extends StandardScheme<PosTableAreaPriceCategoryConfigV1TO> {

    public void read(TProtocol iprot, PosTableAreaPriceCategoryConfigV1TO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TABLE_AREA_ID
            if (schemeField.type == TType.I64) {
              struct.tableAreaId = iprot.readI64();
              struct.setTableAreaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PRICE_CATEGORY_CODE
            if (schemeField.type == TType.I32) {
              struct.priceCategoryCode = iprot.readI32();
              struct.setPriceCategoryCodeIsSet(true);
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
      struct.validate();
    }

    public void write(TProtocol oprot, PosTableAreaPriceCategoryConfigV1TO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TABLE_AREA_ID_FIELD_DESC);
      oprot.writeI64(struct.tableAreaId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PRICE_CATEGORY_CODE_FIELD_DESC);
      oprot.writeI32(struct.priceCategoryCode);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosTableAreaPriceCategoryConfigV1TOTupleSchemeFactory implements SchemeFactory {
    public PosTableAreaPriceCategoryConfigV1TOTupleScheme getScheme() {
      return new PosTableAreaPriceCategoryConfigV1TOTupleScheme();
    }
  }

  private static class PosTableAreaPriceCategoryConfigV1TOTupleScheme extends TupleScheme<PosTableAreaPriceCategoryConfigV1TO> {

    @Override
    public void write(TProtocol prot, PosTableAreaPriceCategoryConfigV1TO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTableAreaId()) {
        optionals.set(0);
      }
      if (struct.isSetPriceCategoryCode()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTableAreaId()) {
        oprot.writeI64(struct.tableAreaId);
      }
      if (struct.isSetPriceCategoryCode()) {
        oprot.writeI32(struct.priceCategoryCode);
      }
    }

    @Override
    public void read(TProtocol prot, PosTableAreaPriceCategoryConfigV1TO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.tableAreaId = iprot.readI64();
        struct.setTableAreaIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.priceCategoryCode = iprot.readI32();
        struct.setPriceCategoryCodeIsSet(true);
      }
    }
  }

}
