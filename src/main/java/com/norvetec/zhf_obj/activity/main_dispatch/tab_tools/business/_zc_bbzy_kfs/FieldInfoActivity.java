/*
 * Shows one new-house client report and lets users in groups 3 and 6 move it through its stages.
 * The static start method passes the report id in the intent. initView wires the views and
 * dialogs, and getPresenter fetches the report through getView on every resume or refresh. A
 * successful fetch stores the result in entity and runs setData, which fills rows by group id and
 * Status, splices in a remarks block, and calls change to colour a five-step progress bar. Submit
 * and the dialogs post a confirmation through putPresenter and putView, whose success triggers a
 * new fetch so the page redraws at the next stage.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.NewHouseReportDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Both presenters, both view callbacks and every click handler read the shared entity field. Code
 * that runs before the first successful fetch therefore sees the NewHouseReportDetailsEntity
 * created by the field initializer, not a loaded one.
 */
public class FieldInfoActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * lan1 to lan5, yuan1 to yuan5 and txt1 to txt5 are the three views of each of the five steps
     * in the progress layout. change recolours step n through lanN, yuanN and txtN together, and a
     * step it does not touch keeps whatever the layout defines.
     */
    private View lan1;
    private View lan2;
    private View lan3;
    private View lan4;
    private View lan5;
    private View yuan1;
    private View yuan2;
    private View yuan3;
    private View yuan4;
    private View yuan5;
    private TextView txt1;
    private TextView txt2;
    private TextView txt3;
    private TextView txt4;
    private TextView txt5;

    /**
     * Agent card at the bottom of the page: avatar, a text with the agent mobile, the company
     * name, and a call button that onClick handles.
     */
    private RoundImageView head;
    private TextView name;
    private TextView com_2;
    private LinearLayout call_button;

    /**
     * Project image and project name shown above the detail rows; setData fills them after the
     * group-specific rows.
     */
    private ImageView img;
    private TextView title_lab;

    /**
     * Container of the detail rows. replaceView finds rows in it by view id and swaps one of them
     * for the remarks block.
     */
    private LinearLayout item_layout;

    /**
     * lab1 to lab14 are reusable detail rows with no fixed meaning. For each group and Status,
     * setData decides which field each row shows, which row becomes the remarks block and which
     * rows are hidden.
     */
    private TextView lab1;
    private TextView lab2;
    private TextView lab3;
    private TextView lab4;
    private TextView lab5;
    private TextView lab6;
    private TextView lab7;
    private TextView lab8;
    private TextView lab9;
    private TextView lab10;
    private TextView lab11;
    private TextView lab12;
    private TextView lab13;
    private TextView lab14;
    /**
     * Action button whose behaviour in onClick depends on entity.data.Status. initView hides it
     * for groups other than 3 and 6, and setData hides it again for failed or final reports.
     */
    private TextView submit;
    /**
     * Report id taken from the launch intent and sent as the id parameter of the detail request.
     */
    private String id;
    /**
     * Three-button dialog shown at Status 3. One button opens Field_Info_SelectActivity in mode 0,
     * another posts the confirmation directly, and the third only closes the dialog.
     */
    private SimpleDialog dialog;
    private View dialogview;


    /**
     * Yes/no dialog shown at Status 2, 4 and 5. Its title view is kept in the title field so that
     * setData can word the question for the current stage.
     */
    private SimpleDialog submit_dialog;
    private View submit_dialogview;

    /**
     * android.text.ClipboardManager obtained from the system service in onCreate; showCopyInfo
     * writes plain text to it.
     */
    private ClipboardManager clipboard;

    /**
     * Entry point for other screens. initView reads the id back under the key id, so both sides
     * must use the same key.
     */
    public static void start(Context context, String id){
        Intent intent = new Intent(context,FieldInfoActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once here and reused by every later copy action.
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The findViewById calls in initView look up ids inside this fieldinfo layout, so it must
        // be the content view before those lookups run.
        setContentView(R.layout.fieldinfo);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        // Read into a field because getView.getMap uses it on every fetch. A missing extra leaves
        // it null, and getMap then puts that null into the request map.
        id = getIntent().getStringExtra("id");
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);

        // The group id drives most of the screen. Groups 3 and 6 get the resident flow with submit
        // and copy actions. Group 4 gets a read-only view served from another endpoint. Other
        // values match no branch here or in setData, change and getView.
        int GroupId = UserInfo.getInstance().getUserInfo(getApplicationContext()).groupId;
        if (GroupId != 3 && GroupId != 6) {
            submit.setVisibility(View.GONE);
        }

        // This condition is the exact complement of the one above, so the copy action is added
        // exactly when the submit button stays visible.
        if (GroupId == 3 || GroupId == 6) {
            setRightTextAction("信息提取", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying is skipped while the loaded report has an empty Id.
                    if (!StringUtils.isEmpty(entity.data.Id))
                        showCopyInfo();
                }
            });
        }

        // First dialog, shown for Status 3 from onClick. Its yes button hands the confirmation to
        // Field_Info_SelectActivity. Its no button posts the reservation confirmation straight
        // away through putPresenter, whose map for Status 3 carries action reservConfirm.
        dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_field_data, null);
        dialog = new SimpleDialog(mContext).setView(dialogview);
        TextView yes = (TextView) dialogview.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 here differs from mode 1, which submit uses at Status 1. Both calls pass
                // the report Id.
                Field_Info_SelectActivity.start(mContext, 0, entity.data.Id);
                dialog.dismiss();
            }
        });
        TextView no = (TextView) dialogview.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting here bypasses the other screen. putView picks reservConfirm because this
                // dialog is only shown at Status 3.
                putPresenter.doRequest();
                dialog.dismiss();
            }
        });
        TextView cancel = (TextView) dialogview.findViewById(R.id.cancel);
        // Only this dialog shows the cancel button; the second dialog, built from the same layout,
        // hides it.
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A second, separate inflation of the same dialog layout. The two dialogs own distinct
        // view trees, so their button texts and listeners do not overwrite each other.
        submit_dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_field_data, null);
        submit_dialog = new SimpleDialog(mContext).setView(submit_dialogview);
        // Kept in a field because setData rewrites this title for Status 2, 4 and 5 before onClick
        // shows the dialog.
        title = (TextView) submit_dialogview.findViewById(R.id.title);
        TextView yes2 = (TextView) submit_dialogview.findViewById(R.id.yes);
        yes2.setText("是");
        yes2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes posts the confirmation that putView builds from the current Status, for
                // example action lookConfirm with isReserv 0 at Status 2.
                putPresenter.doRequest();
                submit_dialog.dismiss();
            }
        });
        TextView no2 = (TextView) submit_dialogview.findViewById(R.id.no);
        no2.setText("否");
        no2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit_dialog.dismiss();
            }
        });
        TextView cancel2 = (TextView) submit_dialogview.findViewById(R.id.cancel);
        // Hidden so that this dialog offers only yes and no.
        cancel2.setVisibility(View.GONE);

        // The lookups below assume fieldinfo is the current content view. Each field keeps the
        // view instance found at this moment.
        item_layout = (LinearLayout) findViewById(R.id.item_layout);
        //进度布局
        lan1 = findViewById(R.id.lan1);
        lan2 = findViewById(R.id.lan2);
        lan3 = findViewById(R.id.lan3);
        lan4 = findViewById(R.id.lan4);
        lan5 = findViewById(R.id.lan5);

        yuan1 = findViewById(R.id.yuan1);
        yuan2 = findViewById(R.id.yuan2);
        yuan3 = findViewById(R.id.yuan3);
        yuan4 = findViewById(R.id.yuan4);
        yuan5 = findViewById(R.id.yuan5);

        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);


        img = (ImageView) findViewById(R.id.img);
        title_lab = (TextView) findViewById(R.id.title_lab);

        lab1 = (TextView) findViewById(R.id.lab1);
        lab2 = (TextView) findViewById(R.id.lab2);
        lab3 = (TextView) findViewById(R.id.lab3);
        lab4 = (TextView) findViewById(R.id.lab4);
        lab5 = (TextView) findViewById(R.id.lab5);
        lab6 = (TextView) findViewById(R.id.lab6);
        lab7 = (TextView) findViewById(R.id.lab7);
        lab8 = (TextView) findViewById(R.id.lab8);
        lab9 = (TextView) findViewById(R.id.lab9);
        lab10 = (TextView) findViewById(R.id.lab10);
        lab11 = (TextView) findViewById(R.id.lab11);
        lab12 = (TextView) findViewById(R.id.lab12);
        lab13 = (TextView) findViewById(R.id.lab13);
        lab14 = (TextView) findViewById(R.id.lab14);

        head = (RoundImageView) findViewById(R.id.head);
        name = (TextView) findViewById(R.id.name);
        com_2 = (TextView) findViewById(R.id.com);
        call_button = (LinearLayout) findViewById(R.id.call_button);
        // Dialling goes through onClick together with submit, because the activity is the listener
        // for both.
        call_button.setOnClickListener(this);
    }

    @Override
    public void initPresenter() {
        // getPresenter loads the report detail and putPresenter posts stage confirmations. Both
        // wrap the anonymous callbacks declared further down, and those field initializers have
        // already run by the time any instance method executes.
        getPresenter = new NewBasePresenter<>(getView);
        putPresenter = new NewBasePresenter<>(putView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the report after returning from
        // Field_Info_SelectActivity or any other screen, so the stage shown reflects changes made
        // there.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        // Repeats the onResume request, which also redraws the page through getView.onSuccss.
        getPresenter.doRequest();
    }

    /**
     * Builds seven labelled lines joined by newlines: project, client name and phone, agent name
     * and phone, company, and report time. The header line goes only into the text passed to
     * T.showLong; the clipboard receives the lines without it.
     */
    private void showCopyInfo() {
        String tit = "已复制到粘贴板！\n";
        String info = "";
        info += "报备项目：" + entity.data.HouseName;
        info += "\n客户姓名：" + entity.data.Name;
        info += "\n客户电话：" + entity.data.Mobile;
        info += "\n置业顾问：" + entity.data.UserName;
        info += "\n职业顾问电话：" + entity.data.UserMobile;
        info += "\n公司：" + entity.data.CompanyName;
        info += "\n报备时间：" + entity.data.ReportTime;

        T.showLong(FieldInfoActivity.this, tit + info);
        clipboard.setText(info);

    }

    /**
     * Renders the loaded report in a fixed order. change colours the progress bar, then every row
     * is made visible, then the remarks HTML is built once. A branch picked by group id and Status
     * then fills, replaces or hides rows and sets the toolbar title. Finally the project and agent
     * card are filled for every group.
     */
    public void setData() {
        setContentView(R.layout.fieldinfo);
        change(entity.data.Status, entity.data.ReportStatus);
        // Resetting all fourteen rows to visible lets each branch hide only the rows it does not
        // use, whatever an earlier render left behind.
        lab1.setVisibility(View.VISIBLE);
        lab2.setVisibility(View.VISIBLE);
        lab3.setVisibility(View.VISIBLE);
        lab4.setVisibility(View.VISIBLE);
        lab5.setVisibility(View.VISIBLE);
        lab6.setVisibility(View.VISIBLE);
        lab7.setVisibility(View.VISIBLE);
        lab8.setVisibility(View.VISIBLE);
        lab9.setVisibility(View.VISIBLE);
        lab10.setVisibility(View.VISIBLE);
        lab11.setVisibility(View.VISIBLE);
        lab12.setVisibility(View.VISIBLE);
        lab13.setVisibility(View.VISIBLE);
        lab14.setVisibility(View.VISIBLE);

        // Each remark becomes its Remark followed by a break and its AddTime in small type. For
        // two entries, A at t1 and B at t2, the result is
        // A<br><small>t1</small><br>B<br><small>t2</small>. An empty list gives an empty string
        // and so an empty remarks block.
        String rcontent = "";
        for (int i = 0; i < entity.data.Remarks.size(); i++) {
            rcontent += entity.data.Remarks.get(i).Remark + "<br><small>"+entity.data.Remarks.get(i).AddTime+"</small>";
            // Comparing with i + 1 adds the separator after every entry except the last.
            if (entity.data.Remarks.size() != i + 1) {
                rcontent += "<br>";
            }
        }


        // Groups 3 and 6 share one set of row layouts and group 4 has its own. Any other group
        // matches no case, so the rows keep their layout text, but the project and agent card
        // below are still filled.
        switch (UserInfo.getInstance().getUserInfo(mContext).groupId) {
            case 3:
            case 6:
                // Each Status case follows the same pattern. It fills rows from lab1 downward,
                // turns the row after the last data field into the remarks block, labels the next
                // row as the status heading with no value, and hides the rest.
                switch (entity.data.Status) {
                    case 1:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("报备状态：<font color='#333333'>" + entity.data.ReportStatusTxt + "</font>"));
                        lab5.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));

                        // ReportStatus 2 is the only value that shows the failure reason, hides
                        // submit and sets the failure title. Any other value hides lab6, so in
                        // both cases the remarks still land in lab7.
                        if (entity.data.ReportStatus == 2) {
                            lab6.setText(Html.fromHtml("失败原因：<font color='#333333'>" + entity.data.FailureReason + "</font>"));
                            submit.setVisibility(View.GONE);
                            setTitle("报备失败");
                        } else {
                            lab6.setVisibility(View.GONE);
                            setTitle("报备确认");
                        }
                        // replaceView removes lab7 from item_layout and puts the remarks view at
                        // its index, so lab7 is no longer on screen after this call.
                        replaceView(lab7, rcontent);
                        // The non-breaking spaces pad the two-character heading to the width of
                        // the four-character labels above it.
                        lab8.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Only Status 2, 4 and 5 reword the second dialog's title. These are the
                        // three statuses for which onClick shows that dialog.
                        title.setText("是否确认带看");
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab4.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        replaceView(lab5, rcontent);
                        lab6.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab7.setVisibility(View.GONE);
                        lab8.setVisibility(View.GONE);
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("带看确认");
                        break;
                    case 3:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        replaceView(lab5, rcontent);
                        lab6.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab7.setVisibility(View.GONE);
                        lab8.setVisibility(View.GONE);
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("预约确认");
                        break;
                    case 4:
                        title.setText("是否确认成交");
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab5.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab6.setText(Html.fromHtml("预    约    号：<font color='#333333'>" + entity.data.ReservationNo + "</font>"));
                        replaceView(lab7, rcontent);
                        lab8.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("成交确认");
                        break;
                    case 5:
                        // Status 5 adds the deal fields (room number, area, layout, amount) before
                        // the four stage times. This pushes the remarks down to lab11 and the
                        // heading to lab12.
                        title.setText("是否确认签约");
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("房&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;号：<font color='#333333'>" + entity.data.RoomNo + "</font>"));
                        lab4.setText(Html.fromHtml("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：<font color='#333333'>" + entity.data.Acreage + "</font>"));
                        lab5.setText(Html.fromHtml("户&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：<font color='#333333'>" + entity.data.HouseType + "</font>"));
                        lab6.setText(Html.fromHtml("金&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;额：<font color='#333333'>" + entity.data.Amount + "</font>"));
                        lab7.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab8.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab9.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab10.setText(Html.fromHtml("成交时间：<font color='#333333'>" + entity.data.DealTime + "</font>"));
                        replaceView(lab11, rcontent);
                        lab12.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("签约确认");
                        break;
                    case 6:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("房&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;号：<font color='#333333'>" + entity.data.RoomNo + "</font>"));
                        lab4.setText(Html.fromHtml("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：<font color='#333333'>" + entity.data.Acreage + "</font>"));
                        lab5.setText(Html.fromHtml("户&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：<font color='#333333'>" + entity.data.HouseType + "</font>"));
                        lab6.setText(Html.fromHtml("付款类型：<font color='#333333'>" + entity.data.PaymentType + "</font>"));
                        lab7.setText(Html.fromHtml("首&nbsp;&nbsp;付&nbsp;&nbsp;款：<font color='#333333'>" + entity.data.FirstAmount + "</font>"));
                        lab8.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab9.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab10.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab11.setText(Html.fromHtml("成交时间：<font color='#333333'>" + entity.data.DealTime + "</font>"));
                        lab12.setText(Html.fromHtml("签约时间：<font color='#333333'>" + entity.data.SignedTime + "</font>"));
                        // Status 6 uses all fourteen rows, so nothing is hidden. Submit is hidden
                        // because onClick has no case for this Status.
                        replaceView(lab13, rcontent);
                        lab14.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        setTitle("备案完成");
                        submit.setVisibility(View.GONE);
                        break;
                }
                break;
            // Group 4 shows the row sets of groups 3 and 6 one stage earlier: its Status 2, 3, 4
            // and 5 match their Status 3, 4, 5 and 6. The dialog title is never set here, because
            // initView already hid submit for this group.
            case 4:
                switch (entity.data.Status) {
                    case 1:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("报备状态：<font color='#333333'>" + entity.data.ReportStatusTxt + "</font>"));
                        lab5.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));

                        // Unlike the branch for groups 3 and 6, this one keeps the plain stage
                        // title even when ReportStatus is 2.
                        if (entity.data.ReportStatus == 2) {
                            lab6.setText(Html.fromHtml("失败原因：<font color='#333333'>" + entity.data.FailureReason + "</font>"));
                            submit.setVisibility(View.GONE);
                        } else {
                            lab6.setVisibility(View.GONE);
                        }
                        replaceView(lab7, rcontent);
                        lab8.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("报备");
                        break;
                    case 2:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        replaceView(lab5, rcontent);
                        lab6.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab7.setVisibility(View.GONE);
                        lab8.setVisibility(View.GONE);
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("带看");
                        break;
                    case 3:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab4.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab5.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab6.setText(Html.fromHtml("预    约    号：<font color='#333333'>" + entity.data.ReservationNo + "</font>"));
                        replaceView(lab7, rcontent);
                        lab8.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab9.setVisibility(View.GONE);
                        lab10.setVisibility(View.GONE);
                        lab11.setVisibility(View.GONE);
                        lab12.setVisibility(View.GONE);
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("预约");
                        break;
                    case 4:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("房&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;号：<font color='#333333'>" + entity.data.RoomNo + "</font>"));
                        lab4.setText(Html.fromHtml("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：<font color='#333333'>" + entity.data.Acreage + "</font>"));
                        lab5.setText(Html.fromHtml("户&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：<font color='#333333'>" + entity.data.HouseType + "</font>"));
                        lab6.setText(Html.fromHtml("金&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;额：<font color='#333333'>" + entity.data.Amount + "</font>"));
                        lab7.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab8.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab9.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab10.setText(Html.fromHtml("成交时间：<font color='#333333'>" + entity.data.DealTime + "</font>"));
                        replaceView(lab11, rcontent);
                        lab12.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        lab13.setVisibility(View.GONE);
                        lab14.setVisibility(View.GONE);
                        setTitle("成交");
                        break;
                    case 5:
                        lab1.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + entity.data.Name + "</font>"));
                        lab2.setText(Html.fromHtml("客户电话：<font color='#333333'>" + entity.data.Mobile + "</font>"));
                        lab3.setText(Html.fromHtml("房&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;号：<font color='#333333'>" + entity.data.RoomNo + "</font>"));
                        lab4.setText(Html.fromHtml("面&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;积：<font color='#333333'>" + entity.data.Acreage + "</font>"));
                        lab5.setText(Html.fromHtml("户&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;型：<font color='#333333'>" + entity.data.HouseType + "</font>"));
                        lab6.setText(Html.fromHtml("付款类型：<font color='#333333'>" + entity.data.PaymentType + "</font>"));
                        lab7.setText(Html.fromHtml("首&nbsp;&nbsp;付&nbsp;&nbsp;款：<font color='#333333'>" + entity.data.FirstAmount + "</font>"));
                        lab8.setText(Html.fromHtml("报备时间：<font color='#333333'>" + entity.data.ReportTime + "</font>"));
                        lab9.setText(Html.fromHtml("带看时间：<font color='#333333'>" + entity.data.LookWithTime + "</font>"));
                        lab10.setText(Html.fromHtml("预约时间：<font color='#333333'>" + entity.data.ReservationTime + "</font>"));
                        lab11.setText(Html.fromHtml("成交时间：<font color='#333333'>" + entity.data.DealTime + "</font>"));
                        lab12.setText(Html.fromHtml("签约时间：<font color='#333333'>" + entity.data.SignedTime + "</font>"));
                        replaceView(lab13, rcontent);
                        lab14.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："));
                        setTitle("签约");
                        submit.setVisibility(View.GONE);
                        break;
                }
                break;
        }
        // Both image URLs pass through UrlUtils.integrity before loading. The avatar falls back to
        // the user_head drawable.
        ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.ImgUrl), img);
        title_lab.setText(entity.data.HouseName);
        ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.Avatar), head, R.drawable.user_head);

        // The same UserMobile is the number the call button passes on in onClick.
        name.setText("经纪人：" + entity.data.UserMobile);
        com_2.setText("公司：" + entity.data.CompanyName);

    }

    // Swaps the row matching childView in item_layout for a remarks view at the same position
    private void replaceView(View childView, String rcontent) {
        // Inflated with a null root, so the XML root's layout attributes are dropped and addView
        // gives the view default LinearLayout parameters. Rows are matched by id, and only the
        // first match is swapped. If no child has that id, the remarks view is discarded and the
        // row stays. For example, a match at child 6 leaves the remarks view at index 6, and later
        // rows keep their order.
        View view_interject_remark = LayoutInflater.from(this).inflate(R.layout.interject_remark_layout, null);
        TextView tv_remark = (TextView) view_interject_remark.findViewById(R.id.remark);
        tv_remark.setText(Html.fromHtml(rcontent));
        for (int i = 0; i < item_layout.getChildCount(); i++) {
            int id1 = item_layout.getChildAt(i).getId();
            int id2 = childView.getId();
            if (id1 == id2) {
                // Removing first and then inserting at i puts the new view exactly where the
                // removed row was.
                item_layout.removeView(childView);
                item_layout.addView(view_interject_remark, i);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the submit button and the call button.
        switch (v.getId()) {
            case R.id.submit:
                // Submit acts on the current Status. Status 1 opens Field_Info_SelectActivity in
                // mode 1, 3 opens the three-button dialog, and 2, 4 and 5 open the yes/no dialog.
                // Any other value does nothing.
                switch (entity.data.Status) {
                    case 1:
                        Field_Info_SelectActivity.start(mContext, 1, entity.data.Id);
                        break;
                    case 2:
                        //带看
                        submit_dialog.show();
                        break;
                    case 3:
                        //预约
                        dialog.show();
                        break;
                    case 4:
                        //成交
                        submit_dialog.show();
                        break;
                    case 5:
                        //签约
                        submit_dialog.show();
                        break;
                }
                break;
            case R.id.call_button:
                // AppUtils.doAction receives the tel: scheme and the agent mobile from the loaded
                // report.
                AppUtils.doAction(mContext, "tel:", entity.data.UserMobile);
                break;
        }
    }

    /**
     * getView.onSuccss replaces this only when both the response and its data are non-null, so a
     * failed or empty response leaves the previous report in place.
     */
    private NewHouseReportDetailsEntity entity = new NewHouseReportDetailsEntity();
    /**
     * Title view of submit_dialog, assigned in initView and reworded by setData.
     */
    private TextView title;
    /**
     * Typed presenter for the detail request; putPresenter is declared with the raw type.
     */
    private NewBasePresenter<NewHouseReportDetailsEntity> getPresenter;
    /**
     * Callbacks for the detail request. Each time the request is built they read the group id
     * again to pick the endpoint and the action. On success they swap in the new entity and
     * re-render.
     */
    private INewBaseView<NewHouseReportDetailsEntity> getView = new INewBaseView<NewHouseReportDetailsEntity>() {
        @Override
        public String getUrl() {
            // Groups 3 and 6 fetch from the resident endpoint and group 4 from the base endpoint.
            // Any other group gets an empty URL.
            int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
            String url = "";
            switch (GroupId) {
                case 3:
                case 6:
                    url = "http://app.example:8093/api/v4/resident.ashx";
                    break;
                case 4:
                    url = "http://app.example:8093/api/v4/base.ashx";
                    break;
            }
            return url;
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<>();
            int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
            // The action follows the same split as the URL: infos for groups 3 and 6, deveRinfos
            // for group 4, and no action for any other group.
            switch (GroupId) {
                case 3:
                case 6:
                    condition.put("action", "infos");
                    break;
                case 4:
                    condition.put("action", "deveRinfos");
                    break;
            }
            // id is put for every group, including groups that get no action.
            condition.put("id", id);
            return condition;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<NewHouseReportDetailsEntity> getTClass() {
            return NewHouseReportDetailsEntity.class;
        }

        // Only shows the error state. entity keeps its previous value.
        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(NewHouseReportDetailsEntity entity) {
            dismissLoading();
            hideStatusError();
            // The parameter shadows the field, hence the explicit FieldInfoActivity.this.entity
            // below. A null response and a response without data both show the same refresh prompt
            // and skip setData, which reads entity.data throughout.
            if (entity != null) {
                if (entity.data != null) {
                    FieldInfoActivity.this.entity = entity;
                    setData();
                } else {
                    showStatusError(R.drawable.tip, "获取数据失败，点击刷新");
                }
            } else {
                showStatusError(R.drawable.tip, "获取数据失败，点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };

    /**
     * Callbacks for stage confirmations, always posted to the resident endpoint.
     * entity.data.Status is read when the request is built, so the action reflects the report
     * loaded last.
     */
    INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {

        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/resident.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            // Status 2 to 5 map to lookConfirm, reservConfirm, dealConfirm and signedConfirm, each
            // with the report Id, and Status 2 adds isReserv 0. For any other Status the map stays
            // empty, so the request carries neither an action nor an id.
            switch (entity.data.Status) {
                case 2:
                    map.put("action", "lookConfirm");
                    map.put("id", entity.data.Id);
                    map.put("isReserv", "0");
                    break;
                case 3:
                    map.put("action", "reservConfirm");
                    map.put("id", entity.data.Id);
                    break;
                case 4:
                    map.put("action", "dealConfirm");
                    map.put("id", entity.data.Id);
                    break;
                case 5:
                    map.put("action", "signedConfirm");
                    map.put("id", entity.data.Id);
                    break;
            }
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showShort(mContext, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                if (entity.result) {
                    T.showLong(mContext,"提交成功");
                    // Reloading after a successful confirmation fetches the new Status. The
                    // resulting setData moves the progress bar, rows, title and submit behaviour
                    // to the next stage.
                    getPresenter.doRequest();
                } else {
                    // When result is false, the server message is shown and nothing reloads. A
                    // null response only dismisses loading.
                    T.showLong(mContext, entity.msg);
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("正在提交数据");
        }
    };
    /**
     * Raw-typed presenter driven by putView, created in initPresenter.
     */
    private NewBasePresenter putPresenter;

    /**
     * Colours the progress bar from the group id, the Status type and rs, which setData passes as
     * ReportStatus. A done step gets green line and text and the filled circle drawable. The
     * current step gets grey line and text and the outline drawable. Steps a case does not name
     * keep whatever the layout defines.
     */
    public void change(int type, int rs) {
        int GroupId = UserInfo.getInstance().getUserInfo(mContext).groupId;
        switch (GroupId) {
            case 3:
            case 6:
                // For groups 3 and 6, Status n from 2 to 5 marks steps 1 to n-1 done and step n
                // current, and Status 6 marks all five done. Status 3, for example, turns steps 1
                // and 2 green, greys step 3 and leaves steps 4 and 5 untouched. Status 1 greys
                // step 1 only when rs is 0.
                switch (type) {
                    case 1:
                        if (rs == 0) {
                            lan1.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            yuan1.setBackgroundResource(R.drawable.jindu_999_out_bg);
                            txt1.setTextColor(Color.parseColor("#999999"));
                        }
                        break;
                    case 2:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan2.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt2.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 3:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan3.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt3.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 4:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan4.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt4.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 5:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt4.setTextColor(Color.parseColor("#2f9f55"));
                        lan5.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan5.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt5.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 6:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt4.setTextColor(Color.parseColor("#2f9f55"));
                        lan5.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan5.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt5.setTextColor(Color.parseColor("#2f9f55"));
                        break;
                }
                break;
            case 4:
                // Group 4 runs one step ahead. Status n from 2 to 4 marks steps 1 to n done and
                // step n+1 current, and Status 5 marks all five done. At Status 1, rs 0 makes step
                // 1 current, rs 1 marks step 1 done and step 2 current, and any other rs changes
                // nothing.
                switch (type) {
                    case 1:
                        if (rs == 0) {
                            lan1.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            yuan1.setBackgroundResource(R.drawable.jindu_999_out_bg);
                            txt1.setTextColor(Color.parseColor("#999999"));
                        } else if (rs == 1) {
                            lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                            yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                            txt1.setTextColor(Color.parseColor("#2f9f55"));
                            lan2.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            yuan2.setBackgroundResource(R.drawable.jindu_999_out_bg);
                            txt2.setTextColor(Color.parseColor("#999999"));
                        }
                        break;
                    case 2:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan3.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt3.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 3:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan4.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt4.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 4:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt4.setTextColor(Color.parseColor("#2f9f55"));
                        lan5.setBackgroundColor(Color.parseColor("#bbbbbb"));
                        yuan5.setBackgroundResource(R.drawable.jindu_999_out_bg);
                        txt5.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 5:
                        lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt1.setTextColor(Color.parseColor("#2f9f55"));
                        lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt2.setTextColor(Color.parseColor("#2f9f55"));
                        lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt3.setTextColor(Color.parseColor("#2f9f55"));
                        lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt4.setTextColor(Color.parseColor("#2f9f55"));
                        lan5.setBackgroundColor(Color.parseColor("#2f9f55"));
                        yuan5.setBackgroundResource(R.drawable.jindu_yellow_bg);
                        txt5.setTextColor(Color.parseColor("#2f9f55"));
                        break;
                }
                break;
        }
    }
}
