package com.sankuai.meituan.android.knb;

import android.support.v4.content.FileProvider;

/**
 * A distinct subclass lets the manifest declare this provider apart from other FileProvider
 * entries.
 */
public class KNBFileProvider extends FileProvider {
}
