package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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

public class PriceLookUpSearchReq implements Serializable, Cloneable, TBase<PriceLookUpSearchReq, PriceLookUpSearchReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PriceLookUpSearchReq");

  private static final TField SCALE_TYPE_FIELD_DESC = new TField("scaleType", (byte)8, (short)1);
  private static final TField IDS_FIELD_DESC = new TField("ids", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PriceLookUpSearchReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PriceLookUpSearchReqTupleSchemeFactory());
  }

  public int scaleType;
  public List<Long> ids;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SCALE_TYPE((short)1, "scaleType"),
    IDS((short)2, "ids");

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
        case 1: // SCALE_TYPE
          return SCALE_TYPE;
        case 2: // IDS
          return IDS;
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
  private static final int __SCALETYPE_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SCALE_TYPE, new FieldMetaData("scaleType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IDS, new FieldMetaData("ids", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PriceLookUpSearchReq.class, metaDataMap);
  }

  public PriceLookUpSearchReq() {
  }

  public PriceLookUpSearchReq(
    int scaleType,
    List<Long> ids)
  {
    this();
    this.scaleType = scaleType;
    setScaleTypeIsSet(true);
    this.ids = ids;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PriceLookUpSearchReq(PriceLookUpSearchReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.scaleType = other.scaleType;
    if (other.isSetIds()) {
      List<Long> _copy1 = new ArrayList<Long>();
      for (Long _other_element2 : other.ids) {
        _copy1.add(_other_element2);
      }
      this.ids = _copy1;
    }
  }

  public PriceLookUpSearchReq deepCopy() {
    return new PriceLookUpSearchReq(this);
  }

  public void clear() {
    setScaleTypeIsSet(false);
    this.scaleType = 0;
    this.ids = null;
  }

  public int getScaleType() {
    return this.scaleType;
  }

  public PriceLookUpSearchReq setScaleType(int scaleType) {
    this.scaleType = scaleType;
    setScaleTypeIsSet(true);
    return this;
  }

  public void unsetScaleType() {
    __isset_bit_vector.clear(__SCALETYPE_ISSET_ID);
  }

  /** Returns true if field scaleType is set (has been assigned a value) and false otherwise */
  public boolean isSetScaleType() {
    return __isset_bit_vector.get(__SCALETYPE_ISSET_ID);
  }

  public void setScaleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SCALETYPE_ISSET_ID, value);
  }

  public int getIdsSize() {
    return (this.ids == null) ? 0 : this.ids.size();
  }

  public Iterator<Long> getIdsIterator() {
    return (this.ids == null) ? null : this.ids.iterator();
  }

  public void addToIds(long elem) {
    if (this.ids == null) {
      this.ids = new ArrayList<Long>();
    }
    this.ids.add(elem);
  }

  public List<Long> getIds() {
    return this.ids;
  }

  public PriceLookUpSearchReq setIds(List<Long> ids) {
    this.ids = ids;
    return this;
  }

  public void unsetIds() {
    this.ids = null;
  }

  /** Returns true if field ids is set (has been assigned a value) and false otherwise */
  public boolean isSetIds() {
    return this.ids != null;
  }

  public void setIdsIsSet(boolean value) {
    if (!value) {
      this.ids = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SCALE_TYPE:
      if (value == null) {
        unsetScaleType();
      } else {
        setScaleType((Integer)value);
      }
      break;

    case IDS:
      if (value == null) {
        unsetIds();
      } else {
        setIds((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SCALE_TYPE:
      return Integer.valueOf(getScaleType());

    case IDS:
      return getIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SCALE_TYPE:
      return isSetScaleType();
    case IDS:
      return isSetIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PriceLookUpSearchReq)
      return this.equals((PriceLookUpSearchReq)that);
    return false;
  }

  public boolean equals(PriceLookUpSearchReq that) {
    if (that == null)
      return false;

    boolean this_present_scaleType = true;
    boolean that_present_scaleType = true;
    if (this_present_scaleType || that_present_scaleType) {
      if (!(this_present_scaleType && that_present_scaleType))
        return false;
      if (this.scaleType != that.scaleType)
        return false;
    }

    boolean this_present_ids = true && this.isSetIds();
    boolean that_present_ids = true && that.isSetIds();
    if (this_present_ids || that_present_ids) {
      if (!(this_present_ids && that_present_ids))
        return false;
      if (!this.ids.equals(that.ids))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PriceLookUpSearchReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PriceLookUpSearchReq typedOther = (PriceLookUpSearchReq)other;

    lastComparison = Boolean.valueOf(isSetScaleType()).compareTo(typedOther.isSetScaleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScaleType()) {
      lastComparison = TBaseHelper.compareTo(this.scaleType, typedOther.scaleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIds()).compareTo(typedOther.isSetIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIds()) {
      lastComparison = TBaseHelper.compareTo(this.ids, typedOther.ids);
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
    StringBuilder sb = new StringBuilder("PriceLookUpSearchReq(");
    boolean first = true;

    sb.append("scaleType:");
    sb.append(this.scaleType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("ids:");
    if (this.ids == null) {
      sb.append("null");
    } else {
      sb.append(this.ids);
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

  private static class PriceLookUpSearchReqStandardSchemeFactory implements SchemeFactory {
    public PriceLookUpSearchReqStandardScheme getScheme() {
      return new PriceLookUpSearchReqStandardScheme();
    }
  }

  private static class PriceLookUpSearchReqStandardScheme extends StandardScheme<PriceLookUpSearchReq> {

    public void read(TProtocol iprot, PriceLookUpSearchReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SCALE_TYPE
            if (schemeField.type == TType.I32) {
              struct.scaleType = iprot.readI32();
              struct.setScaleTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // IDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.ids = new ArrayList<Long>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  long _elem5;
                  _elem5 = iprot.readI64();
                  struct.ids.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setIdsIsSet(true);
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

    public void write(TProtocol oprot, PriceLookUpSearchReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SCALE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.scaleType);
      oprot.writeFieldEnd();
      if (struct.ids != null) {
        oprot.writeFieldBegin(IDS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.ids.size()));
        for (Long _iter6 : struct.ids)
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

  private static class PriceLookUpSearchReqTupleSchemeFactory implements SchemeFactory {
    public PriceLookUpSearchReqTupleScheme getScheme() {
      return new PriceLookUpSearchReqTupleScheme();
    }
  }

  private static class PriceLookUpSearchReqTupleScheme extends TupleScheme<PriceLookUpSearchReq> {

    @Override
    public void write(TProtocol prot, PriceLookUpSearchReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetScaleType()) {
        optionals.set(0);
      }
      if (struct.isSetIds()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetScaleType()) {
        oprot.writeI32(struct.scaleType);
      }
      if (struct.isSetIds()) {
        oprot.writeI32(struct.ids.size());
        for (Long _iter7 : struct.ids)
        {
          oprot.writeI64(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PriceLookUpSearchReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.scaleType = iprot.readI32();
        struct.setScaleTypeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)10, iprot.readI32());
          struct.ids = new ArrayList<Long>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            long _elem10;
            _elem10 = iprot.readI64();
            struct.ids.add(_elem10);
          }
        }
        struct.setIdsIsSet(true);
      }
    }
  }

}
