/*
 * Parses strings into numbers with a fallback supplied by the caller, and splits or joins
 * delimited text to and from lists. The parse helpers return the default for null, empty or
 * unparsable text. The join helpers return null for a null list and put the separator only between
 * items.
 */
package com.norvetec.zhf_obj.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ConvertUtil {

	/**
	 * Any parse exception is swallowed and the default comes back unchanged; "3.5" gives 3.5f and
	 * "abc" gives defaltValue.
	 */
	public static float convertToFloat(String number,float defaltValue) {
		if (!TextUtils.isEmpty(number)) {
			try {
				defaltValue = Float.parseFloat(number);
			}catch (Exception e) {
			}
		}
		return defaltValue;
	}
	
	public static double convertToDouble(String number,double defaltValue) {
		if (!TextUtils.isEmpty(number)) {
			try {
				defaltValue = Double.parseDouble(number);
			}catch (Exception e) {
			}
		}
		return defaltValue;
	}
	
	public static int convertToInt(String number,int defaltValue) {
		if (!TextUtils.isEmpty(number)) {
			try {
				// Integer.parseInt rejects decimals and values outside int range, so "2.0" or
				// "3000000000" return the default.
				defaltValue = Integer.parseInt(number);
			}catch (Exception e) {
			}
		}
		return defaltValue;
	}
	
	/**
	 * Returns null, not an empty list, for null or empty text. sep is a regular expression, so "|"
	 * or "." must be escaped by the caller. split drops trailing empty pieces, so "a,b,," gives
	 * [a, b].
	 */
	public static List<String> StringToList(String listText, String sep){
		List<String> list = null;
		if (listText != null && !listText.equals("")) {  
	        list = new ArrayList<String>();  
	        String[] text = listText.split(sep);  
	        for (String str : text) {  
	            list.add(str);  
	        }  
	    }
		return list; 
	}
	
	public static String listToString(List<String> list, String sep) {  
        if (list == null) {  
            return null;  
        }  
        StringBuilder result = new StringBuilder();  
        // The flag skips the separator before the first item, so [a, b, c] with "," gives "a,b,c"
        // and an empty list gives "".
        boolean first = true;  
        //第一个前面不拼接分隔符  
        for(String string :list) {  
            if (first) {  
                first = false;  
            } else {  
                result.append(sep);  
            }  
            result.append(string);  
        }  
        return result.toString();  
    } 	
	
	public static String intListToString(List<Integer> list, String sep) {  
        if (list == null) {  
            return null;  
        }  
        StringBuilder result = new StringBuilder();  
        boolean first = true;  
        //第一个前面不拼接分隔符  
        for(int string :list) {  
            if (first) {  
                first = false;  
            } else {  
                result.append(sep);  
            }  
            result.append(""+string);  
        }  
        return result.toString();  
    }
	
	public static String floatListToString(List<Float> list, String sep) {  
        if (list == null) {  
            return null;  
        }  
        StringBuilder result = new StringBuilder();  
        boolean first = true;  
        //第一个前面不拼接分隔符  
        for(Float string :list) {  
            if (first) {  
                first = false;  
            } else {  
                result.append(sep);  
            }  
            result.append(""+string);  
        }  
        return result.toString();  
    }
}
