/*
 * Holds a Thrift response made of three fields: a list of remind messages, a map from int keys to
 * module-service objects, and a status. It converts that response to and from Thrift protocols.
 * read and write pick a scheme by the protocol's scheme class. The standard scheme writes tagged
 * fields and skips ids or types it does not expect. The tuple scheme writes a three-bit presence
 * mask and then only the present fields, in a fixed order. Java serialization goes through the
 * same write and read using the compact protocol. A field counts as set exactly when its reference
 * is non-null, so there are no separate presence flags.
 */
package com.sankuai.rmsmarket.thrift.response;

import com.sankuai.rmsmarket.thrift.common.RespStatus;
import com.sankuai.rmsmarket.thrift.response.dto.MarketServiceRemindMsg;
import com.sankuai.rmsmarket.thrift.response.dto.ModuleMapServiceTO;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class MarketServiceRemindResp implements Serializable, Cloneable, TBase<MarketServiceRemindResp, MarketServiceRemindResp._Fields> {

  private static final TStruct STRUCT_DESC = new TStruct("MarketServiceRemindResp");

  // type bytes: 15 = list, 13 = map, 12 = struct
  private static final TField SERVICE_REMIND_MSG_LIST_FIELD_DESC = new TField("serviceRemindMsgList", (byte) 15, (short)1);
  private static final TField MODULE_SERVICE_ID_MAP_TO_FIELD_DESC = new TField("moduleServiceIdMapTO", (byte) 13, (short)2);
  private static final TField STATUS_FIELD_DESC = new TField("status", (byte) 12, (short)102);

  /**
   * Filled once in the static block with exactly two entries, one for StandardScheme and one for
   * TupleScheme; read and write look up their scheme here by the protocol's scheme class.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MarketServiceRemindRespStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MarketServiceRemindRespTupleSchemeFactory());
  }

  /**
   * The fields are public and can be assigned directly; null is the only marker of "unset" that
   * every other method checks.
   */
  public List<MarketServiceRemindMsg> serviceRemindMsgList;
  public Map<Integer,ModuleMapServiceTO> moduleServiceIdMapTO;
  public RespStatus status;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SERVICE_REMIND_MSG_LIST((short)1, "serviceRemindMsgList"),
    MODULE_SERVICE_ID_MAP_TO((short)2, "moduleServiceIdMapTO"),
    STATUS((short)102, "status");

    /**
     * Built once from every constant, keyed by field name; findByName returns null for a name that
     * is not one of the three.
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
      // Returns null for an unknown id; fieldForId exposes this lookup, while the standard scheme
      // read uses its own switch on the same ids.
      switch(fieldId) {
        case 1: // SERVICE_REMIND_MSG_LIST
          return SERVICE_REMIND_MSG_LIST;
        case 2: // MODULE_SERVICE_ID_MAP_TO
          return MODULE_SERVICE_ID_MAP_TO;
        case 102: // STATUS
          return STATUS;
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
      // The message carries the id, for example "Field 7 doesn't exist!" for id 7.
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 = default
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SERVICE_REMIND_MSG_LIST, new FieldMetaData("serviceRemindMsgList", (byte) 3,
        new ListMetaData((byte) 15, 
            new StructMetaData((byte) 12, MarketServiceRemindMsg.class))));
    tmpMap.put(_Fields.MODULE_SERVICE_ID_MAP_TO, new FieldMetaData("moduleServiceIdMapTO", (byte) 3,
        new MapMetaData((byte) 13, 
            new FieldValueMetaData((byte) 8), 
            new StructMetaData((byte) 12, ModuleMapServiceTO.class))));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, 
        new StructMetaData((byte) 12, RespStatus.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this struct's field types globally so generic Thrift tools can find them by class;
    // the map is wrapped as unmodifiable first.
    FieldMetaData.addStructMetaDataMap(MarketServiceRemindResp.class, metaDataMap);
  }

  public MarketServiceRemindResp() {
  }

  public MarketServiceRemindResp(
    List<MarketServiceRemindMsg> serviceRemindMsgList,
    Map<Integer,ModuleMapServiceTO> moduleServiceIdMapTO,
    RespStatus status)
  {
    this();
    this.serviceRemindMsgList = serviceRemindMsgList;
    this.moduleServiceIdMapTO = moduleServiceIdMapTO;
    this.status = status;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MarketServiceRemindResp(MarketServiceRemindResp other) {
    // Deep copy: each list element and map value goes through its own copy constructor, and status
    // likewise. Fields unset on other stay null here.
    if (other.isSetServiceRemindMsgList()) {
      List<MarketServiceRemindMsg> copiedList = new ArrayList<MarketServiceRemindMsg>();
      for (MarketServiceRemindMsg other_element : other.serviceRemindMsgList) {
        copiedList.add(new MarketServiceRemindMsg(other_element));
      }
      this.serviceRemindMsgList = copiedList;
    }
    if (other.isSetModuleServiceIdMapTO()) {
      Map<Integer,ModuleMapServiceTO> copiedMap = new HashMap<Integer,ModuleMapServiceTO>();
      for (Map.Entry<Integer, ModuleMapServiceTO> other_element : other.moduleServiceIdMapTO.entrySet()) {

        Integer other_element_key = other_element.getKey();
        ModuleMapServiceTO other_element_value = other_element.getValue();

        // The key is reused rather than copied because Integer is immutable.
        Integer copyKey = other_element_key;

        ModuleMapServiceTO copyValue = new ModuleMapServiceTO(other_element_value);

        copiedMap.put(copyKey, copyValue);
      }
      this.moduleServiceIdMapTO = copiedMap;
    }
    if (other.isSetStatus()) {
      this.status = new RespStatus(other.status);
    }
  }

  public MarketServiceRemindResp deepCopy() {
    return new MarketServiceRemindResp(this);
  }

  @Override
  public void clear() {
    this.serviceRemindMsgList = null;
    this.moduleServiceIdMapTO = null;
    this.status = null;
  }

  public int getServiceRemindMsgListSize() {
    // Returns 0 both when the list is null and when it is empty, so use isSetServiceRemindMsgList
    // to tell the two apart.
    return (this.serviceRemindMsgList == null) ? 0 : this.serviceRemindMsgList.size();
  }

  public Iterator<MarketServiceRemindMsg> getServiceRemindMsgListIterator() {
    // Gives null, not an empty iterator, when the list is unset, so callers must check before
    // looping.
    return (this.serviceRemindMsgList == null) ? null : this.serviceRemindMsgList.iterator();
  }

  public void addToServiceRemindMsgList(MarketServiceRemindMsg elem) {
    // Creates the list lazily, so the first add also marks the field set.
    if (this.serviceRemindMsgList == null) {
      this.serviceRemindMsgList = new ArrayList<MarketServiceRemindMsg>();
    }
    this.serviceRemindMsgList.add(elem);
  }

  public List<MarketServiceRemindMsg> getServiceRemindMsgList() {
    return this.serviceRemindMsgList;
  }

  public MarketServiceRemindResp setServiceRemindMsgList(List<MarketServiceRemindMsg> serviceRemindMsgList) {
    // Stores the caller's list reference directly, so later changes to that list show up here. It
    // returns this so setters can be chained.
    this.serviceRemindMsgList = serviceRemindMsgList;
    return this;
  }

  public void unsetServiceRemindMsgList() {
    this.serviceRemindMsgList = null;
  }

  /** Returns true if field serviceRemindMsgList is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceRemindMsgList() {
    return this.serviceRemindMsgList != null;
  }

  /**
   * Passing true does nothing, because presence is just non-null; only false clears the field. The
   * schemes call it with true after they have already assigned a value.
   */
  public void setServiceRemindMsgListIsSet(boolean value) {
    if (!value) {
      this.serviceRemindMsgList = null;
    }
  }

  public int getModuleServiceIdMapTOSize() {
    return (this.moduleServiceIdMapTO == null) ? 0 : this.moduleServiceIdMapTO.size();
  }

  /**
   * The int key is boxed to Integer; putting an existing key replaces its earlier value.
   */
  public void putToModuleServiceIdMapTO(int key, ModuleMapServiceTO val) {
    if (this.moduleServiceIdMapTO == null) {
      this.moduleServiceIdMapTO = new HashMap<Integer,ModuleMapServiceTO>();
    }
    this.moduleServiceIdMapTO.put(key, val);
  }

  public Map<Integer,ModuleMapServiceTO> getModuleServiceIdMapTO() {
    return this.moduleServiceIdMapTO;
  }

  public MarketServiceRemindResp setModuleServiceIdMapTO(Map<Integer,ModuleMapServiceTO> moduleServiceIdMapTO) {
    this.moduleServiceIdMapTO = moduleServiceIdMapTO;
    return this;
  }

  public void unsetModuleServiceIdMapTO() {
    this.moduleServiceIdMapTO = null;
  }

  /** Returns true if field moduleServiceIdMapTO is set (has been assigned a value) and false otherwise */
  public boolean isSetModuleServiceIdMapTO() {
    return this.moduleServiceIdMapTO != null;
  }

  public void setModuleServiceIdMapTOIsSet(boolean value) {
    if (!value) {
      this.moduleServiceIdMapTO = null;
    }
  }

  public RespStatus getStatus() {
    return this.status;
  }

  public MarketServiceRemindResp setStatus(RespStatus status) {
    this.status = status;
    return this;
  }

  public void unsetStatus() {
    this.status = null;
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return this.status != null;
  }

  public void setStatusIsSet(boolean value) {
    if (!value) {
      this.status = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast unchecked, so a value of the wrong
   * raw type throws ClassCastException, while wrong element types inside a list or map are not
   * checked here.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SERVICE_REMIND_MSG_LIST:
      if (value == null) {
        unsetServiceRemindMsgList();
      } else {
        setServiceRemindMsgList((List<MarketServiceRemindMsg>)value);
      }
      break;

    case MODULE_SERVICE_ID_MAP_TO:
      if (value == null) {
        unsetModuleServiceIdMapTO();
      } else {
        setModuleServiceIdMapTO((Map<Integer,ModuleMapServiceTO>)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((RespStatus)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field reference, which is null for an unset field.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SERVICE_REMIND_MSG_LIST:
      return getServiceRemindMsgList();

    case MODULE_SERVICE_ID_MAP_TO:
      return getModuleServiceIdMapTO();

    case STATUS:
      return getStatus();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null up front with IllegalArgumentException, before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SERVICE_REMIND_MSG_LIST:
      return isSetServiceRemindMsgList();
    case MODULE_SERVICE_ID_MAP_TO:
      return isSetModuleServiceIdMapTO();
    case STATUS:
      return isSetStatus();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MarketServiceRemindResp)
      return this.equals((MarketServiceRemindResp)that);
    return false;
  }

  /**
   * Compares field by field. Two unset fields match, and one set with one unset do not match; for
   * example, an empty list does not equal null, because the empty list counts as set. Lists
   * compare in order, while the map comparison ignores entry order.
   */
  public boolean equals(MarketServiceRemindResp that) {
    if (that == null)
      return false;

    boolean this_present_serviceRemindMsgList = true && this.isSetServiceRemindMsgList();
    boolean that_present_serviceRemindMsgList = true && that.isSetServiceRemindMsgList();
    if (this_present_serviceRemindMsgList || that_present_serviceRemindMsgList) {
      if (!(this_present_serviceRemindMsgList && that_present_serviceRemindMsgList))
        return false;
      if (!this.serviceRemindMsgList.equals(that.serviceRemindMsgList))
        return false;
    }

    boolean this_present_moduleServiceIdMapTO = true && this.isSetModuleServiceIdMapTO();
    boolean that_present_moduleServiceIdMapTO = true && that.isSetModuleServiceIdMapTO();
    if (this_present_moduleServiceIdMapTO || that_present_moduleServiceIdMapTO) {
      if (!(this_present_moduleServiceIdMapTO && that_present_moduleServiceIdMapTO))
        return false;
      if (!this.moduleServiceIdMapTO.equals(that.moduleServiceIdMapTO))
        return false;
    }

    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (!this.status.equals(that.status))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same constant for every instance, so equal objects always share a hash value as
    // equals requires.
    return 0;
  }

  /**
   * Objects of different classes order by class name. Otherwise fields are compared in id order:
   * an unset field sorts before a set one, because false compares below true. When both are set,
   * the contents decide through TBaseHelper. For example, this with no list against other with a
   * list gives -1.
   */
  public int compareTo(MarketServiceRemindResp other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetServiceRemindMsgList()).compareTo(other.isSetServiceRemindMsgList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceRemindMsgList()) {
      lastComparison = TBaseHelper.compareTo(this.serviceRemindMsgList, other.serviceRemindMsgList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModuleServiceIdMapTO()).compareTo(other.isSetModuleServiceIdMapTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModuleServiceIdMapTO()) {
      lastComparison = TBaseHelper.compareTo(this.moduleServiceIdMapTO, other.moduleServiceIdMapTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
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
    // Fills this instance in place. A field absent from the input keeps whatever value it already
    // had, because neither scheme clears fields before reading.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MarketServiceRemindResp(");

    sb.append("serviceRemindMsgList:");
    if (this.serviceRemindMsgList == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceRemindMsgList);
    }
    sb.append(", ");
    sb.append("moduleServiceIdMapTO:");
    if (this.moduleServiceIdMapTO == null) {
      sb.append("null");
    } else {
      sb.append(this.moduleServiceIdMapTO);
    }
    sb.append(", ");
    sb.append("status:");
    if (this.status == null) {
      sb.append("null");
    } else {
      sb.append(this.status);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Nothing is checked because no field is declared required; both schemes still call it, before
   * writing and after standard reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the compact Thrift encoding instead of default field serialization,
   * and wraps a TException in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject: the fields are filled from compact Thrift bytes, and a TException
   * surfaces as an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Hands out a new scheme object on every call.
   */
  private static class MarketServiceRemindRespStandardSchemeFactory implements SchemeFactory {
    public MarketServiceRemindRespStandardScheme getScheme() {
      return new MarketServiceRemindRespStandardScheme();
    }
  }

  private static class MarketServiceRemindRespStandardScheme extends StandardScheme<MarketServiceRemindResp> {

    public void read(TProtocol iprot, MarketServiceRemindResp struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order; the loop runs until the stop marker that the writer
        // emits last.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) { // stop marker
          break;
        }
        switch (schemeField.id) {
          case 1: // SERVICE_REMIND_MSG_LIST
            // A known id with an unexpected wire type is skipped, leaving the field as it was.
            if (schemeField.type == 15) {
              {
                TList list = iprot.readListBegin();
                // The list is presized to the declared count and replaces any list already
                // present.
                struct.serviceRemindMsgList = new ArrayList<MarketServiceRemindMsg>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  MarketServiceRemindMsg elem;
                  elem = new MarketServiceRemindMsg();
                  elem.read(iprot);
                  struct.serviceRemindMsgList.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setServiceRemindMsgListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MODULE_SERVICE_ID_MAP_TO
            if (schemeField.type == 13) {
              {
                TMap map = iprot.readMapBegin();
                // Twice the entry count keeps the map under its default 0.75 load factor. For
                // example, 10 entries request capacity 20, which rounds to 32 with a threshold of
                // 24, so no rehash happens while filling.
                struct.moduleServiceIdMapTO = new HashMap<Integer,ModuleMapServiceTO>(2*map.size);
                for (int i = 0; i < map.size; ++i)
                {
                  int key;
                  ModuleMapServiceTO val;
                  key = iprot.readI32();
                  val = new ModuleMapServiceTO();
                  val.read(iprot);
                  // If the input repeats a key, the later value overwrites the earlier one.
                  struct.moduleServiceIdMapTO.put(key, val);
                }
                iprot.readMapEnd();
              }
              struct.setModuleServiceIdMapTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 102: // STATUS
            if (schemeField.type == 12) {
              struct.status = new RespStatus();
              struct.status.read(iprot);
              struct.setStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped by type, so input carrying extra fields still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, MarketServiceRemindResp struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null fields are left out entirely rather than written as empty, so the reader leaves them
      // unset.
      if (struct.serviceRemindMsgList != null) {
        oprot.writeFieldBegin(SERVICE_REMIND_MSG_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList((byte) 12, struct.serviceRemindMsgList.size()));
          for (MarketServiceRemindMsg elem : struct.serviceRemindMsgList)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.moduleServiceIdMapTO != null) {
        oprot.writeFieldBegin(MODULE_SERVICE_ID_MAP_TO_FIELD_DESC);
        {
          // The header declares i32 keys and struct values plus the entry count; entries are
          // written in the map's own iteration order.
          oprot.writeMapBegin(new TMap((byte) 8, (byte) 12, struct.moduleServiceIdMapTO.size()));
          for (Map.Entry<Integer, ModuleMapServiceTO> entry : struct.moduleServiceIdMapTO.entrySet())
          {
            oprot.writeI32(entry.getKey().intValue());
            entry.getValue().write(oprot);
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.status != null) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        struct.status.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker is what ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MarketServiceRemindRespTupleSchemeFactory implements SchemeFactory {
    public MarketServiceRemindRespTupleScheme getScheme() {
      return new MarketServiceRemindRespTupleScheme();
    }
  }

  private static class MarketServiceRemindRespTupleScheme extends TupleScheme<MarketServiceRemindResp> {

    @Override
    public void write(TProtocol prot, MarketServiceRemindResp struct) throws TException {
      // The cast holds because this scheme is only picked for protocols that report TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 marks the list, bit 1 the map and bit 2 the status. For example, when only status is
      // set, the mask is {2}, and only the status bytes follow it.
      BitSet optionals = new BitSet();
      if (struct.isSetServiceRemindMsgList()) {
        optionals.set(0);
      }
      if (struct.isSetModuleServiceIdMapTO()) {
        optionals.set(1);
      }
      if (struct.isSetStatus()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetServiceRemindMsgList()) {
        {
          // Unlike the standard scheme, no element type is written, only an i32 count, so both
          // sides must share the same schema.
          oprot.writeI32(struct.serviceRemindMsgList.size());
          for (MarketServiceRemindMsg elem : struct.serviceRemindMsgList)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetModuleServiceIdMapTO()) {
        {
          oprot.writeI32(struct.moduleServiceIdMapTO.size());
          for (Map.Entry<Integer, ModuleMapServiceTO> entry : struct.moduleServiceIdMapTO.entrySet())
          {
            oprot.writeI32(entry.getKey().intValue());
            entry.getValue().write(oprot);
          }
        }
      }
      if (struct.isSetStatus()) {
        struct.status.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, MarketServiceRemindResp struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The width 3 and the read order list, map, status must mirror the writer exactly, because
      // tuple data carries no field ids.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The type bytes here are fixed locally and not read from the input; only the count
          // comes from the wire.
          TList list = new TList((byte) 12, iprot.readI32());
          struct.serviceRemindMsgList = new ArrayList<MarketServiceRemindMsg>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            MarketServiceRemindMsg elem;
            elem = new MarketServiceRemindMsg();
            elem.read(iprot);
            struct.serviceRemindMsgList.add(elem);
          }
        }
        struct.setServiceRemindMsgListIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TMap map = new TMap((byte) 8, (byte) 12, iprot.readI32()); 
          // Uses the same doubled capacity as the standard reader, so filling the map does not
          // trigger a rehash.
          struct.moduleServiceIdMapTO = new HashMap<Integer,ModuleMapServiceTO>(2*map.size);
          for (int i = 0; i < map.size; ++i)
          {
            int key; 
            ModuleMapServiceTO val; 
            key = iprot.readI32();
            val = new ModuleMapServiceTO();
            val.read(iprot);
            struct.moduleServiceIdMapTO.put(key, val);
          }
        }
        struct.setModuleServiceIdMapTOIsSet(true);
      }
      // The status is read only when bit 2 was set by the writer; otherwise it keeps its prior
      // value.
      if (incoming.get(2)) {
        struct.status = new RespStatus();
        struct.status.read(iprot);
        struct.setStatusIsSet(true);
      }
    }
  }

}
