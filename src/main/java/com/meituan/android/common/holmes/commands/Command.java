package com.meituan.android.common.holmes.commands;

import android.support.annotation.NonNull;

/**
 * A diagnosis command the remote config can name. Each command registers once under its name.
 */
public interface Command {
    @NonNull
    String getName();
}
