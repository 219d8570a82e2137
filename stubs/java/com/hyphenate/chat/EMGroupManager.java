// Stand-in for the Easemob (Hyphenate) chat SDK's group manager (com.hyphenate.chat).
package com.hyphenate.chat;

public class EMGroupManager {
    boolean groupsLoaded;

    public void loadAllGroups() {
        groupsLoaded = true;
    }
}
