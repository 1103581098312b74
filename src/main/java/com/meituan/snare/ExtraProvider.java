/*
 * Supplies extra data for one host's report, asked once per exception for each host.
 */
package com.meituan.snare;

@Deprecated
public interface ExtraProvider {
    ExtraData provideExtra(CrashReportBuilderHost builder);
}
