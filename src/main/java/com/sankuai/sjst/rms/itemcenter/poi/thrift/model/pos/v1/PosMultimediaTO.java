package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

public class PosMultimediaTO implements Serializable, Cloneable, TBase<PosMultimediaTO, PosMultimediaTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PosMultimediaTO");

  private static final TField FILE_TYPE_FIELD_DESC = new TField("fileType", (byte)8, (short)1);
  private static final TField CONTENT_TYPE_FIELD_DESC = new TField("contentType", (byte)8, (short)2);
  private static final TField FILE_URL_FIELD_DESC = new TField("fileUrl", (byte)11, (short)3);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PosMultimediaTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosMultimediaTOTupleSchemeFactory());
  }

  public int fileType;
  public int contentType;
  public String fileUrl;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FILE_TYPE((short)1, "fileType"),
    CONTENT_TYPE((short)2, "contentType"),
    FILE_URL((short)3, "fileUrl");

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
        case 1: // FILE_TYPE
          return FILE_TYPE;
        case 2: // CONTENT_TYPE
          return CONTENT_TYPE;
        case 3: // FILE_URL
          return FILE_URL;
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
  private static final int __FILETYPE_ISSET_ID = 0;
  private static final int __CONTENTTYPE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FILE_TYPE, new FieldMetaData("fileType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONTENT_TYPE, new FieldMetaData("contentType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.FILE_URL, new FieldMetaData("fileUrl", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PosMultimediaTO.class, metaDataMap);
  }

  public PosMultimediaTO() {
  }

  public PosMultimediaTO(
    int fileType,
    int contentType,
    String fileUrl)
  {
    this();
    this.fileType = fileType;
    setFileTypeIsSet(true);
    this.contentType = contentType;
    setContentTypeIsSet(true);
    this.fileUrl = fileUrl;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosMultimediaTO(PosMultimediaTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.fileType = other.fileType;
    this.contentType = other.contentType;
    if (other.isSetFileUrl()) {
      this.fileUrl = other.fileUrl;
    }
  }

  public PosMultimediaTO deepCopy() {
    return new PosMultimediaTO(this);
  }

  public void clear() {
    setFileTypeIsSet(false);
    this.fileType = 0;
    setContentTypeIsSet(false);
    this.contentType = 0;
    this.fileUrl = null;
  }

  public int getFileType() {
    return this.fileType;
  }

  public PosMultimediaTO setFileType(int fileType) {
    this.fileType = fileType;
    setFileTypeIsSet(true);
    return this;
  }

  public void unsetFileType() {
    __isset_bit_vector.clear(__FILETYPE_ISSET_ID);
  }

  /** Returns true if field fileType is set (has been assigned a value) and false otherwise */
  public boolean isSetFileType() {
    return __isset_bit_vector.get(__FILETYPE_ISSET_ID);
  }

  public void setFileTypeIsSet(boolean value) {
    __isset_bit_vector.set(__FILETYPE_ISSET_ID, value);
  }

  public int getContentType() {
    return this.contentType;
  }

  public PosMultimediaTO setContentType(int contentType) {
    this.contentType = contentType;
    setContentTypeIsSet(true);
    return this;
  }

  public void unsetContentType() {
    __isset_bit_vector.clear(__CONTENTTYPE_ISSET_ID);
  }

  /** Returns true if field contentType is set (has been assigned a value) and false otherwise */
  public boolean isSetContentType() {
    return __isset_bit_vector.get(__CONTENTTYPE_ISSET_ID);
  }

  public void setContentTypeIsSet(boolean value) {
    __isset_bit_vector.set(__CONTENTTYPE_ISSET_ID, value);
  }

  public String getFileUrl() {
    return this.fileUrl;
  }

  public PosMultimediaTO setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
    return this;
  }

  public void unsetFileUrl() {
    this.fileUrl = null;
  }

  /** Returns true if field fileUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetFileUrl() {
    return this.fileUrl != null;
  }

  public void setFileUrlIsSet(boolean value) {
    if (!value) {
      this.fileUrl = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FILE_TYPE:
      if (value == null) {
        unsetFileType();
      } else {
        setFileType((Integer)value);
      }
      break;

    case CONTENT_TYPE:
      if (value == null) {
        unsetContentType();
      } else {
        setContentType((Integer)value);
      }
      break;

    case FILE_URL:
      if (value == null) {
        unsetFileUrl();
      } else {
        setFileUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FILE_TYPE:
      return Integer.valueOf(getFileType());

    case CONTENT_TYPE:
      return Integer.valueOf(getContentType());

    case FILE_URL:
      return getFileUrl();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FILE_TYPE:
      return isSetFileType();
    case CONTENT_TYPE:
      return isSetContentType();
    case FILE_URL:
      return isSetFileUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosMultimediaTO)
      return this.equals((PosMultimediaTO)that);
    return false;
  }

  public boolean equals(PosMultimediaTO that) {
    if (that == null)
      return false;

    boolean this_present_fileType = true;
    boolean that_present_fileType = true;
    if (this_present_fileType || that_present_fileType) {
      if (!(this_present_fileType && that_present_fileType))
        return false;
      if (this.fileType != that.fileType)
        return false;
    }

    boolean this_present_contentType = true;
    boolean that_present_contentType = true;
    if (this_present_contentType || that_present_contentType) {
      if (!(this_present_contentType && that_present_contentType))
        return false;
      if (this.contentType != that.contentType)
        return false;
    }

    boolean this_present_fileUrl = true && this.isSetFileUrl();
    boolean that_present_fileUrl = true && that.isSetFileUrl();
    if (this_present_fileUrl || that_present_fileUrl) {
      if (!(this_present_fileUrl && that_present_fileUrl))
        return false;
      if (!this.fileUrl.equals(that.fileUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PosMultimediaTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PosMultimediaTO typedOther = (PosMultimediaTO)other;

    lastComparison = Boolean.valueOf(isSetFileType()).compareTo(typedOther.isSetFileType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileType()) {
      lastComparison = TBaseHelper.compareTo(this.fileType, typedOther.fileType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContentType()).compareTo(typedOther.isSetContentType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentType()) {
      lastComparison = TBaseHelper.compareTo(this.contentType, typedOther.contentType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFileUrl()).compareTo(typedOther.isSetFileUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileUrl()) {
      lastComparison = TBaseHelper.compareTo(this.fileUrl, typedOther.fileUrl);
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
    StringBuilder sb = new StringBuilder("PosMultimediaTO(");
    boolean first = true;

    sb.append("fileType:");
    sb.append(this.fileType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("contentType:");
    sb.append(this.contentType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fileUrl:");
    if (this.fileUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.fileUrl);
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

  private static class PosMultimediaTOStandardSchemeFactory implements SchemeFactory {
    public PosMultimediaTOStandardScheme getScheme() {
      return new PosMultimediaTOStandardScheme();
    }
  }

  private static class PosMultimediaTOStandardScheme extends StandardScheme<PosMultimediaTO> {

    public void read(TProtocol iprot, PosMultimediaTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FILE_TYPE
            if (schemeField.type == TType.I32) {
              struct.fileType = iprot.readI32();
              struct.setFileTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONTENT_TYPE
            if (schemeField.type == TType.I32) {
              struct.contentType = iprot.readI32();
              struct.setContentTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FILE_URL
            if (schemeField.type == TType.STRING) {
              struct.fileUrl = iprot.readString();
              struct.setFileUrlIsSet(true);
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

    public void write(TProtocol oprot, PosMultimediaTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FILE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.fileType);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CONTENT_TYPE_FIELD_DESC);
      oprot.writeI32(struct.contentType);
      oprot.writeFieldEnd();
      if (struct.fileUrl != null) {
        oprot.writeFieldBegin(FILE_URL_FIELD_DESC);
        oprot.writeString(struct.fileUrl);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosMultimediaTOTupleSchemeFactory implements SchemeFactory {
    public PosMultimediaTOTupleScheme getScheme() {
      return new PosMultimediaTOTupleScheme();
    }
  }

  private static class PosMultimediaTOTupleScheme extends TupleScheme<PosMultimediaTO> {

    @Override
    public void write(TProtocol prot, PosMultimediaTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetFileType()) {
        optionals.set(0);
      }
      if (struct.isSetContentType()) {
        optionals.set(1);
      }
      if (struct.isSetFileUrl()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetFileType()) {
        oprot.writeI32(struct.fileType);
      }
      if (struct.isSetContentType()) {
        oprot.writeI32(struct.contentType);
      }
      if (struct.isSetFileUrl()) {
        oprot.writeString(struct.fileUrl);
      }
    }

    @Override
    public void read(TProtocol prot, PosMultimediaTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.fileType = iprot.readI32();
        struct.setFileTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.contentType = iprot.readI32();
        struct.setContentTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.fileUrl = iprot.readString();
        struct.setFileUrlIsSet(true);
      }
    }
  }

}
