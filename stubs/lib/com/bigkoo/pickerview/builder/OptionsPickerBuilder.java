// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from the app's call sites.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the options picker's settings; build() makes the picker. */
public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener listener;
    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { titleText = text; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { titleColor = color; return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { bgColor = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }
    /** Index selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option) { selectOption = option; return this; }

    // The wheel's text colours, text size, divider, label, linkage restore and the dim layer
    // behind the picker belong to the library's own wheel view; the plain wheel used here
    // ignores them.
    public OptionsPickerBuilder setTextColorCenter(int color) { return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { return this; }
    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) { return this; }
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) { return this; }
    public OptionsPickerBuilder setBackgroundId(int colorRes) { return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
