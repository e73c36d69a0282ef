/*
 * Orders contacts by the upper-cased first character of their index, with # placed after every
 * letter.
 */
package com.norvetec.zhf_obj.util;

import com.norvetec.zhf_obj.adatper.ContactModel;

import java.util.Comparator;

public class LetterComparator implements Comparator<ContactModel> {
    @Override
    public int compare(ContactModel lhs, ContactModel t1) {
        if (lhs == null || t1 == null) {
            return 0;
        }
        String sortLetters = "";
        // # is swapped for [, which follows Z in character order, so "#" entries land after "Z";
        // getIndex() must be non-empty or substring throws.
        if (lhs.getIndex().substring(0, 1).toUpperCase().equals("#")) {
            sortLetters = "[";
        } else {
            sortLetters = lhs.getIndex().substring(0, 1).toUpperCase();
        }
        String sortLetters2 = "";
        if (t1.getIndex().substring(0, 1).toUpperCase().equals("#")) {
            sortLetters2 = "[";
        } else {
            sortLetters2 = t1.getIndex().substring(0, 1).toUpperCase();
        }
        return sortLetters.compareTo(sortLetters2);
    }
}
