/*
 * Stand-in for com.github.dewinjm.monthyearpicker (no registry serves it): the listener that the
 * picker tells of the picked month and year.
 */
package com.github.dewinjm.monthyearpicker;

public class MonthYearPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);

        void onSetOk();
    }
}
