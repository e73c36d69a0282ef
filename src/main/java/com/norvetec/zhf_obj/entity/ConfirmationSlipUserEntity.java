package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class ConfirmationSlipUserEntity extends BaseEntity {
    public List<Data> data;

    public static class Data implements Serializable {
    }
}
