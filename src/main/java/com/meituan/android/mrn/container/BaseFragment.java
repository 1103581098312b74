package com.meituan.android.mrn.container;

import android.support.v4.app.Fragment;

/***
 * 不推荐再使用
 */
@Deprecated
public class BaseFragment extends Fragment {
}
