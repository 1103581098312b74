/*
 * Holds an optional list of ChannelExecutionRuleTO records and moves it through Apache Thrift
 * serialization. As a TBase, its read and write look up the protocol's scheme class in the static
 * schemes map and delegate to either the standard scheme or the tuple scheme. The standard scheme
 * writes a tagged field with id 1 followed by a stop marker. The tuple scheme writes a one-bit
 * presence set and then the bare list. A null list means the field is unset, and every set, unset,
 * isSet, copy, equality and ordering method works off that one reference rather than a separate
 * flag.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 营销活动执行规则
 */
@SuppressWarnings("all") public class CampaignExecutionTO implements org.apache.thrift.TBase<CampaignExecutionTO, CampaignExecutionTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin when it opens the struct
   * on the wire.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CampaignExecutionTO");

  /**
   * Carries the name, the LIST type and id 1. The id must match case 1 in the standard read switch
   * and in findByThriftId; otherwise a written list would be skipped as unknown on read.
   */
  private static final org.apache.thrift.protocol.TField CHANNEL_EXECUTION_RULE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("channelExecutionRuleList", org.apache.thrift.protocol.TType.LIST, (short)1);

  /**
   * Keyed by the scheme class that a protocol reports from getScheme(). read and write call get on
   * this map, so a protocol reporting any other scheme class would get null here.
   */
  private static final Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Filled in the static initializer, so both entries exist before any instance can read or
    // write.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CampaignExecutionTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CampaignExecutionTOTupleSchemeFactory());
  }

  /**
   * 各渠道规则
   */
  public List<ChannelExecutionRuleTO> channelExecutionRuleList; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  @SuppressWarnings("all") public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * 各渠道规则
     */
    CHANNEL_EXECUTION_RULE_LIST((short)1, "channelExecutionRuleList");

    /**
     * Filled once from every enum constant in the block below. findByName therefore resolves only
     * "channelExecutionRuleList" and returns null for any other name.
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
      // Matches by number: id 1 gives CHANNEL_EXECUTION_RULE_LIST, while 0, 2 or any other id
      // gives null.
      switch(fieldId) {
        case 1: // CHANNEL_EXECUTION_RULE_LIST
          return CHANNEL_EXECUTION_RULE_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For example, id 7 produces the message "Field 7 doesn't exist!".
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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

    @Override public String getFieldName() {
      return _fieldName;
    }
  }

  private _Fields optionals[] = {_Fields.CHANNEL_EXECUTION_RULE_LIST};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Records the field as an optional list of ChannelExecutionRuleTO structs. The map is wrapped
    // unmodifiable so callers cannot alter it, and it is registered with Thrift's shared metadata
    // registry under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CHANNEL_EXECUTION_RULE_LIST, new FieldMetaData("channelExecutionRuleList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, ChannelExecutionRuleTO.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CampaignExecutionTO.class, metaDataMap);
  }

  public CampaignExecutionTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CampaignExecutionTO(CampaignExecutionTO other) {
    // An unset source leaves this list null. Otherwise a new ArrayList is filled with a new
    // ChannelExecutionRuleTO built from each element in order, so adding to or removing from the
    // copy's list does not change the source's list.
    if (other.isSetChannelExecutionRuleList()) {
      List<ChannelExecutionRuleTO> __this__channelExecutionRuleList = new ArrayList<ChannelExecutionRuleTO>();
      for (ChannelExecutionRuleTO other_element : other.channelExecutionRuleList) {
        __this__channelExecutionRuleList.add(new ChannelExecutionRuleTO(other_element));
      }
      this.channelExecutionRuleList = __this__channelExecutionRuleList;
    }
  }

  @Override public CampaignExecutionTO deepCopy() {
    return new CampaignExecutionTO(this);
  }

  @Override public void clear() {
    this.channelExecutionRuleList = null;
  }

  public int getChannelExecutionRuleListSize() {
    // Returns 0 both when the list is unset and when it is empty, so use
    // isSetChannelExecutionRuleList to tell those two cases apart.
    return (this.channelExecutionRuleList == null) ? 0 : this.channelExecutionRuleList.size();
  }

  public java.util.Iterator<ChannelExecutionRuleTO> getChannelExecutionRuleListIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.channelExecutionRuleList == null) ? null : this.channelExecutionRuleList.iterator();
  }

  public void addToChannelExecutionRuleList(ChannelExecutionRuleTO elem) {
    // Creates the list on first use, which also marks the field as set. On a fresh object, one add
    // leaves the size at 1 and isSet true.
    if (this.channelExecutionRuleList == null) {
      this.channelExecutionRuleList = new ArrayList<ChannelExecutionRuleTO>();
    }
    this.channelExecutionRuleList.add(elem);
  }

  /**
   * 各渠道规则
   */
  public List<ChannelExecutionRuleTO> getChannelExecutionRuleList() {
    // Returns the stored reference itself, so changes made through it change this struct.
    return this.channelExecutionRuleList;
  }

  /**
   * 各渠道规则
   */
  public CampaignExecutionTO setChannelExecutionRuleList(List<ChannelExecutionRuleTO> channelExecutionRuleList) {
    // Stores the given reference as is. Passing null leaves the field unset.
    this.channelExecutionRuleList = channelExecutionRuleList;
    return this;
  }

  public void unsetChannelExecutionRuleList() {
    this.channelExecutionRuleList = null;
  }

  /** Returns true if field channelExecutionRuleList is set (has been assigned a value) and false otherwise */
  public boolean isSetChannelExecutionRuleList() {
    return this.channelExecutionRuleList != null;
  }

  /**
   * Only false has an effect, which is to drop the list. Passing true changes nothing, because
   * being set is derived from the reference being non-null; the read paths call this with true
   * after they have already assigned the list.
   */
  public void setChannelExecutionRuleListIsSet(boolean value) {
    if (!value) {
      this.channelExecutionRuleList = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast without checking element types, so a
   * list holding the wrong element type only fails later when its elements are used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CHANNEL_EXECUTION_RULE_LIST:
      if (value == null) {
        unsetChannelExecutionRuleList();
      } else {
        setChannelExecutionRuleList((List<ChannelExecutionRuleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CHANNEL_EXECUTION_RULE_LIST:
      return getChannelExecutionRuleList();

    }
    // Reached only if the enum gains a constant that has no case above; the same applies in isSet.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CHANNEL_EXECUTION_RULE_LIST:
      return isSetChannelExecutionRuleList();
    }
    throw new IllegalStateException();
  }

  @Override public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CampaignExecutionTO)
      return this.equals((CampaignExecutionTO)that);
    return false;
  }

  public boolean equals(CampaignExecutionTO that) {
    if (that == null)
      return false;

    // The structs are equal when both lists are unset, or when both are set and List.equals holds
    // (same size, elements equal in order). If one side is set and the other is not, the result is
    // false; for example, an empty list compared with null gives false.
    boolean this_present_channelExecutionRuleList = true && this.isSetChannelExecutionRuleList();
    boolean that_present_channelExecutionRuleList = true && that.isSetChannelExecutionRuleList();
    if (this_present_channelExecutionRuleList || that_present_channelExecutionRuleList) {
      if (!(this_present_channelExecutionRuleList && that_present_channelExecutionRuleList))
        return false;
      if (!this.channelExecutionRuleList.equals(that.channelExecutionRuleList))
        return false;
    }

    return true;
  }

  @Override public int hashCode() {
    return 0;
  }

  @Override public int compareTo(CampaignExecutionTO other) {
    // Objects of different runtime classes are ordered by their class names before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one, because Boolean false orders below true. When both are
    // set, TBaseHelper.compareTo decides the order from the lists themselves.
    lastComparison = Boolean.valueOf(isSetChannelExecutionRuleList()).compareTo(other.isSetChannelExecutionRuleList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChannelExecutionRuleList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.channelExecutionRuleList, other.channelExecutionRuleList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen by the protocol, so the same object can be read in either the standard
    // or the tuple encoding.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    // Prints "CampaignExecutionTO()" when the list is unset, and
    // "CampaignExecutionTO(channelExecutionRuleList:[...])" using the list's own toString when it
    // is set.
    StringBuilder sb = new StringBuilder("CampaignExecutionTO(");

    if (isSetChannelExecutionRuleList()) {
      sb.append("channelExecutionRuleList:");
      if (this.channelExecutionRuleList == null) {
        sb.append("null");
      } else {
        sb.append(this.channelExecutionRuleList);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no required fields to check, so the calls made from read and write always pass.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this struct as compact-protocol bytes into the object stream. Any
   * TException is wrapped in an IOException to fit the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Fills the fields by reading the same compact-protocol bytes that writeObject produced.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class CampaignExecutionTOStandardSchemeFactory implements SchemeFactory {
    public CampaignExecutionTOStandardScheme getScheme() {
      return new CampaignExecutionTOStandardScheme();
    }
  }

  private static class CampaignExecutionTOStandardScheme extends StandardScheme<CampaignExecutionTO> {

    /**
     * Reads field headers until it reaches STOP. Id 1 is accepted only when it arrives with type
     * LIST; a wrong type or any unknown id is skipped rather than rejected, and then readFieldEnd
     * closes the field.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CampaignExecutionTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // CHANNEL_EXECUTION_RULE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              org.apache.thrift.protocol.TList list = iprot.readListBegin();
              // The capacity comes from the size in the list header, and each read replaces any
              // list already held rather than appending to it.
              struct.channelExecutionRuleList = new ArrayList<ChannelExecutionRuleTO>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                ChannelExecutionRuleTO elem;
                elem = new ChannelExecutionRuleTO();
                elem.read(iprot);
                struct.channelExecutionRuleList.add(elem);
              }
              iprot.readListEnd();
              struct.setChannelExecutionRuleListIsSet(true);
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
      // Runs after the whole struct has been consumed, so any check applies to the fully read
      // object.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CampaignExecutionTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // When the list is null, no field header is written, leaving only the stop marker inside the
      // struct.
      if (struct.channelExecutionRuleList != null) {
        if (struct.isSetChannelExecutionRuleList()) {
          oprot.writeFieldBegin(CHANNEL_EXECUTION_RULE_LIST_FIELD_DESC);
          {
            // The header declares the element type STRUCT and the current size; each element then
            // writes itself through its own write.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.channelExecutionRuleList.size()));
            for (ChannelExecutionRuleTO elem : struct.channelExecutionRuleList)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the field loop in the standard read above.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CampaignExecutionTOTupleSchemeFactory implements SchemeFactory {
    public CampaignExecutionTOTupleScheme getScheme() {
      return new CampaignExecutionTOTupleScheme();
    }
  }

  private static class CampaignExecutionTOTupleScheme extends TupleScheme<CampaignExecutionTO> {

    /**
     * The tuple form writes no field ids or types. It writes one presence bit (bit 0 for the
     * list), then an I32 count, then each element. Writer and reader must agree on the bit
     * positions and on the order of values.
     */
    @Override public void write(org.apache.thrift.protocol.TProtocol prot, CampaignExecutionTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetChannelExecutionRuleList()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetChannelExecutionRuleList()) {
        {
          oprot.writeI32(struct.channelExecutionRuleList.size());
          for (ChannelExecutionRuleTO elem : struct.channelExecutionRuleList)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override public void read(org.apache.thrift.protocol.TProtocol prot, CampaignExecutionTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same single presence bit. When the bit is clear, the list field is not touched
      // at all.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        {
          // The element type is not on the wire in this form, so the TList is built locally with
          // type STRUCT and the count read from the I32.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.channelExecutionRuleList = new ArrayList<ChannelExecutionRuleTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ChannelExecutionRuleTO elem;
            elem = new ChannelExecutionRuleTO();
            elem.read(iprot);
            struct.channelExecutionRuleList.add(elem);
          }
        }
        struct.setChannelExecutionRuleListIsSet(true);
      }
    }

  }

}
