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

public class PoiRoleLimitTO implements Serializable, Cloneable, TBase<PoiRoleLimitTO, PoiRoleLimitTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PoiRoleLimitTO");

  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
  private static final TField SCOPE_FIELD_DESC = new TField("scope", (byte)8, (short)2);
  private static final TField ROLE_ID_LIST_FIELD_DESC = new TField("roleIdList", (byte)15, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PoiRoleLimitTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PoiRoleLimitTOTupleSchemeFactory());
  }

  public int poiId;
  public int scope;
  public List<Long> roleIdList;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    POI_ID((short)1, "poiId"),
    SCOPE((short)2, "scope"),
    ROLE_ID_LIST((short)3, "roleIdList");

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
        case 2: // SCOPE
          return SCOPE;
        case 3: // ROLE_ID_LIST
          return ROLE_ID_LIST;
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
  private BitSet __isset_bit_vector = new BitSet(2);
  private static final int __SCOPE_ISSET_ID = 1;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SCOPE, new FieldMetaData("scope", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROLE_ID_LIST, new FieldMetaData("roleIdList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PoiRoleLimitTO.class, metaDataMap);
  }

  public PoiRoleLimitTO() {
  }

  public PoiRoleLimitTO(
    int poiId,
    int scope,
    List<Long> roleIdList)
  {
    this();
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.scope = scope;
    setScopeIsSet(true);
    this.roleIdList = roleIdList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PoiRoleLimitTO(PoiRoleLimitTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    this.scope = other.scope;
    if (other.isSetRoleIdList()) {
      List<Long> _copy1 = new ArrayList<Long>();
      for (Long _other_element2 : other.roleIdList) {
        _copy1.add(_other_element2);
      }
      this.roleIdList = _copy1;
    }
  }

  public PoiRoleLimitTO deepCopy() {
    return new PoiRoleLimitTO(this);
  }

  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    setScopeIsSet(false);
    this.scope = 0;
    this.roleIdList = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  public PoiRoleLimitTO setPoiId(int poiId) {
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

  public int getScope() {
    return this.scope;
  }

  public PoiRoleLimitTO setScope(int scope) {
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

  public int getRoleIdListSize() {
    return (this.roleIdList == null) ? 0 : this.roleIdList.size();
  }

  public Iterator<Long> getRoleIdListIterator() {
    return (this.roleIdList == null) ? null : this.roleIdList.iterator();
  }

  public void addToRoleIdList(long elem) {
    if (this.roleIdList == null) {
      this.roleIdList = new ArrayList<Long>();
    }
    this.roleIdList.add(elem);
  }

  public List<Long> getRoleIdList() {
    return this.roleIdList;
  }

  public PoiRoleLimitTO setRoleIdList(List<Long> roleIdList) {
    this.roleIdList = roleIdList;
    return this;
  }

  public void unsetRoleIdList() {
    this.roleIdList = null;
  }

  /** Returns true if field roleIdList is set (has been assigned a value) and false otherwise */
  public boolean isSetRoleIdList() {
    return this.roleIdList != null;
  }

  public void setRoleIdListIsSet(boolean value) {
    if (!value) {
      this.roleIdList = null;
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

    case SCOPE:
      if (value == null) {
        unsetScope();
      } else {
        setScope((Integer)value);
      }
      break;

    case ROLE_ID_LIST:
      if (value == null) {
        unsetRoleIdList();
      } else {
        setRoleIdList((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POI_ID:
      return Integer.valueOf(getPoiId());

    case SCOPE:
      return Integer.valueOf(getScope());

    case ROLE_ID_LIST:
      return getRoleIdList();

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
    case SCOPE:
      return isSetScope();
    case ROLE_ID_LIST:
      return isSetRoleIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PoiRoleLimitTO)
      return this.equals((PoiRoleLimitTO)that);
    return false;
  }

  public boolean equals(PoiRoleLimitTO that) {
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

    boolean this_present_scope = true;
    boolean that_present_scope = true;
    if (this_present_scope || that_present_scope) {
      if (!(this_present_scope && that_present_scope))
        return false;
      if (this.scope != that.scope)
        return false;
    }

    boolean this_present_roleIdList = true && this.isSetRoleIdList();
    boolean that_present_roleIdList = true && that.isSetRoleIdList();
    if (this_present_roleIdList || that_present_roleIdList) {
      if (!(this_present_roleIdList && that_present_roleIdList))
        return false;
      if (!this.roleIdList.equals(that.roleIdList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PoiRoleLimitTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PoiRoleLimitTO typedOther = (PoiRoleLimitTO)other;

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
    lastComparison = Boolean.valueOf(isSetRoleIdList()).compareTo(typedOther.isSetRoleIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoleIdList()) {
      lastComparison = TBaseHelper.compareTo(this.roleIdList, typedOther.roleIdList);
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
    StringBuilder sb = new StringBuilder("PoiRoleLimitTO(");
    boolean first = true;

    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("scope:");
    sb.append(this.scope);
    first = false;
    if (!first) sb.append(", ");
    sb.append("roleIdList:");
    if (this.roleIdList == null) {
      sb.append("null");
    } else {
      sb.append(this.roleIdList);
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
      __isset_bit_vector = new BitSet(2);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PoiRoleLimitTOStandardSchemeFactory implements SchemeFactory {
    public PoiRoleLimitTOStandardScheme getScheme() {
      return new PoiRoleLimitTOStandardScheme();
    }
  }

  private static class PoiRoleLimitTOStandardScheme extends StandardScheme<PoiRoleLimitTO> {

    public void read(TProtocol iprot, PoiRoleLimitTO struct) throws TException {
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
          case 2: // SCOPE
            if (schemeField.type == TType.I32) {
              struct.scope = iprot.readI32();
              struct.setScopeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ROLE_ID_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.roleIdList = new ArrayList<Long>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  long _elem5;
                  _elem5 = iprot.readI64();
                  struct.roleIdList.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setRoleIdListIsSet(true);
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

    public void write(TProtocol oprot, PoiRoleLimitTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SCOPE_FIELD_DESC);
      oprot.writeI32(struct.scope);
      oprot.writeFieldEnd();
      if (struct.roleIdList != null) {
        oprot.writeFieldBegin(ROLE_ID_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.roleIdList.size()));
        for (Long _iter6 : struct.roleIdList)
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

  private static class PoiRoleLimitTOTupleSchemeFactory implements SchemeFactory {
    public PoiRoleLimitTOTupleScheme getScheme() {
      return new PoiRoleLimitTOTupleScheme();
    }
  }

  private static class PoiRoleLimitTOTupleScheme extends TupleScheme<PoiRoleLimitTO> {

    @Override
    public void write(TProtocol prot, PoiRoleLimitTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPoiId()) {
        optionals.set(0);
      }
      if (struct.isSetScope()) {
        optionals.set(1);
      }
      if (struct.isSetRoleIdList()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetScope()) {
        oprot.writeI32(struct.scope);
      }
      if (struct.isSetRoleIdList()) {
        oprot.writeI32(struct.roleIdList.size());
        for (Long _iter7 : struct.roleIdList)
        {
          oprot.writeI64(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, PoiRoleLimitTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.scope = iprot.readI32();
        struct.setScopeIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list8 = new TList((byte)10, iprot.readI32());
          struct.roleIdList = new ArrayList<Long>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            long _elem10;
            _elem10 = iprot.readI64();
            struct.roleIdList.add(_elem10);
          }
        }
        struct.setRoleIdListIsSet(true);
      }
    }
  }

}
