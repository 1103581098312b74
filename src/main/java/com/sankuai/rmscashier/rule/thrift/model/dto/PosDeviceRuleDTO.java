/*
 * Holds one set of rule records for a tenant and a point of interest, along with a version number,
 * as a Thrift struct. It can be written to and read from a Thrift protocol in either a
 * field-tagged "standard" layout or a compact "tuple" layout. The read and write calls look up a
 * scheme in a shared static map keyed by the protocol's scheme class. The three long fields record
 * whether they are set in a bit vector. The rule list counts as set whenever it is non-null. Java
 * serialization is routed through the same Thrift code using the compact protocol.
 */
package com.sankuai.rmscashier.rule.thrift.model.dto;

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

public class PosDeviceRuleDTO implements Serializable, Cloneable, TBase<PosDeviceRuleDTO, PosDeviceRuleDTO._Fields> {
  /**
   * Primitive fields cannot hold null, so a zero here is ambiguous; whether it was assigned is
   * tracked separately in __isset_bit_vector.
   */
  public long tenantId;
  public long poiId;
  /**
   * Has no isset bit; null means unset and any non-null list, even an empty one, means set.
   */
  public List<RuleCompleteDTO> posDeviceRuleList;
  public long version;
  /**
   * Bit positions in __isset_bit_vector: tenantId is 0, poiId is 1, version is 2; the accessors
   * below use these numbers directly rather than the constants.
   */
  private static final int __TENANTID_ISSET_ID = 0;
  private static final int __POIID_ISSET_ID = 1;
  private static final int __VERSION_ISSET_ID = 2;
  private BitSet __isset_bit_vector = new BitSet(3);
  /**
   * Wire descriptors: type code 10 is Thrift i64, 15 is list, and the short value is the field id
   * that readers match on.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PosDeviceRuleDTO");
  private static final TField TENANT_ID_FIELD_DESC = new TField("tenantId", (byte) 10, (short) 1);
  private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 10, (short) 2);
  private static final TField POS_DEVICE_RULE_LIST_FIELD_DESC = new TField("posDeviceRuleList", (byte) 15, (short) 3);
  private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 4);
  /**
   * Maps a protocol's scheme class to the factory for this struct's reader/writer; read and write
   * fail with a NullPointerException if a protocol reports a scheme not registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  static {
    schemes.put(StandardScheme.class, new PosDeviceRuleDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PosDeviceRuleDTOTupleSchemeFactory());
  }

  public static final Map<PosDeviceRuleDTO._Fields, FieldMetaData> metaDataMap;

  public PosDeviceRuleDTO() {
  }

  /**
   * Marks all three primitive fields as set, so even zero arguments count as present; the list is
   * stored by reference, not copied.
   */
  public PosDeviceRuleDTO(long tenantId, long poiId, List<RuleCompleteDTO> posDeviceRuleList, long version) {
    this();
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    this.poiId = poiId;
    setPoiIdIsSet(true);
    this.posDeviceRuleList = posDeviceRuleList;
    this.version = version;
    setVersionIsSet(true);
  }

  public PosDeviceRuleDTO(PosDeviceRuleDTO other) {
    __isset_bit_vector.clear();
    // Copies the set/unset state of all primitive fields at once before their values are copied.
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.tenantId = other.tenantId;
    this.poiId = other.poiId;
    // Each element is copied through its own copy constructor, so changes to the copy's rules do
    // not reach the source.
    if (other.isSetPosDeviceRuleList()) {
      List<RuleCompleteDTO> __this__posDeviceRuleList = new ArrayList<>();
      for (RuleCompleteDTO other_element : other.posDeviceRuleList) {
        __this__posDeviceRuleList.add(new RuleCompleteDTO(other_element));
      }
      this.posDeviceRuleList = __this__posDeviceRuleList;
    }
    this.version = other.version;
  }

  public PosDeviceRuleDTO deepCopy() {
    return new PosDeviceRuleDTO(this);
  }

  /**
   * Resets every field to zero/null and clears its isset bit, leaving the object as if freshly
   * constructed.
   */
  public void clear() {
    setTenantIdIsSet(false);
    this.tenantId = 0L;
    setPoiIdIsSet(false);
    this.poiId = 0L;
    this.posDeviceRuleList = null;
    setVersionIsSet(false);
    this.version = 0L;
  }

