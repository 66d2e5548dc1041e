/*
 * Turns a list of bars into the output lines of one named indicator. calc copies the bars into
 * parallel price arrays, then a switch on the name builds each line from small series helpers
 * (ref, sum, ma, ema, sma, hhv, llv, rsv). Each helper returns an array as long as its input and
 * uses NaN where a value cannot be formed yet, and that NaN flows on through later helpers. put is
 * the last step for every line: it turns NaN and infinite values into NONE. The chip distribution
 * ("PV") is handed to ChipDistribution, and an unknown name gives null.
 */
package cn.galvizo.ind;

import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The indicator formulas behind Indicator.calc, in Java. Each indicator gives one array per output
 * line, as long as the atoms, under the line names that config_ind.json lists. A point that has too
 * few bars before it holds Long.MIN_VALUE, which the chart draws as a gap. A parameter missing
 * from the map takes the default of IndicatorConfig.
 */
public class IndicatorCalculator {

	public static final String VERSION = "java-1.0";

	/** The gap value: (float) of it is the -9.223372E18F that the chart leaves empty. */
	static final double NONE = (double) Long.MIN_VALUE;

	/**
	 * Returns null for a null name or atom list, or for a name no case matches. An empty atom list
	 * gives lines of length 0.
	 */
	public static CalculatedResult calc(String indName, List<ColumnarAtom> atoms, Map<String, Short> params, long... reserve) {
		if (indName == null || atoms == null) return null;
		int n = atoms.size();
		double[] o = new double[n], h = new double[n], l = new double[n], c = new double[n], v = new double[n], amo = new double[n];
		for (int i = 0; i < n; i++) {
			ColumnarAtom a = atoms.get(i);
			o[i] = a.mOpen;
			h[i] = a.mHigh;
			l[i] = a.mLow;
			c[i] = a.mClose;
			v[i] = a.mVolume;
			amo[i] = a.mAmount;
		}
		CalculatedResult r = new CalculatedResult();
		// lc is the previous close; lc[0] is NaN, and any comparison with NaN is false, so cases
		// that compare c with lc treat the first bar on their own.
		double[] lc = ref(c, 1);
		switch (indName) {
			case "MA": {
				String[] names = {"P1", "P2", "P3", "P4", "P5", "P6", "P7"};
				// -1 leaves MA5 to MA7 off unless the map gives them a positive period; any period
				// of 0 or less drops that line.
				int[] defs = {5, 10, 20, 30, -1, -1, -1};
				for (int i = 0; i < names.length; i++) {
					int p = p(params, names[i], defs[i]);
					if (p > 0) put(r, "MA" + (i + 1), ma(c, p));
				}
				break;
			}
			case "成交量":
			case "成交额": {
				boolean vol = "成交量".equals(indName);
				double[] x = vol ? v : amo;
				String bar = vol ? "VOL" : "AMO";
				put(r, bar, x);
				int[] defs = {5, 10, 20, 30};
				for (int i = 0; i < defs.length; i++) {
					int p = p(params, "M" + (i + 1), defs[i]);
					if (p > 0) put(r, "MA" + (i + 1), ma(x, p));
				}
				r.colorLineName = bar;
				r.colorData = new int[n];
				// Example: open 10, close 10, previous close 9.8 is up (1); the same bar after a
				// close of 10.2 is down (-1).
				for (int i = 0; i < n; i++) {
					// Up bars are red (1), down bars green (-1); a flat bar follows the previous close.
					boolean up = c[i] > o[i] || (c[i] == o[i] && (i == 0 || c[i] >= c[i - 1]));
					r.colorData[i] = up ? 1 : -1;
				}
				break;
			}
			case "MACD": {
				int lng = p(params, "LONG", 26), sht = p(params, "SHORT", 12), m = p(params, "M", 9);
				// ema starts at the first close, so DIF, DEA and MACD have values from the first
				// bar with no gap.
				double[] dif = sub(ema(c, sht), ema(c, lng));
				double[] dea = ema(dif, m);
				double[] macd = new double[n];
				for (int i = 0; i < n; i++) macd[i] = 2 * (dif[i] - dea[i]);
				put(r, "DIF", dif);
				put(r, "DEA", dea);
				put(r, "MACD", macd);
				break;
			}
			case "KDJ": {
				int nn = p(params, "N", 9), m1 = p(params, "M1", 3), m2 = p(params, "M2", 3);
				// rsv works over fewer bars at the start, and the smoothing starts from 50, so K,
				// D and J have no gap. Example: RSV 80 with M1 3 gives K = (80 + 2*50)/3 = 60.
				double[] k = smaFrom50(rsv(h, l, c, nn), m1);
				double[] d = smaFrom50(k, m2);
				double[] j = new double[n];
				for (int i = 0; i < n; i++) j[i] = 3 * k[i] - 2 * d[i];
				put(r, "K", k);
				put(r, "D", d);
				put(r, "J", j);
				break;
			}
			case "SLOWKD": {
				int nn = p(params, "N", 9), m1 = p(params, "M1", 3), m2 = p(params, "M2", 3), m3 = p(params, "M3", 5);
				// K here is the RSV smoothed twice, by M1 and then M2, and D smooths K once more
				// by M3.
				double[] k = smaFrom50(smaFrom50(rsv(h, l, c, nn), m1), m2);
				put(r, "K", k);
				put(r, "D", smaFrom50(k, m3));
				break;
			}
			case "RSI": {
				double[] up = new double[n], all = new double[n];
				for (int i = 0; i < n; i++) {
					// The first bar is NaN in both series; sma skips NaN, so every RSI starts at
					// the second bar, and a run of flat closes (average of all moves 0) is a gap
					// through div.
					up[i] = Double.isNaN(lc[i]) ? Double.NaN : Math.max(c[i] - lc[i], 0);
					all[i] = Double.isNaN(lc[i]) ? Double.NaN : Math.abs(c[i] - lc[i]);
				}
				int[] defs = {6, 12, 24};
				for (int i = 0; i < defs.length; i++) {
					int p = p(params, "N" + (i + 1), defs[i]);
					if (p > 0) put(r, "RSI" + (i + 1), div(sma(up, p, 1), sma(all, p, 1), 100));
				}
				break;
			}
			case "WR": {
				int[] defs = {10, 24, 48};
				for (int i = 0; i < defs.length; i++) {
					int p = p(params, "N" + (i + 1), defs[i]);
					if (p <= 0) continue;
					double[] hh = hhv(h, p), ll = llv(l, p), wr = new double[n];
					for (int k = 0; k < n; k++)
						wr[k] = hh[k] == ll[k] ? 0 : 100 * (hh[k] - c[k]) / (hh[k] - ll[k]);
					put(r, "WR" + (i + 1), wr);
				}
				break;
			}
			case "VR": {
				int nn = p(params, "N", 26);
				double[] th = new double[n], tl = new double[n], tq = new double[n];
				for (int i = 0; i < n; i++) {
					th[i] = c[i] > lc[i] ? v[i] : 0;
					tl[i] = c[i] < lc[i] ? v[i] : 0;
					// The first bar has no previous close, so its volume counts as flat (tq).
					tq[i] = c[i] == lc[i] || i == 0 ? v[i] : 0;
				}
				th = sum(th, nn);
				tl = sum(tl, nn);
				tq = sum(tq, nn);
				double[] vr = new double[n];
				// Example: th 300, tl 100, tq 50 gives 100*(600+50)/(200+50) = 260. The sums are
				// NaN until N bars exist, which leaves a gap.
				for (int i = 0; i < n; i++) vr[i] = 2 * tl[i] + tq[i] == 0 ? Double.NaN : 100 * (2 * th[i] + tq[i]) / (2 * tl[i] + tq[i]);
				put(r, "VR", vr);
				break;
			}
			case "DMI": {
				int nn = p(params, "N", 14), m = p(params, "M", 6);
				double[] tr = new double[n], dmp = new double[n], dmm = new double[n];
				for (int i = 0; i < n; i++) {
					if (i == 0) {
						// The NaN at bar 0 keeps every N-bar sum NaN until index N, so PDI and MDI
						// start one bar after the window first fills.
						tr[i] = dmp[i] = dmm[i] = Double.NaN;
						continue;
					}
					tr[i] = Math.max(Math.max(h[i] - l[i], Math.abs(h[i] - c[i - 1])), Math.abs(c[i - 1] - l[i]));
					double hd = h[i] - h[i - 1], ld = l[i - 1] - l[i];
					dmp[i] = hd > 0 && hd > ld ? hd : 0;
					dmm[i] = ld > 0 && ld > hd ? ld : 0;
				}
				tr = sum(tr, nn);
				double[] pdi = div(sum(dmp, nn), tr, 100), mdi = div(sum(dmm, nn), tr, 100), dx = new double[n];
				// NaN plus NaN is not 0, so dx stays NaN wherever PDI or MDI are missing.
				for (int i = 0; i < n; i++) dx[i] = pdi[i] + mdi[i] == 0 ? 0 : Math.abs(mdi[i] - pdi[i]) / (mdi[i] + pdi[i]) * 100;
				// ADXR averages ADX with its value M bars earlier, so it starts M bars after ADX.
				double[] adx = ma(dx, m), adxPrev = ref(adx, m), adxr = new double[n];
				for (int i = 0; i < n; i++) adxr[i] = (adx[i] + adxPrev[i]) / 2;
				put(r, "PDI", pdi);
				put(r, "MDI", mdi);
				put(r, "ADX", adx);
				put(r, "ADXR", adxr);
				break;
			}
			case "DMA": {
				int sht = p(params, "SHORT", 10), lng = p(params, "LONG", 50), m = p(params, "M", 10);
				double[] dma = sub(ma(c, sht), ma(c, lng));
				put(r, "DMA", dma);
				put(r, "AMA", ma(dma, m));
				break;
			}
			case "TRIX": {
				int nn = p(params, "N", 12), m = p(params, "M", 20);
				double[] tr = ema(ema(ema(c, nn), nn), nn), prev = ref(tr, 1), trix = new double[n];
				// The first bar divides by NaN and a zero previous value by 0; put turns both
				// results into gaps.
				for (int i = 0; i < n; i++) trix[i] = (tr[i] - prev[i]) / prev[i] * 100;
				put(r, "TRIX", trix);
				put(r, "MATRIX", ma(trix, m));
				break;
			}
			case "BRAR": {
				int nn = p(params, "N", 26);
				double[] ho = new double[n], ol = new double[n], hc = new double[n], cl = new double[n];
				for (int i = 0; i < n; i++) {
					ho[i] = h[i] - o[i];
					ol[i] = o[i] - l[i];
					// Only BR needs the previous close, so BR starts one bar later than AR.
					hc[i] = Double.isNaN(lc[i]) ? Double.NaN : Math.max(0, h[i] - lc[i]);
					cl[i] = Double.isNaN(lc[i]) ? Double.NaN : Math.max(0, lc[i] - l[i]);
				}
				put(r, "BR", div(sum(hc, nn), sum(cl, nn), 100));
				put(r, "AR", div(sum(ho, nn), sum(ol, nn), 100));
				break;
			}
			case "CR": {
				int nn = p(params, "N", 26);
				double[] up = new double[n], dn = new double[n];
				for (int i = 0; i < n; i++) {
					// MID: the previous bar's middle price (H+L)/2.
					double mid = i == 0 ? Double.NaN : (h[i - 1] + l[i - 1]) / 2;
					up[i] = Double.isNaN(mid) ? Double.NaN : Math.max(0, h[i] - mid);
					dn[i] = Double.isNaN(mid) ? Double.NaN : Math.max(0, mid - l[i]);
				}
				double[] cr = div(sum(up, nn), sum(dn, nn), 100);
				put(r, "CR", cr);
				int[] defs = {5, 10, 20};
				for (int i = 0; i < defs.length; i++) {
					int p = p(params, "M" + (i + 1), defs[i]);
					// Each average is moved forward by M/2.5+1 bars.
					if (p > 0) put(r, "MA" + (i + 1), ref(ma(cr, p), (int) (p / 2.5 + 1)));
				}
				break;
			}
			case "OBV": {
				double[] obv = new double[n];
				for (int i = 0; i < n; i++)
					obv[i] = (i == 0 ? 0 : obv[i - 1]) + (i == 0 ? 0 : c[i] > lc[i] ? v[i] : c[i] < lc[i] ? -v[i] : 0);
				put(r, "OBV", obv);
				break;
			}
			case "ASI": {
				double[] asi = new double[n];
				// Bar 0 stays NaN, so ASI is a gap there.
				Arrays.fill(asi, Double.NaN);
				double acc = 0;
				for (int i = 1; i < n; i++) {
					// Wilder's swing index, summed from the second bar.
					double aa = Math.abs(h[i] - c[i - 1]), bb = Math.abs(l[i] - c[i - 1]);
					double cc = Math.abs(h[i] - l[i - 1]), dd = Math.abs(c[i - 1] - o[i - 1]);
					double rr = aa > bb && aa > cc ? aa + bb / 2 + dd / 4 : bb > cc && bb > aa ? bb + aa / 2 + dd / 4 : cc + dd / 4;
					double x = c[i] - c[i - 1] + (c[i] - o[i]) / 2 + c[i - 1] - o[i - 1];
					// A bar with rr 0 adds nothing rather than dividing by zero.
					acc += rr == 0 ? 0 : 16 * x / rr * Math.max(aa, bb);
					asi[i] = acc;
				}
				put(r, "ASI", asi);
				break;
			}
			case "EMV": {
				int nn = p(params, "N", 14), n1 = p(params, "N1", 9);
				double[] mav = ma(v, nn), hl = new double[n], em = new double[n];
				for (int i = 0; i < n; i++) hl[i] = h[i] - l[i];
				double[] mahl = ma(hl, nn);
				for (int i = 0; i < n; i++) {
					double mid = i == 0 || h[i] + l[i] == 0 ? Double.NaN : 100 * (h[i] + l[i] - h[i - 1] - l[i - 1]) / (h[i] + l[i]);
					// mahl is NaN (not 0) for the first N-1 bars, so em is NaN there. Together
					// with the NaN mid at bar 0, this delays EMV further through its own N-bar
					// average.
					em[i] = v[i] == 0 || mahl[i] == 0 ? 0 : mid * (mav[i] / v[i]) * hl[i] / mahl[i];
				}
				double[] emv = ma(em, nn);
				put(r, "EMV", emv);
				put(r, "MAEMV", ma(emv, n1));
				break;
			}
			case "CCI": {
				int nn = p(params, "N", 14);
				double[] typ = new double[n], cci = new double[n];
				for (int i = 0; i < n; i++) typ[i] = (h[i] + l[i] + c[i]) / 3;
				double[] mt = ma(typ, nn);
				for (int i = 0; i < n; i++) {
					if (Double.isNaN(mt[i])) {
						cci[i] = Double.NaN;
						continue;
					}
					double dev = 0;
					// The mean deviation is taken over the same N typical prices as the average,
					// around that average.
					for (int k = i - nn + 1; k <= i; k++) dev += Math.abs(typ[k] - mt[i]);
					dev /= nn;
					cci[i] = dev == 0 ? 0 : (typ[i] - mt[i]) / (0.015 * dev);
				}
				put(r, "CCI", cci);
				break;
			}
			case "ROC": {
				int nn = p(params, "N", 12), m = p(params, "M", 6);
				double[] prev = ref(c, nn), roc = new double[n];
				// prev is NaN for the first N bars, and NaN == 0 is false, so those bars also give
				// NaN; a previous close of 0 gives NaN too.
				for (int i = 0; i < n; i++) roc[i] = prev[i] == 0 ? Double.NaN : 100 * (c[i] - prev[i]) / prev[i];
				put(r, "ROC", roc);
				put(r, "MAROC", ma(roc, m));
				break;
			}
			case "MTM": {
				int nn = p(params, "N", 6), n1 = p(params, "N1", 6);
				double[] mtm = sub(c, ref(c, nn));
				put(r, "MTM", mtm);
				put(r, "MAMTM", ma(mtm, n1));
				break;
			}
			case "PSY": {
				int nn = p(params, "N", 12);
				double[] upDay = new double[n];
				for (int i = 0; i < n; i++) upDay[i] = i == 0 ? Double.NaN : c[i] > lc[i] ? 1 : 0;
				double[] psy = sum(upDay, nn);
				// Example: 8 up closes in 12 bars gives 8*100/12 = 66.67. Bar 0 is NaN, so PSY
				// starts at index N.
				for (int i = 0; i < n; i++) psy[i] = psy[i] * 100 / nn;
				put(r, "PSY", psy);
				break;
			}
			case "BOLL": {
				int nn = p(params, "N", 26), pw = p(params, "P", 20);
				double[] mid = ma(c, nn), up = new double[n], lo = new double[n];
				for (int i = 0; i < n; i++) {
					double sd = Double.NaN;
					if (!Double.isNaN(mid[i])) {
						double s = 0;
						for (int k = i - nn + 1; k <= i; k++) s += (c[k] - mid[i]) * (c[k] - mid[i]);
						// Divides by N, not N-1, so this is the spread of the window itself.
						sd = Math.sqrt(s / nn);
					}
					// P is the width in tenths of a standard deviation: 20 gives 2.
					up[i] = mid[i] + pw / 10.0 * sd;
					lo[i] = mid[i] - pw / 10.0 * sd;
				}
				put(r, "MID", mid);
				put(r, "UPPER", up);
				put(r, "LOWER", lo);
				break;
			}
			case "SAR":
				// STEP and MAXP are in hundredths: 2 gives an acceleration step of 0.02, and 20
				// caps it at 0.2.
				sar(r, h, l, c, p(params, "N", 10), p(params, "STEP", 2) / 100.0, p(params, "MAXP", 20) / 100.0);
				break;
			case "ZLJC": {
				double[] var2 = new double[n];
				for (int i = 0; i < n; i++) {
					double var1 = (c[i] + l[i] + h[i]) / 3;
					// Bar 0 and bars with no range add 0; the volume is divided by 100000 before
					// it is added to the running total.
					double add = i == 0 || h[i] == l[i] ? 0 : ((var1 - l[i - 1]) - (h[i] - var1)) * v[i] / 100000 / (h[i] - l[i]);
					var2[i] = (i == 0 ? 0 : var2[i - 1]) + add;
				}
				put(r, "JCS", var2);
				put(r, "JCM", ma(var2, 12));
				put(r, "JCL", ma(var2, 26));
				break;
			}
			case "FSL": {
				double[] e5 = ema(c, 5), e10 = ema(c, 10), e12 = ema(c, 12), swl = new double[n], sws = new double[n];
				double[] v5 = sum(v, 5);
				for (int i = 0; i < n; i++) {
					swl[i] = (e5[i] * 7 + e10[i] * 3) / 10;
					// SWS follows EMA(C,12) with a weight set by the turnover of the last 5 bars.
					long shares = atoms.get(i).mShares;
					// Example: 5-bar volume 600 with 1000 shares gives a = 600/3000 = 0.2. Until 5
					// bars exist, or with no shares, a is 1 and SWS equals EMA(C,12).
					double a = shares <= 0 || Double.isNaN(v5[i]) ? 1 : Math.min(1, Math.max(0.01, v5[i] / (3.0 * shares)));
					sws[i] = i == 0 ? e12[i] : a * e12[i] + (1 - a) * sws[i - 1];
				}
				put(r, "SWL", swl);
				put(r, "SWS", sws);
				break;
			}
			case "PV":
				// ChipDistribution returns early for empty bars or no valid price range, which
				// leaves the result with no lines.
				ChipDistribution.calc(r, atoms, reserve);
				break;
			default:
				// An unknown name gives null, not an empty result.
				return null;
		}
		return r;
	}

