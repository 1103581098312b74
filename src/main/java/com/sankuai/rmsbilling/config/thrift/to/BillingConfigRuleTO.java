/*
 * Holds a Thrift struct with a single list field, id 1, of SettlementRuleDTO rules, where a null
 * list means the field is unset. Callers fill it through the constructors and accessors. read and
 * write then pick a nested scheme by the protocol's scheme class: the standard scheme writes
 * tagged fields and skips unknown ones, while the tuple scheme writes a presence bit followed by
 * bare values. Java serialization runs through the same write and read using the compact protocol.
 * Field lookup by id or name comes from the nested _Fields enum, and a static block registers the
 * field metadata.
 */
package com.sankuai.rmsbilling.config.thrift.to;

import com.sankuai.rmsbilling.config.thrift.dto.SettlementRuleDTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class BillingConfigRuleTO implements org.apache.thrift.TBase<BillingConfigRuleTO, BillingConfigRuleTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("BillingConfigRuleTO");

  /**
   * Marks field 1 as a LIST on the wire; the standard reader matches on this id and type.
   */
  private static final org.apache.thrift.protocol.TField SETTLEMENT_RULE_DTOS_FIELD_DESC = new org.apache.thrift.protocol.TField("settlementRuleDTOS", org.apache.thrift.protocol.TType.LIST, (short)1);

  /**
   * Maps each scheme class to its factory; read and write look up the protocol's scheme class
   * here, so only these two scheme classes are handled.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(StandardScheme.class, new BillingConfigRuleTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BillingConfigRuleTOTupleSchemeFactory());
  }

  /**
   * Public field where null marks the field unset; any non-null list, even an empty one, counts as
   * set.
   */
  public List<SettlementRuleDTO> settlementRuleDTOS;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ties Thrift field id 1 to the name used by findByName and the metadata map.
     */
    SETTLEMENT_RULE_DTOS((short)1, "settlementRuleDTOS");

    /**
     * Filled once from every constant when the enum loads; backs findByName.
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
      // Only id 1 is known; any other id gives null so the reader can skip that field.
      switch(fieldId) {
        case 1: 
          return SETTLEMENT_RULE_DTOS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id such as 7 raises IllegalArgumentException instead of
      // returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the field name; returns null for any other string.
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
    // The EnumMap keeps entries in field order; the map is made unmodifiable and then registered
    // under this class so FieldMetaData can look it up by class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // DEFAULT requirement: the field may be absent on the wire, and the struct still reads.
    tmpMap.put(_Fields.SETTLEMENT_RULE_DTOS, new org.apache.thrift.meta_data.FieldMetaData("settlementRuleDTOS", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SettlementRuleDTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(BillingConfigRuleTO.class, metaDataMap);
  }

  public BillingConfigRuleTO() {
  }

  public BillingConfigRuleTO(
    List<SettlementRuleDTO> settlementRuleDTOS)
  {
    this();
    // Stores the given list itself, not a copy.
    this.settlementRuleDTOS = settlementRuleDTOS;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BillingConfigRuleTO(BillingConfigRuleTO other) {
    // An unset source leaves this copy unset. A set source gets a new ArrayList whose elements are
    // built with SettlementRuleDTO's copy constructor, so changes to either list do not reach the
    // other.
    if (other.isSetSettlementRuleDTOS()) {
      List<SettlementRuleDTO> __this__settlementRuleDTOS = new ArrayList<SettlementRuleDTO>();
      for (SettlementRuleDTO other_element : other.settlementRuleDTOS) {
        __this__settlementRuleDTOS.add(new SettlementRuleDTO(other_element));
      }
      this.settlementRuleDTOS = __this__settlementRuleDTOS;
    }
  }

  public BillingConfigRuleTO deepCopy() {
    return new BillingConfigRuleTO(this);
  }

  @Override
  public void clear() {
    this.settlementRuleDTOS = null;
  }

  public int getSettlementRuleDTOSSize() {
    // An unset list reports 0, the same as an empty one; use isSetSettlementRuleDTOS to tell them
    // apart.
    return (this.settlementRuleDTOS == null) ? 0 : this.settlementRuleDTOS.size();
  }

  public java.util.Iterator<SettlementRuleDTO> getSettlementRuleDTOSIterator() {
    // Returns null, not an empty iterator, when unset, so callers must check before looping.
    return (this.settlementRuleDTOS == null) ? null : this.settlementRuleDTOS.iterator();
  }

  public void addToSettlementRuleDTOS(SettlementRuleDTO elem) {
    // Creates the list on the first add, which also marks the field set.
    if (this.settlementRuleDTOS == null) {
      this.settlementRuleDTOS = new ArrayList<SettlementRuleDTO>();
    }
    this.settlementRuleDTOS.add(elem);
  }

  public List<SettlementRuleDTO> getSettlementRuleDTOS() {
    return this.settlementRuleDTOS;
  }

  public BillingConfigRuleTO setSettlementRuleDTOS(List<SettlementRuleDTO> settlementRuleDTOS) {
    // Keeps the caller's list by reference, and passing null unsets the field; returns this so
    // calls can be chained.
    this.settlementRuleDTOS = settlementRuleDTOS;
    return this;
  }

  public void unsetSettlementRuleDTOS() {
    this.settlementRuleDTOS = null;
  }

  /** Returns true if field settlementRuleDTOS is set (has been assigned a value) and false otherwise */
  public boolean isSetSettlementRuleDTOS() {
    return this.settlementRuleDTOS != null;
  }

  public void setSettlementRuleDTOSIsSet(boolean value) {
    // Presence is the list's nullness, so true changes nothing and false drops the list.
    if (!value) {
      this.settlementRuleDTOS = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SETTLEMENT_RULE_DTOS:
      // A null value unsets the field; otherwise the value is cast to a list without checking its
      // element types.
      if (value == null) {
        unsetSettlementRuleDTOS();
      } else {
        setSettlementRuleDTOS((List<SettlementRuleDTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SETTLEMENT_RULE_DTOS:
      return getSettlementRuleDTOS();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field here fails with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SETTLEMENT_RULE_DTOS:
      return isSetSettlementRuleDTOS();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BillingConfigRuleTO)
      return this.equals((BillingConfigRuleTO)that);
    return false;
  }

  public boolean equals(BillingConfigRuleTO that) {
    if (that == null)
      return false;

    // Two unset lists are equal, and one set with one unset are not. Two set lists compare with
    // List.equals element by element; for example, an empty list equals another empty list but not
    // an unset one.
    boolean this_present_settlementRuleDTOS = true && this.isSetSettlementRuleDTOS();
    boolean that_present_settlementRuleDTOS = true && that.isSetSettlementRuleDTOS();
    if (this_present_settlementRuleDTOS || that_present_settlementRuleDTOS) {
      if (!(this_present_settlementRuleDTOS && that_present_settlementRuleDTOS))
        return false;
      if (!this.settlementRuleDTOS.equals(that.settlementRuleDTOS))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(BillingConfigRuleTO other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first: Boolean false sorts before true, so an unset list orders before any
    // set one, even an empty one.
    lastComparison = Boolean.valueOf(isSetSettlementRuleDTOS()).compareTo(other.isSetSettlementRuleDTOS());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSettlementRuleDTOS()) {
      lastComparison = TBaseHelper.compareTo(this.settlementRuleDTOS, other.settlementRuleDTOS);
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
    // Uses the scheme registered for the protocol's scheme class, for example the tuple scheme
    // when the protocol is a TTupleProtocol, and builds a fresh scheme instance on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BillingConfigRuleTO(");

    sb.append("settlementRuleDTOS:");
    // Prints null for an unset list, and otherwise the list's own toString.
    if (this.settlementRuleDTOS == null) {
      sb.append("null");
    } else {
      sb.append(this.settlementRuleDTOS);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Write to java serialization stream.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes through Thrift's compact protocol over the object stream, so the
      // bytes follow Thrift's encoding; a TException is rethrown as IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Read from Java serialization stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject, so the stream must hold bytes that writeObject produced.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class BillingConfigRuleTOStandardSchemeFactory implements SchemeFactory {
    public BillingConfigRuleTOStandardScheme getScheme() {
      return new BillingConfigRuleTOStandardScheme();
    }
  }

  private static class BillingConfigRuleTOStandardScheme extends StandardScheme<BillingConfigRuleTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, BillingConfigRuleTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. Field 1 is taken only when its type is LIST;
      // unknown ids and a mistyped field 1 are skipped without error.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SETTLEMENT_RULE_DTOS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The list is sized from the wire count, and each element is a fresh
                // SettlementRuleDTO that reads itself from the same protocol.
                struct.settlementRuleDTOS = new ArrayList<SettlementRuleDTO>(list.size);
                SettlementRuleDTO element;
                for (int i = 0; i < list.size; ++i)
                {
                  element = new SettlementRuleDTO();
                  element.read(iprot);
                  struct.settlementRuleDTOS.add(element);
                }
                iprot.readListEnd();
              }
              struct.setSettlementRuleDTOSIsSet(true);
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

      // If field 1 never arrives, the list keeps whatever value it held before this read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, BillingConfigRuleTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset list is left out entirely rather than written as empty, so a reader sees the
      // field as absent.
      if (struct.settlementRuleDTOS != null) {
        oprot.writeFieldBegin(SETTLEMENT_RULE_DTOS_FIELD_DESC);
        {
          // The list header records element type STRUCT and the count, and then each rule writes
          // itself in order.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.settlementRuleDTOS.size()));
          for (SettlementRuleDTO element : struct.settlementRuleDTOS)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field loop in read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class BillingConfigRuleTOTupleSchemeFactory implements SchemeFactory {
    public BillingConfigRuleTOTupleScheme getScheme() {
      return new BillingConfigRuleTOTupleScheme();
    }
  }

  private static class BillingConfigRuleTOTupleScheme extends TupleScheme<BillingConfigRuleTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, BillingConfigRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit per field, and bit 0 says whether the list follows. Example: a two-rule list
      // writes bit 0 set, the count 2, then both rules; a null list writes only the cleared bit.
      BitSet optionals = new BitSet();
      if (struct.isSetSettlementRuleDTOS()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetSettlementRuleDTOS()) {
        {
          // No field header or element type is written, so reader and writer must share this exact
          // layout.
          oprot.writeI32(struct.settlementRuleDTOS.size());
          for (SettlementRuleDTO element : struct.settlementRuleDTOS)
          {
            element.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, BillingConfigRuleTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit set; when bit 0 is clear the field is left untouched rather than
      // cleared.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The count arrives as a bare i32, and the element type is taken to be STRUCT.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.settlementRuleDTOS = new ArrayList<SettlementRuleDTO>(list.size);
          SettlementRuleDTO element;
          for (int i = 0; i < list.size; ++i)
          {
            element = new SettlementRuleDTO();
            element.read(iprot);
            struct.settlementRuleDTOS.add(element);
          }
        }
        struct.setSettlementRuleDTOSIsSet(true);
      }
    }
  }

}
