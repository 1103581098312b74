/*
 * Infers floor changes from a stream of scalar readings. Each sample joins a sliding window; the
 * window's least-squares slope, averaged over recent windows, gives a trend of 1, 0 or -1.
 * Readings taken while still form a baseline for the last level. When movement stops and the level
 * has shifted by at least MIN_DELTA, the new level is matched first by snapToModel, then by
 * extendModel, which tries alignModel before using the model's per-floor spacing. Results become
 * the buffer's current floor and added or adjusted model points.
 */
package com.meituan.mars.floorrecognition;

import java.util.Iterator;
import java.util.List;

public class FloorTracker {

    private static final double TREND_THRESHOLD = 0.1;
    private static final double NEG_TREND_THRESHOLD = -0.1;
    private static final int TREND_WINDOW = 5;
    private static final double MIN_DELTA = 3.0;
    private static final int MAX_RECENT_VALUES = 100;
    private static final double MIN_SEARCH_RANGE = 6.0;
    private static final double HALF_FLOOR_HEIGHT = 4.0;
    private static final long TIMEOUT_MS = 5000;

    /**
     * Set at the first calibration, so calibrate runs at most once per tracker.
     */
    private boolean mapped = false;

    protected void updateFloor(SampleBuffer buffer, double currentValue, long currentTimestamp, FloorModel model) {
        List<Double> values = buffer.getValues();
        List<Double> timestamps = buffer.getTimestamps();
        List<Double> trends = buffer.getTrends();
        // Stored timestamps are in seconds and are multiplied back to milliseconds for the 5000 ms
        // check. A timed-out sample is not stored.
        if (timestamps != null && timestamps.size() > 0) {
            double lastTimestamp = timestamps.get(timestamps.size() - 1) * 1000;
            if ((currentTimestamp * 1.0 - lastTimestamp) >= TIMEOUT_MS) {
                //两帧间隔大于5s认为中间处于不可判断楼层状态
                buffer.setCurrentFloor(-1000);
                return;
            }
        }
        values.add(currentValue);
        timestamps.add(currentTimestamp / 1000.0);

        int trend = 0;
        // Once the list reaches windowSize the oldest sample is dropped, so slopes use windowSize
        // - 1 samples (five by default). Until then trend stays 0.
        if (values.size() >= buffer.getWindowSize()) {
            values.remove(0);
            timestamps.remove(0);
            double slope = Statistics2.slope(timestamps, values);
            if (trends.size() >= TREND_WINDOW) {
                trends.remove(0);
            }
            trends.add(slope);
            
            double trendValue = Statistics2.mean(trends);
            if (trendValue >= TREND_THRESHOLD) {
                trend = 1;
            } else if (trendValue <= NEG_TREND_THRESHOLD) {
                trend = -1;
            }

            // New window level minus the baseline collected while still; an empty baseline has
            // mean 0.
            double delta = Statistics2.mean(buffer.getValues()) - Statistics2.mean(buffer.getRecentValues());
            if (isFloorChange(trend, buffer, delta)) {
                this.estimateFloor(delta, model, buffer);
                buffer.clearRecent();
            }

            // When movement starts, the floor being left becomes an estimated anchor if it has no
            // point yet. Otherwise the model is calibrated against it, once.
            if (buffer.getLastTrend() == 0 && trend != 0) {
                // detecting a floor change event
                if (model.valueAt(buffer.getCurrentFloor()) < -999.9) {
                    // adding anchor point
                    FloorPoint newPoint = new FloorPoint(buffer.getCurrentFloor(),
                            Statistics2.mean(buffer.getValues()), true);
                    model.getPoints().add(newPoint);
                } else if (!mapped) {
                    mapped = true;
                    model.calibrate(buffer);
                }
            }
            buffer.setLastTrend(trend);
        }

        // After setLastTrend, lastTrend equals trend whenever the window is full, so samples join
        // the baseline only while still. The baseline is capped at 100 values.
        if (trend == 0 && buffer.getLastTrend() == trend) {
            if (buffer.getRecentValues().size() >= MAX_RECENT_VALUES) {
                buffer.getRecentValues().remove(0);
            }
            buffer.getRecentValues().add(currentValue);
        }
    }

