/*
 * Keeps app-wide values in one Bundle keyed by string and lets callers observe each key through an
 * RxJava PublishSubject. Every put overload writes the Bundle first and then calls notifyChanged,
 * which pushes the key's current value to its subject; remove does the same, so observers get
 * null. A key emits only if observe was called for it before the change. Because a PublishSubject
 * does not replay, a subscriber sees only changes made after it subscribed. The long and String
 * overloads skip unchanged values, and every other overload notifies on each call. Its methods are
 * protected, so only same-package classes or subclasses use it.
 */
package com.dianping.mainboard;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BundleStore {

    protected Bundle bundle = new Bundle();

    protected HashMap<String, PublishSubject> subjects = new HashMap<>();

    /**
     * volatile makes the double-checked locking in getInstance hand a fully built store to other
     * threads.
     */
    private static volatile BundleStore instance;

    private BundleStore() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a store.
     */
    protected static BundleStore getInstance() {
        if (instance == null) {
            synchronized (BundleStore.class) {
                if (instance == null) {
                    instance = new BundleStore();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the subject lazily and keeps it, so repeated calls for one key return the same
     * subject and share its subscribers.
     */
    protected Observable observe(String k) {
        PublishSubject subject;
        if (subjects.containsKey(k)) {
            subject = subjects.get(k);
        } else {
            subject = PublishSubject.create();
            subjects.put(k, subject);
        }
        return subject;
    }

    /**
     * Keys never observed are skipped. The emitted value is read back from the Bundle, so it is
     * whatever the caller just stored, or null after remove.
     */
    protected void notifyChanged(String k) {
        if (subjects.containsKey(k)) {
            subjects.get(k).onNext(bundle.get(k));
        }
    }

    protected void remove(String k) {
        bundle.remove(k);
        notifyChanged(k);
    }

    /**
     * Returns the stored object boxed, e.g. a Long for values written by put(key, long), or null
     * when the key is absent.
     */
    protected Object get(String k) {
        return bundle.get(k);
    }


    protected boolean containsKey(String key) {
        return bundle.containsKey(key);
    }

    protected void put(@Nullable String key, boolean value) {
        bundle.putBoolean(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, int value) {
        bundle.putInt(key, value);
        notifyChanged(key);
    }

    /**
     * Notifies only on a real change, so writing 5L over 5L emits nothing. If the key already
     * holds a non-Long value, e.g. an Integer from put(key, int), the call neither stores nor
     * notifies.
     */
    protected void put(@Nullable String key, long value) {
        if (bundle.containsKey(key)) {
            if (bundle.get(key) instanceof Long) {
                if (value != (Long) bundle.get(key)) {
                    bundle.putLong(key, value);
                    notifyChanged(key);
                }
            }
        } else {
            bundle.putLong(key, value);
            notifyChanged(key);
        }
    }

    protected void put(@Nullable String key, double value) {
        bundle.putDouble(key, value);
        notifyChanged(key);
    }

    /**
     * Uses the same change check as the long overload, comparing with equals. With the key
     * present, a null value is ignored and the old string stays; with the key absent, null is
     * stored and emitted. A String passed through a CharSequence or Serializable reference picks
     * those overloads instead and skips this check.
     */
    protected void put(@Nullable String key, @Nullable String value) {
        if (bundle.containsKey(key)) {
            if (bundle.get(key) instanceof String) {
                String before = (String) bundle.get(key);
                if (value != null && !value.equals(before)) {
                    bundle.putString(key, value);
                    notifyChanged(key);
                }
            }
        } else {
            bundle.putString(key, value);
            notifyChanged(key);
        }
    }

    protected void put(@Nullable String key, @Nullable boolean[] value) {
        bundle.putBooleanArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable int[] value) {
        bundle.putIntArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable long[] value) {
        bundle.putLongArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable double[] value) {
        bundle.putDoubleArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable String[] value) {
        bundle.putStringArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, byte value) {
        bundle.putByte(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, char value) {
        bundle.putChar(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, short value) {
        bundle.putShort(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, float value) {
        bundle.putFloat(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable CharSequence value) {
        bundle.putCharSequence(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable Parcelable value) {
        bundle.putParcelable(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable Parcelable[] value) {
        bundle.putParcelableArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
        bundle.putSparseParcelableArray(key, value);
        notifyChanged(key);
    }

    /**
     * These need their own names because ArrayList<Integer>, ArrayList<String> and
     * ArrayList<CharSequence> erase to the same type, so overloading put with them would not
     * compile.
     */
    protected void putIntegerList(@Nullable String key, @Nullable ArrayList<Integer> value) {
        bundle.putIntegerArrayList(key, value);
        notifyChanged(key);
    }

    protected void putStringList(@Nullable String key, @Nullable ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
        notifyChanged(key);
    }

    protected void putCharSequenceList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
        bundle.putCharSequenceArrayList(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable Serializable value) {
        bundle.putSerializable(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable byte[] value) {
        bundle.putByteArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable short[] value) {
        bundle.putShortArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable char[] value) {
        bundle.putCharArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable float[] value) {
        bundle.putFloatArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable CharSequence[] value) {
        bundle.putCharSequenceArray(key, value);
        notifyChanged(key);
    }

    protected void put(@Nullable String key, @Nullable Bundle value) {
        bundle.putBundle(key, value);
        notifyChanged(key);
    }
}
