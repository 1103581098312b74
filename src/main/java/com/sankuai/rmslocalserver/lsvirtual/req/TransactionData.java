package com.sankuai.rmslocalserver.lsvirtual.req;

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

public class TransactionData implements Serializable, Cloneable, TBase<TransactionData, TransactionData._Fields> {
  private static final TStruct STRUCT_DESC = new TStruct("TransactionData");

  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
  private static final TField COUNT_FIELD_DESC = new TField("count", (byte)8, (short)3);
  private static final TField MODULE_NAME_FIELD_DESC = new TField("moduleName", (byte)11, (short)4);
  private static final TField FAIL_FIELD_DESC = new TField("fail", (byte)11, (short)5);
  private static final TField SUM_FIELD_DESC = new TField("sum", (byte)11, (short)6);
  private static final TField MAX_FIELD_DESC = new TField("max", (byte)11, (short)7);
  private static final TField MIN_FIELD_DESC = new TField("min", (byte)11, (short)8);
  private static final TField DURATIONS_FIELD_DESC = new TField("durations", (byte)11, (short)9);
  private static final TField LONG_DURATIONS_FIELD_DESC = new TField("longDurations", (byte)11, (short)10);

  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new TransactionDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new TransactionDataTupleSchemeFactory());
  }

  public int type;
  public String name;
  public int count;
  public String moduleName;
  public String fail;
  public String sum;
  public String max;
  public String min;
  public String durations;
  public String longDurations;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    NAME((short)2, "name"),
    COUNT((short)3, "count"),
    MODULE_NAME((short)4, "moduleName"),
    FAIL((short)5, "fail"),
    SUM((short)6, "sum"),
    MAX((short)7, "max"),
    MIN((short)8, "min"),
    DURATIONS((short)9, "durations"),
    LONG_DURATIONS((short)10, "longDurations");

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
        case 1: // TYPE
          return TYPE;
        case 2: // NAME
          return NAME;
        case 3: // COUNT
          return COUNT;
        case 4: // MODULE_NAME
          return MODULE_NAME;
        case 5: // FAIL
          return FAIL;
        case 6: // SUM
          return SUM;
        case 7: // MAX
          return MAX;
        case 8: // MIN
          return MIN;
        case 9: // DURATIONS
          return DURATIONS;
        case 10: // LONG_DURATIONS
          return LONG_DURATIONS;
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
  private static final int __TYPE_ISSET_ID = 0;
  private static final int __COUNT_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COUNT, new FieldMetaData("count", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MODULE_NAME, new FieldMetaData("moduleName", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FAIL, new FieldMetaData("fail", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SUM, new FieldMetaData("sum", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MAX, new FieldMetaData("max", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MIN, new FieldMetaData("min", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DURATIONS, new FieldMetaData("durations", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LONG_DURATIONS, new FieldMetaData("longDurations", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TransactionData.class, metaDataMap);
  }

  public TransactionData() {
  }

  public TransactionData(
    int type,
    String name,
    int count,
    String moduleName,
    String fail,
    String sum,
    String max,
    String min,
    String durations,
    String longDurations)
  {
    this();
    this.type = type;
    setTypeIsSet(true);
    this.name = name;
    this.count = count;
    setCountIsSet(true);
    this.moduleName = moduleName;
    this.fail = fail;
    this.sum = sum;
    this.max = max;
    this.min = min;
    this.durations = durations;
    this.longDurations = longDurations;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TransactionData(TransactionData other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.type = other.type;
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.count = other.count;
    if (other.isSetModuleName()) {
      this.moduleName = other.moduleName;
    }
    if (other.isSetFail()) {
      this.fail = other.fail;
    }
    if (other.isSetSum()) {
      this.sum = other.sum;
    }
    if (other.isSetMax()) {
      this.max = other.max;
    }
    if (other.isSetMin()) {
      this.min = other.min;
    }
    if (other.isSetDurations()) {
      this.durations = other.durations;
    }
    if (other.isSetLongDurations()) {
      this.longDurations = other.longDurations;
    }
  }

  public TransactionData deepCopy() {
    return new TransactionData(this);
  }

  public void clear() {
    setTypeIsSet(false);
    this.type = 0;
    this.name = null;
    setCountIsSet(false);
    this.count = 0;
    this.moduleName = null;
    this.fail = null;
    this.sum = null;
    this.max = null;
    this.min = null;
    this.durations = null;
    this.longDurations = null;
  }

  public int getType() {
    return this.type;
  }

  public TransactionData setType(int type) {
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

  public String getName() {
    return this.name;
  }

  public TransactionData setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public int getCount() {
    return this.count;
  }

  public TransactionData setCount(int count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    __isset_bit_vector.clear(__COUNT_ISSET_ID);
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return __isset_bit_vector.get(__COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bit_vector.set(__COUNT_ISSET_ID, value);
  }

  public String getModuleName() {
    return this.moduleName;
  }

  public TransactionData setModuleName(String moduleName) {
    this.moduleName = moduleName;
    return this;
  }

  public void unsetModuleName() {
    this.moduleName = null;
  }

  /** Returns true if field moduleName is set (has been assigned a value) and false otherwise */
  public boolean isSetModuleName() {
    return this.moduleName != null;
  }

  public void setModuleNameIsSet(boolean value) {
    if (!value) {
      this.moduleName = null;
    }
  }

  public String getFail() {
    return this.fail;
  }

  public TransactionData setFail(String fail) {
    this.fail = fail;
    return this;
  }

  public void unsetFail() {
    this.fail = null;
  }

  /** Returns true if field fail is set (has been assigned a value) and false otherwise */
  public boolean isSetFail() {
    return this.fail != null;
  }

  public void setFailIsSet(boolean value) {
    if (!value) {
      this.fail = null;
    }
  }

  public String getSum() {
    return this.sum;
  }

  public TransactionData setSum(String sum) {
    this.sum = sum;
    return this;
  }

  public void unsetSum() {
    this.sum = null;
  }

  /** Returns true if field sum is set (has been assigned a value) and false otherwise */
  public boolean isSetSum() {
    return this.sum != null;
  }

  public void setSumIsSet(boolean value) {
    if (!value) {
      this.sum = null;
    }
  }

  public String getMax() {
    return this.max;
  }

  public TransactionData setMax(String max) {
    this.max = max;
    return this;
  }

  public void unsetMax() {
    this.max = null;
  }

  /** Returns true if field max is set (has been assigned a value) and false otherwise */
  public boolean isSetMax() {
    return this.max != null;
  }

  public void setMaxIsSet(boolean value) {
    if (!value) {
      this.max = null;
    }
  }

  public String getMin() {
    return this.min;
  }

  public TransactionData setMin(String min) {
    this.min = min;
    return this;
  }

  public void unsetMin() {
    this.min = null;
  }

  /** Returns true if field min is set (has been assigned a value) and false otherwise */
  public boolean isSetMin() {
    return this.min != null;
  }

  public void setMinIsSet(boolean value) {
    if (!value) {
      this.min = null;
    }
  }

  public String getDurations() {
    return this.durations;
  }

  public TransactionData setDurations(String durations) {
    this.durations = durations;
    return this;
  }

  public void unsetDurations() {
    this.durations = null;
  }

  /** Returns true if field durations is set (has been assigned a value) and false otherwise */
  public boolean isSetDurations() {
    return this.durations != null;
  }

  public void setDurationsIsSet(boolean value) {
    if (!value) {
      this.durations = null;
    }
  }

  public String getLongDurations() {
    return this.longDurations;
  }

  public TransactionData setLongDurations(String longDurations) {
    this.longDurations = longDurations;
    return this;
  }

  public void unsetLongDurations() {
    this.longDurations = null;
  }

  /** Returns true if field longDurations is set (has been assigned a value) and false otherwise */
  public boolean isSetLongDurations() {
    return this.longDurations != null;
  }

  public void setLongDurationsIsSet(boolean value) {
    if (!value) {
      this.longDurations = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case COUNT:
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case MODULE_NAME:
      if (value == null) {
        unsetModuleName();
      } else {
        setModuleName((String)value);
      }
      break;

    case FAIL:
      if (value == null) {
        unsetFail();
      } else {
        setFail((String)value);
      }
      break;

    case SUM:
      if (value == null) {
        unsetSum();
      } else {
        setSum((String)value);
      }
      break;

    case MAX:
      if (value == null) {
        unsetMax();
      } else {
        setMax((String)value);
      }
      break;

    case MIN:
      if (value == null) {
        unsetMin();
      } else {
        setMin((String)value);
      }
      break;

    case DURATIONS:
      if (value == null) {
        unsetDurations();
      } else {
        setDurations((String)value);
      }
      break;

    case LONG_DURATIONS:
      if (value == null) {
        unsetLongDurations();
      } else {
        setLongDurations((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return Integer.valueOf(getType());

    case NAME:
      return getName();

    case COUNT:
      return Integer.valueOf(getCount());

    case MODULE_NAME:
      return getModuleName();

    case FAIL:
      return getFail();

    case SUM:
      return getSum();

    case MAX:
      return getMax();

    case MIN:
      return getMin();

    case DURATIONS:
      return getDurations();

    case LONG_DURATIONS:
      return getLongDurations();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case NAME:
      return isSetName();
    case COUNT:
      return isSetCount();
    case MODULE_NAME:
      return isSetModuleName();
    case FAIL:
      return isSetFail();
    case SUM:
      return isSetSum();
    case MAX:
      return isSetMax();
    case MIN:
      return isSetMin();
    case DURATIONS:
      return isSetDurations();
    case LONG_DURATIONS:
      return isSetLongDurations();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TransactionData)
      return this.equals((TransactionData)that);
    return false;
  }

  public boolean equals(TransactionData that) {
    if (that == null)
      return false;

    boolean this_present_type = true;
    boolean that_present_type = true;
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_count = true;
    boolean that_present_count = true;
    if (this_present_count || that_present_count) {
      if (!(this_present_count && that_present_count))
        return false;
      if (this.count != that.count)
        return false;
    }

    boolean this_present_moduleName = true && this.isSetModuleName();
    boolean that_present_moduleName = true && that.isSetModuleName();
    if (this_present_moduleName || that_present_moduleName) {
      if (!(this_present_moduleName && that_present_moduleName))
        return false;
      if (!this.moduleName.equals(that.moduleName))
        return false;
    }

    boolean this_present_fail = true && this.isSetFail();
    boolean that_present_fail = true && that.isSetFail();
    if (this_present_fail || that_present_fail) {
      if (!(this_present_fail && that_present_fail))
        return false;
      if (!this.fail.equals(that.fail))
        return false;
    }

    boolean this_present_sum = true && this.isSetSum();
    boolean that_present_sum = true && that.isSetSum();
    if (this_present_sum || that_present_sum) {
      if (!(this_present_sum && that_present_sum))
        return false;
      if (!this.sum.equals(that.sum))
        return false;
    }

    boolean this_present_max = true && this.isSetMax();
    boolean that_present_max = true && that.isSetMax();
    if (this_present_max || that_present_max) {
      if (!(this_present_max && that_present_max))
        return false;
      if (!this.max.equals(that.max))
        return false;
    }

    boolean this_present_min = true && this.isSetMin();
    boolean that_present_min = true && that.isSetMin();
    if (this_present_min || that_present_min) {
      if (!(this_present_min && that_present_min))
        return false;
      if (!this.min.equals(that.min))
        return false;
    }

    boolean this_present_durations = true && this.isSetDurations();
    boolean that_present_durations = true && that.isSetDurations();
    if (this_present_durations || that_present_durations) {
      if (!(this_present_durations && that_present_durations))
        return false;
      if (!this.durations.equals(that.durations))
        return false;
    }

    boolean this_present_longDurations = true && this.isSetLongDurations();
    boolean that_present_longDurations = true && that.isSetLongDurations();
    if (this_present_longDurations || that_present_longDurations) {
      if (!(this_present_longDurations && that_present_longDurations))
        return false;
      if (!this.longDurations.equals(that.longDurations))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(TransactionData other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    TransactionData typedOther = (TransactionData)other;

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
    lastComparison = Boolean.valueOf(isSetName()).compareTo(typedOther.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.a(this.name, typedOther.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(typedOther.isSetCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = TBaseHelper.a(this.count, typedOther.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModuleName()).compareTo(typedOther.isSetModuleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleName()) {
      lastComparison = TBaseHelper.a(this.moduleName, typedOther.moduleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFail()).compareTo(typedOther.isSetFail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFail()) {
      lastComparison = TBaseHelper.a(this.fail, typedOther.fail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSum()).compareTo(typedOther.isSetSum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSum()) {
      lastComparison = TBaseHelper.a(this.sum, typedOther.sum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMax()).compareTo(typedOther.isSetMax());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMax()) {
      lastComparison = TBaseHelper.a(this.max, typedOther.max);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMin()).compareTo(typedOther.isSetMin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin()) {
      lastComparison = TBaseHelper.a(this.min, typedOther.min);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDurations()).compareTo(typedOther.isSetDurations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDurations()) {
      lastComparison = TBaseHelper.a(this.durations, typedOther.durations);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongDurations()).compareTo(typedOther.isSetLongDurations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongDurations()) {
      lastComparison = TBaseHelper.a(this.longDurations, typedOther.longDurations);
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
    StringBuilder sb = new StringBuilder("TransactionData(");
    boolean first = true;

    sb.append("type:");
    sb.append(this.type);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("count:");
    sb.append(this.count);
    first = false;
    if (!first) sb.append(", ");
    sb.append("moduleName:");
    if (this.moduleName == null) {
      sb.append("null");
    } else {
      sb.append(this.moduleName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("fail:");
    if (this.fail == null) {
      sb.append("null");
    } else {
      sb.append(this.fail);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("sum:");
    if (this.sum == null) {
      sb.append("null");
    } else {
      sb.append(this.sum);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("max:");
    if (this.max == null) {
      sb.append("null");
    } else {
      sb.append(this.max);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("min:");
    if (this.min == null) {
      sb.append("null");
    } else {
      sb.append(this.min);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("durations:");
    if (this.durations == null) {
      sb.append("null");
    } else {
      sb.append(this.durations);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("longDurations:");
    if (this.longDurations == null) {
      sb.append("null");
    } else {
      sb.append(this.longDurations);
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

  private static class TransactionDataStandardSchemeFactory implements SchemeFactory {
    public TransactionDataStandardScheme getScheme() {
      return new TransactionDataStandardScheme();
    }
  }

  private static class TransactionDataStandardScheme extends StandardScheme<TransactionData> {

    public void read(TProtocol iprot, TransactionData struct) throws TException {
      TField schemeField;
      iprot.j();
      while (true)
      {
        schemeField = iprot.l();
        if (schemeField.b == TType.STOP) { 
          break;
        }
        switch (schemeField.c) {
          case 1: // TYPE
            if (schemeField.b == TType.I32) {
              struct.type = iprot.w();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 2: // NAME
            if (schemeField.b == TType.STRING) {
              struct.name = iprot.z();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 3: // COUNT
            if (schemeField.b == TType.I32) {
              struct.count = iprot.w();
              struct.setCountIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 4: // MODULE_NAME
            if (schemeField.b == TType.STRING) {
              struct.moduleName = iprot.z();
              struct.setModuleNameIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 5: // FAIL
            if (schemeField.b == TType.STRING) {
              struct.fail = iprot.z();
              struct.setFailIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 6: // SUM
            if (schemeField.b == TType.STRING) {
              struct.sum = iprot.z();
              struct.setSumIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 7: // MAX
            if (schemeField.b == TType.STRING) {
              struct.max = iprot.z();
              struct.setMaxIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 8: // MIN
            if (schemeField.b == TType.STRING) {
              struct.min = iprot.z();
              struct.setMinIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 9: // DURATIONS
            if (schemeField.b == TType.STRING) {
              struct.durations = iprot.z();
              struct.setDurationsIsSet(true);
            } else { 
              TProtocolUtil.a(iprot, schemeField.b);
            }
            break;
          case 10: // LONG_DURATIONS
            if (schemeField.b == TType.STRING) {
              struct.longDurations = iprot.z();
              struct.setLongDurationsIsSet(true);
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

    public void write(TProtocol oprot, TransactionData struct) throws TException {
      struct.validate();

      oprot.a(STRUCT_DESC);
      oprot.a(TYPE_FIELD_DESC);
      oprot.a(struct.type);
      oprot.d();
      if (struct.name != null) {
        oprot.a(NAME_FIELD_DESC);
        oprot.a(struct.name);
        oprot.d();
      }
      oprot.a(COUNT_FIELD_DESC);
      oprot.a(struct.count);
      oprot.d();
      if (struct.moduleName != null) {
        oprot.a(MODULE_NAME_FIELD_DESC);
        oprot.a(struct.moduleName);
        oprot.d();
      }
      if (struct.fail != null) {
        oprot.a(FAIL_FIELD_DESC);
        oprot.a(struct.fail);
        oprot.d();
      }
      if (struct.sum != null) {
        oprot.a(SUM_FIELD_DESC);
        oprot.a(struct.sum);
        oprot.d();
      }
      if (struct.max != null) {
        oprot.a(MAX_FIELD_DESC);
        oprot.a(struct.max);
        oprot.d();
      }
      if (struct.min != null) {
        oprot.a(MIN_FIELD_DESC);
        oprot.a(struct.min);
        oprot.d();
      }
      if (struct.durations != null) {
        oprot.a(DURATIONS_FIELD_DESC);
        oprot.a(struct.durations);
        oprot.d();
      }
      if (struct.longDurations != null) {
        oprot.a(LONG_DURATIONS_FIELD_DESC);
        oprot.a(struct.longDurations);
        oprot.d();
      }
      oprot.e();
      oprot.c();
    }

  }

  private static class TransactionDataTupleSchemeFactory implements SchemeFactory {
    public TransactionDataTupleScheme getScheme() {
      return new TransactionDataTupleScheme();
    }
  }

  private static class TransactionDataTupleScheme extends TupleScheme<TransactionData> {

    @Override
    public void write(TProtocol prot, TransactionData struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetCount()) {
        optionals.set(2);
      }
      if (struct.isSetModuleName()) {
        optionals.set(3);
      }
      if (struct.isSetFail()) {
        optionals.set(4);
      }
      if (struct.isSetSum()) {
        optionals.set(5);
      }
      if (struct.isSetMax()) {
        optionals.set(6);
      }
      if (struct.isSetMin()) {
        optionals.set(7);
      }
      if (struct.isSetDurations()) {
        optionals.set(8);
      }
      if (struct.isSetLongDurations()) {
        optionals.set(9);
      }
      oprot.a(optionals, 10);
      if (struct.isSetType()) {
        oprot.a(struct.type);
      }
      if (struct.isSetName()) {
        oprot.a(struct.name);
      }
      if (struct.isSetCount()) {
        oprot.a(struct.count);
      }
      if (struct.isSetModuleName()) {
        oprot.a(struct.moduleName);
      }
      if (struct.isSetFail()) {
        oprot.a(struct.fail);
      }
      if (struct.isSetSum()) {
        oprot.a(struct.sum);
      }
      if (struct.isSetMax()) {
        oprot.a(struct.max);
      }
      if (struct.isSetMin()) {
        oprot.a(struct.min);
      }
      if (struct.isSetDurations()) {
        oprot.a(struct.durations);
      }
      if (struct.isSetLongDurations()) {
        oprot.a(struct.longDurations);
      }
    }

    @Override
    public void read(TProtocol prot, TransactionData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.b(10);
      if (incoming.get(0)) {
        struct.type = iprot.w();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.z();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.count = iprot.w();
        struct.setCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.moduleName = iprot.z();
        struct.setModuleNameIsSet(true);
      }
      if (incoming.get(4)) {
        struct.fail = iprot.z();
        struct.setFailIsSet(true);
      }
      if (incoming.get(5)) {
        struct.sum = iprot.z();
        struct.setSumIsSet(true);
      }
      if (incoming.get(6)) {
        struct.max = iprot.z();
        struct.setMaxIsSet(true);
      }
      if (incoming.get(7)) {
        struct.min = iprot.z();
        struct.setMinIsSet(true);
      }
      if (incoming.get(8)) {
        struct.durations = iprot.z();
        struct.setDurationsIsSet(true);
      }
      if (incoming.get(9)) {
        struct.longDurations = iprot.z();
        struct.setLongDurationsIsSet(true);
      }
    }
  }

}
