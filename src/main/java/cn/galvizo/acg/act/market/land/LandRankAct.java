/*
 * Full-screen landscape activity that hosts one of three ranking pages in frame_shell, chosen by
 * the KEY_LAND_TYPE value that the static starters put in the launch arguments. Type 0 gives the
 * tabbed rank page, type 1 a list-more page built from a request option, and type 2 a sector page.
 * While resumed, it follows device rotation through OrientationReset, switching between the two
 * landscape directions and finishing on any other angle.
 */
package cn.galvizo.acg.act.market.land;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.logging.Logger;

import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.OrientationReset;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LandRankAct extends BindingActivityImpl {
	private OrientationReset orientationReset;

	/**
	 * Rotation values that arrive after debouncing while the activity is not resumed are dropped.
	 */
	private boolean shouldHandleOrientation(Integer it) throws Exception {
		return isResumed();
	}

	/**
	 * selectedIndex is the tab LandRankPage opens on; requested marks a manual launch, which asks
	 * for sensor landscape in initView.
	 */
	public static void startWithIndex(EMActivity act, int selectedIndex, boolean requested) {
		Intent i = new Intent(act, LandRankAct.class);
		i.putExtra("KEY_SELECT_IDX", selectedIndex);
		i.putExtra("KEY_LAND_TYPE", 0);
		i.putExtra("KEY_LAND_BY_MANUAL", requested);
		act.startIntent(i);
	}

	public static void startWithCategory(EMActivity act, long uid) {
		Bundle i = new Bundle();
		i.putInt("KEY_LAND_TYPE", 2);
		i.putLong("category", uid);
		act.startActivityWithArgs(i, LandRankAct.class);
	}

	public static void startWithRequest(
			EMActivity act,
			String title,
			RequestOption option,
			SortDisplayOption sortOption,
			boolean hk,
			boolean requested) {
		// The options travel as Parcelables and are read back in initView for type 1.
		Bundle i = new Bundle();
		i.putInt("KEY_LAND_TYPE", 1);
		i.putString("key_title_name", title);
		i.putParcelable("key_request_option", option);
		i.putParcelable("key_sortdisplay_option", sortOption);
		i.putBoolean("keyIsHK", hk);
		i.putBoolean("KEY_LAND_BY_MANUAL", requested);
		act.startActivityWithArgs(i, LandRankAct.class);
	}

	private void observeOrientation() {
		// Angles are debounced by 200 ms so brief swings during a turn are ignored. 90 maps to
		// reverse landscape, 270 to landscape, and any other angle closes the screen. The
		// subscription ends at DESTROY.
		orientationReset.getRegister()
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.debounce(200, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.filter(i -> shouldHandleOrientation(i))
				.subscribe(new BaseObserver<Integer>() {
					@Override
					public void onNext(Integer it) {
						if (it == 90) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
						} else if (it == 270) {
							setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
						} else {
							Logger.debug("sky-land", "setChangeListener->LandRankAct->finish");
							finish();
						}
					}
				});
	}

	@Override
	public void initView() {
		// Android requires window features to be requested before content is added, so this comes
		// before super.initView and inflateBinding.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.initView();
		Bundle args = getIntent().getExtras();
		inflateBinding(R.layout.act_land_shell);

		// A type other than 0, 1 or 2 shows no page.
		int type = args.getInt("KEY_LAND_TYPE", 0);
		if (type == 0) {
			PageRequest request = new PageRequest(null, LandRankPage.class);
			request.setArgs(args);
			showPage(R.id.frame_shell, request, false);
		} else if (type == 1) {
			RequestOption requestOption = args.getParcelable("key_request_option");
			SortDisplayOption dsplOption = args.getParcelable("key_sortdisplay_option");
			PageRequest page = LandListMorePage.newInstance(
					args.getString("key_title_name"),
					requestOption,
					dsplOption,
					args.getBoolean("keyIsHK"));
			showPage(R.id.frame_shell, page, false);
		} else if (type == 2) {
			PageRequest request = new PageRequest(null, LandSectorRankPage.class);
			request.setArgs(args);
			showPage(R.id.frame_shell, request, false);
		}

		orientationReset = new OrientationReset(this);
		observeOrientation();

		// A manual launch lets the sensor choose either landscape side. Otherwise the last angle
		// in OrientationReset.mOrientation decides, and any value other than 90 or 270 leaves the
		// requested orientation unchanged.
		if (args.getBoolean("KEY_LAND_BY_MANUAL")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			int orient = OrientationReset.mOrientation;
			if (orient == 270) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else if (orient == 90) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			}
		}
	}

	@Override
	protected void onPause() {
		// The rotation listener runs only between onResume and onPause.
		orientationReset.stop();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		orientationReset.start();
	}

	@Override
	public List<PageRequestHost> getRequestHosts() {
		return null;
	}

	@Override
	protected void onAfterInitViews() {

	}

	@Override
	protected void initViews() {
	}
}
