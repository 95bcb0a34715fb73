// Stand-in for zyyoona7 WheelView (not served on Maven Central): only the members this app calls.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year (1900 to 2100), month and day wheels, each followed by a label, starting at today. The day
 * wheel follows the chosen month's length; every selection is reported with its date.
 */
public class DatePickerView extends LinearLayout {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView datePickerView, int year, int month, int day, Date date);
    }

    private final WheelView<Integer> yearWv;
    private final WheelView<Integer> monthWv;
    private final WheelView<Integer> dayWv;
    private final TextView[] labels = new TextView[3];
    private OnDateSelectedListener onDateSelectedListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        yearWv = addWheel(0, "年", START_YEAR, END_YEAR, today.get(Calendar.YEAR));
        monthWv = addWheel(1, "月", 1, 12, today.get(Calendar.MONTH) + 1);
        dayWv = addWheel(2, "日", 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        WheelView.OnItemSelectedListener<Integer> listener = (wheelView, data, position) -> {
            if (wheelView != dayWv) {
                updateDays();
            }
            if (onDateSelectedListener != null) {
                int year = yearWv.getSelectedItemData();
                int month = monthWv.getSelectedItemData();
                int day = dayWv.getSelectedItemData();
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month - 1, day);
                onDateSelectedListener.onDateSelected(this, year, month, day, calendar.getTime());
            }
        };
        yearWv.setOnItemSelectedListener(listener);
        monthWv.setOnItemSelectedListener(listener);
        dayWv.setOnItemSelectedListener(listener);
    }

    private WheelView<Integer> addWheel(int index, String label, int from, int to, int selected) {
        WheelView<Integer> wheel = new WheelView<>(getContext());
        wheel.setData(range(from, to));
        wheel.setSelectedItemPosition(selected - from);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        labels[index] = new TextView(getContext());
        labels[index].setText(label);
        addView(labels[index], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWv.getSelectedItemData(), monthWv.getSelectedItemData() - 1, 1);
        dayWv.setData(range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private WheelView<?>[] wheels() {
        return new WheelView<?>[]{yearWv, monthWv, dayWv};
    }

    public WheelView<Integer> getYearWv() {
        return yearWv;
    }

    public WheelView<Integer> getMonthWv() {
        return monthWv;
    }

    public WheelView<Integer> getDayWv() {
        return dayWv;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setTextSize(float textSize, boolean isSp) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setTextSize(textSize, isSp);
        }
    }

    public void setLineSpacing(float lineSpacing) {
        setLineSpacing(lineSpacing, false);
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setLineSpacing(lineSpacing, isDp);
        }
    }

    public void setShowDivider(boolean showDivider) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setShowDivider(showDivider);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerHeight(float dividerHeight) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setDividerHeight(dividerHeight);
        }
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setSelectedItemTextColor(color);
        }
    }

    public void setNormalItemTextColor(int color) {
        for (WheelView<?> wheel : wheels()) {
            wheel.setNormalItemTextColor(color);
        }
    }

    public void setShowLabel(boolean showLabel) {
        for (TextView label : labels) {
            label.setVisibility(showLabel ? VISIBLE : GONE);
        }
    }

    public void setLabelTextSize(float textSize) {
        for (TextView label : labels) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }
}
