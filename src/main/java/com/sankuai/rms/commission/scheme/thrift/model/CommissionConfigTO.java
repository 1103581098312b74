/*
 * Holds a commission configuration as three optional lists (commission schemes, table staff
 * entries and POI staff entries) and carries it across Thrift. A list counts as set exactly when
 * it is non-null, and the accessors, equals, compareTo and both wire formats all rely on that.
 * read and write choose a StandardScheme or TupleScheme implementation from the static schemes map
 * by the protocol's scheme class. Java serialization goes through the same write and read using
 * the compact protocol. The standard scheme tags each list with its field id and skips unknown
 * fields, while the tuple scheme writes a three-bit presence mask and bare lists, so both ends
 * must share this exact field layout.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import com.sankuai.rms.commission.staff.thrift.model.CommPoiStaffTO;
import com.sankuai.rms.commission.staff.thrift.model.CommTableStaffTO;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

public class CommissionConfigTO implements Serializable, Cloneable, TBase<CommissionConfigTO, CommissionConfigTO._Fields> {
  /**
   * Struct name written by writeStructBegin in the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("CommissionConfigTO");

  /**
   * Field descriptors used only when writing with the standard scheme; the short is the field id
   * that the standard read matches in its switch, and the byte is the type code read checks before
   * reading a list, so these must stay in step with _Fields and the read cases.
   */
  private static final TField COMMISSION_SCHEME_TOS_FIELD_DESC = new TField("commissionSchemeTOs", (byte) 15, (short)1);
  private static final TField COMM_TABLE_STAFF_TOS_FIELD_DESC = new TField("commTableStaffTOs", (byte) 15, (short)2);
  private static final TField COMM_POI_STAFF_TOS_FIELD_DESC = new TField("commPoiStaffTOs", (byte) 15, (short)3);

  /**
   * Maps a scheme class to its factory; read and write look up the protocol's getScheme() result
   * here, and only these two scheme classes are registered.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CommissionConfigTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CommissionConfigTOTupleSchemeFactory());
  }

  /**
   * Each public list is null when unset; a non-null list, even an empty one, counts as set and
   * gets serialized. For example, an empty list is written as a field with count 0, while null
   * writes nothing at all.
   */
  public List<CommSchemeTO> commissionSchemeTOs;
  public List<CommTableStaffTO> commTableStaffTOs;
  public List<CommPoiStaffTO> commPoiStaffTOs;

  public enum _Fields implements TFieldIdEnum {
    COMMISSION_SCHEME_TOS((short)1, "commissionSchemeTOs"),
    COMM_TABLE_STAFF_TOS((short)2, "commTableStaffTOs"),
    COMM_POI_STAFF_TOS((short)3, "commPoiStaffTOs");

    /**
     * Filled once in the static block from every constant, so findByName resolves exactly the
     * three field names; lookups are case-sensitive HashMap keys.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps Thrift field ids 1 to 3 to constants; any other id, such as one from a schema with
      // extra fields, yields null. The standard reader switches on ids itself and does not call
      // this.
      switch(fieldId) {
        case 1: // COMMISSION_SCHEME_TOS
          return COMMISSION_SCHEME_TOS;
        case 2: // COMM_TABLE_STAFF_TOS
          return COMM_TABLE_STAFF_TOS;
        case 3: // COMM_POI_STAFF_TOS
          return COMM_POI_STAFF_TOS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but a null result becomes an IllegalArgumentException
      // naming the id, e.g. id 4 gives "Field 4 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name other than the three field names stored in byName.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  /**
   * Per-field metadata describing each field as a list of structs of its element class; made
   * unmodifiable at the end of the static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMMISSION_SCHEME_TOS, new FieldMetaData("commissionSchemeTOs", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CommSchemeTO.class))));
    tmpMap.put(_Fields.COMM_TABLE_STAFF_TOS, new FieldMetaData("commTableStaffTOs", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CommTableStaffTO.class))));
    tmpMap.put(_Fields.COMM_POI_STAFF_TOS, new FieldMetaData("commPoiStaffTOs", (byte) 3, 
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, CommPoiStaffTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global FieldMetaData registry, so code
    // holding only the class can look up its field layout; this runs once, at class
    // initialisation.
    FieldMetaData.addStructMetaDataMap(CommissionConfigTO.class, metaDataMap);
  }

  public CommissionConfigTO() {
  }

  /**
   * Stores the given list references as they are, without copying; later changes to the caller's
   * lists show up in this object, and a null argument leaves that field unset.
   */
  public CommissionConfigTO(
    List<CommSchemeTO> commissionSchemeTOs,
    List<CommTableStaffTO> commTableStaffTOs,
    List<CommPoiStaffTO> commPoiStaffTOs)
  {
    this();
    this.commissionSchemeTOs = commissionSchemeTOs;
    this.commTableStaffTOs = commTableStaffTOs;
    this.commPoiStaffTOs = commPoiStaffTOs;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CommissionConfigTO(CommissionConfigTO other) {
    // Each set list is rebuilt as a new ArrayList whose elements come from the element type's copy
    // constructor, so the copy shares no lists with other; unset fields stay null. other must not
    // be null, since its methods are called at once.
    if (other.isSetCommissionSchemeTOs()) {
      List<CommSchemeTO> commissionSchemeTOsCopy = new ArrayList<CommSchemeTO>();
      for (CommSchemeTO other_element : other.commissionSchemeTOs) {
        commissionSchemeTOsCopy.add(new CommSchemeTO(other_element));
      }
      this.commissionSchemeTOs = commissionSchemeTOsCopy;
    }
    if (other.isSetCommTableStaffTOs()) {
      List<CommTableStaffTO> commTableStaffTOsCopy = new ArrayList<CommTableStaffTO>();
      for (CommTableStaffTO other_element : other.commTableStaffTOs) {
        commTableStaffTOsCopy.add(new CommTableStaffTO(other_element));
      }
      this.commTableStaffTOs = commTableStaffTOsCopy;
    }
    if (other.isSetCommPoiStaffTOs()) {
      List<CommPoiStaffTO> commPoiStaffTOsCopy = new ArrayList<CommPoiStaffTO>();
      for (CommPoiStaffTO other_element : other.commPoiStaffTOs) {
        commPoiStaffTOsCopy.add(new CommPoiStaffTO(other_element));
      }
      this.commPoiStaffTOs = commPoiStaffTOsCopy;
    }
  }

  @Override
  public CommissionConfigTO deepCopy() {
    // TBase entry point for the copying constructor above, so the result shares no lists with this
    // object.
    return new CommissionConfigTO(this);
  }

  @Override
  public void clear() {
    // Unsets all three fields by nulling them; there are no primitive fields or isset bits to
    // reset.
    this.commissionSchemeTOs = null;
    this.commTableStaffTOs = null;
    this.commPoiStaffTOs = null;
  }

  /**
   * Reports 0 for an unset list, so size alone cannot tell unset from set-but-empty;
   * isSetCommissionSchemeTOs makes that distinction.
   */
  public int getCommissionSchemeTOsSize() {
    return (this.commissionSchemeTOs == null) ? 0 : this.commissionSchemeTOs.size();
  }

  public Iterator<CommSchemeTO> getCommissionSchemeTOsIterator() {
    // Unlike the size getter, returns null rather than an empty iterator when unset, so callers
    // must check before iterating.
    return (this.commissionSchemeTOs == null) ? null : this.commissionSchemeTOs.iterator();
  }

  public void addToCommissionSchemeTOs(CommSchemeTO elem) {
    // Creates the list lazily on the first add, which also makes the field count as set.
    if (this.commissionSchemeTOs == null) {
      this.commissionSchemeTOs = new ArrayList<CommSchemeTO>();
    }
    this.commissionSchemeTOs.add(elem);
  }

  public List<CommSchemeTO> getCommissionSchemeTOs() {
    // Returns the live list, not a copy; changes made through it alter this object and what write
    // sends.
    return this.commissionSchemeTOs;
  }

  /**
   * Returns this so calls can be chained; the list is stored by reference.
   */
  public CommissionConfigTO setCommissionSchemeTOs(List<CommSchemeTO> commissionSchemeTOs) {
    this.commissionSchemeTOs = commissionSchemeTOs;
    return this;
  }

  public void unsetCommissionSchemeTOs() {
    this.commissionSchemeTOs = null;
  }

  /** Returns true if field commissionSchemeTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetCommissionSchemeTOs() {
    return this.commissionSchemeTOs != null;
  }

  /**
   * Only false has an effect (it nulls the list); true does nothing, because being set means the
   * list is non-null, so a list must be assigned first.
   */
  public void setCommissionSchemeTOsIsSet(boolean value) {
    if (!value) {
      this.commissionSchemeTOs = null;
    }
  }

  /**
   * The same null-means-unset rules as the commissionSchemeTOs accessors apply to
   * commTableStaffTOs here and to commPoiStaffTOs below.
   */
  public int getCommTableStaffTOsSize() {
    return (this.commTableStaffTOs == null) ? 0 : this.commTableStaffTOs.size();
  }

  public Iterator<CommTableStaffTO> getCommTableStaffTOsIterator() {
    return (this.commTableStaffTOs == null) ? null : this.commTableStaffTOs.iterator();
  }

  public void addToCommTableStaffTOs(CommTableStaffTO elem) {
    if (this.commTableStaffTOs == null) {
      this.commTableStaffTOs = new ArrayList<CommTableStaffTO>();
    }
    this.commTableStaffTOs.add(elem);
  }

  public List<CommTableStaffTO> getCommTableStaffTOs() {
    return this.commTableStaffTOs;
  }

  public CommissionConfigTO setCommTableStaffTOs(List<CommTableStaffTO> commTableStaffTOs) {
    this.commTableStaffTOs = commTableStaffTOs;
    return this;
  }

  public void unsetCommTableStaffTOs() {
    this.commTableStaffTOs = null;
  }

  /** Returns true if field commTableStaffTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetCommTableStaffTOs() {
    return this.commTableStaffTOs != null;
  }

  public void setCommTableStaffTOsIsSet(boolean value) {
    if (!value) {
      this.commTableStaffTOs = null;
    }
  }

  public int getCommPoiStaffTOsSize() {
    return (this.commPoiStaffTOs == null) ? 0 : this.commPoiStaffTOs.size();
  }

  public Iterator<CommPoiStaffTO> getCommPoiStaffTOsIterator() {
    return (this.commPoiStaffTOs == null) ? null : this.commPoiStaffTOs.iterator();
  }

  public void addToCommPoiStaffTOs(CommPoiStaffTO elem) {
    if (this.commPoiStaffTOs == null) {
      this.commPoiStaffTOs = new ArrayList<CommPoiStaffTO>();
    }
    this.commPoiStaffTOs.add(elem);
  }

  public List<CommPoiStaffTO> getCommPoiStaffTOs() {
    return this.commPoiStaffTOs;
  }

  public CommissionConfigTO setCommPoiStaffTOs(List<CommPoiStaffTO> commPoiStaffTOs) {
    this.commPoiStaffTOs = commPoiStaffTOs;
    return this;
  }

  public void unsetCommPoiStaffTOs() {
    this.commPoiStaffTOs = null;
  }

  /** Returns true if field commPoiStaffTOs is set (has been assigned a value) and false otherwise */
  public boolean isSetCommPoiStaffTOs() {
    return this.commPoiStaffTOs != null;
  }

  public void setCommPoiStaffTOsIsSet(boolean value) {
    if (!value) {
      this.commPoiStaffTOs = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the list type without checks,
    // so a non-List throws ClassCastException here, while a List holding other element types is
    // accepted and only fails when its elements are used.
    switch (field) {
    case COMMISSION_SCHEME_TOS:
      if (value == null) {
        unsetCommissionSchemeTOs();
      } else {
        setCommissionSchemeTOs((List<CommSchemeTO>)value);
      }
      break;

    case COMM_TABLE_STAFF_TOS:
      if (value == null) {
        unsetCommTableStaffTOs();
      } else {
        setCommTableStaffTOs((List<CommTableStaffTO>)value);
      }
      break;

    case COMM_POI_STAFF_TOS:
      if (value == null) {
        unsetCommPoiStaffTOs();
      } else {
        setCommPoiStaffTOs((List<CommPoiStaffTO>)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // field must not be null: switching on a null enum throws NullPointerException before the
    // trailing IllegalStateException is reached.
    switch (field) {
    case COMMISSION_SCHEME_TOS:
      return getCommissionSchemeTOs();

    case COMM_TABLE_STAFF_TOS:
      return getCommTableStaffTOs();

    case COMM_POI_STAFF_TOS:
      return getCommPoiStaffTOs();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException; otherwise the answer is whether that field's
    // list is non-null.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMMISSION_SCHEME_TOS:
      return isSetCommissionSchemeTOs();
    case COMM_TABLE_STAFF_TOS:
      return isSetCommTableStaffTOs();
    case COMM_POI_STAFF_TOS:
      return isSetCommPoiStaffTOs();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a CommissionConfigTO, including null, is unequal; otherwise the typed
    // overload decides.
    if (that instanceof CommissionConfigTO)
      return this.equals((CommissionConfigTO)that);
    return false;
  }

  public boolean equals(CommissionConfigTO that) {
    if (that == null)
      return false;

    // For each field, unset on both sides counts as equal, set on only one side is unequal, and
    // set on both compares the lists with List.equals, element by element in order. For example,
    // null against an empty list is unequal, since the empty list is set.
    boolean this_present_commissionSchemeTOs = true && this.isSetCommissionSchemeTOs();
    boolean that_present_commissionSchemeTOs = true && that.isSetCommissionSchemeTOs();
    if (this_present_commissionSchemeTOs || that_present_commissionSchemeTOs) {
      if (!(this_present_commissionSchemeTOs && that_present_commissionSchemeTOs))
        return false;
      if (!this.commissionSchemeTOs.equals(that.commissionSchemeTOs))
        return false;
    }

    boolean this_present_commTableStaffTOs = true && this.isSetCommTableStaffTOs();
    boolean that_present_commTableStaffTOs = true && that.isSetCommTableStaffTOs();
    if (this_present_commTableStaffTOs || that_present_commTableStaffTOs) {
      if (!(this_present_commTableStaffTOs && that_present_commTableStaffTOs))
        return false;
      if (!this.commTableStaffTOs.equals(that.commTableStaffTOs))
        return false;
    }

    boolean this_present_commPoiStaffTOs = true && this.isSetCommPoiStaffTOs();
    boolean that_present_commPoiStaffTOs = true && that.isSetCommPoiStaffTOs();
    if (this_present_commPoiStaffTOs || that_present_commPoiStaffTOs) {
      if (!(this_present_commPoiStaffTOs && that_present_commPoiStaffTOs))
        return false;
      if (!this.commPoiStaffTOs.equals(that.commPoiStaffTOs))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(CommissionConfigTO other) {
    // Instances of different classes are ordered by class name; after that, fields are compared in
    // id order, first by whether each is set and then by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an object lacking commissionSchemeTOs sorts
    // before one that has it: false.compareTo(true) gives -1.
    lastComparison = Boolean.valueOf(isSetCommissionSchemeTOs()).compareTo(other.isSetCommissionSchemeTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommissionSchemeTOs()) {
      // Both lists are known to be set here because the set flags matched; TBaseHelper orders them
      // using the element structs' own comparisons.
      lastComparison = TBaseHelper.compareTo(this.commissionSchemeTOs, other.commissionSchemeTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommTableStaffTOs()).compareTo(other.isSetCommTableStaffTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommTableStaffTOs()) {
      lastComparison = TBaseHelper.compareTo(this.commTableStaffTOs, other.commTableStaffTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommPoiStaffTOs()).compareTo(other.isSetCommPoiStaffTOs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommPoiStaffTOs()) {
      lastComparison = TBaseHelper.compareTo(this.commPoiStaffTOs, other.commPoiStaffTOs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Used by generic Thrift code; returns null for ids other than 1 to 3.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Delegates to the scheme matching the protocol's scheme class, getting a fresh scheme object
    // from the factory on every call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read; the tuple scheme casts the protocol to TTupleProtocol, so it is
    // reached only through tuple protocols.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints each field in id order, as its list's toString or the word null.
    StringBuilder sb = new StringBuilder("CommissionConfigTO(");

    sb.append("commissionSchemeTOs:");
    if (this.commissionSchemeTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.commissionSchemeTOs);
    }
    sb.append(", ");
    sb.append("commTableStaffTOs:");
    if (this.commTableStaffTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.commTableStaffTOs);
    }
    sb.append(", ");
    sb.append("commPoiStaffTOs:");
    if (this.commPoiStaffTOs == null) {
      sb.append("null");
    } else {
      sb.append(this.commPoiStaffTOs);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * With no required fields, validate never throws; both schemes still call it, after reading and
   * before writing.
   */
  public void validate() throws TException {
    // no required fields
  }

  /**
   * Java serialization skips default field writing and encodes the whole object through write with
   * Thrift's compact protocol over the object stream, which uses the standard scheme.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
    	throw new IOException(te);
    }
  }

  /**
   * Mirror of writeObject, reading into the instance being deserialized; a TException in either
   * direction is wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
    	throw new IOException(te);
    }
  }

  /**
   * Factory registered under StandardScheme; each getScheme call builds a new scheme object that
   * keeps no state.
   */
  private static class CommissionConfigTOStandardSchemeFactory implements SchemeFactory {
    @Override
    public CommissionConfigTOStandardScheme getScheme() {
      return new CommissionConfigTOStandardScheme();
    }
  }

  private static class CommissionConfigTOStandardScheme extends StandardScheme<CommissionConfigTO> {

    @Override
    public void read(TProtocol iprot, CommissionConfigTO struct) throws TException {
      TField schemeField;
      // Reads fields in whatever order they arrive until the stop marker; fields already set on
      // struct that are absent from the input keep their previous values, since nothing is cleared
      // first.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that writeFieldStop emits, so it ends the loop.
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMISSION_SCHEME_TOS
            // A known id arriving with an unexpected type is skipped rather than rejected, and so
            // is any unknown id in the default branch, so data carrying extra fields still reads.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The capacity comes from the size on the wire; elements are then read one at a
                // time, each struct consuming its own bytes through elem.read.
                struct.commissionSchemeTOs = new ArrayList<CommSchemeTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CommSchemeTO elem;
                  elem = new CommSchemeTO();
                  elem.read(iprot);
                  struct.commissionSchemeTOs.add(elem);
                }
                iprot.readListEnd();
              }
              // With true this does nothing; the field is already set by the list assignment
              // above.
              struct.setCommissionSchemeTOsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COMM_TABLE_STAFF_TOS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.commTableStaffTOs = new ArrayList<CommTableStaffTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CommTableStaffTO elem;
                  elem = new CommTableStaffTO();
                  elem.read(iprot);
                  struct.commTableStaffTOs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setCommTableStaffTOsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMM_POI_STAFF_TOS
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                struct.commPoiStaffTOs = new ArrayList<CommPoiStaffTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  CommPoiStaffTO elem;
                  elem = new CommPoiStaffTO();
                  elem.read(iprot);
                  struct.commPoiStaffTOs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setCommPoiStaffTOsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, CommissionConfigTO struct) throws TException {
      // Fields are written in id order and only when non-null; an empty list still writes its
      // header with count 0.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.commissionSchemeTOs != null) {
        oprot.writeFieldBegin(COMMISSION_SCHEME_TOS_FIELD_DESC);
        {
          // Element type 12 is the code this struct's element lists always carry on the wire; the
          // count is taken before the loop, so the list must not change while it is being written.
          oprot.writeListBegin(new TList((byte) 12, struct.commissionSchemeTOs.size()));
          for (CommSchemeTO item : struct.commissionSchemeTOs)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.commTableStaffTOs != null) {
        oprot.writeFieldBegin(COMM_TABLE_STAFF_TOS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.commTableStaffTOs.size()));
          for (CommTableStaffTO item : struct.commTableStaffTOs)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.commPoiStaffTOs != null) {
        oprot.writeFieldBegin(COMM_POI_STAFF_TOS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.commPoiStaffTOs.size()));
          for (CommPoiStaffTO item : struct.commPoiStaffTOs)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the standard reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CommissionConfigTOTupleSchemeFactory implements SchemeFactory {
    @Override
    public CommissionConfigTOTupleScheme getScheme() {
      return new CommissionConfigTOTupleScheme();
    }
  }

  private static class CommissionConfigTOTupleScheme extends TupleScheme<CommissionConfigTO> {

    @Override
    public void write(TProtocol prot, CommissionConfigTO struct) throws TException {
      // The tuple scheme carries no field ids or types: a three-bit mask says which lists follow,
      // then each present list is written as an i32 count and its elements, in field order. For
      // example, with only commPoiStaffTOs set and two entries, only mask bit 2 is set, then the
      // count 2, then both structs.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetCommissionSchemeTOs()) {
        optionals.set(0);
      }
      if (struct.isSetCommTableStaffTOs()) {
        optionals.set(1);
      }
      if (struct.isSetCommPoiStaffTOs()) {
        optionals.set(2);
      }
      // The width 3 must match readBitSet(3) in read, and bit positions 0 to 2 must keep standing
      // for fields 1 to 3.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetCommissionSchemeTOs()) {
        {
          oprot.writeI32(struct.commissionSchemeTOs.size());
          for (CommSchemeTO item : struct.commissionSchemeTOs)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetCommTableStaffTOs()) {
        {
          oprot.writeI32(struct.commTableStaffTOs.size());
          for (CommTableStaffTO item : struct.commTableStaffTOs)
          {
            item.write(oprot);
          }
        }
      }
      if (struct.isSetCommPoiStaffTOs()) {
        {
          oprot.writeI32(struct.commPoiStaffTOs.size());
          for (CommPoiStaffTO item : struct.commPoiStaffTOs)
          {
            item.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, CommissionConfigTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the mask, then each flagged list in the order write used; since nothing is tagged, a
      // peer with a different field layout misreads the stream instead of skipping fields.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The TList is built locally from the i32 count alone; no element type byte is on the
          // wire in this scheme.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.commissionSchemeTOs = new ArrayList<CommSchemeTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CommSchemeTO elem;
            elem = new CommSchemeTO();
            elem.read(iprot);
            struct.commissionSchemeTOs.add(elem);
          }
        }
        struct.setCommissionSchemeTOsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.commTableStaffTOs = new ArrayList<CommTableStaffTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CommTableStaffTO elem;
            elem = new CommTableStaffTO();
            elem.read(iprot);
            struct.commTableStaffTOs.add(elem);
          }
        }
        struct.setCommTableStaffTOsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList((byte) 12, iprot.readI32());
          struct.commPoiStaffTOs = new ArrayList<CommPoiStaffTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            CommPoiStaffTO elem;
            elem = new CommPoiStaffTO();
            elem.read(iprot);
            struct.commPoiStaffTOs.add(elem);
          }
        }
        struct.setCommPoiStaffTOsIsSet(true);
      }
    }
  }

}
