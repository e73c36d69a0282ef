/*
 * Declares an empty class with no fields, methods or base type.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

public class QrCodeShareActivity {
}
