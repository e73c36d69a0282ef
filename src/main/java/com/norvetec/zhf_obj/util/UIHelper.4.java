package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.belsavel.activity.BaseActivityNoToolBar;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.IconButton;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house.BottomSheetWidget;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.bean.OldHouseBean;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.bean.Secretary.SecretaryPublishUrlBean;
import com.norvetec.zhf_obj.bean.ShareModel;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.MyListItemPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class UIHelper {

    private static OnSelectTransactionListener mOnSelectTransactionListener;

    private static OnSortTypeListener mOnSortTypeListener;

    private static onSharePlatformCallBack mOnSharePlatformCallBack;

    private static ShareModel mShareModel = new ShareModel();
    private static String mShareTitle = "";
    private static String mShareImg = "";
    private static String mShareDesc = "";
    private static int mShareType = 0;
    private static BaseActivityNoToolBar mShareActivity;
    private static SecretaryPublishUrlBean mSecretaryPublishUrlBean = new SecretaryPublishUrlBean();
    private static OldHouseDetailNewBean mOldHouseDetailBean = new OldHouseDetailNewBean();
    private static NewHouseDeatilBean mNewHouseDetailBean = new NewHouseDeatilBean();

    private static boolean mIsVr = false;

    public interface OnSelectTransactionListener {
        void onSuccss(int member, String data);
    }

    /**
     * Opens the transaction filter popup. The button turns green with the green triangle while
     * open and goes back to black when the popup is dismissed.
     */
    public static void selectTransaction(final Context context, final IconButton ibTransaction, LinearLayout llSelectTransaction, int select, ArrayList<HashMap<String, Object>> list, final OnSelectTransactionListener onSelectTransactionListener) {
        // The listener is kept in a static field, so the click callback always reaches the
        // listener of the latest call to this method. Opening a second popup replaces the first
        // one's listener.
        mOnSelectTransactionListener = onSelectTransactionListener;
        groupsSwitch(context, ibTransaction, true);
        // The popup starts 2px below the bottom edge of the anchor row and its height runs to the
        // bottom of the screen. For example, a row whose top is at 300 with height 100 gives y =
        // 402, and on a 1920px display the height is 1920 - 402 = 1518.
        int y = getWindowY(llSelectTransaction) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSelectTransactionListener != null)
                            mOnSelectTransactionListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch(context, ibTransaction, false);
                    }
                });
    }

    public interface OnSortTypeListener {
        void onSuccss(int member, String data);
    }

    /**
     * Same as selectTransaction, but uses the sort icon (groupsSwitch1). This only swaps the
     * drawable and leaves the text colour alone.
     */
    public static void sortType(final Context context, final IconButton ibSort, LinearLayout llSort, int select, ArrayList<HashMap<String, Object>> list, final OnSortTypeListener onSortTypeListener) {
        // This shares mOnSortTypeListener with dealListType, so whichever of the two was called
        // last receives clicks.
        mOnSortTypeListener = onSortTypeListener;
        groupsSwitch1(context, ibSort, true);
        int y = getWindowY(llSort) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSortTypeListener != null)
                            mOnSortTypeListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                        groupsSwitch1(context, ibSort, false);
                    }
                });
    }

    /**
     * Same popup placement as sortType, but no button indicator is toggled, so onDismiss has
     * nothing to restore.
     */
    public static void dealListType(final Context context, LinearLayout llSort, int select, ArrayList<HashMap<String, Object>> list, final OnSortTypeListener onSortTypeListener) {
        mOnSortTypeListener = onSortTypeListener;
        int y = getWindowY(llSort) + 2;
        MyListItemPopupWindow.bigWindow(context, R.id.layout, 3, y, select, ScreenUtils.getDisplayHeight(context) - y,
                list, new MyListItemPopupWindow.IListItemListener() {
                    @Override
                    public void itemClick(int id, String name) {
                        if (mOnSortTypeListener != null)
                            mOnSortTypeListener.onSuccss(id, name);
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    /**
     * true means open or selected: green text with the green triangle. false means black text with
     * the inverted triangle.
     */
    public static void groupsSwitch(Context context, IconButton ib, boolean switchStatus) {
        Drawable rightDrawable;
        if (switchStatus) {
            ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.icon_triangle_green);

        } else {
            ib.setTextColor(ResUtil.getColor(context, R.color.black));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    // Green text with the downward triangle tinted green
    public static void groupsSwitchClose(Context context, IconButton ib) {
        // mutate() gives this button its own copy before tinting. Without it, the colour filter
        // would also tint every other drawable loaded from the same resource.
        Drawable rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle).mutate();
        ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
        rightDrawable.setColorFilter(context.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * This does the same as groupsSwitch.
     */
    public static void groupsSwitchBlackColor(Context context, IconButton ib, boolean switchStatus) {
        Drawable rightDrawable;
        if (switchStatus) {
            ib.setTextColor(ResUtil.getColor(context, R.color.green_1dce67));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.icon_triangle_green);

        } else {
            ib.setTextColor(ResUtil.getColor(context, R.color.black));
            rightDrawable = ResUtil.getDrawable(context, R.drawable.ic_inverted_triangle);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * @param context  context
     * @param ib       需要改的view
     * @param isSelect 是否选中
     */
    public static void groupsSwitch1(Context context, IconButton ib, boolean isSelect) {
        Drawable rightDrawable;
        if (isSelect) {
            rightDrawable = ResUtil.getDrawable(context, R.drawable.sort_screening_highlight);

        } else {

            rightDrawable = ResUtil.getDrawable(context, R.drawable.sort_screening);
        }
        ib.changeDrawable(rightDrawable, IconButton.Ref.Right);
    }

    /**
     * Returns the bottom edge of the layout in window coordinates, which is the top of its
     * on-screen position plus its height. It gives a meaningful value only once the layout has
     * been measured and attached.
     */
    public static int getWindowY(LinearLayout mLayout) {
        int[] location = new int[2];
        mLayout.getLocationInWindow(location);
        int y = location[1] + mLayout.getHeight();
        return y;
    }

    /**
     * Same as getWindowY, for any View.
     */
    public static int getWindowYView(View mLayout) {
        int[] location = new int[2];
        mLayout.getLocationInWindow(location);
        int y = location[1] + mLayout.getHeight();
        return y;
    }

    /**
     * Sets the exclusive-listing widgets of a recycled list row from data.getExclusive(). The
     * codes are 0 = can apply, 1 = applying, 2 = granted, 3 = rejected. Any other value leaves the
     * row's previous state, apart from tv_limit_exclusive, which is hidden first.
     */
    public static void OldExclusive(Context context, CommonListAdapter.Holder holder, OldHouseBean data) {
        // Hidden up front so a recycled row does not keep the limit badge from an earlier item.
        // Only case 2 with type "2" shows it again.
        holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.GONE);
        switch (data.getExclusive()) {
            case 0:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("去签独家");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(true);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.green_border_button);

                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
            case 1:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("申请中");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.gray_bg_button);
                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
            case 2:
                // INVISIBLE rather than GONE keeps the button's space in the layout so the row
                // does not shift.
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.INVISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                // getExclusiveType() must not be null here or equals() throws. Types other than
                // "1" and "2" leave the exclusive icon as it was.
                if (data.getExclusiveType().equals("1")) {
                    holder.getView(ImageView.class, R.id.exclusive).setImageResource(R.drawable.ic_ordinary_sole);
                    holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.VISIBLE);
                } else if (data.getExclusiveType().equals("2")) {
                    holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                    holder.getView(TextView.class, R.id.tv_limit_exclusive).setVisibility(View.VISIBLE);
                    // The cast requires tv_limit_exclusive's background to be a shape drawable.
                    // setColor recolours that background in place.
                    GradientDrawable drawable = (GradientDrawable) holder.getView(TextView.class, R.id.tv_limit_exclusive).getBackground();
                    drawable.setColor(context.getResources().getColor(R.color.red_f9465c));
                }
                break;
            case 3:
                holder.getView(TextView.class, R.id.apply_for_exclusive).setText("已拒绝");
                holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.VISIBLE);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setEnabled(false);
                holder.getView(TextView.class, R.id.apply_for_exclusive).setBackgroundResource(R.drawable.red_bg_button);
                holder.getView(ImageView.class, R.id.exclusive).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same state mapping as OldExclusive, applied to the map bottom-sheet holder's fields.
     */
    public static void OldExclusiveMapFindHouse(Context context, BottomSheetWidget.Holder holder, OldHouseBean data) {
        // Reset first for the same reason as in OldExclusive: only code 2 with type "2" shows the
        // limit badge.
        holder.tvLimitExclusive.setVisibility(View.GONE);
        switch (data.getExclusive()) {
            case 0:
                holder.tvApplyForExclusive.setText("去签独家");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(true);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.green_border_button);

                holder.ivExclusive.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvApplyForExclusive.setText("申请中");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.gray_bg_button);
                holder.ivExclusive.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvApplyForExclusive.setText("");
                holder.tvApplyForExclusive.setVisibility(View.INVISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                if (data.getExclusiveType().equals("1")) {
                    holder.ivExclusive.setImageResource(R.drawable.ic_ordinary_sole);
                    holder.ivExclusive.setVisibility(View.VISIBLE);
                } else if (data.getExclusiveType().equals("2")) {
                    holder.ivExclusive.setVisibility(View.GONE);
                    holder.tvLimitExclusive.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = (GradientDrawable) holder.tvLimitExclusive.getBackground();
                    drawable.setColor(context.getResources().getColor(R.color.red_f9465c));
                }
                break;
            case 3:
                holder.tvApplyForExclusive.setText("已拒绝");
                holder.tvApplyForExclusive.setVisibility(View.VISIBLE);
                holder.tvApplyForExclusive.setEnabled(false);
                holder.tvApplyForExclusive.setBackgroundResource(R.drawable.red_bg_button);
                holder.ivExclusive.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Receives the chosen platform together with the formType stored by UMShare.
     */
    public interface onSharePlatformCallBack {
        void onSharePlatForm(SHARE_MEDIA platform, int mShareType);
    }

    /**
     * Builds the share card from the static fields set by UMShare and the ShareModel returned by
     * shareRecord. It must run only after a successful request, because mShareModel's URL comes
     * from that response.
     */
    private static UMWeb getUMWeb() {
        UMWeb web = new UMWeb(UrlUtils.integrity(mShareModel.getUrl()));
        if (mIsVr) {
            // This appends to the stored title field itself, not a local copy. UMShare overwrites
            // the field with the caller's title on every share.
            mShareTitle += "【VR】";
        }
        web.setTitle(mShareTitle);

        // The app's default image is used unless an image URL was given.
        UMImage umImage = new UMImage(mShareActivity, R.drawable.default_img);
        if (!StringUtil.isNullOrEmpty(mShareImg)) {
            umImage = new UMImage(mShareActivity, UrlUtils.integrity(mShareImg));
        }
        web.setThumb(umImage);
        // A null or empty description is sent as a single space, so the card always has a
        // non-empty description.
        if (!StringUtil.isNullOrEmpty(mShareDesc)) {
            web.setDescription(mShareDesc);
        } else {
            web.setDescription(" ");
        }
        return web;
    }

    /**
     * Share flow for a new-house listing. The share is recorded on the server first, and the share
     * board opens only when that call returns code 200.
     */
    public static void UMShare(final BaseActivityNoToolBar activity, String title, String img, String desc, int formType,
                               int houseId, int newHouseId,
                               NewHouseDeatilBean deatilBean,
                               onSharePlatformCallBack onSharePlatformCallBack) {

        // These statics must be set before the request. The board listener and getUMWeb read them
        // later, after the response arrives. A second share started before the first returns
        // overwrites them.
        mShareActivity = activity;
        mShareTitle = title;
        mShareImg = img;
        mShareDesc = desc;
        mShareType = formType;
        mNewHouseDetailBean = deatilBean;
        mOnSharePlatformCallBack = onSharePlatformCallBack;

        // The VR flag comes from whether the detail bean has a VR URL. deatilBean must not be
        // null.
        if (!StringUtil.isNullOrEmpty(mNewHouseDetailBean.getVrUrl())) {
            mIsVr = true;
        } else {
            mIsVr = false;
        }
        // Every path through the callbacks below calls dismissLoading, so the spinner cannot stay
        // up.
        activity.showLoading();

        Flowable<ApiBaseEntity<ShareModel>> flowable = ApiManager.getApiManager().getApiService().shareRecord(
                formType, houseId, newHouseId, mShareTitle, mShareDesc, mShareImg
        );
        // The request runs on a new thread and results are delivered on the main thread, because
        // the callbacks touch views and open the share board.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareModel>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareModel> apiBaseEntity) {
                        activity.dismissLoading();
                        // Only code 200 counts as success. Any other code, or a null entity, shows
                        // the same failure toast as a network error.
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            mShareModel = apiBaseEntity.getData();

                            ShareAction shareAction = new ShareAction(activity);
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            );
                            shareAction.setShareboardclickCallback(shareBoardlistener);
                            // Share board with the five platforms only; there are no custom
                            // buttons in this overload.
                            shareAction.open(new ShareBoardConfig());
                        } else {
                            T.show(activity, "获取分享链接失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.show(activity, "获取分享链接失败，请稍后再试！");
                    }
                });
    }

    /**
     * Share flow for a second-hand house. It sends 0 as newHouseId and adds two custom board
     * buttons.
     */
    public static void UMShare(final BaseActivityNoToolBar activity, String title, String img, String desc, int formType,
                               int houseId,
                               SecretaryPublishUrlBean secretaryPublishUrlBean,
                               OldHouseDetailNewBean deatilBean,
                               onSharePlatformCallBack onSharePlatformCallBack) {

        mShareActivity = activity;
        mShareTitle = title;
        mShareImg = img;
        mShareDesc = desc;
        mShareType = formType;
        mOnSharePlatformCallBack = onSharePlatformCallBack;
        mSecretaryPublishUrlBean = secretaryPublishUrlBean;
        mOldHouseDetailBean = deatilBean;

        // Here the VR flag comes from the detail bean's isVR(), not from a URL.
        if (deatilBean.isVR()) {
            mIsVr = true;
        } else {
            mIsVr = false;
        }
        activity.showLoading();

        // newHouseId is always 0 in this overload.
        Flowable<ApiBaseEntity<ShareModel>> flowable = ApiManager.getApiManager().getApiService().shareRecord(
                formType, houseId, 0, mShareTitle, mShareDesc, mShareImg
        );
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ShareModel>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ShareModel> apiBaseEntity) {
                        activity.dismissLoading();
                        if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                            mShareModel = apiBaseEntity.getData();

                            ShareAction shareAction = new ShareAction(activity);
                            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.SINA,
                                    SHARE_MEDIA.QQ,
                                    SHARE_MEDIA.QZONE
                            ).addButton("小秘书", "secretary", "share_secretary", "")
                                    .addButton("二维码", "qrcode", "qr_code_sharing", "")
                                    .setShareboardclickCallback(shareBoardlistener)
                                    .open(new ShareBoardConfig());
                        } else {
                            T.show(activity, "获取分享链接失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.show(activity, "获取分享链接失败，请稍后再试！");
                    }
                });
    }

}
