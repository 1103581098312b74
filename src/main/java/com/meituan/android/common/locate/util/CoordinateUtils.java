/*
 * Converts coordinates to and from "lat,lng" strings and does geodesic arithmetic on them.
 * parseCoordinate reads the format that formatLatLng writes, and distanceBetween delegates to an
 * iterative ellipsoid distance. perpendicularDistance combines three such distances in a plane
 * triangle, and offsetCoordinate moves a point by a bearing and length on a sphere. One static
 * formatter, set up in the static block, is shared by all formatting calls.
 */
package com.meituan.android.common.locate.util;

import android.annotation.SuppressLint;

import com.meituan.android.common.locate.model.Coordinate;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public final class CoordinateUtils {

  /**
   * Locale.US fixes '.' as the decimal mark so it cannot clash with the comma separator; with the
   * settings below, 39.9087654321 is written as 39.908765.
   */
  private static final NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);

  private static final String SEPARATOR = ",";

  static {
    formatter.setMaximumFractionDigits(6);
    formatter.setRoundingMode(RoundingMode.HALF_UP);
  }

  private CoordinateUtils() {}

  @SuppressLint("PrimitiveParseDetector")
  public static Coordinate parseCoordinate(String coordinate) {
    // Needs at least two comma-separated parts, latitude first. Fewer parts throw
    // ArrayIndexOutOfBoundsException, extra parts are ignored, and non-numeric text throws
    // NumberFormatException.
    String[] parts = coordinate.split(SEPARATOR);
    return new Coordinate(Double.valueOf(parts[0].trim()), Double.valueOf(parts[1].trim()));
  }

  public static String formatCoordinate(Coordinate coordinate) {
    return formatLatLng(coordinate.getLatitude(), coordinate.getLongitude());
  }

  public static String formatLatLng(double lat, double lng) {
    return new StringBuilder(25)
        .append(formatter.format(lat))
        .append(SEPARATOR)
        .append(formatter.format(lng))
        .toString();
  }

  /**
   * 计算a点到bc连线的垂直距离
   *
   * @return 长度
   */
  public static double perpendicularDistance(Coordinate a, Coordinate b, Coordinate c) {
    double ab = CoordinateUtils.distanceBetween(a, b);
    double ac = CoordinateUtils.distanceBetween(a, c);
    double bc = CoordinateUtils.distanceBetween(b, c);
    // By the law of cosines, p is the distance from b along bc to the foot of the perpendicular
    // from a, and the height is then sqrt(ab² - p²). For ab = 5, ac = 5, bc = 6: p = (25 - 25 +
    // 36) / 12 = 3, and the result is 4. If b and c are the same point, bc is 0 and the result is
    // NaN.
    double p = ((ab * ab) - (ac * ac) + (bc * bc)) / (2 * bc);
    double absP = Math.abs(p);

    return Math.sqrt((ab * ab) - (absP * absP));
  }

  /**
   * 计算给定两点的距离,直接使用vincenty计算
   */
  public static double distanceBetween(Coordinate a, Coordinate b) {

    return CoordinateUtils.vincentyDistance(
        a.getLatitude(), a.getLongitude(),
        b.getLatitude(), b.getLongitude());
  }

  /**
   * Vincenty formula (inverse method) to calculate the distance.
   *
   * @param lat1 latitude of the first point
   * @param lng1 longitude of the first point
   * @param lat2 latitude of the second point
   * @param lng2 longitude of the second point
   * @return distance in meters between points, with float precision
   */
  public static double vincentyDistance(final double lat1, final double lng1, final double lat2,
      final double lng2) {
    // a, f and b are the WGS-84 ellipsoid constants.
    final double pi180 = Math.PI / 180;
    final double a = 6378137; // length of semi-major axis of the ellipsoid (radius at equator);
    final double f = 1 / 298.257223563; // flattening of the ellipsoid;
    final double b = 6356752.3142; // (1-f)*a; length of semi-minor axis of the ellipsoid (radius at
    // the poles);
    final double L = lng2 * pi180 - lng1 * pi180; // difference in longitude
    final double U1 = Math.atan((1 - f) * Math.tan(lat1 * pi180)); // reduced latitude (latitude on
    // the auxiliary sphere)
    final double U2 = Math.atan((1 - f) * Math.tan(lat2 * pi180));
    final double sinU1 = Math.sin(U1);
    final double cosU1 = Math.cos(U1);
    final double sinU2 = Math.sin(U2);
    final double cosU2 = Math.cos(U2);
    // set initial value of lambda to difference in longitude
    double lambda = L;
    double lambdaP;
    final double minVal = 1E-12;
    final int maxIterations = 20;
    int iteration = 0;
    double cosSqAlpha;
    double sinSqSigma;
    double cosLambda;
    double sinLambda;
    double sinSigma;
    double cosSigma;
    double cos2SigmaM;
    double cos2SigmaMSq;
    double sigma;
    double C;
    double sinAlpha;
    double uSq;
    double A;
    double B;
    double s;
    double deltaSigma;

    // Iterates lambda, the longitude difference on the auxiliary sphere, until its relative change
    // falls below 1E-12 or 20 passes have run. The test is written as !(x < minVal), so a NaN
    // ratio keeps the loop going until the cap; this happens when both points share a longitude
    // and lambda stays 0.
    do {
      cosLambda = Math.cos(lambda);
      sinLambda = Math.sin(lambda);

      sinSqSigma =
          (cosU2 * sinLambda) * (cosU2 * sinLambda) + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda)
              * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);

      sinSigma = Math.sqrt(sinSqSigma);
      cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
      sigma = Math.atan2(sinSigma, cosSigma);

      // Coincident points give sinSigma 0, so sinAlpha is set to 0 instead of dividing; sigma is
      // then 0 and the distance comes out 0.
      if (sinSigma == 0) {
        sinAlpha = 0;
      } else {
        sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
      }

      cosSqAlpha = 1 - sinAlpha * sinAlpha;

      // cosSqAlpha is 0 for a line along the equator, so cos2SigmaM is set to 0 there instead of
      // dividing by zero.
      if (cosSqAlpha == 0) {
        cos2SigmaM = 0;
      } else {
        cos2SigmaM = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
      }
      C = f / 16 * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
      lambdaP = lambda;
      lambda = L + (1 - C) * f * sinAlpha * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma
          * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
    } while (!(Math.abs((lambda - lambdaP) / lambda) < minVal) && ++iteration < maxIterations);

    // uSq feeds the series A and B, and deltaSigma corrects the sphere arc sigma, giving the
    // ellipsoid length s = b·A·(sigma − deltaSigma) in meters.
    uSq = (a * a - b * b) / (b * b) * cosSqAlpha;
    A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
    B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
    cos2SigmaMSq = cos2SigmaM * cos2SigmaM;
    deltaSigma = B * sinSigma * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaMSq)
        - B / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaMSq)));
    s = b * A * (sigma - deltaSigma);
    // The result is narrowed to float before being widened back to double, so near 1000 km it
    // moves in steps of 0.0625 m.
    return (float) s;
  }

  /**
   * 已知点A(x1, y1)，以及距离L，方位角度a, 求另一端点B(x2, y2)，方位角a为正北的角度。
   */
  public static Coordinate offsetCoordinate(Coordinate coordinate, double angle, double length) {    
    // Uses a flat local approximation, with angle in degrees clockwise from north. The length is
    // split into a north part length*cos(angle) and an east part length*sin(angle), and each part
    // is turned into degrees on a sphere of radius 6372814 m. For angle 90 and length 1000 at
    // latitude 0, the longitude grows by about 0.00899 degrees.
    double angleInRadian = (Math.PI / 180) * angle;

    double lat = length * Math.cos(angleInRadian);
    double lon = length * Math.sin(angleInRadian);


    double curLat = coordinate.getLatitude();
    double curLon = coordinate.getLongitude();

    double EARTH_RADIUS_2D = 6372814;

    double myLat = curLat + lat / EARTH_RADIUS_2D * 180 / Math.PI;
    // The east offset is divided by cos(latitude) because longitude circles shrink toward the
    // poles; near latitude ±90 the divisor approaches 0 and the longitude change grows without
    // limit.
    double myLon = curLon + lon /
                   (EARTH_RADIUS_2D * Math.cos(curLat * Math.PI / 180)) * 180 / Math.PI;

    return new Coordinate(myLat, myLon);
  }

}
