package com.sankuai.sjst.rms.ls.instore.trade.client.model.vo;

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

public class CheckServedGoodsVO implements Serializable, Cloneable, TBase<CheckServedGoodsVO, CheckServedGoodsVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CheckServedGoodsVO");

  private static final TField SKU_NAMES_FIELD_DESC = new TField("skuNames", (byte)15, (short)1);
  private static final TField CAN_FORCE_CHECKOUT_FIELD_DESC = new TField("canForceCheckout", (byte)2, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CheckServedGoodsVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CheckServedGoodsVOTupleSchemeFactory());
  }

  public List<String> skuNames;
  public boolean canForceCheckout;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SKU_NAMES((short)1, "skuNames"),
    CAN_FORCE_CHECKOUT((short)2, "canForceCheckout");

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
        case 1: // SKU_NAMES
          return SKU_NAMES;
        case 2: // CAN_FORCE_CHECKOUT
          return CAN_FORCE_CHECKOUT;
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
  private static final int __CANFORCECHECKOUT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SKU_NAMES, new FieldMetaData("skuNames", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.CAN_FORCE_CHECKOUT, new FieldMetaData("canForceCheckout", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CheckServedGoodsVO.class, metaDataMap);
  }

  public CheckServedGoodsVO() {
  }

  public CheckServedGoodsVO(
    List<String> skuNames,
    boolean canForceCheckout)
  {
    this();
    this.skuNames = skuNames;
    this.canForceCheckout = canForceCheckout;
    setCanForceCheckoutIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CheckServedGoodsVO(CheckServedGoodsVO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetSkuNames()) {
      List<String> _copy1 = new ArrayList<String>();
      for (String _other_element2 : other.skuNames) {
        _copy1.add(_other_element2);
      }
      this.skuNames = _copy1;
    }
    this.canForceCheckout = other.canForceCheckout;
  }

  public CheckServedGoodsVO deepCopy() {
    return new CheckServedGoodsVO(this);
  }

  public void clear() {
    this.skuNames = null;
    setCanForceCheckoutIsSet(false);
    this.canForceCheckout = false;
  }

  public int getSkuNamesSize() {
    return (this.skuNames == null) ? 0 : this.skuNames.size();
  }

  public Iterator<String> getSkuNamesIterator() {
    return (this.skuNames == null) ? null : this.skuNames.iterator();
  }

  public void addToSkuNames(String elem) {
    if (this.skuNames == null) {
      this.skuNames = new ArrayList<String>();
    }
    this.skuNames.add(elem);
  }

  public List<String> getSkuNames() {
    return this.skuNames;
  }

  public CheckServedGoodsVO setSkuNames(List<String> skuNames) {
    this.skuNames = skuNames;
    return this;
  }

  public void unsetSkuNames() {
    this.skuNames = null;
  }

  /** Returns true if field skuNames is set (has been assigned a value) and false otherwise */
  public boolean isSetSkuNames() {
    return this.skuNames != null;
  }

  public void setSkuNamesIsSet(boolean value) {
    if (!value) {
      this.skuNames = null;
    }
  }

  public boolean isCanForceCheckout() {
    return this.canForceCheckout;
  }

  public CheckServedGoodsVO setCanForceCheckout(boolean canForceCheckout) {
    this.canForceCheckout = canForceCheckout;
    setCanForceCheckoutIsSet(true);
    return this;
  }

  public void unsetCanForceCheckout() {
    __isset_bit_vector.clear(__CANFORCECHECKOUT_ISSET_ID);
  }

  /** Returns true if field canForceCheckout is set (has been assigned a value) and false otherwise */
  public boolean isSetCanForceCheckout() {
    return __isset_bit_vector.get(__CANFORCECHECKOUT_ISSET_ID);
  }

  public void setCanForceCheckoutIsSet(boolean value) {
    __isset_bit_vector.set(__CANFORCECHECKOUT_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SKU_NAMES:
      if (value == null) {
        unsetSkuNames();
      } else {
        setSkuNames((List<String>)value);
      }
      break;

    case CAN_FORCE_CHECKOUT:
      if (value == null) {
        unsetCanForceCheckout();
      } else {
        setCanForceCheckout((Boolean)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SKU_NAMES:
      return getSkuNames();

    case CAN_FORCE_CHECKOUT:
      return Boolean.valueOf(isCanForceCheckout());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SKU_NAMES:
      return isSetSkuNames();
    case CAN_FORCE_CHECKOUT:
      return isSetCanForceCheckout();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CheckServedGoodsVO)
      return this.equals((CheckServedGoodsVO)that);
    return false;
  }

  public boolean equals(CheckServedGoodsVO that) {
    if (that == null)
      return false;

    boolean this_present_skuNames = true && this.isSetSkuNames();
    boolean that_present_skuNames = true && that.isSetSkuNames();
    if (this_present_skuNames || that_present_skuNames) {
      if (!(this_present_skuNames && that_present_skuNames))
        return false;
      if (!this.skuNames.equals(that.skuNames))
        return false;
    }

    boolean this_present_canForceCheckout = true;
    boolean that_present_canForceCheckout = true;
    if (this_present_canForceCheckout || that_present_canForceCheckout) {
      if (!(this_present_canForceCheckout && that_present_canForceCheckout))
        return false;
      if (this.canForceCheckout != that.canForceCheckout)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CheckServedGoodsVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CheckServedGoodsVO typedOther = (CheckServedGoodsVO)other;

    lastComparison = Boolean.valueOf(isSetSkuNames()).compareTo(typedOther.isSetSkuNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSkuNames()) {
      lastComparison = TBaseHelper.compareTo(this.skuNames, typedOther.skuNames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanForceCheckout()).compareTo(typedOther.isSetCanForceCheckout());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanForceCheckout()) {
      lastComparison = TBaseHelper.compareTo(this.canForceCheckout, typedOther.canForceCheckout);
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
    StringBuilder sb = new StringBuilder("CheckServedGoodsVO(");
    boolean first = true;

    sb.append("skuNames:");
    if (this.skuNames == null) {
      sb.append("null");
    } else {
      sb.append(this.skuNames);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("canForceCheckout:");
    sb.append(this.canForceCheckout);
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

  private static class CheckServedGoodsVOStandardSchemeFactory implements SchemeFactory {
    public CheckServedGoodsVOStandardScheme getScheme() {
      return new CheckServedGoodsVOStandardScheme();
    }
  }

  private static class CheckServedGoodsVOStandardScheme extends StandardScheme<CheckServedGoodsVO> {

    public void read(TProtocol iprot, CheckServedGoodsVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SKU_NAMES
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.skuNames = new ArrayList<String>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.readString();
                  struct.skuNames.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setSkuNamesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CAN_FORCE_CHECKOUT
            if (schemeField.type == TType.BOOL) {
              struct.canForceCheckout = iprot.readBool();
              struct.setCanForceCheckoutIsSet(true);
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

    public void write(TProtocol oprot, CheckServedGoodsVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.skuNames != null) {
        oprot.writeFieldBegin(SKU_NAMES_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)11, struct.skuNames.size()));
        for (String _iter6 : struct.skuNames)
        {
          oprot.writeString(_iter6);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(CAN_FORCE_CHECKOUT_FIELD_DESC);
      oprot.writeBool(struct.canForceCheckout);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CheckServedGoodsVOTupleSchemeFactory implements SchemeFactory {
    public CheckServedGoodsVOTupleScheme getScheme() {
      return new CheckServedGoodsVOTupleScheme();
    }
  }

  private static class CheckServedGoodsVOTupleScheme extends TupleScheme<CheckServedGoodsVO> {

    @Override
    public void write(TProtocol prot, CheckServedGoodsVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSkuNames()) {
        optionals.set(0);
      }
      if (struct.isSetCanForceCheckout()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetSkuNames()) {
        oprot.writeI32(struct.skuNames.size());
        for (String _iter7 : struct.skuNames)
        {
          oprot.writeString(_iter7);
        }
      }
      if (struct.isSetCanForceCheckout()) {
        oprot.writeBool(struct.canForceCheckout);
      }
    }

    @Override
    public void read(TProtocol prot, CheckServedGoodsVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList((byte)11, iprot.readI32());
          struct.skuNames = new ArrayList<String>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.readString();
            struct.skuNames.add(_elem10);
          }
        }
        struct.setSkuNamesIsSet(true);
      }
      if (incoming.get(1)) {
        struct.canForceCheckout = iprot.readBool();
        struct.setCanForceCheckoutIsSet(true);
      }
    }
  }

}
