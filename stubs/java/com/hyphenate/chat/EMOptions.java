// Stand-in for the Easemob (Hyphenate) chat SDK's options (com.hyphenate.chat): the settings the
// app makes.
package com.hyphenate.chat;

public class EMOptions {
    boolean acceptInvitationAlways = true;
    boolean autoTransferAttachments;
    boolean autoDownloadThumbnail;
    boolean requireAck;
    boolean requireDeliveryAck;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public boolean getAutodownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }
}
