package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.interfaces.BackPressListener;
import com.meituan.android.yoda.interfaces.Messenger;

import java.util.Set;

/**
 * Registry of back-press listeners and messengers; every argument must be non-null, and remove
 * reports whether a listener was actually removed.
 */
public interface MessengerHolder {

    void add(@NonNull BackPressListener listener);

    void addMessenger(@NonNull Messenger messenger);

    boolean remove(@NonNull BackPressListener listener);

    void removeMessenger(@NonNull Messenger messenger);

    Set<? extends Messenger> getMessengers();

}
