/*
 * Shows the archive details of an old-house customer, taken from a serializable bean passed in the
 * fragment arguments. newInstance stores the bean under "data", and onCreateView inflates the
 * layout and binds the annotated views. onViewCreated then fills them: VIP stars, education, a
 * two-column grid of birthday, occupation, nation and nationality, and the company, entrust-time,
 * first-by and last-follow texts. loadData and clearData are empty, so all content comes from the
 * bean when the view is created.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.OldHouseMoreAdapter;
import com.norvetec.zhf_obj.bean.OldHouseCustomerDeatilBean;
import com.norvetec.zhf_obj.util.CenterAlignImageSpan;
import com.norvetec.zhf_obj.util.ConvertUtil;

import java.util.ArrayList;

public class OldHouseCustomerArchivesFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.rv_field_list)
    RecyclerView mRvFieldList;
    Unbinder unbinder;
    @BindView(R.id.tv_last_follow)
    TextView mTvLastFollow;
    @BindView(R.id.tv_delegate_time)
    TextView mTvDelegateTime;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    private OldHouseCustomerDeatilBean mBean;
    /**
     * Set in onAttach and used for resources and the grid layout manager, so the views can only be
     * filled after attach.
     */
    private Context mContext;

    public OldHouseCustomerArchivesFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the bean in its arguments. Bundle arguments survive fragment
     * re-creation, which a constructor parameter would not.
     */
    public static OldHouseCustomerArchivesFragment newInstance(OldHouseCustomerDeatilBean bean) {
        OldHouseCustomerArchivesFragment fragment = new OldHouseCustomerArchivesFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_oldhouse_customer_achives, container, false);
        // Binding must happen here, before onViewCreated writes to these fields; the Unbinder is
        // kept so the bindings can be released.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the views keep whatever the layout gave them.
        if (getArguments() != null) {
            mBean = (OldHouseCustomerDeatilBean) getArguments().getSerializable("data");
            //按vip等级显示星星
            int vip = ConvertUtil.convertToInt(mBean.getVipLevel(), 0);
            if (vip <= 0) {    //没有vip
                mTvVip.setText("");
            } else {    //有vip
                // Each space is a placeholder character that an image span replaces, one per star;
                // for example, level 3 builds three spaces.
                String spStr = "";
                for (int i = 0; i < vip; i++) {
                    spStr += " ";
                }
                SpannableString sp = new SpannableString(spStr);
                for (int i = 0; i < vip; i++) {
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.vip_star);
                    drawable.setBounds(5, 0,
                            drawable.getMinimumWidth() + 5,
                            drawable.getMinimumHeight());
                    //图片居中对齐，左侧留5像素间距
                    CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                    // Span i covers the i-th character counted from the end. For level 3, i=0
                    // takes [2,3), i=1 takes [1,2) and i=2 takes [0,1), so each placeholder gets
                    // exactly one star.
                    sp.setSpan(imageSpan,
                            spStr.length() - 1 - i, spStr.length() - i, 1);
                }
                mTvVip.setText(sp);
            }
            mTvEducation.setText(mBean.getSchooling_record());

            ArrayList<String> listInfo = new ArrayList<>();
            listInfo.add("生日：" + mBean.getBirthdate());
            listInfo.add("职业：" + mBean.getOccupation());
            listInfo.add("民族：" + mBean.getNation());
            listInfo.add("国籍：" + mBean.getNationality());
            // Two columns, so the four fields fill two rows: birthday and occupation, then nation
            // and nationality.
            GridLayoutManager managerTaxeType = new GridLayoutManager(mContext, 2);
            mRvFieldList.setLayoutManager(managerTaxeType);
            OldHouseMoreAdapter adapter = new OldHouseMoreAdapter(R.layout.oldhouse_customer_field_listitem, listInfo);
            mRvFieldList.setAdapter(adapter);

            mTvCompany.setText(mBean.getCompany());
            mTvDelegateTime.setText(mBean.getEntrustTime());
            mTvFirst.setText(mBean.getFirstBy());
            mTvLastFollow.setText(mBean.getLastFollowDate());
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }
}
