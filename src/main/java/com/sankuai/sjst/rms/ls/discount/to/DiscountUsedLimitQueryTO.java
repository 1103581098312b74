/*
 * Carries a query of four optional values, an int poiId, a long targetDateTime and two nested
 * structs (UserIdentifyTO and DiscountLimitTO), and moves them through Apache Thrift protocols.
 * Presence is tracked two ways: the two primitives use bits in __isset_bit_vector, and the two
 * structs count as present when non-null. read and write look up a scheme by the protocol's scheme
 * class and hand the work to either the standard scheme, which tags each field with its id, or the
 * tuple scheme, which sends a presence mask and then the bare values. Java serialization goes
 * through the same write/read path over a compact protocol.
 */
package com.sankuai.sjst.rms.ls.discount.to;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class DiscountUsedLimitQueryTO implements org.apache.thrift.TBase<DiscountUsedLimitQueryTO, DiscountUsedLimitQueryTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DiscountUsedLimitQueryTO");

  /**
   * Each descriptor pairs a wire id with a wire type. The standard scheme writes these ids, and
   * its reader switches on the same ids 1 to 4, so changing an id or type here breaks exchange
   * with peers that use the old one.
   */
  private static final org.apache.thrift.protocol.TField POI_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("poiId", org.apache.thrift.protocol.TType.I32, (short)1);
  private static final org.apache.thrift.protocol.TField TARGET_DATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("targetDateTime", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField USER_IDENTIFY_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("userIdentifyTo", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  private static final org.apache.thrift.protocol.TField DISCOUNT_LIMIT_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("discountLimitTO", org.apache.thrift.protocol.TType.STRUCT, (short)4);

  /**
   * read and write fetch the factory by the class that the protocol's getScheme() returns. A
   * protocol reporting any other scheme class finds no entry and gets null from the map.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DiscountUsedLimitQueryTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DiscountUsedLimitQueryTOTupleSchemeFactory());
  }

  /**
   * These fields are public, but assigning poiId or targetDateTime directly does not set the isset
   * bit. Such a value is then left out of writes, equals, compareTo and toString unless
   * setPoiIdIsSet(true) or setTargetDateTimeIsSet(true) also runs.
   */
  public int poiId; // optional
  public long targetDateTime; // optional
  public UserIdentifyTO userIdentifyTo; // optional
  public DiscountLimitTO discountLimitTO; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    POI_ID((short)1, "poiId"),
    TARGET_DATE_TIME((short)2, "targetDateTime"),
    USER_IDENTIFY_TO((short)3, "userIdentifyTo"),
    DISCOUNT_LIMIT_TO((short)4, "discountLimitTO")
    ;

    /**
     * Filled once from every constant's field name so that findByName is a single map lookup. The
     * match is exact and case-sensitive, and an unknown name yields null.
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
      // Maps a wire id to its constant. Any id outside 1 to 4 returns null, and fieldForId passes
      // that null on unchanged.
      switch(fieldId) {
        case 1: // POI_ID
          return POI_ID;
        case 2: // TARGET_DATE_TIME
          return TARGET_DATE_TIME;
        case 3: // USER_IDENTIFY_TO
          return USER_IDENTIFY_TO;
        case 4: // DISCOUNT_LIMIT_TO
          return DISCOUNT_LIMIT_TO;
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

  // isset id assignments
  private static final int __POIID_ISSET_ID = 0;
  private static final int __TARGETDATETIME_ISSET_ID = 1;
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields optionals[] = {_Fields.POI_ID,_Fields.TARGET_DATE_TIME,_Fields.USER_IDENTIFY_TO,_Fields.DISCOUNT_LIMIT_TO};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Built in an EnumMap, wrapped as unmodifiable and then registered with Thrift's global
    // metadata registry under this class. This lets generic Thrift code look up each field's name,
    // requirement and type.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.POI_ID, new org.apache.thrift.meta_data.FieldMetaData("poiId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.TARGET_DATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("targetDateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.USER_IDENTIFY_TO, new org.apache.thrift.meta_data.FieldMetaData("userIdentifyTo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserIdentifyTO.class)));
    tmpMap.put(_Fields.DISCOUNT_LIMIT_TO, new org.apache.thrift.meta_data.FieldMetaData("discountLimitTO", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiscountLimitTO.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DiscountUsedLimitQueryTO.class, metaDataMap);
  }

  public DiscountUsedLimitQueryTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DiscountUsedLimitQueryTO(DiscountUsedLimitQueryTO other) {
    // Clearing and then OR-ing copies the other object's presence bits exactly. Primitive values
    // are copied even when unset. Struct fields are rebuilt through their own copy constructors
    // only when non-null, so the copy holds no nested object of the original at this level.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.poiId = other.poiId;
    this.targetDateTime = other.targetDateTime;
    if (other.isSetUserIdentifyTo()) {
      this.userIdentifyTo = new UserIdentifyTO(other.userIdentifyTo);
    }
    if (other.isSetDiscountLimitTO()) {
      this.discountLimitTO = new DiscountLimitTO(other.discountLimitTO);
    }
  }

  public DiscountUsedLimitQueryTO deepCopy() {
    return new DiscountUsedLimitQueryTO(this);
  }

  @Override
  public void clear() {
    // Turns both bits off and zeroes the values, so afterwards every isSet method returns false
    // and the primitive getters return 0.
    setPoiIdIsSet(false);
    this.poiId = 0;
    setTargetDateTimeIsSet(false);
    this.targetDateTime = 0;
    this.userIdentifyTo = null;
    this.discountLimitTO = null;
  }

  public int getPoiId() {
    return this.poiId;
  }

  /**
   * Also marks the field present, so it is serialized. Returns this so that calls chain, for
   * example new DiscountUsedLimitQueryTO().setPoiId(7).setTargetDateTime(100).
   */
  public DiscountUsedLimitQueryTO setPoiId(int poiId) {
    this.poiId = poiId;
    setPoiIdIsSet(true);
    return this;
  }

  /**
   * Clears only the bit. getPoiId still returns the old number, but equals, compareTo, toString
   * and both write schemes ignore it.
   */
  public void unsetPoiId() {
    __isset_bit_vector.clear(__POIID_ISSET_ID);
  }

  /** Returns true if field poiId is set (has been assigned a value) and false otherwise */
  public boolean isSetPoiId() {
    return __isset_bit_vector.get(__POIID_ISSET_ID);
  }

  public void setPoiIdIsSet(boolean value) {
    __isset_bit_vector.set(__POIID_ISSET_ID, value);
  }

  public long getTargetDateTime() {
    return this.targetDateTime;
  }

  public DiscountUsedLimitQueryTO setTargetDateTime(long targetDateTime) {
    this.targetDateTime = targetDateTime;
    setTargetDateTimeIsSet(true);
    return this;
  }

  /**
   * As with poiId, the stored long is kept, and only the presence bit changes.
   */
  public void unsetTargetDateTime() {
    __isset_bit_vector.clear(__TARGETDATETIME_ISSET_ID);
  }

  /** Returns true if field targetDateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetDateTime() {
    return __isset_bit_vector.get(__TARGETDATETIME_ISSET_ID);
  }

  public void setTargetDateTimeIsSet(boolean value) {
    __isset_bit_vector.set(__TARGETDATETIME_ISSET_ID, value);
  }

  public UserIdentifyTO getUserIdentifyTo() {
    return this.userIdentifyTo;
  }

  /**
   * For struct fields the reference itself is the presence flag, so passing null here has the same
   * effect as unsetUserIdentifyTo.
   */
  public DiscountUsedLimitQueryTO setUserIdentifyTo(UserIdentifyTO userIdentifyTo) {
    this.userIdentifyTo = userIdentifyTo;
    return this;
  }

  public void unsetUserIdentifyTo() {
    this.userIdentifyTo = null;
  }

  /** Returns true if field userIdentifyTo is set (has been assigned a value) and false otherwise */
  public boolean isSetUserIdentifyTo() {
    return this.userIdentifyTo != null;
  }

  /**
   * Calling this with true has no effect, because presence follows the reference; only false
   * clears the field. The read schemes call it with true after they have already assigned a new
   * object.
   */
  public void setUserIdentifyToIsSet(boolean value) {
    if (!value) {
      this.userIdentifyTo = null;
    }
  }

  public DiscountLimitTO getDiscountLimitTO() {
    return this.discountLimitTO;
  }

  /**
   * Same rule as setUserIdentifyTo: a null argument leaves discountLimitTO unset.
   */
  public DiscountUsedLimitQueryTO setDiscountLimitTO(DiscountLimitTO discountLimitTO) {
    this.discountLimitTO = discountLimitTO;
    return this;
  }

  public void unsetDiscountLimitTO() {
    this.discountLimitTO = null;
  }

  /** Returns true if field discountLimitTO is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscountLimitTO() {
    return this.discountLimitTO != null;
  }

  /**
   * Calling this with true does nothing; only false clears the reference.
   */
  public void setDiscountLimitTOIsSet(boolean value) {
    if (!value) {
      this.discountLimitTO = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value must be an Integer, Long, UserIdentifyTO or
   * DiscountLimitTO matching the field, otherwise the cast throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case POI_ID:
      if (value == null) {
        unsetPoiId();
      } else {
        setPoiId((Integer)value);
      }
      break;

    case TARGET_DATE_TIME:
      if (value == null) {
        unsetTargetDateTime();
      } else {
        setTargetDateTime((Long)value);
      }
      break;

    case USER_IDENTIFY_TO:
      if (value == null) {
        unsetUserIdentifyTo();
      } else {
        setUserIdentifyTo((UserIdentifyTO)value);
      }
      break;

    case DISCOUNT_LIMIT_TO:
      if (value == null) {
        unsetDiscountLimitTO();
      } else {
        setDiscountLimitTO((DiscountLimitTO)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed whether or not they are set. An unset poiId yields 0, or its last
   * value after unsetPoiId, so callers need isSet to tell the two apart.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case POI_ID:
      return Integer.valueOf(getPoiId());

    case TARGET_DATE_TIME:
      return Long.valueOf(getTargetDateTime());

    case USER_IDENTIFY_TO:
      return getUserIdentifyTo();

    case DISCOUNT_LIMIT_TO:
      return getDiscountLimitTO();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException rather than failing inside the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case POI_ID:
      return isSetPoiId();
    case TARGET_DATE_TIME:
      return isSetTargetDateTime();
    case USER_IDENTIFY_TO:
      return isSetUserIdentifyTo();
    case DISCOUNT_LIMIT_TO:
      return isSetDiscountLimitTO();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DiscountUsedLimitQueryTO)
      return this.equals((DiscountUsedLimitQueryTO)that);
    return false;
  }

  /**
   * Fields are compared in id order. A field present on only one side makes the objects unequal,
   * and a field absent on both sides is skipped without looking at its value. For example, if A
   * calls setPoiId(5) and then unsetPoiId(), and B is fresh, poiId holds 5 versus 0 but both are
   * unset, so A equals B.
   */
  public boolean equals(DiscountUsedLimitQueryTO that) {
    if (that == null)
      return false;

    boolean this_present_poiId = true && this.isSetPoiId();
    boolean that_present_poiId = true && that.isSetPoiId();
    if (this_present_poiId || that_present_poiId) {
      if (!(this_present_poiId && that_present_poiId))
        return false;
      if (this.poiId != that.poiId)
        return false;
    }

    boolean this_present_targetDateTime = true && this.isSetTargetDateTime();
    boolean that_present_targetDateTime = true && that.isSetTargetDateTime();
    if (this_present_targetDateTime || that_present_targetDateTime) {
      if (!(this_present_targetDateTime && that_present_targetDateTime))
        return false;
      if (this.targetDateTime != that.targetDateTime)
        return false;
    }

    boolean this_present_userIdentifyTo = true && this.isSetUserIdentifyTo();
    boolean that_present_userIdentifyTo = true && that.isSetUserIdentifyTo();
    if (this_present_userIdentifyTo || that_present_userIdentifyTo) {
      if (!(this_present_userIdentifyTo && that_present_userIdentifyTo))
        return false;
      // Nested structs are compared with their own equals. Both are known to be non-null here.
      if (!this.userIdentifyTo.equals(that.userIdentifyTo))
        return false;
    }

    boolean this_present_discountLimitTO = true && this.isSetDiscountLimitTO();
    boolean that_present_discountLimitTO = true && that.isSetDiscountLimitTO();
    if (this_present_discountLimitTO || that_present_discountLimitTO) {
      if (!(this_present_discountLimitTO && that_present_discountLimitTO))
        return false;
      if (!this.discountLimitTO.equals(that.discountLimitTO))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the constant 0 for every instance. Equal objects therefore share a hash code, and
    // all instances fall into the same hash bucket.
    return 0;
  }

  @Override
  public int compareTo(DiscountUsedLimitQueryTO other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    DiscountUsedLimitQueryTO typedOther = (DiscountUsedLimitQueryTO)other;

    // For each field in id order, presence is compared first using Boolean order, where false
    // comes before true, so the object lacking the field sorts first. For example, A without poiId
    // compared with B having poiId 3 gives a negative result. Values are compared only when both
    // sides have the field.
    lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(typedOther.isSetPoiId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoiId()) {
      lastComparison = TBaseHelper.compareTo(this.poiId, typedOther.poiId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetDateTime()).compareTo(typedOther.isSetTargetDateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetDateTime()) {
      lastComparison = TBaseHelper.compareTo(this.targetDateTime, typedOther.targetDateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserIdentifyTo()).compareTo(typedOther.isSetUserIdentifyTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserIdentifyTo()) {
      // Nested structs are ordered through TBaseHelper, which uses the structs' own compareTo.
      lastComparison = TBaseHelper.compareTo(this.userIdentifyTo, typedOther.userIdentifyTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscountLimitTO()).compareTo(typedOther.isSetDiscountLimitTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscountLimitTO()) {
      lastComparison = TBaseHelper.compareTo(this.discountLimitTO, typedOther.discountLimitTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    // Dispatches to the standard or tuple scheme according to the protocol's scheme class; write
    // below does the same.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only present fields are listed. first records whether a comma is needed before the next
    // entry. For example, with only targetDateTime set to 100 the result is
    // DiscountUsedLimitQueryTO(targetDateTime:100).
    StringBuilder sb = new StringBuilder("DiscountUsedLimitQueryTO(");
    boolean first = true;

    if (isSetPoiId()) {
      sb.append("poiId:");
      sb.append(this.poiId);
      first = false;
    }
    if (isSetTargetDateTime()) {
      if (!first) sb.append(", ");
      sb.append("targetDateTime:");
      sb.append(this.targetDateTime);
      first = false;
    }
    if (isSetUserIdentifyTo()) {
      if (!first) sb.append(", ");
      sb.append("userIdentifyTo:");
      if (this.userIdentifyTo == null) {
        sb.append("null");
      } else {
        sb.append(this.userIdentifyTo);
      }
      first = false;
    }
    if (isSetDiscountLimitTO()) {
      if (!first) sb.append(", ");
      sb.append("discountLimitTO:");
      if (this.discountLimitTO == null) {
        sb.append("null");
      } else {
        sb.append(this.discountLimitTO);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Nothing to check, since every field is optional. Both standard-scheme paths still call it:
   * write calls it before writing, and read calls it after reading.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is routed through Thrift's compact protocol on the object stream. Any
   * TException is wrapped in an IOException, as the serialization contract requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run this Serializable class's field initializers, so the bit
      // vector must be created here before read sets bits in it. BitSet grows on demand, so its
      // initial size does not limit the two bits.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class DiscountUsedLimitQueryTOStandardSchemeFactory implements SchemeFactory {
    public DiscountUsedLimitQueryTOStandardScheme getScheme() {
      return new DiscountUsedLimitQueryTOStandardScheme();
    }
  }

  private static class DiscountUsedLimitQueryTOStandardScheme extends StandardScheme<DiscountUsedLimitQueryTO> {

    /**
     * Reads field headers until the STOP marker. A field is taken only when both its id and its
     * wire type match. Unknown ids and mismatched types are skipped, which leaves that field unset
     * instead of failing the whole read.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DiscountUsedLimitQueryTO struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // POI_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.poiId = iprot.readI32();
              struct.setPoiIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TARGET_DATE_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.targetDateTime = iprot.readI64();
              struct.setTargetDateTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // USER_IDENTIFY_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested struct reads itself from the same protocol, consuming its own
              // fields up to its own STOP before this loop continues.
              struct.userIdentifyTo = new UserIdentifyTO();
              struct.userIdentifyTo.read(iprot);
              struct.setUserIdentifyToIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DISCOUNT_LIMIT_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.discountLimitTO = new DiscountLimitTO();
              struct.discountLimitTO.read(iprot);
              struct.setDiscountLimitTOIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping by type consumes the whole value, nested content included, so the next
            // readFieldBegin lands on a header.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes a header and value only for present fields, then the STOP marker that ends the
     * reader's loop. Absent fields take up no bytes.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DiscountUsedLimitQueryTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPoiId()) {
        oprot.writeFieldBegin(POI_ID_FIELD_DESC);
        oprot.writeI32(struct.poiId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTargetDateTime()) {
        oprot.writeFieldBegin(TARGET_DATE_TIME_FIELD_DESC);
        oprot.writeI64(struct.targetDateTime);
        oprot.writeFieldEnd();
      }
      if (struct.userIdentifyTo != null) {
        if (struct.isSetUserIdentifyTo()) {
          oprot.writeFieldBegin(USER_IDENTIFY_TO_FIELD_DESC);
          struct.userIdentifyTo.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.discountLimitTO != null) {
        if (struct.isSetDiscountLimitTO()) {
          oprot.writeFieldBegin(DISCOUNT_LIMIT_TO_FIELD_DESC);
          struct.discountLimitTO.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DiscountUsedLimitQueryTOTupleSchemeFactory implements SchemeFactory {
    public DiscountUsedLimitQueryTOTupleScheme getScheme() {
      return new DiscountUsedLimitQueryTOTupleScheme();
    }
  }

  private static class DiscountUsedLimitQueryTOTupleScheme extends TupleScheme<DiscountUsedLimitQueryTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DiscountUsedLimitQueryTO struct) throws TException {
      // The tuple scheme needs a TTupleProtocol; any other protocol type fails this cast with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple format has no field headers: it sends a 4-bit presence mask, then the present
      // values in fixed order. For example, with poiId 7 and discountLimitTO set, bits 0 and 3 are
      // on, and the mask is followed by the I32 7 and then the nested struct.
      BitSet optionals = new BitSet();
      if (struct.isSetPoiId()) {
        optionals.set(0);
      }
      if (struct.isSetTargetDateTime()) {
        optionals.set(1);
      }
      if (struct.isSetUserIdentifyTo()) {
        optionals.set(2);
      }
      if (struct.isSetDiscountLimitTO()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetPoiId()) {
        oprot.writeI32(struct.poiId);
      }
      if (struct.isSetTargetDateTime()) {
        oprot.writeI64(struct.targetDateTime);
      }
      if (struct.isSetUserIdentifyTo()) {
        struct.userIdentifyTo.write(oprot);
      }
      if (struct.isSetDiscountLimitTO()) {
        struct.discountLimitTO.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DiscountUsedLimitQueryTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors write exactly: it reads the same 4-bit mask, then the values in the same bit
      // order. Because no ids are on the wire, any change to the order or the bit count in write
      // must be matched here, or later values are misread.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.poiId = iprot.readI32();
        struct.setPoiIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.targetDateTime = iprot.readI64();
        struct.setTargetDateTimeIsSet(true);
      }
      if (incoming.get(2)) {
        // A new nested object is built and fills itself from the tuple stream before the next mask
        // bit is checked.
        struct.userIdentifyTo = new UserIdentifyTO();
        struct.userIdentifyTo.read(iprot);
        struct.setUserIdentifyToIsSet(true);
      }
      if (incoming.get(3)) {
        struct.discountLimitTO = new DiscountLimitTO();
        struct.discountLimitTO.read(iprot);
        struct.setDiscountLimitTOIsSet(true);
      }
    }
  }

}
