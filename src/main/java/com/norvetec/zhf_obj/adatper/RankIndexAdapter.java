/*
 * Builds the pages of an endlessly swipeable ranking banner from one RankListGetForIndexBean. The
 * pager is told there are Integer.MAX_VALUE pages, and instantiateItem folds each position onto
 * one of three rankings with position % 3. For that index it inflates a fresh view, fills in the
 * top three avatars and names, and wires a click that reports the folded index to the OnViewClick
 * listener. destroyItem removes the same view object that instantiateItem returned, and
 * isViewFromObject compares against that object by identity.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.RankListGetForIndexBean;
import com.norvetec.zhf_obj.util.UrlUtils;

public class RankIndexAdapter extends PagerAdapter {

    private Context mContext;
    private RankListGetForIndexBean bean;
    /**
     * Optional listener; taps are ignored while it is null.
     */
    private OnViewClick onViewClick;

    public RankIndexAdapter(Context context , RankListGetForIndexBean bean) {
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // A count this large lets the pager scroll for a very long way. The real content is only
        // three pages, reached through position % 3 in instantiateItem.
        return Integer.MAX_VALUE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so a reference
        // comparison is enough here.
        return view == object;
    }


    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        // Example: pages 0, 3 and 6 all map to 0, and page 7 maps to 1. The value is final so the
        // click listener can capture it and report 0, 1 or 2, not the raw pager position.
        final int realPosition = position % 3;
        View view = createRankView(realPosition);
        ((ViewPager) container).addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClick != null) {
                    onViewClick.OnViewClick(realPosition);
                }
            }
        });
        return view;
    }

    /**
     * Inflates a new banner for ranking index 0, 1 or any other value, then fills its three podium
     * slots from the bean's matching list.
     */
    private View createRankView(int index){
        // Inflated without a parent; instantiateItem attaches the view to the pager afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rank_index,null);
        ImageView ivNo3 = (ImageView) view.findViewById(R.id.iv_no3);
        TextView tvNo3 = (TextView) view.findViewById(R.id.tv_no3);
        ImageView ivNo2 = (ImageView) view.findViewById(R.id.iv_no2);
        TextView tvNo2 = (TextView) view.findViewById(R.id.tv_no2);
        ImageView ivNo1 = (ImageView) view.findViewById(R.id.iv_no1);
        TextView tvNo1 = (TextView) view.findViewById(R.id.tv_no1);
        // Slots start as empty strings. When a list is null or shorter than three, the missing
        // places show no name and the default avatar. Example: a list of size 2 fills slots 1 and
        // 2 and leaves slot 3 blank.
        String av1 = "";
        String av2 = "";
        String av3 = "";
        String name1 = "";
        String name2 = "";
        String name3 = "";

        // Index 0 reads newHouseSell, index 1 reads actualCommission, and any other index reads
        // agreementOldhouseSell, each with its own background drawable.
        if (index == 0){
            view.setBackgroundResource(R.drawable.banner_1);
            if (bean.getNewHouseSell() != null) {
            // Each size check guards exactly one get call, so entries past the third are never
            // read.
            if (bean.getNewHouseSell().size() >= 1){
                RankListGetForIndexBean.RankBean bean1 = bean.getNewHouseSell().get(0);
                av1 = bean1.getUsrAvatar();
                name1 = bean1.getUsrRealname();
            }
            if (bean.getNewHouseSell().size() >= 2){
                RankListGetForIndexBean.RankBean bean2 = bean.getNewHouseSell().get(1);
                av2 = bean2.getUsrAvatar();
                name2 = bean2.getUsrRealname();
            }
            if (bean.getNewHouseSell().size() >= 3){
                RankListGetForIndexBean.RankBean bean3 = bean.getNewHouseSell().get(2);
                av3 = bean3.getUsrAvatar();
                name3 = bean3.getUsrRealname();
            }
            }


        }else if (index == 1) {
            view.setBackgroundResource(R.drawable.banner_2);
            if (bean.getActualCommission() != null) {
                if (bean.getActualCommission().size() >= 1){
                    RankListGetForIndexBean.RankBean bean1 = bean.getActualCommission().get(0);
                    av1 = bean1.getUsrAvatar();
                    name1 = bean1.getUsrRealname();
                }
                if (bean.getActualCommission().size() >= 2){
                    RankListGetForIndexBean.RankBean bean2 = bean.getActualCommission().get(1);
                    av2 = bean2.getUsrAvatar();
                    name2 = bean2.getUsrRealname();
                }
                if (bean.getActualCommission().size() >= 3){
                    RankListGetForIndexBean.RankBean bean3 = bean.getActualCommission().get(2);
                    av3 = bean3.getUsrAvatar();
                    name3 = bean3.getUsrRealname();
                }
            }

        }else {
            view.setBackgroundResource(R.drawable.single_quantity_banner);
            if (bean.getAgreementOldhouseSell() != null) {
                if (bean.getAgreementOldhouseSell().size() >= 1) {
                    RankListGetForIndexBean.RankBean bean1 = bean.getAgreementOldhouseSell().get(0);
                    av1 = bean1.getUsrAvatar();
                    name1 = bean1.getUsrRealname();
                }
                if (bean.getAgreementOldhouseSell().size() >= 2) {
                    RankListGetForIndexBean.RankBean bean2 = bean.getAgreementOldhouseSell().get(1);
                    av2 = bean2.getUsrAvatar();
                    name2 = bean2.getUsrRealname();
                }
                if (bean.getAgreementOldhouseSell().size() >= 3) {
                    RankListGetForIndexBean.RankBean bean3 = bean.getAgreementOldhouseSell().get(2);
                    av3 = bean3.getUsrAvatar();
                    name3 = bean3.getUsrRealname();
                }
            }
        }
        // A null avatar becomes an empty string before it reaches UrlUtils.integrity.
        // default_avatar is handed to the image loader as the fallback image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(av1==null?"":av1), ivNo1, R.drawable.default_avatar);
        ImageLoaderKit.loadImage(UrlUtils.integrity(av2==null?"":av2), ivNo2, R.drawable.default_avatar);
        ImageLoaderKit.loadImage(UrlUtils.integrity(av3==null?"":av3), ivNo3, R.drawable.default_avatar);
        tvNo1.setText(name1);
        tvNo2.setText(name2);
        tvNo3.setText(name3);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public OnViewClick getOnViewClick() {
        return onViewClick;
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    /**
     * Callback that receives the folded page index, 0 to 2, of the tapped banner.
     */
    public interface OnViewClick{
        void OnViewClick(int position);
    }

}
