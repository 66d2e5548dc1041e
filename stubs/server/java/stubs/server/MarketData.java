/*
 * Local server: stands in for the app's back end (no real service is called). This part loads the
 * small data set that ships in stubs/server/data: securities.csv (the code table) and bars.csv
 * (daily bars). The numbers are made up for trying the app; they are not market data.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MarketData {

    /** One row of the code table. exchange and category follow the app's codes (0 SH, 1 SZ, 500/501 HK; category bits). */
    public static final class Security {
        public int goodsId;
        public String code;
        public String name;
        public int exchange;
        public long category;
        public int tradeSession;
        public int version;
    }

    /** One daily bar; prices in yuan. */
    public static final class Bar {
        public int goodsId;
        public int date;
        public double open, high, low, close;
        public long volume;
        public long amount;
    }

    private final Map<Integer, Security> securities = new LinkedHashMap<>();
    private final Map<Integer, List<Bar>> bars = new LinkedHashMap<>();

    public static MarketData load(File dir) throws IOException {
        MarketData data = new MarketData();
        for (String[] f : rows(new File(dir, "securities.csv"))) {
            Security s = new Security();
            s.goodsId = Integer.parseInt(f[0]);
            s.code = f[1];
            s.name = f[2];
            s.exchange = Integer.parseInt(f[3]);
            s.category = Long.parseLong(f[4]);
            s.tradeSession = Integer.parseInt(f[5]);
            s.version = Integer.parseInt(f[6]);
            data.securities.put(s.goodsId, s);
        }
        for (String[] f : rows(new File(dir, "bars.csv"))) {
            Bar b = new Bar();
            b.goodsId = Integer.parseInt(f[0]);
            b.date = Integer.parseInt(f[1]);
            b.open = Double.parseDouble(f[2]);
            b.high = Double.parseDouble(f[3]);
            b.low = Double.parseDouble(f[4]);
            b.close = Double.parseDouble(f[5]);
            b.volume = Long.parseLong(f[6]);
            b.amount = Long.parseLong(f[7]);
            data.bars.computeIfAbsent(b.goodsId, k -> new ArrayList<>()).add(b);
        }
        for (List<Bar> list : data.bars.values()) {
            list.sort((a, b) -> Integer.compare(a.date, b.date));
        }
        return data;
    }

    private static List<String[]> rows(File file) throws IOException {
        List<String[]> out = new ArrayList<>();
        try (BufferedReader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                out.add(line.split(","));
            }
        }
        return out;
    }

    public List<Security> securities() {
        return new ArrayList<>(securities.values());
    }

    public Security security(int goodsId) {
        return securities.get(goodsId);
    }

    /** The bars of one security, oldest first; empty when it has none. */
    public List<Bar> bars(int goodsId) {
        List<Bar> list = bars.get(goodsId);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    /** The newest version in the code table. */
    public int finalVersion() {
        int v = 0;
        for (Security s : securities.values()) v = Math.max(v, s.version);
        return v;
    }
}
