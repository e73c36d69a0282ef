/*
 * Replaces a view's layout params with new LinearLayout params. Weight and gravity are carried
 * over when the old params were LinearLayout params.
 */
package com.norvetec.zhf_obj.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 用代码设置LinearLayout子View的宽高和外边距
 */
public class ViewCalclateUtil {

    /**
     * width/height为像素或MATCH_PARENT(-1)/WRAP_CONTENT(-2)；四个外边距单位为dp。原来的weight保留
     */
    public static void setViewLinearLayoutParam(View view, int width, int height, int leftMargin,
                                                int topMargin, int rightMargin, int bottomMargin) {
        // Only the margins use the density. Width and height are passed through as given.
        float density = view.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        ViewGroup.LayoutParams old = view.getLayoutParams();
        if (old instanceof LinearLayout.LayoutParams) {
            params.weight = ((LinearLayout.LayoutParams) old).weight;
            params.gravity = ((LinearLayout.LayoutParams) old).gravity;
        }
        // Converts dp to px and rounds to nearest by adding 0.5 before truncating. For example,
        // 10dp at density 2.75 gives 27.5+0.5, so 28px.
        params.setMargins((int) (leftMargin * density + 0.5f), (int) (topMargin * density + 0.5f),
                (int) (rightMargin * density + 0.5f), (int) (bottomMargin * density + 0.5f));
        view.setLayoutParams(params);
    }
}
