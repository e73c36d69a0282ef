// Plain stand-in for the Baidu map SDK's SearchResult (com.baidu.mapapi.search.core), written from
// the app's call sites: the outcome of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        /**
         * Only NO_ERROR exists here; the SDK has more error codes.
         */
        NO_ERROR
    }

    public ERRORNO error;
}
