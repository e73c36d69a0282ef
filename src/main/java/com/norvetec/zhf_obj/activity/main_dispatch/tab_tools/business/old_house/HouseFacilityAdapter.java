/*
 * Binds house facility items to icons: an item whose isHave is 1 gets the highlighted drawable,
 * any other gets the grey one, and the image level is then set to the item's enumVal.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseDetailBean;

import java.util.List;

public class HouseFacilityAdapter extends BaseQuickAdapter<OldHouseDetailBean.HouseFacilityBean, BaseViewHolder> {
    public HouseFacilityAdapter(int layoutResId, @Nullable List<OldHouseDetailBean.HouseFacilityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OldHouseDetailBean.HouseFacilityBean item) {
        ImageView img = helper.getView(R.id.hfi_img);

        // 1 用高亮图标，其他用灰色图标
        if (item.getIsHave() == 1) {
            img.setImageResource(R.drawable.house_facility_menu_highlight_level);
        } else {
            img.setImageResource(R.drawable.house_facility_menu_level);
        }
        // The level is applied after the drawable is chosen, so it affects the drawable just set.
        img.setImageLevel(item.getEnumVal());
    }
}