  public long getTenantId() {
    return this.tenantId;
  }

  public PosDeviceRuleDTO setTenantId(long tenantId) {
    this.tenantId = tenantId;
    setTenantIdIsSet(true);
    return this;
  }

  public void unsetTenantId() {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetTenantId() {
    return this.__isset_bit_vector.get(0);
  }

  public void setTenantIdIsSet(boolean value) {
    this.__isset_bit_vector.set(0, value);
  }

  public long getPoiId() {
    return this.poiId;
  }

  public PosDeviceRuleDTO setPoiId(long poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  public void unsetPoiId() {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetPoiId() {
    return this.__isset_bit_vector.get(1);
  }

  public void setPoiIdIsSet(boolean value) {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * Treats a null list as size zero, so callers need no null check.
   */
  public int getPosDeviceRuleListSize() {
    return this.posDeviceRuleList == null ? 0 : this.posDeviceRuleList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset.
   */
  public Iterator<RuleCompleteDTO> getPosDeviceRuleListIterator() {
    return this.posDeviceRuleList == null ? null : this.posDeviceRuleList.iterator();
  }

  /**
   * Creates the list lazily on first add, which also makes the field count as set.
   */
  public void addToPosDeviceRuleList(RuleCompleteDTO elem) {
    if (this.posDeviceRuleList == null) {
      this.posDeviceRuleList = new ArrayList();
    }
    this.posDeviceRuleList.add(elem);
  }

  public List<RuleCompleteDTO> getPosDeviceRuleList() {
    return this.posDeviceRuleList;
  }

  public PosDeviceRuleDTO setPosDeviceRuleList(List<RuleCompleteDTO> posDeviceRuleList) {
    this.posDeviceRuleList = posDeviceRuleList;
    return this;
  }

  public void unsetPosDeviceRuleList() {
    this.posDeviceRuleList = null;
  }

  /**
   * Set-ness comes from the reference itself; an empty list is still "set".
   */
  public boolean isSetPosDeviceRuleList() {
    return this.posDeviceRuleList != null;
  }

  /**
   * Passing true does nothing, because set-ness for the list only follows from assigning a
   * non-null value.
   */
  public void setPosDeviceRuleListIsSet(boolean value) {
    if (!value) {
      this.posDeviceRuleList = null;
    }
  }

  public long getVersion() {
    return this.version;
  }

  public PosDeviceRuleDTO setVersion(long version) {
    this.version = version;
    setVersionIsSet(true);
    return this;
  }

  public void unsetVersion() {
    this.__isset_bit_vector.clear(2);
  }

  public boolean isSetVersion() {
    return this.__isset_bit_vector.get(2);
  }

  public void setVersionIsSet(boolean value) {
    this.__isset_bit_vector.set(2, value);
  }

  /**
   * Null unsets the field; a non-null value must be a Long for the numeric fields, or the cast
   * throws ClassCastException. Any other field constant is ignored.
   */
  public void setFieldValue(PosDeviceRuleDTO._Fields field, Object value) {
    switch (field) {
      case TENANT_ID:
        if (value == null) {
          unsetTenantId();
        } else {
          setTenantId((Long) value);
        }
        break;

      case POI_ID:
        if (value == null) {
          unsetPoiId();
        } else {
          setPoiId((Long) value);
        }
        break;

      case POS_DEVICE_RULE_LIST:
        if (value == null) {
          unsetPosDeviceRuleList();
        } else {
          setPosDeviceRuleList((List<RuleCompleteDTO>) value);
        }
        break;

      case VERSION:
        if (value == null) {
          unsetVersion();
        } else {
          setVersion((Long) value);
        }
        break;

      default:
        break;
    }
  }

  /**
   * Primitive values are returned boxed, e.g. a tenantId of 7 comes back as Long 7 even when the
   * field was never set.
   */
  public Object getFieldValue(PosDeviceRuleDTO._Fields field) {
    switch (field) {
      case TENANT_ID:
        return getTenantId();

      case POI_ID:
        return getPoiId();

      case POS_DEVICE_RULE_LIST:
        return getPosDeviceRuleList();

      case VERSION:
        return getVersion();
    }

    // Reached only when the switch matches no case; a null field throws NullPointerException from
    // the switch before this point.
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, null is rejected explicitly with IllegalArgumentException.
   */
  public boolean isSet(PosDeviceRuleDTO._Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case TENANT_ID:
        return isSetTenantId();

      case POI_ID:
        return isSetPoiId();

      case POS_DEVICE_RULE_LIST:
        return isSetPosDeviceRuleList();

      case VERSION:
        return isSetVersion();
    }

    throw new IllegalStateException();
  }


  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    return that instanceof PosDeviceRuleDTO && equals((PosDeviceRuleDTO) that);
  }

  /**
   * tenantId, poiId and version are compared by value only, without their isset bits, so an unset
   * field equals a set field holding 0. The list counts as missing only when null.
   */
  public boolean equals(PosDeviceRuleDTO that) {
    if (that == null) {
      return false;
    }

    boolean this_present_tenantId = true;
    boolean that_present_tenantId = true;
    if (this_present_tenantId || that_present_tenantId) {
      if (!this_present_tenantId || !that_present_tenantId) {
        return false;
      }

      if (this.tenantId != that.tenantId) {
        return false;
      }

    }

    boolean this_present_poiId = true;
    boolean that_present_poiId = true;
    if (this_present_poiId || that_present_poiId) {
      if (!this_present_poiId || !that_present_poiId) {
        return false;
      }

      if (this.poiId != that.poiId) {
        return false;
      }

    }

    // A null list equals only another null list; otherwise List.equals compares the elements in
    // order.
    boolean this_present_posDeviceRuleList = isSetPosDeviceRuleList();
    boolean that_present_posDeviceRuleList = that.isSetPosDeviceRuleList();
    if (this_present_posDeviceRuleList || that_present_posDeviceRuleList) {
      if (!this_present_posDeviceRuleList || !that_present_posDeviceRuleList) {
        return false;
      }

      if (!this.posDeviceRuleList.equals(that.posDeviceRuleList)) {
        return false;
      }

    }

    boolean this_present_version = true;
    boolean that_present_version = true;
    if (this_present_version || that_present_version) {
      if (!this_present_version || !that_present_version) {
        return false;
      }

      if (this.version != that.version) {
        return false;
      }

    }

    return true;
  }


  /**
   * Every instance returns the same hash, so hash-based collections place them in one bucket, but
   * equal objects still hash equally.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order: first by whether a field is set, then by value. Example: if
   * this tenantId is unset and the other's is set, Boolean false compared to true gives -1, so the
   * unset one sorts first.
   */
  public int compareTo(PosDeviceRuleDTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(isSetTenantId()).compareTo(other.isSetTenantId());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (isSetTenantId()) {
          lastComparison = TBaseHelper.compareTo(this.tenantId, other.tenantId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(isSetPosDeviceRuleList()).compareTo(other.isSetPosDeviceRuleList());
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (isSetPosDeviceRuleList()) {
              // Lists are compared through TBaseHelper, which requires the elements to be
              // comparable.
              lastComparison = TBaseHelper.compareTo(this.posDeviceRuleList, other.posDeviceRuleList);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (isSetVersion()) {
                lastComparison = TBaseHelper.compareTo(this.version, other.version);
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
   * Returns null for an unknown id instead of throwing.
   */
  public PosDeviceRuleDTO._Fields fieldForId(int fieldId) {
    return PosDeviceRuleDTO._Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol picks the layout: a tuple protocol reports TupleScheme, and other protocols
   * report StandardScheme.
   */
  public void read(TProtocol iprot) throws TException {
    (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }


  public void write(TProtocol oprot) throws TException {
    (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }


  /**
   * Every field is always printed, with primitive values shown even when unset.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("PosDeviceRuleDTO(");
    boolean first = true;
    sb.append("tenantId:");
    sb.append(this.tenantId);
    first = false;
    // The first flag is cleared just before each check, so a comma is placed between every pair of
    // fields.
    if (!first) sb.append(", ");

    sb.append("poiId:");
    sb.append(this.poiId);
    first = false;
    if (!first) sb.append(", ");

    sb.append("posDeviceRuleList:");
    if (this.posDeviceRuleList == null) {
      sb.append("null");
    } else {
      sb.append(this.posDeviceRuleList);
    }
    first = false;
    if (!first) sb.append(", ");

    sb.append("version:");
    sb.append(this.version);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation accepts any state; both schemes still call it before
   * writing and after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the Thrift compact encoding rather than the default field-by-field
   * form; Thrift errors are wrapped as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run field initializers for this class, so the bit vector
      // would be null without this. BitSet grows on demand, so bits 0 to 2 still fit.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    // Builds field metadata for reflection-style use: requirement code 3 marks each field as
    // default rather than required or optional.
    Map tmpMap = new EnumMap(PosDeviceRuleDTO._Fields.class);
    tmpMap.put(PosDeviceRuleDTO._Fields.TENANT_ID, new FieldMetaData("tenantId", (byte) 3, new FieldValueMetaData((byte) 10)));
    tmpMap.put(PosDeviceRuleDTO._Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 10)));
    // Declares the list as a list of structs of type RuleCompleteDTO, matching the element type
    // code 12 that the writers use.
    tmpMap.put(PosDeviceRuleDTO._Fields.POS_DEVICE_RULE_LIST, new FieldMetaData("posDeviceRuleList", (byte) 3, new ListMetaData((byte) 15, new StructMetaData((byte) 12, RuleCompleteDTO.class))));
    tmpMap.put(PosDeviceRuleDTO._Fields.VERSION, new FieldMetaData("version", (byte) 3, new FieldValueMetaData((byte) 10)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the metadata globally so Thrift utilities can look it up by class.
    FieldMetaData.addStructMetaDataMap(PosDeviceRuleDTO.class, metaDataMap);
  }

  /**
   * A fresh scheme object is returned on each lookup.
   */
  private static class PosDeviceRuleDTOStandardSchemeFactory implements SchemeFactory {
    private PosDeviceRuleDTOStandardSchemeFactory() {
    }

    public PosDeviceRuleDTOStandardScheme getScheme() {
      return new PosDeviceRuleDTOStandardScheme();
    }
  }

  private static class PosDeviceRuleDTOStandardScheme extends StandardScheme<PosDeviceRuleDTO> {
    private PosDeviceRuleDTOStandardScheme() {
    }

    /**
     * Reads tagged fields until a stop marker. Each field is matched by id and type, so the order
     * in which fields arrive does not matter.
     */
    public void read(TProtocol iprot, PosDeviceRuleDTO struct) throws TException {
      iprot.readStructBegin();

      while (true) {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct.
        if (schemeField.type == 0) {
          iprot.readStructEnd();
          struct.validate();
          return;
        }

        switch (schemeField.id) {
          case 1:
            if (schemeField.type == 10) {
              struct.tenantId = iprot.readI64();
              struct.setTenantIdIsSet(true);
            } else {
              // A known id with an unexpected type is skipped, not rejected, and the field keeps
              // its previous value.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2:
            if (schemeField.type == 10) {
              struct.poiId = iprot.readI64();
              struct.setPoiIdIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3:
            if (schemeField.type == 15) {
              TList _list44 = iprot.readListBegin();
              // Presizes the list with the element count from the list header; each element is
              // read by RuleCompleteDTO's own read method.
              struct.posDeviceRuleList = new ArrayList(_list44.size);
              for (int _i46 = 0; _i46 < _list44.size; ++_i46) {
                RuleCompleteDTO _elem45;
                _elem45 = new RuleCompleteDTO();
                _elem45.read(iprot);
                struct.posDeviceRuleList.add(_elem45);
              }
              iprot.readListEnd();
              struct.setPosDeviceRuleListIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4:
            if (schemeField.type == 10) {
              struct.version = iprot.readI64();
              struct.setVersionIsSet(true);
            } else {
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped, so data carrying extra fields can still be read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
    }

    /**
     * Always writes tenantId, poiId and version, even when unset (they go out as 0). The list is
     * written only when non-null.
     */
    public void write(TProtocol oprot, PosDeviceRuleDTO struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(PosDeviceRuleDTO.STRUCT_DESC);
      oprot.writeFieldBegin(PosDeviceRuleDTO.TENANT_ID_FIELD_DESC);
      oprot.writeI64(struct.tenantId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(PosDeviceRuleDTO.POI_ID_FIELD_DESC);
      oprot.writeI64(struct.poiId);
      oprot.writeFieldEnd();
      // A null list is left off the wire entirely, so the reader leaves its own list untouched.
      if (struct.posDeviceRuleList != null) {
        oprot.writeFieldBegin(PosDeviceRuleDTO.POS_DEVICE_RULE_LIST_FIELD_DESC);
        oprot.writeListBegin(new TList((byte) 12, struct.posDeviceRuleList.size()));
        for (RuleCompleteDTO _iter47 : struct.posDeviceRuleList) {
          _iter47.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PosDeviceRuleDTO.VERSION_FIELD_DESC);
      oprot.writeI64(struct.version);
      oprot.writeFieldEnd();
      // The stop marker lets the reader's loop end; without it, reading would run into the next
      // data.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class PosDeviceRuleDTOTupleSchemeFactory implements SchemeFactory {
    private PosDeviceRuleDTOTupleSchemeFactory() {
    }

    public PosDeviceRuleDTO.PosDeviceRuleDTOTupleScheme getScheme() {
      return new PosDeviceRuleDTO.PosDeviceRuleDTOTupleScheme();
    }
  }

  private static class PosDeviceRuleDTOTupleScheme extends TupleScheme<PosDeviceRuleDTO> {
    private PosDeviceRuleDTOTupleScheme() {
    }

    /**
     * Writes a 4-bit presence mask and then only the present values, with no field ids. Example:
     * tenantId, poiId and version set, list null gives bits 0, 1 and 3, followed by three i64
     * values.
     */
    public void write(TProtocol prot, PosDeviceRuleDTO struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetTenantId()) {
        optionals.set(0);
      }

      if (struct.isSetPoiId()) {
        optionals.set(1);
      }

      if (struct.isSetPosDeviceRuleList()) {
        optionals.set(2);
      }

      if (struct.isSetVersion()) {
        optionals.set(3);
      }

      // The bit count must match the 4 that read passes to readBitSet, or the two sides disagree
      // on the layout.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetTenantId()) {
        oprot.writeI64(struct.tenantId);
      }

      if (struct.isSetPoiId()) {
        oprot.writeI64(struct.poiId);
      }

      if (struct.isSetPosDeviceRuleList()) {
        // The list length goes out as a bare i32 with no element type, since the reader already
        // knows the element type.
        oprot.writeI32(struct.posDeviceRuleList.size());
        for (RuleCompleteDTO _iter48 : struct.posDeviceRuleList) {
          _iter48.write(oprot);
        }
      }

      if (struct.isSetVersion()) {
        oprot.writeI64(struct.version);
      }

    }

    /**
     * Must read values in the same order that write emits them. A field whose bit is clear keeps
     * its current value.
     */
    public void read(TProtocol prot, PosDeviceRuleDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.tenantId = iprot.readI64();
        struct.setTenantIdIsSet(true);
      }

      if (incoming.get(1)) {
        struct.poiId = iprot.readI64();
        struct.setPoiIdIsSet(true);
      }

      if (incoming.get(2)) {
        // Rebuilds a list header from the bare count written by the tuple writer.
        TList _list49 = new TList((byte) 12, iprot.readI32());
        struct.posDeviceRuleList = new ArrayList(_list49.size);
        for (int _i51 = 0; _i51 < _list49.size; ++_i51) {
          RuleCompleteDTO _elem50;
          _elem50 = new RuleCompleteDTO();
          _elem50.read(iprot);
          struct.posDeviceRuleList.add(_elem50);
        }
        struct.setPosDeviceRuleListIsSet(true);
      }

      if (incoming.get(3)) {
        struct.version = iprot.readI64();
        struct.setVersionIsSet(true);
      }

    }
  }

  /**
   * Maps each field to its wire id and name, for lookups by id or by name.
   */
  public static enum _Fields implements TFieldIdEnum {
    TENANT_ID((short) 1, "tenantId"),
    POI_ID((short) 2, "poiId"),
    POS_DEVICE_RULE_LIST((short) 3, "posDeviceRuleList"),
    VERSION((short) 4, "version");

    private static final Map<String, _Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
      // Filled once when the enum class loads, keyed by the names the fields use on the wire.
      byName = new HashMap();

      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }

    }

    /**
     * Returns null for ids this struct does not define.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch (fieldId) {
        case 1:
          return TENANT_ID;
        case 2:
          return POI_ID;
        case 3:
          return POS_DEVICE_RULE_LIST;
        case 4:
          return VERSION;
        default:
          return null;
      }
    }

    /**
     * Same lookup, but an unknown id throws IllegalArgumentException with the id in the message.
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
     * Returns null for unknown names, and for a null name, since HashMap allows a null key.
     */
    public static _Fields findByName(String name) {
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
  }
}
