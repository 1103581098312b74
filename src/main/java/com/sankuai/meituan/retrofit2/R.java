package com.sankuai.meituan.retrofit2;

public final class R {
    private R() {
    }
}
