/*
 * Holds one optional 32-bit integer, lsVersion, plus a one-bit flag recording whether it has been
 * assigned, and moves it through Thrift protocols and Java serialization. The read and write
 * methods pick the field-tagged standard scheme or the compact tuple scheme by the protocol's
 * scheme class, using factories registered in the static block. Java serialization reuses that
 * path over a compact protocol, and _Fields maps id 1 and the name lsVersion to the single field.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

public class DeviceTO implements Serializable, Cloneable, TBase<DeviceTO, DeviceTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("DeviceTO");
   /**
    * Field id 1 with type code 8, the Thrift i32 type; the standard scheme writes this header
    * before the value.
    */
   private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte)8, (short)1);
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
   public int lsVersion;
   private static final int __LSVERSION_ISSET_ID = 0;
   /**
    * Bit 0, named by __LSVERSION_ISSET_ID, turns on once lsVersion is assigned, because the int
    * alone cannot tell an unset field from an explicit 0.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   public static final Map<DeviceTO._Fields, FieldMetaData> metaDataMap;

   public DeviceTO() {
   }

   public DeviceTO(int lsVersion) {
      this();
      this.lsVersion = lsVersion;
      this.setLsVersionIsSet(true);
   }

   public DeviceTO(DeviceTO other) {
      // Clearing and then or-ing copies the other object's flag bits without sharing its BitSet
      // between the two instances.
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.lsVersion = other.lsVersion;
   }

   public DeviceTO deepCopy() {
      return new DeviceTO(this);
   }

   public void clear() {
      this.setLsVersionIsSet(false);
      this.lsVersion = 0;
   }

   public int getLsVersion() {
      return this.lsVersion;
   }

   public DeviceTO setLsVersion(int lsVersion) {
      this.lsVersion = lsVersion;
      this.setLsVersionIsSet(true);
      return this;
   }

   /**
    * Only the flag is cleared; the stored value stays, and getLsVersion still returns it.
    */
   public void unsetLsVersion() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetLsVersion() {
      return this.__isset_bit_vector.get(0);
   }

   public void setLsVersionIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   /**
    * A null value unsets the field; any other value must be an Integer, or the cast throws
    * ClassCastException.
    */
   public void setFieldValue(DeviceTO._Fields field, Object value) {
      switch(field) {
      case LS_VERSION:
         if (value == null) {
            this.unsetLsVersion();
         } else {
            this.setLsVersion((Integer)value);
         }
      default:
      }
   }

   /**
    * Boxes the current value whether or not the flag is set, so an unset field reads as 0 after
    * clear.
    */
   public Object getFieldValue(DeviceTO._Fields field) {
      switch(field) {
      case LS_VERSION:
         return Integer.valueOf(this.getLsVersion());
      default:
         throw new IllegalStateException();
      }
   }

   public boolean isSet(DeviceTO._Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case LS_VERSION:
            return this.isSetLsVersion();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if(that == null) {
         return false;
      } else if(that instanceof DeviceTO) {
         return this.equals((DeviceTO)that);
      } else {
         return false;
      }
   }

   /**
    * Compares lsVersion values only, so an unset field and a set field holding 0 are equal here
    * even though compareTo orders them apart.
    */
   public boolean equals(DeviceTO that) {
      if(that == null) {
         return false;
      } else {
         return this.lsVersion == that.lsVersion;
      }
   }

   /**
    * Every instance hashes to 0, which keeps equal objects at equal hash codes.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Different classes order by class name. Otherwise an unset field sorts first, since Boolean
    * false is below true, and two set fields compare numerically: 3 against 7 gives a negative
    * result. Two unset fields compare as 0 whatever values they hold.
    */
   public int compareTo(DeviceTO other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetLsVersion()).compareTo(Boolean.valueOf(other.isSetLsVersion()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetLsVersion()) {
               lastComparison = TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   public DeviceTO._Fields fieldForId(int fieldId) {
      return DeviceTO._Fields.findByThriftId(fieldId);
   }

   public void read(TProtocol iprot) throws TException {
      // The scheme is picked by the key iprot.getScheme() returns; only StandardScheme and TupleScheme are
      // registered, and any other key makes get return null and the call throw
      // NullPointerException.
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      // Uses the same lookup as read, so the protocol's scheme class must be one of the two
      // registered keys.
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder("DeviceTO(");
      sb.append("lsVersion:");
      sb.append(this.lsVersion);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Nothing is required, so this never throws, though both schemes call it.
    */
   public void validate() throws TException {
   }

   /**
    * Writes the struct through a compact protocol over the object stream; TException is wrapped in
    * IOException to fit the serialization signature.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new java.io.IOException(e);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // Deserialization skips this class's constructor and field initializers, so the flag set
         // would be null here; creating it first lets read record the field.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new java.io.IOException(e);
      }
   }

   static {
      schemes.put(StandardScheme.class, new DeviceTO.DeviceTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new DeviceTO.DeviceTOTupleSchemeFactory());
      Map tmpMap = new EnumMap(DeviceTO._Fields.class);
      // Type code 3 is the library's default requirement level and 8 the i32 value type; the
      // registered map lets library code look up this struct's fields by class.
      tmpMap.put(DeviceTO._Fields.LS_VERSION, new FieldMetaData("lsVersion", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(DeviceTO.class, metaDataMap);
   }

   private static class DeviceTOTupleScheme extends TupleScheme<DeviceTO> {
      private DeviceTOTupleScheme() {
      }

      public void write(TProtocol prot, DeviceTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if(struct.isSetLsVersion()) {
            optionals.set(0);
         }

         // One bit per optional field, here only bit 0, goes ahead of the values. With lsVersion
         // set to 5 the output is a bit set with bit 0 on followed by the i32 5; when unset only
         // the bit set is written.
         oprot.writeBitSet(optionals, 1);
         if(struct.isSetLsVersion()) {
            oprot.writeI32(struct.lsVersion);
         }

      }

      /**
       * Expects the layout written above: the value is read only if bit 0 arrived, otherwise the
       * struct keeps its current value and flag.
       */
      public void read(TProtocol prot, DeviceTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(1);
         if(incoming.get(0)) {
            struct.lsVersion = iprot.readI32();
            struct.setLsVersionIsSet(true);
         }

      }
   }

   private static class DeviceTOTupleSchemeFactory implements SchemeFactory {
      private DeviceTOTupleSchemeFactory() {
      }

      public DeviceTO.DeviceTOTupleScheme getScheme() {
         return new DeviceTO.DeviceTOTupleScheme();
      }
   }

   private static class DeviceTOStandardScheme extends StandardScheme<DeviceTO> {
      private DeviceTOStandardScheme() {
      }

      /**
       * Reads tagged fields until the stop marker. Field 1 is taken only when its type is i32; a
       * different type or any unknown id is skipped, so input carrying extra fields still reads.
       */
      public void read(TProtocol iprot, DeviceTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            // When schemeField.type is 0 the loop ends and validate runs, which has nothing to check.
            if(schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if(schemeField.type == 8) {
                  struct.lsVersion = iprot.readI32();
                  struct.setLsVersionIsSet(true);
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
       * Field 1 is written even when unset, so an unset field reaches the reader as 0 and reads
       * back as set.
       */
      public void write(TProtocol oprot, DeviceTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(DeviceTO.STRUCT_DESC);
         oprot.writeFieldBegin(DeviceTO.LS_VERSION_FIELD_DESC);
         oprot.writeI32(struct.lsVersion);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   private static class DeviceTOStandardSchemeFactory implements SchemeFactory {
      private DeviceTOStandardSchemeFactory() {
      }

      public DeviceTO.DeviceTOStandardScheme getScheme() {
         return new DeviceTO.DeviceTOStandardScheme();
      }
   }

   public static enum _Fields implements TFieldIdEnum {
      LS_VERSION((short)1, "lsVersion");

      /**
       * Filled by the static block from each constant's field name; findByName returns null for an
       * unknown name.
       */
      private static final Map<String, DeviceTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Any id other than 1 yields null, which findByThriftIdOrThrow turns into
       * IllegalArgumentException.
       */
      public static DeviceTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return LS_VERSION;
         default:
            return null;
         }
      }

      public static DeviceTO._Fields findByThriftIdOrThrow(int fieldId) {
         DeviceTO._Fields fields = findByThriftId(fieldId);
         if(fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
         } else {
            return fields;
         }
      }

      public static DeviceTO._Fields findByName(String name) {
         return (DeviceTO._Fields)byName.get(name);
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
         for (DeviceTO._Fields field : EnumSet.allOf(DeviceTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }
      }
   }
}
