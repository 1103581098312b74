// Stand-in for the single-sign-on SDK's signed-in user (com.sankuai.meituan.auth.vo, not served
// by any registry): the tree passes it on without reading it, so it has no members here.
package com.sankuai.meituan.auth.vo;

public class User {
}
