/*
 * Holds five optional numbers (an int count, three long amounts and a double) as an Apache Thrift
 * struct, with one presence bit for each field so that an unset field can be told apart from a
 * zero. Setters store the value and raise its bit, and unsetters clear only the bit. equals,
 * compareTo, toString and both wire formats read those bits, so a field whose bit is clear is
 * ignored even if its value is nonzero. read and write choose a scheme from the static schemes map
 * by the protocol's scheme class, and Java serialization goes through the same write and read over
 * the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * The TBase type arguments tie compareTo, fieldForId, setFieldValue and getFieldValue to this
 * class and its _Fields enum.
 */
public class CancelRechargeInfoTO
  implements Serializable, Cloneable, TBase<CancelRechargeInfoTO, CancelRechargeInfoTO._Fields>
{
  /**
   * The struct and field descriptors are assigned in the static block and used only by the
   * standard scheme writer, which emits each TField's name, type code and id.
   */
  private static final TStruct STRUCT_DESC;
  private static final TField CANCEL_RECHARGE_NUM_FIELD_DESC;
  private static final TField CANCEL_RECHARGE_MONEY_FIELD_DESC;
  private static final TField DEPOSIT_OPERATE_MONEY_FIELD_DESC;
  private static final TField GRANT_OPERATE_MONEY_FIELD_DESC;
  private static final TField GIFT_POINTS_NUM_FIELD_DESC;
  /**
   * These are bit positions 0 to 4 in __isset_bit_vector, in field-id order; the accessors, clear
   * and the tuple scheme all use the same positions, so the order must stay aligned.
   */
  private static final int __CANCELRECHARGENUM_ISSET_ID = 0;
  private static final int __CANCELRECHARGEMONEY_ISSET_ID = 1;
  private static final int __DEPOSITOPERATEMONEY_ISSET_ID = 2;
  private static final int __GRANTOPERATEMONEY_ISSET_ID = 3;
  private static final int __GIFTPOINTSNUM_ISSET_ID = 4;
  /**
   * Presence bits, one per field; a cleared bit means the field is absent, whatever value its
   * public field holds.
   */
  private BitSet __isset_bit_vector = new BitSet(5);
  private _Fields[] optionals = { _Fields.CANCEL_RECHARGE_NUM, _Fields.CANCEL_RECHARGE_MONEY, _Fields.DEPOSIT_OPERATE_MONEY, _Fields.GRANT_OPERATE_MONEY, _Fields.GIFT_POINTS_NUM };

  /**
   * Maps a scheme class to the factory that builds its reader and writer; read and write look it
   * up by the protocol's getScheme(), so a protocol reporting any other scheme class gets null and
   * a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * These fields are public, so assigning one directly does not raise its presence bit; the value
   * will not be written, compared or printed until the matching IsSet method is also called with
   * true.
   */
  public int cancelRechargeNum;
  public long cancelRechargeMoney;
  public long depositOperateMoney;
  public long grantOperateMoney;
  public double giftPointsNum;
  /**
   * Per-field metadata, unmodifiable once built in the static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * Starts with all five bits clear and every value zero.
   */
  public CancelRechargeInfoTO()
  {
  }

  /**
   * The copy clears its own bits and then ORs in the other's, so it ends with exactly the same
   * presence set; all values are primitives, so later changes to either object do not affect the
   * other.
   */
  public CancelRechargeInfoTO(CancelRechargeInfoTO other)
  {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.cancelRechargeNum = other.cancelRechargeNum;
    this.cancelRechargeMoney = other.cancelRechargeMoney;
    this.depositOperateMoney = other.depositOperateMoney;
    this.grantOperateMoney = other.grantOperateMoney;
    this.giftPointsNum = other.giftPointsNum;
  }

  /**
   * Because every field is primitive, the copy constructor already gives a fully independent copy.
   */
  public CancelRechargeInfoTO deepCopy()
  {
    return new CancelRechargeInfoTO(this);
  }

  /**
   * Clears each bit and zeroes each value, so afterwards the object equals a freshly constructed
   * one.
   */
  public void clear()
  {
    setCancelRechargeNumIsSet(false);
    this.cancelRechargeNum = 0;
    setCancelRechargeMoneyIsSet(false);
    this.cancelRechargeMoney = 0L;
    setDepositOperateMoneyIsSet(false);
    this.depositOperateMoney = 0L;
    setGrantOperateMoneyIsSet(false);
    this.grantOperateMoney = 0L;
    setGiftPointsNumIsSet(false);
    this.giftPointsNum = 0.000000D;
  }

  public int getCancelRechargeNum()
  {
    return this.cancelRechargeNum;
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * CancelRechargeInfoTO().setCancelRechargeNum(3).setGiftPointsNum(1.5) leaves bits 0 and 4 set.
   */
  public CancelRechargeInfoTO setCancelRechargeNum(int cancelRechargeNum)
  {
    this.cancelRechargeNum = cancelRechargeNum;
    setCancelRechargeNumIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared: after setCancelRechargeNum(7) then this call, getCancelRechargeNum
   * still returns 7, but isSet reports false and neither scheme writes the field.
   */
  public void unsetCancelRechargeNum()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetCancelRechargeNum()
  {
    return this.__isset_bit_vector.get(0);
  }

  /**
   * Raising the bit without assigning a value marks whatever is stored (0 on a new object) as
   * present.
   */
  public void setCancelRechargeNumIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public long getCancelRechargeMoney()
  {
    return this.cancelRechargeMoney;
  }

  public CancelRechargeInfoTO setCancelRechargeMoney(long cancelRechargeMoney)
  {
    this.cancelRechargeMoney = cancelRechargeMoney;
    setCancelRechargeMoneyIsSet(true);
    return this;
  }

  public void unsetCancelRechargeMoney()
  {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetCancelRechargeMoney()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setCancelRechargeMoneyIsSet(boolean value)
  {
    this.__isset_bit_vector.set(1, value);
  }

  public long getDepositOperateMoney()
  {
    return this.depositOperateMoney;
  }

  public CancelRechargeInfoTO setDepositOperateMoney(long depositOperateMoney)
  {
    this.depositOperateMoney = depositOperateMoney;
    setDepositOperateMoneyIsSet(true);
    return this;
  }

  public void unsetDepositOperateMoney()
  {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetDepositOperateMoney()
  {
    return this.__isset_bit_vector.get(2);
  }

  public void setDepositOperateMoneyIsSet(boolean value)
  {
    this.__isset_bit_vector.set(2, value);
  }

  public long getGrantOperateMoney()
  {
    return this.grantOperateMoney;
  }

  public CancelRechargeInfoTO setGrantOperateMoney(long grantOperateMoney)
  {
    this.grantOperateMoney = grantOperateMoney;
    setGrantOperateMoneyIsSet(true);
    return this;
  }

  public void unsetGrantOperateMoney()
  {
    this.__isset_bit_vector.clear(3);
  }

  public boolean isSetGrantOperateMoney()
  {
    return this.__isset_bit_vector.get(3);
  }

  public void setGrantOperateMoneyIsSet(boolean value)
  {
    this.__isset_bit_vector.set(3, value);
  }

  public double getGiftPointsNum()
  {
    return this.giftPointsNum;
  }

  /**
   * The double is stored as given; NaN and negative zero are accepted without checks.
   */
  public CancelRechargeInfoTO setGiftPointsNum(double giftPointsNum)
  {
    this.giftPointsNum = giftPointsNum;
    setGiftPointsNumIsSet(true);
    return this;
  }

  public void unsetGiftPointsNum()
  {
    this.__isset_bit_vector.clear(4);
  }

  public boolean isSetGiftPointsNum()
  {
    return this.__isset_bit_vector.get(4);
  }

  public void setGiftPointsNumIsSet(boolean value)
  {
    this.__isset_bit_vector.set(4, value);
  }

  /**
   * A null value unsets the field; otherwise the boxed type must match the field exactly (Integer
   * for the count, Long for the three amounts, Double for the points), so passing Integer 5 for a
   * Long field throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case CANCEL_RECHARGE_NUM:
      if (value == null)
        unsetCancelRechargeNum();
      else
        setCancelRechargeNum(((Integer)value).intValue());
      break;
    case CANCEL_RECHARGE_MONEY:
      if (value == null)
        unsetCancelRechargeMoney();
      else
        setCancelRechargeMoney(((Long)value).longValue());
      break;
    case DEPOSIT_OPERATE_MONEY:
      if (value == null)
        unsetDepositOperateMoney();
      else
        setDepositOperateMoney(((Long)value).longValue());
      break;
    case GRANT_OPERATE_MONEY:
      if (value == null)
        unsetGrantOperateMoney();
      else
        setGrantOperateMoney(((Long)value).longValue());
      break;
    case GIFT_POINTS_NUM:
      if (value == null)
        unsetGiftPointsNum();
      else
        setGiftPointsNum(((Double)value).doubleValue());
      break;
    default:
      break;
    }
  }

  /**
   * Returns the boxed value whether or not the bit is set, so an unset count yields Integer 0, not
   * null; a null field fails at the switch with NullPointerException.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case CANCEL_RECHARGE_NUM:
      return Integer.valueOf(getCancelRechargeNum());
    case CANCEL_RECHARGE_MONEY:
      return Long.valueOf(getCancelRechargeMoney());
    case DEPOSIT_OPERATE_MONEY:
      return Long.valueOf(getDepositOperateMoney());
    case GRANT_OPERATE_MONEY:
      return Long.valueOf(getGrantOperateMoney());
    case GIFT_POINTS_NUM:
      return Double.valueOf(getGiftPointsNum());
    default:
      break;
    }
    throw new IllegalStateException();
  }

  /**
   * Null is rejected with IllegalArgumentException before the switch, which would otherwise throw
   * NullPointerException.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case CANCEL_RECHARGE_NUM:
      return isSetCancelRechargeNum();
    case CANCEL_RECHARGE_MONEY:
      return isSetCancelRechargeMoney();
    case DEPOSIT_OPERATE_MONEY:
      return isSetDepositOperateMoney();
    case GRANT_OPERATE_MONEY:
      return isSetGrantOperateMoney();
    case GIFT_POINTS_NUM:
      return isSetGiftPointsNum();
    default:
      break;
    }
    throw new IllegalStateException();
  }

  /**
   * Any non-null object of another class is unequal; a CancelRechargeInfoTO goes to the typed
   * overload.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof CancelRechargeInfoTO))
      return equals((CancelRechargeInfoTO)that);
    return false;
  }

  /**
   * Each field is checked in id order: if both sides have it unset it is skipped; if only one side
   * has it set the result is false; if both have it set the values must match. For example, an
   * unset count holding 5 equals an unset count holding 0. The double uses !=, so two NaN values
   * are unequal, while 0.0 and -0.0 are equal.
   */
  public boolean equals(CancelRechargeInfoTO that)
  {
    if (that == null) {
      return false;
    }
    boolean bool_this_present_cancelRechargeNum = true && isSetCancelRechargeNum();
    boolean bool_that_present_cancelRechargeNum = true && that.isSetCancelRechargeNum();
    if ((bool_this_present_cancelRechargeNum) || (bool_that_present_cancelRechargeNum))
    {
      if (!bool_this_present_cancelRechargeNum) {
        return false;
      }
      if (!bool_that_present_cancelRechargeNum) {
        return false;
      }
      if (this.cancelRechargeNum != that.cancelRechargeNum) {
        return false;
      }
    }

    boolean bool_this_present_cancelRechargeMoney = true && isSetCancelRechargeMoney();
    boolean bool_that_present_cancelRechargeMoney = true && that.isSetCancelRechargeMoney();
    if ((bool_this_present_cancelRechargeMoney) || (bool_that_present_cancelRechargeMoney))
    {
      if (!bool_this_present_cancelRechargeMoney) {
        return false;
      }
      if (!bool_that_present_cancelRechargeMoney) {
        return false;
      }
      if (this.cancelRechargeMoney != that.cancelRechargeMoney) {
        return false;
      }
    }

    boolean bool_this_present_depositOperateMoney = true && isSetDepositOperateMoney();
    boolean bool_that_present_depositOperateMoney = true && that.isSetDepositOperateMoney();
    if ((bool_this_present_depositOperateMoney) || (bool_that_present_depositOperateMoney))
    {
      if (!bool_this_present_depositOperateMoney) {
        return false;
      }
      if (!bool_that_present_depositOperateMoney) {
        return false;
      }
      if (this.depositOperateMoney != that.depositOperateMoney) {
        return false;
      }
    }

    boolean bool_this_present_grantOperateMoney = true && isSetGrantOperateMoney();
    boolean bool_that_present_grantOperateMoney = true && that.isSetGrantOperateMoney();
    if ((bool_this_present_grantOperateMoney) || (bool_that_present_grantOperateMoney))
    {
      if (!bool_this_present_grantOperateMoney) {
        return false;
      }
      if (!bool_that_present_grantOperateMoney) {
        return false;
      }
      if (this.grantOperateMoney != that.grantOperateMoney) {
        return false;
      }
    }

    boolean bool_this_present_giftPointsNum = true && isSetGiftPointsNum();
    boolean bool_that_present_giftPointsNum = true && that.isSetGiftPointsNum();
    if ((bool_this_present_giftPointsNum) || (bool_that_present_giftPointsNum))
    {
      if (!bool_this_present_giftPointsNum) {
        return false;
      }
      if (!bool_that_present_giftPointsNum) {
        return false;
      }
      if (this.giftPointsNum != that.giftPointsNum) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() { return 0; }

  /**
   * Fields are compared in id order, presence first and then value; since false sorts before true,
   * an unset field sorts before a set one. For example, if this has the count unset and other has
   * it set to 0, the result is negative at the first step. A null argument throws
   * NullPointerException at getClass.
   */
  public int compareTo(CancelRechargeInfoTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetCancelRechargeNum()).compareTo(Boolean.valueOf(other.isSetCancelRechargeNum()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelRechargeNum()) {
      lastComparison = TBaseHelper.compareTo(this.cancelRechargeNum, other.cancelRechargeNum);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetCancelRechargeMoney()).compareTo(Boolean.valueOf(other.isSetCancelRechargeMoney()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelRechargeMoney()) {
      lastComparison = TBaseHelper.compareTo(this.cancelRechargeMoney, other.cancelRechargeMoney);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetDepositOperateMoney()).compareTo(Boolean.valueOf(other.isSetDepositOperateMoney()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositOperateMoney()) {
      lastComparison = TBaseHelper.compareTo(this.depositOperateMoney, other.depositOperateMoney);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetGrantOperateMoney()).compareTo(Boolean.valueOf(other.isSetGrantOperateMoney()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGrantOperateMoney()) {
      lastComparison = TBaseHelper.compareTo(this.grantOperateMoney, other.grantOperateMoney);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = Boolean.valueOf(isSetGiftPointsNum()).compareTo(Boolean.valueOf(other.isSetGiftPointsNum()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGiftPointsNum()) {
      lastComparison = TBaseHelper.compareTo(this.giftPointsNum, other.giftPointsNum);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 5, rather than throwing.
   */
  public CancelRechargeInfoTO._Fields fieldForId(int fieldId) {
    return CancelRechargeInfoTO._Fields.findByThriftId(fieldId);
  }

  /**
   * Reads into this object without clearing it first, so fields absent from the input keep their
   * earlier values and bits.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException
  {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, 
      this);
  }

  /**
   * Lists only set fields, in id order; the first flag keeps a comma off the front of the first
   * entry, so an object with nothing set prints "CancelRechargeInfoTO()" and one with only the
   * amount 100 set prints "CancelRechargeInfoTO(cancelRechargeMoney:100)".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("CancelRechargeInfoTO(");
    boolean first = true;
    if (isSetCancelRechargeNum()) {
      sb.append("cancelRechargeNum:");
      sb.append(this.cancelRechargeNum);
      first = false;
    }
    if (isSetCancelRechargeMoney()) {
      if (!first) sb.append(", ");
      sb.append("cancelRechargeMoney:");
      sb.append(this.cancelRechargeMoney);
      first = false;
    }
    if (isSetDepositOperateMoney()) {
      if (!first) sb.append(", ");
      sb.append("depositOperateMoney:");
      sb.append(this.depositOperateMoney);
      first = false;
    }
    if (isSetGrantOperateMoney()) {
      if (!first) sb.append(", ");
      sb.append("grantOperateMoney:");
      sb.append(this.grantOperateMoney);
      first = false;
    }
    if (isSetGiftPointsNum()) {
      if (!first) sb.append(", ");
      sb.append("giftPointsNum:");
      sb.append(this.giftPointsNum);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; the standard scheme still calls this
   * before writing and after reading.
   */
  public void validate() throws TException
  {
  }

  /**
   * Java serialization writes the struct as compact-protocol bytes straight onto the object
   * stream, and any TException is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run field initializers for this class, and defaultReadObject is
   * not called, so the bit vector would be null without the fresh allocation; the BitSet grows as
   * bits 0 to 4 are set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try
    {
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The schemes map is filled first, then the metadata is built and registered, then the
   * descriptors are created; read and write need the map filled before they run.
   */
  static
  {
    schemes.put(StandardScheme.class, new CancelRechargeInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CancelRechargeInfoTOTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    // Each entry records the field name, requirement code 2 (the same for all five) and a value
    // type code that matches the TField descriptors below: 8 for the int count, 10 for the longs
    // and 4 for the double.
    tmpMap.put(_Fields.CANCEL_RECHARGE_NUM, new FieldMetaData("cancelRechargeNum", (byte)2, new FieldValueMetaData((byte)8)));

    tmpMap.put(_Fields.CANCEL_RECHARGE_MONEY, new FieldMetaData("cancelRechargeMoney", (byte)2, new FieldValueMetaData((byte)10)));

    tmpMap.put(_Fields.DEPOSIT_OPERATE_MONEY, new FieldMetaData("depositOperateMoney", (byte)2, new FieldValueMetaData((byte)10)));

    tmpMap.put(_Fields.GRANT_OPERATE_MONEY, new FieldMetaData("grantOperateMoney", (byte)2, new FieldValueMetaData((byte)10)));

    tmpMap.put(_Fields.GIFT_POINTS_NUM, new FieldMetaData("giftPointsNum", (byte)2, new FieldValueMetaData((byte)4)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally under this class so Thrift's metadata lookups by class can find
    // it.
    FieldMetaData.addStructMetaDataMap(CancelRechargeInfoTO.class, metaDataMap);

    STRUCT_DESC = new TStruct("CancelRechargeInfoTO");

    // The short id here is what goes on the wire; it must agree with findByThriftId and the case
    // labels in the standard reader, or values would land in the wrong field or be skipped.
    CANCEL_RECHARGE_NUM_FIELD_DESC = new TField("cancelRechargeNum", (byte)8, (short)1);

    CANCEL_RECHARGE_MONEY_FIELD_DESC = new TField("cancelRechargeMoney", (byte)10, (short)2);

    DEPOSIT_OPERATE_MONEY_FIELD_DESC = new TField("depositOperateMoney", (byte)10, (short)3);

    GRANT_OPERATE_MONEY_FIELD_DESC = new TField("grantOperateMoney", (byte)10, (short)4);

    GIFT_POINTS_NUM_FIELD_DESC = new TField("giftPointsNum", (byte)4, (short)5);
  }

  /**
   * Each constant pairs a wire id with the name used in metadata and by findByName.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    CANCEL_RECHARGE_NUM((short)1, "cancelRechargeNum"),
    CANCEL_RECHARGE_MONEY((short)2, "cancelRechargeMoney"),
    DEPOSIT_OPERATE_MONEY((short)3, "depositOperateMoney"),
    GRANT_OPERATE_MONEY((short)4, "grantOperateMoney"),
    GIFT_POINTS_NUM((short)5, "giftPointsNum");

    /**
     * Filled by the enum's static block, which runs after all five constants have been
     * constructed, so getFieldName is valid there.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Maps wire ids 1 to 5 to constants and returns null for any other id, e.g. 6 or 0.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return CANCEL_RECHARGE_NUM;
      case 2:
        return CANCEL_RECHARGE_MONEY;
      case 3:
        return DEPOSIT_OPERATE_MONEY;
      case 4:
        return GRANT_OPERATE_MONEY;
      case 5:
        return GIFT_POINTS_NUM;
      }
      return null;
    }

    /**
     * Same lookup, but an unknown id throws IllegalArgumentException naming it, e.g. "Field 9
     * doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * This is an exact, case-sensitive lookup on the names such as "giftPointsNum"; unknown names
     * return null.
     */
    public static _Fields findByName(String name)
    {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Builds a new tuple scheme on every call; the scheme holds no state.
   */
  private static class CancelRechargeInfoTOTupleSchemeFactory
    implements SchemeFactory
  {
    public CancelRechargeInfoTO.CancelRechargeInfoTOTupleScheme getScheme()
    {
      return new CancelRechargeInfoTO.CancelRechargeInfoTOTupleScheme();
    }
  }

  /**
   * The tuple format carries no field ids or type codes, only a presence mask followed by raw
   * values, so the writer and reader must agree on the field order and types listed here.
   */
  private static class CancelRechargeInfoTOTupleScheme extends TupleScheme<CancelRechargeInfoTO>
  {
    public void write(TProtocol prot, CancelRechargeInfoTO struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit i marks field id i+1, matching the instance's own presence-bit positions.
      BitSet optionals = new BitSet();
      if (struct.isSetCancelRechargeNum()) {
        optionals.set(0);
      }
      if (struct.isSetCancelRechargeMoney()) {
        optionals.set(1);
      }
      if (struct.isSetDepositOperateMoney()) {
        optionals.set(2);
      }
      if (struct.isSetGrantOperateMoney()) {
        optionals.set(3);
      }
      if (struct.isSetGiftPointsNum()) {
        optionals.set(4);
      }
      // The five-bit mask goes first; for example, with only the amount and the points set, bits 1
      // and 4 are sent, followed by one i64 and then one double.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetCancelRechargeNum()) {
        oprot.writeI32(struct.cancelRechargeNum);
      }
      if (struct.isSetCancelRechargeMoney()) {
        oprot.writeI64(struct.cancelRechargeMoney);
      }
      if (struct.isSetDepositOperateMoney()) {
        oprot.writeI64(struct.depositOperateMoney);
      }
      if (struct.isSetGrantOperateMoney()) {
        oprot.writeI64(struct.grantOperateMoney);
      }
      // The values follow in the same order as the mask bits, so the reader can consume them
      // without tags.
      if (struct.isSetGiftPointsNum())
        oprot.writeDouble(struct.giftPointsNum);
    }

    public void read(TProtocol prot, CancelRechargeInfoTO struct) throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Only fields whose mask bit is set are read and marked present; the others are left as they
      // were on the target object.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.cancelRechargeNum = iprot.readI32();
        struct.setCancelRechargeNumIsSet(true);
      }
      if (incoming.get(1)) {
        struct.cancelRechargeMoney = iprot.readI64();
        struct.setCancelRechargeMoneyIsSet(true);
      }
      if (incoming.get(2)) {
        struct.depositOperateMoney = iprot.readI64();
        struct.setDepositOperateMoneyIsSet(true);
      }
      if (incoming.get(3)) {
        struct.grantOperateMoney = iprot.readI64();
        struct.setGrantOperateMoneyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.giftPointsNum = iprot.readDouble();
        struct.setGiftPointsNumIsSet(true);
      }
    }
  }

  /**
   * Builds a new standard scheme on every call.
   */
  private static class CancelRechargeInfoTOStandardSchemeFactory
    implements SchemeFactory
  {
    public CancelRechargeInfoTO.CancelRechargeInfoTOStandardScheme getScheme()
    {
      return new CancelRechargeInfoTO.CancelRechargeInfoTOStandardScheme();
    }
  }

  /**
   * The standard format tags each value with its id and type, so fields can arrive in any order
   * and unknown ones can be skipped.
   */
  private static class CancelRechargeInfoTOStandardScheme extends StandardScheme<CancelRechargeInfoTO>
  {
    public void read(TProtocol iprot, CancelRechargeInfoTO struct)
      throws TException
    {
      iprot.readStructBegin();
      // Fields are read until the stop marker, which has type code 0 and is written by
      // writeFieldStop.
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // If the id is known but the type code differs from the expected one, the value is
          // skipped and the field stays unset rather than being misread.
          if (schemeField.type == 8) {
            struct.cancelRechargeNum = iprot.readI32();
            struct.setCancelRechargeNumIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 10) {
            struct.cancelRechargeMoney = iprot.readI64();
            struct.setCancelRechargeMoneyIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 10) {
            struct.depositOperateMoney = iprot.readI64();
            struct.setDepositOperateMoneyIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 10) {
            struct.grantOperateMoney = iprot.readI64();
            struct.setGrantOperateMoneyIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if (schemeField.type == 4) {
            struct.giftPointsNum = iprot.readDouble();
            struct.setGiftPointsNumIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped by their type, so input carrying extra fields still parses.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the whole struct has been consumed, so the stream is left positioned
      // past it.
      struct.validate();
    }

    /**
     * The writer validates first, then emits each set field with its descriptor.
     */
    public void write(TProtocol oprot, CancelRechargeInfoTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(CancelRechargeInfoTO.STRUCT_DESC);
      // Unset fields are omitted entirely, so a reader leaves them unset rather than seeing zeros.
      if (struct.isSetCancelRechargeNum()) {
        oprot.writeFieldBegin(CancelRechargeInfoTO.CANCEL_RECHARGE_NUM_FIELD_DESC);
        oprot.writeI32(struct.cancelRechargeNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCancelRechargeMoney()) {
        oprot.writeFieldBegin(CancelRechargeInfoTO.CANCEL_RECHARGE_MONEY_FIELD_DESC);
        oprot.writeI64(struct.cancelRechargeMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDepositOperateMoney()) {
        oprot.writeFieldBegin(CancelRechargeInfoTO.DEPOSIT_OPERATE_MONEY_FIELD_DESC);
        oprot.writeI64(struct.depositOperateMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGrantOperateMoney()) {
        oprot.writeFieldBegin(CancelRechargeInfoTO.GRANT_OPERATE_MONEY_FIELD_DESC);
        oprot.writeI64(struct.grantOperateMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetGiftPointsNum()) {
        oprot.writeFieldBegin(CancelRechargeInfoTO.GIFT_POINTS_NUM_FIELD_DESC);
        oprot.writeDouble(struct.giftPointsNum);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop; without it the reader would treat the following
      // bytes as more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
}
