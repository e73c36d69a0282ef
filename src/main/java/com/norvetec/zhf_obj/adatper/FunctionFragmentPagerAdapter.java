/*
 * Declares an empty class with no members.
 */
package com.norvetec.zhf_obj.adatper;

public class FunctionFragmentPagerAdapter {}
