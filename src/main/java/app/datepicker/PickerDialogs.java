/*
 * Builds themed bottom-sheet date pickers on top of the pickerview library's OptionsPickerView and
 * TimePickerView, shows them at once and returns them to the caller. The two option-picker
 * builders turn a list of allowed dates (yyyyMMdd ints or epoch millis) into three linked wheels
 * of year, month and day labels, preselect a given date when it is among them, and on confirm
 * parse the chosen labels back into a Date for a DateSelectListener. The time-picker builders wrap
 * TimePickerView with a start, end and initial date, using the current fixed timestamp for a
 * missing end or selection. Every builder swaps in a custom layout whose cancel and finish views
 * are rewired, then recolors that layout from ThemeUtil.getTheme() before show() is called.
 */
package app.datepicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.ycstock.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PickerDialogs {
    /**
     * Callback for the option pickers; receives the confirmed day as a Date computed in
     * DateUtils.BEIJI_TIMEZONE, plus the view passed along by the picker's select callback.
     */
    public static interface DateSelectListener {
        void onDateSelect(Date date, View view);
    }

    /**
     * Applies theme colors to a view_optionpicker_custom layout; must run after build() so the
     * layout is inflated, and each id looked up here has to exist in it or the cast or setter
     * calls throw.
     */
    private static void styleOptionsLayout(View layout) {
        TextView vCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView vFinish = (TextView) layout.findViewById(R.id.tv_finish);

        vCancel.setTextColor(ThemeUtil.getTheme().c1);
        vFinish.setTextColor(ThemeUtil.getTheme().c1);
        RelativeLayout rlTop = layout.findViewById(R.id.rl_top);
        LinearLayout vNumberPicker = layout.findViewById(R.id.optionspicker);
        rlTop.setBackgroundResource(ThemeUtil.getTheme().shape_round_top_b2);
        vNumberPicker.setBackgroundResource(ThemeUtil.getTheme().shape_round_bottom_b3);

        // Center and outer text of the option wheels share color t1, so unselected rows are not
        // dimmed, unlike the time wheels below.
        WheelView wv1 = layout.findViewById(R.id.options1);
        WheelView wv2 = layout.findViewById(R.id.options2);
        WheelView wv3 = layout.findViewById(R.id.options3);
        wv1.setTextColorCenter(ThemeUtil.getTheme().t1);
        wv1.setTextColorOut(ThemeUtil.getTheme().t1);
        wv1.setDividerColor(ThemeUtil.getTheme().l2);

        wv2.setTextColorCenter(ThemeUtil.getTheme().t1);
        wv2.setTextColorOut(ThemeUtil.getTheme().t1);
        wv2.setDividerColor(ThemeUtil.getTheme().l2);

        wv3.setTextColorCenter(ThemeUtil.getTheme().t1);
        wv3.setTextColorOut(ThemeUtil.getTheme().t1);
        wv3.setDividerColor(ThemeUtil.getTheme().l2);
    }

    /**
     * Themes a view_timepicker_custom layout the same way as the option layout, but dims the
     * non-center rows with t4; the hour and minute wheels are styled too even when the picker type
     * hides them.
     */
    private static void styleTimeLayout(View layout) {
        TextView vCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView vFinish = (TextView) layout.findViewById(R.id.tv_finish);

        vCancel.setTextColor(ThemeUtil.getTheme().c1);
        vFinish.setTextColor(ThemeUtil.getTheme().c1);
        RelativeLayout rlTop = layout.findViewById(R.id.rl_top);
        LinearLayout vNumberPicker = layout.findViewById(R.id.timepicker);
        rlTop.setBackgroundResource(ThemeUtil.getTheme().shape_round_top_b2);
        vNumberPicker.setBackgroundResource(ThemeUtil.getTheme().shape_round_bottom_b3);

        WheelView wvY = layout.findViewById(R.id.year);
        WheelView wvM = layout.findViewById(R.id.month);
        WheelView wvD = layout.findViewById(R.id.day);
        WheelView wvH = layout.findViewById(R.id.hour);
        WheelView wvI = layout.findViewById(R.id.min);
        wvY.setTextColorCenter(ThemeUtil.getTheme().t1);
        wvY.setTextColorOut(ThemeUtil.getTheme().t4);
        wvY.setDividerColor(ThemeUtil.getTheme().l2);

        wvM.setTextColorCenter(ThemeUtil.getTheme().t1);
        wvM.setTextColorOut(ThemeUtil.getTheme().t4);
        wvM.setDividerColor(ThemeUtil.getTheme().l2);

        wvD.setTextColorCenter(ThemeUtil.getTheme().t1);
        wvD.setTextColorOut(ThemeUtil.getTheme().t4);
        wvD.setDividerColor(ThemeUtil.getTheme().l2);

        wvH.setTextColorCenter(ThemeUtil.getTheme().t1);
        wvH.setTextColorOut(ThemeUtil.getTheme().t4);
        wvH.setDividerColor(ThemeUtil.getTheme().l2);

        wvI.setTextColorCenter(ThemeUtil.getTheme().t1);
        wvI.setTextColorOut(ThemeUtil.getTheme().t4);
        wvI.setDividerColor(ThemeUtil.getTheme().l2);
    }

    /**
     * Takes dates encoded as yyyyMMdd ints, groups them into year, month and day wheels,
     * preselects selectDate if present and shows the dialog. Wheel order follows the first
     * appearance in the input list, not numeric order, so callers wanting sorted wheels must pass
     * a sorted list. An empty list yields empty wheels and no preselection.
     */
    public static OptionsPickerView showOptionsDatePickerFromInts(Activity activity, List<Integer> datesInStringList, int selectDate, final DateSelectListener listener) {

        // Parallel tree of labels: level2Items.get(y) holds the months of year y,
        // level3Items.get(y).get(m) the days of that month; the three lists must grow together so
        // indexes stay aligned.
        final List<String> level1Items = new ArrayList<>();
        final List<List<String>> level2Items = new ArrayList<>();
        final List<List<List<String>>> level3Items = new ArrayList<>();

        // Captures the label lists, which are filled only after build(), so the lookup reads their
        // final contents when the user confirms.
        OptionsPickerView.OnOptionsSelectListener on = new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    // The three indexes come from the wheels; an index outside the lists throws
                    // and is swallowed by the catch below.
                    final String tx = level1Items.get(options1);
                    final String tx2 = level2Items.get(options1).get(options2);
                    final String tx3 = level3Items.get(options1).get(options2).get(options3);
                    // Each label is a number followed by one suffix character, so dropping the
                    // last char yields the number: "2023年" gives substring(0, 4) = "2023" and year
                    // 2023.
                    final int year = Integer.parseInt(tx.substring(0, tx.length() - 1));
                    final int month = Integer.parseInt(tx2.substring(0, tx2.length() - 1));
                    final int day = Integer.parseInt(tx3.substring(0, tx3.length() - 1));
                    Calendar calendar = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
                    // set(y, m, d) changes only the date fields, so the returned Date keeps the
                    // current time of day from getInstance; month is 1-based in the label and
                    // 0-based in Calendar.
                    calendar.set(year, month - 1, day);
                    if (listener != null) {
                        listener.onDateSelect(calendar.getTime(), v);
                    }
                } catch (Exception e) {
                    // Parse or index failures are only printed, and the listener is then not
                    // called.
                    e.printStackTrace();
                }
            }
        };


        // The builder sets sizes and colors, then replaces the default layout; customLayout runs
        // during build() and is the only place the custom cancel and finish views get click
        // handlers.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(activity, on).setCancelText("取消").setSubmitText("完成").setContentTextSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s10))).setTitleSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7))).setTitleText("").setOutSideCancelable(true).setTitleColor(ThemeUtil.getTheme().t1).setSubmitColor(ThemeUtil.getTheme().c1).setCancelColor(ThemeUtil.getTheme().c1).setTitleBgColor(ThemeUtil.getTheme().b4).setBgColor(ThemeUtil.getTheme().b1).setLineSpacingMultiplier(2).isCenterLabel(false).isDialog(true).setLayoutRes(R.layout.view_optionpicker_custom, new CustomListener() {
            @Override
            public void customLayout(final BasePickerView pickerView) {
                final TextView vFinish = (TextView) pickerView.findViewById(R.id.tv_finish);
                final TextView vCancel = (TextView) pickerView.findViewById(R.id.tv_cancel);

                vFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reads the current wheel positions and passes them to the
                        // OnOptionsSelectListener defined above.
                        OptionsPickerView inner = (OptionsPickerView) pickerView;
                        if (inner != null) {
                            inner.returnData();
                        }
                    }
                });

                vCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only dismisses; the select listener is not called.
                        BasePickerView inner = (OptionsPickerView) pickerView;
                        if (inner != null) {
                            inner.dismiss();
                        }
                    }
                });
            }
        }).build();

        for (Integer date : datesInStringList) {
            // dates are encoded as yyyyMMdd
            final int year = date / 10000;
            // Middle two digits are the month and last two the day: a value ending in 0315 gives
            // month (…0315 % 10000) / 100 = 3 and day 15.
            final int month = (date % 10000) / 100;
            final int day = date % 100;
            Calendar calendar = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
            // Round-tripping through a lenient Calendar normalizes out-of-range parts before the
            // labels are made, so a day 31 in a 30-day month becomes day 1 of the next month.
            calendar.set(year, month - 1, day);
            final String sYear = Integer.toString(calendar.get(Calendar.YEAR)) + "年";
            final String sMonth = Integer.toString(calendar.get(Calendar.MONTH) + 1) + "月";
            final String sDay = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)) + "日";
            // Linear search for an existing year label; a new year appends empty month and day
            // containers at the same index to keep the three lists aligned.
            int indexYear = -1;
            for (int i = 0; i < level1Items.size(); i++) {
                if (sYear.equals(level1Items.get(i))) {
                    indexYear = i;
                    break;
                }
            }
            if (indexYear == -1) {
                level1Items.add(sYear);
                level2Items.add(new ArrayList<String>());
                level3Items.add(new ArrayList<List<String>>());
                indexYear = level1Items.size() - 1;
            }
            int indexMonth = -1;
            final List<String> monthsInnerList = level2Items.get(indexYear);
            for (int i = 0; i < monthsInnerList.size(); i++) {
                if (sMonth.equals(monthsInnerList.get(i))) {
                    indexMonth = i;
                    break;
                }
            }
            // A new month likewise appends its empty day list at the matching position in
            // level3Items.
            if (indexMonth == -1) {
                monthsInnerList.add(sMonth);
                level3Items.get(indexYear).add(new ArrayList<String>());
                indexMonth = monthsInnerList.size() - 1;
            }
            int indexDay = -1;
            final List<String> daysInnerList = level3Items.get(indexYear).get(indexMonth);
            for (int i = 0; i < daysInnerList.size(); i++) {
                if (sDay.equals(daysInnerList.get(i))) {
                    indexDay = i;
                    break;
                }
            }
            // Duplicate input dates are collapsed: a day label is added only once per month.
            if (indexDay == -1) {
                daysInnerList.add(sDay);
            }

        }
        // Wheels are populated only after every date is grouped; setSelectOptions below relies on
        // the same indexes.
        pickerView.setPicker(level1Items, level2Items, level3Items);

        Calendar calendarSelect = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
        // selectDate is decoded with the same yyyyMMdd arithmetic and normalization, so its labels
        // match those built in the loop.
        final int year = selectDate / 10000;
        final int month = (selectDate % 10000) / 100;
        final int day = selectDate % 100;
        calendarSelect.set(year, month - 1, day);
        final String sYearSelect = Integer.toString(calendarSelect.get(Calendar.YEAR)) + "年";
        final String sMonthSelect = Integer.toString(calendarSelect.get(Calendar.MONTH) + 1) + "月";
        final String sDaySelect = Integer.toString(calendarSelect.get(Calendar.DAY_OF_MONTH)) + "日";
        // Each level is searched only if the level above was found; the indexes stay -1 otherwise.
        int indexYear = -1;
        int indexMonth = -1;
        int indexDay = -1;
        for (int i = 0; i < level1Items.size(); i++) {
            if (level1Items.get(i).equals(sYearSelect)) {
                indexYear = i;
                break;
            }
        }
        if (indexYear != -1) {
            for (int i = 0; i < level2Items.get(indexYear).size(); i++) {
                if (level2Items.get(indexYear).get(i).equals(sMonthSelect)) {
                    indexMonth = i;
                    break;
                }
            }
        }
        if (indexMonth != -1) {
            for (int i = 0; i < level3Items.get(indexYear).get(indexMonth).size(); i++) {
                if (level3Items.get(indexYear).get(indexMonth).get(i).equals(sDaySelect)) {
                    indexDay = i;
                    break;
                }
            }
        }
        // Preselection happens only when the full year-month-day exists among the input dates;
        // otherwise the wheels keep their default positions.
        if (indexDay != -1) {
            pickerView.setSelectOptions(indexYear, indexMonth, indexDay);
        }
        // Styling is applied to the built layout view right before showing, after setPicker has
        // filled the wheels.
        styleOptionsLayout(pickerView.getLayoutView());
        pickerView.show();

        return pickerView;
    }

    /**
     * Same as the int variant, but each entry is an epoch-millisecond timestamp that is mapped to
     * a calendar day in DateUtils.BEIJI_TIMEZONE. Timestamps on the same day in that zone collapse
     * into one day label, whatever their time of day.
     */
    public static OptionsPickerView showOptionsDatePickerFromMillis(Activity activity, List<Long> datesInMills, long selectDate, final DateSelectListener listener) {

        final List<String> level1Items = new ArrayList<>();
        final List<List<String>> level2Items = new ArrayList<>();
        final List<List<List<String>>> level3Items = new ArrayList<>();

        // Same parsing as the int variant: suffix dropped, month shifted to 0-based, current time
        // of day kept in the returned Date.
        OptionsPickerView.OnOptionsSelectListener on = new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    final String tx = level1Items.get(options1);
                    final String tx2 = level2Items.get(options1).get(options2);
                    final String tx3 = level3Items.get(options1).get(options2).get(options3);
                    final int year = Integer.parseInt(tx.substring(0, tx.length() - 1));
                    final int month = Integer.parseInt(tx2.substring(0, tx2.length() - 1));
                    final int day = Integer.parseInt(tx3.substring(0, tx3.length() - 1));
                    Calendar calendar = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
                    calendar.set(year, month - 1, day);
                    if (listener != null) {
                        listener.onDateSelect(calendar.getTime(), v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Identical builder chain and custom-layout wiring to the int variant.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(activity, on).setCancelText("取消").setSubmitText("完成").setContentTextSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s10))).setTitleSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7))).setTitleText("").setOutSideCancelable(true).setTitleColor(ThemeUtil.getTheme().t1).setSubmitColor(ThemeUtil.getTheme().c1).setCancelColor(ThemeUtil.getTheme().c1).setTitleBgColor(ThemeUtil.getTheme().b4).setBgColor(ThemeUtil.getTheme().b1).setLineSpacingMultiplier(2).isCenterLabel(false).isDialog(true).setLayoutRes(R.layout.view_optionpicker_custom, new CustomListener() {
            @Override
            public void customLayout(final BasePickerView pickerView) {
                final TextView vFinish = (TextView) pickerView.findViewById(R.id.tv_finish);
                final TextView vCancel = (TextView) pickerView.findViewById(R.id.tv_cancel);

                vFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView inner = (OptionsPickerView) pickerView;
                        if (inner != null) {
                            inner.returnData();
                        }
                    }
                });

                vCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BasePickerView inner = (OptionsPickerView) pickerView;
                        if (inner != null) {
                            inner.dismiss();
                        }
                    }
                });
            }
        }).build();

        for (Long dateInMills : datesInMills) {
            Calendar calendar = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
            // The zone is fixed, so day boundaries do not follow the device's default time zone.
            calendar.setTimeInMillis(dateInMills);
            final String sYear = Integer.toString(calendar.get(Calendar.YEAR)) + "年";
            final String sMonth = Integer.toString(calendar.get(Calendar.MONTH) + 1) + "月";
            final String sDay = Integer.toString(calendar.get(Calendar.DAY_OF_MONTH)) + "日";
            int indexYear = -1;
            for (int i = 0; i < level1Items.size(); i++) {
                if (sYear.equals(level1Items.get(i))) {
                    indexYear = i;
                    break;
                }
            }
            if (indexYear == -1) {
                level1Items.add(sYear);
                level2Items.add(new ArrayList<String>());
                level3Items.add(new ArrayList<List<String>>());
                indexYear = level1Items.size() - 1;
            }
            int indexMonth = -1;
            final List<String> monthsInnerList = level2Items.get(indexYear);
            for (int i = 0; i < monthsInnerList.size(); i++) {
                if (sMonth.equals(monthsInnerList.get(i))) {
                    indexMonth = i;
                    break;
                }
            }
            if (indexMonth == -1) {
                monthsInnerList.add(sMonth);
                level3Items.get(indexYear).add(new ArrayList<String>());
                indexMonth = monthsInnerList.size() - 1;
            }
            int indexDay = -1;
            final List<String> daysInnerList = level3Items.get(indexYear).get(indexMonth);
            for (int i = 0; i < daysInnerList.size(); i++) {
                if (sDay.equals(daysInnerList.get(i))) {
                    indexDay = i;
                    break;
                }
            }
            if (indexDay == -1) {
                daysInnerList.add(sDay);
            }

        }
        // Lists are handed to the picker only after the loop, so their indexes match the lookups
        // below.
        pickerView.setPicker(level1Items, level2Items, level3Items);

        Calendar calendarSelect = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
        // The selection is matched by its day labels in the fixed zone, so any time within the day
        // matches.
        calendarSelect.setTimeInMillis(selectDate);
        final String sYearSelect = Integer.toString(calendarSelect.get(Calendar.YEAR)) + "年";
        final String sMonthSelect = Integer.toString(calendarSelect.get(Calendar.MONTH) + 1) + "月";
        final String sDaySelect = Integer.toString(calendarSelect.get(Calendar.DAY_OF_MONTH)) + "日";
        int indexYear = -1;
        int indexMonth = -1;
        int indexDay = -1;
        for (int i = 0; i < level1Items.size(); i++) {
            if (level1Items.get(i).equals(sYearSelect)) {
                indexYear = i;
                break;
            }
        }
        if (indexYear != -1) {
            for (int i = 0; i < level2Items.get(indexYear).size(); i++) {
                if (level2Items.get(indexYear).get(i).equals(sMonthSelect)) {
                    indexMonth = i;
                    break;
                }
            }
        }
        if (indexMonth != -1) {
            for (int i = 0; i < level3Items.get(indexYear).get(indexMonth).size(); i++) {
                if (level3Items.get(indexYear).get(indexMonth).get(i).equals(sDaySelect)) {
                    indexDay = i;
                    break;
                }
            }
        }
        // No matching day means no preselection; the dialog still shows.
        if (indexDay != -1) {
            pickerView.setSelectOptions(indexYear, indexMonth, indexDay);
        }

        // Styling follows build() and setPicker, as in the int variant.
        styleOptionsLayout(pickerView.getLayoutView());
        pickerView.show();

        return pickerView;
    }

    /**
     * Delegates with a null end, which the range method replaces with the current fixed timestamp,
     * so the latest pickable day is today.
     */
    public static TimePickerView showTimePicker(Activity activity, Calendar start, Calendar select, TimePickerView.OnTimeSelectListener listener) {
        return showTimePickerInRange(activity, start, null, select, listener);

    }

    /**
     * Shows a year-month-day TimePickerView limited to start..end with select as the initial date;
     * the caller's listener receives the confirmed date from the library. start is passed through
     * unchanged, while a null end or select falls back to now.
     */
    public static TimePickerView showTimePickerInRange(Activity activity, Calendar start, Calendar end, Calendar select, TimePickerView.OnTimeSelectListener listener) {
        TimePickerView.Builder builder = new TimePickerView.Builder(activity, listener);
        // now comes from DateUtils.getTimestampFixed in DateUtils.BEIJI_TIMEZONE rather than the
        // raw device clock.
        Calendar now = Calendar.getInstance();
        now.setTimeZone(DateUtils.BEIJI_TIMEZONE);
        now.setTimeInMillis(DateUtils.getTimestampFixed());
        // A null select starts the wheels at now; the same Calendar object may serve as both
        // select and end.
        if (select == null) {
            select = now;
        }
        if (end == null) {
            end = now;
        }
        // Labels are set for all six units, but with type YEAR_MONTH_DAY only year, month and day
        // wheels apply; the custom layout's finish calls returnData, which reports the wheel date
        // to the listener, and its cancel only dismisses.
        TimePickerView mPickerView = builder.setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("完成").setTextTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman)).setContentSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s10))).setTitleSize(ResUtil.px2sp(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7))).setTitleText("").setOutSideCancelable(true).isCyclic(false).setTitleColor(ThemeUtil.getTheme().t1).setSubmitColor(ThemeUtil.getTheme().c1).setCancelColor(ThemeUtil.getTheme().c1).setTitleBgColor(ThemeUtil.getTheme().b2).setBgColor(ThemeUtil.getTheme().b3).setLineSpacingMultiplier(2).setDate(select).setRangDate(start, end).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(true).setLayoutRes(R.layout.view_timepicker_custom, new CustomListener() {
            @Override
            public void customLayout(final BasePickerView pickerView) {
                final TextView vFinish = (TextView) pickerView.findViewById(R.id.tv_finish);
                final TextView vCancel = (TextView) pickerView.findViewById(R.id.tv_cancel);

                vFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TimePickerView inner = (TimePickerView) pickerView;
                        if (inner != null) {
                            inner.returnData();
                        }
                    }
                });

                vCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BasePickerView inner = (TimePickerView) pickerView;
                        if (inner != null) {
                            inner.dismiss();
                        }
                    }
                });
            }
        }).build();

        // Recoloring must follow build() so the custom layout exists; it runs before show() so the
        // dialog appears already themed.
        styleTimeLayout(mPickerView.getLayoutView());
        mPickerView.show();
        return mPickerView;
    }

}
