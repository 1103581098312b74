/*
 * Holds two optional on-account repayment statistics, a count as a 32-bit int and an amount as a
 * 64-bit long, and moves them through Thrift protocols. Each value is paired with a bit in a
 * shared BitSet that records whether it was assigned. Setters set that bit and unset methods clear
 * it, and equals, compareTo, toString and both wire schemes read it, so an unassigned value is
 * treated as absent rather than as zero. read and write pick a scheme by the protocol's scheme
 * class: the standard scheme writes tagged fields closed by a stop marker, and the tuple scheme
 * writes a two-bit presence mask followed by the present values. Java serialization is routed
 * through the same write and read using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.rota.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 挂账还款统计
 */
@TypeDoc(
  category = TypeCategory.STRUCT,
  description = "挂账还款统计",
  name = "RotaOnaccountRefundTO"
)
public class RotaOnaccountRefundTO implements Serializable, Cloneable, org.apache.thrift.TBase<RotaOnaccountRefundTO, RotaOnaccountRefundTO._Fields> {
  /**
   * Struct descriptor handed to writeStructBegin by the standard scheme writer.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("RotaOnaccountRefundTO");

  /**
   * Header for field id 1 with type code 8, the code the standard reader checks before calling
   * readI32; the id and type here must stay in step with that reader's switch and with the _Fields
   * enum.
   */
  private static final org.apache.thrift.protocol.TField ONACCOUNT_REFUND_NUM_FIELD_DESC = new org.apache.thrift.protocol.TField("onaccountRefundNum", (byte) 8, (short)1);
  /**
   * Header for field id 2 with type code 10, which the standard reader requires before calling
   * readI64.
   */
  private static final org.apache.thrift.protocol.TField ONACCOUNT_REFUND_MONEY_FIELD_DESC = new org.apache.thrift.protocol.TField("onaccountRefundMoney", (byte) 10, (short)2);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so a scheme
   * class that is not one of the two keys below gives a null lookup.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
  static {
    schemes.put(StandardScheme.class, new RotaOnaccountRefundTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new RotaOnaccountRefundTOTupleSchemeFactory());
  }

  /**
   * The value counts only while bit 0 of the isset vector is true; assigning this public field
   * directly does not set that bit, so both writers would leave the value out.
   */
  @FieldDoc(
          description = "还款笔数", name = "onaccountRefundNum", requiredness = Requiredness.OPTIONAL
  )
  public int onaccountRefundNum; // optional
  /**
   * Likewise tied to bit 1; a direct assignment without the setter is not serialized, and equals
   * ignores it.
   */
  @FieldDoc(
          description = "还款金额", name = "onaccountRefundMoney", requiredness = Requiredness.OPTIONAL
  )
  public long onaccountRefundMoney; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ONACCOUNT_REFUND_NUM((short)1, "onaccountRefundNum"),
    ONACCOUNT_REFUND_MONEY((short)2, "onaccountRefundMoney");

