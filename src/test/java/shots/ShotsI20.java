package shots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.AppRun;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotsI20 {
    static final File OUT = new File("target/shots");

    @Before
    public void up() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        cn.galvizo.emstock.EMApplication.appState = 0;
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
        OUT.mkdirs();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    static Intent page(String cls) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", cls);
    }

    static Intent act(String cls) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), Class.forName(cls));
    }

    static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        settle(2500);
        return a;
    }

    static void shot(String name, View root) throws Exception {
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File f = new File(OUT, name + ".png");
        try (FileOutputStream s = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("SHOT " + f + " " + AppRun.texts(root));
    }

    static void shoot(String name, Intent intent) throws Exception {
        try {
            Activity a = open(intent);
            shot(name, a.getWindow().getDecorView());
        } catch (Throwable t) {
            System.out.println("SHOTFAIL " + name + " " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void home() throws Exception {
        Activity a = open(page("cn.galvizo.acg.act.main.pages.HomePage"));
        shot("home0", a.getWindow().getDecorView());
        androidx.viewpager.widget.ViewPager p = a.findViewById(cn.galvizo.ycstock.R.id.pager);
        p.setCurrentItem(1);
        settle(2500);
        shot("home1", a.getWindow().getDecorView());
    }

    @Test
    public void emzy() throws Exception {
        shoot("emzy", page("cn.galvizo.acg.act.main.home.EMZYPage"));
    }

    @Test
    public void news() throws Exception {
        shoot("newshome", page("cn.galvizo.acg.act.info.news.NewsHomePage"));
        shoot("generalnews", act("cn.galvizo.acg.act.info.general.GeneralNewsAct").putExtra("title", "热点").putExtra("api", "news/list/hot"));
        shoot("topic", page("cn.galvizo.acg.act.info.topic.InfoTopicPage"));
    }

    @Test
    public void message() throws Exception {
        shoot("msgcenter", page("cn.galvizo.acg.act.message.MessageCenterPage"));
        shoot("msgpage", page("cn.galvizo.acg.act.message.MessagePage").putExtra("type", 2));
    }

    @Test
    public void misc() throws Exception {
        String[] acts = System.getProperty("acts", "").split(",");
        for (String s : acts) {
            if (s.isEmpty()) continue;
            String cls = s.replace('/', '.');
            if (cls.endsWith("Page")) shoot(cls.substring(cls.lastIndexOf('.') + 1), page(cls));
            else shoot(cls.substring(cls.lastIndexOf('.') + 1), act(cls));
        }
    }
}
