/*
 * Holds an object key, a mode string and two lists of OrderAndPayButtonTO entries as a Thrift
 * struct, and moves it to and from Thrift protocols and Java serialization. A field counts as set
 * exactly when it is non-null, and the presence checks, equals, compareTo and both wire formats
 * all rely on that. read and write look up a scheme factory by the scheme class the protocol
 * reports. The standard scheme writes tagged fields with ids 1 to 4, while the tuple scheme writes
 * a four-bit presence mask followed by only the set values. The _Fields enum and metaDataMap give
 * reflective access to the same four fields.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TTupleProtocol;

public class OrderAndPayOptionTO implements Serializable, Cloneable, TBase<OrderAndPayOptionTO, OrderAndPayOptionTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("OrderAndPayOptionTO");
   /**
    * Field descriptors used by the standard scheme. Type 11 is Thrift's string code and 15 its
    * list code, and the short is the field id, which must match the case labels in
    * StandardScheme.read and the ids in _Fields.
    */
   private static final TField OBJECT_KEY_FIELD_DESC = new TField("objectKey", (byte)11, (short)1);
   private static final TField MODE_FIELD_DESC = new TField("mode", (byte)11, (short)2);
   private static final TField GENERAL_OPTIONS_FIELD_DESC = new TField("generalOptions", (byte)15, (short)3);
   private static final TField MORE_OPTIONS_FIELD_DESC = new TField("moreOptions", (byte)15, (short)4);
   /**
    * Maps a scheme class to the factory that builds it. The static block fills it with two
    * entries, so read and write only work with protocols reporting the standard or tuple scheme.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
   /**
    * Null means unset. Assigning the public field directly has the same effect as the setters
    * because no separate presence flags exist.
    */
   public String objectKey;
   public String mode;
   /**
    * Null means unset, which is not the same as an empty list. An empty list is set, is written
    * with a count of zero, and compares unequal to null.
    */
   public List<OrderAndPayButtonTO> generalOptions;
   public List<OrderAndPayButtonTO> moreOptions;
   /**
    * Per-field metadata keyed by _Fields, read-only once the static block has built it.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;

   public OrderAndPayOptionTO() {
   }

   /**
    * Stores the given references as they are. The lists are not copied, so later changes to a
    * caller's list show up here, and passing null for any argument leaves that field unset.
    */
   public OrderAndPayOptionTO(String objectKey, String mode, List<OrderAndPayButtonTO> generalOptions, List<OrderAndPayButtonTO> moreOptions) {
      this();
      this.objectKey = objectKey;
      this.mode = mode;
      this.generalOptions = generalOptions;
      this.moreOptions = moreOptions;
   }

   /**
    * Copy constructor used by deepCopy. Strings are shared because they are immutable, while each
    * list is rebuilt as a fresh ArrayList whose buttons are copied through OrderAndPayButtonTO's
    * copy constructor, so the new struct shares no list with other. Unset fields stay null, and a
    * null other throws NullPointerException at the first isSet call.
    */
   public OrderAndPayOptionTO(OrderAndPayOptionTO other) {
      if (other.isSetObjectKey()) {
         this.objectKey = other.objectKey;
      }

      if (other.isSetMode()) {
         this.mode = other.mode;
      }

      if (other.isSetGeneralOptions()) {
         List<OrderAndPayButtonTO> __this__generalOptions = new ArrayList();
         Iterator iterator = other.generalOptions.iterator();

         while(iterator.hasNext()) {
            OrderAndPayButtonTO other_element = (OrderAndPayButtonTO)iterator.next();
            __this__generalOptions.add(new OrderAndPayButtonTO(other_element));
         }

         this.generalOptions = __this__generalOptions;
      }

      if (other.isSetMoreOptions()) {
         List<OrderAndPayButtonTO> __this__moreOptions = new ArrayList();
         Iterator iterator = other.moreOptions.iterator();

         while(iterator.hasNext()) {
            OrderAndPayButtonTO other_element = (OrderAndPayButtonTO)iterator.next();
            __this__moreOptions.add(new OrderAndPayButtonTO(other_element));
         }

         this.moreOptions = __this__moreOptions;
      }

   }

   public OrderAndPayOptionTO deepCopy() {
      return new OrderAndPayOptionTO(this);
   }

   /**
    * Returns every field to unset. Afterwards the standard scheme writes only the stop field, and
    * the tuple scheme writes a mask with no bits set.
    */
   public void clear() {
      this.objectKey = null;
      this.mode = null;
      this.generalOptions = null;
      this.moreOptions = null;
   }

   public String getObjectKey() {
      return this.objectKey;
   }

   /**
    * Returns this so setters can chain. Passing null has the same effect as unsetObjectKey.
    */
   public OrderAndPayOptionTO setObjectKey(String objectKey) {
      this.objectKey = objectKey;
      return this;
   }

   public void unsetObjectKey() {
      this.objectKey = null;
   }

   public boolean isSetObjectKey() {
      return this.objectKey != null;
   }

   /**
    * Only false has an effect. There is no separate flag, so marking the field set requires
    * assigning a non-null value, and the read paths call this with true only after they have
    * assigned one.
    */
   public void setObjectKeyIsSet(boolean value) {
      if (!value) {
         this.objectKey = null;
      }

   }

   public String getMode() {
      return this.mode;
   }

   public OrderAndPayOptionTO setMode(String mode) {
      this.mode = mode;
      return this;
   }

   public void unsetMode() {
      this.mode = null;
   }

   public boolean isSetMode() {
      return this.mode != null;
   }

   /**
    * Same rule as setObjectKeyIsSet: true does nothing and false clears the value.
    */
   public void setModeIsSet(boolean value) {
      if (!value) {
         this.mode = null;
      }

   }

   /**
    * Returns 0 both for an unset list and for an empty one, so use isSetGeneralOptions to tell
    * them apart.
    */
   public int getGeneralOptionsSize() {
      return this.generalOptions == null ? 0 : this.generalOptions.size();
   }

   /**
    * Returns null rather than an empty iterator when the list is unset, so callers must check
    * before looping.
    */
   public Iterator<OrderAndPayButtonTO> getGeneralOptionsIterator() {
      return this.generalOptions == null ? null : this.generalOptions.iterator();
   }

   /**
    * Creates an ArrayList on first use, which also makes the field set. A list supplied through
    * setGeneralOptions is appended to in place, so it must support add.
    */
   public void addToGeneralOptions(OrderAndPayButtonTO elem) {
      if (this.generalOptions == null) {
         this.generalOptions = new ArrayList();
      }

      this.generalOptions.add(elem);
   }

   public List<OrderAndPayButtonTO> getGeneralOptions() {
      return this.generalOptions;
   }

   /**
    * Keeps the caller's list by reference without copying it.
    */
   public OrderAndPayOptionTO setGeneralOptions(List<OrderAndPayButtonTO> generalOptions) {
      this.generalOptions = generalOptions;
      return this;
   }

   public void unsetGeneralOptions() {
      this.generalOptions = null;
   }

   public boolean isSetGeneralOptions() {
      return this.generalOptions != null;
   }

   public void setGeneralOptionsIsSet(boolean value) {
      if (!value) {
         this.generalOptions = null;
      }

   }

   /**
    * Follows the same rules as getGeneralOptionsSize: unset and empty both give 0.
    */
   public int getMoreOptionsSize() {
      return this.moreOptions == null ? 0 : this.moreOptions.size();
   }

   /**
    * Returns null when moreOptions is unset.
    */
   public Iterator<OrderAndPayButtonTO> getMoreOptionsIterator() {
      return this.moreOptions == null ? null : this.moreOptions.iterator();
   }

   /**
    * Lazily creates the list exactly as addToGeneralOptions does.
    */
   public void addToMoreOptions(OrderAndPayButtonTO elem) {
      if (this.moreOptions == null) {
         this.moreOptions = new ArrayList();
      }

      this.moreOptions.add(elem);
   }

   public List<OrderAndPayButtonTO> getMoreOptions() {
      return this.moreOptions;
   }

   public OrderAndPayOptionTO setMoreOptions(List<OrderAndPayButtonTO> moreOptions) {
      this.moreOptions = moreOptions;
      return this;
   }

   public void unsetMoreOptions() {
      this.moreOptions = null;
   }

   public boolean isSetMoreOptions() {
      return this.moreOptions != null;
   }

   public void setMoreOptionsIsSet(boolean value) {
      if (!value) {
         this.moreOptions = null;
      }

   }

   /**
    * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast
    * to the field's type, so a wrong type throws ClassCastException. The list casts are unchecked,
    * so elements of another class go in unnoticed until they are read back as OrderAndPayButtonTO.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case OBJECT_KEY:
         if (value == null) {
            this.unsetObjectKey();
         } else {
            this.setObjectKey((String)value);
         }
         break;
      case MODE:
         if (value == null) {
            this.unsetMode();
         } else {
            this.setMode((String)value);
         }
         break;
      case GENERAL_OPTIONS:
         if (value == null) {
            this.unsetGeneralOptions();
         } else {
            this.setGeneralOptions((List)value);
         }
         break;
      case MORE_OPTIONS:
         if (value == null) {
            this.unsetMoreOptions();
         } else {
            this.setMoreOptions((List)value);
         }
      }

   }

   /**
    * Returns the raw field value, or null when the field is unset. A null field throws
    * NullPointerException from the enum switch.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case OBJECT_KEY:
         return this.getObjectKey();
      case MODE:
         return this.getMode();
      case GENERAL_OPTIONS:
         return this.getGeneralOptions();
      case MORE_OPTIONS:
         return this.getMoreOptions();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case OBJECT_KEY:
            return this.isSetObjectKey();
         case MODE:
            return this.isSetMode();
         case GENERAL_OPTIONS:
            return this.isSetGeneralOptions();
         case MORE_OPTIONS:
            return this.isSetMoreOptions();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Rejects null and other types, then defers to the typed overload.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof OrderAndPayOptionTO ? this.equals((OrderAndPayOptionTO)that) : false);
   }

   /**
    * Compares field by field in id order. A field set on only one side makes the structs unequal,
    * two unset fields match, and two set fields are compared with equals, which for the lists
    * means List.equals over the buttons in order. For example, an empty generalOptions list
    * against an unset one returns false at the presence check.
    */
   public boolean equals(OrderAndPayOptionTO that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_objectKey = this.isSetObjectKey();
         boolean that_present_objectKey = that.isSetObjectKey();
         if (this_present_objectKey || that_present_objectKey) {
            if (!this_present_objectKey || !that_present_objectKey) {
               return false;
            }

            if (!this.objectKey.equals(that.objectKey)) {
               return false;
            }
         }

         boolean this_present_mode = this.isSetMode();
         boolean that_present_mode = that.isSetMode();
         if (this_present_mode || that_present_mode) {
            if (!this_present_mode || !that_present_mode) {
               return false;
            }

            if (!this.mode.equals(that.mode)) {
               return false;
            }
         }

         boolean this_present_generalOptions = this.isSetGeneralOptions();
         boolean that_present_generalOptions = that.isSetGeneralOptions();
         if (this_present_generalOptions || that_present_generalOptions) {
            if (!this_present_generalOptions || !that_present_generalOptions) {
               return false;
            }

            if (!this.generalOptions.equals(that.generalOptions)) {
               return false;
            }
         }

         boolean this_present_moreOptions = this.isSetMoreOptions();
         boolean that_present_moreOptions = that.isSetMoreOptions();
         if (this_present_moreOptions || that_present_moreOptions) {
            if (!this_present_moreOptions || !that_present_moreOptions) {
               return false;
            }

            if (!this.moreOptions.equals(that.moreOptions)) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by class name when the classes differ, then field by field in id order. For each
    * field an unset value sorts before a set one, since Boolean false compares below true, and two
    * set values go to TBaseHelper.compareTo. For example, a struct with no objectKey sorts before
    * one whose objectKey is "a", whatever their other fields hold. A null other throws
    * NullPointerException.
    */
   public int compareTo(OrderAndPayOptionTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetObjectKey()).compareTo(other.isSetObjectKey());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetObjectKey()) {
               // Only reached when both sides are set, because the presence comparison above has
               // already returned otherwise.
               lastComparison = TBaseHelper.compareTo(this.objectKey, other.objectKey);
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

               lastComparison = Boolean.valueOf(this.isSetGeneralOptions()).compareTo(other.isSetGeneralOptions());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetGeneralOptions()) {
                     lastComparison = TBaseHelper.compareTo(this.generalOptions, other.generalOptions);
                     if (lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetMoreOptions()).compareTo(other.isSetMoreOptions());
                  if (lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if (this.isSetMoreOptions()) {
                        lastComparison = TBaseHelper.compareTo(this.moreOptions, other.moreOptions);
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
   }

   /**
    * Returns null for any id other than 1 to 4 rather than throwing.
    */
   public _Fields fieldForId(int fieldId) {
      return OrderAndPayOptionTO._Fields.findByThriftId(fieldId);
   }

   /**
    * Picks the scheme from the protocol and reads into this instance. Only fields present in the
    * input are assigned; fields absent from it keep their current values.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   /**
    * Dispatches the same way as read. The standard scheme leaves null fields out of the output.
    */
   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints each field in id order, with null for unset ones. Lists use List.toString, so each
    * button appears through its own toString.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("OrderAndPayOptionTO(");
      sb.append("objectKey:");
      if (this.objectKey == null) {
         sb.append("null");
      } else {
         sb.append(this.objectKey);
      }

      sb.append(", ");
      sb.append("mode:");
      if (this.mode == null) {
         sb.append("null");
      } else {
         sb.append(this.mode);
      }

      sb.append(", ");
      sb.append("generalOptions:");
      if (this.generalOptions == null) {
         sb.append("null");
      } else {
         sb.append(this.generalOptions);
      }

      sb.append(", ");
      sb.append("moreOptions:");
      if (this.moreOptions == null) {
         sb.append("null");
      } else {
         sb.append(this.moreOptions);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks, so every combination of set and unset fields passes. Both schemes still call
    * it: read calls it after the stop field, and write calls it before anything is output.
    */
   public void validate() throws TException {
   }

   /**
    * Routes Java serialization through Thrift's compact protocol, so the stream carries this
    * struct's Thrift encoding rather than default field serialization. A TException is wrapped in
    * IOException because the signature requires it.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   /**
    * Mirror of writeObject. Fields absent from the stream stay null.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      // Builds both lookup tables once, at class load. metaDataMap is wrapped read-only and
      // registered with FieldMetaData so library code can find it by class.
      schemes = new HashMap();
      // keyed by the library's scheme classes, which the protocol reports for lookup
      schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
      schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // Requirement byte 3 is Thrift's default requirement, meaning neither required nor optional.
      // Value type 11 is string, and the list entries below describe element type 12, a struct of
      // class OrderAndPayButtonTO.
      tmpMap.put(OrderAndPayOptionTO._Fields.OBJECT_KEY, new FieldMetaData("objectKey", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderAndPayOptionTO._Fields.MODE, new FieldMetaData("mode", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(OrderAndPayOptionTO._Fields.GENERAL_OPTIONS, new FieldMetaData("generalOptions", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderAndPayButtonTO.class))));
      tmpMap.put(OrderAndPayOptionTO._Fields.MORE_OPTIONS, new FieldMetaData("moreOptions", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, OrderAndPayButtonTO.class))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(OrderAndPayOptionTO.class, metaDataMap);
   }

   /**
    * Returns a new scheme on each call; the scheme keeps no state between calls.
    */
   private static class TupleSchemeFactory implements SchemeFactory {
      private TupleSchemeFactory() {
      }

      public TupleScheme getScheme() {
         return new TupleScheme();
      }
   }

   /**
    * Positional format used with TTupleProtocol. No field ids or type codes are written, so reader
    * and writer must agree on the field order and count.
    */
   private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<OrderAndPayOptionTO> {
      private TupleScheme() {
      }

      /**
       * Writes a four-bit mask of which fields are set, with bit i for field id i+1, then only the
       * set fields in id order. Each list goes out as an i32 count followed by its buttons. For
       * example, with objectKey and moreOptions set, the mask has bits 0 and 3, followed by the
       * key string, the moreOptions count and its buttons.
       */
      public void write(TProtocol prot, OrderAndPayOptionTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         BitSet optionals = new BitSet();
         if (struct.isSetObjectKey()) {
            optionals.set(0);
         }

         if (struct.isSetMode()) {
            optionals.set(1);
         }

         if (struct.isSetGeneralOptions()) {
            optionals.set(2);
         }

         if (struct.isSetMoreOptions()) {
            optionals.set(3);
         }

         // The width 4 must equal the number of fields and match readBitSet(4) in read.
         oprot.writeBitSet(optionals, 4);
         Iterator iterator;
         if (struct.isSetObjectKey()) {
            oprot.writeString(struct.objectKey);
         }

         if (struct.isSetMode()) {
            oprot.writeString(struct.mode);
         }

         if (struct.isSetGeneralOptions()) {
            oprot.writeI32(struct.generalOptions.size());
            iterator = struct.generalOptions.iterator();

            while(iterator.hasNext()) {
               OrderAndPayButtonTO element = (OrderAndPayButtonTO)iterator.next();
               element.write(oprot);
            }
         }

         if (struct.isSetMoreOptions()) {
            oprot.writeI32(struct.moreOptions.size());
            iterator = struct.moreOptions.iterator();

            while(iterator.hasNext()) {
               OrderAndPayButtonTO element = (OrderAndPayButtonTO)iterator.next();
               element.write(oprot);
            }
         }

      }

      /**
       * Reads the mask, then each flagged field in the same order write used. A field whose bit is
       * clear is left as it was in struct. The element type 12 is supplied here because the tuple
       * format does not carry it.
       */
      public void read(TProtocol prot, OrderAndPayOptionTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         BitSet incoming = iprot.readBitSet(4);
         if (incoming.get(0)) {
            struct.objectKey = iprot.readString();
            struct.setObjectKeyIsSet(true);
         }

         if (incoming.get(1)) {
            struct.mode = iprot.readString();
            struct.setModeIsSet(true);
         }

         TList list;
         int i;
         if (incoming.get(2)) {
            // The count read from the stream sizes the ArrayList before any element is read.
            list = new TList((byte)12, iprot.readI32());
            struct.generalOptions = new ArrayList(list.size);

            for(i = 0; i < list.size; ++i) {
               OrderAndPayButtonTO element = new OrderAndPayButtonTO();
               element.read(iprot);
               struct.generalOptions.add(element);
            }

            struct.setGeneralOptionsIsSet(true);
         }

         if (incoming.get(3)) {
            list = new TList((byte)12, iprot.readI32());
            struct.moreOptions = new ArrayList(list.size);

            for(i = 0; i < list.size; ++i) {
               OrderAndPayButtonTO element = new OrderAndPayButtonTO();
               element.read(iprot);
               struct.moreOptions.add(element);
            }

            struct.setMoreOptionsIsSet(true);
         }

      }
   }

   private static class StandardSchemeFactory implements SchemeFactory {
      private StandardSchemeFactory() {
      }

      public StandardScheme getScheme() {
         return new StandardScheme();
      }
   }

   /**
    * Tagged format in which each field carries its id and type code. Unknown or mistyped fields
    * can therefore be skipped, and fields may arrive in any order.
    */
   private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<OrderAndPayOptionTO> {
      private StandardScheme() {
      }

      /**
       * Loops over field headers until the stop marker, type 0, then ends the struct and calls
       * validate. A field id that appears twice is read twice, and the later value replaces the
       * earlier one.
       */
      public void read(TProtocol iprot, OrderAndPayOptionTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            TList list;
            int i;
            // The case labels match the field ids in the descriptors and in _Fields. An id not
            // listed here, or a case whose check fails, goes to TProtocolUtil.skip and leaves that
            // field unset.
            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 11) {
                  struct.objectKey = iprot.readString();
                  struct.setObjectKeyIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 11) {
                  struct.mode = iprot.readString();
                  struct.setModeIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 15) {
                  // Takes the count from the list header. The header's element type is not
                  // checked, and each element is read as an OrderAndPayButtonTO.
                  list = iprot.readListBegin();
                  struct.generalOptions = new ArrayList(list.size);

                  for(i = 0; i < list.size; ++i) {
                     OrderAndPayButtonTO element = new OrderAndPayButtonTO();
                     element.read(iprot);
                     struct.generalOptions.add(element);
                  }

                  iprot.readListEnd();
                  struct.setGeneralOptionsIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 4:
               if (schemeField.type == 15) {
                  list = iprot.readListBegin();
                  struct.moreOptions = new ArrayList(list.size);

                  for(i = 0; i < list.size; ++i) {
                     OrderAndPayButtonTO element = new OrderAndPayButtonTO();
                     element.read(iprot);
                     struct.moreOptions.add(element);
                  }

                  iprot.readListEnd();
                  struct.setMoreOptionsIsSet(true);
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
       * Calls validate, then writes only the non-null fields, in id order, with their descriptors.
       * Each list goes out as a header of element type 12 and its size, followed by the buttons.
       * An empty list is still written, with a size of zero.
       */
      public void write(TProtocol oprot, OrderAndPayOptionTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(OrderAndPayOptionTO.STRUCT_DESC);
         Iterator iterator;
         if (struct.objectKey != null) {
            oprot.writeFieldBegin(OrderAndPayOptionTO.OBJECT_KEY_FIELD_DESC);
            oprot.writeString(struct.objectKey);
            oprot.writeFieldEnd();
         }

         if (struct.mode != null) {
            oprot.writeFieldBegin(OrderAndPayOptionTO.MODE_FIELD_DESC);
            oprot.writeString(struct.mode);
            oprot.writeFieldEnd();
         }

         if (struct.generalOptions != null) {
            oprot.writeFieldBegin(OrderAndPayOptionTO.GENERAL_OPTIONS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte)12, struct.generalOptions.size()));
            iterator = struct.generalOptions.iterator();

            while(iterator.hasNext()) {
               OrderAndPayButtonTO element = (OrderAndPayButtonTO)iterator.next();
               element.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         if (struct.moreOptions != null) {
            oprot.writeFieldBegin(OrderAndPayOptionTO.MORE_OPTIONS_FIELD_DESC);
            oprot.writeListBegin(new TList((byte)12, struct.moreOptions.size()));
            iterator = struct.moreOptions.iterator();

            while(iterator.hasNext()) {
               OrderAndPayButtonTO element = (OrderAndPayButtonTO)iterator.next();
               element.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         // The stop field is what ends the loop in StandardScheme.read; without it the reader
         // would take the following bytes as more fields.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Maps each field to its Thrift id and name. The ids must stay in step with the descriptors and
    * with the switch statements in both schemes.
    */
   public static enum _Fields implements TFieldIdEnum {
      OBJECT_KEY((short)1, "objectKey"),
      MODE((short)2, "mode"),
      GENERAL_OPTIONS((short)3, "generalOptions"),
      MORE_OPTIONS((short)4, "moreOptions");

      /**
       * Name lookup table, filled by the static block below once all the constants exist.
       */
      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for an unknown id, which lets callers skip fields they do not recognise.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return OBJECT_KEY;
         case 2:
            return MODE;
         case 3:
            return GENERAL_OPTIONS;
         case 4:
            return MORE_OPTIONS;
         default:
            return null;
         }
      }

      /**
       * Throwing variant for callers that treat an unknown id as an error; for example, id 5 gives
       * "Field 5 doesn't exist!".
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         _Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Matches Thrift field names such as "objectKey", not constant names such as OBJECT_KEY.
       * Returns null for anything else, including null.
       */
      public static _Fields findByName(String name) {
         return (_Fields)byName.get(name);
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
         // The enum constants are created before this block runs, so allOf sees all four of them.
         Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
