/*
 * Plain mutable holders for sizes, offsets, two-component vectors and rectangular bounds, each
 * made only of public float fields with no behavior.
 */
package com.sankuai.ng.business.common.mrn.ui.springscrollview;

public class SpringTypes {
   public static class Size2 {
       public float width;
       public float height;
   }

   public static class Offset {
       public float offsetX;
       public float offsetY;
   }

   public static class Vector2 {
       public float vectorX;
       public float vectorY;
   }

   public static class Bounds {
       public float left;
       public float top;
       public float right;
       public float bottom;
   }
}
