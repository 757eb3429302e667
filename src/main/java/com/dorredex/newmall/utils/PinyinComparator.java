package com.dorredex.newmall.utils;

import com.dorredex.newmall.bean.AddressBean;

import java.util.Comparator;

/**
 * Sorts addresses by getFirst(): "@" ahead of letters, "#" after them, and letters in natural
 * string order.
 */
public class PinyinComparator implements Comparator<AddressBean>
{
    @Override
    public int compare(AddressBean lhs, AddressBean rhs)
    {
        // Equal values (two "#", say) tie; then the markers are tested before any letter
        // comparison, so "@" and "#" never fall among letters.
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
