// Stand-in for Apollo's @Receive (com.lsxiao.apollo.core.annotations), written from the app's call
// sites: marks a method that handles the events with the given tags.
package com.lsxiao.apollo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Receive {
    String[] value();
}
