/*
 * Stand-in for crystalrangeseekbar (no registry serves it): told of the selected range.
 */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
