package com.sankuai.sjst.rms.ls.kds.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * One goods line of a kitchen (KDS) order: the goods' sku number and how many of it the kitchen
 * has finished. Field ids 1 and 2 in the order of first use.
 */
public class KdsKitchenGoodsTO implements org.apache.thrift.TBase<KdsKitchenGoodsTO, KdsKitchenGoodsTO._Fields>, java.io.Serializable, Cloneable {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KdsKitchenGoodsTO");

  private static final org.apache.thrift.protocol.TField SKU_NO_FIELD_DESC = new org.apache.thrift.protocol.TField("skuNo", (byte) 11, (short)1);
  private static final org.apache.thrift.protocol.TField FINISH_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("finishCount", (byte) 8, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KdsKitchenGoodsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KdsKitchenGoodsTOTupleSchemeFactory());
  }

  public String skuNo;
  public int finishCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SKU_NO((short)1, "skuNo"),
    FINISH_COUNT((short)2, "finishCount");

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
        case 1: // SKU_NO
          return SKU_NO;
        case 2: // FINISH_COUNT
          return FINISH_COUNT;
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
  private static final int __FINISHCOUNT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_NO, new org.apache.thrift.meta_data.FieldMetaData("skuNo", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.FINISH_COUNT, new org.apache.thrift.meta_data.FieldMetaData("finishCount", (byte) 3,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KdsKitchenGoodsTO.class, metaDataMap);
  }

  public KdsKitchenGoodsTO() {
  }

  public KdsKitchenGoodsTO(
    String skuNo,
    int finishCount)
  {
    this();
    this.skuNo = skuNo;
    this.finishCount = finishCount;
    setFinishCountIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KdsKitchenGoodsTO(KdsKitchenGoodsTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetSkuNo()) {
      this.skuNo = other.skuNo;
    }
    this.finishCount = other.finishCount;
  }

  public KdsKitchenGoodsTO deepCopy() {
    return new KdsKitchenGoodsTO(this);
  }

  @Override
  public void clear() {
    this.skuNo = null;
    setFinishCountIsSet(false);
    this.finishCount = 0;
  }

  public String getSkuNo() {
    return this.skuNo;
  }

  public KdsKitchenGoodsTO setSkuNo(String skuNo) {
    this.skuNo = skuNo;
    return this;
  }

  public void unsetSkuNo() {
    this.skuNo = null;
  }

  /** Returns true if field skuNo is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuNo() {
    return this.skuNo != null;
  }

  public void setSkuNoIsSet(boolean value) {
    if (!value) {
      this.skuNo = null;
    }
  }

  public int getFinishCount() {
    return this.finishCount;
  }

  public KdsKitchenGoodsTO setFinishCount(int finishCount) {
    this.finishCount = finishCount;
    setFinishCountIsSet(true);
    return this;
  }

  public void unsetFinishCount() {
    __isset_bit_vector.clear(__FINISHCOUNT_ISSET_ID);
  }

  /** Returns true if field finishCount is set (has been assigned a value) and false otherwise */
  public boolean isSetFinishCount() {
    return __isset_bit_vector.get(__FINISHCOUNT_ISSET_ID);
  }

  public void setFinishCountIsSet(boolean value) {
    __isset_bit_vector.set(__FINISHCOUNT_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case SKU_NO:
        if (value == null) {
          unsetSkuNo();
        } else {
          setSkuNo((String)value);
        }
        break;

      case FINISH_COUNT:
        if (value == null) {
          unsetFinishCount();
        } else {
          setFinishCount((Integer)value);
        }
        break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
      case SKU_NO:
        return getSkuNo();

      case FINISH_COUNT:
        return Integer.valueOf(getFinishCount());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case SKU_NO:
        return isSetSkuNo();
      case FINISH_COUNT:
        return isSetFinishCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KdsKitchenGoodsTO)
      return this.equals((KdsKitchenGoodsTO)that);
    return false;
  }

  public boolean equals(KdsKitchenGoodsTO that) {
    if (that == null)
      return false;

    boolean this_present_skuNo = true && this.isSetSkuNo();
    boolean that_present_skuNo = true && that.isSetSkuNo();
    if (this_present_skuNo || that_present_skuNo) {
      if (!(this_present_skuNo && that_present_skuNo))
        return false;
      if (!this.skuNo.equals(that.skuNo))
        return false;
    }

    boolean this_present_finishCount = true;
    boolean that_present_finishCount = true;
    if (this_present_finishCount || that_present_finishCount) {
      if (!(this_present_finishCount && that_present_finishCount))
        return false;
      if (this.finishCount != that.finishCount)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KdsKitchenGoodsTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSkuNo()).compareTo(other.isSetSkuNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuNo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.skuNo, other.skuNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFinishCount()).compareTo(other.isSetFinishCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFinishCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.finishCount, other.finishCount);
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
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KdsKitchenGoodsTO(");
    boolean first = true;

    sb.append("skuNo:");
    if (this.skuNo == null) {
      sb.append("null");
    } else {
      sb.append(this.skuNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("finishCount:");
    sb.append(this.finishCount);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class KdsKitchenGoodsTOStandardSchemeFactory implements SchemeFactory {
    public KdsKitchenGoodsTOStandardScheme getScheme() {
      return new KdsKitchenGoodsTOStandardScheme();
    }
  }

  private static class KdsKitchenGoodsTOStandardScheme extends StandardScheme<KdsKitchenGoodsTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, KdsKitchenGoodsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_NO
            if (schemeField.type == 11) {
              struct.skuNo = iprot.readString();
              struct.setSkuNoIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FINISH_COUNT
            if (schemeField.type == 8) {
              struct.finishCount = iprot.readI32();
              struct.setFinishCountIsSet(true);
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
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, KdsKitchenGoodsTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.skuNo != null) {
        oprot.writeFieldBegin(SKU_NO_FIELD_DESC);
        oprot.writeString(struct.skuNo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(FINISH_COUNT_FIELD_DESC);
      oprot.writeI32(struct.finishCount);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KdsKitchenGoodsTOTupleSchemeFactory implements SchemeFactory {
    public KdsKitchenGoodsTOTupleScheme getScheme() {
      return new KdsKitchenGoodsTOTupleScheme();
    }
  }

  private static class KdsKitchenGoodsTOTupleScheme extends TupleScheme<KdsKitchenGoodsTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KdsKitchenGoodsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSkuNo()) {
        optionals.set(0);
      }
      if (struct.isSetFinishCount()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSkuNo()) {
        oprot.writeString(struct.skuNo);
      }
      if (struct.isSetFinishCount()) {
        oprot.writeI32(struct.finishCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KdsKitchenGoodsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.skuNo = iprot.readString();
        struct.setSkuNoIsSet(true);
      }
      if (incoming.get(1)) {
        struct.finishCount = iprot.readI32();
        struct.setFinishCountIsSet(true);
      }
    }
  }

}
