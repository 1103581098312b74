package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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

public class CouponUnavailableInfo implements Serializable, Cloneable, TBase<CouponUnavailableInfo, CouponUnavailableInfo._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("CouponUnavailableInfo");

  private static final TField MAIN_TITLE_FIELD_DESC = new TField("mainTitle", (byte)11, (short)1);
  private static final TField SUB_TITLE_FIELD_DESC = new TField("subTitle", (byte)11, (short)2);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CouponUnavailableInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponUnavailableInfoTupleSchemeFactory());
  }

  public String mainTitle;
  public String subTitle;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MAIN_TITLE((short)1, "mainTitle"),
    SUB_TITLE((short)2, "subTitle");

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
        case 1: // MAIN_TITLE
          return MAIN_TITLE;
        case 2: // SUB_TITLE
          return SUB_TITLE;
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
    tmpMap.put(_Fields.MAIN_TITLE, new FieldMetaData("mainTitle", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUB_TITLE, new FieldMetaData("subTitle", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponUnavailableInfo.class, metaDataMap);
  }

  public CouponUnavailableInfo() {
  }

  public CouponUnavailableInfo(
    String mainTitle,
    String subTitle)
  {
    this();
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CouponUnavailableInfo(CouponUnavailableInfo other) {
    if (other.isSetMainTitle()) {
      this.mainTitle = other.mainTitle;
    }
    if (other.isSetSubTitle()) {
      this.subTitle = other.subTitle;
    }
  }

  public CouponUnavailableInfo deepCopy() {
    return new CouponUnavailableInfo(this);
  }

  public void clear() {
    this.mainTitle = null;
    this.subTitle = null;
  }

  public String getMainTitle() {
    return this.mainTitle;
  }

  public CouponUnavailableInfo setMainTitle(String mainTitle) {
    this.mainTitle = mainTitle;
    return this;
  }

  public void unsetMainTitle() {
    this.mainTitle = null;
  }

  /** Returns true if field mainTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetMainTitle() {
    return this.mainTitle != null;
  }

  public void setMainTitleIsSet(boolean value) {
    if (!value) {
      this.mainTitle = null;
    }
  }

  public String getSubTitle() {
    return this.subTitle;
  }

  public CouponUnavailableInfo setSubTitle(String subTitle) {
    this.subTitle = subTitle;
    return this;
  }

  public void unsetSubTitle() {
    this.subTitle = null;
  }

  /** Returns true if field subTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetSubTitle() {
    return this.subTitle != null;
  }

  public void setSubTitleIsSet(boolean value) {
    if (!value) {
      this.subTitle = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MAIN_TITLE:
      if (value == null) {
        unsetMainTitle();
      } else {
        setMainTitle((String)value);
      }
      break;

    case SUB_TITLE:
      if (value == null) {
        unsetSubTitle();
      } else {
        setSubTitle((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MAIN_TITLE:
      return getMainTitle();

    case SUB_TITLE:
      return getSubTitle();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MAIN_TITLE:
      return isSetMainTitle();
    case SUB_TITLE:
      return isSetSubTitle();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CouponUnavailableInfo)
      return this.equals((CouponUnavailableInfo)that);
    return false;
  }

  public boolean equals(CouponUnavailableInfo that) {
    if (that == null)
      return false;

    boolean this_present_mainTitle = true && this.isSetMainTitle();
    boolean that_present_mainTitle = true && that.isSetMainTitle();
    if (this_present_mainTitle || that_present_mainTitle) {
      if (!(this_present_mainTitle && that_present_mainTitle))
        return false;
      if (!this.mainTitle.equals(that.mainTitle))
        return false;
    }

    boolean this_present_subTitle = true && this.isSetSubTitle();
    boolean that_present_subTitle = true && that.isSetSubTitle();
    if (this_present_subTitle || that_present_subTitle) {
      if (!(this_present_subTitle && that_present_subTitle))
        return false;
      if (!this.subTitle.equals(that.subTitle))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(CouponUnavailableInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    CouponUnavailableInfo typedOther = (CouponUnavailableInfo)other;

    lastComparison = Boolean.valueOf(isSetMainTitle()).compareTo(typedOther.isSetMainTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMainTitle()) {
      lastComparison = TBaseHelper.compareTo(this.mainTitle, typedOther.mainTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubTitle()).compareTo(typedOther.isSetSubTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubTitle()) {
      lastComparison = TBaseHelper.compareTo(this.subTitle, typedOther.subTitle);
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
    StringBuilder sb = new StringBuilder("CouponUnavailableInfo(");
    boolean first = true;

    sb.append("mainTitle:");
    if (this.mainTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.mainTitle);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("subTitle:");
    if (this.subTitle == null) {
      sb.append("null");
    } else {
      sb.append(this.subTitle);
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

  private static class CouponUnavailableInfoStandardSchemeFactory implements SchemeFactory {
    public CouponUnavailableInfoStandardScheme getScheme() {
      return new CouponUnavailableInfoStandardScheme();
    }
  }

  private static class CouponUnavailableInfoStandardScheme extends StandardScheme<CouponUnavailableInfo> {

    public void read(TProtocol iprot, CouponUnavailableInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MAIN_TITLE
            if (schemeField.type == TType.STRING) {
              struct.mainTitle = iprot.readString();
              struct.setMainTitleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SUB_TITLE
            if (schemeField.type == TType.STRING) {
              struct.subTitle = iprot.readString();
              struct.setSubTitleIsSet(true);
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

    public void write(TProtocol oprot, CouponUnavailableInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.mainTitle != null) {
        oprot.writeFieldBegin(MAIN_TITLE_FIELD_DESC);
        oprot.writeString(struct.mainTitle);
        oprot.writeFieldEnd();
      }
      if (struct.subTitle != null) {
        oprot.writeFieldBegin(SUB_TITLE_FIELD_DESC);
        oprot.writeString(struct.subTitle);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CouponUnavailableInfoTupleSchemeFactory implements SchemeFactory {
    public CouponUnavailableInfoTupleScheme getScheme() {
      return new CouponUnavailableInfoTupleScheme();
    }
  }

  private static class CouponUnavailableInfoTupleScheme extends TupleScheme<CouponUnavailableInfo> {

    @Override
    public void write(TProtocol prot, CouponUnavailableInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMainTitle()) {
        optionals.set(0);
      }
      if (struct.isSetSubTitle()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetMainTitle()) {
        oprot.writeString(struct.mainTitle);
      }
      if (struct.isSetSubTitle()) {
        oprot.writeString(struct.subTitle);
      }
    }

    @Override
    public void read(TProtocol prot, CouponUnavailableInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.mainTitle = iprot.readString();
        struct.setMainTitleIsSet(true);
      }
      if (incoming.get(1)) {
        struct.subTitle = iprot.readString();
        struct.setSubTitleIsSet(true);
      }
    }
  }

}
