/*
 * Receives a request's outcome: the parsed entity, or a MsgError carrying message and code.
 */
package com.norvetec.zhf_obj.frame.model;

import com.belsavel.request.MsgError;

public interface OkListener<T> {

    public void onResponse(T entity);

    public void onErrorResponse(MsgError error);

}