	/** A parameter by name, or def when it is absent. */
	static int p(Map<String, Short> params, String name, int def) {
		// A null map counts as every parameter missing; a present Short is widened to int.
		Short s = params == null ? null : params.get(name);
		return s == null ? def : s;
	}

	static void put(CalculatedResult r, String name, double[] x) {
		// Writes a new array, so the input series stays NaN for later helpers that may still read
		// it.
		double[] out = new double[x.length];
		for (int i = 0; i < x.length; i++)
			out[i] = Double.isNaN(x[i]) || Double.isInfinite(x[i]) ? NONE : x[i];
		r.mapOutLines.put(name, out);
	}

	/** REF(X,k): the value k bars before, NaN where there is none. */
	static double[] ref(double[] x, int k) {
		double[] out = new double[x.length];
		// Indices outside the array, including the first k bars, become NaN.
		for (int i = 0; i < x.length; i++) out[i] = i - k >= 0 && i - k < x.length ? x[i - k] : Double.NaN;
		return out;
	}

	static double[] sub(double[] a, double[] b) {
		double[] out = new double[a.length];
		for (int i = 0; i < a.length; i++) out[i] = a[i] - b[i];
		return out;
	}

	/** a/b*scale, NaN where b is 0. */
	static double[] div(double[] a, double[] b, double scale) {
		double[] out = new double[a.length];
		// A NaN in a or b also gives NaN, through ordinary arithmetic.
		for (int i = 0; i < a.length; i++) out[i] = b[i] == 0 ? Double.NaN : a[i] / b[i] * scale;
		return out;
	}

