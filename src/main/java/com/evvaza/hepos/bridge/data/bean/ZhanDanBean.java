/*
 * Adapts trade records for a list that shows more than one kind of row. The date constructor
 * leaves id, amount, status, type and logo null. getItemType returns mytype, which lets the
 * adapter choose between the header row and the trade row.
 */
package com.evvaza.hepos.bridge.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvaza.hepos.proto.Statistics;

import lombok.Getter;

/**
 * A row of the bill list: a date header (type 1) or a trade (type 2).
 */
@Getter
public class ZhanDanBean implements MultiItemEntity {
    public static final int TYPE_DATE = 1;
    public static final int TYPE_TRADE = 2;

    /**
     * Fixed by whichever constructor ran, so it is always TYPE_DATE or TYPE_TRADE.
     */
    private final int mytype;
    private String id;
    private final String time;
    private String amount;
    private String status;
    private String type;
    private String logo;

    public ZhanDanBean(String date) {
        mytype = TYPE_DATE;
        time = date;
    }

    public ZhanDanBean(Statistics.trading trading) {
        mytype = TYPE_TRADE;
        id = trading.getId();
        time = trading.getTime();
        amount = trading.getAmount();
        status = trading.getStatus();
        type = trading.getType();
        logo = trading.getLogo();
    }

    @Override
    public int getItemType() {
        return mytype;
    }
}
