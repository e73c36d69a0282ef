/*
 * Single-method callback that receives a result of any type.
 */
package com.norvetec.zhf_obj.helper;

public interface OnCallbackListener {
     void result(Object data);
}
