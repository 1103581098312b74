/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.sankuai.ng.business.table.mobile.adapter;

public class MobileTableAdapter {
}
