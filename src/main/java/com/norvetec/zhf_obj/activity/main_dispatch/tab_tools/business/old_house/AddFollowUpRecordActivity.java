/*
 * Adds a follow-up note to either a property or a customer, chosen by the FROM extra. initView
 * loads the follow-up type names from a dictionary into a wheel picker, using code "20" for
 * properties and "25" for customers. Save posts the selected type's dictionary Id and the typed
 * text through savePresenter. The endpoint and the id parameter name depend on FROM and the
 * HOUSE_TYPE code. On success the response is posted on EventBus and the screen closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.WheelView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.entity.FollowUpRecordItemData;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetDictionaryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddFollowUpRecordActivity extends ZHFBaseActivity {
    public static final String FROM_OLD_HOUSE = "FROM_OLD_HOUSE";
    public static final String FROM_CUSTOMER = "FROM_CUSTOMER";
    /**
     * All three come from the launching Intent. from must be non-null, because initView and
     * saveView call equals on it.
     */
    private String from, id, house_type;

    private WheelView select_type;
    /**
     * Parallel lists: entry i of listData holds the Id for the name at index i of listStr shown in
     * the wheel. This lets getMap map the selected index back to an Id.
     */
    private ArrayList<FollowUpRecordItemData> listData = new ArrayList<>();
    private ArrayList<String> listStr = new ArrayList<>();
    private EditText context;
    private TextView save;

    public static void start(Context context, String from, String id, String house_type) {
        Intent intent = new Intent(context, AddFollowUpRecordActivity.class);
        intent.putExtra("FROM", from);
        intent.putExtra("ID", id);
        intent.putExtra("HOUSE_TYPE", house_type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("FROM");
        id = getIntent().getStringExtra("ID");
        house_type = getIntent().getStringExtra("HOUSE_TYPE");
        setContentView(R.layout.add_follow_up_record);
    }

    private NewBasePresenter savePresenter;

    @Override
    public void initPresenter() {
        savePresenter = new NewBasePresenter<>(saveView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("新增跟进记录");
        select_type = (WheelView) vId(R.id.select_tyle);
        select_type.setTextColor(
                ResUtil.getColor(this, R.color.title_bg),
                ResUtil.getColor(this, R.color.green_aed9bd)
        );

        select_type.setLineColor(ResUtil.getColor(this, R.color.green_93e1b4));
        select_type.setSelectedItemBgColor(ResUtil.getColor(this, R.color.green_edfff5));
        context = (EditText) vId(R.id.context);
        save = (TextView) vId(R.id.save);
        if (from.equals(FROM_OLD_HOUSE)) {
            // Code "20" is requested for property follow-ups. A failed or empty result leaves the
            // wheel and both lists empty.
            new GetDictionaryHelper(mContext).get("20", new GetDictionaryHelper.OnGetDictionaryListener() {
                @Override
                public void onSuccss(DictionaryEntity dictionaryEntity) {
                    if (dictionaryEntity != null && dictionaryEntity.data != null && dictionaryEntity.data.size() > 0) {
                        for (int i = 0; i < dictionaryEntity.data.size(); i++) {
                            FollowUpRecordItemData data = new FollowUpRecordItemData();
                            data.Id = dictionaryEntity.data.get(i).Id + "";
                            data.Title = dictionaryEntity.data.get(i).Name;
                            listData.add(data);
                            listStr.add(dictionaryEntity.data.get(i).Name);
                        }
                        // Items are set once, after every entry has been added, so the wheel and
                        // listData have the same size.
                        select_type.setItems(listStr);
                    }
                }

                @Override
                public void onFaild(String code, String tip) {

                }
            });
        } else {
            // Any from other than FROM_OLD_HOUSE takes the customer path with code "25".
            new GetDictionaryHelper(mContext).get("25", new GetDictionaryHelper.OnGetDictionaryListener() {
                @Override
                public void onSuccss(DictionaryEntity dictionaryEntity) {
                    if (dictionaryEntity != null && dictionaryEntity.data != null && dictionaryEntity.data.size() > 0) {
                        for (int i = 0; i < dictionaryEntity.data.size(); i++) {
                            FollowUpRecordItemData data = new FollowUpRecordItemData();
                            data.Id = dictionaryEntity.data.get(i).Id + "";
                            data.Title = dictionaryEntity.data.get(i).Name;
                            listData.add(data);
                            listStr.add(dictionaryEntity.data.get(i).Name);
                        }
                        select_type.setItems(listStr);
                    }
                }

                @Override
                public void onFaild(String code, String tip) {

                }
            });
        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks saving until the dictionary has loaded, because getMap indexes listData
                // by the wheel selection.
                if (listData.isEmpty()) {
                    return;
                }
                savePresenter.doRequest();

            }
        });
    }

    private INewBaseView<BaseEntity> saveView = new INewBaseView<BaseEntity>() {

        @Override
        public String getUrl() {
            // Property follow-ups are routed by house_type: "3" goes to the shop endpoint, "4" to
            // the office endpoint, and "1", "2" or any other value to the house endpoint. Customer
            // follow-ups use the customer endpoint.
            return from.equals(FROM_OLD_HOUSE) ?
                    "1".equals(house_type) ? "http://api.example:8093/api/v4/house.ashx" :
                            "2".equals(house_type) ? "http://api.example:8093/api/v4/house.ashx" :
                                    "3".equals(house_type) ? "http://api.example:8093/api/v4/shop.ashx" :
                                            "4".equals(house_type) ? "http://api.example:8093/api/v4/office_building.ashx" :
                                                    "http://api.example:8093/api/v4/house.ashx" : "http://api.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // The id key also depends on house_type: houseId for "1" and "2", shopId for "3", and
            // officeId for "4". For any other code no id parameter is added.
            if (from.equals(FROM_OLD_HOUSE)) {
                map.put("action", "addFollow");
                if ("1".equals(house_type)) {
                    map.put("houseId", id);
                } else if ("2".equals(house_type)) {
                    map.put("houseId", id);
                } else if ("3".equals(house_type)) {
                    map.put("shopId", id);
                } else if ("4".equals(house_type)) {
                    map.put("officeId", id);
                }
            } else {
                map.put("action", "addSCusFollow");
                map.put("customerId", id);
            }

            // Sends the dictionary Id, not the name. For example, with listStr [A, B] and B
            // selected, index 1 picks listData.get(1).Id. The content is sent as typed, including
            // when it is empty.
            map.put("type", listData.get(select_type.getSeletedIndex()).Id);
            map.put("content", context.getText().toString());

            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return AddFollowUpRecordActivity.this;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String msg) {
            dismissLoading();
            T.show(AddFollowUpRecordActivity.this, msg);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                T.show(AddFollowUpRecordActivity.this, entity.msg);
                // Posts the whole response entity on the default EventBus for any subscriber to
                // this type.
                EventBus.getDefault().post(entity);
            }
            // Closes the screen after every success callback, even when the entity is null.
            finishActivity();
        }

        @Override
        public void onLoading() {
            showLoading("保存中");
        }
    };
}
