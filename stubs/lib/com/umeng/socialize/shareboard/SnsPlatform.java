// Stand-in for the Umeng share SDK's SnsPlatform (com.umeng.socialize.shareboard), written from the
// app's call sites: one entry of the share board, with the keyword that tells custom entries apart.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        mShowWord = showWord;
        mKeyword = keyword;
    }
}
