/*
 * Subscribes a recording ApiSubscribeCallBack directly to synchronous Flowables, with no
 * schedulers involved. It checks that each emitted item reaches onSuccess in order and that an
 * error reaches onFailure as the same object.
 */
package com.norvetec.zhf_obj.net;

import static org.junit.Assert.assertEquals;

import io.reactivex.Flowable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** How an API answer reaches the screens' callbacks. */
public class ApiSubscribeCallBackTest {

    /**
     * Keeps successes and failures in one list, so both their order and their mix can be asserted
     * together.
     */
    private static class Recorder extends ApiSubscribeCallBack<String> {
        final List<Object> got = new ArrayList<>();

        @Override
        public void onSuccess(String s) {
            got.add(s);
        }

        @Override
        public void onFailure(Throwable t) {
            got.add(t);
        }
    }

    @Test
    public void everyItemGoesToOnSuccess() {
        Recorder recorder = new Recorder();
        // Flowable.just emits on the calling thread, so both items are recorded before the
        // assertion runs.
        Flowable.just("a", "b").subscribe(recorder);
        assertEquals(Arrays.<Object>asList("a", "b"), recorder.got);
    }

    @Test
    public void anErrorGoesToOnFailure() {
        IOException error = new IOException("连接服务器失败");
        Recorder recorder = new Recorder();
        Flowable.<String>error(error).subscribe(recorder);
        // The list holds exactly the thrown IOException instance, unwrapped, with no success
        // recorded before it.
        assertEquals(Collections.<Object>singletonList(error), recorder.got);
    }
}
