/*
 * Represents a polygon fence given as an ordered list of latitude/longitude vertices, closed from
 * the last vertex back to the first, and tests points against it. The constructor caps the list at
 * MAX_VERTICES and rejects self-crossing outlines through isSimple. isSimple checks pairs of
 * non-adjacent edges with segmentsIntersect. containsPoint runs a ray-crossing parity test with
 * latitude as x and longitude as y. If that test fails and exactMatch is false, it accepts points
 * whose planar degree distance to an edge is under the accuracy radius, which offsetPoint converts
 * to degrees.
 */
package com.meituan.mars.android.libmain.geofence.model;

import java.util.List;

/**
 * A geographical polygon.
 */
public class GeoPolygon extends Geofence {
    /**
     * The list is stored as passed in, so later changes to the caller's list also change this
     * fence.
     */
    private List<GeoPoint> vertices;
    /**
     * This limit is checked before isValid, so the quadratic crossing test never runs on more than
     * 20 vertices.
     */
    private static final int MAX_VERTICES = 20;

    /**
     * Creates a new polygon, vertices are ordered, first vertex connects to last vertex.
     *
     * @param vertices list of {@link GeoPoint}
     * @throws IllegalArgumentException Too much vertex, or any of the edges cross
     */
    public GeoPolygon(List<GeoPoint> vertices) throws IllegalArgumentException {
        if (vertices.size() > MAX_VERTICES) {
            throw new IllegalArgumentException("too much vertex");
        }
        this.vertices = vertices;
        // isSimple reads this.vertices, so the assignment must come first; an empty or one-vertex
        // list passes as simple.
        if (!isValid()) {
            throw new IllegalArgumentException("line segment is cross");
        }
    }

    /*
      检查多边形是否规范
     */
    @Override
    public final boolean isValid() {
        return isSimple();
    }

    private final boolean isSimple() {
        int numOuterPoints = vertices.size();

        // 检查相交
        for (int i = 0; i < numOuterPoints - 1; i++) {
            // Edge i runs from vertex i to vertex i+1, and i stops at n-2. The closing edge from
            // the last vertex to the first is therefore only tested in the role of edge j.
            GeoPoint a = vertices.get(i);
            GeoPoint b = vertices.get(i + 1);

            // adjacent edges share a vertex and are not checked
            final int maxJ = i - 2 + numOuterPoints;
            // j starts at i+2 to skip the neighbour sharing vertex i+1, and maxJ stops before the
            // edge ending at vertex i. Example n=4: i=0 tests edge 2-3, i=1 tests edge 3-0, and
            // i=2 tests none.
            for (int j = i + 2; j <= maxJ && j < numOuterPoints; j++) {
                GeoPoint c = vertices.get(j % numOuterPoints);
                GeoPoint d = vertices.get((j + 1) % numOuterPoints);

                if (segmentsIntersect(a, b, c, d)) {
                    return false;
                }
            }
        }

        return true;
    }

    public List<GeoPoint> getVertices() {
        return vertices;
    }

