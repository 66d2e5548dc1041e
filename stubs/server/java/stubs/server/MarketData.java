/*
 * Local server: stands in for the app's back end (no real service is called). This part loads the
 * small data set that ships in stubs/server/data: securities.csv (the code table), bars.csv
 * (daily bars) and minutes.csv (minute bars of the last day). The numbers are made up for trying
 * the app; they are not market data. The market "today" is the last day in bars.csv.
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
        /** connect.csv: the exchange-5 class bits of a Hong Kong goods (8 港股通(沪), 16 港股通(深), 4 AH股). */
        public long hkClass;
        /** connect.csv: the other share of an A/H pair (0 none). */
        public int pair;
    }

    /** One daily bar; prices in yuan. */
    public static final class Bar {
        public int goodsId;
        public int date;
        public double open, high, low, close;
        public long volume;
        public long amount;
    }

    /** One minute of the last day: time HHmm, the price at its end, the volume and amount traded in it. */
    public static final class Minute {
        public int goodsId;
        public int time;
        public double price;
        public long volume;
        public long amount;
    }

    private final Map<Integer, Security> securities = new LinkedHashMap<>();
    private final Map<Integer, List<Bar>> bars = new LinkedHashMap<>();
    private final Map<Integer, List<Minute>> minutes = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> blockMembers = new LinkedHashMap<>();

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
        File minuteFile = new File(dir, "minutes.csv");
        if (minuteFile.isFile()) {
            for (String[] f : rows(minuteFile)) {
                Minute m = new Minute();
                m.goodsId = Integer.parseInt(f[0]);
                m.time = Integer.parseInt(f[1]);
                m.price = Double.parseDouble(f[2]);
                m.volume = Long.parseLong(f[3]);
                m.amount = Long.parseLong(f[4]);
                data.minutes.computeIfAbsent(m.goodsId, k -> new ArrayList<>()).add(m);
            }
        }
        File blockFile = new File(dir, "blocks.csv");
        if (blockFile.isFile()) {
            for (String[] f : rows(blockFile)) {
                data.blockMembers.computeIfAbsent(Integer.parseInt(f[0]), k -> new ArrayList<>()).add(Integer.parseInt(f[1]));
            }
        }
        File connectFile = new File(dir, "connect.csv");
        if (connectFile.isFile()) {
            for (String[] f : rows(connectFile)) {
                Security h = data.securities.get(Integer.parseInt(f[0]));
                Security a = data.securities.get(Integer.parseInt(f[2]));
                h.hkClass = Long.parseLong(f[1]);
                if (a != null) {
                    h.pair = a.goodsId;
                    a.pair = h.goodsId;
                }
            }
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

    /** The minutes of the last day, oldest first; empty when it has none. */
    public List<Minute> minutes(int goodsId) {
        List<Minute> list = minutes.get(goodsId);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    /** The goods of one block (blocks.csv), in file order; empty when it is no block. */
    public List<Integer> blockMembers(int blockId) {
        List<Integer> list = blockMembers.get(blockId);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }

    /** The blocks that hold this goods. */
    public List<Integer> blocksOf(int goodsId) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> e : blockMembers.entrySet()) {
            if (e.getValue().contains(goodsId)) out.add(e.getKey());
        }
        return out;
    }

    /** The market's "today": the newest date in bars.csv (yyyyMMdd). */
    public int marketDate() {
        int d = 0;
        for (List<Bar> list : bars.values()) {
            if (!list.isEmpty()) d = Math.max(d, list.get(list.size() - 1).date);
        }
        return d;
    }

    /** The newest version in the code table. */
    public int finalVersion() {
        int v = 0;
        for (Security s : securities.values()) v = Math.max(v, s.version);
        return v;
    }
}