	/** SUM(X,n): the sum of the last n values, NaN until n valid values are there; n 0 sums all. */
	static double[] sum(double[] x, int n) {
		double[] out = new double[x.length];
		for (int i = 0; i < x.length; i++) {
			// With n 0 or less the window always starts at bar 0, giving a running total.
			int from = n <= 0 ? 0 : i - n + 1;
			double s = from < 0 ? Double.NaN : 0;
			// A NaN anywhere in the window stops the loop and leaves the whole sum NaN. Example:
			// with x = [NaN, 1, 2] and n 2, the sums are NaN, NaN, 3.
			for (int k = Math.max(from, 0); k <= i && !Double.isNaN(s); k++) s += x[k];
			out[i] = s;
		}
		return out;
	}

	/** MA(X,n): the simple moving average. */
	static double[] ma(double[] x, int n) {
		// A period of 0 or less is treated as 1, which gives a copy of x with its NaNs kept.
		double[] s = sum(x, Math.max(n, 1));
		for (int i = 0; i < s.length; i++) s[i] /= Math.max(n, 1);
		return s;
	}

	/** EMA(X,n): weight 2/(n+1), started at the first valid value. */
	static double[] ema(double[] x, int n) {
		return sma(x, n + 1, 2);
	}

	/** SMA(X,n,m): Y = (m*X + (n-m)*Y')/n, started at the first valid value. */
	static double[] sma(double[] x, int n, int m) {
		double[] out = new double[x.length];
		double y = Double.NaN;
		for (int i = 0; i < x.length; i++) {
			// A NaN input keeps the previous y instead of making a gap; only the bars before the
			// first valid value stay NaN.
			if (!Double.isNaN(x[i])) y = Double.isNaN(y) ? x[i] : (m * x[i] + (n - m) * y) / n;
			out[i] = y;
		}
		return out;
	}

