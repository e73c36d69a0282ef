/*
 * Lists attached files by name, each with an open action that passes the file address to the
 * system in an ACTION_VIEW intent. An empty address, or the case where no app takes the intent,
 * goes to T.showShort with a message, and nothing is started.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileDetailBean;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

/**
 * 纸质文件的附件列表：文件名，点"查看"用系统应用打开文件地址
 */
public class PaperFileDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<EasyCommunicatePaperFileDetailBean.ItemsBean> mBeans;

    public PaperFileDetailAdapter(Context context, List<EasyCommunicatePaperFileDetailBean.ItemsBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public EasyCommunicatePaperFileDetailBean.ItemsBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_file, parent, false);
        }
        final EasyCommunicatePaperFileDetailBean.ItemsBean bean = mBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        // The listener is set again on each bind, so a recycled row opens its current file.
        convertView.findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked first, so no intent is built for a blank address.
                if (StringUtil.isNullOrEmpty(bean.getUrl())) {
                    T.showShort(mContext, "文件地址为空");
                    return;
                }
                // startActivity throws ActivityNotFoundException when no installed app accepts the
                // intent. Catching it lets the tap end with a message.
                try {
                    // The address passes through UrlUtils.integrity before Uri.parse. The intent
                    // carries no MIME type, so the handling app is matched from the URI alone.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.integrity(bean.getUrl()))));
                } catch (ActivityNotFoundException e) {
                    T.showShort(mContext, "没有可以打开该文件的应用");
                }
            }
        });
        return convertView;
    }
}
