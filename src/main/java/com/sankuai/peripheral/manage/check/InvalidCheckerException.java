package com.sankuai.peripheral.manage.check;

/**
 * Thrown by a checker that can no longer work (e.g. its driver is gone); the check manager then
 * drops the checker for all later checks.
 */
public class InvalidCheckerException extends RuntimeException {
    public InvalidCheckerException(String message) {
        super(message);
    }
}
