/*
 * Declares an empty class with no fields or methods.
 */
package com.norvetec.zhf_obj.windows;

public class SimpleChooseDialog {
}
