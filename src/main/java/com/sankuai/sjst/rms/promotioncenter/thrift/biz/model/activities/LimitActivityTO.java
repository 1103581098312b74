package com.sankuai.sjst.rms.promotioncenter.thrift.biz.model.activities;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class LimitActivityTO implements Serializable, Cloneable, TBase<LimitActivityTO, LimitActivityTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("LimitActivityTO");

  private static final TField SERIALIZE_NAME_FIELD_DESC = new TField("serializeName", (byte)11, (short)1);
  private static final TField TYPE_CODE_FIELD_DESC = new TField("typeCode", (byte)8, (short)2);
  private static final TField SUB_TYPE_CODE_FIELD_DESC = new TField("subTypeCode", (byte)8, (short)3);
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)4);
  private static final TField TITLE_FIELD_DESC = new TField("title", (byte)11, (short)5);
  private static final TField EXECUTION_TYPE_FIELD_DESC = new TField("executionType", (byte)8, (short)6);
  private static final TField TIME_LIMIT_FIELD_DESC = new TField("timeLimit", (byte)12, (short)7);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", (byte)11, (short)8);
  private static final TField END_DATE_FIELD_DESC = new TField("endDate", (byte)11, (short)9);
  private static final TField AUTO_EFFECTED_FIELD_DESC = new TField("autoEffected", (byte)2, (short)10);
  private static final TField LIMIT_TYPE_FIELD_DESC = new TField("limitType", (byte)8, (short)11);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new LimitActivityTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LimitActivityTOTupleSchemeFactory());
  }

  public String serializeName;
  public int typeCode;
  public int subTypeCode;
  public long id;
  public String title;
  public int executionType;
  public CampaignTimeLimitTO timeLimit;
  public String startDate;
  public String endDate;
  public boolean autoEffected;
  public int limitType;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SERIALIZE_NAME((short)1, "serializeName"),
    TYPE_CODE((short)2, "typeCode"),
    SUB_TYPE_CODE((short)3, "subTypeCode"),
    ID((short)4, "id"),
    TITLE((short)5, "title"),
    EXECUTION_TYPE((short)6, "executionType"),
    TIME_LIMIT((short)7, "timeLimit"),
    START_DATE((short)8, "startDate"),
    END_DATE((short)9, "endDate"),
    AUTO_EFFECTED((short)10, "autoEffected"),
    LIMIT_TYPE((short)11, "limitType");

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
        case 1: // SERIALIZE_NAME
          return SERIALIZE_NAME;
        case 2: // TYPE_CODE
          return TYPE_CODE;
        case 3: // SUB_TYPE_CODE
          return SUB_TYPE_CODE;
        case 4: // ID
          return ID;
        case 5: // TITLE
          return TITLE;
        case 6: // EXECUTION_TYPE
          return EXECUTION_TYPE;
        case 7: // TIME_LIMIT
          return TIME_LIMIT;
        case 8: // START_DATE
          return START_DATE;
        case 9: // END_DATE
          return END_DATE;
        case 10: // AUTO_EFFECTED
          return AUTO_EFFECTED;
        case 11: // LIMIT_TYPE
          return LIMIT_TYPE;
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
  private static final int __TYPECODE_ISSET_ID = 0;
  private static final int __SUBTYPECODE_ISSET_ID = 1;
  private static final int __ID_ISSET_ID = 2;
  private static final int __EXECUTIONTYPE_ISSET_ID = 3;
  private static final int __TIMELIMIT_ISSET_ID = 4;
  private static final int __STARTDATE_ISSET_ID = 5;
  private static final int __ENDDATE_ISSET_ID = 6;
  private static final int __AUTOEFFECTED_ISSET_ID = 7;
  private static final int __LIMITTYPE_ISSET_ID = 8;
  private BitSet __isset_bit_vector = new BitSet(9);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SERIALIZE_NAME, new FieldMetaData("serializeName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TYPE_CODE, new FieldMetaData("typeCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SUB_TYPE_CODE, new FieldMetaData("subTypeCode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EXECUTION_TYPE, new FieldMetaData("executionType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TIME_LIMIT, new FieldMetaData("timeLimit", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, CampaignTimeLimitTO.class)));
    tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.END_DATE, new FieldMetaData("endDate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AUTO_EFFECTED, new FieldMetaData("autoEffected", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.LIMIT_TYPE, new FieldMetaData("limitType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LimitActivityTO.class, metaDataMap);
  }

  public LimitActivityTO() {
  }

  public LimitActivityTO(
    String serializeName,
    int typeCode,
    int subTypeCode,
    long id,
    String title,
    int executionType,
    CampaignTimeLimitTO timeLimit,
    String startDate,
    String endDate,
    boolean autoEffected,
    int limitType)
  {
    this();
    this.serializeName = serializeName;
    this.typeCode = typeCode;
    setTypeCodeIsSet(true);
    this.subTypeCode = subTypeCode;
    setSubTypeCodeIsSet(true);
    this.id = id;
    setIdIsSet(true);
    this.title = title;
    this.executionType = executionType;
    setExecutionTypeIsSet(true);
    this.timeLimit = timeLimit;
    this.startDate = startDate;
    this.endDate = endDate;
    this.autoEffected = autoEffected;
    setAutoEffectedIsSet(true);
    this.limitType = limitType;
    setLimitTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LimitActivityTO(LimitActivityTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetSerializeName()) {
      this.serializeName = other.serializeName;
    }
    this.typeCode = other.typeCode;
    this.subTypeCode = other.subTypeCode;
    this.id = other.id;
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    this.executionType = other.executionType;
    if (other.isSetTimeLimit()) {
      this.timeLimit = new CampaignTimeLimitTO(other.timeLimit);
    }
    if (other.isSetStartDate()) {
      this.startDate = other.startDate;
    }
    if (other.isSetEndDate()) {
      this.endDate = other.endDate;
    }
    this.autoEffected = other.autoEffected;
    this.limitType = other.limitType;
  }

  public LimitActivityTO deepCopy() {
    return new LimitActivityTO(this);
  }

  public void clear() {
    this.serializeName = null;
    setTypeCodeIsSet(false);
    this.typeCode = 0;
    setSubTypeCodeIsSet(false);
    this.subTypeCode = 0;
    setIdIsSet(false);
    this.id = 0L;
    this.title = null;
    setExecutionTypeIsSet(false);
    this.executionType = 0;
    this.timeLimit = null;
    this.startDate = null;
    this.endDate = null;
    setAutoEffectedIsSet(false);
    this.autoEffected = false;
    setLimitTypeIsSet(false);
    this.limitType = 0;
  }

  public String getSerializeName() {
    return this.serializeName;
  }

  public LimitActivityTO setSerializeName(String serializeName) {
    this.serializeName = serializeName;
    return this;
  }

  public void unsetSerializeName() {
    this.serializeName = null;
  }

  /** Returns true if field serializeName is set (has been assigned a value) and false otherwise */
  public boolean isSetSerializeName() {
    return this.serializeName != null;
  }

  public void setSerializeNameIsSet(boolean value) {
    if (!value) {
      this.serializeName = null;
    }
  }

  public int getTypeCode() {
    return this.typeCode;
  }

  public LimitActivityTO setTypeCode(int typeCode) {
    this.typeCode = typeCode;
    setTypeCodeIsSet(true);
    return this;
  }

  public void unsetTypeCode() {
    __isset_bit_vector.clear(__TYPECODE_ISSET_ID);
  }

  /** Returns true if field typeCode is set (has been assigned a value) and false otherwise */
  public boolean isSetTypeCode() {
    return __isset_bit_vector.get(__TYPECODE_ISSET_ID);
  }

  public void setTypeCodeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPECODE_ISSET_ID, value);
  }

  public int getSubTypeCode() {
    return this.subTypeCode;
  }

  public LimitActivityTO setSubTypeCode(int subTypeCode) {
    this.subTypeCode = subTypeCode;
    setSubTypeCodeIsSet(true);
    return this;
  }

  public void unsetSubTypeCode() {
    __isset_bit_vector.clear(__SUBTYPECODE_ISSET_ID);
  }

  /** Returns true if field subTypeCode is set (has been assigned a value) and false otherwise */
  public boolean isSetSubTypeCode() {
    return __isset_bit_vector.get(__SUBTYPECODE_ISSET_ID);
  }

  public void setSubTypeCodeIsSet(boolean value) {
    __isset_bit_vector.set(__SUBTYPECODE_ISSET_ID, value);
  }

  public long getId() {
    return this.id;
  }

  public LimitActivityTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  public String getTitle() {
    return this.title;
  }

  public LimitActivityTO setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  public int getExecutionType() {
    return this.executionType;
  }

  public LimitActivityTO setExecutionType(int executionType) {
    this.executionType = executionType;
    setExecutionTypeIsSet(true);
    return this;
  }

  public void unsetExecutionType() {
    __isset_bit_vector.clear(__EXECUTIONTYPE_ISSET_ID);
  }

  /** Returns true if field executionType is set (has been assigned a value) and false otherwise */
  public boolean isSetExecutionType() {
    return __isset_bit_vector.get(__EXECUTIONTYPE_ISSET_ID);
  }

  public void setExecutionTypeIsSet(boolean value) {
    __isset_bit_vector.set(__EXECUTIONTYPE_ISSET_ID, value);
  }

  public CampaignTimeLimitTO getTimeLimit() {
    return this.timeLimit;
  }

  public LimitActivityTO setTimeLimit(CampaignTimeLimitTO timeLimit) {
    this.timeLimit = timeLimit;
    return this;
  }

  public void unsetTimeLimit() {
    this.timeLimit = null;
  }

  /** Returns true if field timeLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetTimeLimit() {
    return this.timeLimit != null;
  }

  public void setTimeLimitIsSet(boolean value) {
    if (!value) {
      this.timeLimit = null;
    }
  }

  public String getStartDate() {
    return this.startDate;
  }

  public LimitActivityTO setStartDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  public void unsetStartDate() {
    this.startDate = null;
  }

  /** Returns true if field startDate is set (has been assigned a value) and false otherwise */
  public boolean isSetStartDate() {
    return this.startDate != null;
  }

  public void setStartDateIsSet(boolean value) {
    if (!value) {
      this.startDate = null;
    }
  }

  public String getEndDate() {
    return this.endDate;
  }

  public LimitActivityTO setEndDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  public void unsetEndDate() {
    this.endDate = null;
  }

  /** Returns true if field endDate is set (has been assigned a value) and false otherwise */
  public boolean isSetEndDate() {
    return this.endDate != null;
  }

  public void setEndDateIsSet(boolean value) {
    if (!value) {
      this.endDate = null;
    }
  }

  public boolean isAutoEffected() {
    return this.autoEffected;
  }

  public LimitActivityTO setAutoEffected(boolean autoEffected) {
    this.autoEffected = autoEffected;
    setAutoEffectedIsSet(true);
    return this;
  }

  public void unsetAutoEffected() {
    __isset_bit_vector.clear(__AUTOEFFECTED_ISSET_ID);
  }

  /** Returns true if field autoEffected is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoEffected() {
    return __isset_bit_vector.get(__AUTOEFFECTED_ISSET_ID);
  }

  public void setAutoEffectedIsSet(boolean value) {
    __isset_bit_vector.set(__AUTOEFFECTED_ISSET_ID, value);
  }

  public int getLimitType() {
    return this.limitType;
  }

  public LimitActivityTO setLimitType(int limitType) {
    this.limitType = limitType;
    setLimitTypeIsSet(true);
    return this;
  }

  public void unsetLimitType() {
    __isset_bit_vector.clear(__LIMITTYPE_ISSET_ID);
  }

  /** Returns true if field limitType is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitType() {
    return __isset_bit_vector.get(__LIMITTYPE_ISSET_ID);
  }

  public void setLimitTypeIsSet(boolean value) {
    __isset_bit_vector.set(__LIMITTYPE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SERIALIZE_NAME:
      if (value == null) {
        unsetSerializeName();
      } else {
        setSerializeName((String)value);
      }
      break;

    case TYPE_CODE:
      if (value == null) {
        unsetTypeCode();
      } else {
        setTypeCode((Integer)value);
      }
      break;

    case SUB_TYPE_CODE:
      if (value == null) {
        unsetSubTypeCode();
      } else {
        setSubTypeCode((Integer)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case EXECUTION_TYPE:
      if (value == null) {
        unsetExecutionType();
      } else {
        setExecutionType((Integer)value);
      }
      break;

    case TIME_LIMIT:
      if (value == null) {
        unsetTimeLimit();
      } else {
        setTimeLimit((CampaignTimeLimitTO)value);
      }
      break;

    case START_DATE:
      if (value == null) {
        unsetStartDate();
      } else {
        setStartDate((String)value);
      }
      break;

    case END_DATE:
      if (value == null) {
        unsetEndDate();
      } else {
        setEndDate((String)value);
      }
      break;

    case AUTO_EFFECTED:
      if (value == null) {
        unsetAutoEffected();
      } else {
        setAutoEffected((Boolean)value);
      }
      break;

    case LIMIT_TYPE:
      if (value == null) {
        unsetLimitType();
      } else {
        setLimitType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SERIALIZE_NAME:
      return getSerializeName();

    case TYPE_CODE:
      return Integer.valueOf(getTypeCode());

    case SUB_TYPE_CODE:
      return Integer.valueOf(getSubTypeCode());

    case ID:
      return Long.valueOf(getId());

    case TITLE:
      return getTitle();

    case EXECUTION_TYPE:
      return Integer.valueOf(getExecutionType());

    case TIME_LIMIT:
      return getTimeLimit();

    case START_DATE:
      return getStartDate();

    case END_DATE:
      return getEndDate();

    case AUTO_EFFECTED:
      return Boolean.valueOf(isAutoEffected());

    case LIMIT_TYPE:
      return Integer.valueOf(getLimitType());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SERIALIZE_NAME:
      return isSetSerializeName();
    case TYPE_CODE:
      return isSetTypeCode();
    case SUB_TYPE_CODE:
      return isSetSubTypeCode();
    case ID:
      return isSetId();
    case TITLE:
      return isSetTitle();
    case EXECUTION_TYPE:
      return isSetExecutionType();
    case TIME_LIMIT:
      return isSetTimeLimit();
    case START_DATE:
      return isSetStartDate();
    case END_DATE:
      return isSetEndDate();
    case AUTO_EFFECTED:
      return isSetAutoEffected();
    case LIMIT_TYPE:
      return isSetLimitType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LimitActivityTO)
      return this.equals((LimitActivityTO)that);
    return false;
  }

  public boolean equals(LimitActivityTO that) {
    if (that == null)
      return false;

    boolean this_present_serializeName = true && this.isSetSerializeName();
    boolean that_present_serializeName = true && that.isSetSerializeName();
    if (this_present_serializeName || that_present_serializeName) {
      if (!(this_present_serializeName && that_present_serializeName))
        return false;
      if (!this.serializeName.equals(that.serializeName))
        return false;
    }

    boolean this_present_typeCode = true;
    boolean that_present_typeCode = true;
    if (this_present_typeCode || that_present_typeCode) {
      if (!(this_present_typeCode && that_present_typeCode))
        return false;
      if (this.typeCode != that.typeCode)
        return false;
    }

    boolean this_present_subTypeCode = true;
    boolean that_present_subTypeCode = true;
    if (this_present_subTypeCode || that_present_subTypeCode) {
      if (!(this_present_subTypeCode && that_present_subTypeCode))
        return false;
      if (this.subTypeCode != that.subTypeCode)
        return false;
    }

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_title = true && this.isSetTitle();
    boolean that_present_title = true && that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_executionType = true;
    boolean that_present_executionType = true;
    if (this_present_executionType || that_present_executionType) {
      if (!(this_present_executionType && that_present_executionType))
        return false;
      if (this.executionType != that.executionType)
        return false;
    }

    boolean this_present_timeLimit = true && this.isSetTimeLimit();
    boolean that_present_timeLimit = true && that.isSetTimeLimit();
    if (this_present_timeLimit || that_present_timeLimit) {
      if (!(this_present_timeLimit && that_present_timeLimit))
        return false;
      if (!this.timeLimit.equals(that.timeLimit))
        return false;
    }

    boolean this_present_startDate = true && this.isSetStartDate();
    boolean that_present_startDate = true && that.isSetStartDate();
    if (this_present_startDate || that_present_startDate) {
      if (!(this_present_startDate && that_present_startDate))
        return false;
      if (!this.startDate.equals(that.startDate))
        return false;
    }

    boolean this_present_endDate = true && this.isSetEndDate();
    boolean that_present_endDate = true && that.isSetEndDate();
    if (this_present_endDate || that_present_endDate) {
      if (!(this_present_endDate && that_present_endDate))
        return false;
      if (!this.endDate.equals(that.endDate))
        return false;
    }

    boolean this_present_autoEffected = true;
    boolean that_present_autoEffected = true;
    if (this_present_autoEffected || that_present_autoEffected) {
      if (!(this_present_autoEffected && that_present_autoEffected))
        return false;
      if (this.autoEffected != that.autoEffected)
        return false;
    }

    boolean this_present_limitType = true;
    boolean that_present_limitType = true;
    if (this_present_limitType || that_present_limitType) {
      if (!(this_present_limitType && that_present_limitType))
        return false;
      if (this.limitType != that.limitType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(LimitActivityTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    LimitActivityTO typedOther = (LimitActivityTO)other;

    lastComparison = Boolean.valueOf(isSetSerializeName()).compareTo(typedOther.isSetSerializeName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerializeName()) {
      lastComparison = TBaseHelper.compareTo(this.serializeName, typedOther.serializeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTypeCode()).compareTo(typedOther.isSetTypeCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTypeCode()) {
      lastComparison = TBaseHelper.compareTo(this.typeCode, typedOther.typeCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubTypeCode()).compareTo(typedOther.isSetSubTypeCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubTypeCode()) {
      lastComparison = TBaseHelper.compareTo(this.subTypeCode, typedOther.subTypeCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(typedOther.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, typedOther.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExecutionType()).compareTo(typedOther.isSetExecutionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExecutionType()) {
      lastComparison = TBaseHelper.compareTo(this.executionType, typedOther.executionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimeLimit()).compareTo(typedOther.isSetTimeLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimeLimit()) {
      lastComparison = TBaseHelper.compareTo(this.timeLimit, typedOther.timeLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(typedOther.isSetStartDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDate()) {
      lastComparison = TBaseHelper.compareTo(this.startDate, typedOther.startDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(typedOther.isSetEndDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndDate()) {
      lastComparison = TBaseHelper.compareTo(this.endDate, typedOther.endDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoEffected()).compareTo(typedOther.isSetAutoEffected());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoEffected()) {
      lastComparison = TBaseHelper.compareTo(this.autoEffected, typedOther.autoEffected);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitType()).compareTo(typedOther.isSetLimitType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitType()) {
      lastComparison = TBaseHelper.compareTo(this.limitType, typedOther.limitType);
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
    StringBuilder sb = new StringBuilder("LimitActivityTO(");
    boolean first = true;

    sb.append("serializeName:");
    if (this.serializeName == null) {
      sb.append("null");
    } else {
      sb.append(this.serializeName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("typeCode:");
    sb.append(this.typeCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("subTypeCode:");
    sb.append(this.subTypeCode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("title:");
    if (this.title == null) {
      sb.append("null");
    } else {
      sb.append(this.title);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("executionType:");
    sb.append(this.executionType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("timeLimit:");
    if (this.timeLimit == null) {
      sb.append("null");
    } else {
      sb.append(this.timeLimit);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("startDate:");
    if (this.startDate == null) {
      sb.append("null");
    } else {
      sb.append(this.startDate);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("endDate:");
    if (this.endDate == null) {
      sb.append("null");
    } else {
      sb.append(this.endDate);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoEffected:");
    sb.append(this.autoEffected);
    first = false;
    if (!first) sb.append(", ");
    sb.append("limitType:");
    sb.append(this.limitType);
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

  private static class LimitActivityTOStandardSchemeFactory implements SchemeFactory {
    public LimitActivityTOStandardScheme getScheme() {
      return new LimitActivityTOStandardScheme();
    }
  }

  private static class LimitActivityTOStandardScheme extends StandardScheme<LimitActivityTO> {

    public void read(TProtocol iprot, LimitActivityTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SERIALIZE_NAME
            if (schemeField.type == TType.STRING) {
              struct.serializeName = iprot.readString();
              struct.setSerializeNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TYPE_CODE
            if (schemeField.type == TType.I32) {
              struct.typeCode = iprot.readI32();
              struct.setTypeCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SUB_TYPE_CODE
            if (schemeField.type == TType.I32) {
              struct.subTypeCode = iprot.readI32();
              struct.setSubTypeCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TITLE
            if (schemeField.type == TType.STRING) {
              struct.title = iprot.readString();
              struct.setTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // EXECUTION_TYPE
            if (schemeField.type == TType.I32) {
              struct.executionType = iprot.readI32();
              struct.setExecutionTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // TIME_LIMIT
            if (schemeField.type == TType.STRUCT) {
              struct.timeLimit = new CampaignTimeLimitTO();
              struct.timeLimit.read(iprot);
              struct.setTimeLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // START_DATE
            if (schemeField.type == TType.STRING) {
              struct.startDate = iprot.readString();
              struct.setStartDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // END_DATE
            if (schemeField.type == TType.STRING) {
              struct.endDate = iprot.readString();
              struct.setEndDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // AUTO_EFFECTED
            if (schemeField.type == TType.BOOL) {
              struct.autoEffected = iprot.readBool();
              struct.setAutoEffectedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // LIMIT_TYPE
            if (schemeField.type == TType.I32) {
              struct.limitType = iprot.readI32();
              struct.setLimitTypeIsSet(true);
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

    public void write(TProtocol oprot, LimitActivityTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.serializeName != null) {
        oprot.writeFieldBegin(SERIALIZE_NAME_FIELD_DESC);
        oprot.writeString(struct.serializeName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_CODE_FIELD_DESC);
      oprot.writeI32(struct.typeCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SUB_TYPE_CODE_FIELD_DESC);
      oprot.writeI32(struct.subTypeCode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      if (struct.title != null) {
        oprot.writeFieldBegin(TITLE_FIELD_DESC);
        oprot.writeString(struct.title);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(EXECUTION_TYPE_FIELD_DESC);
      oprot.writeI32(struct.executionType);
      oprot.writeFieldEnd();
      if (struct.timeLimit != null) {
        oprot.writeFieldBegin(TIME_LIMIT_FIELD_DESC);
        struct.timeLimit.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.startDate != null) {
        oprot.writeFieldBegin(START_DATE_FIELD_DESC);
        oprot.writeString(struct.startDate);
        oprot.writeFieldEnd();
      }
      if (struct.endDate != null) {
        oprot.writeFieldBegin(END_DATE_FIELD_DESC);
        oprot.writeString(struct.endDate);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(AUTO_EFFECTED_FIELD_DESC);
      oprot.writeBool(struct.autoEffected);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LIMIT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.limitType);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LimitActivityTOTupleSchemeFactory implements SchemeFactory {
    public LimitActivityTOTupleScheme getScheme() {
      return new LimitActivityTOTupleScheme();
    }
  }

  private static class LimitActivityTOTupleScheme extends TupleScheme<LimitActivityTO> {

    @Override
    public void write(TProtocol prot, LimitActivityTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSerializeName()) {
        optionals.set(0);
      }
      if (struct.isSetTypeCode()) {
        optionals.set(1);
      }
      if (struct.isSetSubTypeCode()) {
        optionals.set(2);
      }
      if (struct.isSetId()) {
        optionals.set(3);
      }
      if (struct.isSetTitle()) {
        optionals.set(4);
      }
      if (struct.isSetExecutionType()) {
        optionals.set(5);
      }
      if (struct.isSetTimeLimit()) {
        optionals.set(6);
      }
      if (struct.isSetStartDate()) {
        optionals.set(7);
      }
      if (struct.isSetEndDate()) {
        optionals.set(8);
      }
      if (struct.isSetAutoEffected()) {
        optionals.set(9);
      }
      if (struct.isSetLimitType()) {
        optionals.set(10);
      }
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetSerializeName()) {
        oprot.writeString(struct.serializeName);
      }
      if (struct.isSetTypeCode()) {
        oprot.writeI32(struct.typeCode);
      }
      if (struct.isSetSubTypeCode()) {
        oprot.writeI32(struct.subTypeCode);
      }
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetTitle()) {
        oprot.writeString(struct.title);
      }
      if (struct.isSetExecutionType()) {
        oprot.writeI32(struct.executionType);
      }
      if (struct.isSetTimeLimit()) {
        struct.timeLimit.write(oprot);
      }
      if (struct.isSetStartDate()) {
        oprot.writeString(struct.startDate);
      }
      if (struct.isSetEndDate()) {
        oprot.writeString(struct.endDate);
      }
      if (struct.isSetAutoEffected()) {
        oprot.writeBool(struct.autoEffected);
      }
      if (struct.isSetLimitType()) {
        oprot.writeI32(struct.limitType);
      }
    }

    @Override
    public void read(TProtocol prot, LimitActivityTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.serializeName = iprot.readString();
        struct.setSerializeNameIsSet(true);
      }
      if (incoming.get(1)) {
        struct.typeCode = iprot.readI32();
        struct.setTypeCodeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.subTypeCode = iprot.readI32();
        struct.setSubTypeCodeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.title = iprot.readString();
        struct.setTitleIsSet(true);
      }
      if (incoming.get(5)) {
        struct.executionType = iprot.readI32();
        struct.setExecutionTypeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.timeLimit = new CampaignTimeLimitTO();
        struct.timeLimit.read(iprot);
        struct.setTimeLimitIsSet(true);
      }
      if (incoming.get(7)) {
        struct.startDate = iprot.readString();
        struct.setStartDateIsSet(true);
      }
      if (incoming.get(8)) {
        struct.endDate = iprot.readString();
        struct.setEndDateIsSet(true);
      }
      if (incoming.get(9)) {
        struct.autoEffected = iprot.readBool();
        struct.setAutoEffectedIsSet(true);
      }
      if (incoming.get(10)) {
        struct.limitType = iprot.readI32();
        struct.setLimitTypeIsSet(true);
      }
    }
  }

}
