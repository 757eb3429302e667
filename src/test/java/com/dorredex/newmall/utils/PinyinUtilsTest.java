/*
 * Checks the PinyinUtils spellings the region picker relies on, namely the upper-case initials
 * from getAlpha and converterToFirstSpell and the lower-case full spelling from getPingYin. It
 * also checks how the three comparators, one for each address level, order rows whose first letter
 * is a "#" or "@" marker.
 */
package com.dorredex.newmall.utils;

import static org.junit.Assert.assertEquals;

import com.dorredex.newmall.bean.AddressBean;

import org.junit.Test;

/** The region picker sorts and indexes its rows by these spellings. */
public class PinyinUtilsTest {

    @Test
    public void spellsChineseAndKeepsOtherCharacters() {
        assertEquals("BJ", PinyinUtils.getAlpha("北京"));
        // Surrounding spaces are dropped, and the Latin letter is kept in the lower-case spelling.
        assertEquals("beijinga", PinyinUtils.getPingYin(" 北京a "));
        // The literal text "null" spells as "*".
        assertEquals("*", PinyinUtils.getPingYin("null"));
        assertEquals("ZA2015", PinyinUtils.converterToFirstSpell("真A2015"));
        // Full-width punctuation passes through unchanged after the initials.
        assertEquals("BJ！", PinyinUtils.getAlpha("北京！"));
        assertEquals("Z，", PinyinUtils.converterToFirstSpell("真，"));
    }

    @Test
    public void markerRowsTieInTheRegionSort() {
        AddressBean a = new AddressBean(), b = new AddressBean();
        AddressBean.CityBean c = new AddressBean.CityBean(), d = new AddressBean.CityBean();
        AddressBean.AreaBean e = new AddressBean.AreaBean(), f = new AddressBean.AreaBean();
        a.setFirst("#");
        b.setFirst("#");
        c.setFirst("@");
        d.setFirst("@");
        e.setFirst("#");
        f.setFirst("#");
        // PinyinComparator, PinyinComparator1 and PinyinComparator2 take AddressBean, CityBean and
        // AreaBean. Equal markers compare as 0 at every level.
        assertEquals(0, new PinyinComparator().compare(a, b));
        assertEquals(0, new PinyinComparator1().compare(c, d));
        assertEquals(0, new PinyinComparator2().compare(e, f));
        b.setFirst("@");
        // "#" against "@" gives 1 and the reverse gives -1, so "#" rows sort after "@" rows.
        assertEquals(1, new PinyinComparator().compare(a, b));
        assertEquals(-1, new PinyinComparator().compare(b, a));
    }
}
