/*
 * Response wrapper whose data is a list of LookingGuestsData rows.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

public class LookingGuestsListEntity extends BaseEntity {
    public ArrayList<LookingGuestsData> data;

}
