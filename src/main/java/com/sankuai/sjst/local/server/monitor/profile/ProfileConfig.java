/*
 * Holds the rules that decide which request URLs are profiled, together with the boot flags, the
 * interval and a version counter that the service raises after each change. checkUrl decides
 * whether a URL matches: an exact entry in excludeUrls always wins, then an exact entry in urls,
 * then any prefix in urlPres. addUrl and removeUrl edit the urls and excludeUrls sets so that
 * checkUrl flips its answer for one URL. Those two methods and addVersion are synchronized on the
 * instance, but checkUrl and the setters are not. The three sets are created once, and only their
 * contents are replaced, through updateSet.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ProfileConfig {
  private int version = 0;
  private Set<String> urls = new HashSet<String>(128);
  private Set<String> excludeUrls = new HashSet<String>(64);
  private Set<String> urlPres = new HashSet<String>();
  private int interval = 5;
  private boolean enableOnBoot = false;
  private boolean enableSimpleOnBoot = false;
  
  public void setEnableOnBoot(boolean enable) {
    this.enableOnBoot = enable;
  }
  
  public void setEnableSimpleOnBoot(boolean enableSimpleOnBoot) {
    this.enableSimpleOnBoot = enableSimpleOnBoot;
  }
  
  public void setInterval(int interval) {
    this.interval = interval;
  }

  public void setVersion(int version) {
    this.version = version;
  }
  
  @Override
  public String toString() {
    return "ProfileConfig(urls=" + this.getUrls() + ", excludeUrls=" + this.getExcludeUrls() + ", urlPres=" + this.getUrlPres() + ", interval=" + this.getInterval() + ", enableOnBoot=" + this.isEnableOnBoot() + ", enableSimpleOnBoot=" + this.isEnableSimpleOnBoot() + ", version=" + this.getVersion() + ")";
  }
  
  public Set<String> getUrls() {
    return this.urls;
  }

  public Set<String> getExcludeUrls() {
    return this.excludeUrls;
  }

  public Set<String> getUrlPres() {
    return this.urlPres;
  }

  public int getInterval() {
    return this.interval;
  }

  public boolean isEnableOnBoot() {
    return this.enableOnBoot;
  }

  public boolean isEnableSimpleOnBoot() {
    return this.enableSimpleOnBoot;
  }

  public int getVersion() {
    return this.version;
  }


  protected boolean canEqual(Object other) {
    return other instanceof ProfileConfig;
  }

  /**
   * Compares all seven fields, including version, so two configs with identical rules but
   * different versions are unequal; the sets are compared by content.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileConfig)) return false;
    final ProfileConfig other = (ProfileConfig) o;
    if (!other.canEqual((Object)this)) return false;
    final Object this$urls = this.getUrls();
    final Object other$urls = other.getUrls();
    if (this$urls == null ? other$urls != null : !this$urls.equals(other$urls)) return false;
    final Object this$excludeUrls = this.getExcludeUrls();
    final Object other$excludeUrls = other.getExcludeUrls();
    if (this$excludeUrls == null ? other$excludeUrls != null : !this$excludeUrls.equals(other$excludeUrls)) return false;
    final Object this$urlPres = this.getUrlPres();
    final Object other$urlPres = other.getUrlPres();
    if (this$urlPres == null ? other$urlPres != null : !this$urlPres.equals(other$urlPres)) return false;
    if (this.getInterval() != other.getInterval()) return false;
    if (this.isEnableOnBoot() != other.isEnableOnBoot()) return false;
    if (this.isEnableSimpleOnBoot() != other.isEnableSimpleOnBoot()) return false;
    if (this.getVersion() != other.getVersion()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $urls = this.getUrls();
    result = result * PRIME + ($urls == null ? 43 : $urls.hashCode());
    final Object $excludeUrls = this.getExcludeUrls();
    result = result * PRIME + ($excludeUrls == null ? 43 : $excludeUrls.hashCode());
    final Object $urlPres = this.getUrlPres();
    result = result * PRIME + ($urlPres == null ? 43 : $urlPres.hashCode());
    result = result * PRIME + this.getInterval();
    result = result * PRIME + (this.isEnableOnBoot() ? 79 : 97);
    result = result * PRIME + (this.isEnableSimpleOnBoot() ? 79 : 97);
    result = result * PRIME + this.getVersion();
    return result;
  }

  /**
   * Empties the target set and copies the values into it, so the field keeps the same set object.
   * A null collection leaves the set empty instead of failing.
   */
  static void updateSet(Set<String> set,Collection<String> values) {
    set.clear();
    if (values != null) {
      set.addAll(values);
    }
  }
  public void setUrls(Collection<String> urls) {
    updateSet(this.urls,urls);
  }

  public void setUrlPres(Collection<String> urlPres) {
    updateSet(this.urlPres,urlPres);
  }

  public void setExcludeUrls(Collection<String> excludeUrls) {
    updateSet(this.excludeUrls,excludeUrls);
  }
  
  /**
   * Example: with urlPres {"/api/"} and excludeUrls {"/api/ping"}, "/api/ping" gives false, while
   * "/api/order" gives true through the prefix loop. A null url gets past both contains checks but
   * throws at startsWith as soon as urlPres holds any entry.
   */
  public boolean checkUrl(String url){
    if (excludeUrls.contains(url)) {
      return false;
    }
    if (urls.contains(url)) {
      return true;
    }
    for(String pre : urlPres) {
      if (url.startsWith(pre)) {
        return true;
      }
    }
    return false;
  }
  /**
   * Returns false for an empty URL or for one that already matches. Otherwise it first drops any
   * exclude entry for the URL. If that alone makes it match, because a prefix covers it, no exact
   * entry is added. Both of these paths return true, and the service treats true as a change.
   */
  public synchronized boolean addUrl(String url) {
    if (StringUtils.isEmpty(url)) {
      return false;
    }
    if (checkUrl(url)) {
      return false;
    }
    excludeUrls.remove(url);
    if (!checkUrl(url)) {
      urls.add(url);
    }
    return true;
  }
  /**
   * Mirrors addUrl: it removes the exact entry, and if a prefix still matches, it adds an exclude
   * entry so that checkUrl turns false. Returns false for an empty URL or one that already does
   * not match.
   */
  public synchronized boolean removeUrl(String url) {
    if (StringUtils.isEmpty(url)) {
      return false;
    }
    if (!checkUrl(url)) {
      return false;
    }
    urls.remove(url);
    if (checkUrl(url)) {
      excludeUrls.add(url);
    }
    return true;
  }
  
  public synchronized void addVersion() {
    this.version ++;
  }
}
