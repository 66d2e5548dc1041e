/*
 * Draws each atom as one vertical stroke from open to close, or as a point when they are equal,
 * and reuses all positioning and scaling from ColumnarLayer.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;

import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

/**
 * 以开盘到收盘的竖线绘制每个数据的柱状图层
 * 
 */
public class ColumnarTickLayer extends ColumnarLayer{

	@Override
	protected void drawAtom(int index, float x, Canvas canvas,
			ColumnarAtom atom) {
			if(atom.mOpen!=atom.mClose){
				canvas.drawLine(x, valueToY(atom.mOpen), x, valueToY(atom.mClose), getPaint());
			}else {
				canvas.drawPoint(x, valueToY(atom.mOpen), getPaint());
			}
	}
}
