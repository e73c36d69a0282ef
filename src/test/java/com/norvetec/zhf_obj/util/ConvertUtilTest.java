/*
 * Checks ConvertUtil's number parsing with a default and its split and join of separator lists.
 * Empty or null input gives null, not an empty value.
 */
package com.norvetec.zhf_obj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/** The id lists that focus houses and agents' phone numbers are kept in. */
public class ConvertUtilTest {

    @Test
    public void numbersFallBackToTheDefaultWhenUnparsable() {
        assertEquals(12, ConvertUtil.convertToInt("12", 0));
        // "1.5" is not an int, so the default 7 comes back, the same as for null.
        assertEquals(7, ConvertUtil.convertToInt("1.5", 7));
        assertEquals(7, ConvertUtil.convertToInt(null, 7));
        assertEquals(2.5, ConvertUtil.convertToDouble("2.5", 0), 0);
    }

    @Test
    public void listsSplitAndJoinOnTheSeparator() {
        assertEquals(Arrays.asList("138", "139"), ConvertUtil.StringToList("138/139", "/"));
        // An empty string gives null rather than an empty list, so callers must check for null.
        assertNull(ConvertUtil.StringToList("", ","));
        assertEquals("1,2,3", ConvertUtil.intListToString(Arrays.asList(1, 2, 3), ","));
        // A null list joins to null rather than an empty string.
        assertNull(ConvertUtil.intListToString(null, ","));
    }
}
