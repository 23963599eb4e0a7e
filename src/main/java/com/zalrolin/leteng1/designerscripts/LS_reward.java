/*
 * Lays out a second screen the same way, sizing views from the screen width and height and
 * chaining later views off earlier ones. A logo and a centred panel are followed by a row holding
 * btnclear on the left and btnrmain on the right. Inside the panel, label1 heads three equal
 * stacked labels, and ld1 to ld3 and label8 to label10 are laid over those three. Statement order
 * matters because each line reads sizes set above it, and a missing map key makes the .vw access
 * throw NullPointerException.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reward
{

	/**
	 * Example for width 600 and height 1000: pnl1 is 576 by 650 at left 12, top 220; btnrmain is
	 * 450 by 110 at left (int)(594-450)=144, and btnclear is 132 wide at left 6, ending at 138.
	 */
	public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
				{
	LayoutBuilder.setScaleRate(0.3d);
	views.get("imglogo").vw.setHeight((int)(0.2d * height));
	views.get("imglogo").vw.setWidth((int)(views.get("imglogo").vw.getHeight() * 1.618d));
	views.get("imglogo").vw.setLeft((int)(0.5d * width - views.get("imglogo").vw.getWidth() / 2));
	views.get("imglogo").vw.setTop((int)(0.01d * height));
	views.get("pnl1").vw.setWidth((int)(0.96d * width));
	views.get("pnl1").vw.setHeight((int)(0.65d * height));
	views.get("pnl1").vw.setLeft((int)(0.5d * width - views.get("pnl1").vw.getWidth() / 2));
	views.get("pnl1").vw.setTop((int)(views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight() + 0.01d * height));
	views.get("btnrmain").vw.setHeight((int)(0.11d * height));
	views.get("btnrmain").vw.setWidth((int)(0.75d * width));
	views.get("btnrmain").vw.setTop((int)(views.get("pnl1").vw.getTop() + views.get("pnl1").vw.getHeight() + 0.01d * height));
	views.get("btnrmain").vw.setLeft((int)(0.99d * width - views.get("btnrmain").vw.getWidth()));
	views.get("btnclear").vw.setHeight(views.get("btnrmain").vw.getHeight());
	views.get("btnclear").vw.setWidth((int)(0.22d * width));
	views.get("btnclear").vw.setTop(views.get("btnrmain").vw.getTop());
	views.get("btnclear").vw.setLeft((int)(0.01d * width));
	views.get("label1").vw.setWidth((int)(0.8d * views.get("pnl1").vw.getWidth()));
	// The panel height is split into 13 units of 92% of it: label1 takes one and label2 to label4
	// take four each; example (int)(0.92*650/13)=46.
	views.get("label1").vw.setHeight((int)(0.92d * views.get("pnl1").vw.getHeight() / 13.0d));
	views.get("label1").vw.setTop((int)(0.01d * views.get("pnl1").vw.getHeight()));
	views.get("label1").vw.setLeft((int)(0.5d * views.get("pnl1").vw.getWidth() - views.get("label1").vw.getWidth() / 2));
	// Vertical gap between the stacked labels, kept as text and parsed back on each use
	String strGap = BA.NumberToString(0.01d * views.get("pnl1").vw.getHeight());
	views.get("label2").vw.setWidth((int)(0.96d * views.get("pnl1").vw.getWidth()));
	views.get("label2").vw.setHeight((int)(4.0d * views.get("label1").vw.getHeight()));
	// Centres label2 under label1's centre: label1 is 460 wide at left 58, so label2 (552 wide)
	// gets left 58+230-276=12.
	views.get("label2").vw.setLeft(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() / 2 - views.get("label2").vw.getWidth() / 2);
	// The gap is added as a double before the cast, so the fraction drops only once: 6+46+6.5=58.5
	// gives 58.
	views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + Double.parseDouble(strGap)));
	views.get("label3").vw.setHeight(views.get("label2").vw.getHeight());
	views.get("label3").vw.setWidth(views.get("label2").vw.getWidth());
	views.get("label3").vw.setLeft(views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() / 2 - views.get("label3").vw.getWidth() / 2);
	views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + Double.parseDouble(strGap)));
	views.get("label4").vw.setHeight(views.get("label2").vw.getHeight());
	views.get("label4").vw.setWidth(views.get("label2").vw.getWidth());
	views.get("label4").vw.setLeft(views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() / 2 - views.get("label4").vw.getWidth() / 2);
	// With a 6.5 gap, label3 lands at 248 and label4 at 438, so label4's bottom (622) stays inside
	// the 650 panel.
	views.get("label4").vw.setTop((int)(Double.parseDouble(strGap) + (views.get("label3").vw.getTop() + views.get("label3").vw.getHeight())));
	views.get("ld1").vw.setLeft(views.get("label2").vw.getLeft());
	// The expression reduces to label2's width, so ld1 spans the same columns as label2.
	views.get("ld1").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	// 90% of 184 gives 165, and the 5% offset (8) moves each ld view down so it sits inside its
	// label.
	views.get("ld1").vw.setHeight((int)(0.9d * views.get("label2").vw.getHeight()));
	views.get("ld1").vw.setTop((int)(views.get("label2").vw.getTop() + 0.05d * views.get("ld1").vw.getHeight()));
	views.get("ld2").vw.setLeft(views.get("label2").vw.getLeft());
	views.get("ld2").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	views.get("ld2").vw.setHeight((int)(0.9d * views.get("label2").vw.getHeight()));
	// ld2 and ld3 use ld1's height for their offset, which matches their own because all three
	// heights come from label2.
	views.get("ld2").vw.setTop((int)(views.get("label3").vw.getTop() + 0.05d * views.get("ld1").vw.getHeight()));
	views.get("ld3").vw.setLeft(views.get("label2").vw.getLeft());
	views.get("ld3").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	views.get("ld3").vw.setHeight((int)(0.9d * views.get("label2").vw.getHeight()));
	views.get("ld3").vw.setTop((int)(views.get("label4").vw.getTop() + 0.05d * views.get("ld1").vw.getHeight()));
	views.get("label8").vw.setLeft(views.get("label2").vw.getLeft());
	views.get("label8").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	// label8 to label10 are twice label1's height (92 in the example) and share the tops of ld1 to
	// ld3, covering their upper part.
	views.get("label8").vw.setHeight((int)(2.0d * views.get("label1").vw.getHeight()));
	views.get("label8").vw.setTop(views.get("ld1").vw.getTop());
	views.get("label9").vw.setLeft(views.get("label2").vw.getLeft());
	views.get("label9").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	views.get("label9").vw.setHeight((int)(2.0d * views.get("label1").vw.getHeight()));
	views.get("label9").vw.setTop(views.get("ld2").vw.getTop());
	views.get("label10").vw.setLeft(views.get("label2").vw.getLeft());
	views.get("label10").vw.setWidth((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()) - views.get("label2").vw.getLeft());
	views.get("label10").vw.setHeight((int)(2.0d * views.get("label1").vw.getHeight()));
	views.get("label10").vw.setTop(views.get("ld3").vw.getTop());
	
            
}
}
