package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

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

public class PayPreCheckParamTO implements Serializable, Cloneable, TBase<PayPreCheckParamTO, PayPreCheckParamTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PayPreCheckParamTO");

  private static final TField PAY_METHOD_ID_FIELD_DESC = new TField("payMethodId", (byte)8, (short)1);
  private static final TField CONFIRMED_ITEMS_FIELD_DESC = new TField("confirmedItems", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PayPreCheckParamTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PayPreCheckParamTOTupleSchemeFactory());
  }

  public int payMethodId;
  public List<Integer> confirmedItems;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PAY_METHOD_ID((short)1, "payMethodId"),
    CONFIRMED_ITEMS((short)2, "confirmedItems");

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
        case 1: // PAY_METHOD_ID
          return PAY_METHOD_ID;
        case 2: // CONFIRMED_ITEMS
          return CONFIRMED_ITEMS;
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
  private static final int __PAYMETHODID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PAY_METHOD_ID, new FieldMetaData("payMethodId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONFIRMED_ITEMS, new FieldMetaData("confirmedItems", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I32))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PayPreCheckParamTO.class, metaDataMap);
  }

  public PayPreCheckParamTO() {
  }

  public PayPreCheckParamTO(
    int payMethodId,
    List<Integer> confirmedItems)
  {
    this();
    this.payMethodId = payMethodId;
    setPayMethodIdIsSet(true);
    this.confirmedItems = confirmedItems;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayPreCheckParamTO(PayPreCheckParamTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.payMethodId = other.payMethodId;
    if (other.isSetConfirmedItems()) {
      List<Integer> _copy1 = new ArrayList<Integer>();
      for (Integer _other_element2 : other.confirmedItems) {
        _copy1.add(_other_element2);
      }
      this.confirmedItems = _copy1;
    }
  }

  public PayPreCheckParamTO deepCopy() {
    return new PayPreCheckParamTO(this);
  }

  public void clear() {
    setPayMethodIdIsSet(false);
    this.payMethodId = 0;
    this.confirmedItems = null;
  }

  public int getPayMethodId() {
    return this.payMethodId;
  }

  public PayPreCheckParamTO setPayMethodId(int payMethodId) {
    this.payMethodId = payMethodId;
    setPayMethodIdIsSet(true);
    return this;
  }

  public void unsetPayMethodId() {
    __isset_bit_vector.clear(__PAYMETHODID_ISSET_ID);
  }

  /** Returns true if field payMethodId is set (has been assigned a value) and false otherwise */
  public boolean isSetPayMethodId() {
    return __isset_bit_vector.get(__PAYMETHODID_ISSET_ID);
  }

  public void setPayMethodIdIsSet(boolean value) {
    __isset_bit_vector.set(__PAYMETHODID_ISSET_ID, value);
  }

  public int getConfirmedItemsSize() {
    return (this.confirmedItems == null) ? 0 : this.confirmedItems.size();
  }

  public Iterator<Integer> getConfirmedItemsIterator() {
    return (this.confirmedItems == null) ? null : this.confirmedItems.iterator();
  }

  public void addToConfirmedItems(int elem) {
    if (this.confirmedItems == null) {
      this.confirmedItems = new ArrayList<Integer>();
    }
    this.confirmedItems.add(elem);
  }

  public List<Integer> getConfirmedItems() {
    return this.confirmedItems;
  }

  public PayPreCheckParamTO setConfirmedItems(List<Integer> confirmedItems) {
    this.confirmedItems = confirmedItems;
    return this;
  }

  public void unsetConfirmedItems() {
    this.confirmedItems = null;
  }

  /** Returns true if field confirmedItems is set (has been assigned a value) and false otherwise */
  public boolean isSetConfirmedItems() {
    return this.confirmedItems != null;
  }

  public void setConfirmedItemsIsSet(boolean value) {
    if (!value) {
      this.confirmedItems = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PAY_METHOD_ID:
      if (value == null) {
        unsetPayMethodId();
      } else {
        setPayMethodId((Integer)value);
      }
      break;

    case CONFIRMED_ITEMS:
      if (value == null) {
        unsetConfirmedItems();
      } else {
        setConfirmedItems((List<Integer>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PAY_METHOD_ID:
      return Integer.valueOf(getPayMethodId());

    case CONFIRMED_ITEMS:
      return getConfirmedItems();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PAY_METHOD_ID:
      return isSetPayMethodId();
    case CONFIRMED_ITEMS:
      return isSetConfirmedItems();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayPreCheckParamTO)
      return this.equals((PayPreCheckParamTO)that);
    return false;
  }

  public boolean equals(PayPreCheckParamTO that) {
    if (that == null)
      return false;

    boolean this_present_payMethodId = true;
    boolean that_present_payMethodId = true;
    if (this_present_payMethodId || that_present_payMethodId) {
      if (!(this_present_payMethodId && that_present_payMethodId))
        return false;
      if (this.payMethodId != that.payMethodId)
        return false;
    }

    boolean this_present_confirmedItems = true && this.isSetConfirmedItems();
    boolean that_present_confirmedItems = true && that.isSetConfirmedItems();
    if (this_present_confirmedItems || that_present_confirmedItems) {
      if (!(this_present_confirmedItems && that_present_confirmedItems))
        return false;
      if (!this.confirmedItems.equals(that.confirmedItems))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PayPreCheckParamTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PayPreCheckParamTO typedOther = (PayPreCheckParamTO)other;

    lastComparison = Boolean.valueOf(isSetPayMethodId()).compareTo(typedOther.isSetPayMethodId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayMethodId()) {
      lastComparison = TBaseHelper.compareTo(this.payMethodId, typedOther.payMethodId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfirmedItems()).compareTo(typedOther.isSetConfirmedItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfirmedItems()) {
      lastComparison = TBaseHelper.compareTo(this.confirmedItems, typedOther.confirmedItems);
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
    StringBuilder sb = new StringBuilder("PayPreCheckParamTO(");
    boolean first = true;

    sb.append("payMethodId:");
    sb.append(this.payMethodId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("confirmedItems:");
    if (this.confirmedItems == null) {
      sb.append("null");
    } else {
      sb.append(this.confirmedItems);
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

  private static class PayPreCheckParamTOStandardSchemeFactory implements SchemeFactory {
    public PayPreCheckParamTOStandardScheme getScheme() {
      return new PayPreCheckParamTOStandardScheme();
    }
  }

  private static class PayPreCheckParamTOStandardScheme extends StandardScheme<PayPreCheckParamTO> {

    public void read(TProtocol iprot, PayPreCheckParamTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PAY_METHOD_ID
            if (schemeField.type == TType.I32) {
              struct.payMethodId = iprot.readI32();
              struct.setPayMethodIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONFIRMED_ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.confirmedItems = new ArrayList<Integer>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  int _elem5;
                  _elem5 = iprot.readI32();
                  struct.confirmedItems.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setConfirmedItemsIsSet(true);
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

    public void write(TProtocol oprot, PayPreCheckParamTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(PAY_METHOD_ID_FIELD_DESC);
      oprot.writeI32(struct.payMethodId);
      oprot.writeFieldEnd();
      if (struct.confirmedItems != null) {
        oprot.writeFieldBegin(CONFIRMED_ITEMS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)8, struct.confirmedItems.size()));
        for (Integer _iter6 : struct.confirmedItems)
        {
          oprot.writeI32(_iter6);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PayPreCheckParamTOTupleSchemeFactory implements SchemeFactory {
    public PayPreCheckParamTOTupleScheme getScheme() {
      return new PayPreCheckParamTOTupleScheme();
    }
  }

  private static class PayPreCheckParamTOTupleScheme extends TupleScheme<PayPreCheckParamTO> {

    @Override
    public void write(TProtocol prot, PayPreCheckParamTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPayMethodId()) {
        optionals.set(0);
      }
      if (struct.isSetConfirmedItems()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPayMethodId()) {
        oprot.writeI32(struct.payMethodId);
      }
      if (struct.isSetConfirmedItems()) {
        oprot.writeI32(struct.confirmedItems.size());
        for (Integer _iter7 : struct.confirmedItems)
        {
          oprot.writeI32(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PayPreCheckParamTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.payMethodId = iprot.readI32();
        struct.setPayMethodIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)8, iprot.readI32());
          struct.confirmedItems = new ArrayList<Integer>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            int _elem10;
            _elem10 = iprot.readI32();
            struct.confirmedItems.add(_elem10);
          }
        }
        struct.setConfirmedItemsIsSet(true);
      }
    }
  }

}
