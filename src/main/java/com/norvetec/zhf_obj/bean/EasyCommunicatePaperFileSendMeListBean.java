package com.norvetec.zhf_obj.bean;

/**
 * Answer of ApiService.getMyPaprefileList/getPaprefileMySendList. Nothing in the tree reads a
 * field of it yet, so it declares none.
 */
public class EasyCommunicatePaperFileSendMeListBean {
}
