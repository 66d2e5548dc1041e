/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the business protocol: protobuf over HTTP, the protocol id in the X-Protocol-Id header, each
 * answer wrapped in nano.BaseResponse (result code and message, the reply message as detail bytes).
 */
package stubs.server;

import com.google.protobuf.nano.MessageNano;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.CodeListUpdateRequest;
import nano.CodeListUpdateResponse;
import nano.TimeStatusRequest;
import nano.TimeStatusResponse;

final class ProtoApi {

    static final int GOODS_TABLE = 2000;
    static final int TIME_STATUS = 3300;

    /** Result code of a protocol this server does not answer. */
    static final int UNSUPPORTED = 404;

    private static final ZoneId MARKET_ZONE = ZoneId.of("Asia/Shanghai");

    private final MarketData data;

    ProtoApi(MarketData data) {
        this.data = data;
    }

    /** The BaseResponse bytes for one request; a body that doesn't parse gets result code 400. */
    byte[] answer(int protocolId, byte[] body) {
        try {
            switch (protocolId) {
                case GOODS_TABLE:
                    return wrap(0, "", codeList(CodeListUpdateRequest.CodeListUpdate_Request.parseFrom(body)));
                case TIME_STATUS:
                    return wrap(0, "", timeStatus(TimeStatusRequest.TimeStatus_Request.parseFrom(body), ZonedDateTime.now(MARKET_ZONE)));
                default:
                    return wrap(UNSUPPORTED, "protocol " + protocolId + " is not served by the local server", null);
            }
        } catch (Exception e) {
            return wrap(400, "bad request: " + e.getMessage(), null);
        }
    }

    static byte[] wrap(int code, String msg, MessageNano detail) {
        BaseResponse.Base_Response response = new BaseResponse.Base_Response();
        response.result = new BaseResponse.Base_Response.Result();
        response.result.setCode(code);
        response.result.setMsg(msg == null ? "" : msg);
        response.detail = new BaseResponse.Base_Response.Detail();
        response.detail.setValue(detail == null ? new byte[0] : MessageNano.toByteArray(detail));
        return MessageNano.toByteArray(response);
    }

    /**
     * The code-table rows newer than lastVersion, oldest version first, at most sizeLimit of them
     * (no limit when it is 0 or less); finalVersion is the version the client has after applying them.
     */
    CodeListUpdateResponse.CodeListUpdate_Response codeList(CodeListUpdateRequest.CodeListUpdate_Request request) {
        List<MarketData.Security> rows = new ArrayList<>();
        for (MarketData.Security s : data.securities()) {
            if (s.version > request.getLastVersion()) rows.add(s);
        }
        rows.sort((a, b) -> a.version != b.version ? Integer.compare(a.version, b.version) : Integer.compare(a.goodsId, b.goodsId));
        int limit = request.getSizeLimit() > 0 ? request.getSizeLimit() : Integer.MAX_VALUE;
        int finalVersion = Math.max(request.getLastVersion(), data.finalVersion());
        if (rows.size() > limit) {
            rows = rows.subList(0, limit);
            finalVersion = rows.get(rows.size() - 1).version;
        }
        CodeListUpdateResponse.CodeListUpdate_Response response = new CodeListUpdateResponse.CodeListUpdate_Response();
        response.setFinalVersion(finalVersion);
        response.updateList = new CodeListUpdateResponse.CodeListUpdate_Response.CodeList[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            MarketData.Security s = rows.get(i);
            CodeListUpdateResponse.CodeListUpdate_Response.CodeList row = new CodeListUpdateResponse.CodeListUpdate_Response.CodeList();
            row.setStockCode(s.goodsId);
            row.setStockName(s.name);
            row.setCodeName(s.code);
            row.setExchange(s.exchange);
            row.setCategory(s.category);
            row.setTradeSession(s.tradeSession);
            row.setVersion(s.version);
            row.setFlag(1);
            response.updateList[i] = row;
        }
        return response;
    }

    /**
     * Server time and the Shanghai/Shenzhen trade state at the given moment: 0 before the open,
     * 1 during 9:30-11:30 and 13:00-15:00, 2 otherwise (midday break, after the close, weekends).
     * marketDate is the last weekday (yyyyMMdd), marketTime the time of day (HHmmss).
     */
    static TimeStatusResponse.TimeStatus_Response timeStatus(TimeStatusRequest.TimeStatus_Request request, ZonedDateTime now) {
        LocalDate day = now.toLocalDate();
        LocalTime time = now.toLocalTime();
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        int state;
        if (weekend) {
            state = 2;
        } else if (time.isBefore(LocalTime.of(9, 30))) {
            state = 0;
        } else if (time.isBefore(LocalTime.of(11, 30)) || (!time.isBefore(LocalTime.of(13, 0)) && time.isBefore(LocalTime.of(15, 0)))) {
            state = 1;
        } else {
            state = 2;
        }
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.minusDays(1);
        }
        TimeStatusResponse.TimeStatus_Response response = new TimeStatusResponse.TimeStatus_Response();
        response.setSystemTimestamp(now.toInstant().toEpochMilli());
        response.setMarketDate(day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth());
        response.setMarketTime(weekend ? 150000 : time.getHour() * 10000 + time.getMinute() * 100 + time.getSecond());
        response.setTradeStatus(state);
        return response;
    }
}
