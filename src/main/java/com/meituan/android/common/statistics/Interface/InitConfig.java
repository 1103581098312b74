package com.meituan.android.common.statistics.Interface;

/**
 * Host settings handed to StatisticsFacade.init; may be null (the deprecated overloads pass null).
 */
public interface InitConfig {
}
