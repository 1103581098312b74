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

public class ThirdPayCheckResultVO implements Serializable, Cloneable, TBase<ThirdPayCheckResultVO, ThirdPayCheckResultVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("ThirdPayCheckResultVO");

  private static final TField ORDER_HAS_CHANGED_FIELD_DESC = new TField("orderHasChanged", (byte)8, (short)1);
  private static final TField PAY_LIST_FIELD_DESC = new TField("payList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ThirdPayCheckResultVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ThirdPayCheckResultVOTupleSchemeFactory());
  }

  public int orderHasChanged;
  public List<ThirdPayCheckResultItemVO> payList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ORDER_HAS_CHANGED((short)1, "orderHasChanged"),
    PAY_LIST((short)2, "payList");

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
        case 1: // ORDER_HAS_CHANGED
          return ORDER_HAS_CHANGED;
        case 2: // PAY_LIST
          return PAY_LIST;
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
  private static final int __ORDERHASCHANGED_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ORDER_HAS_CHANGED, new FieldMetaData("orderHasChanged", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PAY_LIST, new FieldMetaData("payList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, ThirdPayCheckResultItemVO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ThirdPayCheckResultVO.class, metaDataMap);
  }

  public ThirdPayCheckResultVO() {
  }

  public ThirdPayCheckResultVO(
    int orderHasChanged,
    List<ThirdPayCheckResultItemVO> payList)
  {
    this();
    this.orderHasChanged = orderHasChanged;
    setOrderHasChangedIsSet(true);
    this.payList = payList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ThirdPayCheckResultVO(ThirdPayCheckResultVO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderHasChanged = other.orderHasChanged;
    if (other.isSetPayList()) {
      List<ThirdPayCheckResultItemVO> _copy1 = new ArrayList<ThirdPayCheckResultItemVO>();
      for (ThirdPayCheckResultItemVO _other_element2 : other.payList) {
        _copy1.add(new ThirdPayCheckResultItemVO(_other_element2));
      }
      this.payList = _copy1;
    }
  }

  public ThirdPayCheckResultVO deepCopy() {
    return new ThirdPayCheckResultVO(this);
  }

  public void clear() {
    setOrderHasChangedIsSet(false);
    this.orderHasChanged = 0;
    this.payList = null;
  }

  public int getOrderHasChanged() {
    return this.orderHasChanged;
  }

  public ThirdPayCheckResultVO setOrderHasChanged(int orderHasChanged) {
    this.orderHasChanged = orderHasChanged;
    setOrderHasChangedIsSet(true);
    return this;
  }

  public void unsetOrderHasChanged() {
    __isset_bit_vector.clear(__ORDERHASCHANGED_ISSET_ID);
  }

  /** Returns true if field orderHasChanged is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderHasChanged() {
    return __isset_bit_vector.get(__ORDERHASCHANGED_ISSET_ID);
  }

  public void setOrderHasChangedIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERHASCHANGED_ISSET_ID, value);
  }

  public int getPayListSize() {
    return (this.payList == null) ? 0 : this.payList.size();
  }

  public Iterator<ThirdPayCheckResultItemVO> getPayListIterator() {
    return (this.payList == null) ? null : this.payList.iterator();
  }

  public void addToPayList(ThirdPayCheckResultItemVO elem) {
    if (this.payList == null) {
      this.payList = new ArrayList<ThirdPayCheckResultItemVO>();
    }
    this.payList.add(elem);
  }

  public List<ThirdPayCheckResultItemVO> getPayList() {
    return this.payList;
  }

  public ThirdPayCheckResultVO setPayList(List<ThirdPayCheckResultItemVO> payList) {
    this.payList = payList;
    return this;
  }

  public void unsetPayList() {
    this.payList = null;
  }

  /** Returns true if field payList is set (has been assigned a value) and false otherwise */
  public boolean isSetPayList() {
    return this.payList != null;
  }

  public void setPayListIsSet(boolean value) {
    if (!value) {
      this.payList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ORDER_HAS_CHANGED:
      if (value == null) {
        unsetOrderHasChanged();
      } else {
        setOrderHasChanged((Integer)value);
      }
      break;

    case PAY_LIST:
      if (value == null) {
        unsetPayList();
      } else {
        setPayList((List<ThirdPayCheckResultItemVO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ORDER_HAS_CHANGED:
      return Integer.valueOf(getOrderHasChanged());

    case PAY_LIST:
      return getPayList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ORDER_HAS_CHANGED:
      return isSetOrderHasChanged();
    case PAY_LIST:
      return isSetPayList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ThirdPayCheckResultVO)
      return this.equals((ThirdPayCheckResultVO)that);
    return false;
  }

  public boolean equals(ThirdPayCheckResultVO that) {
    if (that == null)
      return false;

    boolean this_present_orderHasChanged = true;
    boolean that_present_orderHasChanged = true;
    if (this_present_orderHasChanged || that_present_orderHasChanged) {
      if (!(this_present_orderHasChanged && that_present_orderHasChanged))
        return false;
      if (this.orderHasChanged != that.orderHasChanged)
        return false;
    }

    boolean this_present_payList = true && this.isSetPayList();
    boolean that_present_payList = true && that.isSetPayList();
    if (this_present_payList || that_present_payList) {
      if (!(this_present_payList && that_present_payList))
        return false;
      if (!this.payList.equals(that.payList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ThirdPayCheckResultVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ThirdPayCheckResultVO typedOther = (ThirdPayCheckResultVO)other;

    lastComparison = Boolean.valueOf(isSetOrderHasChanged()).compareTo(typedOther.isSetOrderHasChanged());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderHasChanged()) {
      lastComparison = TBaseHelper.compareTo(this.orderHasChanged, typedOther.orderHasChanged);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayList()).compareTo(typedOther.isSetPayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayList()) {
      lastComparison = TBaseHelper.compareTo(this.payList, typedOther.payList);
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
    StringBuilder sb = new StringBuilder("ThirdPayCheckResultVO(");
    boolean first = true;

    sb.append("orderHasChanged:");
    sb.append(this.orderHasChanged);
    first = false;
    if (!first) sb.append(", ");
    sb.append("payList:");
    if (this.payList == null) {
      sb.append("null");
    } else {
      sb.append(this.payList);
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

  private static class ThirdPayCheckResultVOStandardSchemeFactory implements SchemeFactory {
    public ThirdPayCheckResultVOStandardScheme getScheme() {
      return new ThirdPayCheckResultVOStandardScheme();
    }
  }

  private static class ThirdPayCheckResultVOStandardScheme extends StandardScheme<ThirdPayCheckResultVO> {

    public void read(TProtocol iprot, ThirdPayCheckResultVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_HAS_CHANGED
            if (schemeField.type == TType.I32) {
              struct.orderHasChanged = iprot.readI32();
              struct.setOrderHasChangedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PAY_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.payList = new ArrayList<ThirdPayCheckResultItemVO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  ThirdPayCheckResultItemVO _elem5;
                  _elem5 = new ThirdPayCheckResultItemVO();
                  _elem5.read(iprot);
                  struct.payList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setPayListIsSet(true);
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

    public void write(TProtocol oprot, ThirdPayCheckResultVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ORDER_HAS_CHANGED_FIELD_DESC);
      oprot.writeI32(struct.orderHasChanged);
      oprot.writeFieldEnd();
      if (struct.payList != null) {
        oprot.writeFieldBegin(PAY_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.payList.size()));
        for (ThirdPayCheckResultItemVO _iter6 : struct.payList)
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

  private static class ThirdPayCheckResultVOTupleSchemeFactory implements SchemeFactory {
    public ThirdPayCheckResultVOTupleScheme getScheme() {
      return new ThirdPayCheckResultVOTupleScheme();
    }
  }

  private static class ThirdPayCheckResultVOTupleScheme extends TupleScheme<ThirdPayCheckResultVO> {

    @Override
    public void write(TProtocol prot, ThirdPayCheckResultVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOrderHasChanged()) {
        optionals.set(0);
      }
      if (struct.isSetPayList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOrderHasChanged()) {
        oprot.writeI32(struct.orderHasChanged);
      }
      if (struct.isSetPayList()) {
        oprot.writeI32(struct.payList.size());
        for (ThirdPayCheckResultItemVO _iter7 : struct.payList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, ThirdPayCheckResultVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.orderHasChanged = iprot.readI32();
        struct.setOrderHasChangedIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.payList = new ArrayList<ThirdPayCheckResultItemVO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            ThirdPayCheckResultItemVO _elem10;
            _elem10 = new ThirdPayCheckResultItemVO();
            _elem10.read(iprot);
            struct.payList.add(_elem10);
          }
        }
        struct.setPayListIsSet(true);
      }
    }
  }

}
