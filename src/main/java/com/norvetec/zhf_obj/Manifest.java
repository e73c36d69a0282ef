/*
 * Holds one custom permission name, nested under Manifest.permission as Android does.
 */
package com.norvetec.zhf_obj;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送所需的权限
     */
    public static final String JPUSH_MESSAGE = "com.norvetec.zhf_obj.permission.JPUSH_MESSAGE";
  }
}
