/*
 * Holds a single i32 setting, scanPayFeeSplitStats, as a Thrift struct that can be read and
 * written with the standard field-tagged scheme or the compact tuple scheme. A BitSet records
 * whether the value has been assigned. Setters, the constructors and both readers turn that flag
 * on. read and write pick a scheme object from the static schemes map using the protocol's scheme
 * class. Java serialization is routed through the Thrift compact protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * 扫码支付费用是否单独统计的设置
 */
public class ScanPayFeeSplitStatsSettingTO implements Serializable, Cloneable,
		TBase<ScanPayFeeSplitStatsSettingTO, ScanPayFeeSplitStatsSettingTO._Fields> {
	/**
	 * Struct header that the standard scheme writes before the field.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("ScanPayFeeSplitStatsSettingTO");

	// field type 8 = i32
	private static final TField SCAN_PAY_FEE_SPLIT_STATS_FIELD_DESC = new TField("scanPayFeeSplitStats", (byte) 8, (short) 1);

	/**
	 * Maps a scheme class, as reported by TProtocol.getScheme(), to its factory; read and write
	 * look the factory up here, so a protocol whose scheme class is not one of the two registered
	 * keys finds null and fails with a NullPointerException.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

	static {
		schemes.put(StandardScheme.class, new ScanPayFeeSplitStatsSettingTOStandardSchemeFactory());
		schemes.put(TupleScheme.class, new ScanPayFeeSplitStatsSettingTOTupleSchemeFactory());
	}

	/**
	 * Public field: assigning it directly leaves the isset bit untouched, so the tuple writer
	 * would still omit it unless setScanPayFeeSplitStats or setScanPayFeeSplitStatsIsSet(true) is
	 * used.
	 */
	public int scanPayFeeSplitStats;

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * Id 1 must stay in step with findByThriftId, the field descriptor and case 1 in the
		 * standard reader.
		 */
		SCAN_PAY_FEE_SPLIT_STATS((short) 1, "scanPayFeeSplitStats");

		/**
		 * Filled in the static block below, which runs after the enum constants exist, so each
		 * constant is keyed by its wire field name.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		/**
		 * Maps a wire id to its constant; any other id, e.g. 2, gives null, which fieldForId
		 * passes straight through.
		 */
		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1:
					return SCAN_PAY_FEE_SPLIT_STATS;
				default:
					return null;
			}
		}

		/**
		 * Same lookup, but an unknown id raises IllegalArgumentException instead of returning
		 * null.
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

		@Override
		public short getThriftFieldId() {
			return _thriftId;
		}

		@Override
		public String getFieldName() {
			return _fieldName;
		}
	};

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ScanPayFeeSplitStatsSettingTO(ScanPayFeeSplitStatsSettingTO other) {
		// Clearing then OR-ing copies the other object's isset bits exactly; with only an int
		// value the copy shares nothing with the source.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		this.scanPayFeeSplitStats = other.scanPayFeeSplitStats;
	}

	@Override
	public ScanPayFeeSplitStatsSettingTO deepCopy() {
		return new ScanPayFeeSplitStatsSettingTO(this);
	}

	// isset id assignments
	private static final int __SCANPAYFEESPLITSTATS_ISSET_ID = 0;

	/**
	 * Bit 0 (__SCANPAYFEESPLITSTATS_ISSET_ID) is the assigned flag; a new instance starts unset
	 * with value 0.
	 */
	private BitSet __isset_bit_vector = new BitSet(1);

	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// Builds the per-field metadata, freezes it and registers it with FieldMetaData so generic
		// Thrift code can look the struct's fields up by class.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// requirement type 3 = default, value type 8 = i32
		tmpMap.put(_Fields.SCAN_PAY_FEE_SPLIT_STATS, new FieldMetaData("scanPayFeeSplitStats", (byte) 3,
				new FieldValueMetaData((byte) 8)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(ScanPayFeeSplitStatsSettingTO.class, metaDataMap);
	}

	public ScanPayFeeSplitStatsSettingTO() {
	}

	public ScanPayFeeSplitStatsSettingTO(int scanPayFeeSplitStats) {
		// Sets the value and marks it assigned, unlike the no-argument constructor.
		this();
		this.scanPayFeeSplitStats = scanPayFeeSplitStats;
		setScanPayFeeSplitStatsIsSet(true);
	}

	@Override
	public void clear() {
		// Resets both the flag and the value, so a cleared object matches a new one.
		setScanPayFeeSplitStatsIsSet(false);
		this.scanPayFeeSplitStats = 0;
	}

	public int getScanPayFeeSplitStats() {
		return this.scanPayFeeSplitStats;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public ScanPayFeeSplitStatsSettingTO setScanPayFeeSplitStats(int scanPayFeeSplitStats) {
		this.scanPayFeeSplitStats = scanPayFeeSplitStats;
		setScanPayFeeSplitStatsIsSet(true);
		return this;
	}

	/**
	 * Only the flag is cleared; the old value stays in the field, and the standard writer still
	 * sends it.
	 */
	public void unsetScanPayFeeSplitStats() {
		__isset_bit_vector.clear(__SCANPAYFEESPLITSTATS_ISSET_ID);
	}

	/** Returns true if field scanPayFeeSplitStats is set (has been assigned a value) and false otherwise */
	public boolean isSetScanPayFeeSplitStats() {
		return __isset_bit_vector.get(__SCANPAYFEESPLITSTATS_ISSET_ID);
	}

	public void setScanPayFeeSplitStatsIsSet(boolean value) {
		__isset_bit_vector.set(__SCANPAYFEESPLITSTATS_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case SCAN_PAY_FEE_SPLIT_STATS:
				// A null value unsets the field; anything other than an Integer fails the cast
				// with ClassCastException.
				if (value == null) {
					unsetScanPayFeeSplitStats();
				} else {
                    setScanPayFeeSplitStats((Integer) value);
				}
				break;

		}
	}

	@Override
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case SCAN_PAY_FEE_SPLIT_STATS:
				// Boxes the current value whether or not it is marked set, e.g. an unset field
				// yields 0.
				return Integer.valueOf(getScanPayFeeSplitStats());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case SCAN_PAY_FEE_SPLIT_STATS:
				return isSetScanPayFeeSplitStats();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
        if (that instanceof ScanPayFeeSplitStatsSettingTO)
			return this.equals((ScanPayFeeSplitStatsSettingTO) that);
		return false;
	}

    public boolean equals(ScanPayFeeSplitStatsSettingTO that) {
		if (that == null)
			return false;

		boolean this_present_scanPayFeeSplitStats = true;
		boolean that_present_scanPayFeeSplitStats = true;
		if (this_present_scanPayFeeSplitStats || that_present_scanPayFeeSplitStats) {
			if (!(this_present_scanPayFeeSplitStats && that_present_scanPayFeeSplitStats))
				return false;
			if (this.scanPayFeeSplitStats != that.scanPayFeeSplitStats)
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
    public int compareTo(ScanPayFeeSplitStatsSettingTO other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
        ScanPayFeeSplitStatsSettingTO typedOther = (ScanPayFeeSplitStatsSettingTO) other;

		// An unset object sorts before a set one, since false.compareTo(true) is -1; values are
		// compared only when both are set.
		lastComparison = Boolean.valueOf(isSetScanPayFeeSplitStats()).compareTo(typedOther.isSetScanPayFeeSplitStats());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetScanPayFeeSplitStats()) {
			lastComparison = TBaseHelper.compareTo(this.scanPayFeeSplitStats, typedOther.scanPayFeeSplitStats);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(TProtocol iprot) throws TException {
		// Delegates to the scheme registered for this protocol, so the wire layout depends on the
		// protocol passed in.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder("ScanPayFeeSplitStatsSettingTO(");

		sb.append("scanPayFeeSplitStats:");
		// Prints the raw value even when the field is unset.
		sb.append(this.scanPayFeeSplitStats);
		sb.append(")");
		return sb.toString();
	}

	public void validate() throws TException {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization writes the struct as compact-protocol bytes to the object stream.
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			// Deserialization does not run field initializers, so the BitSet must be recreated
			// before read sets bits on it.
			__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

    private static class ScanPayFeeSplitStatsSettingTOStandardSchemeFactory implements SchemeFactory {
		@Override
		public ScanPayFeeSplitStatsSettingTOStandardScheme getScheme() {
			return new ScanPayFeeSplitStatsSettingTOStandardScheme();
		}
	}

    private static class ScanPayFeeSplitStatsSettingTOStandardScheme extends StandardScheme<ScanPayFeeSplitStatsSettingTO> {

		@Override
        public void read(TProtocol iprot, ScanPayFeeSplitStatsSettingTO struct) throws TException {
			TField schemeField;
			iprot.readStructBegin();
			while (true) {
				// Reads fields until one has type 0, the stop marker.
				schemeField = iprot.readFieldBegin();
				// type 0 marks the end of the struct
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
					case 1: // SCAN_PAY_FEE_SPLIT_STATS
						// A field with id 1 but another wire type is skipped, leaving the value
						// and its flag unchanged.
						if (schemeField.type == 8) {
							struct.scanPayFeeSplitStats = iprot.readI32();
							struct.setScanPayFeeSplitStatsIsSet(true);
						} else {
							TProtocolUtil.skip(iprot, schemeField.type);
						}
						break;
					default:
						// Unknown ids are skipped, so data that carries extra fields still reads.
						TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// validate has no checks, so any int is accepted.
			struct.validate();
		}

		@Override
        public void write(TProtocol oprot, ScanPayFeeSplitStatsSettingTO struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			oprot.writeFieldBegin(SCAN_PAY_FEE_SPLIT_STATS_FIELD_DESC);
			// The value is always written, whether or not it is marked set.
			oprot.writeI32(struct.scanPayFeeSplitStats);
			oprot.writeFieldEnd();
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

    private static class ScanPayFeeSplitStatsSettingTOTupleSchemeFactory implements SchemeFactory {
		@Override
		public ScanPayFeeSplitStatsSettingTOTupleScheme getScheme() {
			return new ScanPayFeeSplitStatsSettingTOTupleScheme();
		}
	}

    private static class ScanPayFeeSplitStatsSettingTOTupleScheme extends TupleScheme<ScanPayFeeSplitStatsSettingTO> {

		@Override
        public void write(TProtocol prot, ScanPayFeeSplitStatsSettingTO struct) throws TException {
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// The tuple layout is a one-bit presence mask followed by the value only when bit 0 is
			// on.
			BitSet optionals = new BitSet();
			if (struct.isSetScanPayFeeSplitStats()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetScanPayFeeSplitStats()) {
				oprot.writeI32(struct.scanPayFeeSplitStats);
			}
		}

		@Override
        public void read(TProtocol prot, ScanPayFeeSplitStatsSettingTO struct) throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Reads exactly one presence bit; when it is clear the struct is left as it was.
			BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.scanPayFeeSplitStats = iprot.readI32();
				struct.setScanPayFeeSplitStatsIsSet(true);
			}
		}
	}

}
