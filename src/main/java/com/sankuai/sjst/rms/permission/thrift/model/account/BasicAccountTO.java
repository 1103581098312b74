package com.sankuai.sjst.rms.permission.thrift.model.account;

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

public class BasicAccountTO implements Serializable, Cloneable, TBase<BasicAccountTO, BasicAccountTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("BasicAccountTO");

  private static final TField BIZ_ACCT_ID_FIELD_DESC = new TField("bizAcctId", (byte)8, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte)8, (short)3);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)4);
  private static final TField ROOT_ORG_ID_FIELD_DESC = new TField("rootOrgId", (byte)8, (short)5);
  private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte)8, (short)6);
  private static final TField ROLE_IDS_FIELD_DESC = new TField("roleIds", (byte)15, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BasicAccountTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BasicAccountTOTupleSchemeFactory());
  }

  public int bizAcctId;
  public String name;
  public int orgId;
  public int poiId;
  public int rootOrgId;
  public int tenantId;
  public List<Long> roleIds;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    BIZ_ACCT_ID((short)1, "bizAcctId"),
    NAME((short)2, "name"),
    ORG_ID((short)3, "orgId"),
    POI_ID((short)4, "poiId"),
    ROOT_ORG_ID((short)5, "rootOrgId"),
    TENANT_ID((short)6, "tenantId"),
    ROLE_IDS((short)7, "roleIds");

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
        case 1: // BIZ_ACCT_ID
          return BIZ_ACCT_ID;
        case 2: // NAME
          return NAME;
        case 3: // ORG_ID
          return ORG_ID;
        case 4: // POI_ID
          return POI_ID;
        case 5: // ROOT_ORG_ID
          return ROOT_ORG_ID;
        case 6: // TENANT_ID
          return TENANT_ID;
        case 7: // ROLE_IDS
          return ROLE_IDS;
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
  private static final int __BIZACCTID_ISSET_ID = 0;
  private static final int __ORGID_ISSET_ID = 1;
  private static final int __POIID_ISSET_ID = 2;
  private static final int __ROOTORGID_ISSET_ID = 3;
  private static final int __TENANTID_ISSET_ID = 4;
  private BitSet __isset_bit_vector = new BitSet(5);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BIZ_ACCT_ID, new FieldMetaData("bizAcctId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROOT_ORG_ID, new FieldMetaData("rootOrgId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TENANT_ID, new FieldMetaData("tenantId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROLE_IDS, new FieldMetaData("roleIds", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.I64))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BasicAccountTO.class, metaDataMap);
  }

  public BasicAccountTO() {
  }

  public BasicAccountTO(
    int bizAcctId,
    String name,
    int orgId,
    int poiId,
    int rootOrgId,
    int tenantId,
    List<Long> roleIds)
  {
    this();
    this.bizAcctId = bizAcctId;
    setBizAcctIdIsSet(true);
    this.name = name;
    this.orgId = orgId;
    setOrgIdIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.rootOrgId = rootOrgId;
    setRootOrgIdIsSet(true);
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    this.roleIds = roleIds;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BasicAccountTO(BasicAccountTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.bizAcctId = other.bizAcctId;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.orgId = other.orgId;
    this.poiId = other.poiId;
    this.rootOrgId = other.rootOrgId;
    this.tenantId = other.tenantId;
    if (other.isSetRoleIds()) {
      List<Long> _copy1 = new ArrayList<Long>();
      for (Long _other_element2 : other.roleIds) {
        _copy1.add(_other_element2);
      }
      this.roleIds = _copy1;
    }
  }

  public BasicAccountTO deepCopy() {
    return new BasicAccountTO(this);
  }

  public void clear() {
    setBizAcctIdIsSet(false);
    this.bizAcctId = 0;
    this.name = null;
    setOrgIdIsSet(false);
    this.orgId = 0;
    setPoiIdIsSet(false);
    this.poiId = 0;
    setRootOrgIdIsSet(false);
    this.rootOrgId = 0;
    setTenantIdIsSet(false);
    this.tenantId = 0;
    this.roleIds = null;
  }

  public int getBizAcctId() {
    return this.bizAcctId;
  }

  public BasicAccountTO setBizAcctId(int bizAcctId) {
    this.bizAcctId = bizAcctId;
    setBizAcctIdIsSet(true);
    return this;
  }

  public void unsetBizAcctId() {
    __isset_bit_vector.clear(__BIZACCTID_ISSET_ID);
  }

  /** Returns true if field bizAcctId is set (has been assigned a value) and false otherwise */
  public boolean isSetBizAcctId() {
    return __isset_bit_vector.get(__BIZACCTID_ISSET_ID);
  }

  public void setBizAcctIdIsSet(boolean value) {
    __isset_bit_vector.set(__BIZACCTID_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public BasicAccountTO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public int getOrgId() {
    return this.orgId;
  }

  public BasicAccountTO setOrgId(int orgId) {
    this.orgId = orgId;
    setOrgIdIsSet(true);
    return this;
  }

  public void unsetOrgId() {
    __isset_bit_vector.clear(__ORGID_ISSET_ID);
  }

  /** Returns true if field orgId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgId() {
    return __isset_bit_vector.get(__ORGID_ISSET_ID);
  }

  public void setOrgIdIsSet(boolean value) {
    __isset_bit_vector.set(__ORGID_ISSET_ID, value);
  }

  public int getPoiId() {
    return this.poiId;
  }

  public BasicAccountTO setPoiId(int poiId) {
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

  public int getRootOrgId() {
    return this.rootOrgId;
  }

  public BasicAccountTO setRootOrgId(int rootOrgId) {
    this.rootOrgId = rootOrgId;
    setRootOrgIdIsSet(true);
    return this;
  }

  public void unsetRootOrgId() {
    __isset_bit_vector.clear(__ROOTORGID_ISSET_ID);
  }

  /** Returns true if field rootOrgId is set (has been assigned a value) and false otherwise */
  public boolean isSetRootOrgId() {
    return __isset_bit_vector.get(__ROOTORGID_ISSET_ID);
  }

  public void setRootOrgIdIsSet(boolean value) {
    __isset_bit_vector.set(__ROOTORGID_ISSET_ID, value);
  }

  public int getTenantId() {
    return this.tenantId;
  }

  public BasicAccountTO setTenantId(int tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  public void unsetTenantId() {
    __isset_bit_vector.clear(__TENANTID_ISSET_ID);
  }

  /** Returns true if field tenantId is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantId() {
    return __isset_bit_vector.get(__TENANTID_ISSET_ID);
  }

  public void setTenantIdIsSet(boolean value) {
    __isset_bit_vector.set(__TENANTID_ISSET_ID, value);
  }

  public int getRoleIdsSize() {
    return (this.roleIds == null) ? 0 : this.roleIds.size();
  }

  public Iterator<Long> getRoleIdsIterator() {
    return (this.roleIds == null) ? null : this.roleIds.iterator();
  }

  public void addToRoleIds(long elem) {
    if (this.roleIds == null) {
      this.roleIds = new ArrayList<Long>();
    }
    this.roleIds.add(elem);
  }

  public List<Long> getRoleIds() {
    return this.roleIds;
  }

  public BasicAccountTO setRoleIds(List<Long> roleIds) {
    this.roleIds = roleIds;
    return this;
  }

  public void unsetRoleIds() {
    this.roleIds = null;
  }

  /** Returns true if field roleIds is set (has been assigned a value) and false otherwise */
  public boolean isSetRoleIds() {
    return this.roleIds != null;
  }

  public void setRoleIdsIsSet(boolean value) {
    if (!value) {
      this.roleIds = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BIZ_ACCT_ID:
      if (value == null) {
        unsetBizAcctId();
      } else {
        setBizAcctId((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case ORG_ID:
      if (value == null) {
        unsetOrgId();
      } else {
        setOrgId((Integer)value);
      }
      break;

    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case ROOT_ORG_ID:
      if (value == null) {
        unsetRootOrgId();
      } else {
        setRootOrgId((Integer)value);
      }
      break;

    case TENANT_ID:
      if (value == null) {
        unsetTenantId();
      } else {
        setTenantId((Integer)value);
      }
      break;

    case ROLE_IDS:
      if (value == null) {
        unsetRoleIds();
      } else {
        setRoleIds((List<Long>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BIZ_ACCT_ID:
      return Integer.valueOf(getBizAcctId());

    case NAME:
      return getName();

    case ORG_ID:
      return Integer.valueOf(getOrgId());

    case POI_ID:
      return Integer.valueOf(getPoiId());

    case ROOT_ORG_ID:
      return Integer.valueOf(getRootOrgId());

    case TENANT_ID:
      return Integer.valueOf(getTenantId());

    case ROLE_IDS:
      return getRoleIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BIZ_ACCT_ID:
      return isSetBizAcctId();
    case NAME:
      return isSetName();
    case ORG_ID:
      return isSetOrgId();
    case POI_ID:
      return isSetPoiId();
    case ROOT_ORG_ID:
      return isSetRootOrgId();
    case TENANT_ID:
      return isSetTenantId();
    case ROLE_IDS:
      return isSetRoleIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BasicAccountTO)
      return this.equals((BasicAccountTO)that);
    return false;
  }

  public boolean equals(BasicAccountTO that) {
    if (that == null)
      return false;

    boolean this_present_bizAcctId = true;
    boolean that_present_bizAcctId = true;
    if (this_present_bizAcctId || that_present_bizAcctId) {
      if (!(this_present_bizAcctId && that_present_bizAcctId))
        return false;
      if (this.bizAcctId != that.bizAcctId)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_orgId = true;
    boolean that_present_orgId = true;
    if (this_present_orgId || that_present_orgId) {
      if (!(this_present_orgId && that_present_orgId))
        return false;
      if (this.orgId != that.orgId)
        return false;
    }

    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_rootOrgId = true;
    boolean that_present_rootOrgId = true;
    if (this_present_rootOrgId || that_present_rootOrgId) {
      if (!(this_present_rootOrgId && that_present_rootOrgId))
        return false;
      if (this.rootOrgId != that.rootOrgId)
        return false;
    }

    boolean this_present_tenantId = true;
    boolean that_present_tenantId = true;
    if (this_present_tenantId || that_present_tenantId) {
      if (!(this_present_tenantId && that_present_tenantId))
        return false;
      if (this.tenantId != that.tenantId)
        return false;
    }

    boolean this_present_roleIds = true && this.isSetRoleIds();
    boolean that_present_roleIds = true && that.isSetRoleIds();
    if (this_present_roleIds || that_present_roleIds) {
      if (!(this_present_roleIds && that_present_roleIds))
        return false;
      if (!this.roleIds.equals(that.roleIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(BasicAccountTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    BasicAccountTO typedOther = (BasicAccountTO)other;

    lastComparison = Boolean.valueOf(isSetBizAcctId()).compareTo(typedOther.isSetBizAcctId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizAcctId()) {
      lastComparison = TBaseHelper.compareTo(this.bizAcctId, typedOther.bizAcctId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(typedOther.isSetOrgId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrgId()) {
      lastComparison = TBaseHelper.compareTo(this.orgId, typedOther.orgId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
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
    lastComparison = Boolean.valueOf(isSetRootOrgId()).compareTo(typedOther.isSetRootOrgId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRootOrgId()) {
      lastComparison = TBaseHelper.compareTo(this.rootOrgId, typedOther.rootOrgId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(typedOther.isSetTenantId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTenantId()) {
      lastComparison = TBaseHelper.compareTo(this.tenantId, typedOther.tenantId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoleIds()).compareTo(typedOther.isSetRoleIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoleIds()) {
      lastComparison = TBaseHelper.compareTo(this.roleIds, typedOther.roleIds);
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
    StringBuilder sb = new StringBuilder("BasicAccountTO(");
    boolean first = true;

    sb.append("bizAcctId:");
    sb.append(this.bizAcctId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("orgId:");
    sb.append(this.orgId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("rootOrgId:");
    sb.append(this.rootOrgId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tenantId:");
    sb.append(this.tenantId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("roleIds:");
    if (this.roleIds == null) {
      sb.append("null");
    } else {
      sb.append(this.roleIds);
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

  private static class BasicAccountTOStandardSchemeFactory implements SchemeFactory {
    public BasicAccountTOStandardScheme getScheme() {
      return new BasicAccountTOStandardScheme();
    }
  }

  private static class BasicAccountTOStandardScheme extends StandardScheme<BasicAccountTO> {

    public void read(TProtocol iprot, BasicAccountTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BIZ_ACCT_ID
            if (schemeField.type == TType.I32) {
              struct.bizAcctId = iprot.readI32();
              struct.setBizAcctIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORG_ID
            if (schemeField.type == TType.I32) {
              struct.orgId = iprot.readI32();
              struct.setOrgIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // POI_ID
            if (schemeField.type == TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ROOT_ORG_ID
            if (schemeField.type == TType.I32) {
              struct.rootOrgId = iprot.readI32();
              struct.setRootOrgIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TENANT_ID
            if (schemeField.type == TType.I32) {
              struct.tenantId = iprot.readI32();
              struct.setTenantIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ROLE_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.roleIds = new ArrayList<Long>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  long _elem5;
                  _elem5 = iprot.readI64();
                  struct.roleIds.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setRoleIdsIsSet(true);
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

    public void write(TProtocol oprot, BasicAccountTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(BIZ_ACCT_ID_FIELD_DESC);
      oprot.writeI32(struct.bizAcctId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
      oprot.writeI32(struct.orgId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI32(struct.poiId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ROOT_ORG_ID_FIELD_DESC);
      oprot.writeI32(struct.rootOrgId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TENANT_ID_FIELD_DESC);
      oprot.writeI32(struct.tenantId);
      oprot.writeFieldEnd();
      if (struct.roleIds != null) {
        oprot.writeFieldBegin(ROLE_IDS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)10, struct.roleIds.size()));
        for (Long _iter6 : struct.roleIds)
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

  private static class BasicAccountTOTupleSchemeFactory implements SchemeFactory {
    public BasicAccountTOTupleScheme getScheme() {
      return new BasicAccountTOTupleScheme();
    }
  }

  private static class BasicAccountTOTupleScheme extends TupleScheme<BasicAccountTO> {

    @Override
    public void write(TProtocol prot, BasicAccountTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetBizAcctId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetOrgId()) {
        optionals.set(2);
      }
      if (struct.isSetPoiId()) {
        optionals.set(3);
      }
      if (struct.isSetRootOrgId()) {
        optionals.set(4);
      }
      if (struct.isSetTenantId()) {
        optionals.set(5);
      }
      if (struct.isSetRoleIds()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetBizAcctId()) {
        oprot.writeI32(struct.bizAcctId);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetOrgId()) {
        oprot.writeI32(struct.orgId);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetRootOrgId()) {
        oprot.writeI32(struct.rootOrgId);
      }
      if (struct.isSetTenantId()) {
        oprot.writeI32(struct.tenantId);
      }
      if (struct.isSetRoleIds()) {
        oprot.writeI32(struct.roleIds.size());
        for (Long _iter7 : struct.roleIds)
        {
          oprot.writeI64(_iter7);
        }
      }
    }

    @Override
    public void read(TProtocol prot, BasicAccountTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.bizAcctId = iprot.readI32();
        struct.setBizAcctIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orgId = iprot.readI32();
        struct.setOrgIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.rootOrgId = iprot.readI32();
        struct.setRootOrgIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.tenantId = iprot.readI32();
        struct.setTenantIdIsSet(true);
      }
      if (incoming.get(6)) {
        {
          TList _list8 = new TList((byte)10, iprot.readI32());
          struct.roleIds = new ArrayList<Long>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            long _elem10;
            _elem10 = iprot.readI64();
            struct.roleIds.add(_elem10);
          }
        }
        struct.setRoleIdsIsSet(true);
      }
    }
  }

}
