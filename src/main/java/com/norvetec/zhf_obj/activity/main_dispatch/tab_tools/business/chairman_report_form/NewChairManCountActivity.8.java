package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.MyGridView2;
import com.belsavel.widget.MyListview;
import com.rmondjone.locktableview.DisplayUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.adatper.NewHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.adatper.OldHouseCustomerFieldAdapter;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListAll;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListNewHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReport.WaitSettleCommissionListOldHouse;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportDealHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportExclusiveListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportNewHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldCustomerListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportOldHouseListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportReserveSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSeeListBean;
import com.norvetec.zhf_obj.bean.NewOperatingReportSincerityListBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row binder for a report screen whose single list shows one of many data sets. mCountType,
 * mCountTypeChild, mClassType and mTypeDown choose which backing list is read and which views of
 * the recycled row are touched, so they must match the list and item layout the adapter was built
 * with.
 */
public class NewChairManCountActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
	/**
	 * Rows for the commission views used when mCountType is neither 1 nor 3. mClassType picks one
	 * of these three lists: 1 for new house, 2 for old house, any other value for the combined
	 * list.
	 */
	private ArrayList<WaitSettleCommissionListAll.ItemsBean> mAllPerformanceDatas = new ArrayList<>();
	private ArrayList<WaitSettleCommissionListNewHouse.ItemsBean> mNewHousePerformanceDatas = new ArrayList<>();
	private ArrayList<WaitSettleCommissionListOldHouse.ItemsBean> mOldHousePerformanceDatas = new ArrayList<>();

	/**
	 * Backing lists for the new house (mCountType 1) and second-hand (mCountType 3) views. The
	 * position passed to getAdapterItemView indexes straight into whichever list the type fields
	 * select, so the adapter's count must come from that same list.
	 */
	private List<NewOperatingReportNewHouseListBean.ItemsBean> mNewHouseDatas = new ArrayList<>();
	private List<NewOperatingReportOldHouseListBean.ItemsBean> mOldHouseDatas = new ArrayList<>();
	private List<NewOperatingReportOldCustomerListBean.ItemsBean> mOldCustmerDatas = new ArrayList<>();

	private List<NewOperatingReportSeeListBean.ItemsBean> mSeeListDatas = new ArrayList<>();
	private List<NewOperatingReportExclusiveListBean.ItemsBean> mExclusiveDatas = new ArrayList<>();
	private List<NewOperatingReportDealHouseListBean.ItemsBean> mDealHouseDatas = new ArrayList<>();
	private List<NewOperatingReportDealCustomerListBean.ItemsBean> mDealCustomerDatas = new ArrayList<>();
	/**
	 * Reuses the old house bean type. It is read only under mCountType 3 with mCountTypeChild 6.
	 */
	private List<NewOperatingReportOldHouseListBean.ItemsBean> mKeyDatas = new ArrayList<>();
	private List<NewOperatingReportReserveSeeListBean.ItemsBean> mReserveSeeDatas = new ArrayList<>();
	private List<NewOperatingReportSincerityListBean.ItemsBean> mSincerityDatas = new ArrayList<>();

	/**
	 * The four selectors start at 0. With these defaults, getAdapterItemView takes the commission
	 * branch and reads mAllPerformanceDatas.
	 */
	private int mCountType = 0;
	private int mCountTypeChild = 0;
	private int mClassType = 0;
	/**
	 * Only read under mCountType 3 with mCountTypeChild 5. A value of 1 selects deal houses, and
	 * any other value selects deal customers.
	 */
	private int mTypeDown = 0;

	/**
	 * Views are recycled, so any view hidden or restyled here stays that way on reuse unless this
	 * same branch sets it again. The commission branch resets its views before it sets them. Most
	 * of the other branches only ever hide views, which only holds up if each view type is used
	 * for a single mCountTypeChild.
	 */
	@Override
	public void getAdapterItemView(final int position, CommonListAdapter.Holder holder) {
		// The sex code "2" maps to 女士 and every other code to 先生. If getCustomerSex() returns
		// null, this throws.
		if (mCountType == 1) {//新房
			final NewOperatingReportNewHouseListBean.ItemsBean data = mNewHouseDatas.get(position);
			holder.getView(TextView.class, R.id.tv_name).setText(data.getCustomerName());
			if (data.getCustomerSex().equals("2")) {
				holder.getView(TextView.class, R.id.tv_sex).setText("女士");
			} else {
				holder.getView(TextView.class, R.id.tv_sex).setText("先生");
			}
			holder.getView(TextView.class, R.id.tv_tel).setText(data.getCustomerTel());
			// Only ever hides the address row. A recycled row keeps it hidden if mCountTypeChild
			// changes to another value without the item view being rebuilt.
			if (mCountTypeChild == 1) {
				holder.getView(LinearLayout.class, R.id.ll_house_address).setVisibility(View.GONE);
			}
			// Children 5 and 6 have a unit that can be pinned down, so the full address is project
			// + building + unit + room. Every other child shows only the project name.
			if (mCountTypeChild == 6 || mCountTypeChild == 5) {
				holder.getView(TextView.class, R.id.tv_house_address).setText(data.getName() + data.getBuildname() + data.getUnitname() + data.getRoomnumber());
			} else {
				holder.getView(TextView.class, R.id.tv_house_address).setText(data.getName());
			}

			holder.getView(TextView.class, R.id.tv_agent_name).setText(data.getUsrRealname());
			holder.getView(TextView.class, R.id.tv_department_name).setText(data.getDepartmentName());
			// Values outside 1–6 leave the label text as whatever the layout or the previous
			// binding left there.
			switch (mCountTypeChild) {
				case 1:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("新增时间：");
					break;
				case 2:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("报备时间：");
					break;
				case 3:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("带看时间：");
					break;
				case 4:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("预约时间：");
					break;
				case 5:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("成交时间：");
					break;
				case 6:
					holder.getView(TextView.class, R.id.tv_time_txt).setText("签约时间：");
					break;
			}
			holder.getView(TextView.class, R.id.tv_time).setText(data.getTime());
			holder.getView(TextView.class, R.id.tv_remark).setText(data.getRemark());
			// A fresh listener is attached on every bind, replacing the one from the recycled row.
			// The captured data is final, so the dial uses this row's number.
			holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					UIHelper.OldTelClick(NewChairManCountActivity.this, 0, data.getCustomerTel());
				}
			});
		} else if (mCountType == 3) {//二手房
			// Each child value reads its own list and expects its own row layout. Every view id
			// used below must exist in the inflated item, or getView will not find it.
			switch (mCountTypeChild) {
				case 1:
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportOldHouseListBean.ItemsBean data = mOldHouseDatas.get(position);

					// The image bounds are fixed at 120×87 dp for each row and converted to px for
					// the current density. For example, at density 3.0 this is 360×261 px.
					ImageLoaderKit.loadImage(UrlUtils.integrity(data.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params);
					//楼盘标题
					holder.getView(TextView.class, R.id.name).setText(data.getTitle());
					//户型、面积、楼层
					StringBuilder builder = new StringBuilder();
					// Each part is added only when present. When the floor is missing, the text
					// ends in a trailing " | ", for example "3室2厅 | 89 | ".
					if (!StringUtils.isEmpty(data.getRoomCount())) {
						builder.append(data.getRoomCount() + "室" + data.getHallCount() + "厅").append(" | ");
					}
					if (!StringUtils.isEmpty(data.getBuildingSquare())) {
						builder.append(data.getBuildingSquare()).append(" | ");
					}
					if (!StringUtils.isEmpty(data.getFloor())) {
						builder.append(data.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data.getAddress());
					//楼盘价格
					holder.getView(TextView.class, R.id.price).setText(data.getPrice());
					//区域
					holder.getView(TextView.class, R.id.city_area).setText(data.getAreaName());
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);

					// A null avatar is mapped to "" before the URL is built, so the loader falls
					// back to home_head_portrait.
					ImageLoaderKit.loadImage(UrlUtils.integrity(data.getUsrAvatar() == null ? "" : data.getUsrAvatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					holder.getView(TextView.class, R.id.tv_agent).setText(data.getAgentName() + " " + data.getAgentDepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					// The label list is copied into an array. An empty array is passed when the
					// list is null or empty, so the FlowLayout still gets reset on a recycled row.
					String[] tagsold = new String[]{};
					if (data.getLabel() != null && data.getLabel().size() > 0) {
						tagsold = new String[data.getLabel().size()];
						for (int i = 0; i < data.getLabel().size(); i++) {
							tagsold[i] = data.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tagsold);
					break;
				case 2:
					final NewOperatingReportOldCustomerListBean.ItemsBean bean = mOldCustmerDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());
					// A null sex throws here. An empty one hides the view. Values other than 男 or
					// 女 leave the text from the last binding, and they do not make the view
					// visible again if an earlier row hid it.
					if (bean.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean.getTel());
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean.getTel());
						}
					});

					// These lines are rendered as HTML by the field adapter, and the &nbsp; runs
					// pad the labels to the same width. The second entry is blank padding, which
					// shifts the next field to its own grid cell.
					ArrayList<String> mFieldList = new ArrayList<>();
					mFieldList.add("交易类型：" + bean.getTransactiontype());
					mFieldList.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
					mFieldList.add("意&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;向：" + bean.getIntentionsdegree());
					mFieldList.add("价&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;格：" + bean.getBudget());
					mFieldList.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + bean.getType());
					mFieldList.add("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：" + bean.getSquare());
					mFieldList.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean.getAgentdepartment());
					mFieldList.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean.getAgentname());
					OldHouseCustomerFieldAdapter mOldHouseCustomerFieldAdapter = new OldHouseCustomerFieldAdapter(mContext, mFieldList, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(mOldHouseCustomerFieldAdapter);
					break;
				case 3:
					final NewOperatingReportSeeListBean.ItemsBean bean3 = mSeeListDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean3.getName());
					if (bean3.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean3.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean3.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean3.getTel());
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean3.getTel());
						}
					});

					// The first address goes in as it is. Every later address gets the same &nbsp;
					// indent, which lines it up under the first one. A null address list throws.
					ArrayList<String> mFieldList31 = new ArrayList<>();
					//楼盘地址
					ArrayList<String> mAddress31 = bean3.getAddress();
					for (int i = 0; i < mAddress31.size(); i++) {
						if (i == 0) {
							mFieldList31.add(mAddress31.get(i));
						} else {
							mFieldList31.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + mAddress31.get(i));
						}
					}
					// The date line always comes after the addresses, so it appears last in the
					// list.
					mFieldList31.add("带看日期：" + bean3.getConfirmtime());

					NewHouseCustomerFieldAdapter mFieldAdapter31 = new NewHouseCustomerFieldAdapter(mContext, mFieldList31);
					holder.getView(MyListview.class, R.id.field_listview).setAdapter(mFieldAdapter31);

					ArrayList<String> mFieldList3 = new ArrayList<>();
					mFieldList3.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean3.getAgentname());
					mFieldList3.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean3.getAgentdepartment());
					OldHouseCustomerFieldAdapter adapter = new OldHouseCustomerFieldAdapter(mContext, mFieldList3, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter);
					break;
				case 4:
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportExclusiveListBean.ItemsBean data4 = mExclusiveDatas.get(position);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data4.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params4);

					holder.getView(TextView.class, R.id.name).setText(data4.getTitle());
					//户型、面积、楼层
					StringBuilder builder4 = new StringBuilder();
					// Unlike child 1, the building square is added even when it is empty, so an
					// empty value gives "3室2厅 | " followed by another " | ".
					if (!StringUtils.isEmpty(data4.getRoomCount())) {
						builder4.append(data4.getRoomCount() + "室" + data4.getHallCount() + "厅").append(" | ");
					}
					builder4.append(data4.getBuildingSquare()).append(" | ");
					if (!StringUtils.isEmpty(data4.getFloor())) {
						builder4.append(data4.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder4.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data4.getAddress());
					//楼盘价格
					holder.getView(TextView.class, R.id.price).setText(data4.getTotalPrice());
					//区域
					holder.getView(TextView.class, R.id.city_area).setText(data4.getAreaname());
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);
					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
					//经纪人
					ImageLoaderKit.loadImage(UrlUtils.integrity(data4.getUsravatar() == null ? "" : data4.getUsravatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					holder.getView(TextView.class, R.id.tv_agent).setText(data4.getAgentname() + " " + data4.getAgentdepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					String[] tags = new String[]{};
					if (data4.getLabel() != null && data4.getLabel().size() > 0) {
						tags = new String[data4.getLabel().size()];
						for (int i = 0; i < data4.getLabel().size(); i++) {
							tags[i] = data4.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags);
					break;
				case 5:
					// Deal rows share one layout with both a house block and a customer block.
					// Each bind shows one and hides the other, so recycled rows never show both.
					if (mTypeDown == 1) {
						holder.getView(LinearLayout.class, R.id.ll_house_list).setVisibility(View.VISIBLE);
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setVisibility(View.GONE);
						final NewOperatingReportDealHouseListBean.ItemsBean data5 = mDealHouseDatas.get(position);
						ImageLoaderKit.loadImage(UrlUtils.integrity(data5.getCoverImg()), holder.getView(ImageView.class, R.id.image));
						//设置listviewItem里的图片大小
						RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
						holder.getView(ImageView.class, R.id.image).setLayoutParams(params5);

						holder.getView(TextView.class, R.id.name).setText(data5.getTitle());
						//户型、面积、楼层
						StringBuilder builder5 = new StringBuilder();
						if (!StringUtils.isEmpty(data5.getRoomCount())) {
							builder5.append(data5.getRoomCount() + "室" + data5.getHallCount() + "厅").append(" | ");
						}
						builder5.append(data5.getBuildingSquare()).append(" | ");
						if (!StringUtils.isEmpty(data5.getFloor())) {
							builder5.append(data5.getFloor() + "层");
						}
						holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
						holder.getView(TextView.class, R.id.base_info).setText(builder5.toString());
						//楼盘地址
						holder.getView(TextView.class, R.id.address).setText(data5.getAddress());
						//楼盘价格
						holder.getView(TextView.class, R.id.price).setText(data5.getPrice());
						//区域
						holder.getView(TextView.class, R.id.city_area).setText(data5.getAreaName());
						holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);

						holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

						holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
						holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
						//经纪人
						ImageLoaderKit.loadImage(UrlUtils.integrity(data5.getUsravatar() == null ? "" : data5.getUsravatar()),
								holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
						holder.getView(TextView.class, R.id.tv_agent).setText(data5.getAgentName() + " " + data5.getAgentDepartment());
						// 上架状态
						holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

						String[] tags5 = new String[]{};
						if (data5.getLabel() != null && data5.getLabel().size() > 0) {
							tags5 = new String[data5.getLabel().size()];
							for (int i = 0; i < data5.getLabel().size(); i++) {
								tags5[i] = data5.getLabel().get(i);
							}
						}
						holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags5);

						//获取列表item类型图标
						holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
						// The usage badge is only made visible here and is never hidden. An empty
						// usage on a recycled row can leave the previous row's badge showing.
						if (!StringUtil.isNullOrEmpty(data5.getUsage())) {

							holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
							holder.getView(TextView.class, R.id.tv_house_type).setText(data5.getUsage());

							// 写字楼 gets the orange style, 商铺 the green style, and any other usage
							// the blue style.
							if ("写字楼".equals(data5.getUsage())) {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type2_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(getResources().getColor(R.color.orange_ff8400));
							} else if ("商铺".equals(data5.getUsage())) {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type1_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(getResources().getColor(R.color.green_37ac68));
							} else {
								holder.getView(TextView.class, R.id.tv_house_type).setBackgroundResource(R.drawable.blue_type3_corner_border);
								holder.getView(TextView.class, R.id.tv_house_type).setTextColor(Color.parseColor("#0072FF"));
							}
						}
					} else {
						holder.getView(LinearLayout.class, R.id.ll_house_list).setVisibility(View.GONE);
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setVisibility(View.VISIBLE);
						final NewOperatingReportDealCustomerListBean.ItemsBean bean52 = mDealCustomerDatas.get(position);
						holder.getView(TextView.class, R.id.tv_name).setText(bean52.getName());
						if (bean52.getSex().isEmpty()) {
							holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
						} else {
							if (bean52.getSex().equals("男")) {
								holder.getView(TextView.class, R.id.tv_sex).setText("先生");
							}
							if (bean52.getSex().equals("女")) {
								holder.getView(TextView.class, R.id.tv_sex).setText("女士");
							}
						}
						holder.getView(TextView.class, R.id.tv_tel).setText(bean52.getTel());
						holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								AppUtils.doAction(mContext, "tel:", bean52.getTel());
							}
						});
						// A click opens the customer details only when the deal has an id.
						// Otherwise a toast is shown.
						holder.getView(LinearLayout.class, R.id.ll_customer_list).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (StringUtil.isNullOrEmpty(bean52.getId())) {
									com.belsavel.utils.T.show(mContext, "没有关联成交客源详情");
								} else {
									OldHouse_CustomerDetailsActivity.start(mContext, bean52.getId());
								}
							}
						});
						holder.getView(TextView.class, R.id.tv_household).setText(bean52.getRoomtype());
						holder.getView(TextView.class, R.id.tv_area).setText(bean52.getSquare());
						holder.getView(TextView.class, R.id.tv_price).setText(bean52.getBudget());
						ArrayList<String> mFieldList52 = new ArrayList<>();

						mFieldList52.add("意向区域：" + bean52.getIntentionsareaname());
						mFieldList52.add("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态：" + bean52.getStatus());
						mFieldList52.add("类&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;别：" + bean52.getType());
						mFieldList52.add("下诚意金：" + bean52.getSincerity());
						mFieldList52.add("交易类型：" + bean52.getTransactiontype());
						mFieldList52.add("委托日期：" + bean52.getCreatetime());
						mFieldList52.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean52.getAgentdepartment());
						mFieldList52.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean52.getAgentname());

						OldHouseCustomerFieldAdapter adapter52 = new OldHouseCustomerFieldAdapter(mContext, mFieldList52, holder.getView(MyGridView2.class, R.id.field_list));
						holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter52);
					}
					break;
				case 6:
					holder.getView(TextView.class, R.id.apply_for_exclusive).setVisibility(View.GONE);
					final NewOperatingReportOldHouseListBean.ItemsBean data6 = mKeyDatas.get(position);

					ImageLoaderKit.loadImage(UrlUtils.integrity(data6.getCoverImg()), holder.getView(ImageView.class, R.id.image));
					//设置listviewItem里的图片大小
					RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 120), DisplayUtil.dip2px(mContext, 87));
					holder.getView(ImageView.class, R.id.image).setLayoutParams(params6);

					holder.getView(TextView.class, R.id.name).setText(data6.getTitle());
					//户型、面积、楼层
					StringBuilder builder6 = new StringBuilder();
					if (!StringUtils.isEmpty(data6.getRoomCount())) {
						builder6.append(data6.getRoomCount() + "室" + data6.getHallCount() + "厅").append(" | ");
					}
					builder6.append(data6.getBuildingSquare()).append(" | ");
					if (!StringUtils.isEmpty(data6.getFloor())) {
						builder6.append(data6.getFloor() + "层");
					}
					holder.getView(ImageView.class, R.id.video_tag).setVisibility(View.GONE);
					holder.getView(TextView.class, R.id.base_info).setText(builder6.toString());
					//楼盘地址
					holder.getView(TextView.class, R.id.address).setText(data6.getAddress());
					// A trade type of "1" shows price, and any other value shows total price. A
					// null trade type throws. Unlike the other house rows, the area text is not
					// set here.
					if (data6.getTradeType().equals("1")) {
						holder.getView(TextView.class, R.id.price).setText(data6.getPrice());
					} else {
						holder.getView(TextView.class, R.id.price).setText(data6.getTotalPrice());
					}
					holder.getView(TextView.class, R.id.time).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_lock_opener).setVisibility(View.GONE);

					holder.getView(ImageView.class, R.id.is_school).setVisibility(View.GONE);
					holder.getView(LinearLayout.class, R.id.ll_agent).setVisibility(View.VISIBLE);
					//经纪人
					ImageLoaderKit.loadImage(UrlUtils.integrity(data6.getUsrAvatar() == null ? "" : data6.getUsrAvatar()),
							holder.getView(CircleImageView.class, R.id.civ_avatar), R.drawable.home_head_portrait);
					holder.getView(TextView.class, R.id.tv_agent).setText(data6.getAgentName() + " " + data6.getAgentDepartment());
					// 上架状态
					holder.getView(TextView.class, R.id.tv_shelves).setVisibility(View.GONE);

					String[] tags6 = new String[]{};
					if (data6.getLabel() != null && data6.getLabel().size() > 0) {
						tags6 = new String[data6.getLabel().size()];
						for (int i = 0; i < data6.getLabel().size(); i++) {
							tags6[i] = data6.getLabel().get(i);
						}
					}
					holder.getView(FlowLayout.class, R.id.fl_label).setOldHouseLabelData(tags6);
					break;
				case 7:
					final NewOperatingReportReserveSeeListBean.ItemsBean bean7 = mReserveSeeDatas.get(position);
					holder.getView(TextView.class, R.id.tv_name).setText(bean7.getName());
					if (bean7.getSex().isEmpty()) {
						holder.getView(TextView.class, R.id.tv_sex).setVisibility(View.GONE);
					} else {
						if (bean7.getSex().equals("男")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("先生");
						}
						if (bean7.getSex().equals("女")) {
							holder.getView(TextView.class, R.id.tv_sex).setText("女士");
						}
					}
					holder.getView(TextView.class, R.id.tv_tel).setText(bean7.getTel());
					holder.getView(LinearLayout.class, R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							AppUtils.doAction(mContext, "tel:", bean7.getTel());
						}
					});
					ArrayList<String> mFieldList71 = new ArrayList<>();

					//楼盘地址
					ArrayList<String> mAddress71 = bean7.getAddress();
					for (int i = 0; i < mAddress71.size(); i++) {
						if (i == 0) {
							mFieldList71.add(mAddress71.get(i));
						} else {
							mFieldList71.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + mAddress71.get(i));
						}
					}
					mFieldList71.add("预约带看日期：" + bean7.getReservetime());

					NewHouseCustomerFieldAdapter fieldAdapter71 = new NewHouseCustomerFieldAdapter(mContext, mFieldList71);
					holder.getView(MyListview.class, R.id.field_listview).setAdapter(fieldAdapter71);

					ArrayList<String> mFieldList7 = new ArrayList<>();
					mFieldList7.add("经&nbsp;&nbsp;&nbsp;纪&nbsp;&nbsp;&nbsp;人：" + bean7.getAgentname());
					mFieldList7.add("部&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;门：" + bean7.getAgentdepartment());
					OldHouseCustomerFieldAdapter adapter7 = new OldHouseCustomerFieldAdapter(mContext, mFieldList7, holder.getView(MyGridView2.class, R.id.field_list));
					holder.getView(MyGridView2.class, R.id.field_list).setAdapter(adapter7);

					holder.getView(LinearLayout.class, R.id.ll_listview).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The house id is parsed with a default of 0, so a missing or
							// non-numeric id shows a toast and does not open the details.
							int id7 = ConvertUtil.convertToInt(bean7.getOldhouseid(), 0);
							if (id7 == 0) {
								com.belsavel.utils.T.show(mContext, "没有关联预约带看房源详情");
							} else {
								OldHouseDetailActivity.start(mContext, id7 + "");
							}
						}
					});
					break;
				case 8:
					NewOperatingReportSincerityListBean.ItemsBean bean8 = mSincerityDatas.get(position);
					// The concatenation with "" turns the agreement number into text. setText with
					// an int would be read as a resource id.
					holder.getView(TextView.class, R.id.tv_bill).setText(bean8.getAgrnum() + "");
					holder.getView(TextView.class, R.id.tv_house_address).setText(bean8.getAddress());
					holder.getView(TextView.class, R.id.tv_agent_name).setText(bean8.getDepartmentname());
					holder.getView(TextView.class, R.id.tv_time).setText(bean8.getTradedate());
					holder.getView(TextView.class, R.id.tv_price).setText(bean8.getAsdeposit());
					break;
				default:
					break;
			}
		} else {
			//默认隐藏的先去掉
			holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_address).setTextSize(15);
			holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.black_777777));
			holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.GONE);
			holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.GONE);

			if (mClassType == 1) {
				final WaitSettleCommissionListNewHouse.ItemsBean dataN = mNewHousePerformanceDatas.get(position);
				holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.VISIBLE);
				holder.getView(TextView.class, R.id.tv_bill).setText(dataN.getOrderNum());
				holder.getView(TextView.class, R.id.tv_house_address).setText(dataN.getName() + dataN.getBuildName() + dataN.getUnitName() + dataN.getHouseNumber());
				holder.getView(TextView.class, R.id.tv_department_name).setText(dataN.getDepartmentName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataN.getAgentName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataN.getHousePrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataN.getCreateTime());
				// Appending "" makes the commission a String, so setText never takes a numeric
				// value as a resource id.
				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataN.getCommission() + "");

				holder.getView(TextView.class, R.id.tv_check).setText(dataN.getCheckCommission() + "");

			} else if (mClassType == 2) {
				final WaitSettleCommissionListOldHouse.ItemsBean dataO = mOldHousePerformanceDatas.get(position);
				holder.getView(TextView.class, R.id.tv_department_name).setText(dataO.getTeamName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataO.getAdminName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataO.getAohPrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataO.getAohTradeTime());
				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataO.getComMoney() + "");

				holder.getView(TextView.class, R.id.tv_check).setText(dataO.getCheckMoney() + "");
				holder.getView(TextView.class, R.id.tv_house_address).setText(dataO.getAohAddr());
				holder.getView(TextView.class, R.id.tv_house_address).setTextSize(16);
				holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.gallery_black));
				// A trade type of 1 labels the price as monthly rent. Any other value labels it as
				// the deal price.
				if (dataO.getTradeType() == 1) {
					holder.getView(TextView.class, R.id.tv_price_name).setText("月  租 单：");
				} else {
					holder.getView(TextView.class, R.id.tv_price_name).setText("成  交 价：");
				}
				// Exactly one type badge is shown. Types 商铺, 写字楼, 代办, 垫资 and 评估 each get their own
				// view, and anything else, null included, falls through to the generic badge.
				if ("商铺".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.VISIBLE);
				} else if ("写字楼".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.VISIBLE);
				} else if ("代办".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.VISIBLE);
				} else if ("垫资".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.VISIBLE);
				} else if ("评估".equals(dataO.getAohType())) {
					holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.VISIBLE);
				} else {
					holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
				}
			} else {
				final WaitSettleCommissionListAll.ItemsBean dataA = mAllPerformanceDatas.get(position);

				holder.getView(TextView.class, R.id.tv_department_name).setText(dataA.getTeamName());
				holder.getView(TextView.class, R.id.tv_agent_name).setText(dataA.getAgentName());
				holder.getView(TextView.class, R.id.tv_price).setText(dataA.getPrice());
				holder.getView(TextView.class, R.id.tv_time).setText(dataA.getTradeTime());

				holder.getView(TextView.class, R.id.tv_outstanding).setText(dataA.getCommission() + "");
				holder.getView(TextView.class, R.id.tv_check).setText(dataA.getCheckCommission() + "");

				// An aoh type of 0 marks a new house row, which shows the bill number and the
				// building/unit address in the default style. Any other value is formatted like an
				// old house row.
				if (dataA.getAohType() == 0) {
					holder.getView(LinearLayout.class, R.id.ll_bill).setVisibility(View.VISIBLE);
					holder.getView(TextView.class, R.id.tv_bill).setText(dataA.getOrderNum());
					holder.getView(TextView.class, R.id.tv_house_address).setText(dataA.getBuildingName() + dataA.getBuildName() + dataA.getUnitName() + dataA.getHouseNumber());
				} else {
					holder.getView(TextView.class, R.id.tv_house_address).setText(dataA.getAddress());
					holder.getView(TextView.class, R.id.tv_house_address).setTextSize(16);
					holder.getView(TextView.class, R.id.tv_house_address).setTextColor(getResources().getColor(R.color.gallery_black));

					// In this list the rent label is keyed on the aoh type being 1. The old house
					// list keys it on a separate trade type field.
					if (dataA.getAohType() == 1) {
						holder.getView(TextView.class, R.id.tv_price_name).setText("月  租 单：");
					} else {
						holder.getView(TextView.class, R.id.tv_price_name).setText("成  交 价：");
					}

					if ("商铺".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type1).setVisibility(View.VISIBLE);
					} else if ("写字楼".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type2).setVisibility(View.VISIBLE);
					} else if ("代办".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type3).setVisibility(View.VISIBLE);
					} else if ("垫资".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type4).setVisibility(View.VISIBLE);
					} else if ("评估".equals(dataA.getType())) {
						holder.getView(TextView.class, R.id.tv_house_type5).setVisibility(View.VISIBLE);
					} else {
						holder.getView(TextView.class, R.id.tv_house_type).setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}
