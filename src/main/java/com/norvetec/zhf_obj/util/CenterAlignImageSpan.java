/*
 * Draws the span's drawable centred on the text's vertical middle instead of sitting on the
 * baseline.
 */
package com.norvetec.zhf_obj.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字垂直居中对齐的图片（标签图标插在文字中）
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 文字中线：基线y加上(ascent+descent)/2
        int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
        // Example: baseline y 100, ascent -30 and descent 8 give a middle of 89; a drawable 24
        // high moves to 77 and spans 77 to 101. save and restore keep the translation from
        // affecting later drawing.
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
