/*
 * A Thrift struct for one area: an integer id, a name and a list of TableTO entries. It reads and
 * writes itself in two wire formats: a tagged standard form and a compact tuple form. read and
 * write look up the matching codec in the static schemes map by the protocol's scheme class. The
 * id is a primitive, so whether it was set is kept in a one-bit BitSet, while the name and the
 * list count as unset when they are null. The same Thrift encoding, in compact protocol, also
 * backs Java serialization through writeObject and readObject.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AreaWithTablesTO implements Serializable, Cloneable, TBase<AreaWithTablesTO, AreaWithTablesTO._Fields> {
   private static final TStruct STRUCT_DESC = new TStruct("AreaWithTablesTO");
   private static final TField AREA_ID_FIELD_DESC = new TField("areaId", (byte)8, (short)1);
   private static final TField AREA_NAME_FIELD_DESC = new TField("areaName", (byte)11, (short)2);
   private static final TField TABLES_FIELD_DESC = new TField("tables", (byte)15, (short)3);
   /**
    * Filled once in the static block with a standard and a tuple factory. read and write fetch the
    * entry whose key equals the protocol's getScheme() class, and only these two classes are
    * registered.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
   /**
    * A primitive cannot be null, so presence for this field is tracked in bit 0 of
    * __isset_bit_vector and not by the value.
    */
   public int areaId;
   public String areaName;
   public List<TableTO> tables;
   /**
    * Holds only bit 0, the areaId flag (index __AREAID_ISSET_ID). areaName and tables need no bit
    * because null marks them unset.
    */
   private BitSet __isset_bit_vector = new BitSet(1);
   /**
    * Built in the static block as an unmodifiable EnumMap keyed by _Fields, then registered with
    * FieldMetaData.
    */
   public static final Map<_Fields, FieldMetaData> metaDataMap;
   private static final int __AREAID_ISSET_ID = 0;

   public AreaWithTablesTO() {
   }

   /**
    * Marks areaId as set even when the given value is 0. The name and list are stored by
    * reference, not copied.
    */
   public AreaWithTablesTO(int areaId, String areaName, List<TableTO> tables) {
      this();
      this.areaId = areaId;
      this.setAreaIdIsSet(true);
      this.areaName = areaName;
      this.tables = tables;
   }

   /**
    * Copies the isset bits first, so the copy reports the same presence for areaId as the source.
    */
   public AreaWithTablesTO(AreaWithTablesTO other) {
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.areaId = other.areaId;
      if (other.isSetAreaName()) {
         this.areaName = other.areaName;
      }

      if (other.isSetTables()) {
         // Each element goes through the TableTO copy constructor, so changing a table in the copy
         // leaves the source untouched. areaName can be shared because Java strings are immutable.
         List<TableTO> copiedTables = new ArrayList();
         Iterator iterator = other.tables.iterator();

         while(iterator.hasNext()) {
            TableTO otherElement = (TableTO)iterator.next();
            copiedTables.add(new TableTO(otherElement));
         }

         this.tables = copiedTables;
      }

   }

   public AreaWithTablesTO deepCopy() {
      return new AreaWithTablesTO(this);
   }

   /**
    * Returns the object to the state the no-arg constructor leaves: id 0 and unset, name and list
    * null.
    */
   public void clear() {
      this.setAreaIdIsSet(false);
      this.areaId = 0;
      this.areaName = null;
      this.tables = null;
   }

   public int getAreaId() {
      return this.areaId;
   }

   /**
    * Also marks the id as set, and returns this so calls can be chained.
    */
   public AreaWithTablesTO setAreaId(int areaId) {
      this.areaId = areaId;
      this.setAreaIdIsSet(true);
      return this;
   }

   public void unsetAreaId() {
      this.__isset_bit_vector.clear(0);
   }

   public boolean isSetAreaId() {
      return this.__isset_bit_vector.get(0);
   }

   public void setAreaIdIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
   }

   public String getAreaName() {
      return this.areaName;
   }

   public AreaWithTablesTO setAreaName(String areaName) {
      this.areaName = areaName;
      return this;
   }

   public void unsetAreaName() {
      this.areaName = null;
   }

   public boolean isSetAreaName() {
      return this.areaName != null;
   }

   /**
    * Passing true does nothing here, because presence follows only from a non-null name.
    */
   public void setAreaNameIsSet(boolean value) {
      if (!value) {
         this.areaName = null;
      }

   }

   /**
    * Returns 0 both for a null list and for an empty one. Use isSetTables to tell the two apart.
    */
   public int getTablesSize() {
      return this.tables == null ? 0 : this.tables.size();
   }

   public Iterator<TableTO> getTablesIterator() {
      // Returns null, not an empty iterator, when no list is held.
      return this.tables == null ? null : this.tables.iterator();
   }

   /**
    * Creates an ArrayList on the first add. After that, elements go into whatever list is held,
    * including one supplied through setTables.
    */
   public void addToTables(TableTO elem) {
      if (this.tables == null) {
         this.tables = new ArrayList();
      }

      this.tables.add(elem);
   }

   public List<TableTO> getTables() {
      return this.tables;
   }

   public AreaWithTablesTO setTables(List<TableTO> tables) {
      this.tables = tables;
      return this;
   }

   public void unsetTables() {
      this.tables = null;
   }

   public boolean isSetTables() {
      return this.tables != null;
   }

   /**
    * As with the name, true has no effect; only a non-null list counts as set.
    */
   public void setTablesIsSet(boolean value) {
      if (!value) {
         this.tables = null;
      }

   }

   /**
    * Generic setter used by reflective Thrift code. A null value unsets the field; any other value
    * is cast, so a wrong type throws ClassCastException. For AREA_ID the Integer is unboxed and
    * the id is marked set.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch(field) {
      case AREA_ID:
         if (value == null) {
            this.unsetAreaId();
         } else {
            this.setAreaId((Integer)value);
         }
         break;
      case AREA_NAME:
         if (value == null) {
            this.unsetAreaName();
         } else {
            this.setAreaName((String)value);
         }
         break;
      case TABLES:
         if (value == null) {
            this.unsetTables();
         } else {
            this.setTables((List)value);
         }
      }

   }

   /**
    * AREA_ID comes back boxed even when unset, so an unset id reads as 0 here.
    */
   public Object getFieldValue(_Fields field) {
      switch(field) {
      case AREA_ID:
         return this.getAreaId();
      case AREA_NAME:
         return this.getAreaName();
      case TABLES:
         return this.getTables();
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * A null field is rejected with IllegalArgumentException before the switch.
    */
   public boolean isSet(_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case AREA_ID:
            return this.isSetAreaId();
         case AREA_NAME:
            return this.isSetAreaName();
         case TABLES:
            return this.isSetTables();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      if (that == null) {
         return false;
      } else {
         return that instanceof AreaWithTablesTO ? this.equals((AreaWithTablesTO)that) : false;
      }
   }

   /**
    * areaId is compared by value alone, ignoring the isset bit, so an unset 0 equals a set 0. For
    * the name and the list, both absent counts as equal and one absent as unequal. Lists are
    * compared with List.equals, which uses TableTO.equals element by element.
    */
   public boolean equals(AreaWithTablesTO that) {
      if (that == null) {
         return false;
      } else {
         if (this.areaId != that.areaId) {
            return false;
         }

         boolean this_present_areaName = this.isSetAreaName();
         boolean that_present_areaName = that.isSetAreaName();
         if (this_present_areaName || that_present_areaName) {
            if (!this_present_areaName || !that_present_areaName) {
               return false;
            }

            if (!this.areaName.equals(that.areaName)) {
               return false;
            }
         }

         boolean this_present_tables = this.isSetTables();
         boolean that_present_tables = that.isSetTables();
         if (this_present_tables || that_present_tables) {
            if (!this_present_tables || !that_present_tables) {
               return false;
            }

            if (!this.tables.equals(that.tables)) {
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
    * Fields are ordered by id. For each one, presence is compared first, and unset sorts before
    * set because Boolean false is below true. Only when both are set is the value compared.
    * Example: this has no areaId and other has one, so Boolean.FALSE.compareTo(TRUE) gives -1 and
    * this sorts first.
    */
   public int compareTo(AreaWithTablesTO other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         AreaWithTablesTO typedOther = other;
         int lastComparison = Boolean.valueOf(this.isSetAreaId()).compareTo(typedOther.isSetAreaId());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetAreaId()) {
               lastComparison = TBaseHelper.compareTo(this.areaId, typedOther.areaId);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetAreaName()).compareTo(typedOther.isSetAreaName());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetAreaName()) {
                  lastComparison = TBaseHelper.compareTo(this.areaName, typedOther.areaName);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetTables()).compareTo(typedOther.isSetTables());
               if (lastComparison != 0) {
                  return lastComparison;
               } else {
                  if (this.isSetTables()) {
                     lastComparison = TBaseHelper.compareTo(this.tables, typedOther.tables);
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
    * Returns null for an unknown id rather than throwing.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

   /**
    * Delegates to the registered scheme for this protocol, which fills this instance in place.
    */
   public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }

   /**
    * Prints areaId even when it is unset, so an unset id shows as 0.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("AreaWithTablesTO(");
      sb.append("areaId:");
      sb.append(this.areaId);
      sb.append(", ");
      sb.append("areaName:");
      if (this.areaName == null) {
         sb.append("null");
      } else {
         sb.append(this.areaName);
      }

      sb.append(", ");
      sb.append("tables:");
      if (this.tables == null) {
         sb.append("null");
      } else {
         sb.append(this.tables);
      }

      sb.append(")");
      return sb.toString();
   }

   /**
    * Has no checks in its body. The standard scheme still calls it after reading and before
    * writing.
    */
   public void validate() throws TException {
   }

   /**
    * Java serialization is routed through Thrift compact encoding on the object stream. TException
    * is wrapped in IOException so it fits the serialization contract.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // During deserialization this class's constructor and field initializers do not run, so
         // the BitSet must be recreated before read sets bits in it.
         this.__isset_bit_vector = new BitSet(1);
         this.read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException e) {
         throw new IOException(e);
      }
   }

   static {
      schemes.put(StandardScheme.class, new AreaWithTablesTO.AreaWithTablesTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new AreaWithTablesTO.AreaWithTablesTOTupleSchemeFactory());
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
      // In FieldMetaData, requirement 3 is Thrift's default requirement. The value types are 8 for
      // i32, 11 for string, and 15 for a list whose elements are type 12, a struct.
      tmpMap.put(_Fields.AREA_ID, new FieldMetaData("areaId", (byte)3, new FieldValueMetaData((byte)8)));
      tmpMap.put(_Fields.AREA_NAME, new FieldMetaData("areaName", (byte)3, new FieldValueMetaData((byte)11)));
      tmpMap.put(_Fields.TABLES, new FieldMetaData("tables", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, TableTO.class))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the map globally so Thrift metadata lookups by class can find this struct's
      // fields.
      FieldMetaData.addStructMetaDataMap(AreaWithTablesTO.class, metaDataMap);
   }

   private static class AreaWithTablesTOTupleSchemeFactory implements SchemeFactory {
      public AreaWithTablesTO.AreaWithTablesTOTupleScheme getScheme() {
         return new AreaWithTablesTO.AreaWithTablesTOTupleScheme();
      }
   }

   /**
    * The tuple form writes no field headers. It writes a 3-bit presence mask and then the present
    * values in fixed id order, so writer and reader must share exactly this field list.
    */
   private static class AreaWithTablesTOTupleScheme extends TupleScheme {
      public void read(TProtocol prot, TBase base) throws TException {
         this.readStruct(prot, (AreaWithTablesTO)base);
      }

      public void write(TProtocol prot, TBase base) throws TException {
         this.writeStruct(prot, (AreaWithTablesTO)base);
      }

      public void writeStruct(TProtocol prot, AreaWithTablesTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol)prot;
         // Example: id set, name null, list set gives bits 0 and 2. The output is the mask, then
         // the i32 id, then the list size and each table; the name is left out.
         BitSet optionals = new BitSet();
         if (struct.isSetAreaId()) {
            optionals.set(0);
         }

         if (struct.isSetAreaName()) {
            optionals.set(1);
         }

         if (struct.isSetTables()) {
            optionals.set(2);
         }

         oprot.writeBitSet(optionals, 3);
         if (struct.isSetAreaId()) {
            oprot.writeI32(struct.areaId);
         }

         if (struct.isSetAreaName()) {
            oprot.writeString(struct.areaName);
         }

         if (struct.isSetTables()) {
            // The list is written as a bare i32 count followed by the elements, with no element
            // type byte.
            oprot.writeI32(struct.tables.size());
            Iterator iterator = struct.tables.iterator();

            while(iterator.hasNext()) {
               TableTO element = (TableTO)iterator.next();
               element.write(oprot);
            }
         }

      }

      public void readStruct(TProtocol prot, AreaWithTablesTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol)prot;
         // Must read the same 3 bits the writer emitted, or every later value is misaligned.
         BitSet incoming = iprot.readBitSet(3);
         if (incoming.get(0)) {
            struct.areaId = iprot.readI32();
            struct.setAreaIdIsSet(true);
         }

         if (incoming.get(1)) {
            struct.areaName = iprot.readString();
            struct.setAreaNameIsSet(true);
         }

         if (incoming.get(2)) {
            // The TList is built locally only to carry the count read from the wire, with element
            // type 12 (struct) filled in by hand.
            TList list = new TList((byte)12, iprot.readI32());
            struct.tables = new ArrayList(list.size);

            for(int i = 0; i < list.size; ++i) {
               TableTO element = new TableTO();
               element.read(iprot);
               struct.tables.add(element);
            }

            struct.setTablesIsSet(true);
         }

      }
   }

   private static class AreaWithTablesTOStandardSchemeFactory implements SchemeFactory {
      public AreaWithTablesTO.AreaWithTablesTOStandardScheme getScheme() {
         return new AreaWithTablesTO.AreaWithTablesTOStandardScheme();
      }
   }

   private static class AreaWithTablesTOStandardScheme extends StandardScheme {
      public void read(TProtocol iprot, TBase base) throws TException {
         this.readStruct(iprot, (AreaWithTablesTO)base);
      }

      public void write(TProtocol oprot, TBase base) throws TException {
         this.writeStruct(oprot, (AreaWithTablesTO)base);
      }

      /**
       * Reads tagged fields until a STOP field, whose type is 0. Unknown ids and fields with an
       * unexpected type are skipped, so peers with other field sets can still talk. Fields missing
       * from the input keep whatever values the struct already held, because nothing is cleared
       * first.
       */
      public void readStruct(TProtocol iprot, AreaWithTablesTO struct) throws TException {
         iprot.readStructBegin();

         while(true) {
            TField schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
               iprot.readStructEnd();
               struct.validate();
               return;
            }

            switch(schemeField.id) {
            case 1:
               if (schemeField.type == 8) {
                  struct.areaId = iprot.readI32();
                  struct.setAreaIdIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 2:
               if (schemeField.type == 11) {
                  struct.areaName = iprot.readString();
                  struct.setAreaNameIsSet(true);
               } else {
                  TProtocolUtil.skip(iprot, schemeField.type);
               }
               break;
            case 3:
               if (schemeField.type == 15) {
                  TList list = iprot.readListBegin();
                  // The list is presized with the count sent on the wire, then filled by reading
                  // each TableTO in turn.
                  struct.tables = new ArrayList(list.size);

                  for(int i = 0; i < list.size; ++i) {
                     TableTO element = new TableTO();
                     element.read(iprot);
                     struct.tables.add(element);
                  }

                  iprot.readListEnd();
                  struct.setTablesIsSet(true);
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
       * areaId is written even when unset, unlike in the tuple form, so the standard form always
       * carries an id, possibly 0. The name and the list are written only when non-null.
       */
      public void writeStruct(TProtocol oprot, AreaWithTablesTO struct) throws TException {
         struct.validate();
         oprot.writeStructBegin(AreaWithTablesTO.STRUCT_DESC);
         oprot.writeFieldBegin(AreaWithTablesTO.AREA_ID_FIELD_DESC);
         oprot.writeI32(struct.areaId);
         oprot.writeFieldEnd();
         if (struct.areaName != null) {
            oprot.writeFieldBegin(AreaWithTablesTO.AREA_NAME_FIELD_DESC);
            oprot.writeString(struct.areaName);
            oprot.writeFieldEnd();
         }

         if (struct.tables != null) {
            oprot.writeFieldBegin(AreaWithTablesTO.TABLES_FIELD_DESC);
            oprot.writeListBegin(new TList((byte)12, struct.tables.size()));
            Iterator iterator = struct.tables.iterator();

            while(iterator.hasNext()) {
               TableTO element = (TableTO)iterator.next();
               element.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
         }

         // The STOP marker is what ends the reader's field loop.
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }
   }

   /**
    * Maps each field to its Thrift id and name, for lookups by id and by name.
    */
   public static enum _Fields implements TFieldIdEnum {
      AREA_ID((short)1, "areaId"),
      AREA_NAME((short)2, "areaName"),
      TABLES((short)3, "tables");

      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Id lookup is a fixed switch. Ids other than 1 to 3 return null.
       */
      public static _Fields findByThriftId(int fieldId) {
         switch(fieldId) {
         case 1:
            return AREA_ID;
         case 2:
            return AREA_NAME;
         case 3:
            return TABLES;
         default:
            return null;
         }
      }

      /**
       * Same lookup, but an unknown id throws with the id in the message.
       */
      public static AreaWithTablesTO._Fields findByThriftIdOrThrow(int fieldId) {
         AreaWithTablesTO._Fields fields = findByThriftId(fieldId);
         if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         } else {
            return fields;
         }
      }

      /**
       * Looks up byName, which the static block fills. Unknown names return null.
       */
      public static AreaWithTablesTO._Fields findByName(String name) {
         return (AreaWithTablesTO._Fields)byName.get(name);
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
         // Runs after all constants exist and adds each constant under its field name.
         Iterator iterator = EnumSet.allOf(AreaWithTablesTO._Fields.class).iterator();

         while(iterator.hasNext()) {
            _Fields field = (_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
         }

      }
   }
}
