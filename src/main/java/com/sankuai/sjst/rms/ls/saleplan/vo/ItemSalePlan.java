/*
 * Holds one record of eleven fields and moves it to and from Apache Thrift protocols: three
 * integer fields (id, itemId, itemType), five strings, two lists of ItemTag and SalePlanTag
 * structs, and a boolean. Presence is tracked two ways: the four primitive fields use bits in
 * __isset_bit_vector, while strings and lists count as set exactly when they are non-null. read
 * and write look up the protocol's scheme class in the static schemes map. They then hand the
 * object to a tagged StandardScheme or a positional TupleScheme. Java serialization is routed
 * through the same write/read with a compact protocol. Accessors, setFieldValue/getFieldValue and
 * the _Fields enum let callers address each field by name or numeric id.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Serializable, Cloneable and TBase are all implemented on top of the same field set. Any field
 * added later must be threaded through the descriptors, metaDataMap, _Fields, the copy
 * constructor, equals, compareTo, toString and both schemes, or the paths will disagree about it.
 */
public class ItemSalePlan implements Serializable, Cloneable, TBase<ItemSalePlan, ItemSalePlan._Fields> {

    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ItemSalePlan");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id. The ids here must
     * agree with _Fields and with the case labels in the standard scheme's read. Otherwise a value
     * written under one id is routed to the wrong case, or skipped by the reader.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short) 1);
    private static final org.apache.thrift.protocol.TField ITEM_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("itemId", org.apache.thrift.protocol.TType.I64, (short) 2);
    private static final org.apache.thrift.protocol.TField ITEM_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("itemType", org.apache.thrift.protocol.TType.I32, (short) 3);
    private static final org.apache.thrift.protocol.TField ITEM_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("itemName", org.apache.thrift.protocol.TType.STRING, (short) 4);
    private static final org.apache.thrift.protocol.TField MODE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("modeName", org.apache.thrift.protocol.TType.STRING, (short) 5);
    /**
     * totalQuantity and remainQuantity are typed STRING on the wire, so quantities travel as text
     * and no numeric parsing happens in this class.
     */
    private static final org.apache.thrift.protocol.TField TOTAL_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("totalQuantity", org.apache.thrift.protocol.TType.STRING, (short) 6);
    private static final org.apache.thrift.protocol.TField REMAIN_QUANTITY_FIELD_DESC = new org.apache.thrift.protocol.TField("remainQuantity", org.apache.thrift.protocol.TType.STRING, (short) 7);
    private static final org.apache.thrift.protocol.TField UNIT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("unitName", org.apache.thrift.protocol.TType.STRING, (short) 8);
    /**
     * The two list descriptors only say LIST. The element type (STRUCT) and the count go in the
     * list header that the standard scheme writes later.
     */
    private static final org.apache.thrift.protocol.TField ITEM_TAGS_FIELD_DESC = new org.apache.thrift.protocol.TField("itemTags", org.apache.thrift.protocol.TType.LIST, (short) 9);
    private static final org.apache.thrift.protocol.TField SALE_PLAN_TAGS_FIELD_DESC = new org.apache.thrift.protocol.TField("salePlanTags", org.apache.thrift.protocol.TType.LIST, (short) 10);
    private static final org.apache.thrift.protocol.TField SHOW_SUPPLY_CHAIN_ICON_FIELD_DESC = new org.apache.thrift.protocol.TField("showSupplyChainIcon", org.apache.thrift.protocol.TType.BOOL, (short) 11);

    /**
     * Maps a scheme class to its factory. read and write index this map with the protocol's
     * getScheme(), so a protocol reporting any other scheme class gets null here, and the chained
     * getScheme() call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        // Registering both factories lets the same object be written either with tagged fields
        // (standard) or positionally (tuple), depending only on the protocol passed in.
        schemes.put(StandardScheme.class, new ItemSalePlanStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemSalePlanTupleSchemeFactory());
    }

    /**
     * Fields are public so the nested schemes can assign them directly. Assigning id, itemId or
     * itemType directly does not touch the isset bits, so isSetId() and friends stay false unless
     * the setter or setXxxIsSet(true) is also called.
     */
    public long id;
    public long itemId;
    public int itemType;
    public String itemName;
    /**
     * Required strings: validate rejects the object if any of itemName, totalQuantity,
     * remainQuantity or unitName is null.
     */
    public String totalQuantity;
    public String remainQuantity;
    public String unitName;

    /**
     * Optional fields: modeName and the two lists are present when non-null, showSupplyChainIcon
     * when its bit is set.
     */
    public String modeName;
    public List<ItemTag> itemTags;
    public List<SalePlanTag> salePlanTags;
    public boolean showSupplyChainIcon;

    /**
     * Bit positions inside __isset_bit_vector, one per primitive field. Primitives need a bit
     * because 0 or false cannot signal absence the way null does for strings and lists.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __ITEMID_ISSET_ID = 1;
    private static final int __ITEMTYPE_ISSET_ID = 2;
    private static final int __SHOWSUPPLYCHAINICON_ISSET_ID = 3;
    /**
     * Holds the four presence bits above. The copy constructor copies it wholesale, and readObject
     * replaces it, because deserialization does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(4);
    // Fields that may be left unset
    private _Fields[] optionals = {_Fields.MODE_NAME, _Fields.ITEM_TAGS, _Fields.SALE_PLAN_TAGS,
            _Fields.SHOW_SUPPLY_CHAIN_ICON};

    /**
     * Per-field requirement level and type, keyed by _Fields. Seven fields are REQUIRED and four
     * are OPTIONAL, matching the optional handling in both schemes and in toString.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields declaration order, which is also the numeric id order.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ITEM_ID, new org.apache.thrift.meta_data.FieldMetaData("itemId", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.ITEM_TYPE, new org.apache.thrift.meta_data.FieldMetaData("itemType", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.ITEM_NAME, new org.apache.thrift.meta_data.FieldMetaData("itemName", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MODE_NAME, new org.apache.thrift.meta_data.FieldMetaData("modeName", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.TOTAL_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("totalQuantity", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.REMAIN_QUANTITY, new org.apache.thrift.meta_data.FieldMetaData("remainQuantity", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.UNIT_NAME, new org.apache.thrift.meta_data.FieldMetaData("unitName", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        // Nested metadata records that itemTags is a list whose elements are ItemTag structs, so
        // metadata-driven code can descend into the elements.
        tmpMap.put(_Fields.ITEM_TAGS, new org.apache.thrift.meta_data.FieldMetaData("itemTags",
                org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, ItemTag.class))));
        tmpMap.put(_Fields.SALE_PLAN_TAGS, new org.apache.thrift.meta_data.FieldMetaData("salePlanTags", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SalePlanTag.class))));
        tmpMap.put(_Fields.SHOW_SUPPLY_CHAIN_ICON, new org.apache.thrift.meta_data.FieldMetaData("showSupplyChainIcon", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));

        // Wrapped as unmodifiable before being published, then registered under this class so
        // lookups through FieldMetaData can find it by Class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ItemSalePlan.class, metaDataMap);
    }

    /**
     * Leaves every bit clear and every string and list null. Such an object fails validate, and
     * the standard write calls validate, so it cannot be written that way until the four required
     * strings are assigned.
     */
    public ItemSalePlan() {
    }

    /**
     * Sets the seven required fields and marks the three primitive bits. The strings are set
     * simply by being non-null, so passing null for any of them leaves it unset. Optional fields
     * stay unset.
     */
    public ItemSalePlan(
            long id,
            long itemId,
            int itemType,
            String itemName,
            String totalQuantity,
            String remainQuantity,
            String unitName
    ) {
        // Calls the no-arg constructor first; it has no body, so the chained call adds nothing
        // beyond normal field initialization.
        this();
        this.id = id;
        setIdIsSet(true);
        this.itemId = itemId;
        setItemIdIsSet(true);
        this.itemType = itemType;
        setItemTypeIsSet(true);
        this.itemName = itemName;
        this.totalQuantity = totalQuantity;
        this.remainQuantity = remainQuantity;
        this.unitName = unitName;
    }

    /**
     * Builds a copy of other. The bit vector is copied first so primitive presence matches. String
     * references are reused, since Java strings are immutable. Each tag list is rebuilt as a new
     * ArrayList whose elements come from the ItemTag and SalePlanTag copy constructors, so adding
     * to or removing from the copy's list does not change other's list.
     */
    public ItemSalePlan(ItemSalePlan other) {
        // clear() followed by or() makes this vector bit-for-bit equal to other's, whatever it
        // held before.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied unconditionally; their presence already came across with the bit
        // vector.
        this.id = other.id;
        this.itemId = other.itemId;
        this.itemType = other.itemType;
        if (other.isSetItemName()) {
            this.itemName = other.itemName;
        }
        if (other.isSetModeName()) {
            this.modeName = other.modeName;
        }
        if (other.isSetTotalQuantity()) {
            this.totalQuantity = other.totalQuantity;
        }
        if (other.isSetRemainQuantity()) {
            this.remainQuantity = other.remainQuantity;
        }
        if (other.isSetUnitName()) {
            this.unitName = other.unitName;
        }
        if (other.isSetItemTags()) {
            // A fresh list keeps the copy's list independent; a null other.itemTags never reaches
            // this loop because isSetItemTags() would be false.
            List<ItemTag> __this__itemTags = new ArrayList<>();
            for (ItemTag other_element : other.itemTags) {
                __this__itemTags.add(new ItemTag(other_element));
            }
            this.itemTags = __this__itemTags;
        }
        if (other.isSetSalePlanTags()) {
            List<SalePlanTag> __this__salePlanTags = new ArrayList<>();
            for (SalePlanTag other_element : other.salePlanTags) {
                __this__salePlanTags.add(new SalePlanTag(other_element));
            }
            this.salePlanTags = __this__salePlanTags;
        }
        // Copied regardless of its bit; whether it counts as set was already decided at the
        // bit-vector copy.
        this.showSupplyChainIcon = other.showSupplyChainIcon;
    }

    /**
     * Same as the copy constructor; returns a new object whose lists do not share the original's
     * list instances.
     */
    public ItemSalePlan deepCopy() {
        return new ItemSalePlan(this);
    }

    /**
     * Returns every field to its default and clears all four bits. Afterwards isSet reports false
     * for every field, and equals sees 0 and false for the primitives.
     */
    @Override
    public void clear() {
        setIdIsSet(false);
        this.id = 0;
        setItemIdIsSet(false);
        this.itemId = 0;
        setItemTypeIsSet(false);
        this.itemType = 0;
        this.itemName = null;
        this.modeName = null;
        this.totalQuantity = null;
        this.remainQuantity = null;
        this.unitName = null;
        this.itemTags = null;
        this.salePlanTags = null;
        setShowSupplyChainIconIsSet(false);
        this.showSupplyChainIcon = false;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Stores the value, marks it present and returns this so setters can be chained, for example
     * new ItemSalePlan().setId(5).setItemId(7).
     */
    public ItemSalePlan setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Only clears the bit; id keeps its value. getId() still returns it, and equals still compares
     * it, because equals compares primitives without consulting the bits.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    /**
     * Lets readers mark id present after writing the public field directly, as the schemes do.
     */
    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public long getItemId() {
        return this.itemId;
    }

    public ItemSalePlan setItemId(long itemId) {
        this.itemId = itemId;
        setItemIdIsSet(true);
        return this;
    }

    public void unsetItemId() {
        __isset_bit_vector.clear(__ITEMID_ISSET_ID);
    }

    public boolean isSetItemId() {
        return __isset_bit_vector.get(__ITEMID_ISSET_ID);
    }

    public void setItemIdIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMID_ISSET_ID, value);
    }

    public int getItemType() {
        return this.itemType;
    }

    public ItemSalePlan setItemType(int itemType) {
        this.itemType = itemType;
        setItemTypeIsSet(true);
        return this;
    }

    public void unsetItemType() {
        __isset_bit_vector.clear(__ITEMTYPE_ISSET_ID);
    }

    public boolean isSetItemType() {
        return __isset_bit_vector.get(__ITEMTYPE_ISSET_ID);
    }

    public void setItemTypeIsSet(boolean value) {
        __isset_bit_vector.set(__ITEMTYPE_ISSET_ID, value);
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * Passing null here is equivalent to unsetItemName(), since presence is nullness.
     */
    public ItemSalePlan setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public void unsetItemName() {
        this.itemName = null;
    }

    public boolean isSetItemName() {
        return this.itemName != null;
    }

    /**
     * Only false has an effect (clearing the value). True does nothing, because a string field
     * counts as set only when it is non-null.
     */
    public void setItemNameIsSet(boolean value) {
        if (!value) {
            this.itemName = null;
        }
    }

    public String getModeName() {
        return this.modeName;
    }

    public ItemSalePlan setModeName(String modeName) {
        this.modeName = modeName;
        return this;
    }

    public void unsetModeName() {
        this.modeName = null;
    }

    public boolean isSetModeName() {
        return this.modeName != null;
    }

    public void setModeNameIsSet(boolean value) {
        if (!value) {
            this.modeName = null;
        }
    }

    public String getTotalQuantity() {
        return this.totalQuantity;
    }

    public ItemSalePlan setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
        return this;
    }

    public void unsetTotalQuantity() {
        this.totalQuantity = null;
    }

    public boolean isSetTotalQuantity() {
        return this.totalQuantity != null;
    }

    public void setTotalQuantityIsSet(boolean value) {
        if (!value) {
            this.totalQuantity = null;
        }
    }

    public String getRemainQuantity() {
        return this.remainQuantity;
    }

    public ItemSalePlan setRemainQuantity(String remainQuantity) {
        this.remainQuantity = remainQuantity;
        return this;
    }

    public void unsetRemainQuantity() {
        this.remainQuantity = null;
    }

    public boolean isSetRemainQuantity() {
        return this.remainQuantity != null;
    }

    public void setRemainQuantityIsSet(boolean value) {
        if (!value) {
            this.remainQuantity = null;
        }
    }

    public String getUnitName() {
        return this.unitName;
    }

    public ItemSalePlan setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public void unsetUnitName() {
        this.unitName = null;
    }

    public boolean isSetUnitName() {
        return this.unitName != null;
    }

    public void setUnitNameIsSet(boolean value) {
        if (!value) {
            this.unitName = null;
        }
    }

    /**
     * Reports 0 both for an unset list and for an empty one, so size alone cannot distinguish the
     * two.
     */
    public int getItemTagsSize() {
        return (this.itemTags == null) ? 0 : this.itemTags.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<ItemTag> getItemTagsIterator() {
        return (this.itemTags == null) ? null : this.itemTags.iterator();
    }

    /**
     * Creates the list on first use, which also makes itemTags count as set from then on.
     */
    public void addToItemTags(ItemTag elem) {
        if (this.itemTags == null) {
            this.itemTags = new ArrayList<>();
        }
        this.itemTags.add(elem);
    }

    /**
     * Returns the field itself, so changes the caller makes to the returned list are seen by this
     * object and by later writes.
     */
    public List<ItemTag> getItemTags() {
        return this.itemTags;
    }

    /**
     * Keeps the caller's list reference as is; null unsets the field.
     */
    public ItemSalePlan setItemTags(List<ItemTag> itemTags) {
        this.itemTags = itemTags;
        return this;
    }

    public void unsetItemTags() {
        this.itemTags = null;
    }

    public boolean isSetItemTags() {
        return this.itemTags != null;
    }

    public void setItemTagsIsSet(boolean value) {
        if (!value) {
            this.itemTags = null;
        }
    }

    public int getSalePlanTagsSize() {
        return (this.salePlanTags == null) ? 0 : this.salePlanTags.size();
    }

    public Iterator<SalePlanTag> getSalePlanTagsIterator() {
        return (this.salePlanTags == null) ? null : this.salePlanTags.iterator();
    }

    /**
     * Creates the list lazily like addToItemTags; the first add turns salePlanTags from unset to
     * set.
     */
    public void addToSalePlanTags(SalePlanTag elem) {
        if (this.salePlanTags == null) {
            this.salePlanTags = new ArrayList<>();
        }
        this.salePlanTags.add(elem);
    }

    public List<SalePlanTag> getSalePlanTags() {
        return this.salePlanTags;
    }

    public ItemSalePlan setSalePlanTags(List<SalePlanTag> salePlanTags) {
        this.salePlanTags = salePlanTags;
        return this;
    }

    public void unsetSalePlanTags() {
        this.salePlanTags = null;
    }

    public boolean isSetSalePlanTags() {
        return this.salePlanTags != null;
    }

    /**
     * Returns the stored value even when the field is unset, which is false for a new or cleared
     * object.
     */
    public boolean isShowSupplyChainIcon() {
        return this.showSupplyChainIcon;
    }

    /**
     * The only setter for this field that also marks it present; assigning the public field
     * directly does not.
     */
    public ItemSalePlan setShowSupplyChainIcon(boolean showSupplyChainIcon) {
        this.showSupplyChainIcon = showSupplyChainIcon;
        setShowSupplyChainIconIsSet(true);
        return this;
    }

    /**
     * Clears the bit but keeps the value, so a later setShowSupplyChainIconIsSet(true) brings the
     * old value back into view.
     */
    public void unsetShowSupplyChainIcon() {
        __isset_bit_vector.clear(__SHOWSUPPLYCHAINICON_ISSET_ID);
    }

    public boolean isSetShowSupplyChainIcon() {
        return __isset_bit_vector.get(__SHOWSUPPLYCHAINICON_ISSET_ID);
    }

    public void setShowSupplyChainIconIsSet(boolean value) {
        __isset_bit_vector.set(__SHOWSUPPLYCHAINICON_ISSET_ID, value);
    }

    /**
     * As with the other object fields, only false changes anything.
     */
    public void setSalePlanTagsIsSet(boolean value) {
        if (!value) {
            this.salePlanTags = null;
        }
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast to
     * the field's type. For example, passing an Integer for ID throws ClassCastException at the
     * Long cast. The null check comes before unboxing, which is why a null for a primitive field
     * unsets it instead of failing.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((Long) value);
                }
                break;

            case ITEM_ID:
                if (value == null) {
                    unsetItemId();
                } else {
                    setItemId((Long) value);
                }
                break;

            case ITEM_TYPE:
                if (value == null) {
                    unsetItemType();
                } else {
                    setItemType((Integer) value);
                }
                break;

            case ITEM_NAME:
                if (value == null) {
                    unsetItemName();
                } else {
                    setItemName((String) value);
                }
                break;

            case MODE_NAME:
                if (value == null) {
                    unsetModeName();
                } else {
                    setModeName((String) value);
                }
                break;

            case TOTAL_QUANTITY:
                if (value == null) {
                    unsetTotalQuantity();
                } else {
                    setTotalQuantity((String) value);
                }
                break;

            case REMAIN_QUANTITY:
                if (value == null) {
                    unsetRemainQuantity();
                } else {
                    setRemainQuantity((String) value);
                }
                break;

            case UNIT_NAME:
                if (value == null) {
                    unsetUnitName();
                } else {
                    setUnitName((String) value);
                }
                break;

            case ITEM_TAGS:
                if (value == null) {
                    unsetItemTags();
                } else {
                    // The list cast is unchecked; a list holding other element types is accepted
                    // here and fails only when elements are later used as ItemTag.
                    setItemTags((List<ItemTag>) value);
                }
                break;

            case SALE_PLAN_TAGS:
                if (value == null) {
                    unsetSalePlanTags();
                } else {
                    setSalePlanTags((List<SalePlanTag>) value);
                }
                break;

            case SHOW_SUPPLY_CHAIN_ICON:
                if (value == null) {
                    unsetShowSupplyChainIcon();
                } else {
                    setShowSupplyChainIcon((Boolean) value);
                }
                break;

        }
    }

    /**
     * Primitives come back autoboxed, and their stored value is returned even when unset (for
     * example 0L for an unset id). A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();

            case ITEM_ID:
                return getItemId();

            case ITEM_TYPE:
                return getItemType();

            case ITEM_NAME:
                return getItemName();

            case MODE_NAME:
                return getModeName();

            case TOTAL_QUANTITY:
                return getTotalQuantity();

            case REMAIN_QUANTITY:
                return getRemainQuantity();

            case UNIT_NAME:
                return getUnitName();

            case ITEM_TAGS:
                return getItemTags();

            case SALE_PLAN_TAGS:
                return getSalePlanTags();

            case SHOW_SUPPLY_CHAIN_ICON:
                return isShowSupplyChainIcon();

        }
        // Reached only if a _Fields constant has no case above; every current constant returns
        // earlier.
        throw new IllegalStateException();
    }

    /**
     * Unlike getFieldValue, a null field is rejected with an explicit IllegalArgumentException
     * before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case ITEM_ID:
                return isSetItemId();
            case ITEM_TYPE:
                return isSetItemType();
            case ITEM_NAME:
                return isSetItemName();
            case MODE_NAME:
                return isSetModeName();
            case TOTAL_QUANTITY:
                return isSetTotalQuantity();
            case REMAIN_QUANTITY:
                return isSetRemainQuantity();
            case UNIT_NAME:
                return isSetUnitName();
            case ITEM_TAGS:
                return isSetItemTags();
            case SALE_PLAN_TAGS:
                return isSetSalePlanTags();
            case SHOW_SUPPLY_CHAIN_ICON:
                return isSetShowSupplyChainIcon();
        }
        throw new IllegalStateException();
    }

    /**
     * Any non-ItemSalePlan argument, including null, gives false; otherwise the typed overload
     * decides.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ItemSalePlan) {
            return this.equals((ItemSalePlan) that);
        }
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. The three primitives
     * are compared by value alone, ignoring their bits, so an object with id unset and one with id
     * set to 0 are equal on id. Strings and lists follow a presence rule: both absent counts as
     * equal, exactly one absent as unequal, and both present compares values.
     */
    public boolean equals(ItemSalePlan that) {
        if (that == null) {
            return false;
        }

        if (this.id != that.id) {
            return false;
        }

        if (this.itemId != that.itemId) {
            return false;
        }

        if (this.itemType != that.itemType) {
            return false;
        }

        boolean this_present_itemName = isSetItemName();
        boolean that_present_itemName = that.isSetItemName();
        if (this_present_itemName || that_present_itemName) {
            // Exactly one side present: unequal, without looking at the value.
            if (!(this_present_itemName && that_present_itemName)) {
                return false;
            }
            if (!this.itemName.equals(that.itemName)) {
                return false;
            }
        }

        boolean this_present_modeName = isSetModeName();
        boolean that_present_modeName = that.isSetModeName();
        if (this_present_modeName || that_present_modeName) {
            if (!(this_present_modeName && that_present_modeName)) {
                return false;
            }
            if (!this.modeName.equals(that.modeName)) {
                return false;
            }
        }

        boolean this_present_totalQuantity = isSetTotalQuantity();
        boolean that_present_totalQuantity = that.isSetTotalQuantity();
        if (this_present_totalQuantity || that_present_totalQuantity) {
            if (!(this_present_totalQuantity && that_present_totalQuantity)) {
                return false;
            }
            if (!this.totalQuantity.equals(that.totalQuantity)) {
                return false;
            }
        }

        boolean this_present_remainQuantity = isSetRemainQuantity();
        boolean that_present_remainQuantity = that.isSetRemainQuantity();
        if (this_present_remainQuantity || that_present_remainQuantity) {
            if (!(this_present_remainQuantity && that_present_remainQuantity)) {
                return false;
            }
            if (!this.remainQuantity.equals(that.remainQuantity)) {
                return false;
            }
        }

        boolean this_present_unitName = isSetUnitName();
        boolean that_present_unitName = that.isSetUnitName();
        if (this_present_unitName || that_present_unitName) {
            if (!(this_present_unitName && that_present_unitName)) {
                return false;
            }
            if (!this.unitName.equals(that.unitName)) {
                return false;
            }
        }

        boolean this_present_itemTags = isSetItemTags();
        boolean that_present_itemTags = that.isSetItemTags();
        if (this_present_itemTags || that_present_itemTags) {
            if (!(this_present_itemTags && that_present_itemTags)) {
                return false;
            }
            // List.equals compares size and then elements in order with ItemTag.equals, so the
            // same tags in a different order make the objects unequal.
            if (!this.itemTags.equals(that.itemTags)) {
                return false;
            }
        }

        boolean this_present_salePlanTags = isSetSalePlanTags();
        boolean that_present_salePlanTags = that.isSetSalePlanTags();
        if (this_present_salePlanTags || that_present_salePlanTags) {
            if (!(this_present_salePlanTags && that_present_salePlanTags)) {
                return false;
            }
            if (!this.salePlanTags.equals(that.salePlanTags)) {
                return false;
            }
        }

        // The boolean follows the presence rule through its bit: if both sides have the bit clear,
        // their stored values are not compared at all.
        boolean this_present_showSupplyChainIcon = isSetShowSupplyChainIcon();
        boolean that_present_showSupplyChainIcon = that.isSetShowSupplyChainIcon();
        if (this_present_showSupplyChainIcon || that_present_showSupplyChainIcon) {
            if (!(this_present_showSupplyChainIcon && that_present_showSupplyChainIcon)) {
                return false;
            }
            if (this.showSupplyChainIcon != that.showSupplyChainIcon) {
                return false;
            }
        }

        return true;
    }

    /**
     * A constant result keeps hashCode consistent with equals, since equal objects always get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by each field in id order. At each field, presence is compared first (Boolean false
     * sorts before true, so an unset field sorts before a set one), then the values if both are
     * set. Example: this has modeName unset and other has it set, so false.compareTo(true) gives
     * -1 and this sorts first. Objects of different classes are ordered by class name. A null
     * other throws NullPointerException at getClass().
     */
    @Override
    public int compareTo(ItemSalePlan other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unlike equals, ordering does consult the id bit, so an unset id sorts before a set one
        // even when both values are 0.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both sides have the same presence at this point, so checking this side alone is enough
        // to know both are set.
        if (isSetId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemId()).compareTo(other.isSetItemId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemId, other.itemId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemType()).compareTo(other.isSetItemType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemType, other.itemType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemName()).compareTo(other.isSetItemName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemName, other.itemName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModeName()).compareTo(other.isSetModeName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModeName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modeName, other.modeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTotalQuantity()).compareTo(other.isSetTotalQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTotalQuantity()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.totalQuantity, other.totalQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemainQuantity()).compareTo(other.isSetRemainQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemainQuantity()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remainQuantity, other.remainQuantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnitName()).compareTo(other.isSetUnitName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnitName()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unitName, other.unitName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItemTags()).compareTo(other.isSetItemTags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemTags()) {
            // List ordering is delegated to TBaseHelper, which compares elements using their own
            // compareTo.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.itemTags, other.itemTags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSalePlanTags()).compareTo(other.isSetSalePlanTags());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSalePlanTags()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.salePlanTags, other.salePlanTags);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowSupplyChainIcon()).compareTo(other.isSetShowSupplyChainIcon());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowSupplyChainIcon()) {
            // For booleans TBaseHelper puts false before true.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showSupplyChainIcon, other.showSupplyChainIcon);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields; unknown ids return null, not an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme from the protocol's own getScheme(), so the caller's choice of protocol
     * decides between the tagged and positional formats.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Builds text such as ItemSalePlan(id:1, itemId:2, itemType:0, itemName:null,
     * totalQuantity:10, remainQuantity:3, unitName:kg). Required fields always appear, with null
     * printed as the word null. Each optional field appears only when set, along with its leading
     * comma.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemSalePlan(");

        sb.append("id:");
        sb.append(this.id);
        sb.append(", ");
        sb.append("itemId:");
        sb.append(this.itemId);
        sb.append(", ");

        sb.append("itemType:");
        sb.append(this.itemType);
        sb.append(", ");

        sb.append("itemName:");
        if (this.itemName == null) {
            sb.append("null");
        } else {
            sb.append(this.itemName);
        }

        // The separator goes inside the presence check so an absent optional field leaves no
        // dangling comma.
        if(isSetModeName()) {
            sb.append(", ");
            sb.append("modeName:");
            if (this.modeName == null) {
                sb.append("null");
            } else {
                sb.append(this.modeName);
            }
        }
        sb.append(", ");
        sb.append("totalQuantity:");
        if (this.totalQuantity == null) {
            sb.append("null");
        } else {
            sb.append(this.totalQuantity);
        }
        sb.append(", ");
        sb.append("remainQuantity:");
        if (this.remainQuantity == null) {
            sb.append("null");
        } else {
            sb.append(this.remainQuantity);
        }
        sb.append(", ");
        sb.append("unitName:");
        if (this.unitName == null) {
            sb.append("null");
        } else {
            sb.append(this.unitName);
        }

        if(isSetItemTags()) {
            sb.append(", ");
            sb.append("itemTags:");
            if (this.itemTags == null) {
                sb.append("null");
            } else {
                sb.append(this.itemTags);
            }
        }

        if(isSetSalePlanTags()) {
            sb.append(", ");
            sb.append("salePlanTags:");
            if (this.salePlanTags == null) {
                sb.append("null");
            } else {
                sb.append(this.salePlanTags);
            }
        }

        // The boolean is shown only when its bit is set, even though its value always exists.
        if(isSetShowSupplyChainIcon()) {
            sb.append(", ");
            sb.append("showSupplyChainIcon:");
            sb.append(this.showSupplyChainIcon);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the four required strings, in this order, so the message names the first missing
     * one. The required primitives cannot be checked here because their defaults look the same as
     * real values; the standard read checks their bits instead. The message embeds toString() to
     * show the whole object.
     */
    public void validate() throws org.apache.thrift.TException {
        if (itemName == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemName' was not present! Struct: " + toString());
        }
        if (totalQuantity == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'totalQuantity' was not present! Struct: " + toString());
        }
        if (remainQuantity == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'remainQuantity' was not present! Struct: " + toString());
        }
        if (unitName == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'unitName' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the object through TCompactProtocol over the object stream, so it
     * goes through the scheme selected for that protocol. Any TException is wrapped in
     * IOException, as writeObject may throw only IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * The bit vector is recreated before reading because deserialization does not run field
     * initializers, which would otherwise leave it null when the scheme sets presence bits.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Maps each field to its numeric wire id and name. The numbers must stay in step with the
     * field descriptors and the scheme case labels.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ID((short) 1, "id"),
        ITEM_ID((short) 2, "itemId"),
        ITEM_TYPE((short) 3, "itemType"),
        ITEM_NAME((short) 4, "itemName"),
        MODE_NAME((short) 5, "modeName"),
        TOTAL_QUANTITY((short) 6, "totalQuantity"),
        REMAIN_QUANTITY((short) 7, "remainQuantity"),
        UNIT_NAME((short) 8, "unitName"),
        ITEM_TAGS((short) 9, "itemTags"),
        SALE_PLAN_TAGS((short) 10, "salePlanTags"),
        SHOW_SUPPLY_CHAIN_ICON((short) 11, "showSupplyChainIcon");

        /**
         * Name index built once when the enum loads; findByName returns null for a name it does
         * not hold.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Takes an int so callers can pass ids read from the wire; anything outside 1..11 yields
         * null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // ID
                    return ID;
                case 2: // ITEM_ID
                    return ITEM_ID;
                case 3: // ITEM_TYPE
                    return ITEM_TYPE;
                case 4: // ITEM_NAME
                    return ITEM_NAME;
                case 5: // MODE_NAME
                    return MODE_NAME;
                case 6: // TOTAL_QUANTITY
                    return TOTAL_QUANTITY;
                case 7: // REMAIN_QUANTITY
                    return REMAIN_QUANTITY;
                case 8: // UNIT_NAME
                    return UNIT_NAME;
                case 9: // ITEM_TAGS
                    return ITEM_TAGS;
                case 10: // SALE_PLAN_TAGS
                    return SALE_PLAN_TAGS;
                case 11: // SHOW_SUPPLY_CHAIN_ICON
                    return SHOW_SUPPLY_CHAIN_ICON;
                default:
                    return null;
            }
        }

        /**
         * For callers that treat an unknown id as an error instead of checking for null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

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

    /**
     * Tagged format: each field is written with its id and type, ended by a stop marker. The
     * reader can therefore skip fields it does not recognise, and optional fields can simply be
     * left out.
     */
    private static class ItemSalePlanStandardScheme extends StandardScheme<ItemSalePlan> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, ItemSalePlan struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField field;
            iprot.readStructBegin();
            // Reads field headers until the STOP marker. Each known id is accepted only with its
            // expected wire type. A mismatched type, or an unknown id, is skipped with
            // TProtocolUtil.skip, leaving that field unset here.
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                switch (field.id) {
                    case 1: // ID
                        if (field.type == TType.I64) {
                            // Writing the public field bypasses the setter, so the presence bit is
                            // set explicitly on the next line.
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // ITEM_ID
                        if (field.type == TType.I64) {
                            struct.itemId = iprot.readI64();
                            struct.setItemIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // ITEM_TYPE
                        if (field.type == TType.I32) {
                            struct.itemType = iprot.readI32();
                            struct.setItemTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4: // ITEM_NAME
                        if (field.type == TType.STRING) {
                            struct.itemName = iprot.readString();
                            // This call has no effect (true is ignored for strings); the non-null
                            // string read above is what marks the field set.
                            struct.setItemNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 5: // MODE_NAME
                        if (field.type == TType.STRING) {
                            struct.modeName = iprot.readString();
                            struct.setModeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;

                    case 6: // TOTAL_QUANTITY
                        if (field.type == TType.STRING) {
                            struct.totalQuantity = iprot.readString();
                            struct.setTotalQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 7: // REMAIN_QUANTITY
                        if (field.type == TType.STRING) {
                            struct.remainQuantity = iprot.readString();
                            struct.setRemainQuantityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 8: // UNIT_NAME
                        if (field.type == TType.STRING) {
                            struct.unitName = iprot.readString();
                            struct.setUnitNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 9: // ITEM_TAGS
                        if (field.type == TType.LIST) {
                            // The list header supplies the element count, which pre-sizes the
                            // ArrayList. Each element then reads itself from the same protocol, so
                            // after the loop the stream is positioned just past the last element.
                            // The header's element type is not checked.
                            TList itemTagList = iprot.readListBegin();
                            struct.itemTags = new ArrayList<>(itemTagList.size);
                            for (int i = 0; i < itemTagList.size; ++i)
                            {
                                ItemTag tag;
                                tag = new ItemTag();
                                tag.read(iprot);
                                struct.itemTags.add(tag);
                            }
                            // readListEnd must pair with readListBegin before readFieldEnd, or
                            // protocols that track nesting lose their place.
                            iprot.readListEnd();
                            struct.setItemTagsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 10: // SALE_PLAN_TAGS
                        if (field.type == TType.LIST) {
                            TList salePlanTagList = iprot.readListBegin();
                            struct.salePlanTags = new ArrayList<SalePlanTag>(salePlanTagList.size);
                            for (int i = 0; i < salePlanTagList.size; ++i)
                            {
                                SalePlanTag tag;
                                tag = new SalePlanTag();
                                tag.read(iprot);
                                struct.salePlanTags.add(tag);
                            }
                            iprot.readListEnd();
                            struct.setSalePlanTagsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 11: // SHOW_SUPPLY_CHAIN_ICON
                        if (field.type == TType.BOOL) {
                            struct.showSupplyChainIcon = iprot.readBool();
                            struct.setShowSupplyChainIconIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    // Unknown ids are skipped whole, so data carrying extra fields still reads
                    // into the known ones.
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                }
                // Called for every field, including skipped ones, to keep header/footer pairing
                // balanced.
                iprot.readFieldEnd();
            }
            // Required primitives are checked only after the whole struct is consumed, so an error
            // never leaves unread fields in the stream. Example: a payload without field 1 leaves
            // id at 0 with its bit clear, and the next check throws.
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'id' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetItemId()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemId' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetItemType()) {
                throw new org.apache.thrift.protocol.TProtocolException("Required field 'itemType' was not found in serialized data! Struct: " + toString());
            }

            // Required strings are checked last, through validate, after the primitive bits.
            struct.validate();
         }

         /**
          * validate runs before anything is written, so a missing required string raises an error
          * before writeStructBegin instead of emitting a partial struct.
          */
         public void write(org.apache.thrift.protocol.TProtocol oprot, ItemSalePlan struct) throws org.apache.thrift.TException {
             struct.validate();

             oprot.writeStructBegin(STRUCT_DESC);
             // The primitive fields are always written, whatever their bits say; an unset id goes
             // out as its current value.
             oprot.writeFieldBegin(ID_FIELD_DESC);
             oprot.writeI64(struct.id);
             oprot.writeFieldEnd();
             oprot.writeFieldBegin(ITEM_ID_FIELD_DESC);
             oprot.writeI64(struct.itemId);
             oprot.writeFieldEnd();
             oprot.writeFieldBegin(ITEM_TYPE_FIELD_DESC);
             oprot.writeI32(struct.itemType);
             oprot.writeFieldEnd();
             if (struct.itemName != null) {
                 oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
                 oprot.writeString(struct.itemName);
                 oprot.writeFieldEnd();
             }
             // Optional strings and lists are written only when non-null; the isSet call repeats
             // the same null test.
             if (struct.modeName != null && struct.isSetModeName()) {
                 oprot.writeFieldBegin(MODE_NAME_FIELD_DESC);
                 oprot.writeString(struct.modeName);
                 oprot.writeFieldEnd();
             }
             if (struct.totalQuantity != null) {
                 oprot.writeFieldBegin(TOTAL_QUANTITY_FIELD_DESC);
                 oprot.writeString(struct.totalQuantity);
                 oprot.writeFieldEnd();
             }
             if (struct.remainQuantity != null) {
                 oprot.writeFieldBegin(REMAIN_QUANTITY_FIELD_DESC);
                 oprot.writeString(struct.remainQuantity);
                 oprot.writeFieldEnd();
             }
             if (struct.unitName != null) {
                 oprot.writeFieldBegin(UNIT_NAME_FIELD_DESC);
                 oprot.writeString(struct.unitName);
                 oprot.writeFieldEnd();
             }
             if (struct.itemTags != null && struct.isSetItemTags()) {
                 oprot.writeFieldBegin(ITEM_TAGS_FIELD_DESC);
                 // The list header carries element type STRUCT and the count, which the reader
                 // uses to pre-size and loop. Each tag then writes its own struct.
                 oprot.writeListBegin(new TList(TType.STRUCT, struct.itemTags.size()));
                 for (ItemTag tag : struct.itemTags)
                 {
                     tag.write(oprot);
                 }
                 oprot.writeListEnd();
                 oprot.writeFieldEnd();
             }
             if (struct.salePlanTags != null && struct.isSetSalePlanTags()) {
                 oprot.writeFieldBegin(SALE_PLAN_TAGS_FIELD_DESC);
                 oprot.writeListBegin(new TList(TType.STRUCT, struct.salePlanTags.size()));
                 for (SalePlanTag tag : struct.salePlanTags)
                 {
                     tag.write(oprot);
                 }
                 oprot.writeListEnd();
                 oprot.writeFieldEnd();
             }
             // The boolean has no null state, so its bit alone decides whether it is written.
             if (struct.isSetShowSupplyChainIcon()) {
                 oprot.writeFieldBegin(SHOW_SUPPLY_CHAIN_ICON_FIELD_DESC);
                 oprot.writeBool(struct.showSupplyChainIcon);
                 oprot.writeFieldEnd();
             }
             // The stop marker is what ends the reader's field loop; leaving it out makes the
             // reader consume whatever follows.
             oprot.writeFieldStop();
             oprot.writeStructEnd();
         }
    }

    /**
     * Returns a new scheme object on every call; read and write ask for one per operation.
     */
    private static class ItemSalePlanStandardSchemeFactory implements SchemeFactory {
        public ItemSalePlanStandardScheme getScheme() {
            return new ItemSalePlanStandardScheme();
        }
    }

    /**
     * Positional format with no field ids or types. The required fields go first in a fixed order,
     * then a 4-bit mask of which optional fields follow, then the present optional values in mask
     * order. Reader and writer must agree on this exact order, since nothing in the data
     * identifies a field.
     */
    private static class ItemSalePlanTupleScheme extends TupleScheme<ItemSalePlan> {
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ItemSalePlan struct) throws org.apache.thrift.TException {
            // The cast requires a TTupleProtocol; any other protocol type fails here with
            // ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.id);
            oprot.writeI64(struct.itemId);
            oprot.writeI32(struct.itemType);
            oprot.writeString(struct.itemName);
            oprot.writeString(struct.totalQuantity);
            oprot.writeString(struct.remainQuantity);
            oprot.writeString(struct.unitName);

            // Bit positions: 0 modeName, 1 itemTags, 2 salePlanTags, 3 showSupplyChainIcon. For
            // example, with only modeName and showSupplyChainIcon set, bits 0 and 3 are on, and
            // the values follow in that order: the string, then the boolean.
            BitSet optionals = new BitSet();
            if (struct.isSetModeName()) {
                optionals.set(0);
            }
            if (struct.isSetItemTags()) {
                optionals.set(1);
            }
            if (struct.isSetSalePlanTags()) {
                optionals.set(2);
            }
            if (struct.isSetShowSupplyChainIcon()) {
                optionals.set(3);
            }
            // The width 4 must match the readBitSet(4) in read, or the reader misaligns every
            // value after the mask.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetModeName()) {
                oprot.writeString(struct.modeName);
            }
            if (struct.isSetItemTags()) {{
                // Only the count is written, with no element type, because both sides already know
                // the elements are structs.
                oprot.writeI32(struct.itemTags.size());
                for (ItemTag tag : struct.itemTags)
                {
                    tag.write(oprot);
                }
            }
            }
            if (struct.isSetSalePlanTags()) {
                oprot.writeI32(struct.salePlanTags.size());
                for (SalePlanTag tag : struct.salePlanTags)
                {
                    tag.write(oprot);
                }
            }
            if (struct.isSetShowSupplyChainIcon()) {
                oprot.writeBool(struct.showSupplyChainIcon);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ItemSalePlan struct) throws org.apache.thrift.TException {
            // Mirrors write exactly. The required fields are read positionally and all marked set,
            // since the tuple format carries no presence information for them.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            struct.id = iprot.readI64();
            struct.setIdIsSet(true);
            struct.itemId = iprot.readI64();
            struct.setItemIdIsSet(true);
            struct.itemType = iprot.readI32();
            struct.setItemTypeIsSet(true);
            struct.itemName = iprot.readString();
            struct.setItemNameIsSet(true);
            struct.totalQuantity = iprot.readString();
            struct.setTotalQuantityIsSet(true);
            struct.remainQuantity = iprot.readString();
            struct.setRemainQuantityIsSet(true);
            struct.unitName = iprot.readString();
            struct.setUnitNameIsSet(true);

            // Reads the 4-bit mask; each optional value is read only if its bit is on, in the same
            // bit order the writer used.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.modeName = iprot.readString();
                struct.setModeNameIsSet(true);
            }
            if (incoming.get(1)) {
            {
                // The TList is built locally from the count alone, to reuse the same sizing and
                // loop shape as the standard reader.
                TList itemTagList = new TList(TType.STRUCT, iprot.readI32());
                struct.itemTags = new ArrayList<>(itemTagList.size);
                for (int i = 0; i < itemTagList.size; ++i)
                {
                    ItemTag tag;
                    tag = new ItemTag();
                    tag.read(iprot);
                    struct.itemTags.add(tag);
                }
            }
                struct.setItemTagsIsSet(true);
            }
            if (incoming.get(2)) {
            {
                TList salePlanTagList = new TList(TType.STRUCT, iprot.readI32());
                struct.salePlanTags = new ArrayList<SalePlanTag>(salePlanTagList.size);
                for (int i = 0; i < salePlanTagList.size; ++i)
                {
                    SalePlanTag tag;
                    tag = new SalePlanTag();
                    tag.read(iprot);
                    struct.salePlanTags.add(tag);
                }
            }
                struct.setSalePlanTagsIsSet(true);
            }
            // The boolean is read last because it is the last value the writer emits.
            if (incoming.get(3)) {
                struct.showSupplyChainIcon = iprot.readBool();
                struct.setShowSupplyChainIconIsSet(true);
            }
        }
    }

    /**
     * Like the standard factory, builds a new tuple scheme per request.
     */
    private static class ItemSalePlanTupleSchemeFactory implements SchemeFactory {
        public ItemSalePlanTupleScheme getScheme() {
            return new ItemSalePlanTupleScheme();
        }
    }
}
