/*
 * Holds two optional nested settings structs and moves them to and from Thrift protocols. Whether
 * each setting is present depends only on whether its field is non-null, so unset, clear and the
 * IsSet(false) methods all work by nulling fields. read and write look up a scheme factory in the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields with
 * ids 1 and 2 and skips unknown ones; the tuple scheme writes a two-bit presence mask followed by
 * the present structs in id order. Java serialization goes through the same read and write with a
 * compact protocol, and _Fields maps ids and names to fields for the generic accessors.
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
import org.apache.thrift.meta_data.StructMetaData;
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

public class UniversalCommonBusinessSettingTO implements Serializable, Cloneable, TBase<UniversalCommonBusinessSettingTO, UniversalCommonBusinessSettingTO._Fields> {
   /**
    * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
    * writes it.
    */
   private static final TStruct STRUCT_DESC = new TStruct("UniversalCommonBusinessSettingTO");
   /**
    * Field name, wire type 12 (a Thrift struct) and id 1; the id must agree with _Fields and with
    * case 1 in the standard read, or the value is skipped on the way back in.
    */
   private static final TField AUTO_ACQUIRE_PRIV_ACCT_SETTING_FIELD_DESC = new TField("autoAcquirePrivAcctSetting", (byte)12, (short)1);
   private static final TField LITTLE_ENDIAN_MODE_SETTING_FIELD_DESC = new TField("littleEndianModeSetting", (byte)12, (short)2);
   /**
    * Keyed by the scheme class a protocol reports from getScheme(); filled in the static block
    * with exactly the standard and tuple factories.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * Null means absent: isSet, equals, compareTo and both schemes all decide presence by a null
    * check on this field.
    */
   public AutoAcquirePrivAcctSettingTO autoAcquirePrivAcctSetting;
   public LittleEndianModeSettingTO littleEndianModeSetting;
   /**
    * Unmodifiable view built in the static block and also registered with FieldMetaData for
    * lookups by class.
    */
   public static final Map<UniversalCommonBusinessSettingTO._Fields, FieldMetaData> metaDataMap;

   public UniversalCommonBusinessSettingTO() {
   }

   /**
    * Stores the given references as they are, and null for either argument leaves that setting
    * unset.
    */
   public UniversalCommonBusinessSettingTO(AutoAcquirePrivAcctSettingTO autoAcquirePrivAcctSetting, LittleEndianModeSettingTO littleEndianModeSetting) {
      this();
      this.autoAcquirePrivAcctSetting = autoAcquirePrivAcctSetting;
      this.littleEndianModeSetting = littleEndianModeSetting;
   }

   /**
    * Builds a deep copy: each present nested struct is copied through its own copy constructor,
    * and absent ones stay null. other must not be null because its isSet methods are called
    * straight away.
    */
   public UniversalCommonBusinessSettingTO(UniversalCommonBusinessSettingTO other) {
      if (other.isSetAutoAcquirePrivAcctSetting()) {
         this.autoAcquirePrivAcctSetting = new AutoAcquirePrivAcctSettingTO(other.autoAcquirePrivAcctSetting);
      }

      if (other.isSetLittleEndianModeSetting()) {
         this.littleEndianModeSetting = new LittleEndianModeSettingTO(other.littleEndianModeSetting);
      }

   }

   /**
    * Returns an independent copy built by the copy constructor, so changing nested structs in the
    * copy leaves this instance alone.
    */
   public UniversalCommonBusinessSettingTO deepCopy() {
      return new UniversalCommonBusinessSettingTO(this);
   }

   public void clear() {
      this.autoAcquirePrivAcctSetting = null;
      this.littleEndianModeSetting = null;
   }

   public AutoAcquirePrivAcctSettingTO getAutoAcquirePrivAcctSetting() {
      return this.autoAcquirePrivAcctSetting;
   }

   /**
    * Returns this so setters can be chained; passing null has the same effect as
    * unsetAutoAcquirePrivAcctSetting.
    */
   public UniversalCommonBusinessSettingTO setAutoAcquirePrivAcctSetting(AutoAcquirePrivAcctSettingTO autoAcquirePrivAcctSetting) {
      this.autoAcquirePrivAcctSetting = autoAcquirePrivAcctSetting;
      return this;
   }

   public void unsetAutoAcquirePrivAcctSetting() {
      this.autoAcquirePrivAcctSetting = null;
   }

   public boolean isSetAutoAcquirePrivAcctSetting() {
      return this.autoAcquirePrivAcctSetting != null;
   }

   /**
    * Since presence is just non-null, passing true changes nothing and passing false clears the
    * field; the readers call it with true after already assigning the field.
    */
   public void setAutoAcquirePrivAcctSettingIsSet(boolean value) {
      if (!value) {
         this.autoAcquirePrivAcctSetting = null;
      }

   }

   public LittleEndianModeSettingTO getLittleEndianModeSetting() {
      return this.littleEndianModeSetting;
   }

   /**
    * Returns this for chaining; null leaves the setting unset.
    */
   public UniversalCommonBusinessSettingTO setLittleEndianModeSetting(LittleEndianModeSettingTO littleEndianModeSetting) {
      this.littleEndianModeSetting = littleEndianModeSetting;
      return this;
   }

   public void unsetLittleEndianModeSetting() {
      this.littleEndianModeSetting = null;
   }

   public boolean isSetLittleEndianModeSetting() {
      return this.littleEndianModeSetting != null;
   }

   /**
    * Passing true has no effect, because presence comes from the field being non-null; false nulls
    * the field.
    */
   public void setLittleEndianModeSettingIsSet(boolean value) {
      if (!value) {
         this.littleEndianModeSetting = null;
      }

   }

   /**
    * A null value unsets the chosen field, while a value of the wrong type fails with
    * ClassCastException at the cast. A null field throws NullPointerException from the switch,
    * since there is no default branch.
    */
   public void setFieldValue(UniversalCommonBusinessSettingTO._Fields field, Object value) {
      switch (field) {
         case AUTO_ACQUIRE_PRIV_ACCT_SETTING:
            if (value == null) {
               this.unsetAutoAcquirePrivAcctSetting();
            } else {
               this.setAutoAcquirePrivAcctSetting((AutoAcquirePrivAcctSettingTO)value);
            }
            break;
         case LITTLE_ENDIAN_MODE_SETTING:
            if (value == null) {
               this.unsetLittleEndianModeSetting();
            } else {
               this.setLittleEndianModeSetting((LittleEndianModeSettingTO)value);
            }
      }

   }

   /**
    * Returns the field or null when it is unset; the default branch cannot be reached with the two
    * current constants but guards against new ones added without a case here.
    */
   public Object getFieldValue(UniversalCommonBusinessSettingTO._Fields field) {
      switch (field) {
         case AUTO_ACQUIRE_PRIV_ACCT_SETTING:
            return this.getAutoAcquirePrivAcctSetting();
         case LITTLE_ENDIAN_MODE_SETTING:
            return this.getLittleEndianModeSetting();
         default:
            throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected with IllegalArgumentException before the switch is reached.
    */
   public boolean isSet(UniversalCommonBusinessSettingTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case AUTO_ACQUIRE_PRIV_ACCT_SETTING:
               return this.isSetAutoAcquirePrivAcctSetting();
            case LITTLE_ENDIAN_MODE_SETTING:
               return this.isSetLittleEndianModeSetting();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Anything that is not this type, or null, is unequal; otherwise the typed overload does the
    * work.
    */
   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof UniversalCommonBusinessSettingTO ? this.equals((UniversalCommonBusinessSettingTO)that) : false;
      }
   }

   /**
    * Checks each field in turn: two absent fields match, a field present on one side only makes
    * the objects unequal, and two present fields are compared with the nested struct's equals.
    */
   public boolean equals(UniversalCommonBusinessSettingTO that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_autoAcquirePrivAcctSetting = this.isSetAutoAcquirePrivAcctSetting();
         boolean that_present_autoAcquirePrivAcctSetting = that.isSetAutoAcquirePrivAcctSetting();
         if (this_present_autoAcquirePrivAcctSetting || that_present_autoAcquirePrivAcctSetting) {
            if (!this_present_autoAcquirePrivAcctSetting || !that_present_autoAcquirePrivAcctSetting) {
               return false;
            }

            if (!this.autoAcquirePrivAcctSetting.equals(that.autoAcquirePrivAcctSetting)) {
               return false;
            }
         }

         boolean this_present_littleEndianModeSetting = this.isSetLittleEndianModeSetting();
         boolean that_present_littleEndianModeSetting = that.isSetLittleEndianModeSetting();
         if (this_present_littleEndianModeSetting || that_present_littleEndianModeSetting) {
            if (!this_present_littleEndianModeSetting || !that_present_littleEndianModeSetting) {
               return false;
            }

            if (!this.littleEndianModeSetting.equals(that.littleEndianModeSetting)) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Every instance hashes to 0, which stays consistent with equals whatever the nested values
    * are, but hash-based collections put all instances in one bucket.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by class name, then field by field in id order. For each field an unset value
    * sorts before a set one (Boolean false before true), and two set values are compared through
    * TBaseHelper. For example, an instance with only littleEndianModeSetting set sorts before one
    * with autoAcquirePrivAcctSetting set, because the first field already gives false versus true.
    */
   public int compareTo(UniversalCommonBusinessSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetAutoAcquirePrivAcctSetting()).compareTo(other.isSetAutoAcquirePrivAcctSetting());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetAutoAcquirePrivAcctSetting()) {
               lastComparison = TBaseHelper.compareTo(this.autoAcquirePrivAcctSetting, other.autoAcquirePrivAcctSetting);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetLittleEndianModeSetting()).compareTo(other.isSetLittleEndianModeSetting());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetLittleEndianModeSetting()) {
                  lastComparison = TBaseHelper.compareTo(this.littleEndianModeSetting, other.littleEndianModeSetting);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   /**
    * Returns null for ids other than 1 and 2 rather than throwing.
    */
   public UniversalCommonBusinessSettingTO._Fields fieldForId(int fieldId) {
      return UniversalCommonBusinessSettingTO._Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol's scheme class picks the standard or tuple reader; only those two classes are
    * registered in schemes.
    */
   public void read(TProtocol iprot) throws TException {
      ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
   }

   /**
    * Same dispatch as read, so the writer and the reader of any stream must use protocols of the
    * same scheme.
    */
   public void write(TProtocol oprot) throws TException {
      ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
   }

   /**
    * Prints both fields with their names even when they are unset, showing null in that case.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("UniversalCommonBusinessSettingTO(");
      sb.append("autoAcquirePrivAcctSetting:");
      if (this.autoAcquirePrivAcctSetting == null) {
         sb.append("null");
      } else {
         sb.append(this.autoAcquirePrivAcctSetting);
      }

      sb.append(", ");
      sb.append("littleEndianModeSetting:");
      if (this.littleEndianModeSetting == null) {
         sb.append("null");
      } else {
         sb.append(this.littleEndianModeSetting);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Checks nothing, since neither field is required; the standard scheme still calls it after
    * reading and before writing.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization writes the struct in Thrift compact form instead of default field
    * serialization, and wraps any TException in an IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Reverses writeObject by reading compact-protocol bytes into this instance; failures come out
    * as IOException.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Both factories must be registered before read or write runs, or the lookup in schemes
      // finds nothing for that protocol.
      schemes.put(StandardScheme.class, new UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOTupleSchemeFactory());
      Map<UniversalCommonBusinessSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(UniversalCommonBusinessSettingTO._Fields.class);
      // Requirement type 3 is Thrift's default requirement, and the struct metadata names the
      // nested class so generic tools can walk into it.
      tmpMap.put(UniversalCommonBusinessSettingTO._Fields.AUTO_ACQUIRE_PRIV_ACCT_SETTING, new FieldMetaData("autoAcquirePrivAcctSetting", (byte)3, new StructMetaData((byte)12, AutoAcquirePrivAcctSettingTO.class)));
      tmpMap.put(UniversalCommonBusinessSettingTO._Fields.LITTLE_ENDIAN_MODE_SETTING, new FieldMetaData("littleEndianModeSetting", (byte)3, new StructMetaData((byte)12, LittleEndianModeSettingTO.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(UniversalCommonBusinessSettingTO.class, metaDataMap);
   }

   private static class UniversalCommonBusinessSettingTOTupleSchemeFactory implements SchemeFactory {
      private UniversalCommonBusinessSettingTOTupleSchemeFactory() {
      }

      public UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOTupleScheme getScheme() {
         return new UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOTupleScheme();
      }
   }

   private static class UniversalCommonBusinessSettingTOTupleScheme extends TupleScheme<UniversalCommonBusinessSettingTO> {
      private UniversalCommonBusinessSettingTOTupleScheme() {
      }

      /**
       * Writes a two-bit presence mask and then only the present structs, with no field ids or
       * stop marker. For example, with only littleEndianModeSetting set the mask is {1}, and a
       * single struct follows.
       */
      public void write(TProtocol prot, UniversalCommonBusinessSettingTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetAutoAcquirePrivAcctSetting()) {
            optionals.set(0);
         }

         if (struct.isSetLittleEndianModeSetting()) {
            optionals.set(1);
         }

         // The width 2 must match readBitSet(2) on the reading side, and bit positions must follow
         // field order 0 then 1.
         oprot.writeBitSet(optionals, 2);
         if (struct.isSetAutoAcquirePrivAcctSetting()) {
            struct.autoAcquirePrivAcctSetting.write(oprot);
         }

         if (struct.isSetLittleEndianModeSetting()) {
            struct.littleEndianModeSetting.write(oprot);
         }

      }

      /**
       * Must read fields in the same order and with the same mask width as write, because tuple
       * data carries no ids that would let a mismatched reader recover.
       */
      public void read(TProtocol prot, UniversalCommonBusinessSettingTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(2);
         if (incoming.get(0)) {
            // A fresh nested instance is created before reading, so nothing left over from a
            // previous value is merged in.
            struct.autoAcquirePrivAcctSetting = new AutoAcquirePrivAcctSettingTO();
            struct.autoAcquirePrivAcctSetting.read(iprot);
            struct.setAutoAcquirePrivAcctSettingIsSet(true);
         }

         if (incoming.get(1)) {
            struct.littleEndianModeSetting = new LittleEndianModeSettingTO();
            struct.littleEndianModeSetting.read(iprot);
            struct.setLittleEndianModeSettingIsSet(true);
         }

      }
   }

   private static class UniversalCommonBusinessSettingTOStandardSchemeFactory implements SchemeFactory {
      private UniversalCommonBusinessSettingTOStandardSchemeFactory() {
      }

      public UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOStandardScheme getScheme() {
         return new UniversalCommonBusinessSettingTO.UniversalCommonBusinessSettingTOStandardScheme();
      }
   }

   private static class UniversalCommonBusinessSettingTOStandardScheme extends StandardScheme<UniversalCommonBusinessSettingTO> {
      private UniversalCommonBusinessSettingTOStandardScheme() {
      }

      /**
       * Reads tagged fields until a field of type 0, the stop marker, ends the struct. Then
       * validate runs on the filled instance.
       */
      public void read(TProtocol iprot, UniversalCommonBusinessSettingTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            // Fields may arrive in any order or repeat; a later occurrence of the same id replaces
            // the earlier value.
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch (schemeField.id) {
               case 1:
                  // The 12 must match the byte 12 in AUTO_ACQUIRE_PRIV_ACCT_SETTING_FIELD_DESC.
                  // Any other value goes to TProtocolUtil.skip instead of being read as a struct.
                  if (schemeField.type == 12) {
                     struct.autoAcquirePrivAcctSetting = new AutoAcquirePrivAcctSettingTO();
                     struct.autoAcquirePrivAcctSetting.read(iprot);
                     struct.setAutoAcquirePrivAcctSettingIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2:
                  // Same type check as case 1; a mismatched wire type is skipped and leaves
                  // littleEndianModeSetting as it was.
                  if (schemeField.type == 12) {
                     struct.littleEndianModeSetting = new LittleEndianModeSettingTO();
                     struct.littleEndianModeSetting.read(iprot);
                     struct.setLittleEndianModeSettingIsSet(true);
                  } else {
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               // Any case label other than 1 or 2 goes to TProtocolUtil.skip, so new case labels must
               // match the ids in _Fields and the descriptors.
               default:
                  TProtocolUtil.skip(iprot, schemeField.type);
            }

            iprot.readFieldEnd();
         }
      }

      /**
       * Validates first, then writes each non-null field with its descriptor, so absent fields
       * produce no bytes at all. The stop field is what lets the standard reader's loop end.
       */
      public void write(TProtocol oprot, UniversalCommonBusinessSettingTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(UniversalCommonBusinessSettingTO.STRUCT_DESC);
         if (struct.autoAcquirePrivAcctSetting != null) {
            oprot.writeFieldBegin(UniversalCommonBusinessSettingTO.AUTO_ACQUIRE_PRIV_ACCT_SETTING_FIELD_DESC);
            struct.autoAcquirePrivAcctSetting.write(oprot);
            oprot.writeFieldEnd();
         }

         if (struct.littleEndianModeSetting != null) {
            oprot.writeFieldBegin(UniversalCommonBusinessSettingTO.LITTLE_ENDIAN_MODE_SETTING_FIELD_DESC);
            struct.littleEndianModeSetting.write(oprot);
            oprot.writeFieldEnd();
         }

         // Without this stop marker the standard reader would keep consuming the bytes that follow
         // as fields of this struct.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Links each field's Thrift id and its name to a constant for the generic accessors and for
    * metadata.
    */
   public static enum _Fields implements TFieldIdEnum {
      AUTO_ACQUIRE_PRIV_ACCT_SETTING((short)1, "autoAcquirePrivAcctSetting"),
      LITTLE_ENDIAN_MODE_SETTING((short)2, "littleEndianModeSetting");

      /**
       * Filled by the static block from each constant's field name, so findByName returns null for
       * any other string.
       */
      private static final Map<String, UniversalCommonBusinessSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Maps wire ids to constants with a switch rather than a map; unknown ids give null, which
       * callers such as fieldForId pass on.
       */
      public static UniversalCommonBusinessSettingTO._Fields findByThriftId(int fieldId) {
         switch (fieldId) {
            case 1:
               return AUTO_ACQUIRE_PRIV_ACCT_SETTING;
            case 2:
               return LITTLE_ENDIAN_MODE_SETTING;
            default:
               return null;
         }
      }

      /**
       * Turns the null from findByThriftId into an IllegalArgumentException naming the missing id,
       * for example "Field 3 doesn't exist!".
       */
      public static UniversalCommonBusinessSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
         UniversalCommonBusinessSettingTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static UniversalCommonBusinessSettingTO._Fields findByName(String name) {
         return (UniversalCommonBusinessSettingTO._Fields)byName.get(name);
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
         // Runs after all constants are built, giving byName one entry per constant keyed by its
         // Thrift field name.
         for (UniversalCommonBusinessSettingTO._Fields field : EnumSet.allOf(UniversalCommonBusinessSettingTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
