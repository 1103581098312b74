package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class GoodsPackageReduceElementRuleTO implements Serializable, Cloneable, TBase<GoodsPackageReduceElementRuleTO, GoodsPackageReduceElementRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsPackageReduceElementRuleTO");

  private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)8, (short)1);
  private static final TField REDUCE_VALUE_FIELD_DESC = new TField("reduceValue", (byte)10, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsPackageReduceElementRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsPackageReduceElementRuleTOTupleSchemeFactory());
  }

  public int threshold;
  public long reduceValue;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    THRESHOLD((short)1, "threshold"),
    REDUCE_VALUE((short)2, "reduceValue");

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
        case 1: // THRESHOLD
          return THRESHOLD;
        case 2: // REDUCE_VALUE
          return REDUCE_VALUE;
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
  private static final int __THRESHOLD_ISSET_ID = 0;
  private static final int __REDUCEVALUE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REDUCE_VALUE, new FieldMetaData("reduceValue", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsPackageReduceElementRuleTO.class, metaDataMap);
  }

  public GoodsPackageReduceElementRuleTO() {
  }

  public GoodsPackageReduceElementRuleTO(
    int threshold,
    long reduceValue)
  {
    this();
    this.threshold = threshold;
    setThresholdIsSet(true);
    this.reduceValue = reduceValue;
    setReduceValueIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsPackageReduceElementRuleTO(GoodsPackageReduceElementRuleTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.threshold = other.threshold;
    this.reduceValue = other.reduceValue;
  }

  public GoodsPackageReduceElementRuleTO deepCopy() {
    return new GoodsPackageReduceElementRuleTO(this);
  }

  public void clear() {
    setThresholdIsSet(false);
    this.threshold = 0;
    setReduceValueIsSet(false);
    this.reduceValue = 0L;
  }

  public int getThreshold() {
    return this.threshold;
  }

  public GoodsPackageReduceElementRuleTO setThreshold(int threshold) {
    this.threshold = threshold;
    setThresholdIsSet(true);
    return this;
  }

  public void unsetThreshold() {
    __isset_bit_vector.clear(__THRESHOLD_ISSET_ID);
  }

  /** Returns true if field threshold is set (has been assigned a value) and false otherwise */
  public boolean isSetThreshold() {
    return __isset_bit_vector.get(__THRESHOLD_ISSET_ID);
  }

  public void setThresholdIsSet(boolean value) {
    __isset_bit_vector.set(__THRESHOLD_ISSET_ID, value);
  }

  public long getReduceValue() {
    return this.reduceValue;
  }

  public GoodsPackageReduceElementRuleTO setReduceValue(long reduceValue) {
    this.reduceValue = reduceValue;
    setReduceValueIsSet(true);
    return this;
  }

  public void unsetReduceValue() {
    __isset_bit_vector.clear(__REDUCEVALUE_ISSET_ID);
  }

  /** Returns true if field reduceValue is set (has been assigned a value) and false otherwise */
  public boolean isSetReduceValue() {
    return __isset_bit_vector.get(__REDUCEVALUE_ISSET_ID);
  }

  public void setReduceValueIsSet(boolean value) {
    __isset_bit_vector.set(__REDUCEVALUE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case THRESHOLD:
      if (value == null) {
        unsetThreshold();
      } else {
        setThreshold((Integer)value);
      }
      break;

    case REDUCE_VALUE:
      if (value == null) {
        unsetReduceValue();
      } else {
        setReduceValue((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THRESHOLD:
      return Integer.valueOf(getThreshold());

    case REDUCE_VALUE:
      return Long.valueOf(getReduceValue());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case THRESHOLD:
      return isSetThreshold();
    case REDUCE_VALUE:
      return isSetReduceValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsPackageReduceElementRuleTO)
      return this.equals((GoodsPackageReduceElementRuleTO)that);
    return false;
  }

  public boolean equals(GoodsPackageReduceElementRuleTO that) {
    if (that == null)
      return false;

    boolean this_present_threshold = true;
    boolean that_present_threshold = true;
    if (this_present_threshold || that_present_threshold) {
      if (!(this_present_threshold && that_present_threshold))
        return false;
      if (this.threshold != that.threshold)
        return false;
    }

    boolean this_present_reduceValue = true;
    boolean that_present_reduceValue = true;
    if (this_present_reduceValue || that_present_reduceValue) {
      if (!(this_present_reduceValue && that_present_reduceValue))
        return false;
      if (this.reduceValue != that.reduceValue)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(GoodsPackageReduceElementRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsPackageReduceElementRuleTO typedOther = (GoodsPackageReduceElementRuleTO)other;

    lastComparison = Boolean.valueOf(isSetThreshold()).compareTo(typedOther.isSetThreshold());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreshold()) {
      lastComparison = TBaseHelper.compareTo(this.threshold, typedOther.threshold);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReduceValue()).compareTo(typedOther.isSetReduceValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReduceValue()) {
      lastComparison = TBaseHelper.compareTo(this.reduceValue, typedOther.reduceValue);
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
    StringBuilder sb = new StringBuilder("GoodsPackageReduceElementRuleTO(");
    boolean first = true;

    sb.append("threshold:");
    sb.append(this.threshold);
    first = false;
    if (!first) sb.append(", ");
    sb.append("reduceValue:");
    sb.append(this.reduceValue);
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

  private static class GoodsPackageReduceElementRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsPackageReduceElementRuleTOStandardScheme getScheme() {
      return new GoodsPackageReduceElementRuleTOStandardScheme();
    }
  }

  private static class GoodsPackageReduceElementRuleTOStandardScheme extends StandardScheme<GoodsPackageReduceElementRuleTO> {

    public void read(TProtocol iprot, GoodsPackageReduceElementRuleTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // THRESHOLD
            if (schemeField.type == TType.I32) {
              struct.threshold = iprot.readI32();
              struct.setThresholdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REDUCE_VALUE
            if (schemeField.type == TType.I64) {
              struct.reduceValue = iprot.readI64();
              struct.setReduceValueIsSet(true);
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

    public void write(TProtocol oprot, GoodsPackageReduceElementRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(THRESHOLD_FIELD_DESC);
      oprot.writeI32(struct.threshold);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REDUCE_VALUE_FIELD_DESC);
      oprot.writeI64(struct.reduceValue);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class GoodsPackageReduceElementRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsPackageReduceElementRuleTOTupleScheme getScheme() {
      return new GoodsPackageReduceElementRuleTOTupleScheme();
    }
  }

  private static class GoodsPackageReduceElementRuleTOTupleScheme extends TupleScheme<GoodsPackageReduceElementRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsPackageReduceElementRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetThreshold()) {
        optionals.set(0);
      }
      if (struct.isSetReduceValue()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetThreshold()) {
        oprot.writeI32(struct.threshold);
      }
      if (struct.isSetReduceValue()) {
        oprot.writeI64(struct.reduceValue);
      }
    }

    @Override
    public void read(TProtocol prot, GoodsPackageReduceElementRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.threshold = iprot.readI32();
        struct.setThresholdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.reduceValue = iprot.readI64();
        struct.setReduceValueIsSet(true);
      }
    }
  }

}
