// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): the settings an
// OptionsPickerBuilder collects for the OptionsPickerView it builds. Sizes are in sp.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;

    /**
     * Fixed here; the library leaves button texts unset and shows its own localized resource
     * strings.
     */
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int itemsVisibleCount = 9;
    public int option1;
    public int option2;
    public int option3;
    public boolean isDialog;
}
