/*
 * Shows the full details of one new-house development. start packs a NewHouseDeatilBean into an
 * Intent under the key "data". onCreate reads the bean back, loads the layout and binds the views,
 * and initView fills in the name, status, use type, feature labels and five lists. The first four
 * lists show key/value rows through Adapter, and the fifth shows pre-sale permits through
 * AdapterSale.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NewHouseMoreDetailActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.building_status)
    TextView mBuildingStatus;
    @BindView(R.id.flowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.rv_part_1)
    RecyclerView mRvPart1;
    @BindView(R.id.rv_part_2)
    RecyclerView mRvPart2;
    @BindView(R.id.rv_part_3)
    RecyclerView mRvPart3;
    @BindView(R.id.rv_part_4)
    RecyclerView mRvPart4;
    @BindView(R.id.rv_part_5)
    RecyclerView mRvPart5;
    @BindView(R.id.tv_type)
    TextView mTvType;

    /**
     * Replaced in onCreate by the bean from the intent; initView reads it without a null check, so
     * the activity needs the "data" extra that start puts in.
     */
    private NewHouseDeatilBean mBean = new NewHouseDeatilBean();

    /**
     * onCreate reads the bean back with getSerializableExtra under the same "data" key.
     */
    public static void start(Context context,NewHouseDeatilBean bean){
        Intent intent = new Intent(context,NewHouseMoreDetailActivity.class);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView; the cast assumes the extra is a NewHouseDeatilBean.
        mBean = (NewHouseDeatilBean) getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_new_house_more_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        setTitle("楼盘详情");
        mViewLine.setVisibility(View.VISIBLE);

        // The use-type tag is hidden when useFor is null or empty, and shown with that text
        // otherwise.
        if (StringUtil.isNullOrEmpty(mBean.getUseFor())){
            mTvType.setVisibility(View.GONE);
        } else {
            mTvType.setVisibility(View.VISIBLE);
            mTvType.setText(mBean.getUseFor());
        }

        mTvName.setText(mBean.getName());
        mBuildingStatus.setText(mBean.getBuildingStatus());
        ArrayList<NewHouseDeatilBean.CharacterBean> character = mBean.getCharacter();
        // Labels are pushed to the FlowLayout only when there is at least one feature, in list
        // order; e.g. features named A and B give {"A", "B"}.
        if (character != null && character.size() != 0) {
            String[] texts = new String[character.size()];
            for (int i = 0; i < character.size(); i++) {
                texts[i] = character.get(i).getName();
            }
            mFlowLayout.setOldHouseLabelData(texts);
        }
        // Each list gets a LinearLayoutManager, which lays items out vertically by default, plus
        // the same HouseFollowUpSpaceItemDecoration(0, 24) spacing.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        mRvPart1.setLayoutManager(layoutManager1);
        mRvPart1.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 24));
        // Parts 1 to 4 share the item_new_house_more_detail row and the Adapter class; only their
        // data source differs.
        Adapter mPart1Adapter = new Adapter(R.layout.item_new_house_more_detail,mBean.getPart1());
        mRvPart1.setAdapter(mPart1Adapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        mRvPart2.setLayoutManager(layoutManager2);
        mRvPart2.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 24));
        Adapter mPart2Adapter = new Adapter(R.layout.item_new_house_more_detail,mBean.getPart2());
        mRvPart2.setAdapter(mPart2Adapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        mRvPart3.setLayoutManager(layoutManager3);
        mRvPart3.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 24));
        Adapter mPart3Adapter = new Adapter(R.layout.item_new_house_more_detail,mBean.getPart3());
        mRvPart3.setAdapter(mPart3Adapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        mRvPart4.setLayoutManager(layoutManager4);
        mRvPart4.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 24));
        Adapter mPart4Adapter = new Adapter(R.layout.item_new_house_more_detail,mBean.getPart4());
        mRvPart4.setAdapter(mPart4Adapter);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext);
        mRvPart5.setLayoutManager(layoutManager5);
        mRvPart5.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 24));
        // The fifth list uses its own row layout and AdapterSale because permit items carry three
        // fields instead of a key and value.
        AdapterSale adapterSale = new AdapterSale(R.layout.item_new_house_more_detail_sale,mBean.getPreSalePermit());
        mRvPart5.setAdapter(adapterSale);

    }

    /**
     * Binds each PartBean's key and value into the tv_key and tv_value views of its row.
     */
    class Adapter extends BaseQuickAdapter<NewHouseDeatilBean.PartBean,BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId, @Nullable List<NewHouseDeatilBean.PartBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseDeatilBean.PartBean item) {
            helper.setText(R.id.tv_key,item.getKey());
            helper.setText(R.id.tv_value,item.getValue());
        }
    }

    /**
     * Binds one pre-sale permit per row: getNameX goes to tv_certificate, getTime to tv_time and
     * getBind to tv_building.
     */
    class AdapterSale extends BaseQuickAdapter<NewHouseDeatilBean.PreSalePermitBean,BaseViewHolder> {

        public AdapterSale(@LayoutRes int layoutResId, @Nullable List<NewHouseDeatilBean.PreSalePermitBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewHouseDeatilBean.PreSalePermitBean item) {
            helper.setText(R.id.tv_certificate,item.getNameX());
            helper.setText(R.id.tv_time,item.getTime());
            helper.setText(R.id.tv_building,item.getBind());
        }
    }

}
