/*
 * Carries a response holding two optional lists: sale plan entries (GoodsSalePlanTO) and failure
 * reasons (GetSalePlanFailReason), both encoded as an Apache Thrift struct. A field counts as set
 * exactly when its list reference is non-null; there are no separate presence flags. read and
 * write look up a scheme by the protocol's scheme class. The standard scheme writes tagged fields
 * and skips tags it does not know. The tuple scheme writes a two-bit presence set followed by
 * counts and elements. Java serialization is routed through the same read and write over a compact
 * protocol.
 */
package com.sankuai.sjst.rms.ls.goods.to;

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
import org.apache.thrift.meta_data.FieldMetaData;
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
 * Thrift struct with two optional list fields, ordered by field id 1 then 2; every accessor,
 * comparison and scheme below handles the fields in that same order.
 */
public class GoodsSalePlanDetailsResp implements
		TBase<GoodsSalePlanDetailsResp, GoodsSalePlanDetailsResp._Fields>, java.io.Serializable,
		Cloneable {
	/**
	 * Struct name passed to writeStructBegin by the standard scheme.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("GoodsSalePlanDetailsResp");

	/**
	 * Field descriptors pair each name with Thrift type 15 (list) and its field id; these ids must
	 * match the _Fields ids and the case labels in the standard read, or fields are skipped on
	 * read.
	 */
	private static final TField GOODS_SALE_PLAN_DETAILS_LIST_FIELD_DESC = new TField(
			"goodsSalePlanDetailsList", (byte) 15, (short) 1);
	private static final TField FAIL_REASON_LIST_FIELD_DESC = new TField("failReasonList",
			(byte) 15, (short) 2);

	/**
	 * Maps a scheme class to its factory; read and write pick the entry matching the protocol's
	 * getScheme(), so only the standard and tuple families registered below are handled.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		schemes.put(StandardScheme.class, new GoodsSalePlanDetailsRespStandardSchemeFactory());
		schemes.put(TupleScheme.class, new GoodsSalePlanDetailsRespTupleSchemeFactory());
	}

	/**
	 * Public and directly assignable; assigning null here is the same as unsetting the field.
	 */
	public List<GoodsSalePlanTO> goodsSalePlanDetailsList;
	public List<GetSalePlanFailReason> failReasonList;

	/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
	public enum _Fields implements TFieldIdEnum {
		GOODS_SALE_PLAN_DETAILS_LIST((short) 1, "goodsSalePlanDetailsList"), FAIL_REASON_LIST(
				(short) 2, "failReasonList");

		/**
		 * Filled once in the static block from every constant, so findByName resolves exactly the
		 * two Thrift field names.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Returns null for any id other than 1 or 2; fieldForId passes that null through to
		 * callers.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1: // GOODS_SALE_PLAN_DETAILS_LIST
				return GOODS_SALE_PLAN_DETAILS_LIST;
			case 2: // FAIL_REASON_LIST
				return FAIL_REASON_LIST;
			default:
				return null;
			}
		}

		/**
		 * Same lookup as findByThriftId, but an unknown id raises IllegalArgumentException naming
		 * the id.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		public static _Fields findByName(String name) {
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

	private _Fields optionals[] = { _Fields.GOODS_SALE_PLAN_DETAILS_LIST, _Fields.FAIL_REASON_LIST };
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// Both entries use requirement type 2 (optional) and describe a list (15) of structs (12)
		// of the element class; the finished map is read-only and is registered with FieldMetaData
		// under this class.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.GOODS_SALE_PLAN_DETAILS_LIST, new FieldMetaData(
				"goodsSalePlanDetailsList",
				(byte) 2,
				new ListMetaData((byte) 15, new StructMetaData((byte) 12, GoodsSalePlanTO.class))));
		tmpMap.put(_Fields.FAIL_REASON_LIST, new FieldMetaData("failReasonList", (byte) 2,
				new ListMetaData((byte) 15, new StructMetaData((byte) 12,
						GetSalePlanFailReason.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(GoodsSalePlanDetailsResp.class, metaDataMap);
	}

	/**
	 * Leaves both lists null, so a new instance has no field set and writes as an empty struct.
	 */
	public GoodsSalePlanDetailsResp() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public GoodsSalePlanDetailsResp(GoodsSalePlanDetailsResp other) {
		// Each element is copied through its own copy constructor, so the new lists share no
		// element objects with other; a list that is unset in other stays null here.
		if (other.isSetGoodsSalePlanDetailsList()) {
			List<GoodsSalePlanTO> __this__goodsSalePlanDetailsList = new ArrayList<GoodsSalePlanTO>();
			for (GoodsSalePlanTO other_element : other.goodsSalePlanDetailsList) {
				__this__goodsSalePlanDetailsList.add(new GoodsSalePlanTO(other_element));
			}
			this.goodsSalePlanDetailsList = __this__goodsSalePlanDetailsList;
		}
		if (other.isSetFailReasonList()) {
			List<GetSalePlanFailReason> __this__failReasonList = new ArrayList<GetSalePlanFailReason>();
			for (GetSalePlanFailReason other_element : other.failReasonList) {
				__this__failReasonList.add(new GetSalePlanFailReason(other_element));
			}
			this.failReasonList = __this__failReasonList;
		}
	}

	public GoodsSalePlanDetailsResp deepCopy() {
		return new GoodsSalePlanDetailsResp(this);
	}

	@Override
	public void clear() {
		this.goodsSalePlanDetailsList = null;
		this.failReasonList = null;
	}

	/**
	 * Gives 0 both when the list is unset and when it is empty; use isSetGoodsSalePlanDetailsList
	 * to tell these apart.
	 */
	public int getGoodsSalePlanDetailsListSize() {
		return (this.goodsSalePlanDetailsList == null) ? 0 : this.goodsSalePlanDetailsList.size();
	}

	/**
	 * Unlike the size method, this returns null rather than an empty iterator when the list is
	 * unset.
	 */
	public java.util.Iterator<GoodsSalePlanTO> getGoodsSalePlanDetailsListIterator() {
		return (this.goodsSalePlanDetailsList == null) ? null : this.goodsSalePlanDetailsList
				.iterator();
	}

	/**
	 * Creates the list on first use, so adding one element to an unset field leaves it set with a
	 * list of size 1.
	 */
	public void addToGoodsSalePlanDetailsList(GoodsSalePlanTO elem) {
		if (this.goodsSalePlanDetailsList == null) {
			this.goodsSalePlanDetailsList = new ArrayList<GoodsSalePlanTO>();
		}
		this.goodsSalePlanDetailsList.add(elem);
	}

	public List<GoodsSalePlanTO> getGoodsSalePlanDetailsList() {
		return this.goodsSalePlanDetailsList;
	}

	/**
	 * Keeps the caller's list object itself, so later changes to that list show up here; passing
	 * null unsets the field. Returns this to allow chained setters.
	 */
	public GoodsSalePlanDetailsResp setGoodsSalePlanDetailsList(
			List<GoodsSalePlanTO> goodsSalePlanDetailsList) {
		this.goodsSalePlanDetailsList = goodsSalePlanDetailsList;
		return this;
	}

	public void unsetGoodsSalePlanDetailsList() {
		this.goodsSalePlanDetailsList = null;
	}

	/** Returns true if field goodsSalePlanDetailsList is set (has been assigned a value) and false otherwise */
	public boolean isSetGoodsSalePlanDetailsList() {
		return this.goodsSalePlanDetailsList != null;
	}

	/**
	 * Passing true has no effect because presence is the non-null reference itself; only false
	 * changes state, by dropping the list.
	 */
	public void setGoodsSalePlanDetailsListIsSet(boolean value) {
		if (!value) {
			this.goodsSalePlanDetailsList = null;
		}
	}

	public int getFailReasonListSize() {
		return (this.failReasonList == null) ? 0 : this.failReasonList.size();
	}

	public java.util.Iterator<GetSalePlanFailReason> getFailReasonListIterator() {
		return (this.failReasonList == null) ? null : this.failReasonList.iterator();
	}

	/**
	 * Same lazy creation as addToGoodsSalePlanDetailsList, applied to the failure reasons.
	 */
	public void addToFailReasonList(GetSalePlanFailReason elem) {
		if (this.failReasonList == null) {
			this.failReasonList = new ArrayList<GetSalePlanFailReason>();
		}
		this.failReasonList.add(elem);
	}

	public List<GetSalePlanFailReason> getFailReasonList() {
		return this.failReasonList;
	}

	/**
	 * Stores the given list by reference and returns this; null unsets the field.
	 */
	public GoodsSalePlanDetailsResp setFailReasonList(List<GetSalePlanFailReason> failReasonList) {
		this.failReasonList = failReasonList;
		return this;
	}

	public void unsetFailReasonList() {
		this.failReasonList = null;
	}

	/** Returns true if field failReasonList is set (has been assigned a value) and false otherwise */
	public boolean isSetFailReasonList() {
		return this.failReasonList != null;
	}

	/**
	 * As with the other list, true is a no-op and false clears the reference.
	 */
	public void setFailReasonListIsSet(boolean value) {
		if (!value) {
			this.failReasonList = null;
		}
	}

	/**
	 * Generic setter keyed by field: null unsets, any other value goes through an unchecked cast,
	 * so a list holding the wrong element type is only noticed when an element is used.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case GOODS_SALE_PLAN_DETAILS_LIST:
			if (value == null) {
				unsetGoodsSalePlanDetailsList();
			} else {
				setGoodsSalePlanDetailsList((List<GoodsSalePlanTO>) value);
			}
			break;

		case FAIL_REASON_LIST:
			if (value == null) {
				unsetFailReasonList();
			} else {
				setFailReasonList((List<GetSalePlanFailReason>) value);
			}
			break;

		}
	}

	/**
	 * Returns the raw list, or null when the field is unset.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case GOODS_SALE_PLAN_DETAILS_LIST:
			return getGoodsSalePlanDetailsList();

		case FAIL_REASON_LIST:
			return getFailReasonList();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// A null field is rejected before the switch, so callers get IllegalArgumentException
		// rather than a failure inside the switch.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case GOODS_SALE_PLAN_DETAILS_LIST:
			return isSetGoodsSalePlanDetailsList();
		case FAIL_REASON_LIST:
			return isSetFailReasonList();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		// Accepts any object; only instances of this class can compare equal.
		if (that == null)
			return false;
		if (that instanceof GoodsSalePlanDetailsResp)
			return this.equals((GoodsSalePlanDetailsResp) that);
		return false;
	}

	/**
	 * A field is compared only when set on at least one side. Set on one side only means not
	 * equal, so an empty list and an unset field differ: this with [] against that with null gives
	 * false. Set on both sides, the lists are compared with List.equals, element by element.
	 */
	public boolean equals(GoodsSalePlanDetailsResp that) {
		if (that == null)
			return false;

		boolean this_present_goodsSalePlanDetailsList = true && this.isSetGoodsSalePlanDetailsList();
		boolean that_present_goodsSalePlanDetailsList = true
				&& that.isSetGoodsSalePlanDetailsList();
		if (this_present_goodsSalePlanDetailsList || that_present_goodsSalePlanDetailsList) {
			if (!(this_present_goodsSalePlanDetailsList && that_present_goodsSalePlanDetailsList))
				return false;
			if (!this.goodsSalePlanDetailsList.equals(that.goodsSalePlanDetailsList))
				return false;
		}

		boolean this_present_failReasonList = true && this.isSetFailReasonList();
		boolean that_present_failReasonList = true && that.isSetFailReasonList();
		if (this_present_failReasonList || that_present_failReasonList) {
			if (!(this_present_failReasonList && that_present_failReasonList))
				return false;
			if (!this.failReasonList.equals(that.failReasonList))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders first by class name, then field by field in id order. For each field an unset value
	 * sorts before a set one, because Boolean false compares below true. When both are set, the
	 * lists are compared through TBaseHelper.compareTo, and the first non-zero result decides.
	 */
	public int compareTo(GoodsSalePlanDetailsResp other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		GoodsSalePlanDetailsResp typedOther = (GoodsSalePlanDetailsResp) other;

		lastComparison = Boolean.valueOf(isSetGoodsSalePlanDetailsList()).compareTo(
				typedOther.isSetGoodsSalePlanDetailsList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGoodsSalePlanDetailsList()) {
			lastComparison = TBaseHelper.compareTo(this.goodsSalePlanDetailsList,
					typedOther.goodsSalePlanDetailsList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFailReasonList()).compareTo(
				typedOther.isSetFailReasonList());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFailReasonList()) {
			lastComparison = TBaseHelper.compareTo(this.failReasonList, typedOther.failReasonList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Delegates to findByThriftId, so unknown ids give null.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Decoding is delegated to the scheme matching the protocol; fields missing from the input
	 * keep whatever values this object already had.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Unset fields are left out entirely; first makes sure the separator is written only
		// between two present fields.
		StringBuilder sb = new StringBuilder("GoodsSalePlanDetailsResp(");
		boolean first = true;

		if (isSetGoodsSalePlanDetailsList()) {
			sb.append("goodsSalePlanDetailsList:");
			if (this.goodsSalePlanDetailsList == null) {
				sb.append("null");
			} else {
				sb.append(this.goodsSalePlanDetailsList);
			}
			first = false;
		}
		if (isSetFailReasonList()) {
			if (!first)
				sb.append(", ");
			sb.append("failReasonList:");
			if (this.failReasonList == null) {
				sb.append("null");
			} else {
				sb.append(this.failReasonList);
			}
			first = false;
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Has no checks because no field is required; it still runs after every standard read and
	 * before every standard write.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization writes this object as Thrift compact-protocol bytes on the object stream;
	 * a TException is wrapped in IOException to fit the serialization contract.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Must read with the same compact protocol that writeObject uses, or the bytes will not line
	 * up.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,
			ClassNotFoundException {
		try {
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Hands out a new scheme instance on each call.
	 */
	private static class GoodsSalePlanDetailsRespStandardSchemeFactory implements SchemeFactory {
		public GoodsSalePlanDetailsRespStandardScheme getScheme() {
			return new GoodsSalePlanDetailsRespStandardScheme();
		}
	}

	private static class GoodsSalePlanDetailsRespStandardScheme extends
			StandardScheme<GoodsSalePlanDetailsResp> {

		/**
		 * Reads tagged fields until the stop marker. A known id with the expected list type is
		 * decoded; a known id with another type, or an unknown id, is skipped by
		 * TProtocolUtil.skip. Either way the rest of the struct is still read.
		 */
		public void read(TProtocol iprot, GoodsSalePlanDetailsResp struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1: // GOODS_SALE_PLAN_DETAILS_LIST
					if (schemeField.type == 15) {
						{
							// The element count from the list header sizes the ArrayList, and each
							// element then decodes itself from the same protocol.
							TList list = iprot.readListBegin();
							struct.goodsSalePlanDetailsList = new ArrayList<GoodsSalePlanTO>(
									list.size);
							for (int i = 0; i < list.size; ++i) {
								GoodsSalePlanTO elem;
								elem = new GoodsSalePlanTO();
								elem.read(iprot);
								struct.goodsSalePlanDetailsList.add(elem);
							}
							iprot.readListEnd();
						}
						// Kept to match the pattern of other fields; the list was already assigned
						// above, so this changes nothing.
						struct.setGoodsSalePlanDetailsListIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // FAIL_REASON_LIST
					if (schemeField.type == 15) {
						{
							TList list = iprot.readListBegin();
							// Same decoding as for field 1, filling failReasonList with
							// GetSalePlanFailReason elements.
							struct.failReasonList = new ArrayList<GetSalePlanFailReason>(list.size);
							for (int i = 0; i < list.size; ++i) {
								GetSalePlanFailReason elem;
								elem = new GetSalePlanFailReason();
								elem.read(iprot);
								struct.failReasonList.add(elem);
							}
							iprot.readListEnd();
						}
						struct.setFailReasonListIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Each field, whether decoded or skipped, must be closed before the next
				// readFieldBegin.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		public void write(TProtocol oprot, GoodsSalePlanDetailsResp struct) throws TException {
			// Runs before anything is written, so a failed check leaves the output untouched.
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// A null list is left out of the output; a present list is written as field header,
			// list header (element type 12, struct, and count), the elements, then the closing
			// calls.
			if (struct.goodsSalePlanDetailsList != null) {
				if (struct.isSetGoodsSalePlanDetailsList()) {
					oprot.writeFieldBegin(GOODS_SALE_PLAN_DETAILS_LIST_FIELD_DESC);
					{
						oprot.writeListBegin(new TList((byte) 12, struct.goodsSalePlanDetailsList.size()));
						for (GoodsSalePlanTO elem : struct.goodsSalePlanDetailsList) {
							elem.write(oprot);
						}
						oprot.writeListEnd();
					}
					oprot.writeFieldEnd();
				}
			}
			if (struct.failReasonList != null) {
				if (struct.isSetFailReasonList()) {
					oprot.writeFieldBegin(FAIL_REASON_LIST_FIELD_DESC);
					{
						oprot.writeListBegin(new TList((byte) 12, struct.failReasonList.size()));
						for (GetSalePlanFailReason elem : struct.failReasonList) {
							elem.write(oprot);
						}
						oprot.writeListEnd();
					}
					oprot.writeFieldEnd();
				}
			}
			// The stop marker ends the reader's field loop; without it the standard read would
			// keep reading past this struct.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class GoodsSalePlanDetailsRespTupleSchemeFactory implements SchemeFactory {
		public GoodsSalePlanDetailsRespTupleScheme getScheme() {
			return new GoodsSalePlanDetailsRespTupleScheme();
		}
	}

	private static class GoodsSalePlanDetailsRespTupleScheme extends
			TupleScheme<GoodsSalePlanDetailsResp> {

		@Override
		public void write(TProtocol prot, GoodsSalePlanDetailsResp struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetGoodsSalePlanDetailsList()) {
				optionals.set(0);
			}
			if (struct.isSetFailReasonList()) {
				optionals.set(1);
			}
			// Exactly two bits are written, one per optional field, matching readBitSet(2) on the
			// reading side.
			oprot.writeBitSet(optionals, 2);
			if (struct.isSetGoodsSalePlanDetailsList()) {
				{
					oprot.writeI32(struct.goodsSalePlanDetailsList.size());
					for (GoodsSalePlanTO elem : struct.goodsSalePlanDetailsList) {
						elem.write(oprot);
					}
				}
			}
			if (struct.isSetFailReasonList()) {
				{
					oprot.writeI32(struct.failReasonList.size());
					for (GetSalePlanFailReason elem : struct.failReasonList) {
						elem.write(oprot);
					}
				}
			}
		}

		@Override
		public void read(TProtocol prot, GoodsSalePlanDetailsResp struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Must mirror write exactly: same bit width, same field order, and count-then-elements
			// for each set bit.
			BitSet incoming = iprot.readBitSet(2);
			if (incoming.get(0)) {
				{
					// The count comes straight from the stream and the element type is fixed at
					// 12, since the tuple encoding does not send it.
					TList list = new TList((byte) 12, iprot.readI32());
					struct.goodsSalePlanDetailsList = new ArrayList<GoodsSalePlanTO>(list.size);
					for (int i = 0; i < list.size; ++i) {
						GoodsSalePlanTO elem;
						elem = new GoodsSalePlanTO();
						elem.read(iprot);
						struct.goodsSalePlanDetailsList.add(elem);
					}
				}
				struct.setGoodsSalePlanDetailsListIsSet(true);
			}
			// Only reached after the first list, if present, has been fully consumed, because the
			// fields sit back to back with no framing between them.
			if (incoming.get(1)) {
				{
					TList list = new TList((byte) 12, iprot.readI32());
					struct.failReasonList = new ArrayList<GetSalePlanFailReason>(list.size);
					for (int i = 0; i < list.size; ++i) {
						GetSalePlanFailReason elem;
						elem = new GetSalePlanFailReason();
						elem.read(iprot);
						struct.failReasonList.add(elem);
					}
				}
				struct.setFailReasonListIsSet(true);
			}
		}
	}

}