	/** SMA(X,n,1) started from 50, as K and D are in the KD formulas. */
	static double[] smaFrom50(double[] x, int n) {
		double[] out = new double[x.length];
		double y = 50;
		for (int i = 0; i < x.length; i++) {
			// There is no NaN check: one NaN input would make every later value NaN. rsv gives 50
			// for a flat range, so a flat range adds no NaN.
			y = (x[i] + (n - 1) * y) / n;
			out[i] = y;
		}
		return out;
	}

	/** HHV and LLV over the last n bars, or as many as there are. */
	static double[] hhv(double[] x, int n) {
		double[] out = new double[x.length];
		for (int i = 0; i < x.length; i++) {
			double m = x[i];
			// The window is at most n bars; for n of 1 or less the loop is empty and the bar's own
			// value is returned.
			for (int k = Math.max(0, i - n + 1); k < i; k++) m = Math.max(m, x[k]);
			out[i] = m;
		}
		return out;
	}

	static double[] llv(double[] x, int n) {
		double[] out = new double[x.length];
		for (int i = 0; i < x.length; i++) {
			double m = x[i];
			for (int k = Math.max(0, i - n + 1); k < i; k++) m = Math.min(m, x[k]);
			out[i] = m;
		}
		return out;
	}

	/** RSV = (C-LLV(L,n))/(HHV(H,n)-LLV(L,n))*100; 50 where the range is flat. */
	static double[] rsv(double[] h, double[] l, double[] c, int n) {
		double[] hh = hhv(h, n), ll = llv(l, n), out = new double[c.length];
		for (int i = 0; i < c.length; i++) out[i] = hh[i] == ll[i] ? 50 : (c[i] - ll[i]) / (hh[i] - ll[i]) * 100;
		return out;
	}

