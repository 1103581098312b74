/*
 * Request for opening a link: a required URL plus optional free-form JSON data.
 */
package com.meituan.msi.api.schema;

import com.google.gson.JsonElement;
import com.meituan.msi.annotations.MsiParamChecker;
import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class OpenLinkParam {
    @MsiParamChecker(required = true)
    String url;
    JsonElement extraData;
}
