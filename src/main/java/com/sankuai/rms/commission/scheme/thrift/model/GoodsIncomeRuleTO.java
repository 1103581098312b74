/*
 * Carries one goods-income rule across Thrift calls: a brand struct, an int type, lists of goods
 * categories, goods and excluded goods, and a list of excluded business ids. Reference fields
 * count as present when non-null, while the int type has its own presence bit in
 * __isset_bit_vector. The static block registers a standard and a tuple scheme factory, and read
 * and write pick one by the scheme class the protocol reports, so the field-tagged and the
 * bitset-led layouts share the same accessors. Java serialization is routed through the standard
 * scheme over a compact protocol. Copying, equality and ordering all walk the six fields in id
 * order.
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
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect this rule
 * through _Fields without knowing its members.
 */
public class GoodsIncomeRuleTO
    implements Serializable, Cloneable, TBase<GoodsIncomeRuleTO, GoodsIncomeRuleTO._Fields> {
    /**
     * Holds 0, the same bit index that the type accessors pass to __isset_bit_vector.
     */
    private static final int __TYPE_ISSET_ID = 0;
    /**
     * Struct and field descriptors written by the standard scheme; each TField pairs a name with a
     * wire type (12 struct, 8 i32, 15 list) and the field id that readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("GoodsIncomeRuleTO");
    private static final TField BRAND_FIELD_DESC = new TField("brand", (byte) 12, (short) 1);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) 8, (short) 2);
    private static final TField GOODS_CATEGORIES_FIELD_DESC = new TField("goodsCategories", (byte) 15, (short) 3);
    private static final TField GOODS_FIELD_DESC = new TField("goods", (byte) 15, (short) 4);
    private static final TField EXCLUDE_GOODS_FIELD_DESC = new TField("excludeGoods", (byte) 15, (short) 5);
    private static final TField EXCLUDE_BUSINESSES_FIELD_DESC = new TField("excludeBusinesses", (byte) 15, (short) 6);
    /**
     * Maps a scheme class to its factory; filled in the static block and consulted by read and
     * write on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public BrandInfoTO brand;
    /**
     * An int cannot be null, so whether type was given is tracked separately by bit 0 of
     * __isset_bit_vector; a value of 0 here may mean either unset or set to 0.
     */
    public int type;
    /**
     * For the four list fields, null means absent and an empty list means present with no entries;
     * the two are written and compared differently.
     */
    public List<GoodsCategoryCommTO> goodsCategories;
    public List<GoodsCommTO> goods;
    public List<GoodsCommTO> excludeGoods;
    public List<Integer> excludeBusinesses;
    /**
     * Unmodifiable per-field metadata, built in the static block.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * One bit suffices because type is the only primitive field; the reference fields use null for
     * absence.
     */
    private BitSet __isset_bit_vector = new BitSet(1);

    public GoodsIncomeRuleTO() {
    }

    /**
     * Copies the presence bits first, then gives this object its own brand and its own list
     * objects, each element built by its type's copy constructor, so adding to or removing from
     * the copy's lists leaves the source's lists untouched.
     */
    public GoodsIncomeRuleTO(GoodsIncomeRuleTO other) {
        // Clearing then OR-ing reproduces the source bits exactly, so type stays unset here if it
        // was unset there.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetBrand()) {
            this.brand = new BrandInfoTO(other.brand);
        }
        // Copied unconditionally; whether it counts as set comes from the bits copied above.
        this.type = other.type;
        if (other.isSetGoodsCategories()) {
            List<GoodsCategoryCommTO> __this__goodsCategories = new ArrayList();
            Iterator goodsCategoriesIterator = other.goodsCategories.iterator();

            while(goodsCategoriesIterator.hasNext()) {
                GoodsCategoryCommTO other_element = (GoodsCategoryCommTO)goodsCategoriesIterator.next();
                __this__goodsCategories.add(new GoodsCategoryCommTO(other_element));
            }

            this.goodsCategories = __this__goodsCategories;
        }

        if (other.isSetGoods()) {
            List<GoodsCommTO> __this__goods = new ArrayList();
            Iterator goodsIterator = other.goods.iterator();

            while(goodsIterator.hasNext()) {
                GoodsCommTO other_element = (GoodsCommTO)goodsIterator.next();
                __this__goods.add(new GoodsCommTO(other_element));
            }

            this.goods = __this__goods;
        }

        if (other.isSetExcludeGoods()) {
            List<GoodsCommTO> __this__excludeGoods = new ArrayList();
            Iterator excludeGoodsIterator = other.excludeGoods.iterator();

            while(excludeGoodsIterator.hasNext()) {
                GoodsCommTO other_element = (GoodsCommTO)excludeGoodsIterator.next();
                __this__excludeGoods.add(new GoodsCommTO(other_element));
            }

            this.excludeGoods = __this__excludeGoods;
        }

        if (other.isSetExcludeBusinesses()) {
            List<Integer> __this__excludeBusinesses = new ArrayList();
            Iterator excludeBusinessesIterator = other.excludeBusinesses.iterator();

            while(excludeBusinessesIterator.hasNext()) {
                Integer other_element = (Integer)excludeBusinessesIterator.next();
                // Boxed Integers are immutable, so sharing each element between the two lists is
                // enough.
                __this__excludeBusinesses.add(other_element);
            }

            this.excludeBusinesses = __this__excludeBusinesses;
        }

    }

    /**
     * Stores the given lists by reference rather than copying them, so later changes by the caller
     * show through; type is marked set even when passed as 0.
     */
    public GoodsIncomeRuleTO(BrandInfoTO brand, int type, List<GoodsCategoryCommTO> goodsCategories, List<GoodsCommTO> goods, List<GoodsCommTO> excludeGoods, List<Integer> excludeBusinesses) {
        this();
        this.brand = brand;
        this.type = type;
        this.setTypeIsSet(true);
        this.goodsCategories = goodsCategories;
        this.goods = goods;
        this.excludeGoods = excludeGoods;
        this.excludeBusinesses = excludeBusinesses;
    }

    /**
     * Same result as the copy constructor; a null list in the source stays null in the copy.
     */
    public GoodsIncomeRuleTO deepCopy() {
        return new GoodsIncomeRuleTO(this);
    }

    /**
     * Returns every field to the absent state, including clearing type's presence bit and zeroing
     * its value.
     */
    public void clear() {
        this.brand = null;
        this.setTypeIsSet(false);
        this.type = 0;
        this.goodsCategories = null;
        this.goods = null;
        this.excludeGoods = null;
        this.excludeBusinesses = null;
    }

    public BrandInfoTO getBrand() {
        return this.brand;
    }

    public GoodsIncomeRuleTO setBrand(BrandInfoTO brand) {
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    public boolean isSetBrand() {
        return this.brand != null;
    }

    /**
     * Passing true does nothing here: brand only counts as set once it is non-null, so readers
     * assign it before calling this.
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
     * Setting a value also marks it present, so setType(0) differs from an untouched object in
     * isSetType, compareTo and the tuple scheme.
     */
    public GoodsIncomeRuleTO setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit; the stored value stays, so getType still returns it and the
     * standard scheme still writes it.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Treats an absent list as size 0, so callers cannot tell absent from empty by this alone;
     * isSetGoodsCategories tells them apart.
     */
    public int getGoodsCategoriesSize() {
        return this.goodsCategories == null ? 0 : this.goodsCategories.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is absent, so callers must check before
     * looping.
     */
    public Iterator<GoodsCategoryCommTO> getGoodsCategoriesIterator() {
        return this.goodsCategories == null ? null : this.goodsCategories.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set.
     */
    public void addToGoodsCategories(GoodsCategoryCommTO elem) {
        if (this.goodsCategories == null) {
            this.goodsCategories = new ArrayList();
        }

        this.goodsCategories.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<GoodsCategoryCommTO> getGoodsCategories() {
        return this.goodsCategories;
    }

    public GoodsIncomeRuleTO setGoodsCategories(List<GoodsCategoryCommTO> goodsCategories) {
        this.goodsCategories = goodsCategories;
        return this;
    }

    public void unsetGoodsCategories() {
        this.goodsCategories = null;
    }

    public boolean isSetGoodsCategories() {
        return this.goodsCategories != null;
    }

    public void setGoodsCategoriesIsSet(boolean value) {
        if (!value) {
            this.goodsCategories = null;
        }

    }

    public int getGoodsSize() {
        return this.goods == null ? 0 : this.goods.size();
    }

    public Iterator<GoodsCommTO> getGoodsIterator() {
        return this.goods == null ? null : this.goods.iterator();
    }

    public void addToGoods(GoodsCommTO elem) {
        if (this.goods == null) {
            this.goods = new ArrayList();
        }

        this.goods.add(elem);
    }

    public List<GoodsCommTO> getGoods() {
        return this.goods;
    }

    /**
     * Keeps the caller's list itself; passing null makes the field absent again.
     */
    public GoodsIncomeRuleTO setGoods(List<GoodsCommTO> goods) {
        this.goods = goods;
        return this;
    }

    public void unsetGoods() {
        this.goods = null;
    }

    public boolean isSetGoods() {
        return this.goods != null;
    }

    public void setGoodsIsSet(boolean value) {
        if (!value) {
            this.goods = null;
        }

    }

    public int getExcludeGoodsSize() {
        return this.excludeGoods == null ? 0 : this.excludeGoods.size();
    }

    public Iterator<GoodsCommTO> getExcludeGoodsIterator() {
        return this.excludeGoods == null ? null : this.excludeGoods.iterator();
    }

    public void addToExcludeGoods(GoodsCommTO elem) {
        if (this.excludeGoods == null) {
            this.excludeGoods = new ArrayList();
        }

        this.excludeGoods.add(elem);
    }

    public List<GoodsCommTO> getExcludeGoods() {
        return this.excludeGoods;
    }

    public GoodsIncomeRuleTO setExcludeGoods(List<GoodsCommTO> excludeGoods) {
        this.excludeGoods = excludeGoods;
        return this;
    }

    public void unsetExcludeGoods() {
        this.excludeGoods = null;
    }

    public boolean isSetExcludeGoods() {
        return this.excludeGoods != null;
    }

    public void setExcludeGoodsIsSet(boolean value) {
        if (!value) {
            this.excludeGoods = null;
        }

    }

    public int getExcludeBusinessesSize() {
        return this.excludeBusinesses == null ? 0 : this.excludeBusinesses.size();
    }

    public Iterator<Integer> getExcludeBusinessesIterator() {
        return this.excludeBusinesses == null ? null : this.excludeBusinesses.iterator();
    }

    /**
     * The int argument is boxed to Integer when added.
     */
    public void addToExcludeBusinesses(int elem) {
        if (this.excludeBusinesses == null) {
            this.excludeBusinesses = new ArrayList();
        }

        this.excludeBusinesses.add(elem);
    }

    public List<Integer> getExcludeBusinesses() {
        return this.excludeBusinesses;
    }

    public GoodsIncomeRuleTO setExcludeBusinesses(List<Integer> excludeBusinesses) {
        this.excludeBusinesses = excludeBusinesses;
        return this;
    }

    public void unsetExcludeBusinesses() {
        this.excludeBusinesses = null;
    }

    public boolean isSetExcludeBusinesses() {
        return this.excludeBusinesses != null;
    }

    public void setExcludeBusinessesIsSet(boolean value) {
        if (!value) {
            this.excludeBusinesses = null;
        }

    }

    /**
     * Generic setter for code working through _Fields: null unsets the field, otherwise the value
     * is cast to the field's type, so a wrong type throws ClassCastException; list element types
     * are not checked at this point.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case BRAND:
                if (value == null) {
                    this.unsetBrand();
                } else {
                    this.setBrand((BrandInfoTO)value);
                }
                break;
            case TYPE:
                if (value == null) {
                    this.unsetType();
                } else {
                    // Unboxing the Integer and going through setType also marks type present.
                    this.setType((Integer)value);
                }
                break;
            case GOODS_CATEGORIES:
                if (value == null) {
                    this.unsetGoodsCategories();
                } else {
                    this.setGoodsCategories((List)value);
                }
                break;
            case GOODS:
                if (value == null) {
                    this.unsetGoods();
                } else {
                    this.setGoods((List)value);
                }
                break;
            case EXCLUDE_GOODS:
                if (value == null) {
                    this.unsetExcludeGoods();
                } else {
                    this.setExcludeGoods((List)value);
                }
                break;
            case EXCLUDE_BUSINESSES:
                if (value == null) {
                    this.unsetExcludeBusinesses();
                } else {
                    this.setExcludeBusinesses((List)value);
                }
        }

    }

    /**
     * Returns the field's current value; type comes back boxed as its stored int even when unset.
     * A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case BRAND:
                return this.getBrand();
            case TYPE:
                return this.getType();
            case GOODS_CATEGORIES:
                return this.getGoodsCategories();
            case GOODS:
                return this.getGoods();
            case EXCLUDE_GOODS:
                return this.getExcludeGoods();
            case EXCLUDE_BUSINESSES:
                return this.getExcludeBusinesses();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Presence follows the per-field rules: non-null for references, bit 0 for type.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case BRAND:
                    return this.isSetBrand();
                case TYPE:
                    return this.isSetType();
                case GOODS_CATEGORIES:
                    return this.isSetGoodsCategories();
                case GOODS:
                    return this.isSetGoods();
                case EXCLUDE_GOODS:
                    return this.isSetExcludeGoods();
                case EXCLUDE_BUSINESSES:
                    return this.isSetExcludeBusinesses();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Routes to the typed overload only for instances of this class; any other object, or null, is
     * unequal.
     */
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof GoodsIncomeRuleTO ? this.equals((GoodsIncomeRuleTO)that) : false);
    }

    /**
     * Compares field by field in id order and returns false at the first difference. For each
     * reference field both must be absent, or both present and equal by their own equals; list
     * equality is element-wise and order matters, so [a, b] and [b, a] differ.
     */
    public boolean equals(GoodsIncomeRuleTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_brand = this.isSetBrand();
            boolean that_present_brand = that.isSetBrand();
            if (this_present_brand || that_present_brand) {
                if (!this_present_brand || !that_present_brand) {
                    return false;
                }

                if (!this.brand.equals(that.brand)) {
                    return false;
                }
            }

            // type is compared by value alone, without its presence bit, so an unset type and a
            // type set to 0 are equal here.
            if (this.type != that.type) {
                return false;
            } else {
                boolean this_present_goodsCategories = this.isSetGoodsCategories();
                boolean that_present_goodsCategories = that.isSetGoodsCategories();
                if (this_present_goodsCategories || that_present_goodsCategories) {
                    if (!this_present_goodsCategories || !that_present_goodsCategories) {
                        return false;
                    }

                    if (!this.goodsCategories.equals(that.goodsCategories)) {
                        return false;
                    }
                }

                boolean this_present_goods = this.isSetGoods();
                boolean that_present_goods = that.isSetGoods();
                if (this_present_goods || that_present_goods) {
                    if (!this_present_goods || !that_present_goods) {
                        return false;
                    }

                    if (!this.goods.equals(that.goods)) {
                        return false;
                    }
                }

                boolean this_present_excludeGoods = this.isSetExcludeGoods();
                boolean that_present_excludeGoods = that.isSetExcludeGoods();
                if (this_present_excludeGoods || that_present_excludeGoods) {
                    if (!this_present_excludeGoods || !that_present_excludeGoods) {
                        return false;
                    }

                    if (!this.excludeGoods.equals(that.excludeGoods)) {
                        return false;
                    }
                }

                boolean this_present_excludeBusinesses = this.isSetExcludeBusinesses();
                boolean that_present_excludeBusinesses = that.isSetExcludeBusinesses();
                if (this_present_excludeBusinesses || that_present_excludeBusinesses) {
                    if (!this_present_excludeBusinesses || !that_present_excludeBusinesses) {
                        return false;
                    }

                    if (!this.excludeBusinesses.equals(that.excludeBusinesses)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when classes differ, then field by field in id order. For each field an
     * absent value sorts before a present one because Boolean false compares below true; e.g. this
     * without brand against other with brand gives -1. Present values go through TBaseHelper,
     * lists by size first and then element by element. Unlike equals, type's presence bit takes
     * part. A null other throws NullPointerException.
     */
    public int compareTo(GoodsIncomeRuleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetBrand()).compareTo(other.isSetBrand());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetBrand()) {
                    lastComparison = TBaseHelper.compareTo(this.brand, other.brand);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetType()).compareTo(other.isSetType());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetType()) {
                        lastComparison = TBaseHelper.compareTo(this.type, other.type);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetGoodsCategories()).compareTo(other.isSetGoodsCategories());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetGoodsCategories()) {
                            lastComparison = TBaseHelper.compareTo(this.goodsCategories, other.goodsCategories);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetGoods()).compareTo(other.isSetGoods());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetGoods()) {
                                lastComparison = TBaseHelper.compareTo(this.goods, other.goods);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetExcludeGoods()).compareTo(other.isSetExcludeGoods());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetExcludeGoods()) {
                                    lastComparison = TBaseHelper.compareTo(this.excludeGoods, other.excludeGoods);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetExcludeBusinesses()).compareTo(other.isSetExcludeBusinesses());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.isSetExcludeBusinesses()) {
                                        lastComparison = TBaseHelper.compareTo(this.excludeBusinesses, other.excludeBusinesses);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    return 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for ids outside 1 to 6 rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme whose class the protocol reports: a tuple protocol gets the tuple scheme
     * and other protocols the standard one. A fresh scheme object is made for each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so a value written with one scheme must be read back with a
     * protocol of the same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order even when absent; an absent reference prints as null and type
     * always prints its int, so an unset type shows 0.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("GoodsIncomeRuleTO(");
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
     * Checks nothing; the standard scheme still calls it after reading a struct and before writing
     * one.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift encoding instead of the default field layout;
     * TCompactProtocol selects the standard scheme, and a TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's field initializers, so the presence BitSet would
     * be null unless created here before read sets bits in it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both encodings under the scheme classes that protocols report, so read and
        // write can find them.
        schemes.put(StandardScheme.class, new GoodsIncomeRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new GoodsIncomeRuleTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields order; requirement 3 marks each field as default,
        // neither required nor optional.
        EnumMap<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(GoodsIncomeRuleTO._Fields.BRAND, new FieldMetaData("brand", (byte)3, new StructMetaData((byte)12, BrandInfoTO.class)));
        tmpMap.put(GoodsIncomeRuleTO._Fields.TYPE, new FieldMetaData("type", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(GoodsIncomeRuleTO._Fields.GOODS_CATEGORIES, new FieldMetaData("goodsCategories", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsCategoryCommTO.class))));
        tmpMap.put(GoodsIncomeRuleTO._Fields.GOODS, new FieldMetaData("goods", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsCommTO.class))));
        tmpMap.put(GoodsIncomeRuleTO._Fields.EXCLUDE_GOODS, new FieldMetaData("excludeGoods", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, GoodsCommTO.class))));
        tmpMap.put(GoodsIncomeRuleTO._Fields.EXCLUDE_BUSINESSES, new FieldMetaData("excludeBusinesses", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the map to Thrift's global registry so code holding only the class can look up
        // field metadata.
        FieldMetaData.addStructMetaDataMap(GoodsIncomeRuleTO.class, metaDataMap);
    }

    /**
     * Field identifiers shared by the generic accessors and the wire code; each constant pairs the
     * Thrift id used on the wire with the name used in metadata and findByName.
     */
    public static enum _Fields implements TFieldIdEnum {
        BRAND((short)1, "brand"),
        TYPE((short)2, "type"),
        GOODS_CATEGORIES((short)3, "goodsCategories"),
        GOODS((short)4, "goods"),
        EXCLUDE_GOODS((short)5, "excludeGoods"),
        EXCLUDE_BUSINESSES((short)6, "excludeBusinesses");

        /**
         * Filled by the enum's static block once all constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return BRAND;
                case 2:
                    return TYPE;
                case 3:
                    return GOODS_CATEGORIES;
                case 4:
                    return GOODS;
                case 5:
                    return EXCLUDE_GOODS;
                case 6:
                    return EXCLUDE_BUSINESSES;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 throws IllegalArgumentException with the
         * message Field 7 doesn't exist!
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the exact field name, e.g. excludeGoods gives EXCLUDE_GOODS while EXCLUDE_GOODS
         * gives null.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once when the enum is initialised, indexing every constant by getFieldName.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Supplies tuple schemes for the TupleScheme key in schemes.
     */
    private static class GoodsIncomeRuleTOTupleSchemeFactory implements SchemeFactory {
        private GoodsIncomeRuleTOTupleSchemeFactory() {
        }

        @Override
        public GoodsIncomeRuleTOTupleScheme getScheme() {
            return new GoodsIncomeRuleTOTupleScheme();
        }
    }

    /**
     * Tuple encoding: a leading bitset says which fields follow, then only those values are
     * written in id order with no field headers, so writer and reader must agree on this exact
     * order and on bit positions 0 to 5 matching ids 1 to 6.
     */
    private static class GoodsIncomeRuleTOTupleScheme extends TupleScheme<GoodsIncomeRuleTO> {
        private GoodsIncomeRuleTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, GoodsIncomeRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit n marks field n+1 as present; e.g. an object with type set and two goods sets
            // bits 1 and 3, then writes the type int, the count 2 and the two goods structs.
            BitSet optionals = new BitSet();
            if (struct.isSetBrand()) {
                optionals.set(0);
            }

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

            // Six bits are always written, one per field, even when all are clear.
            oprot.writeBitSet(optionals, 6);
            if (struct.isSetBrand()) {
                struct.brand.write(oprot);
            }

            if (struct.isSetType()) {
                oprot.writeI32(struct.type);
            }

            Iterator iterator;
            if (struct.isSetGoodsCategories()) {
                // Lists carry only their size; the element type is not written, since the reader
                // already knows it.
                oprot.writeI32(struct.goodsCategories.size());
                iterator = struct.goodsCategories.iterator();

                while(iterator.hasNext()) {
                    GoodsCategoryCommTO category = (GoodsCategoryCommTO)iterator.next();
                    category.write(oprot);
                }
            }

            if (struct.isSetGoods()) {
                oprot.writeI32(struct.goods.size());
                iterator = struct.goods.iterator();

                while(iterator.hasNext()) {
                    GoodsCommTO goodsItem = (GoodsCommTO)iterator.next();
                    goodsItem.write(oprot);
                }
            }

            if (struct.isSetExcludeGoods()) {
                oprot.writeI32(struct.excludeGoods.size());
                iterator = struct.excludeGoods.iterator();

                while(iterator.hasNext()) {
                    GoodsCommTO excludedGoodsItem = (GoodsCommTO)iterator.next();
                    excludedGoodsItem.write(oprot);
                }
            }

            if (struct.isSetExcludeBusinesses()) {
                oprot.writeI32(struct.excludeBusinesses.size());
                iterator = struct.excludeBusinesses.iterator();

                while(iterator.hasNext()) {
                    // Unboxing here throws NullPointerException if the list holds a null element.
                    int business = (Integer)iterator.next();
                    oprot.writeI32(business);
                }
            }

        }

        /**
         * Mirrors write: reads the six-bit set, then for each set bit reads that field in id
         * order. Fields whose bit is clear are left as they were on the struct.
         */
        @Override
        public void read(TProtocol prot, GoodsIncomeRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(6);
            if (incoming.get(0)) {
                struct.brand = new BrandInfoTO();
                struct.brand.read(iprot);
                struct.setBrandIsSet(true);
            }

            if (incoming.get(1)) {
                struct.type = iprot.readI32();
                struct.setTypeIsSet(true);
            }

            TList list;
            int i;
            if (incoming.get(2)) {
                // Only the count comes from the wire; the TList is built locally with the element
                // type the writer left out.
                list = new TList((byte)12, iprot.readI32());
                // The count also presizes the ArrayList; a negative count makes its constructor
                // throw IllegalArgumentException.
                struct.goodsCategories = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    GoodsCategoryCommTO category = new GoodsCategoryCommTO();
                    category.read(iprot);
                    struct.goodsCategories.add(category);
                }

                struct.setGoodsCategoriesIsSet(true);
            }

            if (incoming.get(3)) {
                list = new TList((byte)12, iprot.readI32());
                struct.goods = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    GoodsCommTO goodsItem = new GoodsCommTO();
                    goodsItem.read(iprot);
                    struct.goods.add(goodsItem);
                }

                struct.setGoodsIsSet(true);
            }

            if (incoming.get(4)) {
                list = new TList((byte)12, iprot.readI32());
                struct.excludeGoods = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    GoodsCommTO excludedGoodsItem = new GoodsCommTO();
                    excludedGoodsItem.read(iprot);
                    struct.excludeGoods.add(excludedGoodsItem);
                }

                struct.setExcludeGoodsIsSet(true);
            }

            if (incoming.get(5)) {
                // Element type 8 is i32, matching the plain readI32 calls below.
                list = new TList((byte)8, iprot.readI32());
                struct.excludeBusinesses = new ArrayList(list.size);

                for(i = 0; i < list.size; ++i) {
                    int business = iprot.readI32();
                    struct.excludeBusinesses.add(business);
                }

                struct.setExcludeBusinessesIsSet(true);
            }

        }
    }

    /**
     * Supplies standard schemes for the StandardScheme key in schemes.
     */
    private static class GoodsIncomeRuleTOStandardSchemeFactory implements SchemeFactory {
        private GoodsIncomeRuleTOStandardSchemeFactory() {
        }

        @Override
        public GoodsIncomeRuleTOStandardScheme getScheme() {
            return new GoodsIncomeRuleTOStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: every field is preceded by a header with its id and wire type and the
     * struct ends with a stop marker, so fields can arrive in any order and unknown ones can be
     * skipped.
     */
    private static class GoodsIncomeRuleTOStandardScheme extends StandardScheme<GoodsIncomeRuleTO> {
        private GoodsIncomeRuleTOStandardScheme() {
        }

        /**
         * Reads headers until the stop type 0, dispatching on field id. A known id whose wire type
         * differs from the expected one, and any unknown id, is skipped with TProtocolUtil.skip
         * rather than failing. Fields absent from the input keep the struct's earlier values, so
         * reading into a reused object can leave old data in place.
         */
        @Override
        public void read(TProtocol iprot, GoodsIncomeRuleTO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker; validation runs only after the whole struct has been
                // consumed.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;
                int i;
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            struct.brand = new BrandInfoTO();
                            struct.brand.read(iprot);
                            struct.setBrandIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.type = iprot.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Presized from the declared count; elements are then read one struct
                            // at a time.
                            struct.goodsCategories = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                GoodsCategoryCommTO category = new GoodsCategoryCommTO();
                                category.read(iprot);
                                struct.goodsCategories.add(category);
                            }

                            iprot.readListEnd();
                            struct.setGoodsCategoriesIsSet(true);
                            // This break leaves the switch after a successful read, so the skip
                            // below runs only on a type mismatch; readFieldEnd still follows
                            // either way.
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.goods = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                GoodsCommTO goodsItem = new GoodsCommTO();
                                goodsItem.read(iprot);
                                struct.goods.add(goodsItem);
                            }

                            iprot.readListEnd();
                            struct.setGoodsIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 5:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.excludeGoods = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                GoodsCommTO excludedGoodsItem = new GoodsCommTO();
                                excludedGoodsItem.read(iprot);
                                struct.excludeGoods.add(excludedGoodsItem);
                            }

                            iprot.readListEnd();
                            struct.setExcludeGoodsIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    case 6:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            struct.excludeBusinesses = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                // List elements are bare i32 values with no per-element header.
                                int business = iprot.readI32();
                                struct.excludeBusinesses.add(business);
                            }

                            iprot.readListEnd();
                            struct.setExcludeBusinessesIsSet(true);
                            break;
                        }

                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Closes each field, read or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes brand and the four lists only when non-null, in id order, but writes type every
         * time whether or not its presence bit is set; an absent list is omitted while an empty
         * one is written with size 0.
         */
        @Override
        public void write(TProtocol oprot, GoodsIncomeRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(GoodsIncomeRuleTO.STRUCT_DESC);
            if (struct.brand != null) {
                oprot.writeFieldBegin(GoodsIncomeRuleTO.BRAND_FIELD_DESC);
                struct.brand.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(GoodsIncomeRuleTO.TYPE_FIELD_DESC);
            oprot.writeI32(struct.type);
            oprot.writeFieldEnd();
            if (struct.goodsCategories != null) {
                oprot.writeFieldBegin(GoodsIncomeRuleTO.GOODS_CATEGORIES_FIELD_DESC);
                // The list header carries element type 12 and the count, then each element writes
                // itself.
                oprot.writeListBegin(new TList((byte)12, struct.goodsCategories.size()));
                Iterator iterator = struct.goodsCategories.iterator();

                while(iterator.hasNext()) {
                    GoodsCategoryCommTO category = (GoodsCategoryCommTO)iterator.next();
                    category.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.goods != null) {
                oprot.writeFieldBegin(GoodsIncomeRuleTO.GOODS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.goods.size()));
                Iterator iterator = struct.goods.iterator();

                while(iterator.hasNext()) {
                    GoodsCommTO goodsItem = (GoodsCommTO)iterator.next();
                    goodsItem.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.excludeGoods != null) {
                oprot.writeFieldBegin(GoodsIncomeRuleTO.EXCLUDE_GOODS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.excludeGoods.size()));
                Iterator iterator = struct.excludeGoods.iterator();

                while(iterator.hasNext()) {
                    GoodsCommTO excludedGoodsItem = (GoodsCommTO)iterator.next();
                    excludedGoodsItem.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            if (struct.excludeBusinesses != null) {
                oprot.writeFieldBegin(GoodsIncomeRuleTO.EXCLUDE_BUSINESSES_FIELD_DESC);
                // Element type 8 tells readers each entry is a bare i32.
                oprot.writeListBegin(new TList((byte)8, struct.excludeBusinesses.size()));
                Iterator iterator = struct.excludeBusinesses.iterator();

                while(iterator.hasNext()) {
                    int business = (Integer)iterator.next();
                    oprot.writeI32(business);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's header loop; without it the loop would not
            // end at this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
