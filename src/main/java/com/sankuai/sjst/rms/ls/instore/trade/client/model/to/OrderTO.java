/*
 * Holds one order as a Thrift struct: a base record, eight lists of child records (goods,
 * discounts, pays, people, serviceFees, logs, thirds and subs) and an extra string, with null
 * standing for an unset field. Callers fill it through chained setters or addTo methods, and
 * generic Thrift code reaches the same fields by _Fields constant through setFieldValue,
 * getFieldValue and isSet. read and write look up the protocol's scheme class in a static map and
 * hand the work to one of two nested schemes: a field-tagged standard scheme or a compact tuple
 * scheme that starts with a ten-bit presence mask. Writer and reader must use the same scheme.
 * equals, compareTo, toString and the deep-copy constructor all walk the fields in field-id order.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 订单总
 *
 */
@SuppressWarnings("all") public class OrderTO implements Serializable, Cloneable, TBase<OrderTO, OrderTO._Fields> {
  /**
   * Struct name the standard scheme passes to writeStructBegin; the tuple scheme writes no struct
   * header.
   */
  private static final TStruct STRUCT_DESC = new TStruct("OrderTO");

  /**
   * Descriptors used only by the standard scheme's write path. The id in each one is what the
   * standard reader switches on, so changing an id stops this class from reading data written with
   * the old id.
   */
  private static final TField BASE_FIELD_DESC = new TField("base", TType.STRUCT, (short)1);
  private static final TField GOODS_FIELD_DESC = new TField("goods", TType.LIST, (short)2);
  private static final TField DISCOUNTS_FIELD_DESC = new TField("discounts", TType.LIST, (short)3);
  private static final TField PAYS_FIELD_DESC = new TField("pays", TType.LIST, (short)4);
  private static final TField PEOPLE_FIELD_DESC = new TField("people", TType.LIST, (short)5);
  private static final TField SERVICE_FEES_FIELD_DESC = new TField("serviceFees", TType.LIST, (short)6);
  private static final TField LOGS_FIELD_DESC = new TField("logs", TType.LIST, (short)7);
  private static final TField THIRDS_FIELD_DESC = new TField("thirds", TType.LIST, (short)8);
  private static final TField SUBS_FIELD_DESC = new TField("subs", TType.LIST, (short)9);
  /**
   * Ids run 1 to 9 and then jump to 11; no field uses id 10, so the standard reader skips an
   * incoming id 10 through its default branch. In the tuple scheme, extra takes presence bit 9,
   * not 11.
   */
  private static final TField EXTRA_FIELD_DESC = new TField("extra", TType.STRING, (short)11);

  /**
   * Keyed by the class that TProtocol.getScheme() returns. read and write ask the matching factory
   * for a new scheme object on every call. Only the two entries registered below exist.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new OrderTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderTOTupleSchemeFactory());
  }

  /**
   * Every field uses null as its unset state and there are no separate isset flags, so each isSet
   * method is a plain null check and each unset method assigns null.
   */
  private OrderBaseTO base;
  private List<OrderGoodsTO> goods;
  private List<OrderDiscountTO> discounts;
  private List<OrderPayTO> pays;
  private List<OrderPeopleTO> people;
  private List<OrderServiceFeeTO> serviceFees;
  private List<OrderLogTO> logs;
  private List<OrderThirdTO> thirds;
  private List<SubOrderTO> subs;
  /**
   * Carried as a Thrift STRING and passed through unchanged; this class never parses it.
   */
  private String extra;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    BASE((short)1, "base"),
    GOODS((short)2, "goods"),
    DISCOUNTS((short)3, "discounts"),
    PAYS((short)4, "pays"),
    PEOPLE((short)5, "people"),
    SERVICE_FEES((short)6, "serviceFees"),
    LOGS((short)7, "logs"),
    THIRDS((short)8, "thirds"),
    SUBS((short)9, "subs"),
    EXTRA((short)11, "extra");

