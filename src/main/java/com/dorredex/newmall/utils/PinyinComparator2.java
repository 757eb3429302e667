package com.dorredex.newmall.utils;

import com.dorredex.newmall.bean.AddressBean;

import java.util.Comparator;

/**
 * Sorts areas by getFirst(): "@" leads, "#" trails, and letters between them follow string order.
 */
public class PinyinComparator2 implements Comparator<AddressBean.AreaBean>
{
    @Override
    public int compare(AddressBean.AreaBean lhs, AddressBean.AreaBean rhs)
    {
        // Equal values tie; then special markers decide, and plain compareTo only runs when neither
        // side holds one.
        if (lhs.getFirst().equals(rhs.getFirst()))
        {
            return 0;
        } else if (lhs.getFirst().equals("@")
                || rhs.getFirst().equals("#"))
        {
            return -1;
        } else if (lhs.getFirst().equals("#")
                || rhs.getFirst().equals("@"))
        {
            return 1;
        } else
        {
            return lhs.getFirst().compareTo(rhs.getFirst());
        }
    }
}
