/*
 * FileProvider subclass adding no behaviour; @Keep protects it from code shrinking.
 */
package com.meituan.epassport.manage;

import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;

@Keep
public class EPassportProvider extends FileProvider {
}
