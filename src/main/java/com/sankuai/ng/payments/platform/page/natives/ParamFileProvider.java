/*
 * Empty subclass of the support FileProvider that adds no behaviour of its own.
 */
package com.sankuai.ng.payments.platform.page.natives;

import android.support.v4.content.FileProvider;

public class ParamFileProvider extends FileProvider {
}
