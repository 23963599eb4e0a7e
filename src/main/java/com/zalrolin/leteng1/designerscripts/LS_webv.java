/*
 * Fills the whole screen with webview1 and puts two equal square buttons in opposite corners:
 * btnback at the bottom left and btnexit at the top right.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_webv
{

	public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
				{
		LayoutBuilder.setScaleRate(0.3d);
	// Applies the scale rate to all views
	LayoutBuilder.scaleAll(views);
	views.get("webview1").vw.setLeft((int)(0d));
	views.get("webview1").vw.setWidth((int)((width * 1.0d) - 0d));
	views.get("webview1").vw.setTop((int)(0d));
	views.get("webview1").vw.setHeight((int)((height * 1.0d) - 0d));
	// Side is 15% of width, 90 for width 600; height 1000 gives a top of (int)(990-90)=900.
	views.get("btnback").vw.setWidth((int)(0.15d * width));
	views.get("btnback").vw.setHeight(views.get("btnback").vw.getWidth());
	views.get("btnback").vw.setTop((int)(0.99d * height - views.get("btnback").vw.getHeight()));
	views.get("btnback").vw.setLeft((int)(0.01d * width));
	views.get("btnexit").vw.setHeight(views.get("btnback").vw.getHeight());
	views.get("btnexit").vw.setWidth(views.get("btnback").vw.getWidth());
	views.get("btnexit").vw.setTop((int)(0d));
	// Places btnexit flush against the right edge: 600-90=510 in the example.
	views.get("btnexit").vw.setLeft((int)(width * 1.0d - views.get("btnexit").vw.getWidth()));
	
            
}
}
