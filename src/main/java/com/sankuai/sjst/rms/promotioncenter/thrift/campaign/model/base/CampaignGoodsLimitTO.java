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
import org.apache.thrift.meta_data.StructMetaData;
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

public class CampaignGoodsLimitTO implements Serializable, Cloneable, TBase<CampaignGoodsLimitTO, CampaignGoodsLimitTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CampaignGoodsLimitTO");

  private static final TField SCOPE_FIELD_DESC = new TField("scope", (byte)8, (short)1);
  private static final TField GOODS_LIST_FIELD_DESC = new TField("goodsList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CampaignGoodsLimitTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CampaignGoodsLimitTOTupleSchemeFactory());
  }

  public int scope;
  public List<CampaignBatchGoodsTO> goodsList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SCOPE((short)1, "scope"),
    GOODS_LIST((short)2, "goodsList");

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
        case 1: // SCOPE
          return SCOPE;
        case 2: // GOODS_LIST
          return GOODS_LIST;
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
  private static final int __SCOPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SCOPE, new FieldMetaData("scope", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_LIST, new FieldMetaData("goodsList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, CampaignBatchGoodsTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CampaignGoodsLimitTO.class, metaDataMap);
  }

  public CampaignGoodsLimitTO() {
  }

  public CampaignGoodsLimitTO(
    int scope,
    List<CampaignBatchGoodsTO> goodsList)
  {
    this();
    this.scope = scope;
    setScopeIsSet(true);
    this.goodsList = goodsList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignGoodsLimitTO(CampaignGoodsLimitTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.scope = other.scope;
    if (other.isSetGoodsList()) {
      List<CampaignBatchGoodsTO> _copy1 = new ArrayList<CampaignBatchGoodsTO>();
      for (CampaignBatchGoodsTO _other_element2 : other.goodsList) {
        _copy1.add(new CampaignBatchGoodsTO(_other_element2));
      }
      this.goodsList = _copy1;
    }
  }

  public CampaignGoodsLimitTO deepCopy() {
    return new CampaignGoodsLimitTO(this);
  }

  public void clear() {
    setScopeIsSet(false);
    this.scope = 0;
    this.goodsList = null;
  }

  public int getScope() {
    return this.scope;
  }

  public CampaignGoodsLimitTO setScope(int scope) {
    this.scope = scope;
    setScopeIsSet(true);
    return this;
  }

  public void unsetScope() {
    __isset_bit_vector.clear(__SCOPE_ISSET_ID);
  }

  /** Returns true if field scope is set (has been assigned a value) and false otherwise */
  public boolean isSetScope() {
    return __isset_bit_vector.get(__SCOPE_ISSET_ID);
  }

  public void setScopeIsSet(boolean value) {
    __isset_bit_vector.set(__SCOPE_ISSET_ID, value);
  }

  public int getGoodsListSize() {
    return (this.goodsList == null) ? 0 : this.goodsList.size();
  }

  public Iterator<CampaignBatchGoodsTO> getGoodsListIterator() {
    return (this.goodsList == null) ? null : this.goodsList.iterator();
  }

  public void addToGoodsList(CampaignBatchGoodsTO elem) {
    if (this.goodsList == null) {
      this.goodsList = new ArrayList<CampaignBatchGoodsTO>();
    }
    this.goodsList.add(elem);
  }

  public List<CampaignBatchGoodsTO> getGoodsList() {
    return this.goodsList;
  }

  public CampaignGoodsLimitTO setGoodsList(List<CampaignBatchGoodsTO> goodsList) {
    this.goodsList = goodsList;
    return this;
  }

  public void unsetGoodsList() {
    this.goodsList = null;
  }

  /** Returns true if field goodsList is set (has been assigned a value) and false otherwise */
  public boolean isSetGoodsList() {
    return this.goodsList != null;
  }

  public void setGoodsListIsSet(boolean value) {
    if (!value) {
      this.goodsList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SCOPE:
      if (value == null) {
        unsetScope();
      } else {
        setScope((Integer)value);
      }
      break;

    case GOODS_LIST:
      if (value == null) {
        unsetGoodsList();
      } else {
        setGoodsList((List<CampaignBatchGoodsTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SCOPE:
      return Integer.valueOf(getScope());

    case GOODS_LIST:
      return getGoodsList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SCOPE:
      return isSetScope();
    case GOODS_LIST:
      return isSetGoodsList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignGoodsLimitTO)
      return this.equals((CampaignGoodsLimitTO)that);
    return false;
  }

  public boolean equals(CampaignGoodsLimitTO that) {
    if (that == null)
      return false;

    boolean this_present_scope = true;
    boolean that_present_scope = true;
    if (this_present_scope || that_present_scope) {
      if (!(this_present_scope && that_present_scope))
        return false;
      if (this.scope != that.scope)
        return false;
    }

    boolean this_present_goodsList = true && this.isSetGoodsList();
    boolean that_present_goodsList = true && that.isSetGoodsList();
    if (this_present_goodsList || that_present_goodsList) {
      if (!(this_present_goodsList && that_present_goodsList))
        return false;
      if (!this.goodsList.equals(that.goodsList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CampaignGoodsLimitTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CampaignGoodsLimitTO typedOther = (CampaignGoodsLimitTO)other;

    lastComparison = Boolean.valueOf(isSetScope()).compareTo(typedOther.isSetScope());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScope()) {
      lastComparison = TBaseHelper.compareTo(this.scope, typedOther.scope);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodsList()).compareTo(typedOther.isSetGoodsList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodsList()) {
      lastComparison = TBaseHelper.compareTo(this.goodsList, typedOther.goodsList);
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
    StringBuilder sb = new StringBuilder("CampaignGoodsLimitTO(");
    boolean first = true;

    sb.append("scope:");
    sb.append(this.scope);
    first = false;
    if (!first) sb.append(", ");
    sb.append("goodsList:");
    if (this.goodsList == null) {
      sb.append("null");
    } else {
      sb.append(this.goodsList);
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

  private static class CampaignGoodsLimitTOStandardSchemeFactory implements SchemeFactory {
    public CampaignGoodsLimitTOStandardScheme getScheme() {
      return new CampaignGoodsLimitTOStandardScheme();
    }
  }

  private static class CampaignGoodsLimitTOStandardScheme extends StandardScheme<CampaignGoodsLimitTO> {

    public void read(TProtocol iprot, CampaignGoodsLimitTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCOPE
            if (schemeField.type == TType.I32) {
              struct.scope = iprot.readI32();
              struct.setScopeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.goodsList = new ArrayList<CampaignBatchGoodsTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  CampaignBatchGoodsTO _elem5;
                  _elem5 = new CampaignBatchGoodsTO();
                  _elem5.read(iprot);
                  struct.goodsList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setGoodsListIsSet(true);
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

    public void write(TProtocol oprot, CampaignGoodsLimitTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SCOPE_FIELD_DESC);
      oprot.writeI32(struct.scope);
      oprot.writeFieldEnd();
      if (struct.goodsList != null) {
        oprot.writeFieldBegin(GOODS_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.goodsList.size()));
        for (CampaignBatchGoodsTO _iter6 : struct.goodsList)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignGoodsLimitTOTupleSchemeFactory implements SchemeFactory {
    public CampaignGoodsLimitTOTupleScheme getScheme() {
      return new CampaignGoodsLimitTOTupleScheme();
    }
  }

  private static class CampaignGoodsLimitTOTupleScheme extends TupleScheme<CampaignGoodsLimitTO> {

    @Override
    public void write(TProtocol prot, CampaignGoodsLimitTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetScope()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetScope()) {
        oprot.writeI32(struct.scope);
      }
      if (struct.isSetGoodsList()) {
        oprot.writeI32(struct.goodsList.size());
        for (CampaignBatchGoodsTO _iter7 : struct.goodsList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, CampaignGoodsLimitTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.scope = iprot.readI32();
        struct.setScopeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.goodsList = new ArrayList<CampaignBatchGoodsTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            CampaignBatchGoodsTO _elem10;
            _elem10 = new CampaignBatchGoodsTO();
            _elem10.read(iprot);
            struct.goodsList.add(_elem10);
          }
        }
        struct.setGoodsListIsSet(true);
      }
    }
  }

}
