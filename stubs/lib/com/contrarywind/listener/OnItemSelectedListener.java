// Stand-in for Android-PickerView's wheel listener (com.contrarywind.listener.OnItemSelectedListener):
// told the index the wheel settled on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
