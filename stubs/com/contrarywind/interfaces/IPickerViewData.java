// Stand-in for the wheel view of Android-PickerView 4.1.9 (com.contrarywind), which no registry
// serves: the members this app calls.
package com.contrarywind.interfaces;

/** An item of an options picker, shown by its picker text. */
public interface IPickerViewData {
    String getPickerViewText();
}
