/*
 * Holds one coupon entry (a long coupon id, a string income rule and an int platform) as an Apache
 * Thrift struct in which every field is optional and carries its own presence flag. Setters,
 * getters and the generic field accessors keyed by _Fields all change the same public fields and
 * presence state. read and write pick a standard or tuple scheme by the protocol's scheme class,
 * and each scheme sends only the fields marked present. Java serialization goes through the same
 * write and read paths using the compact protocol.
 */
package com.sankuai.sjst.rms.ls.order.to;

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

public class CouponItemInfo implements
    Serializable,
    Cloneable,
    TBase<CouponItemInfo, CouponItemInfo._Fields> {

  /**
   * Read-only per-field metadata keyed by _Fields, also registered with Thrift's global struct
   * metadata registry in the static block below.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Bit indexes into __isset_bit_vector; the accessors use the literals 0 and 1 directly, so these
   * must stay in step with them.
   */
  private static final int __COUPONID_ISSET_ID = 0;

  private static final int __PLATFORM_ISSET_ID = 1;
  private static final TStruct STRUCT_DESC =
      new TStruct("CouponItemInfo");
  private static final TField COUPON_ID_FIELD_DESC =
      new TField("couponId", (byte) 10, (short) 1);
  private static final TField COUPON_INCOME_RULE_FIELD_DESC =
      new TField("couponIncomeRule", (byte) 11, (short) 2);
  private static final TField PLATFORM_FIELD_DESC =
      new TField("platform", (byte) 8, (short) 3);
  /**
   * Maps a protocol's scheme class to the factory that serializes this struct; read and write look
   * up this map on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
      new HashMap();

  static {
    schemes.put(StandardScheme.class, new CouponItemInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CouponItemInfoTupleSchemeFactory());
  }

  static {
    // All three entries use the same requirement code, so each field is optional, and each value
    // type code matches its field descriptor above.
    Map<_Fields, FieldMetaData> tmpMap =
        new EnumMap(_Fields.class);
    tmpMap.put(_Fields.COUPON_ID,
        new FieldMetaData("couponId", (byte) 2,
            new FieldValueMetaData((byte) 10)));
    tmpMap.put(_Fields.COUPON_INCOME_RULE,
        new FieldMetaData("couponIncomeRule", (byte) 2,
            new FieldValueMetaData((byte) 11)));
    tmpMap.put(_Fields.PLATFORM,
        new FieldMetaData("platform", (byte) 2,
            new FieldValueMetaData((byte) 8)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CouponItemInfo.class, metaDataMap);
  }

  /**
   * 优惠券ID
   */
  public long couponId;
  /**
   * 收入归属规则
   */
  public String couponIncomeRule;
  /**
   * 平台
   */
  public int platform;
  /**
   * Presence flags for the two primitive fields only (bit 0 couponId, bit 1 platform);
   * couponIncomeRule counts as present exactly when it is non-null.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields[] optionals =
      new _Fields[]{_Fields.COUPON_ID, _Fields.COUPON_INCOME_RULE,
          _Fields.PLATFORM};

  public CouponItemInfo() {
  }

  /**
   * Copies the presence bits first, then the values; the income rule String reference is shared,
   * which is safe because String is immutable.
   */
  public CouponItemInfo(CouponItemInfo other) {
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.couponId = other.couponId;
    if (other.isSetCouponIncomeRule()) {
      this.couponIncomeRule = other.couponIncomeRule;
    }
    this.platform = other.platform;
  }

  public CouponItemInfo deepCopy() {
    return new CouponItemInfo(this);
  }

  /**
   * Resets every field to its default and marks it absent, so write afterwards emits an empty
   * struct.
   */
  public void clear() {
    setCouponIdIsSet(false);
    this.couponId = 0L;
    this.couponIncomeRule = null;
    setPlatformIsSet(false);
    this.platform = 0;
  }

  public long getCouponId() {
    return this.couponId;
  }

  /**
   * Setters return this so calls can be chained, and they mark the field present even when the
   * value is 0.
   */
  public CouponItemInfo setCouponId(long couponId) {
    this.couponId = couponId;
    setCouponIdIsSet(true);
    return this;
  }

  public void unsetCouponId() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetCouponId() {
    return this.__isset_bit_vector.get(0);
  }

  public void setCouponIdIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public String getCouponIncomeRule() {
    return this.couponIncomeRule;
  }

  /**
   * Passing null here leaves the field absent, since its presence is just the null test.
   */
  public CouponItemInfo setCouponIncomeRule(String couponIncomeRule) {
    this.couponIncomeRule = couponIncomeRule;
    return this;
  }

  public void unsetCouponIncomeRule() {
    this.couponIncomeRule = null;
  }

  public boolean isSetCouponIncomeRule() {
    return this.couponIncomeRule != null;
  }

  /**
   * Only false has an effect, by nulling the string; true cannot mark a null rule as present.
   */
  public void setCouponIncomeRuleIsSet(boolean value) {
    if (!value) {
      this.couponIncomeRule = null;
    }
  }

  public int getPlatform() {
    return this.platform;
  }

  public CouponItemInfo setPlatform(int platform) {
    this.platform = platform;
    setPlatformIsSet(true);
    return this;
  }

  public void unsetPlatform() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetPlatform() {
    return this.__isset_bit_vector.get(1);
  }

  public void setPlatformIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * Generic setter: null unsets the field, otherwise the value must be a boxed Long, String or
   * Integer matching the field, or the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case COUPON_ID:
        if (value == null) {
          unsetCouponId();
        } else {
          setCouponId(((Long) value).longValue());
        }
        break;

      case COUPON_INCOME_RULE:
        if (value == null) {
          unsetCouponIncomeRule();
        } else {
          setCouponIncomeRule((String) value);
        }
        break;

      case PLATFORM:
        if (value == null) {
          unsetPlatform();
        } else {
          setPlatform(((Integer) value).intValue());
        }
        break;
    }
  }

  /**
   * Boxes primitives even when they are unset, so an absent couponId reads back as 0L; use isSet
   * to tell absent from zero.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case COUPON_ID:
        return Long.valueOf(getCouponId());

      case COUPON_INCOME_RULE:
        return getCouponIncomeRule();

      case PLATFORM:
        return Integer.valueOf(getPlatform());
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field id with IllegalArgumentException; every enum constant is handled, so the
   * trailing throw is reached only for values the switch does not cover.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case COUPON_ID:
        return isSetCouponId();
      case COUPON_INCOME_RULE:
        return isSetCouponIncomeRule();
      case PLATFORM:
        return isSetPlatform();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if ((that instanceof CouponItemInfo)) {
      return equals((CouponItemInfo) that);
    }
    return false;
  }

  /**
   * Compares field by field, with presence counted: if one side has couponId set and the other
   * does not, the result is false even when both hold 0. Values are compared only when both sides
   * have the field.
   */
  public boolean equals(CouponItemInfo that) {
    if (that == null) {
      return false;
    }

    boolean this_present_couponId = isSetCouponId();
    boolean that_present_couponId = that.isSetCouponId();
    if ((this_present_couponId) || (that_present_couponId)) {
      if ((!this_present_couponId) || (!that_present_couponId)) {
        return false;
      }
      if (this.couponId != that.couponId) {
        return false;
      }
    }

    boolean this_present_couponIncomeRule = isSetCouponIncomeRule();
    boolean that_present_couponIncomeRule = that.isSetCouponIncomeRule();
    if ((this_present_couponIncomeRule) || (that_present_couponIncomeRule)) {
      if ((!this_present_couponIncomeRule) || (!that_present_couponIncomeRule)) {
        return false;
      }
      if (!this.couponIncomeRule.equals(that.couponIncomeRule)) {
        return false;
      }
    }

    boolean this_present_platform = isSetPlatform();
    boolean that_present_platform = that.isSetPlatform();
    if ((this_present_platform) || (that_present_platform)) {
      if ((!this_present_platform) || (!that_present_platform)) {
        return false;
      }
      if (this.platform != that.platform) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Orders by presence before value for each field in id order: an unset field sorts before a set
   * one because Boolean false sorts before true. For example, {couponId unset} sorts before
   * {couponId 1}, and {couponId 1} before {couponId 2}.
   */
  public int compareTo(CouponItemInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(isSetCouponId()).compareTo(Boolean.valueOf(other.isSetCouponId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponId()) {
      lastComparison = TBaseHelper.compareTo(this.couponId, other.couponId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCouponIncomeRule()).compareTo(Boolean.valueOf(other.isSetCouponIncomeRule()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCouponIncomeRule()) {
      lastComparison = TBaseHelper.compareTo(this.couponIncomeRule, other.couponIncomeRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPlatform()).compareTo(Boolean.valueOf(other.isSetPlatform()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPlatform()) {
      lastComparison = TBaseHelper.compareTo(this.platform, other.platform);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot)
      throws TException {
    // The protocol names its scheme class, for example StandardScheme or TupleScheme, and the
    // matching factory creates a fresh scheme object for this call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot)
      throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only present fields, separated by commas; for example, couponId 5 and platform 2 give
   * "CouponItemInfo(couponId:5, platform:2)".
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("CouponItemInfo(");
    boolean first = true;

    if (isSetCouponId()) {
      sb.append("couponId:");
      sb.append(this.couponId);
      first = false;
    }
    if (isSetCouponIncomeRule()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("couponIncomeRule:");
      if (this.couponIncomeRule == null) {
        sb.append("null");
      } else {
        sb.append(this.couponIncomeRule);
      }
      first = false;
    }
    if (isSetPlatform()) {
      if (!first) {
        sb.append(", ");
      }
      sb.append("platform:");
      sb.append(this.platform);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
      throws TException {
  }

  /**
   * Java serialization writes the struct in Thrift compact form straight to the stream, and
   * TException is wrapped in IOException to fit the serialization contract.
   */
  private void writeObject(ObjectOutputStream out)
      throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      // Deserialization does not run field initializers, and writeObject stores no default fields,
      // so the bit vector must be created here before read sets presence bits.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(
          new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Links each field to its Thrift numeric id and its name, used by generic access and by lookups
   * by id or name.
   */
  public static enum _Fields
      implements TFieldIdEnum {
    COUPON_ID((short) 1, "couponId"), COUPON_INCOME_RULE((short) 2, "couponIncomeRule"), PLATFORM((short) 3, "platform");

    /**
     * Filled once from every constant in the static block below; findByName returns null for a
     * name that is not in it.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    /**
     * Returns null for an unknown id instead of throwing; findByThriftIdOrThrow is the variant
     * that throws.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return COUPON_ID;
        case 2:
          return COUPON_INCOME_RULE;
        case 3:
          return PLATFORM;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    public static _Fields findByName(String name) {
      return (_Fields) byName.get(name);
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }
  }

  /**
   * Field-tagged encoding: each field is written with its id and type, so a reader can skip what
   * it does not know.
   */
  private static class CouponItemInfoStandardScheme extends StandardScheme<CouponItemInfo> {

    public void read(TProtocol iprot, CouponItemInfo struct)
        throws TException {
      iprot.readStructBegin();
      // Reads fields until the stop marker (type 0). Fields may arrive in any order, and a field
      // missing from the input keeps whatever value and presence the struct already had.
      for (;;) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
          case 1:
            // A known id with an unexpected wire type is skipped instead of read, so a type
            // mismatch is dropped and does not corrupt the stream.
            if (schemeField.type == 10) {
              struct.couponId = iprot.readI64();
              struct.setCouponIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }

            break;
          case 2:
            if (schemeField.type == 11) {
              struct.couponIncomeRule = iprot.readString();
              struct.setCouponIncomeRuleIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }

            break;
          case 3:
            if (schemeField.type == 8) {
              struct.platform = iprot.readI32();
              struct.setPlatformIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }

            break;
          // Unknown field ids are skipped whole, which lets this reader accept input that has
          // extra fields.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, CouponItemInfo struct)
        throws TException {
      // Writes only present fields, in id order, then the stop marker that the read loop above
      // waits for.
      struct.validate();

      oprot.writeStructBegin(CouponItemInfo.STRUCT_DESC);
      if (struct.isSetCouponId()) {
        oprot.writeFieldBegin(CouponItemInfo.COUPON_ID_FIELD_DESC);
        oprot.writeI64(struct.couponId);
        oprot.writeFieldEnd();
      }
      if ((struct.couponIncomeRule != null) && (struct.isSetCouponIncomeRule())) {
        oprot.writeFieldBegin(CouponItemInfo.COUPON_INCOME_RULE_FIELD_DESC);
        oprot.writeString(struct.couponIncomeRule);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPlatform()) {
        oprot.writeFieldBegin(CouponItemInfo.PLATFORM_FIELD_DESC);
        oprot.writeI32(struct.platform);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class CouponItemInfoStandardSchemeFactory implements SchemeFactory {

    public CouponItemInfo.CouponItemInfoStandardScheme getScheme() {
      return new CouponItemInfo.CouponItemInfoStandardScheme();
    }
  }

  /**
   * Compact positional encoding: a 3-bit presence mask followed by the present values in fixed
   * order, with no field ids. Both sides must therefore agree on the exact field list and order.
   */
  private static class CouponItemInfoTupleScheme extends TupleScheme<CouponItemInfo> {

    public void write(TProtocol prot, CouponItemInfo struct)
        throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, with couponId and platform set the mask has
      // bits 0 and 2, then an i64 and an i32 follow and no string is written.
      BitSet optionals = new BitSet();
      if (struct.isSetCouponId()) {
        optionals.set(0);
      }
      if (struct.isSetCouponIncomeRule()) {
        optionals.set(1);
      }
      if (struct.isSetPlatform()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetCouponId()) {
        oprot.writeI64(struct.couponId);
      }
      if (struct.isSetCouponIncomeRule()) {
        oprot.writeString(struct.couponIncomeRule);
      }
      if (struct.isSetPlatform()) {
        oprot.writeI32(struct.platform);
      }
    }

    public void read(TProtocol prot, CouponItemInfo struct)
        throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 3-bit width and then the values in the same order as write, or every
      // later value would be misaligned.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.couponId = iprot.readI64();
        struct.setCouponIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.couponIncomeRule = iprot.readString();
        struct.setCouponIncomeRuleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.platform = iprot.readI32();
        struct.setPlatformIsSet(true);
      }
    }
  }

  private static class CouponItemInfoTupleSchemeFactory implements SchemeFactory {

    public CouponItemInfo.CouponItemInfoTupleScheme getScheme() {
      return new CouponItemInfo.CouponItemInfoTupleScheme();
    }
  }
}
