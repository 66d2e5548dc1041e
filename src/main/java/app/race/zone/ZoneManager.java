/*
 * Keeps the zones fetched from the server in a map keyed by zone id and tracks which zone is
 * current. The constructor publishes the object as the shared instance. Each event delivered to
 * onEvent starts a network load, whose ZonesCallback refills the map and sets the static ready
 * flag. Static fields hold the ready flag, the current zone and the default id, and the Companion
 * reads and writes them through the ZoneManager statics. applyZoneFromBundle chooses the current
 * zone from a bundle and starts a reload when no zone is available.
 */
package app.race.zone;

import android.os.Bundle;

import app.core.event.EventDriven;
import app.race.zone.login.ZoneLoginBridge;

import cn.galvizo.acg.act.em.simulate.zone.pojo.Zone;
import cn.galvizo.acg.act.my.login.holder.LoginEvent;
import cn.galvizo.compiler.Drivable;
import cn.galvizo.net.NetCallKt;
import cn.galvizo.net.NetRequest;
import cn.galvizo.net.pojo.ComResp;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Drivable
public final class ZoneManager extends EventDriven {

    public static final Companion companion;
    private static boolean ready;
    @Nullable
    private static Zone currentZone;
    private static int defaultZoneId = 2810;

    /**
     * Each constructor overwrites this, so the most recently constructed ZoneManager serves all
     * static lookups.
     */
    public static ZoneManager instance;

    static {
        companion = new Companion();
    }

    @NotNull
    private HashMap<Integer, Zone> zones;

    public ZoneManager() {
        register(LoginEvent.class, ZoneLoginBridge.class);
        // Published before the map is created, so lookups made through the Companion from now on
        // reach this object.
        companion.setInstance(this);
        zones = new HashMap<Integer, Zone>();
    }

    public static final Zone getCurrentZone() {
        return currentZone;
    }

    public static final int getDefaultZoneId() {
        return defaultZoneId;
    }

    public static final boolean isReady() {
        return ready;
    }

    public static final void reloadFrom(ZoneManager zoneManager) {
        zoneManager.loadZones();
    }

    public static final void setReady(boolean ready) {
        ZoneManager.ready = ready;
    }

    public static final void setCurrentZone(Zone zone) {
        currentZone = zone;
    }

    public static final void setDefaultZoneId(int zoneId) {
        defaultZoneId = zoneId;
    }

    private final void loadZones() {
        // The request runs asynchronously and its result reaches ZonesCallback. Until a reply with
        // a zone list arrives, the map keeps its previous contents and the ready flag is
        // unchanged.
        NetCallKt.subscribeResponse(new NetRequest(NetRequest.config.nextId()).setUrl("https://api.example/StockRace/User/Trader"), new ZonesCallback());
    }

    @Override
    public void onEvent(@Nullable Object event) {
        super.onEvent(event);
        // Every event delivered here, after the base handling, starts a fresh load.
        loadZones();
    }

    public static final boolean isLoaded() {
        return ZoneManager.companion.isReady();
    }

    @JvmStatic
    public static final boolean isCurrentDefault() {
        return ZoneManager.companion.isDefaultZoneSelected();
    }

    @JvmStatic
    @Nullable
    public static final Zone getDefaultZone() {
        return ZoneManager.companion.getDefaultZone();
    }

    @Nullable
    public static final Zone findCurrentZone() {
        return ZoneManager.companion.getCurrentZoneOrDefault();
    }

    @JvmStatic
    public static final boolean applyZoneFromBundle(@NotNull Bundle bundle) {
        return ZoneManager.companion.applyZoneFromBundle(bundle);
    }

    public static final class Companion {

        private Companion() {}

        @Nullable
        public final Zone getCurrentZoneOrDefault() {
            // Falls back to the default zone only when no current zone is set; both may be null.
            return getCurrentZone() == null ? getDefaultZone() : getCurrentZone();
        }

        public final int getDefaultZoneId() {
            return ZoneManager.getDefaultZoneId();
        }

        @JvmStatic
        @Nullable
        public final Zone getDefaultZone() {
            // Looks up the fixed id 2810 rather than the defaultZoneId field, so setDefaultZoneId
            // does not change which zone this returns.
            return getZoneById(2810);
        }

        @NotNull
        public final ZoneManager getInstance() {
            return ZoneManager.instance;
        }

        @JvmStatic
        @Nullable
        public final Zone getZoneById(int zoneId) {
            // Needs a ZoneManager to have been constructed, because it reads the shared instance.
            // Returns null for an id missing from the map.
            return getInstance().getZones().get(Integer.valueOf(zoneId));
        }

        public final boolean isReady() {
            return ZoneManager.isReady();
        }

        @JvmStatic
        public final boolean isDefaultZoneSelected() {
            Zone currentZoneOrDefault = getCurrentZoneOrDefault();
            // For example, no current zone with zone 2810 loaded gives true, a current zone with
            // id 5 gives false, and no zone at all gives false.
            Integer zoneId = currentZoneOrDefault == null ? null : currentZoneOrDefault.getZoneId();
            return zoneId != null && zoneId.intValue() == 2810;
        }

        public final void setReady(boolean ready) {
            ZoneManager.setReady(ready);
        }

        public final void setCurrentZone(@Nullable Zone zone) {
            ZoneManager.setCurrentZone(zone);
        }

        public final void setDefaultZoneId(int zoneId) {
            ZoneManager.setDefaultZoneId(zoneId);
        }

        public final void setInstance(@NotNull ZoneManager zoneManager) {
            ZoneManager.instance = zoneManager;
        }

        @JvmStatic
        public final boolean applyZoneFromBundle(@org.jetbrains.annotations.NotNull Bundle bundle) {
            String zoneIdText = bundle.getString("zoneId");
            // A missing "zoneId" entry selects 2810, and non-numeric text makes Integer.parseInt
            // throw NumberFormatException. For example, "5" sets the default id to 5 and the
            // current zone to zone 5, or to null if zone 5 is not in the map.
            setDefaultZoneId(zoneIdText == null ? 2810 : Integer.parseInt(zoneIdText));
            setCurrentZone(getZoneById(getDefaultZoneId()));
            // When neither the chosen zone nor zone 2810 is in the map, a reload is started and
            // false tells the caller that no zone was applied.
            if (getCurrentZoneOrDefault() == null) {
                ZoneManager.reloadFrom(getInstance());
                return false;
            }
            return true;
        }
    }

    @NotNull
    public final HashMap<Integer, Zone> getZones() {
        return this.zones;
    }

    /**
     * Adapts the network callback to a Kotlin one-argument function: invoke delegates to handle
     * and returns Unit.
     */
    private final class ZonesCallback extends Lambda<Unit> implements Function1<ComResp<List<Zone>>, Unit> {
        ZonesCallback() {
            super(1);
        }

        public final void handle(ComResp<java.util.List<Zone>> comResp) {
            // The response replaces the whole map, so zones missing from it are dropped. A
            // repeated id keeps the last item.
            // A reply without a zone list (a failing result) keeps the zones loaded before.
            if (comResp.detail == null) {
                return;
            }
            zones.clear();
            for (Zone item : comResp.detail) {
                zones.put(item.getZoneId(), item);
            }
            // Marks the zones as loaded once a reply carrying a list has been stored, which is
            // what isReady and isLoaded report.
            setReady(true);
        }

        @Override
        public Unit invoke(ComResp<java.util.List<Zone>> comResp) {
            handle(comResp);
            return Unit.INSTANCE;
        }
    }
}
