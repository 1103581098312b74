package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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

public class OrderStaffTO implements Serializable, Cloneable, TBase<OrderStaffTO, OrderStaffTO._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("OrderStaffTO");

  private static final TField STAFF_ID_FIELD_DESC = new TField("staffId", (byte)10, (short)1);
  private static final TField POSITION_ID_FIELD_DESC = new TField("positionId", (byte)10, (short)2);
  private static final TField COMMISSION_FIELD_DESC = new TField("commission", (byte)11, (short)3);
  private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte)10, (short)4);
  private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte)11, (short)5);
  private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte)11, (short)6);
  private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte)10, (short)7);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderStaffTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderStaffTOTupleSchemeFactory());
  }

  public long staffId;
  public long positionId;
  public String commission;
  public long createdTime;
  public String creator;
  public String modifier;
  public long modifyTime;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    STAFF_ID((short)1, "staffId"),
    POSITION_ID((short)2, "positionId"),
    COMMISSION((short)3, "commission"),
    CREATED_TIME((short)4, "createdTime"),
    CREATOR((short)5, "creator"),
    MODIFIER((short)6, "modifier"),
    MODIFY_TIME((short)7, "modifyTime");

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
        case 2: // POSITION_ID
          return POSITION_ID;
        case 3: // COMMISSION
          return COMMISSION;
        case 4: // CREATED_TIME
          return CREATED_TIME;
        case 5: // CREATOR
          return CREATOR;
        case 6: // MODIFIER
          return MODIFIER;
        case 7: // MODIFY_TIME
          return MODIFY_TIME;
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
  private static final int __POSITIONID_ISSET_ID = 1;
  private static final int __CREATEDTIME_ISSET_ID = 2;
  private static final int __MODIFYTIME_ISSET_ID = 3;
  private BitSet __isset_bit_vector = new BitSet(4);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STAFF_ID, new FieldMetaData("staffId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.POSITION_ID, new FieldMetaData("positionId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMMISSION, new FieldMetaData("commission", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderStaffTO.class, metaDataMap);
  }

  public OrderStaffTO() {
  }

  public OrderStaffTO(
    long staffId,
    long positionId,
    String commission,
    long createdTime,
    String creator,
    String modifier,
    long modifyTime)
  {
    this();
    this.staffId = staffId;
    setStaffIdIsSet(true);
    this.positionId = positionId;
    setPositionIdIsSet(true);
    this.commission = commission;
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    this.creator = creator;
    this.modifier = modifier;
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderStaffTO(OrderStaffTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.staffId = other.staffId;
    this.positionId = other.positionId;
    if (other.isSetCommission()) {
      this.commission = other.commission;
    }
    this.createdTime = other.createdTime;
    if (other.isSetCreator()) {
      this.creator = other.creator;
    }
    if (other.isSetModifier()) {
      this.modifier = other.modifier;
    }
    this.modifyTime = other.modifyTime;
  }

  public OrderStaffTO deepCopy() {
    return new OrderStaffTO(this);
  }

  public void clear() {
    setStaffIdIsSet(false);
    this.staffId = 0L;
    setPositionIdIsSet(false);
    this.positionId = 0L;
    this.commission = null;
    setCreatedTimeIsSet(false);
    this.createdTime = 0L;
    this.creator = null;
    this.modifier = null;
    setModifyTimeIsSet(false);
    this.modifyTime = 0L;
  }

  public long getStaffId() {
    return this.staffId;
  }

  public OrderStaffTO setStaffId(long staffId) {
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

  public long getPositionId() {
    return this.positionId;
  }

  public OrderStaffTO setPositionId(long positionId) {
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

  public String getCommission() {
    return this.commission;
  }

  public OrderStaffTO setCommission(String commission) {
    this.commission = commission;
    return this;
  }

  public void unsetCommission() {
    this.commission = null;
  }

  /** Returns true if field commission is set (has been assigned a value) and false otherwise */
  public boolean isSetCommission() {
    return this.commission != null;
  }

  public void setCommissionIsSet(boolean value) {
    if (!value) {
      this.commission = null;
    }
  }

  public long getCreatedTime() {
    return this.createdTime;
  }

  public OrderStaffTO setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    setCreatedTimeIsSet(true);
    return this;
  }

  public void unsetCreatedTime() {
    __isset_bit_vector.clear(__CREATEDTIME_ISSET_ID);
  }

  /** Returns true if field createdTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatedTime() {
    return __isset_bit_vector.get(__CREATEDTIME_ISSET_ID);
  }

  public void setCreatedTimeIsSet(boolean value) {
    __isset_bit_vector.set(__CREATEDTIME_ISSET_ID, value);
  }

  public String getCreator() {
    return this.creator;
  }

  public OrderStaffTO setCreator(String creator) {
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  public String getModifier() {
    return this.modifier;
  }

  public OrderStaffTO setModifier(String modifier) {
    this.modifier = modifier;
    return this;
  }

  public void unsetModifier() {
    this.modifier = null;
  }

  /** Returns true if field modifier is set (has been assigned a value) and false otherwise */
  public boolean isSetModifier() {
    return this.modifier != null;
  }

  public void setModifierIsSet(boolean value) {
    if (!value) {
      this.modifier = null;
    }
  }

  public long getModifyTime() {
    return this.modifyTime;
  }

  public OrderStaffTO setModifyTime(long modifyTime) {
    this.modifyTime = modifyTime;
    setModifyTimeIsSet(true);
    return this;
  }

  public void unsetModifyTime() {
    __isset_bit_vector.clear(__MODIFYTIME_ISSET_ID);
  }

  /** Returns true if field modifyTime is set (has been assigned a value) and false otherwise */
  public boolean isSetModifyTime() {
    return __isset_bit_vector.get(__MODIFYTIME_ISSET_ID);
  }

  public void setModifyTimeIsSet(boolean value) {
    __isset_bit_vector.set(__MODIFYTIME_ISSET_ID, value);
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

    case POSITION_ID:
      if (value == null) {
        unsetPositionId();
      } else {
        setPositionId((Long)value);
      }
      break;

    case COMMISSION:
      if (value == null) {
        unsetCommission();
      } else {
        setCommission((String)value);
      }
      break;

    case CREATED_TIME:
      if (value == null) {
        unsetCreatedTime();
      } else {
        setCreatedTime((Long)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((String)value);
      }
      break;

    case MODIFIER:
      if (value == null) {
        unsetModifier();
      } else {
        setModifier((String)value);
      }
      break;

    case MODIFY_TIME:
      if (value == null) {
        unsetModifyTime();
      } else {
        setModifyTime((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STAFF_ID:
      return Long.valueOf(getStaffId());

    case POSITION_ID:
      return Long.valueOf(getPositionId());

    case COMMISSION:
      return getCommission();

    case CREATED_TIME:
      return Long.valueOf(getCreatedTime());

    case CREATOR:
      return getCreator();

    case MODIFIER:
      return getModifier();

    case MODIFY_TIME:
      return Long.valueOf(getModifyTime());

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
    case POSITION_ID:
      return isSetPositionId();
    case COMMISSION:
      return isSetCommission();
    case CREATED_TIME:
      return isSetCreatedTime();
    case CREATOR:
      return isSetCreator();
    case MODIFIER:
      return isSetModifier();
    case MODIFY_TIME:
      return isSetModifyTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof OrderStaffTO)
      return this.equals((OrderStaffTO)that);
    return false;
  }

  public boolean equals(OrderStaffTO that) {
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

    boolean this_present_positionId = true;
    boolean that_present_positionId = true;
    if (this_present_positionId || that_present_positionId) {
      if (!(this_present_positionId && that_present_positionId))
        return false;
      if (this.positionId != that.positionId)
        return false;
    }

    boolean this_present_commission = true && this.isSetCommission();
    boolean that_present_commission = true && that.isSetCommission();
    if (this_present_commission || that_present_commission) {
      if (!(this_present_commission && that_present_commission))
        return false;
      if (!this.commission.equals(that.commission))
        return false;
    }

    boolean this_present_createdTime = true;
    boolean that_present_createdTime = true;
    if (this_present_createdTime || that_present_createdTime) {
      if (!(this_present_createdTime && that_present_createdTime))
        return false;
      if (this.createdTime != that.createdTime)
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      if (!this.creator.equals(that.creator))
        return false;
    }

    boolean this_present_modifier = true && this.isSetModifier();
    boolean that_present_modifier = true && that.isSetModifier();
    if (this_present_modifier || that_present_modifier) {
      if (!(this_present_modifier && that_present_modifier))
        return false;
      if (!this.modifier.equals(that.modifier))
        return false;
    }

    boolean this_present_modifyTime = true;
    boolean that_present_modifyTime = true;
    if (this_present_modifyTime || that_present_modifyTime) {
      if (!(this_present_modifyTime && that_present_modifyTime))
        return false;
      if (this.modifyTime != that.modifyTime)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(OrderStaffTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    OrderStaffTO typedOther = (OrderStaffTO)other;

    lastComparison = Boolean.valueOf(isSetStaffId()).compareTo(typedOther.isSetStaffId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStaffId()) {
      lastComparison = TBaseHelper.a(this.staffId, typedOther.staffId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPositionId()).compareTo(typedOther.isSetPositionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPositionId()) {
      lastComparison = TBaseHelper.a(this.positionId, typedOther.positionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommission()).compareTo(typedOther.isSetCommission());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommission()) {
      lastComparison = TBaseHelper.a(this.commission, typedOther.commission);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(typedOther.isSetCreatedTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatedTime()) {
      lastComparison = TBaseHelper.a(this.createdTime, typedOther.createdTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreator()).compareTo(typedOther.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = TBaseHelper.a(this.creator, typedOther.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifier()).compareTo(typedOther.isSetModifier());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifier()) {
      lastComparison = TBaseHelper.a(this.modifier, typedOther.modifier);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(typedOther.isSetModifyTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifyTime()) {
      lastComparison = TBaseHelper.a(this.modifyTime, typedOther.modifyTime);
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
    StringBuilder sb = new StringBuilder("OrderStaffTO(");
    boolean first = true;

    sb.append("staffId:");
    sb.append(this.staffId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("positionId:");
    sb.append(this.positionId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("commission:");
    if (this.commission == null) {
      sb.append("null");
    } else {
      sb.append(this.commission);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("createdTime:");
    sb.append(this.createdTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creator:");
    if (this.creator == null) {
      sb.append("null");
    } else {
      sb.append(this.creator);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifier:");
    if (this.modifier == null) {
      sb.append("null");
    } else {
      sb.append(this.modifier);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modifyTime:");
    sb.append(this.modifyTime);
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

  private static class OrderStaffTOStandardSchemeFactory implements SchemeFactory {
    public OrderStaffTOStandardScheme getScheme() {
      return new OrderStaffTOStandardScheme();
    }
  }

  private static class OrderStaffTOStandardScheme extends StandardScheme<OrderStaffTO> {

    public void read(TProtocol iprot, OrderStaffTO struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // STAFF_ID
            if (schemeField.b == TType.I64) {
              struct.staffId = iprot.x();
              struct.setStaffIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // POSITION_ID
            if (schemeField.b == TType.I64) {
              struct.positionId = iprot.x();
              struct.setPositionIdIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // COMMISSION
            if (schemeField.b == TType.STRING) {
              struct.commission = iprot.z();
              struct.setCommissionIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // CREATED_TIME
            if (schemeField.b == TType.I64) {
              struct.createdTime = iprot.x();
              struct.setCreatedTimeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // CREATOR
            if (schemeField.b == TType.STRING) {
              struct.creator = iprot.z();
              struct.setCreatorIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // MODIFIER
            if (schemeField.b == TType.STRING) {
              struct.modifier = iprot.z();
              struct.setModifierIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // MODIFY_TIME
            if (schemeField.b == TType.I64) {
              struct.modifyTime = iprot.x();
              struct.setModifyTimeIsSet(true);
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

    public void write(TProtocol oprot, OrderStaffTO struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(STAFF_ID_FIELD_DESC);
      oprot.a(struct.staffId);
      oprot.d();
      oprot.a(POSITION_ID_FIELD_DESC);
      oprot.a(struct.positionId);
      oprot.d();
      if (struct.commission != null) {
        oprot.a(COMMISSION_FIELD_DESC);
        oprot.a(struct.commission);
        oprot.d();
      }
      oprot.a(CREATED_TIME_FIELD_DESC);
      oprot.a(struct.createdTime);
      oprot.d();
      if (struct.creator != null) {
        oprot.a(CREATOR_FIELD_DESC);
        oprot.a(struct.creator);
        oprot.d();
      }
      if (struct.modifier != null) {
        oprot.a(MODIFIER_FIELD_DESC);
        oprot.a(struct.modifier);
        oprot.d();
      }
      oprot.a(MODIFY_TIME_FIELD_DESC);
      oprot.a(struct.modifyTime);
      oprot.d();
      oprot.e();
      oprot.c();
    }

  }

  private static class OrderStaffTOTupleSchemeFactory implements SchemeFactory {
    public OrderStaffTOTupleScheme getScheme() {
      return new OrderStaffTOTupleScheme();
    }
  }

  private static class OrderStaffTOTupleScheme extends TupleScheme<OrderStaffTO> {

    @Override
    public void write(TProtocol prot, OrderStaffTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetStaffId()) {
        optionals.set(0);
      }
      if (struct.isSetPositionId()) {
        optionals.set(1);
      }
      if (struct.isSetCommission()) {
        optionals.set(2);
      }
      if (struct.isSetCreatedTime()) {
        optionals.set(3);
      }
      if (struct.isSetCreator()) {
        optionals.set(4);
      }
      if (struct.isSetModifier()) {
        optionals.set(5);
      }
      if (struct.isSetModifyTime()) {
        optionals.set(6);
      }
      oprot.a(optionals, 7);
      if (struct.isSetStaffId()) {
        oprot.a(struct.staffId);
      }
      if (struct.isSetPositionId()) {
        oprot.a(struct.positionId);
      }
      if (struct.isSetCommission()) {
        oprot.a(struct.commission);
      }
      if (struct.isSetCreatedTime()) {
        oprot.a(struct.createdTime);
      }
      if (struct.isSetCreator()) {
        oprot.a(struct.creator);
      }
      if (struct.isSetModifier()) {
        oprot.a(struct.modifier);
      }
      if (struct.isSetModifyTime()) {
        oprot.a(struct.modifyTime);
      }
    }

    @Override
    public void read(TProtocol prot, OrderStaffTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(7);
      if (incoming.get(0)) {
        struct.staffId = iprot.x();
        struct.setStaffIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.positionId = iprot.x();
        struct.setPositionIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.commission = iprot.z();
        struct.setCommissionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.createdTime = iprot.x();
        struct.setCreatedTimeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.creator = iprot.z();
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(5)) {
        struct.modifier = iprot.z();
        struct.setModifierIsSet(true);
      }
      if (incoming.get(6)) {
        struct.modifyTime = iprot.x();
        struct.setModifyTimeIsSet(true);
      }
    }
  }

}
