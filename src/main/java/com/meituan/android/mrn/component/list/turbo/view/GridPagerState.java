/*
 * Holds grid pager settings read from a React Native ReadableMap, with value-based equality,
 * hashing and text output over every field except heightOffset. Cloning gives an independent copy
 * because all fields are primitives.
 */
package com.meituan.android.mrn.component.list.turbo.view;

import com.facebook.react.bridge.ReadableMap;

import java.util.Objects;

public class GridPagerState implements Cloneable {

  boolean snapEnable;
  int columnCount;
  int layoutRowCount;
  int flipRowCount;
  int itemExpectedWidth;
  int itemHeight;
  int heightOffset;
  boolean fillViewportForLastPage;

  /**
   * Reads seven keys unconditionally; itemExpectedWidth is not among them and keeps its default of
   * 0 unless set elsewhere in the package.
   */
  public GridPagerState(ReadableMap map) {
    this.snapEnable = map.getBoolean("snapEnable");
    this.layoutRowCount = map.getInt("layoutRowCount");
    this.flipRowCount = map.getInt("flipRowCount");
    this.columnCount = map.getInt("columnCount");
    this.fillViewportForLastPage = map.getBoolean("fillViewportForLastPage");
    this.itemHeight = map.getInt("itemHeight");
    this.heightOffset = map.getInt("heightOffset");
  }

  /**
   * Leaves every field at its Java default of false or 0.
   */
  public GridPagerState() {
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return copy();
  }

  /**
   * Object.clone copies field by field; since every field is a primitive, the copy shares no state
   * with the original.
   */
  protected GridPagerState copy() throws CloneNotSupportedException {
    return (GridPagerState) super.clone();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // GridPagerState.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GridPagerState pagerState = (GridPagerState) o;
    return columnCount == pagerState.columnCount
        && layoutRowCount == pagerState.layoutRowCount
        && flipRowCount == pagerState.flipRowCount
        && snapEnable == pagerState.snapEnable
        && itemExpectedWidth == pagerState.itemExpectedWidth
        && itemHeight == pagerState.itemHeight
        && fillViewportForLastPage == pagerState.fillViewportForLastPage;
  }

  @Override
  public int hashCode() {
    return Objects.hash(columnCount, layoutRowCount, flipRowCount, snapEnable, itemExpectedWidth,
        itemHeight, fillViewportForLastPage);
  }

  @Override
  public String toString() {
    // Lists the same fields as equals, so heightOffset does not appear.
    return "GridPagerState{" +
        "columnCount=" + columnCount +
        ", layoutRowCount=" + layoutRowCount +
        ", flipRowCount=" + flipRowCount +
        ", snapEnable=" + snapEnable +
        ", itemExpectedWidth=" + itemExpectedWidth +
        ", itemHeight=" + itemHeight +
        ", fillViewportForLastPage=" + fillViewportForLastPage +
        '}';
  }

}
