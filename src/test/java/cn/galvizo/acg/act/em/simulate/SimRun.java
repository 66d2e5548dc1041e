package cn.galvizo.acg.act.em.simulate;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.share.model.Goods;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRun;

/** What the simulated-trading tests share: the trade screen opened as a quote's buy/sell button opens it, dialogs. */
public final class SimRun {

    private SimRun() {
    }

    /** SimulateTransactionsAct as SimulateTransactionsAct.start(act, type, goods) opens it from SimulateAct. */
    public static SimulateTransactionsAct trade(int type, Goods goods) {
        SimulateTransactionsAct.transactionsType = type;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulateTransactionsAct.class)
                .putExtra(SimulateTransactionsAct.KEY_TRANSACTIONS_TYPE, type)
                .putExtra(SimulateTransactionsAct.KEY_FROM_QUOTE, false)
                .putExtra(SimulateTransactionsAct.KEY_FROM, "SimulateAct")
                .putExtra(SimulateTransactionsAct.KEY_GOODS, goods);
        return AppRun.open(SimulateTransactionsAct.class, intent);
    }

    /** The dialog shown last, while it shows. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the view reading {@code label} on the dialog shown last. */
    public static void press(String label) {
        Dialog d = dialog();
        assertNotNull("a dialog shows", d);
        View button = AppRun.find(d.getWindow().getDecorView(), label);
        assertNotNull("the dialog has " + label + ": " + AppRun.texts(d.getWindow().getDecorView()), button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean dialogShows(String text) {
        Dialog d = dialog();
        return d != null && AppRun.shows(d.getWindow().getDecorView(), text);
    }

    /** The first view of {@code type} under {@code view} (the flat generated layouts name few views by id). */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T v = first(((ViewGroup) view).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Lays out the first list under {@code root} and clicks its row {@code index}. */
    public static void tapRow(View root, int index) {
        androidx.recyclerview.widget.RecyclerView list = first(root, com.jingchen.pulltorefresh.PullableRecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
