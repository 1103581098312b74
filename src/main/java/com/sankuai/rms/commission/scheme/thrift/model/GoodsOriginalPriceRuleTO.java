/*
 * Carries a brand, an integer type, category and goods lists, excluded goods and excluded business
 * codes as a Thrift struct, and encodes and decodes it. Reads and writes go through the schemes
 * map, which picks the tagged standard encoding or the positional tuple encoding by the protocol's
 * scheme class; both encodings fill the public fields directly. Each object field counts as
 * present when it is non-null, while the primitive type has its own bit in __isset_bit_vector. The
 * constructors, setType, unsetType, clear and both readers keep that bit in step. Java
 * serialization is routed through the same Thrift write and read path using the compact protocol.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

import com.sankuai.rms.commission.common.thrift.model.BrandInfoTO;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public and the schemes read and write them directly, so assigning type by hand leaves
 * its isset bit untouched. Only the constructors, setType, setTypeIsSet and the readers move that
 * bit.
 */
public class GoodsOriginalPriceRuleTO implements TBase<GoodsOriginalPriceRuleTO, GoodsOriginalPriceRuleTO._Fields>, Serializable, Cloneable {
    /**
     * 品牌
     */
    public com.sankuai.rms.commission.common.thrift.model.BrandInfoTO brand;
    /**
     * 商品类型
     */
    public int type;
    /**
     * 类目列表
     */
    public List<GoodsCategoryCommTO> goodsCategories;
    /**
     * 商品列表
     */
    public List<GoodsCommTO> goods;
    /**
     * 排除的指定商品
     */
    public List<GoodsCommTO> excludeGoods;
    /**
     * 排除的业务
     */
    public List<Integer> excludeBusinesses;

    /**
     * Struct name passed to writeStructBegin by the standard writer; the tuple writer never writes
     * a struct header.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsOriginalPriceRuleTO");

    /**
     * Wire descriptors. Each id from 1 to 6 and its wire type must match the _Fields constants and
     * the case labels in the standard reader. Otherwise a field written by one side is skipped by
     * the other, either as an unknown id or as a mismatched type.
     */
    private static final TField BRAND_FIELD_DESC = new TField("brand", org.apache.thrift.protocol.TType.STRUCT, (short) 1);
    private static final TField TYPE_FIELD_DESC = new TField("type", org.apache.thrift.protocol.TType.I32, (short) 2);
    private static final TField GOODS_CATEGORIES_FIELD_DESC = new TField("goodsCategories", org.apache.thrift.protocol.TType.LIST, (short) 3);
    private static final TField GOODS_FIELD_DESC = new TField("goods", org.apache.thrift.protocol.TType.LIST, (short) 4);
    private static final TField EXCLUDE_GOODS_FIELD_DESC = new TField("excludeGoods", org.apache.thrift.protocol.TType.LIST, (short) 5);
    private static final TField EXCLUDE_BUSINESSES_FIELD_DESC = new TField("excludeBusinesses", org.apache.thrift.protocol.TType.LIST, (short) 6);

    /**
     * Keyed by the scheme class a protocol reports; read and write look up this map, so a protocol
     * reporting any class other than these two finds no factory here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory hands out a new scheme object on every getScheme call, so no decoding state
        // is shared between calls.
        schemes.put(StandardScheme.class, new GoodsOriginalPriceRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsOriginalPriceRuleTOTupleSchemeFactory());
    }

    // isset id assignments
    private static final int __TYPE_ISSET_ID = 0;
    /**
     * Only type needs a presence bit, because an int cannot be null; the other five fields use
     * null to mean unset. Index 0 of this vector is __TYPE_ISSET_ID.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Field metadata by _Fields constant, made unmodifiable at the end of the static block. All
     * six fields are DEFAULT requirement, so validate has nothing required to enforce.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap iterates in _Fields declaration order, which keeps the metadata in field-id
        // order 1 to 6.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.BRAND, new FieldMetaData("brand", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new StructMetaData(TType.STRUCT, com.sankuai.rms.commission.common.thrift.model.BrandInfoTO.class)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.GOODS_CATEGORIES, new FieldMetaData("goodsCategories", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, GoodsCategoryCommTO.class))));
        tmpMap.put(_Fields.GOODS, new FieldMetaData("goods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, GoodsCommTO.class))));
        tmpMap.put(_Fields.EXCLUDE_GOODS, new FieldMetaData("excludeGoods", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, GoodsCommTO.class))));
        tmpMap.put(_Fields.EXCLUDE_BUSINESSES, new FieldMetaData("excludeBusinesses", org.apache.thrift.TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new FieldValueMetaData(TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global metadata registry under this class, so generic code
        // can look the fields up without an instance.
        FieldMetaData.addStructMetaDataMap(GoodsOriginalPriceRuleTO.class, metaDataMap);
    }

    /**
     * Leaves every object field null and type 0 with its bit clear, so isSet reports false for all
     * six fields.
     */
    public GoodsOriginalPriceRuleTO() {
    }

