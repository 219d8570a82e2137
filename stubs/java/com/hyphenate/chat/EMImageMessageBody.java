// Stand-in for the Easemob (Hyphenate) chat SDK's image body (com.hyphenate.chat).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }
}
