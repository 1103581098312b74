package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

import java.io.Serializable;
import org.apache.thrift.meta_data.StructMetaData;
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

public class GoodsFullSpecialElementRuleTO implements Serializable, Cloneable, TBase<GoodsFullSpecialElementRuleTO, GoodsFullSpecialElementRuleTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("GoodsFullSpecialElementRuleTO");

  private static final TField THRESHOLD_FIELD_DESC = new TField("threshold", (byte)8, (short)1);
  private static final TField GOODS_LIST_FIELD_DESC = new TField("goodsList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GoodsFullSpecialElementRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GoodsFullSpecialElementRuleTOTupleSchemeFactory());
  }

  public int threshold;
  public List<GoodsSpecialElementRuleTO> goodsList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    THRESHOLD((short)1, "threshold"),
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
        case 1: // THRESHOLD
          return THRESHOLD;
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
  private static final int __THRESHOLD_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.THRESHOLD, new FieldMetaData("threshold", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GOODS_LIST, new FieldMetaData("goodsList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, GoodsSpecialElementRuleTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GoodsFullSpecialElementRuleTO.class, metaDataMap);
  }

  public GoodsFullSpecialElementRuleTO() {
  }

  public GoodsFullSpecialElementRuleTO(
    int threshold,
    List<GoodsSpecialElementRuleTO> goodsList)
  {
    this();
    this.threshold = threshold;
    setThresholdIsSet(true);
    this.goodsList = goodsList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GoodsFullSpecialElementRuleTO(GoodsFullSpecialElementRuleTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.threshold = other.threshold;
    if (other.isSetGoodsList()) {
      List<GoodsSpecialElementRuleTO> _copy1 = new ArrayList<GoodsSpecialElementRuleTO>();
      for (GoodsSpecialElementRuleTO _other_element2 : other.goodsList) {
        _copy1.add(new GoodsSpecialElementRuleTO(_other_element2));
      }
      this.goodsList = _copy1;
    }
  }

  public GoodsFullSpecialElementRuleTO deepCopy() {
    return new GoodsFullSpecialElementRuleTO(this);
  }

  public void clear() {
    setThresholdIsSet(false);
    this.threshold = 0;
    this.goodsList = null;
  }

  public int getThreshold() {
    return this.threshold;
  }

  public GoodsFullSpecialElementRuleTO setThreshold(int threshold) {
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

  public int getGoodsListSize() {
    return (this.goodsList == null) ? 0 : this.goodsList.size();
  }

  public Iterator<GoodsSpecialElementRuleTO> getGoodsListIterator() {
    return (this.goodsList == null) ? null : this.goodsList.iterator();
  }

  public void addToGoodsList(GoodsSpecialElementRuleTO elem) {
    if (this.goodsList == null) {
      this.goodsList = new ArrayList<GoodsSpecialElementRuleTO>();
    }
    this.goodsList.add(elem);
  }

  public List<GoodsSpecialElementRuleTO> getGoodsList() {
    return this.goodsList;
  }

  public GoodsFullSpecialElementRuleTO setGoodsList(List<GoodsSpecialElementRuleTO> goodsList) {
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
    case THRESHOLD:
      if (value == null) {
        unsetThreshold();
      } else {
        setThreshold((Integer)value);
      }
      break;

    case GOODS_LIST:
      if (value == null) {
        unsetGoodsList();
      } else {
        setGoodsList((List<GoodsSpecialElementRuleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case THRESHOLD:
      return Integer.valueOf(getThreshold());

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
    case THRESHOLD:
      return isSetThreshold();
    case GOODS_LIST:
      return isSetGoodsList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GoodsFullSpecialElementRuleTO)
      return this.equals((GoodsFullSpecialElementRuleTO)that);
    return false;
  }

  public boolean equals(GoodsFullSpecialElementRuleTO that) {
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

  public int compareTo(GoodsFullSpecialElementRuleTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    GoodsFullSpecialElementRuleTO typedOther = (GoodsFullSpecialElementRuleTO)other;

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
    StringBuilder sb = new StringBuilder("GoodsFullSpecialElementRuleTO(");
    boolean first = true;

    sb.append("threshold:");
    sb.append(this.threshold);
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

  private static class GoodsFullSpecialElementRuleTOStandardSchemeFactory implements SchemeFactory {
    public GoodsFullSpecialElementRuleTOStandardScheme getScheme() {
      return new GoodsFullSpecialElementRuleTOStandardScheme();
    }
  }

  private static class GoodsFullSpecialElementRuleTOStandardScheme extends StandardScheme<GoodsFullSpecialElementRuleTO> {

    public void read(TProtocol iprot, GoodsFullSpecialElementRuleTO struct) throws TException {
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
          case 2: // GOODS_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.goodsList = new ArrayList<GoodsSpecialElementRuleTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  GoodsSpecialElementRuleTO _elem5;
                  _elem5 = new GoodsSpecialElementRuleTO();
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

    public void write(TProtocol oprot, GoodsFullSpecialElementRuleTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(THRESHOLD_FIELD_DESC);
      oprot.writeI32(struct.threshold);
      oprot.writeFieldEnd();
      if (struct.goodsList != null) {
        oprot.writeFieldBegin(GOODS_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.goodsList.size()));
        for (GoodsSpecialElementRuleTO _iter6 : struct.goodsList)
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

  private static class GoodsFullSpecialElementRuleTOTupleSchemeFactory implements SchemeFactory {
    public GoodsFullSpecialElementRuleTOTupleScheme getScheme() {
      return new GoodsFullSpecialElementRuleTOTupleScheme();
    }
  }

  private static class GoodsFullSpecialElementRuleTOTupleScheme extends TupleScheme<GoodsFullSpecialElementRuleTO> {

    @Override
    public void write(TProtocol prot, GoodsFullSpecialElementRuleTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetThreshold()) {
        optionals.set(0);
      }
      if (struct.isSetGoodsList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetThreshold()) {
        oprot.writeI32(struct.threshold);
      }
      if (struct.isSetGoodsList()) {
        oprot.writeI32(struct.goodsList.size());
        for (GoodsSpecialElementRuleTO _iter7 : struct.goodsList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, GoodsFullSpecialElementRuleTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.threshold = iprot.readI32();
        struct.setThresholdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.goodsList = new ArrayList<GoodsSpecialElementRuleTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            GoodsSpecialElementRuleTO _elem10;
            _elem10 = new GoodsSpecialElementRuleTO();
            _elem10.read(iprot);
            struct.goodsList.add(_elem10);
          }
        }
        struct.setGoodsListIsSet(true);
      }
    }
  }

}
