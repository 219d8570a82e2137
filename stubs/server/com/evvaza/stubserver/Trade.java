// Stand-in server (see StubServer): one trade of a merchant as the seed file and the state hold it.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Statistics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Trade {
    public String id;
    public String member_id;
    /** Local time, "yyyy-MM-dd HH:mm:ss". */
    public String time;
    public String amount;
    public String fee = "0.00";
    /** Titles of the filter lists (State.tradeDirections, State.tradeStatuses). */
    public String direction;
    public String status;
    /** The kind of trade the bill row shows, such as "刷卡收款". */
    public String type;
    public String logo = "";
    public String ticket = "";
    public String order_id = "";

    public Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            throw new IllegalStateException("trade " + id + " time " + time, e);
        }
        return calendar;
    }

    /** A row of the bill list: the time in epoch seconds, as the app formats it. */
    public Statistics.trading toRow() {
        return Statistics.trading.newBuilder().setId(id).setTime(String.valueOf(calendar().getTimeInMillis() / 1000))
                .setAmount(amount).setStatus(status).setType(type).setLogo(logo).build();
    }

    /** The whole trade; the detail page shows the time as it is. */
    public Statistics.trading toDetail() {
        return toRow().toBuilder().setTime(time).setTicket(ticket).setTradeFree(fee).setOrderId(order_id).build();
    }
}
