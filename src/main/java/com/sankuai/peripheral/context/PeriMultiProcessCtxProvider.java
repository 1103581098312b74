/*
 * Behaves exactly like PeriCtxProvider under a separate class name and adds no members.
 */
package com.sankuai.peripheral.context;

public class PeriMultiProcessCtxProvider extends PeriCtxProvider {
}
