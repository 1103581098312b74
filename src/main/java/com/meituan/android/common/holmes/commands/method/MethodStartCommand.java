package com.meituan.android.common.holmes.commands.method;

import android.support.annotation.NonNull;

import com.meituan.android.common.holmes.bean.Data;
import com.meituan.android.common.holmes.commands.Command;

import java.util.Map;

/**
 * A command run when a watched method is entered, with the call's target and arguments.
 */
public interface MethodStartCommand extends Command {
    Data execute(@NonNull MethodInvocation methodInvocation, @NonNull String id,
                 @NonNull Map<String, String> params) throws Exception;
}
