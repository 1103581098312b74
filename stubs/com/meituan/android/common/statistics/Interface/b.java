// Stand-in for the analytics host SDK's environment interface (not served), under the short name
// its callers use. The callers pass it through only.
package com.meituan.android.common.statistics.Interface;

public interface b {
}
