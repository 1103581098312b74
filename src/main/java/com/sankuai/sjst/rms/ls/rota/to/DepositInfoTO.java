/*
 * Carries six optional numeric figures about membership-card deposits: three int counts and three
 * long amounts. Each field has a presence bit in one shared BitSet. The setters and the two wire
 * readers set that bit, the unset methods clear it, and equals, compareTo, toString and both
 * writers consult it, so an unset field is ignored or omitted. read and write pick a codec by the
 * protocol's scheme class: a standard codec that tags each field with its id and type, or a tuple
 * codec that sends a presence bitmap followed by bare values. Java serialization goes through the
 * same write/read path using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Plain Thrift struct with six optional fields numbered 1 to 6; counts are i32 and amounts are i64
 * on the wire.
 */
@TypeDoc(name = "DepositInfoTO", category = TypeCategory.STRUCT, description = "会员统计-会员卡押金")
@SuppressWarnings({"rawtypes", "unchecked"})
public class DepositInfoTO implements org.apache.thrift.TBase<DepositInfoTO, DepositInfoTO._Fields>, java.io.Serializable, Cloneable, Comparable<DepositInfoTO> {
  // Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never writes
  // it.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DepositInfoTO");

  // Each descriptor holds a field name, a wire type code and a field id. Ids 1 to 6 must stay in
  // step with the read switch and with _Fields.findByThriftId. Type code 8 is the one the read
  // path pairs with readI32, and 10 the one paired with readI64.
  private static final org.apache.thrift.protocol.TField OPEN_CARD_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("openCardNum", (byte) 8, (short)1);
  private static final org.apache.thrift.protocol.TField OPEN_CARD_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("openCardMoney", (byte) 10, (short)2);
  private static final org.apache.thrift.protocol.TField FILL_CARD_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("fillCardNum", (byte) 8, (short)3);
  private static final org.apache.thrift.protocol.TField FILL_CARD_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("fillCardMoney", (byte) 10, (short)4);
  private static final org.apache.thrift.protocol.TField RETURN_CARD_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("returnCardNum", (byte) 8, (short)5);
  private static final org.apache.thrift.protocol.TField RETURN_CARD_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("returnCardMoney", (byte) 10, (short)6);

