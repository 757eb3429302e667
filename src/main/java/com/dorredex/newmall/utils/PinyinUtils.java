/*
 * Converts Chinese text to pinyin through pinyin4j. getAlpha and converterToFirstSpell reduce each
 * character above 128 to the uppercase initial of its first reading. getPingYin replaces each CJK
 * ideograph in U+4E00 to U+9FA5 with its full lowercase, toneless reading. Other characters pass
 * through unchanged.
 */
package com.dorredex.newmall.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * 得到每个汉字拼音的大写首字母，非汉字原样保留
     */
    public static String getAlpha(String str) {
        // str must not be null, since toCharArray is called on it directly.
        char[] nameChar = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // Uppercase with no tone makes charAt(0) an uppercase letter, so "张" yields 'Z'; a
        // character with several readings uses only the first.
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String pinyinName = "";

        for (int i = 0; i < nameChar.length; i++) {
            // Any char above 128 is looked up, while 128 itself and below, and a char with no
            // reading (full-width punctuation, for example), are copied as is.
            if (nameChar[i] > 128) {
                try {
                    String[] pinyin=PinyinHelper.toHanyuPinyinStringArray(
                            nameChar[i], defaultFormat);
                    pinyinName += pinyin == null || pinyin.length == 0 ? nameChar[i] : pinyin[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // When this exception is thrown, the character adds nothing to the result.
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }
    /**
     * 获取汉字的拼音，英文的话直接返回
     *
     * @param inputString
     * @return
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);// 设置拼音的大小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);// 设置声调的样式,无音标的数字
        // The letter ü is written as v, so "女" gives "nv".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);// 设置ü的输出样式
        // Null, empty or the literal text "null" all return "*".
        if (inputString == null || inputString.length() <= 0 ||"null".equals(inputString)) {
            return "*";
        }

        // Unlike getAlpha, the input is trimmed first.
        char input[] = inputString.trim().toCharArray();
        String output = "";
        try {
            for (char curchar : input) {
                if (java.lang.Character.toString(curchar).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    // 匹配汉字
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            curchar, format);
                    // Appends the whole first reading, so "中国" becomes "zhongguo".
                    output = output + temp[0];
                } else {
                    output += java.lang.Character.toString(curchar);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        return output;
    }
    /**
     * 返回汉字的字符串 的首字母大写 如果是英文原样返回如：
     * a = 真
     * b = A2015
     * 那么返回的是 ZA2015
     * @param chines
     *            String
     * @return
     */
    // 首字母大写
    public static String converterToFirstSpell(String chines) {
        // The loop is the same as in getAlpha, so both methods return equal results for every
        // input, and a change to one should be mirrored in the other.
        char[] nameChar = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        String pinyinName = "";

        for (int i = 0; i < nameChar.length; i++) {
            if (nameChar[i] > 128) {
                try {
                    String[] pinyin=PinyinHelper.toHanyuPinyinStringArray(
                            nameChar[i], defaultFormat);
                    pinyinName += pinyin == null || pinyin.length == 0 ? nameChar[i] : pinyin[0].charAt(0);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;
    }

}
