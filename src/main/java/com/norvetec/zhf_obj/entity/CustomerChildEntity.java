/*
 * Serializable name, id, sex and mobile strings, each starting as an empty string.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CustomerChildEntity  implements Serializable  {
    public String Name="";
    public String Id="";
    public String Sex="";
    public String Mobile="";
}
