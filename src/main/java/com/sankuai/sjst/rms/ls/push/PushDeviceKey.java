/*
 * Value key pairing a nullable deviceId and deviceType. equals and hashCode compare both with
 * Objects.equals, so two keys holding deviceId 7 and a null deviceType are equal.
 */
package com.sankuai.sjst.rms.ls.push;

import java.util.Objects;

import lombok.Data;

@Data
public class PushDeviceKey {

  Integer deviceId;

  Integer deviceType;

  public PushDeviceKey(Integer deviceId, Integer deviceType) {
    this.deviceId = deviceId;
    this.deviceType = deviceType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }
    PushDeviceKey that = (PushDeviceKey) o;
    return Objects.equals(deviceId, that.deviceId) && Objects.equals(deviceType, that.deviceType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId, deviceType);
  }

  /**
   * Prints both fields, nulls included.
   */
  @Override
  public String toString() {
    return "PushDeviceKey{" +
        "deviceId=" + deviceId +
        ", deviceType=" + deviceType +
        '}';
  }
}
