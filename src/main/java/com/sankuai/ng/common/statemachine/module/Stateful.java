/*
 * Contract exposing an identifier and a current status, both as strings.
 */
package com.sankuai.ng.common.statemachine.module;

public interface Stateful {
  String id();
  String status();
}
