/*
 * Holds the data of a request to open a table and converts it to and from Thrift wire form. Eight
 * fields are tied to Thrift ids 1 to 8 through _Fields and the static descriptors. They are
 * written and read by one of two nested schemes, picked from the schemes map by the protocol's
 * scheme class. The standard scheme tags each field with its id and type, while the tuple scheme
 * leads with an 8-bit presence mask. Object fields count as present when non-null, but the two
 * booleans keep their presence in a shared BitSet. The setters, unset methods, copy constructor,
 * clear and both schemes must keep that BitSet in step. Java serialization reuses the same Thrift
 * path over the compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO;

import java.io.IOException;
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
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * 开台请求
 */
public class OpenTableRequest implements Serializable, Cloneable, TBase<OpenTableRequest, OpenTableRequest._Fields> {
  /**
   * Struct name written at the start of each standard-scheme write. The descriptors below pair
   * each field name with its wire type and id, and those ids must match _Fields and the case
   * labels in both readers.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OpenTableRequest");
  private static final org.apache.thrift.protocol.TField ORDER_TABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("orderTable", org.apache.thrift.protocol.TType.STRUCT, (short) 1);
  private static final org.apache.thrift.protocol.TField DEPOSIT_PRE_PAY_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("depositPrePayTO", org.apache.thrift.protocol.TType.STRUCT, (short) 2);
  private static final org.apache.thrift.protocol.TField ORDER_VIP_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVip", org.apache.thrift.protocol.TType.STRUCT, (short) 3);
  private static final org.apache.thrift.protocol.TField INTERIM_AUTH_FIELD_DESC = new org.apache.thrift.protocol.TField("interimAuth", org.apache.thrift.protocol.TType.STRUCT, (short) 4);
  /**
   * commissionIds goes on the wire as a LIST whose elements are written and read as I64.
   */
  private static final org.apache.thrift.protocol.TField COMMISSION_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("commissionIds", org.apache.thrift.protocol.TType.LIST, (short) 5);
  private static final org.apache.thrift.protocol.TField INCLUDE_MANDATORY_DISHES_FIELD_DESC = new org.apache.thrift.protocol.TField("includeMandatoryDishes", org.apache.thrift.protocol.TType.BOOL, (short) 6);
  private static final org.apache.thrift.protocol.TField SET_DEFAULT_COMMISSION_FIELD_DESC = new org.apache.thrift.protocol.TField("setDefaultCommission", org.apache.thrift.protocol.TType.BOOL, (short) 7);
  /**
   * extraMap goes on the wire as a MAP with STRING keys and STRING values.
   */
  private static final org.apache.thrift.protocol.TField EXTRA_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("extraMap", org.apache.thrift.protocol.TType.MAP, (short) 8);

  /**
   * Maps a scheme class to the factory for this struct's matching scheme. read and write look it
   * up with the protocol's getScheme(), so only the two classes registered below can be served.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  static {
    // Ordinary protocols such as binary and compact report StandardScheme, while TTupleProtocol
    // reports TupleScheme, so both families are registered.
    schemes.put(StandardScheme.class, new OpenTableRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OpenTableRequestTupleSchemeFactory());
  }

  /**
   * Each object-valued field counts as present exactly when it is non-null; no isset bit is kept
   * for any of them.
   */
  private OrderTableTO orderTable;
  private DepositPrePayTO depositPrePayTO;
  private OrderVipTO orderVip;
  private InterimAuthInfoTO interimAuth;
  private List<Long> commissionIds;
  /**
   * Primitive fields cannot be null, so whether they were assigned is tracked by bits in
   * __isset_bit_vector, not by their values.
   */
  private boolean includeMandatoryDishes;
  private boolean setDefaultCommission;
  /**
   * 补充信息字段
   */
  private Map<String, String> extraMap;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the Thrift field id with the field name used by findByName, the metadata
     * map and the descriptors above.
     */
    ORDER_TABLE((short) 1, "orderTable"),
    DEPOSIT_PRE_PAY_TO((short) 2, "depositPrePayTO"),
    ORDER_VIP((short) 3, "orderVip"),
    INTERIM_AUTH((short) 4, "interimAuth"),
    COMMISSION_IDS((short) 5, "commissionIds"),
    INCLUDE_MANDATORY_DISHES((short) 6, "includeMandatoryDishes"),
    SET_DEFAULT_COMMISSION((short) 7, "setDefaultCommission"),
    EXTRA_MAP((short) 8, "extraMap");

