/*
 * Shows the person list held by one bean as rows of avatar and name. setData refills that bean's
 * item list in place, so the bean the caller passed in changes too.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.util.UrlUtils;

public class JobSummaryCreate_UserAdapter extends BaseAdapter
{
    private Context context;
    private PersonListBean entity;

    public JobSummaryCreate_UserAdapter(Context c, PersonListBean entity_)
    {
        context = c;
        entity = entity_;
    }

    /**
     * Clears and copies without notifying, so the caller must call notifyDataSetChanged to redraw.
     * Passing the adapter's own bean empties it, because clearing also clears the source list.
     */
    public void setData(PersonListBean tmp)
    {
        entity.items.clear();
        for (PersonListBean.PersonInfoBean ob : tmp.items)
            entity.items.add(ob);
    }

    @Override
    public int getCount()
    {
        return entity.items.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns no item and a zero id for every row, so list callbacks cannot use these to
        // identify a person.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View cellView, ViewGroup parent)
    {
        // Inflates a new row on every call and ignores the recycled cell.
        View view = LayoutInflater.from(context).inflate(R.layout.jobsummary_create_user_cell, null);
        RoundImageView img = (RoundImageView) view.findViewById(R.id.img);
        TextView name = (TextView) view.findViewById(R.id.name);

        PersonListBean.PersonInfoBean ob = entity.items.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(ob.getAvatar()),img,R.drawable.user_head);
        name.setText(ob.getName());
        return view;
    }

}