    /**
     * Filled in the static block below from every constant's wire name, such as "serviceFees".
     * Lookup is therefore by wire name and not by enum constant name.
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
      // Maps a wire id to its constant. Id 10, and any id outside 1 to 9 and 11, returns null. For
      // example, findByThriftId(6) gives SERVICE_FEES and findByThriftId(10) gives null.
      switch(fieldId) {
        case 1: // BASE
          return BASE;
        case 2: // GOODS
          return GOODS;
        case 3: // DISCOUNTS
          return DISCOUNTS;
        case 4: // PAYS
          return PAYS;
        case 5: // PEOPLE
          return PEOPLE;
        case 6: // SERVICE_FEES
          return SERVICE_FEES;
        case 7: // LOGS
          return LOGS;
        case 8: // THIRDS
          return THIRDS;
        case 9: // SUBS
          return SUBS;
        case 11: // EXTRA
          return EXTRA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
      // naming the id instead of a null result.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on wire names: "serviceFees" finds SERVICE_FEES, while
      // "SERVICE_FEES" and any unknown name return null.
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

  /**
   * Per-field type description: every field is DEFAULT requirement. Each list field is described
   * as a list of a struct type, and extra as a string.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in constant order, base through extra.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.BASE, new FieldMetaData("base", TFieldRequirementType.DEFAULT,
        new StructMetaData(TType.STRUCT, OrderBaseTO.class)));
    tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderGoodsTO.class))));
    tmpMap.put(_Fields.DISCOUNTS, new FieldMetaData("discounts", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderDiscountTO.class))));
    tmpMap.put(_Fields.PAYS, new FieldMetaData("pays", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderPayTO.class))));
    tmpMap.put(_Fields.PEOPLE, new FieldMetaData("people", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderPeopleTO.class))));
    tmpMap.put(_Fields.SERVICE_FEES, new FieldMetaData("serviceFees", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderServiceFeeTO.class))));
    tmpMap.put(_Fields.LOGS, new FieldMetaData("logs", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderLogTO.class))));
    tmpMap.put(_Fields.THIRDS, new FieldMetaData("thirds", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, OrderThirdTO.class))));
    tmpMap.put(_Fields.SUBS, new FieldMetaData("subs", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, SubOrderTO.class))));
    tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    // Wrapped read-only before it is published, then registered with FieldMetaData under
    // OrderTO.class so generic Thrift code can look up the field types by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(OrderTO.class, metaDataMap);
  }

  public OrderTO() {
  }

  /**
   * Stores each argument by reference. The lists passed in are not copied, so later changes to
   * them through the caller's references show up in this object. Null arguments leave those fields
   * unset.
   */
  public OrderTO(
    OrderBaseTO base,
    List<OrderGoodsTO> goods,
    List<OrderDiscountTO> discounts,
    List<OrderPayTO> pays,
    List<OrderPeopleTO> people,
    List<OrderServiceFeeTO> serviceFees,
    List<OrderLogTO> logs,
    List<OrderThirdTO> thirds,
    List<SubOrderTO> subs,
    String extra)
  {
    // The no-argument constructor sets nothing, so this call leaves every field null before the
    // assignments below.
    this();
    this.base = base;
    this.goods = goods;
    this.discounts = discounts;
    this.pays = pays;
    this.people = people;
    this.serviceFees = serviceFees;
    this.logs = logs;
    this.thirds = thirds;
    this.subs = subs;
    this.extra = extra;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public OrderTO(OrderTO other) {
    // Only fields set on other are copied; the rest stay null. Each set list becomes a new
    // ArrayList holding element copies made by that element type's copy constructor, so neither
    // the lists nor the top-level elements are shared with other. other must not be null, because
    // its fields are read directly.
    if (other.isSetBase()) {
      this.base = new OrderBaseTO(other.base);
    }
    if (other.isSetGoods()) {
      List<OrderGoodsTO> goodsCopy = new ArrayList<OrderGoodsTO>();
      for (OrderGoodsTO other_element : other.goods) {
        goodsCopy.add(new OrderGoodsTO(other_element));
      }
      this.goods = goodsCopy;
    }
    if (other.isSetDiscounts()) {
      List<OrderDiscountTO> discountsCopy = new ArrayList<OrderDiscountTO>();
      for (OrderDiscountTO other_element : other.discounts) {
        discountsCopy.add(new OrderDiscountTO(other_element));
      }
      this.discounts = discountsCopy;
    }
    if (other.isSetPays()) {
      List<OrderPayTO> paysCopy = new ArrayList<OrderPayTO>();
      for (OrderPayTO other_element : other.pays) {
        paysCopy.add(new OrderPayTO(other_element));
      }
      this.pays = paysCopy;
    }
    if (other.isSetPeople()) {
      List<OrderPeopleTO> peopleCopy = new ArrayList<OrderPeopleTO>();
      for (OrderPeopleTO other_element : other.people) {
        peopleCopy.add(new OrderPeopleTO(other_element));
      }
      this.people = peopleCopy;
    }
    if (other.isSetServiceFees()) {
      List<OrderServiceFeeTO> serviceFeesCopy = new ArrayList<OrderServiceFeeTO>();
      for (OrderServiceFeeTO other_element : other.serviceFees) {
        serviceFeesCopy.add(new OrderServiceFeeTO(other_element));
      }
      this.serviceFees = serviceFeesCopy;
    }
    if (other.isSetLogs()) {
      List<OrderLogTO> logsCopy = new ArrayList<OrderLogTO>();
      for (OrderLogTO other_element : other.logs) {
        logsCopy.add(new OrderLogTO(other_element));
      }
      this.logs = logsCopy;
    }
    if (other.isSetThirds()) {
      List<OrderThirdTO> thirdsCopy = new ArrayList<OrderThirdTO>();
      for (OrderThirdTO other_element : other.thirds) {
        thirdsCopy.add(new OrderThirdTO(other_element));
      }
      this.thirds = thirdsCopy;
    }
    if (other.isSetSubs()) {
      List<SubOrderTO> subsCopy = new ArrayList<SubOrderTO>();
      for (SubOrderTO other_element : other.subs) {
        subsCopy.add(new SubOrderTO(other_element));
      }
      this.subs = subsCopy;
    }
    if (other.isSetExtra()) {
      // Strings are immutable, so sharing the same extra instance is equivalent to copying it.
      this.extra = other.extra;
    }
  }

  /**
   * Returns an independent order through the copy constructor above, with the same field-by-field
   * rules.
   */
  public OrderTO deepCopy() {
    return new OrderTO(this);
  }

  @Override
  public void clear() {
    this.base = null;
    this.goods = null;
    this.discounts = null;
    this.pays = null;
    this.people = null;
    this.serviceFees = null;
    this.logs = null;
    this.thirds = null;
    this.subs = null;
    this.extra = null;
  }

  public OrderBaseTO getBase() {
    return this.base;
  }

  /**
   * Returns this so calls can be chained, for example new OrderTO().setBase(b).setExtra(s).
   * Passing null unsets base.
   */
  public OrderTO setBase(OrderBaseTO base) {
    this.base = base;
    return this;
  }

  public void unsetBase() {
    this.base = null;
  }

  /** Returns true if field base is set (has been assigned a value) and false otherwise */
  public boolean isSetBase() {
    return this.base != null;
  }

  /**
   * Passing true does nothing, since presence means only that the field is non-null. Passing false
   * clears the value, exactly like unsetBase.
   */
  public void setBaseIsSet(boolean value) {
    if (!value) {
      this.base = null;
    }
  }

  /**
   * Returns 0 both for an unset list and for a set but empty one. Use isSetGoods to tell the two
   * cases apart.
   */
  public int getGoodsSize() {
    return (this.goods == null) ? 0 : this.goods.size();
  }

  public java.util.Iterator<OrderGoodsTO> getGoodsIterator() {
    // Unlike getGoodsSize, this returns null rather than an empty iterator when goods is unset, so
    // callers must check for null first.
    return (this.goods == null) ? null : this.goods.iterator();
  }

  /**
   * Creates an ArrayList on first use. Otherwise it appends to whatever list is stored, including
   * a list handed in through setGoods or the constructor, so the caller who owns that list sees
   * the new element too.
   */
  public void addToGoods(OrderGoodsTO elem) {
    if (this.goods == null) {
      this.goods = new ArrayList<OrderGoodsTO>();
    }
    this.goods.add(elem);
  }

  /**
   * Returns the stored list itself, not a copy. Changes made through it alter this order directly.
   */
  public List<OrderGoodsTO> getGoods() {
    return this.goods;
  }

  /**
   * Keeps the caller's list as is, with no copy. An empty list still counts as set, and the
   * standard writer emits it as a list field of size 0.
   */
  public OrderTO setGoods(List<OrderGoodsTO> goods) {
    this.goods = goods;
    return this;
  }

  public void unsetGoods() {
    this.goods = null;
  }

  /** Returns true if field goods is set (has been assigned a value) and false otherwise */
  public boolean isSetGoods() {
    return this.goods != null;
  }

  public void setGoodsIsSet(boolean value) {
    if (!value) {
      this.goods = null;
    }
  }

  /**
   * Same null rules as goods: size 0 when unset, and the iterator below returns null when unset.
   */
  public int getDiscountsSize() {
    return (this.discounts == null) ? 0 : this.discounts.size();
  }

  public java.util.Iterator<OrderDiscountTO> getDiscountsIterator() {
    return (this.discounts == null) ? null : this.discounts.iterator();
  }

  /**
   * As with addToGoods, the first call creates the list, and later calls append to whatever list
   * is stored.
   */
  public void addToDiscounts(OrderDiscountTO elem) {
    if (this.discounts == null) {
      this.discounts = new ArrayList<OrderDiscountTO>();
    }
    this.discounts.add(elem);
  }

  public List<OrderDiscountTO> getDiscounts() {
    return this.discounts;
  }

  public OrderTO setDiscounts(List<OrderDiscountTO> discounts) {
    this.discounts = discounts;
    return this;
  }

  public void unsetDiscounts() {
    this.discounts = null;
  }

  /** Returns true if field discounts is set (has been assigned a value) and false otherwise */
  public boolean isSetDiscounts() {
    return this.discounts != null;
  }

  public void setDiscountsIsSet(boolean value) {
    if (!value) {
      this.discounts = null;
    }
  }

  /**
   * Example: on a new order getPaysSize() is 0 and getPaysIterator() is null. After one addToPays
   * call the list exists, the size is 1 and isSetPays() returns true.
   */
  public int getPaysSize() {
    return (this.pays == null) ? 0 : this.pays.size();
  }

  public java.util.Iterator<OrderPayTO> getPaysIterator() {
    return (this.pays == null) ? null : this.pays.iterator();
  }

  public void addToPays(OrderPayTO elem) {
    if (this.pays == null) {
      this.pays = new ArrayList<OrderPayTO>();
    }
    this.pays.add(elem);
  }

  public List<OrderPayTO> getPays() {
    return this.pays;
  }

  public OrderTO setPays(List<OrderPayTO> pays) {
    this.pays = pays;
    return this;
  }

  public void unsetPays() {
    this.pays = null;
  }

  /** Returns true if field pays is set (has been assigned a value) and false otherwise */
  public boolean isSetPays() {
    return this.pays != null;
  }

  public void setPaysIsSet(boolean value) {
    if (!value) {
      this.pays = null;
    }
  }

  /**
   * An unset people list and an empty one both report 0 here, but equals treats them as different,
   * because one is null and the other is present.
   */
  public int getPeopleSize() {
    return (this.people == null) ? 0 : this.people.size();
  }

  public java.util.Iterator<OrderPeopleTO> getPeopleIterator() {
    return (this.people == null) ? null : this.people.iterator();
  }

  public void addToPeople(OrderPeopleTO elem) {
    if (this.people == null) {
      this.people = new ArrayList<OrderPeopleTO>();
    }
    this.people.add(elem);
  }

  public List<OrderPeopleTO> getPeople() {
    return this.people;
  }

  public OrderTO setPeople(List<OrderPeopleTO> people) {
    this.people = people;
    return this;
  }

  public void unsetPeople() {
    this.people = null;
  }

  /** Returns true if field people is set (has been assigned a value) and false otherwise */
  public boolean isSetPeople() {
    return this.people != null;
  }

  public void setPeopleIsSet(boolean value) {
    if (!value) {
      this.people = null;
    }
  }

  public int getServiceFeesSize() {
    return (this.serviceFees == null) ? 0 : this.serviceFees.size();
  }

  public java.util.Iterator<OrderServiceFeeTO> getServiceFeesIterator() {
    return (this.serviceFees == null) ? null : this.serviceFees.iterator();
  }

  /**
   * Lazily creates the list, so service fees can be added one at a time without calling
   * setServiceFees first.
   */
  public void addToServiceFees(OrderServiceFeeTO elem) {
    if (this.serviceFees == null) {
      this.serviceFees = new ArrayList<OrderServiceFeeTO>();
    }
    this.serviceFees.add(elem);
  }

  public List<OrderServiceFeeTO> getServiceFees() {
    return this.serviceFees;
  }

  public OrderTO setServiceFees(List<OrderServiceFeeTO> serviceFees) {
    this.serviceFees = serviceFees;
    return this;
  }

  public void unsetServiceFees() {
    this.serviceFees = null;
  }

  /** Returns true if field serviceFees is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceFees() {
    return this.serviceFees != null;
  }

  public void setServiceFeesIsSet(boolean value) {
    if (!value) {
      this.serviceFees = null;
    }
  }

  public int getLogsSize() {
    return (this.logs == null) ? 0 : this.logs.size();
  }

  public java.util.Iterator<OrderLogTO> getLogsIterator() {
    return (this.logs == null) ? null : this.logs.iterator();
  }

  public void addToLogs(OrderLogTO elem) {
    if (this.logs == null) {
      this.logs = new ArrayList<OrderLogTO>();
    }
    this.logs.add(elem);
  }

  public List<OrderLogTO> getLogs() {
    return this.logs;
  }

  /**
   * setLogs with an empty list leaves logs set at size 0, and both writers still emit it: the
   * standard scheme as an empty list field, the tuple scheme as a set bit plus a zero count.
   * unsetLogs drops the field from the output entirely.
   */
  public OrderTO setLogs(List<OrderLogTO> logs) {
    this.logs = logs;
    return this;
  }

  public void unsetLogs() {
    this.logs = null;
  }

  /** Returns true if field logs is set (has been assigned a value) and false otherwise */
  public boolean isSetLogs() {
    return this.logs != null;
  }

  public void setLogsIsSet(boolean value) {
    if (!value) {
      this.logs = null;
    }
  }

  public int getThirdsSize() {
    return (this.thirds == null) ? 0 : this.thirds.size();
  }

  public java.util.Iterator<OrderThirdTO> getThirdsIterator() {
    return (this.thirds == null) ? null : this.thirds.iterator();
  }

  public void addToThirds(OrderThirdTO elem) {
    if (this.thirds == null) {
      this.thirds = new ArrayList<OrderThirdTO>();
    }
    this.thirds.add(elem);
  }

  public List<OrderThirdTO> getThirds() {
    return this.thirds;
  }

  public OrderTO setThirds(List<OrderThirdTO> thirds) {
    this.thirds = thirds;
    return this;
  }

  public void unsetThirds() {
    this.thirds = null;
  }

  /** Returns true if field thirds is set (has been assigned a value) and false otherwise */
  public boolean isSetThirds() {
    return this.thirds != null;
  }

  /**
   * Calling setThirdsIsSet(false) is the same as unsetThirds; calling it with true leaves the
   * current value, including null, untouched.
   */
  public void setThirdsIsSet(boolean value) {
    if (!value) {
      this.thirds = null;
    }
  }

  public int getSubsSize() {
    return (this.subs == null) ? 0 : this.subs.size();
  }

  public java.util.Iterator<SubOrderTO> getSubsIterator() {
    return (this.subs == null) ? null : this.subs.iterator();
  }

  /**
   * The first addToSubs call creates the list, so isSetSubs() turns true as soon as one sub is
   * added.
   */
  public void addToSubs(SubOrderTO elem) {
    if (this.subs == null) {
      this.subs = new ArrayList<SubOrderTO>();
    }
    this.subs.add(elem);
  }

  public List<SubOrderTO> getSubs() {
    return this.subs;
  }

  public OrderTO setSubs(List<SubOrderTO> subs) {
    this.subs = subs;
    return this;
  }

  public void unsetSubs() {
    this.subs = null;
  }

  /** Returns true if field subs is set (has been assigned a value) and false otherwise */
  public boolean isSetSubs() {
    return this.subs != null;
  }

  public void setSubsIsSet(boolean value) {
    if (!value) {
      this.subs = null;
    }
  }

  public String getExtra() {
    return this.extra;
  }

  /**
   * setExtra(null) has the same effect as unsetExtra. Any non-null string, including a blank one,
   * counts as set.
   */
  public OrderTO setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public void unsetExtra() {
    this.extra = null;
  }

  /** Returns true if field extra is set (has been assigned a value) and false otherwise */
  public boolean isSetExtra() {
    return this.extra != null;
  }

  public void setExtraIsSet(boolean value) {
    if (!value) {
      this.extra = null;
    }
  }

  /**
   * Generic setter keyed by constant: a null value unsets the field, and anything else is cast and
   * passed to the typed setter. A value that is not a List throws ClassCastException, but element
   * types are erased at runtime and so are not checked here. A null field makes the switch throw
   * NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BASE:
      if (value == null) {
        unsetBase();
      } else {
        setBase((OrderBaseTO)value);
      }
      break;

    case GOODS:
      if (value == null) {
        unsetGoods();
      } else {
        setGoods((List<OrderGoodsTO>)value);
      }
      break;

    case DISCOUNTS:
      if (value == null) {
        unsetDiscounts();
      } else {
        setDiscounts((List<OrderDiscountTO>)value);
      }
      break;

    case PAYS:
      if (value == null) {
        unsetPays();
      } else {
        setPays((List<OrderPayTO>)value);
      }
      break;

    case PEOPLE:
      if (value == null) {
        unsetPeople();
      } else {
        setPeople((List<OrderPeopleTO>)value);
      }
      break;

    case SERVICE_FEES:
      if (value == null) {
        unsetServiceFees();
      } else {
        setServiceFees((List<OrderServiceFeeTO>)value);
      }
      break;

    case LOGS:
      if (value == null) {
        unsetLogs();
      } else {
        setLogs((List<OrderLogTO>)value);
      }
      break;

    case THIRDS:
      if (value == null) {
        unsetThirds();
      } else {
        setThirds((List<OrderThirdTO>)value);
      }
      break;

    case SUBS:
      if (value == null) {
        unsetSubs();
      } else {
        setSubs((List<SubOrderTO>)value);
      }
      break;

    case EXTRA:
      if (value == null) {
        unsetExtra();
      } else {
        setExtra((String)value);
      }
      break;

    }
  }

  /**
   * Returns the live stored object, or null when the field is unset. A null field makes the switch
   * throw NullPointerException, unlike isSet, which rejects null with IllegalArgumentException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case BASE:
      return getBase();

    case GOODS:
      return getGoods();

    case DISCOUNTS:
      return getDiscounts();

    case PAYS:
      return getPays();

    case PEOPLE:
      return getPeople();

    case SERVICE_FEES:
      return getServiceFees();

    case LOGS:
      return getLogs();

    case THIRDS:
      return getThirds();

    case SUBS:
      return getSubs();

    case EXTRA:
      return getExtra();

    }
    // Reached only when a constant has no case above; all ten constants are covered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly; every constant then maps to its own null check.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case BASE:
      return isSetBase();
    case GOODS:
      return isSetGoods();
    case DISCOUNTS:
      return isSetDiscounts();
    case PAYS:
      return isSetPays();
    case PEOPLE:
      return isSetPeople();
    case SERVICE_FEES:
      return isSetServiceFees();
    case LOGS:
      return isSetLogs();
    case THIRDS:
      return isSetThirds();
    case SUBS:
      return isSetSubs();
    case EXTRA:
      return isSetExtra();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only another OrderTO can compare equal; anything else, and null, gives false.
    if (that == null)
      return false;
    if (that instanceof OrderTO)
      return this.equals((OrderTO)that);
    return false;
  }

  public boolean equals(OrderTO that) {
    if (that == null)
      return false;

    // For each field in turn: if both sides are unset, that field matches. If only one side is
    // set, the orders differ. If both are set, their values must be equal. The leading "true &&"
    // has no effect on the result.
    boolean this_present_base = true && this.isSetBase();
    boolean that_present_base = true && that.isSetBase();
    if (this_present_base || that_present_base) {
      if (!(this_present_base && that_present_base))
        return false;
      if (!this.base.equals(that.base))
        return false;
    }

    boolean this_present_goods = true && this.isSetGoods();
    boolean that_present_goods = true && that.isSetGoods();
    if (this_present_goods || that_present_goods) {
      if (!(this_present_goods && that_present_goods))
        return false;
      // Lists are compared with List.equals, so order and length matter: goods [a, b] and [b, a]
      // are unequal, and an empty list never equals an unset one.
      if (!this.goods.equals(that.goods))
        return false;
    }

    boolean this_present_discounts = true && this.isSetDiscounts();
    boolean that_present_discounts = true && that.isSetDiscounts();
    if (this_present_discounts || that_present_discounts) {
      if (!(this_present_discounts && that_present_discounts))
        return false;
      if (!this.discounts.equals(that.discounts))
        return false;
    }

    boolean this_present_pays = true && this.isSetPays();
    boolean that_present_pays = true && that.isSetPays();
    if (this_present_pays || that_present_pays) {
      if (!(this_present_pays && that_present_pays))
        return false;
      if (!this.pays.equals(that.pays))
        return false;
    }

    boolean this_present_people = true && this.isSetPeople();
    boolean that_present_people = true && that.isSetPeople();
    if (this_present_people || that_present_people) {
      if (!(this_present_people && that_present_people))
        return false;
      if (!this.people.equals(that.people))
        return false;
    }

    boolean this_present_serviceFees = true && this.isSetServiceFees();
    boolean that_present_serviceFees = true && that.isSetServiceFees();
    if (this_present_serviceFees || that_present_serviceFees) {
      if (!(this_present_serviceFees && that_present_serviceFees))
        return false;
      if (!this.serviceFees.equals(that.serviceFees))
        return false;
    }

    boolean this_present_logs = true && this.isSetLogs();
    boolean that_present_logs = true && that.isSetLogs();
    if (this_present_logs || that_present_logs) {
      if (!(this_present_logs && that_present_logs))
        return false;
      if (!this.logs.equals(that.logs))
        return false;
    }

    boolean this_present_thirds = true && this.isSetThirds();
    boolean that_present_thirds = true && that.isSetThirds();
    if (this_present_thirds || that_present_thirds) {
      if (!(this_present_thirds && that_present_thirds))
        return false;
      if (!this.thirds.equals(that.thirds))
        return false;
    }

    boolean this_present_subs = true && this.isSetSubs();
    boolean that_present_subs = true && that.isSetSubs();
    if (this_present_subs || that_present_subs) {
      if (!(this_present_subs && that_present_subs))
        return false;
      if (!this.subs.equals(that.subs))
        return false;
    }

    boolean this_present_extra = true && this.isSetExtra();
    boolean that_present_extra = true && that.isSetExtra();
    if (this_present_extra || that_present_extra) {
      if (!(this_present_extra && that_present_extra))
        return false;
      // Plain String equality, so case and whitespace count.
      if (!this.extra.equals(that.extra))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every instance hashes to 0. This stays consistent with equals, since equal orders always get
    // equal hashes, but hashing never tells two orders apart.
    return 0;
  }

  @Override
  public int compareTo(OrderTO other) {
    // Compares fields in id order and returns at the first difference. For each field, an unset
    // field sorts before a set one, since Boolean false orders before true; when both are set,
    // TBaseHelper.compareTo decides. Example: if A has base unset and B has base set,
    // A.compareTo(B) is negative whatever the other fields hold. A null other throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Step one for base: presence alone decides the result when the two sides differ.
    lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Step two for base: both sides are set here, so the values themselves are compared.
    if (isSetBase()) {
      lastComparison = TBaseHelper.compareTo(this.base, other.base);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoods()).compareTo(other.isSetGoods());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoods()) {
      lastComparison = TBaseHelper.compareTo(this.goods, other.goods);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDiscounts()) {
      lastComparison = TBaseHelper.compareTo(this.discounts, other.discounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPays()) {
      lastComparison = TBaseHelper.compareTo(this.pays, other.pays);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPeople()).compareTo(other.isSetPeople());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeople()) {
      lastComparison = TBaseHelper.compareTo(this.people, other.people);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceFees()) {
      lastComparison = TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLogs()).compareTo(other.isSetLogs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLogs()) {
      lastComparison = TBaseHelper.compareTo(this.logs, other.logs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThirds()).compareTo(other.isSetThirds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThirds()) {
      lastComparison = TBaseHelper.compareTo(this.thirds, other.thirds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSubs()).compareTo(other.isSetSubs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSubs()) {
      lastComparison = TBaseHelper.compareTo(this.subs, other.subs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExtra()) {
      lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reaching this line means every field matched in both presence and value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Delegates to _Fields.findByThriftId, so id 10 or any unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol names its scheme class, which selects the standard or tuple scheme from the
    // static map. The tuple scheme then casts the protocol to TTupleProtocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Same dispatch as read. Data written here can only be read back with the same kind of scheme.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all ten fields in id order, writing unset ones as null. Lists and base use their own
    // toString. For example, a new order with one empty goods list prints "OrderTO(base:null,
    // goods:[], discounts:null, ...)".
    StringBuilder sb = new StringBuilder("OrderTO(");

    sb.append("base:");
    if (this.base == null) {
      sb.append("null");
    } else {
      sb.append(this.base);
    }
    sb.append(", ");
    sb.append("goods:");
    if (this.goods == null) {
      sb.append("null");
    } else {
      sb.append(this.goods);
    }
    sb.append(", ");
    sb.append("discounts:");
    if (this.discounts == null) {
      sb.append("null");
    } else {
      sb.append(this.discounts);
    }
    sb.append(", ");
    sb.append("pays:");
    if (this.pays == null) {
      sb.append("null");
    } else {
      sb.append(this.pays);
    }
    sb.append(", ");
    sb.append("people:");
    if (this.people == null) {
      sb.append("null");
    } else {
      sb.append(this.people);
    }
    sb.append(", ");
    sb.append("serviceFees:");
    if (this.serviceFees == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceFees);
    }
    sb.append(", ");
    sb.append("logs:");
    if (this.logs == null) {
      sb.append("null");
    } else {
      sb.append(this.logs);
    }
    sb.append(", ");
    sb.append("thirds:");
    if (this.thirds == null) {
      sb.append("null");
    } else {
      sb.append(this.thirds);
    }
    sb.append(", ");
    sb.append("subs:");
    if (this.subs == null) {
      sb.append("null");
    } else {
      sb.append(this.subs);
    }
    sb.append(", ");
    sb.append("extra:");
    if (this.extra == null) {
      sb.append("null");
    } else {
      sb.append(this.extra);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check: an order with every field null passes. The
   * standard scheme calls this after each read and before each write; the tuple scheme never calls
   * it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization writes the compact protocol encoding into the object stream. That protocol
   * reports the standard scheme, so the field-tagged format is used. A TException is rethrown
   * wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the fields are refilled from the compact protocol encoding through the
   * standard scheme. Failures come out as IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Gives the static map a new standard scheme instance on each request.
   */
  private static class OrderTOStandardSchemeFactory implements SchemeFactory {
    public OrderTOStandardScheme getScheme() {
      return new OrderTOStandardScheme();
    }
  }

  /**
   * Field-tagged format: each field carries its id and type, so a reader can skip what it does not
   * know.
   */
  private static class OrderTOStandardScheme extends StandardScheme<OrderTO> {

    /**
     * Reads field headers until STOP. A known id with the expected type fills that field; a wrong
     * type or an unknown id is skipped with TProtocolUtil.skip. If the same id appears twice, the
     * later value replaces the earlier one, because each branch builds a new object or list.
     * Fields that never appear keep their existing values.
     */
    public void read(TProtocol iprot, OrderTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // BASE
            if (schemeField.type == TType.STRUCT) {
              // A new OrderBaseTO reads its own nested struct from the same protocol and leaves
              // the stream positioned after it.
              struct.base = new OrderBaseTO();
              struct.base.read(iprot);
              // Has no effect, since base is already non-null.
              struct.setBaseIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // GOODS
            // Exactly list.size elements are read in order, each as its own nested struct. The
            // size from the header only sets the ArrayList's starting capacity.
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.goods = new ArrayList<OrderGoodsTO>(list.size);
                OrderGoodsTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderGoodsTO();
                  elem.read(iprot);
                  struct.goods.add(elem);
                }
                // Closes the list so the stream is positioned at the next field header.
                iprot.readListEnd();
              }
              struct.setGoodsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DISCOUNTS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.discounts = new ArrayList<OrderDiscountTO>(list.size);
                OrderDiscountTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderDiscountTO();
                  elem.read(iprot);
                  struct.discounts.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setDiscountsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PAYS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.pays = new ArrayList<OrderPayTO>(list.size);
                OrderPayTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderPayTO();
                  elem.read(iprot);
                  struct.pays.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPaysIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PEOPLE
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.people = new ArrayList<OrderPeopleTO>(list.size);
                OrderPeopleTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderPeopleTO();
                  elem.read(iprot);
                  struct.people.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setPeopleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SERVICE_FEES
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.serviceFees = new ArrayList<OrderServiceFeeTO>(list.size);
                OrderServiceFeeTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderServiceFeeTO();
                  elem.read(iprot);
                  struct.serviceFees.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setServiceFeesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // LOGS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.logs = new ArrayList<OrderLogTO>(list.size);
                OrderLogTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderLogTO();
                  elem.read(iprot);
                  struct.logs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setLogsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // THIRDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.thirds = new ArrayList<OrderThirdTO>(list.size);
                OrderThirdTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new OrderThirdTO();
                  elem.read(iprot);
                  struct.thirds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setThirdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SUBS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.subs = new ArrayList<SubOrderTO>(list.size);
                SubOrderTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new SubOrderTO();
                  elem.read(iprot);
                  struct.subs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setSubsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // EXTRA
            // extra is read only when tagged STRING; any other type is skipped and extra is left
            // as it was.
            if (schemeField.type == TType.STRING) {
              struct.extra = iprot.readString();
              struct.setExtraIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, including 10, are skipped by their declared type, so data carrying
            // fields this class lacks still reads.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Consumes the end of every field, whether it was read or skipped, before the next header.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read. Since validate checks nothing, it never rejects
      // input.
      struct.validate();
    }

    /**
     * Writes only non-null fields, in id order, each with its descriptor, and ends with a STOP
     * marker. List elements must be non-null, because each element's write is called directly.
     */
    public void write(TProtocol oprot, OrderTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.base != null) {
        oprot.writeFieldBegin(BASE_FIELD_DESC);
        struct.base.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.goods != null) {
        oprot.writeFieldBegin(GOODS_FIELD_DESC);
        {
          // The list header records STRUCT as the element type along with the count, which the
          // reader uses to know how many elements to read.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.goods.size()));
          for (OrderGoodsTO elem : struct.goods)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.discounts != null) {
        oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.discounts.size()));
          for (OrderDiscountTO elem : struct.discounts)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.pays != null) {
        oprot.writeFieldBegin(PAYS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.pays.size()));
          for (OrderPayTO elem : struct.pays)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.people != null) {
        oprot.writeFieldBegin(PEOPLE_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.people.size()));
          for (OrderPeopleTO elem : struct.people)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.serviceFees != null) {
        oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.serviceFees.size()));
          for (OrderServiceFeeTO elem : struct.serviceFees)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.logs != null) {
        oprot.writeFieldBegin(LOGS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.logs.size()));
          for (OrderLogTO elem : struct.logs)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.thirds != null) {
        oprot.writeFieldBegin(THIRDS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.thirds.size()));
          for (OrderThirdTO elem : struct.thirds)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.subs != null) {
        oprot.writeFieldBegin(SUBS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.subs.size()));
          for (SubOrderTO elem : struct.subs)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.extra != null) {
        oprot.writeFieldBegin(EXTRA_FIELD_DESC);
        oprot.writeString(struct.extra);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the reader's loop; without it the reader would try to read
      // past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Gives the static map a new tuple scheme instance on each request.
   */
  private static class OrderTOTupleSchemeFactory implements SchemeFactory {
    public OrderTOTupleScheme getScheme() {
      return new OrderTOTupleScheme();
    }
  }

  /**
   * Compact format without field ids or types: a presence mask, then values in a fixed order. It
   * can only be read by code that uses the same field order.
   */
  private static class OrderTOTupleScheme extends TupleScheme<OrderTO> {

    @Override
    public void write(TProtocol prot, OrderTO struct) throws TException {
      // Works only with TTupleProtocol; any other protocol fails this cast with
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the i-th field in declaration order, from base at bit 0 to extra at bit 9.
      // Example: an order with only base and pays set gets bits 0 and 3.
      BitSet optionals = new BitSet();
      if (struct.isSetBase()) {
        optionals.set(0);
      }
      if (struct.isSetGoods()) {
        optionals.set(1);
      }
      if (struct.isSetDiscounts()) {
        optionals.set(2);
      }
      if (struct.isSetPays()) {
        optionals.set(3);
      }
      if (struct.isSetPeople()) {
        optionals.set(4);
      }
      if (struct.isSetServiceFees()) {
        optionals.set(5);
      }
      if (struct.isSetLogs()) {
        optionals.set(6);
      }
      if (struct.isSetThirds()) {
        optionals.set(7);
      }
      if (struct.isSetSubs()) {
        optionals.set(8);
      }
      if (struct.isSetExtra()) {
        optionals.set(9);
      }
      // Always writes exactly ten bits, one per field, whether or not they are set.
      oprot.writeBitSet(optionals, 10);
      // Values follow in the same order as the bits; unset fields contribute no bytes.
      if (struct.isSetBase()) {
        struct.base.write(oprot);
      }
      if (struct.isSetGoods()) {
        {
          // A list is written as an i32 count followed by its elements, with no element-type
          // header. The reader relies on knowing the element type for each position.
          oprot.writeI32(struct.goods.size());
          for (OrderGoodsTO elem : struct.goods)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetDiscounts()) {
        {
          oprot.writeI32(struct.discounts.size());
          for (OrderDiscountTO elem : struct.discounts)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPays()) {
        {
          oprot.writeI32(struct.pays.size());
          for (OrderPayTO elem : struct.pays)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPeople()) {
        {
          oprot.writeI32(struct.people.size());
          for (OrderPeopleTO elem : struct.people)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetServiceFees()) {
        {
          oprot.writeI32(struct.serviceFees.size());
          for (OrderServiceFeeTO elem : struct.serviceFees)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetLogs()) {
        {
          oprot.writeI32(struct.logs.size());
          for (OrderLogTO elem : struct.logs)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetThirds()) {
        {
          oprot.writeI32(struct.thirds.size());
          for (OrderThirdTO elem : struct.thirds)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetSubs()) {
        {
          oprot.writeI32(struct.subs.size());
          for (SubOrderTO elem : struct.subs)
          {
            elem.write(oprot);
          }
        }
      }
      // extra is written last as a plain string, matching bit 9.
      if (struct.isSetExtra()) {
        oprot.writeString(struct.extra);
      }
    }

    @Override
    public void read(TProtocol prot, OrderTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the ten presence bits written by the tuple writer.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.base = new OrderBaseTO();
        struct.base.read(iprot);
        struct.setBaseIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // A TList is built here only to hold the count read from the stream; the element type is
          // fixed as STRUCT, since nothing about it is on the wire.
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.goods = new ArrayList<OrderGoodsTO>(list.size);
          OrderGoodsTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderGoodsTO();
            elem.read(iprot);
            struct.goods.add(elem);
          }
        }
        struct.setGoodsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.discounts = new ArrayList<OrderDiscountTO>(list.size);
          OrderDiscountTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderDiscountTO();
            elem.read(iprot);
            struct.discounts.add(elem);
          }
        }
        struct.setDiscountsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.pays = new ArrayList<OrderPayTO>(list.size);
          OrderPayTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderPayTO();
            elem.read(iprot);
            struct.pays.add(elem);
          }
        }
        struct.setPaysIsSet(true);
      }
      if (incoming.get(4)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.people = new ArrayList<OrderPeopleTO>(list.size);
          OrderPeopleTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderPeopleTO();
            elem.read(iprot);
            struct.people.add(elem);
          }
        }
        struct.setPeopleIsSet(true);
      }
      if (incoming.get(5)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.serviceFees = new ArrayList<OrderServiceFeeTO>(list.size);
          OrderServiceFeeTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderServiceFeeTO();
            elem.read(iprot);
            struct.serviceFees.add(elem);
          }
        }
        struct.setServiceFeesIsSet(true);
      }
      if (incoming.get(6)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.logs = new ArrayList<OrderLogTO>(list.size);
          OrderLogTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderLogTO();
            elem.read(iprot);
            struct.logs.add(elem);
          }
        }
        struct.setLogsIsSet(true);
      }
      if (incoming.get(7)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.thirds = new ArrayList<OrderThirdTO>(list.size);
          OrderThirdTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new OrderThirdTO();
            elem.read(iprot);
            struct.thirds.add(elem);
          }
        }
        struct.setThirdsIsSet(true);
      }
      if (incoming.get(8)) {
        {
          TList list = new TList(TType.STRUCT, iprot.readI32());
          struct.subs = new ArrayList<SubOrderTO>(list.size);
          SubOrderTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new SubOrderTO();
            elem.read(iprot);
            struct.subs.add(elem);
          }
        }
        struct.setSubsIsSet(true);
      }
      // Bit 9 stands for extra, whose field id is 11. The tuple format depends only on position,
      // never on ids.
      if (incoming.get(9)) {
        struct.extra = iprot.readString();
        struct.setExtraIsSet(true);
      }
    }
  }

}
