/*
 * Holds two org.json arrays, each starting empty, that callers fill and read directly.
 */
package com.norvetec.zhf_obj.bean;

import org.json.JSONArray;

public class EvaluationSubmitEntity {
    public JSONArray target1 = new JSONArray();
    public JSONArray target2 = new JSONArray();
}
