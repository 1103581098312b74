/*
 * Carries three int values, channel, mode and checkType, as a Thrift struct, with one bit for each
 * in a three-bit record of which have been assigned. read and write pick a scheme from the static
 * schemes map by the scheme class the protocol reports. The standard scheme sends every field
 * under ids 1 to 3 followed by a stop field. The tuple scheme sends a three-bit presence set
 * followed by only the present ints, in id order. The three-value constructor, setters and readers
 * turn bits on, the unset methods and clear turn them off, and Java serialization reuses write and
 * read over a compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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

public class ChannelModeTO implements Serializable, Cloneable, TBase<ChannelModeTO, ChannelModeTO._Fields> {
   /**
    * Bit positions 0, 1 and 2 for channel, mode and checkType; the accessor methods repeat these
    * numbers as literals, so both must change together.
    */
   private static final int __CHANNEL_ISSET_ID = 0;
   private static final int __MODE_ISSET_ID = 1;
   private static final int __CHECKTYPE_ISSET_ID = 2;
   /**
    * Three flags for three primitives that cannot be null; a clear bit marks a field unset
    * whatever int it holds.
    */
   private BitSet __isset_bit_vector = new BitSet(3);
   private static final TStruct STRUCT_DESC = new TStruct("ChannelModeTO");
   /**
    * Standard-scheme headers use Thrift type code 8 (32-bit int) with ids 1, 2 and 3, the same ids
    * the reader's switch and findByThriftId use.
    */
   private static final TField CHANNEL_FIELD_DESC = new TField("channel", (byte)8, (short)1);
   private static final TField MODE_FIELD_DESC = new TField("mode", (byte)8, (short)2);
   private static final TField CHECK_TYPE_FIELD_DESC = new TField("checkType", (byte)8, (short)3);
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   public int channel;
   public int mode;
   public int checkType;
   public static final Map<ChannelModeTO._Fields, FieldMetaData> metaDataMap;

   public ChannelModeTO() {
   }

   /**
    * Clearing and then OR-ing copies other's flags into this object's own BitSet; the ints are
    * primitives, so deepCopy gets a copy that shares nothing with the source.
    */
   public ChannelModeTO(ChannelModeTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.channel = other.channel;
      this.mode = other.mode;
      this.checkType = other.checkType;
   }

   /**
    * Marks all three fields set, including any passed as 0.
    */
   public ChannelModeTO(int channel, int mode, int checkType) {
      this();
      this.channel = channel;
      this.setChannelIsSet(true);
      this.mode = mode;
      this.setModeIsSet(true);
      this.checkType = checkType;
      this.setCheckTypeIsSet(true);
   }

   public ChannelModeTO deepCopy() {
      return new ChannelModeTO(this);
   }

   /**
    * Drops all three flags and zeroes all three values, matching a new instance.
    */
   public void clear() {
      this.setChannelIsSet(false);
      this.channel = 0;
      this.setModeIsSet(false);
      this.mode = 0;
      this.setCheckTypeIsSet(false);
      this.checkType = 0;
   }

   public int getChannel() {
      return this.channel;
   }

   public ChannelModeTO setChannel(int channel) {
      this.channel = channel;
      this.setChannelIsSet(true);
      return this;
   }

   /**
    * Clears only bit 0. channel keeps its int, which getChannel still returns and the standard
    * write still sends; unsetMode and unsetCheckType behave the same for their bits.
    */
   public void unsetChannel() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetChannel() {
      return this.__isset_bit_vector.get(0);
   }

   public void setChannelIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public int getMode() {
      return this.mode;
   }

   public ChannelModeTO setMode(int mode) {
      this.mode = mode;
      this.setModeIsSet(true);
      return this;
   }

   public void unsetMode() {
      this.__isset_bit_vector.clear(1);
   }

   public boolean isSetMode() {
      return this.__isset_bit_vector.get(1);
   }

   public void setModeIsSet(boolean value) {
      this.__isset_bit_vector.set(1, value);
   }

   public int getCheckType() {
      return this.checkType;
   }

   public ChannelModeTO setCheckType(int checkType) {
      this.checkType = checkType;
      this.setCheckTypeIsSet(true);
      return this;
   }

   public void unsetCheckType() {
      this.__isset_bit_vector.clear(2);
   }

   public boolean isSetCheckType() {
      return this.__isset_bit_vector.get(2);
   }

   public void setCheckTypeIsSet(boolean value) {
      this.__isset_bit_vector.set(2, value);
   }

   /**
    * For each case, a null value unsets the field; any other value is cast to Integer and unboxed,
    * so a value of another type throws ClassCastException. The breaks keep one field's update from
    * running into the next. A null field throws NullPointerException from the enum switch.
    */
   public void setFieldValue(ChannelModeTO._Fields field, Object value) {
      switch(field) {
      case CHANNEL:
         if (value == null) {
            this.unsetChannel();
         } else {
            this.setChannel((Integer)value);
         }
         break;
      case MODE:
         if (value == null) {
            this.unsetMode();
         } else {
            this.setMode((Integer)value);
         }
         break;
      case CHECK_TYPE:
         if (value == null) {
            this.unsetCheckType();
         } else {
            this.setCheckType((Integer)value);
         }
      }

   }

   /**
    * Boxes the chosen int as an Integer and returns it even when the field is unset.
    */
   public Object getFieldValue(ChannelModeTO._Fields field) {
      switch(field) {
      case CHANNEL:
         return this.getChannel();
      case MODE:
         return this.getMode();
      case CHECK_TYPE:
         return this.getCheckType();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected with IllegalArgumentException before the switch is reached.
    */
   public boolean isSet(ChannelModeTO._Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case CHANNEL:
            return this.isSetChannel();
         case MODE:
            return this.isSetMode();
         case CHECK_TYPE:
            return this.isSetCheckType();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof ChannelModeTO ? this.equals((ChannelModeTO)that) : false;
      }
   }

   /**
    * Compares the three ints in order and returns false at the first difference. Set flags are
    * ignored, so an instance whose channel is unset but holds 0 equals one whose channel was set
    * to 0.
    */
   public boolean equals(ChannelModeTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.channel != that.channel) {
            return false;
         }

         if (this.mode != that.mode) {
            return false;
         }

         return this.checkType == that.checkType;
      }
   }

   /**
    * A constant 0 for every instance keeps hashCode consistent with equals, because equal
    * instances always get the same value.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Walks the fields in id order. For each field it compares the set flags first (unset below
    * set) and compares values only when this side's flag is on. Example: with channel set to 5 on
    * both sides, this mode unset and other's mode set gives false against true, so -1 is returned
    * before checkType is looked at. Instances that equals treats as equal can still compare
    * non-zero, and a null other throws NullPointerException.
    */
   public int compareTo(ChannelModeTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetChannel()).compareTo(other.isSetChannel());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetChannel()) {
               lastComparison = TBaseHelper.compareTo(this.channel, other.channel);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetMode()).compareTo(other.isSetMode());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetMode()) {
                  lastComparison = TBaseHelper.compareTo(this.mode, other.mode);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetCheckType()).compareTo(other.isSetCheckType());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetCheckType()) {
                     lastComparison = TBaseHelper.compareTo(this.checkType, other.checkType);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  return 0;
               }
            }
         }
      }
   }

   /**
    * Delegates to findByThriftId, so an id outside 1 to 3 returns null.
    */
   public ChannelModeTO._Fields fieldForId(int fieldId) {
      return ChannelModeTO._Fields.findByThriftId(fieldId);
   }

   /**
    * A plain protocol reports the standard scheme and TTupleProtocol reports the tuple scheme. A
    * scheme class with no entry makes get return null, and the call then throws
    * NullPointerException.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints all three stored ints whether or not they are set, so an unset field shows whatever
    * value it holds.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("ChannelModeTO(");
      sb.append("channel:");
      sb.append(this.channel);
      sb.append(", ");
      sb.append("mode:");
      sb.append(this.mode);
      sb.append(", ");
      sb.append("checkType:");
      sb.append(this.checkType);
      sb.append(")");
      return sb.toString();
   }

   public void validate() throws TException {
   }

   /**
    * Java serialization emits the Thrift compact encoding through write. TCompactProtocol uses the
    * standard scheme, so all three ints go out regardless of their flags, and a TException is
    * wrapped in an IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Field initializers do not run during deserialization, so the bit set must exist before read;
    * BitSet grows on demand, so bits 1 and 2 can still be set even though it is created with size
    * 1.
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
      schemes.put(StandardScheme.class, new ChannelModeTO.ChannelModeTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ChannelModeTO.ChannelModeTOTupleSchemeFactory());
      // Each entry records the field name, requirement level 3 (default) and value type 8 (32-bit
      // int); the read-only view is then registered under ChannelModeTO.class.
      Map<ChannelModeTO._Fields, FieldMetaData> tmpMap = new EnumMap(ChannelModeTO._Fields.class);
      tmpMap.put(ChannelModeTO._Fields.CHANNEL, new FieldMetaData("channel", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(ChannelModeTO._Fields.MODE, new FieldMetaData("mode", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(ChannelModeTO._Fields.CHECK_TYPE, new FieldMetaData("checkType", (byte)3, new FieldValueMetaData((byte)8)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(ChannelModeTO.class, metaDataMap);
   }

   public static enum _Fields implements TFieldIdEnum {
      CHANNEL((short)1, "channel"),
      MODE((short)2, "mode"),
      CHECK_TYPE((short)3, "checkType");

      /**
       * Name-to-constant index filled in the static block below; findByName returns null for names
       * not in it.
       */
      private static final Map<String, ChannelModeTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      public static ChannelModeTO._Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return CHANNEL;
         case 2:
            return MODE;
         case 3:
            return CHECK_TYPE;
         default:
            return null;
         }
      }

      /**
       * For callers that need a constant. An unknown id such as 4 throws IllegalArgumentException
       * with the message Field 4 doesn't exist!
       */
      public static ChannelModeTO._Fields findByThriftIdOrThrow(int fieldId) {
         ChannelModeTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      public static ChannelModeTO._Fields findByName(String name) {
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
         for (ChannelModeTO._Fields field : EnumSet.allOf(ChannelModeTO._Fields.class)) {
            byName.put(field.getFieldName(), field);
         }

      }
   }

   private static class ChannelModeTOTupleSchemeFactory implements SchemeFactory {
      private ChannelModeTOTupleSchemeFactory() {
      }

      public ChannelModeTO.ChannelModeTOTupleScheme getScheme() {
         return new ChannelModeTO.ChannelModeTOTupleScheme();
      }
   }

   /**
    * Writes no field headers, so writer and reader must agree on the bit-set width (3) and on the
    * channel, mode, checkType order of the ints that follow.
    */
   private static class ChannelModeTOTupleScheme extends TupleScheme<ChannelModeTO> {
      private ChannelModeTOTupleScheme() {
      }

      /**
       * Only set fields get a bit and a value. With only mode set, the bit set is {1} and a single
       * int follows it.
       */
      public void write(TProtocol prot, ChannelModeTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetChannel()) {
            optionals.set(0);
         }

         if (struct.isSetMode()) {
            optionals.set(1);
         }

         if (struct.isSetCheckType()) {
            optionals.set(2);
         }

         oprot.writeBitSet(optionals, 3);
         if (struct.isSetChannel()) {
            oprot.writeI32(struct.channel);
         }

         if (struct.isSetMode()) {
            oprot.writeI32(struct.mode);
         }

         if (struct.isSetCheckType()) {
            oprot.writeI32(struct.checkType);
         }

      }

      /**
       * Reads the three-bit set, then one int for each bit that is on, in the same order as write;
       * fields whose bit is off keep their current values and flags.
       */
      public void read(TProtocol prot, ChannelModeTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(3);
         if (incoming.get(0)) {
            struct.channel = iprot.readI32();
            struct.setChannelIsSet(true);
         }

         if (incoming.get(1)) {
            struct.mode = iprot.readI32();
            struct.setModeIsSet(true);
         }

         if (incoming.get(2)) {
            struct.checkType = iprot.readI32();
            struct.setCheckTypeIsSet(true);
         }

      }
   }

   private static class ChannelModeTOStandardSchemeFactory implements SchemeFactory {
      private ChannelModeTOStandardSchemeFactory() {
      }

      public ChannelModeTO.ChannelModeTOStandardScheme getScheme() {
         return new ChannelModeTO.ChannelModeTOStandardScheme();
      }
   }

   private static class ChannelModeTOStandardScheme extends StandardScheme<ChannelModeTO> {
      private ChannelModeTOStandardScheme() {
      }

      public void read(TProtocol iprot, ChannelModeTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            // Each known c accepts only b == 8. A mismatched b or an unknown c goes to
            // TProtocolUtil.skip, and the loop continues until b is 0.
            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  // Setting the flag lets callers tell a received 0 apart from a field that never
                  // arrived; the mode and checkType cases do the same.
                  struct.channel = iprot.readI32();
                  struct.setChannelIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 8) {
                  struct.mode = iprot.readI32();
                  struct.setModeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 8) {
                  struct.checkType = iprot.readI32();
                  struct.setCheckTypeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            default:
               TProtocolUtil.skip(iprot, schemeField.type);
            }

            // Runs after every case, whether the field was stored or skipped, so each field is
            // closed before the next header is read.
            iprot.readFieldEnd();
         }
      }

      /**
       * Sends all three fields with their headers every time and ignores the set flags, so a
       * reader always receives channel, mode and checkType; the closing stop field ends the
       * reader's loop.
       */
      public void write(TProtocol oprot, ChannelModeTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(ChannelModeTO.STRUCT_DESC);
         oprot.writeFieldBegin(ChannelModeTO.CHANNEL_FIELD_DESC);
         oprot.writeI32(struct.channel);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(ChannelModeTO.MODE_FIELD_DESC);
         oprot.writeI32(struct.mode);
         oprot.writeFieldEnd();
         oprot.writeFieldBegin(ChannelModeTO.CHECK_TYPE_FIELD_DESC);
         oprot.writeI32(struct.checkType);
         oprot.writeFieldEnd();
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }
}
