/*
 * Holds one SKU record as a Thrift struct: ids, names and codes, three int values and a list of
 * DishChannelSaleTO entries. It reads and writes that record over Thrift protocols and supports
 * copying, comparing and field access by _Fields constant. The six primitive fields track presence
 * with bits in __isset_bit_vector, while the string and list fields count as set whenever they are
 * non-null. read and write look up the protocol's scheme class in the schemes map. That map sends
 * them either to a tagged standard scheme, where each value carries its field id and type, or to a
 * tuple scheme that writes a presence bitset and then only the set values. Java serialization goes
 * through the same path by wrapping the object stream in a Thrift compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.mdishes;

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

/**
 * 商品SKU信息TO
 */
public class MDSkuTO implements Serializable, Cloneable, TBase<MDSkuTO, MDSkuTO._Fields> {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; only the protocol decides
   * whether the name "MDSkuTO" is ever put on the wire.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MDSkuTO");

  /**
   * Each descriptor pairs a wire name, a Thrift type code and a field id. The id, not the name,
   * identifies the field in tagged protocols, so it must match the standard reader's switch cases
   * and the _Fields constants.
   */
  private static final TField ID_FIELD_DESC = new TField("id", (byte)10, (short)1);
  private static final TField CATEGORY_ID_FIELD_DESC = new TField("categoryId", (byte)10, (short)2);
  private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)4);
  private static final TField SPU_ID_FIELD_DESC = new TField("spuId", (byte)10, (short)5);
  private static final TField RANK_FIELD_DESC = new TField("rank", (byte)8, (short)6);
  private static final TField CATEGORY_NAME_FIELD_DESC = new TField("categoryName", (byte)11, (short)7);
  private static final TField SPEC_NAME_FIELD_DESC = new TField("specName", (byte)11, (short)8);
  private static final TField NUM_MNEMONIC_CODE_FIELD_DESC = new TField("numMnemonicCode", (byte)11, (short)9);
  private static final TField SPU_STATUS_FIELD_DESC = new TField("spuStatus", (byte)8, (short)10);
  /**
   * Type code 15 marks a list; the element type (12, struct) is written separately in the list
   * header by the standard writer.
   */
  private static final TField DISH_CHANNEL_SALES_FIELD_DESC = new TField("dishChannelSales", (byte)15, (short)11);

  /**
   * Maps the scheme class a protocol reports through getScheme() to the factory that builds the
   * matching scheme. read and write consult it on every call, and it is filled once in the static
   * block below and never changed afterwards.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MDSkuTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MDSkuTOTupleSchemeFactory());
  }

  /**
   * sku
   */
  public long id;
  /**
   * 类别id
   */
  public long categoryId;
  /**
   * sku名称
   */
  public String name;
  /**
   * 类型
   */
  public int type;
  /**
   * spuId
   */
  public long spuId;
  /**
   * 排名
   */
  public int rank;
  /**
   * 类别名称
   */
  public String categoryName;
  /**
   * 规格名称
   */
  public String specName;
  /**
   * 助记码
   */
  public String numMnemonicCode;
  /**
   * 商品状态
   */
  public int spuStatus;
  /**
   * 销售渠道
   */
  public List<DishChannelSaleTO> dishChannelSales;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the Thrift field id and wire name. findByThriftId and the byName map
     * both resolve back to these, so a new field needs a constant, a switch case and a descriptor
     * with the same id.
     */
    ID((short)1, "id"),
    CATEGORY_ID((short)2, "categoryId"),
    NAME((short)3, "name"),
    TYPE((short)4, "type"),
    SPU_ID((short)5, "spuId"),
    RANK((short)6, "rank"),
    CATEGORY_NAME((short)7, "categoryName"),
    SPEC_NAME((short)8, "specName"),
    NUM_MNEMONIC_CODE((short)9, "numMnemonicCode"),
    SPU_STATUS((short)10, "spuStatus"),
    DISH_CHANNEL_SALES((short)11, "dishChannelSales");

    /**
     * Filled once from every constant in the static block below. Its keys are wire names, so
     * findByName("spuId") returns SPU_ID, while the constant spelling "SPU_ID" finds nothing and
     * returns null.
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
      // Maps ids 1 to 11 to their constants. Any other id, including 0 or a negative number,
      // returns null, so callers such as fieldForId must handle null for ids this struct does not
      // define.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // CATEGORY_ID
          return CATEGORY_ID;
        case 3: // NAME
          return NAME;
        case 4: // TYPE
          return TYPE;
        case 5: // SPU_ID
          return SPU_ID;
        case 6: // RANK
          return RANK;
        case 7: // CATEGORY_NAME
          return CATEGORY_NAME;
        case 8: // SPEC_NAME
          return SPEC_NAME;
        case 9: // NUM_MNEMONIC_CODE
          return NUM_MNEMONIC_CODE;
        case 10: // SPU_STATUS
          return SPU_STATUS;
        case 11: // DISH_CHANNEL_SALES
          return DISH_CHANNEL_SALES;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but a miss becomes an exception: an id of 12 throws IllegalArgumentException
      // with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Plain map lookup by wire name; unknown names return null rather than throwing.
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant at construction and exposed through the TFieldIdEnum
     * getters.
     */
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
  private static final int __ID_ISSET_ID = 0;
  /**
   * Each primitive field owns one bit, counting up from __ID_ISSET_ID at 0 to __SPUSTATUS_ISSET_ID
   * at 5. The string and list fields need no bit because null already means unset for them.
   */
  private static final int __CATEGORYID_ISSET_ID = 1;
  private static final int __TYPE_ISSET_ID = 2;
  private static final int __SPUID_ISSET_ID = 3;
  private static final int __RANK_ISSET_ID = 4;
  private static final int __SPUSTATUS_ISSET_ID = 5;
  /**
   * Shared presence flags for the six primitive fields, read and written by every isSet, set,
   * unset and set...IsSet method of those fields. The copy constructor copies these flags, and
   * readObject replaces the whole vector.
   */
  private BitSet __isset_bit_vector = new BitSet(6);
  /**
   * Per-field requirement and type descriptions, built once in the static block and keyed by
   * _Fields in declaration order through an EnumMap.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // requirement type 3 is the default requirement; value types: 8 = i32, 10 = i64, 11 = string, 12 = struct, 15 = list
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.CATEGORY_ID, new FieldMetaData("categoryId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.SPU_ID, new FieldMetaData("spuId", (byte)3, 
        new FieldValueMetaData((byte)10)));
    tmpMap.put(_Fields.RANK, new FieldMetaData("rank", (byte)3, 
        new FieldValueMetaData((byte)8)));
    tmpMap.put(_Fields.CATEGORY_NAME, new FieldMetaData("categoryName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SPEC_NAME, new FieldMetaData("specName", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.NUM_MNEMONIC_CODE, new FieldMetaData("numMnemonicCode", (byte)3, 
        new FieldValueMetaData((byte)11)));
    tmpMap.put(_Fields.SPU_STATUS, new FieldMetaData("spuStatus", (byte)3, 
        new FieldValueMetaData((byte)8)));
    // Nested metadata: a list (15) whose elements are structs (12) of class DishChannelSaleTO.
    tmpMap.put(_Fields.DISH_CHANNEL_SALES, new FieldMetaData("dishChannelSales", (byte)3, 
        new ListMetaData((byte)15, 
            new StructMetaData((byte)12, DishChannelSaleTO.class))));
    // Wrapping the map as unmodifiable stops callers from altering metadata that every instance
    // and the global registry share.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this layout with Thrift's global FieldMetaData registry, so code holding only the
    // class can look up its fields.
    FieldMetaData.addStructMetaDataMap(MDSkuTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: primitives hold 0 with their bits clear, and strings and the list
   * are null.
   */
  public MDSkuTO() {
  }

  /**
   * Marks all six primitive fields as set, even when 0 is passed. The strings and the list count
   * as set only if non-null. For example, new MDSkuTO(0, 0, null, 0, 0, 0, null, null, null, 0,
   * null) reports isSetId() true and isSetName() false.
   */
  public MDSkuTO(
    long id,
    long categoryId,
    String name,
    int type,
    long spuId,
    int rank,
    String categoryName,
    String specName,
    String numMnemonicCode,
    int spuStatus,
    List<DishChannelSaleTO> dishChannelSales)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    this.name = name;
    this.type = type;
    setTypeIsSet(true);
    this.spuId = spuId;
    setSpuIdIsSet(true);
    this.rank = rank;
    setRankIsSet(true);
    this.categoryName = categoryName;
    this.specName = specName;
    this.numMnemonicCode = numMnemonicCode;
    this.spuStatus = spuStatus;
    setSpuStatusIsSet(true);
    // The list reference is stored as given, so later changes to the caller's list show up in this
    // object.
    this.dishChannelSales = dishChannelSales;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MDSkuTO(MDSkuTO other) {
    // Clearing and then OR-ing in the other vector gives this object exactly the other's presence
    // flags before any values are copied.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    this.categoryId = other.categoryId;
    // Strings are immutable, so sharing the reference is enough; a null name stays null here.
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.type = other.type;
    this.spuId = other.spuId;
    this.rank = other.rank;
    if (other.isSetCategoryName()) {
      this.categoryName = other.categoryName;
    }
    if (other.isSetSpecName()) {
      this.specName = other.specName;
    }
    if (other.isSetNumMnemonicCode()) {
      this.numMnemonicCode = other.numMnemonicCode;
    }
    this.spuStatus = other.spuStatus;
    // The list is rebuilt, and every element is copied through DishChannelSaleTO's copy
    // constructor. Changes to the copy's list or its elements therefore do not reach other. An
    // unset list stays null.
    if (other.isSetDishChannelSales()) {
      List<DishChannelSaleTO> dishChannelSalesCopy = new ArrayList<DishChannelSaleTO>();
      for (DishChannelSaleTO other_element : other.dishChannelSales) {
        dishChannelSalesCopy.add(new DishChannelSaleTO(other_element));
      }
      this.dishChannelSales = dishChannelSalesCopy;
    }
  }

  public MDSkuTO deepCopy() {
    // Delegates to the copy constructor, so the result shares no mutable list or element with this
    // object.
    return new MDSkuTO(this);
  }

  @Override
  public void clear() {
    // Resets every field to the state of a fresh instance: bits cleared, primitives zeroed and
    // references nulled. Afterwards equals returns true against new MDSkuTO().
    setIdIsSet(false);
    this.id = 0;
    setCategoryIdIsSet(false);
    this.categoryId = 0;
    this.name = null;
    setTypeIsSet(false);
    this.type = 0;
    setSpuIdIsSet(false);
    this.spuId = 0;
    setRankIsSet(false);
    this.rank = 0;
    this.categoryName = null;
    this.specName = null;
    this.numMnemonicCode = null;
    setSpuStatusIsSet(false);
    this.spuStatus = 0;
    this.dishChannelSales = null;
  }

  /**
   * sku
   */
  public long getId() {
    // Returns the stored value whether or not the field is set; an unset id reads as 0 or as
    // whatever value was last assigned.
    return this.id;
  }

  /**
   * sku
   */
  public MDSkuTO setId(long id) {
    // Assigning through the setter also marks the field as set. Returning this allows chaining,
    // such as new MDSkuTO().setId(5).setSpuId(7).
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  public void unsetId() {
    // Only the bit is cleared. The old value stays in id, so getId still returns it and the
    // standard writer still sends it.
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  public void setIdIsSet(boolean value) {
    // Direct access to the presence bit; deserializers call it with true right after assigning the
    // field.
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * 类别id
   */
  public long getCategoryId() {
    return this.categoryId;
  }

  /**
   * 类别id
   */
  public MDSkuTO setCategoryId(long categoryId) {
    // Same pattern as setId, using bit __CATEGORYID_ISSET_ID.
    this.categoryId = categoryId;
    setCategoryIdIsSet(true);
    return this;
  }

  public void unsetCategoryId() {
    __isset_bit_vector.clear(__CATEGORYID_ISSET_ID);
  }

  /** Returns true if field categoryId is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryId() {
    return __isset_bit_vector.get(__CATEGORYID_ISSET_ID);
  }

  public void setCategoryIdIsSet(boolean value) {
    __isset_bit_vector.set(__CATEGORYID_ISSET_ID, value);
  }

  /**
   * sku名称
   */
  public String getName() {
    return this.name;
  }

  /**
   * sku名称
   */
  public MDSkuTO setName(String name) {
    // For string fields null is the unset marker, so setName(null) has the same effect as
    // unsetName().
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    // Presence is derived from the reference, so an empty string counts as set.
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    // Passing true does nothing, because a string cannot be marked present without a value. Only
    // false has an effect, and it nulls the field.
    if (!value) {
      this.name = null;
    }
  }

  /**
   * 类型
   */
  public int getType() {
    return this.type;
  }

  /**
   * 类型
   */
  public MDSkuTO setType(int type) {
    // Sets both the value and bit __TYPE_ISSET_ID.
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  /**
   * spuId
   */
  public long getSpuId() {
    return this.spuId;
  }

  /**
   * spuId
   */
  public MDSkuTO setSpuId(long spuId) {
    // Sets both the value and bit __SPUID_ISSET_ID.
    this.spuId = spuId;
    setSpuIdIsSet(true);
    return this;
  }

  public void unsetSpuId() {
    __isset_bit_vector.clear(__SPUID_ISSET_ID);
  }

  /** Returns true if field spuId is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuId() {
    return __isset_bit_vector.get(__SPUID_ISSET_ID);
  }

  public void setSpuIdIsSet(boolean value) {
    __isset_bit_vector.set(__SPUID_ISSET_ID, value);
  }

  /**
   * 排名
   */
  public int getRank() {
    return this.rank;
  }

  /**
   * 排名
   */
  public MDSkuTO setRank(int rank) {
    // Sets both the value and bit __RANK_ISSET_ID.
    this.rank = rank;
    setRankIsSet(true);
    return this;
  }

  public void unsetRank() {
    __isset_bit_vector.clear(__RANK_ISSET_ID);
  }

  /** Returns true if field rank is set (has been assigned a value) and false otherwise */
  public boolean isSetRank() {
    return __isset_bit_vector.get(__RANK_ISSET_ID);
  }

  public void setRankIsSet(boolean value) {
    __isset_bit_vector.set(__RANK_ISSET_ID, value);
  }

  /**
   * 类别名称
   */
  public String getCategoryName() {
    return this.categoryName;
  }

  /**
   * 类别名称
   */
  public MDSkuTO setCategoryName(String categoryName) {
    // Same null-as-unset rule as name: passing null here unsets categoryName.
    this.categoryName = categoryName;
    return this;
  }

  public void unsetCategoryName() {
    this.categoryName = null;
  }

  /** Returns true if field categoryName is set (has been assigned a value) and false otherwise */
  public boolean isSetCategoryName() {
    return this.categoryName != null;
  }

  public void setCategoryNameIsSet(boolean value) {
    if (!value) {
      this.categoryName = null;
    }
  }

  /**
   * 规格名称
   */
  public String getSpecName() {
    return this.specName;
  }

  /**
   * 规格名称
   */
  public MDSkuTO setSpecName(String specName) {
    // Same null-as-unset rule as name: passing null here unsets specName.
    this.specName = specName;
    return this;
  }

  public void unsetSpecName() {
    this.specName = null;
  }

  /** Returns true if field specName is set (has been assigned a value) and false otherwise */
  public boolean isSetSpecName() {
    return this.specName != null;
  }

  public void setSpecNameIsSet(boolean value) {
    if (!value) {
      this.specName = null;
    }
  }

  /**
   * 助记码
   */
  public String getNumMnemonicCode() {
    return this.numMnemonicCode;
  }

  /**
   * 助记码
   */
  public MDSkuTO setNumMnemonicCode(String numMnemonicCode) {
    // Same null-as-unset rule as name: passing null here unsets numMnemonicCode.
    this.numMnemonicCode = numMnemonicCode;
    return this;
  }

  public void unsetNumMnemonicCode() {
    this.numMnemonicCode = null;
  }

  /** Returns true if field numMnemonicCode is set (has been assigned a value) and false otherwise */
  public boolean isSetNumMnemonicCode() {
    return this.numMnemonicCode != null;
  }

  public void setNumMnemonicCodeIsSet(boolean value) {
    if (!value) {
      this.numMnemonicCode = null;
    }
  }

  /**
   * 商品状态
   */
  public int getSpuStatus() {
    return this.spuStatus;
  }

  /**
   * 商品状态
   */
  public MDSkuTO setSpuStatus(int spuStatus) {
    // Sets both the value and bit __SPUSTATUS_ISSET_ID.
    this.spuStatus = spuStatus;
    setSpuStatusIsSet(true);
    return this;
  }

  public void unsetSpuStatus() {
    __isset_bit_vector.clear(__SPUSTATUS_ISSET_ID);
  }

  /** Returns true if field spuStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetSpuStatus() {
    return __isset_bit_vector.get(__SPUSTATUS_ISSET_ID);
  }

  public void setSpuStatusIsSet(boolean value) {
    __isset_bit_vector.set(__SPUSTATUS_ISSET_ID, value);
  }

  public int getDishChannelSalesSize() {
    // An unset list and an empty list both report 0 here; use isSetDishChannelSales to tell them
    // apart.
    return (this.dishChannelSales == null) ? 0 : this.dishChannelSales.size();
  }

  public Iterator<DishChannelSaleTO> getDishChannelSalesIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.dishChannelSales == null) ? null : this.dishChannelSales.iterator();
  }

  public void addToDishChannelSales(DishChannelSaleTO elem) {
    // Creates the list lazily on the first add, so a single add also makes the field count as set.
    // If a list was supplied through the setter or constructor, elements are appended to that same
    // caller-owned list.
    if (this.dishChannelSales == null) {
      this.dishChannelSales = new ArrayList<DishChannelSaleTO>();
    }
    this.dishChannelSales.add(elem);
  }

  /**
   * 销售渠道
   */
  public List<DishChannelSaleTO> getDishChannelSales() {
    // Returns the live list, not a copy; changes made through it change this object.
    return this.dishChannelSales;
  }

  /**
   * 销售渠道
   */
  public MDSkuTO setDishChannelSales(List<DishChannelSaleTO> dishChannelSales) {
    // Stores the reference without copying; passing null unsets the field.
    this.dishChannelSales = dishChannelSales;
    return this;
  }

  public void unsetDishChannelSales() {
    this.dishChannelSales = null;
  }

  /** Returns true if field dishChannelSales is set (has been assigned a value) and false otherwise */
  public boolean isSetDishChannelSales() {
    return this.dishChannelSales != null;
  }

  public void setDishChannelSalesIsSet(boolean value) {
    if (!value) {
      this.dishChannelSales = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // Generic setter used with _Fields constants. A null value unsets the field, and any other
    // value is cast to the boxed type of the field. For example, an Integer passed for ID fails
    // the Long cast with ClassCastException.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((Long)value);
      }
      break;

    case CATEGORY_ID:
      if (value == null) {
        unsetCategoryId();
      } else {
        setCategoryId((Long)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case SPU_ID:
      if (value == null) {
        unsetSpuId();
      } else {
        setSpuId((Long)value);
      }
      break;

    case RANK:
      if (value == null) {
        unsetRank();
      } else {
        setRank((Integer)value);
      }
      break;

    case CATEGORY_NAME:
      if (value == null) {
        unsetCategoryName();
      } else {
        setCategoryName((String)value);
      }
      break;

    case SPEC_NAME:
      if (value == null) {
        unsetSpecName();
      } else {
        setSpecName((String)value);
      }
      break;

    case NUM_MNEMONIC_CODE:
      if (value == null) {
        unsetNumMnemonicCode();
      } else {
        setNumMnemonicCode((String)value);
      }
      break;

    case SPU_STATUS:
      if (value == null) {
        unsetSpuStatus();
      } else {
        setSpuStatus((Integer)value);
      }
      break;

    case DISH_CHANNEL_SALES:
      if (value == null) {
        unsetDishChannelSales();
      } else {
        // The element type of the list is not checked by this cast; a wrong element type only
        // surfaces later, when the elements are used or written.
        setDishChannelSales((List<DishChannelSaleTO>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Boxes the primitive fields and returns the current value even when the field is unset, so an
    // unset id comes back as Long 0. A null field makes the switch itself throw
    // NullPointerException.
    switch (field) {
    case ID:
      return Long.valueOf(getId());

    case CATEGORY_ID:
      return Long.valueOf(getCategoryId());

    case NAME:
      return getName();

    case TYPE:
      return Integer.valueOf(getType());

    case SPU_ID:
      return Long.valueOf(getSpuId());

    case RANK:
      return Integer.valueOf(getRank());

    case CATEGORY_NAME:
      return getCategoryName();

    case SPEC_NAME:
      return getSpecName();

    case NUM_MNEMONIC_CODE:
      return getNumMnemonicCode();

    case SPU_STATUS:
      return Integer.valueOf(getSpuStatus());

    case DISH_CHANNEL_SALES:
      return getDishChannelSales();

    }
    // Reached only if the switch matches no case; every current constant returns above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of letting the switch throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case CATEGORY_ID:
      return isSetCategoryId();
    case NAME:
      return isSetName();
    case TYPE:
      return isSetType();
    case SPU_ID:
      return isSetSpuId();
    case RANK:
      return isSetRank();
    case CATEGORY_NAME:
      return isSetCategoryName();
    case SPEC_NAME:
      return isSetSpecName();
    case NUM_MNEMONIC_CODE:
      return isSetNumMnemonicCode();
    case SPU_STATUS:
      return isSetSpuStatus();
    case DISH_CHANNEL_SALES:
      return isSetDishChannelSales();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only another MDSkuTO can be equal; any other type, or null, gives false.
    if (that instanceof MDSkuTO)
      return this.equals((MDSkuTO)that);
    return false;
  }

  /**
   * Compares fields in id order and stops at the first difference. Primitive fields are compared
   * by value only, with no look at their presence bits, so new MDSkuTO() equals new
   * MDSkuTO().setId(0). Strings and the list are equal when both are null or both are equal by
   * equals().
   */
  public boolean equals(MDSkuTO that) {
    if (that == null)
      return false;

    if (this.id != that.id)
      return false;

    if (this.categoryId != that.categoryId)
      return false;

    boolean this_present_name = this.isSetName();
    boolean that_present_name = that.isSetName();
    // If exactly one side is null the objects differ. Only when both are non-null is name.equals
    // called, so no null is ever dereferenced.
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    if (this.type != that.type)
      return false;

    if (this.spuId != that.spuId)
      return false;

    if (this.rank != that.rank)
      return false;

    boolean this_present_categoryName = this.isSetCategoryName();
    boolean that_present_categoryName = that.isSetCategoryName();
    if (this_present_categoryName || that_present_categoryName) {
      if (!(this_present_categoryName && that_present_categoryName))
        return false;
      if (!this.categoryName.equals(that.categoryName))
        return false;
    }

    boolean this_present_specName = this.isSetSpecName();
    boolean that_present_specName = that.isSetSpecName();
    if (this_present_specName || that_present_specName) {
      if (!(this_present_specName && that_present_specName))
        return false;
      if (!this.specName.equals(that.specName))
        return false;
    }

    boolean this_present_numMnemonicCode = this.isSetNumMnemonicCode();
    boolean that_present_numMnemonicCode = that.isSetNumMnemonicCode();
    if (this_present_numMnemonicCode || that_present_numMnemonicCode) {
      if (!(this_present_numMnemonicCode && that_present_numMnemonicCode))
        return false;
      if (!this.numMnemonicCode.equals(that.numMnemonicCode))
        return false;
    }

    if (this.spuStatus != that.spuStatus)
      return false;

    boolean this_present_dishChannelSales = this.isSetDishChannelSales();
    boolean that_present_dishChannelSales = that.isSetDishChannelSales();
    if (this_present_dishChannelSales || that_present_dishChannelSales) {
      if (!(this_present_dishChannelSales && that_present_dishChannelSales))
        return false;
      // Delegates to List.equals, which matches elements pairwise in order using
      // DishChannelSaleTO.equals; the same elements in a different order compare unequal.
      if (!this.dishChannelSales.equals(that.dishChannelSales))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders two objects field by field in id order, and the first difference decides. For each
   * field the presence flags are compared first: false sorts before true, so an object with id
   * unset sorts before one with setId(5). Only when both have the field set are the values
   * themselves compared.
   */
  public int compareTo(MDSkuTO other) {
    // Objects of different runtime classes are ordered by class name alone, so their field values
    // are never looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // TBaseHelper compares the two long values numerically; for example, id 3 against id 8 gives
      // a negative result.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryId()).compareTo(other.isSetCategoryId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryId()) {
      lastComparison = TBaseHelper.compareTo(this.categoryId, other.categoryId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // String fields compare through TBaseHelper, which uses String ordering once both sides are
      // known to be non-null.
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuId()).compareTo(other.isSetSpuId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuId()) {
      lastComparison = TBaseHelper.compareTo(this.spuId, other.spuId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRank()).compareTo(other.isSetRank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRank()) {
      lastComparison = TBaseHelper.compareTo(this.rank, other.rank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategoryName()).compareTo(other.isSetCategoryName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategoryName()) {
      lastComparison = TBaseHelper.compareTo(this.categoryName, other.categoryName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpecName()).compareTo(other.isSetSpecName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpecName()) {
      lastComparison = TBaseHelper.compareTo(this.specName, other.specName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNumMnemonicCode()).compareTo(other.isSetNumMnemonicCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumMnemonicCode()) {
      lastComparison = TBaseHelper.compareTo(this.numMnemonicCode, other.numMnemonicCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpuStatus()).compareTo(other.isSetSpuStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpuStatus()) {
      lastComparison = TBaseHelper.compareTo(this.spuStatus, other.spuStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDishChannelSales()).compareTo(other.isSetDishChannelSales());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDishChannelSales()) {
      // The list comparison is delegated to TBaseHelper; this method adds nothing beyond the
      // presence check above it.
      lastComparison = TBaseHelper.compareTo(this.dishChannelSales, other.dishChannelSales);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matched in both presence and value.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Resolves wire ids through _Fields.findByThriftId, so ids outside 1 to 11 give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol chooses the encoding: a TTupleProtocol reports TupleScheme and gets the tuple
    // reader, while the other protocols in use here report StandardScheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Mirrors read: the same protocol scheme class selects the writer, so data must be read with a
    // protocol of the same scheme it was written with.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field, unset primitives included (as their current values), and prints null
    // references as "null". The list's text comes from List.toString and thus from
    // DishChannelSaleTO.toString, giving output such as MDSkuTO(id:1, categoryId:2, name:null,
    // ...).
    StringBuilder sb = new StringBuilder("MDSkuTO(");

    sb.append("id:");
    sb.append(this.id);
    sb.append(", ");
    sb.append("categoryId:");
    sb.append(this.categoryId);
    sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    sb.append(", ");
    sb.append("spuId:");
    sb.append(this.spuId);
    sb.append(", ");
    sb.append("rank:");
    sb.append(this.rank);
    sb.append(", ");
    sb.append("categoryName:");
    if (this.categoryName == null) {
      sb.append("null");
    } else {
      sb.append(this.categoryName);
    }
    sb.append(", ");
    sb.append("specName:");
    if (this.specName == null) {
      sb.append("null");
    } else {
      sb.append(this.specName);
    }
    sb.append(", ");
    sb.append("numMnemonicCode:");
    if (this.numMnemonicCode == null) {
      sb.append("null");
    } else {
      sb.append(this.numMnemonicCode);
    }
    sb.append(", ");
    sb.append("spuStatus:");
    sb.append(this.spuStatus);
    sb.append(", ");
    sb.append("dishChannelSales:");
    if (this.dishChannelSales == null) {
      sb.append("null");
    } else {
      sb.append(this.dishChannelSales);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, because every field uses the default requirement type 3 in metaDataMap. Both
   * standard-scheme paths still call it, so checks added here would run on every standard read and
   * write.
   */
  public void validate() throws TException {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through Thrift: the object stream is wrapped as a transport
      // and written with the compact protocol. Any TException is rethrown as IOException, as the
      // serialization contract requires.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Field initializers do not run when Java deserialization creates the object, so the
      // presence vector would be null here. It is created before read sets any bits; a BitSet
      // grows on demand, so an initial size of 1 is enough for six bits.
      __isset_bit_vector = new BitSet(1);
      // Must use the same compact protocol as writeObject, or the bytes will not parse.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class MDSkuTOStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call builds a new scheme object; the scheme keeps no state between calls.
     */
    public MDSkuTOStandardScheme getScheme() {
      return new MDSkuTOStandardScheme();
    }
  }

  /**
   * Tagged encoding: every value is preceded by a header with its field id and type, and the
   * struct ends with a stop marker.
   */
  private static class MDSkuTOStandardScheme extends StandardScheme {

    @Override
    public void read(TProtocol iprot, TBase struct) throws TException {
      // Narrows the generic TBase to this class; passing any other struct type fails here with
      // ClassCastException.
      read(iprot, (MDSkuTO) struct);
    }

    @Override
    public void write(TProtocol oprot, TBase struct) throws TException {
      write(oprot, (MDSkuTO) struct);
    }

    /**
     * Reads field headers until the stop marker. A known id is accepted only with its expected
     * type; otherwise the value is skipped, so id 1 arriving as a string leaves id untouched. The
     * struct is not cleared first, so fields missing from the input keep their previous values.
     */
    public void read(TProtocol iprot, MDSkuTO struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // type 0 marks the end of the struct
        if (schemeField.type == 0) { 
          break;
        }
        // Dispatch is by numeric field id, matching the ids in the field descriptors and _Fields.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == 10) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CATEGORY_ID
            if (schemeField.type == 10) {
              struct.categoryId = iprot.readI64();
              struct.setCategoryIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME
            if (schemeField.type == 11) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TYPE
            if (schemeField.type == 8) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SPU_ID
            if (schemeField.type == 10) {
              struct.spuId = iprot.readI64();
              struct.setSpuIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RANK
            if (schemeField.type == 8) {
              struct.rank = iprot.readI32();
              struct.setRankIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CATEGORY_NAME
            if (schemeField.type == 11) {
              struct.categoryName = iprot.readString();
              struct.setCategoryNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // SPEC_NAME
            if (schemeField.type == 11) {
              struct.specName = iprot.readString();
              struct.setSpecNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // NUM_MNEMONIC_CODE
            if (schemeField.type == 11) {
              struct.numMnemonicCode = iprot.readString();
              struct.setNumMnemonicCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SPU_STATUS
            if (schemeField.type == 8) {
              struct.spuStatus = iprot.readI32();
              struct.setSpuStatusIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DISH_CHANNEL_SALES
            if (schemeField.type == 15) {
              {
                // The list header gives the element count. The list is allocated with that
                // capacity and each element is read in turn by DishChannelSaleTO.read on the same
                // protocol.
                TList list = iprot.readListBegin();
                struct.dishChannelSales = new ArrayList<DishChannelSaleTO>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  DishChannelSaleTO element;
                  element = new DishChannelSaleTO();
                  element.read(iprot);
                  struct.dishChannelSales.add(element);
                }
                iprot.readListEnd();
              }
              // This call has no effect because the list was just assigned, but it keeps the same
              // assign-then-mark pattern as the other fields.
              struct.setDishChannelSalesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids this class does not know, such as 12, are skipped by type, so data from a newer
            // sender with extra fields still parses.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs after every field, whether it was read or skipped, so the protocol stays in step
        // with the field boundaries.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes id, categoryId, type, spuId, rank and spuStatus every time, whether or not their bits
     * are set, while the strings and the list are written only when non-null. For example, new
     * MDSkuTO().setName("a") writes id 0, categoryId 0, name "a", type 0, spuId 0, rank 0 and
     * spuStatus 0, followed by the stop marker.
     */
    public void write(TProtocol oprot, MDSkuTO struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ID_FIELD_DESC);
      oprot.writeI64(struct.id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CATEGORY_ID_FIELD_DESC);
      oprot.writeI64(struct.categoryId);
      oprot.writeFieldEnd();
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(struct.type);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPU_ID_FIELD_DESC);
      oprot.writeI64(struct.spuId);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(RANK_FIELD_DESC);
      oprot.writeI32(struct.rank);
      oprot.writeFieldEnd();
      if (struct.categoryName != null) {
        oprot.writeFieldBegin(CATEGORY_NAME_FIELD_DESC);
        oprot.writeString(struct.categoryName);
        oprot.writeFieldEnd();
      }
      if (struct.specName != null) {
        oprot.writeFieldBegin(SPEC_NAME_FIELD_DESC);
        oprot.writeString(struct.specName);
        oprot.writeFieldEnd();
      }
      if (struct.numMnemonicCode != null) {
        oprot.writeFieldBegin(NUM_MNEMONIC_CODE_FIELD_DESC);
        oprot.writeString(struct.numMnemonicCode);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SPU_STATUS_FIELD_DESC);
      oprot.writeI32(struct.spuStatus);
      oprot.writeFieldEnd();
      if (struct.dishChannelSales != null) {
        oprot.writeFieldBegin(DISH_CHANNEL_SALES_FIELD_DESC);
        {
          // The list header records element type 12 (struct) and the element count, and each
          // element then serializes itself in order.
          oprot.writeListBegin(new TList((byte)12, struct.dishChannelSales.size()));
          for (DishChannelSaleTO element : struct.dishChannelSales)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker is the type-0 field header that ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class MDSkuTOTupleSchemeFactory implements SchemeFactory {
    public MDSkuTOTupleScheme getScheme() {
      return new MDSkuTOTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no per-field headers: an 11-bit presence set comes first,
   * then the values of the set fields in field order. Writer and reader must agree on this field
   * order and count, because nothing on the wire names the fields.
   */
  private static class MDSkuTOTupleScheme extends TupleScheme {

    @Override
    public void read(TProtocol prot, TBase struct) throws TException {
      read(prot, (MDSkuTO) struct);
    }

    @Override
    public void write(TProtocol prot, TBase struct) throws TException {
      write(prot, (MDSkuTO) struct);
    }

    public void write(TProtocol prot, MDSkuTO struct) throws TException {
      // This scheme needs the bitset methods of TTupleProtocol; any other protocol type fails this
      // cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1. For example, with only id and name set, bits 0 and 2 go
      // out, followed by an i64 for id and a string for name.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetCategoryId()) {
        optionals.set(1);
      }
      if (struct.isSetName()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        optionals.set(3);
      }
      if (struct.isSetSpuId()) {
        optionals.set(4);
      }
      if (struct.isSetRank()) {
        optionals.set(5);
      }
      if (struct.isSetCategoryName()) {
        optionals.set(6);
      }
      if (struct.isSetSpecName()) {
        optionals.set(7);
      }
      if (struct.isSetNumMnemonicCode()) {
        optionals.set(8);
      }
      if (struct.isSetSpuStatus()) {
        optionals.set(9);
      }
      if (struct.isSetDishChannelSales()) {
        optionals.set(10);
      }
      // Exactly 11 bits are written, one per field, which is the count the reader passes to
      // readBitSet.
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetCategoryId()) {
        oprot.writeI64(struct.categoryId);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetSpuId()) {
        oprot.writeI64(struct.spuId);
      }
      if (struct.isSetRank()) {
        oprot.writeI32(struct.rank);
      }
      if (struct.isSetCategoryName()) {
        oprot.writeString(struct.categoryName);
      }
      if (struct.isSetSpecName()) {
        oprot.writeString(struct.specName);
      }
      if (struct.isSetNumMnemonicCode()) {
        oprot.writeString(struct.numMnemonicCode);
      }
      if (struct.isSetSpuStatus()) {
        oprot.writeI32(struct.spuStatus);
      }
      if (struct.isSetDishChannelSales()) {
        {
          // Only the element count is written, as an i32, with no element type, because both sides
          // already know the elements are DishChannelSaleTO structs.
          oprot.writeI32(struct.dishChannelSales.size());
          for (DishChannelSaleTO element : struct.dishChannelSales)
          {
            element.write(oprot);
          }
        }
      }
    }

    public void read(TProtocol prot, MDSkuTO struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 11-bit presence set and then only the flagged values, in the order the
      // writer produced them. Fields whose bit is clear are left as they were in the target
      // object.
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.categoryId = iprot.readI64();
        struct.setCategoryIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.spuId = iprot.readI64();
        struct.setSpuIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.rank = iprot.readI32();
        struct.setRankIsSet(true);
      }
      if (incoming.get(6)) {
        struct.categoryName = iprot.readString();
        struct.setCategoryNameIsSet(true);
      }
      if (incoming.get(7)) {
        struct.specName = iprot.readString();
        struct.setSpecNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.numMnemonicCode = iprot.readString();
        struct.setNumMnemonicCodeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.spuStatus = iprot.readI32();
        struct.setSpuStatusIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // Rebuilds a list header from the bare i32 count, with element type 12, mirroring the
          // writer, which sends no element type.
          TList list = new TList((byte)12, iprot.readI32());
          struct.dishChannelSales = new ArrayList<DishChannelSaleTO>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            DishChannelSaleTO element;
            element = new DishChannelSaleTO();
            element.read(iprot);
            struct.dishChannelSales.add(element);
          }
        }
        // Has no effect because the list was just assigned, matching the assign-then-mark pattern
        // of the other fields.
        struct.setDishChannelSalesIsSet(true);
      }
    }
  }

}
