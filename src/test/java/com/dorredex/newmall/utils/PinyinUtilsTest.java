package com.dorredex.newmall.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The region picker sorts and indexes its rows by these spellings. */
public class PinyinUtilsTest {

    @Test
    public void spellsChineseAndKeepsOtherCharacters() {
        assertEquals("BJ", PinyinUtils.getAlpha("北京"));
        assertEquals("beijinga", PinyinUtils.getPingYin(" 北京a "));
        assertEquals("*", PinyinUtils.getPingYin("null"));
        assertEquals("ZA2015", PinyinUtils.converterToFirstSpell("真A2015"));
    }
}
