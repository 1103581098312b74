/*
 * Holds two EditInputComponet values, dailyLimit and todayRemain, as a Thrift struct and turns it
 * into protocol data and back. A field counts as set when it is non-null; there is no separate
 * isset bitset. read and write pick a scheme from a static map keyed by the protocol's scheme
 * class. The standard scheme writes tagged fields with ids 1 and 2 followed by a stop marker,
 * while the tuple scheme writes the two values back to back. Both fields are required: the
 * standard scheme calls validate after reading and before writing. Java serialization is routed
 * through the compact protocol.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class BusinessDaySaleInfo implements Serializable, Cloneable, TBase<BusinessDaySaleInfo, BusinessDaySaleInfo._Fields> {
  /**
   * Struct name written in the struct header by the standard scheme's write.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BusinessDaySaleInfo");

  // field type 12 is a struct
  private static final TField DAILY_LIMIT_FIELD_DESC = new TField("dailyLimit", (byte)12, (short)1);
  /**
   * Field ids 1 and 2 here must match the _Fields constants and the case labels in the standard
   * scheme's read switch.
   */
  private static final TField TODAY_REMAIN_FIELD_DESC = new TField("todayRemain", (byte)12, (short)2);

  /**
   * Filled once in the static block below; read and write look up the factory under the class
   * returned by the protocol's getScheme().
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BusinessDaySaleInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BusinessDaySaleInfoTupleSchemeFactory());
  }

  /**
   * Both fields are required, and null is the only "unset" state, so unset and isSet methods
   * simply compare with null.
   */
  public EditInputComponet dailyLimit; // required
  public EditInputComponet todayRemain; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DAILY_LIMIT((short)1, "dailyLimit"),
    TODAY_REMAIN((short)2, "todayRemain");

    /**
     * Built once from every _Fields constant so findByName is a single map lookup.
     */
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
      // Maps the numeric id read from the wire to a constant; any other id gives null.
      switch(fieldId) {
        case 1: // DAILY_LIMIT
          return DAILY_LIMIT;
        case 2: // TODAY_REMAIN
          return TODAY_REMAIN;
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

  /**
   * Read-only field metadata, also registered globally with FieldMetaData under this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 1 marks the fields as required
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DAILY_LIMIT, new FieldMetaData("dailyLimit", (byte)1, 
        new StructMetaData((byte)12, EditInputComponet.class)));
    tmpMap.put(_Fields.TODAY_REMAIN, new FieldMetaData("todayRemain", (byte)1, 
        new StructMetaData((byte)12, EditInputComponet.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BusinessDaySaleInfo.class, metaDataMap);
  }

  public BusinessDaySaleInfo() {
  }

  public BusinessDaySaleInfo(
    EditInputComponet dailyLimit,
    EditInputComponet todayRemain)
  {
    this();
    this.dailyLimit = dailyLimit;
    this.todayRemain = todayRemain;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BusinessDaySaleInfo(BusinessDaySaleInfo other) {
    // Each set field is copied through EditInputComponet's copy constructor; a field unset in
    // other stays null here.
    if (other.isSetDailyLimit()) {
      this.dailyLimit = new EditInputComponet(other.dailyLimit);
    }
    if (other.isSetTodayRemain()) {
      this.todayRemain = new EditInputComponet(other.todayRemain);
    }
  }

  public BusinessDaySaleInfo deepCopy() {
    return new BusinessDaySaleInfo(this);
  }

  @Override
  public void clear() {
    // Leaves both fields null, so validate fails until both are set again.
    this.dailyLimit = null;
    this.todayRemain = null;
  }

  public EditInputComponet getDailyLimit() {
    return this.dailyLimit;
  }

  /**
   * Returns this so setters can be chained.
   */
  public BusinessDaySaleInfo setDailyLimit(EditInputComponet dailyLimit) {
    this.dailyLimit = dailyLimit;
    return this;
  }

  public void unsetDailyLimit() {
    this.dailyLimit = null;
  }

  /** Returns true if field dailyLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetDailyLimit() {
    return this.dailyLimit != null;
  }

  /**
   * Passing true does nothing, because a field only counts as set once it holds a non-null value;
   * false clears it.
   */
  public void setDailyLimitIsSet(boolean value) {
    if (!value) {
      this.dailyLimit = null;
    }
  }

  public EditInputComponet getTodayRemain() {
    return this.todayRemain;
  }

  public BusinessDaySaleInfo setTodayRemain(EditInputComponet todayRemain) {
    this.todayRemain = todayRemain;
    return this;
  }

  public void unsetTodayRemain() {
    this.todayRemain = null;
  }

  /** Returns true if field todayRemain is set (has been assigned a value) and false otherwise */
  public boolean isSetTodayRemain() {
    return this.todayRemain != null;
  }

  public void setTodayRemainIsSet(boolean value) {
    if (!value) {
      this.todayRemain = null;
    }
  }

  /**
   * A null value unsets the field; a non-null value of another type fails with ClassCastException
   * at the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DAILY_LIMIT:
      if (value == null) {
        unsetDailyLimit();
      } else {
        setDailyLimit((EditInputComponet)value);
      }
      break;

    case TODAY_REMAIN:
      if (value == null) {
        unsetTodayRemain();
      } else {
        setTodayRemain((EditInputComponet)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DAILY_LIMIT:
      return getDailyLimit();

    case TODAY_REMAIN:
      return getTodayRemain();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DAILY_LIMIT:
      return isSetDailyLimit();
    case TODAY_REMAIN:
      return isSetTodayRemain();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BusinessDaySaleInfo)
      return this.equals((BusinessDaySaleInfo)that);
    return false;
  }

  public boolean equals(BusinessDaySaleInfo that) {
    if (that == null)
      return false;

    // Fields are compared by presence first: both unset counts as equal, exactly one set means
    // unequal, and both set defers to EditInputComponet.equals. For example, two instances with
    // dailyLimit null on both sides move straight on to todayRemain.
    boolean this_present_dailyLimit = true && this.isSetDailyLimit();
    boolean that_present_dailyLimit = true && that.isSetDailyLimit();
    if (this_present_dailyLimit || that_present_dailyLimit) {
      if (!(this_present_dailyLimit && that_present_dailyLimit))
        return false;
      if (!this.dailyLimit.equals(that.dailyLimit))
        return false;
    }

    boolean this_present_todayRemain = true && this.isSetTodayRemain();
    boolean that_present_todayRemain = true && that.isSetTodayRemain();
    if (this_present_todayRemain || that_present_todayRemain) {
      if (!(this_present_todayRemain && that_present_todayRemain))
        return false;
      if (!this.todayRemain.equals(that.todayRemain))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0, so objects that equals treats as equal always share a hash code.
    return 0;
  }

  @Override
  public int compareTo(BusinessDaySaleInfo other) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one: with this unset and other set, false.compareTo(true)
    // gives -1.
    lastComparison = Boolean.valueOf(isSetDailyLimit()).compareTo(other.isSetDailyLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDailyLimit()) {
      // Both sides are set here, and the first nonzero field comparison decides the order.
      lastComparison = TBaseHelper.compareTo(this.dailyLimit, other.dailyLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTodayRemain()).compareTo(other.isSetTodayRemain());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTodayRemain()) {
      lastComparison = TBaseHelper.compareTo(this.todayRemain, other.todayRemain);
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
    // Dispatches to the standard or tuple scheme by the protocol's scheme class.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BusinessDaySaleInfo(");

    sb.append("dailyLimit:");
    if (this.dailyLimit == null) {
      sb.append("null");
    } else {
      sb.append(this.dailyLimit);
    }
    sb.append(", ");
    sb.append("todayRemain:");
    if (this.todayRemain == null) {
      sb.append("null");
    } else {
      sb.append(this.todayRemain);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (dailyLimit == null) {
      throw new TProtocolException("Required field 'dailyLimit' was not present! Struct: " + toString());
    }
    if (todayRemain == null) {
      throw new TProtocolException("Required field 'todayRemain' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the Thrift compact encoding to the stream rather than the
      // default field-by-field form.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Rebuilds the fields by reading the compact encoding from the stream; a Thrift failure is
      // wrapped in IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class BusinessDaySaleInfoStandardSchemeFactory implements SchemeFactory {
    public BusinessDaySaleInfoStandardScheme getScheme() {
      return new BusinessDaySaleInfoStandardScheme();
    }
  }

  private static class BusinessDaySaleInfoStandardScheme extends StandardScheme<BusinessDaySaleInfo> {

    public void read(TProtocol iprot, BusinessDaySaleInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the stop marker that write emits last.
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the fields
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DAILY_LIMIT
            // A field whose type is not struct is skipped, as are ids other than 1 and 2 in the
            // default case, so input carrying extra or differently typed fields can still be read.
            if (schemeField.type == 12) {
              struct.dailyLimit = new EditInputComponet();
              struct.dailyLimit.read(iprot);
              // The field is already non-null, so this call changes nothing.
              struct.setDailyLimitIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TODAY_REMAIN
            if (schemeField.type == 12) {
              struct.todayRemain = new EditInputComponet();
              struct.todayRemain.read(iprot);
              struct.setTodayRemainIsSet(true);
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
      // Runs only after the whole struct has been consumed; a missing required field then throws
      // TProtocolException.
      struct.validate();
    }

    public void write(TProtocol oprot, BusinessDaySaleInfo struct) throws TException {
      // Checks both fields before anything is written, so a missing field throws before the struct
      // header goes out.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate both fields are non-null, so both fields are written.
      if (struct.dailyLimit != null) {
        oprot.writeFieldBegin(DAILY_LIMIT_FIELD_DESC);
        struct.dailyLimit.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.todayRemain != null) {
        oprot.writeFieldBegin(TODAY_REMAIN_FIELD_DESC);
        struct.todayRemain.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BusinessDaySaleInfoTupleSchemeFactory implements SchemeFactory {
    public BusinessDaySaleInfoTupleScheme getScheme() {
      return new BusinessDaySaleInfoTupleScheme();
    }
  }

  private static class BusinessDaySaleInfoTupleScheme extends TupleScheme<BusinessDaySaleInfo> {

    @Override
    public void write(TProtocol prot, BusinessDaySaleInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple encoding carries no field headers or presence bits; both values are written in a
      // fixed order, and read must consume them in that same order.
      struct.dailyLimit.write(oprot);
      struct.todayRemain.write(oprot);
    }

    @Override
    public void read(TProtocol prot, BusinessDaySaleInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads dailyLimit then todayRemain, matching the write order; this path does not call
      // validate.
      struct.dailyLimit = new EditInputComponet();
      struct.dailyLimit.read(iprot);
      struct.setDailyLimitIsSet(true);
      struct.todayRemain = new EditInputComponet();
      struct.todayRemain.read(iprot);
      struct.setTodayRemainIsSet(true);
    }
  }

}
