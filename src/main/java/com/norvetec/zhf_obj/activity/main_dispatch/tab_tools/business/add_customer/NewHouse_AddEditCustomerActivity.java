/*
 * Form screen for entering a new-house customer or editing an existing one. The start overloads
 * put extras into the Intent; onCreate reads them, sets the layout, binds the four spinners and
 * requests the area list that becomes the district dialog. initView wires the other views. When an
 * ID extra is present it fills the form from the passed record and switches mOp to edit mode;
 * otherwise it may prefill name, phone and share id from a shared customer. Submitting validates
 * name and phone, posts every field through the API service and, on code 200, broadcasts and
 * finishes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.PlaneRadioButton;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.bean.CityBean;
import com.norvetec.zhf_obj.bean.CommonCustomerBean;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.helper.GetAreaHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.XZEditView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewHouse_AddEditCustomerActivity extends ZHFBaseActivity implements View.OnClickListener {
    private EditText mName;
    private XZEditView mMobile;
    private PlaneRadioButton mSex;
    private TextView mDistrict;
    private SimpleDialog mAreaDialog;
    /**
     * Either 1 or 2 and sent as sex; the select listener and setData keep it in step with mSex.
     */
    private int mSexType = 1;
    private EditText mRemarks;
    private TextView mSubmit;
    private String mId;
    private NewHouseCustomerBean.ItemsBean mBean;
    private CommonCustomerBean mNewCustomerInfo;

    /**
     * Id of the chosen intended area; it stays 0, and is sent as 0, when no area was picked.
     */
    private int mIntentAreaId = 0;
    /**
     * Starts at 1 for adding and becomes 2 in initView for editing; it is sent as op and also
     * picks the success message.
     */
    private int mOp = 1;    //判断标识

    @BindView(R.id.room)
    Spinner mRoom;
    @BindView(R.id.hall)
    Spinner mHall;
    @BindView(R.id.bathroom)
    Spinner mBathroom;
    @BindView(R.id.balcony)
    Spinner mBalcony;

    /**
     * Counts sent with the form. Each is written only by its spinner's selection listener as
     * position + 1, so it stays 0 until that listener has run.
     */
    private int mRoomNums;
    private int mHallNums;
    private int mBathRoomNums;
    private int mBaclconynums;
    /**
     * Filled from the newcustomer extra and sent as share_customer_id only when non-empty.
     */
    private String mShareID = "";

    private TitleWidgets mWidgets;

    /**
     * Passes nulls to the three-argument overload, so the screen opens in add mode with nothing
     * prefilled.
     */
    public static void start(Context context) {
        start(context, null,null);
    }
    /**
     * Opens add mode prefilled with this customer's name, phone and share id.
     */
    public static void start(Context context,CommonCustomerBean bean) {
        Intent intent = new Intent(context, NewHouse_AddEditCustomerActivity.class);
        intent.putExtra("newcustomer",bean);
        context.startActivity(intent);
    }

    /**
     * A non-empty id makes initView switch to edit mode, and the bean supplies the values shown.
     */
    public static void start(Context context,String id, NewHouseCustomerBean.ItemsBean bean) {
        Intent intent = new Intent(context, NewHouse_AddEditCustomerActivity.class);
        intent.putExtra("ID",id);
        intent.putExtra("data",bean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        mBean = (NewHouseCustomerBean.ItemsBean) getIntent().getSerializableExtra("data");
        mNewCustomerInfo = (CommonCustomerBean) getIntent().getSerializableExtra("newcustomer");

        setContentView(R.layout.new_house_add_edit_customer);
        ButterKnife.bind(this);
        // The district dialog is built only when this request succeeds.
        getArea();
    }

    private void initTitleView() {
        final View title_view = LayoutInflater.from(this).inflate(R.layout.title_text, null);
        TextView title_text = (TextView) title_view.findViewById(R.id.title_text);
        title_text.setText("上录新房客源");
        title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWidgets.show();
            }
        });

        final int[] mIcon = {R.drawable.tools1_1, R.drawable.tools2_2};
        final String[] mName = {"上录新房客源", "上录二手房客源"};

        mWidgets = new TitleWidgets(this, title_text, mIcon, mName);
        mWidgets.setOnTitleWidgetsItemListener(new TitleWidgets.OnTitleWidgetsItemListener() {
            @Override
            public void onClick(int position) {
                mWidgets.dismiss();
                if (position == 1) {
                    startActivity(new Intent(NewHouse_AddEditCustomerActivity.this, OldHouse_AddEditCustomerActivity.class));
                    finishActivity();
                }
            }
        });

        setTitle(title_view);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);

        // Adapters are set before setData below, so the selections it makes land on filled
        // spinners.
        initSpinner();

        mName = (EditText) vId(R.id.name);
        mMobile = (XZEditView) vId(R.id.mobile);
        mMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        mMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//设置手机号长度
        mDistrict = (TextView) vId(R.id.district);
        mRemarks = (EditText) vId(R.id.remarks);
        mSex = (PlaneRadioButton) vId(R.id.sex);
        mSubmit = (TextView) vId(R.id.submit);

        mDistrict.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

        // Edit mode depends on the ID extra alone. setData then reads mBean, so the data extra
        // must come with it.
        if (!StringUtils.isEmpty(mId)) {
            setTitle("编辑新房客源");
            setData(mBean);
            mOp = 2;
        } else {
            setTitle("上录新房客源");
            if (mNewCustomerInfo != null) {
                mShareID = mNewCustomerInfo.shareID;
                mName.setText(mNewCustomerInfo.name);
                mMobile.setText(mNewCustomerInfo.tel);
            }
        }

        // Status 0 maps to sex 1 and any other status to sex 2; setStatus keeps the widget showing
        // the chosen side.
        mSex.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mSexType = 1;
                    mSex.setStatus(0);
                } else {
                    mSexType = 2;
                    mSex.setStatus(1);
                }
            }
        });
    }

    /**
     * Copies an existing customer into the form. Sex id "1" gives status 0 and type 1, and any
     * other id gives status 1 and type 2. The area id and the counts go through Integer.parseInt,
     * so a non-numeric value throws. Each spinner index is the stored count minus one: room "3"
     * selects index 2, and the listener turns it back into mRoomNums = 3.
     */
    public void setData(NewHouseCustomerBean.ItemsBean bean) {
        mName.setText(bean.getCustomerName());
        mMobile.setText(bean.getTel());
        mSex.setStatus(bean.getSexId().equals("1") ? 0 : 1);
        mSexType = bean.getSexId().equals("1") ? 1 : 2;
        mDistrict.setText(bean.getIntentArea());
        mIntentAreaId = Integer.parseInt(bean.getIntentAreaId());
        mRemarks.setText(bean.getCustomerRemark());
        if (!StringUtils.isEmpty(bean.getRoom())) {
            mRoom.setSelection(Integer.parseInt(bean.getRoom()) - 1);
        }
        if (!StringUtils.isEmpty(bean.getHall())) {
            mHall.setSelection(Integer.parseInt(bean.getHall()) - 1);
        }
        if (!StringUtils.isEmpty(bean.getToilet())) {
            mBathroom.setSelection(Integer.parseInt(bean.getToilet()) - 1);
        }
        if (!StringUtils.isEmpty(bean.getBalcony())) {
            mBalcony.setSelection(Integer.parseInt(bean.getBalcony()) - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                addNewCustomer();
                break;
            case R.id.district:
                // The dialog stays null until getArea succeeds, so taps before then do nothing.
                if (mAreaDialog != null) {
                    mAreaDialog.show();
                }
                break;
        }
    }

    /**
     * 录入新房客源*
     */
    public void addNewCustomer() {
        // Checks the name, then the phone. The first empty one gets a toast and nothing is sent.
        // Otherwise the map carries op, the text fields, the area id, sex and the four spinner
        // counts.
        String name = mName.getText().toString();
        String tel = mMobile.getText().toString();
        if (StringUtils.isEmpty(name)) {
            T.showShort(this, "请填写客户姓名");
        } else if (StringUtils.isEmpty(tel)) {
            T.showShort(this, "请填写客户电话");
        } else {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("op", mOp);
            map.put("name", name);
            map.put("area_id", mIntentAreaId);
            map.put("sex", mSexType);
            map.put("tel", tel);
            map.put("room", mRoomNums);
            map.put("hall", mHallNums);
            map.put("toilet", mBathRoomNums);
            map.put("balcony", mBaclconynums);
            map.put("remark", mRemarks.getText().toString());

            if (!StringUtil.isNullOrEmpty(mShareID)) {
                map.put("share_customer_id",mShareID);
            }

            // mBean is the record being edited; mOp is 2 only when initView entered edit mode with
            // it.
            if (mOp == 2) {
                map.put("customer_id", mBean.getId());
            }

            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().addNewCustomer(map);
            // The request runs on a new thread and its callbacks run on the main thread, where the
            // toasts and finishing happen.
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<Object> appDetailsModelApiBaseEntity) {
                            // Only code 200 counts as success: it toasts the add or edit message,
                            // broadcasts the ADD_EDIT_SUCCEED_CUSTOMER action and closes the
                            // screen. Any other code shows the server's message, and a null body
                            // does nothing.
                            if (appDetailsModelApiBaseEntity != null && appDetailsModelApiBaseEntity.getCode() == 200) {
                                String msg = "添加";
                                if (mOp == 2) {
                                    msg = "编辑";
                                }
                                T.showShort(NewHouse_AddEditCustomerActivity.this, msg + "成功！");
                                sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER"));
                                finishActivity();
                            } else if (appDetailsModelApiBaseEntity != null) {
                                T.showShort(NewHouse_AddEditCustomerActivity.this, appDetailsModelApiBaseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // Network errors are only logged, and the user sees no message.
                            Log.i("Test", String.valueOf(e.getMessage()));
                        }
                    });

        }
    }

    /**
     * Each spinner shows its string-array resource, and its listener stores the chosen position
     * plus one, so the first entry means 1. For example, picking index 1 in the hall spinner sets
     * mHallNums to 2.
     */
    private void initSpinner() {
        ArrayAdapter roomAdapter = new ArrayAdapter(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.room_array));
        roomAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mRoom.setAdapter(roomAdapter);

        ArrayAdapter hallAdapter = new ArrayAdapter(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.hall_array));
        hallAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mHall.setAdapter(hallAdapter);

        ArrayAdapter bathRoomAdapter = new ArrayAdapter(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.bathroom_array));
        bathRoomAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mBathroom.setAdapter(bathRoomAdapter);

        ArrayAdapter balconyAdapter = new ArrayAdapter(this,
                R.layout.simple_spinner_item, getResources().getStringArray(R.array.balcony_array));
        balconyAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        mBalcony.setAdapter(balconyAdapter);

        mRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mRoomNums = position + 1;
                Log.i("Test", mRoomNums + "房");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mHall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mHallNums = position + 1;
                Log.i("Test", mHallNums + "厅");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBathroom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mBathRoomNums = position + 1;
                Log.i("Test", mBathRoomNums + "卫");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBalcony.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mBaclconynums = position + 1;
                Log.i("Test", mBaclconynums + "阳");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 获取区域
     */
    private void getArea() {
        // Requests the areas for the user's city. Only success builds the dialog; on failure
        // mAreaDialog stays null.
        int city_id = UserInfo.getInstance().getCityId(mContext);
        new GetAreaHelper(mContext).getCityList(city_id, 1, Integer.MAX_VALUE, new GetAreaHelper.OnGetAreaListener2() {
            @Override
            public void onSuccss(ApiBaseEntity<CityBean> beans) {
                initAreaDialog(beans.getData().getItems());
            }

            @Override
            public void onFilure() {
            }
        });
    }

    /**
     * 初始化录入区域*
     */
    private void initAreaDialog(final ArrayList<CityBean.ItemsBean> beans) {
        // items follows the same order as beans, so the dialog's which index picks the matching
        // bean's id.
        final String[] items = new String[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            items[i] = beans.get(i).getName();
        }

        mAreaDialog = new SimpleDialog(this).setTitle("选择意向区域")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The id is parsed as an int, so a non-numeric area id throws here.
                        mIntentAreaId = Integer.parseInt(beans.get(which).getId());
                        mDistrict.setText(items[which]);
                    }
                });
    }
}
