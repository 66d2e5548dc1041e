/*
 * Acts as an entry activity that checks the current zone, works out which goods to trade and
 * routes to one of two transaction pages. start and startFromQuote put the trade type, origin and
 * optional goods into extras and also store the type in a static field. initView applies a zone
 * from the extras if one is present. It then stops with a toast when there is no current zone or
 * the zone is not in progress. Otherwise it resolves the goods from a parcel or a "stockId"
 * string, lets a "type" string override the trade type and opens the HG or AG page with the same
 * bundle.
 */
package cn.galvizo.acg.act.em.simulate.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.race.zone.ZoneManager;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.em.simulate.zone.pojo.Zone;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import java.util.List;

@RouterMap
public class SimulateTransactionsAct extends BindingActivityImpl {

    //交易类型
    public static int transactionsType;

    public static String KEY_TRANSACTIONS_TYPE = "transactions_type";
    public static String KEY_GOODS = "goods";
    public static String KEY_FROM_QUOTE = "from_quote";
    public static String KEY_FROM = "keyFrom";

    public static void start(EMActivity act, int type, Goods goods) {
        transactionsType = type;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TRANSACTIONS_TYPE, type);
        bundle.putBoolean(KEY_FROM_QUOTE, false);
        bundle.putString(KEY_FROM, act.getClass().getSimpleName());
        if (goods != null) {
            bundle.putParcelable(KEY_GOODS, goods);
        }
        Intent intent = new Intent(act, SimulateTransactionsAct.class);
        intent.putExtras(bundle);
        act.startIntent(intent);
    }

    /**
     * Does nothing unless the context is an EMActivity. NO_HISTORY keeps this activity out of the
     * back stack once the user leaves it.
     */
    public static void startFromQuote(Context act, int type, Goods goods) {
        if (act instanceof EMActivity) {
            transactionsType = type;
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TRANSACTIONS_TYPE, type);
            bundle.putBoolean(KEY_FROM_QUOTE, true);
            bundle.putString(KEY_FROM, act.getClass().getSimpleName());
            if (goods != null) {
                bundle.putParcelable(KEY_GOODS, goods);
            }
            Intent intent = new Intent(act, SimulateTransactionsAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtras(bundle);
            ((EMActivity) act).startIntent(intent);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_simulate_transactioins_home);
        // A zone is applied only when the extras carry "zoneId"; if applying fails, the activity
        // finishes and returns before any routing.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("zoneId")) {
            if (!ZoneManager.applyZoneFromBundle(getIntent().getExtras())) {
                Toast.makeText(this, "网络异常，请稍候在试", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }
        Zone zone = ZoneManager.findCurrentZone();
        if (zone == null) {
            Toast.makeText(this, "缺少赛区信息", Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else if (!zone.isInProgress()) {
            Toast.makeText(this, "比赛" + zone.getStatTxt(), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Goods goods = bundle.getParcelable(KEY_GOODS);
            // A numeric stockId replaces the parcelled goods with the database record. If parsing
            // or lookup throws, the parcelled goods are kept. If the lookup returns null, goods
            // becomes null and the route falls through to the AG page.
            String stockId = bundle.getString("stockId");
            if (Util.isNotEmpty(stockId)) {
                try {
                    int id = Integer.parseInt(stockId);
                    goods = StockDbManager.getInstance().getStockDb().findByGoodId(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Writes the resolved goods back under KEY_GOODS, so the page that opens reads the
            // same goods used for routing.
            if (goods != null) {
                bundle.putParcelable(KEY_GOODS, goods);
            }

            String type = bundle.getString("type");
            // A non-empty "type" string must be numeric text; it replaces the int type given by
            // the start methods.
            if (!TextUtils.isEmpty(type))
                bundle.putInt(KEY_TRANSACTIONS_TYPE, Integer.valueOf(type));

            // The HG page opens only when the goods are known and isHGAll accepts their exchange
            // and category; every other case opens the AG page.
            if (goods != null && DataUtils.isHGAll(goods.exchange, goods.category)) {
                SimulateHGTransactionsPage.start(this, bundle);
            } else {
                SimulateAGTransactionsPage.startPage(this, bundle);
            }
        } else {
            // With no extras at all, the AG page gets a null bundle.
            SimulateAGTransactionsPage.startPage(this, bundle);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }
}