    /**
     * Name lookup table, filled once in the static block below from every constant. A name not
     * listed gives null.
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
      // Ids outside 1 to 8 fall to the default and give null. fieldForId passes that null on; the
      // standard reader matches ids itself and skips unknown ones.
      switch (fieldId) {
        case 1: // ORDER_TABLE
          return ORDER_TABLE;
        case 2: // DEPOSIT_PRE_PAY_TO
          return DEPOSIT_PRE_PAY_TO;
        case 3: // ORDER_VIP
          return ORDER_VIP;
        case 4: // INTERIM_AUTH
          return INTERIM_AUTH;
        case 5: // COMMISSION_IDS
          return COMMISSION_IDS;
        case 6: // INCLUDE_MANDATORY_DISHES
          return INCLUDE_MANDATORY_DISHES;
        case 7: // SET_DEFAULT_COMMISSION
          return SET_DEFAULT_COMMISSION;
        case 8: // EXTRA_MAP
          return EXTRA_MAP;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(9) finds no constant and throws IllegalArgumentException
      // with the message "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is an exact, case-sensitive string match: "orderTable" finds ORDER_TABLE, while
      // "ordertable" gives null.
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

  // isset id assignments
  private static final int __INCLUDEMANDATORYDISHES_ISSET_ID = 0;
  /**
   * Bit index 0 of __isset_bit_vector holds the presence of includeMandatoryDishes and index 1
   * that of setDefaultCommission. A further boolean field would need a further index.
   */
  private static final int __SETDEFAULTCOMMISSION_ISSET_ID = 1;
  /**
   * Starts with both bits clear, so a new instance reports both booleans as unset even though
   * their values are false.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  /**
   * Field metadata keyed by _Fields, built once in the static block below and exposed read-only.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in the declared order of _Fields, so iterating the metadata
    // follows field ids 1 to 8.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // Every field is registered with DEFAULT requirement, so none is required, which is why
    // validate has nothing to enforce.
    tmpMap.put(_Fields.ORDER_TABLE, new org.apache.thrift.meta_data.FieldMetaData("orderTable", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderTableTO.class)));
    tmpMap.put(_Fields.DEPOSIT_PRE_PAY_TO, new org.apache.thrift.meta_data.FieldMetaData("depositPrePayTO", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DepositPrePayTO.class)));
    tmpMap.put(_Fields.ORDER_VIP, new org.apache.thrift.meta_data.FieldMetaData("orderVip", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderVipTO.class)));
    tmpMap.put(_Fields.INTERIM_AUTH, new org.apache.thrift.meta_data.FieldMetaData("interimAuth", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, InterimAuthInfoTO.class)));
    // The list entry records I64 as its element type, matching the list header the standard writer
    // emits.
    tmpMap.put(_Fields.COMMISSION_IDS, new org.apache.thrift.meta_data.FieldMetaData("commissionIds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.INCLUDE_MANDATORY_DISHES, new org.apache.thrift.meta_data.FieldMetaData("includeMandatoryDishes", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SET_DEFAULT_COMMISSION, new org.apache.thrift.meta_data.FieldMetaData("setDefaultCommission", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // The map entry records STRING for both key and value, matching the map header the standard
    // writer emits.
    tmpMap.put(_Fields.EXTRA_MAP, new org.apache.thrift.meta_data.FieldMetaData("extraMap", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP,
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING),
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapped read-only so callers cannot change the shared metadata after class initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under this class, so code that looks
    // up struct metadata by class can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OpenTableRequest.class, metaDataMap);
  }

  /**
   * Leaves every object field null and both isset bits clear.
   */
  public OpenTableRequest() {
  }

