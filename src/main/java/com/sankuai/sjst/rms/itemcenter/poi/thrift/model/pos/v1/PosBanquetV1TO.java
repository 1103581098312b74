/*
 * Defines the banquet record exchanged over Apache Thrift: a banquet id, name, price, price-change
 * flag, status, a list of banquet SKUs, a source id, a catalog id and a list of shop properties.
 * The six numeric fields keep their "set" state in a shared bit vector, while the name and both
 * lists count as set whenever they are non-null. Writing and reading go through `write`/`read`,
 * which pick either the field-tagged standard scheme or the compact tuple scheme from the protocol
 * in use. The tuple scheme sends a nine-bit presence mask followed by only the present values, so
 * both sides must keep the same field order. Java serialization is routed through the same Thrift
 * path using the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.spu.PoiPropertyTO;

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
 * Implements TBase so generic Thrift code can read, write, copy, compare and inspect fields
 * through `_Fields` without knowing the concrete type. The fields are public and can be assigned
 * directly. A direct assignment to a numeric field does not touch its set bit, so later `isSet...`
 * calls and tuple writes will not see it.
 */
public class PosBanquetV1TO implements Serializable, Cloneable, TBase<PosBanquetV1TO, PosBanquetV1TO._Fields> {
	/**
	 * Struct descriptor passed to `writeStructBegin` by the standard scheme; only its name is
	 * carried.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("PosBanquetV1TO");

	/**
	 * Each descriptor pairs a wire name with a Thrift type code and a field id. Here 10 is I64, 11
	 * is STRING and 8 is I32. The ids must agree with `_Fields` and with the `case` labels in the
	 * standard reader, or values land in the wrong field.
	 */
	private static final TField BANQUET_ID_FIELD_DESC = new TField(
			"banquetId", (byte) 10, (short) 1);
	private static final TField BANQUET_NAME_FIELD_DESC = new TField(
			"banquetName", (byte) 11, (short) 2);
	private static final TField PRICE_FIELD_DESC = new TField("price",
			(byte) 10, (short) 3);
	private static final TField PRICE_CHANGE_SUPPORT_FIELD_DESC = new TField(
			"priceChangeSupport", (byte) 8, (short) 4);
	private static final TField STATUS_FIELD_DESC = new TField("status",
			(byte) 8, (short) 5);
	/**
	 * Type 15 is LIST. The element type, STRUCT (12), is given separately when the list header is
	 * written.
	 */
	private static final TField SKU_LIST_FIELD_DESC = new TField("skuList",
			(byte) 15, (short) 6);
	private static final TField SOURCE_ID_FIELD_DESC = new TField("sourceId",
			(byte) 8, (short) 7);
	private static final TField CATALOG_ID_FIELD_DESC = new TField("catalogId",
			(byte) 10, (short) 8);
	private static final TField SPU_PROPERTIES_FIELD_DESC = new TField(
			"spuProperties", (byte) 15, (short) 9);

	/**
	 * Maps a scheme class to the factory that builds a matching reader/writer. `read` and `write`
	 * index it with `getScheme()` of the protocol, so only standard-style and tuple-style
	 * protocols are served.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

	static {
		schemes.put(StandardScheme.class, new PosBanquetV1TOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new PosBanquetV1TOTupleSchemeFactory());
	}

	/**
	 * Numeric fields cannot hold null, so whether they are set lives in `__isset_bit_vector`. The
	 * name and the two lists use null for "not set".
	 */
	public long banquetId;
	public String banquetName;
	public long price;
	public int priceChangeSupport;
	public int status;
	public List<PosBanquetSkuV1TO> skuList;
	public int sourceId;
	public long catalogId;
	public List<PoiPropertyTO> spuProperties;

	/**
	 * Maps each field to its Thrift id and wire name. Generic code uses it with `getFieldValue`,
	 * `setFieldValue` and `isSet`.
	 */
	public enum _Fields implements TFieldIdEnum {
		BANQUET_ID((short) 1, "banquetId"), BANQUET_NAME((short) 2,
				"banquetName"), PRICE((short) 3, "price"), PRICE_CHANGE_SUPPORT(
				(short) 4, "priceChangeSupport"), STATUS((short) 5, "status"), SKU_LIST(
				(short) 6, "skuList"), SOURCE_ID((short) 7, "sourceId"), CATALOG_ID(
				(short) 8, "catalogId"), SPU_PROPERTIES((short) 9,
				"spuProperties");

