/*
 * Holds an optional list of FulfillmentPlanTO records and moves it to and from Thrift protocols.
 * read and write look up a scheme in the static map by the protocol's scheme class. The standard
 * scheme writes tagged fields ending in a stop marker. The tuple scheme writes a one-bit presence
 * mask, then a count, then the elements. A null list means unset, and equals, compareTo, toString
 * and both schemes all branch on that, while Java serialization is routed through the compact
 * protocol.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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

public class FulfillmentPlanTOs implements Serializable, Cloneable, TBase<FulfillmentPlanTOs, FulfillmentPlanTOs._Fields>{
  private static final TStruct STRUCT_DESC = new TStruct("FulfillmentPlanTOs");
  // type 15 = list
  private static final TField FULFILLMENT_PLAN_TOS_FIELD_DESC = new TField("fulfillmentPlanTOS", (byte) 15, (short)1);
 
  /**
   * Null means unset. An empty list counts as set and is written as a zero-length list, so it
   * differs from null in equals, compareTo and on the wire.
   */
  public List<FulfillmentPlanTO> fulfillmentPlanTOS;

  /**
   * Keyed by the scheme class a protocol reports. Each factory builds a new scheme object on every
   * getScheme call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new FulfillmentPlanTOsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FulfillmentPlanTOsTupleSchemeFactory());
  }

  /**
   * Lets generic Thrift code address the single field by numeric id or by name. Both lookups
   * return null for anything other than id 1 or "fulfillmentPlanTOS".
   */
  public enum _Fields implements TFieldIdEnum {
    FULFILLMENT_PLAN_TOS((short)1, "fulfillmentPlanTOS");

    /**
     * Filled once in the static block below from every enum constant, so findByName needs no
     * switch.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // FULFILLMENT_PLAN_TOS
          return FULFILLMENT_PLAN_TOS;
        default:
          return null;
      }
    }

    /**
     * Use this instead of findByThriftId where an unknown id must fail loudly rather than yield
     * null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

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

  private _Fields[] optionals = {_Fields.FULFILLMENT_PLAN_TOS};
  /**
   * Registered globally under this class so Thrift tooling can look up the field's type: an
   * optional list of FulfillmentPlanTO structs.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // requirement 2 = optional; type 15 = list, 12 = struct
    tmpMap.put(_Fields.FULFILLMENT_PLAN_TOS, new FieldMetaData("fulfillmentPlanTOS", (byte) 2, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, FulfillmentPlanTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(FulfillmentPlanTOs.class, metaDataMap);
  }

  public FulfillmentPlanTOs() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FulfillmentPlanTOs(FulfillmentPlanTOs other) {
    // An unset source leaves this copy unset. A set source gets a new list whose elements come
    // from FulfillmentPlanTO's copy constructor, so later edits to either side do not reach the
    // other.
    if (other.isSetFulfillmentPlanTOS()) {
      List<FulfillmentPlanTO> __this__fulfillmentPlanTOS = new ArrayList<>();
      for (FulfillmentPlanTO other_element : other.fulfillmentPlanTOS) {
        __this__fulfillmentPlanTOS.add(new FulfillmentPlanTO(other_element));
      }
      this.fulfillmentPlanTOS = __this__fulfillmentPlanTOS;
    }
  }

  public FulfillmentPlanTOs deepCopy() {
    return new FulfillmentPlanTOs(this);
  }

  @Override
  public void clear() {
    this.fulfillmentPlanTOS = null;
  }

  public int getFulfillmentPlanTOSSize() {
    return (this.fulfillmentPlanTOS == null) ? 0 : this.fulfillmentPlanTOS.size();
  }

  public Iterator<FulfillmentPlanTO> getFulfillmentPlanTOSIterator() {
    // Returns null rather than an empty iterator when unset, so callers must check before looping.
    return (this.fulfillmentPlanTOS == null) ? null : this.fulfillmentPlanTOS.iterator();
  }

  public void addToFulfillmentPlanTOS(FulfillmentPlanTO elem) {
    // Creates the list lazily, so adding one element to an unset struct also makes the field set.
    if (this.fulfillmentPlanTOS == null) {
      this.fulfillmentPlanTOS = new ArrayList<>();
    }
    this.fulfillmentPlanTOS.add(elem);
  }

  public List<FulfillmentPlanTO> getFulfillmentPlanTOS() {
    // Returns the live list with no copy, so changes made through it change this struct.
    return this.fulfillmentPlanTOS;
  }

  public FulfillmentPlanTOs setFulfillmentPlanTOS(List<FulfillmentPlanTO> fulfillmentPlanTOS) {
    // Stores the given reference as is, and passing null unsets the field.
    this.fulfillmentPlanTOS = fulfillmentPlanTOS;
    return this;
  }

  public void unsetFulfillmentPlanTOS() {
    this.fulfillmentPlanTOS = null;
  }

  /** Returns true if field fulfillmentPlanTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetFulfillmentPlanTOS() {
    return this.fulfillmentPlanTOS != null;
  }

  /**
   * Presence is carried by the list itself, so true has no effect and only false clears the list.
   */
  public void setFulfillmentPlanTOSIsSet(boolean value) {
    if (!value) {
      this.fulfillmentPlanTOS = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FULFILLMENT_PLAN_TOS:
      // A null value unsets the field. Any other value is cast unchecked to a list, so a wrong
      // type fails only when the elements are used.
      if (value == null) {
        unsetFulfillmentPlanTOS();
      } else {
        setFulfillmentPlanTOS((List<FulfillmentPlanTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FULFILLMENT_PLAN_TOS:
      return getFulfillmentPlanTOS();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FULFILLMENT_PLAN_TOS:
      return isSetFulfillmentPlanTOS();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FulfillmentPlanTOs)
      return this.equals((FulfillmentPlanTOs)that);
    return false;
  }

  public boolean equals(FulfillmentPlanTOs that) {
    if (that == null)
      return false;

    boolean this_present_fulfillmentPlanTOS = true && this.isSetFulfillmentPlanTOS();
    boolean that_present_fulfillmentPlanTOS = true && that.isSetFulfillmentPlanTOS();
    // Both unset counts as equal. If only one side is set, for example an empty list against null,
    // they differ; otherwise the lists are compared element by element.
    if (this_present_fulfillmentPlanTOS || that_present_fulfillmentPlanTOS) {
      if (!(this_present_fulfillmentPlanTOS && that_present_fulfillmentPlanTOS))
        return false;
      if (!this.fulfillmentPlanTOS.equals(that.fulfillmentPlanTOS))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The constant result stays consistent with equals for any contents, but every instance lands
    // in the same hash bucket.
    return 0;
  }

  @Override
  public int compareTo(FulfillmentPlanTOs other) {
    // Objects of a different runtime class are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts first, since false orders before true: an unset struct against one holding an
    // empty list gives a negative result.
    lastComparison = Boolean.valueOf(isSetFulfillmentPlanTOS()).compareTo(other.isSetFulfillmentPlanTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFulfillmentPlanTOS()) {
      lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanTOS, other.fulfillmentPlanTOS);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Reading does not clear the struct first, so a field absent from the input keeps whatever
    // value it already had.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FulfillmentPlanTOs(");

    if (isSetFulfillmentPlanTOS()) {
      sb.append("fulfillmentPlanTOS:");
      if (this.fulfillmentPlanTOS == null) {
        sb.append("null");
      } else {
        sb.append(this.fulfillmentPlanTOS);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check. Both write paths still call this first.
   */
  public void validate() throws TException {
    // check for required fields
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of default field serialization.
   * TException is wrapped in IOException because this method may throw only IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  /**
   * Must mirror writeObject's compact encoding. The list is filled by read, not by a constructor.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException e) {
      throw new IOException(e);
    }
  }

  private static class FulfillmentPlanTOsStandardSchemeFactory implements SchemeFactory {
    public FulfillmentPlanTOsStandardScheme getScheme() {
      return new FulfillmentPlanTOsStandardScheme();
    }
  }

  private static class FulfillmentPlanTOsStandardScheme extends StandardScheme<FulfillmentPlanTOs> {

    public void read(TProtocol iprot, FulfillmentPlanTOs struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        // Fields may arrive in any order. The loop runs until a field of type stop ends the
        // struct, and only then is validate called.
        schemeField = iprot.readFieldBegin();
        // type 0 = stop
        if (schemeField.type == 0) { 
          iprot.readStructEnd();
          struct.validate();
          return;
        }
        switch (schemeField.id) {
          case 1: // FULFILLMENT_PLAN_TOS
            // A field with id 1 but a non-list type is skipped as a whole, leaving the current
            // value unchanged.
            if (schemeField.type == 15) {
              {
                TList _list18 = iprot.readListBegin();
                // Replaces any earlier list and pre-sizes it from the count in the list header.
                // Each element then reads its own struct from the same protocol.
                struct.fulfillmentPlanTOS = new ArrayList<>(_list18.size);
                FulfillmentPlanTO _elem19;
                for (int _i20 = 0; _i20 < _list18.size; ++_i20) {
                  _elem19 = new FulfillmentPlanTO();
                  _elem19.read(iprot);
                  struct.fulfillmentPlanTOS.add(_elem19);
                }
                iprot.readListEnd();
              }
              struct.setFulfillmentPlanTOSIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by their declared type, so data from a writer with extra
          // fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
    }

    public void write(TProtocol oprot, FulfillmentPlanTOs struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.fulfillmentPlanTOS != null) {
        // Unset lists emit no field at all, and the stop marker after this still ends the struct.
        if (struct.isSetFulfillmentPlanTOS()) {
          oprot.writeFieldBegin(FULFILLMENT_PLAN_TOS_FIELD_DESC);
          {
            // The element type byte 12 marks struct elements. The count is taken from the list's
            // current size.
            oprot.writeListBegin(new TList((byte) 12, struct.fulfillmentPlanTOS.size()));
            for (FulfillmentPlanTO _iter21 : struct.fulfillmentPlanTOS) {
              _iter21.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FulfillmentPlanTOsTupleSchemeFactory implements SchemeFactory {
    public FulfillmentPlanTOsTupleScheme getScheme() {
      return new FulfillmentPlanTOsTupleScheme();
    }
  }

  private static class FulfillmentPlanTOsTupleScheme extends TupleScheme<FulfillmentPlanTOs> {

    @Override
    public void write(TProtocol prot, FulfillmentPlanTOs struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 records whether the list is present. Both sides use a one-bit width, so reader and
      // writer must agree on field order and count.
      BitSet optionals = new BitSet();
      if (struct.isSetFulfillmentPlanTOS()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetFulfillmentPlanTOS()) {
        {
          // Only the bare count comes next, with no field id or element type. The reader's fixed
          // layout supplies those.
          oprot.writeI32(struct.fulfillmentPlanTOS.size());
          for (FulfillmentPlanTO _iter22 : struct.fulfillmentPlanTOS) {
            _iter22.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, FulfillmentPlanTOs struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // A clear bit means nothing more was written for the list, so the struct is left unchanged.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element type is fixed to struct (12) here because the tuple encoding does not
          // carry it. Only the count comes from the stream.
          TList _list23 = new TList((byte) 12, iprot.readI32());
          struct.fulfillmentPlanTOS = new ArrayList<>(_list23.size);
          FulfillmentPlanTO _elem24;
          for (int _i25 = 0; _i25 < _list23.size; ++_i25) {
            _elem24 = new FulfillmentPlanTO();
            _elem24.read(iprot);
            struct.fulfillmentPlanTOS.add(_elem24);
          }
        }
        struct.setFulfillmentPlanTOSIsSet(true);
      }
    }
  }

}
