/*
 * EditText subclass with just the XML inflation constructor and no added behaviour.
 */
package com.dorredex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithDel extends EditText {

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
