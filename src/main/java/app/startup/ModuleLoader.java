/*
 * Starts the app's modules at launch by constructing each listed class through its public
 * no-argument constructor, in list order. EventDriven.init runs before any module is built. The
 * created objects are not kept here, so each constructor does its own setup, as ZoneManager does
 * by publishing itself as the shared instance. When one class fails to construct, its exception is
 * printed and the remaining classes are still built.
 */
package app.startup;

import android.app.Application;

import app.navigation.SchemeRouter;
import app.core.event.EventDriven;
import app.login.auth.OneKeyLoginManager;
import app.push.AnalyticsInitializer;
import app.push.ConfigLoader;
import app.push.ConstantsHolder;
import app.push.LandscapeViewModel;
import cn.galvizo.acg.user.kick.PermissionLoader;
import app.push.PushManager;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.quote.TagInfoDialog;
import cn.galvizo.acg.data.protocol.analysis.AnaDriven;
import cn.galvizo.acg.helper.advert.BengBengAdManager;
import cn.galvizo.acg.user.kick.KickOutHandler;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.kick.UserInfoModule;
import cn.galvizo.acg.user.kick.UserPermissionLoader;
import cn.galvizo.emim.IMDriven;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ModuleLoader {
    public void initModules(Application context) {
        List<Object[]> ids = new ArrayList<>();
        // Runs before the loop, so EventDriven is set up before any module constructor runs, such
        // as that of ZoneManager, which extends it.
        EventDriven.init(context);
        ids.add(new Object[]{LandscapeViewModel.class, "0"});
        ids.add(new Object[]{TagInfoDialog.class, "1000"});
        ids.add(new Object[]{BengBengAdManager.class, "1000"});
        ids.add(new Object[]{KickOutHandler.class, "1000"});
        ids.add(new Object[]{PermissionLoader.class, "1000"});
        ids.add(new Object[]{ZoneManager.class, "1000"});
        ids.add(new Object[]{AnaDriven.class, "1000"});
        ids.add(new Object[]{OneKeyLoginManager.class, "1000"});
        ids.add(new Object[]{LoginModule.class, "1000"});
        ids.add(new Object[]{UserPermissionLoader.class, "1000"});
        ids.add(new Object[]{UserInfoModule.class, "1000"});
        ids.add(new Object[]{ConfigLoader.class, "1000"});
        ids.add(new Object[]{AnalyticsInitializer.class, "1000"});
        ids.add(new Object[]{PushManager.class, "1000"});
        ids.add(new Object[]{ConstantsHolder.class, "1000"});
        ids.add(new Object[]{SchemeRouter.class, "1000"});
        ids.add(new Object[]{IMDriven.class, "1000"});
        ids.add(new Object[]{OptionSelectionManager.class, "1000"});

        for (int i = 0; i < ids.size(); i++) {
            try {
                Object[] id = ids.get(i);
                // getConstructor finds only a public no-argument constructor. A class without one
                // throws NoSuchMethodException, which the catch prints before the loop moves on.
                Constructor<?> c = ((Class<?>) id[0]).getConstructor();
                Object object = c.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