    /**
     * Filled once from every enum constant in the static block below, so findByName covers exactly
     * the two declared names.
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
      // Maps a wire id to its constant; any id other than 1 or 2 yields null, which fieldForId
      // passes straight back to its caller.
      switch(fieldId) {
        case 1: // ONACCOUNT_REFUND_NUM
          return ONACCOUNT_REFUND_NUM;
        case 2: // ONACCOUNT_REFUND_MONEY
          return ONACCOUNT_REFUND_MONEY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup above for callers that treat an unknown id as an error rather than a
      // value to skip.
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
  private static final int __ONACCOUNTREFUNDNUM_ISSET_ID = 0;
  /**
   * Bit positions in the vector below: 0 records the count, 1 the amount.
   */
  private static final int __ONACCOUNTREFUNDMONEY_ISSET_ID = 1;
  /**
   * Starts all clear, so a new instance reports both fields unset until a setter, setFieldValue or
   * a read assigns them.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.ONACCOUNT_REFUND_NUM,_Fields.ONACCOUNT_REFUND_MONEY};
  /**
   * Per-field metadata, made read-only and registered globally under this class so Thrift
   * utilities can look the struct up by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The value type codes 8 and 10 here repeat those in the field descriptors above and must
    // change with them.
    tmpMap.put(_Fields.ONACCOUNT_REFUND_NUM, new org.apache.thrift.meta_data.FieldMetaData("onaccountRefundNum", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
    tmpMap.put(_Fields.ONACCOUNT_REFUND_MONEY, new org.apache.thrift.meta_data.FieldMetaData("onaccountRefundMoney", (byte) 2,
        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RotaOnaccountRefundTO.class, metaDataMap);
  }

  public RotaOnaccountRefundTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RotaOnaccountRefundTO(RotaOnaccountRefundTO other) {
    // Clearing and then OR-ing copies the presence bits exactly; the two primitives are copied by
    // value, so the copy and the original share no mutable state.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.onaccountRefundNum = other.onaccountRefundNum;
    this.onaccountRefundMoney = other.onaccountRefundMoney;
  }

  public RotaOnaccountRefundTO deepCopy() {
    return new RotaOnaccountRefundTO(this);
  }

  @Override
  public void clear() {
    // Resets both bits and both values, so afterwards the struct writes no fields and equals a
    // freshly constructed instance.
    setOnaccountRefundNumIsSet(false);
    this.onaccountRefundNum = 0;
    setOnaccountRefundMoneyIsSet(false);
    this.onaccountRefundMoney = 0;
  }

  public int getOnaccountRefundNum() {
    return this.onaccountRefundNum;
  }

  /**
   * Returns this so calls chain; for example new RotaOnaccountRefundTO().setOnaccountRefundNum(3)
   * stores 3 and sets bit 0.
   */
  public RotaOnaccountRefundTO setOnaccountRefundNum(int onaccountRefundNum) {
    this.onaccountRefundNum = onaccountRefundNum;
    setOnaccountRefundNumIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit; the stored number stays and getOnaccountRefundNum still returns
   * it, although writers, equals and toString now skip it.
   */
  public void unsetOnaccountRefundNum() {
    __isset_bit_vector.clear(__ONACCOUNTREFUNDNUM_ISSET_ID);
  }

  /** Returns true if field onaccountRefundNum is set (has been assigned a value) and false otherwise */
  public boolean isSetOnaccountRefundNum() {
    return __isset_bit_vector.get(__ONACCOUNTREFUNDNUM_ISSET_ID);
  }

  public void setOnaccountRefundNumIsSet(boolean value) {
    __isset_bit_vector.set(__ONACCOUNTREFUNDNUM_ISSET_ID, value);
  }

  public long getOnaccountRefundMoney() {
    return this.onaccountRefundMoney;
  }

  /**
   * Also sets bit 1, so a value of 0 assigned here is still written, unlike an amount that was
   * never set.
   */
  public RotaOnaccountRefundTO setOnaccountRefundMoney(long onaccountRefundMoney) {
    this.onaccountRefundMoney = onaccountRefundMoney;
    setOnaccountRefundMoneyIsSet(true);
    return this;
  }

  /**
   * As with the count, the old amount stays in the field after the bit is cleared.
   */
  public void unsetOnaccountRefundMoney() {
    __isset_bit_vector.clear(__ONACCOUNTREFUNDMONEY_ISSET_ID);
  }

  /** Returns true if field onaccountRefundMoney is set (has been assigned a value) and false otherwise */
  public boolean isSetOnaccountRefundMoney() {
    return __isset_bit_vector.get(__ONACCOUNTREFUNDMONEY_ISSET_ID);
  }

  public void setOnaccountRefundMoneyIsSet(boolean value) {
    __isset_bit_vector.set(__ONACCOUNTREFUNDMONEY_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the value is unboxed through the cast, so it must be
   * an Integer for the count and a Long for the amount or a ClassCastException results.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ONACCOUNT_REFUND_NUM:
      if (value == null) {
        unsetOnaccountRefundNum();
      } else {
        setOnaccountRefundNum((Integer)value);
      }
      break;

    case ONACCOUNT_REFUND_MONEY:
      if (value == null) {
        unsetOnaccountRefundMoney();
      } else {
        setOnaccountRefundMoney((Long)value);
      }
      break;

    }
  }

  /**
   * Boxes whatever the field holds without checking its bit, so an unset field comes back as 0 or
   * as its last value.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ONACCOUNT_REFUND_NUM:
      return Integer.valueOf(getOnaccountRefundNum());

    case ONACCOUNT_REFUND_MONEY:
      return Long.valueOf(getOnaccountRefundMoney());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Reports the presence bit only, not whether the value is non-zero.
    switch (field) {
    case ONACCOUNT_REFUND_NUM:
      return isSetOnaccountRefundNum();
    case ONACCOUNT_REFUND_MONEY:
      return isSetOnaccountRefundMoney();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RotaOnaccountRefundTO)
      return this.equals((RotaOnaccountRefundTO)that);
    return false;
  }

  /**
   * A field takes part only when at least one side has it set; then both must have it set and hold
   * equal values. Two instances with both fields unset are equal even if their stored numbers
   * differ.
   */
  public boolean equals(RotaOnaccountRefundTO that) {
    if (that == null)
      return false;

    boolean this_present_onaccountRefundNum = true && this.isSetOnaccountRefundNum();
    boolean that_present_onaccountRefundNum = true && that.isSetOnaccountRefundNum();
    if (this_present_onaccountRefundNum || that_present_onaccountRefundNum) {
      if (!(this_present_onaccountRefundNum && that_present_onaccountRefundNum))
        return false;
      if (this.onaccountRefundNum != that.onaccountRefundNum)
        return false;
    }

    boolean this_present_onaccountRefundMoney = true && this.isSetOnaccountRefundMoney();
    boolean that_present_onaccountRefundMoney = true && that.isSetOnaccountRefundMoney();
    if (this_present_onaccountRefundMoney || that_present_onaccountRefundMoney) {
      if (!(this_present_onaccountRefundMoney && that_present_onaccountRefundMoney))
        return false;
      if (this.onaccountRefundMoney != that.onaccountRefundMoney)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(RotaOnaccountRefundTO other) {
    // Orders by class name first; for the same class, each field is compared in id order, unset
    // before set, then by value. Example: this has the count unset and other has it set to 5, so
    // false compared to true gives a negative result and this sorts first.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOnaccountRefundNum()).compareTo(other.isSetOnaccountRefundNum());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnaccountRefundNum()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onaccountRefundNum, other.onaccountRefundNum);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnaccountRefundMoney()).compareTo(other.isSetOnaccountRefundMoney());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnaccountRefundMoney()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onaccountRefundMoney, other.onaccountRefundMoney);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme instance comes from the factory in the static map; the standard or tuple scheme
    // below then reads directly into this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, comma-separated; with just the amount set to 1200 the result is
    // RotaOnaccountRefundTO(onaccountRefundMoney:1200), and with nothing set it is
    // RotaOnaccountRefundTO().
    StringBuilder sb = new StringBuilder("RotaOnaccountRefundTO(");
    boolean first = true;

    if (isSetOnaccountRefundNum()) {
      sb.append("onaccountRefundNum:");
      sb.append(this.onaccountRefundNum);
      first = false;
    }
    if (isSetOnaccountRefundMoney()) {
      if (!first) sb.append(", ");
      sb.append("onaccountRefundMoney:");
      sb.append(this.onaccountRefundMoney);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this struct's Thrift compact encoding into the object stream, and
   * any TException is rethrown as IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must use the same compact protocol as writeObject, or the bytes written there would not decode
   * here.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers do not run during deserialization, so the bit vector is created here
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class RotaOnaccountRefundTOStandardSchemeFactory implements SchemeFactory {
    public RotaOnaccountRefundTOStandardScheme getScheme() {
      return new RotaOnaccountRefundTOStandardScheme();
    }
  }

  private static class RotaOnaccountRefundTOStandardScheme extends StandardScheme<RotaOnaccountRefundTO> {

    /**
     * The reader never clears anything, so fields missing from the input keep their current values
     * and bits; reading into a reused instance merges rather than replaces.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, RotaOnaccountRefundTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that the writer below emits with writeFieldStop; it ends the
        // loop before readStructEnd.
        if (schemeField.type == 0) { 
          break;
        }
        // A known id arriving with an unexpected type code, or an unknown id, is handed to
        // TProtocolUtil.skip instead of being stored, and the loop moves on to the next field.
        switch (schemeField.id) {
          case 1: // ONACCOUNT_REFUND_NUM
            if (schemeField.type == 8) {
              struct.onaccountRefundNum = iprot.readI32();
              struct.setOnaccountRefundNumIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONACCOUNT_REFUND_MONEY
            if (schemeField.type == 10) {
              struct.onaccountRefundMoney = iprot.readI64();
              struct.setOnaccountRefundMoneyIsSet(true);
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

      // Runs after the struct is fully read, so any check it makes sees the final state of both
      // fields.
      struct.validate();
    }

    /**
     * Emits only set fields, in id order, then the stop marker; a struct with nothing set encodes
     * as just begin, stop and end.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, RotaOnaccountRefundTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetOnaccountRefundNum()) {
        oprot.writeFieldBegin(ONACCOUNT_REFUND_NUM_FIELD_DESC);
        oprot.writeI32(struct.onaccountRefundNum);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnaccountRefundMoney()) {
        oprot.writeFieldBegin(ONACCOUNT_REFUND_MONEY_FIELD_DESC);
        oprot.writeI64(struct.onaccountRefundMoney);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class RotaOnaccountRefundTOTupleSchemeFactory implements SchemeFactory {
    public RotaOnaccountRefundTOTupleScheme getScheme() {
      return new RotaOnaccountRefundTOTupleScheme();
    }
  }

  private static class RotaOnaccountRefundTOTupleScheme extends TupleScheme<RotaOnaccountRefundTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, RotaOnaccountRefundTO struct) throws org.apache.thrift.TException {
      // The tuple form writes no field ids or types, so the mask bits and the order of values must
      // match the reader exactly. Example: only the amount set gives a mask with bit 1 alone,
      // followed by a single i64.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetOnaccountRefundNum()) {
        optionals.set(0);
      }
      if (struct.isSetOnaccountRefundMoney()) {
        optionals.set(1);
      }
      // Exactly two bits are written, one per optional field, and the reader asks for the same
      // width.
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetOnaccountRefundNum()) {
        oprot.writeI32(struct.onaccountRefundNum);
      }
      if (struct.isSetOnaccountRefundMoney()) {
        oprot.writeI64(struct.onaccountRefundMoney);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, RotaOnaccountRefundTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit leaves the corresponding field and its presence bit untouched, so as in the
      // standard reader earlier state on the instance survives.
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.onaccountRefundNum = iprot.readI32();
        struct.setOnaccountRefundNumIsSet(true);
      }
      if (incoming.get(1)) {
        struct.onaccountRefundMoney = iprot.readI64();
        struct.setOnaccountRefundMoneyIsSet(true);
      }
    }
  }

}
