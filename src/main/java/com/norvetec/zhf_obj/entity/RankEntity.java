/*
 * A response carrying Data rows, each a company name, a name and the ToalDealAmont string. The
 * amount stays text, so any total or sort needs the caller to parse it first.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankEntity extends BaseEntity {
    /** Starts empty: MyAchievementFragment counts and clears the rows of a new RankEntity. */
    public List<Data> data = new ArrayList<>();

    public static class Data implements Serializable {
        private String CompanyName;
        private String Name;
        /**
         * The accessor names keep this field's spelling: getToalDealAmont and setToalDealAmont.
         */
        private String ToalDealAmont;

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getToalDealAmont() {
            return ToalDealAmont;
        }

        public void setToalDealAmont(String toalDealAmont) {
            ToalDealAmont = toalDealAmont;
        }
    }
}
