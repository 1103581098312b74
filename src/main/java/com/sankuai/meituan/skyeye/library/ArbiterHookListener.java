package com.sankuai.meituan.skyeye.library;

import com.sankuai.meituan.arbiter.hook.ArbiterHook;
import com.sankuai.meituan.arbiter.hook.HookEventListener;

/**
 * Arbiter 错误回调与页面事件的合并监听接口
 */
public interface ArbiterHookListener extends ArbiterHook.OnErrorListener, HookEventListener {}
