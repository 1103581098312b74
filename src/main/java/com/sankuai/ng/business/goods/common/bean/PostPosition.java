/*
 * Stores a card's start and end corners as x,y strings and parses them into float points on every
 * getter call.
 */
package com.sankuai.ng.business.goods.common.bean;

import org.apache.http.util.TextUtils;

public class PostPosition {
    protected String foodStartPoint;
    protected String foodEndPoint;

    /**
     * Each call parses again and returns a fresh Point.
     */
    public Point getStartPoint() {
        return Point.fromStr(foodStartPoint);
    }

    public Point getEndPoint(){
        return Point.fromStr(foodEndPoint);
    }

    public static class Point{
        public float x;
        public float y;
        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        /**
         * "0.5,0.25" gives (0.5, 0.25); null, empty, not exactly two comma-separated parts, or a
         * non-numeric part gives the origin.
         */
        public static Point fromStr(String value){
            if (!TextUtils.isEmpty(value)){
                String[] xy = value.split(",");
                if (xy.length == 2){
                    try {
                        return new Point(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    }catch (NumberFormatException e){
                        // 解析失败时返回原点
                    }
                }
            }
            return new Point(0,0);
        }
    }
}
