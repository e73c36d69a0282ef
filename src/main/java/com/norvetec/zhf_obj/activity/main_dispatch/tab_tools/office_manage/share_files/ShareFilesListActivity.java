/*
 * Lists shared documents 20 at a time and filters them by the search keyword. When a row is
 * tapped, it opens that document. request builds each page query from the inherited mPage and
 * keyword(). items and hasMore read a page's rows and the server's total, and row formats three
 * text lines per document. A tap fetches the document's detail by id, then picks a viewer from the
 * file suffix: the PDF viewer or the web page activity.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.share_files;

import android.content.Context;
import android.content.Intent;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate.PDFOnlineViewActivity;
import com.norvetec.zhf_obj.bean.DocumentShareDetailBean;
import com.norvetec.zhf_obj.bean.DocumentShareListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文档分享（v2/document_share/list，分页、可搜索）：点一行取详情（同时记一次浏览）后打开文件，
 * PDF 用 PDFOnlineViewActivity，其余用网页打开。
 */
public class ShareFilesListActivity extends SimpleTextListActivity<DocumentShareListBean, DocumentShareDetailBean> {

    /**
     * Puts the title under the shared BASE.TITLE extra key. No other launch input is read by this
     * list.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ShareFilesListActivity.class);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasSearch() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<DocumentShareListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        // Each page query carries the inherited page counter and the current search text from
        // keyword(), and asks for 20 rows.
        map.put("page", mPage);
        map.put("limit", 20);
        map.put("keyword", keyword());
        return ApiManager.getApiManager().getApiService().getDocumentShareList(map);
    }

    @Override
    protected List<DocumentShareDetailBean> items(DocumentShareListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(DocumentShareListBean data, List<? extends DocumentShareDetailBean> items) {
        // More pages remain while fewer rows are held than the server's total. With totalItems 45,
        // holding 40 gives true and holding 45 gives false.
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(DocumentShareDetailBean bean, int index) {
        open(bean.getId());
    }

    private void open(String id) {
        // Both callbacks below dismiss the loading indicator first, so every outcome of the detail
        // request closes it.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The request runs on a new thread and delivers its result on the main thread, because the
        // callbacks start activities and pass mContext on.
        ApiManager.getApiManager().getApiService().getDocumentShareDetail(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DocumentShareDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DocumentShareDetailBean> entity) {
                        dismissLoading();
                        // A null entity, a code other than 200 or missing data all stop here. The
                        // text passed to T.showShort is the server's msg, or the requestFailure
                        // string when there is no entity at all.
                        if (entity == null || entity.getCode() != 200 || entity.getData() == null) {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                            return;
                        }
                        DocumentShareDetailBean bean = entity.getData();
                        // The suffix match ignores case, so "PDF" and "pdf" both open the PDF
                        // viewer with the raw file path. Any other suffix, including a null one,
                        // goes to WebActivity with the path passed through UrlUtils.integrity and
                        // the file name as the title.
                        if ("pdf".equalsIgnoreCase(bean.getFileSuffix())) {
                            PDFOnlineViewActivity.start(mContext, bean.getFilePath());
                        } else {
                            WebActivity.start(mContext, UrlUtils.integrity(bean.getFilePath()), bean.getFileName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    protected String[] row(DocumentShareDetailBean bean, int position) {
        // Each row has three strings: the file name, then type, uploader and department joined by
        // two spaces, then the creation time.
        return new String[]{bean.getFileName(), bean.getFileTypeStr() + "  " + bean.getUserName() + "  " + bean.getDepartmentName(),
                bean.getCreateTime()};
    }
}
