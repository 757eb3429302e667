/*
 * Limits typed text to a non-negative decimal number: each keystroke is checked for digits or a
 * single point, then the resulting value against MAX_VALUE, then the digits after the point
 * against PONTINT_LENGTH. Returning the replaced range from dest rejects the keystroke, and
 * returning source keeps it.
 */
package com.dorredex.newmall.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each filter keeps its own MAX_VALUE cap.
 */
public class EditInputFilter implements InputFilter {
   //0-9的数字
    Pattern pattern;

    public int MAX_VALUE = 10000;//最大输入值
    /**
     * Static, so a change here applies to every instance at once.
     */
    public static int PONTINT_LENGTH = 8;//小数点后的位数

    public EditInputFilter(String num) {
        if (!TextUtils.isEmpty(num)) {
            // The cap is truncated to an int, so "0.5" gives 0, which is then raised to 1.
            MAX_VALUE = new Double(num).intValue();
            if (MAX_VALUE==0){
                MAX_VALUE=1;
            }
        }

        pattern = Pattern.compile("[0-9]*");
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destText = dest.toString();
        System.out.println(destText);
        // 验证删除等按键
        if("".equals(source.toString())){
            // Returning null lets deletions through unchanged.
            return null;
        }

        // 首位是 "." or 非法
        if (TextUtils.isEmpty(destText) && source.toString().equals(".")) {
            return dest;
        }

        // 非数字输入非法
        Matcher matcher = pattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return dest.subSequence(dstart, dend);
            }
        } else { // 不含点
            if (!matcher.matches() && !source.equals(".")) {
                return dest.subSequence(dstart, dend);
            }
        }


        if (!source.toString().equals("")) {
            // Source is appended to the end of destText whatever the cursor position, so "12" plus
            // "3" is tested as 123.
            double newValue = Double.parseDouble(destText + source.toString());
            if (newValue > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            } else if (newValue == MAX_VALUE && source.toString().equals(".")) {
                return dest.subSequence(dstart, dend);
            }
        }

        // 小数点限位
        if (destText.contains(".")) {
            int pointIndex = destText.indexOf(".");
            // With destText "1.12345678" the point is at 0 and the cursor at 10, so 10 - 0 = 10 >
            // 8 and a further digit is refused.
            if (dend - pointIndex > PONTINT_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        }

        // The typed text replaces the selected range.
        return source.subSequence(start, end);

    }
}
