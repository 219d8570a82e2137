// Stand-in for the Easemob (Hyphenate) chat SDK's voice body (com.hyphenate.chat): the recording
// and its length in milliseconds.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voiceFile, int length) {
        super(voiceFile);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
