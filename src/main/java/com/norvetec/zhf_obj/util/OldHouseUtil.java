/*
 * Fills second-hand house list rows, map bottom-sheet rows and a detail-page header from house
 * beans. It also drives the title-bar selection mode, the saved focus and exam shortcuts, and the
 * enterprise-guarantee publish actions with their dialog. The static flag mIsSelect is written by
 * both initRightText overloads and read by HouseListItem and HouseListItemV2, so a screen should
 * call initRightText before its adapter binds rows if the check icons are to match the title
 * toggle. The row binders share one pattern: reset reused views, build a " | "-joined info line,
 * pick the price views by trade type, color the status badge and hand the labels to FlowLayout.
 * Network actions post an id map through ApiManager and report success to the small callback
 * interfaces declared at the end.
 */
package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.allen.library.CircleImageView;
import com.belsavel.activity.BaseActivity;
import com.belsavel.activity.BaseActivityV2;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.rmondjone.locktableview.DisplayUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exam.ExamAnswerActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.BottomSheetWidget;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.ApplyForExclusiveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsHouseNumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import com.baidu.mapapi.map.MapView;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.helper.OldHouseGlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so callers use them without creating an instance.
 */
public class OldHouseUtil {
    /**
     * Shared selection-mode flag. Because it is static, it holds one value for the whole process
     * and outlives any single screen. True means rows show their check icon and the title toggle
     * reads 取消.
     */
    public static boolean mIsSelect = false;

