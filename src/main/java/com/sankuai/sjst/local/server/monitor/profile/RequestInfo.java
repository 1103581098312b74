/*
 * Collects timing statistics for one URL. addCount adds each duration to a running total and a
 * call counter, and tallies it in an IntMap keyed by duration. Average, min, max and percentiles
 * are derived from those three. Percentiles are given in hundredths of a percent and resolved by
 * IntMap.getTp against the stored call count. Only addCount and getNextId are synchronized.
 */
package com.sankuai.sjst.local.server.monitor.profile;

public class RequestInfo {
  private String url = "";
  private int id = 0;
  
  private int count = 0;
  private long totalTime = 0;
  private IntMap timeCountMap = new IntMap();
  
  public RequestInfo() {
  }

  public RequestInfo(String url) {
    this.url = url;
  }

  protected boolean canEqual(Object other) {
    return other instanceof RequestInfo;
  }

  /**
   * IntMap does not override equals, so timeCountMap is compared by identity. Two instances with
   * identical statistics but separate maps are therefore unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RequestInfo)) return false;
    final RequestInfo other = (RequestInfo) o;
    if (!other.canEqual((Object)this)) return false;
    final Object this$url = this.getUrl();
    final Object other$url = other.getUrl();
    if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
    if (this.getId() != other.getId()) return false;
    if (this.getCount() != other.getCount()) return false;
    if (this.getTotalTime() != other.getTotalTime()) return false;
    final Object this$timeCountMap = this.getTimeCountMap();
    final Object other$timeCountMap = other.getTimeCountMap();
    if (this$timeCountMap == null ? other$timeCountMap != null : !this$timeCountMap.equals(other$timeCountMap)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $url = this.getUrl();
    result = result * PRIME + ($url == null ? 43 : $url.hashCode());
    result = result * PRIME + this.getId();
    result = result * PRIME + this.getCount();
    final long $totalTime = this.getTotalTime();
    result = result * PRIME + (int) ($totalTime >>> 32 ^ $totalTime);
    final Object $timeCountMap = this.getTimeCountMap();
    result = result * PRIME + ($timeCountMap == null ? 43 : $timeCountMap.hashCode());
    return result;
  }

  public String getUrl() {
    return this.url;
  }

  public int getId() {
    return this.id;
  }

  public int getCount() {
    return this.count;
  }

  public long getTotalTime() {
    return this.totalTime;
  }

  public IntMap getTimeCountMap() {
    return this.timeCountMap;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setTotalTime(long totalTime) {
    this.totalTime = totalTime;
  }

  public void setTimeCountMap(IntMap timeCountMap) {
    this.timeCountMap = timeCountMap;
  }

  @Override
  public String toString() {
    return "RequestInfo(url=" + this.getUrl() + ", id=" + this.getId() + ", count=" + this.getCount() + ", totalTime=" + this.getTotalTime() + ", timeCountMap=" + this.getTimeCountMap() + ")";
  }
  
  /**
   * 
   * @param count 耗时
   * @return 次数
   */
  public synchronized int addCount(int count) {
    this.totalTime += count;
    this.count ++;
    timeCountMap.addCount(count);
    return this.count;
  }
  
  public int getTp50(){
    // 50.00%
    return getTp(5000);
  }
  public int getTp90(){
    // 90.00%
    return getTp(9000);
  }
  public int getTp99(){
    // 99.00%
    return getTp(9900);
  }
  public int getTp999(){
    // 99.90%
    return getTp(9990);
  }
  public int getAverage(){
    
    // Integer division truncates, so totalTime 19 over 3 calls gives 6; with no calls it returns
    // 0.
    return count > 0 ? (int)(totalTime/count) : 0;
  }
  public int getMin(){
    
    return timeCountMap.getMin();
  }
  public int getMax(){
    
    return timeCountMap.getMax();
  }
  /**
   * 
   * @param pnt 万分比，如 9900 表示 99.00%
   */
  public int getTp(int pnt){
    
    return timeCountMap.getTp(this.count, pnt);
  }

  /**
   * Increments before returning, so the first id handed out is 1.
   */
  public synchronized int getNextId() {
    id ++;
    return id;
  }
}
