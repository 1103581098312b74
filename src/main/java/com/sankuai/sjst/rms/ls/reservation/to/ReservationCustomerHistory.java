/*
 * Holds one customer's reservation history, a telephone string and three int counters, and moves
 * it to and from Thrift protocols. Each counter records whether it is present in a three-bit
 * vector, while telephone counts as present whenever it is non-null. Setters, unset methods,
 * clear, compareTo and the tuple scheme all read or change these presence marks. read and write
 * choose a scheme from a static map using the protocol's scheme class. The standard scheme writes
 * tagged fields ended by a stop marker; the tuple scheme writes a four-bit presence mask and then
 * only the present values. Java serialization goes through the same write and read over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.reservation.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 用户预定历史信息
 */
@TypeDoc(
    description = "用户预定历史信息",
    name = "ReservationCustomerHistory.ReservationCustomerHistory",
    category = TypeCategory.STRUCT
)
public class ReservationCustomerHistory implements org.apache.thrift.TBase<ReservationCustomerHistory, ReservationCustomerHistory._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ReservationCustomerHistory");

  /**
   * Each descriptor pairs a field name with its wire type and id. Ids 1 to 4 must match the
   * _Fields constants and the case labels in the standard scheme's read switch, or an incoming
   * field lands in the default branch and is skipped.
   */
  private static final org.apache.thrift.protocol.TField TELEPHONE_FIELD_DESC = new org.apache.thrift.protocol.TField("telephone", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField RESERVATION_SUCCESS_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationSuccessCount", org.apache.thrift.protocol.TType.I32, (short)2);
  private static final org.apache.thrift.protocol.TField RESERVATION_CANCEL_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationCancelCount", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField RESERVATION_OVERDUE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("reservationOverdueCount", org.apache.thrift.protocol.TType.I32, (short)4);

  /**
   * Maps a scheme class to the factory that makes schemes for it. The static block fills it once,
   * and read and write then look it up with the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ReservationCustomerHistoryStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ReservationCustomerHistoryTupleSchemeFactory());
  }

  /**
   * 顾客手机号，需脱敏
   */
  @FieldDoc(
      description = "顾客手机号，需脱敏",
      name = "telephone",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public String telephone;
  /**
   * 曾预定成功次数
   */
  @FieldDoc(
      description = "曾预定成功次数",
      name = "reservationSuccessCount",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int reservationSuccessCount;
  /**
   * 曾预定取消次数
   */
  @FieldDoc(
      description = "曾预定取消次数",
      name = "reservationCancelCount",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int reservationCancelCount;
  /**
   * 曾预定逾期次数
   */
  @FieldDoc(
      description = "曾预定逾期次数",
      name = "reservationOverdueCount",
      requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT
  )
  public int reservationOverdueCount;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its wire id and field name. The ids are repeated in the findByThriftId
     * switch, so both places must change together.
     */
    TELEPHONE((short)1, "telephone"),
    RESERVATION_SUCCESS_COUNT((short)2, "reservationSuccessCount"),
    RESERVATION_CANCEL_COUNT((short)3, "reservationCancelCount"),
    RESERVATION_OVERDUE_COUNT((short)4, "reservationOverdueCount");

    /**
     * Filled once from getFieldName in the static block below. Lookups are exact and
     * case-sensitive: "telephone" finds TELEPHONE, but "Telephone" gives null.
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
      // Maps a wire id to its constant. An id outside 1 to 4, such as 5, returns null, and
      // fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // TELEPHONE
          return TELEPHONE;
        case 2: // RESERVATION_SUCCESS_COUNT
          return RESERVATION_SUCCESS_COUNT;
        case 3: // RESERVATION_CANCEL_COUNT
          return RESERVATION_CANCEL_COUNT;
        case 4: // RESERVATION_OVERDUE_COUNT
          return RESERVATION_OVERDUE_COUNT;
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
      // For example, id 0 finds no constant and raises IllegalArgumentException rather than
      // returning null.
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

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __RESERVATIONSUCCESSCOUNT_ISSET_ID = 0;
  private static final int __RESERVATIONCANCELCOUNT_ISSET_ID = 1;
  private static final int __RESERVATIONOVERDUECOUNT_ISSET_ID = 2;
  /**
   * Bit 0 marks the success count, bit 1 the cancel count and bit 2 the overdue count. Telephone
   * has no bit. All bits start clear, so a default-constructed instance reports every counter as
   * unset even though each holds 0.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Unmodifiable EnumMap describing all four fields with the DEFAULT requirement type, keyed by
   * _Fields constant.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TELEPHONE, new FieldMetaData("telephone", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.RESERVATION_SUCCESS_COUNT, new FieldMetaData("reservationSuccessCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RESERVATION_CANCEL_COUNT, new FieldMetaData("reservationCancelCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RESERVATION_OVERDUE_COUNT, new FieldMetaData("reservationOverdueCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class with FieldMetaData, so code that looks metadata up by
    // struct class can find it.
    FieldMetaData.addStructMetaDataMap(ReservationCustomerHistory.class, metaDataMap);
  }

  public ReservationCustomerHistory() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReservationCustomerHistory(ReservationCustomerHistory other) {
    // Clearing and then OR-ing makes this instance's presence bits exactly equal to the other's.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // The String reference is shared, which is harmless because Java strings are immutable.
    if (other.isSetTelephone()) {
      this.telephone = other.telephone;
    }
    // Counters are copied whatever their marks say, so the stored value of an unset counter also
    // carries over.
    this.reservationSuccessCount = other.reservationSuccessCount;
    this.reservationCancelCount = other.reservationCancelCount;
    this.reservationOverdueCount = other.reservationOverdueCount;
  }

  public ReservationCustomerHistory(
    String telephone,
    int reservationSuccessCount,
    int reservationCancelCount,
    int reservationOverdueCount)
  {
    // Marks all three counters as set. Telephone is present only if the argument is non-null.
    this();
    this.telephone = telephone;
    this.reservationSuccessCount = reservationSuccessCount;
    setReservationSuccessCountIsSet(true);
    this.reservationCancelCount = reservationCancelCount;
    setReservationCancelCountIsSet(true);
    this.reservationOverdueCount = reservationOverdueCount;
    setReservationOverdueCountIsSet(true);
  }

  @Override
  public ReservationCustomerHistory deepCopy() {
    return new ReservationCustomerHistory(this);
  }

  @Override
  public void clear() {
    // Returns the instance to its default-constructed state: telephone null, and every counter 0
    // and unset.
    this.telephone = null;
    setReservationSuccessCountIsSet(false);
    this.reservationSuccessCount = 0;
    setReservationCancelCountIsSet(false);
    this.reservationCancelCount = 0;
    setReservationOverdueCountIsSet(false);
    this.reservationOverdueCount = 0;
  }

  /**
   * 顾客手机号，需脱敏
   */
  public String getTelephone() {
    return this.telephone;
  }

  /**
   * 顾客手机号，需脱敏
   */
  public ReservationCustomerHistory setTelephone(String telephone) {
    this.telephone = telephone;
    return this;
  }

  public void unsetTelephone() {
    this.telephone = null;
  }

  /** Returns true if field telephone is set (has been assigned a value) and false otherwise */
  public boolean isSetTelephone() {
    return this.telephone != null;
  }

  /**
   * Passing false nulls the telephone. Passing true leaves it unchanged, because presence comes
   * only from the null check.
   */
  public void setTelephoneIsSet(boolean value) {
    if (!value) {
      this.telephone = null;
    }
  }

  /**
   * 曾预定成功次数
   */
  public int getReservationSuccessCount() {
    return this.reservationSuccessCount;
  }

  /**
   * 曾预定成功次数
   */
  public ReservationCustomerHistory setReservationSuccessCount(int reservationSuccessCount) {
    // Stores the value, marks it present and returns this, so calls can be chained, for example
    // setReservationSuccessCount(2).setReservationCancelCount(1).
    this.reservationSuccessCount = reservationSuccessCount;
    setReservationSuccessCountIsSet(true);
    return this;
  }

  /**
   * Only the presence bit is cleared. The stored int stays, so the getter still returns the old
   * value and the standard scheme still writes it.
   */
  public void unsetReservationSuccessCount() {
    __isset_bit_vector.clear(__RESERVATIONSUCCESSCOUNT_ISSET_ID);
  }

  /** Returns true if field reservationSuccessCount is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationSuccessCount() {
    return __isset_bit_vector.get(__RESERVATIONSUCCESSCOUNT_ISSET_ID);
  }

  public void setReservationSuccessCountIsSet(boolean value) {
    __isset_bit_vector.set(__RESERVATIONSUCCESSCOUNT_ISSET_ID, value);
  }

  /**
   * 曾预定取消次数
   */
  public int getReservationCancelCount() {
    return this.reservationCancelCount;
  }

  /**
   * 曾预定取消次数
   */
  public ReservationCustomerHistory setReservationCancelCount(int reservationCancelCount) {
    this.reservationCancelCount = reservationCancelCount;
    setReservationCancelCountIsSet(true);
    return this;
  }

  public void unsetReservationCancelCount() {
    __isset_bit_vector.clear(__RESERVATIONCANCELCOUNT_ISSET_ID);
  }

  /** Returns true if field reservationCancelCount is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationCancelCount() {
    return __isset_bit_vector.get(__RESERVATIONCANCELCOUNT_ISSET_ID);
  }

  public void setReservationCancelCountIsSet(boolean value) {
    __isset_bit_vector.set(__RESERVATIONCANCELCOUNT_ISSET_ID, value);
  }

  /**
   * 曾预定逾期次数
   */
  public int getReservationOverdueCount() {
    return this.reservationOverdueCount;
  }

  /**
   * 曾预定逾期次数
   */
  public ReservationCustomerHistory setReservationOverdueCount(int reservationOverdueCount) {
    this.reservationOverdueCount = reservationOverdueCount;
    setReservationOverdueCountIsSet(true);
    return this;
  }

  public void unsetReservationOverdueCount() {
    __isset_bit_vector.clear(__RESERVATIONOVERDUECOUNT_ISSET_ID);
  }

  /** Returns true if field reservationOverdueCount is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationOverdueCount() {
    return __isset_bit_vector.get(__RESERVATIONOVERDUECOUNT_ISSET_ID);
  }

  public void setReservationOverdueCountIsSet(boolean value) {
    __isset_bit_vector.set(__RESERVATIONOVERDUECOUNT_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to String or Integer, so an object of
   * the wrong type raises ClassCastException. Integer values are unboxed before the setter is
   * called.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TELEPHONE:
      if (value == null) {
        unsetTelephone();
      } else {
        setTelephone((String)value);
      }
      break;

    case RESERVATION_SUCCESS_COUNT:
      if (value == null) {
        unsetReservationSuccessCount();
      } else {
        setReservationSuccessCount((Integer)value);
      }
      break;

    case RESERVATION_CANCEL_COUNT:
      if (value == null) {
        unsetReservationCancelCount();
      } else {
        setReservationCancelCount((Integer)value);
      }
      break;

    case RESERVATION_OVERDUE_COUNT:
      if (value == null) {
        unsetReservationOverdueCount();
      } else {
        setReservationOverdueCount((Integer)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value whatever the presence mark says. Counters come back boxed as Integer,
   * and telephone may be null.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TELEPHONE:
      return getTelephone();

    case RESERVATION_SUCCESS_COUNT:
      return Integer.valueOf(getReservationSuccessCount());

    case RESERVATION_CANCEL_COUNT:
      return Integer.valueOf(getReservationCancelCount());

    case RESERVATION_OVERDUE_COUNT:
      return Integer.valueOf(getReservationOverdueCount());

    }
    // Reached only if no case matched. A null field fails earlier, because a switch on a null enum
    // throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TELEPHONE:
      return isSetTelephone();
    case RESERVATION_SUCCESS_COUNT:
      return isSetReservationSuccessCount();
    case RESERVATION_CANCEL_COUNT:
      return isSetReservationCancelCount();
    case RESERVATION_OVERDUE_COUNT:
      return isSetReservationOverdueCount();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReservationCustomerHistory)
      return this.equals((ReservationCustomerHistory)that);
    return false;
  }

  public boolean equals(ReservationCustomerHistory that) {
    if (that == null)
      return false;

    // Telephone is compared only when at least one side has it. Both absent counts as equal, and
    // exactly one absent counts as unequal.
    boolean this_present_telephone = this.isSetTelephone();
    boolean that_present_telephone = that.isSetTelephone();
    if (this_present_telephone || that_present_telephone) {
      if (!(this_present_telephone && that_present_telephone))
        return false;
      if (!this.telephone.equals(that.telephone))
        return false;
    }

    // Counters are compared by value alone, so two instances that differ only in their presence
    // bits are still equal.
    if (this.reservationSuccessCount != that.reservationSuccessCount)
      return false;

    if (this.reservationCancelCount != that.reservationCancelCount)
      return false;

    if (this.reservationOverdueCount != that.reservationOverdueCount)
      return false;

    return true;
  }

  /**
   * The same value for every instance keeps this consistent with equals.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ReservationCustomerHistory other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first, and unset sorts before set because false is less
    // than true. For example, a null telephone here against a non-null one there gives -1.
    // Counters are also compared on their presence bits, which equals ignores, so two equal
    // instances can still compare nonzero.
    lastComparison = Boolean.valueOf(isSetTelephone()).compareTo(other.isSetTelephone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTelephone()) {
      // Values are compared only when both sides are present, using the natural ordering of the
      // field type.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.telephone, other.telephone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationSuccessCount()).compareTo(other.isSetReservationSuccessCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationSuccessCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationSuccessCount, other.reservationSuccessCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationCancelCount()).compareTo(other.isSetReservationCancelCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationCancelCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationCancelCount, other.reservationCancelCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationOverdueCount()).compareTo(other.isSetReservationOverdueCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationOverdueCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reservationOverdueCount, other.reservationOverdueCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * An unknown id gives null, as in findByThriftId.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen from the key iprot.getScheme() returns. Only StandardScheme and TupleScheme
    // have factories in schemes, so any other key finds no factory.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme lookup as read, keyed by the output protocol's scheme class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field whatever its presence mark, so an unset counter shows its stored value.
    StringBuilder sb = new StringBuilder("ReservationCustomerHistory(");

    sb.append("telephone:");
    if (this.telephone == null) {
      sb.append("null");
    } else {
      sb.append(this.telephone);
    }
    sb.append(", ");
    sb.append("reservationSuccessCount:");
    sb.append(this.reservationSuccessCount);
    sb.append(", ");
    sb.append("reservationCancelCount:");
    sb.append(this.reservationCancelCount);
    sb.append(", ");
    sb.append("reservationOverdueCount:");
    sb.append(this.reservationOverdueCount);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so read and write accept an instance in any state.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes this struct as Thrift compact-protocol bytes, and any TException
      // is wrapped in an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // The compact protocol reports the standard scheme, so the tagged-field read loop below
      // fills the fields.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * getScheme builds a new scheme object on every call.
   */
  private static class ReservationCustomerHistoryStandardSchemeFactory implements SchemeFactory {
    @Override
    public ReservationCustomerHistoryStandardScheme getScheme() {
      return new ReservationCustomerHistoryStandardScheme();
    }
  }

  private static class ReservationCustomerHistoryStandardScheme extends StandardScheme<ReservationCustomerHistory> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ReservationCustomerHistory struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until a STOP header arrives and dispatches on the field id. A field
      // with an unknown id or an unexpected type is skipped, so a stream with extra or changed
      // fields still decodes. For example, id 2 arriving as a STRING is skipped, and
      // reservationSuccessCount keeps its earlier value and mark.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TELEPHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.telephone = iprot.readString();
              struct.setTelephoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // RESERVATION_SUCCESS_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.reservationSuccessCount = iprot.readI32();
              struct.setReservationSuccessCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // RESERVATION_CANCEL_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.reservationCancelCount = iprot.readI32();
              struct.setReservationCancelCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RESERVATION_OVERDUE_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.reservationOverdueCount = iprot.readI32();
              struct.setReservationOverdueCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, including skipped ones, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Called once the whole struct has been read.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ReservationCustomerHistory struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Telephone is written only when non-null. The three counters are always written, even when
      // unset, so an unset counter goes out as its stored value and is marked set when read back.
      if (struct.telephone != null) {
        oprot.writeFieldBegin(TELEPHONE_FIELD_DESC);
        oprot.writeString(struct.telephone);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(RESERVATION_SUCCESS_COUNT_FIELD_DESC);
      oprot.writeI32(struct.reservationSuccessCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RESERVATION_CANCEL_COUNT_FIELD_DESC);
      oprot.writeI32(struct.reservationCancelCount);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RESERVATION_OVERDUE_COUNT_FIELD_DESC);
      oprot.writeI32(struct.reservationOverdueCount);
      oprot.writeFieldEnd();
      // The stop marker ends the field list. It is what breaks the standard read loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ReservationCustomerHistoryTupleSchemeFactory implements SchemeFactory {
    @Override
    public ReservationCustomerHistoryTupleScheme getScheme() {
      return new ReservationCustomerHistoryTupleScheme();
    }
  }

  /**
   * The tuple format carries no field ids or types, so writer and reader must agree on field order
   * and on the mask width.
   */
  private static class ReservationCustomerHistoryTupleScheme extends TupleScheme<ReservationCustomerHistory> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ReservationCustomerHistory struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1. For example, telephone plus only the cancel count set gives bits 0
      // and 2, and the output is the mask, then the string, then one I32.
      BitSet optionals = new BitSet();
      if (struct.isSetTelephone()) {
        optionals.set(0);
      }
      if (struct.isSetReservationSuccessCount()) {
        optionals.set(1);
      }
      if (struct.isSetReservationCancelCount()) {
        optionals.set(2);
      }
      if (struct.isSetReservationOverdueCount()) {
        optionals.set(3);
      }
      // The width of 4 must match the readBitSet(4) call on the read side.
      oprot.writeBitSet(optionals, 4);
      // Values follow in the same order as the mask bits, and absent fields take no space.
      if (struct.isSetTelephone()) {
        oprot.writeString(struct.telephone);
      }
      if (struct.isSetReservationSuccessCount()) {
        oprot.writeI32(struct.reservationSuccessCount);
      }
      if (struct.isSetReservationCancelCount()) {
        oprot.writeI32(struct.reservationCancelCount);
      }
      if (struct.isSetReservationOverdueCount()) {
        oprot.writeI32(struct.reservationOverdueCount);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ReservationCustomerHistory struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched, keeping the values and marks the struct
      // already had rather than being reset.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.telephone = iprot.readString();
        struct.setTelephoneIsSet(true);
      }
      if (incoming.get(1)) {
        struct.reservationSuccessCount = iprot.readI32();
        struct.setReservationSuccessCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.reservationCancelCount = iprot.readI32();
        struct.setReservationCancelCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.reservationOverdueCount = iprot.readI32();
        struct.setReservationOverdueCountIsSet(true);
      }
    }
  }

}
