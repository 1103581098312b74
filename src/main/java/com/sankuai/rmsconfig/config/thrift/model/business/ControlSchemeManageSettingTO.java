/*
 * Holds an integer status and a list of integer types as a Thrift struct, and moves it to and from
 * Thrift protocols. The read and write methods look up a factory in the static schemes map using
 * the protocol's scheme class. With the standard scheme, the struct goes out as tagged fields
 * ended by a stop marker. With the tuple scheme, it goes out as a two-bit presence mask followed
 * by only the present values. Whether status is set is kept in a one-bit BitSet, because an int
 * cannot be null, while types counts as set whenever the list is non-null. Java serialization goes
 * through the same Thrift write and read over the compact protocol.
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

public class ControlSchemeManageSettingTO implements Serializable, Cloneable, TBase<ControlSchemeManageSettingTO, ControlSchemeManageSettingTO._Fields> {

  /**
   * Index of the status flag in __isset_bit_vector; the accessors below use the literal 0 for the
   * same bit.
   */
  private static final int __STATUS_ISSET_ID = 0;
  private static final TStruct STRUCT_DESC = new TStruct("ControlSchemeManageSettingTO");

  /**
   * Field header for status: Thrift type code 8 is I32 and the field id is 1; the standard scheme
   * writes it before the value.
   */
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 8, (short) 1);
  /**
   * Field header for types: Thrift type code 15 is LIST and the field id is 2.
   */
  private static final TField TYPES_FIELD_DESC = new TField("types", (byte) 15, (short) 2);
  /**
   * Maps a protocol's scheme class to the factory that read and write use; the static block fills
   * it with the standard and tuple entries only, so any other scheme class gets null from get.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Read-only once the static block wraps it, and also registered with FieldMetaData under this
   * class.
   */
  public static final Map<ControlSchemeManageSettingTO._Fields, FieldMetaData> metaDataMap;
  /**
   * Bit 0 records whether status was assigned, because 0 is both the default and a valid value.
   */
  private BitSet __isset_bit_vector;
  /**
   * Public, so assigning it directly leaves the isset bit unchanged; only setStatus or
   * setStatusIsSet mark it as present.
   */
  public int status;
  /**
   * Null means the field is absent; there is no separate flag for it.
   */
  public List<Integer> types;

  /**
   * Starts with the status bit clear and types null, so neither field counts as set.
   */
  public ControlSchemeManageSettingTO() {
      this.__isset_bit_vector = new BitSet(1);
  }

  /**
   * Marks status as set even when it is 0; the list is kept by reference, so passing null leaves
   * types unset.
   */
  public ControlSchemeManageSettingTO(int status, List<Integer> types) {
      this();
      this.status = status;
      this.setStatusIsSet(true);
      this.types = types;
  }

  /**
   * Copies the presence bits by OR-ing them into a cleared set, then rebuilds types in a new
   * ArrayList so that later adds to either list don't reach the other; the Integer elements
   * themselves are shared, and a null list on other leaves this one null.
   */
  public ControlSchemeManageSettingTO(ControlSchemeManageSettingTO other) {
      this.__isset_bit_vector = new BitSet(1);
      this.__isset_bit_vector.clear();
      this.__isset_bit_vector.or(other.__isset_bit_vector);
      this.status = other.status;
      if (other.isSetTypes()) {
          List<Integer> typesCopy = new ArrayList();
          Iterator iterator = other.types.iterator();

          while(iterator.hasNext()) {
              Integer element = (Integer)iterator.next();
              typesCopy.add(element);
          }

          this.types = typesCopy;
      }

  }

  /**
   * Delegates to the copy constructor, so the result equals this object but has its own list.
   */
  public ControlSchemeManageSettingTO deepCopy() {
      return new ControlSchemeManageSettingTO(this);
  }

  /**
   * Returns the object to the no-argument constructor's state: bit clear, status 0, types null.
   */
  public void clear() {
      this.setStatusIsSet(false);
      this.status = 0;
      this.types = null;
  }

  public int getStatus() {
      return this.status;
  }

  public ControlSchemeManageSettingTO setStatus(int status) {
      this.status = status;
      this.setStatusIsSet(true);
      return this;
  }

  /**
   * Clears only the bit; the old number stays in status and getStatus still returns it.
   */
  public void unsetStatus() {
      this.__isset_bit_vector.clear(0);
  }

  public boolean isSetStatus() {
      return this.__isset_bit_vector.get(0);
  }

  public void setStatusIsSet(boolean value) {
      this.__isset_bit_vector.set(0, value);
  }

  /**
   * Gives 0 for a null list so callers need no null check, although getTypesIterator returns null
   * in the same case.
   */
  public int getTypesSize() {
      return this.types == null ? 0 : this.types.size();
  }

  public Iterator<Integer> getTypesIterator() {
      return this.types == null ? null : this.types.iterator();
  }

  /**
   * Creates the list on the first add, so addToTypes(5) on a fresh object leaves types as [5] and
   * isSetTypes true.
   */
  public void addToTypes(int elem) {
      if (this.types == null) {
          this.types = new ArrayList();
      }

      this.types.add(elem);
  }

  public List<Integer> getTypes() {
      return this.types;
  }

  /**
   * Stores the caller's list without copying, so later changes to it show up here; null unsets the
   * field.
   */
  public ControlSchemeManageSettingTO setTypes(List<Integer> types) {
      this.types = types;
      return this;
  }

  public void unsetTypes() {
      this.types = null;
  }

  public boolean isSetTypes() {
      return this.types != null;
  }

  /**
   * Passing true does nothing, because presence of types only follows whether the list is
   * non-null.
   */
  public void setTypesIsSet(boolean value) {
      if (!value) {
          this.types = null;
      }

  }

  /**
   * A null value unsets the field. Otherwise STATUS needs an Integer and TYPES a List, or the cast
   * throws ClassCastException; the list's element type is not checked.
   */
  public void setFieldValue(ControlSchemeManageSettingTO._Fields field, Object value) {
      switch(field) {
          case STATUS:
              if (value == null) {
                  this.unsetStatus();
              } else {
                  this.setStatus((Integer)value);
              }
              break;
          case TYPES:
              if (value == null) {
                  this.unsetTypes();
              } else {
                  this.setTypes((List) value);
              }
      }

  }

  /**
   * Boxes status and returns it whether or not its bit is set.
   */
  public Object getFieldValue(ControlSchemeManageSettingTO._Fields field) {
      switch(field) {
          case STATUS:
              return this.getStatus();
          case TYPES:
              return this.getTypes();
          default:
              throw new IllegalStateException();
      }
  }

  /**
   * A null field throws IllegalArgumentException rather than returning false.
   */
  public boolean isSet(ControlSchemeManageSettingTO._Fields field) {
      if (field == null) {
          throw new IllegalArgumentException();
      } else {
          switch(field) {
              case STATUS:
                  return this.isSetStatus();
              case TYPES:
                  return this.isSetTypes();
              default:
                  throw new IllegalStateException();
          }
      }
  }

  public boolean equals(Object that) {
      if (that == null) {
          return false;
      } else {
          return that instanceof ControlSchemeManageSettingTO ? this.equals((ControlSchemeManageSettingTO)that) : false;
      }
  }

  /**
   * Compares status by value without looking at its bit, so an unset 0 equals a set 0. For types,
   * both lists must be null, or both non-null and equal under List.equals.
   */
  public boolean equals(ControlSchemeManageSettingTO that) {
      if (that == null) {
          return false;
      } else if (this.status != that.status) {
          return false;
      } else {
          boolean this_present_types = this.isSetTypes();
          boolean that_present_types = that.isSetTypes();
          if (!this_present_types && !that_present_types) {
              return true;
          } else {
              return !this_present_types || !that_present_types ? false : this.types.equals(that.types);
          }
      }
  }

  /**
   * Returns 0 for every instance, so any two equal objects share a hash code.
   */
  public int hashCode() {
      return 0;
  }

  /**
   * Orders first by class name, then field by field: an unset field sorts before a set one,
   * because Boolean false precedes true, and then values are compared. For example, an unset
   * status against status 3 gives a negative result. Unlike equals, this does look at the status
   * bit.
   */
  public int compareTo(ControlSchemeManageSettingTO other) {
      if (!this.getClass().equals(other.getClass())) {
          return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
          int lastComparison = 0;
          lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
          if (lastComparison != 0) {
              return lastComparison;
          } else {
              if (this.isSetStatus()) {
                  lastComparison = TBaseHelper.compareTo(this.status, other.status);
                  if (lastComparison != 0) {
                      return lastComparison;
                  }
              }

              lastComparison = Boolean.valueOf(this.isSetTypes()).compareTo(other.isSetTypes());
              if (lastComparison != 0) {
                  return lastComparison;
              } else {
                  if (this.isSetTypes()) {
                      lastComparison = TBaseHelper.compareTo(this.types, other.types);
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
   * Returns null for any id other than 1 or 2.
   */
  public ControlSchemeManageSettingTO._Fields fieldForId(int fieldId) {
      return ControlSchemeManageSettingTO._Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme comes from the protocol, so a TTupleProtocol, which reports TupleScheme, reads
   * through the tuple scheme below.
   */
  public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints status even when its bit is clear, so an unset field shows as 0.
   */
  public String toString() {
      StringBuilder sb = new StringBuilder("ControlSchemeManageSettingTO(");
      sb.append("status:");
      sb.append(this.status);
      sb.append(", ");
      sb.append("types:");
      if (this.types == null) {
          sb.append("null");
      } else {
          sb.append(this.types);
      }

      sb.append(")");
      return sb.toString();
  }

  /**
   * Performs no checks; the standard scheme still calls it after reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes Thrift compact-protocol bytes instead of the default field dump, and
   * wraps any TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      try {
          this.write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException e) {
          throw new IOException(e);
      }
  }

  /**
   * The bit vector is rebuilt first because deserialization runs no constructor or field
   * initializer, so it would still be null when read calls setStatusIsSet.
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
      // These two entries are the only schemes read and write can dispatch to.
      schemes.put(StandardScheme.class, new ControlSchemeManageSettingTO.ControlSchemeManageSettingTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new ControlSchemeManageSettingTO.ControlSchemeManageSettingTOTupleSchemeFactory());
      Map<ControlSchemeManageSettingTO._Fields, FieldMetaData> tmpMap = new EnumMap(ControlSchemeManageSettingTO._Fields.class);
      // Requirement type 3 is Thrift's default requirement; the value type 8 is I32.
      tmpMap.put(ControlSchemeManageSettingTO._Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData((byte) 8)));
      // The list metadata records element type 8, so each element is an I32.
      tmpMap.put(ControlSchemeManageSettingTO._Fields.TYPES, new FieldMetaData("types", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      // Registers the metadata globally, keyed by this class, so it can be looked up without an
      // instance.
      FieldMetaData.addStructMetaDataMap(ControlSchemeManageSettingTO.class, metaDataMap);
  }

  /**
   * Builds a new tuple scheme on each getScheme call.
   */
  private static class ControlSchemeManageSettingTOTupleSchemeFactory implements SchemeFactory {
      private ControlSchemeManageSettingTOTupleSchemeFactory() {
      }

      public ControlSchemeManageSettingTO.ControlSchemeManageSettingTOTupleScheme getScheme() {
          return new ControlSchemeManageSettingTO.ControlSchemeManageSettingTOTupleScheme();
      }
  }

  private static class ControlSchemeManageSettingTOTupleScheme extends TupleScheme<ControlSchemeManageSettingTO> {
      private ControlSchemeManageSettingTOTupleScheme() {
      }

      /**
       * Sets bit 0 when status is present and bit 1 when types is present, writes those two bits,
       * then writes only the present values in that order. A list goes out as its size followed by
       * each element, with no element-type header. For example, status 5 with null types gives the
       * bits {0} and then I32 5.
       */
      public void write(TProtocol prot, ControlSchemeManageSettingTO struct) throws TException {
          TTupleProtocol oprot = (TTupleProtocol)prot;
          BitSet optionals = new BitSet();
          if (struct.isSetStatus()) {
              optionals.set(0);
          }

          if (struct.isSetTypes()) {
              optionals.set(1);
          }

          // The width of 2 must match readBitSet(2) in read, or the values that follow would be
          // misaligned.
          oprot.writeBitSet(optionals, 2);
          if (struct.isSetStatus()) {
              oprot.writeI32(struct.status);
          }

          if (struct.isSetTypes()) {
              oprot.writeI32(struct.types.size());
              Iterator iterator = struct.types.iterator();

              while(iterator.hasNext()) {
                  Integer item = (Integer)iterator.next();
                  oprot.writeI32(item.intValue());
              }
          }

      }

      /**
       * Reads in exactly the order write used: bits first, then status, then the list size and
       * elements. Absent fields keep whatever values the object already held.
       */
      public void read(TProtocol prot, ControlSchemeManageSettingTO struct) throws TException {
          TTupleProtocol iprot = (TTupleProtocol)prot;
          BitSet incoming = iprot.readBitSet(2);
          if (incoming.get(0)) {
              struct.status = iprot.readI32();
              struct.setStatusIsSet(true);
          }

          if (incoming.get(1)) {
              // The TList only carries the count just read; the element type is fixed at 8 rather
              // than taken from the stream.
              TList list = new TList((byte)8, iprot.readI32());
              struct.types = new ArrayList(list.size);

              for(int i = 0; i < list.size; ++i) {
                  int elem = iprot.readI32();
                  struct.types.add(elem);
              }

              // The list is already non-null here, so this call only restates that types is
              // present.
              struct.setTypesIsSet(true);
          }

      }
  }

  private static class ControlSchemeManageSettingTOStandardSchemeFactory implements SchemeFactory {
      private ControlSchemeManageSettingTOStandardSchemeFactory() {
      }

      public ControlSchemeManageSettingTO.ControlSchemeManageSettingTOStandardScheme getScheme() {
          return new ControlSchemeManageSettingTO.ControlSchemeManageSettingTOStandardScheme();
      }
  }

  private static class ControlSchemeManageSettingTOStandardScheme extends StandardScheme<ControlSchemeManageSettingTO> {
      private ControlSchemeManageSettingTOStandardScheme() {
      }

      /**
       * Reads field headers until the STOP type 0 appears. A field is taken only when both its id
       * and its type match, and anything else is skipped, so unknown fields don't stop the parse.
       * Fields missing from the stream keep their previous values, because the object is not
       * cleared first.
       */
      public void read(TProtocol iprot, ControlSchemeManageSettingTO struct) throws TException {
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
              int elem;
              switch (schemeField.id) {
                  case 1:
                      // A status field with the wrong wire type is skipped rather than treated as
                      // an error.
                      if (schemeField.type == 8) {
                          struct.status = iprot.readI32();
                          struct.setStatusIsSet(true);
                      } else {
                          TProtocolUtil.skip(iprot, schemeField.type);
                      }
                      break;
                  case 2:
                      if (schemeField.type == 15) {
                          list = iprot.readListBegin();
                          // Allocates the list at the size given in the list header, replacing any
                          // earlier list.
                          struct.types = new ArrayList(list.size);

                          for(i = 0; i < list.size; ++i) {
                              elem = iprot.readI32();
                              struct.types.add(elem);
                          }

                          iprot.readListEnd();
                          struct.setTypesIsSet(true);
                      } else {
                          TProtocolUtil.skip(iprot, schemeField.type);
                      }
                      break;
                  default:
                      // Unknown field ids are skipped whatever their type, and the loop moves on
                      // to the next header.
                      TProtocolUtil.skip(iprot, schemeField.type);
              }

              iprot.readFieldEnd();
          }
      }

      /**
       * Always writes status, even when its bit is clear, but writes types only when it is
       * non-null. An object with an unset status therefore writes 0, and reading that back marks
       * status as set.
       */
      public void write(TProtocol oprot, ControlSchemeManageSettingTO struct) throws TException {
          struct.validate();
          oprot.writeStructBegin(ControlSchemeManageSettingTO.STRUCT_DESC);
          oprot.writeFieldBegin(ControlSchemeManageSettingTO.STATUS_FIELD_DESC);
          oprot.writeI32(struct.status);
          oprot.writeFieldEnd();
          if (struct.types != null) {
              oprot.writeFieldBegin(ControlSchemeManageSettingTO.TYPES_FIELD_DESC);
              oprot.writeListBegin(new TList((byte)8, struct.types.size()));
              Iterator iterator = struct.types.iterator();

              while(iterator.hasNext()) {
                  int item = (Integer)iterator.next();
                  oprot.writeI32(item);
              }

              oprot.writeListEnd();
              oprot.writeFieldEnd();
          }

          // The stop marker is what ends the reader's loop on the other side.
          oprot.writeFieldStop();
          oprot.writeStructEnd();
      }
  }

  /**
   * Links each field to its wire id and its name; byName is filled in the static block at the end.
   */
  public static enum _Fields implements TFieldIdEnum {
      STATUS((short) 1, "status"),
      TYPES((short) 2, "types");

      private static final Map<String, ControlSchemeManageSettingTO._Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      /**
       * Returns null for unknown ids, which fieldForId passes on.
       */
      public static ControlSchemeManageSettingTO._Fields findByThriftId(int fieldId) {
          switch(fieldId) {
              case 1:
                  return STATUS;
              case 2:
                  return TYPES;
              default:
                  return null;
          }
      }

      /**
       * Like findByThriftId, but turns an unknown id into an IllegalArgumentException that names
       * the id.
       */
      public static ControlSchemeManageSettingTO._Fields findByThriftIdOrThrow(int fieldId) {
          ControlSchemeManageSettingTO._Fields fields = findByThriftId(fieldId);
          if (fields == null) {
              throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
          } else {
              return fields;
          }
      }

      /**
       * Matches the exact field name, such as "types", and returns null for any other string.
       */
      public static ControlSchemeManageSettingTO._Fields findByName(String name) {
          return (ControlSchemeManageSettingTO._Fields)byName.get(name);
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
          // Puts each constant under its field name so that findByName can resolve it.
          ControlSchemeManageSettingTO._Fields[] values = EnumSet.allOf(ControlSchemeManageSettingTO._Fields.class).toArray(new ControlSchemeManageSettingTO._Fields[0]);
          int length = values.length;

          for(int i = 0; i < length; ++i) {
              ControlSchemeManageSettingTO._Fields field = values[i];
              byName.put(field.getFieldName(), field);
          }

      }
  }
}
