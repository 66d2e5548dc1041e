/*
 * Wraps one int given at construction and exposes it read-only through a getter.
 */
package cn.galvizo.acg.act.my.login.holder;

public final class IntHolder {
	private int value;

	public IntHolder(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}
}