    /**
     * True only on the sample where movement has just ended (trend 0 after a nonzero trend) and
     * the level moved by at least 3.0.
     */
    private boolean isFloorChange(int trend, SampleBuffer buffer, double delta) {
        if (trend != 0) {
            return false;
        }
        if (buffer.getLastTrend() == trend) {
            return false;
        }
        if (Math.abs(delta) >= MIN_DELTA) {
            return true;
        }
        return false;
    }

    private void estimateFloor(double delta, FloorModel model, SampleBuffer buffer) {
        boolean snapped = snapToModel(model, buffer);
        if (!snapped) {
            extendModel(model, buffer, delta);
        }
    }

    /**
     * Picks the point nearest the window mean. Within 2.25 it becomes the current floor and its
     * value moves 10% toward the mean: a point at 101.0 with mean 100.0 gives minDelta -1.0 and a
     * new value of 100.9. An empty model leaves minDelta at 1000 and returns false.
     */
    private boolean snapToModel(FloorModel model, SampleBuffer buffer) {
        double minDelta = 1000;
        int closestFloor = 1000;

        Iterator<FloorPoint> iter = model.getPoints().iterator();
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            double delta = Statistics2.mean(buffer.getValues()) - point.getValue();
            if (Math.abs(delta) < Math.abs(minDelta)) {
                minDelta = delta;
                closestFloor = point.getFloor();
            }
        }

        if (Math.abs(minDelta) < 2.25) {
            buffer.setCurrentFloor(closestFloor);
            model.updateValue(closestFloor, model.valueAt(closestFloor) +
                    minDelta * 0.1);
            return true;
        }

