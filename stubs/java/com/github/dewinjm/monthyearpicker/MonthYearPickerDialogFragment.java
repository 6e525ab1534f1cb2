/*
 * Stand-in for com.github.dewinjm.monthyearpicker (no registry serves it): a dialog with a month
 * and a year picker, bounded by the given dates, under the given title. OK calls onDateSet with the
 * picked values, then onSetOk.
 */
package com.github.dewinjm.monthyearpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {

    private int month;
    private int year;
    private long minDate = Long.MIN_VALUE;
    private long maxDate = Long.MAX_VALUE;
    private String title;
    private MonthFormat monthFormat;
    private MonthYearPickerDialog.OnDateSetListener listener;

    public static MonthYearPickerDialogFragment getInstance(int month, int year, String title, MonthFormat monthFormat) {
        MonthYearPickerDialogFragment fragment = new MonthYearPickerDialogFragment();
        fragment.month = month;
        fragment.year = year;
        fragment.title = title;
        fragment.monthFormat = monthFormat;
        return fragment;
    }

    public static MonthYearPickerDialogFragment getInstance(int month, int year, long minDate, long maxDate, String title, MonthFormat monthFormat) {
        MonthYearPickerDialogFragment fragment = getInstance(month, year, title, monthFormat);
        fragment.minDate = minDate;
        fragment.maxDate = maxDate;
        return fragment;
    }

    public void setOnDateSetListener(MonthYearPickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    private static int yearOf(long time, int fallback) {
        if (time == Long.MIN_VALUE || time == Long.MAX_VALUE) {
            return fallback;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker monthPicker = new NumberPicker(getContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] names = monthFormat == MonthFormat.LONG ? new DateFormatSymbols().getMonths() : new DateFormatSymbols().getShortMonths();
        String[] months = new String[12];
        System.arraycopy(names, 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(month);
        NumberPicker yearPicker = new NumberPicker(getContext());
        yearPicker.setMinValue(yearOf(minDate, year - 100));
        yearPicker.setMaxValue(yearOf(maxDate, year + 100));
        yearPicker.setValue(year);
        LinearLayout layout = new LinearLayout(getContext());
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
                        listener.onSetOk();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
