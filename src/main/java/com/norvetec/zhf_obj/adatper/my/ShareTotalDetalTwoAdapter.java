/*
 * Binds a list given at construction to recycled rows, loading the avatar by URL with default_img
 * as the placeholder. The copy view's visibility and click handler are set again on each bind, so
 * recycled rows never keep stale state.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.SecondShareBean;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

/**
 * 二次分享统计：访客头像、微信昵称、浏览时间，点"复制微信"回调昵称
 */
public class ShareTotalDetalTwoAdapter extends BaseAdapter {
    private Context mContext;
    private List<SecondShareBean.ItemsBean> mBeans;
    private OnCopyWechatNumListener mListener;

    public ShareTotalDetalTwoAdapter(Context context, List<SecondShareBean.ItemsBean> beans, OnCopyWechatNumListener listener) {
        mContext = context;
        mBeans = beans;
        // The listener is called with no null check, so it must be non-null.
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public SecondShareBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_second_share, parent, false);
        }
        final SecondShareBean.ItemsBean bean = mBeans.get(position);
        // A null avatar becomes an empty string before UrlUtils.integrity, so the loader is never
        // handed null.
        String avatar = bean.getAvatar() == null ? "" : bean.getAvatar();
        ImageLoaderKit.loadImage(UrlUtils.integrity(avatar), (ImageView) convertView.findViewById(R.id.rim_headuser),
                R.drawable.default_img);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNickName());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        View copy = convertView.findViewById(R.id.tv_copy);
        copy.setVisibility(StringUtil.isNullOrEmpty(bean.getNickName()) ? View.GONE : View.VISIBLE);
        // bean is final, so the handler sees this row's record. Because the handler is replaced on
        // each bind, a recycled row never reports the previous record's nickname.
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCopy(bean.getNickName());
            }
        });
        return convertView;
    }

    public interface OnCopyWechatNumListener {
        void onCopy(String wechatName);
    }
}
