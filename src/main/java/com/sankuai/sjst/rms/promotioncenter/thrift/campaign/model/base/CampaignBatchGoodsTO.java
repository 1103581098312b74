package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class CampaignBatchGoodsTO implements Serializable, Cloneable, TBase<CampaignBatchGoodsTO, CampaignBatchGoodsTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CampaignBatchGoodsTO");

  private static final TField GOODS_TYPE_FIELD_DESC = new TField("goodsType", (byte)8, (short)1);
  private static final TField GOODS_ID_LIST_FIELD_DESC = new TField("goodsIdList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CampaignBatchGoodsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CampaignBatchGoodsTOTupleSchemeFactory());
  }

  public int goodsType;
  public List<Long> goodsIdList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GOODS_TYPE((short)1, "goodsType"),
    GOODS_ID_LIST((short)2, "goodsIdList");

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
        case 1: // GOODS_TYPE
          return GOODS_TYPE;
        case 2: // GOODS_ID_LIST
          return GOODS_ID_LIST;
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
  private static final int __GOODSTYPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GOODS_TYPE, new FieldMetaData("goodsType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_ID_LIST, new FieldMetaData("goodsIdList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CampaignBatchGoodsTO.class, metaDataMap);
  }

  public CampaignBatchGoodsTO() {
  }

  public CampaignBatchGoodsTO(
    int goodsType,
    List<Long> goodsIdList)
  {
    this();
    this.goodsType = goodsType;
    setGoodsTypeIsSet(true);
    this.goodsIdList = goodsIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignBatchGoodsTO(CampaignBatchGoodsTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.goodsType = other.goodsType;
    if (other.isSetGoodsIdList()) {
      List<Long> _copy1 = new ArrayList<Long>();
      for (Long _other_element2 : other.goodsIdList) {
        _copy1.add(_other_element2);
      }
      this.goodsIdList = _copy1;
    }
  }

  public CampaignBatchGoodsTO deepCopy() {
    return new CampaignBatchGoodsTO(this);
  }

  public void clear() {
    setGoodsTypeIsSet(false);
    this.goodsType = 0;
    this.goodsIdList = null;
  }

  public int getGoodsType() {
    return this.goodsType;
  }

  public CampaignBatchGoodsTO setGoodsType(int goodsType) {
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

  public int getGoodsIdListSize() {
    return (this.goodsIdList == null) ? 0 : this.goodsIdList.size();
  }

  public Iterator<Long> getGoodsIdListIterator() {
    return (this.goodsIdList == null) ? null : this.goodsIdList.iterator();
  }

  public void addToGoodsIdList(long elem) {
    if (this.goodsIdList == null) {
      this.goodsIdList = new ArrayList<Long>();
    }
    this.goodsIdList.add(elem);
  }

  public List<Long> getGoodsIdList() {
    return this.goodsIdList;
  }

  public CampaignBatchGoodsTO setGoodsIdList(List<Long> goodsIdList) {
    this.goodsIdList = goodsIdList;
    return this;
  }

  public void unsetGoodsIdList() {
    this.goodsIdList = null;
  }

  /** Returns true if field goodsIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsIdList() {
    return this.goodsIdList != null;
  }

  public void setGoodsIdListIsSet(boolean value) {
    if (!value) {
      this.goodsIdList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GOODS_TYPE:
      if (value == null) {
        unsetGoodsType();
      } else {
        setGoodsType((Integer)value);
      }
      break;

    case GOODS_ID_LIST:
      if (value == null) {
        unsetGoodsIdList();
      } else {
        setGoodsIdList((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GOODS_TYPE:
      return Integer.valueOf(getGoodsType());

    case GOODS_ID_LIST:
      return getGoodsIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GOODS_TYPE:
      return isSetGoodsType();
    case GOODS_ID_LIST:
      return isSetGoodsIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignBatchGoodsTO)
      return this.equals((CampaignBatchGoodsTO)that);
    return false;
  }

  public boolean equals(CampaignBatchGoodsTO that) {
    if (that == null)
      return false;

    boolean this_present_goodsType = true;
    boolean that_present_goodsType = true;
    if (this_present_goodsType || that_present_goodsType) {
      if (!(this_present_goodsType && that_present_goodsType))
        return false;
      if (this.goodsType != that.goodsType)
        return false;
    }

    boolean this_present_goodsIdList = true && this.isSetGoodsIdList();
    boolean that_present_goodsIdList = true && that.isSetGoodsIdList();
    if (this_present_goodsIdList || that_present_goodsIdList) {
      if (!(this_present_goodsIdList && that_present_goodsIdList))
        return false;
      if (!this.goodsIdList.equals(that.goodsIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CampaignBatchGoodsTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CampaignBatchGoodsTO typedOther = (CampaignBatchGoodsTO)other;

    lastComparison = Boolean.valueOf(isSetGoodsType()).compareTo(typedOther.isSetGoodsType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsType()) {
      lastComparison = TBaseHelper.compareTo(this.goodsType, typedOther.goodsType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsIdList()).compareTo(typedOther.isSetGoodsIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsIdList()) {
      lastComparison = TBaseHelper.compareTo(this.goodsIdList, typedOther.goodsIdList);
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
    StringBuilder sb = new StringBuilder("CampaignBatchGoodsTO(");
    boolean first = true;

    sb.append("goodsType:");
    sb.append(this.goodsType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsIdList:");
    if (this.goodsIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsIdList);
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

  private static class CampaignBatchGoodsTOStandardSchemeFactory implements SchemeFactory {
    public CampaignBatchGoodsTOStandardScheme getScheme() {
      return new CampaignBatchGoodsTOStandardScheme();
    }
  }

  private static class CampaignBatchGoodsTOStandardScheme extends StandardScheme<CampaignBatchGoodsTO> {

    public void read(TProtocol iprot, CampaignBatchGoodsTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // GOODS_TYPE
            if (schemeField.type == TType.I32) {
              struct.goodsType = iprot.readI32();
              struct.setGoodsTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.goodsIdList = new ArrayList<Long>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  long _elem5;
                  _elem5 = iprot.readI64();
                  struct.goodsIdList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setGoodsIdListIsSet(true);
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

    public void write(TProtocol oprot, CampaignBatchGoodsTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(GOODS_TYPE_FIELD_DESC);
      oprot.writeI32(struct.goodsType);
      oprot.writeFieldEnd();
      if (struct.goodsIdList != null) {
        oprot.writeFieldBegin(GOODS_ID_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.goodsIdList.size()));
        for (Long _iter6 : struct.goodsIdList)
        {
          oprot.writeI64(_iter6);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignBatchGoodsTOTupleSchemeFactory implements SchemeFactory {
    public CampaignBatchGoodsTOTupleScheme getScheme() {
      return new CampaignBatchGoodsTOTupleScheme();
    }
  }

  private static class CampaignBatchGoodsTOTupleScheme extends TupleScheme<CampaignBatchGoodsTO> {

    @Override
    public void write(TProtocol prot, CampaignBatchGoodsTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetGoodsType()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsIdList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetGoodsType()) {
        oprot.writeI32(struct.goodsType);
      }
      if (struct.isSetGoodsIdList()) {
        oprot.writeI32(struct.goodsIdList.size());
        for (Long _iter7 : struct.goodsIdList)
        {
          oprot.writeI64(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, CampaignBatchGoodsTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.goodsType = iprot.readI32();
        struct.setGoodsTypeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)10, iprot.readI32());
          struct.goodsIdList = new ArrayList<Long>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            long _elem10;
            _elem10 = iprot.readI64();
            struct.goodsIdList.add(_elem10);
          }
        }
        struct.setGoodsIdListIsSet(true);
      }
    }
  }

}
