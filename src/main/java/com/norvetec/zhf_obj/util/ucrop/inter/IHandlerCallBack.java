/*
 * Lifecycle callbacks for an operation: start, success with the output file paths, error, cancel
 * and finish.
 */
package com.norvetec.zhf_obj.util.ucrop.inter;

import java.util.List;

public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> outputFiles);

    void onError();

    void onCancel();

    void onFinish();
}
