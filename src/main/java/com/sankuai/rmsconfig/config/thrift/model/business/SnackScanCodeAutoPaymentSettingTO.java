/*
 * Holds one Thrift i32 setting, canSnackScanCodeAutoPayment, paired with a one-bit isset vector
 * that tells an assigned value from the int's default. The mutators move the int and the bit
 * together, and equality and ordering read them back. Serialization is delegated: read and write
 * pick a scheme factory keyed by the protocol's scheme class, choosing between a tagged standard
 * encoding and a tuple encoding that begins with a presence mask. Java object serialization reuses
 * that machinery through the compact protocol, so both paths produce Thrift bytes.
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
import java.util.Iterator;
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

public class SnackScanCodeAutoPaymentSettingTO implements Serializable, Cloneable, TBase<SnackScanCodeAutoPaymentSettingTO, SnackScanCodeAutoPaymentSettingTO._Fields> {
   private static final int __CANSNACKSCANCODEAUTOPAYMENT_ISSET_ID = 0;
   /**
    * Index 0 is the only bit in use. It becomes true once the int has been assigned through a
    * setter, a constructor or a read.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   private static final TStruct STRUCT_DESC = new TStruct("SnackScanCodeAutoPaymentSettingTO");
   /**
    * Descriptor for wire field id 1 with type byte 8 (Thrift i32), used only by the standard
    * scheme's write.
    */
   private static final TField CAN_SNACK_SCAN_CODE_AUTO_PAYMENT_FIELD_DESC = new TField("canSnackScanCodeAutoPayment", (byte)8, (short)1);
   // Serialization schemes keyed by the scheme type the protocol asks for
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
   /**
    * Stored as an int rather than a boolean, so any i32 value passes through unchanged. Writing
    * the field directly bypasses the isset bit.
    */
   public int canSnackScanCodeAutoPayment;
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public SnackScanCodeAutoPaymentSettingTO() {
   }

   /**
    * Calls the empty no-arg constructor first, then stores the value and sets the isset bit.
    */
   public SnackScanCodeAutoPaymentSettingTO(int canSnackScanCodeAutoPayment) {
      this();
      this.canSnackScanCodeAutoPayment = canSnackScanCodeAutoPayment;
      this.setCanSnackScanCodeAutoPaymentIsSet(true);
   }

   /**
    * The bits are copied into this instance's own BitSet, so the copy's isset state changes
    * independently of the source.
    */
   public SnackScanCodeAutoPaymentSettingTO(SnackScanCodeAutoPaymentSettingTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.canSnackScanCodeAutoPayment = other.canSnackScanCodeAutoPayment;
   }

   /**
    * With a single primitive field, the copy constructor already yields a fully independent
    * instance.
    */
   public SnackScanCodeAutoPaymentSettingTO deepCopy() {
      return new SnackScanCodeAutoPaymentSettingTO(this);
   }

   /**
    * Resets both the bit and the value, unlike unset, which leaves the int in place.
    */
   public void clear() {
      this.setCanSnackScanCodeAutoPaymentIsSet(false);
      this.canSnackScanCodeAutoPayment = 0;
   }

   public int getCanSnackScanCodeAutoPayment() {
      return this.canSnackScanCodeAutoPayment;
   }

   public SnackScanCodeAutoPaymentSettingTO setCanSnackScanCodeAutoPayment(int canSnackScanCodeAutoPayment) {
      this.canSnackScanCodeAutoPayment = canSnackScanCodeAutoPayment;
      this.setCanSnackScanCodeAutoPaymentIsSet(true);
      return this;
   }

   /**
    * After this call the getter still returns the old int, and only
    * isSetCanSnackScanCodeAutoPayment changes.
    */
   public void unsetCanSnackScanCodeAutoPayment() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetCanSnackScanCodeAutoPayment() {
      return this.__isset_bit_vector.get(0);
   }

   public void setCanSnackScanCodeAutoPaymentIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * Null clears the isset bit. A non-null value goes through the setter after an Integer cast, so
    * a Long or String throws ClassCastException.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case CAN_SNACK_SCAN_CODE_AUTO_PAYMENT:
         if (value == null) {
            this.unsetCanSnackScanCodeAutoPayment();
         } else {
            this.setCanSnackScanCodeAutoPayment((Integer)value);
         }
      default:
      }
   }

   /**
    * Autoboxes the raw int without checking the isset bit.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case CAN_SNACK_SCAN_CODE_AUTO_PAYMENT:
         return this.getCanSnackScanCodeAutoPayment();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field throws IllegalArgumentException, and the only constant routes to the bit check.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case CAN_SNACK_SCAN_CODE_AUTO_PAYMENT:
            return this.isSetCanSnackScanCodeAutoPayment();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else {
         return other instanceof SnackScanCodeAutoPaymentSettingTO ? this.equals((SnackScanCodeAutoPaymentSettingTO)other) : false;
      }
   }

   /**
    * Equality depends only on the stored int, so two structs that differ only in isset state still
    * compare equal.
    */
   public boolean equals(SnackScanCodeAutoPaymentSettingTO other) {
      if (other == null) {
         return false;
      } else {
         return this.canSnackScanCodeAutoPayment == other.canSnackScanCodeAutoPayment;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Isset state decides first, and an unset struct precedes a set one. When both are set, the
    * values are compared, so 1 against 0 gives a positive result. When both are unset the method
    * returns 0 even if the stored ints differ.
    */
   public int compareTo(SnackScanCodeAutoPaymentSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int comparison = Boolean.valueOf(this.isSetCanSnackScanCodeAutoPayment()).compareTo(Boolean.valueOf(other.isSetCanSnackScanCodeAutoPayment()));
         if (comparison != 0) {
            return comparison;
         } else {
            if (this.isSetCanSnackScanCodeAutoPayment()) {
               int valueComparison = TBaseHelper.compareTo(this.canSnackScanCodeAutoPayment, other.canSnackScanCodeAutoPayment);
               comparison = valueComparison;
               if (valueComparison != 0) {
                  return comparison;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Unknown ids map to null, which the caller must handle.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol chooses the scheme factory: TTupleProtocol reports TupleScheme, and other
    * protocols normally report StandardScheme. A fresh scheme object is created on every call.
    */
   public void read(TProtocol protocol) throws TException {
      schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
   }

   public void write(TProtocol protocol) throws TException {
      schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("SnackScanCodeAutoPaymentSettingTO(");
      builder.append("canSnackScanCodeAutoPayment:");
      builder.append(this.canSnackScanCodeAutoPayment);
      builder.append(")");
      return builder.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Emits the struct through TCompactProtocol onto the object stream and wraps any TException in
    * an IOException, as writeObject's signature requires.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * A new BitSet is needed because deserialization skips the field initializer. The compact
    * protocol then replays the standard-scheme read.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      try {
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // These two entries are the only schemes that read and write can resolve.
      schemes.put(StandardScheme.class, new SnackScanCodeAutoPaymentSettingTO.StandardSchemeFactory());
      schemes.put(TupleScheme.class, new SnackScanCodeAutoPaymentSettingTO.TupleSchemeFactory());
      Map map = new EnumMap(_Fields.class);
      // Byte 3 is the default requirement level, neither required nor optional, and 8 is the i32
      // value type.
      map.put(SnackScanCodeAutoPaymentSettingTO._Fields.CAN_SNACK_SCAN_CODE_AUTO_PAYMENT, new FieldMetaData("canSnackScanCodeAutoPayment", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(map);
      FieldMetaData.addStructMetaDataMap(SnackScanCodeAutoPaymentSettingTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      CAN_SNACK_SCAN_CODE_AUTO_PAYMENT((short)1, "canSnackScanCodeAutoPayment");

      /**
       * Name-to-constant index, populated once in the static block below.
       */
      private static final Map<String, _Fields> byName = new HashMap<>();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Switches on the numeric id. Only 1 is known, and any other id yields null.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return CAN_SNACK_SCAN_CODE_AUTO_PAYMENT;
         default:
            return null;
         }
      }

      /**
       * Wraps findByThriftId for callers that treat an unknown id as an error.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields field = findByThriftId(fieldId);
         if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return field;
         }
      }

      public static _Fields findByName(String name) {
         return byName.get(name);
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
         // The enum constants are constructed before this block runs, so every constant's name is
         // available to index.
         Iterator<_Fields> iterator = EnumSet.allOf(SnackScanCodeAutoPaymentSettingTO._Fields.class).iterator();

         while(iterator.hasNext()) {
            SnackScanCodeAutoPaymentSettingTO._Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public SnackScanCodeAutoPaymentSettingTO.SnackScanCodeAutoPaymentSettingTOTupleScheme getScheme() {
         return new SnackScanCodeAutoPaymentSettingTO.SnackScanCodeAutoPaymentSettingTOTupleScheme();
      }
   }

   private static class SnackScanCodeAutoPaymentSettingTOTupleScheme extends TupleScheme<SnackScanCodeAutoPaymentSettingTO> {
      private SnackScanCodeAutoPaymentSettingTOTupleScheme() {
      }

      /**
       * The one-bit mask tells the reader whether an int follows. For example, a set value of 1 is
       * sent as mask bit 0 switched on followed by the i32 1, and an unset struct is sent as the
       * mask alone.
       */
      public void write(TProtocol protocol, SnackScanCodeAutoPaymentSettingTO struct) throws TException {
         TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
         BitSet optionals = new BitSet();
         if (struct.isSetCanSnackScanCodeAutoPayment()) {
            optionals.set(0);
         }

         tupleProtocol.writeBitSet(optionals, 1);
         if (struct.isSetCanSnackScanCodeAutoPayment()) {
            tupleProtocol.writeI32(struct.canSnackScanCodeAutoPayment);
         }

      }

      /**
       * Must mirror write exactly: one mask bit, then the int only when the bit is on. An off bit
       * leaves the struct unchanged.
       */
      public void read(TProtocol protocol, SnackScanCodeAutoPaymentSettingTO struct) throws TException {
         TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
         BitSet incoming = tupleProtocol.readBitSet(1);
         if (incoming.get(0)) {
            struct.canSnackScanCodeAutoPayment = tupleProtocol.readI32();
            struct.setCanSnackScanCodeAutoPaymentIsSet(true);
         }

      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public SnackScanCodeAutoPaymentSettingTO.SnackScanCodeAutoPaymentSettingTOStandardScheme getScheme() {
         return new SnackScanCodeAutoPaymentSettingTO.SnackScanCodeAutoPaymentSettingTOStandardScheme();
      }
   }

   private static class SnackScanCodeAutoPaymentSettingTOStandardScheme extends StandardScheme<SnackScanCodeAutoPaymentSettingTO> {
      private SnackScanCodeAutoPaymentSettingTOStandardScheme() {
      }

      /**
       * Reads tagged fields until a stop field arrives, then calls validate.
       */
      public void read(TProtocol protocol, SnackScanCodeAutoPaymentSettingTO struct) throws TException {
         protocol.readStructBegin();

         while(true) {
            TField field = protocol.readFieldBegin();
            // field type 0 marks the end of the struct
            if (field.type == 0) {
               protocol.readStructEnd();
               struct.validate();
               return;
            }

            switch(field.id) {
            case 1:
               // A field with id 1 but a non-i32 type is skipped rather than cast, so the value
               // keeps its prior state.
               if (field.type == 8) {
                  struct.canSnackScanCodeAutoPayment = protocol.readI32();
                  struct.setCanSnackScanCodeAutoPaymentIsSet(true);
               } else {
                  TProtocolUtil.skip(protocol, field.type);
               }
               break;
            default:
               // Skipping unknown ids keeps the reader in step with streams that carry extra
               // fields.
               TProtocolUtil.skip(protocol, field.type);
            }

            protocol.readFieldEnd();
         }
      }

      /**
       * The field is emitted unconditionally, so an unset struct is written as value 0 and reads
       * back as set.
       */
      public void write(TProtocol protocol, SnackScanCodeAutoPaymentSettingTO struct) throws TException {
         struct.validate();
         protocol.writeStructBegin(SnackScanCodeAutoPaymentSettingTO.STRUCT_DESC);
         protocol.writeFieldBegin(SnackScanCodeAutoPaymentSettingTO.CAN_SNACK_SCAN_CODE_AUTO_PAYMENT_FIELD_DESC);
         protocol.writeI32(struct.canSnackScanCodeAutoPayment);
         protocol.writeFieldEnd();
         // Without the stop field, the reader's loop would run past the struct's end.
         protocol.writeFieldStop();
         protocol.writeStructEnd();
      }
   }
}
