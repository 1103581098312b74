/*
 * Holds a POS control settings payload and converts it to and from Apache Thrift protocols. The
 * payload has two lists of UrlTO, one list of QuotaRemainderTO, a boolean and an int. A list field
 * counts as set when it is non-null, while the two primitives keep their presence in a small
 * BitSet that the setters, the unset methods and both readers update. read and write pick a scheme
 * object by the protocol's scheme class. The standard scheme writes tagged fields with ids 2 to 6;
 * the tuple scheme writes a five-bit presence mask and then only the present values in a fixed
 * order. Java serialization goes through the compact protocol, and copying, equality and ordering
 * all walk the same five fields in id order.
 */
package com.sankuai.sjst.rms.controlcenter.model.verify;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * POS校验配置
 *
 */
public class PosControlSettingsTO implements org.apache.thrift.TBase<PosControlSettingsTO, PosControlSettingsTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name passed to writeStructBegin by the standard writer; the tuple scheme writes no
   * struct header and never reads this.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosControlSettingsTO");

  /**
   * Each descriptor pairs a wire name with its Thrift type and field id, and only the standard
   * writer uses them. The ids must match _Fields, findByThriftId and the switch in the standard
   * reader, or the reader will skip the field as unknown.
   */
  private static final org.apache.thrift.protocol.TField NO_AUTH_URLS_FIELD_DESC = new org.apache.thrift.protocol.TField("noAuthUrls", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField AUTH_URLS_FIELD_DESC = new org.apache.thrift.protocol.TField("authUrls", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField QUOTA_REMAINDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("quotaRemainders", org.apache.thrift.protocol.TType.LIST, (short)4);
  private static final org.apache.thrift.protocol.TField AUTH_DEGRADE_FIELD_DESC = new org.apache.thrift.protocol.TField("authDegrade", org.apache.thrift.protocol.TType.BOOL, (short)5);
  private static final org.apache.thrift.protocol.TField TENANT_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("tenantStatus", org.apache.thrift.protocol.TType.I32, (short)6);

  /**
   * Keyed by the scheme class a protocol reports. read and write call get(...).getScheme() on the
   * result, so a protocol whose scheme class is neither of the two registered here makes get
   * return null and the call fail with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new PosControlSettingsTOStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new PosControlSettingsTOTupleSchemeFactory());
  }

  /**
   * Public and assignable directly; for the three list fields a null reference is the only marker
   * of "not set", with no bit kept for them.
   */
  public java.util.List<UrlTO> noAuthUrls;
  public java.util.List<UrlTO> authUrls;
  public java.util.List<QuotaRemainderTO> quotaRemainders;
  /**
   * A primitive cannot be null, so presence for this field and tenantStatus lives in
   * __isset_bit_vector; assigning the public field directly does not touch that bit.
   */
  public boolean authDegrade;
  public int tenantStatus;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    NO_AUTH_URLS((short)2, "noAuthUrls"),
    AUTH_URLS((short)3, "authUrls"),
    QUOTA_REMAINDERS((short)4, "quotaRemainders"),
    AUTH_DEGRADE((short)5, "authDegrade"),
    TENANT_STATUS((short)6, "tenantStatus");

    /**
     * Filled once in the static block from each constant's field name, so findByName is a single
     * hash lookup and returns null for any name not among the five.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 2 through 6 are mapped; any other id, for example 1 or 7, falls to the default
      // branch and yields null.
      switch(fieldId) {
        case 2: // NO_AUTH_URLS
          return NO_AUTH_URLS;
        case 3: // AUTH_URLS
          return AUTH_URLS;
        case 4: // QUOTA_REMAINDERS
          return QUOTA_REMAINDERS;
        case 5: // AUTH_DEGRADE
          return AUTH_DEGRADE;
        case 6: // TENANT_STATUS
          return TENANT_STATUS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but turns the null result for an unknown id into an
      // IllegalArgumentException naming that id.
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
  private static final int __AUTHDEGRADE_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector: 0 records whether authDegrade is set, 1 whether
   * tenantStatus is set.
   */
  private static final int __TENANTSTATUS_ISSET_ID = 1;
  /**
   * Starts with room for two bits, one per primitive field. The copy constructor replaces its bits
   * with the source's, and readObject assigns a new BitSet before reading.
   */
  private java.util.BitSet __isset_bit_vector = new java.util.BitSet(2);
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in _Fields declaration order. Every field is marked DEFAULT,
    // and the list entries record their element struct class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.NO_AUTH_URLS, new org.apache.thrift.meta_data.FieldMetaData("noAuthUrls", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UrlTO.class))));
    tmpMap.put(_Fields.AUTH_URLS, new org.apache.thrift.meta_data.FieldMetaData("authUrls", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UrlTO.class))));
    tmpMap.put(_Fields.QUOTA_REMAINDERS, new org.apache.thrift.meta_data.FieldMetaData("quotaRemainders", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, QuotaRemainderTO.class))));
    tmpMap.put(_Fields.AUTH_DEGRADE, new org.apache.thrift.meta_data.FieldMetaData("authDegrade", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.TENANT_STATUS, new org.apache.thrift.meta_data.FieldMetaData("tenantStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The map is made read-only and then registered under this class, so code that looks up
    // metadata by class finds these five entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosControlSettingsTO.class, metaDataMap);
  }

  /**
   * Leaves all three lists null and both presence bits clear, so every isSet method returns false.
   */
  public PosControlSettingsTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PosControlSettingsTO(PosControlSettingsTO other) {
    // Clearing first and then OR-ing copies the source's presence bits exactly, whatever this
    // BitSet held before.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // A list is copied only when the source holds one. Each element is rebuilt through its own
    // copy constructor, so the new lists share no UrlTO or QuotaRemainderTO instances with other.
    if (other.isSetNoAuthUrls()) {
      java.util.List<UrlTO> __this__noAuthUrls = new ArrayList<>();
      for (UrlTO other_element : other.noAuthUrls) {
        __this__noAuthUrls.add(new UrlTO(other_element));
      }
      this.noAuthUrls = __this__noAuthUrls;
    }
    if (other.isSetAuthUrls()) {
      java.util.List<UrlTO> __this__authUrls = new ArrayList<>();
      for (UrlTO other_element : other.authUrls) {
        __this__authUrls.add(new UrlTO(other_element));
      }
      this.authUrls = __this__authUrls;
    }
    if (other.isSetQuotaRemainders()) {
      java.util.List<QuotaRemainderTO> __this__quotaRemainders = new ArrayList<>();
      for (QuotaRemainderTO other_element : other.quotaRemainders) {
        __this__quotaRemainders.add(new QuotaRemainderTO(other_element));
      }
      this.quotaRemainders = __this__quotaRemainders;
    }
    // The primitive values are copied whether or not their bits are set, and the bits were already
    // copied above.
    this.authDegrade = other.authDegrade;
    this.tenantStatus = other.tenantStatus;
  }

  /**
   * Keeps the given list references as they are, without copying, so a null argument leaves that
   * list unset. Both primitives are marked set even when passed false or 0.
   */
  public PosControlSettingsTO(
    java.util.List<UrlTO> noAuthUrls,
    java.util.List<UrlTO> authUrls,
    java.util.List<QuotaRemainderTO> quotaRemainders,
    boolean authDegrade,
    int tenantStatus)
  {
    this();
    this.noAuthUrls = noAuthUrls;
    this.authUrls = authUrls;
    this.quotaRemainders = quotaRemainders;
    this.authDegrade = authDegrade;
    setAuthDegradeIsSet(true);
    this.tenantStatus = tenantStatus;
    setTenantStatusIsSet(true);
  }

  public PosControlSettingsTO deepCopy() {
    return new PosControlSettingsTO(this);
  }

  /**
   * Returns the object to the state the no-arg constructor gives: lists null, primitives false and
   * 0, and both presence bits clear.
   */
  public void clear() {
    this.noAuthUrls = null;
    this.authUrls = null;
    this.quotaRemainders = null;
    setAuthDegradeIsSet(false);
    this.authDegrade = false;
    setTenantStatusIsSet(false);
    this.tenantStatus = 0;
  }

  /**
   * Returns 0 both for a null list and for an empty one, so it cannot tell unset from empty;
   * isSetNoAuthUrls can.
   */
  public int getNoAuthUrlsSize() {
    return (this.noAuthUrls == null) ? 0 : this.noAuthUrls.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public java.util.Iterator<UrlTO> getNoAuthUrlsIterator() {
    return (this.noAuthUrls == null) ? null : this.noAuthUrls.iterator();
  }

  /**
   * Creates an ArrayList on the first add, which also makes the field count as set. Later adds go
   * into whatever list is held, including one a caller handed to setNoAuthUrls.
   */
  public void addToNoAuthUrls(UrlTO elem) {
    if (this.noAuthUrls == null) {
      this.noAuthUrls = new ArrayList<>();
    }
    this.noAuthUrls.add(elem);
  }

  public java.util.List<UrlTO> getNoAuthUrls() {
    return this.noAuthUrls;
  }

  /**
   * Returns this so calls can be chained; passing null has the same effect as unsetNoAuthUrls.
   */
  public PosControlSettingsTO setNoAuthUrls(java.util.List<UrlTO> noAuthUrls) {
    this.noAuthUrls = noAuthUrls;
    return this;
  }

  public void unsetNoAuthUrls() {
    this.noAuthUrls = null;
  }

  /** Returns true if field noAuthUrls is set (has been assigned a value) and false otherwise */
  public boolean isSetNoAuthUrls() {
    return this.noAuthUrls != null;
  }

  /**
   * Only false has an effect, and it nulls the list; true does nothing because a list's presence
   * is just a non-null reference.
   */
  public void setNoAuthUrlsIsSet(boolean value) {
    if (!value) {
      this.noAuthUrls = null;
    }
  }

  /**
   * Like the other list sizes, returns 0 for both a null list and an empty one.
   */
  public int getAuthUrlsSize() {
    return (this.authUrls == null) ? 0 : this.authUrls.size();
  }

  public java.util.Iterator<UrlTO> getAuthUrlsIterator() {
    return (this.authUrls == null) ? null : this.authUrls.iterator();
  }

  /**
   * Creates an ArrayList on first use and then appends to whichever list is held, whether created
   * here or supplied by the caller.
   */
  public void addToAuthUrls(UrlTO elem) {
    if (this.authUrls == null) {
      this.authUrls = new ArrayList<>();
    }
    this.authUrls.add(elem);
  }

  public java.util.List<UrlTO> getAuthUrls() {
    return this.authUrls;
  }

  public PosControlSettingsTO setAuthUrls(java.util.List<UrlTO> authUrls) {
    this.authUrls = authUrls;
    return this;
  }

  public void unsetAuthUrls() {
    this.authUrls = null;
  }

  /** Returns true if field authUrls is set (has been assigned a value) and false otherwise */
  public boolean isSetAuthUrls() {
    return this.authUrls != null;
  }

  /**
   * Passing true is a no-op; presence follows the reference being non-null.
   */
  public void setAuthUrlsIsSet(boolean value) {
    if (!value) {
      this.authUrls = null;
    }
  }

  public int getQuotaRemaindersSize() {
    return (this.quotaRemainders == null) ? 0 : this.quotaRemainders.size();
  }

  public java.util.Iterator<QuotaRemainderTO> getQuotaRemaindersIterator() {
    return (this.quotaRemainders == null) ? null : this.quotaRemainders.iterator();
  }

  /**
   * Creates the list on first use, so a single add is enough to make quotaRemainders count as set.
   */
  public void addToQuotaRemainders(QuotaRemainderTO elem) {
    if (this.quotaRemainders == null) {
      this.quotaRemainders = new ArrayList<>();
    }
    this.quotaRemainders.add(elem);
  }

  public java.util.List<QuotaRemainderTO> getQuotaRemainders() {
    return this.quotaRemainders;
  }

  public PosControlSettingsTO setQuotaRemainders(java.util.List<QuotaRemainderTO> quotaRemainders) {
    this.quotaRemainders = quotaRemainders;
    return this;
  }

  public void unsetQuotaRemainders() {
    this.quotaRemainders = null;
  }

  /** Returns true if field quotaRemainders is set (has been assigned a value) and false otherwise */
  public boolean isSetQuotaRemainders() {
    return this.quotaRemainders != null;
  }

  /**
   * Only false changes anything; it drops the list.
   */
  public void setQuotaRemaindersIsSet(boolean value) {
    if (!value) {
      this.quotaRemainders = null;
    }
  }

  /**
   * Returns the stored value whatever the presence bit says; a never-assigned field reads as
   * false.
   */
  public boolean isAuthDegrade() {
    return this.authDegrade;
  }

  public PosControlSettingsTO setAuthDegrade(boolean authDegrade) {
    this.authDegrade = authDegrade;
    setAuthDegradeIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the boolean as it was. The standard writer still emits
   * that value, while the tuple writer leaves it out.
   */
  public void unsetAuthDegrade() {
    __isset_bit_vector.clear(__AUTHDEGRADE_ISSET_ID);
  }

  /** Returns true if field authDegrade is set (has been assigned a value) and false otherwise */
  public boolean isSetAuthDegrade() {
    return __isset_bit_vector.get(__AUTHDEGRADE_ISSET_ID);
  }

  /**
   * Used by the setter, clear, the all-fields constructor and both readers to keep bit 0 in step
   * with the value.
   */
  public void setAuthDegradeIsSet(boolean value) {
    __isset_bit_vector.set(__AUTHDEGRADE_ISSET_ID, value);
  }

  public int getTenantStatus() {
    return this.tenantStatus;
  }

  /**
   * Stores the value and sets bit 1, so even 0 counts as an assigned status.
   */
  public PosControlSettingsTO setTenantStatus(int tenantStatus) {
    this.tenantStatus = tenantStatus;
    setTenantStatusIsSet(true);
    return this;
  }

  /**
   * The int keeps its last value; only bit 1 is cleared.
   */
  public void unsetTenantStatus() {
    __isset_bit_vector.clear(__TENANTSTATUS_ISSET_ID);
  }

  /** Returns true if field tenantStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetTenantStatus() {
    return __isset_bit_vector.get(__TENANTSTATUS_ISSET_ID);
  }

  public void setTenantStatusIsSet(boolean value) {
    __isset_bit_vector.set(__TENANTSTATUS_ISSET_ID, value);
  }

  /**
   * Sets a field by its _Fields constant, with null meaning unset. A non-null value is cast to the
   * field's type, so for example passing a String for TENANT_STATUS throws ClassCastException, and
   * the Boolean and Integer cases are unboxed.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NO_AUTH_URLS:
      if (value == null) {
        unsetNoAuthUrls();
      } else {
        setNoAuthUrls((java.util.List<UrlTO>)value);
      }
      break;

    case AUTH_URLS:
      if (value == null) {
        unsetAuthUrls();
      } else {
        setAuthUrls((java.util.List<UrlTO>)value);
      }
      break;

    case QUOTA_REMAINDERS:
      if (value == null) {
        unsetQuotaRemainders();
      } else {
        setQuotaRemainders((java.util.List<QuotaRemainderTO>)value);
      }
      break;

    case AUTH_DEGRADE:
      if (value == null) {
        unsetAuthDegrade();
      } else {
        setAuthDegrade((Boolean)value);
      }
      break;

    case TENANT_STATUS:
      if (value == null) {
        unsetTenantStatus();
      } else {
        setTenantStatus((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitives and returns values even when a field is unset: null for a list, false for
   * authDegrade and 0 for tenantStatus. A null argument fails at the enum switch with a
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NO_AUTH_URLS:
      return getNoAuthUrls();

    case AUTH_URLS:
      return getAuthUrls();

    case QUOTA_REMAINDERS:
      return getQuotaRemainders();

    case AUTH_DEGRADE:
      return Boolean.valueOf(isAuthDegrade());

    case TENANT_STATUS:
      return Integer.valueOf(getTenantStatus());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null before the switch, so callers get an IllegalArgumentException instead of a
    // NullPointerException from switching on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NO_AUTH_URLS:
      return isSetNoAuthUrls();
    case AUTH_URLS:
      return isSetAuthUrls();
    case QUOTA_REMAINDERS:
      return isSetQuotaRemainders();
    case AUTH_DEGRADE:
      return isSetAuthDegrade();
    case TENANT_STATUS:
      return isSetTenantStatus();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts any PosControlSettingsTO, including a subclass, and returns false for every other type
   * and for null.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PosControlSettingsTO)
      return this.equals((PosControlSettingsTO)that);
    return false;
  }

  public boolean equals(PosControlSettingsTO that) {
    if (that == null)
      return false;

    // Lists are compared only when at least one side has one. If only one side is set the objects
    // differ; if both are set, List.equals decides element by element.
    boolean this_present_noAuthUrls = true && this.isSetNoAuthUrls();
    boolean that_present_noAuthUrls = true && that.isSetNoAuthUrls();
    if (this_present_noAuthUrls || that_present_noAuthUrls) {
      if (!(this_present_noAuthUrls && that_present_noAuthUrls))
        return false;
      if (!this.noAuthUrls.equals(that.noAuthUrls))
        return false;
    }

    boolean this_present_authUrls = true && this.isSetAuthUrls();
    boolean that_present_authUrls = true && that.isSetAuthUrls();
    if (this_present_authUrls || that_present_authUrls) {
      if (!(this_present_authUrls && that_present_authUrls))
        return false;
      if (!this.authUrls.equals(that.authUrls))
        return false;
    }

    boolean this_present_quotaRemainders = true && this.isSetQuotaRemainders();
    boolean that_present_quotaRemainders = true && that.isSetQuotaRemainders();
    if (this_present_quotaRemainders || that_present_quotaRemainders) {
      if (!(this_present_quotaRemainders && that_present_quotaRemainders))
        return false;
      if (!this.quotaRemainders.equals(that.quotaRemainders))
        return false;
    }

    // The primitives are compared by value alone, ignoring their presence bits. So a fresh
    // instance equals one on which only setAuthDegrade(false) was called: both have false, 0 and
    // three null lists.
    if (this.authDegrade != that.authDegrade)
      return false;

    if (this.tenantStatus != that.tenantStatus)
      return false;

    return true;
  }

  /**
   * Every instance hashes to 0, so two equal objects always share a hash code, as equals requires.
   */
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PosControlSettingsTO other) {
    // Objects of different classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared first by presence and then, if both are set, by value. Boolean false
    // sorts before true, so an unset field orders before a set one. For example, if this has no
    // noAuthUrls and other has some, the result is -1 at once.
    lastComparison = Boolean.valueOf(isSetNoAuthUrls()).compareTo(other.isSetNoAuthUrls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNoAuthUrls()) {
      lastComparison = TBaseHelper.compareTo(this.noAuthUrls, other.noAuthUrls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAuthUrls()).compareTo(other.isSetAuthUrls());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthUrls()) {
      lastComparison = TBaseHelper.compareTo(this.authUrls, other.authUrls);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetQuotaRemainders()).compareTo(other.isSetQuotaRemainders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQuotaRemainders()) {
      lastComparison = TBaseHelper.compareTo(this.quotaRemainders, other.quotaRemainders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, presence counts here: an unset authDegrade against one set to false returns
    // -1 even though the stored values match.
    lastComparison = Boolean.valueOf(isSetAuthDegrade()).compareTo(other.isSetAuthDegrade());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuthDegrade()) {
      lastComparison = TBaseHelper.compareTo(this.authDegrade, other.authDegrade);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTenantStatus()).compareTo(other.isSetTenantStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTenantStatus()) {
      lastComparison = TBaseHelper.compareTo(this.tenantStatus, other.tenantStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Passes straight to _Fields.findByThriftId, so it also returns null for ids outside 2 to 6.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Each call takes a new scheme object from the factory registered for this protocol's scheme
    // class and lets it fill this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same scheme-class lookup as read, so the standard writer or the tuple writer is
    // chosen by the kind of protocol passed in.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order whether set or not; an unset list shows as "null", and the
    // primitives show their current values.
    StringBuilder sb = new StringBuilder("PosControlSettingsTO(");
    sb.append("noAuthUrls:");
    if (this.noAuthUrls == null) {
      sb.append("null");
    } else {
      sb.append(this.noAuthUrls);
    }
    sb.append(", ");
    sb.append("authUrls:");
    if (this.authUrls == null) {
      sb.append("null");
    } else {
      sb.append(this.authUrls);
    }
    sb.append(", ");
    sb.append("quotaRemainders:");
    if (this.quotaRemainders == null) {
      sb.append("null");
    } else {
      sb.append(this.quotaRemainders);
    }
    sb.append(", ");
    sb.append("authDegrade:");
    sb.append(this.authDegrade);
    sb.append(", ");
    sb.append("tenantStatus:");
    sb.append(this.tenantStatus);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has an empty body, so both standard read and write pass through it with no checks on required
   * fields or values.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Replaces default Java serialization with the compact protocol written into the object
      // stream. A TException is wrapped in an IOException, as this method's signature allows only
      // IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Field initializers do not run when a Serializable object whose superclass is Object is
      // deserialized, so the BitSet would be null here. It is created before read sets any
      // presence bits; its size is only an initial capacity and grows as needed.
      __isset_bit_vector = new java.util.BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class PosControlSettingsTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PosControlSettingsTOStandardScheme getScheme() {
      // Builds a new scheme object on every call, so no reader or writer state is shared between
      // calls.
      return new PosControlSettingsTOStandardScheme();
    }
  }

  private static class PosControlSettingsTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<PosControlSettingsTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PosControlSettingsTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until the STOP marker. Each known id is checked against its expected
      // type; a mismatched type or an unknown id is skipped with TProtocolUtil.skip, and that
      // field keeps whatever value it already had.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 2: // NO_AUTH_URLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The count from the list header is used as the initial capacity. A fresh list
                // replaces any earlier one rather than being appended to, and each element reads
                // itself from the same protocol in wire order.
                struct.noAuthUrls = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  UrlTO elem;
                  elem = new UrlTO();
                  elem.read(iprot);
                  struct.noAuthUrls.add(elem);
                }
                iprot.readListEnd();
              }
              // Presence already follows from the list just assigned, so this call changes
              // nothing; the primitive cases below depend on their bit calls.
              struct.setNoAuthUrlsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // AUTH_URLS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.authUrls = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  UrlTO elem;
                  elem = new UrlTO();
                  elem.read(iprot);
                  struct.authUrls.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAuthUrlsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // QUOTA_REMAINDERS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.quotaRemainders = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  QuotaRemainderTO elem;
                  elem = new QuotaRemainderTO();
                  elem.read(iprot);
                  struct.quotaRemainders.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setQuotaRemaindersIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // AUTH_DEGRADE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Sets bit 0 only after a BOOL value is actually read, so a missing or mistyped
              // field leaves authDegrade unset.
              struct.authDegrade = iprot.readBool();
              struct.setAuthDegradeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TENANT_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.tenantStatus = iprot.readI32();
              struct.setTenantStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd is called after every field, including skipped ones, before the next header
        // is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct has been consumed, so any check added to validate would see
      // all fields that were read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, PosControlSettingsTO struct) throws org.apache.thrift.TException {
      // validate runs before anything is written, so a failure leaves the protocol untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Lists are written only when non-null, so an unset list is absent on the wire and stays
      // unset in a standard reader.
      if (struct.noAuthUrls != null) {
        oprot.writeFieldBegin(NO_AUTH_URLS_FIELD_DESC);
        {
          // The header carries element type STRUCT and the current size, and the loop must then
          // write exactly that many elements for a reader to stay in step.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.noAuthUrls.size()));
          for (UrlTO elem : struct.noAuthUrls)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.authUrls != null) {
        oprot.writeFieldBegin(AUTH_URLS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.authUrls.size()));
          for (UrlTO elem : struct.authUrls)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.quotaRemainders != null) {
        oprot.writeFieldBegin(QUOTA_REMAINDERS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.quotaRemainders.size()));
          for (QuotaRemainderTO elem : struct.quotaRemainders)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // authDegrade and tenantStatus are always written, even when their bits are clear. A
      // standard reader on the other side therefore sees them as set with false or 0.
      oprot.writeFieldBegin(AUTH_DEGRADE_FIELD_DESC);
      oprot.writeBool(struct.authDegrade);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TENANT_STATUS_FIELD_DESC);
      oprot.writeI32(struct.tenantStatus);
      oprot.writeFieldEnd();
      // The STOP marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PosControlSettingsTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public PosControlSettingsTOTupleScheme getScheme() {
      return new PosControlSettingsTOTupleScheme();
    }
  }

  /**
   * Writes no field ids or types, so the writer and reader must agree on field order and bit
   * positions; any change on one side breaks the other.
   */
  private static class PosControlSettingsTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<PosControlSettingsTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PosControlSettingsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i as present: 0 noAuthUrls, 1 authUrls, 2 quotaRemainders, 3
      // authDegrade, 4 tenantStatus. For example, an object with only authUrls and tenantStatus
      // set gets bits 1 and 4.
      BitSet optionals = new java.util.BitSet();
      if (struct.isSetNoAuthUrls()) {
        optionals.set(0);
      }
      if (struct.isSetAuthUrls()) {
        optionals.set(1);
      }
      if (struct.isSetQuotaRemainders()) {
        optionals.set(2);
      }
      if (struct.isSetAuthDegrade()) {
        optionals.set(3);
      }
      if (struct.isSetTenantStatus()) {
        optionals.set(4);
      }
      // Exactly five bits are written, matching readBitSet(5) in read.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetNoAuthUrls()) {
        {
          // A list is written as an i32 count followed by the elements, with no element type,
          // since the reader already knows it is STRUCT.
          oprot.writeI32(struct.noAuthUrls.size());
          for (UrlTO elem : struct.noAuthUrls)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetAuthUrls()) {
        {
          oprot.writeI32(struct.authUrls.size());
          for (UrlTO elem : struct.authUrls)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetQuotaRemainders()) {
        {
          oprot.writeI32(struct.quotaRemainders.size());
          for (QuotaRemainderTO elem : struct.quotaRemainders)
          {
            elem.write(oprot);
          }
        }
      }
      // Unlike the standard writer, an unset primitive is left out entirely and stays unset after
      // a tuple read.
      if (struct.isSetAuthDegrade()) {
        oprot.writeBool(struct.authDegrade);
      }
      if (struct.isSetTenantStatus()) {
        oprot.writeI32(struct.tenantStatus);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PosControlSettingsTO struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the five-bit mask and then the present fields in the order write used. Absent fields
      // are not touched, so reading into an already filled object keeps their old values.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        {
          // The TList is built locally only to hold the count just read; its element type is fixed
          // as STRUCT because the tuple form does not send it.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.noAuthUrls = new ArrayList<>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            UrlTO elem;
            elem = new UrlTO();
            elem.read(iprot);
            struct.noAuthUrls.add(elem);
          }
        }
        struct.setNoAuthUrlsIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.authUrls = new ArrayList<>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            UrlTO elem;
            elem = new UrlTO();
            elem.read(iprot);
            struct.authUrls.add(elem);
          }
        }
        struct.setAuthUrlsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.quotaRemainders = new ArrayList<>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            QuotaRemainderTO elem;
            elem = new QuotaRemainderTO();
            elem.read(iprot);
            struct.quotaRemainders.add(elem);
          }
        }
        struct.setQuotaRemaindersIsSet(true);
      }
      // Bit 3 is checked after the three lists because write emits authDegrade after them, so the
      // stream position lines up.
      if (incoming.get(3)) {
        struct.authDegrade = iprot.readBool();
        struct.setAuthDegradeIsSet(true);
      }
      // tenantStatus comes last in the tuple stream; its bit is set only when the mask says it was
      // sent.
      if (incoming.get(4)) {
        struct.tenantStatus = iprot.readI32();
        struct.setTenantStatusIsSet(true);
      }
    }
  }

}
