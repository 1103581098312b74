/*
 * Holds a sync response made of a list of KitchenConfigSyncDTO entries and one
 * KitchenConfigSyncDTOV2, and moves it across Thrift protocols. Both public fields hold the whole
 * state, and null means a field is unset; the getters, setters, equality, ordering and copy logic
 * all take presence from that null check. read and write look up the protocol's scheme class in a
 * static map and hand off to one of two nested schemes. The standard scheme writes tagged fields
 * and skips unknown ones, while the tuple scheme writes both values in a fixed order with no tags.
 * Java serialization is routed through the compact protocol, so the same rules apply there.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.to;

import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto.KitchenConfigSyncDTO;
import com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.v2.KitchenConfigSyncDTOV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class KitchenConfigSyncRespTO implements org.apache.thrift.TBase<KitchenConfigSyncRespTO, KitchenConfigSyncRespTO._Fields>, java.io.Serializable, Cloneable {
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("KitchenConfigSyncRespTO");

  /**
   * The type bytes match the Thrift codes that the read path checks: 15 for a list here, and 12
   * for a struct on the next field.
   */
  private static final org.apache.thrift.protocol.TField KITCHEN_CONFIGS_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenConfigs", (byte) 15, (short)1);
  private static final org.apache.thrift.protocol.TField KITCHEN_CONFIG_SYNC_DTOV2_FIELD_DESC = new org.apache.thrift.protocol.TField("kitchenConfigSyncDTOV2", (byte) 12, (short)2);

  /**
   * Filled once in the static block; read and write index it by iprot.getScheme() or
   * oprot.getScheme(), so only the standard and tuple schemes are handled.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KitchenConfigSyncRespTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenConfigSyncRespTOTupleSchemeFactory());
  }

  /**
   * No separate isset bits exist because both fields are references; a null value is how the
   * struct records that a field is absent.
   */
  public List<KitchenConfigSyncDTO> kitchenConfigs; // required
  public KitchenConfigSyncDTOV2 kitchenConfigSyncDTOV2; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    KITCHEN_CONFIGS((short)1, "kitchenConfigs"),
    KITCHEN_CONFIG_SYNC_DTOV2((short)2, "kitchenConfigSyncDTOV2");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Built once when the enum loads, so findByName is a plain map lookup keyed by the wire
      // name, such as "kitchenConfigs".
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids to constants; an id from a newer peer, for example 3, yields null, and
      // callers like fieldForId must handle that.
      switch(fieldId) {
        case 1: // KITCHEN_CONFIGS
          return KITCHEN_CONFIGS;
        case 2: // KITCHEN_CONFIG_SYNC_DTOV2
          return KITCHEN_CONFIG_SYNC_DTOV2;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 7 fails fast with "Field 7
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The requirement byte 1 marks both fields as required, which matches the null checks in
    // validate.
    tmpMap.put(_Fields.KITCHEN_CONFIGS, new org.apache.thrift.meta_data.FieldMetaData("kitchenConfigs", (byte) 1, 
        new org.apache.thrift.meta_data.ListMetaData((byte) 15, 
            new org.apache.thrift.meta_data.StructMetaData((byte) 12, KitchenConfigSyncDTO.class))));
    tmpMap.put(_Fields.KITCHEN_CONFIG_SYNC_DTOV2, new org.apache.thrift.meta_data.FieldMetaData("kitchenConfigSyncDTOV2", (byte) 1, 
        new org.apache.thrift.meta_data.StructMetaData((byte) 12, KitchenConfigSyncDTOV2.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so generic Thrift code can find the field metadata from
    // the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KitchenConfigSyncRespTO.class, metaDataMap);
  }

  public KitchenConfigSyncRespTO() {
  }

  /**
   * Stores the given references as they are, so later changes to the caller's list show up in this
   * struct.
   */
  public KitchenConfigSyncRespTO(
    List<KitchenConfigSyncDTO> kitchenConfigs,
    KitchenConfigSyncDTOV2 kitchenConfigSyncDTOV2)
  {
    this();
    this.kitchenConfigs = kitchenConfigs;
    this.kitchenConfigSyncDTOV2 = kitchenConfigSyncDTOV2;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenConfigSyncRespTO(KitchenConfigSyncRespTO other) {
    // An unset field stays null in the copy; a set list gets a new ArrayList in which each element
    // goes through the KitchenConfigSyncDTO copy constructor.
    if (other.isSetKitchenConfigs()) {
      List<KitchenConfigSyncDTO> __this__kitchenConfigs = new ArrayList<KitchenConfigSyncDTO>();
      for (KitchenConfigSyncDTO other_element : other.kitchenConfigs) {
        __this__kitchenConfigs.add(new KitchenConfigSyncDTO(other_element));
      }
      this.kitchenConfigs = __this__kitchenConfigs;
    }
    if (other.isSetKitchenConfigSyncDTOV2()) {
      this.kitchenConfigSyncDTOV2 = new KitchenConfigSyncDTOV2(other.kitchenConfigSyncDTOV2);
    }
  }

  public KitchenConfigSyncRespTO deepCopy() {
    return new KitchenConfigSyncRespTO(this);
  }

  public void clear() {
    this.kitchenConfigs = null;
    this.kitchenConfigSyncDTOV2 = null;
  }

  /**
   * Returns 0 for both an unset and an empty list, so callers that must tell these apart should
   * use isSetKitchenConfigs.
   */
  public int getKitchenConfigsSize() {
    return (this.kitchenConfigs == null) ? 0 : this.kitchenConfigs.size();
  }

  public java.util.Iterator<KitchenConfigSyncDTO> getKitchenConfigsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.kitchenConfigs == null) ? null : this.kitchenConfigs.iterator();
  }

  /**
   * Creates the list on first use, which also makes the field count as set.
   */
  public void addToKitchenConfigs(KitchenConfigSyncDTO elem) {
    if (this.kitchenConfigs == null) {
      this.kitchenConfigs = new ArrayList<KitchenConfigSyncDTO>();
    }
    this.kitchenConfigs.add(elem);
  }

  public List<KitchenConfigSyncDTO> getKitchenConfigs() {
    return this.kitchenConfigs;
  }

  /**
   * Keeps the caller's list reference and returns this so setters can be chained.
   */
  public KitchenConfigSyncRespTO setKitchenConfigs(List<KitchenConfigSyncDTO> kitchenConfigs) {
    this.kitchenConfigs = kitchenConfigs;
    return this;
  }

  public void unsetKitchenConfigs() {
    this.kitchenConfigs = null;
  }

  /** Returns true if field kitchenConfigs is set (has been assigned a value) and false otherwise */
  public boolean isSetKitchenConfigs() {
    return this.kitchenConfigs != null;
  }

  /**
   * Passing true does nothing, because presence follows from the field being non-null; only false
   * has an effect, and it clears the list.
   */
  public void setKitchenConfigsIsSet(boolean value) {
    if (!value) {
      this.kitchenConfigs = null;
    }
  }

  public KitchenConfigSyncDTOV2 getKitchenConfigSyncDTOV2() {
    return this.kitchenConfigSyncDTOV2;
  }

  public KitchenConfigSyncRespTO setKitchenConfigSyncDTOV2(KitchenConfigSyncDTOV2 kitchenConfigSyncDTOV2) {
    this.kitchenConfigSyncDTOV2 = kitchenConfigSyncDTOV2;
    return this;
  }

  public void unsetKitchenConfigSyncDTOV2() {
    this.kitchenConfigSyncDTOV2 = null;
  }

  /** Returns true if field kitchenConfigSyncDTOV2 is set (has been assigned a value) and false otherwise */
  public boolean isSetKitchenConfigSyncDTOV2() {
    return this.kitchenConfigSyncDTOV2 != null;
  }

  public void setKitchenConfigSyncDTOV2IsSet(boolean value) {
    if (!value) {
      this.kitchenConfigSyncDTOV2 = null;
    }
  }

  /**
   * A null value unsets the field. The List cast is unchecked, so the element types are not
   * verified here, while a wrong object for the second field fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case KITCHEN_CONFIGS:
      if (value == null) {
        unsetKitchenConfigs();
      } else {
        setKitchenConfigs((List<KitchenConfigSyncDTO>)value);
      }
      break;

    case KITCHEN_CONFIG_SYNC_DTOV2:
      if (value == null) {
        unsetKitchenConfigSyncDTOV2();
      } else {
        setKitchenConfigSyncDTOV2((KitchenConfigSyncDTOV2)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case KITCHEN_CONFIGS:
      return getKitchenConfigs();

    case KITCHEN_CONFIG_SYNC_DTOV2:
      return getKitchenConfigSyncDTOV2();

    }
    // Every current constant returns inside the switch above, so this line runs only for a
    // constant with no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // The null check comes before the switch so that a null argument raises
    // IllegalArgumentException instead of the NullPointerException a switch on null would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case KITCHEN_CONFIGS:
      return isSetKitchenConfigs();
    case KITCHEN_CONFIG_SYNC_DTOV2:
      return isSetKitchenConfigSyncDTOV2();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof KitchenConfigSyncRespTO)
      return this.equals((KitchenConfigSyncRespTO)that);
    return false;
  }

  /**
   * Two unset fields count as equal, and a field set on only one side makes the structs unequal;
   * set lists are compared in order through List.equals.
   */
  public boolean equals(KitchenConfigSyncRespTO that) {
    if (that == null)
      return false;

    boolean this_present_kitchenConfigs = true && this.isSetKitchenConfigs();
    boolean that_present_kitchenConfigs = true && that.isSetKitchenConfigs();
    if (this_present_kitchenConfigs || that_present_kitchenConfigs) {
      if (!(this_present_kitchenConfigs && that_present_kitchenConfigs))
        return false;
      if (!this.kitchenConfigs.equals(that.kitchenConfigs))
        return false;
    }

    boolean this_present_kitchenConfigSyncDTOV2 = true && this.isSetKitchenConfigSyncDTOV2();
    boolean that_present_kitchenConfigSyncDTOV2 = true && that.isSetKitchenConfigSyncDTOV2();
    if (this_present_kitchenConfigSyncDTOV2 || that_present_kitchenConfigSyncDTOV2) {
      if (!(this_present_kitchenConfigSyncDTOV2 && that_present_kitchenConfigSyncDTOV2))
        return false;
      if (!this.kitchenConfigSyncDTOV2.equals(that.kitchenConfigSyncDTOV2))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(KitchenConfigSyncRespTO other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false first, so a struct with the list unset sorts before one with it
    // set: false.compareTo(true) gives -1 and is returned at once.
    lastComparison = Boolean.valueOf(isSetKitchenConfigs()).compareTo(other.isSetKitchenConfigs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKitchenConfigs()) {
      // Field values are compared only when both sides are set, since the presence check above
      // already returned on any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.kitchenConfigs, other.kitchenConfigs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKitchenConfigSyncDTOV2()).compareTo(other.isSetKitchenConfigSyncDTOV2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKitchenConfigSyncDTOV2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.kitchenConfigSyncDTOV2, other.kitchenConfigSyncDTOV2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the standard or tuple scheme that matches the protocol and lets it fill this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Unset fields print as null, and the list prints through its own toString, for example
    // "KitchenConfigSyncRespTO(kitchenConfigs:null, kitchenConfigSyncDTOV2:null)".
    StringBuilder sb = new StringBuilder("KitchenConfigSyncRespTO(");

    sb.append("kitchenConfigs:");
    if (this.kitchenConfigs == null) {
      sb.append("null");
    } else {
      sb.append(this.kitchenConfigs);
    }
    sb.append(", ");
    sb.append("kitchenConfigSyncDTOV2:");
    if (this.kitchenConfigSyncDTOV2 == null) {
      sb.append("null");
    } else {
      sb.append(this.kitchenConfigSyncDTOV2);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only null fails; an empty kitchenConfigs list passes. The exception message includes toString
   * so the offending content is visible.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (kitchenConfigs == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'kitchenConfigs' was not present! Struct: " + toString());
    }
    if (kitchenConfigSyncDTOV2 == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'kitchenConfigSyncDTOV2' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes compact-protocol Thrift bytes through the standard scheme, so a
      // struct with an unset field fails validate and surfaces as an IOException wrapping the
      // TException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reads the compact bytes back through the same scheme lookup, which runs validate once the
      // struct has been read.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class KitchenConfigSyncRespTOStandardSchemeFactory implements SchemeFactory {
    public KitchenConfigSyncRespTOStandardScheme getScheme() {
      return new KitchenConfigSyncRespTOStandardScheme();
    }
  }

  private static class KitchenConfigSyncRespTOStandardScheme extends StandardScheme<KitchenConfigSyncRespTO> {

    /**
     * Reads field headers until a STOP header (type 0) arrives. A known id whose type does not
     * match, or any unknown id, is skipped so that the stream stays aligned.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, KitchenConfigSyncRespTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // KITCHEN_CONFIGS
            if (schemeField.type == 15) {
              {
                // The declared element count sizes the ArrayList, and each element then reads
                // itself from the same protocol in sequence.
                org.apache.thrift.protocol.TList _list132 = iprot.readListBegin();
                struct.kitchenConfigs = new ArrayList<KitchenConfigSyncDTO>(_list132.size);
                KitchenConfigSyncDTO _elem133;
                for (int _i134 = 0; _i134 < _list132.size; ++_i134)
                {
                  _elem133 = new KitchenConfigSyncDTO();
                  _elem133.read(iprot);
                  struct.kitchenConfigs.add(_elem133);
                }
                iprot.readListEnd();
              }
              // The list is already non-null at this point, so this call only keeps the same shape
              // as the other fields.
              struct.setKitchenConfigsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // KITCHEN_CONFIG_SYNC_DTOV2
            if (schemeField.type == 12) {
              struct.kitchenConfigSyncDTOV2 = new KitchenConfigSyncDTOV2();
              struct.kitchenConfigSyncDTOV2.read(iprot);
              struct.setKitchenConfigSyncDTOV2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been consumed, so a missing required field
      // throws while the stream still sits at a clean boundary.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, KitchenConfigSyncRespTO struct) throws org.apache.thrift.TException {
      // Validating first means a struct with a missing field fails before any bytes reach the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.kitchenConfigs != null) {
        oprot.writeFieldBegin(KITCHEN_CONFIGS_FIELD_DESC);
        {
          // The list header records element type 12 for structs and the current size, which the
          // reader uses as its loop bound.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.kitchenConfigs.size()));
          for (KitchenConfigSyncDTO _iter135 : struct.kitchenConfigs)
          {
            _iter135.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.kitchenConfigSyncDTOV2 != null) {
        oprot.writeFieldBegin(KITCHEN_CONFIG_SYNC_DTOV2_FIELD_DESC);
        struct.kitchenConfigSyncDTOV2.write(oprot);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field loop in the standard read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KitchenConfigSyncRespTOTupleSchemeFactory implements SchemeFactory {
    public KitchenConfigSyncRespTOTupleScheme getScheme() {
      return new KitchenConfigSyncRespTOTupleScheme();
    }
  }

  private static class KitchenConfigSyncRespTOTupleScheme extends TupleScheme<KitchenConfigSyncRespTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, KitchenConfigSyncRespTO struct) throws org.apache.thrift.TException {
      // No field headers and no presence flags are written: first the list size as an i32, then
      // each element, then the second struct. Both fields must be non-null, because nothing here
      // checks them.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        oprot.writeI32(struct.kitchenConfigs.size());
        for (KitchenConfigSyncDTO _iter136 : struct.kitchenConfigs)
        {
          _iter136.write(oprot);
        }
      }
      struct.kitchenConfigSyncDTOV2.write(oprot);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, KitchenConfigSyncRespTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // The count comes back as a bare i32, and the TList wrapper only carries that size into
        // the loop below.
        org.apache.thrift.protocol.TList _list137 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
        struct.kitchenConfigs = new ArrayList<KitchenConfigSyncDTO>(_list137.size);
        KitchenConfigSyncDTO _elem138;
        for (int _i139 = 0; _i139 < _list137.size; ++_i139)
        {
          _elem138 = new KitchenConfigSyncDTO();
          _elem138.read(iprot);
          struct.kitchenConfigs.add(_elem138);
        }
      }
      struct.setKitchenConfigsIsSet(true);
      // The second struct is read without any check, relying on the writer's fixed order of list
      // first and struct second; changing the order on one side alone would corrupt the stream.
      struct.kitchenConfigSyncDTOV2 = new KitchenConfigSyncDTOV2();
      struct.kitchenConfigSyncDTOV2.read(iprot);
      struct.setKitchenConfigSyncDTOV2IsSet(true);
    }
  }

}
