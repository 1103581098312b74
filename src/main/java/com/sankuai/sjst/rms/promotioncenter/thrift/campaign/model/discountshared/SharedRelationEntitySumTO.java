package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.discountshared;

import java.io.Serializable;
import java.util.HashSet;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TSet;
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

public class SharedRelationEntitySumTO implements Serializable, Cloneable, TBase<SharedRelationEntitySumTO, SharedRelationEntitySumTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("SharedRelationEntitySumTO");

  private static final TField MODE_FIELD_DESC = new TField("mode", (byte)8, (short)1);
  private static final TField SUB_TYPE_VALUE_FIELD_DESC = new TField("subTypeValue", (byte)8, (short)2);
  private static final TField DISCOUNT_ENTITY_ID_SET_FIELD_DESC = new TField("discountEntityIdSet", (byte)14, (short)3);
  private static final TField DISCOUNT_PLATFORM_FIELD_DESC = new TField("discountPlatform", (byte)11, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SharedRelationEntitySumTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SharedRelationEntitySumTOTupleSchemeFactory());
  }

  public int mode;
  public int subTypeValue;
  public Set<String> discountEntityIdSet;
  public String discountPlatform;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MODE((short)1, "mode"),
    SUB_TYPE_VALUE((short)2, "subTypeValue"),
    DISCOUNT_ENTITY_ID_SET((short)3, "discountEntityIdSet"),
    DISCOUNT_PLATFORM((short)4, "discountPlatform");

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
        case 1: // MODE
          return MODE;
        case 2: // SUB_TYPE_VALUE
          return SUB_TYPE_VALUE;
        case 3: // DISCOUNT_ENTITY_ID_SET
          return DISCOUNT_ENTITY_ID_SET;
        case 4: // DISCOUNT_PLATFORM
          return DISCOUNT_PLATFORM;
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
  private static final int __MODE_ISSET_ID = 0;
  private static final int __SUBTYPEVALUE_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MODE, new FieldMetaData("mode", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SUB_TYPE_VALUE, new FieldMetaData("subTypeValue", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DISCOUNT_ENTITY_ID_SET, new FieldMetaData("discountEntityIdSet", TFieldRequirementType.DEFAULT, 
        new SetMetaData(TType.SET, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DISCOUNT_PLATFORM, new FieldMetaData("discountPlatform", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SharedRelationEntitySumTO.class, metaDataMap);
  }

  public SharedRelationEntitySumTO() {
  }

  public SharedRelationEntitySumTO(
    int mode,
    int subTypeValue,
    Set<String> discountEntityIdSet,
    String discountPlatform)
  {
    this();
    this.mode = mode;
    setModeIsSet(true);
    this.subTypeValue = subTypeValue;
    setSubTypeValueIsSet(true);
    this.discountEntityIdSet = discountEntityIdSet;
    this.discountPlatform = discountPlatform;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SharedRelationEntitySumTO(SharedRelationEntitySumTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.mode = other.mode;
    this.subTypeValue = other.subTypeValue;
    if (other.isSetDiscountEntityIdSet()) {
      Set<String> _copy1 = new HashSet<String>();
      for (String _other_element2 : other.discountEntityIdSet) {
        _copy1.add(_other_element2);
      }
      this.discountEntityIdSet = _copy1;
    }
    if (other.isSetDiscountPlatform()) {
      this.discountPlatform = other.discountPlatform;
    }
  }

  public SharedRelationEntitySumTO deepCopy() {
    return new SharedRelationEntitySumTO(this);
  }

  public void clear() {
    setModeIsSet(false);
    this.mode = 0;
    setSubTypeValueIsSet(false);
    this.subTypeValue = 0;
    this.discountEntityIdSet = null;
    this.discountPlatform = null;
  }

  public int getMode() {
    return this.mode;
  }

  public SharedRelationEntitySumTO setMode(int mode) {
    this.mode = mode;
    setModeIsSet(true);
    return this;
  }

  public void unsetMode() {
    __isset_bit_vector.clear(__MODE_ISSET_ID);
  }

  /** Returns true if field mode is set (has been assigned a value) and false otherwise */
  public boolean isSetMode() {
    return __isset_bit_vector.get(__MODE_ISSET_ID);
  }

  public void setModeIsSet(boolean value) {
    __isset_bit_vector.set(__MODE_ISSET_ID, value);
  }

  public int getSubTypeValue() {
    return this.subTypeValue;
  }

  public SharedRelationEntitySumTO setSubTypeValue(int subTypeValue) {
    this.subTypeValue = subTypeValue;
    setSubTypeValueIsSet(true);
    return this;
  }

  public void unsetSubTypeValue() {
    __isset_bit_vector.clear(__SUBTYPEVALUE_ISSET_ID);
  }

  /** Returns true if field subTypeValue is set (has been assigned a value) and false otherwise */
  public boolean isSetSubTypeValue() {
    return __isset_bit_vector.get(__SUBTYPEVALUE_ISSET_ID);
  }

  public void setSubTypeValueIsSet(boolean value) {
    __isset_bit_vector.set(__SUBTYPEVALUE_ISSET_ID, value);
  }

  public int getDiscountEntityIdSetSize() {
    return (this.discountEntityIdSet == null) ? 0 : this.discountEntityIdSet.size();
  }

  public Iterator<String> getDiscountEntityIdSetIterator() {
    return (this.discountEntityIdSet == null) ? null : this.discountEntityIdSet.iterator();
  }

  public void addToDiscountEntityIdSet(String elem) {
    if (this.discountEntityIdSet == null) {
      this.discountEntityIdSet = new HashSet<String>();
    }
    this.discountEntityIdSet.add(elem);
  }

  public Set<String> getDiscountEntityIdSet() {
    return this.discountEntityIdSet;
  }

  public SharedRelationEntitySumTO setDiscountEntityIdSet(Set<String> discountEntityIdSet) {
    this.discountEntityIdSet = discountEntityIdSet;
    return this;
  }

  public void unsetDiscountEntityIdSet() {
    this.discountEntityIdSet = null;
  }

  /** Returns true if field discountEntityIdSet is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountEntityIdSet() {
    return this.discountEntityIdSet != null;
  }

  public void setDiscountEntityIdSetIsSet(boolean value) {
    if (!value) {
      this.discountEntityIdSet = null;
    }
  }

  public String getDiscountPlatform() {
    return this.discountPlatform;
  }

  public SharedRelationEntitySumTO setDiscountPlatform(String discountPlatform) {
    this.discountPlatform = discountPlatform;
    return this;
  }

  public void unsetDiscountPlatform() {
    this.discountPlatform = null;
  }

  /** Returns true if field discountPlatform is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountPlatform() {
    return this.discountPlatform != null;
  }

  public void setDiscountPlatformIsSet(boolean value) {
    if (!value) {
      this.discountPlatform = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MODE:
      if (value == null) {
        unsetMode();
      } else {
        setMode((Integer)value);
      }
      break;

    case SUB_TYPE_VALUE:
      if (value == null) {
        unsetSubTypeValue();
      } else {
        setSubTypeValue((Integer)value);
      }
      break;

    case DISCOUNT_ENTITY_ID_SET:
      if (value == null) {
        unsetDiscountEntityIdSet();
      } else {
        setDiscountEntityIdSet((Set<String>)value);
      }
      break;

    case DISCOUNT_PLATFORM:
      if (value == null) {
        unsetDiscountPlatform();
      } else {
        setDiscountPlatform((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MODE:
      return Integer.valueOf(getMode());

    case SUB_TYPE_VALUE:
      return Integer.valueOf(getSubTypeValue());

    case DISCOUNT_ENTITY_ID_SET:
      return getDiscountEntityIdSet();

    case DISCOUNT_PLATFORM:
      return getDiscountPlatform();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MODE:
      return isSetMode();
    case SUB_TYPE_VALUE:
      return isSetSubTypeValue();
    case DISCOUNT_ENTITY_ID_SET:
      return isSetDiscountEntityIdSet();
    case DISCOUNT_PLATFORM:
      return isSetDiscountPlatform();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SharedRelationEntitySumTO)
      return this.equals((SharedRelationEntitySumTO)that);
    return false;
  }

  public boolean equals(SharedRelationEntitySumTO that) {
    if (that == null)
      return false;

    boolean this_present_mode = true;
    boolean that_present_mode = true;
    if (this_present_mode || that_present_mode) {
      if (!(this_present_mode && that_present_mode))
        return false;
      if (this.mode != that.mode)
        return false;
    }

    boolean this_present_subTypeValue = true;
    boolean that_present_subTypeValue = true;
    if (this_present_subTypeValue || that_present_subTypeValue) {
      if (!(this_present_subTypeValue && that_present_subTypeValue))
        return false;
      if (this.subTypeValue != that.subTypeValue)
        return false;
    }

    boolean this_present_discountEntityIdSet = true && this.isSetDiscountEntityIdSet();
    boolean that_present_discountEntityIdSet = true && that.isSetDiscountEntityIdSet();
    if (this_present_discountEntityIdSet || that_present_discountEntityIdSet) {
      if (!(this_present_discountEntityIdSet && that_present_discountEntityIdSet))
        return false;
      if (!this.discountEntityIdSet.equals(that.discountEntityIdSet))
        return false;
    }

    boolean this_present_discountPlatform = true && this.isSetDiscountPlatform();
    boolean that_present_discountPlatform = true && that.isSetDiscountPlatform();
    if (this_present_discountPlatform || that_present_discountPlatform) {
      if (!(this_present_discountPlatform && that_present_discountPlatform))
        return false;
      if (!this.discountPlatform.equals(that.discountPlatform))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(SharedRelationEntitySumTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    SharedRelationEntitySumTO typedOther = (SharedRelationEntitySumTO)other;

    lastComparison = Boolean.valueOf(isSetMode()).compareTo(typedOther.isSetMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMode()) {
      lastComparison = TBaseHelper.compareTo(this.mode, typedOther.mode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubTypeValue()).compareTo(typedOther.isSetSubTypeValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubTypeValue()) {
      lastComparison = TBaseHelper.compareTo(this.subTypeValue, typedOther.subTypeValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountEntityIdSet()).compareTo(typedOther.isSetDiscountEntityIdSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountEntityIdSet()) {
      lastComparison = TBaseHelper.compareTo(this.discountEntityIdSet, typedOther.discountEntityIdSet);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountPlatform()).compareTo(typedOther.isSetDiscountPlatform());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.discountPlatform, typedOther.discountPlatform);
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
    StringBuilder sb = new StringBuilder("SharedRelationEntitySumTO(");
    boolean first = true;

    sb.append("mode:");
    sb.append(this.mode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("subTypeValue:");
    sb.append(this.subTypeValue);
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountEntityIdSet:");
    if (this.discountEntityIdSet == null) {
      sb.append("null");
    } else {
      sb.append(this.discountEntityIdSet);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("discountPlatform:");
    if (this.discountPlatform == null) {
      sb.append("null");
    } else {
      sb.append(this.discountPlatform);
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

  private static class SharedRelationEntitySumTOStandardSchemeFactory implements SchemeFactory {
    public SharedRelationEntitySumTOStandardScheme getScheme() {
      return new SharedRelationEntitySumTOStandardScheme();
    }
  }

  private static class SharedRelationEntitySumTOStandardScheme extends StandardScheme<SharedRelationEntitySumTO> {

    public void read(TProtocol iprot, SharedRelationEntitySumTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MODE
            if (schemeField.type == TType.I32) {
              struct.mode = iprot.readI32();
              struct.setModeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SUB_TYPE_VALUE
            if (schemeField.type == TType.I32) {
              struct.subTypeValue = iprot.readI32();
              struct.setSubTypeValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISCOUNT_ENTITY_ID_SET
            if (schemeField.type == TType.SET) {
              {
                TSet _list3 = iprot.readSetBegin();
                struct.discountEntityIdSet = new HashSet<String>(2*_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  String _elem5;
                  _elem5 = iprot.readString();
                  struct.discountEntityIdSet.add(_elem5);
                }
                iprot.readSetEnd();
              }
              struct.setDiscountEntityIdSetIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_PLATFORM
            if (schemeField.type == TType.STRING) {
              struct.discountPlatform = iprot.readString();
              struct.setDiscountPlatformIsSet(true);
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

    public void write(TProtocol oprot, SharedRelationEntitySumTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(MODE_FIELD_DESC);
      oprot.writeI32(struct.mode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SUB_TYPE_VALUE_FIELD_DESC);
      oprot.writeI32(struct.subTypeValue);
      oprot.writeFieldEnd();
      if (struct.discountEntityIdSet != null) {
        oprot.writeFieldBegin(DISCOUNT_ENTITY_ID_SET_FIELD_DESC);
        oprot.writeSetBegin(new TSet((byte)11, struct.discountEntityIdSet.size()));
        for (String _iter6 : struct.discountEntityIdSet)
        {
          oprot.writeString(_iter6);
        }
        oprot.writeSetEnd();
        oprot.writeFieldEnd();
      }
      if (struct.discountPlatform != null) {
        oprot.writeFieldBegin(DISCOUNT_PLATFORM_FIELD_DESC);
        oprot.writeString(struct.discountPlatform);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SharedRelationEntitySumTOTupleSchemeFactory implements SchemeFactory {
    public SharedRelationEntitySumTOTupleScheme getScheme() {
      return new SharedRelationEntitySumTOTupleScheme();
    }
  }

  private static class SharedRelationEntitySumTOTupleScheme extends TupleScheme<SharedRelationEntitySumTO> {

    @Override
    public void write(TProtocol prot, SharedRelationEntitySumTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetMode()) {
        optionals.set(0);
      }
      if (struct.isSetSubTypeValue()) {
        optionals.set(1);
      }
      if (struct.isSetDiscountEntityIdSet()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountPlatform()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetMode()) {
        oprot.writeI32(struct.mode);
      }
      if (struct.isSetSubTypeValue()) {
        oprot.writeI32(struct.subTypeValue);
      }
      if (struct.isSetDiscountEntityIdSet()) {
        oprot.writeI32(struct.discountEntityIdSet.size());
        for (String _iter7 : struct.discountEntityIdSet)
        {
          oprot.writeString(_iter7);
        }
      }
      if (struct.isSetDiscountPlatform()) {
        oprot.writeString(struct.discountPlatform);
      }
    }

    @Override
    public void read(TProtocol prot, SharedRelationEntitySumTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.mode = iprot.readI32();
        struct.setModeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.subTypeValue = iprot.readI32();
        struct.setSubTypeValueIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TSet _list8 = new TSet((byte)11, iprot.readI32());
          struct.discountEntityIdSet = new HashSet<String>(2*_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            String _elem10;
            _elem10 = iprot.readString();
            struct.discountEntityIdSet.add(_elem10);
          }
        }
        struct.setDiscountEntityIdSetIsSet(true);
      }
      if (incoming.get(3)) {
        struct.discountPlatform = iprot.readString();
        struct.setDiscountPlatformIsSet(true);
      }
    }
  }

}
