package com.norvetec.zhf_obj.bean.Secretary;

public class SecretaryPublishUrlBean {
}
