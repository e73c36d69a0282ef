// Stand-in for DecoView's SeriesItem (com.hookedonplay.decoviewlib), written from the app's call
// sites: one arc of a DecoView, its colour, range, current value and line width.
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {

    private final int mColor;
    private final float mMin;
    private final float mMax;
    private final float mValue;
    private final float mLineWidth;

    private SeriesItem(Builder b) {
        mColor = b.color;
        mMin = b.min;
        mMax = b.max;
        mValue = b.value;
        mLineWidth = b.lineWidth;
    }

    public int getColor() {
        return mColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** The part of the range the current value covers, 0..1. */
    public float getFraction() {
        if (mMax <= mMin) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (mValue - mMin) / (mMax - mMin)));
    }

    public static class Builder {
        private final int color;
        private float min = 0f;
        private float max = 100f;
        private float value = 0f;
        private float lineWidth = 30f;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float min, float max, float initialValue) {
            this.min = min;
            this.max = max;
            this.value = initialValue;
            return this;
        }

        public Builder setLineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
