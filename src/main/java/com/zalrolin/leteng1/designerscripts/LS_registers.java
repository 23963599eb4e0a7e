/*
 * Lays out one screen by sizing and placing named views as fractions of the given width and
 * height, with most later views chained off the sizes and edges of views already placed. A logo
 * sits at the top, a panel below it, and a row of three buttons below the panel; the labels, text
 * field and images that follow are measured from the panel's own width and height rather than the
 * screen's. Each statement reads values written by earlier statements, so the statement order is
 * the dependency order, and moving a line above the one that sets what it reads would use an old
 * size. Every name looked up must be in the map, since a missing key gives null and the following
 * .vw access throws NullPointerException.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_registers
{

	/**
	 * Worked example for width 600 and height 1000: the logo is 200 high, (int)(200*1.618)=323
	 * wide, left 300-161=139 and top 10; the panel is 576 by 650 at left 12, top 10+200+10=220;
	 * btnmain4 gets top 880 and height 110.
	 */
	public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
				{
	LayoutBuilder.setScaleRate(0.3d);
	views.get("imglogo4").vw.setHeight((int)(0.2d * height));
	// Width follows from height by the 1.618 ratio, so the height must already be set when this
	// line runs.
	views.get("imglogo4").vw.setWidth((int)(views.get("imglogo4").vw.getHeight() * 1.618d));
	// Centres horizontally; getWidth()/2 is integer division, so an odd width rounds the left edge
	// up by half a pixel.
	views.get("imglogo4").vw.setLeft((int)(0.5d * width - views.get("imglogo4").vw.getWidth() / 2));
	views.get("imglogo4").vw.setTop((int)(0.01d * height));
	views.get("pnl4").vw.setHeight((int)(0.65d * height));
	views.get("pnl4").vw.setWidth((int)(0.96d * width));
	views.get("pnl4").vw.setLeft((int)(0.02d * width));
	views.get("pnl4").vw.setTop((int)(views.get("imglogo4").vw.getTop() + views.get("imglogo4").vw.getHeight() + 0.01d * height));
	views.get("btnmain4").vw.setTop((int)(views.get("pnl4").vw.getTop() + views.get("pnl4").vw.getHeight() + 0.01d * height));
	// The subtracted sum equals btnmain4's top, so the button runs from 1% below the panel down to
	// 99% of the screen height: 990-880=110 in the example.
	views.get("btnmain4").vw.setHeight((int)(0.99d * height - (views.get("pnl4").vw.getTop() + views.get("pnl4").vw.getHeight() + 0.01d * height)));
	views.get("btnmain4").vw.setWidth((int)(views.get("btnmain4").vw.getHeight() * 1.618d));
	// All operands are int, so no cast is needed; example 12+288-88=212 with width
	// (int)(110*1.618)=177.
	views.get("btnmain4").vw.setLeft(views.get("pnl4").vw.getLeft() + views.get("pnl4").vw.getWidth() / 2 - views.get("btnmain4").vw.getWidth() / 2);
	// Side buttons take 80% of the space left of btnmain4's left edge, (int)(0.8*212)=169 in the
	// example; starting at the panel's left (12), that leaves a gap before btnmain4 at 212.
	views.get("btnoffline").vw.setWidth((int)(0.8d * (views.get("btnmain4").vw.getLeft())));
	views.get("btnoffline").vw.setHeight(views.get("btnmain4").vw.getHeight());
	views.get("btnoffline").vw.setLeft(views.get("pnl4").vw.getLeft());
	views.get("btnoffline").vw.setTop(views.get("btnmain4").vw.getTop());
	views.get("btnonline").vw.setWidth((int)(0.8d * views.get("btnmain4").vw.getLeft()));
	views.get("btnonline").vw.setHeight(views.get("btnmain4").vw.getHeight());
	// Right-aligns btnonline with the panel's right edge: 12+576-169=419 in the example.
	views.get("btnonline").vw.setLeft(views.get("pnl4").vw.getLeft() + views.get("pnl4").vw.getWidth() - views.get("btnonline").vw.getWidth());
	views.get("btnonline").vw.setTop(views.get("btnmain4").vw.getTop());
	// From here the positions use only the panel's width and height, not the screen's, so these
	// views are laid out against the panel's size.
	views.get("lblstatus").vw.setWidth((int)(0.9d * views.get("pnl4").vw.getWidth()));
	views.get("lblstatus").vw.setHeight((int)(views.get("pnl4").vw.getHeight() / 4.0d));
	views.get("lblstatus").vw.setTop((int)(0.01d * views.get("pnl4").vw.getHeight()));
	views.get("lblstatus").vw.setLeft((int)(0.5d * views.get("pnl4").vw.getWidth() - views.get("lblstatus").vw.getWidth() / 2));
	// label3 (30% of lblstatus width) and lblid (69%) share one row below lblstatus, left- and
	// right-aligned to it, leaving a 1% gap between them.
	views.get("label3").vw.setHeight((int)(views.get("lblstatus").vw.getHeight() / 2.0d));
	views.get("label3").vw.setWidth((int)(0.3d * views.get("lblstatus").vw.getWidth()));
	views.get("label3").vw.setTop((int)(views.get("lblstatus").vw.getTop() + views.get("lblstatus").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("label3").vw.setLeft(views.get("lblstatus").vw.getLeft());
	views.get("lblid").vw.setHeight((int)(views.get("lblstatus").vw.getHeight() / 2.0d));
	views.get("lblid").vw.setWidth((int)(0.69d * views.get("lblstatus").vw.getWidth()));
	views.get("lblid").vw.setTop((int)(views.get("lblstatus").vw.getTop() + views.get("lblstatus").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("lblid").vw.setLeft(views.get("lblstatus").vw.getLeft() + views.get("lblstatus").vw.getWidth() - views.get("lblid").vw.getWidth());
	views.get("lblthank").vw.setHeight((int)(views.get("lblstatus").vw.getHeight() / 2.0d));
	views.get("lblthank").vw.setWidth(views.get("lblstatus").vw.getWidth());
	// lblthank, edtkey and btnok4 are all given the same top, one gap below lblid.
	views.get("lblthank").vw.setTop((int)(views.get("lblid").vw.getTop() + views.get("lblid").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("lblthank").vw.setLeft(views.get("lblstatus").vw.getLeft());
	views.get("edtkey").vw.setHeight((int)(views.get("lblstatus").vw.getHeight() / 2.0d));
	views.get("edtkey").vw.setWidth((int)(0.68d * views.get("lblstatus").vw.getWidth()));
	views.get("edtkey").vw.setTop((int)(views.get("lblid").vw.getTop() + views.get("lblid").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("edtkey").vw.setLeft(views.get("lblstatus").vw.getLeft());
	views.get("btnok4").vw.setHeight((int)(views.get("lblstatus").vw.getHeight() / 2.0d));
	views.get("btnok4").vw.setWidth((int)(0.3d * views.get("lblstatus").vw.getWidth()));
	views.get("btnok4").vw.setTop((int)(views.get("lblid").vw.getTop() + views.get("lblid").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("btnok4").vw.setLeft(views.get("lblstatus").vw.getLeft() + views.get("lblstatus").vw.getWidth() - views.get("btnok4").vw.getWidth());
	views.get("label1").vw.setWidth((int)(0.48d * views.get("pnl4").vw.getWidth()));
	// Height is edtkey's height less 1% of the screen width, so edtkey must be sized first.
	views.get("label1").vw.setHeight((int)(views.get("edtkey").vw.getHeight() - 0.01d * width));
	views.get("label1").vw.setTop((int)(views.get("lblthank").vw.getTop() + views.get("lblthank").vw.getHeight() + 0.01d * views.get("pnl4").vw.getHeight()));
	views.get("label1").vw.setLeft((int)(0.01d * views.get("pnl4").vw.getWidth()));
	views.get("label2").vw.setWidth(views.get("label1").vw.getWidth());
	// label2 reaches from label1's top down to 2% of panel height above the panel's bottom,
	// measured by subtracting edtkey's bottom edge.
	views.get("label2").vw.setHeight((int)(views.get("pnl4").vw.getHeight() - (views.get("edtkey").vw.getTop() + views.get("edtkey").vw.getHeight()) - 0.02d * views.get("pnl4").vw.getHeight()));
	views.get("label2").vw.setTop(views.get("label1").vw.getTop());
	views.get("label2").vw.setLeft((int)(0.99d * views.get("pnl4").vw.getWidth() - views.get("label2").vw.getWidth()));
	// img1 takes half the height difference between label2 and label1, with a 1.77 width-to-height
	// ratio, centred under label1.
	views.get("img1").vw.setHeight((int)((views.get("label2").vw.getHeight() - views.get("label1").vw.getHeight()) / 2.0d));
	views.get("img1").vw.setWidth((int)(1.77d * views.get("img1").vw.getHeight()));
	views.get("img1").vw.setLeft(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() / 2 - views.get("img1").vw.getWidth() / 2);
	views.get("img1").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 0.01d * width));
	// img2 and img3 are squares 2% of screen width shorter than img1, placed on either side of
	// label1's centre with a gap of 2% of width each side.
	views.get("img2").vw.setHeight((int)(views.get("img1").vw.getHeight() - 0.02d * width));
	views.get("img2").vw.setWidth(views.get("img2").vw.getHeight());
	views.get("img2").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() / 2 - 0.02d * width - views.get("img2").vw.getWidth()));
	views.get("img2").vw.setTop((int)(views.get("img1").vw.getTop() + views.get("img1").vw.getHeight() + 0.01d * width));
	views.get("img3").vw.setHeight(views.get("img2").vw.getHeight());
	views.get("img3").vw.setWidth(views.get("img2").vw.getWidth());
	views.get("img3").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() / 2 + 0.02d * width));
	views.get("img3").vw.setTop((int)(views.get("img1").vw.getTop() + views.get("img1").vw.getHeight() + 0.01d * width));
	// Example: logo height 200 gives 40 high and 120 wide, left 12+576-120=468, and top
	// 220-40=180, so its bottom edge touches the panel's top.
	views.get("lblversion").vw.setHeight((int)(0.2d * views.get("imglogo4").vw.getHeight()));
	views.get("lblversion").vw.setWidth((int)(3.0d * views.get("lblversion").vw.getHeight()));
	views.get("lblversion").vw.setLeft(views.get("pnl4").vw.getLeft() + views.get("pnl4").vw.getWidth() - views.get("lblversion").vw.getWidth());
	views.get("lblversion").vw.setTop(views.get("pnl4").vw.getTop() - views.get("lblversion").vw.getHeight());
	
            
}
}