    /**
     * 功能:初始化选择状态文字说明信息
     *
     * @param type 选择类型(0:未选择;1:聚焦;2:默盘)
     */
    public static String initSelectTypeStr(int type){
        // Type 0 and any value other than 1 or 2 fall through to the empty string; for example,
        // initSelectTypeStr(5) returns "".
        String selectTypeStr="";
        switch (type) {
            case 0:
                break;
            case 1:
                selectTypeStr="聚焦";
                break;
            case 2:
                selectTypeStr="默盘";
                break;
        }
        return selectTypeStr;
    }
    /**
     * 功能:初始化右上角文字
     */
    public static void initRightText(final BaseActivity activity, final int selectType, boolean isSelect, final TextView tvConfirm, final mOnRightTextClickListener listener){
        // The toggle is installed in the activity's title bar only when selectType is positive.
        // Otherwise the add icon goes there and mIsSelect is left untouched.
        if (selectType>0) {
            // Seeds the shared flag from the caller, so the first tap flips from the state that
            // was passed in.
            mIsSelect=isSelect;
            // Inflated without a parent; the view is handed to setRightTextAction for placement.
            View rightView= LayoutInflater.from(activity).inflate(R.layout.title_right,null);
            final TextView tvRightText=rightView.findViewById(R.id.tv_name);
            tvRightText.setText(initSelectTypeStr(selectType));
            activity.setRightTextAction(rightView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaving select mode restores the type label and hides the confirm view;
                    // entering it shows 取消 and the confirm view. The listener is called after the
                    // flag changes, so a callback that reads mIsSelect sees the new value.
                    if (mIsSelect) {
                        mIsSelect=false;
                        tvRightText.setText(initSelectTypeStr(selectType));
                        tvConfirm.setVisibility(View.GONE);
                    }else{
                        mIsSelect=true;
                        tvRightText.setText("取消");
                        tvConfirm.setVisibility(View.VISIBLE);
                    }
                    if (listener != null) {
                        listener.onClick(mIsSelect);
                    }
                }
            });
        }else{
            activity.setRightMenuIcon(R.drawable.add3);
        }
    }
    /**
     * 功能:初始化右上角文字
     */
    public static void initRightText(final TextView tvRightText, final int selectType, boolean isSelect, final TextView tvConfirm, final mOnRightTextClickListener listener){
        // Same toggle as the activity overload, but on a TextView the caller supplies. Unlike that
        // overload, mIsSelect is reset even when selectType is 0, and the view then stays hidden.
        mIsSelect=isSelect;
        // Hidden first, so a reused view stays hidden when there is no select type.
        tvRightText.setVisibility(View.GONE);
        if (selectType>0) {
            tvRightText.setVisibility(View.VISIBLE);
            tvRightText.setText(initSelectTypeStr(selectType));
            tvRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsSelect) {
                        mIsSelect=false;
                        tvRightText.setText(initSelectTypeStr(selectType));
                        tvConfirm.setVisibility(View.GONE);
                    }else{
                        mIsSelect=true;
                        tvRightText.setText("取消");
                        tvConfirm.setVisibility(View.VISIBLE);
                    }
                    if (listener != null) {
                        listener.onClick(mIsSelect);
                    }
                }
            });
        }

    }
    /**
     * 功能:聚焦
     * @param isSet 保存参数
     */
    public static void Focus(Context context,boolean isSet,String houseIds,int currNum,int keepTime,int currKeepTime){
        // When isSet is true, the house id list, position, keep times and current user id are
        // stored in PrefUtils first. On any call, the detail page then opens only if focus is on
        // and was stored for the current user, so a later call with isSet false resumes the stored
        // focus.
        if (isSet) {
            //保存数据
            PrefUtils.setIsFocus(true);
            PrefUtils.setFocusHouseId(houseIds);
            PrefUtils.setFocusCurrentNum(currNum);
            PrefUtils.setFocusKeepTime(keepTime);
            PrefUtils.setFocusCurrKeepTime(currKeepTime);
            PrefUtils.setFocusUserId(UserInfo.getInstance().getUserInfo(context).getId());
        }
        //执行聚焦方法
        final String userId=UserInfo.getInstance().getUserInfo(context).getId();
        // A focus saved under a different user id is ignored, and nothing opens.
        if (PrefUtils.getIsFocus()&&PrefUtils.getFocusUserId().equals(userId)) {

            // The current keep time is overwritten with the keepTime argument before each open,
            // not with the previously stored value.
            PrefUtils.setFocusCurrKeepTime(keepTime);
            List<String> houseIdsLst= ConvertUtil.StringToList(PrefUtils.getFocusHouseId(),",");
            // The stored position is used 1-based: position 2 selects the second entry of the
            // list. A position of 0, or one beyond the list size, makes get throw
            // IndexOutOfBoundsException for a standard list.
            String houseId=houseIdsLst.get(PrefUtils.getFocusCurrentNum()-1);
            OldHouseDetailActivity.start(context,houseId,true);
        }
    }
    /**
     * 功能:答题
     * @param isSet 保存参数
     */
    public static void ExamAnswer(Context context,boolean isSet,int id){
        // Same store-then-resume pattern as Focus. isSet saves the exam id together with the
        // current user id, and any call reopens ExamAnswerActivity with the saved id while the
        // flag is set and the saved user matches.
        if (isSet) {
            //保存数据
            PrefUtils.setIsExamAnswer(true);
            PrefUtils.setExamAnswerId(id);
            PrefUtils.setExamAnswerUserId(UserInfo.getInstance().getUserInfo(context).getId());
        }
        //执行答题方法
        final String userId=UserInfo.getInstance().getUserInfo(context).getId();
        if (PrefUtils.getIsExamAnswer()&&PrefUtils.getExamAnswerUserId().equals(userId)) {
            //拿到考试id，进入考试页面
            ExamAnswerActivity.start(context,PrefUtils.getExamAnswerId());
        }
    }
    /**
     * 功能:房源列表item
     *
     * @param holder  item控件
     * @param data    内容数据
     * @param selectIds 选择ids
     * @param isCollect 是否收藏页面
     */
    public static void HouseListItem(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data, int houseType,
                                     List<Integer> selectIds, boolean isCollect){
        // Row binder for the selectable list. It sets up the exclusive apply button and the check
        // icon, then delegates the shared fields to ListItem. Trade type 2 lets
        // UIHelper.OldExclusive prepare the exclusive views and wires the apply button to
        // ApplyForExclusiveActivity; other trade types hide that button.
        if (data.getTradeType() == 2) {
            UIHelper.OldExclusive(context,holder,data);

            holder.getView(TextView.class, R.id.apply_for_exclusive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApplyForExclusiveActivity.start(context,data.getHouseId(),data.getUsageId());
                }
            });
        }else {
            holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
        }
        // Check-icon visibility follows the shared mIsSelect flag, so rows bound before a toggle
        // keep their old visibility until the adapter rebinds them.
        holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        if (mIsSelect) {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.VISIBLE);
        }
        // Reset to unchecked before the search, because the holder may still carry a previous
        // row's highlight.
        holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.no_check);
        if (selectIds!=null&&selectIds.size()>0) {
            for (int selectData : selectIds) {
                // The bean's string id is parsed with a fallback of 0. For id "105" and selectIds
                // [3, 105], the second pass matches, sets the highlight and stops the loop.
                int houseId = ConvertUtil.convertToInt(data.getHouseId(),0);
                if (houseId == selectData) {
                    holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.check_highlight);
                    break;
                }
            }
        }
        ListItem(context,holder,data,houseType,isCollect);
    }
    /**
     * 功能:专属房源列表item(独家房源)
     *
     * @param holder  item控件
     * @param data    内容数据
     */
    public static void ExclusiveHouseListItem(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data, int houseType){
        // Shared fields are bound first, then the exclusive badge overrides them. The apply and
        // limit views are hidden, and the badge depends on the string exclusive type: "1" is
        // ordinary, "2" is time-limited, and other values are hidden. getExclusiveType must not
        // return null, or equals throws.
        ListItem(context,holder,data,houseType,false);
        holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.GONE);
        if (data.getExclusiveType().equals("1")) {
            holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_ordinary_sole);
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.VISIBLE);
        }else if(data.getExclusiveType().equals("2")){
            holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_time_limit);
            // For type "2" the image is set but hidden; the visible marker is the
            // tv_limit_exclusive text.
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.VISIBLE);
        }else{
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
        }
    }
    /**
     * Binds the fields shared by HouseListItem and ExclusiveHouseListItem. When houseType is 1 or
     * the row is on a collect page, the address is hidden and a smaller cover is used: 120x106 dp
     * instead of 134x120 dp.
     */
    private static void ListItem(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data, int houseType,boolean isCollect){
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getCoverImg()), holder.getView(ImageView.class, R.id.image));

        // Default cover size, converted from dp to pixels. It is replaced below for the compact
        // layout before being applied to the image.
        RelativeLayout.LayoutParams itemTwoVideoTag = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 134), DisplayUtil.dip2px(context, 120));
        holder.getView(TextView.class, R.id.name).setText(data.getBuildingName());
        // The info line joins room type, acreage and floor with " | ". With room type "A", acreage
        // "B" and no floor, the text is "A | B | ", keeping the trailing separator.
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(data.getRoomType()))
            builder.append(data.getRoomType()).append(" | ");
        if (!StringUtils.isEmpty(data.getAcreage()))
            builder.append(data.getAcreage()).append(" | ");
        if (!StringUtils.isEmpty(data.getFloor()))
            builder.append(data.getFloor());
        // The VR flag controls both the Lottie animation and the static VR icon together.
        if (data.getIsVR()) {
            holder.getView(LottieAnimationView.class, R.id.lav_vr).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_vr).setVisibility(View.VISIBLE);
        } else {
            holder.getView(LottieAnimationView.class, R.id.lav_vr).setVisibility(View.GONE);
            holder.getView(ImageView.class, R.id.iv_vr).setVisibility(View.GONE);
        }
        // Usage ids 2, 3, 4 and 5 show only the acreage with an area icon instead of the joined
        // line.
        if (data.getUsageId() == 3 || data.getUsageId() == 2 || data.getUsageId() == 4 || data.getUsageId() == 5) {
            holder.getView(TextView.class, R.id.base_info).setText(data.getAcreage());
            // Resources.getDrawable(int) without a theme is deprecated since API 22 but still
            // returns the drawable.
            Drawable drawableLeft = context.getResources().getDrawable(R.drawable.ic_house_area);
            holder.getView(TextView.class, R.id.base_info).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            // This padding is in pixels, not dp.
            holder.getView(TextView.class, R.id.base_info).setCompoundDrawablePadding(5);
        } else {
            holder.getView(TextView.class, R.id.base_info).setText(builder.toString());
        }
        holder.getView(TextView.class, R.id.address).setText(data.getAddress());
        // Distance is written only when present, prefixed with "< ", so "1.2km" shows as "<
        // 1.2km".
        if (!StringUtil.isNullOrEmpty(data.getDistance())) {
            holder.getView(TextView.class, R.id.distance).setText("< " + data.getDistance());
        }
        holder.getView(TextView.class, R.id.price).setText(data.getPrice());
        holder.getView(TextView.class, R.id.time).setText(data.getDelegateTime());
        holder.getView(TextView.class, R.id.city_area).setText(data.getAreaName());
        // Chiave and school are numeric flags: 0 hides the icon and any other value shows it.
        holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(data.getChiave() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(ImageView.class, R.id.is_school).setVisibility(data.getSchool() == 0 ? View.GONE : View.VISIBLE);

        holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
        // A null avatar becomes "" before UrlUtils.integrity, and home_head_portrait is passed as
        // the fallback image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()),
                holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);

        holder.getView(TextView.class, R.id.tv_agent).setText(data.getAgentName() + " " + data.getDepartmentName());

        // The address is made visible first because a reused row may have hidden it; the next
        // check hides it again for the compact layout.
        holder.getView(TextView.class, R.id.address).setVisibility(View.VISIBLE);
        if (houseType == 1 || isCollect) {
            holder.getView(TextView.class, R.id.address).setVisibility(View.GONE);
            itemTwoVideoTag = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 120), DisplayUtil.dip2px(context, 106));
        }

        // The size chosen above is applied here, replacing whatever layout params the image had in
        // the XML.
        holder.getView(ImageView.class, R.id.image).setLayoutParams(itemTwoVideoTag);
        holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.VISIBLE);
        holder.getView(TextView.class, R.id.tv_shelves).setText(data.getTradeStatusName());
        // The badge background must be a GradientDrawable, or this cast throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.getView(TextView.class, R.id.tv_shelves).getBackground();
        // Status 1 is orange and status 8 is gray. Any other status keeps whatever color the
        // background already had.
        switch (data.getTradeStatus()) {
            case 1:
                drawable.setColor(context.getResources().getColor(R.color.orange_ff9e36));
                break;
            case 8:
                drawable.setColor(context.getResources().getColor(R.color.gray_cccccc));
                break;
        }

        // Starts as an empty array, which is what FlowLayout receives when labels are null or
        // empty. Otherwise the labels are copied in list order.
        String[] texts = new String[]{};
        if (data.getLabels() != null && data.getLabels().size() > 0) {
            texts = new String[data.getLabels().size()];
            for (int i = 0; i < data.getLabels().size(); i++) {
                texts[i] = data.getLabels().get(i);
            }
        }
        holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(texts);
    }
    /**
     * 功能:房源列表item
     *
     * @param holder  item控件
     * @param data    内容数据
     * @param selectIds 选择ids
     */
    public static void HouseListItemV2(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data,
                                     List<Integer> selectIds){
        // Same selection and exclusive handling as HouseListItem. The non-exclusive branch also
        // hides tv_limit_exclusive, and the shared fields come from ListItemV2.
        if (data.getTradeType() == 2) {
            UIHelper.OldExclusive(context,holder,data);

            holder.getView(TextView.class, R.id.apply_for_exclusive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApplyForExclusiveActivity.start(context,data.getHouseId(),data.getUsageId());
                }
            });
        }else {
            holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.GONE);
        }
        holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.GONE);
        if (mIsSelect) {
            holder.getView(ImageView.class, R.id.iv_check).setVisibility(View.VISIBLE);
        }
        holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.no_check);
        if (selectIds!=null&&selectIds.size()>0) {
            for (int selectData : selectIds) {
                int houseId = ConvertUtil.convertToInt(data.getHouseId(),0);
                if (houseId == selectData) {
                    holder.getView(ImageView.class, R.id.iv_check).setImageResource(R.drawable.check_highlight);
                    break;
                }
            }
        }
        ListItemV2(context,holder,data);
    }
    /**
     * 功能:专属房源列表item(独家房源)
     *
     * @param holder  item控件
     * @param data    内容数据
     */
    public static void ExclusiveHouseListItemV2(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data){
        // Same badge logic as ExclusiveHouseListItem, but over ListItemV2's layout. The
        // time-limited text also gets a red background color.
        ListItemV2(context,holder,data);
        holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.GONE);
        if (data.getExclusiveType().equals("1")) {
            holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_ordinary_sole);
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.VISIBLE);

        }else if(data.getExclusiveType().equals("2")){
            holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_time_limit);
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.VISIBLE);
            // This cast also requires a GradientDrawable background.
            GradientDrawable drawable = (GradientDrawable) holder.getView(TextView.class, R.id.tv_limit_exclusive).getBackground();
            drawable.setColor(context.getResources().getColor(R.color.red_f9465c));
        }else{
            holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
        }
    }
    /**
     * Binds the V2 row layout used by HouseListItemV2, ExclusiveHouseListItemV2, MyHouseListItem
     * and MyHouseReportListItem.
     */
    private static void ListItemV2(final Context context, CommonListAdapter.Holder holder, final OldHouseBean data
    ){
        // A null or empty cover becomes "" and the placeholder drawable is used as fallback. The
        // image view is looked up as a CircleImageView.
        ImageLoaderKit.loadImage(UrlUtils.integrity(StringUtil.isNullOrEmpty(data.getCoverImg())?"":data.getCoverImg()), holder.getView(CircleImageView.class, R.id.image),
                R.drawable.placeholder);

        RelativeLayout.LayoutParams itemTwoVideoTag = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 120), DisplayUtil.dip2px(context, 87));
        holder.getView(TextView.class, R.id.name).setText(data.getBuildingName());
        // Room type and floor are included only for usage 1. Area "X", room "Y", acreage "Z" and
        // floor "W" give "X | Y | Z | W" for usage 1, and "X | Z | " for usage 2.
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(data.getAreaName()))
            builder.append(data.getAreaName()).append(" | ");
        if (data.getUsageId()==1) {
            if (!StringUtils.isEmpty(data.getRoomType()))
                builder.append(data.getRoomType()).append(" | ");
        }
        if (!StringUtils.isEmpty(data.getAcreage()))
            builder.append(data.getAcreage()).append(" | ");
        if (data.getUsageId()==1) {
            if (!StringUtils.isEmpty(data.getFloor()))
                builder.append(data.getFloor());
        }
        holder.getView(TextView.class, R.id.base_info).setText(builder.toString());

        if (data.getIsVR()) {
            holder.getView(LottieAnimationView.class, R.id.lav_vr).setVisibility(View.VISIBLE);
            holder.getView(ImageView.class, R.id.iv_vr).setVisibility(View.VISIBLE);
        } else {
            holder.getView(LottieAnimationView.class, R.id.lav_vr).setVisibility(View.GONE);
            holder.getView(ImageView.class, R.id.iv_vr).setVisibility(View.GONE);
        }
        holder.getView(TextView.class, R.id.tv_first_pay).setText("");
        // Trade types 1 and 2 show a single price in the sale block with the rent view hidden.
        // Type 3 shows the sale price there plus the rent price in tv_rent. Any other type leaves
        // both views as a reused row had them.
        if (data.getTradeType() == 1) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.price).setText(data.getPrice());
        }else if (data.getTradeType() == 2) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.price).setText(data.getPrice());
            // The down-payment text is only set when present. It is cleared before the branches,
            // so a reused row does not keep the previous value.
            if (!StringUtil.isNullOrEmpty(data.getFirstPay())) {
                holder.getView(TextView.class, R.id.tv_first_pay).setText("首付"+data.getFirstPay());
            }
        }else if (data.getTradeType() == 3) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.price).setText(data.getPriceSale());
            if (!StringUtil.isNullOrEmpty(data.getFirstPay())) {
                holder.getView(TextView.class, R.id.tv_first_pay).setText("首付"+data.getFirstPay());
            }
            holder.getView(TextView.class, R.id.tv_rent).setText(data.getPriceRent());
        }

        // Cleared and then filled, the same reset pattern as the down-payment text.
        holder.getView(TextView.class, R.id.tv_average_price).setText("");
        if (!StringUtil.isNullOrEmpty(data.getHouseAveragePrice())) {
            holder.getView(TextView.class, R.id.tv_average_price).setText(data.getHouseAveragePrice());
        }

        holder.getView(TextView.class, R.id.tv_time).setText(data.getDelegateTime());
        // Same numeric-flag rule as ListItem: 0 hides the key and school icons.
        holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(data.getChiave() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(ImageView.class, R.id.is_school).setVisibility(data.getSchool() == 0 ? View.GONE : View.VISIBLE);

        holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()),
                holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);

        holder.getView(TextView.class, R.id.tv_agent).setText(data.getAgentName() + " " + data.getDepartmentName());

        holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.VISIBLE);
        holder.getView(TextView.class, R.id.tv_shelves).setText(data.getTradeStatusName());
        GradientDrawable drawable = (GradientDrawable) holder.getView(TextView.class, R.id.tv_shelves).getBackground();
        // Unlike ListItem, every status other than 8 gets orange, so a reused badge cannot keep an
        // old color.
        if (data.getTradeStatus() == 8) {
            drawable.setColor(context.getResources().getColor(R.color.gray_cccccc));
        }else {
            drawable.setColor(context.getResources().getColor(R.color.orange_ff9e36));
        }

        String[] texts = new String[]{};
        if (data.getLabels() != null && data.getLabels().size() > 0) {
            texts = new String[data.getLabels().size()];
            for (int i = 0; i < data.getLabels().size(); i++) {
                texts[i] = data.getLabels().get(i);
            }
        }
        holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(texts);
    }
    /**
     * 功能:地图找房
     *
     * @param holder  item控件
     * @param data    内容数据
     */
    public static void ListItemV4(final Context context, BottomSheetWidget.Holder holder, final OldHouseBean data
    ){
        // Map bottom-sheet version of ListItemV2. It writes to the holder's fields directly
        // instead of looking views up. The exclusive handling that HouseListItemV2 does before
        // binding is done here at the end.
        ImageLoaderKit.loadImage(UrlUtils.integrity(StringUtil.isNullOrEmpty(data.getCoverImg())?"":data.getCoverImg()), holder.ivCoverImg,
                R.drawable.placeholder);

        RelativeLayout.LayoutParams itemTwoVideoTag = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 120), DisplayUtil.dip2px(context, 87));
        holder.tvName.setText(data.getBuildingName());
        // Same info-line rules as ListItemV2: room type and floor are added only for usage 1.
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(data.getAreaName()))
            builder.append(data.getAreaName()).append(" | ");
        if (data.getUsageId()==1) {
            if (!StringUtils.isEmpty(data.getRoomType()))
                builder.append(data.getRoomType()).append(" | ");
        }
        if (!StringUtils.isEmpty(data.getAcreage()))
            builder.append(data.getAcreage()).append(" | ");
        if (data.getUsageId()==1) {
            if (!StringUtils.isEmpty(data.getFloor()))
                builder.append(data.getFloor());
        }
        holder.tvBaseInfo.setText(builder.toString());

        // Here the VR flag drives ivVideoTag and ivVr; the list rows use the Lottie view and iv_vr
        // instead.
        if (data.getIsVR()) {
            holder.ivVideoTag.setVisibility(View.VISIBLE);
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVideoTag.setVisibility(View.GONE);
            holder.ivVr.setVisibility(View.GONE);
        }
        // Cleared up front so it is always reset, as in ListItemV2.
        holder.tvFirstPay.setText("");
        // Trade-type branches match ListItemV2: types 1 and 2 show one price, type 3 shows sale
        // and rent, and other types leave the views untouched.
        if (data.getTradeType() == 1) {
            holder.rlSell.setVisibility(View.VISIBLE);
            holder.tvRent.setVisibility(View.GONE);
            holder.tvPrice.setText(data.getPrice());
        }else if (data.getTradeType() == 2) {
            holder.rlSell.setVisibility(View.VISIBLE);
            holder.tvRent.setVisibility(View.GONE);
            holder.tvPrice.setText(data.getPrice());
            if (!StringUtil.isNullOrEmpty(data.getFirstPay())) {
                holder.tvFirstPay.setText("首付"+data.getFirstPay());
            }
        }else if (data.getTradeType() == 3) {
            holder.rlSell.setVisibility(View.VISIBLE);
            holder.tvRent.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(data.getPriceSale());
            if (!StringUtil.isNullOrEmpty(data.getFirstPay())) {
                holder.tvFirstPay.setText("首付"+data.getFirstPay());
            }
            holder.tvRent.setText(data.getPriceRent());
        }

        holder.tvAveragePrice.setText("");
        if (!StringUtil.isNullOrEmpty(data.getHouseAveragePrice())) {
            holder.tvAveragePrice.setText(data.getHouseAveragePrice());
        }

        holder.tvTime.setText(data.getDelegateTime());
        holder.ivLockOpener.setVisibility(data.getChiave() == 0 ? View.GONE : View.VISIBLE);
        holder.ivSchool.setVisibility(data.getSchool() == 0 ? View.GONE : View.VISIBLE);

        holder.llAgent.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()),
                holder.civAvatar, R.drawable.home_head_portrait);

        holder.tvAgent.setText(data.getAgentName() + " " + data.getDepartmentName());

        holder.tvShelves.setVisibility(View.VISIBLE);
        holder.tvShelves.setText(data.getTradeStatusName());
        GradientDrawable drawable = (GradientDrawable) holder.tvShelves.getBackground();
        // Status 8 is gray and every other status is orange, as in ListItemV2.
        if (data.getTradeStatus() == 8) {
            drawable.setColor(context.getResources().getColor(R.color.gray_cccccc));
        }else {
            drawable.setColor(context.getResources().getColor(R.color.orange_ff9e36));
        }

        String[] texts = new String[]{};
        if (data.getLabels() != null && data.getLabels().size() > 0) {
            texts = new String[data.getLabels().size()];
            for (int i = 0; i < data.getLabels().size(); i++) {
                texts[i] = data.getLabels().get(i);
            }
        }
        holder.flLabel.setOldHouseLabelData(texts);

        // Trade type 2 hands exclusive setup to UIHelper.OldExclusiveMapFindHouse and wires the
        // apply button. Other types hide both exclusive views.
        if (data.getTradeType() == 2) {
            UIHelper.OldExclusiveMapFindHouse(context,holder,data);

            holder.tvApplyForExclusive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApplyForExclusiveActivity.start(context,data.getHouseId(),data.getUsageId());
                }
            });
        }else {
            holder.tvApplyForExclusive.setVisibility(View.GONE);
            holder.tvLimitExclusive.setVisibility(View.GONE);
        }
    }
    /**
     * 我的房源
     */
    public static void MyHouseListItem(final BaseActivityV2 context, CommonListAdapter.Holder holder, final OldHouseBean data,
                                       int type,
                                       boolean is_My_House38Push, boolean is_My_House38Push_Update, boolean is_My_House38Push_Cancle){
        // Plain my-house entry. Only the my-house flags are passed; the shop and rent-shop flags
        // are false and no contact listener is given.
        MyHouseListItem(context,holder,data,type,is_My_House38Push, is_My_House38Push_Update, is_My_House38Push_Cancle,
                false,false,false,false,false,false,null);
    }
    /**
     * 我的房源-出售房源/出租房源
     */
    public static void MyHouseListItem(final BaseActivityV2 context, CommonListAdapter.Holder holder, final OldHouseBean data,
                                       int type,
                                       boolean is_OldHouseShop_House38Push, boolean is_OldHouseShop_House38Push_Update,
                                       boolean is_OldHouseShop_House38Push_Cancle,
                                       boolean is_OldHouseRentShop_House38Push, boolean is_OldHouseRentShop_House38Push_Update,
                                       boolean is_OldHouseRentShop_House38Push_Cancle,
                                        final onContactAgentListener onContactAgentListener){
        // Shop entry. The my-house flags are false; the shop and rent-shop flag groups and the
        // contact listener are passed through.
        MyHouseListItem(context,holder,data,type,false, false, false,
                is_OldHouseShop_House38Push, is_OldHouseShop_House38Push_Update, is_OldHouseShop_House38Push_Cancle,
                is_OldHouseRentShop_House38Push, is_OldHouseRentShop_House38Push_Update, is_OldHouseRentShop_House38Push_Cancle,onContactAgentListener);
    }
    /**
     * 我的房源
     */
    public static void MyHouseListItem(final BaseActivityV2 context, CommonListAdapter.Holder holder, final OldHouseBean data,
                                       int type,
                                       boolean is_My_House38Push, boolean is_My_House38Push_Update, boolean is_My_House38Push_Cancle,
                                       boolean is_OldHouseShop_House38Push, boolean is_OldHouseShop_House38Push_Update,
                                       boolean is_OldHouseShop_House38Push_Cancle,
                                       boolean is_OldHouseRentShop_House38Push, boolean is_OldHouseRentShop_House38Push_Update,
                                       boolean is_OldHouseRentShop_House38Push_Cancle,
                                       final onContactAgentListener onContactAgentListener){

        // Binds the row through ExclusiveHouseListItemV2, then decides whether the operate button
        // shows and which actions its dialog offers.
        ExclusiveHouseListItemV2(context,holder,data);
        holder.getView(TextView.class,R.id.tv_operate).setVisibility(View.GONE);
        // The button shows when at least one action applies. That means signing exclusive (trade
        // type 2 with exclusive 0), contacting an agent (positive type and positive agentId), or
        // any of the three publish flags that belong to the row's type: 0 for my house, 2 for
        // shop, 1 for rent shop.
        if ((data.getTradeType() == 2&&data.getExclusive()==0)||//签独家
                (type>0&&data.getAgentId()>0)||//联系经纪人
                (type==0&&(
                        is_My_House38Push||is_My_House38Push_Update||is_My_House38Push_Cancle
                ))||
                (type==2&&(
                        is_OldHouseShop_House38Push||is_OldHouseShop_House38Push_Update||is_OldHouseShop_House38Push_Cancle
                ))||
                (type==1&&(
                        is_OldHouseRentShop_House38Push||is_OldHouseRentShop_House38Push_Update||is_OldHouseRentShop_House38Push_Cancle
                ))
                ) {//显示操作按钮
            holder.getView(TextView.class,R.id.tv_operate).setVisibility(View.VISIBLE);
        }
        // Menu entries are added in a fixed order: contact, exclusive, then publish, update and
        // take-down for the type. For example, type 1 with agentId 7, trade type 1 and only the
        // rent publish flag set gives [联系经纪人, 发布企业担保房源].
        List<EnumBean> beans = new ArrayList<>();
        if ((type>0&&data.getAgentId()>0)) {

            EnumBean bean = new EnumBean();
            bean.setKey("contact");
            bean.setValue("联系经纪人");
            beans.add(bean);
        }
        if ((data.getTradeType() == 2&&data.getExclusive()==0)) {
            EnumBean bean = new EnumBean();
            bean.setKey("exclusive");
            bean.setValue("签独家");
            beans.add(bean);
        }
        // Type 0 reads the my-house flags, type 1 reads the rent-shop flags, and every other
        // value, including 2, reads the shop flags.
        if (type==0) {
            if (is_My_House38Push) {
                EnumBean bean = new EnumBean();
                bean.setKey("MyHouse38Push");
                bean.setValue("发布企业担保房源");
                beans.add(bean);
            }
            if (is_My_House38Push_Update) {
                EnumBean bean = new EnumBean();
                bean.setKey("MyHouse38PushUpdate");
                bean.setValue("更新企业担保房源");
                beans.add(bean);
            }
            if (is_My_House38Push_Cancle) {
                EnumBean bean = new EnumBean();
                bean.setKey("MyHouse38PushCancle");
                bean.setValue("下架企业担保房源");
                beans.add(bean);
            }
        }else if (type==1) {

            if (is_OldHouseRentShop_House38Push) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseRentShopHouse38Push");
                bean.setValue("发布企业担保房源");
                beans.add(bean);
            }
            if (is_OldHouseRentShop_House38Push_Update) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseRentShopHouse38PushUpdate");
                bean.setValue("更新企业担保房源");
                beans.add(bean);
            }
            if (is_OldHouseRentShop_House38Push_Cancle) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseRentShopHouse38PushCancle");
                bean.setValue("下架企业担保房源");
                beans.add(bean);
            }
        }else{

            if (is_OldHouseShop_House38Push) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseShopHouse38Push");
                bean.setValue("发布企业担保房源");
                beans.add(bean);
            }
            if (is_OldHouseShop_House38Push_Update) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseShopHouse38PushUpdate");
                bean.setValue("更新企业担保房源");
                beans.add(bean);
            }
            if (is_OldHouseShop_House38Push_Cancle) {
                EnumBean bean = new EnumBean();
                bean.setKey("OldHouseShopHouse38PushCancle");
                bean.setValue("下架企业担保房源");
                beans.add(bean);
            }
        }
        // Final copy captured by the anonymous dialog listener.
        final OldHouseBean finalData = data;
        // A new dialog is built on every bind, even when the operate button stays hidden. The
        // chosen entry's key is routed by the switch below.
        final Dialog oldHouseListDialog = DialogUtil.getOldHouseListDialog(context, beans,
                new DialogUtil.onOldHouseListClickListener() {
                    @Override
                    public void onItemClick(final Dialog dialog, String key) {
                        // contact hands the agent phone to the caller and leaves the dialog open.
                        // exclusive opens the apply screen and dismisses. Publish and update keys
                        // share House58Push, and cancel keys share House58CancelHouse; both
                        // dismiss only when the request reports success.
                        switch (key) {
                            case "contact":
                                onContactAgentListener.onSuccss(finalData.getAgentTel());
                                break;
                            case "exclusive":
                                ApplyForExclusiveActivity.start(context,finalData.getHouseId(),finalData.getUsageId());
                                dialog.dismiss();
                                break;
                            case "MyHouse38Push":
                            case "MyHouse38PushUpdate":
                            case "OldHouseShopHouse38Push":
                            case "OldHouseShopHouse38PushUpdate":
                            case "OldHouseRentShopHouse38Push":
                            case "OldHouseRentShopHouse38PushUpdate":
                                House58Push(context,finalData.getHouseId(), new onHouse58PushClickListener() {
                                    @Override
                                    public void onSuccss() {
                                        dialog.dismiss();
                                    }
                                });
                                break;
                            case "MyHouse38PushCancle":
                            case "OldHouseShopHouse38PushCancle":
                            case "OldHouseRentShopHouse38PushCancle":
                                House58CancelHouse(context,finalData.getHouseId(), new onHouse58PushClickListener() {
                                    @Override
                                    public void onSuccss() {
                                        dialog.dismiss();
                                    }
                                });
                                break;

                        }
                    }
                });
        // The dialog is shown only when the operate button is tapped, not at bind time.
        final Dialog finalOldHouseListDialog = oldHouseListDialog;
        holder.getView(TextView.class,R.id.tv_operate)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalOldHouseListDialog.show();
                    }
                });
    }
    /**
     * 58房源发布
     */
    public static void House58Push(final BaseActivityV2 context, String id, final onHouse58PushClickListener onHouse58PushClickListener){
        // Shows the activity's loading view, posts {"id": id} through house58Push on a new thread
        // and handles the result on the main thread. Loading is dismissed in both outcomes, a code
        // of 200 triggers the callback, and the server message is toasted whether or not the code
        // is 200.
        context.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().house58Push(map);
        // subscribeOn runs the request off the UI thread; observeOn brings the callbacks back to
        // the main thread so dismissLoading and the toast touch views safely.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                context.dismissLoading();

                if (entity != null&&entity.getCode()==200) {
                    if(onHouse58PushClickListener != null)
                        onHouse58PushClickListener.onSuccss();
                }

                T.showShort(context, entity.getMsg());
            }

            @Override
            public void onFailure(Throwable t) {

                context.dismissLoading();
                // Transport failures show the generic sendFailure string instead of a server
                // message.
                T.showShort(context, R.string.sendFailure);
            }
        });
    }
    /**
     * 58房源取消发布
     */
    public static void House58CancelHouse(final BaseActivityV2 context, String id, final onHouse58PushClickListener onHouse58PushClickListener){
        // Same flow as House58Push, but calls house58CancelHouse; the callback fires on code 200.
        context.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().house58CancelHouse(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity entity) {
                context.dismissLoading();

                if (entity != null&&entity.getCode()==200) {
                    if(onHouse58PushClickListener != null)
                        onHouse58PushClickListener.onSuccss();
                }

                T.showShort(context, entity.getMsg());
            }

            @Override
            public void onFailure(Throwable t) {

                context.dismissLoading();
                T.showShort(context, R.string.sendFailure);
            }
        });
    }

    /**
     * 功能:房源列表item
     *
     * @param holder  item控件
     * @param data    内容数据
     */
    public static void MyHouseReportListItem(final BaseActivityV2 context, CommonListAdapter.Holder holder, int status,
                                             final OldHouseBean data, final cancelReportClickListener cancelReportClickListener){
        // Report row: binds the shared row, then shows the cancel-report button only for status 0.
        ExclusiveHouseListItemV2(context,holder,data);
        TextView tvCancel=holder.getView(TextView.class, R.id.tv_cancel_report);
        //仅状态为0时显示取消报备按钮
        if (status==0) {
            tvCancel.setVisibility(View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.GONE);
        }
        // The click listener is installed for every status; a hidden view simply receives no taps.
        // The callback gets no row data, so the caller's own listener instance must know which
        // report it belongs to.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelReportClickListener!=null) {
                    cancelReportClickListener.onSuccss();
                }
            }
        });

    }
    /**
     * 功能:房源列表item
     *
     * @param holder  item控件
     * @param bean    内容数据
     */
    public static void ListItemV3(final Context context, CommonListAdapter.Holder holder, final OldHouseStatisticsHouseNumBean.ItemsBean bean
    ){
        // Binds a statistics item into the V2-style row. It uses the title instead of the building
        // name and the create time instead of the delegate time.
        ImageLoaderKit.loadImage(UrlUtils.integrity(StringUtil.isNullOrEmpty(bean.getCoverImg())?"":bean.getCoverImg()), holder.getView(CircleImageView.class, R.id.image),
                R.drawable.placeholder);

        holder.getView(TextView.class, R.id.name).setText(bean.getTitle());
        // Same info-line rules as ListItemV2: room type and floor are added only for usage 1.
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(bean.getAreaName()))
            builder.append(bean.getAreaName()).append(" | ");
        if (bean.getUsageId()==1) {
            if (!StringUtils.isEmpty(bean.getRoomType()))
                builder.append(bean.getRoomType()).append(" | ");
        }
        if (!StringUtils.isEmpty(bean.getAcreage()))
            builder.append(bean.getAcreage()).append(" | ");
        if (bean.getUsageId()==1) {
            if (!StringUtils.isEmpty(bean.getFloor()))
                builder.append(bean.getFloor());
        }
        holder.getView(TextView.class, R.id.base_info).setText(builder.toString());

        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
        String[] texts = new String[]{};
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            texts = new String[bean.getLabels().size()];
            for (int i = 0; i < bean.getLabels().size(); i++) {
                texts[i] = bean.getLabels().get(i);
            }
        }
        holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(texts);

        // In this layout the VR flag drives video_tag.
        if (bean.getIsVR()) {

            holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.VISIBLE);
        } else {
            holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
        }
        holder.getView(TextView.class, R.id.tv_first_pay).setText("");
        // Trade type is a String here. "1" shows only the rent and hides the sale block; "2" shows
        // the sale price, down payment and average price; "3" shows all of these plus the rent. A
        // null trade type makes equals throw.
        if (bean.getTradeType().equals("1")) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setText(bean.getPriceRent());
        }else if (bean.getTradeType().equals("2")) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.GONE);
            holder.getView(TextView.class, R.id.price).setText(bean.getPriceSale());
            if (!StringUtil.isNullOrEmpty(bean.getFirstPay())) {
                holder.getView(TextView.class, R.id.tv_first_pay).setText("首付"+bean.getFirstPay());
            }
            holder.getView(TextView.class, R.id.tv_average_price).setText(bean.getHouseAveragePrice());
        }else if (bean.getTradeType().equals("3")) {
            holder.getView(RelativeLayout.class, R.id.rl_sell).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_rent).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.price).setText(bean.getPriceSale());
            if (!StringUtil.isNullOrEmpty(bean.getFirstPay())) {
                holder.getView(TextView.class, R.id.tv_first_pay).setText("首付"+bean.getFirstPay());
            }
            holder.getView(TextView.class, R.id.tv_average_price).setText(bean.getHouseAveragePrice());
            holder.getView(TextView.class, R.id.tv_rent).setText(bean.getPriceRent());
        }
    }

    /**
     * 商铺、写字楼详情页头部：图片轮播与视频切换，名称、租售状态、地址、标签，诚意金与带看概况，
     * 价格，户型与面积，小区地图，以及编辑按钮(房源属于自己时显示)。与 OldHouseDetailActivity.setData 的做法相同。
     */
    public static void initHouseDetailInfo(final OldHouseDetailNewBean bean, final Banner banner, final ImageView videoTag,
                                           LinearLayout llVideoImg, final TextView tvVideo, final TextView tvImg,
                                           TextView tvName, TextView tvTradeStatus, TextView tvAddress, FlowLayout flowLayout,
                                           LinearLayout llSincerityGold, TextView sincerityTip, LinearLayout llLookRecord,
                                           TextView latestLookTime, TextView recentLookFrequency, TextView totalLookFrequency,
                                           TextView tvSalePrice, TextView tvBasePrice, TextView tvHeadRoomType,
                                           TextView tvHeadSquare, final JCVideoPlayerStandard jcVideoPlayer, MapView mapView,
                                           LinearLayout llMap, ImageView ivEditBaseInfo, ImageView ivEditHouseInfo,
                                           ImageView ivEditOtherInfo, RelativeLayout rlHeadRoomType) {
        // The banner's context is used for resources and for starting ImagesActivity.
        final Context context = banner.getContext();
        //房源图片
        ArrayList<String> coverImgs = new ArrayList<>();
        // Each image path is completed with UrlUtils.integrity for display; a null list leaves the
        // banner with no images.
        if (bean.getImageSrc() != null) {
            for (String img : bean.getImageSrc()) {
                coverImgs.add(UrlUtils.integrity(img));
            }
        }
        banner.setImageLoader(new OldHouseGlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click passes the bean's raw path list, not the completed coverImgs, together
                // with the tapped index.
                ImagesActivity.start(context, bean.getImageSrc(), position);
            }
        });
        banner.setImages(coverImgs);
        // Indicator style constant 2 and 3000 ms between slides are set before start.
        banner.setBannerStyle(2);
        banner.setDelayTime(3000);
        banner.start();

        //视频：有视频时显示 视频/图片 切换，先显示图片
        jcVideoPlayer.setVisibility(View.GONE);
        // Reset to pictures first, so a rebind starts on the banner rather than the player.
        banner.setVisibility(View.VISIBLE);
        if (!StringUtil.isNullOrEmpty(bean.getVideoUrl())) {
            // Set up with an empty title and the normal screen layout; the player stays hidden
            // until showVideo runs.
            jcVideoPlayer.setUp(UrlUtils.integrity(bean.getVideoUrl()), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, "");
            llVideoImg.setVisibility(View.VISIBLE);
            videoTag.setVisibility(View.VISIBLE);
            // Background resource 0 clears the highlight, and green_corner_bg marks the active
            // tab.
            tvVideo.setBackgroundResource(0);
            tvImg.setBackgroundResource(R.drawable.green_corner_bg);
            // One listener serves both the 视频 tab and the video-tag overlay on the banner.
            View.OnClickListener showVideo = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jcVideoPlayer.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                    videoTag.setVisibility(View.GONE);
                    tvVideo.setBackgroundResource(R.drawable.green_corner_bg);
                    tvImg.setBackgroundResource(0);
                }
            };
            tvVideo.setOnClickListener(showVideo);
            videoTag.setOnClickListener(showVideo);
            // Switching back releases the player before the banner and overlay return.
            tvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jcVideoPlayer.release();
                    jcVideoPlayer.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    videoTag.setVisibility(View.VISIBLE);
                    tvVideo.setBackgroundResource(0);
                    tvImg.setBackgroundResource(R.drawable.green_corner_bg);
                }
            });
        } else {
            llVideoImg.setVisibility(View.GONE);
            videoTag.setVisibility(View.GONE);
        }

        //名称、租售状态、地址
        tvName.setText(StringUtil.NullToEmpty(bean.getBuildingName()) + StringUtil.NullToEmpty(bean.getRoomSet()));
        tvTradeStatus.setVisibility(View.VISIBLE);
        tvTradeStatus.setText(bean.getTradeStatusName());
        // Guarded with instanceof, unlike the list binders, so a non-gradient background is left
        // uncolored.
        if (tvTradeStatus.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) tvTradeStatus.getBackground()).setColor(context.getResources().getColor(
                    bean.getTradeStatus() == 8 ? R.color.gray_cccccc : R.color.orange_ff9e36)); //8 成交
        }
        tvAddress.setText(bean.getAddress());

        //标签(厂房、仓库没有)
        if (bean.getUsageId() == 4 || bean.getUsageId() == 5 || bean.getLabels() == null || bean.getLabels().size() == 0) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            String[] texts = new String[bean.getLabels().size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = bean.getLabels().get(i).getName();
            }
            flowLayout.setOldHouseLabelData(texts);
        }

        //诚意金、带看
        sincerityTip.setText(bean.getSinCountTitle());
        // The sincerity and look-record rows are disabled when their counts are zero.
        llSincerityGold.setEnabled(bean.getHavaSin() != 0);
        totalLookFrequency.setText(bean.getSeeCountTitle());
        latestLookTime.setText(bean.getLatelySeeTitle());
        // The weekly count is turned into text by concatenation, because setText(int) would treat
        // the number as a resource id.
        recentLookFrequency.setText("" + bean.getSeeCountWeek());
        llLookRecord.setEnabled(bean.getSeeCount() != 0);

        //价格：1 出租，3 租售(显示售价)，其他出售
        if (bean.getTradeType() == 1) {
            tvBasePrice.setText("租金");
            tvSalePrice.setText(bean.getPrice());
        } else if (bean.getTradeType() == 3) {
            tvBasePrice.setText("售价");
            tvSalePrice.setText(bean.getPriceSell());
        } else {
            tvBasePrice.setText("售价");
            tvSalePrice.setText(bean.getPrice());
        }

        //户型与面积
        if (bean.getUsageId() == 1 || bean.getUsageId() == 13) { //住宅, 别墅
            rlHeadRoomType.setVisibility(View.VISIBLE);
            tvHeadRoomType.setText(bean.getRoomType());
            tvHeadSquare.setText(bean.getBuildingSquare());
        } else if (bean.getUsageId() == 4 || bean.getUsageId() == 5) { //长-宽-高
            rlHeadRoomType.setVisibility(View.GONE);
            tvHeadSquare.setText(bean.getInDepth() + "-" + bean.getDoorWide() + "-" + bean.getFloorHeight());
        } else {
            rlHeadRoomType.setVisibility(View.GONE);
            tvHeadSquare.setText(bean.getBuildingSquare());
        }

        //小区位置
        double lat = ConvertUtil.convertToDouble(bean.getLat(), 0d);
        double lng = ConvertUtil.convertToDouble(bean.getLng(), 0d);
        if (lat == 0 && lng == 0) {
            llMap.setVisibility(View.GONE);
        } else {
            llMap.setVisibility(View.VISIBLE);
            // The map is initialised with the building name, the address and the parsed
            // coordinates.
            UIHelper.initMap(mapView, bean.getBuildingName(), bean.getAddress(), lat, lng, false);
        }

        //房源属于自己时可编辑
        int edit = bean.getBelong() == 1 ? View.VISIBLE : View.GONE;
        ivEditBaseInfo.setVisibility(edit);
        ivEditHouseInfo.setVisibility(edit);
        ivEditOtherInfo.setVisibility(edit);
    }

    /**
     * Callback for the cancel-report button; it carries no data.
     */
    public interface cancelReportClickListener{
        void onSuccss();
    }
    /**
     * Called by House58Push and House58CancelHouse when the response code is 200.
     */
    public interface onHouse58PushClickListener{
        void onSuccss();
    }
    /**
     * Receives the agent phone number from the contact menu entry.
     */
    public interface onContactAgentListener{
        void onSuccss(String agentTel);
    }
    /**
     * Receives the new selection state after each title toggle.
     */
    public interface mOnRightTextClickListener{
        void onClick(boolean isSelect);
    }
}
