/*
 * Supplies the Gson instance that model code shares for JSON serialization.
 */
package com.sankuai.model;

import com.google.gson.Gson;

/**
 * 提供同一的Gson序列化.
 *
 */
public interface GsonProvider {
  public Gson getGson();
}
