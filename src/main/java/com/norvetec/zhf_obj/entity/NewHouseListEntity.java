/*
 * Extends BaseEntity with a list of NewHouseData that starts empty rather than null.
 */
package com.norvetec.zhf_obj.entity;

import java.util.ArrayList;

public class NewHouseListEntity extends BaseEntity {

    public ArrayList<NewHouseData> data = new ArrayList<>();
}
