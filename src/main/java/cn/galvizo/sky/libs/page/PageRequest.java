/*
 * Describes a request to open a page: the target Page instance, its class, the requesting page if
 * any, flags and an argument Bundle. A request is built either from an existing instance or from a
 * class that is instantiated through its no-argument constructor. startRequestPage takes the page
 * and args from here and attaches the request to the new page.
 */
package cn.galvizo.sky.libs.page;

import android.os.Bundle;

public class PageRequest {

	private Class<? extends Page> pageClass = null;
	private Page page = null;
	private Page sourcePage = null;
	private int flags = 0;
	private Bundle args = null;

	public PageRequest(PageHost sourceHost, Page page) {
		this.page = page;

		if (sourceHost instanceof Page) {
			// The source is kept only when the host is itself a Page; any other host leaves
			// sourcePage null.
			this.sourcePage = (Page) sourceHost;
		}
		this.pageClass = (Class<? extends Page>) this.page.getClass();
	}

	public PageRequest(PageHost sourceHost, Class<? extends Page> pageClass) {
		this.pageClass = pageClass;

		try {
			// Needs an accessible no-argument constructor. If it fails, the stack trace is printed
			// and both page and sourcePage stay null.
			this.page = pageClass.newInstance();
			if (sourceHost instanceof Page) {
				this.sourcePage = (Page) sourceHost;
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
	}

	public Bundle getArgs() {
		return args;
	}

	public int getFlags() {
		return flags;
	}

	public Page getPage() {
		return page;
	}

	public void setArgs(Bundle args) {
		this.args = args;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setPageAnimate(boolean animate) {
		if (this.page != null) {
			// With no page, the call has no effect.
			this.page.setAnimate(animate);
		}
	}

	@Override
	public String toString() {
		return "Page:" + this.pageClass.getSimpleName() + " Flags:" + this.flags;
	}

}
