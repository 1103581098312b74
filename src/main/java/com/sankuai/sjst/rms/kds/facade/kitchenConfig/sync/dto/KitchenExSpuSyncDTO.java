/*
 * Carries three optional sets of 64-bit SPU ids (posSpuIds, mtSpuIds, eleSpuIds) as a Thrift
 * struct and converts them to and from Thrift protocols. A field counts as present exactly when
 * its reference is non-null, and the accessors, equals, compareTo and both wire schemes all rely
 * on that one rule. read and write look up a scheme in the static schemes map by the protocol's
 * scheme class. The standard scheme writes tagged fields with ids 1 to 3 and skips unknown ones on
 * read; the tuple scheme writes a 3-bit presence mask followed by each present set's size and
 * elements. Java serialization is routed through the compact protocol by writeObject and
 * readObject.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class KitchenExSpuSyncDTO implements Serializable, Cloneable, TBase<KitchenExSpuSyncDTO, KitchenExSpuSyncDTO._Fields> {
  /**
   * Used only by the standard scheme's writeStructBegin to name the struct in its output.
   */
  private static final TStruct STRUCT_DESC = new TStruct("KitchenExSpuSyncDTO");

  // field type 14 = set
  private static final TField POS_SPU_IDS_FIELD_DESC = new TField("posSpuIds", (byte) 14, (short)1);
  private static final TField MT_SPU_IDS_FIELD_DESC = new TField("mtSpuIds", (byte) 14, (short)2);
  private static final TField ELE_SPU_IDS_FIELD_DESC = new TField("eleSpuIds", (byte) 14, (short)3);

  /**
   * Keys are the scheme classes a TProtocol reports from getScheme(); only the standard and tuple
   * factories are registered, so read and write handle just those two scheme kinds.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new KitchenExSpuSyncDTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new KitchenExSpuSyncDTOTupleSchemeFactory());
  }

  /**
   * Null means the field is absent and is left out on the wire, while an empty set is present and
   * is written with size zero.
   */
  public Set<Long> posSpuIds; // optional
  public Set<Long> mtSpuIds; // optional
  public Set<Long> eleSpuIds; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each id here must match its FIELD_DESC id and its case label in the standard scheme's read,
     * or a round trip puts the data into the wrong field or drops it.
     */
    POS_SPU_IDS((short)1, "posSpuIds"),
    MT_SPU_IDS((short)2, "mtSpuIds"),
    ELE_SPU_IDS((short)3, "eleSpuIds");

    /**
     * Filled once in the static block from every constant, so findByName only returns null for
     * names that match no field.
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
      // fieldForId delegates here, so fieldForId(2) gives MT_SPU_IDS and fieldForId(4) gives null.
      switch(fieldId) {
        case 1: // POS_SPU_IDS
          return POS_SPU_IDS;
        case 2: // MT_SPU_IDS
          return MT_SPU_IDS;
        case 3: // ELE_SPU_IDS
          return ELE_SPU_IDS;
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

  private _Fields optionals[] = {_Fields.POS_SPU_IDS,_Fields.MT_SPU_IDS,_Fields.ELE_SPU_IDS};
  /**
   * An unmodifiable EnumMap with one entry per field, registered globally with FieldMetaData when
   * the class initializes so Thrift reflection helpers can look up field types by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement 2 = optional, container 14 = set, element 10 = i64
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POS_SPU_IDS, new FieldMetaData("posSpuIds", (byte) 2, 
        new SetMetaData((byte) 14, 
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.MT_SPU_IDS, new FieldMetaData("mtSpuIds", (byte) 2, 
        new SetMetaData((byte) 14, 
            new FieldValueMetaData((byte) 10))));
    tmpMap.put(_Fields.ELE_SPU_IDS, new FieldMetaData("eleSpuIds", (byte) 2, 
        new SetMetaData((byte) 14, 
            new FieldValueMetaData((byte) 10))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(KitchenExSpuSyncDTO.class, metaDataMap);
  }

  public KitchenExSpuSyncDTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public KitchenExSpuSyncDTO(KitchenExSpuSyncDTO other) {
    // Each present set is copied element by element into a new HashSet, so later adds or removes
    // on either object don't affect the other; e.g. other.posSpuIds = {5, 7} gives a separate {5,
    // 7}. Absent fields stay null.
    if (other.isSetPosSpuIds()) {
      Set<Long> __this__posSpuIds = new HashSet<Long>();
      for (Long other_element : other.posSpuIds) {
        __this__posSpuIds.add(other_element);
      }
      this.posSpuIds = __this__posSpuIds;
    }
    if (other.isSetMtSpuIds()) {
      Set<Long> __this__mtSpuIds = new HashSet<Long>();
      for (Long other_element : other.mtSpuIds) {
        __this__mtSpuIds.add(other_element);
      }
      this.mtSpuIds = __this__mtSpuIds;
    }
    if (other.isSetEleSpuIds()) {
      Set<Long> __this__eleSpuIds = new HashSet<Long>();
      for (Long other_element : other.eleSpuIds) {
        __this__eleSpuIds.add(other_element);
      }
      this.eleSpuIds = __this__eleSpuIds;
    }
  }

  /**
   * Delegates to the copy constructor, so the same per-field copying and absent-stays-null rules
   * apply.
   */
  public KitchenExSpuSyncDTO deepCopy() {
    return new KitchenExSpuSyncDTO(this);
  }

  @Override
  public void clear() {
    // Makes every field absent (null) rather than empty, so nothing is written for them
    // afterwards.
    this.posSpuIds = null;
    this.mtSpuIds = null;
    this.eleSpuIds = null;
  }

  public int getPosSpuIdsSize() {
    // Returns 0 both for an absent field and for an empty set; use isSetPosSpuIds to tell the two
    // apart.
    return (this.posSpuIds == null) ? 0 : this.posSpuIds.size();
  }

  public Iterator<Long> getPosSpuIdsIterator() {
    // Returns null rather than an empty iterator when the field is absent, so callers must check
    // before iterating.
    return (this.posSpuIds == null) ? null : this.posSpuIds.iterator();
  }

  /**
   * The first call creates the set, which also makes the field present; adding an id already in
   * the set leaves it unchanged.
   */
  public void addToPosSpuIds(long elem) {
    if (this.posSpuIds == null) {
      this.posSpuIds = new HashSet<Long>();
    }
    this.posSpuIds.add(elem);
  }

  public Set<Long> getPosSpuIds() {
    return this.posSpuIds;
  }

  /**
   * Stores the caller's set reference itself, so later changes to that set show up here; passing
   * null makes the field absent.
   */
  public KitchenExSpuSyncDTO setPosSpuIds(Set<Long> posSpuIds) {
    this.posSpuIds = posSpuIds;
    return this;
  }

  public void unsetPosSpuIds() {
    this.posSpuIds = null;
  }

  /** Returns true if field posSpuIds is set (has been assigned a value) and false otherwise */
  public boolean isSetPosSpuIds() {
    return this.posSpuIds != null;
  }

  /**
   * Only false has an effect (it clears the field); true changes nothing, because presence is
   * carried by the reference itself. The read schemes call it with true after assigning a new set,
   * which leaves that set in place.
   */
  public void setPosSpuIdsIsSet(boolean value) {
    if (!value) {
      this.posSpuIds = null;
    }
  }

  /**
   * The mtSpuIds and eleSpuIds accessors below follow the same null-means-absent rules as the
   * posSpuIds ones.
   */
  public int getMtSpuIdsSize() {
    return (this.mtSpuIds == null) ? 0 : this.mtSpuIds.size();
  }

  public Iterator<Long> getMtSpuIdsIterator() {
    return (this.mtSpuIds == null) ? null : this.mtSpuIds.iterator();
  }

  public void addToMtSpuIds(long elem) {
    if (this.mtSpuIds == null) {
      this.mtSpuIds = new HashSet<Long>();
    }
    this.mtSpuIds.add(elem);
  }

  public Set<Long> getMtSpuIds() {
    return this.mtSpuIds;
  }

  public KitchenExSpuSyncDTO setMtSpuIds(Set<Long> mtSpuIds) {
    this.mtSpuIds = mtSpuIds;
    return this;
  }

  public void unsetMtSpuIds() {
    this.mtSpuIds = null;
  }

  /** Returns true if field mtSpuIds is set (has been assigned a value) and false otherwise */
  public boolean isSetMtSpuIds() {
    return this.mtSpuIds != null;
  }

  public void setMtSpuIdsIsSet(boolean value) {
    if (!value) {
      this.mtSpuIds = null;
    }
  }

  public int getEleSpuIdsSize() {
    return (this.eleSpuIds == null) ? 0 : this.eleSpuIds.size();
  }

  public Iterator<Long> getEleSpuIdsIterator() {
    return (this.eleSpuIds == null) ? null : this.eleSpuIds.iterator();
  }

  public void addToEleSpuIds(long elem) {
    if (this.eleSpuIds == null) {
      this.eleSpuIds = new HashSet<Long>();
    }
    this.eleSpuIds.add(elem);
  }

  public Set<Long> getEleSpuIds() {
    return this.eleSpuIds;
  }

  public KitchenExSpuSyncDTO setEleSpuIds(Set<Long> eleSpuIds) {
    this.eleSpuIds = eleSpuIds;
    return this;
  }

  public void unsetEleSpuIds() {
    this.eleSpuIds = null;
  }

  /** Returns true if field eleSpuIds is set (has been assigned a value) and false otherwise */
  public boolean isSetEleSpuIds() {
    return this.eleSpuIds != null;
  }

  public void setEleSpuIdsIsSet(boolean value) {
    if (!value) {
      this.eleSpuIds = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to Set, so an object that isn't a
   * Set throws ClassCastException, while a Set with non-Long elements is accepted here unchecked.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
      case POS_SPU_IDS:
        if (value == null) {
          unsetPosSpuIds();
        } else {
          setPosSpuIds((Set<Long>)value);
        }
        break;

      case MT_SPU_IDS:
        if (value == null) {
          unsetMtSpuIds();
        } else {
          setMtSpuIds((Set<Long>)value);
        }
        break;

      case ELE_SPU_IDS:
        if (value == null) {
          unsetEleSpuIds();
        } else {
          setEleSpuIds((Set<Long>)value);
        }
        break;

    }
  }

  /**
   * Returns the live set or null; a null field fails in the switch itself, before the
   * IllegalStateException line.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
      case POS_SPU_IDS:
        return getPosSpuIds();

      case MT_SPU_IDS:
        return getMtSpuIds();

      case ELE_SPU_IDS:
        return getEleSpuIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly here, unlike getFieldValue, which fails on the switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
      case POS_SPU_IDS:
        return isSetPosSpuIds();
      case MT_SPU_IDS:
        return isSetMtSpuIds();
      case ELE_SPU_IDS:
        return isSetEleSpuIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that isn't a KitchenExSpuSyncDTO, including null, compares unequal.
    if (that instanceof KitchenExSpuSyncDTO)
      return this.equals((KitchenExSpuSyncDTO)that);
    return false;
  }

  public boolean equals(KitchenExSpuSyncDTO that) {
    if (that == null)
      return false;

    // For each field, two absent values match, absent versus present fails, and two present values
    // use Set.equals, which ignores order: {} versus null is unequal, while {1, 2} versus {2, 1}
    // is equal.
    boolean this_present_posSpuIds = true && this.isSetPosSpuIds();
    boolean that_present_posSpuIds = true && that.isSetPosSpuIds();
    if (this_present_posSpuIds || that_present_posSpuIds) {
      if (!(this_present_posSpuIds && that_present_posSpuIds))
        return false;
      if (!this.posSpuIds.equals(that.posSpuIds))
        return false;
    }

    boolean this_present_mtSpuIds = true && this.isSetMtSpuIds();
    boolean that_present_mtSpuIds = true && that.isSetMtSpuIds();
    if (this_present_mtSpuIds || that_present_mtSpuIds) {
      if (!(this_present_mtSpuIds && that_present_mtSpuIds))
        return false;
      if (!this.mtSpuIds.equals(that.mtSpuIds))
        return false;
    }

    boolean this_present_eleSpuIds = true && this.isSetEleSpuIds();
    boolean that_present_eleSpuIds = true && that.isSetEleSpuIds();
    if (this_present_eleSpuIds || that_present_eleSpuIds) {
      if (!(this_present_eleSpuIds && that_present_eleSpuIds))
        return false;
      if (!this.eleSpuIds.equals(that.eleSpuIds))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equals for every pair of instances, since equal objects always
    // get equal hashes.
    return 0;
  }

  @Override
  public int compareTo(KitchenExSpuSyncDTO other) {
    // Fields are compared in id order pos, mt, ele. For each one an absent value sorts before a
    // present one, because Boolean false is less than true; the first non-zero result decides.
    // Example: this.posSpuIds null and other.posSpuIds {1} returns a negative value without
    // looking at the other fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPosSpuIds()).compareTo(other.isSetPosSpuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosSpuIds()) {
      // Reached only when both sides have the field present, since the presence comparison above
      // already returned otherwise.
      lastComparison = TBaseHelper.compareTo(this.posSpuIds, other.posSpuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMtSpuIds()).compareTo(other.isSetMtSpuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMtSpuIds()) {
      lastComparison = TBaseHelper.compareTo(this.mtSpuIds, other.mtSpuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEleSpuIds()).compareTo(other.isSetEleSpuIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEleSpuIds()) {
      lastComparison = TBaseHelper.compareTo(this.eleSpuIds, other.eleSpuIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * A new scheme object is made by the factory on each call, so schemes keep no state between
   * reads.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("KitchenExSpuSyncDTO(");
    boolean first = true;

    if (isSetPosSpuIds()) {
      sb.append("posSpuIds:");
      if (this.posSpuIds == null) {
        sb.append("null");
      } else {
        sb.append(this.posSpuIds);
      }
      first = false;
    }
    if (isSetMtSpuIds()) {
      if (!first) sb.append(", ");
      sb.append("mtSpuIds:");
      if (this.mtSpuIds == null) {
        sb.append("null");
      } else {
        sb.append(this.mtSpuIds);
      }
      first = false;
    }
    if (isSetEleSpuIds()) {
      if (!first) sb.append(", ");
      sb.append("eleSpuIds:");
      if (this.eleSpuIds == null) {
        sb.append("null");
      } else {
        sb.append(this.eleSpuIds);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct's compact-protocol bytes instead of default field
   * serialization, so the stream format follows the Thrift schema. A TException is wrapped in an
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject: the fields are filled by a compact-protocol read from the stream, and a
   * TException is rethrown wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class KitchenExSpuSyncDTOStandardSchemeFactory implements SchemeFactory {
    public KitchenExSpuSyncDTOStandardScheme getScheme() {
      return new KitchenExSpuSyncDTOStandardScheme();
    }
  }

  private static class KitchenExSpuSyncDTOStandardScheme extends StandardScheme<KitchenExSpuSyncDTO> {

    /**
     * Reads field headers until the stop marker. A known id with the expected set type replaces
     * that field; a known id with another type, or any unknown id, is skipped. Skipped fields keep
     * whatever value the struct already held, and data from writers with extra fields can still be
     * read.
     */
    public void read(TProtocol iprot, KitchenExSpuSyncDTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POS_SPU_IDS
            if (schemeField.type == 14) {
              {
                TSet set = iprot.readSetBegin();
                // Capacity is twice the declared count so the set need not grow while filling.
                // Duplicate ids on the wire collapse, so the final size can be smaller than
                // set.size.
                struct.posSpuIds = new HashSet<Long>(2*set.size);
                long elem;
                for (int i = 0; i < set.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.posSpuIds.add(elem);
                }
                iprot.readSetEnd();
              }
              // The set was assigned just above, so this call changes nothing and the field stays
              // present.
              struct.setPosSpuIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MT_SPU_IDS
            if (schemeField.type == 14) {
              {
                TSet set = iprot.readSetBegin();
                struct.mtSpuIds = new HashSet<Long>(2*set.size);
                long elem;
                for (int i = 0; i < set.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.mtSpuIds.add(elem);
                }
                iprot.readSetEnd();
              }
              struct.setMtSpuIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ELE_SPU_IDS
            if (schemeField.type == 14) {
              {
                TSet set = iprot.readSetBegin();
                struct.eleSpuIds = new HashSet<Long>(2*set.size);
                long elem;
                for (int i = 0; i < set.size; ++i)
                {
                  elem = iprot.readI64();
                  struct.eleSpuIds.add(elem);
                }
                iprot.readSetEnd();
              }
              struct.setEleSpuIdsIsSet(true);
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

      // validate is empty because every field is optional, so a struct with no fields present
      // reads and writes without error.
      struct.validate();
    }

    public void write(TProtocol oprot, KitchenExSpuSyncDTO struct) throws TException {
      // The struct is validated before anything is written, which currently never fails for the
      // same reason.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both checks test the same non-null condition; an absent field produces no field header at
      // all.
      if (struct.posSpuIds != null) {
        if (struct.isSetPosSpuIds()) {
          oprot.writeFieldBegin(POS_SPU_IDS_FIELD_DESC);
          {
            // The element type given in the set header matches the writeI64 calls below, and the
            // size is taken before iterating so the header count equals the elements written.
            oprot.writeSetBegin(new TSet((byte) 10, struct.posSpuIds.size()));
            for (long elem : struct.posSpuIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.mtSpuIds != null) {
        if (struct.isSetMtSpuIds()) {
          oprot.writeFieldBegin(MT_SPU_IDS_FIELD_DESC);
          {
            oprot.writeSetBegin(new TSet((byte) 10, struct.mtSpuIds.size()));
            for (long elem : struct.mtSpuIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.eleSpuIds != null) {
        if (struct.isSetEleSpuIds()) {
          oprot.writeFieldBegin(ELE_SPU_IDS_FIELD_DESC);
          {
            oprot.writeSetBegin(new TSet((byte) 10, struct.eleSpuIds.size()));
            for (long elem : struct.eleSpuIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // This stop marker is what ends the standard read loop; without it a reader would take the
      // next bytes as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class KitchenExSpuSyncDTOTupleSchemeFactory implements SchemeFactory {
    public KitchenExSpuSyncDTOTupleScheme getScheme() {
      return new KitchenExSpuSyncDTOTupleScheme();
    }
  }

  private static class KitchenExSpuSyncDTOTupleScheme extends TupleScheme<KitchenExSpuSyncDTO> {

    @Override
    public void write(TProtocol prot, KitchenExSpuSyncDTO struct) throws TException {
      // The tuple scheme needs a TTupleProtocol; any other protocol reaching here throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1. Example: pos and ele present sets bits 0 and 2; mt is then
      // written as nothing, and the reader expects pos data followed directly by ele data.
      BitSet optionals = new BitSet();
      if (struct.isSetPosSpuIds()) {
        optionals.set(0);
      }
      if (struct.isSetMtSpuIds()) {
        optionals.set(1);
      }
      if (struct.isSetEleSpuIds()) {
        optionals.set(2);
      }
      // The width is fixed at 3 and must equal the reader's readBitSet(3). Because no field ids or
      // types follow, both sides must agree on the field list and order, and unknown data cannot
      // be skipped.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetPosSpuIds()) {
        {
          // Each present set is written as an i32 count followed by that many raw i64 values, with
          // no set header or element type.
          oprot.writeI32(struct.posSpuIds.size());
          for (long elem : struct.posSpuIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetMtSpuIds()) {
        {
          oprot.writeI32(struct.mtSpuIds.size());
          for (long elem : struct.mtSpuIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetEleSpuIds()) {
        {
          oprot.writeI32(struct.eleSpuIds.size());
          for (long elem : struct.eleSpuIds)
          {
            oprot.writeI64(elem);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, KitchenExSpuSyncDTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 3-bit mask width that write emitted before any field data.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        {
          // The element type is a constant here rather than read from the stream; only the count
          // comes from the wire.
          TSet set = new TSet((byte) 10, iprot.readI32());
          // As in the standard read, duplicate incoming ids collapse, so the set may end up
          // smaller than the count read.
          struct.posSpuIds = new HashSet<Long>(2*set.size);
          long elem;
          for (int i = 0; i < set.size; ++i)
          {
            elem = iprot.readI64();
            struct.posSpuIds.add(elem);
          }
        }
        // Absent bits leave the matching field untouched, so reading into a reused struct keeps
        // its earlier value for those fields.
        struct.setPosSpuIdsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          TSet set = new TSet((byte) 10, iprot.readI32());
          struct.mtSpuIds = new HashSet<Long>(2*set.size);
          long elem;
          for (int i = 0; i < set.size; ++i)
          {
            elem = iprot.readI64();
            struct.mtSpuIds.add(elem);
          }
        }
        struct.setMtSpuIdsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TSet set = new TSet((byte) 10, iprot.readI32());
          struct.eleSpuIds = new HashSet<Long>(2*set.size);
          long elem;
          for (int i = 0; i < set.size; ++i)
          {
            elem = iprot.readI64();
            struct.eleSpuIds.add(elem);
          }
        }
        struct.setEleSpuIdsIsSet(true);
      }
    }
  }

}
