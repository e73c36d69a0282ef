// Stand-in for Apollo's @Sticky (com.lsxiao.apollo.core.annotations), written from the app's call
// sites: marks a @Receive method that also gets the last event sent before it was bound.
package com.lsxiao.apollo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Sticky {
}
