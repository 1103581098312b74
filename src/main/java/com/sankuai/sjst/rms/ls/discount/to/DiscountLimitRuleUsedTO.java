package com.sankuai.sjst.rms.ls.discount.to;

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
import org.apache.thrift.meta_data.StructMetaData;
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

public class DiscountLimitRuleUsedTO implements Serializable, Cloneable, TBase<DiscountLimitRuleUsedTO, DiscountLimitRuleUsedTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("DiscountLimitRuleUsedTO");

  private static final TField LIMIT_FIELD_DESC = new TField("limit", (byte)8, (short)1);
  private static final TField TARGET_TOS_FIELD_DESC = new TField("targetTOS", (byte)11, (short)2);
  private static final TField LIMIT_CONDITION_TOS_FIELD_DESC = new TField("limitConditionTOS", (byte)15, (short)3);
  private static final TField LIMIT_TARGET_TOS_FIELD_DESC = new TField("limitTargetTOS", (byte)11, (short)4);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DiscountLimitRuleUsedTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DiscountLimitRuleUsedTOTupleSchemeFactory());
  }

  public int limit;
  public String targetTOS;
  public List<LimitConditionTO> limitConditionTOS;
  public String limitTargetTOS;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    LIMIT((short)1, "limit"),
    TARGET_TOS((short)2, "targetTOS"),
    LIMIT_CONDITION_TOS((short)3, "limitConditionTOS"),
    LIMIT_TARGET_TOS((short)4, "limitTargetTOS");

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
        case 1: // LIMIT
          return LIMIT;
        case 2: // TARGET_TOS
          return TARGET_TOS;
        case 3: // LIMIT_CONDITION_TOS
          return LIMIT_CONDITION_TOS;
        case 4: // LIMIT_TARGET_TOS
          return LIMIT_TARGET_TOS;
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
  private static final int __LIMIT_ISSET_ID = 0;
  private BitSet __isset_bit_vector = new BitSet(1);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TARGET_TOS, new FieldMetaData("targetTOS", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LIMIT_CONDITION_TOS, new FieldMetaData("limitConditionTOS", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, LimitConditionTO.class))));
    tmpMap.put(_Fields.LIMIT_TARGET_TOS, new FieldMetaData("limitTargetTOS", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DiscountLimitRuleUsedTO.class, metaDataMap);
  }

  public DiscountLimitRuleUsedTO() {
  }

  public DiscountLimitRuleUsedTO(
    int limit,
    String targetTOS,
    List<LimitConditionTO> limitConditionTOS,
    String limitTargetTOS)
  {
    this();
    this.limit = limit;
    setLimitIsSet(true);
    this.targetTOS = targetTOS;
    this.limitConditionTOS = limitConditionTOS;
    this.limitTargetTOS = limitTargetTOS;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DiscountLimitRuleUsedTO(DiscountLimitRuleUsedTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.limit = other.limit;
    if (other.isSetTargetTOS()) {
      this.targetTOS = other.targetTOS;
    }
    if (other.isSetLimitConditionTOS()) {
      List<LimitConditionTO> _copy1 = new ArrayList<LimitConditionTO>();
      for (LimitConditionTO _other_element2 : other.limitConditionTOS) {
        _copy1.add(new LimitConditionTO(_other_element2));
      }
      this.limitConditionTOS = _copy1;
    }
    if (other.isSetLimitTargetTOS()) {
      this.limitTargetTOS = other.limitTargetTOS;
    }
  }

  public DiscountLimitRuleUsedTO deepCopy() {
    return new DiscountLimitRuleUsedTO(this);
  }

  public void clear() {
    setLimitIsSet(false);
    this.limit = 0;
    this.targetTOS = null;
    this.limitConditionTOS = null;
    this.limitTargetTOS = null;
  }

  public int getLimit() {
    return this.limit;
  }

  public DiscountLimitRuleUsedTO setLimit(int limit) {
    this.limit = limit;
    setLimitIsSet(true);
    return this;
  }

  public void unsetLimit() {
    __isset_bit_vector.clear(__LIMIT_ISSET_ID);
  }

  /** Returns true if field limit is set (has been assigned a value) and false otherwise */
  public boolean isSetLimit() {
    return __isset_bit_vector.get(__LIMIT_ISSET_ID);
  }

  public void setLimitIsSet(boolean value) {
    __isset_bit_vector.set(__LIMIT_ISSET_ID, value);
  }

  public String getTargetTOS() {
    return this.targetTOS;
  }

  public DiscountLimitRuleUsedTO setTargetTOS(String targetTOS) {
    this.targetTOS = targetTOS;
    return this;
  }

  public void unsetTargetTOS() {
    this.targetTOS = null;
  }

  /** Returns true if field targetTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetTOS() {
    return this.targetTOS != null;
  }

  public void setTargetTOSIsSet(boolean value) {
    if (!value) {
      this.targetTOS = null;
    }
  }

  public int getLimitConditionTOSSize() {
    return (this.limitConditionTOS == null) ? 0 : this.limitConditionTOS.size();
  }

  public Iterator<LimitConditionTO> getLimitConditionTOSIterator() {
    return (this.limitConditionTOS == null) ? null : this.limitConditionTOS.iterator();
  }

  public void addToLimitConditionTOS(LimitConditionTO elem) {
    if (this.limitConditionTOS == null) {
      this.limitConditionTOS = new ArrayList<LimitConditionTO>();
    }
    this.limitConditionTOS.add(elem);
  }

  public List<LimitConditionTO> getLimitConditionTOS() {
    return this.limitConditionTOS;
  }

  public DiscountLimitRuleUsedTO setLimitConditionTOS(List<LimitConditionTO> limitConditionTOS) {
    this.limitConditionTOS = limitConditionTOS;
    return this;
  }

  public void unsetLimitConditionTOS() {
    this.limitConditionTOS = null;
  }

  /** Returns true if field limitConditionTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitConditionTOS() {
    return this.limitConditionTOS != null;
  }

  public void setLimitConditionTOSIsSet(boolean value) {
    if (!value) {
      this.limitConditionTOS = null;
    }
  }

  public String getLimitTargetTOS() {
    return this.limitTargetTOS;
  }

  public DiscountLimitRuleUsedTO setLimitTargetTOS(String limitTargetTOS) {
    this.limitTargetTOS = limitTargetTOS;
    return this;
  }

  public void unsetLimitTargetTOS() {
    this.limitTargetTOS = null;
  }

  /** Returns true if field limitTargetTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitTargetTOS() {
    return this.limitTargetTOS != null;
  }

  public void setLimitTargetTOSIsSet(boolean value) {
    if (!value) {
      this.limitTargetTOS = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LIMIT:
      if (value == null) {
        unsetLimit();
      } else {
        setLimit((Integer)value);
      }
      break;

    case TARGET_TOS:
      if (value == null) {
        unsetTargetTOS();
      } else {
        setTargetTOS((String)value);
      }
      break;

    case LIMIT_CONDITION_TOS:
      if (value == null) {
        unsetLimitConditionTOS();
      } else {
        setLimitConditionTOS((List<LimitConditionTO>)value);
      }
      break;

    case LIMIT_TARGET_TOS:
      if (value == null) {
        unsetLimitTargetTOS();
      } else {
        setLimitTargetTOS((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LIMIT:
      return Integer.valueOf(getLimit());

    case TARGET_TOS:
      return getTargetTOS();

    case LIMIT_CONDITION_TOS:
      return getLimitConditionTOS();

    case LIMIT_TARGET_TOS:
      return getLimitTargetTOS();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LIMIT:
      return isSetLimit();
    case TARGET_TOS:
      return isSetTargetTOS();
    case LIMIT_CONDITION_TOS:
      return isSetLimitConditionTOS();
    case LIMIT_TARGET_TOS:
      return isSetLimitTargetTOS();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DiscountLimitRuleUsedTO)
      return this.equals((DiscountLimitRuleUsedTO)that);
    return false;
  }

  public boolean equals(DiscountLimitRuleUsedTO that) {
    if (that == null)
      return false;

    boolean this_present_limit = true;
    boolean that_present_limit = true;
    if (this_present_limit || that_present_limit) {
      if (!(this_present_limit && that_present_limit))
        return false;
      if (this.limit != that.limit)
        return false;
    }

    boolean this_present_targetTOS = true && this.isSetTargetTOS();
    boolean that_present_targetTOS = true && that.isSetTargetTOS();
    if (this_present_targetTOS || that_present_targetTOS) {
      if (!(this_present_targetTOS && that_present_targetTOS))
        return false;
      if (!this.targetTOS.equals(that.targetTOS))
        return false;
    }

    boolean this_present_limitConditionTOS = true && this.isSetLimitConditionTOS();
    boolean that_present_limitConditionTOS = true && that.isSetLimitConditionTOS();
    if (this_present_limitConditionTOS || that_present_limitConditionTOS) {
      if (!(this_present_limitConditionTOS && that_present_limitConditionTOS))
        return false;
      if (!this.limitConditionTOS.equals(that.limitConditionTOS))
        return false;
    }

    boolean this_present_limitTargetTOS = true && this.isSetLimitTargetTOS();
    boolean that_present_limitTargetTOS = true && that.isSetLimitTargetTOS();
    if (this_present_limitTargetTOS || that_present_limitTargetTOS) {
      if (!(this_present_limitTargetTOS && that_present_limitTargetTOS))
        return false;
      if (!this.limitTargetTOS.equals(that.limitTargetTOS))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(DiscountLimitRuleUsedTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    DiscountLimitRuleUsedTO typedOther = (DiscountLimitRuleUsedTO)other;

    lastComparison = Boolean.valueOf(isSetLimit()).compareTo(typedOther.isSetLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimit()) {
      lastComparison = TBaseHelper.compareTo(this.limit, typedOther.limit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetTOS()).compareTo(typedOther.isSetTargetTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetTOS()) {
      lastComparison = TBaseHelper.compareTo(this.targetTOS, typedOther.targetTOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitConditionTOS()).compareTo(typedOther.isSetLimitConditionTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitConditionTOS()) {
      lastComparison = TBaseHelper.compareTo(this.limitConditionTOS, typedOther.limitConditionTOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLimitTargetTOS()).compareTo(typedOther.isSetLimitTargetTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitTargetTOS()) {
      lastComparison = TBaseHelper.compareTo(this.limitTargetTOS, typedOther.limitTargetTOS);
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
    StringBuilder sb = new StringBuilder("DiscountLimitRuleUsedTO(");
    boolean first = true;

    sb.append("limit:");
    sb.append(this.limit);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetTOS:");
    if (this.targetTOS == null) {
      sb.append("null");
    } else {
      sb.append(this.targetTOS);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("limitConditionTOS:");
    if (this.limitConditionTOS == null) {
      sb.append("null");
    } else {
      sb.append(this.limitConditionTOS);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("limitTargetTOS:");
    if (this.limitTargetTOS == null) {
      sb.append("null");
    } else {
      sb.append(this.limitTargetTOS);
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

  private static class DiscountLimitRuleUsedTOStandardSchemeFactory implements SchemeFactory {
    public DiscountLimitRuleUsedTOStandardScheme getScheme() {
      return new DiscountLimitRuleUsedTOStandardScheme();
    }
  }

  private static class DiscountLimitRuleUsedTOStandardScheme extends StandardScheme<DiscountLimitRuleUsedTO> {

    public void read(TProtocol iprot, DiscountLimitRuleUsedTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LIMIT
            if (schemeField.type == TType.I32) {
              struct.limit = iprot.readI32();
              struct.setLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TARGET_TOS
            if (schemeField.type == TType.STRING) {
              struct.targetTOS = iprot.readString();
              struct.setTargetTOSIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LIMIT_CONDITION_TOS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.limitConditionTOS = new ArrayList<LimitConditionTO>(_list3.size);
                for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                {
                  LimitConditionTO _elem5;
                  _elem5 = new LimitConditionTO();
                  _elem5.read(iprot);
                  struct.limitConditionTOS.add(_elem5);
                }
                iprot.readListEnd();
              }
              struct.setLimitConditionTOSIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // LIMIT_TARGET_TOS
            if (schemeField.type == TType.STRING) {
              struct.limitTargetTOS = iprot.readString();
              struct.setLimitTargetTOSIsSet(true);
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

    public void write(TProtocol oprot, DiscountLimitRuleUsedTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(LIMIT_FIELD_DESC);
      oprot.writeI32(struct.limit);
      oprot.writeFieldEnd();
      if (struct.targetTOS != null) {
        oprot.writeFieldBegin(TARGET_TOS_FIELD_DESC);
        oprot.writeString(struct.targetTOS);
        oprot.writeFieldEnd();
      }
      if (struct.limitConditionTOS != null) {
        oprot.writeFieldBegin(LIMIT_CONDITION_TOS_FIELD_DESC);
        oprot.writeListBegin(new TList((byte)12, struct.limitConditionTOS.size()));
        for (LimitConditionTO _iter6 : struct.limitConditionTOS)
        {
          _iter6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (struct.limitTargetTOS != null) {
        oprot.writeFieldBegin(LIMIT_TARGET_TOS_FIELD_DESC);
        oprot.writeString(struct.limitTargetTOS);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DiscountLimitRuleUsedTOTupleSchemeFactory implements SchemeFactory {
    public DiscountLimitRuleUsedTOTupleScheme getScheme() {
      return new DiscountLimitRuleUsedTOTupleScheme();
    }
  }

  private static class DiscountLimitRuleUsedTOTupleScheme extends TupleScheme<DiscountLimitRuleUsedTO> {

    @Override
    public void write(TProtocol prot, DiscountLimitRuleUsedTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetLimit()) {
        optionals.set(0);
      }
      if (struct.isSetTargetTOS()) {
        optionals.set(1);
      }
      if (struct.isSetLimitConditionTOS()) {
        optionals.set(2);
      }
      if (struct.isSetLimitTargetTOS()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetLimit()) {
        oprot.writeI32(struct.limit);
      }
      if (struct.isSetTargetTOS()) {
        oprot.writeString(struct.targetTOS);
      }
      if (struct.isSetLimitConditionTOS()) {
        oprot.writeI32(struct.limitConditionTOS.size());
        for (LimitConditionTO _iter7 : struct.limitConditionTOS)
        {
          _iter7.write(oprot);
        }
      }
      if (struct.isSetLimitTargetTOS()) {
        oprot.writeString(struct.limitTargetTOS);
      }
    }

    @Override
    public void read(TProtocol prot, DiscountLimitRuleUsedTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.limit = iprot.readI32();
        struct.setLimitIsSet(true);
      }
      if (incoming.get(1)) {
        struct.targetTOS = iprot.readString();
        struct.setTargetTOSIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList _list8 = new TList((byte)12, iprot.readI32());
          struct.limitConditionTOS = new ArrayList<LimitConditionTO>(_list8.size);
          for (int _i9 = 0; _i9 < _list8.size; ++_i9)
          {
            LimitConditionTO _elem10;
            _elem10 = new LimitConditionTO();
            _elem10.read(iprot);
            struct.limitConditionTOS.add(_elem10);
          }
        }
        struct.setLimitConditionTOSIsSet(true);
      }
      if (incoming.get(3)) {
        struct.limitTargetTOS = iprot.readString();
        struct.setLimitTargetTOSIsSet(true);
      }
    }
  }

}
