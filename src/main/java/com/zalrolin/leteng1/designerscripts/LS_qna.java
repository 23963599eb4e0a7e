/*
 * Lays out a question screen: a thin header label at the top, a bottom row with a square lbltime
 * at the left, btnnext at the right and lblmsg stretched between, and a large scrolling area
 * filling the space between header and bottom row. Positions are derived from views already
 * placed, so the order of statements matters. The header's top offset is the only value here taken
 * from the scale argument.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_qna {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// The header sits 2 scaled units below the top edge instead of a fraction of the screen height.
views.get("lbldomain").vw.setTop((int)(2*scale));
views.get("lbldomain").vw.setWidth((int)(0.98*width));
views.get("lbldomain").vw.setHeight((int)(0.03*height));
views.get("lbldomain").vw.setLeft((int)(0.5*width-views.get("lbldomain").vw.getWidth()/2));
views.get("lbltime").vw.setHeight((int)(0.1*height));
views.get("lbltime").vw.setWidth(views.get("lbltime").vw.getHeight());
views.get("lbltime").vw.setLeft((int)(0.01*width));
// Bottom edge lands at 99% of the height; with height 2000, the square is 200 tall and starts at
// 1780.
views.get("lbltime").vw.setTop((int)(0.99*height-views.get("lbltime").vw.getHeight()));
views.get("btnnext").vw.setWidth(views.get("lbltime").vw.getWidth());
views.get("btnnext").vw.setHeight(views.get("lbltime").vw.getHeight());
// Bottom-aligns btnnext with lbltime; with equal heights this equals lbltime's top.
views.get("btnnext").vw.setTop(views.get("lbltime").vw.getTop()+views.get("lbltime").vw.getHeight()-views.get("btnnext").vw.getHeight());
views.get("btnnext").vw.setLeft((int)(0.99*width-views.get("btnnext").vw.getWidth()));
views.get("lblmsg").vw.setTop(views.get("lbltime").vw.getTop());
// This expression reduces to lbltime's height.
views.get("lblmsg").vw.setHeight((int)(views.get("lbltime").vw.getTop()+views.get("lbltime").vw.getHeight()-views.get("lbltime").vw.getTop()));
views.get("lblmsg").vw.setLeft((int)(views.get("lbltime").vw.getLeft()+views.get("lbltime").vw.getWidth()+0.01*width));
views.get("lblmsg").vw.setWidth((int)(views.get("btnnext").vw.getLeft()-0.01*width-(views.get("lbltime").vw.getLeft()+views.get("lbltime").vw.getWidth()+0.01*width)));
// Temporary: replaced below once the top is known.
views.get("scquestions").vw.setHeight((int)(0.8*height));
views.get("scquestions").vw.setTop((int)(views.get("lbldomain").vw.getTop()+views.get("lbldomain").vw.getHeight()+(0.005*height)));
// Final height spans from 0.5% of the height below the header down to 1% above btnnext, so the
// header and btnnext must already be placed.
views.get("scquestions").vw.setHeight((int)(views.get("btnnext").vw.getTop()-0.01*height-(views.get("lbldomain").vw.getTop()+views.get("lbldomain").vw.getHeight()+0.005*height)));
views.get("scquestions").vw.setWidth((int)(0.98*width));
views.get("scquestions").vw.setLeft((int)(0.5*width-views.get("scquestions").vw.getWidth()/2));
// lblcorrect is given exactly the scroll area's rectangle.
views.get("lblcorrect").vw.setWidth(views.get("scquestions").vw.getWidth());
views.get("lblcorrect").vw.setHeight(views.get("scquestions").vw.getHeight());
views.get("lblcorrect").vw.setLeft(views.get("scquestions").vw.getLeft());
views.get("lblcorrect").vw.setTop(views.get("scquestions").vw.getTop());
views.get("btntest").vw.setHeight(views.get("lblmsg").vw.getHeight());
// A third of lblmsg's width, starting at lblmsg's left edge and sharing its top and height, so it
// covers the left part of that label.
views.get("btntest").vw.setWidth((int)(views.get("lblmsg").vw.getWidth()/3.0));
views.get("btntest").vw.setTop(views.get("lblmsg").vw.getTop());
views.get("btntest").vw.setLeft(views.get("lblmsg").vw.getLeft());
}
}
