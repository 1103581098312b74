/*
 * Smooths a stream of location fixes by voting on geohash cells. Each update first lowers every
 * cell's weight by an amount that grows with the time since the previous fix and is larger when
 * moving. It then drops cells at or below zero and caps the rest at maxWeight. The new fix's cell
 * gains selfWeight, its 14 surrounding cells gain neighborWeight, and the fix is stored as that
 * cell's location. The result is the stored location of the heaviest cell that has one, so a stray
 * fix is outvoted by an area the device keeps returning to.
 */
package com.meituan.android.common.locate.posdrift;

import android.location.Location;

import com.meituan.android.common.locate.model.Geohash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class GeohashDriftFilter {

    HashMap<String, Double> weightsByHash;
    HashMap<String, Location> locationsByHash;
    private final double maxWeight = 10;
    private final double decayRate = 0.5;
    private final double neighborWeight = 0.25;
    /**
     * Equals 0.25 * 0.25 = 0.0625 weight lost per second of elapsed time.
     */
    private final double neighborDecay = neighborWeight*(decayRate/2.0);
    private final double selfWeight = 0.5;
    private double lastTime = -1;


    public GeohashDriftFilter(){
        reset();
    }

    public void reset() {
        weightsByHash = new HashMap<String, Double>();
        locationsByHash = new HashMap<String, Location>();

        // clear previous map
        locationsByHash.clear();
        weightsByHash.clear();

        // set lastTime to minus 1
        lastTime = -1;
    }

    public DriftResult update(boolean isStationary, Location location){
        // calculate time elapsed since last sample
        double deltaTime = (double)(location.getTime() - lastTime)/1000.0;
        // On the first fix there is no previous time, so no time-based decay is applied.
        if(lastTime < 0)
            deltaTime = 0;

        lastTime = location.getTime();

        if(isStationary)
            decay(deltaTime * neighborDecay);
        else
            decay(decayRate + deltaTime*neighborDecay);

        // Pruning runs before this fix adds weight, so a cell can exceed maxWeight until the next
        // update.
        prune();

        Geohash hash = Geohash.from(location.getLatitude(), location.getLongitude(), 10);
        locationsByHash.put(hash.toBase32String(), location);

        ArrayList<Geohash> neighborCells = neighborCells(hash);

        for(Geohash neighbor: neighborCells){
            if(weightsByHash.containsKey(neighbor.toBase32String())){
                weightsByHash.put(neighbor.toBase32String(), weightsByHash.get(neighbor.toBase32String()) + neighborWeight);
            } else {
                weightsByHash.put(neighbor.toBase32String(), neighborWeight);
            }
        }

        if(weightsByHash.containsKey(hash.toBase32String())){
            weightsByHash.put(hash.toBase32String(),
                    weightsByHash.get(hash.toBase32String()) + selfWeight);
        } else{
            weightsByHash.put(hash.toBase32String(), selfWeight);
        }

        // now find the hash with highest weight
        double highestWeight = weightsByHash.get(hash.toBase32String());
        String highestWeightHash = hash.toBase32String();
        for(String key: weightsByHash.keySet()){
            // Neighbor-only cells have no stored fix, so they cannot win; the strict comparison
            // keeps the current cell on ties.
            if(weightsByHash.get(key) > highestWeight && locationsByHash.containsKey(key)) {
                highestWeight = weightsByHash.get(key);
                highestWeightHash = key;
            }
        }

        Location newLoc = new Location(locationsByHash.get(highestWeightHash));

        return new DriftResult(newLoc, highestWeight, isStationary, highestWeightHash);
    }

    private ArrayList<Geohash> neighborCells(Geohash hash){
        ArrayList<Geohash> neighbors = new ArrayList<Geohash>();
        ArrayList<Geohash> neighborsFull = new ArrayList<Geohash>();

        neighbors.add(hash);

        // add left and right neighbors
        neighbors.add(hash.getWesternGeoHash());
        neighbors.add(hash.getEasternGeoHash());

        // now for each of these, add the north and south neighbors
        // two in the north and two in the south
        for(Geohash tmpHash: neighbors) {
            neighborsFull.add(tmpHash);

            neighborsFull.add(tmpHash.getNorthernGeoHash());
            neighborsFull.add(tmpHash.getNorthernGeoHash().getNorthernGeoHash());

            neighborsFull.add(tmpHash.getSouthernGeoHash());
            neighborsFull.add(tmpHash.getSouthernGeoHash().getSouthernGeoHash());
        }

        // hash is the first element added, so this drops that entry and leaves 3 columns by 5 rows
        // minus the centre, 14 cells.
        neighborsFull.remove(hash);
        return neighborsFull;
    }

    public void decay(double weightToRemove){
        for(String key: weightsByHash.keySet()){
            // Replacing an existing key's value is not a structural change, so it is allowed while
            // iterating; negative weights are removed by prune.
            weightsByHash.put(key, weightsByHash.get(key) - weightToRemove);
        }
    }

    public void prune(){
        ArrayList<String> keysToRemove = new ArrayList<String>();

        for(String key: weightsByHash.keySet()){
            // cap the weight at a reasonabe amount
            if(weightsByHash.get(key) >= maxWeight){
                // cap it
                weightsByHash.put(key, maxWeight);
            }

            if(weightsByHash.get(key) <= 0){
                keysToRemove.add(key);
            }
        }

        // Removal waits for this second loop because removing keys during keySet iteration throws
        // ConcurrentModificationException.
        for(String key: keysToRemove){
            locationsByHash.remove(key);
            weightsByHash.remove(key);
        }
    }
}
