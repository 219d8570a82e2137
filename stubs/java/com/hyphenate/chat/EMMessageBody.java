// Stand-in for the Easemob (Hyphenate) chat SDK's message body (com.hyphenate.chat).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