        return false;
    }

    /**
     * Among pairs on consecutive floors, chooses the pair with a value nearest the window mean and
     * takes that pair's absolute value difference as the per-floor spacing.
     */
    private void extendModel(FloorModel model, SampleBuffer buffer, double delta) {
        int currentFloor = buffer.getCurrentFloor();
        int previousFloor = -1000;
        double minDelta = 1000;
        double slope = -1000;

        Iterator<FloorPoint> iter = model.getPoints().iterator();
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            if (previousFloor > -1000 && point.getFloor() - previousFloor == 1) {
                double mean = Statistics2.mean(buffer.getValues());
                double delta1 = Math.abs(point.getValue() - mean);
                double delta2 = Math.abs(model.valueAt(previousFloor) - mean);
                if (delta1 > delta2) {
                    delta1 = delta2;
                }

                if (Math.abs(delta1) < minDelta) {
                    minDelta = Math.abs(delta1);
                    slope = Math.abs(model.slopeBetween(previousFloor, point.getFloor()));
                }
            }
            previousFloor = point.getFloor();
        }

        boolean aligned = alignModel(model, buffer, slope);
        if (aligned) {
            return;
        }

        // The floor moves by delta / spacing, rounded: delta 8.0 over spacing 4.0 is two floors
        // up. A point is added only when the nearest points above and below the mean are both more
        // than 3.0 away.
        if (minDelta < 999.0) {
            currentFloor = currentFloor + (int) Math.round(delta / slope);
            double mean = Statistics2.mean(buffer.getValues());
            double minAbove = 1000;
            double maxBelow = -1000;

            Iterator<FloorPoint> iter2 = model.getPoints().iterator();
            while (iter2.hasNext()) {
                FloorPoint point = iter2.next();
                double d = point.getValue() - mean;
                if (d >= 0 && d < minAbove) {
                    minAbove = d;
                }
                if (d < 0 && d > maxBelow) {
                    maxBelow = d;
                }
            }
            if (Math.abs(maxBelow) > MIN_DELTA && Math.abs(minAbove) > MIN_DELTA) {
                // adding new point
                buffer.setCurrentFloor(currentFloor);
                model.getPoints().add(new FloorPoint(currentFloor, Statistics2.mean(buffer.getValues()), false));
            } else {
                buffer.setCurrentFloor(-1000);//set current floor -1000 because of unmatched model point
            }
        } else {
            // Without two consecutive floors in the model, HALF_FLOOR_HEIGHT serves as the
            // spacing: delta -9.0 gives Math.round(-2.25) = -2 floors.
            currentFloor = (int) Math.round(delta / HALF_FLOOR_HEIGHT) + currentFloor;
            buffer.setCurrentFloor(currentFloor);
            if (model.valueAt(currentFloor) < -999.9) {
                // Adding new anchor point
                model.getPoints().add(new FloorPoint(currentFloor, Statistics2.mean(buffer.getValues()), false));
            }
        }
    }

    /**
     * The range is 1.5 times the spacing but at least 6.0, so a spacing of 4.5 gives 6.75. The
     * first point, in floor order, within that range of the mean decides the floor.
     */
    private boolean alignModel(FloorModel model, SampleBuffer buffer, double slope) {
        double searchRange = MIN_SEARCH_RANGE;

        if (slope > -999.9) {
            searchRange = 1.5 * slope;
        }
        searchRange = searchRange > MIN_SEARCH_RANGE ? searchRange : MIN_SEARCH_RANGE;

        boolean shifted = false;
        boolean collapsed = false;

        Iterator<FloorPoint> iter = model.getPoints().iterator();
        while (iter.hasNext()) {
            FloorPoint point = iter.next();
            double value = Statistics2.mean(buffer.getValues());
            double delta = point.getValue() - value;
            if (Math.abs(delta) < searchRange) {
                collapsed = false;
                // A point above the mean puts the floor one below it, and a point below puts it
                // one above; an exact match keeps the point's floor. A new point inherits the
                // estimated flag, and only an estimated one starts the cleanup loop.
                int newFloor = point.getFloor() - (int) Math.signum(delta);
                if (model.valueAt(newFloor) < -999.9) {
                    if (point.getEstimated()) {
                        model.getPoints().add(new FloorPoint(newFloor, value, true));
                        collapsed = true;
                    } else {
                        model.getPoints().add(new FloorPoint(newFloor, value, false));
                    }
                }
                buffer.setCurrentFloor(newFloor);
                shifted = true;
                break;
            }
        }

        // Repeats passes over floor-order neighbours where one point is estimated and the other is
        // not. Values within 2.25 merge into one point at the higher floor. Values within the
        // search range but on non-consecutive floors are pulled next to each other. Each change
        // breaks out, so the next pass sees the modified set.
        while (collapsed) {
            FloorPoint prev = null;
            Iterator<FloorPoint> iter2 = model.getPoints().iterator();
            while (iter2.hasNext()) {
                FloorPoint point = iter2.next();
                if (prev != null && point.getEstimated() && !prev.getEstimated()) {
                    double delta = prev.getValue() - point.getValue();
                    if (Math.abs(delta) < 2.25) {
                        // The later point is removed before prev takes its floor, so the set never
                        // holds two points for one floor.
                        iter2.remove();
                        prev.setFloor(point.getFloor());
                        prev.setValue(prev.getValue() / 2 + point.getValue() / 2);
                        prev.setEstimated(true);
                        collapsed = true;
                        break;
                    }
                    if (Math.abs(delta) < searchRange) {
                        // Iteration is ascending, so prev lies below point: prev at floor 2 and
                        // point at 5 moves prev to 4.
                        int oldFloor = prev.getFloor() - point.getFloor();
                        if (Math.abs(oldFloor) != 1) {
                            prev.setFloor(point.getFloor() + (int) Math.signum(oldFloor));
                            prev.setEstimated(true);
                            collapsed = true;
                            break;
                        }
                    }
                }
                if (prev != null && !point.getEstimated() && prev.getEstimated()) {
                    double delta = prev.getValue() - point.getValue();
                    if (Math.abs(delta) < 2.25) {
                        iter2.remove();
                        prev.setFloor(point.getFloor());
                        prev.setValue(prev.getValue() / 2 + point.getValue() / 2);
                        collapsed = true;
                        break;
                    }
                    if (Math.abs(delta) < searchRange) {
                        int oldFloor = prev.getFloor() - point.getFloor();
                        if (Math.abs(oldFloor) != 1) {
                            // Here the upper point moves instead: prev at 2 and point at 5 moves
                            // point to 3.
                            point.setFloor(prev.getFloor() - (int) Math.signum(oldFloor));
                            point.setEstimated(true);
                            collapsed = true;
                            break;
                        }
                    }
                }
                prev = point;
                // A pass that reaches its end without a break leaves this false and ends the outer
                // loop.
                collapsed = false;
            }
        }

        return shifted;
    }
}