  // Codec lookup keyed by the scheme class a protocol reports; read and write fetch a factory here
  // and ask it for a fresh scheme on every call. Only the standard and tuple scheme classes are
  // registered.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DepositInfoTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DepositInfoTOTupleSchemeFactory());
  }
  // Bit positions inside __isset_bit_vector, one per field in field-id order (id minus one). The
  // tuple codec uses the same 0 to 5 positions in its own presence BitSet.
  private static final int __OPENCARDNUM_ISSET_ID = 0;

  private static final int __OPENCARDMONEY_ISSET_ID = 1;

  private static final int __FILLCARDNUM_ISSET_ID = 2;

  private static final int __FILLCARDMONEY_ISSET_ID = 3;

  private static final int __RETURNCARDNUM_ISSET_ID = 4;


  private static final int __RETURNCARDMONEY_ISSET_ID = 5;

  // Presence flags for the six primitive fields, which can never be null. A clear bit means "not
  // set" whatever the stored number is. The setters, unset methods, copy constructor and both
  // readers all share and update this one vector.
  private BitSet __isset_bit_vector = new BitSet(6);

  // Filled once by the static block at the end of the class, after _Fields exists.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  private _Fields optionals[] = {_Fields.OPEN_CARD_NUM,_Fields.OPEN_CARD_MONEY,_Fields.FILL_CARD_NUM,_Fields.FILL_CARD_MONEY,_Fields.RETURN_CARD_NUM,_Fields.RETURN_CARD_MONEY};
  // The six value fields are public. Assigning one directly does not touch its presence bit, so
  // after obj.openCardNum = 5 without setOpenCardNum, isSetOpenCardNum stays false and both
  // writers leave the field out.
  @FieldDoc(
      description = "开卡-张数",
      name = "openCardNum",
      requiredness = Requiredness.OPTIONAL)
  public int openCardNum;

  @FieldDoc(
      description = "开卡-金额",
      name = "openCardMoney",
      requiredness = Requiredness.OPTIONAL)
  public long openCardMoney;

  @FieldDoc(
      description = "补/换卡-张数",
      name = "fillCardNum",
      requiredness = Requiredness.OPTIONAL)
  public int fillCardNum;

  @FieldDoc(
      description = "补/换卡-金额",
      name = "fillCardMoney",
      requiredness = Requiredness.OPTIONAL)
  public long fillCardMoney;

  @FieldDoc(
      description = "退卡-张数",
      name = "returnCardNum",
      requiredness = Requiredness.OPTIONAL)
  public int returnCardNum;

  @FieldDoc(
      description = "退卡-金额",
      name = "returnCardMoney",
      requiredness = Requiredness.OPTIONAL)
  public long returnCardMoney;

  // Starts with every bit clear and every value 0, so writing a fresh instance produces a struct
  // with no fields.
  public DepositInfoTO() {
  }

  // Clears its own bits first and then ORs in the other's bits, ending with exactly the same
  // presence pattern. All six values are primitives copied by value, so later changes to either
  // object do not affect the other.
  public DepositInfoTO(DepositInfoTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.openCardNum = other.openCardNum;
    this.openCardMoney = other.openCardMoney;
    this.fillCardNum = other.fillCardNum;
    this.fillCardMoney = other.fillCardMoney;
    this.returnCardNum = other.returnCardNum;
    this.returnCardMoney = other.returnCardMoney;
  }

  // The copy constructor already copies everything, so no extra work is needed for a deep copy.
  public DepositInfoTO deepCopy() {
    return new DepositInfoTO(this);
  }

  // Resets both the presence bit and the value of every field; afterwards the instance equals a
  // newly constructed one.
  @Override
  public void clear() {
    setOpenCardNumIsSet(false);
    this.openCardNum = 0;
    setOpenCardMoneyIsSet(false);
    this.openCardMoney = 0;
    setFillCardNumIsSet(false);
    this.fillCardNum = 0;
    setFillCardMoneyIsSet(false);
    this.fillCardMoney = 0;
    setReturnCardNumIsSet(false);
    this.returnCardNum = 0;
    setReturnCardMoneyIsSet(false);
    this.returnCardMoney = 0;
  }

  public int getOpenCardNum() {
    return this.openCardNum;
  }

  // Stores the value and marks it present, then returns this so calls can be chained. Presence is
  // set even for 0, so setOpenCardNum(0) makes the field appear on the wire and makes the object
  // unequal to a fresh instance.
  public DepositInfoTO setOpenCardNum(int openCardNum) {
    this.openCardNum = openCardNum;
    setOpenCardNumIsSet(true);
    return this;
  }

  // Only clears the presence bit; the old number stays in the field and getOpenCardNum still
  // returns it.
  public void unsetOpenCardNum() {
    __isset_bit_vector.clear(__OPENCARDNUM_ISSET_ID);
  }

  /** Returns true if field openCardNum is set (has been assigned a value) and false otherwise */
  public boolean isSetOpenCardNum() {
    return __isset_bit_vector.get(__OPENCARDNUM_ISSET_ID);
  }

  // Used by the readers, which assign the public field directly and then flag it present with this
  // call.
  public void setOpenCardNumIsSet(boolean value) {
    __isset_bit_vector.set(__OPENCARDNUM_ISSET_ID, value);
  }

  public long getOpenCardMoney() {
    return this.openCardMoney;
  }

  // Same contract as setOpenCardNum: stores the long, marks it present even when it is 0, and
  // returns this.
  public DepositInfoTO setOpenCardMoney(long openCardMoney) {
    this.openCardMoney = openCardMoney;
    setOpenCardMoneyIsSet(true);
    return this;
  }

  // Clears presence only; getOpenCardMoney keeps returning the last stored amount.
  public void unsetOpenCardMoney() {
    __isset_bit_vector.clear(__OPENCARDMONEY_ISSET_ID);
  }

  /** Returns true if field openCardMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetOpenCardMoney() {
    return __isset_bit_vector.get(__OPENCARDMONEY_ISSET_ID);
  }

  public void setOpenCardMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__OPENCARDMONEY_ISSET_ID, value);
  }

  public int getFillCardNum() {
    return this.fillCardNum;
  }

  // Stores the count and sets bit 2, so it is written even if the value is 0.
  public DepositInfoTO setFillCardNum(int fillCardNum) {
    this.fillCardNum = fillCardNum;
    setFillCardNumIsSet(true);
    return this;
  }

  public void unsetFillCardNum() {
    __isset_bit_vector.clear(__FILLCARDNUM_ISSET_ID);
  }

  /** Returns true if field fillCardNum is set (has been assigned a value) and false otherwise */
  public boolean isSetFillCardNum() {
    return __isset_bit_vector.get(__FILLCARDNUM_ISSET_ID);
  }

  public void setFillCardNumIsSet(boolean value) {
    __isset_bit_vector.set(__FILLCARDNUM_ISSET_ID, value);
  }

  public long getFillCardMoney() {
    return this.fillCardMoney;
  }

  // Stores the amount and sets bit 3; returns this for chaining.
  public DepositInfoTO setFillCardMoney(long fillCardMoney) {
    this.fillCardMoney = fillCardMoney;
    setFillCardMoneyIsSet(true);
    return this;
  }

  public void unsetFillCardMoney() {
    __isset_bit_vector.clear(__FILLCARDMONEY_ISSET_ID);
  }

  /** Returns true if field fillCardMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetFillCardMoney() {
    return __isset_bit_vector.get(__FILLCARDMONEY_ISSET_ID);
  }

  public void setFillCardMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__FILLCARDMONEY_ISSET_ID, value);
  }

  public int getReturnCardNum() {
    return this.returnCardNum;
  }

  // Stores the count and sets bit 4; returns this for chaining.
  public DepositInfoTO setReturnCardNum(int returnCardNum) {
    this.returnCardNum = returnCardNum;
    setReturnCardNumIsSet(true);
    return this;
  }

  public void unsetReturnCardNum() {
    __isset_bit_vector.clear(__RETURNCARDNUM_ISSET_ID);
  }

  /** Returns true if field returnCardNum is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCardNum() {
    return __isset_bit_vector.get(__RETURNCARDNUM_ISSET_ID);
  }

  public void setReturnCardNumIsSet(boolean value) {
    __isset_bit_vector.set(__RETURNCARDNUM_ISSET_ID, value);
  }

  public long getReturnCardMoney() {
    return this.returnCardMoney;
  }

  // Stores the amount and sets bit 5; returns this for chaining.
  public DepositInfoTO setReturnCardMoney(long returnCardMoney) {
    this.returnCardMoney = returnCardMoney;
    setReturnCardMoneyIsSet(true);
    return this;
  }

  // Presence is dropped but the stored amount is kept, so getReturnCardMoney still returns it.
  public void unsetReturnCardMoney() {
    __isset_bit_vector.clear(__RETURNCARDMONEY_ISSET_ID);
  }

  /** Returns true if field returnCardMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCardMoney() {
    return __isset_bit_vector.get(__RETURNCARDMONEY_ISSET_ID);
  }

  public void setReturnCardMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__RETURNCARDMONEY_ISSET_ID, value);
  }

  // Generic setter keyed by field. A null value unsets the field. Otherwise the value is cast to
  // Integer for the count fields and to Long for the amount fields, so passing an Integer for a
  // money field fails with ClassCastException rather than widening.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case OPEN_CARD_NUM:
      if (value == null) {
        unsetOpenCardNum();
      } else {
        setOpenCardNum((Integer)value);
      }
      break;

    case OPEN_CARD_MONEY:
      if (value == null) {
        unsetOpenCardMoney();
      } else {
        setOpenCardMoney((Long)value);
      }
      break;

    case FILL_CARD_NUM:
      if (value == null) {
        unsetFillCardNum();
      } else {
        setFillCardNum((Integer)value);
      }
      break;

    case FILL_CARD_MONEY:
      if (value == null) {
        unsetFillCardMoney();
      } else {
        setFillCardMoney((Long)value);
      }
      break;

    case RETURN_CARD_NUM:
      if (value == null) {
        unsetReturnCardNum();
      } else {
        setReturnCardNum((Integer)value);
      }
      break;

    case RETURN_CARD_MONEY:
      if (value == null) {
        unsetReturnCardMoney();
      } else {
        setReturnCardMoney((Long)value);
      }
      break;

    }
  }

  // Returns the boxed value whether or not the field is present, so an unset field yields 0 or
  // whatever number was last stored. A null argument fails at the switch with
  // NullPointerException.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPEN_CARD_NUM:
      return getOpenCardNum();

    case OPEN_CARD_MONEY:
      return getOpenCardMoney();

    case FILL_CARD_NUM:
      return getFillCardNum();

    case FILL_CARD_MONEY:
      return getFillCardMoney();

    case RETURN_CARD_NUM:
      return getReturnCardNum();

    case RETURN_CARD_MONEY:
      return getReturnCardMoney();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OPEN_CARD_NUM:
      return isSetOpenCardNum();
    case OPEN_CARD_MONEY:
      return isSetOpenCardMoney();
    case FILL_CARD_NUM:
      return isSetFillCardNum();
    case FILL_CARD_MONEY:
      return isSetFillCardMoney();
    case RETURN_CARD_NUM:
      return isSetReturnCardNum();
    case RETURN_CARD_MONEY:
      return isSetReturnCardMoney();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DepositInfoTO)
      return this.equals((DepositInfoTO)that);
    return false;
  }

  // Checks each field in turn. If either side has the field present, both must have it and the
  // values must match. A field absent on both sides is skipped even when the stored numbers
  // differ, so two objects that both have openCardNum unset, holding 7 and 0, still compare equal.
  public boolean equals(DepositInfoTO that) {
    if (that == null)
      return false;

    boolean this_present_openCardNum = true && this.isSetOpenCardNum();
    boolean that_present_openCardNum = true && that.isSetOpenCardNum();
    if (this_present_openCardNum || that_present_openCardNum) {
      if (!(this_present_openCardNum && that_present_openCardNum))
        return false;
      if (this.openCardNum != that.openCardNum)
        return false;
    }

    boolean this_present_openCardMoney = true && this.isSetOpenCardMoney();
    boolean that_present_openCardMoney = true && that.isSetOpenCardMoney();
    if (this_present_openCardMoney || that_present_openCardMoney) {
      if (!(this_present_openCardMoney && that_present_openCardMoney))
        return false;
      if (this.openCardMoney != that.openCardMoney)
        return false;
    }

    boolean this_present_fillCardNum = true && this.isSetFillCardNum();
    boolean that_present_fillCardNum = true && that.isSetFillCardNum();
    if (this_present_fillCardNum || that_present_fillCardNum) {
      if (!(this_present_fillCardNum && that_present_fillCardNum))
        return false;
      if (this.fillCardNum != that.fillCardNum)
        return false;
    }

    boolean this_present_fillCardMoney = true && this.isSetFillCardMoney();
    boolean that_present_fillCardMoney = true && that.isSetFillCardMoney();
    if (this_present_fillCardMoney || that_present_fillCardMoney) {
      if (!(this_present_fillCardMoney && that_present_fillCardMoney))
        return false;
      if (this.fillCardMoney != that.fillCardMoney)
        return false;
    }

    boolean this_present_returnCardNum = true && this.isSetReturnCardNum();
    boolean that_present_returnCardNum = true && that.isSetReturnCardNum();
    if (this_present_returnCardNum || that_present_returnCardNum) {
      if (!(this_present_returnCardNum && that_present_returnCardNum))
        return false;
      if (this.returnCardNum != that.returnCardNum)
        return false;
    }

    boolean this_present_returnCardMoney = true && this.isSetReturnCardMoney();
    boolean that_present_returnCardMoney = true && that.isSetReturnCardMoney();
    if (this_present_returnCardMoney || that_present_returnCardMoney) {
      if (!(this_present_returnCardMoney && that_present_returnCardMoney))
        return false;
      if (this.returnCardMoney != that.returnCardMoney)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(DepositInfoTO other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOpenCardNum()).compareTo(other.isSetOpenCardNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOpenCardNum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.openCardNum, other.openCardNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOpenCardMoney()).compareTo(other.isSetOpenCardMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOpenCardMoney()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.openCardMoney, other.openCardMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFillCardNum()).compareTo(other.isSetFillCardNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFillCardNum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fillCardNum, other.fillCardNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFillCardMoney()).compareTo(other.isSetFillCardMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFillCardMoney()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fillCardMoney, other.fillCardMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnCardNum()).compareTo(other.isSetReturnCardNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCardNum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.returnCardNum, other.returnCardNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnCardMoney()).compareTo(other.isSetReturnCardMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCardMoney()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.returnCardMoney, other.returnCardMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Returns null for any id outside 1 to 6.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Delegates to the standard or tuple codec chosen by the protocol's scheme class.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the present fields, separated by ", "; an instance with nothing set prints as
    // DepositInfoTO().
    StringBuilder sb = new StringBuilder("DepositInfoTO(");
    boolean first = true;

    if (isSetOpenCardNum()) {
      sb.append("openCardNum:");
      sb.append(this.openCardNum);
      first = false;
    }
    if (isSetOpenCardMoney()) {
      if (!first) sb.append(", ");
      sb.append("openCardMoney:");
      sb.append(this.openCardMoney);
      first = false;
    }
    if (isSetFillCardNum()) {
      if (!first) sb.append(", ");
      sb.append("fillCardNum:");
      sb.append(this.fillCardNum);
      first = false;
    }
    if (isSetFillCardMoney()) {
      if (!first) sb.append(", ");
      sb.append("fillCardMoney:");
      sb.append(this.fillCardMoney);
      first = false;
    }
    if (isSetReturnCardNum()) {
      if (!first) sb.append(", ");
      sb.append("returnCardNum:");
      sb.append(this.returnCardNum);
      first = false;
    }
    if (isSetReturnCardMoney()) {
      if (!first) sb.append(", ");
      sb.append("returnCardMoney:");
      sb.append(this.returnCardMoney);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Empty, so no field is ever required. Both the standard reader (after reading) and the standard
  // writer (before writing) call it, and neither can fail here.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization writes the struct as compact-protocol bytes over the object stream. Thrift
  // failures are wrapped in IOException so they surface through the serialization API.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Mirror of writeObject: reads compact-protocol bytes back into this instance and wraps any
  // TException in IOException.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, so the bit vector is recreated here.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Creates a new stateless standard codec on each lookup.
  private static class DepositInfoTOStandardSchemeFactory implements SchemeFactory {
    public DepositInfoTOStandardScheme getScheme() {
      return new DepositInfoTOStandardScheme();
    }
  }

  private static class DepositInfoTOStandardScheme extends StandardScheme<DepositInfoTO> {

    /**
     * Reads field headers until the stop marker. Each field is accepted only when both its id and
     * its wire type match. Any other id, or a known id with an unexpected type, is skipped, so
     * fields sent by a peer with a different field list do not break decoding. The struct is not
     * cleared first: a field missing from the stream keeps its previous value and presence bit.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DepositInfoTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct.
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1: // OPEN_CARD_NUM
            if (schemeField.type == 8) {
              struct.openCardNum = iprot.readI32();
              struct.setOpenCardNumIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // OPEN_CARD_MONEY
            if (schemeField.type == 10) {
              struct.openCardMoney = iprot.readI64();
              struct.setOpenCardMoneyIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FILL_CARD_NUM
            if (schemeField.type == 8) {
              struct.fillCardNum = iprot.readI32();
              struct.setFillCardNumIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FILL_CARD_MONEY
            if (schemeField.type == 10) {
              struct.fillCardMoney = iprot.readI64();
              struct.setFillCardMoneyIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RETURN_CARD_NUM
            if (schemeField.type == 8) {
              struct.returnCardNum = iprot.readI32();
              struct.setReturnCardNumIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RETURN_CARD_MONEY
            if (schemeField.type == 10) {
              struct.returnCardMoney = iprot.readI64();
              struct.setReturnCardMoneyIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are consumed and discarded so the stream stays aligned for the next
          // header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after all fields are read; since validate is empty, partial structs are accepted.
      struct.validate();
    }

    /**
     * Writes only present fields, each with its own id and type header and in id order, and then
     * the stop marker. A reader skips unknown ids, so absent fields cost nothing on the wire.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DepositInfoTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetOpenCardNum()) {
        oprot.writeFieldBegin(OPEN_CARD_NUM_FIELD_DESC);
        oprot.writeI32(struct.openCardNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOpenCardMoney()) {
        oprot.writeFieldBegin(OPEN_CARD_MONEY_FIELD_DESC);
        oprot.writeI64(struct.openCardMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFillCardNum()) {
        oprot.writeFieldBegin(FILL_CARD_NUM_FIELD_DESC);
        oprot.writeI32(struct.fillCardNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFillCardMoney()) {
        oprot.writeFieldBegin(FILL_CARD_MONEY_FIELD_DESC);
        oprot.writeI64(struct.fillCardMoney);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReturnCardNum()) {
        oprot.writeFieldBegin(RETURN_CARD_NUM_FIELD_DESC);
        oprot.writeI32(struct.returnCardNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReturnCardMoney()) {
        oprot.writeFieldBegin(RETURN_CARD_MONEY_FIELD_DESC);
        oprot.writeI64(struct.returnCardMoney);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Creates a new stateless tuple codec on each lookup.
  private static class DepositInfoTOTupleSchemeFactory implements SchemeFactory {
    public DepositInfoTOTupleScheme getScheme() {
      return new DepositInfoTOTupleScheme();
    }
  }

  // The tuple layout has no field headers: a 6-bit presence map comes first, then the values of
  // the present fields in id order. Reader and writer must agree on bit positions and order. For
  // example, with only openCardMoney and returnCardNum set, bits 1 and 4 are written, followed by
  // one i64 and then one i32.
  private static class DepositInfoTOTupleScheme extends TupleScheme<DepositInfoTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DepositInfoTO struct) throws org.apache.thrift.TException {
      // The cast requires the caller to hand in a TTupleProtocol; any other protocol type throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOpenCardNum()) {
        optionals.set(0);
      }
      if (struct.isSetOpenCardMoney()) {
        optionals.set(1);
      }
      if (struct.isSetFillCardNum()) {
        optionals.set(2);
      }
      if (struct.isSetFillCardMoney()) {
        optionals.set(3);
      }
      if (struct.isSetReturnCardNum()) {
        optionals.set(4);
      }
      if (struct.isSetReturnCardMoney()) {
        optionals.set(5);
      }
      // Width 6 must match the readBitSet(6) call in read, or the values that follow would be
      // misaligned.
      oprot.writeBitSet(optionals, 6);
      // Values follow in the same order as the bits, and only for the fields whose bit was set
      // above.
      if (struct.isSetOpenCardNum()) {
        oprot.writeI32(struct.openCardNum);
      }
      if (struct.isSetOpenCardMoney()) {
        oprot.writeI64(struct.openCardMoney);
      }
      if (struct.isSetFillCardNum()) {
        oprot.writeI32(struct.fillCardNum);
      }
      if (struct.isSetFillCardMoney()) {
        oprot.writeI64(struct.fillCardMoney);
      }
      if (struct.isSetReturnCardNum()) {
        oprot.writeI32(struct.returnCardNum);
      }
      if (struct.isSetReturnCardMoney()) {
        oprot.writeI64(struct.returnCardMoney);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DepositInfoTO struct) throws org.apache.thrift.TException {
      // Assumes the bytes were produced by this tuple writer. Any field whose bit is clear keeps
      // the value and presence bit it had before the read.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly six presence bits, matching the width used by write.
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.openCardNum = iprot.readI32();
        struct.setOpenCardNumIsSet(true);
      }
      if (incoming.get(1)) {
        struct.openCardMoney = iprot.readI64();
        struct.setOpenCardMoneyIsSet(true);
      }
      if (incoming.get(2)) {
        struct.fillCardNum = iprot.readI32();
        struct.setFillCardNumIsSet(true);
      }
      if (incoming.get(3)) {
        struct.fillCardMoney = iprot.readI64();
        struct.setFillCardMoneyIsSet(true);
      }
      if (incoming.get(4)) {
        struct.returnCardNum = iprot.readI32();
        struct.setReturnCardNumIsSet(true);
      }
      if (incoming.get(5)) {
        struct.returnCardMoney = iprot.readI64();
        struct.setReturnCardMoneyIsSet(true);
      }
    }
  }

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire field id with the name used in metadata and in findByName; the
     * ids must match the field descriptors and the read switch.
     */
    OPEN_CARD_NUM((short)1, "openCardNum"),
    OPEN_CARD_MONEY((short)2, "openCardMoney"),
    FILL_CARD_NUM((short)3, "fillCardNum"),
    FILL_CARD_MONEY((short)4, "fillCardMoney"),
    RETURN_CARD_NUM((short)5, "returnCardNum"),
    RETURN_CARD_MONEY((short)6, "returnCardMoney");

    /**
     * Name-to-constant index, built once from every constant's field name when the enum
     * initializes.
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
      // Maps a wire id to its constant by a fixed switch; any other id, including 0 or a negative
      // one, gives null.
      switch(fieldId) {
        case 1: // OPEN_CARD_NUM
          return OPEN_CARD_NUM;
        case 2: // OPEN_CARD_MONEY
          return OPEN_CARD_MONEY;
        case 3: // FILL_CARD_NUM
          return FILL_CARD_NUM;
        case 4: // FILL_CARD_MONEY
          return FILL_CARD_MONEY;
        case 5: // RETURN_CARD_NUM
          return RETURN_CARD_NUM;
        case 6: // RETURN_CARD_MONEY
          return RETURN_CARD_MONEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns its null result into an IllegalArgumentException that names
      // the bad id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup by field name; an unknown name gives null.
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

  static {
    // Builds the per-field metadata: name, requirement code and the same value type codes used by
    // the field descriptors. EnumMap keeps the entries in declaration order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPEN_CARD_NUM, new org.apache.thrift.meta_data.FieldMetaData("openCardNum", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.OPEN_CARD_MONEY, new org.apache.thrift.meta_data.FieldMetaData("openCardMoney", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.FILL_CARD_NUM, new org.apache.thrift.meta_data.FieldMetaData("fillCardNum", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.FILL_CARD_MONEY, new org.apache.thrift.meta_data.FieldMetaData("fillCardMoney", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.RETURN_CARD_NUM, new org.apache.thrift.meta_data.FieldMetaData("returnCardNum", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.RETURN_CARD_MONEY, new org.apache.thrift.meta_data.FieldMetaData("returnCardMoney", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    // The map is published read-only and registered with FieldMetaData under this class, so
    // generic Thrift helpers can find it by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DepositInfoTO.class, metaDataMap);
  }
}
