package com.sankuai.rmsreservation.config.thrift.model;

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

public class SubBanquetCategoryTO implements Serializable, Cloneable, TBase<SubBanquetCategoryTO, SubBanquetCategoryTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SubBanquetCategoryTO");

  private static final TField STATUS_FIELD_DESC = new TField("status", (byte)8, (short)1);
  private static final TField BANQUET_ID_FIELD_DESC = new TField("banquetId", (byte)10, (short)2);
  private static final TField BANQUET_NAME_FIELD_DESC = new TField("banquetName", (byte)11, (short)3);
  private static final TField PARENT_ID_FIELD_DESC = new TField("parentId", (byte)10, (short)4);
  private static final TField SOURCE_FIELD_DESC = new TField("source", (byte)8, (short)5);
  private static final TField DELETED_FIELD_DESC = new TField("deleted", (byte)8, (short)6);
  private static final TField PARENT_NAME_FIELD_DESC = new TField("parentName", (byte)11, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SubBanquetCategoryTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SubBanquetCategoryTOTupleSchemeFactory());
  }

  public int status;
  public long banquetId;
  public String banquetName;
  public long parentId;
  public int source;
  public int deleted;
  public String parentName;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STATUS((short)1, "status"),
    BANQUET_ID((short)2, "banquetId"),
    BANQUET_NAME((short)3, "banquetName"),
    PARENT_ID((short)4, "parentId"),
    SOURCE((short)5, "source"),
    DELETED((short)6, "deleted"),
    PARENT_NAME((short)7, "parentName");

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
        case 1: // STATUS
          return STATUS;
        case 2: // BANQUET_ID
          return BANQUET_ID;
        case 3: // BANQUET_NAME
          return BANQUET_NAME;
        case 4: // PARENT_ID
          return PARENT_ID;
        case 5: // SOURCE
          return SOURCE;
        case 6: // DELETED
          return DELETED;
        case 7: // PARENT_NAME
          return PARENT_NAME;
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
  private static final int __STATUS_ISSET_ID = 0;
  private static final int __BANQUETID_ISSET_ID = 1;
  private static final int __PARENTID_ISSET_ID = 2;
  private static final int __SOURCE_ISSET_ID = 3;
  private static final int __DELETED_ISSET_ID = 4;
  private BitSet __isset_bit_vector = new BitSet(5);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BANQUET_ID, new FieldMetaData("banquetId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.BANQUET_NAME, new FieldMetaData("banquetName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.PARENT_ID, new FieldMetaData("parentId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DELETED, new FieldMetaData("deleted", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PARENT_NAME, new FieldMetaData("parentName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SubBanquetCategoryTO.class, metaDataMap);
  }

  public SubBanquetCategoryTO() {
  }

  public SubBanquetCategoryTO(
    int status,
    long banquetId,
    String banquetName,
    long parentId,
    int source,
    int deleted,
    String parentName)
  {
    this();
    this.status = status;
    setStatusIsSet(true);
    this.banquetId = banquetId;
    setBanquetIdIsSet(true);
    this.banquetName = banquetName;
    this.parentId = parentId;
    setParentIdIsSet(true);
    this.source = source;
    setSourceIsSet(true);
    this.deleted = deleted;
    setDeletedIsSet(true);
    this.parentName = parentName;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SubBanquetCategoryTO(SubBanquetCategoryTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.status = other.status;
    this.banquetId = other.banquetId;
    if (other.isSetBanquetName()) {
      this.banquetName = other.banquetName;
    }
    this.parentId = other.parentId;
    this.source = other.source;
    this.deleted = other.deleted;
    if (other.isSetParentName()) {
      this.parentName = other.parentName;
    }
  }

  public SubBanquetCategoryTO deepCopy() {
    return new SubBanquetCategoryTO(this);
  }

  public void clear() {
    setStatusIsSet(false);
    this.status = 0;
    setBanquetIdIsSet(false);
    this.banquetId = 0L;
    this.banquetName = null;
    setParentIdIsSet(false);
    this.parentId = 0L;
    setSourceIsSet(false);
    this.source = 0;
    setDeletedIsSet(false);
    this.deleted = 0;
    this.parentName = null;
  }

  public int getStatus() {
    return this.status;
  }

  public SubBanquetCategoryTO setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  public void unsetStatus() {
    __isset_bit_vector.clear(__STATUS_ISSET_ID);
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return __isset_bit_vector.get(__STATUS_ISSET_ID);
  }

  public void setStatusIsSet(boolean value) {
    __isset_bit_vector.set(__STATUS_ISSET_ID, value);
  }

  public long getBanquetId() {
    return this.banquetId;
  }

  public SubBanquetCategoryTO setBanquetId(long banquetId) {
    this.banquetId = banquetId;
    setBanquetIdIsSet(true);
    return this;
  }

  public void unsetBanquetId() {
    __isset_bit_vector.clear(__BANQUETID_ISSET_ID);
  }

  /** Returns true if field banquetId is set (has been assigned a value) and false otherwise */
  public boolean isSetBanquetId() {
    return __isset_bit_vector.get(__BANQUETID_ISSET_ID);
  }

  public void setBanquetIdIsSet(boolean value) {
    __isset_bit_vector.set(__BANQUETID_ISSET_ID, value);
  }

  public String getBanquetName() {
    return this.banquetName;
  }

  public SubBanquetCategoryTO setBanquetName(String banquetName) {
    this.banquetName = banquetName;
    return this;
  }

  public void unsetBanquetName() {
    this.banquetName = null;
  }

  /** Returns true if field banquetName is set (has been assigned a value) and false otherwise */
  public boolean isSetBanquetName() {
    return this.banquetName != null;
  }

  public void setBanquetNameIsSet(boolean value) {
    if (!value) {
      this.banquetName = null;
    }
  }

  public long getParentId() {
    return this.parentId;
  }

  public SubBanquetCategoryTO setParentId(long parentId) {
    this.parentId = parentId;
    setParentIdIsSet(true);
    return this;
  }

  public void unsetParentId() {
    __isset_bit_vector.clear(__PARENTID_ISSET_ID);
  }

  /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentId() {
    return __isset_bit_vector.get(__PARENTID_ISSET_ID);
  }

  public void setParentIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTID_ISSET_ID, value);
  }

  public int getSource() {
    return this.source;
  }

  public SubBanquetCategoryTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  public int getDeleted() {
    return this.deleted;
  }

  public SubBanquetCategoryTO setDeleted(int deleted) {
    this.deleted = deleted;
    setDeletedIsSet(true);
    return this;
  }

  public void unsetDeleted() {
    __isset_bit_vector.clear(__DELETED_ISSET_ID);
  }

  /** Returns true if field deleted is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleted() {
    return __isset_bit_vector.get(__DELETED_ISSET_ID);
  }

  public void setDeletedIsSet(boolean value) {
    __isset_bit_vector.set(__DELETED_ISSET_ID, value);
  }

  public String getParentName() {
    return this.parentName;
  }

  public SubBanquetCategoryTO setParentName(String parentName) {
    this.parentName = parentName;
    return this;
  }

  public void unsetParentName() {
    this.parentName = null;
  }

  /** Returns true if field parentName is set (has been assigned a value) and false otherwise */
  public boolean isSetParentName() {
    return this.parentName != null;
  }

  public void setParentNameIsSet(boolean value) {
    if (!value) {
      this.parentName = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((Integer)value);
      }
      break;

    case BANQUET_ID:
      if (value == null) {
        unsetBanquetId();
      } else {
        setBanquetId((Long)value);
      }
      break;

    case BANQUET_NAME:
      if (value == null) {
        unsetBanquetName();
      } else {
        setBanquetName((String)value);
      }
      break;

    case PARENT_ID:
      if (value == null) {
        unsetParentId();
      } else {
        setParentId((Long)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case DELETED:
      if (value == null) {
        unsetDeleted();
      } else {
        setDeleted((Integer)value);
      }
      break;

    case PARENT_NAME:
      if (value == null) {
        unsetParentName();
      } else {
        setParentName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATUS:
      return Integer.valueOf(getStatus());

    case BANQUET_ID:
      return Long.valueOf(getBanquetId());

    case BANQUET_NAME:
      return getBanquetName();

    case PARENT_ID:
      return Long.valueOf(getParentId());

    case SOURCE:
      return Integer.valueOf(getSource());

    case DELETED:
      return Integer.valueOf(getDeleted());

    case PARENT_NAME:
      return getParentName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATUS:
      return isSetStatus();
    case BANQUET_ID:
      return isSetBanquetId();
    case BANQUET_NAME:
      return isSetBanquetName();
    case PARENT_ID:
      return isSetParentId();
    case SOURCE:
      return isSetSource();
    case DELETED:
      return isSetDeleted();
    case PARENT_NAME:
      return isSetParentName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SubBanquetCategoryTO)
      return this.equals((SubBanquetCategoryTO)that);
    return false;
  }

  public boolean equals(SubBanquetCategoryTO that) {
    if (that == null)
      return false;

    boolean this_present_status = true;
    boolean that_present_status = true;
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (this.status != that.status)
        return false;
    }

    boolean this_present_banquetId = true;
    boolean that_present_banquetId = true;
    if (this_present_banquetId || that_present_banquetId) {
      if (!(this_present_banquetId && that_present_banquetId))
        return false;
      if (this.banquetId != that.banquetId)
        return false;
    }

    boolean this_present_banquetName = true && this.isSetBanquetName();
    boolean that_present_banquetName = true && that.isSetBanquetName();
    if (this_present_banquetName || that_present_banquetName) {
      if (!(this_present_banquetName && that_present_banquetName))
        return false;
      if (!this.banquetName.equals(that.banquetName))
        return false;
    }

    boolean this_present_parentId = true;
    boolean that_present_parentId = true;
    if (this_present_parentId || that_present_parentId) {
      if (!(this_present_parentId && that_present_parentId))
        return false;
      if (this.parentId != that.parentId)
        return false;
    }

    boolean this_present_source = true;
    boolean that_present_source = true;
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_deleted = true;
    boolean that_present_deleted = true;
    if (this_present_deleted || that_present_deleted) {
      if (!(this_present_deleted && that_present_deleted))
        return false;
      if (this.deleted != that.deleted)
        return false;
    }

    boolean this_present_parentName = true && this.isSetParentName();
    boolean that_present_parentName = true && that.isSetParentName();
    if (this_present_parentName || that_present_parentName) {
      if (!(this_present_parentName && that_present_parentName))
        return false;
      if (!this.parentName.equals(that.parentName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(SubBanquetCategoryTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SubBanquetCategoryTO typedOther = (SubBanquetCategoryTO)other;

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(typedOther.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, typedOther.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBanquetId()).compareTo(typedOther.isSetBanquetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBanquetId()) {
      lastComparison = TBaseHelper.compareTo(this.banquetId, typedOther.banquetId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBanquetName()).compareTo(typedOther.isSetBanquetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBanquetName()) {
      lastComparison = TBaseHelper.compareTo(this.banquetName, typedOther.banquetName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentId()).compareTo(typedOther.isSetParentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentId()) {
      lastComparison = TBaseHelper.compareTo(this.parentId, typedOther.parentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(typedOther.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = TBaseHelper.compareTo(this.source, typedOther.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(typedOther.isSetDeleted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleted()) {
      lastComparison = TBaseHelper.compareTo(this.deleted, typedOther.deleted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentName()).compareTo(typedOther.isSetParentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentName()) {
      lastComparison = TBaseHelper.compareTo(this.parentName, typedOther.parentName);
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
    StringBuilder sb = new StringBuilder("SubBanquetCategoryTO(");
    boolean first = true;

    sb.append("status:");
    sb.append(this.status);
    first = false;
    if (!first) sb.append(", ");
    sb.append("banquetId:");
    sb.append(this.banquetId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("banquetName:");
    if (this.banquetName == null) {
      sb.append("null");
    } else {
      sb.append(this.banquetName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentId:");
    sb.append(this.parentId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("source:");
    sb.append(this.source);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deleted:");
    sb.append(this.deleted);
    first = false;
    if (!first) sb.append(", ");
    sb.append("parentName:");
    if (this.parentName == null) {
      sb.append("null");
    } else {
      sb.append(this.parentName);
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

  private static class SubBanquetCategoryTOStandardSchemeFactory implements SchemeFactory {
    public SubBanquetCategoryTOStandardScheme getScheme() {
      return new SubBanquetCategoryTOStandardScheme();
    }
  }

  private static class SubBanquetCategoryTOStandardScheme extends StandardScheme<SubBanquetCategoryTO> {

    public void read(TProtocol iprot, SubBanquetCategoryTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STATUS
            if (schemeField.type == TType.I32) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BANQUET_ID
            if (schemeField.type == TType.I64) {
              struct.banquetId = iprot.readI64();
              struct.setBanquetIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BANQUET_NAME
            if (schemeField.type == TType.STRING) {
              struct.banquetName = iprot.readString();
              struct.setBanquetNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PARENT_ID
            if (schemeField.type == TType.I64) {
              struct.parentId = iprot.readI64();
              struct.setParentIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SOURCE
            if (schemeField.type == TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DELETED
            if (schemeField.type == TType.I32) {
              struct.deleted = iprot.readI32();
              struct.setDeletedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // PARENT_NAME
            if (schemeField.type == TType.STRING) {
              struct.parentName = iprot.readString();
              struct.setParentNameIsSet(true);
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

    public void write(TProtocol oprot, SubBanquetCategoryTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(struct.status);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BANQUET_ID_FIELD_DESC);
      oprot.writeI64(struct.banquetId);
      oprot.writeFieldEnd();
      if (struct.banquetName != null) {
        oprot.writeFieldBegin(BANQUET_NAME_FIELD_DESC);
        oprot.writeString(struct.banquetName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
      oprot.writeI64(struct.parentId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      oprot.writeI32(struct.source);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DELETED_FIELD_DESC);
      oprot.writeI32(struct.deleted);
      oprot.writeFieldEnd();
      if (struct.parentName != null) {
        oprot.writeFieldBegin(PARENT_NAME_FIELD_DESC);
        oprot.writeString(struct.parentName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SubBanquetCategoryTOTupleSchemeFactory implements SchemeFactory {
    public SubBanquetCategoryTOTupleScheme getScheme() {
      return new SubBanquetCategoryTOTupleScheme();
    }
  }

  private static class SubBanquetCategoryTOTupleScheme extends TupleScheme<SubBanquetCategoryTO> {

    @Override
    public void write(TProtocol prot, SubBanquetCategoryTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStatus()) {
        optionals.set(0);
      }
      if (struct.isSetBanquetId()) {
        optionals.set(1);
      }
      if (struct.isSetBanquetName()) {
        optionals.set(2);
      }
      if (struct.isSetParentId()) {
        optionals.set(3);
      }
      if (struct.isSetSource()) {
        optionals.set(4);
      }
      if (struct.isSetDeleted()) {
        optionals.set(5);
      }
      if (struct.isSetParentName()) {
        optionals.set(6);
      }
      oprot.writeBitSet(optionals, 7);
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status);
      }
      if (struct.isSetBanquetId()) {
        oprot.writeI64(struct.banquetId);
      }
      if (struct.isSetBanquetName()) {
        oprot.writeString(struct.banquetName);
      }
      if (struct.isSetParentId()) {
        oprot.writeI64(struct.parentId);
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetDeleted()) {
        oprot.writeI32(struct.deleted);
      }
      if (struct.isSetParentName()) {
        oprot.writeString(struct.parentName);
      }
    }

    @Override
    public void read(TProtocol prot, SubBanquetCategoryTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(7);
      if (incoming.get(0)) {
        struct.status = iprot.readI32();
        struct.setStatusIsSet(true);
      }
      if (incoming.get(1)) {
        struct.banquetId = iprot.readI64();
        struct.setBanquetIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.banquetName = iprot.readString();
        struct.setBanquetNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.parentId = iprot.readI64();
        struct.setParentIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(5)) {
        struct.deleted = iprot.readI32();
        struct.setDeletedIsSet(true);
      }
      if (incoming.get(6)) {
        struct.parentName = iprot.readString();
        struct.setParentNameIsSet(true);
      }
    }
  }

}
