// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month and day wheels (year, month, day) kept within the range given to the builder;
 * returnData() hands the chosen day (at 00:00 in the time zone of the date given) to the
 * OnTimeSelectListener and closes the picker.
 */
public class TimePickerView extends BasePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder extends BaseBuilder<Builder> {
        private final OnTimeSelectListener listener;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /**
         * The type argument is ignored in this stub, which always shows the year, month and day
         * wheels; in the library, the type chooses which wheels the picker shows.
         */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setTextTypeface(Typeface typeface) {
            options.typeface = typeface;
            return this;
        }

        public Builder setContentSize(int sp) {
            options.textSizeContentSp = sp;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            options.cyclic = cyclic;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            options.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private Calendar zone;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int startYear;

    private TimePickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        initLayout();
        start = builder.start;
        end = builder.end;
        yearWheel = wheel("year", label(0));
        monthWheel = wheel("month", label(1));
        dayWheel = wheel("day", label(2));
        // Only year, month and day are picked: the time wheels of the layout stay hidden.
        hideWheel("hour");
        hideWheel("min");
        hideWheel("second");
        yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(selectedYear(), monthWheel.getCurrentItem() >= 0 ? selectedMonth() : 0, selectedDay());
            }
        });
        monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(selectedYear(), selectedMonth(), selectedDay());
            }
        });
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private void hideWheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id == 0 ? null : getLayoutView().findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private int minYear() {
        return start != null ? start.get(Calendar.YEAR) : 1900;
    }

    private int maxYear() {
        return end != null ? end.get(Calendar.YEAR) : 2100;
    }

    private int selectedYear() {
        return startYear + yearWheel.getCurrentItem();
    }

    private int firstMonth(int year) {
        return start != null && year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int firstDay(int year, int month) {
        return start != null && year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH)
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    /** Selected month, 0-based. */
    private int selectedMonth() {
        return firstMonth(selectedYear()) + monthWheel.getCurrentItem();
    }

    private int selectedDay() {
        return firstDay(selectedYear(), selectedMonth()) + dayWheel.getCurrentItem();
    }

    /** Fills the wheels for a year, month (0-based) and day, kept within the range. */
    private void fill(int year, int month, int day) {
        startYear = minYear();
        year = Math.max(startYear, Math.min(maxYear(), year));
        List<Integer> years = new ArrayList<>();
        for (int y = startYear; y <= maxYear(); y++) {
            years.add(y);
        }
        yearWheel.setItems(years);
        yearWheel.setCurrentItem(year - startYear);

        int firstMonth = firstMonth(year);
        int lastMonth = end != null && year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        List<Integer> months = new ArrayList<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add(m + 1);
        }
        monthWheel.setItems(months);
        monthWheel.setCurrentItem(month - firstMonth);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int firstDay = firstDay(year, month);
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (end != null && year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)) {
            lastDay = Math.min(lastDay, end.get(Calendar.DAY_OF_MONTH));
        }
        day = Math.max(firstDay, Math.min(lastDay, day));
        List<Integer> days = new ArrayList<>();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(d);
        }
        dayWheel.setItems(days);
        dayWheel.setCurrentItem(day - firstDay);
    }

    public void setDate(Calendar date) {
        if (date == null) {
            return;
        }
        zone = date;
        fill(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** Hands the chosen day to the listener and closes the picker. */
    public void returnData() {
        if (listener != null) {
            Calendar result = Calendar.getInstance(zone != null ? zone.getTimeZone() : java.util.TimeZone.getDefault());
            result.clear();
            result.set(selectedYear(), selectedMonth(), selectedDay());
            listener.onTimeSelect(result.getTime(), getLayoutView());
        }
        dismiss();
    }
}
