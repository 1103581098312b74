package com.sankuai.sjst.rms.ls.control.model;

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

public class UpdateQuotaReq implements Serializable, Cloneable, TBase<UpdateQuotaReq, UpdateQuotaReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("UpdateQuotaReq");

  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte)8, (short)1);
  private static final TField QOTA_NO_FIELD_DESC = new TField("qotaNo", (byte)11, (short)2);
  private static final TField USED_NUM_FIELD_DESC = new TField("usedNum", (byte)8, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UpdateQuotaReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UpdateQuotaReqTupleSchemeFactory());
  }

  public int poiId;
  public String qotaNo;
  public int usedNum;
  public int type;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    POI_ID((short)1, "poiId"),
    QOTA_NO((short)2, "qotaNo"),
    USED_NUM((short)3, "usedNum"),
    TYPE((short)4, "type");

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
        case 2: // QOTA_NO
          return QOTA_NO;
        case 3: // USED_NUM
          return USED_NUM;
        case 4: // TYPE
          return TYPE;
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
  private static final int __USEDNUM_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.QOTA_NO, new FieldMetaData("qotaNo", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USED_NUM, new FieldMetaData("usedNum", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UpdateQuotaReq.class, metaDataMap);
  }

  public UpdateQuotaReq() {
  }

  public UpdateQuotaReq(
    int poiId,
    String qotaNo,
    int usedNum,
    int type)
  {
    this();
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.qotaNo = qotaNo;
    this.usedNum = usedNum;
    setUsedNumIsSet(true);
    this.type = type;
    setTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UpdateQuotaReq(UpdateQuotaReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    if (other.isSetQotaNo()) {
      this.qotaNo = other.qotaNo;
    }
    this.usedNum = other.usedNum;
    this.type = other.type;
  }

  public UpdateQuotaReq deepCopy() {
    return new UpdateQuotaReq(this);
  }

  public void clear() {
    setPoiIdIsSet(false);
    this.poiId = 0;
    this.qotaNo = null;
    setUsedNumIsSet(false);
    this.usedNum = 0;
    setTypeIsSet(false);
    this.type = 0;
  }

  public int getPoiId() {
    return this.poiId;
  }

  public UpdateQuotaReq setPoiId(int poiId) {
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

  public String getQotaNo() {
    return this.qotaNo;
  }

  public UpdateQuotaReq setQotaNo(String qotaNo) {
    this.qotaNo = qotaNo;
    return this;
  }

  public void unsetQotaNo() {
    this.qotaNo = null;
  }

  /** Returns true if field qotaNo is set (has been assigned a value) and false otherwise */
  public boolean isSetQotaNo() {
    return this.qotaNo != null;
  }

  public void setQotaNoIsSet(boolean value) {
    if (!value) {
      this.qotaNo = null;
    }
  }

  public int getUsedNum() {
    return this.usedNum;
  }

  public UpdateQuotaReq setUsedNum(int usedNum) {
    this.usedNum = usedNum;
    setUsedNumIsSet(true);
    return this;
  }

  public void unsetUsedNum() {
    __isset_bit_vector.clear(__USEDNUM_ISSET_ID);
  }

  /** Returns true if field usedNum is set (has been assigned a value) and false otherwise */
  public boolean isSetUsedNum() {
    return __isset_bit_vector.get(__USEDNUM_ISSET_ID);
  }

  public void setUsedNumIsSet(boolean value) {
    __isset_bit_vector.set(__USEDNUM_ISSET_ID, value);
  }

  public int getType() {
    return this.type;
  }

  public UpdateQuotaReq setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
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

    case QOTA_NO:
      if (value == null) {
        unsetQotaNo();
      } else {
        setQotaNo((String)value);
      }
      break;

    case USED_NUM:
      if (value == null) {
        unsetUsedNum();
      } else {
        setUsedNum((Integer)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POI_ID:
      return Integer.valueOf(getPoiId());

    case QOTA_NO:
      return getQotaNo();

    case USED_NUM:
      return Integer.valueOf(getUsedNum());

    case TYPE:
      return Integer.valueOf(getType());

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
    case QOTA_NO:
      return isSetQotaNo();
    case USED_NUM:
      return isSetUsedNum();
    case TYPE:
      return isSetType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof UpdateQuotaReq)
      return this.equals((UpdateQuotaReq)that);
    return false;
  }

  public boolean equals(UpdateQuotaReq that) {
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

    boolean this_present_qotaNo = true && this.isSetQotaNo();
    boolean that_present_qotaNo = true && that.isSetQotaNo();
    if (this_present_qotaNo || that_present_qotaNo) {
      if (!(this_present_qotaNo && that_present_qotaNo))
        return false;
      if (!this.qotaNo.equals(that.qotaNo))
        return false;
    }

    boolean this_present_usedNum = true;
    boolean that_present_usedNum = true;
    if (this_present_usedNum || that_present_usedNum) {
      if (!(this_present_usedNum && that_present_usedNum))
        return false;
      if (this.usedNum != that.usedNum)
        return false;
    }

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(UpdateQuotaReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    UpdateQuotaReq typedOther = (UpdateQuotaReq)other;

    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.a(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQotaNo()).compareTo(typedOther.isSetQotaNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQotaNo()) {
      lastComparison = TBaseHelper.a(this.qotaNo, typedOther.qotaNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUsedNum()).compareTo(typedOther.isSetUsedNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsedNum()) {
      lastComparison = TBaseHelper.a(this.usedNum, typedOther.usedNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.a(this.type, typedOther.type);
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
    schemes.get(iprot.F()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.F()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UpdateQuotaReq(");
    boolean first = true;

    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("qotaNo:");
    if (this.qotaNo == null) {
      sb.append("null");
    } else {
      sb.append(this.qotaNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("usedNum:");
    sb.append(this.usedNum);
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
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

  private static class UpdateQuotaReqStandardSchemeFactory implements SchemeFactory {
    public UpdateQuotaReqStandardScheme getScheme() {
      return new UpdateQuotaReqStandardScheme();
    }
  }

  private static class UpdateQuotaReqStandardScheme extends StandardScheme<UpdateQuotaReq> {

    public void read(TProtocol iprot, UpdateQuotaReq struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // POI_ID
            if (schemeField.b == TType.I32) {
              struct.poiId = iprot.w();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // QOTA_NO
            if (schemeField.b == TType.STRING) {
              struct.qotaNo = iprot.z();
              struct.setQotaNoIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // USED_NUM
            if (schemeField.b == TType.I32) {
              struct.usedNum = iprot.w();
              struct.setUsedNumIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          default:
            TProtocolUtil.a(iprot, schemeField.b);
        }
        iprot.m();
      }
      iprot.k();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    public void write(TProtocol oprot, UpdateQuotaReq struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(POI_ID_FIELD_DESC);
      oprot.a(struct.poiId);
      oprot.d();
      if (struct.qotaNo != null) {
        oprot.a(QOTA_NO_FIELD_DESC);
        oprot.a(struct.qotaNo);
        oprot.d();
      }
      oprot.a(USED_NUM_FIELD_DESC);
      oprot.a(struct.usedNum);
      oprot.d();
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class UpdateQuotaReqTupleSchemeFactory implements SchemeFactory {
    public UpdateQuotaReqTupleScheme getScheme() {
      return new UpdateQuotaReqTupleScheme();
    }
  }

  private static class UpdateQuotaReqTupleScheme extends TupleScheme<UpdateQuotaReq> {

    @Override
    public void write(TProtocol prot, UpdateQuotaReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPoiId()) {
        optionals.set(0);
      }
      if (struct.isSetQotaNo()) {
        optionals.set(1);
      }
      if (struct.isSetUsedNum()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        optionals.set(3);
      }
      oprot.a(optionals, 4);
      if (struct.isSetPoiId()) {
        oprot.a(struct.poiId);
      }
      if (struct.isSetQotaNo()) {
        oprot.a(struct.qotaNo);
      }
      if (struct.isSetUsedNum()) {
        oprot.a(struct.usedNum);
      }
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
    }

    @Override
    public void read(TProtocol prot, UpdateQuotaReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(4);
      if (incoming.get(0)) {
        struct.poiId = iprot.w();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.qotaNo = iprot.z();
        struct.setQotaNoIsSet(true);
      }
      if (incoming.get(2)) {
        struct.usedNum = iprot.w();
        struct.setUsedNumIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
    }
  }

}
