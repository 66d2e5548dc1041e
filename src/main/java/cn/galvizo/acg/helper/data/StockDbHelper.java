/*
 * Owns the SQLite database "emgoodstable_v3" and its single stocklist table of goods keyed by
 * goodid. insertStocks and deleteStocks write to a database handle the caller passes in. Lookups
 * by id and searches by name or pinyin read through getReadableDatabase and turn each cursor row
 * into a Goods. A search first checks the key with isPlainSearchKey, then runs an instr query on
 * API 21 and later or a LIKE query with %key% otherwise. The public methods are synchronized on
 * the helper. The public SEARCH_* strings can be passed to the *WithSql variants instead of the
 * built-in queries.
 */
package cn.galvizo.acg.helper.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;
import android.text.TextUtils;

import app.startup.framework.base.db.BaseSQLiteHelper;

import cn.galvizo.acg.share.model.Goods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Description:数据库操作类
 * StockDb 的数据库操作 (股票列表) 包括名称搜索, 拼音搜索
 */
public class StockDbHelper extends BaseSQLiteHelper {

    public StockDbHelper(Context context) {
        // The schema version is 1, and getVersion later reports this value once the database is
        // open.
        super(context, "emgoodstable_v3", null, 1);
    }

    /**
     * The stocklist table that insertStocks fills; goodid is the key that replace into matches.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists stocklist(goodid integer primary key, name text, code text, pinyin text,"
                + " exchange integer, category integer, trade_session integer, version integer, weight integer, format_name text)");
    }

    /**
     * Decides whether the search methods run their instr query or their LIKE query.
     */
    private static boolean isApi21OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isSearchSymbol(char c) {
        // Includes the full-width parentheses U+FF08 and U+FF09 alongside their ASCII forms.
        char[] symbols = {'@', '#', '-', '.', '&', '*', '\'', '(', ')', '\uff08', '\uff09'};
        for (char item : symbols) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    /**
     * A key passes only if it is non-empty, contains no ASCII or ideographic space, and every
     * character is an ASCII letter or digit, a CJK ideograph in U+4E00..U+9FA5, or a search
     * symbol. So "pa*" passes and "pa b" fails. Because % and _ are rejected, they can never act
     * as wildcards in the LIKE queries.
     */
    public static boolean isPlainSearchKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        if (str.contains(" ") || str.contains("\u3000")) {
            return false;
        }

        int len = str.length();
        for (int i = 0; i < len; i++) {
            char c = str.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || (c >= 0x4e00 && c <= 0x9fa5) || isSearchSymbol(c)) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取stocklist表中若干goodId的名称
     */
    private Cursor queryByGoodIds(List<Integer> goodIds) {
        if (goodIds == null || goodIds.size() == 0) {
            return null;
        }
        StringBuffer ids = new StringBuffer();
        StringBuffer sb = new StringBuffer();
        int index = 0;
        int len = goodIds.size();
        sb.append(" case ");
        sb.append("goodid");
        for (int i = 0; i < len; i++) {
            if (goodIds.get(i) == 0) {
                continue;
            }
            if (ids.length() != 0) {
                ids.append(",");
            }
            ids.append(goodIds.get(i));
            sb.append(" when ");
            sb.append(goodIds.get(i));
            sb.append(" then ");
            sb.append(index);
            index++;

        }
        sb.append(" end");
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder sbd = new SQLiteQueryBuilder();
        String columns[] = new String[]{"goodid", "name", "code", "exchange", "category"};
        sbd.setTables("stocklist");
        String idString = ids.toString();
        if (TextUtils.isEmpty(idString)) {
            return null;
        }
        String order = sb.toString();
        try {
            // The ids are Integer values written straight into the SQL text rather than bound as
            // arguments.
            Cursor cursor = sbd.query(db, columns, "goodid in (" + idString + " ) ", null, null, null, order);
            return cursor;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 批量写入股票列表行
     */
    public synchronized void insertStocks(SQLiteDatabase sdb, Vector<StockRow> insertRows) {
        // Works only on the handle passed in and does not start a transaction itself. Each string
        // field must be non-null because SQLiteStatement.bindString rejects null, and StockRow's
        // string fields start as null.
        if (insertRows == null || insertRows.size() == 0 || sdb == null) {
            return;
        }

        String sql = "replace into stocklist(goodid,name,code,pinyin,exchange,category, trade_session, version,weight,format_name) values(?,?,?,?,?,?,?,?,?,?)";
        // One statement is compiled and re-bound for every row. The finally block closes it even
        // when a bind or insert throws partway through.
        SQLiteStatement stmt = sdb.compileStatement(sql);
        try {
        for (StockRow stock : insertRows) {
            stmt.bindLong(1, stock.goodId);
            stmt.bindString(2, stock.name);
            stmt.bindString(3, stock.code);
            stmt.bindString(4, stock.pinyin);
            stmt.bindLong(5, stock.exchange);
            stmt.bindLong(6, stock.category);
            stmt.bindLong(7, stock.tradeSession);
            stmt.bindLong(8, stock.version);
            stmt.bindLong(9, stock.weight);
            stmt.bindString(10, stock.formatName);
            // replace into overwrites any existing row with the same goodid, so re-sending a row
            // updates it instead of failing on the primary key.
            stmt.executeInsert();
        }
        } finally {
            stmt.close();
        }
    }

    /**
     * 删除股票列表需要的行
     */
    public synchronized void deleteStocks(SQLiteDatabase sdb, Vector<StockRow> deleteRows) {
        if (deleteRows == null || deleteRows.size() == 0 || sdb == null) {
            return;
        }

        for (int i = 0; i < deleteRows.size(); ++i) {
            // Runs one delete per row and matches on goodId alone. The other StockRow fields are
            // ignored.
            sdb.delete("stocklist", "goodid=\'" + deleteRows.get(i).goodId + "\'", null);
        }
    }

    /**
     * 取到股票列表的版本version
     */
    public synchronized int getVersion() {
        // Reports the database schema version from SQLiteDatabase.getVersion, not the version
        // column of the rows, and returns 0 if no database is obtained.
        SQLiteDatabase db = getReadableDatabase();
        int version = 0;
        if (db != null) {
            version = db.getVersion();
        }
        return version;
    }

    /**
     * 根据goodid取goods
     */
    public synchronized Goods findByGoodId(int goodId) {
        SQLiteDatabase db = getReadableDatabase();
        if (db != null) {
            // goodIdSql selects * so the columns follow table order: 0 goodid, 1 name, 2 code, 3
            // pinyin, 4 exchange, 5 category. The result is null when no row matches, when the
            // row's exchange is 12, or when reading fails.
            Cursor cr = db.rawQuery(goodIdSql, new String[]{goodId + ""});
            Goods goods = null;
            if (cr != null) {
                try {
                    if (cr.getCount() > 0) {
                        cr.moveToFirst();
                        String name = cr.getString(1);
                        goods = new Goods(goodId, name);
                        String code = cr.getString(2);
                        int exchange = cr.getInt(4);
                        long category = cr.getLong(5);

                        goods.setValue(1, code);
                        goods.setExchange(exchange);
                        goods.setCategory(category);
                    }
                } catch (Exception e) {
                    goods = null;
                } finally {
                    cr.close();
                }
            }
            return goods;
        } else {
            return null;
        }
    }

    /**
     * 根据goodids取goods list
     */
    public synchronized ArrayList<Goods> findByGoodIds(List<Integer> goodids) {
        // queryByGoodIds selects only five columns, so exchange and category sit at indexes 3 and
        // 4 here, unlike the select * queries. Ids missing from the table are simply absent from
        // the result. A read error keeps the Goods already collected.
        Cursor cr = queryByGoodIds(goodids);
        ArrayList<Goods> list = new ArrayList<Goods>();
        if (cr != null) {
            try {
                if (cr.getCount() > 0) {
                    cr.moveToFirst();
                    do {
                        int int_goodId = cr.getInt(0);
                        String name = cr.getString(1);
                        Goods goods = new Goods(int_goodId, name);
                        String code = cr.getString(2);
                        int exchange = cr.getInt(3);
                        long category = cr.getLong(4);

                        goods.setValue(1, code);
                        goods.setExchange(exchange);
                        goods.setCategory(category);

                        list.add(goods);
                    } while (cr.moveToNext());
                }
            } catch (Exception ignored) {
            } finally {
                cr.close();
            }
        }
        return list;
    }

    /**
     * 根据goodids取goods list
     */
    public synchronized ArrayList<Goods> findByGoodIdArray(Integer goodids[]) {
        if (goodids == null || goodids.length == 0) {
            return new ArrayList<Goods>();
        }
        // Arrays.asList wraps the array as a list without copying it.
        List<Integer> list = Arrays.asList(goodids);
        return findByGoodIds(list);
    }

    /**
     * 请求股票列表搜索
     *
     * @param key   请求的关键字
     * @param limit 返回条数上限
     * @return 匹配的 Goods 列表, 主要传递的有GoodName, GoodId, GoodExchange, GoodCategroy.
     */
    public synchronized ArrayList<Goods> searchByFormatName(String key, int limit) {
        // The default name query ranks by where the key first occurs in format_name, then by
        // shorter name, then by weight, and excludes exchange 12.
        return searchByFormatNameWithSql(key, limit, nameContainsSql, nameLikeSql);
    }

    public synchronized ArrayList<Goods> searchByFormatNameWithSql(String key, int limit, String sqlContains, String sqlLike) {
        // A limit above 500 returns null, while an invalid key returns an empty list, so callers
        // see two different empty results.
        if (limit > 500) {
//如果请求的大于500直接返回空 说明 输入存在问题
            return null;
        }
        ArrayList<Goods> goodsArray = new ArrayList<Goods>();
        if (!isPlainSearchKey(key)) {
//如果输入不是合法的搜索字符串就直接返回
            return goodsArray;
        }
        SQLiteDatabase db = getReadableDatabase();
        Goods goods;
        if (db != null) {
            Cursor cr;
            if (isApi21OrLater()) {
                // The contains query appends idx after the table columns, so indexes 4 and 5 still
                // hold exchange and category. The key is bound as is, and the limit is bound as
                // text for the second placeholder.
                cr = db.rawQuery(sqlContains, new String[]{key, String.valueOf(limit)});
            } else {
                // The LIKE form needs wildcards on both sides to match the key anywhere in
                // format_name.
                key = "%" + key + "%";
                String str_limit = String.valueOf(limit);
                cr = db.rawQuery(sqlLike, new String[]{key, str_limit});
            }
            try {
                // If the database is null the method returns null. An exception while reading
                // keeps the rows added so far, and the cursor is closed either way.
                if (cr != null && cr.getCount() > 0) {
                    cr.moveToFirst();
                    do {
                        int int_goodId = cr.getInt(0);
                        String name = cr.getString(1);
                        goods = new Goods(int_goodId, name);
                        String code = cr.getString(2);
                        int exchange = cr.getInt(4);
                        long category = cr.getLong(5);

                        goods.setValue(1, code);
                        goods.setExchange(exchange);
                        goods.setCategory(category);

                        goodsArray.add(goods);
                    } while (cr.moveToNext());
                }
            } catch (Exception ignored) {

            } finally {
                if (null != cr) {
                    cr.close();
                }
            }

            return goodsArray;
        }
        return null;
    }

    public synchronized ArrayList<Goods> searchByPinyin(String key, int limit) {
        return searchByPinyinWithSql(key, limit, pinyinContainsSql, pinyinLikeSql);
    }

    /**
     * Mirrors searchByFormatNameWithSql, including the 500 limit and the null and empty cases, but
     * matches the pinyin column.
     */
    public synchronized ArrayList<Goods> searchByPinyinWithSql(String key, int limit, String sqlContains, String sqlLike) {
        if (limit > 500) {
            return null;
        }
        ArrayList<Goods> goodsArray = new ArrayList<Goods>();
        if (!isPlainSearchKey(key)) {
            return goodsArray;
        }
        SQLiteDatabase db = getReadableDatabase();
        Goods goods;
        if (db != null) {
            Cursor cursor;
            if (isApi21OrLater()) {
                cursor = db.rawQuery(sqlContains, new String[]{key, String.valueOf(limit)});
            } else {
                key = "%" + key + "%";
                String str_limit = String.valueOf(limit);
                cursor = db.rawQuery(sqlLike, new String[]{key, str_limit});
            }
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        int int_goodId = cursor.getInt(0);
                        String name = cursor.getString(1);
                        goods = new Goods(int_goodId, name);
                        String code = cursor.getString(2);
                        int exchange = cursor.getInt(4);
                        long category = cursor.getLong(5);

                        goods.setValue(1, code);
                        goods.setExchange(exchange);
                        goods.setCategory(category);

                        goodsArray.add(goods);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ignored) {

            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }

            return goodsArray;
        }
        return null;
    }

    /**
     * The built-in pinyin query ranks shorter names first, then match position, then weight. The
     * name query ranks match position first. All five built-in queries exclude exchange 12.
     */
    private final String pinyinContainsSql = "select *,instr(stocklist.pinyin, ?) as idx from stocklist where  idx > 0 and stocklist.exchange <> 12 order by length(stocklist.name) asc, idx asc, stocklist.weight asc limit 0, ?";
    private final String pinyinLikeSql = "select * from stocklist where stocklist.pinyin like ? and stocklist.exchange <> 12 order by length(stocklist.name) asc,stocklist.weight asc limit 0, ?";
    private final String nameContainsSql = "select *,instr(stocklist.format_name, ?) as idx from stocklist where  idx > 0 and stocklist.exchange <> 12 order by idx,length(stocklist.name) asc,stocklist.weight asc limit 0, ?";
    private final String nameLikeSql = "select * from stocklist where stocklist.format_name like ? and stocklist.exchange <> 12 order by length(stocklist.name) asc,stocklist.weight asc limit 0,?";
    private final String goodIdSql = "select * from stocklist where stocklist.goodid=? and stocklist.exchange <> 12";

    // 按交易所与品种位过滤
    public static String EXCHANGE_FILTER = "((exchange = 0 and (category&2>0 or (category&64>0 and category&4=0))) or (exchange = 1 and (category&2>0 or category&x'00000400'>0 or category&2048>0 or (category&64>0 and category&4=0) or category&1024>0)))";

    /**
     * These public, non-final queries rank by weight before match position and name length. They
     * rely on EXCHANGE_FILTER, which admits only exchanges 0 and 1, instead of an exchange <> 12
     * test.
     */
    public static String SEARCH_PINYIN_CONTAINS = "select *,instr(stocklist.pinyin, ?) as idx from stocklist where " + EXCHANGE_FILTER + " and idx > 0 order by stocklist.weight asc,idx asc,length(stocklist.name) asc limit 0, ?";

    public static String SEARCH_NAME_CONTAINS = "select *,instr(stocklist.format_name, ?) as idx from stocklist where " + EXCHANGE_FILTER + " and  idx > 0 order by stocklist.weight asc,idx asc,length(stocklist.name) asc limit 0, ?";

    public static String SEARCH_PINYIN_LIKE = "select * from stocklist where stocklist.pinyin like ? and " + EXCHANGE_FILTER + " order by stocklist.weight asc,length(stocklist.name) asc limit 0, ?";

    public static String SEARCH_NAME_LIKE = "select * from stocklist where stocklist.format_name like ? and " + EXCHANGE_FILTER + " order by stocklist.weight asc,length(stocklist.name) asc limit 0,?";


    /**
     * One stocklist row as insertStocks binds it. deleteStocks reads only goodId.
     */
    public static class StockRow {
        public int goodId = 0;
        public String name = null;
        public String formatName = null;
        public String code = null;
        public String pinyin = null;
        public int exchange = 0;
        public long category = 0;
        public int tradeSession = 0;
        public int version = 0;
        public int weight = 0;
    }

}
