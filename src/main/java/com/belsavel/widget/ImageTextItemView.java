/*
 * A horizontal, vertically centred row of four children added in this order: an optional left
 * icon, a main label, a right-aligned secondary label and a trailing image that defaults to the
 * rightingray drawable. Defaults come from the dp_5, dp_10 and text size dimensions.
 * ImageTextItemView attributes override them when an AttributeSet is given. Later setters change
 * the labels' text and colour and the images.
 */
package com.belsavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;

public class ImageTextItemView extends LinearLayout {
    private TextView textView;
    private TextView textRightView;
    private ImageView imageView;
    private ImageView rightinImage;
    private Context context;

    public ImageTextItemView(Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public ImageTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public ImageTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // These dimensions are pixel values. The text sizes below are applied with
        // COMPLEX_UNIT_PX, so they are not scaled again.
        int dp5 = ResUtil.getDimension(context, R.dimen.dp_5);
        int dp10 = ResUtil.getDimension(context, R.dimen.dp_10);
        int textSize = ResUtil.getDimension(context, R.dimen.text_size_14);
        int textRightSize = ResUtil.getDimension(context, R.dimen.text_size_12);
        int resImage = 0;
        String resText = "";
        String resTextHint = "";
        int resTextSize = textSize;
        int resTextColor = 0xff000000;
        String resRightText = "";
        int resRightTextSize = textRightSize;
        // Mid-grey default for the right label, also used as the attribute fallback.
        int resRightTextColor = 0xff888888;
        int resRightImage = R.drawable.rightingray;
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ImageTextItemView);
            // Zero means no left icon. The view is hidden below rather than left as empty space.
            resImage = attributes.getResourceId(R.styleable.ImageTextItemView_itemViewImage, 0);
            resText = attributes.getString(R.styleable.ImageTextItemView_itemViewText);
            resTextHint = attributes.getString(R.styleable.ImageTextItemView_itemViewHint);
            resTextSize = (int) attributes.getDimension(R.styleable.ImageTextItemView_itemViewTextSize, textSize);
            resTextColor = attributes.getColor(R.styleable.ImageTextItemView_itemViewTextColor, 0xff000000);
            resRightText = attributes.getString(R.styleable.ImageTextItemView_itemViewRightText);
            resRightTextSize = (int) attributes.getDimension(R.styleable.ImageTextItemView_itemViewRightTextSize, textRightSize);
            resRightTextColor = attributes.getColor(R.styleable.ImageTextItemView_itemViewRightTextColor, 0xff888888);
            resRightImage = attributes.getResourceId(R.styleable.ImageTextItemView_itemViewRightImage, R.drawable.rightingray);
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(context);
        imageView.setPadding(0, 0, dp10, 0);
        // GONE removes the icon from layout, so the main label starts at the row's left edge. The
        // dp10 right padding only separates a shown icon from the text.
        imageView.setVisibility(resImage == 0 ? GONE : VISIBLE);
        if (resImage > 0)
            imageView.setImageResource(resImage);
        textView = new TextView(context);
        textView.setText(resText);
        textView.setHint(resTextHint);
        textView.setSingleLine();
        textView.setTextColor(resTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resTextSize);
        // Both labels take width 0 with weight 1, so they split the space left after the images
        // and margin equally. With 300 px left, the 5 px margin is taken first and each label gets
        // 147.5 px.
        LinearLayout.LayoutParams mParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textView.setLayoutParams(mParams);
        textRightView = new TextView(context);
        textRightView.setText(resRightText);
        textRightView.setTextColor(resRightTextColor);
        textRightView.setSingleLine();
        // Long right text is cut with an ellipsis at its end instead of wrapping, because the
        // label is single-line.
        textRightView.setEllipsize(TextUtils.TruncateAt.END);
        textRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resRightTextSize);
        LinearLayout.LayoutParams mTvParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        mTvParams.setMargins(0, 0, dp5, 0);
        textRightView.setGravity(Gravity.RIGHT);
        textRightView.setLayoutParams(mTvParams);
        rightinImage = new ImageView(context);
        // A resource id of zero leaves the trailing image empty.
        if (resRightImage > 0)
            rightinImage.setImageResource(resRightImage);

        addView(imageView);
        addView(textView);
        addView(textRightView);
        addView(rightinImage);
    }

    public void setText(int res) {
        // Resolves the string through the view's context, then passes it to the CharSequence
        // overload.
        setText(getContext().getString(res));
    }

    public void itemViewImage(int res) {
        // Passing 0 hides the left icon. Any other id shows the icon and loads that resource.
        imageView.setVisibility(res == 0 ? GONE : VISIBLE);
        imageView.setImageResource(res);
    }

    public void setText(CharSequence str) {
        textView.setText(str);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setRightText(int res) {
        setRightText(getContext().getString(res));
    }

    public void setRightText(CharSequence str) {
        textRightView.setText(str);
    }

    public String getRightText() {
        return textRightView.getText().toString();
    }

    public void setRightTextColor(String colot) {
        // Color.parseColor accepts strings such as #888888 and throws IllegalArgumentException for
        // text it cannot parse.
        textRightView.setTextColor(Color.parseColor(colot));
    }

    public void setRightTextColor(int colot) {
        textRightView.setTextColor(colot);
    }

    public void setRightImage(int res) {
        rightinImage.setImageResource(res);
    }

    public void setRightImage(Bitmap btitmap) {
        rightinImage.setImageBitmap(btitmap);
    }

}
