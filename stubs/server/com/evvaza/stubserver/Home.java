// Stand-in server (see StubServer): a merchant's dashboard figures, feature switches and wallet, as
// the seed file and the state hold them.
package com.evvaza.stubserver;

public class Home {
    /** Today's collected amount and count, and the day's limits (numeric strings). */
    public String amount_today = "0";
    public String limit_today = "0";
    public String num_today = "0";
    public String can_num_today = "0";
    /** Feature switches, "1" = on. */
    public String scan_switch = "0";
    public String point_switch = "0";
    public String agency_switch = "0";
    public String wx_switch = "0";
    public String quick_switch = "0";
    public String info_switch = "0";
    public String coupon_switch = "0";
    public String point_html_url = "";
    /** Wallet balances (numeric strings); the total is their sum. */
    public String wallet_d0 = "0";
    public String wallet_t1 = "0";
    public String wallet_temp = "0";
}
