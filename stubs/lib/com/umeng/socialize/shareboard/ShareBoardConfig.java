// Stand-in for the Umeng share SDK's ShareBoardConfig (com.umeng.socialize.shareboard), written
// from the app's call sites: the share board's look; the app uses the default.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
}
