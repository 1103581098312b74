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

public class GoodsBreakTO implements Serializable, Cloneable, TBase<GoodsBreakTO, GoodsBreakTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsBreakTO");

  private static final TField NO_FIELD_DESC = new TField("no", (byte)11, (short)1);
  private static final TField BREAKAGE_COUNT_FIELD_DESC = new TField("breakageCount", (byte)4, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsBreakTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsBreakTOTupleSchemeFactory());
  }

  public String no;
  public double breakageCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NO((short)1, "no"),
    BREAKAGE_COUNT((short)2, "breakageCount");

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
        case 1: // NO
          return NO;
        case 2: // BREAKAGE_COUNT
          return BREAKAGE_COUNT;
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
  private static final int __BREAKAGECOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.NO, new FieldMetaData("no", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BREAKAGE_COUNT, new FieldMetaData("breakageCount", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsBreakTO.class, metaDataMap);
  }

  public GoodsBreakTO() {
  }

  public GoodsBreakTO(
    String no)
  {
    this();
    this.no = no;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsBreakTO(GoodsBreakTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetNo()) {
      this.no = other.no;
    }
    this.breakageCount = other.breakageCount;
  }

  public GoodsBreakTO deepCopy() {
    return new GoodsBreakTO(this);
  }

  public void clear() {
    this.no = null;
    setBreakageCountIsSet(false);
    this.breakageCount = 0.0;
  }

  public String getNo() {
    return this.no;
  }

  public GoodsBreakTO setNo(String no) {
    this.no = no;
    return this;
  }

  public void unsetNo() {
    this.no = null;
  }

  /** Returns true if field no is set (has been assigned a value) and false otherwise */
  public boolean isSetNo() {
    return this.no != null;
  }

  public void setNoIsSet(boolean value) {
    if (!value) {
      this.no = null;
    }
  }

  public double getBreakageCount() {
    return this.breakageCount;
  }

  public GoodsBreakTO setBreakageCount(double breakageCount) {
    this.breakageCount = breakageCount;
    setBreakageCountIsSet(true);
    return this;
  }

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

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NO:
      if (value == null) {
        unsetNo();
      } else {
        setNo((String)value);
      }
      break;

    case BREAKAGE_COUNT:
      if (value == null) {
        unsetBreakageCount();
      } else {
        setBreakageCount((Double)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NO:
      return getNo();

    case BREAKAGE_COUNT:
      return Double.valueOf(getBreakageCount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NO:
      return isSetNo();
    case BREAKAGE_COUNT:
      return isSetBreakageCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsBreakTO)
      return this.equals((GoodsBreakTO)that);
    return false;
  }

  public boolean equals(GoodsBreakTO that) {
    if (that == null)
      return false;

    boolean this_present_no = true && this.isSetNo();
    boolean that_present_no = true && that.isSetNo();
    if (this_present_no || that_present_no) {
      if (!(this_present_no && that_present_no))
        return false;
      if (!this.no.equals(that.no))
        return false;
    }

    boolean this_present_breakageCount = true;
    boolean that_present_breakageCount = true;
    if (this_present_breakageCount || that_present_breakageCount) {
      if (!(this_present_breakageCount && that_present_breakageCount))
        return false;
      if (this.breakageCount != that.breakageCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsBreakTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsBreakTO typedOther = (GoodsBreakTO)other;

    lastComparison = Boolean.valueOf(isSetNo()).compareTo(typedOther.isSetNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNo()) {
      lastComparison = TBaseHelper.compareTo(this.no, typedOther.no);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBreakageCount()).compareTo(typedOther.isSetBreakageCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBreakageCount()) {
      lastComparison = TBaseHelper.compareTo(this.breakageCount, typedOther.breakageCount);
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
    StringBuilder sb = new StringBuilder("GoodsBreakTO(");
    boolean first = true;

    sb.append("no:");
    if (this.no == null) {
      sb.append("null");
    } else {
      sb.append(this.no);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("breakageCount:");
    sb.append(this.breakageCount);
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

  private static class GoodsBreakTOStandardSchemeFactory implements SchemeFactory {
    public GoodsBreakTOStandardScheme getScheme() {
      return new GoodsBreakTOStandardScheme();
    }
  }

  private static class GoodsBreakTOStandardScheme extends StandardScheme<GoodsBreakTO> {

    public void read(TProtocol iprot, GoodsBreakTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NO
            if (schemeField.type == TType.STRING) {
              struct.no = iprot.readString();
              struct.setNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BREAKAGE_COUNT
            if (schemeField.type == TType.DOUBLE) {
              struct.breakageCount = iprot.readDouble();
              struct.setBreakageCountIsSet(true);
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

    public void write(TProtocol oprot, GoodsBreakTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.no != null) {
        oprot.writeFieldBegin(NO_FIELD_DESC);
        oprot.writeString(struct.no);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(BREAKAGE_COUNT_FIELD_DESC);
      oprot.writeDouble(struct.breakageCount);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsBreakTOTupleSchemeFactory implements SchemeFactory {
    public GoodsBreakTOTupleScheme getScheme() {
      return new GoodsBreakTOTupleScheme();
    }
  }

  private static class GoodsBreakTOTupleScheme extends TupleScheme<GoodsBreakTO> {

    @Override
    public void write(TProtocol prot, GoodsBreakTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetNo()) {
        optionals.set(0);
      }
      if (struct.isSetBreakageCount()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetNo()) {
        oprot.writeString(struct.no);
      }
      if (struct.isSetBreakageCount()) {
        oprot.writeDouble(struct.breakageCount);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsBreakTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.no = iprot.readString();
        struct.setNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.breakageCount = iprot.readDouble();
        struct.setBreakageCountIsSet(true);
      }
    }
  }

}
