/*
 * Holds four optional statistics values as an Apache Thrift struct that can be read from and
 * written to any Thrift protocol: two int counts, a long amount and a list of IncomeItemTO
 * entries. The three primitive fields record presence in a bit vector, while the list counts as
 * present whenever it is non-null. Setters, equals, compareTo, toString and both serializers all
 * go by that presence rather than by the raw values. read and write pick a scheme from a static
 * map keyed by the protocol's scheme class. The standard scheme writes tagged fields and skips
 * unknown or mistyped ones; the tuple scheme writes a four-bit presence mask followed by the
 * present values in field order.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class StrikeStatsTO implements org.apache.thrift.TBase<StrikeStatsTO, StrikeStatsTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("StrikeStatsTO");

  // field type codes: 8 = i32, 10 = i64, 15 = list
  private static final org.apache.thrift.protocol.TField STRIKE_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeCount", (byte) 8, (short)1);
  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard reader
   * switches on these same ids, so an id must stay the same on both the writing and the reading
   * side.
   */
  private static final org.apache.thrift.protocol.TField ORDER_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("orderCount", (byte) 8, (short)2);
  private static final org.apache.thrift.protocol.TField STRIKE_SUB_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeSubAmount", (byte) 10, (short)3);
  private static final org.apache.thrift.protocol.TField STRIKE_SUB_AMOUNT_BY_PAY_FIELD_DESC = new org.apache.thrift.protocol.TField("strikeSubAmountByPay", (byte) 15, (short)4);

  /**
   * read and write look up the scheme with schemes.get(prot.getScheme()). A protocol whose scheme
   * class is not one of the two keys registered below gets null here, and the call then fails with
   * a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StrikeStatsTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StrikeStatsTOTupleSchemeFactory());
  }

  /**
   * The primitive fields are public. Assigning one directly, for example strikeCount = 5 without
   * setStrikeCountIsSet(true), leaves its bit clear, so serializers, equals and toString treat it
   * as absent.
   */
  public int strikeCount; // optional
  public int orderCount; // optional
  public long strikeSubAmount; // optional
  /**
   * This field has no bit in the isset vector; a null reference means it is absent.
   */
  public List<IncomeItemTO> strikeSubAmountByPay; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    STRIKE_COUNT((short)1, "strikeCount"),
    ORDER_COUNT((short)2, "orderCount"),
    STRIKE_SUB_AMOUNT((short)3, "strikeSubAmount"),
    STRIKE_SUB_AMOUNT_BY_PAY((short)4, "strikeSubAmountByPay");

    /**
     * Filled once in the static block below from every constant, keyed by wire name; findByName
     * returns null for any name not in it.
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
      // Maps a wire id back to its constant and returns null for any other id; fieldForId
      // delegates here.
      switch(fieldId) {
        case 1: // STRIKE_COUNT
          return STRIKE_COUNT;
        case 2: // ORDER_COUNT
          return ORDER_COUNT;
        case 3: // STRIKE_SUB_AMOUNT
          return STRIKE_SUB_AMOUNT;
        case 4: // STRIKE_SUB_AMOUNT_BY_PAY
          return STRIKE_SUB_AMOUNT_BY_PAY;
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
      // For example, findByThriftIdOrThrow(7) throws with the message "Field 7 doesn't exist!".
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
  private static final int __STRIKECOUNT_ISSET_ID = 0;
  private static final int __ORDERCOUNT_ISSET_ID = 1;
  private static final int __STRIKESUBAMOUNT_ISSET_ID = 2;
  /**
   * Bits 0 to 2 come from the three ISSET_ID constants above. A cleared bit hides the value still
   * stored in the field.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.STRIKE_COUNT,_Fields.ORDER_COUNT,_Fields.STRIKE_SUB_AMOUNT,_Fields.STRIKE_SUB_AMOUNT_BY_PAY};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // requirement type 2 = optional; type codes: 8 = i32, 10 = i64, 12 = struct, 15 = list
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry records the field's name, its requirement and its value type. The list entry also
    // nests the element struct class, IncomeItemTO.
    tmpMap.put(_Fields.STRIKE_COUNT, new org.apache.thrift.meta_data.FieldMetaData("strikeCount", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ORDER_COUNT, new org.apache.thrift.meta_data.FieldMetaData("orderCount", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.STRIKE_SUB_AMOUNT, new org.apache.thrift.meta_data.FieldMetaData("strikeSubAmount", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.STRIKE_SUB_AMOUNT_BY_PAY, new org.apache.thrift.meta_data.FieldMetaData("strikeSubAmountByPay", (byte) 2,
        new org.apache.thrift.meta_data.ListMetaData((byte) 15,
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, IncomeItemTO.class))));

    // The map is wrapped as unmodifiable before it is published and registered for StrikeStatsTO
    // with FieldMetaData.addStructMetaDataMap, so other code can look it up by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(StrikeStatsTO.class, metaDataMap);
  }

  public StrikeStatsTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StrikeStatsTO(StrikeStatsTO other) {
    // Clearing and then OR-ing copies the other instance's presence bits exactly. The primitive
    // values are copied whether or not their bits are set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.strikeCount = other.strikeCount;
    this.orderCount = other.orderCount;
    this.strikeSubAmount = other.strikeSubAmount;
    // The list is rebuilt with each element passed through the IncomeItemTO copy constructor, so
    // the copy shares neither the list nor its elements with other.
    if (other.isSetStrikeSubAmountByPay()) {
      List<IncomeItemTO> strikeSubAmountByPayCopy = new ArrayList<IncomeItemTO>();
      for (IncomeItemTO other_element : other.strikeSubAmountByPay) {
        strikeSubAmountByPayCopy.add(new IncomeItemTO(other_element));
      }
      this.strikeSubAmountByPay = strikeSubAmountByPayCopy;
    }
  }

  public StrikeStatsTO deepCopy() {
    return new StrikeStatsTO(this);
  }

  /**
   * Each primitive gets its bit cleared and its value reset to 0; nulling the list is what marks
   * it absent.
   */
  public void clear() {
    setStrikeCountIsSet(false);
    this.strikeCount = 0;
    setOrderCountIsSet(false);
    this.orderCount = 0;
    setStrikeSubAmountIsSet(false);
    this.strikeSubAmount = 0;
    this.strikeSubAmountByPay = null;
  }

  public int getStrikeCount() {
    return this.strikeCount;
  }

  /**
   * Storing the value also sets its presence bit. The method returns this so calls can be chained.
   */
  public StrikeStatsTO setStrikeCount(int strikeCount) {
    this.strikeCount = strikeCount;
    setStrikeCountIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared: getStrikeCount still returns the old value, but writers and equals
   * ignore it.
   */
  public void unsetStrikeCount() {
    __isset_bit_vector.clear(__STRIKECOUNT_ISSET_ID);
  }

  /** Returns true if field strikeCount is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeCount() {
    return __isset_bit_vector.get(__STRIKECOUNT_ISSET_ID);
  }

  public void setStrikeCountIsSet(boolean value) {
    __isset_bit_vector.set(__STRIKECOUNT_ISSET_ID, value);
  }

  public int getOrderCount() {
    return this.orderCount;
  }

  public StrikeStatsTO setOrderCount(int orderCount) {
    this.orderCount = orderCount;
    setOrderCountIsSet(true);
    return this;
  }

  public void unsetOrderCount() {
    __isset_bit_vector.clear(__ORDERCOUNT_ISSET_ID);
  }

  /** Returns true if field orderCount is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderCount() {
    return __isset_bit_vector.get(__ORDERCOUNT_ISSET_ID);
  }

  public void setOrderCountIsSet(boolean value) {
    __isset_bit_vector.set(__ORDERCOUNT_ISSET_ID, value);
  }

  public long getStrikeSubAmount() {
    return this.strikeSubAmount;
  }

  public StrikeStatsTO setStrikeSubAmount(long strikeSubAmount) {
    this.strikeSubAmount = strikeSubAmount;
    setStrikeSubAmountIsSet(true);
    return this;
  }

  public void unsetStrikeSubAmount() {
    __isset_bit_vector.clear(__STRIKESUBAMOUNT_ISSET_ID);
  }

  /** Returns true if field strikeSubAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeSubAmount() {
    return __isset_bit_vector.get(__STRIKESUBAMOUNT_ISSET_ID);
  }

  public void setStrikeSubAmountIsSet(boolean value) {
    __isset_bit_vector.set(__STRIKESUBAMOUNT_ISSET_ID, value);
  }

  /**
   * Returns 0 both for an absent list and for an empty one.
   */
  public int getStrikeSubAmountByPaySize() {
    return (this.strikeSubAmountByPay == null) ? 0 : this.strikeSubAmountByPay.size();
  }

  public Iterator<IncomeItemTO> getStrikeSubAmountByPayIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must check
    // for null.
    return (this.strikeSubAmountByPay == null) ? null : this.strikeSubAmountByPay.iterator();
  }

  /**
   * Creates the list on first use. Since presence is non-null-ness, the first add also marks the
   * field as set.
   */
  public void addToStrikeSubAmountByPay(IncomeItemTO elem) {
    if (this.strikeSubAmountByPay == null) {
      this.strikeSubAmountByPay = new ArrayList<IncomeItemTO>();
    }
    this.strikeSubAmountByPay.add(elem);
  }

  public List<IncomeItemTO> getStrikeSubAmountByPay() {
    return this.strikeSubAmountByPay;
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list show up in this
   * struct. Passing null unsets the field.
   */
  public StrikeStatsTO setStrikeSubAmountByPay(List<IncomeItemTO> strikeSubAmountByPay) {
    this.strikeSubAmountByPay = strikeSubAmountByPay;
    return this;
  }

  public void unsetStrikeSubAmountByPay() {
    this.strikeSubAmountByPay = null;
  }

  /** Returns true if field strikeSubAmountByPay is set (has been assigned a value) and false otherwise */
  public boolean isSetStrikeSubAmountByPay() {
    return this.strikeSubAmountByPay != null;
  }

  /**
   * Passing true has no effect because presence comes from the reference; only false clears the
   * list.
   */
  public void setStrikeSubAmountByPayIsSet(boolean value) {
    if (!value) {
      this.strikeSubAmountByPay = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so a
   * wrong type throws ClassCastException; for example an Integer passed for STRIKE_SUB_AMOUNT
   * fails the cast to Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STRIKE_COUNT:
      if (value == null) {
        unsetStrikeCount();
      } else {
        setStrikeCount((Integer)value);
      }
      break;

    case ORDER_COUNT:
      if (value == null) {
        unsetOrderCount();
      } else {
        setOrderCount((Integer)value);
      }
      break;

    case STRIKE_SUB_AMOUNT:
      if (value == null) {
        unsetStrikeSubAmount();
      } else {
        setStrikeSubAmount((Long)value);
      }
      break;

    case STRIKE_SUB_AMOUNT_BY_PAY:
      if (value == null) {
        unsetStrikeSubAmountByPay();
      } else {
        setStrikeSubAmountByPay((List<IncomeItemTO>)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed whether or not their bits are set, so an unset strikeCount still comes
   * back as its stored value, 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STRIKE_COUNT:
      return Integer.valueOf(getStrikeCount());

    case ORDER_COUNT:
      return Integer.valueOf(getOrderCount());

    case STRIKE_SUB_AMOUNT:
      return Long.valueOf(getStrikeSubAmount());

    case STRIKE_SUB_AMOUNT_BY_PAY:
      return getStrikeSubAmountByPay();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field with an
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STRIKE_COUNT:
      return isSetStrikeCount();
    case ORDER_COUNT:
      return isSetOrderCount();
    case STRIKE_SUB_AMOUNT:
      return isSetStrikeSubAmount();
    case STRIKE_SUB_AMOUNT_BY_PAY:
      return isSetStrikeSubAmountByPay();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StrikeStatsTO)
      return this.equals((StrikeStatsTO)that);
    return false;
  }

  /**
   * For each field, if either side has it set then both must have it set with equal values. A
   * field unset on both sides is ignored, so two instances holding different values behind cleared
   * bits compare equal.
   */
  public boolean equals(StrikeStatsTO that) {
    if (that == null)
      return false;

    boolean this_present_strikeCount = true && this.isSetStrikeCount();
    boolean that_present_strikeCount = true && that.isSetStrikeCount();
    if (this_present_strikeCount || that_present_strikeCount) {
      if (!(this_present_strikeCount && that_present_strikeCount))
        return false;
      if (this.strikeCount != that.strikeCount)
        return false;
    }

    boolean this_present_orderCount = true && this.isSetOrderCount();
    boolean that_present_orderCount = true && that.isSetOrderCount();
    if (this_present_orderCount || that_present_orderCount) {
      if (!(this_present_orderCount && that_present_orderCount))
        return false;
      if (this.orderCount != that.orderCount)
        return false;
    }

    boolean this_present_strikeSubAmount = true && this.isSetStrikeSubAmount();
    boolean that_present_strikeSubAmount = true && that.isSetStrikeSubAmount();
    if (this_present_strikeSubAmount || that_present_strikeSubAmount) {
      if (!(this_present_strikeSubAmount && that_present_strikeSubAmount))
        return false;
      if (this.strikeSubAmount != that.strikeSubAmount)
        return false;
    }

    boolean this_present_strikeSubAmountByPay = true && this.isSetStrikeSubAmountByPay();
    boolean that_present_strikeSubAmountByPay = true && that.isSetStrikeSubAmountByPay();
    if (this_present_strikeSubAmountByPay || that_present_strikeSubAmountByPay) {
      if (!(this_present_strikeSubAmountByPay && that_present_strikeSubAmountByPay))
        return false;
      // Delegates to List.equals, which compares the elements in order through
      // IncomeItemTO.equals.
      if (!this.strikeSubAmountByPay.equals(that.strikeSubAmountByPay))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares class names first, then each field in id order. An unset field sorts before a set
   * one, because Boolean false orders before true, and only when both are set are the values
   * compared. For example, if this has strikeCount unset and other has 3, the result is negative
   * whatever the later fields hold.
   */
  public int compareTo(StrikeStatsTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetStrikeCount()).compareTo(other.isSetStrikeCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeCount, other.strikeCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderCount()).compareTo(other.isSetOrderCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderCount, other.orderCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrikeSubAmount()).compareTo(other.isSetStrikeSubAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeSubAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeSubAmount, other.strikeSubAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStrikeSubAmountByPay()).compareTo(other.isSetStrikeSubAmountByPay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStrikeSubAmountByPay()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.strikeSubAmountByPay, other.strikeSubAmountByPay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id, as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("StrikeStatsTO(");
    boolean first = true;

    if (isSetStrikeCount()) {
      sb.append("strikeCount:");
      sb.append(this.strikeCount);
      first = false;
    }
    if (isSetOrderCount()) {
      if (!first) sb.append(", ");
      sb.append("orderCount:");
      sb.append(this.orderCount);
      first = false;
    }
    if (isSetStrikeSubAmount()) {
      if (!first) sb.append(", ");
      sb.append("strikeSubAmount:");
      sb.append(this.strikeSubAmount);
      first = false;
    }
    if (isSetStrikeSubAmountByPay()) {
      if (!first) sb.append(", ");
      sb.append("strikeSubAmountByPay:");
      if (this.strikeSubAmountByPay == null) {
        sb.append("null");
      } else {
        sb.append(this.strikeSubAmountByPay);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional, so there is nothing to check; both schemes still call this before
   * writing and after reading.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the Thrift compact encoding onto the object stream, and any
      // TException is rethrown wrapped in an IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run during deserialization
      __isset_bit_vector = new BitSet(1);
      // Decodes the compact encoding written by writeObject into the fresh bit vector, and wraps
      // any TException in an IOException.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class StrikeStatsTOStandardSchemeFactory implements SchemeFactory {
    public StrikeStatsTOStandardScheme getScheme() {
      return new StrikeStatsTOStandardScheme();
    }
  }

  private static class StrikeStatsTOStandardScheme extends StandardScheme<StrikeStatsTO> {

    /**
     * Reads fields until the stop marker. A field is decoded only when both its id and its wire
     * type match; unknown ids and mismatched types are skipped, so input carrying extra fields
     * still reads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, StrikeStatsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // STRIKE_COUNT
            if (schemeField.type == 8) {
              struct.strikeCount = iprot.readI32();
              struct.setStrikeCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ORDER_COUNT
            if (schemeField.type == 8) {
              struct.orderCount = iprot.readI32();
              struct.setOrderCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // STRIKE_SUB_AMOUNT
            if (schemeField.type == 10) {
              struct.strikeSubAmount = iprot.readI64();
              struct.setStrikeSubAmountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // STRIKE_SUB_AMOUNT_BY_PAY
            if (schemeField.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Pre-sizes the list from the declared element count, and each element decodes
                // itself from the same protocol.
                struct.strikeSubAmountByPay = new ArrayList<IncomeItemTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  IncomeItemTO elem;
                  elem = new IncomeItemTO();
                  elem.read(iprot);
                  struct.strikeSubAmountByPay.add(elem);
                }
                iprot.readListEnd();
              }
              // Has no effect when passed true; the non-null list assigned above already marks the
              // field present.
              struct.setStrikeSubAmountByPayIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Writes only the set fields, in id order, and then a stop marker that ends the reader's loop.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, StrikeStatsTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetStrikeCount()) {
        oprot.writeFieldBegin(STRIKE_COUNT_FIELD_DESC);
        oprot.writeI32(struct.strikeCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOrderCount()) {
        oprot.writeFieldBegin(ORDER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.orderCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetStrikeSubAmount()) {
        oprot.writeFieldBegin(STRIKE_SUB_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.strikeSubAmount);
        oprot.writeFieldEnd();
      }
      // An absent list is omitted from the output entirely, not written as an empty list.
      if (struct.strikeSubAmountByPay != null) {
        if (struct.isSetStrikeSubAmountByPay()) {
          oprot.writeFieldBegin(STRIKE_SUB_AMOUNT_BY_PAY_FIELD_DESC);
          {
            // element type 12 = struct
            oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.strikeSubAmountByPay.size()));
            for (IncomeItemTO elem : struct.strikeSubAmountByPay)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // Without the stop marker the standard reader would keep reading past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class StrikeStatsTOTupleSchemeFactory implements SchemeFactory {
    public StrikeStatsTOTupleScheme getScheme() {
      return new StrikeStatsTOTupleScheme();
    }
  }

  /**
   * Writes no field ids or types. Both sides must therefore agree on field order and presence
   * bits, and the reader must consume values in exactly the order they were written.
   */
  private static class StrikeStatsTOTupleScheme extends TupleScheme<StrikeStatsTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, StrikeStatsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0 to 3 stand for field ids 1 to 4. For example, with strikeCount and the list set,
      // bits 0 and 3 are set, and only those two values follow.
      BitSet optionals = new BitSet();
      if (struct.isSetStrikeCount()) {
        optionals.set(0);
      }
      if (struct.isSetOrderCount()) {
        optionals.set(1);
      }
      if (struct.isSetStrikeSubAmount()) {
        optionals.set(2);
      }
      if (struct.isSetStrikeSubAmountByPay()) {
        optionals.set(3);
      }
      // The mask is always written with a width of 4, matching the readBitSet(4) call in read.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetStrikeCount()) {
        oprot.writeI32(struct.strikeCount);
      }
      if (struct.isSetOrderCount()) {
        oprot.writeI32(struct.orderCount);
      }
      if (struct.isSetStrikeSubAmount()) {
        oprot.writeI64(struct.strikeSubAmount);
      }
      if (struct.isSetStrikeSubAmountByPay()) {
        {
          // The list is written as an i32 element count followed by the elements, with no element
          // type on the wire.
          oprot.writeI32(struct.strikeSubAmountByPay.size());
          for (IncomeItemTO elem : struct.strikeSubAmountByPay)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, StrikeStatsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 4-bit mask first and then only the values it flags, in the same order write
      // used.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.strikeCount = iprot.readI32();
        struct.setStrikeCountIsSet(true);
      }
      if (incoming.get(1)) {
        struct.orderCount = iprot.readI32();
        struct.setOrderCountIsSet(true);
      }
      if (incoming.get(2)) {
        struct.strikeSubAmount = iprot.readI64();
        struct.setStrikeSubAmountIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // element type 12 = struct
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
          // Pre-sizes the list from the count just read, and each element decodes itself from the
          // same tuple protocol.
          struct.strikeSubAmountByPay = new ArrayList<IncomeItemTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            IncomeItemTO elem;
            elem = new IncomeItemTO();
            elem.read(iprot);
            struct.strikeSubAmountByPay.add(elem);
          }
        }
        // Has no effect when passed true; the assigned list already marks the field present.
        struct.setStrikeSubAmountByPayIsSet(true);
      }
    }
  }

}
