/*
 * Subclasses JPush's JCommonService without adding any behaviour.
 */
package com.evvaza.hepos.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

    public JPushService() {
    }
}
