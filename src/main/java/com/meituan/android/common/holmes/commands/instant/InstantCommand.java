package com.meituan.android.common.holmes.commands.instant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.Command;

import java.util.Map;

/**
 * A command run once, as soon as the config naming it arrives. Its result (or null for none) is
 * reported under {@code id}.
 */
public interface InstantCommand extends Command {
    Data execute(@NonNull String id, @Nullable Map<String, String> params) throws Exception;
}
