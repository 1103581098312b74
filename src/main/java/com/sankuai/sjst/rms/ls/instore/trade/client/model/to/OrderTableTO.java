package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class OrderTableTO implements Serializable, Cloneable, TBase<OrderTableTO, OrderTableTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderTableTO");

  private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)10, (short)1);
  private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte)10, (short)2);
  private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte)8, (short)3);
  private static final TField TABLE_COMMENT_FIELD_DESC = new TField("tableComment", (byte)11, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderTableTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderTableTOTupleSchemeFactory());
  }

  public long areaId;
  public long tableId;
  public int customerCount;
  public String tableComment;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    AREA_ID((short)1, "areaId"),
    TABLE_ID((short)2, "tableId"),
    CUSTOMER_COUNT((short)3, "customerCount"),
    TABLE_COMMENT((short)4, "tableComment");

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
        case 1: // AREA_ID
          return AREA_ID;
        case 2: // TABLE_ID
          return TABLE_ID;
        case 3: // CUSTOMER_COUNT
          return CUSTOMER_COUNT;
        case 4: // TABLE_COMMENT
          return TABLE_COMMENT;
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
  private static final int __AREAID_ISSET_ID = 0;
  private static final int __TABLEID_ISSET_ID = 1;
  private static final int __CUSTOMERCOUNT_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TABLE_COMMENT, new FieldMetaData("tableComment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderTableTO.class, metaDataMap);
  }

  public OrderTableTO() {
  }

  public OrderTableTO(
    long areaId,
    long tableId,
    int customerCount,
    String tableComment)
  {
    this();
    this.areaId = areaId;
    setAreaIdIsSet(true);
    this.tableId = tableId;
    setTableIdIsSet(true);
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    this.tableComment = tableComment;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderTableTO(OrderTableTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.areaId = other.areaId;
    this.tableId = other.tableId;
    this.customerCount = other.customerCount;
    if (other.isSetTableComment()) {
      this.tableComment = other.tableComment;
    }
  }

  public OrderTableTO deepCopy() {
    return new OrderTableTO(this);
  }

  public void clear() {
    setAreaIdIsSet(false);
    this.areaId = 0L;
    setTableIdIsSet(false);
    this.tableId = 0L;
    setCustomerCountIsSet(false);
    this.customerCount = 0;
    this.tableComment = null;
  }

  public long getAreaId() {
    return this.areaId;
  }

  public OrderTableTO setAreaId(long areaId) {
    this.areaId = areaId;
    setAreaIdIsSet(true);
    return this;
  }

  public void unsetAreaId() {
    __isset_bit_vector.clear(__AREAID_ISSET_ID);
  }

  /** Returns true if field areaId is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaId() {
    return __isset_bit_vector.get(__AREAID_ISSET_ID);
  }

  public void setAreaIdIsSet(boolean value) {
    __isset_bit_vector.set(__AREAID_ISSET_ID, value);
  }

  public long getTableId() {
    return this.tableId;
  }

  public OrderTableTO setTableId(long tableId) {
    this.tableId = tableId;
    setTableIdIsSet(true);
    return this;
  }

  public void unsetTableId() {
    __isset_bit_vector.clear(__TABLEID_ISSET_ID);
  }

  /** Returns true if field tableId is set (has been assigned a value) and false otherwise */
  public boolean isSetTableId() {
    return __isset_bit_vector.get(__TABLEID_ISSET_ID);
  }

  public void setTableIdIsSet(boolean value) {
    __isset_bit_vector.set(__TABLEID_ISSET_ID, value);
  }

  public int getCustomerCount() {
    return this.customerCount;
  }

  public OrderTableTO setCustomerCount(int customerCount) {
    this.customerCount = customerCount;
    setCustomerCountIsSet(true);
    return this;
  }

  public void unsetCustomerCount() {
    __isset_bit_vector.clear(__CUSTOMERCOUNT_ISSET_ID);
  }

  /** Returns true if field customerCount is set (has been assigned a value) and false otherwise */
  public boolean isSetCustomerCount() {
    return __isset_bit_vector.get(__CUSTOMERCOUNT_ISSET_ID);
  }

  public void setCustomerCountIsSet(boolean value) {
    __isset_bit_vector.set(__CUSTOMERCOUNT_ISSET_ID, value);
  }

  public String getTableComment() {
    return this.tableComment;
  }

  public OrderTableTO setTableComment(String tableComment) {
    this.tableComment = tableComment;
    return this;
  }

  public void unsetTableComment() {
    this.tableComment = null;
  }

  /** Returns true if field tableComment is set (has been assigned a value) and false otherwise */
  public boolean isSetTableComment() {
    return this.tableComment != null;
  }

  public void setTableCommentIsSet(boolean value) {
    if (!value) {
      this.tableComment = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case AREA_ID:
      if (value == null) {
        unsetAreaId();
      } else {
        setAreaId((Long)value);
      }
      break;

    case TABLE_ID:
      if (value == null) {
        unsetTableId();
      } else {
        setTableId((Long)value);
      }
      break;

    case CUSTOMER_COUNT:
      if (value == null) {
        unsetCustomerCount();
      } else {
        setCustomerCount((Integer)value);
      }
      break;

    case TABLE_COMMENT:
      if (value == null) {
        unsetTableComment();
      } else {
        setTableComment((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case AREA_ID:
      return Long.valueOf(getAreaId());

    case TABLE_ID:
      return Long.valueOf(getTableId());

    case CUSTOMER_COUNT:
      return Integer.valueOf(getCustomerCount());

    case TABLE_COMMENT:
      return getTableComment();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AREA_ID:
      return isSetAreaId();
    case TABLE_ID:
      return isSetTableId();
    case CUSTOMER_COUNT:
      return isSetCustomerCount();
    case TABLE_COMMENT:
      return isSetTableComment();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderTableTO)
      return this.equals((OrderTableTO)that);
    return false;
  }

  public boolean equals(OrderTableTO that) {
    if (that == null)
      return false;

    boolean this_present_areaId = true;
    boolean that_present_areaId = true;
    if (this_present_areaId || that_present_areaId) {
      if (!(this_present_areaId && that_present_areaId))
        return false;
      if (this.areaId != that.areaId)
        return false;
    }

    boolean this_present_tableId = true;
    boolean that_present_tableId = true;
    if (this_present_tableId || that_present_tableId) {
      if (!(this_present_tableId && that_present_tableId))
        return false;
      if (this.tableId != that.tableId)
        return false;
    }

    boolean this_present_customerCount = true;
    boolean that_present_customerCount = true;
    if (this_present_customerCount || that_present_customerCount) {
      if (!(this_present_customerCount && that_present_customerCount))
        return false;
      if (this.customerCount != that.customerCount)
        return false;
    }

    boolean this_present_tableComment = true && this.isSetTableComment();
    boolean that_present_tableComment = true && that.isSetTableComment();
    if (this_present_tableComment || that_present_tableComment) {
      if (!(this_present_tableComment && that_present_tableComment))
        return false;
      if (!this.tableComment.equals(that.tableComment))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderTableTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderTableTO typedOther = (OrderTableTO)other;

    lastComparison = Boolean.valueOf(isSetAreaId()).compareTo(typedOther.isSetAreaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaId()) {
      lastComparison = TBaseHelper.compareTo(this.areaId, typedOther.areaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableId()).compareTo(typedOther.isSetTableId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableId()) {
      lastComparison = TBaseHelper.compareTo(this.tableId, typedOther.tableId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(typedOther.isSetCustomerCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomerCount()) {
      lastComparison = TBaseHelper.compareTo(this.customerCount, typedOther.customerCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableComment()).compareTo(typedOther.isSetTableComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableComment()) {
      lastComparison = TBaseHelper.compareTo(this.tableComment, typedOther.tableComment);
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
    StringBuilder sb = new StringBuilder("OrderTableTO(");
    boolean first = true;

    sb.append("areaId:");
    sb.append(this.areaId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableId:");
    sb.append(this.tableId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("customerCount:");
    sb.append(this.customerCount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tableComment:");
    if (this.tableComment == null) {
      sb.append("null");
    } else {
      sb.append(this.tableComment);
    }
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

  private static class OrderTableTOStandardSchemeFactory implements SchemeFactory {
    public OrderTableTOStandardScheme getScheme() {
      return new OrderTableTOStandardScheme();
    }
  }

  private static class OrderTableTOStandardScheme extends StandardScheme<OrderTableTO> {

    public void read(TProtocol iprot, OrderTableTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AREA_ID
            if (schemeField.type == TType.I64) {
              struct.areaId = iprot.readI64();
              struct.setAreaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TABLE_ID
            if (schemeField.type == TType.I64) {
              struct.tableId = iprot.readI64();
              struct.setTableIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CUSTOMER_COUNT
            if (schemeField.type == TType.I32) {
              struct.customerCount = iprot.readI32();
              struct.setCustomerCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TABLE_COMMENT
            if (schemeField.type == TType.STRING) {
              struct.tableComment = iprot.readString();
              struct.setTableCommentIsSet(true);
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

    public void write(TProtocol oprot, OrderTableTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(AREA_ID_FIELD_DESC);
      oprot.writeI64(struct.areaId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
      oprot.writeI64(struct.tableId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.customerCount);
      oprot.writeFieldEnd();
      if (struct.tableComment != null) {
        oprot.writeFieldBegin(TABLE_COMMENT_FIELD_DESC);
        oprot.writeString(struct.tableComment);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class OrderTableTOTupleSchemeFactory implements SchemeFactory {
    public OrderTableTOTupleScheme getScheme() {
      return new OrderTableTOTupleScheme();
    }
  }

  private static class OrderTableTOTupleScheme extends TupleScheme<OrderTableTO> {

    @Override
    public void write(TProtocol prot, OrderTableTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetAreaId()) {
        optionals.set(0);
      }
      if (struct.isSetTableId()) {
        optionals.set(1);
      }
      if (struct.isSetCustomerCount()) {
        optionals.set(2);
      }
      if (struct.isSetTableComment()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetAreaId()) {
        oprot.writeI64(struct.areaId);
      }
      if (struct.isSetTableId()) {
        oprot.writeI64(struct.tableId);
      }
      if (struct.isSetCustomerCount()) {
        oprot.writeI32(struct.customerCount);
      }
      if (struct.isSetTableComment()) {
        oprot.writeString(struct.tableComment);
      }
    }

    @Override
    public void read(TProtocol prot, OrderTableTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.areaId = iprot.readI64();
        struct.setAreaIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.tableId = iprot.readI64();
        struct.setTableIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.customerCount = iprot.readI32();
        struct.setCustomerCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.tableComment = iprot.readString();
        struct.setTableCommentIsSet(true);
      }
    }
  }

}
