/*
 * Builds an array of typeNum resolved color values from a five-color palette, one color per chart
 * entry.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;

import com.norvetec.zhf_obj.R;

public class ColorUtil {
	private final static int[] colors = {R.color.title_bg,R.color.pie_blue,R.color.pie_yellow,R.color.pie_orange,R.color.pie_green};
	public static int[] getColorList(Context context, int typeNum) {
		int[] colorsTem=new int[typeNum];
		for (int i = 0; i < typeNum; i++) {
			if (i<5) {
				colorsTem[i]=context.getResources().getColor(colors[i]);
			}else if(i==typeNum-1){
				colorsTem[i]=context.getResources().getColor(colors[2]);
			}else {
				colorsTem[i]=context.getResources().getColor(colors[(i+1)%5]);
			}
		}
		return colorsTem;
	}

}
