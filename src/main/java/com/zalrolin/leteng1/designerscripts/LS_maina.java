/*
 * Lays out two views of a small screen: a square image centred horizontally and raised above the
 * vertical middle, and a label below it with the image's width. The label reads the image's final
 * size and position, so the image lines must run first.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_maina {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("imgemath").vw.setWidth((int)(0.4*width));
views.get("imgemath").vw.setHeight(views.get("imgemath").vw.getWidth());
views.get("imgemath").vw.setLeft((int)(width*0.5-views.get("imgemath").vw.getWidth()/2));
// Top is the centred position minus a third of the image height; with height 2000 and a 400-pixel
// image, top is (int)(1000 - 133.3 - 200) = 666.
views.get("imgemath").vw.setTop((int)(height*0.5-views.get("imgemath").vw.getHeight()/3.0-views.get("imgemath").vw.getHeight()/2));
views.get("lblzam").vw.setWidth(views.get("imgemath").vw.getWidth());
views.get("lblzam").vw.setHeight((int)(views.get("imgemath").vw.getHeight()/1.5));
views.get("lblzam").vw.setTop((int)(views.get("imgemath").vw.getTop()+views.get("imgemath").vw.getHeight()+0.01*height));
views.get("lblzam").vw.setLeft(views.get("imgemath").vw.getLeft()+views.get("imgemath").vw.getWidth()/2-views.get("lblzam").vw.getWidth()/2);
}
}
