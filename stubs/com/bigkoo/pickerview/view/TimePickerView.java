// Stand-in for Android-PickerView 4.1.x (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for the year (1900 to 2100), month, day, hours, minutes and seconds that the type shows,
 * starting at the current time. Submit reports the chosen date.
 */
public class TimePickerView extends BasePickerView {

    /**
     * The years always run from 1900 to 2100, which is the library's default range. A range given
     * to the library's builder with setRangDate would narrow its wheels, but this stub never reads
     * one.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final NumberPicker seconds;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // The wheels always open on the current time. The library instead opens on the date set
        // with the builder's setDate when one is given, and on the current time otherwise.
        Calendar now = Calendar.getInstance();
        boolean[] type = pickerOptions.type;
        year = wheel(type[0], START_YEAR, END_YEAR, "%d", now.get(Calendar.YEAR));
        month = wheel(type[1], 1, 12, "%02d", now.get(Calendar.MONTH) + 1);
        day = wheel(type[2], 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d", now.get(Calendar.DAY_OF_MONTH));
        hours = wheel(type[3], 0, 23, "%02d", now.get(Calendar.HOUR_OF_DAY));
        minutes = wheel(type[4], 0, 59, "%02d", now.get(Calendar.MINUTE));
        seconds = wheel(type[5], 0, 59, "%02d", now.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            if (picker == year || picker == month) {
                updateDays();
            }
            if (pickerOptions.timeSelectChangeListener != null) {
                pickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
            }
        };
        for (NumberPicker wheel : new NumberPicker[]{year, month, day, hours, minutes, seconds}) {
            wheel.setOnValueChangedListener(listener);
        }
    }

    private NumberPicker wheel(boolean shown, int min, int max, String format, int value) {
        NumberPicker wheel = addWheel();
        List<String> labels = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            labels.add(String.format(Locale.getDefault(), format, i));
        }
        setLabels(wheel, labels);
        wheel.setTag(min);
        wheel.setValue(value - min);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        return wheel;
    }

    private static int valueOf(NumberPicker wheel) {
        return wheel.getValue() + (Integer) wheel.getTag();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(valueOf(year), valueOf(month) - 1, 1);
        List<String> labels = new ArrayList<>();
        for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            labels.add(String.format(Locale.getDefault(), "%02d", i));
        }
        setLabels(day, labels);
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(valueOf(year), valueOf(month) - 1, valueOf(day),
                valueOf(hours), valueOf(minutes), valueOf(seconds));
        return calendar.getTime();
    }

    @Override
    protected void onSubmit(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
