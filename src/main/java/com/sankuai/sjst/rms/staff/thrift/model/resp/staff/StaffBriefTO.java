package com.sankuai.sjst.rms.staff.thrift.model.resp.staff;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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

public class StaffBriefTO implements Serializable, Cloneable, TBase<StaffBriefTO, StaffBriefTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("StaffBriefTO");

  private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte)10, (short)1);
  private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte)8, (short)2);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)10, (short)3);
  private static final TField STAFF_NO_FIELD_DESC = new TField("staffNo", (byte)8, (short)4);
  private static final TField STAFF_NAME_FIELD_DESC = new TField("staffName", (byte)11, (short)5);
  private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte)8, (short)6);
  private static final TField ACCT_ID_FIELD_DESC = new TField("acctId", (byte)8, (short)7);
  private static final TField HEAD_IMG_URL_FIELD_DESC = new TField("headImgUrl", (byte)11, (short)8);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StaffBriefTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StaffBriefTOTupleSchemeFactory());
  }

  public long staffId;
  public int orgId;
  public long poiId;
  public int staffNo;
  public String staffName;
  public int positionId;
  public int acctId;
  public String headImgUrl;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STAFF_ID((short)1, "staffId"),
    ORG_ID((short)2, "orgId"),
    POI_ID((short)3, "poiId"),
    STAFF_NO((short)4, "staffNo"),
    STAFF_NAME((short)5, "staffName"),
    POSITION_ID((short)6, "positionId"),
    ACCT_ID((short)7, "acctId"),
    HEAD_IMG_URL((short)8, "headImgUrl");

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
        case 1: // STAFF_ID
          return STAFF_ID;
        case 2: // ORG_ID
          return ORG_ID;
        case 3: // POI_ID
          return POI_ID;
        case 4: // STAFF_NO
          return STAFF_NO;
        case 5: // STAFF_NAME
          return STAFF_NAME;
        case 6: // POSITION_ID
          return POSITION_ID;
        case 7: // ACCT_ID
          return ACCT_ID;
        case 8: // HEAD_IMG_URL
          return HEAD_IMG_URL;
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
  private static final int __STAFFID_ISSET_ID = 0;
  private static final int __ORGID_ISSET_ID = 1;
  private static final int __POIID_ISSET_ID = 2;
  private static final int __POSITIONID_ISSET_ID = 3;
  private static final int __ACCTID_ISSET_ID = 4;
  private BitSet __isset_bit_vector = new BitSet(6);
  private static final int __STAFFNO_ISSET_ID = 5;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STAFF_ID, new FieldMetaData("staffId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ORG_ID, new FieldMetaData("orgId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STAFF_NO, new FieldMetaData("staffNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.STAFF_NAME, new FieldMetaData("staffName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.POSITION_ID, new FieldMetaData("positionId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ACCT_ID, new FieldMetaData("acctId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HEAD_IMG_URL, new FieldMetaData("headImgUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StaffBriefTO.class, metaDataMap);
  }

  public StaffBriefTO() {
  }

  public StaffBriefTO(
    long staffId,
    int orgId,
    long poiId,
    int staffNo,
    String staffName,
    int positionId,
    int acctId,
    String headImgUrl)
  {
    this();
    this.staffId = staffId;
    setStaffIdIsSet(true);
    this.orgId = orgId;
    setOrgIdIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    this.staffName = staffName;
    this.positionId = positionId;
    setPositionIdIsSet(true);
    this.acctId = acctId;
    setAcctIdIsSet(true);
    this.headImgUrl = headImgUrl;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StaffBriefTO(StaffBriefTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.staffId = other.staffId;
    this.orgId = other.orgId;
    this.poiId = other.poiId;
    this.staffNo = other.staffNo;
    if (other.isSetStaffName()) {
      this.staffName = other.staffName;
    }
    this.positionId = other.positionId;
    this.acctId = other.acctId;
    if (other.isSetHeadImgUrl()) {
      this.headImgUrl = other.headImgUrl;
    }
  }

  public StaffBriefTO deepCopy() {
    return new StaffBriefTO(this);
  }

  public void clear() {
    setStaffIdIsSet(false);
    this.staffId = 0L;
    setOrgIdIsSet(false);
    this.orgId = 0;
    setPoiIdIsSet(false);
    this.poiId = 0L;
    setStaffNoIsSet(false);
    this.staffNo = 0;
    this.staffName = null;
    setPositionIdIsSet(false);
    this.positionId = 0;
    setAcctIdIsSet(false);
    this.acctId = 0;
    this.headImgUrl = null;
  }

  public long getStaffId() {
    return this.staffId;
  }

  public StaffBriefTO setStaffId(long staffId) {
    this.staffId = staffId;
    setStaffIdIsSet(true);
    return this;
  }

  public void unsetStaffId() {
    __isset_bit_vector.clear(__STAFFID_ISSET_ID);
  }

  /** Returns true if field staffId is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffId() {
    return __isset_bit_vector.get(__STAFFID_ISSET_ID);
  }

  public void setStaffIdIsSet(boolean value) {
    __isset_bit_vector.set(__STAFFID_ISSET_ID, value);
  }

  public int getOrgId() {
    return this.orgId;
  }

  public StaffBriefTO setOrgId(int orgId) {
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

  public long getPoiId() {
    return this.poiId;
  }

  public StaffBriefTO setPoiId(long poiId) {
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

  public int getStaffNo() {
    return this.staffNo;
  }

  public StaffBriefTO setStaffNo(int staffNo) {
    this.staffNo = staffNo;
    setStaffNoIsSet(true);
    return this;
  }

  public void unsetStaffNo() {
    __isset_bit_vector.clear(__STAFFNO_ISSET_ID);
  }

  /** Returns true if field staffNo is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffNo() {
    return __isset_bit_vector.get(__STAFFNO_ISSET_ID);
  }

  public void setStaffNoIsSet(boolean value) {
    __isset_bit_vector.set(__STAFFNO_ISSET_ID, value);
  }

  public String getStaffName() {
    return this.staffName;
  }

  public StaffBriefTO setStaffName(String staffName) {
    this.staffName = staffName;
    return this;
  }

  public void unsetStaffName() {
    this.staffName = null;
  }

  /** Returns true if field staffName is set (has been assigned a value) and false otherwise */
  public boolean isSetStaffName() {
    return this.staffName != null;
  }

  public void setStaffNameIsSet(boolean value) {
    if (!value) {
      this.staffName = null;
    }
  }

  public int getPositionId() {
    return this.positionId;
  }

  public StaffBriefTO setPositionId(int positionId) {
    this.positionId = positionId;
    setPositionIdIsSet(true);
    return this;
  }

  public void unsetPositionId() {
    __isset_bit_vector.clear(__POSITIONID_ISSET_ID);
  }

  /** Returns true if field positionId is set (has been assigned a value) and false otherwise */
  public boolean isSetPositionId() {
    return __isset_bit_vector.get(__POSITIONID_ISSET_ID);
  }

  public void setPositionIdIsSet(boolean value) {
    __isset_bit_vector.set(__POSITIONID_ISSET_ID, value);
  }

  public int getAcctId() {
    return this.acctId;
  }

  public StaffBriefTO setAcctId(int acctId) {
    this.acctId = acctId;
    setAcctIdIsSet(true);
    return this;
  }

  public void unsetAcctId() {
    __isset_bit_vector.clear(__ACCTID_ISSET_ID);
  }

  /** Returns true if field acctId is set (has been assigned a value) and false otherwise */
  public boolean isSetAcctId() {
    return __isset_bit_vector.get(__ACCTID_ISSET_ID);
  }

  public void setAcctIdIsSet(boolean value) {
    __isset_bit_vector.set(__ACCTID_ISSET_ID, value);
  }

  public String getHeadImgUrl() {
    return this.headImgUrl;
  }

  public StaffBriefTO setHeadImgUrl(String headImgUrl) {
    this.headImgUrl = headImgUrl;
    return this;
  }

  public void unsetHeadImgUrl() {
    this.headImgUrl = null;
  }

  /** Returns true if field headImgUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetHeadImgUrl() {
    return this.headImgUrl != null;
  }

  public void setHeadImgUrlIsSet(boolean value) {
    if (!value) {
      this.headImgUrl = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STAFF_ID:
      if (value == null) {
        unsetStaffId();
      } else {
        setStaffId((Long)value);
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
        setPoiId((Long)value);
      }
      break;

    case STAFF_NO:
      if (value == null) {
        unsetStaffNo();
      } else {
        setStaffNo((Integer)value);
      }
      break;

    case STAFF_NAME:
      if (value == null) {
        unsetStaffName();
      } else {
        setStaffName((String)value);
      }
      break;

    case POSITION_ID:
      if (value == null) {
        unsetPositionId();
      } else {
        setPositionId((Integer)value);
      }
      break;

    case ACCT_ID:
      if (value == null) {
        unsetAcctId();
      } else {
        setAcctId((Integer)value);
      }
      break;

    case HEAD_IMG_URL:
      if (value == null) {
        unsetHeadImgUrl();
      } else {
        setHeadImgUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STAFF_ID:
      return Long.valueOf(getStaffId());

    case ORG_ID:
      return Integer.valueOf(getOrgId());

    case POI_ID:
      return Long.valueOf(getPoiId());

    case STAFF_NO:
      return Integer.valueOf(getStaffNo());

    case STAFF_NAME:
      return getStaffName();

    case POSITION_ID:
      return Integer.valueOf(getPositionId());

    case ACCT_ID:
      return Integer.valueOf(getAcctId());

    case HEAD_IMG_URL:
      return getHeadImgUrl();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STAFF_ID:
      return isSetStaffId();
    case ORG_ID:
      return isSetOrgId();
    case POI_ID:
      return isSetPoiId();
    case STAFF_NO:
      return isSetStaffNo();
    case STAFF_NAME:
      return isSetStaffName();
    case POSITION_ID:
      return isSetPositionId();
    case ACCT_ID:
      return isSetAcctId();
    case HEAD_IMG_URL:
      return isSetHeadImgUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StaffBriefTO)
      return this.equals((StaffBriefTO)that);
    return false;
  }

  public boolean equals(StaffBriefTO that) {
    if (that == null)
      return false;

    boolean this_present_staffId = true;
    boolean that_present_staffId = true;
    if (this_present_staffId || that_present_staffId) {
      if (!(this_present_staffId && that_present_staffId))
        return false;
      if (this.staffId != that.staffId)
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

    boolean this_present_staffNo = true && this.isSetStaffNo();
    boolean that_present_staffNo = true && that.isSetStaffNo();
    if (this_present_staffNo || that_present_staffNo) {
      if (!(this_present_staffNo && that_present_staffNo))
        return false;
      if (this.staffNo != that.staffNo)
        return false;
    }

    boolean this_present_staffName = true && this.isSetStaffName();
    boolean that_present_staffName = true && that.isSetStaffName();
    if (this_present_staffName || that_present_staffName) {
      if (!(this_present_staffName && that_present_staffName))
        return false;
      if (!this.staffName.equals(that.staffName))
        return false;
    }

    boolean this_present_positionId = true;
    boolean that_present_positionId = true;
    if (this_present_positionId || that_present_positionId) {
      if (!(this_present_positionId && that_present_positionId))
        return false;
      if (this.positionId != that.positionId)
        return false;
    }

    boolean this_present_acctId = true;
    boolean that_present_acctId = true;
    if (this_present_acctId || that_present_acctId) {
      if (!(this_present_acctId && that_present_acctId))
        return false;
      if (this.acctId != that.acctId)
        return false;
    }

    boolean this_present_headImgUrl = true && this.isSetHeadImgUrl();
    boolean that_present_headImgUrl = true && that.isSetHeadImgUrl();
    if (this_present_headImgUrl || that_present_headImgUrl) {
      if (!(this_present_headImgUrl && that_present_headImgUrl))
        return false;
      if (!this.headImgUrl.equals(that.headImgUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(StaffBriefTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    StaffBriefTO typedOther = (StaffBriefTO)other;

    lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(typedOther.isSetStaffId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffId()) {
      lastComparison = TBaseHelper.compareTo(this.staffId, typedOther.staffId);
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
    lastComparison = Boolean.valueOf(isSetStaffNo()).compareTo(typedOther.isSetStaffNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffNo()) {
      lastComparison = TBaseHelper.compareTo(this.staffNo, typedOther.staffNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStaffName()).compareTo(typedOther.isSetStaffName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffName()) {
      lastComparison = TBaseHelper.compareTo(this.staffName, typedOther.staffName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPositionId()).compareTo(typedOther.isSetPositionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPositionId()) {
      lastComparison = TBaseHelper.compareTo(this.positionId, typedOther.positionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAcctId()).compareTo(typedOther.isSetAcctId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAcctId()) {
      lastComparison = TBaseHelper.compareTo(this.acctId, typedOther.acctId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeadImgUrl()).compareTo(typedOther.isSetHeadImgUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeadImgUrl()) {
      lastComparison = TBaseHelper.compareTo(this.headImgUrl, typedOther.headImgUrl);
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
    StringBuilder sb = new StringBuilder("StaffBriefTO(");
    boolean first = true;

    sb.append("staffId:");
    sb.append(this.staffId);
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
    sb.append("staffNo:");
    sb.append(this.staffNo);
    first = false;
    if (!first) sb.append(", ");
    sb.append("staffName:");
    if (this.staffName == null) {
      sb.append("null");
    } else {
      sb.append(this.staffName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("positionId:");
    sb.append(this.positionId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("acctId:");
    sb.append(this.acctId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("headImgUrl:");
    if (this.headImgUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.headImgUrl);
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
      __isset_bit_vector = new BitSet(6);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class StaffBriefTOStandardSchemeFactory implements SchemeFactory {
    public StaffBriefTOStandardScheme getScheme() {
      return new StaffBriefTOStandardScheme();
    }
  }

  private static class StaffBriefTOStandardScheme extends StandardScheme<StaffBriefTO> {

    public void read(TProtocol iprot, StaffBriefTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STAFF_ID
            if (schemeField.type == TType.I64) {
              struct.staffId = iprot.readI64();
              struct.setStaffIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORG_ID
            if (schemeField.type == TType.I32) {
              struct.orgId = iprot.readI32();
              struct.setOrgIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // POI_ID
            if (schemeField.type == TType.I64) {
              struct.poiId = iprot.readI64();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STAFF_NO
            if (schemeField.type == TType.I32) {
              struct.staffNo = iprot.readI32();
              struct.setStaffNoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STAFF_NAME
            if (schemeField.type == TType.STRING) {
              struct.staffName = iprot.readString();
              struct.setStaffNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // POSITION_ID
            if (schemeField.type == TType.I32) {
              struct.positionId = iprot.readI32();
              struct.setPositionIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ACCT_ID
            if (schemeField.type == TType.I32) {
              struct.acctId = iprot.readI32();
              struct.setAcctIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // HEAD_IMG_URL
            if (schemeField.type == TType.STRING) {
              struct.headImgUrl = iprot.readString();
              struct.setHeadImgUrlIsSet(true);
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

    public void write(TProtocol oprot, StaffBriefTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(STAFF_ID_FIELD_DESC);
      oprot.writeI64(struct.staffId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORG_ID_FIELD_DESC);
      oprot.writeI32(struct.orgId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(POI_ID_FIELD_DESC);
      oprot.writeI64(struct.poiId);
      oprot.writeFieldEnd();
      if (struct.isSetStaffNo()) {
        oprot.writeFieldBegin(STAFF_NO_FIELD_DESC);
        oprot.writeI32(struct.staffNo);
        oprot.writeFieldEnd();
      }
      if (struct.staffName != null) {
        oprot.writeFieldBegin(STAFF_NAME_FIELD_DESC);
        oprot.writeString(struct.staffName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(POSITION_ID_FIELD_DESC);
      oprot.writeI32(struct.positionId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACCT_ID_FIELD_DESC);
      oprot.writeI32(struct.acctId);
      oprot.writeFieldEnd();
      if (struct.headImgUrl != null) {
        oprot.writeFieldBegin(HEAD_IMG_URL_FIELD_DESC);
        oprot.writeString(struct.headImgUrl);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StaffBriefTOTupleSchemeFactory implements SchemeFactory {
    public StaffBriefTOTupleScheme getScheme() {
      return new StaffBriefTOTupleScheme();
    }
  }

  private static class StaffBriefTOTupleScheme extends TupleScheme<StaffBriefTO> {

    @Override
    public void write(TProtocol prot, StaffBriefTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStaffId()) {
        optionals.set(0);
      }
      if (struct.isSetOrgId()) {
        optionals.set(1);
      }
      if (struct.isSetPoiId()) {
        optionals.set(2);
      }
      if (struct.isSetStaffNo()) {
        optionals.set(3);
      }
      if (struct.isSetStaffName()) {
        optionals.set(4);
      }
      if (struct.isSetPositionId()) {
        optionals.set(5);
      }
      if (struct.isSetAcctId()) {
        optionals.set(6);
      }
      if (struct.isSetHeadImgUrl()) {
        optionals.set(7);
      }
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetStaffId()) {
        oprot.writeI64(struct.staffId);
      }
      if (struct.isSetOrgId()) {
        oprot.writeI32(struct.orgId);
      }
      if (struct.isSetPoiId()) {
        oprot.writeI64(struct.poiId);
      }
      if (struct.isSetStaffNo()) {
        oprot.writeI32(struct.staffNo);
      }
      if (struct.isSetStaffName()) {
        oprot.writeString(struct.staffName);
      }
      if (struct.isSetPositionId()) {
        oprot.writeI32(struct.positionId);
      }
      if (struct.isSetAcctId()) {
        oprot.writeI32(struct.acctId);
      }
      if (struct.isSetHeadImgUrl()) {
        oprot.writeString(struct.headImgUrl);
      }
    }

    @Override
    public void read(TProtocol prot, StaffBriefTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.staffId = iprot.readI64();
        struct.setStaffIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orgId = iprot.readI32();
        struct.setOrgIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.poiId = iprot.readI64();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.staffNo = iprot.readI32();
        struct.setStaffNoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.staffName = iprot.readString();
        struct.setStaffNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.positionId = iprot.readI32();
        struct.setPositionIdIsSet(true);
      }
      if (incoming.get(6)) {
        struct.acctId = iprot.readI32();
        struct.setAcctIdIsSet(true);
      }
      if (incoming.get(7)) {
        struct.headImgUrl = iprot.readString();
        struct.setHeadImgUrlIsSet(true);
      }
    }
  }

}
