// Stand-in for Android-PickerView 4.1.x (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second lists the children of the first wheel's item and the third
 * the children of the second's. Submit reports the three positions.
 */
public class OptionsPickerView<T> extends BasePickerView {

    /**
     * Each wheel is a platform NumberPicker, whereas the library draws its linked wheels with its
     * own WheelView widgets.
     */
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshChildren());
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshThird());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setLabels(wheel1, labels(this.options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshChildren();
    }

    private void refreshChildren() {
        if (options2Items != null) {
            setLabels(wheel2, labels(child(options2Items, wheel1.getValue())));
        }
        refreshThird();
    }

    private void refreshThird() {
        if (options3Items != null) {
            setLabels(wheel3, labels(child(child(options3Items, wheel1.getValue()), wheel2.getValue())));
        }
    }

    private static <E> List<E> child(List<List<E>> list, int index) {
        if (list == null || index < 0 || index >= list.size() || list.get(index) == null) {
            return Collections.emptyList();
        }
        return list.get(index);
    }

    private static List<String> labels(List<?> items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
        }
        return labels;
    }

    @Override
    protected void onSubmit(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }
}