	/**
	 * Parabolic SAR. The first n bars set the start: rising closes start an up trend at the lowest
	 * low, else a down trend at the highest high. colorData is 1 in an up trend, -1 in a down trend.
	 */
	static void sar(CalculatedResult r, double[] h, double[] l, double[] c, int n, double step, double max) {
		int len = c.length;
		double[] out = new double[len];
		int[] color = new int[len];
		Arrays.fill(out, Double.NaN);
		// Bar n-1 is the first bar with a full window; for n of 1 or less it is bar 0.
		int start = Math.max(n, 1) - 1;
		if (len > start) {
			boolean up = c[start] >= c[0];
			double sar = up ? llv(l, n)[start] : hhv(h, n)[start];
			double ep = up ? hhv(h, n)[start] : llv(l, n)[start];
			double af = step;
			out[start] = sar;
			color[start] = up ? 1 : -1;
			for (int i = start + 1; i < len; i++) {
				// Each step moves the SAR toward the extreme point by the acceleration factor.
				double next = sar + af * (ep - sar);
				if (up) {
					// In an up trend the SAR may not rise above the last two lows. A low below it
					// flips the trend: the SAR jumps to the old extreme point, and the extreme
					// point and the factor start again.
					next = Math.min(next, Math.min(l[i - 1], i >= 2 ? l[i - 2] : l[i - 1]));
					if (l[i] < next) {
						up = false;
						next = ep;
						ep = l[i];
						af = step;
					} else if (h[i] > ep) {
						ep = h[i];
						// Each new high raises the factor by one step, up to max.
						af = Math.min(af + step, max);
					}
				} else {
					// This mirrors the up trend, using the last two highs and a flip on a high
					// above the SAR.
					next = Math.max(next, Math.max(h[i - 1], i >= 2 ? h[i - 2] : h[i - 1]));
					if (h[i] > next) {
						up = true;
						next = ep;
						ep = h[i];
						af = step;
					} else if (l[i] < ep) {
						ep = l[i];
						af = Math.min(af + step, max);
					}
				}
				sar = next;
				out[i] = sar;
				color[i] = up ? 1 : -1;
			}
		}
		put(r, "SAR", out);
		r.colorLineName = "SAR";
		r.colorData = color;
	}
}
