package com.norvetec.zhf_obj.bean;

import java.util.List;

/**
 * Answer of ApiService.getDocumentShareList: one page of shared documents, each with the fields of
 * the detail answer.
 */
public class DocumentShareListBean {
    /**
     * Entries parse as DocumentShareDetailBean, so a field added there is read here too.
     * totalItems has no annotation, so its key follows the field name.
     */
    private List<DocumentShareDetailBean> items;
    private int totalItems;

    public List<DocumentShareDetailBean> getItems() {
        return items;
    }

    public void setItems(List<DocumentShareDetailBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
