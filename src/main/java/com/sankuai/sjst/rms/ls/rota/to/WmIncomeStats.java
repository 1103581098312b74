/*
 * Holds one summary record made of two 64-bit totals, totalIncome and totalCount, and two lists of
 * OnlineSalesItems, all optional, and moves it to and from Thrift protocols. The two long fields
 * record their presence in a two-bit BitSet, while each list counts as present exactly when it is
 * non-null. read and write look up a scheme by the protocol's scheme class. The standard scheme
 * writes tagged fields 1 to 4 and skips unknown or mistyped fields on read; the tuple scheme
 * writes a 4-bit presence mask followed by only the present values, in field order. equals,
 * compareTo, toString and both schemes use the same presence checks, so an unset total is treated
 * differently from one holding 0.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 汇总统计
 *
 */
public class WmIncomeStats implements java.io.Serializable, Cloneable, org.apache.thrift.TBase<WmIncomeStats, WmIncomeStats._Fields> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("WmIncomeStats");

  /**
   * Each descriptor pairs a field name with its wire type and id; ids 1 to 4 must agree with
   * _Fields and with the case labels in the standard scheme's read, or decoded values land in the
   * wrong member.
   */
  private static final org.apache.thrift.protocol.TField TOTAL_INCOME_FIELD_DESC = new org.apache.thrift.protocol.TField("totalIncome", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField ONLINE_SALES_INCOMES_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesIncomes", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField TOTAL_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("totalCount", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField ONLINE_SALES_COUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineSalesCounts", org.apache.thrift.protocol.TType.LIST, (short)4);

  /**
   * Keyed by scheme class; read and write index it with protocol.getScheme(), so only protocols
   * reporting StandardScheme or TupleScheme find an entry here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new WmIncomeStatsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new WmIncomeStatsTupleSchemeFactory());
  }

  /**
   * Assigning this public field directly does not set its presence bit; only setTotalIncome,
   * setTotalIncomeIsSet and the read paths do, and write, equals and toString skip the value while
   * the bit is clear.
   */
  public long totalIncome;
  /**
   * No separate presence bit: this list counts as set whenever it is non-null, including when it
   * is empty.
   */
  public List<OnlineSalesItems> onlineSalesIncomes;
  public long totalCount;
  public List<OnlineSalesItems> onlineSalesCounts;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    TOTAL_INCOME((short)1, "totalIncome"),
    ONLINE_SALES_INCOMES((short)2, "onlineSalesIncomes"),
    TOTAL_COUNT((short)3, "totalCount"),
    ONLINE_SALES_COUNTS((short)4, "onlineSalesCounts");

    /**
     * Filled once from every constant, keyed by its wire name, so findByName is a single map
     * lookup.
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
      // Maps a wire id to its constant; any id outside 1 to 4 yields null, which fieldForId passes
      // straight to its caller.
      switch(fieldId) {
        case 1: // TOTAL_INCOME
          return TOTAL_INCOME;
        case 2: // ONLINE_SALES_INCOMES
          return ONLINE_SALES_INCOMES;
        case 3: // TOTAL_COUNT
          return TOTAL_COUNT;
        case 4: // ONLINE_SALES_COUNTS
          return ONLINE_SALES_COUNTS;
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
      // For example, fieldId 5 finds nothing and raises IllegalArgumentException with the message
      // "Field 5 doesn't exist!".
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
   * Bit indexes into __isset_bit_vector; only the two primitive longs need bits, because the list
   * fields use null to mean absent.
   */
  private static final int __TOTALINCOME_ISSET_ID = 0;
  private static final int __TOTALCOUNT_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.TOTAL_INCOME,_Fields.ONLINE_SALES_INCOMES,_Fields.TOTAL_COUNT,_Fields.ONLINE_SALES_COUNTS};
  /**
   * Declares all four fields OPTIONAL and describes each list as holding OnlineSalesItems structs;
   * the map is wrapped unmodifiable and registered under this class so Thrift metadata lookups by
   * class find it.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TOTAL_INCOME, new org.apache.thrift.meta_data.FieldMetaData("totalIncome", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ONLINE_SALES_INCOMES, new org.apache.thrift.meta_data.FieldMetaData("onlineSalesIncomes", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OnlineSalesItems.class))));
    tmpMap.put(_Fields.TOTAL_COUNT, new org.apache.thrift.meta_data.FieldMetaData("totalCount", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ONLINE_SALES_COUNTS, new org.apache.thrift.meta_data.FieldMetaData("onlineSalesCounts", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OnlineSalesItems.class))));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WmIncomeStats.class, metaDataMap);
  }

  public WmIncomeStats() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WmIncomeStats(WmIncomeStats other) {
    // Presence bits are copied before the values, so the copy reports the same set or unset state
    // for both longs as the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.totalIncome = other.totalIncome;
    // A null source list stays null here; otherwise a new ArrayList is built and filled with new
    // OnlineSalesItems(other_element) per element, so the two objects never share list instances.
    if (other.isSetOnlineSalesIncomes()) {
      List<OnlineSalesItems> __this__onlineSalesIncomes = new ArrayList<OnlineSalesItems>();
      for (OnlineSalesItems other_element : other.onlineSalesIncomes) {
        __this__onlineSalesIncomes.add(new OnlineSalesItems(other_element));
      }
      this.onlineSalesIncomes = __this__onlineSalesIncomes;
    }
    this.totalCount = other.totalCount;
    if (other.isSetOnlineSalesCounts()) {
      List<OnlineSalesItems> __this__onlineSalesCounts = new ArrayList<OnlineSalesItems>();
      for (OnlineSalesItems other_element : other.onlineSalesCounts) {
        __this__onlineSalesCounts.add(new OnlineSalesItems(other_element));
      }
      this.onlineSalesCounts = __this__onlineSalesCounts;
    }
  }

  public WmIncomeStats deepCopy() {
    return new WmIncomeStats(this);
  }

  @Override
  public void clear() {
    // Clears both presence bits and zeroes the longs, and nulls both lists, leaving every field
    // unset.
    setTotalIncomeIsSet(false);
    this.totalIncome = 0;
    this.onlineSalesIncomes = null;
    setTotalCountIsSet(false);
    this.totalCount = 0;
    this.onlineSalesCounts = null;
  }

  public long getTotalIncome() {
    return this.totalIncome;
  }

  /**
   * Stores the value and marks it set; returns this so setters can be chained.
   */
  public WmIncomeStats setTotalIncome(long totalIncome) {
    this.totalIncome = totalIncome;
    setTotalIncomeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number is kept, so getTotalIncome still returns it
   * although write and equals now ignore it.
   */
  public void unsetTotalIncome() {
    __isset_bit_vector.clear(__TOTALINCOME_ISSET_ID);
  }

  /** Returns true if field totalIncome is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalIncome() {
    return __isset_bit_vector.get(__TOTALINCOME_ISSET_ID);
  }

  public void setTotalIncomeIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALINCOME_ISSET_ID, value);
  }

  public int getOnlineSalesIncomesSize() {
    // A null list reports size 0, so this cannot tell unset from empty; isSetOnlineSalesIncomes
    // makes that distinction.
    return (this.onlineSalesIncomes == null) ? 0 : this.onlineSalesIncomes.size();
  }

  public java.util.Iterator<OnlineSalesItems> getOnlineSalesIncomesIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.onlineSalesIncomes == null) ? null : this.onlineSalesIncomes.iterator();
  }

  /**
   * Creates the list on first add, which also makes the field count as set.
   */
  public void addToOnlineSalesIncomes(OnlineSalesItems elem) {
    if (this.onlineSalesIncomes == null) {
      this.onlineSalesIncomes = new ArrayList<OnlineSalesItems>();
    }
    this.onlineSalesIncomes.add(elem);
  }

  public List<OnlineSalesItems> getOnlineSalesIncomes() {
    return this.onlineSalesIncomes;
  }

  /**
   * Keeps the given reference as is; passing null unsets the field.
   */
  public WmIncomeStats setOnlineSalesIncomes(List<OnlineSalesItems> onlineSalesIncomes) {
    this.onlineSalesIncomes = onlineSalesIncomes;
    return this;
  }

  public void unsetOnlineSalesIncomes() {
    this.onlineSalesIncomes = null;
  }

  /** Returns true if field onlineSalesIncomes is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesIncomes() {
    return this.onlineSalesIncomes != null;
  }

  /**
   * Passing true does nothing, since presence comes only from a non-null list; the read paths call
   * it after they have already assigned the list.
   */
  public void setOnlineSalesIncomesIsSet(boolean value) {
    if (!value) {
      this.onlineSalesIncomes = null;
    }
  }

  public long getTotalCount() {
    return this.totalCount;
  }

  /**
   * Same contract as setTotalIncome: value stored, presence bit set, this returned.
   */
  public WmIncomeStats setTotalCount(long totalCount) {
    this.totalCount = totalCount;
    setTotalCountIsSet(true);
    return this;
  }

  public void unsetTotalCount() {
    // Clears only the bit; totalCount keeps its last value.
    __isset_bit_vector.clear(__TOTALCOUNT_ISSET_ID);
  }

  /** Returns true if field totalCount is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalCount() {
    return __isset_bit_vector.get(__TOTALCOUNT_ISSET_ID);
  }

  public void setTotalCountIsSet(boolean value) {
    __isset_bit_vector.set(__TOTALCOUNT_ISSET_ID, value);
  }

  public int getOnlineSalesCountsSize() {
    // Null list is reported as size 0.
    return (this.onlineSalesCounts == null) ? 0 : this.onlineSalesCounts.size();
  }

  public java.util.Iterator<OnlineSalesItems> getOnlineSalesCountsIterator() {
    // Null when the list is unset.
    return (this.onlineSalesCounts == null) ? null : this.onlineSalesCounts.iterator();
  }

  /**
   * Lazily creates the list, which makes onlineSalesCounts set.
   */
  public void addToOnlineSalesCounts(OnlineSalesItems elem) {
    if (this.onlineSalesCounts == null) {
      this.onlineSalesCounts = new ArrayList<OnlineSalesItems>();
    }
    this.onlineSalesCounts.add(elem);
  }

  public List<OnlineSalesItems> getOnlineSalesCounts() {
    return this.onlineSalesCounts;
  }

  /**
   * Stores the reference; null unsets.
   */
  public WmIncomeStats setOnlineSalesCounts(List<OnlineSalesItems> onlineSalesCounts) {
    this.onlineSalesCounts = onlineSalesCounts;
    return this;
  }

  public void unsetOnlineSalesCounts() {
    this.onlineSalesCounts = null;
  }

  /** Returns true if field onlineSalesCounts is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineSalesCounts() {
    return this.onlineSalesCounts != null;
  }

  /**
   * Only false has an effect, nulling the list.
   */
  public void setOnlineSalesCountsIsSet(boolean value) {
    if (!value) {
      this.onlineSalesCounts = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, Long for the
   * two totals (another Number type raises ClassCastException) and an unchecked List cast for the
   * two lists.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TOTAL_INCOME:
      if (value == null) {
        unsetTotalIncome();
      } else {
        setTotalIncome((Long)value);
      }
      break;

    case ONLINE_SALES_INCOMES:
      if (value == null) {
        unsetOnlineSalesIncomes();
      } else {
        setOnlineSalesIncomes((List<OnlineSalesItems>)value);
      }
      break;

    case TOTAL_COUNT:
      if (value == null) {
        unsetTotalCount();
      } else {
        setTotalCount((Long)value);
      }
      break;

    case ONLINE_SALES_COUNTS:
      if (value == null) {
        unsetOnlineSalesCounts();
      } else {
        setOnlineSalesCounts((List<OnlineSalesItems>)value);
      }
      break;

    }
  }

  /**
   * Longs come back boxed even when unset, so an unset total reads as its stored value, 0 after
   * construction; lists come back as the live reference, or null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TOTAL_INCOME:
      return Long.valueOf(getTotalIncome());

    case ONLINE_SALES_INCOMES:
      return getOnlineSalesIncomes();

    case TOTAL_COUNT:
      return Long.valueOf(getTotalCount());

    case ONLINE_SALES_COUNTS:
      return getOnlineSalesCounts();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TOTAL_INCOME:
      return isSetTotalIncome();
    case ONLINE_SALES_INCOMES:
      return isSetOnlineSalesIncomes();
    case TOTAL_COUNT:
      return isSetTotalCount();
    case ONLINE_SALES_COUNTS:
      return isSetOnlineSalesCounts();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only other WmIncomeStats instances can compare equal; anything else, null included, gives
    // false.
    if (that == null)
      return false;
    if (that instanceof WmIncomeStats)
      return this.equals((WmIncomeStats)that);
    return false;
  }

  public boolean equals(WmIncomeStats that) {
    if (that == null)
      return false;

    // Presence must agree before values are compared: one object with totalIncome set to 0 and
    // another with it unset are unequal, although both hold 0.
    boolean this_present_totalIncome = true && this.isSetTotalIncome();
    boolean that_present_totalIncome = true && that.isSetTotalIncome();
    if (this_present_totalIncome || that_present_totalIncome) {
      if (!(this_present_totalIncome && that_present_totalIncome))
        return false;
      if (this.totalIncome != that.totalIncome)
        return false;
    }

    boolean this_present_onlineSalesIncomes = true && this.isSetOnlineSalesIncomes();
    boolean that_present_onlineSalesIncomes = true && that.isSetOnlineSalesIncomes();
    if (this_present_onlineSalesIncomes || that_present_onlineSalesIncomes) {
      if (!(this_present_onlineSalesIncomes && that_present_onlineSalesIncomes))
        return false;
      // List equality uses List.equals, so it is order-sensitive and checks elements pairwise.
      if (!this.onlineSalesIncomes.equals(that.onlineSalesIncomes))
        return false;
    }

    boolean this_present_totalCount = true && this.isSetTotalCount();
    boolean that_present_totalCount = true && that.isSetTotalCount();
    if (this_present_totalCount || that_present_totalCount) {
      if (!(this_present_totalCount && that_present_totalCount))
        return false;
      if (this.totalCount != that.totalCount)
        return false;
    }

    boolean this_present_onlineSalesCounts = true && this.isSetOnlineSalesCounts();
    boolean that_present_onlineSalesCounts = true && that.isSetOnlineSalesCounts();
    if (this_present_onlineSalesCounts || that_present_onlineSalesCounts) {
      if (!(this_present_onlineSalesCounts && that_present_onlineSalesCounts))
        return false;
      if (!this.onlineSalesCounts.equals(that.onlineSalesCounts))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(WmIncomeStats other) {
    // Falls back to ordering by class name only when the two runtime classes differ.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    WmIncomeStats typedOther = (WmIncomeStats)other;

    // Fields are compared in id order; for each, an unset field sorts before a set one (false
    // before true), then set values are compared, so an object lacking totalIncome sorts before
    // one with totalIncome 5.
    lastComparison = Boolean.valueOf(isSetTotalIncome()).compareTo(typedOther.isSetTotalIncome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalIncome()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalIncome, typedOther.totalIncome);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesIncomes()).compareTo(typedOther.isSetOnlineSalesIncomes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesIncomes()) {
      // List ordering is delegated to TBaseHelper.compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesIncomes, typedOther.onlineSalesIncomes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalCount()).compareTo(typedOther.isSetTotalCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalCount, typedOther.totalCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineSalesCounts()).compareTo(typedOther.isSetOnlineSalesCounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineSalesCounts()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineSalesCounts, typedOther.onlineSalesCounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for unknown ids, following findByThriftId.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Asks the factory registered for the protocol's scheme class for a fresh scheme and lets it
    // decode into this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Encodes through the same scheme lookup as read.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, comma separated: with just totalCount set to 3 the result is
    // "WmIncomeStats(totalCount:3)".
    StringBuilder sb = new StringBuilder("WmIncomeStats(");
    boolean first = true;

    if (isSetTotalIncome()) {
      sb.append("totalIncome:");
      sb.append(this.totalIncome);
      first = false;
    }
    if (isSetOnlineSalesIncomes()) {
      if (!first) sb.append(", ");
      sb.append("onlineSalesIncomes:");
      if (this.onlineSalesIncomes == null) {
        sb.append("null");
      } else {
        sb.append(this.onlineSalesIncomes);
      }
      first = false;
    }
    if (isSetTotalCount()) {
      if (!first) sb.append(", ");
      sb.append("totalCount:");
      sb.append(this.totalCount);
      first = false;
    }
    if (isSetOnlineSalesCounts()) {
      if (!first) sb.append(", ");
      sb.append("onlineSalesCounts:");
      if (this.onlineSalesCounts == null) {
        sb.append("null");
      } else {
        sb.append(this.onlineSalesCounts);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so every combination of set and unset fields passes; both schemes still
   * call it around reading and writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is routed through the compact protocol over the object stream, and a
   * TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      // Decodes the compact bytes written by writeObject through read, which sets presence as each
      // field arrives.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class WmIncomeStatsStandardSchemeFactory implements SchemeFactory {
    /**
     * Hands out a new scheme instance on each call.
     */
    public WmIncomeStatsStandardScheme getScheme() {
      return new WmIncomeStatsStandardScheme();
    }
  }

  private static class WmIncomeStatsStandardScheme extends StandardScheme<WmIncomeStats> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, WmIncomeStats struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until STOP; each known id with the expected type is decoded and marked
      // set, while a wrong type or unknown id is skipped, so input carrying extra or different
      // fields still decodes.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // TOTAL_INCOME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalIncome = iprot.readI64();
              struct.setTotalIncomeIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONLINE_SALES_INCOMES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the header count and each element decodes itself through
                // OnlineSalesItems.read.
                struct.onlineSalesIncomes = new ArrayList<OnlineSalesItems>(list.size);
                for (int i = 0; i < list.size; ++i) {
                  OnlineSalesItems elem;
                  elem = new OnlineSalesItems();
                  elem.read(iprot);
                  struct.onlineSalesIncomes.add(elem);
                }
                iprot.readListEnd();
              }
              // Marks the list present; the field was already made non-null on the line that built
              // it.
              struct.setOnlineSalesIncomesIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TOTAL_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.totalCount = iprot.readI64();
              struct.setTotalCountIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ONLINE_SALES_COUNTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.onlineSalesCounts = new ArrayList<OnlineSalesItems>(list.size);
                for (int i = 0; i < list.size; ++i) {
                  OnlineSalesItems elem;
                  elem = new OnlineSalesItems();
                  elem.read(iprot);
                  struct.onlineSalesCounts.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOnlineSalesCountsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by type so the stream stays aligned for the next header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after every field is consumed, so the checks see the complete object.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, WmIncomeStats struct) throws org.apache.thrift.TException {
      // Validated before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset totals are omitted entirely instead of being written as 0, so a reader sees them as
      // absent.
      if (struct.isSetTotalIncome()) {
        oprot.writeFieldBegin(TOTAL_INCOME_FIELD_DESC);
        oprot.writeI64(struct.totalIncome);
        oprot.writeFieldEnd();
      }
      // The null test and isSetOnlineSalesIncomes check the same condition; only a non-null list
      // is written.
      if (struct.onlineSalesIncomes != null) {
        if (struct.isSetOnlineSalesIncomes()) {
          oprot.writeFieldBegin(ONLINE_SALES_INCOMES_FIELD_DESC);
          {
            // The list header states STRUCT elements and the current size, then each item writes
            // itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.onlineSalesIncomes.size()));
            for (OnlineSalesItems item : struct.onlineSalesIncomes) {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetTotalCount()) {
        oprot.writeFieldBegin(TOTAL_COUNT_FIELD_DESC);
        oprot.writeI64(struct.totalCount);
        oprot.writeFieldEnd();
      }
      if (struct.onlineSalesCounts != null) {
        if (struct.isSetOnlineSalesCounts()) {
          oprot.writeFieldBegin(ONLINE_SALES_COUNTS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.onlineSalesCounts.size()));
            for (OnlineSalesItems item : struct.onlineSalesCounts) {
              item.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the field sequence, which is what breaks the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WmIncomeStatsTupleSchemeFactory implements SchemeFactory {
    public WmIncomeStatsTupleScheme getScheme() {
      return new WmIncomeStatsTupleScheme();
    }
  }

  private static class WmIncomeStatsTupleScheme extends TupleScheme<WmIncomeStats> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, WmIncomeStats struct) throws org.apache.thrift.TException {
      // The tuple scheme works only with TTupleProtocol; any other protocol fails on this cast.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for field id i+1; for example, with totalIncome and totalCount set, bits 0
      // and 2 are on and the mask goes out as 4 bits.
      BitSet optionals = new BitSet();
      if (struct.isSetTotalIncome()) {
        optionals.set(0);
      }
      if (struct.isSetOnlineSalesIncomes()) {
        optionals.set(1);
      }
      if (struct.isSetTotalCount()) {
        optionals.set(2);
      }
      if (struct.isSetOnlineSalesCounts()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      // Values follow without field headers, in the same order as the mask bits, so the reader
      // must decode in exactly this order.
      if (struct.isSetTotalIncome()) {
        oprot.writeI64(struct.totalIncome);
      }
      if (struct.isSetOnlineSalesIncomes()) {
        // Each list is written as an I32 count followed by its items, with no element-type header.
        oprot.writeI32(struct.onlineSalesIncomes.size());
        for (OnlineSalesItems item : struct.onlineSalesIncomes) {
          item.write(oprot);
        }
      }
      if (struct.isSetTotalCount()) {
        oprot.writeI64(struct.totalCount);
      }
      if (struct.isSetOnlineSalesCounts()) {
        oprot.writeI32(struct.onlineSalesCounts.size());
        for (OnlineSalesItems item : struct.onlineSalesCounts) {
          item.write(oprot);
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, WmIncomeStats struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 4-bit mask, then mirrors write step for step; reading the fields in any other
      // order would misread the stream.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.totalIncome = iprot.readI64();
        struct.setTotalIncomeIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The TList is built locally only to carry the I32 count read from the stream, since
          // this encoding has no list header.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.onlineSalesIncomes = new ArrayList<OnlineSalesItems>(list.size);
          for (int i = 0; i < list.size; ++i) {
            OnlineSalesItems elem;
            elem = new OnlineSalesItems();
            elem.read(iprot);
            struct.onlineSalesIncomes.add(elem);
          }
        }
        struct.setOnlineSalesIncomesIsSet(true);
      }
      if (incoming.get(2)) {
        // Mirrors the third mask bit written for totalCount.
        struct.totalCount = iprot.readI64();
        struct.setTotalCountIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Same count-then-items layout as the incomes list.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.onlineSalesCounts = new ArrayList<OnlineSalesItems>(list.size);
          for (int i = 0; i < list.size; ++i) {
            OnlineSalesItems elem;
            elem = new OnlineSalesItems();
            elem.read(iprot);
            struct.onlineSalesCounts.add(elem);
          }
        }
        struct.setOnlineSalesCountsIsSet(true);
      }
    }
  }

}
