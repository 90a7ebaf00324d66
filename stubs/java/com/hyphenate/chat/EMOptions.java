// Stand-in for the Easemob IM SDK's EMOptions (hyphenate-chat): the stand-in has no invitations or read
// receipts, so the switches the app sets change nothing.
package com.hyphenate.chat;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean value) {
    }

    public void setRequireAck(boolean value) {
    }

    public void setRequireDeliveryAck(boolean value) {
    }
}