    @Override
    public final boolean containsPoint(GeoPoint point, boolean exactMatch) {
        int n = vertices.size();
        boolean oddNodes = false;
        // Latitude plays x and longitude plays y, so the ray runs from the point toward increasing
        // longitude.
        double x = point.getLat();
        double y = point.getLng();

        GeoPoint vi, vj;

        vi = vertices.get(0);
        // i runs to n inclusive so that i % n wraps to 0 and the closing edge is included; vi
        // trails vj by one vertex.
        for (int i = 1; i <= n; i++) {
            vj = vertices.get(i % n);

            // check bounding rectangle
            if (x > max(vi.getLat(), vj.getLat())) {
                vi = vj;
                continue;
            } else if (x <= min(vi.getLat(), vj.getLat())) {
                vi = vj;
                continue;
            } else if (y > max(vi.getLng(), vj.getLng())) {
                vi = vj;
                continue;
            }

            // An edge with equal endpoint latitudes is already skipped by the band test, and this
            // check also guards the division below against a zero span.
            if (vi.getLat() != vj.getLat()) {
                // yinters is the edge's longitude at the point's latitude, found by linear
                // interpolation. Example: for edge (0,0)-(2,4) and x=1, yinters = 1*4/2+0 = 2, so
                // a point at longitude 1.5 toggles the parity.
                double yinters = (x - vi.getLat()) * (vj.getLng() - vi.getLng()) / (vj.getLat() - vi.getLat()) + vi.getLng();
                if (vi.getLng() == vj.getLng() || y <= yinters) {
                    oddNodes = !oddNodes;
                }
            }
            vi = vj;
        }
        // 点在多边形内或多边形上
        if (oddNodes) {
            return true;
        } else {
            if (exactMatch) {
                return false;
            } else {
                // 处理GPS噪点的问题，点在多边形附近也判定为在多边形内
                double acc = MAX_ACCURACY;
                if (!(point.getAccuracy() > MAX_ACCURACY)) {
                    acc = point.getAccuracy();
                }
                // offsetPoint shifts the point north by acc meters, and baseDistance is that shift
                // in degrees, since only latitude changes; 200 m gives about 0.0018 degrees.
                GeoPoint basePoint = offsetPoint(point, acc);
                double baseDistance = Math.sqrt(Math.pow(basePoint.getLatitude() - point.getLatitude(), 2) + Math.pow(basePoint.getLongitude() - point.getLongitude(), 2));
                // Each edge from m to (m+1)%n, including the closing one, is checked, and the
                // first edge nearer than baseDistance accepts the point.
                for (int m = 0, l = 1; m < n; m++, l++) {
                    GeoPoint p1 = vertices.get(m);
                    GeoPoint p2 = vertices.get(l % n);
                    // The arguments go longitude-first here, the reverse of the parity test; a
                    // Euclidean distance is unchanged by swapping both axes consistently.
                    if (baseDistance > distanceToSegment(point.getLng(), point.getLat(), p1.getLng(), p1.getLat(), p2.getLng(), p2.getLat())) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    protected final boolean matchesFence(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof GeoPolygon) {
            GeoPolygon polygon = (GeoPolygon) o;
            // Two polygons are equal only with the same vertices in the same order from the same
            // start, so a rotated or reversed listing of one outline is unequal.
            if (polygon.getVertices().size() != this.getVertices().size()) {
                return false;
            }
            for (int i = 0; i < polygon.getVertices().size(); i++) {
                if (!polygon.getVertices().get(i).equals(this.getVertices().get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private final static boolean segmentsIntersect(GeoPoint pa1, GeoPoint pa2, GeoPoint pb1, GeoPoint pb2) {
        // These are bounding-box rejections: segments whose extents don't overlap in longitude or
        // latitude cannot meet.
        if (max(pa1.getLng(), pa2.getLng()) < min(pb1.getLng(), pb2.getLng())) {
            return false;
        }
        if (max(pa1.getLat(), pa2.getLat()) < min(pb1.getLat(), pb2.getLat())) {
            return false;
        }
        if (max(pb1.getLng(), pb2.getLng()) < min(pa1.getLng(), pa2.getLng())) {
            return false;
        }
        if (max(pb1.getLat(), pb2.getLat()) < min(pa1.getLat(), pa2.getLat())) {
            return false;
        }

        // Each factor is a cross product telling which side of one segment's line an endpoint of
        // the other lies on, and a negative product means strictly opposite sides. The result is
        // true when either segment's endpoints straddle the other's line. Touching or collinear
        // endpoints give zero and don't count.
        return ((pb1.getLng() - pa1.getLng()) * (pb1.getLat() - pb2.getLat()) - (pb1.getLat() - pa1.getLat()) * (pb1.getLng() - pb2.getLng())) *
                ((pb1.getLng() - pa2.getLng()) * (pb1.getLat() - pb2.getLat()) - (pb1.getLat() - pa2.getLat()) * (pb1.getLng() - pb2.getLng())) < 0.0
                || ((pa1.getLng() - pb1.getLng()) * (pa1.getLat() - pa2.getLat()) - (pa1.getLat() - pb1.getLat()) * (pa1.getLng() - pa2.getLng())) *
                ((pa1.getLng() - pb2.getLng()) * (pa1.getLat() - pa2.getLat()) - (pa1.getLat() - pb2.getLat()) * (pa1.getLng() - pa2.getLng())) < 0.0;
    }

    /**
     * 求点到线段的距离
     */
    private final static double distanceToSegment(double pointX, double pointY, double segmentX1, double segmentY1, double segmentX2, double segmentY2) {
        double vec1X, vec1Y, vec2X, vec2Y, dotProd, lenSq;
        // Despite their names, vec1X and vec2X hold the segment's x and y extent, and vec1Y and
        // vec2Y hold the point's offset from the first endpoint; dotProd is their dot product.
        vec1X = segmentX2 - segmentX1;
        vec1Y = pointX - segmentX1;
        vec2X = segmentY2 - segmentY1;
        vec2Y = pointY - segmentY1;
        dotProd = vec1X * vec1Y + vec2X * vec2Y;

        // A non-positive projection puts the nearest spot at the first endpoint; a zero-length
        // segment always returns here, so lenSq is never 0 below.
        if (dotProd <= 0) {
            return Math.sqrt(vec1Y * vec1Y + vec2Y * vec2Y);
        }

        lenSq = vec1X * vec1X + vec2X * vec2X;

        // A projection at or past the squared length puts the nearest spot at the second endpoint.
        if (dotProd >= lenSq) {
            vec1X = pointX - segmentX2;
            vec1Y = pointY - segmentY2;
            return Math.sqrt(vec1X * vec1X + vec1Y * vec1Y);
        }

        // u is the fraction along the segment of the foot of the perpendicular. Example: for
        // segment (0,0)-(4,0) and point (1,3), dot is 4, lenSq is 16 and u is 0.25, giving foot
        // (1,0) and distance 3.
        double u = dotProd / lenSq;
        vec1X = pointX - (segmentX1 + u * vec1X);
        vec1Y = segmentY1 + u * vec2X - pointY;

        return Math.sqrt(vec1X * vec1X + vec1Y * vec1Y);
    }

    /**
     * 生成在纬度方向上与point相距distanceM米的点
     */
    private final static GeoPoint offsetPoint(GeoPoint point, double distanceM) {
        double lat = point.getLatitude();
        double lng = point.getLongitude();
        // Meters become degrees of latitude as meters / 6372814 * 180 / π, treating 6372814 m as
        // the Earth radius.
        return new GeoPoint(lat + (distanceM / 6372814 * 180) / Math.PI, lng);
    }

    private static final double max(double d1, double d2) {
        if (d1 < d2) {
            return d2;
        }
        return d1;
    }

    private static final double min(double d1, double d2) {
        if (d1 > d2) {
            return d2;
        }
        return d1;
    }

}
