/*
 * Builds ready-to-show PopupWindow objects for a time-range picker, a statistics side panel, a
 * wheel picker and a bottom detail panel, and runs slide-and-fade enter and exit animations on a
 * window's content. Each builder inflates its layout, creates a new window, stores it in the
 * shared static mPopupWindow, sets its size, touch and focus flags and animation style, and
 * returns it; showing and dismissing are left to the caller. The pickers report their choice as a
 * String through onSelectPopWindowListener.onSelectItem: the time picker passes the static
 * selectType, and the wheel picker passes the wheel's current item.
 */
package com.norvetec.zhf_obj.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.ViewUtils;
import com.wx.wheelview.widget.WheelView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.warrants.custom.MultiRadioGroup;

import java.util.ArrayList;

public class PopWindowUtils {


    /**
     * Shared by every builder; each call overwrites it, so it only refers to the most recently
     * built window.
     */
    private static PopupWindow mPopupWindow = null;
    /**
     * Static, so it outlives any one popup: confirming before touching the radio group reports
     * "week" the first time, and a later time picker starts from whatever value was last chosen,
     * because nothing resets it.
     */
    private static String selectType = "week";
    /**
     * Duration in milliseconds shared by starInAnim and starOutAnim.
     */
    public static final int ANIMATION_TIME = 400;


    /**
     * The window is neither outside-touchable nor focusable, so touches outside it and the back
     * key do not close it; the caller has to dismiss it, typically from the listener.
     */
    public static PopupWindow getSelectTimePopwindow(final Context context, final Activity activity, final onSelectPopWindowListener listener) {
        mPopupWindow = new PopupWindow(context);
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_time_pick_layout, null, false);
        mPopupWindow.setContentView(popLayout);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        // A non-null background (here a drawable with no bitmap) is what PopupWindow relies on, on
        // older platform versions, to handle outside touches and the back key; the other builders
        // set it for the same reason.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popLayout.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the value held in selectType when confirm is pressed; the window stays
                // open unless the listener dismisses it.
                listener.onSelectItem(selectType);
            }
        });
        MultiRadioGroup multiRadioGroup = (MultiRadioGroup) popLayout.findViewById(R.id
                .multiRadioGroup);
        multiRadioGroup.setOnCheckedChangeListener(new MultiRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MultiRadioGroup multi, int checkedId) {
                // Each known button stores its type and shows it in a short toast; any other id
                // leaves selectType unchanged.
                switch (checkedId) {
                    case R.id.rb_week:
                        selectType = "week";
                        Toast.makeText(context, selectType, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.rb_month:
                        selectType = "month";
                        Toast.makeText(context, selectType, Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.rb_season:
                        selectType = "season";
                        Toast.makeText(context, selectType, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        return mPopupWindow;
    }

    /**
     * Width is 90% of the screen, computed with integer math: multiplying before dividing keeps
     * precision, e.g. 1085 px gives 1085*9/10 = 976, whereas 1085/10*9 would give 972.
     */
    public static PopupWindow getStatisticalPopwindow(final Context context) {
        mPopupWindow = new PopupWindow(context);
        View popLayout = LayoutInflater.from(context).inflate(R.layout.pop_statistical_screen, null, false);
        mPopupWindow.setContentView(popLayout);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        mPopupWindow.setWidth(screenWidth * 9 / 10);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.popLeftRightAnim);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        return mPopupWindow;
    }

    /**
     * Outside-touchable and focusable, so a touch outside or the back key closes it; data supplies
     * the wheel entries shown through MyWheelAdapter.
     */
    public static PopupWindow getWheelPopwindow(Context context, ArrayList<String> data, final onSelectPopWindowListener listener) {
        mPopupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_whell_picker_layout, null, false);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.wheelView);
        wheelView.setWheelAdapter(new MyWheelAdapter(context));
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelData(data);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = context.getResources().getColor(R.color.green_2f9f55);
        style.selectedTextSize = 18;
        style.textSize = 16;
        style.holoBorderColor = context.getResources().getColor(R.color.gray_f2f2f2);
        wheelView.setStyle(style);
        // Looping lets scrolling past the last entry wrap back to the first.
        wheelView.setLoop(true);
        wheelView.setWheelSize(5);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because the wheel was filled from an ArrayList<String>; the
                // listener receives the entry under the selection when confirm is pressed.
                String selectionItem = (String) wheelView.getSelectionItem();
                listener.onSelectItem(selectionItem);
            }
        });
        return mPopupWindow;
    }

    /**
     * Same full-width, wrap-content, dismiss-on-outside-touch setup as the wheel picker, with the
     * bottom-bar animation style.
     */
    public static PopupWindow getDetailPopwindow(Context context, String content) {
        mPopupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_downtoup_layout, null, false);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap)
                null));
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        return mPopupWindow;
    }

    /**
     * 添加弹出动画.
     *
     * @param popupWindow 弹窗对象
     */
    public static void starInAnim(PopupWindow popupWindow) {
        // Passing true makes both child animations share the set's interpolator; setFillAfter
        // keeps the end state so the content stays visible. Translation runs from minus the
        // content's measured height to 0, e.g. a 300 px view slides down from -300 px while alpha
        // rises from 0 to 1 over 400 ms.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.setDuration(ANIMATION_TIME);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -ViewUtils
                .getViewMeasuredHeight(popupWindow.getContentView()), 0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        popupWindow.getContentView().startAnimation(animationSet);
    }

    /**
     * 添加消失动画.
     *
     * @param popupWindow 弹窗对象
     */
    public static void starOutAnim(PopupWindow popupWindow) {
        // Mirror of starInAnim: moves from 0 up to minus the measured height while fading to
        // transparent, and fill-after keeps it hidden afterwards; the window itself is not
        // dismissed here.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.setDuration(ANIMATION_TIME);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -ViewUtils
                .getViewMeasuredHeight(popupWindow.getContentView()));
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        popupWindow.getContentView().startAnimation(animationSet);
    }

}
