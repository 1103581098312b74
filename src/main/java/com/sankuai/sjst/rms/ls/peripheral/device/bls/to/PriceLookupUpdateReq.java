package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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

public class PriceLookupUpdateReq implements Serializable, Cloneable, TBase<PriceLookupUpdateReq, PriceLookupUpdateReq._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("PriceLookupUpdateReq");

  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField SCALE_TYPE_FIELD_DESC = new TField("scaleType", (byte)8, (short)2);
  private static final TField HOT_KEY_PAGE_FIELD_DESC = new TField("hotKeyPage", (byte)11, (short)3);
  private static final TField HOT_KEY_NUM_FIELD_DESC = new TField("hotKeyNum", (byte)8, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new PriceLookupUpdateReqStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PriceLookupUpdateReqTupleSchemeFactory());
  }

  public long id;
  public int scaleType;
  public String hotKeyPage;
  public int hotKeyNum;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID((short)1, "id"),
    SCALE_TYPE((short)2, "scaleType"),
    HOT_KEY_PAGE((short)3, "hotKeyPage"),
    HOT_KEY_NUM((short)4, "hotKeyNum");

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
        case 1: // ID
          return ID;
        case 2: // SCALE_TYPE
          return SCALE_TYPE;
        case 3: // HOT_KEY_PAGE
          return HOT_KEY_PAGE;
        case 4: // HOT_KEY_NUM
          return HOT_KEY_NUM;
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
  private static final int __ID_ISSET_ID = 0;
  private static final int __SCALETYPE_ISSET_ID = 1;
  private static final int __HOTKEYNUM_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SCALE_TYPE, new FieldMetaData("scaleType", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOT_KEY_PAGE, new FieldMetaData("hotKeyPage", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HOT_KEY_NUM, new FieldMetaData("hotKeyNum", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PriceLookupUpdateReq.class, metaDataMap);
  }

  public PriceLookupUpdateReq() {
  }

  public PriceLookupUpdateReq(
    long id,
    int scaleType,
    String hotKeyPage,
    int hotKeyNum)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.scaleType = scaleType;
    setScaleTypeIsSet(true);
    this.hotKeyPage = hotKeyPage;
    this.hotKeyNum = hotKeyNum;
    setHotKeyNumIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PriceLookupUpdateReq(PriceLookupUpdateReq other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.scaleType = other.scaleType;
    if (other.isSetHotKeyPage()) {
      this.hotKeyPage = other.hotKeyPage;
    }
    this.hotKeyNum = other.hotKeyNum;
  }

  public PriceLookupUpdateReq deepCopy() {
    return new PriceLookupUpdateReq(this);
  }

  public void clear() {
    setIdIsSet(false);
    this.id = 0L;
    setScaleTypeIsSet(false);
    this.scaleType = 0;
    this.hotKeyPage = null;
    setHotKeyNumIsSet(false);
    this.hotKeyNum = 0;
  }

  public long getId() {
    return this.id;
  }

  public PriceLookupUpdateReq setId(long id) {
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

  public int getScaleType() {
    return this.scaleType;
  }

  public PriceLookupUpdateReq setScaleType(int scaleType) {
    this.scaleType = scaleType;
    setScaleTypeIsSet(true);
    return this;
  }

  public void unsetScaleType() {
    __isset_bit_vector.clear(__SCALETYPE_ISSET_ID);
  }

  /** Returns true if field scaleType is set (has been assigned a value) and false otherwise */
  public boolean isSetScaleType() {
    return __isset_bit_vector.get(__SCALETYPE_ISSET_ID);
  }

  public void setScaleTypeIsSet(boolean value) {
    __isset_bit_vector.set(__SCALETYPE_ISSET_ID, value);
  }

  public String getHotKeyPage() {
    return this.hotKeyPage;
  }

  public PriceLookupUpdateReq setHotKeyPage(String hotKeyPage) {
    this.hotKeyPage = hotKeyPage;
    return this;
  }

  public void unsetHotKeyPage() {
    this.hotKeyPage = null;
  }

  /** Returns true if field hotKeyPage is set (has been assigned a value) and false otherwise */
  public boolean isSetHotKeyPage() {
    return this.hotKeyPage != null;
  }

  public void setHotKeyPageIsSet(boolean value) {
    if (!value) {
      this.hotKeyPage = null;
    }
  }

  public int getHotKeyNum() {
    return this.hotKeyNum;
  }

  public PriceLookupUpdateReq setHotKeyNum(int hotKeyNum) {
    this.hotKeyNum = hotKeyNum;
    setHotKeyNumIsSet(true);
    return this;
  }

  public void unsetHotKeyNum() {
    __isset_bit_vector.clear(__HOTKEYNUM_ISSET_ID);
  }

  /** Returns true if field hotKeyNum is set (has been assigned a value) and false otherwise */
  public boolean isSetHotKeyNum() {
    return __isset_bit_vector.get(__HOTKEYNUM_ISSET_ID);
  }

  public void setHotKeyNumIsSet(boolean value) {
    __isset_bit_vector.set(__HOTKEYNUM_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case SCALE_TYPE:
      if (value == null) {
        unsetScaleType();
      } else {
        setScaleType((Integer)value);
      }
      break;

    case HOT_KEY_PAGE:
      if (value == null) {
        unsetHotKeyPage();
      } else {
        setHotKeyPage((String)value);
      }
      break;

    case HOT_KEY_NUM:
      if (value == null) {
        unsetHotKeyNum();
      } else {
        setHotKeyNum((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case SCALE_TYPE:
      return Integer.valueOf(getScaleType());

    case HOT_KEY_PAGE:
      return getHotKeyPage();

    case HOT_KEY_NUM:
      return Integer.valueOf(getHotKeyNum());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case SCALE_TYPE:
      return isSetScaleType();
    case HOT_KEY_PAGE:
      return isSetHotKeyPage();
    case HOT_KEY_NUM:
      return isSetHotKeyNum();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PriceLookupUpdateReq)
      return this.equals((PriceLookupUpdateReq)that);
    return false;
  }

  public boolean equals(PriceLookupUpdateReq that) {
    if (that == null)
      return false;

    boolean this_present_id = true;
    boolean that_present_id = true;
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_scaleType = true;
    boolean that_present_scaleType = true;
    if (this_present_scaleType || that_present_scaleType) {
      if (!(this_present_scaleType && that_present_scaleType))
        return false;
      if (this.scaleType != that.scaleType)
        return false;
    }

    boolean this_present_hotKeyPage = true && this.isSetHotKeyPage();
    boolean that_present_hotKeyPage = true && that.isSetHotKeyPage();
    if (this_present_hotKeyPage || that_present_hotKeyPage) {
      if (!(this_present_hotKeyPage && that_present_hotKeyPage))
        return false;
      if (!this.hotKeyPage.equals(that.hotKeyPage))
        return false;
    }

    boolean this_present_hotKeyNum = true;
    boolean that_present_hotKeyNum = true;
    if (this_present_hotKeyNum || that_present_hotKeyNum) {
      if (!(this_present_hotKeyNum && that_present_hotKeyNum))
        return false;
      if (this.hotKeyNum != that.hotKeyNum)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(PriceLookupUpdateReq other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    PriceLookupUpdateReq typedOther = (PriceLookupUpdateReq)other;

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
    lastComparison = Boolean.valueOf(isSetScaleType()).compareTo(typedOther.isSetScaleType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScaleType()) {
      lastComparison = TBaseHelper.compareTo(this.scaleType, typedOther.scaleType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotKeyPage()).compareTo(typedOther.isSetHotKeyPage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotKeyPage()) {
      lastComparison = TBaseHelper.compareTo(this.hotKeyPage, typedOther.hotKeyPage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotKeyNum()).compareTo(typedOther.isSetHotKeyNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotKeyNum()) {
      lastComparison = TBaseHelper.compareTo(this.hotKeyNum, typedOther.hotKeyNum);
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
    StringBuilder sb = new StringBuilder("PriceLookupUpdateReq(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("scaleType:");
    sb.append(this.scaleType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hotKeyPage:");
    if (this.hotKeyPage == null) {
      sb.append("null");
    } else {
      sb.append(this.hotKeyPage);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("hotKeyNum:");
    sb.append(this.hotKeyNum);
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

  private static class PriceLookupUpdateReqStandardSchemeFactory implements SchemeFactory {
    public PriceLookupUpdateReqStandardScheme getScheme() {
      return new PriceLookupUpdateReqStandardScheme();
    }
  }

  private static class PriceLookupUpdateReqStandardScheme extends StandardScheme<PriceLookupUpdateReq> {

    public void read(TProtocol iprot, PriceLookupUpdateReq struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SCALE_TYPE
            if (schemeField.type == TType.I32) {
              struct.scaleType = iprot.readI32();
              struct.setScaleTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // HOT_KEY_PAGE
            if (schemeField.type == TType.STRING) {
              struct.hotKeyPage = iprot.readString();
              struct.setHotKeyPageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // HOT_KEY_NUM
            if (schemeField.type == TType.I32) {
              struct.hotKeyNum = iprot.readI32();
              struct.setHotKeyNumIsSet(true);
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

    public void write(TProtocol oprot, PriceLookupUpdateReq struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SCALE_TYPE_FIELD_DESC);
      oprot.writeI32(struct.scaleType);
      oprot.writeFieldEnd();
      if (struct.hotKeyPage != null) {
        oprot.writeFieldBegin(HOT_KEY_PAGE_FIELD_DESC);
        oprot.writeString(struct.hotKeyPage);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(HOT_KEY_NUM_FIELD_DESC);
      oprot.writeI32(struct.hotKeyNum);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PriceLookupUpdateReqTupleSchemeFactory implements SchemeFactory {
    public PriceLookupUpdateReqTupleScheme getScheme() {
      return new PriceLookupUpdateReqTupleScheme();
    }
  }

  private static class PriceLookupUpdateReqTupleScheme extends TupleScheme<PriceLookupUpdateReq> {

    @Override
    public void write(TProtocol prot, PriceLookupUpdateReq struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetScaleType()) {
        optionals.set(1);
      }
      if (struct.isSetHotKeyPage()) {
        optionals.set(2);
      }
      if (struct.isSetHotKeyNum()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetScaleType()) {
        oprot.writeI32(struct.scaleType);
      }
      if (struct.isSetHotKeyPage()) {
        oprot.writeString(struct.hotKeyPage);
      }
      if (struct.isSetHotKeyNum()) {
        oprot.writeI32(struct.hotKeyNum);
      }
    }

    @Override
    public void read(TProtocol prot, PriceLookupUpdateReq struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.scaleType = iprot.readI32();
        struct.setScaleTypeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.hotKeyPage = iprot.readString();
        struct.setHotKeyPageIsSet(true);
      }
      if (incoming.get(3)) {
        struct.hotKeyNum = iprot.readI32();
        struct.setHotKeyNumIsSet(true);
      }
    }
  }

}