  /**
   * Stores the given list and map references as they are, without copying, so later changes the
   * caller makes to them show through in this request.
   */
  public OpenTableRequest(
      OrderTableTO orderTable,
      DepositPrePayTO depositPrePayTO,
      OrderVipTO orderVip,
      InterimAuthInfoTO interimAuth,
      List<Long> commissionIds,
      boolean includeMandatoryDishes,
      boolean setDefaultCommission,
      Map<String, String> extraMap) {
    this();
    this.orderTable = orderTable;
    this.depositPrePayTO = depositPrePayTO;
    this.orderVip = orderVip;
    this.interimAuth = interimAuth;
    this.commissionIds = commissionIds;
    this.includeMandatoryDishes = includeMandatoryDishes;
    // Passing the booleans here marks both as set, unlike the no-argument constructor, so a tuple
    // write will include them.
    setIncludeMandatoryDishesIsSet(true);
    this.setDefaultCommission = setDefaultCommission;
    setSetDefaultCommissionIsSet(true);
    this.extraMap = extraMap;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OpenTableRequest(OpenTableRequest other) {
    // The presence bits for the two booleans are copied as a whole before any value, so the copy
    // reports the same isset state as the source.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetOrderTable()) {
      // Nested structs are rebuilt through their own copying constructors rather than shared with
      // the source.
      this.orderTable = new OrderTableTO(other.orderTable);
    }
    if (other.isSetDepositPrePayTO()) {
      this.depositPrePayTO = new DepositPrePayTO(other.depositPrePayTO);
    }
    if (other.isSetOrderVip()) {
      this.orderVip = new OrderVipTO(other.orderVip);
    }
    if (other.isSetInterimAuth()) {
      this.interimAuth = new InterimAuthInfoTO(other.interimAuth);
    }
    if (other.isSetCommissionIds()) {
      // A new ArrayList receives the same Long elements. Long is immutable, so sharing the
      // elements does not tie the two lists together.
      List<Long> __this__commissionIds = new ArrayList<>();
      for (Long other_element : other.commissionIds) {
        __this__commissionIds.add(other_element);
      }
      this.commissionIds = __this__commissionIds;
    }
    // The boolean values are copied unconditionally; their presence was already taken from the bit
    // vector above.
    this.includeMandatoryDishes = other.includeMandatoryDishes;
    this.setDefaultCommission = other.setDefaultCommission;
    if (other.isSetExtraMap()) {
      // Keys and values are Strings, which are immutable, so putting the same references into a
      // new HashMap is enough to detach the copy's map from the source's.
      Map<String, String> __this__extraMap = new HashMap<>();
      for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

        String other_element_key = other_element.getKey();
        String other_element_value = other_element.getValue();

        String __this__extraMap_copy_key = other_element_key;

        String __this__extraMap_copy_value = other_element_value;

        __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
      }
      this.extraMap = __this__extraMap;
    }
  }

  @Override
  public OpenTableRequest deepCopy() {
    // Delegates to the copying constructor, so the result has its own lists, maps and nested
    // structs.
    return new OpenTableRequest(this);
  }

  @Override
  public void clear() {
    // Returns the struct to its no-argument-constructor state: every object null, both isset bits
    // clear and both booleans false.
    this.orderTable = null;
    this.depositPrePayTO = null;
    this.orderVip = null;
    this.interimAuth = null;
    this.commissionIds = null;
    setIncludeMandatoryDishesIsSet(false);
    this.includeMandatoryDishes = false;
    setSetDefaultCommissionIsSet(false);
    this.setDefaultCommission = false;
    this.extraMap = null;
  }

  public OrderTableTO getOrderTable() {
    return this.orderTable;
  }

  /**
   * Returns this so setters can be chained. Passing null has the same effect as unsetOrderTable,
   * because presence is just non-null.
   */
  public OpenTableRequest setOrderTable(OrderTableTO orderTable) {
    this.orderTable = orderTable;
    return this;
  }

  public void unsetOrderTable() {
    this.orderTable = null;
  }

  /** Returns true if field orderTable is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTable() {
    return this.orderTable != null;
  }

  /**
   * Only false has an effect, nulling the field. True does nothing because presence here is just
   * non-null; the readers call it with true after they have assigned the value.
   */
  public void setOrderTableIsSet(boolean value) {
    if (!value) {
      this.orderTable = null;
    }
  }

  public DepositPrePayTO getDepositPrePayTO() {
    return this.depositPrePayTO;
  }

  public OpenTableRequest setDepositPrePayTO(DepositPrePayTO depositPrePayTO) {
    this.depositPrePayTO = depositPrePayTO;
    return this;
  }

  public void unsetDepositPrePayTO() {
    this.depositPrePayTO = null;
  }

  /** Returns true if field depositPrePayTO is set (has been assigned a value) and false otherwise */
  public boolean isSetDepositPrePayTO() {
    return this.depositPrePayTO != null;
  }

  /**
   * Same rule as setOrderTableIsSet: only false changes anything.
   */
  public void setDepositPrePayTOIsSet(boolean value) {
    if (!value) {
      this.depositPrePayTO = null;
    }
  }

  public OrderVipTO getOrderVip() {
    return this.orderVip;
  }

  public OpenTableRequest setOrderVip(OrderVipTO orderVip) {
    this.orderVip = orderVip;
    return this;
  }

  public void unsetOrderVip() {
    this.orderVip = null;
  }

  /** Returns true if field orderVip is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderVip() {
    return this.orderVip != null;
  }

  /**
   * Same rule as setOrderTableIsSet: only false changes anything.
   */
  public void setOrderVipIsSet(boolean value) {
    if (!value) {
      this.orderVip = null;
    }
  }

  public InterimAuthInfoTO getInterimAuth() {
    return this.interimAuth;
  }

  public OpenTableRequest setInterimAuth(InterimAuthInfoTO interimAuth) {
    this.interimAuth = interimAuth;
    return this;
  }

  public void unsetInterimAuth() {
    this.interimAuth = null;
  }

  /** Returns true if field interimAuth is set (has been assigned a value) and false otherwise */
  public boolean isSetInterimAuth() {
    return this.interimAuth != null;
  }

  /**
   * Same rule as setOrderTableIsSet: only false changes anything.
   */
  public void setInterimAuthIsSet(boolean value) {
    if (!value) {
      this.interimAuth = null;
    }
  }

  /**
   * A null list counts as size 0, so this cannot tell an absent list from an empty one.
   */
  public int getCommissionIdsSize() {
    return (this.commissionIds == null) ? 0 : this.commissionIds.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check before
   * iterating.
   */
  public Iterator<Long> getCommissionIdsIterator() {
    return (this.commissionIds == null) ? null : this.commissionIds.iterator();
  }

  /**
   * The list is created lazily, so the first add also makes the field present; the long is
   * autoboxed to Long.
   */
  public void addToCommissionIds(long elem) {
    if (this.commissionIds == null) {
      this.commissionIds = new ArrayList<>();
    }
    this.commissionIds.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this request.
   */
  public List<Long> getCommissionIds() {
    return this.commissionIds;
  }

  public OpenTableRequest setCommissionIds(List<Long> commissionIds) {
    this.commissionIds = commissionIds;
    return this;
  }

  public void unsetCommissionIds() {
    this.commissionIds = null;
  }

  /** Returns true if field commissionIds is set (has been assigned a value) and false otherwise */
  public boolean isSetCommissionIds() {
    return this.commissionIds != null;
  }

  /**
   * Same rule as setOrderTableIsSet: only false changes anything.
   */
  public void setCommissionIdsIsSet(boolean value) {
    if (!value) {
      this.commissionIds = null;
    }
  }

  public boolean isIncludeMandatoryDishes() {
    return this.includeMandatoryDishes;
  }

  /**
   * Also sets bit 0 of the isset vector, so even setting false makes the field present: after
   * setIncludeMandatoryDishes(false), isSetIncludeMandatoryDishes() is true.
   */
  public OpenTableRequest setIncludeMandatoryDishes(boolean includeMandatoryDishes) {
    this.includeMandatoryDishes = includeMandatoryDishes;
    setIncludeMandatoryDishesIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and keeps the stored value. The standard writer still writes that
   * value, because it writes both booleans whatever their bits say.
   */
  public void unsetIncludeMandatoryDishes() {
    __isset_bit_vector.clear(__INCLUDEMANDATORYDISHES_ISSET_ID);
  }

  /** Returns true if field includeMandatoryDishes is set (has been assigned a value) and false otherwise */
  public boolean isSetIncludeMandatoryDishes() {
    return __isset_bit_vector.get(__INCLUDEMANDATORYDISHES_ISSET_ID);
  }

  /**
   * Writes the given flag straight into bit 0. The setter and both readers pass true; clear passes
   * false.
   */
  public void setIncludeMandatoryDishesIsSet(boolean value) {
    __isset_bit_vector.set(__INCLUDEMANDATORYDISHES_ISSET_ID, value);
  }

  /**
   * Despite the is-prefix, this returns the value of setDefaultCommission. Its presence check is
   * isSetSetDefaultCommission.
   */
  public boolean isSetDefaultCommission() {
    return this.setDefaultCommission;
  }

  /**
   * Also sets bit 1 of the isset vector, so the field counts as present whatever value is stored.
   */
  public OpenTableRequest setSetDefaultCommission(boolean setDefaultCommission) {
    this.setDefaultCommission = setDefaultCommission;
    setSetDefaultCommissionIsSet(true);
    return this;
  }

  /**
   * Clears only bit 1; the stored value stays and the standard writer still sends it.
   */
  public void unsetSetDefaultCommission() {
    __isset_bit_vector.clear(__SETDEFAULTCOMMISSION_ISSET_ID);
  }

  /** Returns true if field setDefaultCommission is set (has been assigned a value) and false otherwise */
  public boolean isSetSetDefaultCommission() {
    return __isset_bit_vector.get(__SETDEFAULTCOMMISSION_ISSET_ID);
  }

  public void setSetDefaultCommissionIsSet(boolean value) {
    __isset_bit_vector.set(__SETDEFAULTCOMMISSION_ISSET_ID, value);
  }

  /**
   * A null map counts as size 0, just like an empty one.
   */
  public int getExtraMapSize() {
    return (this.extraMap == null) ? 0 : this.extraMap.size();
  }

  /**
   * The HashMap is created lazily, so the first put makes the field present. A key already in the
   * map has its value replaced.
   */
  public void putToExtraMap(String key, String val) {
    if (this.extraMap == null) {
      this.extraMap = new HashMap<>();
    }
    this.extraMap.put(key, val);
  }

  /**
   * Returns the live map, not a copy; changes through it change this request.
   */
  public Map<String, String> getExtraMap() {
    return this.extraMap;
  }

  public OpenTableRequest setExtraMap(Map<String, String> extraMap) {
    this.extraMap = extraMap;
    return this;
  }

  public void unsetExtraMap() {
    this.extraMap = null;
  }

  /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
  public boolean isSetExtraMap() {
    return this.extraMap != null;
  }

  /**
   * Same rule as setOrderTableIsSet: only false changes anything.
   */
  public void setExtraMapIsSet(boolean value) {
    if (!value) {
      this.extraMap = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // Generic setter reached through the TBase field interface. Null unsets the field; otherwise
    // the value is cast to the field's type, so a value of the wrong type throws
    // ClassCastException.
    switch (field) {
      case ORDER_TABLE:
        if (value == null) {
          unsetOrderTable();
        } else {
          setOrderTable((OrderTableTO)value);
        }
        break;

      case DEPOSIT_PRE_PAY_TO:
        if (value == null) {
          unsetDepositPrePayTO();
        } else {
          setDepositPrePayTO((DepositPrePayTO)value);
        }
        break;

      case ORDER_VIP:
        if (value == null) {
          unsetOrderVip();
        } else {
          setOrderVip((OrderVipTO)value);
        }
        break;

      case INTERIM_AUTH:
        if (value == null) {
          unsetInterimAuth();
        } else {
          setInterimAuth((InterimAuthInfoTO)value);
        }
        break;

      case COMMISSION_IDS:
        if (value == null) {
          unsetCommissionIds();
        } else {
          // The cast to List<Long> is unchecked, so elements of another type are not caught here
          // and would only fail when read as Long, for example on write.
          setCommissionIds((List<Long>)value);
        }
        break;

      case INCLUDE_MANDATORY_DISHES:
        if (value == null) {
          unsetIncludeMandatoryDishes();
        } else {
          // The Boolean is unboxed and the field becomes set. Null was handled just above, so the
          // unboxing cannot meet null.
          setIncludeMandatoryDishes((Boolean)value);
        }
        break;

      case SET_DEFAULT_COMMISSION:
        if (value == null) {
          unsetSetDefaultCommission();
        } else {
          setSetDefaultCommission((Boolean)value);
        }
        break;

      case EXTRA_MAP:
        if (value == null) {
          unsetExtraMap();
        } else {
          setExtraMap((Map<String,String>)value);
        }
        break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // The booleans come back boxed and are returned even when unset, holding whatever value was
    // last stored, false by default.
    switch (field) {
      case ORDER_TABLE:
        return getOrderTable();

      case DEPOSIT_PRE_PAY_TO:
        return getDepositPrePayTO();

      case ORDER_VIP:
        return getOrderVip();

      case INTERIM_AUTH:
        return getInterimAuth();

      case COMMISSION_IDS:
        return getCommissionIds();

      case INCLUDE_MANDATORY_DISHES:
        return isIncludeMandatoryDishes();

      case SET_DEFAULT_COMMISSION:
        return isSetDefaultCommission();

      case EXTRA_MAP:
        return getExtraMap();

    }
    // Every constant returns above, so this line is reached only if a constant is added without a
    // matching case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Object fields report whether they are non-null; the two booleans report their bit in the
    // isset vector.
    switch (field) {
      case ORDER_TABLE:
        return isSetOrderTable();
      case DEPOSIT_PRE_PAY_TO:
        return isSetDepositPrePayTO();
      case ORDER_VIP:
        return isSetOrderVip();
      case INTERIM_AUTH:
        return isSetInterimAuth();
      case COMMISSION_IDS:
        return isSetCommissionIds();
      case INCLUDE_MANDATORY_DISHES:
        return isSetIncludeMandatoryDishes();
      case SET_DEFAULT_COMMISSION:
        return isSetSetDefaultCommission();
      case EXTRA_MAP:
        return isSetExtraMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Routes to the typed overload; any object of another type is unequal.
    if (that instanceof OpenTableRequest)
      return this.equals((OpenTableRequest)that);
    return false;
  }

  public boolean equals(OpenTableRequest that) {
    if (that == null)
      return false;

    // Each object field follows the same rule: both absent counts as equal, exactly one present
    // gives false, and both present defers to the field's own equals. The leading true && does not
    // change the result.
    boolean this_present_orderTable = true && this.isSetOrderTable();
    boolean that_present_orderTable = true && that.isSetOrderTable();
    if (this_present_orderTable || that_present_orderTable) {
      if (!(this_present_orderTable && that_present_orderTable))
        return false;
      if (!this.orderTable.equals(that.orderTable))
        return false;
    }

    boolean this_present_depositPrePayTO = true && this.isSetDepositPrePayTO();
    boolean that_present_depositPrePayTO = true && that.isSetDepositPrePayTO();
    if (this_present_depositPrePayTO || that_present_depositPrePayTO) {
      if (!(this_present_depositPrePayTO && that_present_depositPrePayTO))
        return false;
      if (!this.depositPrePayTO.equals(that.depositPrePayTO))
        return false;
    }

    boolean this_present_orderVip = true && this.isSetOrderVip();
    boolean that_present_orderVip = true && that.isSetOrderVip();
    if (this_present_orderVip || that_present_orderVip) {
      if (!(this_present_orderVip && that_present_orderVip))
        return false;
      if (!this.orderVip.equals(that.orderVip))
        return false;
    }

    boolean this_present_interimAuth = true && this.isSetInterimAuth();
    boolean that_present_interimAuth = true && that.isSetInterimAuth();
    if (this_present_interimAuth || that_present_interimAuth) {
      if (!(this_present_interimAuth && that_present_interimAuth))
        return false;
      if (!this.interimAuth.equals(that.interimAuth))
        return false;
    }

    boolean this_present_commissionIds = true && this.isSetCommissionIds();
    boolean that_present_commissionIds = true && that.isSetCommissionIds();
    if (this_present_commissionIds || that_present_commissionIds) {
      if (!(this_present_commissionIds && that_present_commissionIds))
        return false;
      // List equality is element-wise and order-sensitive, so [1, 2] and [2, 1] are unequal.
      if (!this.commissionIds.equals(that.commissionIds))
        return false;
    }

    // The booleans are compared by value alone and their isset bits play no part, so an unset
    // false and a set false count as equal here.
    if (this.includeMandatoryDishes != that.includeMandatoryDishes)
      return false;

    if (this.setDefaultCommission != that.setDefaultCommission)
      return false;

    boolean this_present_extraMap = true && this.isSetExtraMap();
    boolean that_present_extraMap = true && that.isSetExtraMap();
    if (this_present_extraMap || that_present_extraMap) {
      if (!(this_present_extraMap && that_present_extraMap))
        return false;
      // Map equality ignores entry order and compares key-value pairs only.
      if (!this.extraMap.equals(that.extraMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(OpenTableRequest other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order. For each field, an object lacking it sorts before one that
    // has it, and values are compared only when both have it; the first nonzero result is
    // returned. Example: this lacks orderTable while other has it, so FALSE.compareTo(TRUE) gives
    // -1 and the method returns -1 at once.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOrderTable()).compareTo(other.isSetOrderTable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTable, other.orderTable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepositPrePayTO()).compareTo(other.isSetDepositPrePayTO());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositPrePayTO()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.depositPrePayTO, other.depositPrePayTO);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderVip()).compareTo(other.isSetOrderVip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderVip()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVip, other.orderVip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInterimAuth()).compareTo(other.isSetInterimAuth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInterimAuth()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.interimAuth, other.interimAuth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommissionIds()).compareTo(other.isSetCommissionIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommissionIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commissionIds, other.commissionIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, the booleans here take presence from their isset bits, and their values are
    // compared only when both objects have the bit set.
    lastComparison = Boolean.valueOf(isSetIncludeMandatoryDishes()).compareTo(other.isSetIncludeMandatoryDishes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncludeMandatoryDishes()) {
      // TBaseHelper compares the two booleans through Boolean ordering, so false sorts before
      // true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.includeMandatoryDishes, other.includeMandatoryDishes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSetDefaultCommission()).compareTo(other.isSetSetDefaultCommission());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSetDefaultCommission()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.setDefaultCommission, other.setDefaultCommission);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtraMap()) {
      // Maps are compared by TBaseHelper, which handles differing sizes and entries on its own
      // terms.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraMap, other.extraMap);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for unknown ids rather than throwing.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Dispatches on the protocol's scheme class. The factory hands back a fresh nested scheme on
    // every call, and that scheme fills this object.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read: the protocol picks tagged or tuple encoding.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, including unset ones. Absent objects show as null, and booleans show
    // their value even when their isset bit is clear, e.g. "OpenTableRequest(orderTable:null, ...,
    // includeMandatoryDishes:false, ...)".
    StringBuilder sb = new StringBuilder("OpenTableRequest(");

    sb.append("orderTable:");
    if (this.orderTable == null) {
      sb.append("null");
    } else {
      sb.append(this.orderTable);
    }
    sb.append(", ");
    sb.append("depositPrePayTO:");
    if (this.depositPrePayTO == null) {
      sb.append("null");
    } else {
      sb.append(this.depositPrePayTO);
    }
    sb.append(", ");
    sb.append("orderVip:");
    if (this.orderVip == null) {
      sb.append("null");
    } else {
      sb.append(this.orderVip);
    }
    sb.append(", ");
    sb.append("interimAuth:");
    if (this.interimAuth == null) {
      sb.append("null");
    } else {
      sb.append(this.interimAuth);
    }
    sb.append(", ");
    sb.append("commissionIds:");
    if (this.commissionIds == null) {
      sb.append("null");
    } else {
      sb.append(this.commissionIds);
    }
    sb.append(", ");
    sb.append("includeMandatoryDishes:");
    sb.append(this.includeMandatoryDishes);
    sb.append(", ");
    sb.append("setDefaultCommission:");
    sb.append(this.setDefaultCommission);
    sb.append(", ");
    sb.append("extraMap:");
    if (this.extraMap == null) {
      sb.append("null");
    } else {
      sb.append(this.extraMap);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, since no field is required. Both schemes call it before writing and after
   * reading, so a required field added later would be enforced there.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the struct through the compact Thrift protocol over the object
   * stream instead of default field serialization. Any TException is wrapped in IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips this class's constructors and field initializers, so the bit vector
      // must be created here before read sets bits in it. BitSet grows as bits are set, so the
      // starting size does not limit indices 0 and 1.
      __isset_bit_vector = new BitSet(1);
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Factory that hands out a new standard scheme on every getScheme call.
   */
  private static class OpenTableRequestStandardSchemeFactory implements SchemeFactory {
    @Override
    public OpenTableRequestStandardScheme getScheme() {
      return new OpenTableRequestStandardScheme();
    }
  }

  /**
   * Field-tagged format: each field is written with its id and type, and the reader loops until a
   * STOP marker. Fields may therefore arrive in any order, and unknown ones can be skipped.
   */
  private static class OpenTableRequestStandardScheme extends StandardScheme<OpenTableRequest> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, OpenTableRequest struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // The STOP marker written at the end of the struct ends the loop; there is no count of
        // fields.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // ORDER_TABLE
            // A field whose wire type differs from the expected one is skipped rather than
            // failing, leaving that member as it was.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested object is made and fills itself from the stream, replacing any
              // earlier value.
              struct.orderTable = new OrderTableTO();
              struct.orderTable.read(iprot);
              struct.setOrderTableIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DEPOSIT_PRE_PAY_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.depositPrePayTO = new DepositPrePayTO();
              struct.depositPrePayTO.read(iprot);
              struct.setDepositPrePayTOIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ORDER_VIP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.orderVip = new OrderVipTO();
              struct.orderVip.read(iprot);
              struct.setOrderVipIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // INTERIM_AUTH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.interimAuth = new InterimAuthInfoTO();
              struct.interimAuth.read(iprot);
              struct.setInterimAuthIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // COMMISSION_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList commissionIdList = iprot.readListBegin();
                // The list is pre-sized from the count in the list header, and each element is
                // read as one I64 and autoboxed.
                struct.commissionIds = new ArrayList<>(commissionIdList.size);
                long commissionId;
                for (int i = 0; i < commissionIdList.size; ++i) {
                  commissionId = iprot.readI64();
                  struct.commissionIds.add(commissionId);
                }
                iprot.readListEnd();
              }
              struct.setCommissionIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // INCLUDE_MANDATORY_DISHES
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Reading a boolean sets its isset bit, so a false read from the wire still counts
              // as present.
              struct.includeMandatoryDishes = iprot.readBool();
              struct.setIncludeMandatoryDishesIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SET_DEFAULT_COMMISSION
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.setDefaultCommission = iprot.readBool();
              struct.setSetDefaultCommissionIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EXTRA_MAP
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap extraMapHeader = iprot.readMapBegin();
                // The initial capacity is twice the entry count. For example, 3 entries gives a
                // requested capacity of 6, which HashMap rounds up to 8 with a resize threshold of
                // 6, so no rehash occurs while filling.
                struct.extraMap = new HashMap<String,String>(2*extraMapHeader.size);
                String key;
                String value;
                for (int i = 0; i < extraMapHeader.size; ++i) {
                  key = iprot.readString();
                  value = iprot.readString();
                  // A key repeated on the wire overwrites the value read earlier for it.
                  struct.extraMap.put(key, value);
                }
                iprot.readMapEnd();
              }
              struct.setExtraMapIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids other than 1 to 8 are skipped whole, so data carrying extra fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after every field is read, so it sees the complete struct.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, OpenTableRequest struct) throws TException {
      // Runs before anything is written, so a failing check would leave the stream untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Object fields are written only when non-null; an absent field leaves no bytes at all for
      // its id.
      if (struct.orderTable != null) {
        oprot.writeFieldBegin(ORDER_TABLE_FIELD_DESC);
        struct.orderTable.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.depositPrePayTO != null) {
        oprot.writeFieldBegin(DEPOSIT_PRE_PAY_TO_FIELD_DESC);
        struct.depositPrePayTO.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.orderVip != null) {
        oprot.writeFieldBegin(ORDER_VIP_FIELD_DESC);
        struct.orderVip.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.interimAuth != null) {
        oprot.writeFieldBegin(INTERIM_AUTH_FIELD_DESC);
        struct.interimAuth.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.commissionIds != null) {
        oprot.writeFieldBegin(COMMISSION_IDS_FIELD_DESC);
        {
          // The list header carries element type I64 and the size, then each Long is unboxed; a
          // null element would throw NullPointerException at longValue.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.commissionIds.size()));
          for (Long commissionId : struct.commissionIds) {
            oprot.writeI64(commissionId.longValue());
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Both booleans are written unconditionally, whatever their isset bits say, so a standard
      // reader always receives ids 6 and 7 and marks them set.
      oprot.writeFieldBegin(INCLUDE_MANDATORY_DISHES_FIELD_DESC);
      oprot.writeBool(struct.includeMandatoryDishes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SET_DEFAULT_COMMISSION_FIELD_DESC);
      oprot.writeBool(struct.setDefaultCommission);
      oprot.writeFieldEnd();
      if (struct.extraMap != null) {
        oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
        {
          // The map header carries STRING for both key and value plus the entry count, followed by
          // alternating keys and values.
          oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.extraMap.size()));
          for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
          oprot.writeMapEnd();
        }
        oprot.writeFieldEnd();
      }
      // Writes the STOP marker that ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory that hands out a new tuple scheme on every getScheme call.
   */
  private static class OpenTableRequestTupleSchemeFactory implements SchemeFactory {
    @Override
    public OpenTableRequestTupleScheme getScheme() {
      return new OpenTableRequestTupleScheme();
    }
  }

  /**
   * Positional format: a leading bitmask says which fields follow, then the present values appear
   * in fixed id order with no ids or types. Reader and writer must therefore agree exactly on bit
   * numbers and order.
   */
  private static class OpenTableRequestTupleScheme extends TupleScheme<OpenTableRequest> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, OpenTableRequest struct) throws TException {
      // The cast holds because this scheme is chosen only when the protocol reports TupleScheme;
      // the bit-set helpers used below exist only on TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present.
      BitSet optionals = new BitSet();
      if (struct.isSetOrderTable()) {
        optionals.set(0);
      }
      if (struct.isSetDepositPrePayTO()) {
        optionals.set(1);
      }
      if (struct.isSetOrderVip()) {
        optionals.set(2);
      }
      if (struct.isSetInterimAuth()) {
        optionals.set(3);
      }
      if (struct.isSetCommissionIds()) {
        optionals.set(4);
      }
      // In this scheme the booleans go out only when their isset bits are set.
      if (struct.isSetIncludeMandatoryDishes()) {
        optionals.set(5);
      }
      if (struct.isSetSetDefaultCommission()) {
        optionals.set(6);
      }
      if (struct.isSetExtraMap()) {
        optionals.set(7);
      }
      // Writes exactly 8 bits. Example: with only orderTable and includeMandatoryDishes set, bits
      // 0 and 5 are on, and the stream holds the mask, then orderTable, then one bool.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetOrderTable()) {
        struct.orderTable.write(oprot);
      }
      if (struct.isSetDepositPrePayTO()) {
        struct.depositPrePayTO.write(oprot);
      }
      if (struct.isSetOrderVip()) {
        struct.orderVip.write(oprot);
      }
      if (struct.isSetInterimAuth()) {
        struct.interimAuth.write(oprot);
      }
      if (struct.isSetCommissionIds()) {
        {
          // No list header here: a plain I32 count precedes the I64 elements.
          oprot.writeI32(struct.commissionIds.size());
          for (Long commissionId : struct.commissionIds) {
            oprot.writeI64(commissionId.longValue());
          }
        }
      }
      if (struct.isSetIncludeMandatoryDishes()) {
        oprot.writeBool(struct.includeMandatoryDishes);
      }
      if (struct.isSetSetDefaultCommission()) {
        oprot.writeBool(struct.setDefaultCommission);
      }
      if (struct.isSetExtraMap()) {
        {
          // As with the list, an I32 count precedes the alternating key and value strings.
          oprot.writeI32(struct.extraMap.size());
          for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
            oprot.writeString(entry.getKey());
            oprot.writeString(entry.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, OpenTableRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 8 bits the writer wrote. Fields whose bit is off are left untouched in
      // the struct, keeping any earlier value.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.orderTable = new OrderTableTO();
        struct.orderTable.read(iprot);
        struct.setOrderTableIsSet(true);
      }
      if (incoming.get(1)) {
        struct.depositPrePayTO = new DepositPrePayTO();
        struct.depositPrePayTO.read(iprot);
        struct.setDepositPrePayTOIsSet(true);
      }
      if (incoming.get(2)) {
        struct.orderVip = new OrderVipTO();
        struct.orderVip.read(iprot);
        struct.setOrderVipIsSet(true);
      }
      if (incoming.get(3)) {
        struct.interimAuth = new InterimAuthInfoTO();
        struct.interimAuth.read(iprot);
        struct.setInterimAuthIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // Rebuilds a list header from the I32 count alone, because the tuple form carries no
          // element type; I64 is assumed.
          org.apache.thrift.protocol.TList commissionIdList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.commissionIds = new ArrayList<>(commissionIdList.size);
          long commissionId;
          for (int i = 0; i < commissionIdList.size; ++i) {
            commissionId = iprot.readI64();
            struct.commissionIds.add(commissionId);
          }
        }
        struct.setCommissionIdsIsSet(true);
      }
      // A boolean is marked set only when its bit arrived on; otherwise it keeps its current value
      // and bit.
      if (incoming.get(5)) {
        struct.includeMandatoryDishes = iprot.readBool();
        struct.setIncludeMandatoryDishesIsSet(true);
      }
      if (incoming.get(6)) {
        struct.setDefaultCommission = iprot.readBool();
        struct.setSetDefaultCommissionIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // Rebuilds a map header from the I32 count alone, with STRING keys and values assumed;
          // capacity is sized twice the count as in the standard reader.
          org.apache.thrift.protocol.TMap extraMapHeader = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.extraMap = new HashMap<String,String>(2*extraMapHeader.size);
          String key;
          String value;
          for (int i = 0; i < extraMapHeader.size; ++i) {
            key = iprot.readString();
            value = iprot.readString();
            struct.extraMap.put(key, value);
          }
        }
        struct.setExtraMapIsSet(true);
      }
    }
  }

}