		/**
		 * Name lookup table, filled once in the static block below from every enum constant.
		 */
		private static final Map<String, _Fields> byName = new HashMap();
		private final short _thriftId;
		private final String _fieldName;

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Returns null rather than throwing for an id outside 1..9. This lets `fieldForId` report
		 * unknown ids that come from newer peers.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1:
					return BANQUET_ID;
				case 2:
					return BANQUET_NAME;
				case 3:
					return PRICE;
				case 4:
					return PRICE_CHANGE_SUPPORT;
				case 5:
					return STATUS;
				case 6:
					return SKU_LIST;
				case 7:
					return SOURCE_ID;
				case 8:
					return CATALOG_ID;
				case 9:
					return SPU_PROPERTIES;
			}
			return null;
		}

		/**
		 * Same lookup, but an unknown id such as 42 ends in an IllegalArgumentException naming
		 * that id.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Exact, case-sensitive match on the wire name; "banquetid" returns null.
		 */
		public static _Fields findByName(String name) {
			return (_Fields) byName.get(name);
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
	}

	/**
	 * Bit positions inside `__isset_bit_vector`. The accessor methods below use the literal
	 * indexes 0 to 5, which must stay in step with these constants.
	 */
	private static final int __BANQUETID_ISSET_ID = 0;
	private static final int __PRICE_ISSET_ID = 1;
	private static final int __PRICECHANGESUPPORT_ISSET_ID = 2;
	private static final int __STATUS_ISSET_ID = 3;
	private static final int __SOURCEID_ISSET_ID = 4;
	private static final int __CATALOGID_ISSET_ID = 5;
	/**
	 * One bit per numeric field. A fresh object therefore reports all six as unset even though
	 * they hold 0.
	 */
	private BitSet __isset_bit_vector = new BitSet(6);
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	static {
		// Builds per-field metadata. Requirement 3 is Thrift's DEFAULT requirement, and the value
		// metadata repeats the wire type codes. Lists record STRUCT elements of the named class.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);

		tmpMap.put(_Fields.BANQUET_ID, new FieldMetaData("banquetId",
				(byte) 3, new FieldValueMetaData((byte) 10)));
		tmpMap.put(_Fields.BANQUET_NAME, new FieldMetaData("banquetName",
				(byte) 3, new FieldValueMetaData((byte) 11)));
		tmpMap.put(_Fields.PRICE, new FieldMetaData("price",
				(byte) 3, new FieldValueMetaData((byte) 10)));
		tmpMap.put(_Fields.PRICE_CHANGE_SUPPORT,
				new FieldMetaData("priceChangeSupport", (byte) 3,
						new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3,
				new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.SKU_LIST, new FieldMetaData("skuList",
				(byte) 3, new ListMetaData(
				(byte) 15, new StructMetaData((byte) 12,
						PosBanquetSkuV1TO.class))));
		tmpMap.put(_Fields.SOURCE_ID, new FieldMetaData("sourceId",
				(byte) 3, new FieldValueMetaData((byte) 8)));
		tmpMap.put(_Fields.CATALOG_ID, new FieldMetaData("catalogId",
				(byte) 3, new FieldValueMetaData((byte) 10)));
		tmpMap.put(_Fields.SPU_PROPERTIES, new FieldMetaData(
				"spuProperties", (byte) 3, new ListMetaData((byte) 15,
				new StructMetaData((byte) 12, PoiPropertyTO.class))));
		// Published read-only and registered with FieldMetaData under this class, so generic tools
		// can look the metadata up by class.
		metaDataMap = Collections.unmodifiableMap(tmpMap);

		FieldMetaData.addStructMetaDataMap(PosBanquetV1TO.class, metaDataMap);
	}

	public PosBanquetV1TO() {
	}

	/**
	 * Marks all six numeric fields as set, even when a passed value is 0. The name and both lists
	 * count as set only if non-null. The lists are kept by reference, so later changes by the
	 * caller show through.
	 */
	public PosBanquetV1TO(long banquetId, String banquetName, long price,
						  int priceChangeSupport, int status, List<PosBanquetSkuV1TO> skuList,
						  int sourceId, long catalogId, List<PoiPropertyTO> spuProperties) {
		this();
		this.banquetId = banquetId;
		setBanquetIdIsSet(true);
		this.banquetName = banquetName;
		this.price = price;
		setPriceIsSet(true);
		this.priceChangeSupport = priceChangeSupport;
		setPriceChangeSupportIsSet(true);
		this.status = status;
		setStatusIsSet(true);
		this.skuList = skuList;
		this.sourceId = sourceId;
		setSourceIdIsSet(true);
		this.catalogId = catalogId;
		setCatalogIdIsSet(true);
		this.spuProperties = spuProperties;
	}

	/**
	 * Copies the set bits by clearing and OR-ing, and copies the numbers as they are. The String
	 * is shared. Each list is rebuilt with new element objects, so changing elements of the copy
	 * leaves the source alone. A null list in the source stays null.
	 */
	public PosBanquetV1TO(PosBanquetV1TO other) {
		this.__isset_bit_vector.clear();
		this.__isset_bit_vector.or(other.__isset_bit_vector);

		this.banquetId = other.banquetId;
		if (other.isSetBanquetName()) {
			this.banquetName = other.banquetName;
		}
		this.price = other.price;
		this.priceChangeSupport = other.priceChangeSupport;
		this.status = other.status;
		if (other.isSetSkuList()) {
			// Each SKU is copied through its own copy constructor. How deep that copy goes depends
			// on PosBanquetSkuV1TO.
			List copiedSkuList = new ArrayList();
			for (PosBanquetSkuV1TO other_element : other.skuList) {
				copiedSkuList.add(new PosBanquetSkuV1TO(other_element));
			}
			this.skuList = copiedSkuList;
		}
		this.sourceId = other.sourceId;
		this.catalogId = other.catalogId;
		if (other.isSetSpuProperties()) {
			List copiedSpuProperties = new ArrayList();
			for (PoiPropertyTO other_element : other.spuProperties) {
				copiedSpuProperties.add(new PoiPropertyTO(
						other_element));
			}
			this.spuProperties = copiedSpuProperties;
		}
	}

	/**
	 * Gives the same result as the copy constructor and is what TBase callers use.
	 */
	public PosBanquetV1TO deepCopy() {
		return new PosBanquetV1TO(this);
	}

	/**
	 * Returns the object to its just-constructed state: all set bits cleared, numbers zeroed,
	 * references nulled.
	 */
	public void clear() {
		setBanquetIdIsSet(false);
		this.banquetId = 0L;
		this.banquetName = null;

		setPriceIsSet(false);
		this.price = 0L;

		setPriceChangeSupportIsSet(false);
		this.priceChangeSupport = 0;

		setStatusIsSet(false);
		this.status = 0;

		this.skuList = null;

		setSourceIdIsSet(false);
		this.sourceId = 0;

		setCatalogIdIsSet(false);
		this.catalogId = 0L;

		this.spuProperties = null;
	}

	public long getBanquetId() {
		return this.banquetId;
	}

	/**
	 * Every numeric setter also raises its set bit and returns `this` so calls can be chained.
	 */
	public PosBanquetV1TO setBanquetId(long banquetId) {
		this.banquetId = banquetId;
		setBanquetIdIsSet(true);

		return this;
	}

	/**
	 * Only the flag is cleared; `banquetId` keeps its last value, and the standard scheme still
	 * writes that value.
	 */
	public void unsetBanquetId() {
		this.__isset_bit_vector.clear(0);
	}

	public boolean isSetBanquetId() {
		return this.__isset_bit_vector.get(0);
	}

	/**
	 * Lets schemes and callers mark the field without assigning it; passing false is the same as
	 * `unsetBanquetId`.
	 */
	public void setBanquetIdIsSet(boolean value) {
		this.__isset_bit_vector.set(0, value);
	}

	public String getBanquetName() {
		return this.banquetName;
	}

	public PosBanquetV1TO setBanquetName(String banquetName) {
		this.banquetName = banquetName;

		return this;
	}

	/**
	 * For reference fields, unsetting is nulling, since `isSetBanquetName` tests for null.
	 */
	public void unsetBanquetName() {
		this.banquetName = null;
	}

	public boolean isSetBanquetName() {
		return this.banquetName != null;
	}

	/**
	 * Passing true does nothing, because set-ness follows from the value. Readers call it after
	 * assigning the string.
	 */
	public void setBanquetNameIsSet(boolean value) {
		if (!value)
			this.banquetName = null;
	}

	public long getPrice() {
		return this.price;
	}

	public PosBanquetV1TO setPrice(long price) {
		this.price = price;
		setPriceIsSet(true);

		return this;
	}

	public void unsetPrice() {
		this.__isset_bit_vector.clear(1);
	}

	public boolean isSetPrice() {
		return this.__isset_bit_vector.get(1);
	}

	public void setPriceIsSet(boolean value) {
		this.__isset_bit_vector.set(1, value);
	}

	public int getPriceChangeSupport() {
		return this.priceChangeSupport;
	}

	public PosBanquetV1TO setPriceChangeSupport(int priceChangeSupport) {
		this.priceChangeSupport = priceChangeSupport;
		setPriceChangeSupportIsSet(true);

		return this;
	}

	public void unsetPriceChangeSupport() {
		this.__isset_bit_vector.clear(2);
	}

	public boolean isSetPriceChangeSupport() {
		return this.__isset_bit_vector.get(2);
	}

	public void setPriceChangeSupportIsSet(boolean value) {
		this.__isset_bit_vector.set(2, value);
	}

	public int getStatus() {
		return this.status;
	}

	public PosBanquetV1TO setStatus(int status) {
		this.status = status;
		setStatusIsSet(true);

		return this;
	}

	public void unsetStatus() {
		this.__isset_bit_vector.clear(3);
	}

	public boolean isSetStatus() {
		return this.__isset_bit_vector.get(3);
	}

	public void setStatusIsSet(boolean value) {
		this.__isset_bit_vector.set(3, value);
	}

	/**
	 * A missing list counts as size 0, so callers need no null check here.
	 */
	public int getSkuListSize() {
		return this.skuList == null ? 0 : this.skuList.size();
	}

	/**
	 * Unlike the size method, returns null, not an empty iterator, when the list is absent.
	 */
	public Iterator<PosBanquetSkuV1TO> getSkuListIterator() {
		return this.skuList == null ? null : this.skuList.iterator();
	}

	/**
	 * Creates the list on first use, which also makes the field count as set from then on.
	 */
	public void addToSkuList(PosBanquetSkuV1TO elem) {
		if (this.skuList == null) {
			this.skuList = new ArrayList();
		}
		this.skuList.add(elem);
	}

	public List<PosBanquetSkuV1TO> getSkuList() {
		return this.skuList;
	}

	/**
	 * Stores the caller's list itself; passing null unsets the field.
	 */
	public PosBanquetV1TO setSkuList(List<PosBanquetSkuV1TO> skuList) {
		this.skuList = skuList;

		return this;
	}

	public void unsetSkuList() {
		this.skuList = null;
	}

	public boolean isSetSkuList() {
		return this.skuList != null;
	}

	public void setSkuListIsSet(boolean value) {
		if (!value)
			this.skuList = null;
	}

	public int getSourceId() {
		return this.sourceId;
	}

	public PosBanquetV1TO setSourceId(int sourceId) {
		this.sourceId = sourceId;
		setSourceIdIsSet(true);

		return this;
	}

	public void unsetSourceId() {
		this.__isset_bit_vector.clear(4);
	}

	public boolean isSetSourceId() {
		return this.__isset_bit_vector.get(4);
	}

	public void setSourceIdIsSet(boolean value) {
		this.__isset_bit_vector.set(4, value);
	}

	public long getCatalogId() {
		return this.catalogId;
	}

	public PosBanquetV1TO setCatalogId(long catalogId) {
		this.catalogId = catalogId;
		setCatalogIdIsSet(true);

		return this;
	}

	public void unsetCatalogId() {
		this.__isset_bit_vector.clear(5);
	}

	public boolean isSetCatalogId() {
		return this.__isset_bit_vector.get(5);
	}

	public void setCatalogIdIsSet(boolean value) {
		this.__isset_bit_vector.set(5, value);
	}

	public int getSpuPropertiesSize() {
		return this.spuProperties == null ? 0 : this.spuProperties.size();
	}

	public Iterator<PoiPropertyTO> getSpuPropertiesIterator() {
		return this.spuProperties == null ? null : this.spuProperties.iterator();
	}

	public void addToSpuProperties(PoiPropertyTO elem) {
		if (this.spuProperties == null) {
			this.spuProperties = new ArrayList();
		}
		this.spuProperties.add(elem);
	}

	public List<PoiPropertyTO> getSpuProperties() {
		return this.spuProperties;
	}

	public PosBanquetV1TO setSpuProperties(List<PoiPropertyTO> spuProperties) {
		this.spuProperties = spuProperties;

		return this;
	}

	public void unsetSpuProperties() {
		this.spuProperties = null;
	}

	public boolean isSetSpuProperties() {
		return this.spuProperties != null;
	}

	public void setSpuPropertiesIsSet(boolean value) {
		if (!value)
			this.spuProperties = null;
	}

	/**
	 * Generic setter keyed by `_Fields`. A null value unsets the field; otherwise the value is
	 * cast to the boxed type. A wrong type, such as an Integer for BANQUET_ID, throws
	 * ClassCastException. Lists are unchecked casts, so their element types are not verified.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case BANQUET_ID:
				if (value == null)
					unsetBanquetId();
				else {
					setBanquetId(((Long) value)
							.longValue());
				}
				break;
			case BANQUET_NAME:
				if (value == null)
					unsetBanquetName();
				else {
					setBanquetName((String) value);
				}
				break;
			case PRICE:
				if (value == null)
					unsetPrice();
				else {
					setPrice(((Long) value)
							.longValue());
				}
				break;
			case PRICE_CHANGE_SUPPORT:
				if (value == null)
					unsetPriceChangeSupport();
				else {
					setPriceChangeSupport(((Integer) value)
							.intValue());
				}
				break;
			case STATUS:
				if (value == null)
					unsetStatus();
				else {
					setStatus(((Integer) value).intValue());
				}
				break;
			case SKU_LIST:
				if (value == null)
					unsetSkuList();
				else {
					setSkuList((List) value);
				}
				break;
			case SOURCE_ID:
				if (value == null)
					unsetSourceId();
				else {
					setSourceId(((Integer) value).intValue());
				}
				break;
			case CATALOG_ID:
				if (value == null)
					unsetCatalogId();
				else {
					setCatalogId(((Long) value)
							.longValue());
				}
				break;
			case SPU_PROPERTIES:
				if (value == null)
					unsetSpuProperties();
				else
					setSpuProperties((List) value);
				break;
		}
	}

	/**
	 * Generic getter. Numbers come back boxed whether or not they are set, so an unset price reads
	 * as 0L. Unset references read as null. A null field makes the switch throw
	 * NullPointerException.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case BANQUET_ID:
				return Long.valueOf(getBanquetId());
			case BANQUET_NAME:
				return getBanquetName();
			case PRICE:
				return Long.valueOf(getPrice());
			case PRICE_CHANGE_SUPPORT:
				return Integer.valueOf(getPriceChangeSupport());
			case STATUS:
				return Integer.valueOf(getStatus());
			case SKU_LIST:
				return getSkuList();
			case SOURCE_ID:
				return Integer.valueOf(getSourceId());
			case CATALOG_ID:
				return Long.valueOf(getCatalogId());
			case SPU_PROPERTIES:
				return getSpuProperties();
		}
		throw new IllegalStateException();
	}

	/**
	 * Reports set-ness through the per-field methods, so the bit vector is used for numbers and
	 * null tests for references. A null argument is rejected.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
			case BANQUET_ID:
				return isSetBanquetId();
			case BANQUET_NAME:
				return isSetBanquetName();
			case PRICE:
				return isSetPrice();
			case PRICE_CHANGE_SUPPORT:
				return isSetPriceChangeSupport();
			case STATUS:
				return isSetStatus();
			case SKU_LIST:
				return isSetSkuList();
			case SOURCE_ID:
				return isSetSourceId();
			case CATALOG_ID:
				return isSetCatalogId();
			case SPU_PROPERTIES:
				return isSetSpuProperties();
		}
		throw new IllegalStateException();
	}

	/**
	 * Any non-PosBanquetV1TO argument, including null, is unequal.
	 */
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof PosBanquetV1TO)
			return equals((PosBanquetV1TO) that);
		return false;
	}

	/**
	 * Compares field by field and stops at the first difference. Numeric fields are compared by
	 * value whatever their set bits, since their "present" flags are fixed at true. The name and
	 * lists must be both absent, or both present and equal.
	 */
	public boolean equals(PosBanquetV1TO that) {
		if (that == null)
			return false;

		boolean this_present_banquetId = true;
		boolean that_present_banquetId = true;
		if ((this_present_banquetId) || (that_present_banquetId)) {
			if ((!this_present_banquetId) || (!that_present_banquetId))
				return false;
			if (this.banquetId != that.banquetId)
				return false;
		}
		// If exactly one side has a name the objects differ. If both have one, String.equals
		// decides.
		boolean this_present_banquetName = isSetBanquetName();
		boolean that_present_banquetName = that.isSetBanquetName();
		if ((this_present_banquetName) || (that_present_banquetName)) {
			if ((!this_present_banquetName)
					|| (!that_present_banquetName))
				return false;
			if (!this.banquetName.equals(that.banquetName))
				return false;
		}
		boolean this_present_price = true;
		boolean that_present_price = true;
		if ((this_present_price) || (that_present_price)) {
			if ((!this_present_price) || (!that_present_price))
				return false;
			if (this.price != that.price)
				return false;
		}
		boolean this_present_priceChangeSupport = true;
		boolean that_present_priceChangeSupport = true;
		if ((this_present_priceChangeSupport)
				|| (that_present_priceChangeSupport)) {
			if ((!this_present_priceChangeSupport)
					|| (!that_present_priceChangeSupport))
				return false;
			if (this.priceChangeSupport != that.priceChangeSupport)
				return false;
		}
		boolean this_present_status = true;
		boolean that_present_status = true;
		if ((this_present_status) || (that_present_status)) {
			if ((!this_present_status) || (!that_present_status))
				return false;
			if (this.status != that.status)
				return false;
		}
		boolean this_present_skuList = isSetSkuList();
		boolean that_present_skuList = that.isSetSkuList();
		if ((this_present_skuList) || (that_present_skuList)) {
			if ((!this_present_skuList) || (!that_present_skuList))
				return false;
			// Lists are equal when they have the same size and pairwise-equal elements in order.
			// This depends on the element classes' `equals`.
			if (!this.skuList.equals(that.skuList))
				return false;
		}
		boolean this_present_sourceId = true;
		boolean that_present_sourceId = true;
		if ((this_present_sourceId) || (that_present_sourceId)) {
			if ((!this_present_sourceId) || (!that_present_sourceId))
				return false;
			if (this.sourceId != that.sourceId)
				return false;
		}
		boolean this_present_catalogId = true;
		boolean that_present_catalogId = true;
		if ((this_present_catalogId) || (that_present_catalogId)) {
			if ((!this_present_catalogId) || (!that_present_catalogId))
				return false;
			if (this.catalogId != that.catalogId)
				return false;
		}
		boolean this_present_spuProperties = isSetSpuProperties();
		boolean that_present_spuProperties = that.isSetSpuProperties();
		if ((this_present_spuProperties) || (that_present_spuProperties)) {
			if ((!this_present_spuProperties)
					|| (!that_present_spuProperties))
				return false;
			if (!this.spuProperties.equals(that.spuProperties)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Orders field by field in id order. For each field, set-ness is compared first, then the
	 * value, and the first non-zero result wins. Unlike `equals`, the set bits of numeric fields
	 * take part here.
	 */
	public int compareTo(PosBanquetV1TO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(
					other.getClass().getName());
		}

		int lastComparison = 0;
		PosBanquetV1TO typedOther = (PosBanquetV1TO) other;

		// Boolean ordering puts false before true. If this object's id is unset and the other's is
		// set, the result is -1 before any value is looked at.
		lastComparison = Boolean.valueOf(isSetBanquetId()).compareTo(
				Boolean.valueOf(typedOther.isSetBanquetId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBanquetId()) {
			// Values are compared only when both sides are set, because the set-ness check above
			// already returned on any mismatch.
			lastComparison = TBaseHelper
					.compareTo(this.banquetId,
							typedOther.banquetId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetBanquetName()).compareTo(
				Boolean.valueOf(typedOther.isSetBanquetName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBanquetName()) {
			lastComparison = TBaseHelper.compareTo(
					this.banquetName, typedOther.banquetName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrice()).compareTo(
				Boolean.valueOf(typedOther.isSetPrice()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrice()) {
			lastComparison = TBaseHelper.compareTo(this.price,
					typedOther.price);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPriceChangeSupport())
				.compareTo(Boolean.valueOf(typedOther
						.isSetPriceChangeSupport()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPriceChangeSupport()) {
			lastComparison = TBaseHelper.compareTo(
					this.priceChangeSupport,
					typedOther.priceChangeSupport);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStatus()).compareTo(
				Boolean.valueOf(typedOther.isSetStatus()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStatus()) {
			lastComparison = TBaseHelper.compareTo(this.status,
					typedOther.status);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSkuList()).compareTo(
				Boolean.valueOf(typedOther.isSetSkuList()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSkuList()) {
			// List comparison is delegated to TBaseHelper, which compares the elements.
			lastComparison = TBaseHelper.compareTo(this.skuList,
					typedOther.skuList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSourceId()).compareTo(
				Boolean.valueOf(typedOther.isSetSourceId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSourceId()) {
			lastComparison = TBaseHelper
					.compareTo(this.sourceId, typedOther.sourceId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCatalogId()).compareTo(
				Boolean.valueOf(typedOther.isSetCatalogId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCatalogId()) {
			lastComparison = TBaseHelper
					.compareTo(this.catalogId,
							typedOther.catalogId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSpuProperties()).compareTo(
				Boolean.valueOf(typedOther.isSetSpuProperties()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSpuProperties()) {
			lastComparison = TBaseHelper.compareTo(this.spuProperties,
					typedOther.spuProperties);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns null for unknown ids, through `findByThriftId`.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Picks the scheme matching the protocol's style and fills this object in place. Fields absent
	 * from the input keep their current values.
	 */
	public void read(TProtocol iprot) throws TException {
		((SchemeFactory) schemes.get(iprot.getScheme()))
				.getScheme().read(iprot, this);
	}

	/**
	 * Serializes through the scheme chosen from the output protocol's style.
	 */
	public void write(TProtocol oprot) throws TException {
		((SchemeFactory) schemes.get(oprot.getScheme()))
				.getScheme().write(oprot, this);
	}

	/**
	 * Lists all nine fields in id order, numbers shown even when unset, for example
	 * "PosBanquetV1TO(banquetId:7, banquetName:null, price:0, ...)". The `first` flag is false
	 * after the first field, so every later field is preceded by ", ".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("PosBanquetV1TO(");
		boolean first = true;

		sb.append("banquetId:");
		sb.append(this.banquetId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("banquetName:");
		if (this.banquetName == null)
			sb.append("null");
		else {
			sb.append(this.banquetName);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("price:");
		sb.append(this.price);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("priceChangeSupport:");
		sb.append(this.priceChangeSupport);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("status:");
		sb.append(this.status);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("skuList:");
		if (this.skuList == null)
			sb.append("null");
		else {
			sb.append(this.skuList);
		}
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("sourceId:");
		sb.append(this.sourceId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("catalogId:");
		sb.append(this.catalogId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("spuProperties:");
		if (this.spuProperties == null)
			sb.append("null");
		else {
			sb.append(this.spuProperties);
		}
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * The body is empty, so the checks both schemes run before writing and after reading accept
	 * every object.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization writes the Thrift compact encoding onto the stream. Thrift errors are
	 * wrapped in IOException so the Serializable contract is kept.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Java deserialization runs no field initializers, so the bit vector must be created before
	 * `read` sets bits. BitSet grows as higher bits are set.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			this.__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Produces a new standard scheme on each call; the scheme holds no state.
	 */
	private static class PosBanquetV1TOStandardSchemeFactory
			implements SchemeFactory {
		public PosBanquetV1TO.PosBanquetV1TOStandardScheme getScheme() {
			return new PosBanquetV1TO.PosBanquetV1TOStandardScheme();
		}
	}

	/**
	 * Field-tagged encoding: each value carries its id and type, so readers can skip unknown
	 * fields and tolerate reordering.
	 */
	private static class PosBanquetV1TOStandardScheme extends
			StandardScheme<PosBanquetV1TO> {
		/**
		 * Reads field headers until STOP, assigning each known id whose type matches and raising
		 * its set bit.
		 */
		public void read(TProtocol iprot, PosBanquetV1TO struct)
				throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				// Type 0 is Thrift's STOP marker, which ends the struct.
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1:
						// A known id with an unexpected wire type is skipped, not misread. The
						// field then keeps its previous value.
						if (schemeField.type == 10) {
							struct.banquetId = iprot.readI64();
							struct.setBanquetIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 2:
						if (schemeField.type == 11) {
							struct.banquetName = iprot.readString();
							struct.setBanquetNameIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 3:
						if (schemeField.type == 10) {
							struct.price = iprot.readI64();
							struct.setPriceIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 4:
						if (schemeField.type == 8) {
							struct.priceChangeSupport = iprot.readI32();
							struct.setPriceChangeSupportIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 5:
						if (schemeField.type == 8) {
							struct.status = iprot.readI32();
							struct.setStatusIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 6:
						if (schemeField.type == 15) {
							// Builds a fresh list sized from the header and reads each element as
							// a nested struct. Any list already held is replaced, not appended to.
							TList list = iprot.readListBegin();
							struct.skuList = new ArrayList(
									list.size);
							for (int i = 0; i < list.size; ++i) {
								PosBanquetSkuV1TO elem = new PosBanquetSkuV1TO();
								elem.read(iprot);
								struct.skuList.add(elem);
							}
							iprot.readListEnd();
							struct.setSkuListIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 7:
						if (schemeField.type == 8) {
							struct.sourceId = iprot.readI32();
							struct.setSourceIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 8:
						if (schemeField.type == 10) {
							struct.catalogId = iprot.readI64();
							struct.setCatalogIdIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					case 9:
						if (schemeField.type == 15) {
							TList list = iprot.readListBegin();
							struct.spuProperties = new ArrayList(
									list.size);
							for (int i = 0; i < list.size; ++i) {
								PoiPropertyTO elem = new PoiPropertyTO();
								elem.read(iprot);
								struct.spuProperties.add(elem);
							}
							iprot.readListEnd();
							struct.setSpuPropertiesIsSet(true);
						} else {
							TProtocolUtil.skip(iprot,
									schemeField.type);
						}
						break;
					// Unknown ids are skipped whole, so data from peers with extra fields still
					// decodes.
					default:
						TProtocolUtil.skip(iprot, schemeField.type);
				}

				iprot.readFieldEnd();
			}
			iprot.readStructEnd();
			// Runs after all fields are in, so any future checks see the complete object.
			struct.validate();
		}

		/**
		 * Writes fields in id order. The numeric fields are written every time, set or not; the
		 * name and lists only when non-null.
		 */
		public void write(TProtocol oprot, PosBanquetV1TO struct)
				throws TException {
			struct.validate();

			oprot.writeStructBegin(PosBanquetV1TO.STRUCT_DESC);
			// No set-bit check here: an unset id goes out as its current value, 0 on a fresh
			// object.
			oprot.writeFieldBegin(PosBanquetV1TO.BANQUET_ID_FIELD_DESC);
			oprot.writeI64(struct.banquetId);
			oprot.writeFieldEnd();
			if (struct.banquetName != null) {
				oprot.writeFieldBegin(PosBanquetV1TO.BANQUET_NAME_FIELD_DESC);
				oprot.writeString(struct.banquetName);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(PosBanquetV1TO.PRICE_FIELD_DESC);
			oprot.writeI64(struct.price);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(PosBanquetV1TO.PRICE_CHANGE_SUPPORT_FIELD_DESC);
			oprot.writeI32(struct.priceChangeSupport);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(PosBanquetV1TO.STATUS_FIELD_DESC);
			oprot.writeI32(struct.status);
			oprot.writeFieldEnd();
			if (struct.skuList != null) {
				oprot.writeFieldBegin(PosBanquetV1TO.SKU_LIST_FIELD_DESC);
				// The list header gives STRUCT (12) elements and the count; each element then
				// writes itself.
				oprot.writeListBegin(new TList((byte) 12,
						struct.skuList.size()));
				for (PosBanquetSkuV1TO elem : struct.skuList) {
					elem.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(PosBanquetV1TO.SOURCE_ID_FIELD_DESC);
			oprot.writeI32(struct.sourceId);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(PosBanquetV1TO.CATALOG_ID_FIELD_DESC);
			oprot.writeI64(struct.catalogId);
			oprot.writeFieldEnd();
			if (struct.spuProperties != null) {
				oprot.writeFieldBegin(PosBanquetV1TO.SPU_PROPERTIES_FIELD_DESC);
				oprot.writeListBegin(new TList((byte) 12,
						struct.spuProperties.size()));
				for (PoiPropertyTO elem : struct.spuProperties) {
					elem.write(oprot);
				}
				oprot.writeListEnd();
				oprot.writeFieldEnd();
			}
			// STOP tells the reader the struct is complete; without it the reader's loop would run
			// on into whatever follows.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class PosBanquetV1TOTupleSchemeFactory implements
			SchemeFactory {
		public PosBanquetV1TO.PosBanquetV1TOTupleScheme getScheme() {
			return new PosBanquetV1TO.PosBanquetV1TOTupleScheme();
		}
	}

	/**
	 * Compact encoding with no per-field headers: a presence mask, then the values in fixed order.
	 * Reader and writer must agree exactly on bit order and value order.
	 */
	private static class PosBanquetV1TOTupleScheme extends
			TupleScheme<PosBanquetV1TO> {
		public void write(TProtocol prot, PosBanquetV1TO struct)
				throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for the i-th field in id order, so bit 0 is banquetId and bit 8 is
			// spuProperties. Unlike the standard scheme, unset numbers are not sent.
			BitSet optionals = new BitSet();
			if (struct.isSetBanquetId()) {
				optionals.set(0);
			}
			if (struct.isSetBanquetName()) {
				optionals.set(1);
			}
			if (struct.isSetPrice()) {
				optionals.set(2);
			}
			if (struct.isSetPriceChangeSupport()) {
				optionals.set(3);
			}
			if (struct.isSetStatus()) {
				optionals.set(4);
			}
			if (struct.isSetSkuList()) {
				optionals.set(5);
			}
			if (struct.isSetSourceId()) {
				optionals.set(6);
			}
			if (struct.isSetCatalogId()) {
				optionals.set(7);
			}
			if (struct.isSetSpuProperties()) {
				optionals.set(8);
			}
			// Nine bits are written. If only banquetId and skuList are set, bits 0 and 5 go out,
			// followed by the i64 id, then the SKU count and the SKUs.
			oprot.writeBitSet(optionals, 9);
			if (struct.isSetBanquetId()) {
				oprot.writeI64(struct.banquetId);
			}
			if (struct.isSetBanquetName()) {
				oprot.writeString(struct.banquetName);
			}
			if (struct.isSetPrice()) {
				oprot.writeI64(struct.price);
			}
			if (struct.isSetPriceChangeSupport()) {
				oprot.writeI32(struct.priceChangeSupport);
			}
			if (struct.isSetStatus()) {
				oprot.writeI32(struct.status);
			}
			if (struct.isSetSkuList()) {
				// Only a bare i32 count precedes the elements, with no list header; the reader
				// relies on the element type being fixed.
				oprot.writeI32(struct.skuList.size());
				for (PosBanquetSkuV1TO elem : struct.skuList) {
					elem.write(oprot);
				}
			}
			if (struct.isSetSourceId()) {
				oprot.writeI32(struct.sourceId);
			}
			if (struct.isSetCatalogId()) {
				oprot.writeI64(struct.catalogId);
			}
			if (struct.isSetSpuProperties()) {
				oprot.writeI32(struct.spuProperties.size());
				for (PoiPropertyTO elem : struct.spuProperties) {
					elem.write(oprot);
				}
			}
		}

		/**
		 * Mirrors `write`: reads the nine-bit mask, then only the flagged values in the same
		 * order, raising set bits as it goes. Fields whose bit is clear are left as they were.
		 */
		public void read(TProtocol prot, PosBanquetV1TO struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// The bit count must match the writer's 9, or every later value is read out of
			// position.
			BitSet incoming = iprot.readBitSet(9);
			if (incoming.get(0)) {
				struct.banquetId = iprot.readI64();
				struct.setBanquetIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.banquetName = iprot.readString();
				struct.setBanquetNameIsSet(true);
			}
			if (incoming.get(2)) {
				struct.price = iprot.readI64();
				struct.setPriceIsSet(true);
			}
			if (incoming.get(3)) {
				struct.priceChangeSupport = iprot.readI32();
				struct.setPriceChangeSupportIsSet(true);
			}
			if (incoming.get(4)) {
				struct.status = iprot.readI32();
				struct.setStatusIsSet(true);
			}
			if (incoming.get(5)) {
				// Rebuilds the list from the bare count with STRUCT elements. A new list replaces
				// any existing one.
				TList list = new TList(
						(byte) 12, iprot.readI32());
				struct.skuList = new ArrayList(
						list.size);
				for (int i = 0; i < list.size; ++i) {
					PosBanquetSkuV1TO elem = new PosBanquetSkuV1TO();
					elem.read(iprot);
					struct.skuList.add(elem);
				}
				struct.setSkuListIsSet(true);
			}
			if (incoming.get(6)) {
				struct.sourceId = iprot.readI32();
				struct.setSourceIdIsSet(true);
			}
			if (incoming.get(7)) {
				struct.catalogId = iprot.readI64();
				struct.setCatalogIdIsSet(true);
			}
			if (incoming.get(8)) {
				// Same pattern for the property list, the last value in the tuple.
				TList list = new TList(
						(byte) 12, iprot.readI32());
				struct.spuProperties = new ArrayList(
						list.size);
				for (int i = 0; i < list.size; ++i) {
					PoiPropertyTO elem = new PoiPropertyTO();
					elem.read(iprot);
					struct.spuProperties.add(elem);
				}
				struct.setSpuPropertiesIsSet(true);
			}
		}
	}
}
