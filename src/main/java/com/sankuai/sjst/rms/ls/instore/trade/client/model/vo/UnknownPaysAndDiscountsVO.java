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

public class UnknownPaysAndDiscountsVO implements Serializable, Cloneable, TBase<UnknownPaysAndDiscountsVO, UnknownPaysAndDiscountsVO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("UnknownPaysAndDiscountsVO");

  private static final TField UNKNOWN_PAY_LIST_FIELD_DESC = new TField("unknownPayList", (byte)15, (short)1);
  private static final TField UNKNOWN_DISCOUNT_LIST_FIELD_DESC = new TField("unknownDiscountList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UnknownPaysAndDiscountsVOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UnknownPaysAndDiscountsVOTupleSchemeFactory());
  }

  public List<UnknownPay> unknownPayList;
  public List<UnknownDiscount> unknownDiscountList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    UNKNOWN_PAY_LIST((short)1, "unknownPayList"),
    UNKNOWN_DISCOUNT_LIST((short)2, "unknownDiscountList");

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
        case 1: // UNKNOWN_PAY_LIST
          return UNKNOWN_PAY_LIST;
        case 2: // UNKNOWN_DISCOUNT_LIST
          return UNKNOWN_DISCOUNT_LIST;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.UNKNOWN_PAY_LIST, new FieldMetaData("unknownPayList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, UnknownPay.class))));
    tmpMap.put(_Fields.UNKNOWN_DISCOUNT_LIST, new FieldMetaData("unknownDiscountList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, UnknownDiscount.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UnknownPaysAndDiscountsVO.class, metaDataMap);
  }

  public UnknownPaysAndDiscountsVO() {
  }

  public UnknownPaysAndDiscountsVO(
    List<UnknownPay> unknownPayList,
    List<UnknownDiscount> unknownDiscountList)
  {
    this();
    this.unknownPayList = unknownPayList;
    this.unknownDiscountList = unknownDiscountList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UnknownPaysAndDiscountsVO(UnknownPaysAndDiscountsVO other) {
    if (other.isSetUnknownPayList()) {
      List<UnknownPay> _copy1 = new ArrayList<UnknownPay>();
      for (UnknownPay _other_element2 : other.unknownPayList) {
        _copy1.add(new UnknownPay(_other_element2));
      }
      this.unknownPayList = _copy1;
    }
    if (other.isSetUnknownDiscountList()) {
      List<UnknownDiscount> _copy3 = new ArrayList<UnknownDiscount>();
      for (UnknownDiscount _other_element4 : other.unknownDiscountList) {
        _copy3.add(new UnknownDiscount(_other_element4));
      }
      this.unknownDiscountList = _copy3;
    }
  }

  public UnknownPaysAndDiscountsVO deepCopy() {
    return new UnknownPaysAndDiscountsVO(this);
  }

  public void clear() {
    this.unknownPayList = null;
    this.unknownDiscountList = null;
  }

  public int getUnknownPayListSize() {
    return (this.unknownPayList == null) ? 0 : this.unknownPayList.size();
  }

  public Iterator<UnknownPay> getUnknownPayListIterator() {
    return (this.unknownPayList == null) ? null : this.unknownPayList.iterator();
  }

  public void addToUnknownPayList(UnknownPay elem) {
    if (this.unknownPayList == null) {
      this.unknownPayList = new ArrayList<UnknownPay>();
    }
    this.unknownPayList.add(elem);
  }

  public List<UnknownPay> getUnknownPayList() {
    return this.unknownPayList;
  }

  public UnknownPaysAndDiscountsVO setUnknownPayList(List<UnknownPay> unknownPayList) {
    this.unknownPayList = unknownPayList;
    return this;
  }

  public void unsetUnknownPayList() {
    this.unknownPayList = null;
  }

  /** Returns true if field unknownPayList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnknownPayList() {
    return this.unknownPayList != null;
  }

  public void setUnknownPayListIsSet(boolean value) {
    if (!value) {
      this.unknownPayList = null;
    }
  }

  public int getUnknownDiscountListSize() {
    return (this.unknownDiscountList == null) ? 0 : this.unknownDiscountList.size();
  }

  public Iterator<UnknownDiscount> getUnknownDiscountListIterator() {
    return (this.unknownDiscountList == null) ? null : this.unknownDiscountList.iterator();
  }

  public void addToUnknownDiscountList(UnknownDiscount elem) {
    if (this.unknownDiscountList == null) {
      this.unknownDiscountList = new ArrayList<UnknownDiscount>();
    }
    this.unknownDiscountList.add(elem);
  }

  public List<UnknownDiscount> getUnknownDiscountList() {
    return this.unknownDiscountList;
  }

  public UnknownPaysAndDiscountsVO setUnknownDiscountList(List<UnknownDiscount> unknownDiscountList) {
    this.unknownDiscountList = unknownDiscountList;
    return this;
  }

  public void unsetUnknownDiscountList() {
    this.unknownDiscountList = null;
  }

  /** Returns true if field unknownDiscountList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnknownDiscountList() {
    return this.unknownDiscountList != null;
  }

  public void setUnknownDiscountListIsSet(boolean value) {
    if (!value) {
      this.unknownDiscountList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case UNKNOWN_PAY_LIST:
      if (value == null) {
        unsetUnknownPayList();
      } else {
        setUnknownPayList((List<UnknownPay>)value);
      }
      break;

    case UNKNOWN_DISCOUNT_LIST:
      if (value == null) {
        unsetUnknownDiscountList();
      } else {
        setUnknownDiscountList((List<UnknownDiscount>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case UNKNOWN_PAY_LIST:
      return getUnknownPayList();

    case UNKNOWN_DISCOUNT_LIST:
      return getUnknownDiscountList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UNKNOWN_PAY_LIST:
      return isSetUnknownPayList();
    case UNKNOWN_DISCOUNT_LIST:
      return isSetUnknownDiscountList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UnknownPaysAndDiscountsVO)
      return this.equals((UnknownPaysAndDiscountsVO)that);
    return false;
  }

  public boolean equals(UnknownPaysAndDiscountsVO that) {
    if (that == null)
      return false;

    boolean this_present_unknownPayList = true && this.isSetUnknownPayList();
    boolean that_present_unknownPayList = true && that.isSetUnknownPayList();
    if (this_present_unknownPayList || that_present_unknownPayList) {
      if (!(this_present_unknownPayList && that_present_unknownPayList))
        return false;
      if (!this.unknownPayList.equals(that.unknownPayList))
        return false;
    }

    boolean this_present_unknownDiscountList = true && this.isSetUnknownDiscountList();
    boolean that_present_unknownDiscountList = true && that.isSetUnknownDiscountList();
    if (this_present_unknownDiscountList || that_present_unknownDiscountList) {
      if (!(this_present_unknownDiscountList && that_present_unknownDiscountList))
        return false;
      if (!this.unknownDiscountList.equals(that.unknownDiscountList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(UnknownPaysAndDiscountsVO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    UnknownPaysAndDiscountsVO typedOther = (UnknownPaysAndDiscountsVO)other;

    lastComparison = Boolean.valueOf(isSetUnknownPayList()).compareTo(typedOther.isSetUnknownPayList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnknownPayList()) {
      lastComparison = TBaseHelper.compareTo(this.unknownPayList, typedOther.unknownPayList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnknownDiscountList()).compareTo(typedOther.isSetUnknownDiscountList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnknownDiscountList()) {
      lastComparison = TBaseHelper.compareTo(this.unknownDiscountList, typedOther.unknownDiscountList);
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
    StringBuilder sb = new StringBuilder("UnknownPaysAndDiscountsVO(");
    boolean first = true;

    sb.append("unknownPayList:");
    if (this.unknownPayList == null) {
      sb.append("null");
    } else {
      sb.append(this.unknownPayList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("unknownDiscountList:");
    if (this.unknownDiscountList == null) {
      sb.append("null");
    } else {
      sb.append(this.unknownDiscountList);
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
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class UnknownPaysAndDiscountsVOStandardSchemeFactory implements SchemeFactory {
    public UnknownPaysAndDiscountsVOStandardScheme getScheme() {
      return new UnknownPaysAndDiscountsVOStandardScheme();
    }
  }

  private static class UnknownPaysAndDiscountsVOStandardScheme extends StandardScheme<UnknownPaysAndDiscountsVO> {

    public void read(TProtocol iprot, UnknownPaysAndDiscountsVO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UNKNOWN_PAY_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list5 = iprot.readListBegin();
                struct.unknownPayList = new ArrayList<UnknownPay>(_list5.size);
                for (int _i6 = 0; _i6 < _list5.size; ++_i6)
                {
                  UnknownPay _elem7;
                  _elem7 = new UnknownPay();
                  _elem7.read(iprot);
                  struct.unknownPayList.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setUnknownPayListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UNKNOWN_DISCOUNT_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list8 = iprot.readListBegin();
                struct.unknownDiscountList = new ArrayList<UnknownDiscount>(_list8.size);
                for (int _i9 = 0; _i9 < _list8.size; ++_i9)
                {
                  UnknownDiscount _elem10;
                  _elem10 = new UnknownDiscount();
                  _elem10.read(iprot);
                  struct.unknownDiscountList.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setUnknownDiscountListIsSet(true);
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

    public void write(TProtocol oprot, UnknownPaysAndDiscountsVO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.unknownPayList != null) {
        oprot.writeFieldBegin(UNKNOWN_PAY_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.unknownPayList.size()));
        for (UnknownPay _iter11 : struct.unknownPayList)
        {
          _iter11.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.unknownDiscountList != null) {
        oprot.writeFieldBegin(UNKNOWN_DISCOUNT_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.unknownDiscountList.size()));
        for (UnknownDiscount _iter12 : struct.unknownDiscountList)
        {
          _iter12.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class UnknownPaysAndDiscountsVOTupleSchemeFactory implements SchemeFactory {
    public UnknownPaysAndDiscountsVOTupleScheme getScheme() {
      return new UnknownPaysAndDiscountsVOTupleScheme();
    }
  }

  private static class UnknownPaysAndDiscountsVOTupleScheme extends TupleScheme<UnknownPaysAndDiscountsVO> {

    @Override
    public void write(TProtocol prot, UnknownPaysAndDiscountsVO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetUnknownPayList()) {
        optionals.set(0);
      }
      if (struct.isSetUnknownDiscountList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetUnknownPayList()) {
        oprot.writeI32(struct.unknownPayList.size());
        for (UnknownPay _iter13 : struct.unknownPayList)
        {
          _iter13.write(oprot);
        }
      }
      if (struct.isSetUnknownDiscountList()) {
        oprot.writeI32(struct.unknownDiscountList.size());
        for (UnknownDiscount _iter14 : struct.unknownDiscountList)
        {
          _iter14.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, UnknownPaysAndDiscountsVO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        {
          TList _list15 = new TList((byte)12, iprot.readI32());
          struct.unknownPayList = new ArrayList<UnknownPay>(_list15.size);
          for (int _i16 = 0; _i16 < _list15.size; ++_i16)
          {
            UnknownPay _elem17;
            _elem17 = new UnknownPay();
            _elem17.read(iprot);
            struct.unknownPayList.add(_elem17);
          }
        }
        struct.setUnknownPayListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list18 = new TList((byte)12, iprot.readI32());
          struct.unknownDiscountList = new ArrayList<UnknownDiscount>(_list18.size);
          for (int _i19 = 0; _i19 < _list18.size; ++_i19)
          {
            UnknownDiscount _elem20;
            _elem20 = new UnknownDiscount();
            _elem20.read(iprot);
            struct.unknownDiscountList.add(_elem20);
          }
        }
        struct.setUnknownDiscountListIsSet(true);
      }
    }
  }

}
