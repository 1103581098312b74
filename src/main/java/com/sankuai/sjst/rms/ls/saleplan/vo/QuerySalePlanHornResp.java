package com.sankuai.sjst.rms.ls.saleplan.vo;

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

public class QuerySalePlanHornResp implements Serializable, Cloneable, TBase<QuerySalePlanHornResp, QuerySalePlanHornResp._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("QuerySalePlanHornResp");

  private static final TField HORN_LIST_FIELD_DESC = new TField("hornList", (byte)15, (short)1);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new QuerySalePlanHornRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new QuerySalePlanHornRespTupleSchemeFactory());
  }

  public List<SalePlanHorn> hornList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    HORN_LIST((short)1, "hornList");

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
        case 1: // HORN_LIST
          return HORN_LIST;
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
    tmpMap.put(_Fields.HORN_LIST, new FieldMetaData("hornList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, SalePlanHorn.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(QuerySalePlanHornResp.class, metaDataMap);
  }

  public QuerySalePlanHornResp() {
  }

  public QuerySalePlanHornResp(
    List<SalePlanHorn> hornList)
  {
    this();
    this.hornList = hornList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public QuerySalePlanHornResp(QuerySalePlanHornResp other) {
    if (other.isSetHornList()) {
      List<SalePlanHorn> _copy1 = new ArrayList<SalePlanHorn>();
      for (SalePlanHorn _other_element2 : other.hornList) {
        _copy1.add(new SalePlanHorn(_other_element2));
      }
      this.hornList = _copy1;
    }
  }

  public QuerySalePlanHornResp deepCopy() {
    return new QuerySalePlanHornResp(this);
  }

  public void clear() {
    this.hornList = null;
  }

  public int getHornListSize() {
    return (this.hornList == null) ? 0 : this.hornList.size();
  }

  public Iterator<SalePlanHorn> getHornListIterator() {
    return (this.hornList == null) ? null : this.hornList.iterator();
  }

  public void addToHornList(SalePlanHorn elem) {
    if (this.hornList == null) {
      this.hornList = new ArrayList<SalePlanHorn>();
    }
    this.hornList.add(elem);
  }

  public List<SalePlanHorn> getHornList() {
    return this.hornList;
  }

  public QuerySalePlanHornResp setHornList(List<SalePlanHorn> hornList) {
    this.hornList = hornList;
    return this;
  }

  public void unsetHornList() {
    this.hornList = null;
  }

  /** Returns true if field hornList is set (has been assigned a value) and false otherwise */
  public boolean isSetHornList() {
    return this.hornList != null;
  }

  public void setHornListIsSet(boolean value) {
    if (!value) {
      this.hornList = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case HORN_LIST:
      if (value == null) {
        unsetHornList();
      } else {
        setHornList((List<SalePlanHorn>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case HORN_LIST:
      return getHornList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case HORN_LIST:
      return isSetHornList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof QuerySalePlanHornResp)
      return this.equals((QuerySalePlanHornResp)that);
    return false;
  }

  public boolean equals(QuerySalePlanHornResp that) {
    if (that == null)
      return false;

    boolean this_present_hornList = true && this.isSetHornList();
    boolean that_present_hornList = true && that.isSetHornList();
    if (this_present_hornList || that_present_hornList) {
      if (!(this_present_hornList && that_present_hornList))
        return false;
      if (!this.hornList.equals(that.hornList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(QuerySalePlanHornResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    QuerySalePlanHornResp typedOther = (QuerySalePlanHornResp)other;

    lastComparison = Boolean.valueOf(isSetHornList()).compareTo(typedOther.isSetHornList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHornList()) {
      lastComparison = TBaseHelper.compareTo(this.hornList, typedOther.hornList);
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
    StringBuilder sb = new StringBuilder("QuerySalePlanHornResp(");
    boolean first = true;

    sb.append("hornList:");
    if (this.hornList == null) {
      sb.append("null");
    } else {
      sb.append(this.hornList);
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

  private static class QuerySalePlanHornRespStandardSchemeFactory implements SchemeFactory {
    public QuerySalePlanHornRespStandardScheme getScheme() {
      return new QuerySalePlanHornRespStandardScheme();
    }
  }

  private static class QuerySalePlanHornRespStandardScheme extends StandardScheme<QuerySalePlanHornResp> {

    public void read(TProtocol iprot, QuerySalePlanHornResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // HORN_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.hornList = new ArrayList<SalePlanHorn>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  SalePlanHorn _elem5;
                  _elem5 = new SalePlanHorn();
                  _elem5.read(iprot);
                  struct.hornList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setHornListIsSet(true);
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

    public void write(TProtocol oprot, QuerySalePlanHornResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.hornList != null) {
        oprot.writeFieldBegin(HORN_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, struct.hornList.size()));
        for (SalePlanHorn _iter6 : struct.hornList)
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

  private static class QuerySalePlanHornRespTupleSchemeFactory implements SchemeFactory {
    public QuerySalePlanHornRespTupleScheme getScheme() {
      return new QuerySalePlanHornRespTupleScheme();
    }
  }

  private static class QuerySalePlanHornRespTupleScheme extends TupleScheme<QuerySalePlanHornResp> {

    @Override
    public void write(TProtocol prot, QuerySalePlanHornResp struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetHornList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetHornList()) {
        oprot.writeI32(struct.hornList.size());
        for (SalePlanHorn _iter7 : struct.hornList)
        {
          _iter7.write(oprot);
        }
      }
    }

    @Override
    public void read(TProtocol prot, QuerySalePlanHornResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          TList _list8 = new TList(TType.STRUCT, iprot.readI32());
          struct.hornList = new ArrayList<SalePlanHorn>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            SalePlanHorn _elem10;
            _elem10 = new SalePlanHorn();
            _elem10.read(iprot);
            struct.hornList.add(_elem10);
          }
        }
        struct.setHornListIsSet(true);
      }
    }
  }

}
