/*
 * Stand-in for com.github.dewinjm.monthyearpicker (no registry serves it): how month names show.
 */
package com.github.dewinjm.monthyearpicker;

public enum MonthFormat {
    SHORT, LONG
}
