// Stand-in server (see StubServer): index.php/mobile/Statistics/* of the logged-in merchant: the
// filter lists, the bill list filtered by direction, status, month and day range in pages, one trade's
// detail, and a month's totals and daily trend computed from the same trades.
package com.evvaza.stubserver;

import com.evvaza.hepos.proto.Statistics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsApi implements Api {
    /** The trades that the statistics count: successful income. */
    static final String INCOME = "入账";
    static final String SUCCESS = "成功";

    @Override
    public void routes(StubServer server) {
        // Type "1" lists the statuses, "2" the directions.
        server.route("index.php/mobile/Statistics/get_type_list", call -> {
            Statistics.get_type_list request = call.data(Statistics.get_type_list.parser());
            Map<String, String> options = "1".equals(request.getType()) ? call.state().tradeStatuses
                    : "2".equals(request.getType()) ? call.state().tradeDirections : null;
            if (options == null) {
                throw Reply.fail("未知的筛选类型");
            }
            Statistics.get_type_list.Builder reply = request.toBuilder();
            options.forEach((code, title) -> reply.addList(Statistics.Item.newBuilder().setCode(code).setTitle(title)));
            return Reply.ok(reply.build());
        });
        // Newest first, a page of pagesize when the app asks for a page; the filters come back with it.
        server.route("index.php/mobile/Statistics/get_trading_list", call -> {
            Statistics.get_trading_list request = call.data(Statistics.get_trading_list.parser());
            String direction = option(call.state().tradeDirections, request.getType());
            String status = option(call.state().tradeStatuses, request.getStatus());
            int first = day(request.getStartDay(), 1);
            int last = day(request.getEndDay(), 31);
            List<Trade> found = new ArrayList<>();
            for (Trade trade : monthTrades(call, request.getMonth())) {
                int day = trade.calendar().get(Calendar.DAY_OF_MONTH);
                if ((direction == null || direction.equals(trade.direction)) && (status == null || status.equals(trade.status))
                        && day >= first && day <= last) {
                    found.add(trade);
                }
            }
            found.sort(Comparator.comparing((Trade trade) -> trade.calendar()).reversed());
            found = call.page(found);
            Statistics.get_trading_list.Builder reply = request.toBuilder();
            found.forEach(trade -> reply.addList(trade.toRow()));
            return Reply.ok(reply.build());
        });
        server.route("index.php/mobile/Statistics/get_trading_detail", call -> {
            String id = call.data(Statistics.trading.parser()).getId();
            Member member = call.member();
            for (Trade trade : call.state().trades) {
                if (trade.id.equals(id) && trade.member_id.equals(member.member_id)) {
                    return Reply.ok(trade.toDetail());
                }
            }
            throw Reply.fail("交易不存在");
        });
        // Totals of the month's successful income, and the share of each kind of trade in it.
        server.route("index.php/mobile/Statistics/get_statistics", call -> {
            Statistics.get_statistics request = call.data(Statistics.get_statistics.parser());
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal fee = BigDecimal.ZERO;
            Map<String, BigDecimal> kinds = new LinkedHashMap<>();
            for (Trade trade : successes(call, request.getMonth())) {
                total = total.add(new BigDecimal(trade.amount));
                fee = fee.add(new BigDecimal(trade.fee));
                kinds.merge(trade.type, new BigDecimal(trade.amount), BigDecimal::add);
            }
            Statistics.get_statistics.Builder reply = request.toBuilder()
                    .setTotalAmount(money(total)).setFee(money(fee)).setSettleAmount(money(total.subtract(fee)));
            kinds.forEach((kind, sum) -> reply.addList(Statistics.statistics.newBuilder().setTime(kind).setAmount(money(sum))));
            return Reply.ok(reply.build());
        });
        // The successful income of each day of the month, the day's number as its time.
        server.route("index.php/mobile/Statistics/get_trend", call -> {
            Statistics.get_statistics request = call.data(Statistics.get_statistics.parser());
            List<Trade> trades = successes(call, request.getMonth());
            Calendar month = month(request.getMonth());
            Statistics.get_statistics.Builder reply = request.toBuilder();
            for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
                BigDecimal sum = BigDecimal.ZERO;
                for (Trade trade : trades) {
                    sum = trade.calendar().get(Calendar.DAY_OF_MONTH) == day ? sum.add(new BigDecimal(trade.amount)) : sum;
                }
                reply.addList(Statistics.statistics.newBuilder().setTime(String.valueOf(day)).setAmount(money(sum)));
            }
            return Reply.ok(reply.build());
        });
    }

    /** The title the code stands for; null (no filter) when none is sent. */
    private static String option(Map<String, String> options, String code) {
        if (code.isEmpty()) {
            return null;
        }
        if (!options.containsKey(code)) {
            throw Reply.fail("未知的筛选条件:" + code);
        }
        return options.get(code);
    }

    private static int day(String day, int none) {
        return day.isEmpty() ? none : Integer.parseInt(day);
    }

    /** The first day of a month sent as "2024-5" or "2024-05". */
    private static Calendar month(String month) {
        String[] parts = month.split("-");
        if (parts.length != 2) {
            throw Reply.fail("月份格式错误:" + month);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, 1);
        return calendar;
    }

    /** The logged-in merchant's trades in the month. */
    private static List<Trade> monthTrades(Call call, String month) {
        Calendar start = month(month);
        Member member = call.member();
        List<Trade> found = new ArrayList<>();
        for (Trade trade : call.state().trades) {
            Calendar time = trade.calendar();
            if (trade.member_id.equals(member.member_id) && time.get(Calendar.YEAR) == start.get(Calendar.YEAR)
                    && time.get(Calendar.MONTH) == start.get(Calendar.MONTH)) {
                found.add(trade);
            }
        }
        return found;
    }

    private static List<Trade> successes(Call call, String month) {
        List<Trade> found = monthTrades(call, month);
        found.removeIf(trade -> !INCOME.equals(trade.direction) || !SUCCESS.equals(trade.status));
        return found;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
