/*
 * Builds one row for each person in the full person list, showing the avatar and name. A row gets
 * a check image when that person's id also appears in the second, selected list. Both
 * PersonListBean objects are held by reference, so changing the selection and then notifying the
 * adapter redraws the checks.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.util.UrlUtils;

public class JobSummarySelectManAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * mAllEntity supplies the row count and row content. mEntity holds the selected people, which
     * are matched against it by id.
     */
    private PersonListBean mEntity, mAllEntity;

    public JobSummarySelectManAdapter(Context context, PersonListBean allEntity, PersonListBean entity) {
        mContext = context;
        mEntity = entity;
        mAllEntity = allEntity;
    }

    @Override
    public int getCount() {
        return mAllEntity.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View cellView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jobsummary_select_user_cell, null);

        RoundImageView img = (RoundImageView) view.findViewById(R.id.img);
        TextView name = (TextView) view.findViewById(R.id.name);
        ImageView check = (ImageView) view.findViewById(R.id.check);

        PersonListBean.PersonInfoBean person = mAllEntity.getItems().get(position);
        // A null avatar is replaced by an empty string before the URL is completed. user_head is
        // the placeholder image while loading.
        ImageLoaderKit.loadImage(UrlUtils.integrity(person.getAvatar() == null ? "" : person.getAvatar()), img, R.drawable.user_head);


        name.setText(person.getName());

        // Each row starts unchecked. The loop below switches the image to ok only when it finds a
        // matching id.
        check.setImageResource(R.drawable.no);

        // Each row scans the whole selected list. Ids are compared with equals, so separate
        // objects with the same id still match, and a duplicate simply sets the same image again.
        for (PersonListBean.PersonInfoBean tmp : mEntity.items) {
            if (tmp.getId().equals(person.getId()))
                check.setImageResource(R.drawable.ok);
        }

        return view;
    }
}
