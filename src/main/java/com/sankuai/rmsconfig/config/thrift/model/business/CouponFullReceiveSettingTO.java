/*
 * Holds a single integer, couponFullReceive, as a Thrift struct, and reads and writes it through
 * Thrift protocols. The read and write methods pick a factory from the static schemes map by the
 * protocol's scheme class. The standard scheme writes a tagged field and a stop marker. The tuple
 * scheme writes a one-bit presence mask and then the value only if it is present. Whether the
 * field is set is kept in a BitSet, because an int cannot be null, and Java serialization reuses
 * the Thrift read and write over the compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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

public class CouponFullReceiveSettingTO implements Serializable, Cloneable, TBase<CouponFullReceiveSettingTO, CouponFullReceiveSettingTO._Fields> {

  /**
   * Index of the couponFullReceive flag; the accessors use the literal 0 for the same bit.
   */
  private static final int __COUPONFULLRECEIVE_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("CouponFullReceiveSettingTO");

  /**
   * Field header: type code 8 means I32 and 1 is the field id the standard scheme writes and
   * matches on.
   */
  private static final TField COUPON_FULL_RECEIVE_FIELD_DESC = new TField("couponFullReceive", (byte) 8, (short) 1);
  /**
   * Filled in the static block with the standard and tuple factories only; read and write look up
   * their scheme here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<CouponFullReceiveSettingTO._Fields, FieldMetaData> metaDataMap;
  /**
   * Bit 0 tells an assigned 0 apart from the default 0.
   */
  private BitSet __isset_bit_vector;
  /**
   * Assigning this public field directly leaves the bit unchanged, so isSetCouponFullReceive keeps
   * its earlier answer.
   */
  public int couponFullReceive;

  public CouponFullReceiveSettingTO() {
      this.__isset_bit_vector = new BitSet(1);
  }

  /**
   * Marks the field as set, even for 0.
   */
  public CouponFullReceiveSettingTO(int couponFullReceive) {
      this();
      this.couponFullReceive = couponFullReceive;
      this.setCouponFullReceiveIsSet(true);
  }

  /**
   * Copies the value and the presence bit; no other state is held, so the copy shares nothing
   * mutable with other.
   */
  public CouponFullReceiveSettingTO(CouponFullReceiveSettingTO other) {
      this.__isset_bit_vector = new BitSet(1);
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.couponFullReceive = other.couponFullReceive;
  }

  public CouponFullReceiveSettingTO deepCopy() {
      return new CouponFullReceiveSettingTO(this);
  }

  /**
   * Clears the bit and zeroes the value, matching a freshly constructed object.
   */
  public void clear() {
      this.setCouponFullReceiveIsSet(false);
      this.couponFullReceive = 0;
  }

  public int getCouponFullReceive() {
      return this.couponFullReceive;
  }

  public CouponFullReceiveSettingTO setCouponFullReceive(int couponFullReceive) {
      this.couponFullReceive = couponFullReceive;
      this.setCouponFullReceiveIsSet(true);
      return this;
  }

  /**
   * Only the bit is cleared; getCouponFullReceive still returns the old number.
   */
  public void unsetCouponFullReceive() {
      this.__isset_bit_vector.clear(0);
  }

  public boolean isSetCouponFullReceive() {
      return this.__isset_bit_vector.get(0);
  }

  public void setCouponFullReceiveIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
  }

  /**
   * A null value unsets the field, and any non-Integer value throws ClassCastException. After the
   * only case, control runs into the empty default, which does nothing.
   */
  public void setFieldValue(CouponFullReceiveSettingTO._Fields field, Object value) {
      switch(field) {
          case COUPON_FULL_RECEIVE:
              if (value == null) {
                  this.unsetCouponFullReceive();
              } else {
                  this.setCouponFullReceive((Integer)value);
              }
          default:
      }
  }

  /**
   * Boxes and returns the value whether or not its bit is set.
   */
  public Object getFieldValue(CouponFullReceiveSettingTO._Fields field) {
      switch(field) {
          case COUPON_FULL_RECEIVE:
              return this.getCouponFullReceive();
          default:
              throw new IllegalStateException();
      }
  }

  /**
   * A null field throws IllegalArgumentException before the switch.
   */
  public boolean isSet(CouponFullReceiveSettingTO._Fields field) {
      if (field == null) {
          throw new IllegalArgumentException();
      } else {
          switch(field) {
              case COUPON_FULL_RECEIVE:
                  return this.isSetCouponFullReceive();
              default:
                  throw new IllegalStateException();
          }
      }
  }

  public boolean equals(Object that) {
      if (that == null) {
          return false;
      } else {
          return that instanceof CouponFullReceiveSettingTO ? this.equals((CouponFullReceiveSettingTO)that) : false;
      }
  }

  /**
   * Compares the values only and ignores the bit, so an unset 0 equals a set 0.
   */
  public boolean equals(CouponFullReceiveSettingTO that) {
      if (that == null) {
          return false;
      } else {
          return this.couponFullReceive != that.couponFullReceive ? false : true;
      }
  }

  /**
   * Every instance hashes to 0, so equal objects always share a hash code.
   */
  public int hashCode() {
      return 0;
  }

  /**
   * Orders first by class name, then puts unset before set, because Boolean false precedes true,
   * then compares values. For example, set 2 against set 7 gives a negative result, and unset
   * against set 7 is negative too.
   */
  public int compareTo(CouponFullReceiveSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
          return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
          int lastComparison = 0;
          lastComparison = Boolean.valueOf(this.isSetCouponFullReceive()).compareTo(other.isSetCouponFullReceive());
          if (lastComparison != 0) {
              return lastComparison;
          } else {
              if (this.isSetCouponFullReceive()) {
                  lastComparison = TBaseHelper.compareTo(this.couponFullReceive, other.couponFullReceive);
                  if (lastComparison != 0) {
                      return lastComparison;
                  }
              }

              return 0;
          }
      }
  }

  /**
   * Returns null for any id other than 1.
   */
  public CouponFullReceiveSettingTO._Fields fieldForId(int fieldId) {
      return CouponFullReceiveSettingTO._Fields.findByThriftId(fieldId);
  }

  /**
   * The factory is chosen from the protocol's scheme class, so the same call handles both standard
   * and tuple encodings.
   */
  public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints the value even when the bit is clear.
   */
  public String toString() {
      StringBuilder sb = new StringBuilder("CouponFullReceiveSettingTO(");
      sb.append("couponFullReceive:");
      sb.append(this.couponFullReceive);
      sb.append(")");
      return sb.toString();
  }

  /**
   * Performs no checks; the standard scheme calls it around its read and write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization emits the compact Thrift form; a TException comes out as an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      try {
          this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
          throw new IOException(e);
      }
  }

  /**
   * The BitSet is recreated first because deserialization skips constructors and field
   * initializers, leaving it null before read sets the bit.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
          this.__isset_bit_vector = new BitSet(1);
          this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
          throw new IOException(e);
      }
  }

  static {
      // These two registrations are the only schemes read and write can resolve.
      schemes.put(StandardScheme.class, new CouponFullReceiveSettingTO.CouponFullReceiveSettingTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new CouponFullReceiveSettingTO.CouponFullReceiveSettingTOTupleSchemeFactory());
      Map<CouponFullReceiveSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(CouponFullReceiveSettingTO._Fields.class);
      // Requirement type 3 is Thrift's default requirement, and value type 8 is I32.
      tmpMap.put(CouponFullReceiveSettingTO._Fields.COUPON_FULL_RECEIVE, new FieldMetaData("couponFullReceive", (byte) 3, new FieldValueMetaData((byte) 8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(CouponFullReceiveSettingTO.class, metaDataMap);
  }

  private static class CouponFullReceiveSettingTOTupleSchemeFactory implements SchemeFactory {
      private CouponFullReceiveSettingTOTupleSchemeFactory() {
      }

      public CouponFullReceiveSettingTO.CouponFullReceiveSettingTOTupleScheme getScheme() {
          return new CouponFullReceiveSettingTO.CouponFullReceiveSettingTOTupleScheme();
      }
  }

  private static class CouponFullReceiveSettingTOTupleScheme extends TupleScheme<CouponFullReceiveSettingTO> {
      private CouponFullReceiveSettingTOTupleScheme() {
      }

      /**
       * Writes one presence bit, then the I32 value only when that bit is set. An unset field
       * costs just the bit, and the reader then leaves its own value untouched.
       */
      public void write(TProtocol prot, CouponFullReceiveSettingTO struct) throws TException {
          TTupleProtocol oprot = (TTupleProtocol)prot;
          BitSet optionals = new BitSet();
          if (struct.isSetCouponFullReceive()) {
              optionals.set(0);
          }

          // A width of 1 must match readBitSet(1) in read.
          oprot.writeBitSet(optionals, 1);
          if (struct.isSetCouponFullReceive()) {
              oprot.writeI32(struct.couponFullReceive);
          }

      }

      /**
       * Reads the one-bit mask and, only when bit 0 is set, the value, marking it set; otherwise
       * the object keeps its current value.
       */
      public void read(TProtocol prot, CouponFullReceiveSettingTO struct) throws TException {
          TTupleProtocol iprot = (TTupleProtocol)prot;
          BitSet incoming = iprot.readBitSet(1);
          if (incoming.get(0)) {
              struct.couponFullReceive = iprot.readI32();
              struct.setCouponFullReceiveIsSet(true);
          }

      }
  }

  private static class CouponFullReceiveSettingTOStandardSchemeFactory implements SchemeFactory {
      private CouponFullReceiveSettingTOStandardSchemeFactory() {
      }

      public CouponFullReceiveSettingTO.CouponFullReceiveSettingTOStandardScheme getScheme() {
          return new CouponFullReceiveSettingTO.CouponFullReceiveSettingTOStandardScheme();
      }
  }

  private static class CouponFullReceiveSettingTOStandardScheme extends StandardScheme<CouponFullReceiveSettingTO> {
      private CouponFullReceiveSettingTOStandardScheme() {
      }

      /**
       * Loops over field headers until type 0, the STOP marker. The value is taken only when the
       * id is 1 and the type is I32; everything else is skipped, so extra fields from a peer don't
       * break the read.
       */
      public void read(TProtocol iprot, CouponFullReceiveSettingTO struct) throws TException {
          iprot.readStructBegin();

          while(true) {
              TField schemeField = iprot.readFieldBegin();
              if (schemeField.type == 0) {
                  iprot.readStructEnd();
                  struct.validate();
                  return;
              }

              switch (schemeField.id) {
                  case 1:
                      // A matching id with the wrong wire type is skipped, not reported as an
                      // error.
                      if (schemeField.type == 8) {
                          struct.couponFullReceive = iprot.readI32();
                          struct.setCouponFullReceiveIsSet(true);
                      } else {
                          TProtocolUtil.skip(iprot, schemeField.type);
                      }
                      break;
                  default:
                      TProtocolUtil.skip(iprot, schemeField.type);
              }

              iprot.readFieldEnd();
          }
      }

      /**
       * Writes the value whether or not its bit is set, so an unset object goes out as 0, and
       * reading that back marks the field as set.
       */
      public void write(TProtocol oprot, CouponFullReceiveSettingTO struct) throws TException {
          struct.validate();
          oprot.writeStructBegin(CouponFullReceiveSettingTO.STRUCT_DESC);
          oprot.writeFieldBegin(CouponFullReceiveSettingTO.COUPON_FULL_RECEIVE_FIELD_DESC);
          oprot.writeI32(struct.couponFullReceive);
          oprot.writeFieldEnd();
          // The stop marker ends the reader's field loop.
          oprot.writeFieldStop();
          oprot.writeStructEnd();
      }
  }

  /**
   * Links the single field to id 1 and the name "couponFullReceive"; byName is filled in the
   * static block below.
   */
  public static enum _Fields implements TFieldIdEnum {
      COUPON_FULL_RECEIVE((short) 1, "couponFullReceive");

      private static final Map<String, CouponFullReceiveSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Unknown ids return null, which fieldForId passes on to its caller.
       */
      public static CouponFullReceiveSettingTO._Fields findByThriftId(int fieldId) {
          switch(fieldId) {
              case 1:
                  return COUPON_FULL_RECEIVE;
              default:
                  return null;
          }
      }

      /**
       * Turns an unknown id into an IllegalArgumentException whose message names the id.
       */
      public static CouponFullReceiveSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
          CouponFullReceiveSettingTO._Fields fields = findByThriftId(fieldId);
          if (fields == null) {
              throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
          } else {
              return fields;
          }
      }

      /**
       * Needs the exact name "couponFullReceive"; any other string gives null.
       */
      public static CouponFullReceiveSettingTO._Fields findByName(String name) {
          return (CouponFullReceiveSettingTO._Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName) {
          this._thriftId = thriftId;
          this._fieldName = fieldName;
      }

      public short getThriftFieldId() {
          return this._thriftId;
      }

      public String getFieldName() {
          return this._fieldName;
      }

      static {
          // Registers each constant under its field name so findByName can find it.
          CouponFullReceiveSettingTO._Fields[] values = EnumSet.allOf(CouponFullReceiveSettingTO._Fields.class).toArray(new CouponFullReceiveSettingTO._Fields[0]);
          int length = values.length;

          for(int i = 0; i < length; ++i) {
              CouponFullReceiveSettingTO._Fields field = values[i];
              byName.put(field.getFieldName(), field);
          }

      }
  }
}
