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

public class PoiRegionLimitTO implements Serializable, Cloneable, TBase<PoiRegionLimitTO, PoiRegionLimitTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PoiRegionLimitTO");

  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
  private static final TField UNAVAILABLE_AREA_ID_LIST_FIELD_DESC = new TField("unavailableAreaIdList", (byte)15, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PoiRegionLimitTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PoiRegionLimitTOTupleSchemeFactory());
  }

  public int poiId;
  public List<Long> unavailableAreaIdList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    POI_ID((short)1, "poiId"),
    UNAVAILABLE_AREA_ID_LIST((short)2, "unavailableAreaIdList");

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
        case 1: // POI_ID
          return POI_ID;
        case 2: // UNAVAILABLE_AREA_ID_LIST
          return UNAVAILABLE_AREA_ID_LIST;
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
  private static final int __POIID_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.UNAVAILABLE_AREA_ID_LIST, new FieldMetaData("unavailableAreaIdList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PoiRegionLimitTO.class, metaDataMap);
  }

  public PoiRegionLimitTO() {
  }

  public PoiRegionLimitTO(
    int poiId,
    List<Long> unavailableAreaIdList)
  {
    this();
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.unavailableAreaIdList = unavailableAreaIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PoiRegionLimitTO(PoiRegionLimitTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    if (other.isSetUnavailableAreaIdList()) {
      List<Long> _copy1 = new ArrayList<Long>();
      for (Long _other_element2 : other.unavailableAreaIdList) {
        _copy1.add(_other_element2);
      }
      this.unavailableAreaIdList = _copy1;
    }
  }

  public PoiRegionLimitTO deepCopy() {
    return new PoiRegionLimitTO(this);
  }

  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    this.unavailableAreaIdList = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  public PoiRegionLimitTO setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  public int getUnavailableAreaIdListSize() {
    return (this.unavailableAreaIdList == null) ? 0 : this.unavailableAreaIdList.size();
  }

  public Iterator<Long> getUnavailableAreaIdListIterator() {
    return (this.unavailableAreaIdList == null) ? null : this.unavailableAreaIdList.iterator();
  }

  public void addToUnavailableAreaIdList(Long elem) {
    if (this.unavailableAreaIdList == null) {
      this.unavailableAreaIdList = new ArrayList<Long>();
    }
    this.unavailableAreaIdList.add(elem);
  }

  public List<Long> getUnavailableAreaIdList() {
    return this.unavailableAreaIdList;
  }

  public PoiRegionLimitTO setUnavailableAreaIdList(List<Long> unavailableAreaIdList) {
    this.unavailableAreaIdList = unavailableAreaIdList;
    return this;
  }

  public void unsetUnavailableAreaIdList() {
    this.unavailableAreaIdList = null;
  }

  /** Returns true if field unavailableAreaIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetUnavailableAreaIdList() {
    return this.unavailableAreaIdList != null;
  }

  public void setUnavailableAreaIdListIsSet(boolean value) {
    if (!value) {
      this.unavailableAreaIdList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case UNAVAILABLE_AREA_ID_LIST:
      if (value == null) {
        unsetUnavailableAreaIdList();
      } else {
        setUnavailableAreaIdList((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POI_ID:
      return Integer.valueOf(getPoiId());

    case UNAVAILABLE_AREA_ID_LIST:
      return getUnavailableAreaIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POI_ID:
      return isSetPoiId();
    case UNAVAILABLE_AREA_ID_LIST:
      return isSetUnavailableAreaIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PoiRegionLimitTO)
      return this.equals((PoiRegionLimitTO)that);
    return false;
  }

  public boolean equals(PoiRegionLimitTO that) {
    if (that == null)
      return false;

    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_unavailableAreaIdList = true && this.isSetUnavailableAreaIdList();
    boolean that_present_unavailableAreaIdList = true && that.isSetUnavailableAreaIdList();
    if (this_present_unavailableAreaIdList || that_present_unavailableAreaIdList) {
      if (!(this_present_unavailableAreaIdList && that_present_unavailableAreaIdList))
        return false;
      if (!this.unavailableAreaIdList.equals(that.unavailableAreaIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PoiRegionLimitTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PoiRegionLimitTO typedOther = (PoiRegionLimitTO)other;

    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnavailableAreaIdList()).compareTo(typedOther.isSetUnavailableAreaIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailableAreaIdList()) {
      lastComparison = TBaseHelper.compareTo(this.unavailableAreaIdList, typedOther.unavailableAreaIdList);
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
    StringBuilder sb = new StringBuilder("PoiRegionLimitTO(");
    boolean first = true;

    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("unavailableAreaIdList:");
    if (this.unavailableAreaIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.unavailableAreaIdList);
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

  private static class PoiRegionLimitTOStandardSchemeFactory implements SchemeFactory {
    public PoiRegionLimitTOStandardScheme getScheme() {
      return new PoiRegionLimitTOStandardScheme();
    }
  }

  private static class PoiRegionLimitTOStandardScheme extends StandardScheme<PoiRegionLimitTO> {

    public void read(TProtocol iprot, PoiRegionLimitTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POI_ID
            if (schemeField.type == TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // UNAVAILABLE_AREA_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.unavailableAreaIdList = new ArrayList<Long>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  Long _elem5;
                  _elem5 = iprot.readI64();
                  struct.unavailableAreaIdList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setUnavailableAreaIdListIsSet(true);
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

    public void write(TProtocol oprot, PoiRegionLimitTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      if (struct.unavailableAreaIdList != null) {
        oprot.writeFieldBegin(UNAVAILABLE_AREA_ID_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.unavailableAreaIdList.size()));
        for (Long _iter6 : struct.unavailableAreaIdList)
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

  private static class PoiRegionLimitTOTupleSchemeFactory implements SchemeFactory {
    public PoiRegionLimitTOTupleScheme getScheme() {
      return new PoiRegionLimitTOTupleScheme();
    }
  }

  private static class PoiRegionLimitTOTupleScheme extends TupleScheme<PoiRegionLimitTO> {

    @Override
    public void write(TProtocol prot, PoiRegionLimitTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPoiId()) {
        optionals.set(0);
      }
      if (struct.isSetUnavailableAreaIdList()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetUnavailableAreaIdList()) {
        oprot.writeI32(struct.unavailableAreaIdList.size());
        for (Long _iter7 : struct.unavailableAreaIdList)
        {
          oprot.writeI64(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PoiRegionLimitTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList _list8 = new TList((byte)10, iprot.readI32());
          struct.unavailableAreaIdList = new ArrayList<Long>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            Long _elem10;
            _elem10 = iprot.readI64();
            struct.unavailableAreaIdList.add(_elem10);
          }
        }
        struct.setUnavailableAreaIdListIsSet(true);
      }
    }
  }

}
