/*
 * Converts address-book items into contact rows, each with a sort index computed from the name by
 * FirstLetterUtil. The source list is shared statically. newInstance must store it before
 * getContacts can read it, and getContacts builds one model per non-null item and sorts them with
 * LetterComparator.
 */
package com.norvetec.zhf_obj.adatper;

import com.belsavel.wavesidebar.FirstLetterUtil;
import com.norvetec.zhf_obj.bean.AddressBookListBean;
import com.norvetec.zhf_obj.util.LetterComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactModel {
    /**
     * Static, so every caller shares the list most recently passed to newInstance.
     */
    private static List<AddressBookListBean.ItemsBean> mBean;
    private String name;
    private String mobile;
    private String avatar;
    private String groupName;
    private String index;
    private String departmentName;
    private String areaName;
    private String departmentTel;

    public ContactModel(String name) {
    this.index = FirstLetterUtil.getFirstLetter(name);
    this.name = name;
  }
    public ContactModel(String avatar,String name,String mobile,String groupName,String departmentName,String areaName,String departmentTel) {
        this.index = FirstLetterUtil.getFirstLetter(name);
        this.name = name;
        this.avatar = avatar;
        this.mobile = mobile;
        this.groupName = groupName;
        this.departmentName = departmentName;
        this.areaName = areaName;
        this.departmentTel = departmentTel;
    }

    /**
     * Only stores the list and always returns null; it creates no instance.
     */
    public static ContactModel newInstance(List<AddressBookListBean.ItemsBean> bean){
        ContactModel contactModel = null;
        mBean = bean;

        return contactModel;
    }
    public String getIndex() {
    return index;
  }
    public String getUsrAvatar(){
        return avatar;
    }
  public String getUsrRealname() {
    return name;
  }
    public String getUsrMobile(){
        return mobile;
    }
    public String getGroupName(){
        return groupName;
    }
    public String getDepartmentName(){
        return departmentName;
    }
    public String getAreaName(){
        return areaName;
    }
    public String getDepartmentTel(){
        return departmentTel;
    }
    public static List<ContactModel> getContacts() {

    List<ContactModel> contacts = new ArrayList<>();
        // Throws NullPointerException if newInstance has not set mBean yet.
        for (AddressBookListBean.ItemsBean dataItems: mBean) {
            if (dataItems != null) {
                // Wrapping a single model in a singleton set adds exactly one element.
                contacts.addAll(Collections.singleton(new ContactModel(dataItems.getUsrAvatar(), dataItems.getUsrRealname(),dataItems.getUsrMobile(),dataItems.getGroupName(),dataItems.getDepartmentName(),dataItems.getAreaName(),dataItems.getDepartmentTel())));
            }
        }
        Collections.sort(contacts, new LetterComparator());
    return contacts;
  }
}