    /**
     * Stores the four lists and the brand by reference, so later changes made through the caller's
     * lists are visible in this object.
     */
    public GoodsOriginalPriceRuleTO(
            BrandInfoTO brand,
            int type,
            List<GoodsCategoryCommTO> goodsCategories,
            List<GoodsCommTO> goods,
            List<GoodsCommTO> excludeGoods,
            List<Integer> excludeBusinesses) {
        this();
        this.brand = brand;
        this.type = type;
        // Marks type set even when the value is 0, so an object built here always reports
        // isSetType true.
        setTypeIsSet(true);
        this.goodsCategories = goodsCategories;
        this.goods = goods;
        this.excludeGoods = excludeGoods;
        this.excludeBusinesses = excludeBusinesses;
    }

    /**
     * Deep copy: brand goes through BrandInfoTO's copy constructor, and each list becomes a new
     * ArrayList whose struct elements pass through their own copy constructors. Fields that are
     * null in other stay null here.
     */
    public GoodsOriginalPriceRuleTO(GoodsOriginalPriceRuleTO other) {
        // The field initializer has already created the vector; clearing and then or-ing copies
        // other's bits exactly, so an unset type with value 0 stays unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBrand()) {
            this.brand = new com.sankuai.rms.commission.common.thrift.model.BrandInfoTO(other.brand);
        }
        // The int is copied whether or not it is set; the copied bit decides whether it counts.
        this.type = other.type;
        if (other.isSetGoodsCategories()) {
            List<GoodsCategoryCommTO> __this__goodsCategories = new ArrayList<GoodsCategoryCommTO>();
            for (GoodsCategoryCommTO other_element : other.goodsCategories) {
                __this__goodsCategories.add(new GoodsCategoryCommTO(other_element));
            }
            this.goodsCategories = __this__goodsCategories;
        }
        if (other.isSetGoods()) {
            List<GoodsCommTO> __this__goods = new ArrayList<GoodsCommTO>();
            for (GoodsCommTO other_element : other.goods) {
                __this__goods.add(new GoodsCommTO(other_element));
            }
            this.goods = __this__goods;
        }
        if (other.isSetExcludeGoods()) {
            List<GoodsCommTO> __this__excludeGoods = new ArrayList<GoodsCommTO>();
            for (GoodsCommTO other_element : other.excludeGoods) {
                __this__excludeGoods.add(new GoodsCommTO(other_element));
            }
            this.excludeGoods = __this__excludeGoods;
        }
        if (other.isSetExcludeBusinesses()) {
            // The Integer objects themselves are added to the new list; Integer is immutable, so
            // sharing them cannot couple the two instances.
            List<Integer> __this__excludeBusinesses = new ArrayList<Integer>();
            for (Integer other_element : other.excludeBusinesses) {
                __this__excludeBusinesses.add(other_element);
            }
            this.excludeBusinesses = __this__excludeBusinesses;
        }
    }

    /**
     * Same result as the copy constructor; the returned object shares none of its lists with this
     * one.
     */
    public GoodsOriginalPriceRuleTO deepCopy() {
        return new GoodsOriginalPriceRuleTO(this);
    }

    @Override
    public void clear() {
        this.brand = null;
        setTypeIsSet(false);
        this.type = 0;
        this.goodsCategories = null;
        this.goods = null;
        this.excludeGoods = null;
        this.excludeBusinesses = null;
    }

    public com.sankuai.rms.commission.common.thrift.model.BrandInfoTO getBrand() {
        return this.brand;
    }

    /**
     * Passing null has the same effect as unsetBrand. Returns this so that setters can be chained.
     */
    public GoodsOriginalPriceRuleTO setBrand(com.sankuai.rms.commission.common.thrift.model.BrandInfoTO brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    /** Returns true if field brand is set (has been assigned a value) and false otherwise */
    public boolean isSetBrand() {
        return this.brand != null;
    }

    /**
     * Presence of brand is its reference, so true does nothing and false drops the value. The
     * readers call this with true right after assigning brand.
     */
    public void setBrandIsSet(boolean value) {
        if (!value) {
            this.brand = null;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Also sets the bit, which lets isSetType tell an explicit 0 from a value that was never
     * assigned.
     */
    public GoodsOriginalPriceRuleTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The int keeps its last value, which getType still returns and the
     * standard writer still sends.
     */
    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type is set (has been assigned a value) and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    /**
     * Assigning the public field directly never touches this bit. Code that does so must call this
     * with true, or compareTo and the tuple writer treat type as absent.
     */
    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getGoodsCategoriesSize() {
        // Null and empty both give 0, so the size cannot tell an unset list from a set but empty
        // one; isSetGoodsCategories can.
        return (this.goodsCategories == null) ? 0 : this.goodsCategories.size();
    }

    public Iterator<GoodsCategoryCommTO> getGoodsCategoriesIterator() {
        // Returns null rather than an empty iterator when the list is unset, so callers must check
        // before iterating.
        return (this.goodsCategories == null) ? null : this.goodsCategories.iterator();
    }

    /**
     * Creates an ArrayList on the first add, which also makes the field count as set. A list
     * supplied through the setter is used as given, so adding to an unmodifiable one throws
     * UnsupportedOperationException.
     */
    public void addToGoodsCategories(GoodsCategoryCommTO elem) {
        if (this.goodsCategories == null) {
            this.goodsCategories = new ArrayList<GoodsCategoryCommTO>();
        }
        this.goodsCategories.add(elem);
    }

    /**
     * Returns the live list; changes made through it change this object and everything the writers
     * send.
     */
    public List<GoodsCategoryCommTO> getGoodsCategories() {
        return this.goodsCategories;
    }

    /**
     * Keeps the caller's list itself; passing null unsets the field.
     */
    public GoodsOriginalPriceRuleTO setGoodsCategories(List<GoodsCategoryCommTO> goodsCategories) {
        this.goodsCategories = goodsCategories;
        return this;
    }

    public void unsetGoodsCategories() {
        this.goodsCategories = null;
    }

    /** Returns true if field goodsCategories is set (has been assigned a value) and false otherwise */
    public boolean isSetGoodsCategories() {
        return this.goodsCategories != null;
    }

    public void setGoodsCategoriesIsSet(boolean value) {
        if (!value) {
            this.goodsCategories = null;
        }
    }

    public int getGoodsSize() {
        // Same rule as getGoodsCategoriesSize: a null list gives 0, and so does an empty one.
        return (this.goods == null) ? 0 : this.goods.size();
    }

    public Iterator<GoodsCommTO> getGoodsIterator() {
        // Returns null when goods is unset.
        return (this.goods == null) ? null : this.goods.iterator();
    }

    /**
     * Lazily creates the list, so the first add turns goods from unset to set.
     */
    public void addToGoods(GoodsCommTO elem) {
        if (this.goods == null) {
            this.goods = new ArrayList<GoodsCommTO>();
        }
        this.goods.add(elem);
    }

    public List<GoodsCommTO> getGoods() {
        return this.goods;
    }

    public GoodsOriginalPriceRuleTO setGoods(List<GoodsCommTO> goods) {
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
     * Returns 0 for both a null and an empty exclusion list.
     */
    public int getExcludeGoodsSize() {
        return (this.excludeGoods == null) ? 0 : this.excludeGoods.size();
    }

    public Iterator<GoodsCommTO> getExcludeGoodsIterator() {
        return (this.excludeGoods == null) ? null : this.excludeGoods.iterator();
    }

    /**
     * Lazily creates the list, so the first add makes excludeGoods count as set.
     */
    public void addToExcludeGoods(GoodsCommTO elem) {
        if (this.excludeGoods == null) {
            this.excludeGoods = new ArrayList<GoodsCommTO>();
        }
        this.excludeGoods.add(elem);
    }

    public List<GoodsCommTO> getExcludeGoods() {
        return this.excludeGoods;
    }

    public GoodsOriginalPriceRuleTO setExcludeGoods(List<GoodsCommTO> excludeGoods) {
        this.excludeGoods = excludeGoods;
        return this;
    }

    public void unsetExcludeGoods() {
        this.excludeGoods = null;
    }

    /** Returns true if field excludeGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeGoods() {
        return this.excludeGoods != null;
    }

    public void setExcludeGoodsIsSet(boolean value) {
        if (!value) {
            this.excludeGoods = null;
        }
    }

    public int getExcludeBusinessesSize() {
        return (this.excludeBusinesses == null) ? 0 : this.excludeBusinesses.size();
    }

    public Iterator<Integer> getExcludeBusinessesIterator() {
        return (this.excludeBusinesses == null) ? null : this.excludeBusinesses.iterator();
    }

    /**
     * Takes a primitive and autoboxes it, so no null element can enter the list through this
     * method, unlike through setExcludeBusinesses.
     */
    public void addToExcludeBusinesses(int elem) {
        if (this.excludeBusinesses == null) {
            this.excludeBusinesses = new ArrayList<Integer>();
        }
        this.excludeBusinesses.add(elem);
    }

    public List<Integer> getExcludeBusinesses() {
        return this.excludeBusinesses;
    }

    public GoodsOriginalPriceRuleTO setExcludeBusinesses(List<Integer> excludeBusinesses) {
        // Keeps the given list itself; its Integer elements are unboxed when the list is written.
        this.excludeBusinesses = excludeBusinesses;
        return this;
    }

    public void unsetExcludeBusinesses() {
        this.excludeBusinesses = null;
    }

    /** Returns true if field excludeBusinesses is set (has been assigned a value) and false otherwise */
    public boolean isSetExcludeBusinesses() {
        return this.excludeBusinesses != null;
    }

    public void setExcludeBusinessesIsSet(boolean value) {
        if (!value) {
            this.excludeBusinesses = null;
        }
    }

    /**
     * Generic setter keyed by _Fields, where null means unset for every field. The casts are
     * unchecked: a value of the wrong class throws ClassCastException, and a list with the wrong
     * element type fails only later, when an element is used.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case BRAND:
                if (value == null) {
                    unsetBrand();
                } else {
                    setBrand((BrandInfoTO)value);
                }
                break;

            case TYPE:
                if (value == null) {
                    // For TYPE, null clears only the bit; the old int stays in place.
                    unsetType();
                } else {
                    // Unboxes the Integer; setType then sets the bit.
                    setType((Integer)value);
                }
                break;

            case GOODS_CATEGORIES:
                if (value == null) {
                    unsetGoodsCategories();
                } else {
                    setGoodsCategories((List<GoodsCategoryCommTO>)value);
                }
                break;

            case GOODS:
                if (value == null) {
                    unsetGoods();
                } else {
                    setGoods((List<GoodsCommTO>)value);
                }
                break;

            case EXCLUDE_GOODS:
                if (value == null) {
                    unsetExcludeGoods();
                } else {
                    setExcludeGoods((List<GoodsCommTO>)value);
                }
                break;

            case EXCLUDE_BUSINESSES:
                if (value == null) {
                    unsetExcludeBusinesses();
                } else {
                    setExcludeBusinesses((List<Integer>)value);
                }
                break;

        }
    }

    /**
     * Returns each field's current value. type is boxed with Integer.valueOf and returned even
     * when its bit is clear, so the result cannot serve as a presence test. A null field makes the
     * enum switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case BRAND:
                return getBrand();

            case TYPE:
                return Integer.valueOf(getType());

            case GOODS_CATEGORIES:
                return getGoodsCategories();

            case GOODS:
                return getGoods();

            case EXCLUDE_GOODS:
                return getExcludeGoods();

            case EXCLUDE_BUSINESSES:
                return getExcludeBusinesses();

        }
        // Reached only if _Fields holds a constant that has no case above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly with IllegalArgumentException, whereas getFieldValue would fail
        // inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case BRAND:
                return isSetBrand();
            case TYPE:
                return isSetType();
            case GOODS_CATEGORIES:
                return isSetGoodsCategories();
            case GOODS:
                return isSetGoods();
            case EXCLUDE_GOODS:
                return isSetExcludeGoods();
            case EXCLUDE_BUSINESSES:
                return isSetExcludeBusinesses();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof GoodsOriginalPriceRuleTO)
            return this.equals((GoodsOriginalPriceRuleTO)that);
        return false;
    }

    /**
     * Compares the fields in declaration order and returns at the first difference. For each
     * object field, one side null and the other not means unequal, while two nulls are equal.
     * Lists compare with List.equals, so both element order and element equality matter.
     */
    public boolean equals(GoodsOriginalPriceRuleTO that) {
        if (that == null)
            return false;

        boolean this_present_brand = true && this.isSetBrand();
        boolean that_present_brand = true && that.isSetBrand();
        if (this_present_brand || that_present_brand) {
            if (!(this_present_brand && that_present_brand))
                return false;
            if (!this.brand.equals(that.brand))
                return false;
        }

        // Both flags are fixed to true, so type is compared by value alone and its bit is ignored.
        // An unset type of 0 equals an explicit 0 here, while compareTo orders the two apart.
        boolean this_present_type = true;
        boolean that_present_type = true;
        if (this_present_type || that_present_type) {
            if (!(this_present_type && that_present_type))
                return false;
            if (this.type != that.type)
                return false;
        }

        boolean this_present_goodsCategories = true && this.isSetGoodsCategories();
        boolean that_present_goodsCategories = true && that.isSetGoodsCategories();
        if (this_present_goodsCategories || that_present_goodsCategories) {
            if (!(this_present_goodsCategories && that_present_goodsCategories))
                return false;
            if (!this.goodsCategories.equals(that.goodsCategories))
                return false;
        }

        boolean this_present_goods = true && this.isSetGoods();
        boolean that_present_goods = true && that.isSetGoods();
        if (this_present_goods || that_present_goods) {
            if (!(this_present_goods && that_present_goods))
                return false;
            if (!this.goods.equals(that.goods))
                return false;
        }

        boolean this_present_excludeGoods = true && this.isSetExcludeGoods();
        boolean that_present_excludeGoods = true && that.isSetExcludeGoods();
        if (this_present_excludeGoods || that_present_excludeGoods) {
            if (!(this_present_excludeGoods && that_present_excludeGoods))
                return false;
            if (!this.excludeGoods.equals(that.excludeGoods))
                return false;
        }

        boolean this_present_excludeBusinesses = true && this.isSetExcludeBusinesses();
        boolean that_present_excludeBusinesses = true && that.isSetExcludeBusinesses();
        if (this_present_excludeBusinesses || that_present_excludeBusinesses) {
            if (!(this_present_excludeBusinesses && that_present_excludeBusinesses))
                return false;
            if (!this.excludeBusinesses.equals(that.excludeBusinesses))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(GoodsOriginalPriceRuleTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        GoodsOriginalPriceRuleTO typedOther = (GoodsOriginalPriceRuleTO)other;

        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(typedOther.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = TBaseHelper.compareTo(this.brand, typedOther.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(typedOther.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Tests the bit, unlike equals, so the int values of two unset types are never compared.
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, typedOther.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoodsCategories()).compareTo(typedOther.isSetGoodsCategories());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoodsCategories()) {
            lastComparison = TBaseHelper.compareTo(this.goodsCategories, typedOther.goodsCategories);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGoods()).compareTo(typedOther.isSetGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGoods()) {
            lastComparison = TBaseHelper.compareTo(this.goods, typedOther.goods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeGoods()).compareTo(typedOther.isSetExcludeGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeGoods()) {
            lastComparison = TBaseHelper.compareTo(this.excludeGoods, typedOther.excludeGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExcludeBusinesses()).compareTo(typedOther.isSetExcludeBusinesses());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExcludeBusinesses()) {
            lastComparison = TBaseHelper.compareTo(this.excludeBusinesses, typedOther.excludeBusinesses);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id outside 1 to 6 instead of throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the reader by the protocol's scheme class, tagged for standard protocols and
     * positional for TTupleProtocol. Fields missing from the input keep their current values.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup; output from the tuple writer can only be decoded by the tuple reader,
     * which relies on field order rather than tags.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order. type is printed even when its bit is clear,
        // and brand and list elements are rendered by their own toString.
        StringBuilder sb = new StringBuilder("GoodsOriginalPriceRuleTO(");

        sb.append("brand:");
        if (this.brand == null) {
            sb.append("null");
        } else {
            sb.append(this.brand);
        }
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("goodsCategories:");
        if (this.goodsCategories == null) {
            sb.append("null");
        } else {
            sb.append(this.goodsCategories);
        }
        sb.append(", ");
        sb.append("goods:");
        if (this.goods == null) {
            sb.append("null");
        } else {
            sb.append(this.goods);
        }
        sb.append(", ");
        sb.append("excludeGoods:");
        if (this.excludeGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.excludeGoods);
        }
        sb.append(", ");
        sb.append("excludeBusinesses:");
        if (this.excludeBusinesses == null) {
            sb.append("null");
        } else {
            sb.append(this.excludeBusinesses);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, because no field is required; both readers call it after decoding and both writers
     * call it before encoding, so any check placed here runs on every round trip.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java serialization. The object is encoded with TCompactProtocol, which
     * reports the standard scheme, and a TException is wrapped in IOException so
     * ObjectOutputStream callers see an I/O failure.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization skips field initializers, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            // Decodes the bytes that writeObject produced; malformed data surfaces as a
            // TException, which is rethrown as IOException.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class GoodsOriginalPriceRuleTOStandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a fresh standard scheme each time the read or write lookup asks for one.
         */
        public GoodsOriginalPriceRuleTOStandardScheme getScheme() {
            return new GoodsOriginalPriceRuleTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field is sent with its id and wire type, so a reader can skip ids it
     * does not know, and fields may arrive in any order.
     */
    private static class GoodsOriginalPriceRuleTOStandardScheme extends StandardScheme<GoodsOriginalPriceRuleTO> {

        public void read(TProtocol iprot, GoodsOriginalPriceRuleTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until the STOP marker, matching each field by its id rather than by its
            // position.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // BRAND
                        // A field whose wire type does not match is skipped instead of failing,
                        // which leaves the struct's field as it was.
                        if (schemeField.type == TType.STRUCT) {
                            struct.brand = new com.sankuai.rms.commission.common.thrift.model.BrandInfoTO();
                            struct.brand.read(iprot);
                            struct.setBrandIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // TYPE
                        if (schemeField.type == TType.I32) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // GOODS_CATEGORIES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Presizes the list with the count from the list header; a
                                // negative count makes the ArrayList constructor throw
                                // IllegalArgumentException.
                                struct.goodsCategories = new ArrayList<GoodsCategoryCommTO>(list.size);
                                GoodsCategoryCommTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new GoodsCategoryCommTO();
                                    // Each element is a nested struct that reads itself from the
                                    // current protocol position, so the order of elements is kept.
                                    elem.read(iprot);
                                    struct.goodsCategories.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsCategoriesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // GOODS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.goods = new ArrayList<GoodsCommTO>(list.size);
                                GoodsCommTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new GoodsCommTO();
                                    elem.read(iprot);
                                    struct.goods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // EXCLUDE_GOODS
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.excludeGoods = new ArrayList<GoodsCommTO>(list.size);
                                GoodsCommTO elem;
                                for (int i = 0; i < list.size; ++i) {
                                    elem = new GoodsCommTO();
                                    elem.read(iprot);
                                    struct.excludeGoods.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // EXCLUDE_BUSINESSES
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.excludeBusinesses = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i) {
                                    // Elements are raw i32 values that are autoboxed into the
                                    // list.
                                    elem = iprot.readI32();
                                    struct.excludeBusinesses.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setExcludeBusinessesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // An unknown id, such as a field 7, is skipped whole along with its value,
                        // so the rest of the struct still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Object fields that are null are left out of the output entirely, and a reader sees them
         * as unset.
         */
        public void write(TProtocol oprot, GoodsOriginalPriceRuleTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.brand != null) {
                oprot.writeFieldBegin(BRAND_FIELD_DESC);
                struct.brand.write(oprot);
                oprot.writeFieldEnd();
            }
            // type is written unconditionally, even with its bit clear, so after a standard-scheme
            // round trip isSetType is always true. An unset type goes out as its current int,
            // which is 0 after clear.
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.goodsCategories != null) {
                oprot.writeFieldBegin(GOODS_CATEGORIES_FIELD_DESC);
                {
                    // The list header carries the element type and a count taken from size(). The
                    // elements that follow must match that count.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.goodsCategories.size()));
                    for (GoodsCategoryCommTO element : struct.goodsCategories) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.goods != null) {
                oprot.writeFieldBegin(GOODS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.goods.size()));
                    for (GoodsCommTO element : struct.goods) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.excludeGoods != null) {
                oprot.writeFieldBegin(EXCLUDE_GOODS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.excludeGoods.size()));
                    for (GoodsCommTO element : struct.excludeGoods) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (struct.excludeBusinesses != null) {
                oprot.writeFieldBegin(EXCLUDE_BUSINESSES_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.I32, struct.excludeBusinesses.size()));
                    // Each Integer is unboxed, so a null element throws NullPointerException after
                    // the field and list headers have already gone out.
                    for (int element : struct.excludeBusinesses) {
                        oprot.writeI32(element);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // STOP ends the field sequence, and the reader's loop terminates on it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class GoodsOriginalPriceRuleTOTupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a fresh tuple scheme for each lookup.
         */
        public GoodsOriginalPriceRuleTOTupleScheme getScheme() {
            return new GoodsOriginalPriceRuleTOTupleScheme();
        }
    }

    /**
     * Positional encoding: a 6-bit presence mask, then only the present fields in fixed order,
     * with no ids or wire types. Writer and reader must therefore agree exactly on field order and
     * count.
     */
    private static class GoodsOriginalPriceRuleTOTupleScheme extends TupleScheme<GoodsOriginalPriceRuleTO> {

        @Override
        public void write(TProtocol prot, GoodsOriginalPriceRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field in declaration order: 0 brand, 1 type, 2 goodsCategories,
            // 3 goods, 4 excludeGoods, 5 excludeBusinesses.
            BitSet optionals = new BitSet();
            if (struct.isSetBrand()) {
                optionals.set(0);
            }
            // Unlike the standard writer, this one sends type only when its bit is set, so an
            // unset type stays unset through a tuple round trip.
            if (struct.isSetType()) {
                optionals.set(1);
            }
            if (struct.isSetGoodsCategories()) {
                optionals.set(2);
            }
            if (struct.isSetGoods()) {
                optionals.set(3);
            }
            if (struct.isSetExcludeGoods()) {
                optionals.set(4);
            }
            if (struct.isSetExcludeBusinesses()) {
                optionals.set(5);
            }
            // Example: with only type and goods set, bits 1 and 3 are on, and the reader then
            // expects one i32 for type, followed by a goods count and that many goods elements,
            // and nothing more.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetBrand()) {
                struct.brand.write(oprot);
            }
            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }
            if (struct.isSetGoodsCategories()) {
                {
                    // Each list is written as an i32 count followed by its elements, with no
                    // element-type header.
                    oprot.writeI32(struct.goodsCategories.size());
                    for (GoodsCategoryCommTO element : struct.goodsCategories) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetGoods()) {
                {
                    oprot.writeI32(struct.goods.size());
                    for (GoodsCommTO element : struct.goods) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetExcludeGoods()) {
                {
                    oprot.writeI32(struct.excludeGoods.size());
                    for (GoodsCommTO element : struct.excludeGoods) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetExcludeBusinesses()) {
                {
                    oprot.writeI32(struct.excludeBusinesses.size());
                    for (int element : struct.excludeBusinesses) {
                        oprot.writeI32(element);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, GoodsOriginalPriceRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 6 bits that the writer emitted, before any field data; every
            // following read depends on them.
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.brand = new com.sankuai.rms.commission.common.thrift.model.BrandInfoTO();
                struct.brand.read(iprot);
                struct.setBrandIsSet(true);
            }
            if (incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }
            if (incoming.get(2)) {
                {
                    // Only the count comes from the stream, and the element type is fixed here. A
                    // negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.goodsCategories = new ArrayList<GoodsCategoryCommTO>(list.size);
                    GoodsCategoryCommTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new GoodsCategoryCommTO();
                        elem.read(iprot);
                        struct.goodsCategories.add(elem);
                    }
                }
                struct.setGoodsCategoriesIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.goods = new ArrayList<GoodsCommTO>(list.size);
                    GoodsCommTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new GoodsCommTO();
                        elem.read(iprot);
                        struct.goods.add(elem);
                    }
                }
                struct.setGoodsIsSet(true);
            }
            if (incoming.get(4)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.excludeGoods = new ArrayList<GoodsCommTO>(list.size);
                    GoodsCommTO elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = new GoodsCommTO();
                        elem.read(iprot);
                        struct.excludeGoods.add(elem);
                    }
                }
                struct.setExcludeGoodsIsSet(true);
            }
            if (incoming.get(5)) {
                {
                    // Elements are read as plain i32 values in the order they were written.
                    TList list = new TList(TType.I32, iprot.readI32());
                    struct.excludeBusinesses = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i) {
                        elem = iprot.readI32();
                        struct.excludeBusinesses.add(elem);
                    }
                }
                struct.setExcludeBusinessesIsSet(true);
            }
        }
    }

    /**
     * Maps each field to its Thrift id and name for the generic accessors and the metadata map.
     * The ids must stay in step with the field descriptors and the standard reader's case labels.
     */
    public enum _Fields implements TFieldIdEnum {
        BRAND((short)1, "brand"),
        TYPE((short)2, "type"),
        GOODS_CATEGORIES((short)3, "goodsCategories"),
        GOODS((short)4, "goods"),
        EXCLUDE_GOODS((short)5, "excludeGoods"),
        EXCLUDE_BUSINESSES((short)6, "excludeBusinesses");

        /**
         * Filled once in the static block from every constant, so lookups must match a field name
         * exactly, including its case.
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
            // A switch over the fixed ids. Unknown ids return null, and fieldForId passes that
            // null on.
            switch(fieldId) {
                case 1: // BRAND
                    return BRAND;
                case 2: // TYPE
                    return TYPE;
                case 3: // GOODS_CATEGORIES
                    return GOODS_CATEGORIES;
                case 4: // GOODS
                    return GOODS;
                case 5: // EXCLUDE_GOODS
                    return EXCLUDE_GOODS;
                case 6: // EXCLUDE_BUSINESSES
                    return EXCLUDE_BUSINESSES;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same lookup, but an unknown id such as 9 throws IllegalArgumentException naming that
            // id.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Returns null for any name that is not one of the six field names, including null
            // itself.
            return byName.get(name);
        }

        /**
         * The short id sent on the wire by the standard encoding for this field.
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
}
