package com.android.meituan.multiprocess.transfer;

import android.os.Parcel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The known ValueTransfers, by class name. The built-in one carries every type Parcel.writeValue
 * accepts (primitives, String, Bundle, Parcelable, Serializable, lists and maps of those).
 */
public final class TransferRegistry {
    private static final Map<String, ValueTransfer> transfers = new ConcurrentHashMap<>();

    static {
        register(new ParcelValueTransfer());
    }

    private TransferRegistry() {
    }

    public static void register(ValueTransfer transfer) {
        transfers.put(transfer.getClass().getName(), transfer);
    }

    /**
     * The first transfer that accepts the value, or null.
     */
    public static ValueTransfer find(Object value) {
        for (ValueTransfer transfer : transfers.values()) {
            if (transfer.canTransfer(value)) {
                return transfer;
            }
        }
        return null;
    }

    /**
     * Reads with the transfer named by the writing side; an unknown name fails.
     */
    public static Object read(String transferName, Parcel source) {
        ValueTransfer transfer = transfers.get(transferName);
        if (transfer == null) {
            throw new IllegalArgumentException("unknown ValueTransfer " + transferName);
        }
        return transfer.read(source);
    }

    static final class ParcelValueTransfer implements ValueTransfer {
        @Override
        public boolean canTransfer(Object value) {
            Parcel probe = Parcel.obtain();
            try {
                probe.writeValue(value);
                return true;
            } catch (RuntimeException e) {
                return false;
            } finally {
                probe.recycle();
            }
        }

        @Override
        public void write(Object value, Parcel dest) {
            dest.writeValue(value);
        }

        @Override
        public Object read(Parcel source) {
            return source.readValue(TransferRegistry.class.getClassLoader());
        }
    }
}
