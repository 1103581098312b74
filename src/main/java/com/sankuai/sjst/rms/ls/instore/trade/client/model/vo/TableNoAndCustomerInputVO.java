package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class TableNoAndCustomerInputVO implements Serializable, Cloneable, TBase<TableNoAndCustomerInputVO, TableNoAndCustomerInputVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TableNoAndCustomerInputVO");

  private static final TField TABLE_NO_AND_CUSTOMER_INPUT_TYPE_FIELD_DESC = new TField("tableNoAndCustomerInputType", (byte)8, (short)1);
  private static final TField IS_FORCE_FIELD_DESC = new TField("isForce", (byte)2, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TableNoAndCustomerInputVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TableNoAndCustomerInputVOTupleSchemeFactory());
  }

  public int tableNoAndCustomerInputType;
  public boolean isForce;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TABLE_NO_AND_CUSTOMER_INPUT_TYPE((short)1, "tableNoAndCustomerInputType"),
    IS_FORCE((short)2, "isForce");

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
        case 1: // TABLE_NO_AND_CUSTOMER_INPUT_TYPE
          return TABLE_NO_AND_CUSTOMER_INPUT_TYPE;
        case 2: // IS_FORCE
          return IS_FORCE;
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
  private static final int __TABLENOANDCUSTOMERINPUTTYPE_ISSET_ID = 0;
  private static final int __ISFORCE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TABLE_NO_AND_CUSTOMER_INPUT_TYPE, new FieldMetaData("tableNoAndCustomerInputType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IS_FORCE, new FieldMetaData("isForce", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TableNoAndCustomerInputVO.class, metaDataMap);
  }

  public TableNoAndCustomerInputVO() {
  }

  public TableNoAndCustomerInputVO(
    int tableNoAndCustomerInputType,
    boolean isForce)
  {
    this();
    this.tableNoAndCustomerInputType = tableNoAndCustomerInputType;
    setTableNoAndCustomerInputTypeIsSet(true);
    this.isForce = isForce;
    setIsForceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TableNoAndCustomerInputVO(TableNoAndCustomerInputVO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.tableNoAndCustomerInputType = other.tableNoAndCustomerInputType;
    this.isForce = other.isForce;
  }

  public TableNoAndCustomerInputVO deepCopy() {
    return new TableNoAndCustomerInputVO(this);
  }

  public void clear() {
    setTableNoAndCustomerInputTypeIsSet(false);
    this.tableNoAndCustomerInputType = 0;
    setIsForceIsSet(false);
    this.isForce = false;
  }

  public int getTableNoAndCustomerInputType() {
    return this.tableNoAndCustomerInputType;
  }

  public TableNoAndCustomerInputVO setTableNoAndCustomerInputType(int tableNoAndCustomerInputType) {
    this.tableNoAndCustomerInputType = tableNoAndCustomerInputType;
    setTableNoAndCustomerInputTypeIsSet(true);
    return this;
  }

  public void unsetTableNoAndCustomerInputType() {
    __isset_bit_vector.clear(__TABLENOANDCUSTOMERINPUTTYPE_ISSET_ID);
  }

  /** Returns true if field tableNoAndCustomerInputType is set (has been assigned a value) and false otherwise */
  public boolean isSetTableNoAndCustomerInputType() {
    return __isset_bit_vector.get(__TABLENOANDCUSTOMERINPUTTYPE_ISSET_ID);
  }

  public void setTableNoAndCustomerInputTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TABLENOANDCUSTOMERINPUTTYPE_ISSET_ID, value);
  }

  public boolean isIsForce() {
    return this.isForce;
  }

  public TableNoAndCustomerInputVO setIsForce(boolean isForce) {
    this.isForce = isForce;
    setIsForceIsSet(true);
    return this;
  }

  public void unsetIsForce() {
    __isset_bit_vector.clear(__ISFORCE_ISSET_ID);
  }

  /** Returns true if field isForce is set (has been assigned a value) and false otherwise */
  public boolean isSetIsForce() {
    return __isset_bit_vector.get(__ISFORCE_ISSET_ID);
  }

  public void setIsForceIsSet(boolean value) {
    __isset_bit_vector.set(__ISFORCE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TABLE_NO_AND_CUSTOMER_INPUT_TYPE:
      if (value == null) {
        unsetTableNoAndCustomerInputType();
      } else {
        setTableNoAndCustomerInputType((Integer)value);
      }
      break;

    case IS_FORCE:
      if (value == null) {
        unsetIsForce();
      } else {
        setIsForce((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TABLE_NO_AND_CUSTOMER_INPUT_TYPE:
      return Integer.valueOf(getTableNoAndCustomerInputType());

    case IS_FORCE:
      return Boolean.valueOf(isIsForce());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TABLE_NO_AND_CUSTOMER_INPUT_TYPE:
      return isSetTableNoAndCustomerInputType();
    case IS_FORCE:
      return isSetIsForce();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TableNoAndCustomerInputVO)
      return this.equals((TableNoAndCustomerInputVO)that);
    return false;
  }

  public boolean equals(TableNoAndCustomerInputVO that) {
    if (that == null)
      return false;

    boolean this_present_tableNoAndCustomerInputType = true;
    boolean that_present_tableNoAndCustomerInputType = true;
    if (this_present_tableNoAndCustomerInputType || that_present_tableNoAndCustomerInputType) {
      if (!(this_present_tableNoAndCustomerInputType && that_present_tableNoAndCustomerInputType))
        return false;
      if (this.tableNoAndCustomerInputType != that.tableNoAndCustomerInputType)
        return false;
    }

    boolean this_present_isForce = true;
    boolean that_present_isForce = true;
    if (this_present_isForce || that_present_isForce) {
      if (!(this_present_isForce && that_present_isForce))
        return false;
      if (this.isForce != that.isForce)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(TableNoAndCustomerInputVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TableNoAndCustomerInputVO typedOther = (TableNoAndCustomerInputVO)other;

    lastComparison = Boolean.valueOf(isSetTableNoAndCustomerInputType()).compareTo(typedOther.isSetTableNoAndCustomerInputType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableNoAndCustomerInputType()) {
      lastComparison = TBaseHelper.compareTo(this.tableNoAndCustomerInputType, typedOther.tableNoAndCustomerInputType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsForce()).compareTo(typedOther.isSetIsForce());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsForce()) {
      lastComparison = TBaseHelper.compareTo(this.isForce, typedOther.isForce);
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
    StringBuilder sb = new StringBuilder("TableNoAndCustomerInputVO(");
    boolean first = true;

    sb.append("tableNoAndCustomerInputType:");
    sb.append(this.tableNoAndCustomerInputType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isForce:");
    sb.append(this.isForce);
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

  private static class TableNoAndCustomerInputVOStandardSchemeFactory implements SchemeFactory {
    public TableNoAndCustomerInputVOStandardScheme getScheme() {
      return new TableNoAndCustomerInputVOStandardScheme();
    }
  }

  private static class TableNoAndCustomerInputVOStandardScheme extends StandardScheme<TableNoAndCustomerInputVO> {

    public void read(TProtocol iprot, TableNoAndCustomerInputVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TABLE_NO_AND_CUSTOMER_INPUT_TYPE
            if (schemeField.type == TType.I32) {
              struct.tableNoAndCustomerInputType = iprot.readI32();
              struct.setTableNoAndCustomerInputTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IS_FORCE
            if (schemeField.type == TType.BOOL) {
              struct.isForce = iprot.readBool();
              struct.setIsForceIsSet(true);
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

    public void write(TProtocol oprot, TableNoAndCustomerInputVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(TABLE_NO_AND_CUSTOMER_INPUT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.tableNoAndCustomerInputType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(IS_FORCE_FIELD_DESC);
      oprot.writeBool(struct.isForce);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class TableNoAndCustomerInputVOTupleSchemeFactory implements SchemeFactory {
    public TableNoAndCustomerInputVOTupleScheme getScheme() {
      return new TableNoAndCustomerInputVOTupleScheme();
    }
  }

  private static class TableNoAndCustomerInputVOTupleScheme extends TupleScheme<TableNoAndCustomerInputVO> {

    @Override
    public void write(TProtocol prot, TableNoAndCustomerInputVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTableNoAndCustomerInputType()) {
        optionals.set(0);
      }
      if (struct.isSetIsForce()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetTableNoAndCustomerInputType()) {
        oprot.writeI32(struct.tableNoAndCustomerInputType);
      }
      if (struct.isSetIsForce()) {
        oprot.writeBool(struct.isForce);
      }
    }

    @Override
    public void read(TProtocol prot, TableNoAndCustomerInputVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.tableNoAndCustomerInputType = iprot.readI32();
        struct.setTableNoAndCustomerInputTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isForce = iprot.readBool();
        struct.setIsForceIsSet(true);
      }
    }
  }

}
