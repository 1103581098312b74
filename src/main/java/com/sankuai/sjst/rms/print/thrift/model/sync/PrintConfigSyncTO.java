/*
 * Holds one print configuration record as a Thrift struct of 22 optional fields and moves it to
 * and from any Thrift protocol. Thirteen primitive fields record presence in a shared bit vector,
 * while the nine string and list fields count as present only when non-null. Setters, equals,
 * compareTo, toString and both wire formats all rely on that presence test. read and write pick a
 * serializer by the protocol's scheme class: the standard scheme writes tagged fields and skips
 * unknown ones, while the tuple scheme writes a 22-bit presence map followed by bare values in
 * field-id order, so both ends need the same field list.
 */
package com.sankuai.sjst.rms.print.thrift.model.sync;

import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigReceiptTO;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintTableAreaTO;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect it by field id, and
 * Serializable by routing Java serialization through Thrift in writeObject and readObject. The
 * fields are public, but assigning a primitive field directly does not mark it present, so both
 * write paths would leave it out; the setters keep value and presence together.
 */
@SuppressWarnings("all") public class PrintConfigSyncTO implements org.apache.thrift.TBase<PrintConfigSyncTO, PrintConfigSyncTO._Fields>, java.io.Serializable, Cloneable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PrintConfigSyncTO");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id, and the standard scheme writes
   * it before the value. The id and type here must agree with the case labels and type checks in
   * the standard read switch, and the id minus one gives the field's bit in the tuple presence
   * map; for example stallCode with id 18 uses tuple bit 17.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)3);
  private static final org.apache.thrift.protocol.TField RECEIPT_MERGE_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptMerge", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField RECEIPT_SPLIT_FIELD_DESC = new org.apache.thrift.protocol.TField("receiptSplit", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField ITEM_MERGE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemMerge", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField SORT_ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("sortOrder", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField FILTER_AREA_FIELD_DESC = new org.apache.thrift.protocol.TField("filterArea", org.apache.thrift.protocol.TType.I32, (short)8);
  /**
   * List descriptors only declare the outer type LIST; the element type and count go into the
   * separate list header that write emits when the field is present.
   */
  private static final org.apache.thrift.protocol.TField CONFIG_RECEIPTS_FIELD_DESC = new org.apache.thrift.protocol.TField("configReceipts", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField ITEM_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("itemIds", org.apache.thrift.protocol.TType.LIST, (short)10);
  private static final org.apache.thrift.protocol.TField TAKEOUT_ITEM_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("takeoutItemIds", org.apache.thrift.protocol.TType.LIST, (short)11);
  private static final org.apache.thrift.protocol.TField AREA_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("areaIds", org.apache.thrift.protocol.TType.LIST, (short)12);
  private static final org.apache.thrift.protocol.TField DEFAULTED_FIELD_DESC = new org.apache.thrift.protocol.TField("defaulted", org.apache.thrift.protocol.TType.I32, (short)13);
  private static final org.apache.thrift.protocol.TField AREAES_FIELD_DESC = new org.apache.thrift.protocol.TField("areaes", org.apache.thrift.protocol.TType.LIST, (short)14);
  private static final org.apache.thrift.protocol.TField FILTER_ORDER_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("filterOrderSource", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final org.apache.thrift.protocol.TField ORDER_SOURCES_FIELD_DESC = new org.apache.thrift.protocol.TField("orderSources", org.apache.thrift.protocol.TType.LIST, (short)16);
  private static final org.apache.thrift.protocol.TField SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("source", org.apache.thrift.protocol.TType.I32, (short)17);
  private static final org.apache.thrift.protocol.TField STALL_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("stallCode", org.apache.thrift.protocol.TType.STRING, (short)18);
  private static final org.apache.thrift.protocol.TField PARENT_CONFIG_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentConfigId", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField COMBO_PRINTING_METHOD_FIELD_DESC = new org.apache.thrift.protocol.TField("comboPrintingMethod", org.apache.thrift.protocol.TType.I32, (short)20);
  private static final org.apache.thrift.protocol.TField FILTER_ORDER_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("filterOrderType", org.apache.thrift.protocol.TType.I32, (short)21);
  private static final org.apache.thrift.protocol.TField ORDER_TYPES_FIELD_DESC = new org.apache.thrift.protocol.TField("orderTypes", org.apache.thrift.protocol.TType.LIST, (short)22);

  /**
   * Maps a scheme class to the factory that builds its serializer. read and write look up the
   * entry under the protocol's getScheme() value, so a protocol that reports TupleScheme gets the
   * tuple format and one that reports StandardScheme gets the tagged format.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Both entries are added once when the class loads, before any instance can call read or
    // write.
    schemes.put(StandardScheme.class, new PrintConfigSyncTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new PrintConfigSyncTOTupleSchemeFactory());
  }

  /**
   * Primitive fields start at 0 and stay unset until a setter or a reader marks them; getters
   * return the stored value either way, so a 0 read back can mean unset or a real zero.
   */
  public long id; // optional
  public String name; // optional
  public int type; // optional
  public int receiptMerge; // optional
  public int receiptSplit; // optional
  public int itemMerge; // optional
  public int sortOrder; // optional
  public int filterArea; // optional
  /**
   * List fields count as present whenever they are non-null, so an empty list is present and is
   * written with a size of 0, while null is left off the wire.
   */
  public List<PrintConfigReceiptTO> configReceipts; // optional
  public List<Long> itemIds; // optional
  public List<String> takeoutItemIds; // optional
  public List<Integer> areaIds; // optional
  public int defaulted; // optional
  public List<PrintTableAreaTO> areaes; // optional
  public int filterOrderSource; // optional
  public List<Integer> orderSources; // optional
  public int source; // optional
  public String stallCode; // optional
  public long parentConfigId; // optional
  public int comboPrintingMethod; // optional
  public int filterOrderType; // optional
  public List<Integer> orderTypes; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the field's wire id and name. EnumMap and EnumSet follow declaration
     * order, so metaDataMap and byName are filled in id order from 1 to 22.
     */
    ID((short)1, "id"),
    NAME((short)2, "name"),
    TYPE((short)3, "type"),
    RECEIPT_MERGE((short)4, "receiptMerge"),
    RECEIPT_SPLIT((short)5, "receiptSplit"),
    ITEM_MERGE((short)6, "itemMerge"),
    SORT_ORDER((short)7, "sortOrder"),
    FILTER_AREA((short)8, "filterArea"),
    CONFIG_RECEIPTS((short)9, "configReceipts"),
    ITEM_IDS((short)10, "itemIds"),
    TAKEOUT_ITEM_IDS((short)11, "takeoutItemIds"),
    AREA_IDS((short)12, "areaIds"),
    DEFAULTED((short)13, "defaulted"),
    AREAES((short)14, "areaes"),
    FILTER_ORDER_SOURCE((short)15, "filterOrderSource"),
    ORDER_SOURCES((short)16, "orderSources"),
    SOURCE((short)17, "source"),
    STALL_CODE((short)18, "stallCode"),
    PARENT_CONFIG_ID((short)19, "parentConfigId"),
    COMBO_PRINTING_METHOD((short)20, "comboPrintingMethod"),
    FILTER_ORDER_TYPE((short)21, "filterOrderType"),
    ORDER_TYPES((short)22, "orderTypes");

    /**
     * Name lookup table filled from every constant when the enum loads; it is only read
     * afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
        // Keys come from getFieldName(), which is the same string as the wire name in the field
        // descriptors.
        for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field.getFieldName(), field);
    }

    /**
     * Wire id of the field, the same short that the matching descriptor carries.
     */
    private final short _thriftId;

    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Maps a wire id to its constant with a switch over ids 1 to 22. Any other id returns null
     * instead of failing, so fieldForId callers can treat an id sent by a newer peer as absent;
     * for example 23 or 0 both give null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME
          return NAME;
        case 3: // TYPE
          return TYPE;
        case 4: // RECEIPT_MERGE
          return RECEIPT_MERGE;
        case 5: // RECEIPT_SPLIT
          return RECEIPT_SPLIT;
        case 6: // ITEM_MERGE
          return ITEM_MERGE;
        case 7: // SORT_ORDER
          return SORT_ORDER;
        case 8: // FILTER_AREA
          return FILTER_AREA;
        case 9: // CONFIG_RECEIPTS
          return CONFIG_RECEIPTS;
        case 10: // ITEM_IDS
          return ITEM_IDS;
        case 11: // TAKEOUT_ITEM_IDS
          return TAKEOUT_ITEM_IDS;
        case 12: // AREA_IDS
          return AREA_IDS;
        case 13: // DEFAULTED
          return DEFAULTED;
        case 14: // AREAES
          return AREAES;
        case 15: // FILTER_ORDER_SOURCE
          return FILTER_ORDER_SOURCE;
        case 16: // ORDER_SOURCES
          return ORDER_SOURCES;
        case 17: // SOURCE
          return SOURCE;
        case 18: // STALL_CODE
          return STALL_CODE;
        case 19: // PARENT_CONFIG_ID
          return PARENT_CONFIG_ID;
        case 20: // COMBO_PRINTING_METHOD
          return COMBO_PRINTING_METHOD;
        case 21: // FILTER_ORDER_TYPE
          return FILTER_ORDER_TYPE;
        case 22: // ORDER_TYPES
          return ORDER_TYPES;
        default:
          return null;
      }
    }

    /**
     * Strict form of the id lookup for callers that must not go on with an unknown field; for
     * example 0 throws IllegalArgumentException with the message "Field 0 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive lookup by wire name; an unknown name or a different case such as "ID"
     * gives null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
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
   * Bit indices into __isset_bit_vector, one for each of the 13 primitive fields, numbered 0 to
   * 12. String and list fields have no index because a null reference already marks them absent.
   */
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __RECEIPTMERGE_ISSET_ID = 2;
  private static final int __RECEIPTSPLIT_ISSET_ID = 3;
  private static final int __ITEMMERGE_ISSET_ID = 4;
  private static final int __SORTORDER_ISSET_ID = 5;
  private static final int __FILTERAREA_ISSET_ID = 6;
  private static final int __DEFAULTED_ISSET_ID = 7;
  private static final int __FILTERORDERSOURCE_ISSET_ID = 8;
  private static final int __SOURCE_ISSET_ID = 9;
  private static final int __PARENTCONFIGID_ISSET_ID = 10;
  private static final int __COMBOPRINTINGMETHOD_ISSET_ID = 11;
  private static final int __FILTERORDERTYPE_ISSET_ID = 12;
  /**
   * Presence bits for the primitive fields, sized for indices 0 to 12. The copy constructor copies
   * it from the source, and readObject replaces it because field initializers do not run during
   * Java deserialization.
   */
  private BitSet __isset_bit_vector = new BitSet(13);
  private _Fields optionals[] = {_Fields.ID,_Fields.NAME,_Fields.TYPE,_Fields.RECEIPT_MERGE,_Fields.RECEIPT_SPLIT,_Fields.ITEM_MERGE,_Fields.SORT_ORDER,_Fields.FILTER_AREA,_Fields.CONFIG_RECEIPTS,_Fields.ITEM_IDS,_Fields.TAKEOUT_ITEM_IDS,_Fields.AREA_IDS,_Fields.DEFAULTED,_Fields.AREAES,_Fields.FILTER_ORDER_SOURCE,_Fields.ORDER_SOURCES,_Fields.SOURCE,_Fields.STALL_CODE,_Fields.PARENT_CONFIG_ID,_Fields.COMBO_PRINTING_METHOD,_Fields.FILTER_ORDER_TYPE,_Fields.ORDER_TYPES};
  /**
   * Read-only description of every field, used by Thrift's generic tools. The static block
   * registers it under this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields order, so walking the map visits fields by ascending id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    // The byte 2 is Thrift's requirement code for an optional field, matching the "optional" notes
    // on the field declarations; no field in this struct is required.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RECEIPT_MERGE, new FieldMetaData("receiptMerge", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RECEIPT_SPLIT, new FieldMetaData("receiptSplit", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ITEM_MERGE, new FieldMetaData("itemMerge", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SORT_ORDER, new FieldMetaData("sortOrder", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FILTER_AREA, new FieldMetaData("filterArea", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // Struct elements record their element class, so generic tools can reach
    // PrintConfigReceiptTO's own registered metadata.
    tmpMap.put(_Fields.CONFIG_RECEIPTS, new FieldMetaData("configReceipts", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PrintConfigReceiptTO.class))));
    tmpMap.put(_Fields.ITEM_IDS, new FieldMetaData("itemIds", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I64))));
    tmpMap.put(_Fields.TAKEOUT_ITEM_IDS, new FieldMetaData("takeoutItemIds", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.AREA_IDS, new FieldMetaData("areaIds", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.DEFAULTED, new FieldMetaData("defaulted", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.AREAES, new FieldMetaData("areaes", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PrintTableAreaTO.class))));
    tmpMap.put(_Fields.FILTER_ORDER_SOURCE, new FieldMetaData("filterOrderSource", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_SOURCES, new FieldMetaData("orderSources", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.STALL_CODE, new FieldMetaData("stallCode", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PARENT_CONFIG_ID, new FieldMetaData("parentConfigId", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.COMBO_PRINTING_METHOD, new FieldMetaData("comboPrintingMethod", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FILTER_ORDER_TYPE, new FieldMetaData("filterOrderType", (byte)2, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ORDER_TYPES, new FieldMetaData("orderTypes", (byte)2, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
    // Wrapped read-only before publishing, so later puts through metaDataMap throw
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global table keyed by this class, so code holding only the
    // Class object can list the fields.
    FieldMetaData.addStructMetaDataMap(PrintConfigSyncTO.class, metaDataMap);
  }

  /**
   * Leaves every field unset: primitives are 0 with their bits clear and references are null.
   */
  public PrintConfigSyncTO() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PrintConfigSyncTO(PrintConfigSyncTO other) {
    // Clearing and then OR-ing copies the source's presence bits exactly, so a field unset in the
    // source stays unset in the copy even though its value is copied below.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // Primitive values are copied whether or not they are set, so an unset id that still holds 7
    // keeps 7 in the copy as well.
    this.id = other.id;
    // The name reference is shared rather than duplicated; Java strings cannot change, so both
    // objects see the same text for good.
    if (other.isSetName()) {
      this.name = other.name;
    }
    this.type = other.type;
    this.receiptMerge = other.receiptMerge;
    this.receiptSplit = other.receiptSplit;
    this.itemMerge = other.itemMerge;
    this.sortOrder = other.sortOrder;
    this.filterArea = other.filterArea;
    // Builds a new ArrayList and fills it with a new PrintConfigReceiptTO made from each source
    // element by that type's copy constructor, so adding or removing entries in the copy's list
    // leaves the source's list unchanged.
    if (other.isSetConfigReceipts()) {
      List<PrintConfigReceiptTO> __this__configReceipts = new ArrayList<PrintConfigReceiptTO>();
      for (PrintConfigReceiptTO other_element : other.configReceipts) {
        __this__configReceipts.add(new PrintConfigReceiptTO(other_element));
      }
      this.configReceipts = __this__configReceipts;
    }
    // Long elements are added as they are; boxed Longs cannot change, so sharing them is enough,
    // and only the list itself is new.
    if (other.isSetItemIds()) {
      List<Long> __this__itemIds = new ArrayList<Long>();
      for (Long other_element : other.itemIds) {
        __this__itemIds.add(other_element);
      }
      this.itemIds = __this__itemIds;
    }
    // Same per-element pattern for the String list: new list, shared immutable strings.
    if (other.isSetTakeoutItemIds()) {
      List<String> __this__takeoutItemIds = new ArrayList<String>();
      for (String other_element : other.takeoutItemIds) {
        __this__takeoutItemIds.add(other_element);
      }
      this.takeoutItemIds = __this__takeoutItemIds;
    }
    if (other.isSetAreaIds()) {
      List<Integer> __this__areaIds = new ArrayList<Integer>();
      for (Integer other_element : other.areaIds) {
        __this__areaIds.add(other_element);
      }
      this.areaIds = __this__areaIds;
    }
    this.defaulted = other.defaulted;
    // Table areas are copied element by element with PrintTableAreaTO's copy constructor, like
    // configReceipts.
    if (other.isSetAreaes()) {
      List<PrintTableAreaTO> __this__areaes = new ArrayList<PrintTableAreaTO>();
      for (PrintTableAreaTO other_element : other.areaes) {
        __this__areaes.add(new PrintTableAreaTO(other_element));
      }
      this.areaes = __this__areaes;
    }
    this.filterOrderSource = other.filterOrderSource;
    if (other.isSetOrderSources()) {
      List<Integer> __this__orderSources = new ArrayList<Integer>();
      for (Integer other_element : other.orderSources) {
        __this__orderSources.add(other_element);
      }
      this.orderSources = __this__orderSources;
    }
    this.source = other.source;
    if (other.isSetStallCode()) {
      this.stallCode = other.stallCode;
    }
    this.parentConfigId = other.parentConfigId;
    this.comboPrintingMethod = other.comboPrintingMethod;
    this.filterOrderType = other.filterOrderType;
    // Last list field; after this every one of the 22 fields has been handled, either by value, by
    // bit vector or by a new list.
    if (other.isSetOrderTypes()) {
      List<Integer> __this__orderTypes = new ArrayList<Integer>();
      for (Integer other_element : other.orderTypes) {
        __this__orderTypes.add(other_element);
      }
      this.orderTypes = __this__orderTypes;
    }
  }

  /**
   * Returns an independent object through the copy constructor, as the TBase contract expects; the
   * new object's lists can be changed without touching this one's.
   */
  public PrintConfigSyncTO deepCopy() {
    return new PrintConfigSyncTO(this);
  }

  @Override
  public void clear() {
    // Each primitive has its bit cleared and its value set to 0, so getters return 0 and isSet
    // checks return false. References are set to null, which is their unset state. Afterwards
    // equals with a fresh instance returns true, because unset fields on both sides are skipped.
    setIdIsSet(false);
    this.id = 0;
    this.name = null;
    setTypeIsSet(false);
    this.type = 0;
    setReceiptMergeIsSet(false);
    this.receiptMerge = 0;
    setReceiptSplitIsSet(false);
    this.receiptSplit = 0;
    setItemMergeIsSet(false);
    this.itemMerge = 0;
    setSortOrderIsSet(false);
    this.sortOrder = 0;
    setFilterAreaIsSet(false);
    this.filterArea = 0;
    this.configReceipts = null;
    this.itemIds = null;
    this.takeoutItemIds = null;
    this.areaIds = null;
    setDefaultedIsSet(false);
    this.defaulted = 0;
    this.areaes = null;
    setFilterOrderSourceIsSet(false);
    this.filterOrderSource = 0;
    this.orderSources = null;
    setSourceIsSet(false);
    this.source = 0;
    this.stallCode = null;
    setParentConfigIdIsSet(false);
    this.parentConfigId = 0;
    setComboPrintingMethodIsSet(false);
    this.comboPrintingMethod = 0;
    setFilterOrderTypeIsSet(false);
    this.filterOrderType = 0;
    this.orderTypes = null;
  }

  /**
   * Returns the stored value with no presence check; check isSetId() to tell an unset id from a
   * real 0.
   */
  public long getId() {
    return this.id;
  }

  /**
   * Stores the value and sets bit 0, then returns this so calls can be chained, e.g. new
   * PrintConfigSyncTO().setId(5).setType(2).
   */
  public PrintConfigSyncTO setId(long id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the value. After setId(7) then unsetId(), getId()
   * still returns 7, but isSetId() is false, so equals, compareTo, toString and both writers
   * ignore it.
   */
  public void unsetId() {
    __isset_bit_vector.clear(__ID_ISSET_ID);
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return __isset_bit_vector.get(__ID_ISSET_ID);
  }

  /**
   * Changes presence without touching the value. Calling it with true on a new object makes the
   * default 0 count as a real id, so write then sends id 0.
   */
  public void setIdIsSet(boolean value) {
    __isset_bit_vector.set(__ID_ISSET_ID, value);
  }

  /**
   * Null here means the name is unset; there is no separate flag.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Passing null is the same as unsetName(), since presence is just a non-null check.
   */
  public PrintConfigSyncTO setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * Only false has an effect, by nulling the name. true does nothing, because a string counts as
   * set only by being non-null, so the readers' calls with true after assigning the string just
   * confirm what the assignment did.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public int getType() {
    return this.type;
  }

  /**
   * Same pattern as setId but on bit 1 (__TYPE_ISSET_ID); the value is not range-checked, so any
   * int is accepted and sent.
   */
  public PrintConfigSyncTO setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    // Leaves the stored value in place; only bit 1 is cleared.
    __isset_bit_vector.clear(__TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return __isset_bit_vector.get(__TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bit_vector.set(__TYPE_ISSET_ID, value);
  }

  public int getReceiptMerge() {
    return this.receiptMerge;
  }

  /**
   * Stores the value and marks bit 2; getReceiptMerge() returns the value even while the bit is
   * clear.
   */
  public PrintConfigSyncTO setReceiptMerge(int receiptMerge) {
    this.receiptMerge = receiptMerge;
    setReceiptMergeIsSet(true);
    return this;
  }

  public void unsetReceiptMerge() {
    __isset_bit_vector.clear(__RECEIPTMERGE_ISSET_ID);
  }

  /** Returns true if field receiptMerge is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptMerge() {
    return __isset_bit_vector.get(__RECEIPTMERGE_ISSET_ID);
  }

  public void setReceiptMergeIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIPTMERGE_ISSET_ID, value);
  }

  public int getReceiptSplit() {
    return this.receiptSplit;
  }

  /**
   * Bit 3 tracks presence; an explicit setReceiptSplit(0) is sent as 0, while an unset field is
   * not written.
   */
  public PrintConfigSyncTO setReceiptSplit(int receiptSplit) {
    this.receiptSplit = receiptSplit;
    setReceiptSplitIsSet(true);
    return this;
  }

  public void unsetReceiptSplit() {
    __isset_bit_vector.clear(__RECEIPTSPLIT_ISSET_ID);
  }

  /** Returns true if field receiptSplit is set (has been assigned a value) and false otherwise */
  public boolean isSetReceiptSplit() {
    return __isset_bit_vector.get(__RECEIPTSPLIT_ISSET_ID);
  }

  public void setReceiptSplitIsSet(boolean value) {
    __isset_bit_vector.set(__RECEIPTSPLIT_ISSET_ID, value);
  }

  public int getItemMerge() {
    return this.itemMerge;
  }

  /**
   * Bit 4 tracks presence; the usual set-and-mark pattern with chaining.
   */
  public PrintConfigSyncTO setItemMerge(int itemMerge) {
    this.itemMerge = itemMerge;
    setItemMergeIsSet(true);
    return this;
  }

  public void unsetItemMerge() {
    __isset_bit_vector.clear(__ITEMMERGE_ISSET_ID);
  }

  /** Returns true if field itemMerge is set (has been assigned a value) and false otherwise */
  public boolean isSetItemMerge() {
    return __isset_bit_vector.get(__ITEMMERGE_ISSET_ID);
  }

  public void setItemMergeIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMMERGE_ISSET_ID, value);
  }

  public int getSortOrder() {
    return this.sortOrder;
  }

  /**
   * Bit 5 tracks presence; a negative value is stored and written like any other int.
   */
  public PrintConfigSyncTO setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
    setSortOrderIsSet(true);
    return this;
  }

  public void unsetSortOrder() {
    __isset_bit_vector.clear(__SORTORDER_ISSET_ID);
  }

  /** Returns true if field sortOrder is set (has been assigned a value) and false otherwise */
  public boolean isSetSortOrder() {
    return __isset_bit_vector.get(__SORTORDER_ISSET_ID);
  }

  public void setSortOrderIsSet(boolean value) {
    __isset_bit_vector.set(__SORTORDER_ISSET_ID, value);
  }

  public int getFilterArea() {
    return this.filterArea;
  }

  /**
   * Bit 6 tracks presence, the last of the primitive fields before the list fields in id order.
   */
  public PrintConfigSyncTO setFilterArea(int filterArea) {
    this.filterArea = filterArea;
    setFilterAreaIsSet(true);
    return this;
  }

  public void unsetFilterArea() {
    __isset_bit_vector.clear(__FILTERAREA_ISSET_ID);
  }

  /** Returns true if field filterArea is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterArea() {
    return __isset_bit_vector.get(__FILTERAREA_ISSET_ID);
  }

  public void setFilterAreaIsSet(boolean value) {
    __isset_bit_vector.set(__FILTERAREA_ISSET_ID, value);
  }

  /**
   * Returns 0 for both a null list and an empty one, so only isSetConfigReceipts() tells them
   * apart; the writers send an empty list but leave out a null one.
   */
  public int getConfigReceiptsSize() {
    return (this.configReceipts == null) ? 0 : this.configReceipts.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public java.util.Iterator<PrintConfigReceiptTO> getConfigReceiptsIterator() {
    return (this.configReceipts == null) ? null : this.configReceipts.iterator();
  }

  /**
   * Creates the list on first use, so adding one element also makes the field present; the element
   * is stored as given, including null.
   */
  public void addToConfigReceipts(PrintConfigReceiptTO elem) {
    if (this.configReceipts == null) {
      this.configReceipts = new ArrayList<PrintConfigReceiptTO>();
    }
    this.configReceipts.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this struct and what it
   * later writes.
   */
  public List<PrintConfigReceiptTO> getConfigReceipts() {
    return this.configReceipts;
  }

  /**
   * Keeps the caller's list object itself, so later changes by the caller show up here; passing
   * null unsets the field.
   */
  public PrintConfigSyncTO setConfigReceipts(List<PrintConfigReceiptTO> configReceipts) {
    this.configReceipts = configReceipts;
    return this;
  }

  public void unsetConfigReceipts() {
    this.configReceipts = null;
  }

  /** Returns true if field configReceipts is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigReceipts() {
    return this.configReceipts != null;
  }

  /**
   * Only false has an effect; true cannot create a list, so it does nothing while the field is
   * null.
   */
  public void setConfigReceiptsIsSet(boolean value) {
    if (!value) {
      this.configReceipts = null;
    }
  }

  /**
   * Same null-as-zero rule as the other size methods; an empty but present list also gives 0.
   */
  public int getItemIdsSize() {
    return (this.itemIds == null) ? 0 : this.itemIds.size();
  }

  public java.util.Iterator<Long> getItemIdsIterator() {
    return (this.itemIds == null) ? null : this.itemIds.iterator();
  }

  /**
   * The long argument is boxed into a Long and added, creating the list on first use.
   */
  public void addToItemIds(long elem) {
    if (this.itemIds == null) {
      this.itemIds = new ArrayList<Long>();
    }
    this.itemIds.add(elem);
  }

  public List<Long> getItemIds() {
    return this.itemIds;
  }

  /**
   * Stores the reference as given. A null element in the list would fail when a writer unboxes it
   * as a long.
   */
  public PrintConfigSyncTO setItemIds(List<Long> itemIds) {
    this.itemIds = itemIds;
    return this;
  }

  public void unsetItemIds() {
    this.itemIds = null;
  }

  /** Returns true if field itemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetItemIds() {
    return this.itemIds != null;
  }

  public void setItemIdsIsSet(boolean value) {
    if (!value) {
      this.itemIds = null;
    }
  }

  public int getTakeoutItemIdsSize() {
    return (this.takeoutItemIds == null) ? 0 : this.takeoutItemIds.size();
  }

  public java.util.Iterator<String> getTakeoutItemIdsIterator() {
    return (this.takeoutItemIds == null) ? null : this.takeoutItemIds.iterator();
  }

  /**
   * Creates the String list lazily; duplicates are kept in insertion order, since nothing here
   * deduplicates.
   */
  public void addToTakeoutItemIds(String elem) {
    if (this.takeoutItemIds == null) {
      this.takeoutItemIds = new ArrayList<String>();
    }
    this.takeoutItemIds.add(elem);
  }

  public List<String> getTakeoutItemIds() {
    return this.takeoutItemIds;
  }

  public PrintConfigSyncTO setTakeoutItemIds(List<String> takeoutItemIds) {
    this.takeoutItemIds = takeoutItemIds;
    return this;
  }

  public void unsetTakeoutItemIds() {
    this.takeoutItemIds = null;
  }

  /** Returns true if field takeoutItemIds is set (has been assigned a value) and false otherwise */
  public boolean isSetTakeoutItemIds() {
    return this.takeoutItemIds != null;
  }

  public void setTakeoutItemIdsIsSet(boolean value) {
    if (!value) {
      this.takeoutItemIds = null;
    }
  }

  public int getAreaIdsSize() {
    return (this.areaIds == null) ? 0 : this.areaIds.size();
  }

  public java.util.Iterator<Integer> getAreaIdsIterator() {
    return (this.areaIds == null) ? null : this.areaIds.iterator();
  }

  /**
   * Boxes the int and appends it; the list keeps duplicates and order exactly as added.
   */
  public void addToAreaIds(int elem) {
    if (this.areaIds == null) {
      this.areaIds = new ArrayList<Integer>();
    }
    this.areaIds.add(elem);
  }

  public List<Integer> getAreaIds() {
    return this.areaIds;
  }

  public PrintConfigSyncTO setAreaIds(List<Integer> areaIds) {
    this.areaIds = areaIds;
    return this;
  }

  public void unsetAreaIds() {
    this.areaIds = null;
  }

  /** Returns true if field areaIds is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaIds() {
    return this.areaIds != null;
  }

  public void setAreaIdsIsSet(boolean value) {
    if (!value) {
      this.areaIds = null;
    }
  }

  /**
   * Returns the stored int whether or not bit 7 is set.
   */
  public int getDefaulted() {
    return this.defaulted;
  }

  /**
   * Stores the value and marks bit 7 (__DEFAULTED_ISSET_ID).
   */
  public PrintConfigSyncTO setDefaulted(int defaulted) {
    this.defaulted = defaulted;
    setDefaultedIsSet(true);
    return this;
  }

  public void unsetDefaulted() {
    __isset_bit_vector.clear(__DEFAULTED_ISSET_ID);
  }

  /** Returns true if field defaulted is set (has been assigned a value) and false otherwise */
  public boolean isSetDefaulted() {
    return __isset_bit_vector.get(__DEFAULTED_ISSET_ID);
  }

  public void setDefaultedIsSet(boolean value) {
    __isset_bit_vector.set(__DEFAULTED_ISSET_ID, value);
  }

  public int getAreaesSize() {
    return (this.areaes == null) ? 0 : this.areaes.size();
  }

  public java.util.Iterator<PrintTableAreaTO> getAreaesIterator() {
    return (this.areaes == null) ? null : this.areaes.iterator();
  }

  /**
   * Adds the table area reference itself, so later changes to that object also change what this
   * struct writes.
   */
  public void addToAreaes(PrintTableAreaTO elem) {
    if (this.areaes == null) {
      this.areaes = new ArrayList<PrintTableAreaTO>();
    }
    this.areaes.add(elem);
  }

  public List<PrintTableAreaTO> getAreaes() {
    return this.areaes;
  }

  public PrintConfigSyncTO setAreaes(List<PrintTableAreaTO> areaes) {
    this.areaes = areaes;
    return this;
  }

  public void unsetAreaes() {
    this.areaes = null;
  }

  /** Returns true if field areaes is set (has been assigned a value) and false otherwise */
  public boolean isSetAreaes() {
    return this.areaes != null;
  }

  public void setAreaesIsSet(boolean value) {
    if (!value) {
      this.areaes = null;
    }
  }

  /**
   * Bit 8 tracks presence; the getter ignores it.
   */
  public int getFilterOrderSource() {
    return this.filterOrderSource;
  }

  /**
   * Stores the value and marks bit 8 (__FILTERORDERSOURCE_ISSET_ID).
   */
  public PrintConfigSyncTO setFilterOrderSource(int filterOrderSource) {
    this.filterOrderSource = filterOrderSource;
    setFilterOrderSourceIsSet(true);
    return this;
  }

  public void unsetFilterOrderSource() {
    __isset_bit_vector.clear(__FILTERORDERSOURCE_ISSET_ID);
  }

  /** Returns true if field filterOrderSource is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterOrderSource() {
    return __isset_bit_vector.get(__FILTERORDERSOURCE_ISSET_ID);
  }

  public void setFilterOrderSourceIsSet(boolean value) {
    __isset_bit_vector.set(__FILTERORDERSOURCE_ISSET_ID, value);
  }

  public int getOrderSourcesSize() {
    return (this.orderSources == null) ? 0 : this.orderSources.size();
  }

  public java.util.Iterator<Integer> getOrderSourcesIterator() {
    return (this.orderSources == null) ? null : this.orderSources.iterator();
  }

  /**
   * Appends a boxed int, creating the list if needed, which also makes the field present.
   */
  public void addToOrderSources(int elem) {
    if (this.orderSources == null) {
      this.orderSources = new ArrayList<Integer>();
    }
    this.orderSources.add(elem);
  }

  public List<Integer> getOrderSources() {
    return this.orderSources;
  }

  public PrintConfigSyncTO setOrderSources(List<Integer> orderSources) {
    this.orderSources = orderSources;
    return this;
  }

  public void unsetOrderSources() {
    this.orderSources = null;
  }

  /** Returns true if field orderSources is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderSources() {
    return this.orderSources != null;
  }

  public void setOrderSourcesIsSet(boolean value) {
    if (!value) {
      this.orderSources = null;
    }
  }

  /**
   * Bit 9 tracks presence.
   */
  public int getSource() {
    return this.source;
  }

  /**
   * Stores the value and marks bit 9 (__SOURCE_ISSET_ID).
   */
  public PrintConfigSyncTO setSource(int source) {
    this.source = source;
    setSourceIsSet(true);
    return this;
  }

  public void unsetSource() {
    __isset_bit_vector.clear(__SOURCE_ISSET_ID);
  }

  /** Returns true if field source is set (has been assigned a value) and false otherwise */
  public boolean isSetSource() {
    return __isset_bit_vector.get(__SOURCE_ISSET_ID);
  }

  public void setSourceIsSet(boolean value) {
    __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
  }

  /**
   * Null means unset, as with name.
   */
  public String getStallCode() {
    return this.stallCode;
  }

  /**
   * A null argument unsets the field; an empty string counts as present and is written.
   */
  public PrintConfigSyncTO setStallCode(String stallCode) {
    this.stallCode = stallCode;
    return this;
  }

  public void unsetStallCode() {
    this.stallCode = null;
  }

  /** Returns true if field stallCode is set (has been assigned a value) and false otherwise */
  public boolean isSetStallCode() {
    return this.stallCode != null;
  }

  public void setStallCodeIsSet(boolean value) {
    if (!value) {
      this.stallCode = null;
    }
  }

  /**
   * The long value is returned regardless of bit 10.
   */
  public long getParentConfigId() {
    return this.parentConfigId;
  }

  /**
   * Stores the value and marks bit 10 (__PARENTCONFIGID_ISSET_ID).
   */
  public PrintConfigSyncTO setParentConfigId(long parentConfigId) {
    this.parentConfigId = parentConfigId;
    setParentConfigIdIsSet(true);
    return this;
  }

  public void unsetParentConfigId() {
    __isset_bit_vector.clear(__PARENTCONFIGID_ISSET_ID);
  }

  /** Returns true if field parentConfigId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentConfigId() {
    return __isset_bit_vector.get(__PARENTCONFIGID_ISSET_ID);
  }

  public void setParentConfigIdIsSet(boolean value) {
    __isset_bit_vector.set(__PARENTCONFIGID_ISSET_ID, value);
  }

  public int getComboPrintingMethod() {
    return this.comboPrintingMethod;
  }

  /**
   * Stores the value and marks bit 11 (__COMBOPRINTINGMETHOD_ISSET_ID).
   */
  public PrintConfigSyncTO setComboPrintingMethod(int comboPrintingMethod) {
    this.comboPrintingMethod = comboPrintingMethod;
    setComboPrintingMethodIsSet(true);
    return this;
  }

  public void unsetComboPrintingMethod() {
    __isset_bit_vector.clear(__COMBOPRINTINGMETHOD_ISSET_ID);
  }

  /** Returns true if field comboPrintingMethod is set (has been assigned a value) and false otherwise */
  public boolean isSetComboPrintingMethod() {
    return __isset_bit_vector.get(__COMBOPRINTINGMETHOD_ISSET_ID);
  }

  public void setComboPrintingMethodIsSet(boolean value) {
    __isset_bit_vector.set(__COMBOPRINTINGMETHOD_ISSET_ID, value);
  }

  public int getFilterOrderType() {
    return this.filterOrderType;
  }

  /**
   * Stores the value and marks bit 12 (__FILTERORDERTYPE_ISSET_ID), the highest index the vector
   * was sized for.
   */
  public PrintConfigSyncTO setFilterOrderType(int filterOrderType) {
    this.filterOrderType = filterOrderType;
    setFilterOrderTypeIsSet(true);
    return this;
  }

  public void unsetFilterOrderType() {
    __isset_bit_vector.clear(__FILTERORDERTYPE_ISSET_ID);
  }

  /** Returns true if field filterOrderType is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterOrderType() {
    return __isset_bit_vector.get(__FILTERORDERTYPE_ISSET_ID);
  }

  public void setFilterOrderTypeIsSet(boolean value) {
    __isset_bit_vector.set(__FILTERORDERTYPE_ISSET_ID, value);
  }

  public int getOrderTypesSize() {
    return (this.orderTypes == null) ? 0 : this.orderTypes.size();
  }

  public java.util.Iterator<Integer> getOrderTypesIterator() {
    return (this.orderTypes == null) ? null : this.orderTypes.iterator();
  }

  /**
   * Same lazy-create-then-append pattern as the other list fields, so one call makes orderTypes
   * present.
   */
  public void addToOrderTypes(int elem) {
    if (this.orderTypes == null) {
      this.orderTypes = new ArrayList<Integer>();
    }
    this.orderTypes.add(elem);
  }

  public List<Integer> getOrderTypes() {
    return this.orderTypes;
  }

  /**
   * Keeps the caller's list object; null unsets the field.
   */
  public PrintConfigSyncTO setOrderTypes(List<Integer> orderTypes) {
    this.orderTypes = orderTypes;
    return this;
  }

  public void unsetOrderTypes() {
    this.orderTypes = null;
  }

  /** Returns true if field orderTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderTypes() {
    return this.orderTypes != null;
  }

  public void setOrderTypesIsSet(boolean value) {
    if (!value) {
      this.orderTypes = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and any other value is cast to
   * the field's boxed or list type. A wrong type throws ClassCastException; for example an Integer
   * passed for ID fails the Long cast even though it is numeric. A null field throws
   * NullPointerException at the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        // The cast to Long and the unboxing happen before setId runs, so a failed cast leaves the
        // field unchanged.
        setId((Long)value);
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

    case RECEIPT_MERGE:
      if (value == null) {
        unsetReceiptMerge();
      } else {
        setReceiptMerge((Integer)value);
      }
      break;

    case RECEIPT_SPLIT:
      if (value == null) {
        unsetReceiptSplit();
      } else {
        setReceiptSplit((Integer)value);
      }
      break;

    case ITEM_MERGE:
      if (value == null) {
        unsetItemMerge();
      } else {
        setItemMerge((Integer)value);
      }
      break;

    case SORT_ORDER:
      if (value == null) {
        unsetSortOrder();
      } else {
        setSortOrder((Integer)value);
      }
      break;

    case FILTER_AREA:
      if (value == null) {
        unsetFilterArea();
      } else {
        setFilterArea((Integer)value);
      }
      break;

    case CONFIG_RECEIPTS:
      if (value == null) {
        unsetConfigReceipts();
      } else {
        // The list cast is unchecked, so element types are not verified here; a list holding the
        // wrong element type fails later, for example when a writer reads its elements.
        setConfigReceipts((List<PrintConfigReceiptTO>)value);
      }
      break;

    case ITEM_IDS:
      if (value == null) {
        unsetItemIds();
      } else {
        setItemIds((List<Long>)value);
      }
      break;

    case TAKEOUT_ITEM_IDS:
      if (value == null) {
        unsetTakeoutItemIds();
      } else {
        setTakeoutItemIds((List<String>)value);
      }
      break;

    case AREA_IDS:
      if (value == null) {
        unsetAreaIds();
      } else {
        setAreaIds((List<Integer>)value);
      }
      break;

    case DEFAULTED:
      if (value == null) {
        unsetDefaulted();
      } else {
        setDefaulted((Integer)value);
      }
      break;

    case AREAES:
      if (value == null) {
        unsetAreaes();
      } else {
        setAreaes((List<PrintTableAreaTO>)value);
      }
      break;

    case FILTER_ORDER_SOURCE:
      if (value == null) {
        unsetFilterOrderSource();
      } else {
        setFilterOrderSource((Integer)value);
      }
      break;

    case ORDER_SOURCES:
      if (value == null) {
        unsetOrderSources();
      } else {
        setOrderSources((List<Integer>)value);
      }
      break;

    case SOURCE:
      if (value == null) {
        unsetSource();
      } else {
        setSource((Integer)value);
      }
      break;

    case STALL_CODE:
      if (value == null) {
        unsetStallCode();
      } else {
        setStallCode((String)value);
      }
      break;

    case PARENT_CONFIG_ID:
      if (value == null) {
        unsetParentConfigId();
      } else {
        setParentConfigId((Long)value);
      }
      break;

    case COMBO_PRINTING_METHOD:
      if (value == null) {
        unsetComboPrintingMethod();
      } else {
        setComboPrintingMethod((Integer)value);
      }
      break;

    case FILTER_ORDER_TYPE:
      if (value == null) {
        unsetFilterOrderType();
      } else {
        setFilterOrderType((Integer)value);
      }
      break;

    case ORDER_TYPES:
      if (value == null) {
        unsetOrderTypes();
      } else {
        setOrderTypes((List<Integer>)value);
      }
      break;

    }
  }

  /**
   * Generic getter keyed by _Fields. Primitive fields come back boxed and ignore presence, so an
   * unset int field returns Integer 0 rather than null, while unset string and list fields return
   * null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case NAME:
      return getName();

    case TYPE:
      return getType();

    case RECEIPT_MERGE:
      return getReceiptMerge();

    case RECEIPT_SPLIT:
      return getReceiptSplit();

    case ITEM_MERGE:
      return getItemMerge();

    case SORT_ORDER:
      return getSortOrder();

    case FILTER_AREA:
      return getFilterArea();

    case CONFIG_RECEIPTS:
      return getConfigReceipts();

    case ITEM_IDS:
      return getItemIds();

    case TAKEOUT_ITEM_IDS:
      return getTakeoutItemIds();

    case AREA_IDS:
      return getAreaIds();

    case DEFAULTED:
      return getDefaulted();

    case AREAES:
      return getAreaes();

    case FILTER_ORDER_SOURCE:
      return getFilterOrderSource();

    case ORDER_SOURCES:
      return getOrderSources();

    case SOURCE:
      return getSource();

    case STALL_CODE:
      return getStallCode();

    case PARENT_CONFIG_ID:
      return getParentConfigId();

    case COMBO_PRINTING_METHOD:
      return getComboPrintingMethod();

    case FILTER_ORDER_TYPE:
      return getFilterOrderType();

    case ORDER_TYPES:
      return getOrderTypes();

    }
    // Reached only if a constant were missing from the switch; every one of the 22 constants
    // returns above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException before the switch would otherwise
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME:
      return isSetName();
    case TYPE:
      return isSetType();
    case RECEIPT_MERGE:
      return isSetReceiptMerge();
    case RECEIPT_SPLIT:
      return isSetReceiptSplit();
    case ITEM_MERGE:
      return isSetItemMerge();
    case SORT_ORDER:
      return isSetSortOrder();
    case FILTER_AREA:
      return isSetFilterArea();
    case CONFIG_RECEIPTS:
      return isSetConfigReceipts();
    case ITEM_IDS:
      return isSetItemIds();
    case TAKEOUT_ITEM_IDS:
      return isSetTakeoutItemIds();
    case AREA_IDS:
      return isSetAreaIds();
    case DEFAULTED:
      return isSetDefaulted();
    case AREAES:
      return isSetAreaes();
    case FILTER_ORDER_SOURCE:
      return isSetFilterOrderSource();
    case ORDER_SOURCES:
      return isSetOrderSources();
    case SOURCE:
      return isSetSource();
    case STALL_CODE:
      return isSetStallCode();
    case PARENT_CONFIG_ID:
      return isSetParentConfigId();
    case COMBO_PRINTING_METHOD:
      return isSetComboPrintingMethod();
    case FILTER_ORDER_TYPE:
      return isSetFilterOrderType();
    case ORDER_TYPES:
      return isSetOrderTypes();
    }
    // Unreachable for the 22 constants handled above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Null and objects of other classes are never equal; a PrintConfigSyncTO argument goes on to
    // the field-by-field comparison.
    if (that == null)
      return false;
    if (that instanceof PrintConfigSyncTO)
      return this.equals((PrintConfigSyncTO)that);
    return false;
  }

  /**
   * Checks the fields in id order. When neither side has a field it is skipped; when only one side
   * has it the result is false; when both have it the values must match. Values of unset fields
   * are ignored, so two objects with id unset but holding 5 and 9 are equal.
   */
  public boolean equals(PrintConfigSyncTO that) {
    if (that == null)
      return false;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      // String content is compared with equals, and presence on both sides guarantees both names
      // are non-null here.
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_receiptMerge = true && this.isSetReceiptMerge();
    boolean that_present_receiptMerge = true && that.isSetReceiptMerge();
    if (this_present_receiptMerge || that_present_receiptMerge) {
      if (!(this_present_receiptMerge && that_present_receiptMerge))
        return false;
      if (this.receiptMerge != that.receiptMerge)
        return false;
    }

    boolean this_present_receiptSplit = true && this.isSetReceiptSplit();
    boolean that_present_receiptSplit = true && that.isSetReceiptSplit();
    if (this_present_receiptSplit || that_present_receiptSplit) {
      if (!(this_present_receiptSplit && that_present_receiptSplit))
        return false;
      if (this.receiptSplit != that.receiptSplit)
        return false;
    }

    boolean this_present_itemMerge = true && this.isSetItemMerge();
    boolean that_present_itemMerge = true && that.isSetItemMerge();
    if (this_present_itemMerge || that_present_itemMerge) {
      if (!(this_present_itemMerge && that_present_itemMerge))
        return false;
      if (this.itemMerge != that.itemMerge)
        return false;
    }

    boolean this_present_sortOrder = true && this.isSetSortOrder();
    boolean that_present_sortOrder = true && that.isSetSortOrder();
    if (this_present_sortOrder || that_present_sortOrder) {
      if (!(this_present_sortOrder && that_present_sortOrder))
        return false;
      if (this.sortOrder != that.sortOrder)
        return false;
    }

    boolean this_present_filterArea = true && this.isSetFilterArea();
    boolean that_present_filterArea = true && that.isSetFilterArea();
    if (this_present_filterArea || that_present_filterArea) {
      if (!(this_present_filterArea && that_present_filterArea))
        return false;
      if (this.filterArea != that.filterArea)
        return false;
    }

    boolean this_present_configReceipts = true && this.isSetConfigReceipts();
    boolean that_present_configReceipts = true && that.isSetConfigReceipts();
    if (this_present_configReceipts || that_present_configReceipts) {
      if (!(this_present_configReceipts && that_present_configReceipts))
        return false;
      // List equality uses List.equals, which needs the same size and equal elements in the same
      // order; duplicates and ordering both count.
      if (!this.configReceipts.equals(that.configReceipts))
        return false;
    }

    boolean this_present_itemIds = true && this.isSetItemIds();
    boolean that_present_itemIds = true && that.isSetItemIds();
    if (this_present_itemIds || that_present_itemIds) {
      if (!(this_present_itemIds && that_present_itemIds))
        return false;
      if (!this.itemIds.equals(that.itemIds))
        return false;
    }

    boolean this_present_takeoutItemIds = true && this.isSetTakeoutItemIds();
    boolean that_present_takeoutItemIds = true && that.isSetTakeoutItemIds();
    if (this_present_takeoutItemIds || that_present_takeoutItemIds) {
      if (!(this_present_takeoutItemIds && that_present_takeoutItemIds))
        return false;
      if (!this.takeoutItemIds.equals(that.takeoutItemIds))
        return false;
    }

    boolean this_present_areaIds = true && this.isSetAreaIds();
    boolean that_present_areaIds = true && that.isSetAreaIds();
    if (this_present_areaIds || that_present_areaIds) {
      if (!(this_present_areaIds && that_present_areaIds))
        return false;
      if (!this.areaIds.equals(that.areaIds))
        return false;
    }

    boolean this_present_defaulted = true && this.isSetDefaulted();
    boolean that_present_defaulted = true && that.isSetDefaulted();
    if (this_present_defaulted || that_present_defaulted) {
      if (!(this_present_defaulted && that_present_defaulted))
        return false;
      if (this.defaulted != that.defaulted)
        return false;
    }

    boolean this_present_areaes = true && this.isSetAreaes();
    boolean that_present_areaes = true && that.isSetAreaes();
    if (this_present_areaes || that_present_areaes) {
      if (!(this_present_areaes && that_present_areaes))
        return false;
      if (!this.areaes.equals(that.areaes))
        return false;
    }

    boolean this_present_filterOrderSource = true && this.isSetFilterOrderSource();
    boolean that_present_filterOrderSource = true && that.isSetFilterOrderSource();
    if (this_present_filterOrderSource || that_present_filterOrderSource) {
      if (!(this_present_filterOrderSource && that_present_filterOrderSource))
        return false;
      if (this.filterOrderSource != that.filterOrderSource)
        return false;
    }

    boolean this_present_orderSources = true && this.isSetOrderSources();
    boolean that_present_orderSources = true && that.isSetOrderSources();
    if (this_present_orderSources || that_present_orderSources) {
      if (!(this_present_orderSources && that_present_orderSources))
        return false;
      if (!this.orderSources.equals(that.orderSources))
        return false;
    }

    boolean this_present_source = true && this.isSetSource();
    boolean that_present_source = true && that.isSetSource();
    if (this_present_source || that_present_source) {
      if (!(this_present_source && that_present_source))
        return false;
      if (this.source != that.source)
        return false;
    }

    boolean this_present_stallCode = true && this.isSetStallCode();
    boolean that_present_stallCode = true && that.isSetStallCode();
    if (this_present_stallCode || that_present_stallCode) {
      if (!(this_present_stallCode && that_present_stallCode))
        return false;
      if (!this.stallCode.equals(that.stallCode))
        return false;
    }

    boolean this_present_parentConfigId = true && this.isSetParentConfigId();
    boolean that_present_parentConfigId = true && that.isSetParentConfigId();
    if (this_present_parentConfigId || that_present_parentConfigId) {
      if (!(this_present_parentConfigId && that_present_parentConfigId))
        return false;
      if (this.parentConfigId != that.parentConfigId)
        return false;
    }

    boolean this_present_comboPrintingMethod = true && this.isSetComboPrintingMethod();
    boolean that_present_comboPrintingMethod = true && that.isSetComboPrintingMethod();
    if (this_present_comboPrintingMethod || that_present_comboPrintingMethod) {
      if (!(this_present_comboPrintingMethod && that_present_comboPrintingMethod))
        return false;
      if (this.comboPrintingMethod != that.comboPrintingMethod)
        return false;
    }

    boolean this_present_filterOrderType = true && this.isSetFilterOrderType();
    boolean that_present_filterOrderType = true && that.isSetFilterOrderType();
    if (this_present_filterOrderType || that_present_filterOrderType) {
      if (!(this_present_filterOrderType && that_present_filterOrderType))
        return false;
      if (this.filterOrderType != that.filterOrderType)
        return false;
    }

    boolean this_present_orderTypes = true && this.isSetOrderTypes();
    boolean that_present_orderTypes = true && that.isSetOrderTypes();
    if (this_present_orderTypes || that_present_orderTypes) {
      if (!(this_present_orderTypes && that_present_orderTypes))
        return false;
      if (!this.orderTypes.equals(that.orderTypes))
        return false;
    }

    // Reached only when no field differed in presence or value.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(PrintConfigSyncTO other) {
    // Objects of different classes are ordered by class name. A null other throws
    // NullPointerException at getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared before value, and false sorts before true, so a struct without an id
    // comes before one with any id; for example unset versus id 1 gives -1.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Both sides are known to be set here, since the presence check above already returned when
    // they differed.
    if (isSetId()) {
      // Orders longs numerically, so id 3 comes before id 10.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      // Strings are ordered by Thrift's string comparison, so "a" comes before "b".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptMerge()).compareTo(other.isSetReceiptMerge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptMerge()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receiptMerge, other.receiptMerge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReceiptSplit()).compareTo(other.isSetReceiptSplit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReceiptSplit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.receiptSplit, other.receiptSplit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemMerge()).compareTo(other.isSetItemMerge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemMerge()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemMerge, other.itemMerge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortOrder()).compareTo(other.isSetSortOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sortOrder, other.sortOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilterArea()).compareTo(other.isSetFilterArea());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterArea()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filterArea, other.filterArea);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfigReceipts()).compareTo(other.isSetConfigReceipts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigReceipts()) {
      // Lists are ordered by Thrift's helper comparison; configReceipts elements are compared as
      // Comparable.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.configReceipts, other.configReceipts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemIds()).compareTo(other.isSetItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemIds, other.itemIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTakeoutItemIds()).compareTo(other.isSetTakeoutItemIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTakeoutItemIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.takeoutItemIds, other.takeoutItemIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaIds()).compareTo(other.isSetAreaIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaIds, other.areaIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDefaulted()).compareTo(other.isSetDefaulted());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDefaulted()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.defaulted, other.defaulted);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAreaes()).compareTo(other.isSetAreaes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAreaes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.areaes, other.areaes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilterOrderSource()).compareTo(other.isSetFilterOrderSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterOrderSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filterOrderSource, other.filterOrderSource);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderSources()).compareTo(other.isSetOrderSources());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderSources()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderSources, other.orderSources);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSource()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.source, other.source);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStallCode()).compareTo(other.isSetStallCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStallCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stallCode, other.stallCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentConfigId()).compareTo(other.isSetParentConfigId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentConfigId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentConfigId, other.parentConfigId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComboPrintingMethod()).compareTo(other.isSetComboPrintingMethod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComboPrintingMethod()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comboPrintingMethod, other.comboPrintingMethod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFilterOrderType()).compareTo(other.isSetFilterOrderType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterOrderType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filterOrderType, other.filterOrderType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderTypes()).compareTo(other.isSetOrderTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderTypes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderTypes, other.orderTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and, where present, in value.
    return 0;
  }

  /**
   * Delegates to the lenient lookup, so an unknown id gives null rather than an exception.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the serializer from the protocol's scheme class and builds a fresh scheme object on each
   * call. Fields are not cleared first, so reading into a used object keeps any field the incoming
   * data does not mention.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same scheme lookup as read, so a struct written through one kind of protocol must be
   * read back through a protocol of the same scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the present fields, separated by commas. For example an object with id 5 and type
    // 2 set and nothing else gives "PrintConfigSyncTO(id:5, type:2)", and a fresh object gives
    // "PrintConfigSyncTO()".
    StringBuilder sb = new StringBuilder("PrintConfigSyncTO(");
    // first stays true until one field is printed, so the comma goes only between entries and
    // never before the first.
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      sb.append(this.id);
      first = false;
    }
    if (isSetName()) {
      if (!first) sb.append(", ");
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
      first = false;
    }
    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }
    if (isSetReceiptMerge()) {
      if (!first) sb.append(", ");
      sb.append("receiptMerge:");
      sb.append(this.receiptMerge);
      first = false;
    }
    if (isSetReceiptSplit()) {
      if (!first) sb.append(", ");
      sb.append("receiptSplit:");
      sb.append(this.receiptSplit);
      first = false;
    }
    if (isSetItemMerge()) {
      if (!first) sb.append(", ");
      sb.append("itemMerge:");
      sb.append(this.itemMerge);
      first = false;
    }
    if (isSetSortOrder()) {
      if (!first) sb.append(", ");
      sb.append("sortOrder:");
      sb.append(this.sortOrder);
      first = false;
    }
    if (isSetFilterArea()) {
      if (!first) sb.append(", ");
      sb.append("filterArea:");
      sb.append(this.filterArea);
      first = false;
    }
    if (isSetConfigReceipts()) {
      if (!first) sb.append(", ");
      sb.append("configReceipts:");
      if (this.configReceipts == null) {
        sb.append("null");
      } else {
        // Lists print through their own toString, so struct elements appear in whatever form
        // PrintConfigReceiptTO's toString gives.
        sb.append(this.configReceipts);
      }
      first = false;
    }
    if (isSetItemIds()) {
      if (!first) sb.append(", ");
      sb.append("itemIds:");
      if (this.itemIds == null) {
        sb.append("null");
      } else {
        sb.append(this.itemIds);
      }
      first = false;
    }
    if (isSetTakeoutItemIds()) {
      if (!first) sb.append(", ");
      sb.append("takeoutItemIds:");
      if (this.takeoutItemIds == null) {
        sb.append("null");
      } else {
        sb.append(this.takeoutItemIds);
      }
      first = false;
    }
    if (isSetAreaIds()) {
      if (!first) sb.append(", ");
      sb.append("areaIds:");
      if (this.areaIds == null) {
        sb.append("null");
      } else {
        sb.append(this.areaIds);
      }
      first = false;
    }
    if (isSetDefaulted()) {
      if (!first) sb.append(", ");
      sb.append("defaulted:");
      sb.append(this.defaulted);
      first = false;
    }
    if (isSetAreaes()) {
      if (!first) sb.append(", ");
      sb.append("areaes:");
      if (this.areaes == null) {
        sb.append("null");
      } else {
        sb.append(this.areaes);
      }
      first = false;
    }
    if (isSetFilterOrderSource()) {
      if (!first) sb.append(", ");
      sb.append("filterOrderSource:");
      sb.append(this.filterOrderSource);
      first = false;
    }
    if (isSetOrderSources()) {
      if (!first) sb.append(", ");
      sb.append("orderSources:");
      if (this.orderSources == null) {
        sb.append("null");
      } else {
        sb.append(this.orderSources);
      }
      first = false;
    }
    if (isSetSource()) {
      if (!first) sb.append(", ");
      sb.append("source:");
      sb.append(this.source);
      first = false;
    }
    if (isSetStallCode()) {
      if (!first) sb.append(", ");
      sb.append("stallCode:");
      if (this.stallCode == null) {
        sb.append("null");
      } else {
        sb.append(this.stallCode);
      }
      first = false;
    }
    if (isSetParentConfigId()) {
      if (!first) sb.append(", ");
      sb.append("parentConfigId:");
      sb.append(this.parentConfigId);
      first = false;
    }
    if (isSetComboPrintingMethod()) {
      if (!first) sb.append(", ");
      sb.append("comboPrintingMethod:");
      sb.append(this.comboPrintingMethod);
      first = false;
    }
    if (isSetFilterOrderType()) {
      if (!first) sb.append(", ");
      sb.append("filterOrderType:");
      sb.append(this.filterOrderType);
      first = false;
    }
    if (isSetOrderTypes()) {
      if (!first) sb.append(", ");
      sb.append("orderTypes:");
      if (this.orderTypes == null) {
        sb.append("null");
      } else {
        sb.append(this.orderTypes);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, because every field is optional. The standard scheme calls it before writing
   * and after reading; the tuple scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization is carried by Thrift's compact protocol over the object stream instead of
   * default field serialization, so the serialized form follows the Thrift field layout.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // A Thrift failure is wrapped in IOException because the serialization hook may only throw
      // IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // During deserialization this class's field initializers do not run, so the bit vector would
      // still be null; a new BitSet is created first, and it grows as higher bits are set.
      __isset_bit_vector = new BitSet(1);
      // Must use the same compact protocol as writeObject so the bytes are read in the format they
      // were written in.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Returns a new stateless standard serializer on each call.
   */
  private static class PrintConfigSyncTOStandardSchemeFactory implements SchemeFactory {
    public PrintConfigSyncTOStandardScheme getScheme() {
      return new PrintConfigSyncTOStandardScheme();
    }
  }

  /**
   * Tagged format: every present field is written with its id and type, so readers can skip fields
   * they do not know and accept them in any order.
   */
  private static class PrintConfigSyncTOStandardScheme extends StandardScheme<PrintConfigSyncTO> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, PrintConfigSyncTO struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Opens the struct on the protocol; the matching readStructEnd comes after the loop.
      iprot.readStructBegin();
      // Reads one field header per pass until the STOP marker, so the loop ends only when the
      // writer's writeFieldStop is reached.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the wire id, not on names, so renaming a field leaves the wire format
        // unchanged while renumbering breaks it.
        switch (schemeField.id) {
          case 1: // ID
            // The wire type must match the expected type; anything else is skipped rather than
            // misread. For example an id sent as I32 is skipped and struct.id keeps its previous
            // value.
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.id = iprot.readI64();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.name = iprot.readString();
              // This call has no effect, because a string is present once it is non-null; the
              // assignment above already made it present.
              struct.setNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.type = iprot.readI32();
              struct.setTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // RECEIPT_MERGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.receiptMerge = iprot.readI32();
              struct.setReceiptMergeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RECEIPT_SPLIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.receiptSplit = iprot.readI32();
              struct.setReceiptSplitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ITEM_MERGE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.itemMerge = iprot.readI32();
              struct.setItemMergeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SORT_ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.sortOrder = iprot.readI32();
              struct.setSortOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FILTER_AREA
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.filterArea = iprot.readI32();
              struct.setFilterAreaIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CONFIG_RECEIPTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count used to size the ArrayList up front;
                // each element is then read by PrintConfigReceiptTO's own read on the same
                // protocol.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.configReceipts = new ArrayList<PrintConfigReceiptTO>(list.size);
                PrintConfigReceiptTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintConfigReceiptTO();
                  elem.read(iprot);
                  struct.configReceipts.add(elem);
                }
                // Closes the list before the field end so the protocol's position matches what the
                // writer produced.
                iprot.readListEnd();
              }
              struct.setConfigReceiptsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ITEM_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.itemIds = new ArrayList<Long>(list.size);
                long elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // Each element is read as a raw i64 and boxed on add, matching the I64 element
                  // type the writer declares.
                  elem = iprot.readI64();
                  struct.itemIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setItemIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TAKEOUT_ITEM_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.takeoutItemIds = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // String elements are read one by one and kept in wire order.
                  elem = iprot.readString();
                  struct.takeoutItemIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTakeoutItemIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // AREA_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.areaIds = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.areaIds.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAreaIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DEFAULTED
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.defaulted = iprot.readI32();
              struct.setDefaultedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // AREAES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Table areas are read the same way as configReceipts, each element reading
                // itself.
                struct.areaes = new ArrayList<PrintTableAreaTO>(list.size);
                PrintTableAreaTO elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new PrintTableAreaTO();
                  elem.read(iprot);
                  struct.areaes.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setAreaesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // FILTER_ORDER_SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.filterOrderSource = iprot.readI32();
              struct.setFilterOrderSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ORDER_SOURCES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.orderSources = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.orderSources.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOrderSourcesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SOURCE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.source = iprot.readI32();
              struct.setSourceIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // STALL_CODE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.stallCode = iprot.readString();
              struct.setStallCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // PARENT_CONFIG_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.parentConfigId = iprot.readI64();
              struct.setParentConfigIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // COMBO_PRINTING_METHOD
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.comboPrintingMethod = iprot.readI32();
              struct.setComboPrintingMethodIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // FILTER_ORDER_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.filterOrderType = iprot.readI32();
              struct.setFilterOrderTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // ORDER_TYPES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.orderTypes = new ArrayList<Integer>(list.size);
                int elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readI32();
                  struct.orderTypes.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setOrderTypesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside 1 to 22 are skipped whole using the wire type, so data from a sender with
          // extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, whether it was read or skipped, to keep the protocol in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is read; it currently checks nothing.
      struct.validate();
    }

    /**
     * Validates before anything is written, so no partial struct is emitted for a failing check.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, PrintConfigSyncTO struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields are emitted; an unset primitive is left off the wire instead of being
      // sent as 0, so the reader leaves its own value and bit untouched.
      if (struct.isSetId()) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI64(struct.id);
        oprot.writeFieldEnd();
      }
      // Both checks test the same non-null condition, so a null name is simply left out.
      if (struct.name != null) {
        if (struct.isSetName()) {
          oprot.writeFieldBegin(NAME_FIELD_DESC);
          oprot.writeString(struct.name);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetType()) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(struct.type);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReceiptMerge()) {
        oprot.writeFieldBegin(RECEIPT_MERGE_FIELD_DESC);
        oprot.writeI32(struct.receiptMerge);
        oprot.writeFieldEnd();
      }
      if (struct.isSetReceiptSplit()) {
        oprot.writeFieldBegin(RECEIPT_SPLIT_FIELD_DESC);
        oprot.writeI32(struct.receiptSplit);
        oprot.writeFieldEnd();
      }
      if (struct.isSetItemMerge()) {
        oprot.writeFieldBegin(ITEM_MERGE_FIELD_DESC);
        oprot.writeI32(struct.itemMerge);
        oprot.writeFieldEnd();
      }
      if (struct.isSetSortOrder()) {
        oprot.writeFieldBegin(SORT_ORDER_FIELD_DESC);
        oprot.writeI32(struct.sortOrder);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFilterArea()) {
        oprot.writeFieldBegin(FILTER_AREA_FIELD_DESC);
        oprot.writeI32(struct.filterArea);
        oprot.writeFieldEnd();
      }
      if (struct.configReceipts != null) {
        if (struct.isSetConfigReceipts()) {
          oprot.writeFieldBegin(CONFIG_RECEIPTS_FIELD_DESC);
          {
            // The list header carries the element type STRUCT and the current size, and then each
            // element writes itself; changing the list between these calls would make the header
            // and contents disagree.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.configReceipts.size()));
            for (PrintConfigReceiptTO elem : struct.configReceipts)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.itemIds != null) {
        if (struct.isSetItemIds()) {
          oprot.writeFieldBegin(ITEM_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, struct.itemIds.size()));
            // Elements are unboxed to long, so a null entry in itemIds throws NullPointerException
            // partway through writing.
            for (long elem : struct.itemIds)
            {
              oprot.writeI64(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.takeoutItemIds != null) {
        if (struct.isSetTakeoutItemIds()) {
          oprot.writeFieldBegin(TAKEOUT_ITEM_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.takeoutItemIds.size()));
            for (String elem : struct.takeoutItemIds)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.areaIds != null) {
        if (struct.isSetAreaIds()) {
          oprot.writeFieldBegin(AREA_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.areaIds.size()));
            // Integer elements are unboxed for writeI32; a null entry throws NullPointerException.
            for (int elem : struct.areaIds)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDefaulted()) {
        oprot.writeFieldBegin(DEFAULTED_FIELD_DESC);
        oprot.writeI32(struct.defaulted);
        oprot.writeFieldEnd();
      }
      if (struct.areaes != null) {
        if (struct.isSetAreaes()) {
          oprot.writeFieldBegin(AREAES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.areaes.size()));
            for (PrintTableAreaTO elem : struct.areaes)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFilterOrderSource()) {
        oprot.writeFieldBegin(FILTER_ORDER_SOURCE_FIELD_DESC);
        oprot.writeI32(struct.filterOrderSource);
        oprot.writeFieldEnd();
      }
      if (struct.orderSources != null) {
        if (struct.isSetOrderSources()) {
          oprot.writeFieldBegin(ORDER_SOURCES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.orderSources.size()));
            for (int elem : struct.orderSources)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetSource()) {
        oprot.writeFieldBegin(SOURCE_FIELD_DESC);
        oprot.writeI32(struct.source);
        oprot.writeFieldEnd();
      }
      if (struct.stallCode != null) {
        if (struct.isSetStallCode()) {
          oprot.writeFieldBegin(STALL_CODE_FIELD_DESC);
          oprot.writeString(struct.stallCode);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetParentConfigId()) {
        oprot.writeFieldBegin(PARENT_CONFIG_ID_FIELD_DESC);
        oprot.writeI64(struct.parentConfigId);
        oprot.writeFieldEnd();
      }
      if (struct.isSetComboPrintingMethod()) {
        oprot.writeFieldBegin(COMBO_PRINTING_METHOD_FIELD_DESC);
        oprot.writeI32(struct.comboPrintingMethod);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFilterOrderType()) {
        oprot.writeFieldBegin(FILTER_ORDER_TYPE_FIELD_DESC);
        oprot.writeI32(struct.filterOrderType);
        oprot.writeFieldEnd();
      }
      if (struct.orderTypes != null) {
        if (struct.isSetOrderTypes()) {
          oprot.writeFieldBegin(ORDER_TYPES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.orderTypes.size()));
            for (int elem : struct.orderTypes)
            {
              oprot.writeI32(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop; without it a reader would take the
      // following bytes as more field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple serializer on each call.
   */
  private static class PrintConfigSyncTOTupleSchemeFactory implements SchemeFactory {
    public PrintConfigSyncTOTupleScheme getScheme() {
      return new PrintConfigSyncTOTupleScheme();
    }
  }

  /**
   * Compact positional format: a presence bitmap followed by the present values in id order, with
   * no field ids or types, so reader and writer must share the exact field list and order.
   */
  private static class PrintConfigSyncTOTupleScheme extends TupleScheme<PrintConfigSyncTO> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, PrintConfigSyncTO struct) throws org.apache.thrift.TException {
      // The tuple methods need TTupleProtocol's bitset calls; the scheme lookup picks this class
      // only for protocols that report the tuple scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1. For example, with only id and stallCode present, bits 0 and 17
      // are set.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetType()) {
        optionals.set(2);
      }
      if (struct.isSetReceiptMerge()) {
        optionals.set(3);
      }
      if (struct.isSetReceiptSplit()) {
        optionals.set(4);
      }
      if (struct.isSetItemMerge()) {
        optionals.set(5);
      }
      if (struct.isSetSortOrder()) {
        optionals.set(6);
      }
      if (struct.isSetFilterArea()) {
        optionals.set(7);
      }
      if (struct.isSetConfigReceipts()) {
        optionals.set(8);
      }
      if (struct.isSetItemIds()) {
        optionals.set(9);
      }
      if (struct.isSetTakeoutItemIds()) {
        optionals.set(10);
      }
      if (struct.isSetAreaIds()) {
        optionals.set(11);
      }
      if (struct.isSetDefaulted()) {
        optionals.set(12);
      }
      if (struct.isSetAreaes()) {
        optionals.set(13);
      }
      if (struct.isSetFilterOrderSource()) {
        optionals.set(14);
      }
      if (struct.isSetOrderSources()) {
        optionals.set(15);
      }
      if (struct.isSetSource()) {
        optionals.set(16);
      }
      if (struct.isSetStallCode()) {
        optionals.set(17);
      }
      if (struct.isSetParentConfigId()) {
        optionals.set(18);
      }
      if (struct.isSetComboPrintingMethod()) {
        optionals.set(19);
      }
      if (struct.isSetFilterOrderType()) {
        optionals.set(20);
      }
      if (struct.isSetOrderTypes()) {
        optionals.set(21);
      }
      // Writes exactly 22 presence bits, the count the reader passes to readBitSet; both ends must
      // use the same width.
      oprot.writeBitSet(optionals, 22);
      // Values follow in the same order as the bits, with no headers. For the id-and-stallCode
      // example this writes the i64 id and then the stallCode string.
      if (struct.isSetId()) {
        oprot.writeI64(struct.id);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type);
      }
      if (struct.isSetReceiptMerge()) {
        oprot.writeI32(struct.receiptMerge);
      }
      if (struct.isSetReceiptSplit()) {
        oprot.writeI32(struct.receiptSplit);
      }
      if (struct.isSetItemMerge()) {
        oprot.writeI32(struct.itemMerge);
      }
      if (struct.isSetSortOrder()) {
        oprot.writeI32(struct.sortOrder);
      }
      if (struct.isSetFilterArea()) {
        oprot.writeI32(struct.filterArea);
      }
      if (struct.isSetConfigReceipts()) {
        {
          // The list length goes out as a plain i32 with no element type; the reader supplies the
          // type from its own code.
          oprot.writeI32(struct.configReceipts.size());
          for (PrintConfigReceiptTO elem : struct.configReceipts)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetItemIds()) {
        {
          oprot.writeI32(struct.itemIds.size());
          for (long elem : struct.itemIds)
          {
            // Each id is unboxed and written as a bare i64; a null entry throws
            // NullPointerException.
            oprot.writeI64(elem);
          }
        }
      }
      if (struct.isSetTakeoutItemIds()) {
        {
          oprot.writeI32(struct.takeoutItemIds.size());
          for (String elem : struct.takeoutItemIds)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetAreaIds()) {
        {
          oprot.writeI32(struct.areaIds.size());
          for (int elem : struct.areaIds)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetDefaulted()) {
        oprot.writeI32(struct.defaulted);
      }
      if (struct.isSetAreaes()) {
        {
          oprot.writeI32(struct.areaes.size());
          for (PrintTableAreaTO elem : struct.areaes)
          {
            // Each table area writes itself through the same tuple protocol, so PrintTableAreaTO
            // must be read back the same way.
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetFilterOrderSource()) {
        oprot.writeI32(struct.filterOrderSource);
      }
      if (struct.isSetOrderSources()) {
        {
          oprot.writeI32(struct.orderSources.size());
          for (int elem : struct.orderSources)
          {
            oprot.writeI32(elem);
          }
        }
      }
      if (struct.isSetSource()) {
        oprot.writeI32(struct.source);
      }
      if (struct.isSetStallCode()) {
        oprot.writeString(struct.stallCode);
      }
      if (struct.isSetParentConfigId()) {
        oprot.writeI64(struct.parentConfigId);
      }
      if (struct.isSetComboPrintingMethod()) {
        oprot.writeI32(struct.comboPrintingMethod);
      }
      if (struct.isSetFilterOrderType()) {
        oprot.writeI32(struct.filterOrderType);
      }
      if (struct.isSetOrderTypes()) {
        {
          oprot.writeI32(struct.orderTypes.size());
          for (int elem : struct.orderTypes)
          {
            oprot.writeI32(elem);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, PrintConfigSyncTO struct) throws org.apache.thrift.TException {
      // The cast assumes the caller passed a tuple protocol, as the scheme lookup arranges.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 22-bit presence map written by the writer; only fields whose bit is set are read
      // below, and the others keep their current values.
      BitSet incoming = iprot.readBitSet(22);
      // Fields are read strictly in bit order because nothing on the wire says which field comes
      // next; reading one field out of order would misread everything after it.
      if (incoming.get(0)) {
        struct.id = iprot.readI64();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        // No effect, as with the standard reader; the assignment above already makes name present.
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.receiptMerge = iprot.readI32();
        struct.setReceiptMergeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.receiptSplit = iprot.readI32();
        struct.setReceiptSplitIsSet(true);
      }
      if (incoming.get(5)) {
        struct.itemMerge = iprot.readI32();
        struct.setItemMergeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.sortOrder = iprot.readI32();
        struct.setSortOrderIsSet(true);
      }
      if (incoming.get(7)) {
        struct.filterArea = iprot.readI32();
        struct.setFilterAreaIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // The TList is built here only to carry the size read as a bare i32, with the element
          // type fixed in code since the tuple format does not send it.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.configReceipts = new ArrayList<PrintConfigReceiptTO>(list.size);
          PrintConfigReceiptTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintConfigReceiptTO();
            // Each receipt reads itself from the same tuple protocol, matching elem.write(oprot)
            // on the writer side.
            elem.read(iprot);
            struct.configReceipts.add(elem);
          }
        }
        struct.setConfigReceiptsIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // The size comes from readI32, and that many i64 values follow with no list framing.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I64, iprot.readI32());
          struct.itemIds = new ArrayList<Long>(list.size);
          long elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI64();
            struct.itemIds.add(elem);
          }
        }
        struct.setItemIdsIsSet(true);
      }
      if (incoming.get(10)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.takeoutItemIds = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.takeoutItemIds.add(elem);
          }
        }
        struct.setTakeoutItemIdsIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // Area ids are read as that many bare i32 values and boxed into the new list.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.areaIds = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.areaIds.add(elem);
          }
        }
        struct.setAreaIdsIsSet(true);
      }
      if (incoming.get(12)) {
        struct.defaulted = iprot.readI32();
        struct.setDefaultedIsSet(true);
      }
      if (incoming.get(13)) {
        {
          // Table areas are read as the given number of self-reading elements, each created fresh
          // before its read.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.areaes = new ArrayList<PrintTableAreaTO>(list.size);
          PrintTableAreaTO elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new PrintTableAreaTO();
            elem.read(iprot);
            struct.areaes.add(elem);
          }
        }
        struct.setAreaesIsSet(true);
      }
      if (incoming.get(14)) {
        struct.filterOrderSource = iprot.readI32();
        struct.setFilterOrderSourceIsSet(true);
      }
      if (incoming.get(15)) {
        {
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.orderSources = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.orderSources.add(elem);
          }
        }
        struct.setOrderSourcesIsSet(true);
      }
      if (incoming.get(16)) {
        struct.source = iprot.readI32();
        struct.setSourceIsSet(true);
      }
      if (incoming.get(17)) {
        // stallCode is bit 17, the 18th field, matching its wire id of 18.
        struct.stallCode = iprot.readString();
        struct.setStallCodeIsSet(true);
      }
      if (incoming.get(18)) {
        struct.parentConfigId = iprot.readI64();
        struct.setParentConfigIdIsSet(true);
      }
      if (incoming.get(19)) {
        struct.comboPrintingMethod = iprot.readI32();
        struct.setComboPrintingMethodIsSet(true);
      }
      if (incoming.get(20)) {
        struct.filterOrderType = iprot.readI32();
        struct.setFilterOrderTypeIsSet(true);
      }
      if (incoming.get(21)) {
        {
          // orderTypes, at bit 21, is the last value in the tuple layout; a new field would have
          // to go after it and widen both bitmaps.
          org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          struct.orderTypes = new ArrayList<Integer>(list.size);
          int elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readI32();
            struct.orderTypes.add(elem);
          }
        }
        struct.setOrderTypesIsSet(true);
      }
    }
  }

}
