package cn.galvizo.ind;

import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.List;

/**
 * The chip distribution ("PV"): how the floating shares are spread over the price levels that the
 * bars traded at. Each bar moves its turnover (volume / shares) of all chips to its own price
 * range, spread as a triangle over low..high with its peak at (H+L+C)/3; the first bar holds them
 * all. reserve: [0] latest shares (used where a bar has none), [1] 1 for an index, [2] 1 for a
 * Shanghai B share, [3] 1 for minute bars, [4] the number of price levels (100).
 *
 * Lines, one value per price level from low to high: PV_J the price times 1000, PV_B the percent of
 * chips at or below the last close (in profit), PV_S the percent above it, PV_L the chips at each
 * level. exOutParam: m_fPHJ the
 * average cost, m_fHuoLi the percent in profit, m_f70L/m_f70H and m_f90L/m_f90H the price ranges
 * holding the middle 70% and 90% of the chips, m_f70 and m_f90 their concentration
 * (H-L)/(H+L)*100.
 */
class ChipDistribution {

	static void calc(CalculatedResult r, List<ColumnarAtom> atoms, long... reserve) {
		int n = atoms.size();
		int levels = reserve != null && reserve.length > 4 && reserve[4] > 1 ? (int) reserve[4] : 100;
		long lastShares = reserve != null && reserve.length > 0 ? reserve[0] : 0;
		if (n == 0) return;

		double min = Double.MAX_VALUE, max = -Double.MAX_VALUE, avgVol = 0;
		for (ColumnarAtom a : atoms) {
			if (a.mLow > 0) min = Math.min(min, a.mLow);
			max = Math.max(max, a.mHigh);
			avgVol += a.mVolume / (double) n;
		}
		if (min > max) return;
		double step = max > min ? (max - min) / (levels - 1) : 1;

		double[] chips = new double[levels];
		double[] share = new double[levels];
		for (int i = 0; i < n; i++) {
			ColumnarAtom a = atoms.get(i);
			long shares = a.mShares > 0 ? a.mShares : lastShares;
			double t;
			if (i == 0) t = 1;
			else if (shares > 0) t = a.mVolume / (double) shares;
			else t = avgVol > 0 ? 0.01 * a.mVolume / avgVol : 0; // no shares (an index): 1% on an average bar
			t = Math.max(0, Math.min(1, t));
			if (t == 0) continue;

			double lo = Math.max(a.mLow, min), hi = Math.max(a.mHigh, lo), peak = (a.mHigh + a.mLow + a.mClose) / 3;
			double total = 0;
			for (int j = 0; j < levels; j++) {
				double price = min + j * step;
				double w = 0;
				if (price >= lo - step / 2 && price <= hi + step / 2) {
					double half = price <= peak ? peak - lo : hi - peak;
					w = half <= 0 ? 1 : Math.max(0.05, 1 - Math.abs(price - peak) / (half + step));
				}
				share[j] = w;
				total += w;
			}
			if (total == 0) {
				share[(int) Math.round((a.mClose - min) / step)] = total = 1;
			}
			for (int j = 0; j < levels; j++) {
				chips[j] = chips[j] * (1 - t) + t * share[j] / total;
				share[j] = 0;
			}
		}

		double sum = 0, cost = 0;
		for (int j = 0; j < levels; j++) {
			sum += chips[j];
			cost += chips[j] * (min + j * step);
		}
		if (sum <= 0) return;

		double close = atoms.get(n - 1).mClose, profit = 0;
		double[] pvj = new double[levels], pvb = new double[levels], pvs = new double[levels];
		for (int j = 0; j < levels; j++) {
			double price = min + j * step, pct = chips[j] / sum * 100;
			pvj[j] = price * 1000;
			if (price <= close) {
				pvb[j] = pct;
				profit += pct;
			} else {
				pvs[j] = pct;
			}
		}
		r.mapOutLines.put("PV_J", pvj);
		r.mapOutLines.put("PV_B", pvb);
		r.mapOutLines.put("PV_S", pvs);
		r.mapOutLines.put("PV_L", chips);

		double l70 = priceAt(chips, sum, 0.15, min, step), h70 = priceAt(chips, sum, 0.85, min, step);
		double l90 = priceAt(chips, sum, 0.05, min, step), h90 = priceAt(chips, sum, 0.95, min, step);
		r.exOutParam.put("m_fPHJ", String.valueOf(cost / sum));
		r.exOutParam.put("m_fHuoLi", String.valueOf(profit));
		r.exOutParam.put("m_f70L", String.valueOf(l70));
		r.exOutParam.put("m_f70H", String.valueOf(h70));
		r.exOutParam.put("m_f90L", String.valueOf(l90));
		r.exOutParam.put("m_f90H", String.valueOf(h90));
		r.exOutParam.put("m_f70", String.valueOf(l70 + h70 == 0 ? 0 : (h70 - l70) / (h70 + l70) * 100));
		r.exOutParam.put("m_f90", String.valueOf(l90 + h90 == 0 ? 0 : (h90 - l90) / (h90 + l90) * 100));
	}

	/** The lowest price level at which the share of chips at or below it reaches q. */
	private static double priceAt(double[] chips, double sum, double q, double min, double step) {
		double acc = 0;
		for (int j = 0; j < chips.length; j++) {
			acc += chips[j];
			if (acc >= q * sum) return min + j * step;
		}
		return min + (chips.length - 1) * step;
	}
}
