/*
 * Adds nothing to ShareChannel; it inherits only its intent parsing and bitmap loading.
 */
package com.belsavel.share.tencent_qq;

import com.belsavel.share.ShareChannel;

public class QQShareChannel extends ShareChannel {
}
