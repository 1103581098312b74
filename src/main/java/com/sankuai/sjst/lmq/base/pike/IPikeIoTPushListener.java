/*
 * Empty marker interface: it declares no methods, so implementing it adds no contract.
 */
package com.sankuai.sjst.lmq.base.pike;

public interface IPikeIoTPushListener {
}
