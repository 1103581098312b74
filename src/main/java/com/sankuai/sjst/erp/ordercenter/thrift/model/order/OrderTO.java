/*
 * Carries one order as a Thrift struct of thirteen optional fields and moves it to and from Thrift
 * protocols. There are three single nested structs (base, wm, serviceFee), nine lists of nested
 * structs and one int, version. Object fields count as present when they are non-null. Version is
 * primitive, so its presence is tracked in a one-bit BitSet that the setters, clear, the copy
 * constructor, equals, compareTo and both serializers consult. read and write pick a scheme from a
 * static map keyed by the protocol's scheme class: the standard scheme writes tagged fields and
 * skips unknown ones, while the tuple scheme writes a 13-bit presence mask followed by bare values
 * in field-id order. Java serialization is routed through the compact protocol, and _Fields
 * together with metaDataMap gives lookup by id and by name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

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

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class OrderTO implements Serializable, Cloneable, org.apache.thrift.TBase<com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO, com.sankuai.sjst.erp.ordercenter.thrift.model.order.OrderTO._Fields>{
    /**
     * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
     * struct header and never uses this descriptor.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OrderTO");

    /**
     * Each descriptor pairs a wire name, a Thrift type and a field id. The standard writer emits
     * the type and id before each value, and the standard reader accepts a value only when both
     * match. Changing an id or type here without the same change on the peer makes the reader skip
     * that field instead of filling it.
     */
    private static final org.apache.thrift.protocol.TField BASE_FIELD_DESC = new org.apache.thrift.protocol.TField("base", org.apache.thrift.protocol.TType.STRUCT, (short)1);
    /**
     * List fields are declared as LIST here; their element type, STRUCT, is written separately in
     * the list header by the standard writer.
     */
    private static final org.apache.thrift.protocol.TField PAYS_FIELD_DESC = new org.apache.thrift.protocol.TField("pays", org.apache.thrift.protocol.TType.LIST, (short)2);
    private static final org.apache.thrift.protocol.TField ITEMS_FIELD_DESC = new org.apache.thrift.protocol.TField("items", org.apache.thrift.protocol.TType.LIST, (short)3);
    private static final org.apache.thrift.protocol.TField DISCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("discounts", org.apache.thrift.protocol.TType.LIST, (short)4);
    private static final org.apache.thrift.protocol.TField LOGS_FIELD_DESC = new org.apache.thrift.protocol.TField("logs", org.apache.thrift.protocol.TType.LIST, (short)5);
    private static final org.apache.thrift.protocol.TField BATCHS_FIELD_DESC = new org.apache.thrift.protocol.TField("batchs", org.apache.thrift.protocol.TType.LIST, (short)6);
    private static final org.apache.thrift.protocol.TField STAFFS_FIELD_DESC = new org.apache.thrift.protocol.TField("staffs", org.apache.thrift.protocol.TType.LIST, (short)7);
    /**
     * wm has id 8 and type STRUCT; the standard reader fills it only when the incoming type is
     * STRUCT and otherwise discards the value.
     */
    private static final org.apache.thrift.protocol.TField WM_FIELD_DESC = new org.apache.thrift.protocol.TField("wm", org.apache.thrift.protocol.TType.STRUCT, (short)8);
    private static final org.apache.thrift.protocol.TField SUBS_FIELD_DESC = new org.apache.thrift.protocol.TField("subs", org.apache.thrift.protocol.TType.LIST, (short)9);
    private static final org.apache.thrift.protocol.TField THIRDS_FIELD_DESC = new org.apache.thrift.protocol.TField("thirds", org.apache.thrift.protocol.TType.LIST, (short)10);
    private static final org.apache.thrift.protocol.TField SERVICE_FEE_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFee", org.apache.thrift.protocol.TType.STRUCT, (short)11);
    private static final org.apache.thrift.protocol.TField SERVICE_FEES_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceFees", org.apache.thrift.protocol.TType.LIST, (short)12);
    /**
     * Version is the only primitive field. The I32 here must agree with readI32/writeI32 in both
     * schemes and with the I32 entry in metaDataMap.
     */
    private static final org.apache.thrift.protocol.TField VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("version", org.apache.thrift.protocol.TType.I32, (short)13);

    /**
     * Maps a scheme class, as reported by TProtocol.getScheme, to the factory that builds the
     * matching reader and writer. It is filled once in the static block below, which runs after
     * this initializer because static initializers execute in textual order.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * 订单基础信息
     */
    public OrderBaseTO base; // optional
    /**
     * 支付列表
     */
    public List<OrderPayTO> pays; // optional
    /**
     * 订单项列表
     */
    public List<OrderItemTO> items; // optional
    /**
     * 折扣列表
     */
    public List<OrderDiscountTO> discounts; // optional
    /**
     * 日志列表
     */
    public List<OrderLogTO> logs; // optional
    /**
     * 批次列表
     */
    public List<OrderBatchTO> batchs; // optional
    /**
     * 员工列表
     */
    public List<OrderStaffTO> staffs; // optional
    /**
     * 外卖信息
     */
    public OrderWmTO wm; // optional
    /**
     * 子订单列表
     */
    public List<SubOrderTO> subs; // optional
    /**
     * 第三方订单列表
     */
    public List<OrderThirdTO> thirds; // optional
    /**
     * 服务费
     */
    public OrderServiceFeeTO serviceFee; // optional
    /**
     * 服务费列表
     */
    public List<OrderServiceFeeTO> serviceFees; // optional
    /**
     * 版本号
     */
    public int version; // optional

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant binds a numeric field id to its wire name. findByThriftId and the standard
         * reader switch on the id; byName is keyed by the name.
         */
        BASE((short)1, "base"),
        PAYS((short)2, "pays"),
        ITEMS((short)3, "items"),
        DISCOUNTS((short)4, "discounts"),
        LOGS((short)5, "logs"),
        BATCHS((short)6, "batchs"),
        STAFFS((short)7, "staffs"),
        WM((short)8, "wm"),
        SUBS((short)9, "subs"),
        THIRDS((short)10, "thirds"),
        SERVICE_FEE((short)11, "serviceFee"),
        SERVICE_FEES((short)12, "serviceFees"),
        /**
         * The ids run 1 to 13 without gaps, and the tuple scheme's bit n corresponds to id n+1, so
         * inserting a constant in the middle would shift that mapping.
         */
        VERSION((short)13, "version");

        /**
         * Lookup table from wire name to constant, filled by the static block below. findByName
         * returns null for any name not present, including null, since no null key is ever stored.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf iterates in declaration order; all thirteen names are distinct, so no
            // entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Ids outside 1..13, such as 0 or 14, fall to default and give null. fieldForId and
            // callers of this method must handle that null for unknown ids.
            switch(fieldId) {
                case 1: // BASE
                    return BASE;
                case 2: // PAYS
                    return PAYS;
                case 3: // ITEMS
                    return ITEMS;
                case 4: // DISCOUNTS
                    return DISCOUNTS;
                case 5: // LOGS
                    return LOGS;
                case 6: // BATCHS
                    return BATCHS;
                case 7: // STAFFS
                    return STAFFS;
                case 8: // WM
                    return WM;
                case 9: // SUBS
                    return SUBS;
                case 10: // THIRDS
                    return THIRDS;
                case 11: // SERVICE_FEE
                    return SERVICE_FEE;
                case 12: // SERVICE_FEES
                    return SERVICE_FEES;
                case 13: // VERSION
                    return VERSION;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps findByThriftId for callers that cannot handle null. An unknown id throws
            // IllegalArgumentException naming it, for example "Field 14 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is case-sensitive against the wire names, so "serviceFee" resolves to
            // SERVICE_FEE but "servicefee" gives null.
            return byName.get(name);
        }

        /**
         * Per-constant state, set once by the constructor and never changed; getThriftFieldId and
         * getFieldName expose it to the TFieldIdEnum interface.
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
    private static final int __VERSION_ISSET_ID = 0;

    /**
     * Presence bits for primitive fields, which cannot signal absence by being null; only bit 0,
     * __VERSION_ISSET_ID, is used, for version. It is instance state: copied by the copy
     * constructor, cleared by clear, and recreated in readObject.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    private _Fields optionals[] = {_Fields.BASE,_Fields.PAYS,_Fields.ITEMS,_Fields.DISCOUNTS,_Fields.LOGS,_Fields.BATCHS,_Fields.STAFFS,_Fields.WM,_Fields.SUBS,_Fields.THIRDS,_Fields.SERVICE_FEE,_Fields.SERVICE_FEES,_Fields.VERSION};
    /**
     * Unmodifiable EnumMap from each field to its requirement and type tree. Every field is
     * OPTIONAL; for example, PAYS is described as a LIST of STRUCT OrderPayTO and VERSION as a
     * plain I32.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registering both factories lets read and write work on standard-scheme and tuple-scheme
        // protocols; any other scheme class has no entry.
        schemes.put(StandardScheme.class, new OrderTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order, which is also field-id order, so
        // iterating metaDataMap visits fields 1 to 13.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Single struct fields use StructMetaData directly, while list fields nest a
        // StructMetaData inside ListMetaData so that the element class is recorded.
        tmpMap.put(_Fields.BASE, new FieldMetaData("base", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderBaseTO.class)));
        tmpMap.put(_Fields.PAYS, new FieldMetaData("pays", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderPayTO.class))));
        tmpMap.put(_Fields.ITEMS, new FieldMetaData("items", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderItemTO.class))));
        tmpMap.put(_Fields.DISCOUNTS, new FieldMetaData("discounts", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderDiscountTO.class))));
        tmpMap.put(_Fields.LOGS, new FieldMetaData("logs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderLogTO.class))));
        tmpMap.put(_Fields.BATCHS, new FieldMetaData("batchs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderBatchTO.class))));
        tmpMap.put(_Fields.STAFFS, new FieldMetaData("staffs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderStaffTO.class))));
        tmpMap.put(_Fields.WM, new FieldMetaData("wm", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderWmTO.class)));
        tmpMap.put(_Fields.SUBS, new FieldMetaData("subs", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SubOrderTO.class))));
        tmpMap.put(_Fields.THIRDS, new FieldMetaData("thirds", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderThirdTO.class))));
        tmpMap.put(_Fields.SERVICE_FEE, new FieldMetaData("serviceFee", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFeeTO.class)));
        tmpMap.put(_Fields.SERVICE_FEES, new FieldMetaData("serviceFees", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new ListMetaData(org.apache.thrift.protocol.TType.LIST,
                        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, OrderServiceFeeTO.class))));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // Wrapping the map before publishing it means callers of metaDataMap cannot add, replace
        // or remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Stores the map in Thrift's static registry keyed by OrderTO.class, where library code
        // can find the field descriptions of this struct.
        FieldMetaData.addStructMetaDataMap(OrderTO.class, metaDataMap);
    }

    /**
     * Leaves every object field null and the version bit clear, so isSet is false for all thirteen
     * fields and toString prints "OrderTO()".
     */
    public OrderTO() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OrderTO(OrderTO other) {
        // Copies the presence bits first, so the set or unset state of version matches other even
        // when its value is 0.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Single structs are copied through their own copy constructors, so later edits to
        // this.base do not reach other.base.
        if (other.isSetBase()) {
            this.base = new OrderBaseTO(other.base);
        }
        if (other.isSetPays()) {
            // Each list is rebuilt as a new ArrayList of per-element copies. Adding to, removing
            // from or editing an element of this.pays then leaves other.pays untouched. An empty
            // but non-null list stays an empty, present list.
            List<OrderPayTO> __this__pays = new ArrayList<OrderPayTO>();
            for (OrderPayTO other_element : other.pays) {
                __this__pays.add(new OrderPayTO(other_element));
            }
            this.pays = __this__pays;
        }
        if (other.isSetItems()) {
            // Same element-wise copy as pays, producing an ArrayList even if other.items was
            // another List implementation.
            List<OrderItemTO> __this__items = new ArrayList<OrderItemTO>();
            for (OrderItemTO other_element : other.items) {
                __this__items.add(new OrderItemTO(other_element));
            }
            this.items = __this__items;
        }
        if (other.isSetDiscounts()) {
            List<OrderDiscountTO> __this__discounts = new ArrayList<OrderDiscountTO>();
            for (OrderDiscountTO other_element : other.discounts) {
                __this__discounts.add(new OrderDiscountTO(other_element));
            }
            this.discounts = __this__discounts;
        }
        if (other.isSetLogs()) {
            List<OrderLogTO> __this__logs = new ArrayList<OrderLogTO>();
            for (OrderLogTO other_element : other.logs) {
                __this__logs.add(new OrderLogTO(other_element));
            }
            this.logs = __this__logs;
        }
        if (other.isSetBatchs()) {
            List<OrderBatchTO> __this__batchs = new ArrayList<OrderBatchTO>();
            for (OrderBatchTO other_element : other.batchs) {
                __this__batchs.add(new OrderBatchTO(other_element));
            }
            this.batchs = __this__batchs;
        }
        if (other.isSetStaffs()) {
            List<OrderStaffTO> __this__staffs = new ArrayList<OrderStaffTO>();
            for (OrderStaffTO other_element : other.staffs) {
                __this__staffs.add(new OrderStaffTO(other_element));
            }
            this.staffs = __this__staffs;
        }
        if (other.isSetWm()) {
            // Copied only when present; an absent wm stays null here, so isSetWm agrees with the
            // source.
            this.wm = new OrderWmTO(other.wm);
        }
        if (other.isSetSubs()) {
            List<SubOrderTO> __this__subs = new ArrayList<SubOrderTO>();
            for (SubOrderTO other_element : other.subs) {
                __this__subs.add(new SubOrderTO(other_element));
            }
            this.subs = __this__subs;
        }
        if (other.isSetThirds()) {
            List<OrderThirdTO> __this__thirds = new ArrayList<OrderThirdTO>();
            for (OrderThirdTO other_element : other.thirds) {
                __this__thirds.add(new OrderThirdTO(other_element));
            }
            this.thirds = __this__thirds;
        }
        if (other.isSetServiceFee()) {
            // The single serviceFee and the serviceFees list are copied independently, so a struct
            // shared between them in other becomes two separate copies here.
            this.serviceFee = new OrderServiceFeeTO(other.serviceFee);
        }
        if (other.isSetServiceFees()) {
            List<OrderServiceFeeTO> __this__serviceFees = new ArrayList<OrderServiceFeeTO>();
            for (OrderServiceFeeTO other_element : other.serviceFees) {
                __this__serviceFees.add(new OrderServiceFeeTO(other_element));
            }
            this.serviceFees = __this__serviceFees;
        }
        // Copied unconditionally; whether version counts as set comes from the bits copied at the
        // start.
        this.version = other.version;
    }

    public OrderTO deepCopy() {
        // TBase entry point for the copy constructor, returning a tree that shares no mutable
        // object with this one.
        return new OrderTO(this);
    }

    @Override
    public void clear() {
        // Setting an object field to null is how it becomes unset; there is no separate flag for
        // these fields.
        this.base = null;
        this.pays = null;
        this.items = null;
        this.discounts = null;
        this.logs = null;
        this.batchs = null;
        this.staffs = null;
        this.wm = null;
        this.subs = null;
        this.thirds = null;
        this.serviceFee = null;
        this.serviceFees = null;
        // Version needs both steps: clearing the bit marks it unset, and zeroing restores the
        // default value that getVersion returns.
        setVersionIsSet(false);
        this.version = 0;
    }

    /**
     * 订单基础信息
     */
    public OrderBaseTO getBase() {
        // Returns the stored reference, not a copy, so changes to the returned struct show up in
        // this order.
        return this.base;
    }

    /**
     * 订单基础信息
     */
    public OrderTO setBase(OrderBaseTO base) {
        // Stores the given reference; passing null has the same effect as unsetBase. It returns
        // this so setters chain, for example new OrderTO().setBase(b).setVersion(3).
        this.base = base;
        return this;
    }

    public void unsetBase() {
        this.base = null;
    }

    /** Returns true if field base is set (has been assigned a value) and false otherwise */
    public boolean isSetBase() {
        // Presence for struct and list fields is simply non-nullness, which is why setting a field
        // to null unsets it.
        return this.base != null;
    }

    /**
     * Only false has an effect. Passing true cannot create a value, so the readers call it after
     * assigning the field and it changes nothing there.
     */
    public void setBaseIsSet(boolean value) {
        if (!value) {
            this.base = null;
        }
    }

    public int getPaysSize() {
        // Treats an absent list as size 0, so this method cannot tell absent from empty; isSetPays
        // makes that distinction.
        return (this.pays == null) ? 0 : this.pays.size();
    }

    public Iterator<OrderPayTO> getPaysIterator() {
        // Returns null, not an empty iterator, when pays is absent, so callers must check before
        // looping.
        return (this.pays == null) ? null : this.pays.iterator();
    }

    /**
     * Creates the list on first use, which also makes pays present. After addToPays(p) on a fresh
     * order, getPaysSize() is 1 and isSetPays() is true.
     */
    public void addToPays(OrderPayTO elem) {
        if (this.pays == null) {
            this.pays = new ArrayList<OrderPayTO>();
        }
        // When pays was supplied through setPays, this appends to the caller's own list object,
        // since that reference is what is stored.
        this.pays.add(elem);
    }

    /**
     * 支付列表
     */
    public List<OrderPayTO> getPays() {
        // Live reference: mutating the returned list changes this order and what write later
        // sends.
        return this.pays;
    }

    /**
     * 支付列表
     */
    public OrderTO setPays(List<OrderPayTO> pays) {
        // Keeps the caller's list rather than copying it, so later changes through either
        // reference are shared; null unsets the field.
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

    public int getItemsSize() {
        // Size 0 for both a missing and an empty items list; use isSetItems to tell them apart
        // before serializing.
        return (this.items == null) ? 0 : this.items.size();
    }

    public Iterator<OrderItemTO> getItemsIterator() {
        // Null when items is absent, unlike an empty list, which yields an iterator with no
        // elements.
        return (this.items == null) ? null : this.items.iterator();
    }

    /**
     * Lazily creates an ArrayList, so the first added item both creates and marks the field
     * present.
     */
    public void addToItems(OrderItemTO elem) {
        if (this.items == null) {
            this.items = new ArrayList<OrderItemTO>();
        }
        this.items.add(elem);
    }

    /**
     * 订单项列表
     */
    public List<OrderItemTO> getItems() {
        // The returned list is the stored one; sorting or filtering it in place reorders the items
        // this order serializes.
        return this.items;
    }

    /**
     * 订单项列表
     */
    public OrderTO setItems(List<OrderItemTO> items) {
        // Accepts any List, including an unmodifiable one; a later addToItems call then depends on
        // whether that list supports add.
        this.items = items;
        return this;
    }

    public void unsetItems() {
        this.items = null;
    }

    /** Returns true if field items is set (has been assigned a value) and false otherwise */
    public boolean isSetItems() {
        return this.items != null;
    }

    public void setItemsIsSet(boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public int getDiscountsSize() {
        // Reports 0 for an absent discounts list rather than failing.
        return (this.discounts == null) ? 0 : this.discounts.size();
    }

    public Iterator<OrderDiscountTO> getDiscountsIterator() {
        // A null return signals an absent discounts list; an empty present list gives an iterator
        // with nothing to yield.
        return (this.discounts == null) ? null : this.discounts.iterator();
    }

    /**
     * After addToDiscounts(d) on a fresh order, isSetDiscounts() is true and getDiscountsSize() is
     * 1.
     */
    public void addToDiscounts(OrderDiscountTO elem) {
        if (this.discounts == null) {
            this.discounts = new ArrayList<OrderDiscountTO>();
        }
        this.discounts.add(elem);
    }

    /**
     * 折扣列表
     */
    public List<OrderDiscountTO> getDiscounts() {
        return this.discounts;
    }

    /**
     * 折扣列表
     */
    public OrderTO setDiscounts(List<OrderDiscountTO> discounts) {
        // Storing an empty list still marks discounts present, and both writers then send a
        // zero-length list.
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

    public int getLogsSize() {
        // Absent logs count as 0 entries, the same as an empty list.
        return (this.logs == null) ? 0 : this.logs.size();
    }

    public Iterator<OrderLogTO> getLogsIterator() {
        // Callers iterating logs must null-check the result, because an absent list returns null
        // here.
        return (this.logs == null) ? null : this.logs.iterator();
    }

    /**
     * Entries are appended at the end, so the order in the list is the order in which they were
     * added.
     */
    public void addToLogs(OrderLogTO elem) {
        if (this.logs == null) {
            this.logs = new ArrayList<OrderLogTO>();
        }
        this.logs.add(elem);
    }

    /**
     * 日志列表
     */
    public List<OrderLogTO> getLogs() {
        // Live reference to the logs list, shared with any caller that also holds it.
        return this.logs;
    }

    /**
     * 日志列表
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

    public int getBatchsSize() {
        // Absent batchs report 0, matching an empty list.
        return (this.batchs == null) ? 0 : this.batchs.size();
    }

    public Iterator<OrderBatchTO> getBatchsIterator() {
        // Null when batchs is absent.
        return (this.batchs == null) ? null : this.batchs.iterator();
    }

    /**
     * The first add creates the list, so batchs goes from absent to present with one element.
     */
    public void addToBatchs(OrderBatchTO elem) {
        if (this.batchs == null) {
            this.batchs = new ArrayList<OrderBatchTO>();
        }
        this.batchs.add(elem);
    }

    /**
     * 批次列表
     */
    public List<OrderBatchTO> getBatchs() {
        return this.batchs;
    }

    /**
     * 批次列表
     */
    public OrderTO setBatchs(List<OrderBatchTO> batchs) {
        // Replaces the whole list reference; the previous list is no longer held by this order.
        this.batchs = batchs;
        return this;
    }

    public void unsetBatchs() {
        this.batchs = null;
    }

    /** Returns true if field batchs is set (has been assigned a value) and false otherwise */
    public boolean isSetBatchs() {
        return this.batchs != null;
    }

    public void setBatchsIsSet(boolean value) {
        if (!value) {
            this.batchs = null;
        }
    }

    public int getStaffsSize() {
        // Absent staffs report size 0.
        return (this.staffs == null) ? 0 : this.staffs.size();
    }

    public Iterator<OrderStaffTO> getStaffsIterator() {
        // Returns null for absent staffs rather than an empty iterator.
        return (this.staffs == null) ? null : this.staffs.iterator();
    }

    /**
     * Appending on a fresh order creates staffs with one element and makes the field present.
     */
    public void addToStaffs(OrderStaffTO elem) {
        if (this.staffs == null) {
            this.staffs = new ArrayList<OrderStaffTO>();
        }
        this.staffs.add(elem);
    }

    /**
     * 员工列表
     */
    public List<OrderStaffTO> getStaffs() {
        return this.staffs;
    }

    /**
     * 员工列表
     */
    public OrderTO setStaffs(List<OrderStaffTO> staffs) {
        // Keeps the caller's staffs list as is; null unsets it.
        this.staffs = staffs;
        return this;
    }

    public void unsetStaffs() {
        this.staffs = null;
    }

    /** Returns true if field staffs is set (has been assigned a value) and false otherwise */
    public boolean isSetStaffs() {
        return this.staffs != null;
    }

    public void setStaffsIsSet(boolean value) {
        if (!value) {
            this.staffs = null;
        }
    }

    /**
     * 外卖信息
     */
    public OrderWmTO getWm() {
        // Returns the stored wm reference, so edits to it affect this order.
        return this.wm;
    }

    /**
     * 外卖信息
     */
    public OrderTO setWm(OrderWmTO wm) {
        // Null unsets wm. The method returns this for chaining.
        this.wm = wm;
        return this;
    }

    public void unsetWm() {
        this.wm = null;
    }

    /** Returns true if field wm is set (has been assigned a value) and false otherwise */
    public boolean isSetWm() {
        return this.wm != null;
    }

    public void setWmIsSet(boolean value) {
        if (!value) {
            this.wm = null;
        }
    }

    public int getSubsSize() {
        // Absent subs count as 0.
        return (this.subs == null) ? 0 : this.subs.size();
    }

    public Iterator<SubOrderTO> getSubsIterator() {
        // Null when subs is absent.
        return (this.subs == null) ? null : this.subs.iterator();
    }

    /**
     * Creates subs on first add, making the field present.
     */
    public void addToSubs(SubOrderTO elem) {
        if (this.subs == null) {
            this.subs = new ArrayList<SubOrderTO>();
        }
        this.subs.add(elem);
    }

    /**
     * 子订单列表
     */
    public List<SubOrderTO> getSubs() {
        return this.subs;
    }

    /**
     * 子订单列表
     */
    public OrderTO setSubs(List<SubOrderTO> subs) {
        // Stores the caller's list without copying; deepCopy gives an independent copy when one is
        // needed.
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

    public int getThirdsSize() {
        // Absent thirds report 0.
        return (this.thirds == null) ? 0 : this.thirds.size();
    }

    public Iterator<OrderThirdTO> getThirdsIterator() {
        // Null result when thirds is absent.
        return (this.thirds == null) ? null : this.thirds.iterator();
    }

    /**
     * The first add creates thirds and marks it present.
     */
    public void addToThirds(OrderThirdTO elem) {
        if (this.thirds == null) {
            this.thirds = new ArrayList<OrderThirdTO>();
        }
        this.thirds.add(elem);
    }

    /**
     * 第三方订单列表
     */
    public List<OrderThirdTO> getThirds() {
        return this.thirds;
    }

    /**
     * 第三方订单列表
     */
    public OrderTO setThirds(List<OrderThirdTO> thirds) {
        // Null unsets thirds; any list, even an empty one, marks it present.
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

    public void setThirdsIsSet(boolean value) {
        if (!value) {
            this.thirds = null;
        }
    }

    /**
     * 服务费
     */
    public OrderServiceFeeTO getServiceFee() {
        // The single serviceFee is independent of the serviceFees list; reading one tells nothing
        // about the other.
        return this.serviceFee;
    }

    /**
     * 服务费
     */
    public OrderTO setServiceFee(OrderServiceFeeTO serviceFee) {
        // Only the single serviceFee field changes; serviceFees is left as it was.
        this.serviceFee = serviceFee;
        return this;
    }

    public void unsetServiceFee() {
        this.serviceFee = null;
    }

    /** Returns true if field serviceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFee() {
        return this.serviceFee != null;
    }

    public void setServiceFeeIsSet(boolean value) {
        if (!value) {
            this.serviceFee = null;
        }
    }

    public int getServiceFeesSize() {
        // Absent serviceFees report 0.
        return (this.serviceFees == null) ? 0 : this.serviceFees.size();
    }

    public Iterator<OrderServiceFeeTO> getServiceFeesIterator() {
        // Null when serviceFees is absent.
        return (this.serviceFees == null) ? null : this.serviceFees.iterator();
    }

    /**
     * Appends to the serviceFees list only; it does not touch the single serviceFee field.
     */
    public void addToServiceFees(OrderServiceFeeTO elem) {
        if (this.serviceFees == null) {
            this.serviceFees = new ArrayList<OrderServiceFeeTO>();
        }
        this.serviceFees.add(elem);
    }

    /**
     * 服务费列表
     */
    public List<OrderServiceFeeTO> getServiceFees() {
        return this.serviceFees;
    }

    /**
     * 服务费列表
     */
    public OrderTO setServiceFees(List<OrderServiceFeeTO> serviceFees) {
        // Setting serviceFees leaves serviceFee unchanged; the two fields are written and compared
        // separately.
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

    /**
     * 版本号
     */
    public int getVersion() {
        // Returns the stored int even when the bit is clear. An unset version reads as 0 after
        // construction or clear, or as the last value after unsetVersion.
        return this.version;
    }

    /**
     * 版本号
     */
    public OrderTO setVersion(int version) {
        // Assigns the value and marks it set together. Setting 0 explicitly still counts as
        // present: setVersion(0) makes isSetVersion() true, and both writers send it.
        this.version = version;
        setVersionIsSet(true);
        return this;
    }

    public void unsetVersion() {
        // Clears only the presence bit; the int keeps its old value. After setVersion(5) followed
        // by unsetVersion(), getVersion() still returns 5, while equals, compareTo and both
        // writers ignore it.
        __isset_bit_vector.clear(__VERSION_ISSET_ID);
    }

    /** Returns true if field version is set (has been assigned a value) and false otherwise */
    public boolean isSetVersion() {
        // Reads bit 0 of the presence BitSet; the stored int plays no part.
        return __isset_bit_vector.get(__VERSION_ISSET_ID);
    }

    public void setVersionIsSet(boolean value) {
        // Unlike the object-field variants, passing true takes effect here: it marks the current
        // int, whatever its value, as present.
        __isset_bit_vector.set(__VERSION_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. Null routes to the matching unset method, and any other
     * value is cast to the field's declared type.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BASE:
                if (value == null) {
                    unsetBase();
                } else {
                    // A value of the wrong class fails here with ClassCastException before
                    // anything is stored.
                    setBase((OrderBaseTO)value);
                }
                break;

            case PAYS:
                if (value == null) {
                    unsetPays();
                } else {
                    // The cast to List<OrderPayTO> is unchecked because generics are erased. A
                    // list holding another element type is stored without error and fails only
                    // when an element is later used as an OrderPayTO.
                    setPays((List<OrderPayTO>)value);
                }
                break;

            case ITEMS:
                if (value == null) {
                    unsetItems();
                } else {
                    setItems((List<OrderItemTO>)value);
                }
                break;

            case DISCOUNTS:
                if (value == null) {
                    unsetDiscounts();
                } else {
                    setDiscounts((List<OrderDiscountTO>)value);
                }
                break;

            case LOGS:
                if (value == null) {
                    unsetLogs();
                } else {
                    setLogs((List<OrderLogTO>)value);
                }
                break;

            case BATCHS:
                if (value == null) {
                    unsetBatchs();
                } else {
                    setBatchs((List<OrderBatchTO>)value);
                }
                break;

            case STAFFS:
                if (value == null) {
                    unsetStaffs();
                } else {
                    setStaffs((List<OrderStaffTO>)value);
                }
                break;

            case WM:
                if (value == null) {
                    unsetWm();
                } else {
                    setWm((OrderWmTO)value);
                }
                break;

            case SUBS:
                if (value == null) {
                    unsetSubs();
                } else {
                    setSubs((List<SubOrderTO>)value);
                }
                break;

            case THIRDS:
                if (value == null) {
                    unsetThirds();
                } else {
                    setThirds((List<OrderThirdTO>)value);
                }
                break;

            case SERVICE_FEE:
                if (value == null) {
                    unsetServiceFee();
                } else {
                    setServiceFee((OrderServiceFeeTO)value);
                }
                break;

            case SERVICE_FEES:
                if (value == null) {
                    unsetServiceFees();
                } else {
                    setServiceFees((List<OrderServiceFeeTO>)value);
                }
                break;

            case VERSION:
                if (value == null) {
                    unsetVersion();
                } else {
                    // Casts to Integer and unboxes; a value of another type, such as a Long,
                    // throws ClassCastException, and a valid Integer also sets the presence bit.
                    setVersion((Integer)value);
                }
                break;

        }
    }

    /**
     * Returns the stored reference for object fields and boxes version. A null field argument
     * throws NullPointerException from the switch on the enum.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BASE:
                return getBase();

            case PAYS:
                return getPays();

            case ITEMS:
                return getItems();

            case DISCOUNTS:
                return getDiscounts();

            case LOGS:
                return getLogs();

            case BATCHS:
                return getBatchs();

            case STAFFS:
                return getStaffs();

            case WM:
                return getWm();

            case SUBS:
                return getSubs();

            case THIRDS:
                return getThirds();

            case SERVICE_FEE:
                return getServiceFee();

            case SERVICE_FEES:
                return getServiceFees();

            case VERSION:
                // Boxes whatever int is stored, regardless of the presence bit, so an unset
                // version comes back as its stored number rather than null.
                return Integer.valueOf(getVersion());

        }
        // Reached only if a constant had no case above; each of the thirteen constants returns
        // first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null with IllegalArgumentException before the switch, which would otherwise
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BASE:
                return isSetBase();
            case PAYS:
                return isSetPays();
            case ITEMS:
                return isSetItems();
            case DISCOUNTS:
                return isSetDiscounts();
            case LOGS:
                return isSetLogs();
            case BATCHS:
                return isSetBatchs();
            case STAFFS:
                return isSetStaffs();
            case WM:
                return isSetWm();
            case SUBS:
                return isSetSubs();
            case THIRDS:
                return isSetThirds();
            case SERVICE_FEE:
                return isSetServiceFee();
            case SERVICE_FEES:
                return isSetServiceFees();
            case VERSION:
                return isSetVersion();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Any non-OrderTO argument, including null, is unequal; OrderTO arguments go to the typed
        // overload.
        if (that == null)
            return false;
        if (that instanceof OrderTO)
            return this.equals((OrderTO)that);
        return false;
    }

    /**
     * Walks fields in id order and stops at the first difference. For each field, both sides must
     * agree on presence, and values are compared only when both are present. An order with base
     * absent never equals one with base present, and two orders with version unset are equal
     * whatever int each stores.
     */
    public boolean equals(OrderTO that) {
        if (that == null)
            return false;

        // The "true &&" prefix does not change the result; presence alone decides whether the
        // value comparison below runs.
        boolean this_present_base = true && this.isSetBase();
        boolean that_present_base = true && that.isSetBase();
        if (this_present_base || that_present_base) {
            if (!(this_present_base && that_present_base))
                return false;
            // Delegates to the nested struct's own equals, so the depth of the comparison depends
            // on that type.
            if (!this.base.equals(that.base))
                return false;
        }

        boolean this_present_pays = true && this.isSetPays();
        boolean that_present_pays = true && that.isSetPays();
        if (this_present_pays || that_present_pays) {
            if (!(this_present_pays && that_present_pays))
                return false;
            // List.equals compares sizes and then elements pairwise in order, each by its own
            // equals. The same payments in a different order therefore make two orders unequal.
            if (!this.pays.equals(that.pays))
                return false;
        }

        boolean this_present_items = true && this.isSetItems();
        boolean that_present_items = true && that.isSetItems();
        if (this_present_items || that_present_items) {
            if (!(this_present_items && that_present_items))
                return false;
            if (!this.items.equals(that.items))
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

        boolean this_present_logs = true && this.isSetLogs();
        boolean that_present_logs = true && that.isSetLogs();
        if (this_present_logs || that_present_logs) {
            if (!(this_present_logs && that_present_logs))
                return false;
            if (!this.logs.equals(that.logs))
                return false;
        }

        boolean this_present_batchs = true && this.isSetBatchs();
        boolean that_present_batchs = true && that.isSetBatchs();
        if (this_present_batchs || that_present_batchs) {
            if (!(this_present_batchs && that_present_batchs))
                return false;
            if (!this.batchs.equals(that.batchs))
                return false;
        }

        boolean this_present_staffs = true && this.isSetStaffs();
        boolean that_present_staffs = true && that.isSetStaffs();
        if (this_present_staffs || that_present_staffs) {
            if (!(this_present_staffs && that_present_staffs))
                return false;
            if (!this.staffs.equals(that.staffs))
                return false;
        }

        boolean this_present_wm = true && this.isSetWm();
        boolean that_present_wm = true && that.isSetWm();
        if (this_present_wm || that_present_wm) {
            if (!(this_present_wm && that_present_wm))
                return false;
            if (!this.wm.equals(that.wm))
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

        boolean this_present_thirds = true && this.isSetThirds();
        boolean that_present_thirds = true && that.isSetThirds();
        if (this_present_thirds || that_present_thirds) {
            if (!(this_present_thirds && that_present_thirds))
                return false;
            if (!this.thirds.equals(that.thirds))
                return false;
        }

        boolean this_present_serviceFee = true && this.isSetServiceFee();
        boolean that_present_serviceFee = true && that.isSetServiceFee();
        if (this_present_serviceFee || that_present_serviceFee) {
            if (!(this_present_serviceFee && that_present_serviceFee))
                return false;
            if (!this.serviceFee.equals(that.serviceFee))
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

        boolean this_present_version = true && this.isSetVersion();
        boolean that_present_version = true && that.isSetVersion();
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version))
                return false;
            // Plain int comparison, reached only when both presence bits are set.
            if (this.version != that.version)
                return false;
        }

        // Reached only after all thirteen fields agree in presence and, where present, in value.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals for any pair,
        // since equal objects always get equal codes.
        return 0;
    }

    /**
     * Orders first by runtime class name when the classes differ, then field by field in id order,
     * comparing presence before value. A null argument throws NullPointerException at
     * other.getClass().
     */
    public int compareTo(OrderTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false before true. An order missing base sorts before one that has
        // it, because Boolean.FALSE.compareTo(true) is negative and is returned at once.
        lastComparison = Boolean.valueOf(isSetBase()).compareTo(other.isSetBase());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side is present; presence already matches at this
        // point, so the other side is present too.
        if (isSetBase()) {
            // Delegates to TBaseHelper, which chooses the comparison by the value's type: a nested
            // struct here, a List for the list fields and an int for version.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.base, other.base);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPays()).compareTo(other.isSetPays());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPays()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pays, other.pays);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetItems()).compareTo(other.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItems()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.items, other.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDiscounts()).compareTo(other.isSetDiscounts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDiscounts()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.discounts, other.discounts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLogs()).compareTo(other.isSetLogs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLogs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.logs, other.logs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBatchs()).compareTo(other.isSetBatchs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBatchs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchs, other.batchs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStaffs()).compareTo(other.isSetStaffs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStaffs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.staffs, other.staffs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWm()).compareTo(other.isSetWm());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWm()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wm, other.wm);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSubs()).compareTo(other.isSetSubs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSubs()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.subs, other.subs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirds()).compareTo(other.isSetThirds());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirds()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thirds, other.thirds);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFee()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFees()).compareTo(other.isSetServiceFees());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFees()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceFees, other.serviceFees);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    /**
     * Unknown ids return null rather than throwing, through _Fields.findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Chooses the scheme by the protocol's getScheme class: a standard protocol gets
        // OrderTOStandardScheme and a tuple protocol gets OrderTOTupleScheme. A scheme class
        // missing from the map yields null and a NullPointerException. Each call builds a new
        // scheme object.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Uses the same scheme selection as read, so data written with one protocol must be read
        // back with one that reports the same scheme class.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields, separated by ", ". An order with only version 3 set prints
        // "OrderTO(version:3)".
        StringBuilder sb = new StringBuilder("OrderTO(");
        // first suppresses the separator before whichever present field comes first, so no output
        // starts with a comma.
        boolean first = true;

        if (isSetBase()) {
            sb.append("base:");
            if (this.base == null) {
                sb.append("null");
            } else {
                // Relies on each nested struct's or list's own toString, so large orders produce
                // long strings.
                sb.append(this.base);
            }
            first = false;
        }
        if (isSetPays()) {
            if (!first) sb.append(", ");
            sb.append("pays:");
            if (this.pays == null) {
                sb.append("null");
            } else {
                sb.append(this.pays);
            }
            first = false;
        }
        if (isSetItems()) {
            if (!first) sb.append(", ");
            sb.append("items:");
            if (this.items == null) {
                sb.append("null");
            } else {
                sb.append(this.items);
            }
            first = false;
        }
        if (isSetDiscounts()) {
            if (!first) sb.append(", ");
            sb.append("discounts:");
            if (this.discounts == null) {
                sb.append("null");
            } else {
                sb.append(this.discounts);
            }
            first = false;
        }
        if (isSetLogs()) {
            if (!first) sb.append(", ");
            sb.append("logs:");
            if (this.logs == null) {
                sb.append("null");
            } else {
                sb.append(this.logs);
            }
            first = false;
        }
        if (isSetBatchs()) {
            if (!first) sb.append(", ");
            sb.append("batchs:");
            if (this.batchs == null) {
                sb.append("null");
            } else {
                sb.append(this.batchs);
            }
            first = false;
        }
        if (isSetStaffs()) {
            if (!first) sb.append(", ");
            sb.append("staffs:");
            if (this.staffs == null) {
                sb.append("null");
            } else {
                sb.append(this.staffs);
            }
            first = false;
        }
        if (isSetWm()) {
            if (!first) sb.append(", ");
            sb.append("wm:");
            if (this.wm == null) {
                sb.append("null");
            } else {
                sb.append(this.wm);
            }
            first = false;
        }
        if (isSetSubs()) {
            if (!first) sb.append(", ");
            sb.append("subs:");
            if (this.subs == null) {
                sb.append("null");
            } else {
                sb.append(this.subs);
            }
            first = false;
        }
        if (isSetThirds()) {
            if (!first) sb.append(", ");
            sb.append("thirds:");
            if (this.thirds == null) {
                sb.append("null");
            } else {
                sb.append(this.thirds);
            }
            first = false;
        }
        if (isSetServiceFee()) {
            if (!first) sb.append(", ");
            sb.append("serviceFee:");
            if (this.serviceFee == null) {
                sb.append("null");
            } else {
                sb.append(this.serviceFee);
            }
            first = false;
        }
        if (isSetServiceFees()) {
            if (!first) sb.append(", ");
            sb.append("serviceFees:");
            if (this.serviceFees == null) {
                sb.append("null");
            } else {
                sb.append(this.serviceFees);
            }
            first = false;
        }
        if (isSetVersion()) {
            if (!first) sb.append(", ");
            sb.append("version:");
            // Appended directly, since an int cannot be null.
            sb.append(this.version);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks because every field is optional. The standard read and write both call
     * it, so any check placed here runs on those paths.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook: instead of default field-by-field serialization, the whole struct
     * is written with the compact protocol over the object stream. A TException is rethrown
     * wrapped in IOException, as the hook's signature requires.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's field initializers, so the presence BitSet
     * would be null. It is recreated before read fills the fields from the compact-protocol
     * stream.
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
     * Returns a fresh scheme on each call; the scheme holds no state between calls.
     */
    private static class OrderTOStandardSchemeFactory implements SchemeFactory {
        public OrderTOStandardScheme getScheme() {
            return new OrderTOStandardScheme();
        }
    }

    private static class OrderTOStandardScheme extends StandardScheme<OrderTO> {

        /**
         * Reads fields until STOP, in whatever order the peer sent them. A field is taken only
         * when both its id and wire type match; unknown ids and mismatched types are consumed with
         * TProtocolUtil.skip, so they do not abort the read. Fields absent from the stream keep
         * whatever value the struct already held, since nothing is cleared first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderTO struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP marks the end of the struct; it carries no id, so the loop exits before the
                // switch and before readFieldEnd.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BASE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new nested struct is created before reading, so any struct
                            // previously in the field is replaced rather than merged into.
                            struct.base = new OrderBaseTO();
                            struct.base.read(iprot);
                            struct.setBaseIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAYS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                // The list is pre-sized from the count on the wire, and elements
                                // are read one after another in order. A count of 0 yields an
                                // empty but present list.
                                struct.pays = new ArrayList<OrderPayTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderPayTO elem;
                                    elem = new OrderPayTO();
                                    elem.read(iprot);
                                    struct.pays.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // The non-null list assigned above already marks pays present; this
                            // call with true changes nothing.
                            struct.setPaysIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ITEMS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.items = new ArrayList<OrderItemTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderItemTO elem;
                                    elem = new OrderItemTO();
                                    elem.read(iprot);
                                    struct.items.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setItemsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // DISCOUNTS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.discounts = new ArrayList<OrderDiscountTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderDiscountTO elem;
                                    elem = new OrderDiscountTO();
                                    elem.read(iprot);
                                    struct.discounts.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDiscountsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // LOGS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.logs = new ArrayList<OrderLogTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderLogTO elem;
                                    elem = new OrderLogTO();
                                    elem.read(iprot);
                                    struct.logs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setLogsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // BATCHS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.batchs = new ArrayList<OrderBatchTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderBatchTO elem;
                                    elem = new OrderBatchTO();
                                    elem.read(iprot);
                                    struct.batchs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setBatchsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STAFFS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.staffs = new ArrayList<OrderStaffTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderStaffTO elem;
                                    elem = new OrderStaffTO();
                                    elem.read(iprot);
                                    struct.staffs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setStaffsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // WM
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // Like base, wm is replaced by a freshly read struct rather than
                            // updated in place.
                            struct.wm = new OrderWmTO();
                            struct.wm.read(iprot);
                            struct.setWmIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SUBS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.subs = new ArrayList<SubOrderTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    SubOrderTO elem;
                                    elem = new SubOrderTO();
                                    elem.read(iprot);
                                    struct.subs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setSubsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // THIRDS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.thirds = new ArrayList<OrderThirdTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderThirdTO elem;
                                    elem = new OrderThirdTO();
                                    elem.read(iprot);
                                    struct.thirds.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setThirdsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // SERVICE_FEE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.serviceFee = new OrderServiceFeeTO();
                            struct.serviceFee.read(iprot);
                            struct.setServiceFeeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // SERVICE_FEES
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.serviceFees = new ArrayList<OrderServiceFeeTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    OrderServiceFeeTO elem;
                                    elem = new OrderServiceFeeTO();
                                    elem.read(iprot);
                                    struct.serviceFees.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setServiceFeesIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // VERSION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Reads the int and sets the bit together, so a version of 0 on the
                            // wire still counts as present.
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1..13 are consumed by their wire type and discarded, keeping
                        // the stream aligned for the next field.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, including skipped ones, so the protocol stays in step for
                // the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after all fields are read, so any check placed in validate sees the complete
            // struct.
            struct.validate();
        }

        /**
         * Writes present fields in id order 1 to 13, each preceded by its descriptor, then a STOP
         * marker. Null object fields and an unset version are left out entirely, so the reader
         * sees them as absent.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, OrderTO struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.base != null) {
                if (struct.isSetBase()) {
                    oprot.writeFieldBegin(BASE_FIELD_DESC);
                    struct.base.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.pays != null) {
                if (struct.isSetPays()) {
                    oprot.writeFieldBegin(PAYS_FIELD_DESC);
                    {
                        // The list header records element type STRUCT and the current size, then
                        // each element writes itself. An empty list is still written as a
                        // zero-length list, so the peer sees the field as present.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.pays.size()));
                        for (OrderPayTO elem : struct.pays)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.items != null) {
                if (struct.isSetItems()) {
                    oprot.writeFieldBegin(ITEMS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.items.size()));
                        for (OrderItemTO elem : struct.items)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.discounts != null) {
                if (struct.isSetDiscounts()) {
                    oprot.writeFieldBegin(DISCOUNTS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.discounts.size()));
                        for (OrderDiscountTO elem : struct.discounts)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.logs != null) {
                if (struct.isSetLogs()) {
                    oprot.writeFieldBegin(LOGS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.logs.size()));
                        for (OrderLogTO elem : struct.logs)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.batchs != null) {
                if (struct.isSetBatchs()) {
                    oprot.writeFieldBegin(BATCHS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.batchs.size()));
                        for (OrderBatchTO elem : struct.batchs)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.staffs != null) {
                if (struct.isSetStaffs()) {
                    oprot.writeFieldBegin(STAFFS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.staffs.size()));
                        for (OrderStaffTO elem : struct.staffs)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.wm != null) {
                if (struct.isSetWm()) {
                    oprot.writeFieldBegin(WM_FIELD_DESC);
                    // Nested structs write their own field headers and STOP inside this field's
                    // value.
                    struct.wm.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.subs != null) {
                if (struct.isSetSubs()) {
                    oprot.writeFieldBegin(SUBS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.subs.size()));
                        for (SubOrderTO elem : struct.subs)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.thirds != null) {
                if (struct.isSetThirds()) {
                    oprot.writeFieldBegin(THIRDS_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.thirds.size()));
                        for (OrderThirdTO elem : struct.thirds)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.serviceFee != null) {
                if (struct.isSetServiceFee()) {
                    oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
                    struct.serviceFee.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.serviceFees != null) {
                if (struct.isSetServiceFees()) {
                    oprot.writeFieldBegin(SERVICE_FEES_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.serviceFees.size()));
                        for (OrderServiceFeeTO elem : struct.serviceFees)
                        {
                            elem.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // Version is written only when its bit is set, so a stored value with the bit cleared
            // never reaches the wire.
            if (struct.isSetVersion()) {
                oprot.writeFieldBegin(VERSION_FIELD_DESC);
                oprot.writeI32(struct.version);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop; the reader keeps reading fields
            // until it sees one.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class OrderTOTupleSchemeFactory implements SchemeFactory {
        public OrderTOTupleScheme getScheme() {
            return new OrderTOTupleScheme();
        }
    }

    /**
     * Compact encoding used when the protocol reports TupleScheme. It writes no field ids or
     * types, so both ends must use this exact layout.
     */
    private static class OrderTOTupleScheme extends TupleScheme<OrderTO> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OrderTO struct) throws org.apache.thrift.TException {
            // The cast assumes the protocol is a TTupleProtocol, since only tuple protocols report
            // TupleScheme; any other protocol class here throws ClassCastException.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetBase()) {
                optionals.set(0);
            }
            if (struct.isSetPays()) {
                optionals.set(1);
            }
            if (struct.isSetItems()) {
                optionals.set(2);
            }
            if (struct.isSetDiscounts()) {
                optionals.set(3);
            }
            if (struct.isSetLogs()) {
                optionals.set(4);
            }
            if (struct.isSetBatchs()) {
                optionals.set(5);
            }
            if (struct.isSetStaffs()) {
                optionals.set(6);
            }
            if (struct.isSetWm()) {
                optionals.set(7);
            }
            if (struct.isSetSubs()) {
                optionals.set(8);
            }
            if (struct.isSetThirds()) {
                optionals.set(9);
            }
            if (struct.isSetServiceFee()) {
                optionals.set(10);
            }
            if (struct.isSetServiceFees()) {
                optionals.set(11);
            }
            if (struct.isSetVersion()) {
                optionals.set(12);
            }
            // Writes exactly 13 bits, one per optional field; the reader reads the same width, so
            // both sides must agree on the field count.
            oprot.writeBitSet(optionals, 13);
            if (struct.isSetBase()) {
                // Presence here comes from the isSet checks above, matching the mask bit already
                // written, so every bit set is followed by a value.
                struct.base.write(oprot);
            }
            if (struct.isSetPays()) {
                {
                    // Lists carry only an I32 count ahead of their elements, with no element-type
                    // header; the element type is fixed by the field.
                    oprot.writeI32(struct.pays.size());
                    for (OrderPayTO elem : struct.pays)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetItems()) {
                {
                    oprot.writeI32(struct.items.size());
                    for (OrderItemTO elem : struct.items)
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
            if (struct.isSetLogs()) {
                {
                    oprot.writeI32(struct.logs.size());
                    for (OrderLogTO elem : struct.logs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetBatchs()) {
                {
                    oprot.writeI32(struct.batchs.size());
                    for (OrderBatchTO elem : struct.batchs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetStaffs()) {
                {
                    oprot.writeI32(struct.staffs.size());
                    for (OrderStaffTO elem : struct.staffs)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetWm()) {
                // The single struct is written with no length or header beyond what the struct
                // writes itself.
                struct.wm.write(oprot);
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
            if (struct.isSetThirds()) {
                {
                    oprot.writeI32(struct.thirds.size());
                    for (OrderThirdTO elem : struct.thirds)
                    {
                        elem.write(oprot);
                    }
                }
            }
            if (struct.isSetServiceFee()) {
                struct.serviceFee.write(oprot);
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
            if (struct.isSetVersion()) {
                // Written as a bare int; the reader knows it is there only from bit 12 of the
                // mask.
                oprot.writeI32(struct.version);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OrderTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same 13-bit width the writer used, or every following value would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(13);
            if (incoming.get(0)) {
                struct.base = new OrderBaseTO();
                // Each present struct is read in place of whatever the field held before.
                struct.base.read(iprot);
                struct.setBaseIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList here only carries the count read as an I32; STRUCT is assumed from
                    // the field rather than read from the wire.
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    // Pre-sized from the count just read, then filled with that many elements read
                    // in sequence; a count of 0 gives an empty, present list.
                    struct.pays = new ArrayList<OrderPayTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderPayTO elem;
                        elem = new OrderPayTO();
                        elem.read(iprot);
                        struct.pays.add(elem);
                    }
                }
                struct.setPaysIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.items = new ArrayList<OrderItemTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderItemTO elem;
                        elem = new OrderItemTO();
                        elem.read(iprot);
                        struct.items.add(elem);
                    }
                }
                struct.setItemsIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.discounts = new ArrayList<OrderDiscountTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderDiscountTO elem;
                        elem = new OrderDiscountTO();
                        elem.read(iprot);
                        struct.discounts.add(elem);
                    }
                }
                struct.setDiscountsIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.logs = new ArrayList<OrderLogTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderLogTO elem;
                        elem = new OrderLogTO();
                        elem.read(iprot);
                        struct.logs.add(elem);
                    }
                }
                struct.setLogsIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.batchs = new ArrayList<OrderBatchTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderBatchTO elem;
                        elem = new OrderBatchTO();
                        elem.read(iprot);
                        struct.batchs.add(elem);
                    }
                }
                struct.setBatchsIsSet(true);
            }
            if (incoming.get(6)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.staffs = new ArrayList<OrderStaffTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderStaffTO elem;
                        elem = new OrderStaffTO();
                        elem.read(iprot);
                        struct.staffs.add(elem);
                    }
                }
                struct.setStaffsIsSet(true);
            }
            if (incoming.get(7)) {
                // Bit 7 corresponds to field id 8, wm, following the n+1 rule.
                struct.wm = new OrderWmTO();
                struct.wm.read(iprot);
                struct.setWmIsSet(true);
            }
            if (incoming.get(8)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.subs = new ArrayList<SubOrderTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        SubOrderTO elem;
                        elem = new SubOrderTO();
                        elem.read(iprot);
                        struct.subs.add(elem);
                    }
                }
                struct.setSubsIsSet(true);
            }
            if (incoming.get(9)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.thirds = new ArrayList<OrderThirdTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderThirdTO elem;
                        elem = new OrderThirdTO();
                        elem.read(iprot);
                        struct.thirds.add(elem);
                    }
                }
                struct.setThirdsIsSet(true);
            }
            if (incoming.get(10)) {
                // Bit 10 corresponds to id 11, the single serviceFee; bit 11 below is the
                // serviceFees list.
                struct.serviceFee = new OrderServiceFeeTO();
                struct.serviceFee.read(iprot);
                struct.setServiceFeeIsSet(true);
            }
            if (incoming.get(11)) {
                {
                    org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.serviceFees = new ArrayList<OrderServiceFeeTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        OrderServiceFeeTO elem;
                        elem = new OrderServiceFeeTO();
                        elem.read(iprot);
                        struct.serviceFees.add(elem);
                    }
                }
                struct.setServiceFeesIsSet(true);
            }
            if (incoming.get(12)) {
                // Reads the last value in the tuple and sets the presence bit, so a transmitted 0
                // counts as present.
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
        }
    }

}
