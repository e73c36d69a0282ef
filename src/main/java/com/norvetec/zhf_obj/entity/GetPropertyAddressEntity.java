/*
 * Response wrapper whose data holds a user name and an address.
 */
package com.norvetec.zhf_obj.entity;

public class GetPropertyAddressEntity extends BaseEntity{

   public PropertyAddress data;
    public class PropertyAddress {
        public String UserName;
        public String Addr;
    }
}
