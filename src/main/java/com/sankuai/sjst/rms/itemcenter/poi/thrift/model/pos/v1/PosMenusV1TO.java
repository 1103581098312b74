/*
 * Carries one record with a long id, a string name, an int type code, one nested PosSaleTimeV1TO,
 * and four lists of nested structs, and reads and writes it through Apache Thrift protocols.
 * Presence is tracked two ways: id and type are primitives, so a two-bit set records whether each
 * was assigned, while every object field counts as set exactly when it is non-null. Reading and
 * writing look up the protocol's scheme class in the static schemes map, which yields either a
 * field-tagged standard codec or a compact tuple codec. Java serialization reuses that path with
 * the compact protocol. The _Fields enum and metaDataMap let generic Thrift code find fields by id
 * or name and get or set them through setFieldValue and getFieldValue.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class PosMenusV1TO implements Serializable, Cloneable, org.apache.thrift.TBase<PosMenusV1TO, PosMenusV1TO._Fields>  {
    /**
     * Struct name passed to writeStructBegin by the standard scheme's write; the tuple scheme
     * never writes it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("PosMenusV1TO");

    /**
     * Each descriptor pairs a field's wire name, wire type and numeric id, and the standard write
     * emits it before the value. The ids 1 to 8 must match the _Fields constants and the case
     * labels in the standard read, or written fields would be read back into the wrong slot or
     * skipped.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.I64, (short)1);
    private static final org.apache.thrift.protocol.TField NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("name", org.apache.thrift.protocol.TType.STRING, (short)2);
    private static final org.apache.thrift.protocol.TField MENU_SALE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("menuSaleTime", org.apache.thrift.protocol.TType.STRUCT, (short)3);
    private static final org.apache.thrift.protocol.TField MENU_SALE_TIME_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("menuSaleTimeList", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField MENU_GOODS_SPU_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("menuGoodsSpuList", org.apache.thrift.protocol.TType.LIST, (short)5);
    private static final org.apache.thrift.protocol.TField MENU_GOODS_COMBO_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("menuGoodsComboList", org.apache.thrift.protocol.TType.LIST, (short)6);
    private static final org.apache.thrift.protocol.TField TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("type", org.apache.thrift.protocol.TType.I32, (short)7);
    private static final org.apache.thrift.protocol.TField MENU_CATEGORY_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("menuCategoryList", org.apache.thrift.protocol.TType.LIST, (short)8);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(), and filled once in the static
     * block below. read and write fetch their codec here, so a protocol reporting any other scheme
     * class gets null from the lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new PosMenusV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosMenusV1TOTupleSchemeFactory());
    }

    /**
     * A primitive cannot be null, so whether id was assigned lives in bit 0 of __isset_bit_vector.
     * Assigning this public field directly leaves that bit untouched.
     */
    public long id;
    /**
     * Null means unset; isSetName, the standard write and the tuple presence mask all test for
     * null.
     */
    public String name;
    /**
     * Null means unset; when set it is written as a nested struct under field id 3.
     */
    public PosSaleTimeV1TO menuSaleTime;
    public List<PosSaleTimeV1TO> menuSaleTimeList;
    public List<PosMenuGoodsSpuV1TO> menuGoodsSpuList;
    public List<PosMenuGoodsComboV1TO> menuGoodsComboList;
    /**
     * Presence is tracked by bit 1 of __isset_bit_vector, for the same reason as id.
     */
    public int type;
    public List<PosMenuCategoryV1TO> menuCategoryList;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs the wire id with the field name; the ids match the TField
         * descriptors above and the switch in findByThriftId.
         */
        ID((short)1, "id"),
        NAME((short)2, "name"),
        MENU_SALE_TIME((short)3, "menuSaleTime"),
        MENU_SALE_TIME_LIST((short)4, "menuSaleTimeList"),
        MENU_GOODS_SPU_LIST((short)5, "menuGoodsSpuList"),
        MENU_GOODS_COMBO_LIST((short)6, "menuGoodsComboList"),
        TYPE((short)7, "type"),
        MENU_CATEGORY_LIST((short)8, "menuCategoryList");

        /**
         * Filled from every constant in the static block below, so findByName returns null for a
         * name with no constant, including null itself.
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
            // Ids outside 1 to 8 fall to default and return null. For example, 9 gives null, which
            // fieldForId passes straight back to its caller.
            switch(fieldId) {
                case 1: // ID
                    return ID;
                case 2: // NAME
                    return NAME;
                case 3: // MENU_SALE_TIME
                    return MENU_SALE_TIME;
                case 4: // MENU_SALE_TIME_LIST
                    return MENU_SALE_TIME_LIST;
                case 5: // MENU_GOODS_SPU_LIST
                    return MENU_GOODS_SPU_LIST;
                case 6: // MENU_GOODS_COMBO_LIST
                    return MENU_GOODS_COMBO_LIST;
                case 7: // TYPE
                    return TYPE;
                case 8: // MENU_CATEGORY_LIST
                    return MENU_CATEGORY_LIST;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Adds a failure path to findByThriftId: an id of 0, for example, throws
            // IllegalArgumentException with the message "Field 0 doesn't exist!".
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

        /**
         * Both values are fixed per constant and are what getThriftFieldId and getFieldName report
         * to the Thrift library.
         */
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
    private static final int __ID_ISSET_ID = 0;
    /**
     * Bit index for type's presence flag; index 0 holds id's flag.
     */
    private static final int __TYPE_ISSET_ID = 1;
    /**
     * Only the two primitive fields have flags here, because object fields use non-null as their
     * flag. The copy constructor overwrites these bits from its source, clear() unsets both, and
     * readObject replaces the whole set.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    /**
     * Maps every field to its requirement level and wire type; all eight fields are DEFAULT,
     * neither required nor optional.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps the entries in constant order. The map is wrapped read-only before being
        // published and registered with Thrift's class-keyed metadata registry.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
        tmpMap.put(_Fields.NAME, new org.apache.thrift.meta_data.FieldMetaData("name", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.MENU_SALE_TIME, new org.apache.thrift.meta_data.FieldMetaData("menuSaleTime", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosSaleTimeV1TO.class)));
        tmpMap.put(_Fields.MENU_SALE_TIME_LIST, new org.apache.thrift.meta_data.FieldMetaData("menuSaleTimeList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosSaleTimeV1TO.class))));
        tmpMap.put(_Fields.MENU_GOODS_SPU_LIST, new org.apache.thrift.meta_data.FieldMetaData("menuGoodsSpuList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosMenuGoodsSpuV1TO.class))));
        tmpMap.put(_Fields.MENU_GOODS_COMBO_LIST, new org.apache.thrift.meta_data.FieldMetaData("menuGoodsComboList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosMenuGoodsComboV1TO.class))));
        tmpMap.put(_Fields.TYPE, new org.apache.thrift.meta_data.FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.MENU_CATEGORY_LIST, new org.apache.thrift.meta_data.FieldMetaData("menuCategoryList", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PosMenuCategoryV1TO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(PosMenusV1TO.class, metaDataMap);
    }

    /**
     * Leaves every object field null and id and type at 0 with their flags clear, so isSet reports
     * false for all eight fields.
     */
    public PosMenusV1TO() {
    }

    /**
     * Marks id and type as set even when the passed value is 0. The object arguments are stored by
     * reference, and a null one leaves that field unset.
     */
    public PosMenusV1TO(
            long id,
            String name,
            PosSaleTimeV1TO menuSaleTime,
            List<PosSaleTimeV1TO> menuSaleTimeList,
            List<PosMenuGoodsSpuV1TO> menuGoodsSpuList,
            List<PosMenuGoodsComboV1TO> menuGoodsComboList,
            int type,
            List<PosMenuCategoryV1TO> menuCategoryList)
    {
        this();
        this.id = id;
        setIdIsSet(true);
        this.name = name;
        this.menuSaleTime = menuSaleTime;
        this.menuSaleTimeList = menuSaleTimeList;
        this.menuGoodsSpuList = menuGoodsSpuList;
        this.menuGoodsComboList = menuGoodsComboList;
        this.type = type;
        setTypeIsSet(true);
        this.menuCategoryList = menuCategoryList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PosMenusV1TO(PosMenusV1TO other) {
        // Clearing and then OR-ing makes this instance's id and type flags match other's exactly.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // id and type are copied whatever their flags, so an unset id still carries over its
        // value.
        this.id = other.id;
        if (other.isSetName()) {
            // A String is immutable, so sharing the reference gives the same result as copying it.
            this.name = other.name;
        }
        if (other.isSetMenuSaleTime()) {
            // The nested struct is copied through its own copy constructor, so later changes to
            // either object's sale time do not reach the other.
            this.menuSaleTime = new PosSaleTimeV1TO(other.menuSaleTime);
        }
        if (other.isSetMenuSaleTimeList()) {
            // Each list is rebuilt as a new ArrayList holding copies of every element, in the same
            // order. A null list in other stays null here.
            List<PosSaleTimeV1TO> __this__menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>();
            for (PosSaleTimeV1TO other_element : other.menuSaleTimeList) {
                __this__menuSaleTimeList.add(new PosSaleTimeV1TO(other_element));
            }
            this.menuSaleTimeList = __this__menuSaleTimeList;
        }
        if (other.isSetMenuGoodsSpuList()) {
            List<PosMenuGoodsSpuV1TO> __this__menuGoodsSpuList = new ArrayList<PosMenuGoodsSpuV1TO>();
            for (PosMenuGoodsSpuV1TO other_element : other.menuGoodsSpuList) {
                __this__menuGoodsSpuList.add(new PosMenuGoodsSpuV1TO(other_element));
            }
            this.menuGoodsSpuList = __this__menuGoodsSpuList;
        }
        if (other.isSetMenuGoodsComboList()) {
            List<PosMenuGoodsComboV1TO> __this__menuGoodsComboList = new ArrayList<PosMenuGoodsComboV1TO>();
            for (PosMenuGoodsComboV1TO other_element : other.menuGoodsComboList) {
                __this__menuGoodsComboList.add(new PosMenuGoodsComboV1TO(other_element));
            }
            this.menuGoodsComboList = __this__menuGoodsComboList;
        }
        this.type = other.type;
        if (other.isSetMenuCategoryList()) {
            List<PosMenuCategoryV1TO> __this__menuCategoryList = new ArrayList<PosMenuCategoryV1TO>();
            for (PosMenuCategoryV1TO other_element : other.menuCategoryList) {
                __this__menuCategoryList.add(new PosMenuCategoryV1TO(other_element));
            }
            this.menuCategoryList = __this__menuCategoryList;
        }
    }

    @Override
    public PosMenusV1TO deepCopy() {
        // Delegates to the copy constructor, so the result has the same field-by-field copying and
        // flag rules.
        return new PosMenusV1TO(this);
    }

    @Override
    public void clear() {
        // Clears each flag and zeroes its primitive, so both isSet and the getters match a newly
        // constructed instance.
        setIdIsSet(false);
        this.id = 0;
        this.name = null;
        this.menuSaleTime = null;
        this.menuSaleTimeList = null;
        this.menuGoodsSpuList = null;
        this.menuGoodsComboList = null;
        setTypeIsSet(false);
        this.type = 0;
        this.menuCategoryList = null;
    }

    /**
     * Returns the stored value even when the flag is clear, which is 0 on a fresh instance.
     */
    public long getId() {
        return this.id;
    }

    /**
     * Sets the flag along with the value and returns this, so calls can chain, as in new
     * PosMenusV1TO().setId(5).setType(2).
     */
    public PosMenusV1TO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. getId still returns the old value, and the standard write still emits
     * it, because that write does not check the flag.
     */
    public void unsetId() {
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Passing null leaves name unset, because presence is just non-null.
     */
    public PosMenusV1TO setName(String name) {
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
     * Only false has an effect, which is to drop the value. Passing true does nothing, since
     * presence comes from the value being non-null; readers call it with true after assigning.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public PosSaleTimeV1TO getMenuSaleTime() {
        return this.menuSaleTime;
    }

    public PosMenusV1TO setMenuSaleTime(PosSaleTimeV1TO menuSaleTime) {
        this.menuSaleTime = menuSaleTime;
        return this;
    }

    public void unsetMenuSaleTime() {
        this.menuSaleTime = null;
    }

    /** Returns true if field menuSaleTime is set (has been assigned a value) and false otherwise */
    public boolean isSetMenuSaleTime() {
        return this.menuSaleTime != null;
    }

    /**
     * Same rule as setNameIsSet: true is a no-op, false nulls the field.
     */
    public void setMenuSaleTimeIsSet(boolean value) {
        if (!value) {
            this.menuSaleTime = null;
        }
    }

    public int getMenuSaleTimeListSize() {
        // A null list counts as size 0, so callers can't tell unset from empty by size alone.
        return (this.menuSaleTimeList == null) ? 0 : this.menuSaleTimeList.size();
    }

    public Iterator<PosSaleTimeV1TO> getMenuSaleTimeListIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.menuSaleTimeList == null) ? null : this.menuSaleTimeList.iterator();
    }

    public void addToMenuSaleTimeList(PosSaleTimeV1TO elem) {
        // Creates an ArrayList on the first add. Otherwise it appends to whatever list is held,
        // which may be the list a caller passed to setMenuSaleTimeList.
        if (this.menuSaleTimeList == null) {
            this.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>();
        }
        this.menuSaleTimeList.add(elem);
    }

    public List<PosSaleTimeV1TO> getMenuSaleTimeList() {
        return this.menuSaleTimeList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here and in
     * anything serialized afterwards.
     */
    public PosMenusV1TO setMenuSaleTimeList(List<PosSaleTimeV1TO> menuSaleTimeList) {
        this.menuSaleTimeList = menuSaleTimeList;
        return this;
    }

    public void unsetMenuSaleTimeList() {
        this.menuSaleTimeList = null;
    }

    /** Returns true if field menuSaleTimeList is set (has been assigned a value) and false otherwise */
    public boolean isSetMenuSaleTimeList() {
        return this.menuSaleTimeList != null;
    }

    /**
     * As with the other object fields, only false has an effect, nulling the list.
     */
    public void setMenuSaleTimeListIsSet(boolean value) {
        if (!value) {
            this.menuSaleTimeList = null;
        }
    }

    public int getMenuGoodsSpuListSize() {
        // Same null-as-zero rule as getMenuSaleTimeListSize.
        return (this.menuGoodsSpuList == null) ? 0 : this.menuGoodsSpuList.size();
    }

    public Iterator<PosMenuGoodsSpuV1TO> getMenuGoodsSpuListIterator() {
        return (this.menuGoodsSpuList == null) ? null : this.menuGoodsSpuList.iterator();
    }

    public void addToMenuGoodsSpuList(PosMenuGoodsSpuV1TO elem) {
        // Lazily creates the list on the first add, like addToMenuSaleTimeList.
        if (this.menuGoodsSpuList == null) {
            this.menuGoodsSpuList = new ArrayList<PosMenuGoodsSpuV1TO>();
        }
        this.menuGoodsSpuList.add(elem);
    }

    public List<PosMenuGoodsSpuV1TO> getMenuGoodsSpuList() {
        return this.menuGoodsSpuList;
    }

    public PosMenusV1TO setMenuGoodsSpuList(List<PosMenuGoodsSpuV1TO> menuGoodsSpuList) {
        // Kept by reference; null leaves the field unset.
        this.menuGoodsSpuList = menuGoodsSpuList;
        return this;
    }

    public void unsetMenuGoodsSpuList() {
        this.menuGoodsSpuList = null;
    }

    /** Returns true if field menuGoodsSpuList is set (has been assigned a value) and false otherwise */
    public boolean isSetMenuGoodsSpuList() {
        return this.menuGoodsSpuList != null;
    }

    public void setMenuGoodsSpuListIsSet(boolean value) {
        if (!value) {
            this.menuGoodsSpuList = null;
        }
    }

    public int getMenuGoodsComboListSize() {
        // A null list reports size 0.
        return (this.menuGoodsComboList == null) ? 0 : this.menuGoodsComboList.size();
    }

    public Iterator<PosMenuGoodsComboV1TO> getMenuGoodsComboListIterator() {
        return (this.menuGoodsComboList == null) ? null : this.menuGoodsComboList.iterator();
    }

    public void addToMenuGoodsComboList(PosMenuGoodsComboV1TO elem) {
        // The list is created on the first add and appended to after that.
        if (this.menuGoodsComboList == null) {
            this.menuGoodsComboList = new ArrayList<PosMenuGoodsComboV1TO>();
        }
        this.menuGoodsComboList.add(elem);
    }

    public List<PosMenuGoodsComboV1TO> getMenuGoodsComboList() {
        return this.menuGoodsComboList;
    }

    public PosMenusV1TO setMenuGoodsComboList(List<PosMenuGoodsComboV1TO> menuGoodsComboList) {
        // Stores the reference without copying it.
        this.menuGoodsComboList = menuGoodsComboList;
        return this;
    }

    public void unsetMenuGoodsComboList() {
        this.menuGoodsComboList = null;
    }

    /** Returns true if field menuGoodsComboList is set (has been assigned a value) and false otherwise */
    public boolean isSetMenuGoodsComboList() {
        return this.menuGoodsComboList != null;
    }

    public void setMenuGoodsComboListIsSet(boolean value) {
        if (!value) {
            this.menuGoodsComboList = null;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Sets bit 1 of the presence flags along with the value.
     */
    public PosMenusV1TO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Clears the flag only. type keeps its value and is still emitted by the standard write.
     */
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

    public int getMenuCategoryListSize() {
        // A null list reports size 0.
        return (this.menuCategoryList == null) ? 0 : this.menuCategoryList.size();
    }

    public Iterator<PosMenuCategoryV1TO> getMenuCategoryListIterator() {
        return (this.menuCategoryList == null) ? null : this.menuCategoryList.iterator();
    }

    public void addToMenuCategoryList(PosMenuCategoryV1TO elem) {
        // The list is created on the first add.
        if (this.menuCategoryList == null) {
            this.menuCategoryList = new ArrayList<PosMenuCategoryV1TO>();
        }
        this.menuCategoryList.add(elem);
    }

    public List<PosMenuCategoryV1TO> getMenuCategoryList() {
        return this.menuCategoryList;
    }

    public PosMenusV1TO setMenuCategoryList(List<PosMenuCategoryV1TO> menuCategoryList) {
        // Stores the reference without copying it; null unsets the field.
        this.menuCategoryList = menuCategoryList;
        return this;
    }

    public void unsetMenuCategoryList() {
        this.menuCategoryList = null;
    }

    /** Returns true if field menuCategoryList is set (has been assigned a value) and false otherwise */
    public boolean isSetMenuCategoryList() {
        return this.menuCategoryList != null;
    }

    public void setMenuCategoryListIsSet(boolean value) {
        if (!value) {
            this.menuCategoryList = null;
        }
    }

    /**
     * A null value unsets the field; anything else is cast to the field's type. ID needs a Long
     * and TYPE an Integer, so passing an Integer for ID throws ClassCastException. For list
     * fields, erasure means the cast only checks that the value is a List. A null field fails in
     * the switch with NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    // Unboxes the Long into setId, which also sets the presence flag.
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

            case MENU_SALE_TIME:
                if (value == null) {
                    unsetMenuSaleTime();
                } else {
                    setMenuSaleTime((PosSaleTimeV1TO)value);
                }
                break;

            case MENU_SALE_TIME_LIST:
                if (value == null) {
                    unsetMenuSaleTimeList();
                } else {
                    setMenuSaleTimeList((List<PosSaleTimeV1TO>)value);
                }
                break;

            case MENU_GOODS_SPU_LIST:
                if (value == null) {
                    unsetMenuGoodsSpuList();
                } else {
                    setMenuGoodsSpuList((List<PosMenuGoodsSpuV1TO>)value);
                }
                break;

            case MENU_GOODS_COMBO_LIST:
                if (value == null) {
                    unsetMenuGoodsComboList();
                } else {
                    setMenuGoodsComboList((List<PosMenuGoodsComboV1TO>)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    // Unboxes the Integer into setType, which also sets bit 1.
                    setType((Integer)value);
                }
                break;

            case MENU_CATEGORY_LIST:
                if (value == null) {
                    unsetMenuCategoryList();
                } else {
                    setMenuCategoryList((List<PosMenuCategoryV1TO>)value);
                }
                break;

        }
    }

    /**
     * Boxes id and type and returns them whether or not their flags are set. Object fields come
     * back as stored, null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return Long.valueOf(getId());

            case NAME:
                return getName();

            case MENU_SALE_TIME:
                return getMenuSaleTime();

            case MENU_SALE_TIME_LIST:
                return getMenuSaleTimeList();

            case MENU_GOODS_SPU_LIST:
                return getMenuGoodsSpuList();

            case MENU_GOODS_COMBO_LIST:
                return getMenuGoodsComboList();

            case TYPE:
                return Integer.valueOf(getType());

            case MENU_CATEGORY_LIST:
                return getMenuCategoryList();

        }
        // Reached only if a constant has no case above; a null field fails earlier in the switch
        // with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly before the switch, unlike getFieldValue and setFieldValue.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case MENU_SALE_TIME:
                return isSetMenuSaleTime();
            case MENU_SALE_TIME_LIST:
                return isSetMenuSaleTimeList();
            case MENU_GOODS_SPU_LIST:
                return isSetMenuGoodsSpuList();
            case MENU_GOODS_COMBO_LIST:
                return isSetMenuGoodsComboList();
            case TYPE:
                return isSetType();
            case MENU_CATEGORY_LIST:
                return isSetMenuCategoryList();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-PosMenusV1TO argument, including null, gives false; otherwise the call goes to
        // the typed overload.
        if (that == null)
            return false;
        if (that instanceof PosMenusV1TO)
            return this.equals((PosMenusV1TO)that);
        return false;
    }

    public boolean equals(PosMenusV1TO that) {
        if (that == null)
            return false;

        // Presence for id is fixed at true, so only the values are compared and the isset flags
        // play no part.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            if (this.id != that.id)
                return false;
        }

        // If both names are null the field is skipped, if only one is null the result is false,
        // and otherwise String.equals decides.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!this.name.equals(that.name))
                return false;
        }

        boolean this_present_menuSaleTime = true && this.isSetMenuSaleTime();
        boolean that_present_menuSaleTime = true && that.isSetMenuSaleTime();
        if (this_present_menuSaleTime || that_present_menuSaleTime) {
            if (!(this_present_menuSaleTime && that_present_menuSaleTime))
                return false;
            if (!this.menuSaleTime.equals(that.menuSaleTime))
                return false;
        }

        boolean this_present_menuSaleTimeList = true && this.isSetMenuSaleTimeList();
        boolean that_present_menuSaleTimeList = true && that.isSetMenuSaleTimeList();
        if (this_present_menuSaleTimeList || that_present_menuSaleTimeList) {
            if (!(this_present_menuSaleTimeList && that_present_menuSaleTimeList))
                return false;
            // List.equals compares element by element in order, so the same structs in a different
            // order are unequal.
            if (!this.menuSaleTimeList.equals(that.menuSaleTimeList))
                return false;
        }

        boolean this_present_menuGoodsSpuList = true && this.isSetMenuGoodsSpuList();
        boolean that_present_menuGoodsSpuList = true && that.isSetMenuGoodsSpuList();
        if (this_present_menuGoodsSpuList || that_present_menuGoodsSpuList) {
            if (!(this_present_menuGoodsSpuList && that_present_menuGoodsSpuList))
                return false;
            if (!this.menuGoodsSpuList.equals(that.menuGoodsSpuList))
                return false;
        }

        boolean this_present_menuGoodsComboList = true && this.isSetMenuGoodsComboList();
        boolean that_present_menuGoodsComboList = true && that.isSetMenuGoodsComboList();
        if (this_present_menuGoodsComboList || that_present_menuGoodsComboList) {
            if (!(this_present_menuGoodsComboList && that_present_menuGoodsComboList))
                return false;
            if (!this.menuGoodsComboList.equals(that.menuGoodsComboList))
                return false;
        }

        // type is handled like id: presence is fixed at true and only the values are compared.
        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (this.type != that.type)
                return false;
        }

        boolean this_present_menuCategoryList = true && this.isSetMenuCategoryList();
        boolean that_present_menuCategoryList = true && that.isSetMenuCategoryList();
        if (this_present_menuCategoryList || that_present_menuCategoryList) {
            if (!(this_present_menuCategoryList && that_present_menuCategoryList))
                return false;
            if (!this.menuCategoryList.equals(that.menuCategoryList))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PosMenusV1TO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field, presence is compared first. Boolean false sorts before true, so an
        // instance with name unset sorts before one with name set, whatever the names are.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Values are compared only when both sides have the field. For example, ids 3 and 7
            // give a negative result and stop the comparison there.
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
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuSaleTime()).compareTo(other.isSetMenuSaleTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuSaleTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuSaleTime, other.menuSaleTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuSaleTimeList()).compareTo(other.isSetMenuSaleTimeList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuSaleTimeList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuSaleTimeList, other.menuSaleTimeList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuGoodsSpuList()).compareTo(other.isSetMenuGoodsSpuList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuGoodsSpuList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuGoodsSpuList, other.menuGoodsSpuList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMenuGoodsComboList()).compareTo(other.isSetMenuGoodsComboList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuGoodsComboList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuGoodsComboList, other.menuGoodsComboList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, the type flag matters here: an unset type sorts before a set one even
        // when both values are 0.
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
        lastComparison = Boolean.valueOf(isSetMenuCategoryList()).compareTo(other.isSetMenuCategoryList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMenuCategoryList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.menuCategoryList, other.menuCategoryList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Unknown ids return null instead of throwing.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol prot) throws org.apache.thrift.TException {
        // Asks the matching factory for a new scheme instance on each call, then lets it fill this
        // object from the protocol.
        schemes.get(prot.getScheme()).getScheme().read(prot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol prot) throws org.apache.thrift.TException {
        // Same dispatch as read, but serializes this object.
        schemes.get(prot.getScheme()).getScheme().write(prot, this);
    }

    @Override
    public String toString() {
        // id and type are printed whether or not they are set, and null object fields print as
        // "null". A fresh instance gives PosMenusV1TO(id:0, name:null, menuSaleTime:null,
        // menuSaleTimeList:null, menuGoodsSpuList:null, menuGoodsComboList:null, type:0,
        // menuCategoryList:null).
        StringBuilder sb = new StringBuilder("PosMenusV1TO(");
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        // first becomes false after the first field, so every later field gets a ", " separator
        // before it.
        if (!first) sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("menuSaleTime:");
        if (this.menuSaleTime == null) {
            sb.append("null");
        } else {
            sb.append(this.menuSaleTime);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("menuSaleTimeList:");
        if (this.menuSaleTimeList == null) {
            sb.append("null");
        } else {
            // Lists print through List.toString, which in turn calls each element's toString.
            sb.append(this.menuSaleTimeList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("menuGoodsSpuList:");
        if (this.menuGoodsSpuList == null) {
            sb.append("null");
        } else {
            sb.append(this.menuGoodsSpuList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("menuGoodsComboList:");
        if (this.menuGoodsComboList == null) {
            sb.append("null");
        } else {
            sb.append(this.menuGoodsComboList);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        first = false;
        if (!first) sb.append(", ");
        sb.append("menuCategoryList:");
        if (this.menuCategoryList == null) {
            sb.append("null");
        } else {
            sb.append(this.menuCategoryList);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so any combination of set and unset fields passes. Both standard read and
     * standard write call it.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization stores the object as compact-protocol Thrift bytes instead of default
     * field serialization. A TException is wrapped so the caller sees an IOException.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // Reads the same compact-protocol bytes that writeObject wrote, with TException
            // wrapped as IOException.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Returns a new scheme on every call; the scheme holds no state between calls.
     */
    private static class PosMenusV1TOStandardSchemeFactory implements SchemeFactory {
        public PosMenusV1TOStandardScheme getScheme() {
            return new PosMenusV1TOStandardScheme();
        }
    }

    /**
     * Codec for field-tagged protocols: each value is written with its id and wire type, and the
     * struct ends with a stop marker.
     */
    private static class PosMenusV1TOStandardScheme extends StandardScheme<PosMenusV1TO> {

        public void read(org.apache.thrift.protocol.TProtocol iprot, PosMenusV1TO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // The target is not cleared first, so any field missing from the input keeps whatever
            // value and flag it already had.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // The stop marker ends the field loop; the write method emits it after the last
                // field.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
                    break;
                }
                // When a known id arrives with an unexpected wire type, its value is skipped and
                // the field is left unchanged. Unknown ids are skipped too, through default.
                switch (schemeField.id) {
                    case 1: // ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.id = iprot.readI64();
                            // A read id is marked set even when its value is 0.
                            struct.setIdIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.name = iprot.readString();
                            // Has no effect, since a non-null name already counts as set.
                            struct.setNameIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // MENU_SALE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested object is created and filled from the stream, so a sale
                            // time already held is replaced, not merged.
                            struct.menuSaleTime = new PosSaleTimeV1TO();
                            struct.menuSaleTime.read(iprot);
                            struct.setMenuSaleTimeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // MENU_SALE_TIME_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The header's size sets the initial ArrayList capacity. Each
                                // element is a new struct read in place, and readListEnd closes
                                // the list after the last one.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PosSaleTimeV1TO elem;
                                    elem = new PosSaleTimeV1TO();
                                    elem.read(iprot);
                                    struct.menuSaleTimeList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMenuSaleTimeListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // MENU_GOODS_SPU_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // Same element-by-element pattern as menuSaleTimeList, using
                                // PosMenuGoodsSpuV1TO.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.menuGoodsSpuList = new ArrayList<PosMenuGoodsSpuV1TO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PosMenuGoodsSpuV1TO elem;
                                    elem = new PosMenuGoodsSpuV1TO();
                                    elem.read(iprot);
                                    struct.menuGoodsSpuList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMenuGoodsSpuListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // MENU_GOODS_COMBO_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // Same pattern as the other lists, using PosMenuGoodsComboV1TO.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.menuGoodsComboList = new ArrayList<PosMenuGoodsComboV1TO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PosMenuGoodsComboV1TO elem;
                                    elem = new PosMenuGoodsComboV1TO();
                                    elem.read(iprot);
                                    struct.menuGoodsComboList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMenuGoodsComboListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.readI32();
                            // Marks type set, so isSetType and compareTo treat it as present even
                            // when its value is 0.
                            struct.setTypeIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // MENU_CATEGORY_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // Same pattern as the other lists, using PosMenuCategoryV1TO.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.menuCategoryList = new ArrayList<PosMenuCategoryV1TO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    PosMenuCategoryV1TO elem;
                                    elem = new PosMenuCategoryV1TO();
                                    elem.read(iprot);
                                    struct.menuCategoryList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setMenuCategoryListIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Passes over a field id this struct doesn't define, so the remaining
                        // fields can still be read.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed; since validate has no checks, the read
            // never fails here.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, PosMenusV1TO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // id is written every time, without checking its flag, so an unset id still goes out
            // as its current value (0 on a fresh instance).
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            // Null object fields are left out of the output entirely. A reader then leaves those
            // fields as they were, which on a fresh instance means null.
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            if (struct.menuSaleTime != null) {
                oprot.writeFieldBegin(MENU_SALE_TIME_FIELD_DESC);
                struct.menuSaleTime.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.menuSaleTimeList != null) {
                oprot.writeFieldBegin(MENU_SALE_TIME_LIST_FIELD_DESC);
                {
                    // The list header records the STRUCT element type and the current size, and
                    // then each element writes itself.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.menuSaleTimeList.size()));
                    for (PosSaleTimeV1TO elem : struct.menuSaleTimeList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.menuGoodsSpuList != null) {
                oprot.writeFieldBegin(MENU_GOODS_SPU_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.menuGoodsSpuList.size()));
                    for (PosMenuGoodsSpuV1TO elem : struct.menuGoodsSpuList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.menuGoodsComboList != null) {
                oprot.writeFieldBegin(MENU_GOODS_COMBO_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.menuGoodsComboList.size()));
                    for (PosMenuGoodsComboV1TO elem : struct.menuGoodsComboList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Like id, type is written whatever its flag says.
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.menuCategoryList != null) {
                oprot.writeFieldBegin(MENU_CATEGORY_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.menuCategoryList.size()));
                    for (PosMenuCategoryV1TO elem : struct.menuCategoryList)
                    {
                        elem.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Writes the stop marker that ends the standard reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class PosMenusV1TOTupleSchemeFactory implements SchemeFactory {
        public PosMenusV1TOTupleScheme getScheme() {
            return new PosMenusV1TOTupleScheme();
        }
    }

    /**
     * Codec for the compact tuple protocol. It writes no field ids or types, only an 8-bit
     * presence mask followed by the present values in id order, so both sides must share this
     * exact field layout.
     */
    private static class PosMenusV1TOTupleScheme extends TupleScheme<PosMenusV1TO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, PosMenusV1TO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i is set when the field with id i+1 is set. For example, an instance with only
            // id and type set produces bits 0 and 6, and then just an i64 and an i32 follow the
            // mask.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetMenuSaleTime()) {
                optionals.set(2);
            }
            if (struct.isSetMenuSaleTimeList()) {
                optionals.set(3);
            }
            if (struct.isSetMenuGoodsSpuList()) {
                optionals.set(4);
            }
            if (struct.isSetMenuGoodsComboList()) {
                optionals.set(5);
            }
            if (struct.isSetType()) {
                optionals.set(6);
            }
            if (struct.isSetMenuCategoryList()) {
                optionals.set(7);
            }
            // The width 8 matches the reader's readBitSet(8); changing one without the other
            // shifts every value that follows.
            oprot.writeBitSet(optionals, 8);
            // Unlike the standard write, id is sent only when its flag is set, so an unset id is
            // not transmitted at all.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetMenuSaleTime()) {
                struct.menuSaleTime.write(oprot);
            }
            if (struct.isSetMenuSaleTimeList()) {
                {
                    // Lists are sent as an i32 count followed by the elements, with no
                    // element-type header.
                    oprot.writeI32(struct.menuSaleTimeList.size());
                    for (PosSaleTimeV1TO elem : struct.menuSaleTimeList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetMenuGoodsSpuList()) {
                {
                    oprot.writeI32(struct.menuGoodsSpuList.size());
                    for (PosMenuGoodsSpuV1TO elem : struct.menuGoodsSpuList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetMenuGoodsComboList()) {
                {
                    oprot.writeI32(struct.menuGoodsComboList.size());
                    for (PosMenuGoodsComboV1TO elem : struct.menuGoodsComboList)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetMenuCategoryList()) {
                {
                    oprot.writeI32(struct.menuCategoryList.size());
                    for (PosMenuCategoryV1TO elem : struct.menuCategoryList)
                    {
                        elem.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, PosMenusV1TO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // A field whose bit is clear is not read, and the target keeps its current value for
            // it.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                // The values are read in the same order the write emitted them, mask bit by mask
                // bit.
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.menuSaleTime = new PosSaleTimeV1TO();
                struct.menuSaleTime.read(iprot);
                struct.setMenuSaleTimeIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TList is built locally from the count just read, with STRUCT as its
                    // element type, and only carries the size for the loop below.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.menuSaleTimeList = new ArrayList<PosSaleTimeV1TO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PosSaleTimeV1TO elem;
                        elem = new PosSaleTimeV1TO();
                        elem.read(iprot);
                        struct.menuSaleTimeList.add(elem);
                    }
                }
                struct.setMenuSaleTimeListIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    // Same count-then-elements layout as menuSaleTimeList, using
                    // PosMenuGoodsSpuV1TO.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.menuGoodsSpuList = new ArrayList<PosMenuGoodsSpuV1TO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PosMenuGoodsSpuV1TO elem;
                        elem = new PosMenuGoodsSpuV1TO();
                        elem.read(iprot);
                        struct.menuGoodsSpuList.add(elem);
                    }
                }
                struct.setMenuGoodsSpuListIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Same layout, using PosMenuGoodsComboV1TO.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.menuGoodsComboList = new ArrayList<PosMenuGoodsComboV1TO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PosMenuGoodsComboV1TO elem;
                        elem = new PosMenuGoodsComboV1TO();
                        elem.read(iprot);
                        struct.menuGoodsComboList.add(elem);
                    }
                }
                struct.setMenuGoodsComboListIsSet(true);
            }
            if (incoming.get(6)) {
                // Read only when bit 6 is set; the value is then marked set through bit 1 of the
                // flags.
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // Same layout, using PosMenuCategoryV1TO; this is the last field in the mask
                    // order.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.menuCategoryList = new ArrayList<PosMenuCategoryV1TO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        PosMenuCategoryV1TO elem;
                        elem = new PosMenuCategoryV1TO();
                        elem.read(iprot);
                        struct.menuCategoryList.add(elem);
                    }
                }
                struct.setMenuCategoryListIsSet(true);
            }
        }
    }

}
