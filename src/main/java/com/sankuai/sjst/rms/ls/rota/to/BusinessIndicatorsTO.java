/*
 * Holds up to eight optional values, six 64-bit integers and two strings, and moves them to and
 * from Apache Thrift protocols. Each integer field's presence is tracked by one bit in a shared
 * BitSet, while a string counts as present exactly when it is non-null. Setters, unsetters,
 * equals, compareTo, toString and both codecs all go through these presence checks rather than the
 * raw values. The static schemes map picks a field-tagged standard codec or a compact tuple codec
 * (a presence mask followed by values) from the protocol's scheme class, and read and write
 * delegate to it. Java serialization is routed through the compact protocol, so the Thrift
 * encoding is reused there too.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public, but assigning an integer field directly does not set its presence bit, so
 * writers, equals, compareTo and toString will still treat it as absent; use the setters so value
 * and presence stay in step.
 */
public class BusinessIndicatorsTO implements TBase<BusinessIndicatorsTO, BusinessIndicatorsTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct header passed to writeStructBegin by the standard writer; the tuple writer below writes
   * no struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("BusinessIndicatorsTO");

  /**
   * Wire descriptors: type code 10 is Thrift's I64 and 11 its STRING, and the short is the field
   * id, which must agree with _Fields, the standard reader's switch cases and the metadata map.
   */
  private static final TField NUMBER_GUESTS_FIELD_DESC = new TField("numberGuests", (byte)10, (short)1);
  private static final TField PER_CAPITA_CONSUMPTION_FIELD_DESC = new TField("perCapitaConsumption", (byte)10, (short)2);
  private static final TField BILL_NUMBER_FIELD_DESC = new TField("billNumber", (byte)10, (short)3);
  private static final TField BILL_AVG_FIELD_DESC = new TField("billAvg", (byte)10, (short)4);
  private static final TField TABLE_NUMBER_FIELD_DESC = new TField("tableNumber", (byte)10, (short)5);
  private static final TField TURNOVER_RATE_FIELD_DESC = new TField("turnoverRate", (byte)11, (short)6);
  private static final TField SEATS_FIELD_DESC = new TField("seats", (byte)10, (short)7);
  private static final TField ATTENDANCE_FIELD_DESC = new TField("attendance", (byte)11, (short)8);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write look up here,
   * and only the standard and tuple classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BusinessIndicatorsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BusinessIndicatorsTOTupleSchemeFactory());
  }

  /**
   * Integer fields start at 0 and count only while their bit in __isset_bit_vector is set; a value
   * of 0 with the bit clear means absent, while 0 with the bit set is a real value that is
   * written.
   */
  public long numberGuests; // optional
  public long perCapitaConsumption; // optional
  public long billNumber; // optional
  public long billAvg; // optional
  public long tableNumber; // optional
  /**
   * String fields have no presence bit; null means absent and any non-null string, including an
   * empty one, means present.
   */
  public String turnoverRate; // optional
  public long seats; // optional
  public String attendance; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the Thrift field id with the field name used by byName and the metadata
     * map; declaration order equals id order.
     */
    NUMBER_GUESTS((short)1, "numberGuests"),
    PER_CAPITA_CONSUMPTION((short)2, "perCapitaConsumption"),
    BILL_NUMBER((short)3, "billNumber"),
    BILL_AVG((short)4, "billAvg"),
    TABLE_NUMBER((short)5, "tableNumber"),
    TURNOVER_RATE((short)6, "turnoverRate"),
    SEATS((short)7, "seats"),
    ATTENDANCE((short)8, "attendance");

    /**
     * Filled once from every constant so findByName is a single map lookup; an unknown or null
     * name returns null.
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
      // Used by fieldForId; for example id 6 yields TURNOVER_RATE, while 0 or 9 falls to the
      // default and yields null.
      switch(fieldId) {
        case 1: // NUMBER_GUESTS
          return NUMBER_GUESTS;
        case 2: // PER_CAPITA_CONSUMPTION
          return PER_CAPITA_CONSUMPTION;
        case 3: // BILL_NUMBER
          return BILL_NUMBER;
        case 4: // BILL_AVG
          return BILL_AVG;
        case 5: // TABLE_NUMBER
          return TABLE_NUMBER;
        case 6: // TURNOVER_RATE
          return TURNOVER_RATE;
        case 7: // SEATS
          return SEATS;
        case 8: // ATTENDANCE
          return ATTENDANCE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 raises IllegalArgumentException
      // naming the id instead of returning null.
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
  private static final int __NUMBERGUESTS_ISSET_ID = 0;
  /**
   * Bit indexes into __isset_bit_vector for the six integer fields; seats takes index 5 rather
   * than 6 because the two string fields, ids 6 and 8, need no bit.
   */
  private static final int __PERCAPITACONSUMPTION_ISSET_ID = 1;
  private static final int __BILLNUMBER_ISSET_ID = 2;
  private static final int __BILLAVG_ISSET_ID = 3;
  private static final int __TABLENUMBER_ISSET_ID = 4;
  private static final int __SEATS_ISSET_ID = 5;
  /**
   * Presence record for the integer fields; the copy constructor copies it, the unset and IsSet
   * methods change one bit each, and readObject replaces it before reading.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  private _Fields optionals[] = {_Fields.NUMBER_GUESTS,_Fields.PER_CAPITA_CONSUMPTION,_Fields.BILL_NUMBER,_Fields.BILL_AVG,_Fields.TABLE_NUMBER,_Fields.TURNOVER_RATE,_Fields.SEATS,_Fields.ATTENDANCE};
  /**
   * Unmodifiable per-field metadata built in the static block below and registered with
   * FieldMetaData, so generic Thrift code can look up this class's fields by type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement code 2 is Thrift's OPTIONAL, matching the absent-unless-set handling throughout;
    // the value type codes repeat the wire types of the field descriptors.
    tmpMap.put(_Fields.NUMBER_GUESTS, new FieldMetaData("numberGuests", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.PER_CAPITA_CONSUMPTION, new FieldMetaData("perCapitaConsumption", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.BILL_NUMBER, new FieldMetaData("billNumber", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.BILL_AVG, new FieldMetaData("billAvg", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.TABLE_NUMBER, new FieldMetaData("tableNumber", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.TURNOVER_RATE, new FieldMetaData("turnoverRate", (byte)2,
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SEATS, new FieldMetaData("seats", (byte)2,
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.ATTENDANCE, new FieldMetaData("attendance", (byte)2,
        new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens once, when the class is first initialized, keyed by this class.
    FieldMetaData.addStructMetaDataMap(BusinessIndicatorsTO.class, metaDataMap);
  }

  /**
   * Every integer starts at 0 with its bit clear and both strings null, so a new instance has no
   * field present and writes an empty struct.
   */
  public BusinessIndicatorsTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BusinessIndicatorsTO(BusinessIndicatorsTO other) {
    // Clearing and then OR-ing copies the other's presence bits exactly, so a field unset in the
    // source stays unset in the copy.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Integer values are copied whether present or not; their presence comes only from the bits
    // copied above.
    this.numberGuests = other.numberGuests;
    this.perCapitaConsumption = other.perCapitaConsumption;
    this.billNumber = other.billNumber;
    this.billAvg = other.billAvg;
    this.tableNumber = other.tableNumber;
    // Strings are immutable, so sharing the reference gives a full copy; a null source string
    // leaves this one null, i.e. still unset.
    if (other.isSetTurnoverRate()) {
      this.turnoverRate = other.turnoverRate;
    }
    this.seats = other.seats;
    if (other.isSetAttendance()) {
      this.attendance = other.attendance;
    }
  }

  /**
   * Delegates to the copy constructor, so later setter or unset calls on either instance do not
   * affect the other.
   */
  public BusinessIndicatorsTO deepCopy() {
    return new BusinessIndicatorsTO(this);
  }

  @Override
  public void clear() {
    setNumberGuestsIsSet(false);
    this.numberGuests = 0;
    setPerCapitaConsumptionIsSet(false);
    this.perCapitaConsumption = 0;
    setBillNumberIsSet(false);
    this.billNumber = 0;
    setBillAvgIsSet(false);
    this.billAvg = 0;
    setTableNumberIsSet(false);
    this.tableNumber = 0;
    this.turnoverRate = null;
    setSeatsIsSet(false);
    this.seats = 0;
    this.attendance = null;
  }

  public long getNumberGuests() {
    return this.numberGuests;
  }

  /**
   * Stores the value and marks it present, returning this so calls chain, e.g. new
   * BusinessIndicatorsTO().setSeats(40).setBillNumber(3) has exactly two fields present.
   */
  public BusinessIndicatorsTO setNumberGuests(long numberGuests) {
    this.numberGuests = numberGuests;
    setNumberGuestsIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the old value stays in the field and getNumberGuests still
   * returns it, but writers, equals, compareTo and toString ignore it.
   */
  public void unsetNumberGuests() {
    __isset_bit_vector.clear(__NUMBERGUESTS_ISSET_ID);
  }

  /** Returns true if field numberGuests is set (has been assigned a value) and false otherwise */
  public boolean isSetNumberGuests() {
    return __isset_bit_vector.get(__NUMBERGUESTS_ISSET_ID);
  }

  /**
   * Changes the bit without touching the value, so passing true makes whatever value is stored
   * present, 0 if none was ever assigned.
   */
  public void setNumberGuestsIsSet(boolean value) {
    __isset_bit_vector.set(__NUMBERGUESTS_ISSET_ID, value);
  }

  public long getPerCapitaConsumption() {
    return this.perCapitaConsumption;
  }

  public BusinessIndicatorsTO setPerCapitaConsumption(long perCapitaConsumption) {
    this.perCapitaConsumption = perCapitaConsumption;
    setPerCapitaConsumptionIsSet(true);
    return this;
  }

  public void unsetPerCapitaConsumption() {
    __isset_bit_vector.clear(__PERCAPITACONSUMPTION_ISSET_ID);
  }

  /** Returns true if field perCapitaConsumption is set (has been assigned a value) and false otherwise */
  public boolean isSetPerCapitaConsumption() {
    return __isset_bit_vector.get(__PERCAPITACONSUMPTION_ISSET_ID);
  }

  public void setPerCapitaConsumptionIsSet(boolean value) {
    __isset_bit_vector.set(__PERCAPITACONSUMPTION_ISSET_ID, value);
  }

  public long getBillNumber() {
    return this.billNumber;
  }

  public BusinessIndicatorsTO setBillNumber(long billNumber) {
    this.billNumber = billNumber;
    setBillNumberIsSet(true);
    return this;
  }

  public void unsetBillNumber() {
    __isset_bit_vector.clear(__BILLNUMBER_ISSET_ID);
  }

  /** Returns true if field billNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetBillNumber() {
    return __isset_bit_vector.get(__BILLNUMBER_ISSET_ID);
  }

  public void setBillNumberIsSet(boolean value) {
    __isset_bit_vector.set(__BILLNUMBER_ISSET_ID, value);
  }

  public long getBillAvg() {
    return this.billAvg;
  }

  public BusinessIndicatorsTO setBillAvg(long billAvg) {
    this.billAvg = billAvg;
    setBillAvgIsSet(true);
    return this;
  }

  public void unsetBillAvg() {
    __isset_bit_vector.clear(__BILLAVG_ISSET_ID);
  }

  /** Returns true if field billAvg is set (has been assigned a value) and false otherwise */
  public boolean isSetBillAvg() {
    return __isset_bit_vector.get(__BILLAVG_ISSET_ID);
  }

  public void setBillAvgIsSet(boolean value) {
    __isset_bit_vector.set(__BILLAVG_ISSET_ID, value);
  }

  public long getTableNumber() {
    return this.tableNumber;
  }

  public BusinessIndicatorsTO setTableNumber(long tableNumber) {
    this.tableNumber = tableNumber;
    setTableNumberIsSet(true);
    return this;
  }

  public void unsetTableNumber() {
    __isset_bit_vector.clear(__TABLENUMBER_ISSET_ID);
  }

  /** Returns true if field tableNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetTableNumber() {
    return __isset_bit_vector.get(__TABLENUMBER_ISSET_ID);
  }

  public void setTableNumberIsSet(boolean value) {
    __isset_bit_vector.set(__TABLENUMBER_ISSET_ID, value);
  }

  public String getTurnoverRate() {
    return this.turnoverRate;
  }

  /**
   * Unlike the integer setters, passing null here leaves the field unset, since presence for
   * strings is just the non-null test.
   */
  public BusinessIndicatorsTO setTurnoverRate(String turnoverRate) {
    this.turnoverRate = turnoverRate;
    return this;
  }

  public void unsetTurnoverRate() {
    this.turnoverRate = null;
  }

  /** Returns true if field turnoverRate is set (has been assigned a value) and false otherwise */
  public boolean isSetTurnoverRate() {
    return this.turnoverRate != null;
  }

  /**
   * Passing true has no effect: a string field becomes present only by assigning a non-null value.
   */
  public void setTurnoverRateIsSet(boolean value) {
    if (!value) {
      this.turnoverRate = null;
    }
  }

  public long getSeats() {
    return this.seats;
  }

  public BusinessIndicatorsTO setSeats(long seats) {
    this.seats = seats;
    setSeatsIsSet(true);
    return this;
  }

  public void unsetSeats() {
    __isset_bit_vector.clear(__SEATS_ISSET_ID);
  }

  /** Returns true if field seats is set (has been assigned a value) and false otherwise */
  public boolean isSetSeats() {
    return __isset_bit_vector.get(__SEATS_ISSET_ID);
  }

  public void setSeatsIsSet(boolean value) {
    __isset_bit_vector.set(__SEATS_ISSET_ID, value);
  }

  public String getAttendance() {
    return this.attendance;
  }

  public BusinessIndicatorsTO setAttendance(String attendance) {
    this.attendance = attendance;
    return this;
  }

  public void unsetAttendance() {
    this.attendance = null;
  }

  /** Returns true if field attendance is set (has been assigned a value) and false otherwise */
  public boolean isSetAttendance() {
    return this.attendance != null;
  }

  public void setAttendanceIsSet(boolean value) {
    if (!value) {
      this.attendance = null;
    }
  }

  /**
   * Generic setter: a null value unsets the field and anything else is cast to the field's type,
   * so passing, say, an Integer for NUMBER_GUESTS throws ClassCastException rather than
   * converting.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NUMBER_GUESTS:
      if (value == null) {
        unsetNumberGuests();
      } else {
        setNumberGuests((Long)value);
      }
      break;

    case PER_CAPITA_CONSUMPTION:
      if (value == null) {
        unsetPerCapitaConsumption();
      } else {
        setPerCapitaConsumption((Long)value);
      }
      break;

    case BILL_NUMBER:
      if (value == null) {
        unsetBillNumber();
      } else {
        setBillNumber((Long)value);
      }
      break;

    case BILL_AVG:
      if (value == null) {
        unsetBillAvg();
      } else {
        setBillAvg((Long)value);
      }
      break;

    case TABLE_NUMBER:
      if (value == null) {
        unsetTableNumber();
      } else {
        setTableNumber((Long)value);
      }
      break;

    case TURNOVER_RATE:
      if (value == null) {
        unsetTurnoverRate();
      } else {
        setTurnoverRate((String)value);
      }
      break;

    case SEATS:
      if (value == null) {
        unsetSeats();
      } else {
        setSeats((Long)value);
      }
      break;

    case ATTENDANCE:
      if (value == null) {
        unsetAttendance();
      } else {
        setAttendance((String)value);
      }
      break;

    }
  }

  /**
   * Integer fields are boxed and returned even when unset, yielding the last stored value or 0, so
   * callers must check isSet to tell absence apart; a null field throws NullPointerException from
   * the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NUMBER_GUESTS:
      return Long.valueOf(getNumberGuests());

    case PER_CAPITA_CONSUMPTION:
      return Long.valueOf(getPerCapitaConsumption());

    case BILL_NUMBER:
      return Long.valueOf(getBillNumber());

    case BILL_AVG:
      return Long.valueOf(getBillAvg());

    case TABLE_NUMBER:
      return Long.valueOf(getTableNumber());

    case TURNOVER_RATE:
      return getTurnoverRate();

    case SEATS:
      return Long.valueOf(getSeats());

    case ATTENDANCE:
      return getAttendance();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NUMBER_GUESTS:
      return isSetNumberGuests();
    case PER_CAPITA_CONSUMPTION:
      return isSetPerCapitaConsumption();
    case BILL_NUMBER:
      return isSetBillNumber();
    case BILL_AVG:
      return isSetBillAvg();
    case TABLE_NUMBER:
      return isSetTableNumber();
    case TURNOVER_RATE:
      return isSetTurnoverRate();
    case SEATS:
      return isSetSeats();
    case ATTENDANCE:
      return isSetAttendance();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BusinessIndicatorsTO)
      return this.equals((BusinessIndicatorsTO)that);
    return false;
  }

  /**
   * Compares field by field in id order: a field present on only one side makes them unequal, a
   * field absent on both sides is skipped whatever values are stored, and present fields must
   * match by value.
   */
  public boolean equals(BusinessIndicatorsTO that) {
    if (that == null)
      return false;

    // The leading true && has no effect; each flag is just the presence test.
    boolean this_present_numberGuests = true && this.isSetNumberGuests();
    boolean that_present_numberGuests = true && that.isSetNumberGuests();
    if (this_present_numberGuests || that_present_numberGuests) {
      if (!(this_present_numberGuests && that_present_numberGuests))
        return false;
      if (this.numberGuests != that.numberGuests)
        return false;
    }

    boolean this_present_perCapitaConsumption = true && this.isSetPerCapitaConsumption();
    boolean that_present_perCapitaConsumption = true && that.isSetPerCapitaConsumption();
    if (this_present_perCapitaConsumption || that_present_perCapitaConsumption) {
      if (!(this_present_perCapitaConsumption && that_present_perCapitaConsumption))
        return false;
      if (this.perCapitaConsumption != that.perCapitaConsumption)
        return false;
    }

    boolean this_present_billNumber = true && this.isSetBillNumber();
    boolean that_present_billNumber = true && that.isSetBillNumber();
    if (this_present_billNumber || that_present_billNumber) {
      if (!(this_present_billNumber && that_present_billNumber))
        return false;
      if (this.billNumber != that.billNumber)
        return false;
    }

    boolean this_present_billAvg = true && this.isSetBillAvg();
    boolean that_present_billAvg = true && that.isSetBillAvg();
    if (this_present_billAvg || that_present_billAvg) {
      if (!(this_present_billAvg && that_present_billAvg))
        return false;
      if (this.billAvg != that.billAvg)
        return false;
    }

    boolean this_present_tableNumber = true && this.isSetTableNumber();
    boolean that_present_tableNumber = true && that.isSetTableNumber();
    if (this_present_tableNumber || that_present_tableNumber) {
      if (!(this_present_tableNumber && that_present_tableNumber))
        return false;
      if (this.tableNumber != that.tableNumber)
        return false;
    }

    boolean this_present_turnoverRate = true && this.isSetTurnoverRate();
    boolean that_present_turnoverRate = true && that.isSetTurnoverRate();
    if (this_present_turnoverRate || that_present_turnoverRate) {
      if (!(this_present_turnoverRate && that_present_turnoverRate))
        return false;
      // Both sides are present at this point, so neither string is null when equals is called.
      if (!this.turnoverRate.equals(that.turnoverRate))
        return false;
    }

    boolean this_present_seats = true && this.isSetSeats();
    boolean that_present_seats = true && that.isSetSeats();
    if (this_present_seats || that_present_seats) {
      if (!(this_present_seats && that_present_seats))
        return false;
      if (this.seats != that.seats)
        return false;
    }

    boolean this_present_attendance = true && this.isSetAttendance();
    boolean that_present_attendance = true && that.isSetAttendance();
    if (this_present_attendance || that_present_attendance) {
      if (!(this_present_attendance && that_present_attendance))
        return false;
      if (!this.attendance.equals(that.attendance))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence first, then by value, field by field in id order, and the first difference
   * decides. Boolean ordering puts false before true, so an instance without numberGuests sorts
   * before one with it whatever later fields hold; with both set to 5 and 7 the result is
   * negative.
   */
  public int compareTo(BusinessIndicatorsTO other) {
    // Only reached for subclasses; different runtime classes are then ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    // The cast always succeeds, since other already has the declared type.
    BusinessIndicatorsTO typedOther = (BusinessIndicatorsTO)other;

    lastComparison = Boolean.valueOf(isSetNumberGuests()).compareTo(typedOther.isSetNumberGuests());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumberGuests()) {      
      // Values are compared only when both are present, because a presence mismatch has already
      // returned above.
      lastComparison = TBaseHelper.compareTo(this.numberGuests, typedOther.numberGuests);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPerCapitaConsumption()).compareTo(typedOther.isSetPerCapitaConsumption());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPerCapitaConsumption()) {      
      lastComparison = TBaseHelper.compareTo(this.perCapitaConsumption, typedOther.perCapitaConsumption);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBillNumber()).compareTo(typedOther.isSetBillNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBillNumber()) {      
      lastComparison = TBaseHelper.compareTo(this.billNumber, typedOther.billNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBillAvg()).compareTo(typedOther.isSetBillAvg());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBillAvg()) {      
      lastComparison = TBaseHelper.compareTo(this.billAvg, typedOther.billAvg);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTableNumber()).compareTo(typedOther.isSetTableNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableNumber()) {      
      lastComparison = TBaseHelper.compareTo(this.tableNumber, typedOther.tableNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTurnoverRate()).compareTo(typedOther.isSetTurnoverRate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTurnoverRate()) {      
      // Strings are ordered by their own compareTo, i.e. lexicographically by character.
      lastComparison = TBaseHelper.compareTo(this.turnoverRate, typedOther.turnoverRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSeats()).compareTo(typedOther.isSetSeats());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeats()) {      
      lastComparison = TBaseHelper.compareTo(this.seats, typedOther.seats);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttendance()).compareTo(typedOther.isSetAttendance());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttendance()) {      
      lastComparison = TBaseHelper.compareTo(this.attendance, typedOther.attendance);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Chooses the codec by the protocol's scheme class: a standard protocol gets the field-tagged
   * reader and a tuple protocol the mask reader; each call gets a fresh scheme from its factory.
   */
  public void read(TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so a stream must be read with the scheme kind it was written
   * with.
   */
  public void write(TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only present fields in id order; with seats 40 and attendance "x" set it yields
   * BusinessIndicatorsTO(seats:40, attendance:x), and an instance with nothing set gives
   * BusinessIndicatorsTO().
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BusinessIndicatorsTO(");
    // first suppresses the ", " separator before whichever present field is printed first.
    boolean first = true;

    if (isSetNumberGuests()) {
      sb.append("numberGuests:");
      sb.append(this.numberGuests);
      first = false;
    }
    if (isSetPerCapitaConsumption()) {
      if (!first) sb.append(", ");
      sb.append("perCapitaConsumption:");
      sb.append(this.perCapitaConsumption);
      first = false;
    }
    if (isSetBillNumber()) {
      if (!first) sb.append(", ");
      sb.append("billNumber:");
      sb.append(this.billNumber);
      first = false;
    }
    if (isSetBillAvg()) {
      if (!first) sb.append(", ");
      sb.append("billAvg:");
      sb.append(this.billAvg);
      first = false;
    }
    if (isSetTableNumber()) {
      if (!first) sb.append(", ");
      sb.append("tableNumber:");
      sb.append(this.tableNumber);
      first = false;
    }
    if (isSetTurnoverRate()) {
      if (!first) sb.append(", ");
      sb.append("turnoverRate:");
      if (this.turnoverRate == null) {
        sb.append("null");
      } else {
        sb.append(this.turnoverRate);
      }
      first = false;
    }
    if (isSetSeats()) {
      if (!first) sb.append(", ");
      sb.append("seats:");
      sb.append(this.seats);
      first = false;
    }
    if (isSetAttendance()) {
      if (!first) sb.append(", ");
      sb.append("attendance:");
      if (this.attendance == null) {
        sb.append("null");
      } else {
        sb.append(this.attendance);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, since every field is optional; the standard codec calls it after each read and
   * before each write.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization goes through the compact protocol.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // Wraps the object stream in a compact-protocol transport; TException is rethrown as
    // IOException, the only checked exception writeObject may declare.
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reinitialize the bitset field before re-reading
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new scheme per call; the scheme keeps no state between calls.
   */
  private static class BusinessIndicatorsTOStandardSchemeFactory implements SchemeFactory {
    public BusinessIndicatorsTOStandardScheme getScheme() {
      return new BusinessIndicatorsTOStandardScheme();
    }
  }

  private static class BusinessIndicatorsTOStandardScheme extends StandardScheme<BusinessIndicatorsTO> {

    public void read(TProtocol iprot, BusinessIndicatorsTO struct) throws org.apache.thrift.TException {
      TField schemeField;
      // Reads tagged fields in any order until the stop marker, type 0; unknown ids fall to the
      // default case and are skipped, so input carrying extra fields still reads.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // NUMBER_GUESTS
            // A known id arriving with an unexpected wire type is skipped rather than failing,
            // leaving that field as it was.
            if (schemeField.type == 10) {
              // Reading overwrites only fields found in the input; fields missing from the stream
              // keep whatever this instance held before, since nothing is cleared first.
              struct.numberGuests = iprot.readI64();
              struct.setNumberGuestsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PER_CAPITA_CONSUMPTION
            if (schemeField.type == 10) {
              struct.perCapitaConsumption = iprot.readI64();
              struct.setPerCapitaConsumptionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // BILL_NUMBER
            if (schemeField.type == 10) {
              struct.billNumber = iprot.readI64();
              struct.setBillNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BILL_AVG
            if (schemeField.type == 10) {
              struct.billAvg = iprot.readI64();
              struct.setBillAvgIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TABLE_NUMBER
            if (schemeField.type == 10) {
              struct.tableNumber = iprot.readI64();
              struct.setTableNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TURNOVER_RATE
            if (schemeField.type == 11) {
              struct.turnoverRate = iprot.readString();
              // setTurnoverRateIsSet(true) has no effect; presence comes from the non-null string
              // just read.
              struct.setTurnoverRateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SEATS
            if (schemeField.type == 10) {
              struct.seats = iprot.readI64();
              struct.setSeatsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ATTENDANCE
            if (schemeField.type == 11) {
              struct.attendance = iprot.readString();
              struct.setAttendanceIsSet(true);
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
      // Runs after the stop marker, so the struct is fully read before it is checked.
      struct.validate();
    }

    public void write(TProtocol oprot, BusinessIndicatorsTO struct) throws org.apache.thrift.TException {
      // Checks the struct first, then writes only present fields, each with its id and type
      // header, and closes with a stop marker.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetNumberGuests()) {
        oprot.writeFieldBegin(NUMBER_GUESTS_FIELD_DESC);
        oprot.writeI64(struct.numberGuests);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPerCapitaConsumption()) {
        oprot.writeFieldBegin(PER_CAPITA_CONSUMPTION_FIELD_DESC);
        oprot.writeI64(struct.perCapitaConsumption);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBillNumber()) {
        oprot.writeFieldBegin(BILL_NUMBER_FIELD_DESC);
        oprot.writeI64(struct.billNumber);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBillAvg()) {
        oprot.writeFieldBegin(BILL_AVG_FIELD_DESC);
        oprot.writeI64(struct.billAvg);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTableNumber()) {
        oprot.writeFieldBegin(TABLE_NUMBER_FIELD_DESC);
        oprot.writeI64(struct.tableNumber);
        oprot.writeFieldEnd();
      }
      // The null test and isSetTurnoverRate test the same condition, so the field is written only
      // when the string is non-null.
      if (struct.turnoverRate != null) {
        if (struct.isSetTurnoverRate()) {
          oprot.writeFieldBegin(TURNOVER_RATE_FIELD_DESC);
          oprot.writeString(struct.turnoverRate);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSeats()) {
        oprot.writeFieldBegin(SEATS_FIELD_DESC);
        oprot.writeI64(struct.seats);
        oprot.writeFieldEnd();
      }
      if (struct.attendance != null) {
        if (struct.isSetAttendance()) {
          oprot.writeFieldBegin(ATTENDANCE_FIELD_DESC);
          oprot.writeString(struct.attendance);
          oprot.writeFieldEnd();
        }
      }
      // Stop marker that ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BusinessIndicatorsTOTupleSchemeFactory implements SchemeFactory {
    public BusinessIndicatorsTOTupleScheme getScheme() {
      return new BusinessIndicatorsTOTupleScheme();
    }
  }

  /**
   * Writes one 8-bit presence mask and then only the present values in id order, with no ids or
   * type codes, so writer and reader must agree exactly on field order and count.
   */
  private static class BusinessIndicatorsTOTupleScheme extends TupleScheme<BusinessIndicatorsTO> {

    @Override
    public void write(TProtocol prot, BusinessIndicatorsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1; for example, with only billNumber and seats set the mask has
      // bits 2 and 6.
      BitSet optionals = new BitSet();
      if (struct.isSetNumberGuests()) {
        optionals.set(0);
      }
      if (struct.isSetPerCapitaConsumption()) {
        optionals.set(1);
      }
      if (struct.isSetBillNumber()) {
        optionals.set(2);
      }
      if (struct.isSetBillAvg()) {
        optionals.set(3);
      }
      if (struct.isSetTableNumber()) {
        optionals.set(4);
      }
      if (struct.isSetTurnoverRate()) {
        optionals.set(5);
      }
      if (struct.isSetSeats()) {
        optionals.set(6);
      }
      if (struct.isSetAttendance()) {
        optionals.set(7);
      }
      // The width of 8 covers the eight fields and must equal the width read back below.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the mask bits, each written only when its bit was set.
      if (struct.isSetNumberGuests()) {
        oprot.writeI64(struct.numberGuests);
      }
      if (struct.isSetPerCapitaConsumption()) {
        oprot.writeI64(struct.perCapitaConsumption);
      }
      if (struct.isSetBillNumber()) {
        oprot.writeI64(struct.billNumber);
      }
      if (struct.isSetBillAvg()) {
        oprot.writeI64(struct.billAvg);
      }
      if (struct.isSetTableNumber()) {
        oprot.writeI64(struct.tableNumber);
      }
      if (struct.isSetTurnoverRate()) {
        oprot.writeString(struct.turnoverRate);
      }
      if (struct.isSetSeats()) {
        oprot.writeI64(struct.seats);
      }
      if (struct.isSetAttendance()) {
        oprot.writeString(struct.attendance);
      }
    }

    @Override
    public void read(TProtocol prot, BusinessIndicatorsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads values in the order they were written; a clear bit leaves that field as it was, and
      // a missing value would shift every later read.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.numberGuests = iprot.readI64();
        struct.setNumberGuestsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.perCapitaConsumption = iprot.readI64();
        struct.setPerCapitaConsumptionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.billNumber = iprot.readI64();
        struct.setBillNumberIsSet(true);
      }
      if (incoming.get(3)) {
        struct.billAvg = iprot.readI64();
        struct.setBillAvgIsSet(true);
      }
      if (incoming.get(4)) {
        struct.tableNumber = iprot.readI64();
        struct.setTableNumberIsSet(true);
      }
      if (incoming.get(5)) {
        struct.turnoverRate = iprot.readString();
        // As in the standard reader, presence comes from the non-null string rather than from this
        // call.
        struct.setTurnoverRateIsSet(true);
      }
      if (incoming.get(6)) {
        struct.seats = iprot.readI64();
        struct.setSeatsIsSet(true);
      }
      if (incoming.get(7)) {
        struct.attendance = iprot.readString();
        struct.setAttendanceIsSet(true);
      }
    }
  }

}
