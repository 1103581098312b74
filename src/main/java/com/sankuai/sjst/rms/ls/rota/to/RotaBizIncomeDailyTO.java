/*
 * Holds a daily summary (a date as text and as a long, a payment count, a total amount and a list
 * of per-business entries) and moves it through Apache Thrift protocols. Presence is tracked in
 * two ways: the string and list fields count as set when non-null, while the three primitive
 * fields use bits in one shared BitSet that their setters turn on and their unset methods clear.
 * read and write look up a scheme factory by the protocol's scheme class and pick either a tagged
 * field-by-field encoding or a tuple encoding that starts with a presence bitmap. Java
 * serialization goes through the same write and read using the compact protocol. equals,
 * compareTo, toString and both encoders look only at fields marked present.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Desc: 各业务收款流水每日汇总
 *
 */
@TypeDoc(category = TypeCategory.STRUCT, description = "各业务收款流水 每日汇总", name = "RotaBizIncomeDailyTO")
public class RotaBizIncomeDailyTO implements org.apache.thrift.TBase<RotaBizIncomeDailyTO, RotaBizIncomeDailyTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme's write.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaBizIncomeDailyTO");

  /**
   * Each descriptor pairs a wire name, a type tag and a field id, and these ids 1 to 5 must match
   * both findByThriftId and the case labels in the standard scheme's read switch.
   */
  private static final org.apache.thrift.protocol.TField DATE_STR_FIELD_DESC = new org.apache.thrift.protocol.TField("dateStr", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("date", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField PAY_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("payCount", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField INCOME_TOTAL_AMOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("incomeTotalAmount", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField BIZ_INCOMES_FIELD_DESC = new org.apache.thrift.protocol.TField("bizIncomes", org.apache.thrift.protocol.TType.LIST, (short)5);

  /**
   * Keyed by scheme class, and filled once in the static block below. read and write call get with
   * the protocol's getScheme(), so a protocol whose scheme class is not registered here gets null
   * and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new RotaBizIncomeDailyTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaBizIncomeDailyTOTupleSchemeFactory());
  }

  /**
   * Reference field with no isset bit: it counts as present exactly when it is non-null.
   */
  @FieldDoc(
          description = "统计日期", example = "2019-03-02", name = "dateStr", requiredness = Requiredness.OPTIONAL)
  public String dateStr; // optional
  /**
   * Primitive field whose presence lives in bit __DATE_ISSET_ID. Its default 0 is therefore
   * distinct from a set value of 0.
   */
  @FieldDoc(
          description = "统计日期 long类型 取当天0点", example = "", name = "date", requiredness = Requiredness.OPTIONAL)
  public long date; // optional
  /**
   * Presence is tracked by bit __PAYCOUNT_ISSET_ID rather than by the value.
   */
  @FieldDoc(
          description = "收款笔数", example = "", name = "payCount", requiredness = Requiredness.OPTIONAL)
  public int payCount; // optional
  /**
   * Presence is tracked by bit __INCOMETOTALAMOUNT_ISSET_ID rather than by the value.
   */
  @FieldDoc(
          description = "收款小计", example = "", name = "incomeTotalAmount", requiredness = Requiredness.OPTIONAL)
  public long incomeTotalAmount; // optional
  /**
   * Present exactly when non-null, so an empty list still counts as set and is written as zero
   * elements.
   */
  @FieldDoc(
          description = "各业务收款流水", example = "8", name = "bizIncomes", requiredness = Requiredness.OPTIONAL)
  public List<RotaBizIncomeTO> bizIncomes; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short ids here must stay equal to the ids in the FIELD_DESC constants, because both
     * encoders and findByThriftId rely on them.
     */
    DATE_STR((short)1, "dateStr"),
    DATE((short)2, "date"),
    PAY_COUNT((short)3, "payCount"),
    INCOME_TOTAL_AMOUNT((short)4, "incomeTotalAmount"),
    BIZ_INCOMES((short)5, "bizIncomes");

    /**
     * Built once in the static block below from each constant's getFieldName(), so lookups use the
     * wire names such as "dateStr".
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
      // Maps the ids 1 to 5 to their constants. Any other id, for example 0 or 6, falls to default
      // and returns null.
      switch(fieldId) {
        case 1:
          return DATE_STR;
        case 2:
          return DATE;
        case 3:
          return PAY_COUNT;
        case 4:
          return INCOME_TOTAL_AMOUNT;
        case 5:
          return BIZ_INCOMES;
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
      // Turns the null from findByThriftId into an exception naming the id, for callers that treat
      // an unknown id as an error.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap.get returns null both for an unknown name and for a null name.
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
  private static final int __DATE_ISSET_ID = 0;
  /**
   * Bit indices 0, 1 and 2 in __isset_bit_vector belong to date, payCount and incomeTotalAmount.
   * The string and list fields need no bit.
   */
  private static final int __PAYCOUNT_ISSET_ID = 1;
  private static final int __INCOMETOTALAMOUNT_ISSET_ID = 2;
  /**
   * Shared by all three primitive setters, unsetters and isSet checks. It is copied wholesale by
   * the copy constructor.
   */
  private BitSet __isset_bit_vector = new BitSet(3);
  private _Fields optionals[] = {_Fields.DATE_STR,_Fields.DATE,_Fields.PAY_COUNT,_Fields.INCOME_TOTAL_AMOUNT,_Fields.BIZ_INCOMES};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields gives one metadata entry per field in declaration order. The map is
    // then frozen and registered under this class, so FieldMetaData can look it up by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATE_STR, new FieldMetaData("dateStr", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DATE, new FieldMetaData("date", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.PAY_COUNT, new FieldMetaData("payCount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.INCOME_TOTAL_AMOUNT, new FieldMetaData("incomeTotalAmount", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.BIZ_INCOMES, new FieldMetaData("bizIncomes", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, RotaBizIncomeTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RotaBizIncomeDailyTO.class, metaDataMap);
  }

  public RotaBizIncomeDailyTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaBizIncomeDailyTO(RotaBizIncomeDailyTO other) {
    // Presence bits are copied first, so each primitive field in the copy is set exactly when it
    // was set in the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetDateStr()) {
      this.dateStr = other.dateStr;
    }
    // Primitive values are copied whether or not their bit is set, so an unset field keeps
    // whatever stale value the source held.
    this.date = other.date;
    this.payCount = other.payCount;
    this.incomeTotalAmount = other.incomeTotalAmount;
    if (other.isSetBizIncomes()) {
      // Builds a fresh list and passes each element through RotaBizIncomeTO's copy constructor, so
      // the copy does not share the list object with the source.
      List<RotaBizIncomeTO> __this__bizIncomes = new ArrayList<RotaBizIncomeTO>();
      for (RotaBizIncomeTO other_element : other.bizIncomes) {
        __this__bizIncomes.add(new RotaBizIncomeTO(other_element));
      }
      this.bizIncomes = __this__bizIncomes;
    }
  }

  /**
   * Returns a new instance built by the copy constructor above.
   */
  public RotaBizIncomeDailyTO deepCopy() {
    return new RotaBizIncomeDailyTO(this);
  }

  @Override
  public void clear() {
    // Resets every field to its absent state: references to null, primitive bits off, and
    // primitive values back to 0.
    this.dateStr = null;
    setDateIsSet(false);
    this.date = 0;
    setPayCountIsSet(false);
    this.payCount = 0;
    setIncomeTotalAmountIsSet(false);
    this.incomeTotalAmount = 0;
    this.bizIncomes = null;
  }

  public String getDateStr() {
    return this.dateStr;
  }

  /**
   * Returns this for chaining. Passing null leaves the field unset, because presence is just a
   * non-null check.
   */
  public RotaBizIncomeDailyTO setDateStr(String dateStr) {
    this.dateStr = dateStr;
    return this;
  }

  public void unsetDateStr() {
    this.dateStr = null;
  }

  /** Returns true if field dateStr is set (has been assigned a value) and false otherwise */
  public boolean isSetDateStr() {
    return this.dateStr != null;
  }

  /**
   * Passing true does nothing here, because presence of a reference field follows its value. Only
   * false has an effect, by nulling the field.
   */
  public void setDateStrIsSet(boolean value) {
    if (!value) {
      this.dateStr = null;
    }
  }

  public long getDate() {
    return this.date;
  }

  /**
   * Stores the value and then turns on its bit. So setDate(0) makes the field present, unlike a
   * fresh instance whose date is also 0.
   */
  public RotaBizIncomeDailyTO setDate(long date) {
    this.date = date;
    setDateIsSet(true);
    return this;
  }

  /**
   * Only clears the bit. The stored number stays, and getDate still returns it.
   */
  public void unsetDate() {
    __isset_bit_vector.clear(__DATE_ISSET_ID);
  }

  /** Returns true if field date is set (has been assigned a value) and false otherwise */
  public boolean isSetDate() {
    return __isset_bit_vector.get(__DATE_ISSET_ID);
  }

  public void setDateIsSet(boolean value) {
    __isset_bit_vector.set(__DATE_ISSET_ID, value);
  }

  public int getPayCount() {
    return this.payCount;
  }

  public RotaBizIncomeDailyTO setPayCount(int payCount) {
    this.payCount = payCount;
    setPayCountIsSet(true);
    return this;
  }

  public void unsetPayCount() {
    __isset_bit_vector.clear(__PAYCOUNT_ISSET_ID);
  }

  /** Returns true if field payCount is set (has been assigned a value) and false otherwise */
  public boolean isSetPayCount() {
    return __isset_bit_vector.get(__PAYCOUNT_ISSET_ID);
  }

  public void setPayCountIsSet(boolean value) {
    __isset_bit_vector.set(__PAYCOUNT_ISSET_ID, value);
  }

  public long getIncomeTotalAmount() {
    return this.incomeTotalAmount;
  }

  public RotaBizIncomeDailyTO setIncomeTotalAmount(long incomeTotalAmount) {
    this.incomeTotalAmount = incomeTotalAmount;
    setIncomeTotalAmountIsSet(true);
    return this;
  }

  public void unsetIncomeTotalAmount() {
    __isset_bit_vector.clear(__INCOMETOTALAMOUNT_ISSET_ID);
  }

  /** Returns true if field incomeTotalAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetIncomeTotalAmount() {
    return __isset_bit_vector.get(__INCOMETOTALAMOUNT_ISSET_ID);
  }

  public void setIncomeTotalAmountIsSet(boolean value) {
    __isset_bit_vector.set(__INCOMETOTALAMOUNT_ISSET_ID, value);
  }

  /**
   * Returns 0 both for a null list and for an empty one. isSetBizIncomes is what tells those two
   * cases apart.
   */
  public int getBizIncomesSize() {
    return (this.bizIncomes == null) ? 0 : this.bizIncomes.size();
  }

  public java.util.Iterator<RotaBizIncomeTO> getBizIncomesIterator() {
    // Returns null rather than an empty iterator when the list is absent, so callers must check
    // for it.
    return (this.bizIncomes == null) ? null : this.bizIncomes.iterator();
  }

  public void addToBizIncomes(RotaBizIncomeTO elem) {
    // Creates the list on first add, which also makes the field count as set.
    if (this.bizIncomes == null) {
      this.bizIncomes = new ArrayList<RotaBizIncomeTO>();
    }
    this.bizIncomes.add(elem);
  }

  public List<RotaBizIncomeTO> getBizIncomes() {
    return this.bizIncomes;
  }

  /**
   * Keeps the caller's list object itself, so later changes the caller makes to that list show up
   * here. Passing null unsets the field.
   */
  public RotaBizIncomeDailyTO setBizIncomes(List<RotaBizIncomeTO> bizIncomes) {
    this.bizIncomes = bizIncomes;
    return this;
  }

  public void unsetBizIncomes() {
    this.bizIncomes = null;
  }

  /** Returns true if field bizIncomes is set (has been assigned a value) and false otherwise */
  public boolean isSetBizIncomes() {
    return this.bizIncomes != null;
  }

  public void setBizIncomesIsSet(boolean value) {
    if (!value) {
      this.bizIncomes = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's boxed type, so a
   * wrong type throws ClassCastException; for example, an Integer passed for DATE fails the cast
   * to Long.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATE_STR:
      if (value == null) {
        unsetDateStr();
      } else {
        setDateStr((String)value);
      }
      break;

    case DATE:
      if (value == null) {
        unsetDate();
      } else {
        setDate((Long)value);
      }
      break;

    case PAY_COUNT:
      if (value == null) {
        unsetPayCount();
      } else {
        setPayCount((Integer)value);
      }
      break;

    case INCOME_TOTAL_AMOUNT:
      if (value == null) {
        unsetIncomeTotalAmount();
      } else {
        setIncomeTotalAmount((Long)value);
      }
      break;

    case BIZ_INCOMES:
      if (value == null) {
        unsetBizIncomes();
      } else {
        setBizIncomes((List<RotaBizIncomeTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATE_STR:
      return getDateStr();

    case DATE:
      // Primitives are boxed and returned even when their bit is clear, so an unset date still
      // comes back as its stored number.
      return Long.valueOf(getDate());

    case PAY_COUNT:
      return Integer.valueOf(getPayCount());

    case INCOME_TOTAL_AMOUNT:
      return Long.valueOf(getIncomeTotalAmount());

    case BIZ_INCOMES:
      return getBizIncomes();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, because switching on a null enum would throw anyway.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATE_STR:
      return isSetDateStr();
    case DATE:
      return isSetDate();
    case PAY_COUNT:
      return isSetPayCount();
    case INCOME_TOTAL_AMOUNT:
      return isSetIncomeTotalAmount();
    case BIZ_INCOMES:
      return isSetBizIncomes();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Typed dispatch: any non-instance, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof RotaBizIncomeDailyTO)
      return this.equals((RotaBizIncomeDailyTO)that);
    return false;
  }

  public boolean equals(RotaBizIncomeDailyTO that) {
    if (that == null)
      return false;

    // The leading true has no effect, so presence alone decides whether dateStr takes part.
    boolean this_present_dateStr = true && this.isSetDateStr();
    boolean that_present_dateStr = true && that.isSetDateStr();
    // If neither side has the field it is skipped. If only one side has it the objects differ. For
    // example, one with date unset and value 5 and another with date unset and value 9 still pass
    // this date check.
    if (this_present_dateStr || that_present_dateStr) {
      if (!(this_present_dateStr && that_present_dateStr))
        return false;
      if (!this.dateStr.equals(that.dateStr))
        return false;
    }

    boolean this_present_date = true && this.isSetDate();
    boolean that_present_date = true && that.isSetDate();
    if (this_present_date || that_present_date) {
      if (!(this_present_date && that_present_date))
        return false;
      // Primitive values are compared only after both sides have the field, so stale values behind
      // clear bits never matter.
      if (this.date != that.date)
        return false;
    }

    boolean this_present_payCount = true && this.isSetPayCount();
    boolean that_present_payCount = true && that.isSetPayCount();
    if (this_present_payCount || that_present_payCount) {
      if (!(this_present_payCount && that_present_payCount))
        return false;
      if (this.payCount != that.payCount)
        return false;
    }

    boolean this_present_incomeTotalAmount = true && this.isSetIncomeTotalAmount();
    boolean that_present_incomeTotalAmount = true && that.isSetIncomeTotalAmount();
    if (this_present_incomeTotalAmount || that_present_incomeTotalAmount) {
      if (!(this_present_incomeTotalAmount && that_present_incomeTotalAmount))
        return false;
      if (this.incomeTotalAmount != that.incomeTotalAmount)
        return false;
    }

    boolean this_present_bizIncomes = true && this.isSetBizIncomes();
    boolean that_present_bizIncomes = true && that.isSetBizIncomes();
    if (this_present_bizIncomes || that_present_bizIncomes) {
      if (!(this_present_bizIncomes && that_present_bizIncomes))
        return false;
      // Uses List.equals, which compares elements pairwise in order, so the same entries in a
      // different order are unequal.
      if (!this.bizIncomes.equals(that.bizIncomes))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RotaBizIncomeDailyTO other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance without dateStr sorts before one
    // that has it. The field order below, from dateStr to bizIncomes, sets the tie-break priority.
    lastComparison = Boolean.valueOf(isSetDateStr()).compareTo(other.isSetDateStr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both have the field, since a difference in presence has
    // already returned.
    if (isSetDateStr()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateStr, other.dateStr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDate()).compareTo(other.isSetDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.date, other.date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPayCount()).compareTo(other.isSetPayCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPayCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.payCount, other.payCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIncomeTotalAmount()).compareTo(other.isSetIncomeTotalAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncomeTotalAmount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.incomeTotalAmount, other.incomeTotalAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBizIncomes()).compareTo(other.isSetBizIncomes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBizIncomes()) {
      // Delegates list ordering to TBaseHelper.compareTo, and the first nonzero result decides.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bizIncomes, other.bizIncomes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Exposes the id lookup through the instance, so a caller holding a TBase can resolve ids
   * without naming this class.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the standard or tuple scheme from the protocol's scheme class and lets it fill this
    // instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read, so the encoding chosen by the protocol is the same on both
    // sides.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the fields that are present, separated by commas. For example, with only date=5
    // and payCount=2 set, this gives RotaBizIncomeDailyTO(date:5, payCount:2).
    StringBuilder sb = new StringBuilder("RotaBizIncomeDailyTO(");
    boolean first = true;

    if (isSetDateStr()) {
      sb.append("dateStr:");
      if (this.dateStr == null) {
        sb.append("null");
      } else {
        sb.append(this.dateStr);
      }
      first = false;
    }
    if (isSetDate()) {
      if (!first) sb.append(", ");
      sb.append("date:");
      sb.append(this.date);
      first = false;
    }
    if (isSetPayCount()) {
      if (!first) sb.append(", ");
      sb.append("payCount:");
      sb.append(this.payCount);
      first = false;
    }
    if (isSetIncomeTotalAmount()) {
      if (!first) sb.append(", ");
      sb.append("incomeTotalAmount:");
      sb.append(this.incomeTotalAmount);
      first = false;
    }
    if (isSetBizIncomes()) {
      if (!first) sb.append(", ");
      sb.append("bizIncomes:");
      if (this.bizIncomes == null) {
        sb.append("null");
      } else {
        sb.append(this.bizIncomes);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is optional in the metadata, so there is nothing to check and any state passes.
   * Both standard-scheme paths still call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding to the stream. A TException is wrapped
   * as an IOException so the serialization contract holds.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Replaces the bit vector before reading, because the declared initializer is skipped when the
   * object is rebuilt by deserialization.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run on deserialization
      __isset_bit_vector = new BitSet(1);
      // Reads back what writeObject wrote with the compact protocol, and each field found there
      // turns on its own presence.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new standard scheme on every getScheme call.
   */
  private static class RotaBizIncomeDailyTOStandardSchemeFactory implements SchemeFactory {
    public RotaBizIncomeDailyTOStandardScheme getScheme() {
      return new RotaBizIncomeDailyTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: each present field is written with its id and type, and read matches on both.
   */
  private static class RotaBizIncomeDailyTOStandardScheme extends StandardScheme<RotaBizIncomeDailyTO> {

    /**
     * Reads field headers until the STOP marker. Each header's id chooses the target field, and
     * its type must match before a value is taken.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RotaBizIncomeDailyTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATE_STR
            // A field is taken only when its wire type matches the declared one. Otherwise the
            // value is skipped and the field stays as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.dateStr = iprot.readString();
              // No-op for a reference field. dateStr is present because the assignment above made
              // it non-null.
              struct.setDateStrIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.date = iprot.readI64();
              // Turns on the bit so the date read from the wire counts as present even when its
              // value is 0.
              struct.setDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // PAY_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.payCount = iprot.readI32();
              struct.setPayCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // INCOME_TOTAL_AMOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.incomeTotalAmount = iprot.readI64();
              struct.setIncomeTotalAmountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // BIZ_INCOMES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header's size presizes the ArrayList. Each element is then read as a
                // fresh RotaBizIncomeTO in wire order.
                org.apache.thrift.protocol.TList _list16 = iprot.readListBegin();
                struct.bizIncomes = new ArrayList<RotaBizIncomeTO>(_list16.size);
                RotaBizIncomeTO _elem17;
                for (int _i18 = 0; _i18 < _list16.size; ++_i18) {
                  _elem17 = new RotaBizIncomeTO();
                  _elem17.read(iprot);
                  struct.bizIncomes.add(_elem17);
                }
                iprot.readListEnd();
              }
              struct.setBizIncomesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, for example a field 6 sent by a newer peer, are skipped, so extra fields
          // do not break reading.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, whether read or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is consumed, so any check would see the final state.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, RotaBizIncomeDailyTO struct) throws org.apache.thrift.TException {
      // Checked before any bytes go out, so an invalid instance would write nothing.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Reference fields are written only when non-null, which is exactly their presence test.
      if (struct.dateStr != null) {
        if (struct.isSetDateStr()) {
          oprot.writeFieldBegin(DATE_STR_FIELD_DESC);
          oprot.writeString(struct.dateStr);
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields are written only when their bit is set, so a stale value behind a clear
      // bit never reaches the wire.
      if (struct.isSetDate()) {
        oprot.writeFieldBegin(DATE_FIELD_DESC);
        oprot.writeI64(struct.date);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPayCount()) {
        oprot.writeFieldBegin(PAY_COUNT_FIELD_DESC);
        oprot.writeI32(struct.payCount);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIncomeTotalAmount()) {
        oprot.writeFieldBegin(INCOME_TOTAL_AMOUNT_FIELD_DESC);
        oprot.writeI64(struct.incomeTotalAmount);
        oprot.writeFieldEnd();
      }
      if (struct.bizIncomes != null) {
        if (struct.isSetBizIncomes()) {
          oprot.writeFieldBegin(BIZ_INCOMES_FIELD_DESC);
          {
            // Writes the element type STRUCT and the element count, then each element writes
            // itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.bizIncomes.size()));
            for (RotaBizIncomeTO _iter19 : struct.bizIncomes) {
              _iter19.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop. Without it the reader would keep reading
      // field headers past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme on every getScheme call.
   */
  private static class RotaBizIncomeDailyTOTupleSchemeFactory implements SchemeFactory {
    public RotaBizIncomeDailyTOTupleScheme getScheme() {
      return new RotaBizIncomeDailyTOTupleScheme();
    }
  }

  /**
   * Tuple encoding: no field headers are written, only a presence bitmap followed by the present
   * values in fixed order, so both sides must agree on that order.
   */
  private static class RotaBizIncomeDailyTOTupleScheme extends TupleScheme<RotaBizIncomeDailyTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RotaBizIncomeDailyTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bits 0 to 4 stand for dateStr, date, payCount, incomeTotalAmount and bizIncomes in that
      // order. With only date and payCount set, for example, bits 1 and 2 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetDateStr()) {
        optionals.set(0);
      }
      if (struct.isSetDate()) {
        optionals.set(1);
      }
      if (struct.isSetPayCount()) {
        optionals.set(2);
      }
      if (struct.isSetIncomeTotalAmount()) {
        optionals.set(3);
      }
      if (struct.isSetBizIncomes()) {
        optionals.set(4);
      }
      // Always writes exactly 5 bits, matching the readBitSet(5) on the reading side.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetDateStr()) {
        oprot.writeString(struct.dateStr);
      }
      if (struct.isSetDate()) {
        oprot.writeI64(struct.date);
      }
      if (struct.isSetPayCount()) {
        oprot.writeI32(struct.payCount);
      }
      if (struct.isSetIncomeTotalAmount()) {
        oprot.writeI64(struct.incomeTotalAmount);
      }
      if (struct.isSetBizIncomes()) {
        {
          // Only the element count goes out, with no element-type header. The reader assumes
          // STRUCT elements.
          oprot.writeI32(struct.bizIncomes.size());
          for (RotaBizIncomeTO _iter20 : struct.bizIncomes) {
            _iter20.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RotaBizIncomeDailyTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The reader must use the same bit width and consume values in the same order as the writer,
      // because nothing on the wire says which value is which.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.dateStr = iprot.readString();
        struct.setDateStrIsSet(true);
      }
      if (incoming.get(1)) {
        struct.date = iprot.readI64();
        struct.setDateIsSet(true);
      }
      if (incoming.get(2)) {
        struct.payCount = iprot.readI32();
        struct.setPayCountIsSet(true);
      }
      if (incoming.get(3)) {
        struct.incomeTotalAmount = iprot.readI64();
        struct.setIncomeTotalAmountIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Builds the list header locally from the count alone, with STRUCT as the element type,
          // since the tuple writer sends no type.
          org.apache.thrift.protocol.TList _list21 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.bizIncomes = new ArrayList<RotaBizIncomeTO>(_list21.size);
          RotaBizIncomeTO _elem22;
          for (int _i23 = 0; _i23 < _list21.size; ++_i23) {
            _elem22 = new RotaBizIncomeTO();
            _elem22.read(iprot);
            struct.bizIncomes.add(_elem22);
          }
        }
        // No-op for the list field. Presence comes from the non-null list assigned above.
        struct.setBizIncomesIsSet(true);
      }
    }
  }

}
