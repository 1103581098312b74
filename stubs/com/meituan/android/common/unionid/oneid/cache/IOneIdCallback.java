// Stand-in for the OneId device-id SDK's callback (com.meituan.android.common.unionid.oneid.cache,
// not served). Only the called member: the answer, an id or an empty string.
package com.meituan.android.common.unionid.oneid.cache;

public interface IOneIdCallback {
    void call(String oneId);
}
