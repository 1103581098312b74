/*
 * Mutable holder that gives a stateful component a name and a description and keeps a reference to
 * the component itself.
 */
package com.sankuai.ng.common.statemachine.module;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ModuleRef<T extends Stateful>  {
  private String name;
  private String description;
  private T component;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public T getComponent() {
    return component;
  }

  public void setComponent(T component) {
    this.component = component;
  }

  @Override
  public String toString() {
    // Builds the text by reflection over every field, so the component's own toString output is
    // part of the result.
    return ToStringBuilder.reflectionToString(this);
  }
}
