/*
 * Command that accepts any request, changes nothing and always returns null as its result.
 */
package com.meituan.android.mtnb.geo;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

public class NoopGeoHandler extends BaseCommand {
    @Override
    protected Object execute(JsRequest request) {
        return null;
    }
}
