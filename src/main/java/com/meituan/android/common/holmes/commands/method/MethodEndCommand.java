package com.meituan.android.common.holmes.commands.method;

import android.support.annotation.NonNull;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.Command;

import java.util.Map;

/**
 * A command run when a watched method returns or throws, with its result or throwable.
 */
public interface MethodEndCommand extends Command {
    Data execute(@NonNull MethodEndEvent event, @NonNull String id,
                 @NonNull Map<String, String> params) throws Exception;
}
