/*
 * Creates MessageBuilder loggers tagged with a given string, or with the part of a Page's or
 * PageRequestHost's class name after the last dot.
 */
package cn.galvizo.acg.util;

import androidx.annotation.NonNull;

import app.logging.MessageBuilder;

import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.sky.libs.page.Page;

/**
 * 日志文件打印工具类
 */
public class LoggerFileUtil {

	public static MessageBuilder getLogger(@NonNull String tag) {
		return MessageBuilder.create(tag);
	}

	public static MessageBuilder getLogger(@NonNull Page page) {
		String name = page.getClass().getName();
		// A name without a dot is kept whole, because lastIndexOf returns -1; a nested class keeps
		// its Outer$Inner form.
		return MessageBuilder.create(name.substring(name.lastIndexOf(".") + 1));
	}

	public static MessageBuilder getLogger(@NonNull PageRequestHost task) {
		String name = task.getClass().getName();
		return MessageBuilder.create(name.substring(name.lastIndexOf(".") + 1));
	}
}
