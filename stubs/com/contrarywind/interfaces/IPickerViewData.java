// Stand-in for Android-PickerView 4.1.x (not served on Maven Central): only the members this app calls.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
