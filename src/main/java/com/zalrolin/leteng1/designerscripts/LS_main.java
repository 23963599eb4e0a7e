/*
 * Sizes and places every view of one screen in a single pass, using fractions of the screen width
 * and height. Each view is fetched by name from the map and changed through its vw wrapper. Later
 * views read the sizes and positions already written to earlier ones, so the statement order is a
 * dependency order. The layout stacks a logo, a message label with a button on each side, a
 * settings panel holding three rows each flanked by a left and right button, and a bottom row of
 * buttons around a second message label. A start panel takes the same vertical span as the
 * settings panel.
 */
package com.zalrolin.leteng1.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

    /**
     * Every name used below must be present in views; views.get returns null for a missing key,
     * and the following .vw then throws NullPointerException. The scale argument is not read in
     * this method.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("toplogo").vw.setHeight((int)(0.2*height));
// Width is the just-set height times 1.618, so the height must be written first; with height 2000
// the logo is 400 tall and 647 wide.
views.get("toplogo").vw.setWidth((int)(views.get("toplogo").vw.getHeight()*1.618));
views.get("toplogo").vw.setTop((int)(0.005*height));
views.get("toplogo").vw.setLeft((int)(0.01*width));
// Centres the logo horizontally; with width 1000 and logo width 647, left is 500 - 323 = 177,
// since 647/2 is integer division.
views.get("toplogo").vw.setLeft((int)(0.5*width-views.get("toplogo").vw.getWidth()/2));
views.get("lblmessage").vw.setHeight((int)(0.25*height));
views.get("lblmessage").vw.setWidth((int)(0.9*width));
// The label starts 1% of the height below the logo's bottom edge, so it depends on the logo's top
// and height being final.
views.get("lblmessage").vw.setTop((int)(views.get("toplogo").vw.getTop()+views.get("toplogo").vw.getHeight()+0.01*height));
views.get("lblmessage").vw.setLeft((int)(0.01*width));
views.get("lblmessage").vw.setLeft((int)(0.5*width-views.get("lblmessage").vw.getWidth()/2));
views.get("btnl1").vw.setHeight((int)(0.04*height));
// Width is also taken from the height, which keeps this button square whatever the screen's aspect
// ratio.
views.get("btnl1").vw.setWidth((int)(0.04*height));
views.get("btnl1").vw.setTop((int)(views.get("lblmessage").vw.getTop()+views.get("lblmessage").vw.getHeight()+0.005*height));
views.get("btnl1").vw.setLeft((int)(views.get("lblmessage").vw.getLeft()-(0.02*width)));
// Final top centres the button vertically on lblmessage: its top plus half its height, minus half
// the button height.
views.get("btnl1").vw.setTop(views.get("lblmessage").vw.getTop()+views.get("lblmessage").vw.getHeight()/2-views.get("btnl1").vw.getHeight()/2);
views.get("btnr1").vw.setHeight(views.get("btnl1").vw.getHeight());
views.get("btnr1").vw.setWidth(views.get("btnl1").vw.getWidth());
views.get("btnr1").vw.setTop((int)(views.get("lblmessage").vw.getTop()+views.get("lblmessage").vw.getHeight()+0.005*height));
// Places the button so its right edge sits 2% of the width beyond lblmessage's right edge,
// mirroring btnl1, which starts 2% of the width before the label's left edge.
views.get("btnr1").vw.setLeft((int)(views.get("lblmessage").vw.getLeft()+views.get("lblmessage").vw.getWidth()+(0.02*width)-views.get("btnr1").vw.getWidth()));
views.get("btnr1").vw.setTop(views.get("lblmessage").vw.getTop()+views.get("lblmessage").vw.getHeight()/2-views.get("btnr1").vw.getHeight()/2);
views.get("pnlsettings").vw.setWidth((int)(0.98*width));
views.get("pnlsettings").vw.setHeight((int)(0.39*height));
views.get("pnlsettings").vw.setLeft(views.get("toplogo").vw.getLeft());
// The panel begins 1% of the height below lblmessage, the same gap used under the logo.
views.get("pnlsettings").vw.setTop((int)(views.get("lblmessage").vw.getTop()+views.get("lblmessage").vw.getHeight()+0.01*height));
views.get("pnlsettings").vw.setLeft((int)(0.5*width-views.get("pnlsettings").vw.getWidth()/2));
views.get("label1").vw.setHeight((int)(0.05*height));
views.get("label1").vw.setWidth((int)(0.96*width));
// Measured from the settings panel's own height and width rather than the screen's, so these
// values stay inside the panel's frame.
views.get("label1").vw.setTop((int)(views.get("pnlsettings").vw.getHeight()*0.01));
views.get("label1").vw.setLeft((int)(0.5*views.get("pnlsettings").vw.getWidth()-views.get("label1").vw.getWidth()/2));
views.get("lblitems").vw.setHeight((int)(0.1*height));
views.get("lblitems").vw.setWidth((int)(0.65*width));
views.get("lblitems").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+0.01*height));
// Centred on label1's horizontal midpoint; lblopt and lbltime use the same rule and the same
// width, so all three rows share one left edge.
views.get("lblitems").vw.setLeft(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()/2-views.get("lblitems").vw.getWidth()/2);
views.get("lblopt").vw.setHeight(views.get("lblitems").vw.getHeight());
views.get("lblopt").vw.setWidth(views.get("lblitems").vw.getWidth());
views.get("lblopt").vw.setTop((int)(views.get("lblitems").vw.getTop()+views.get("lblitems").vw.getHeight()+0.01*height));
views.get("lblopt").vw.setLeft(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()/2-views.get("lblopt").vw.getWidth()/2);
views.get("lbltime").vw.setHeight(views.get("lblitems").vw.getHeight());
views.get("lbltime").vw.setWidth(views.get("lblitems").vw.getWidth());
views.get("lbltime").vw.setTop((int)(views.get("lblopt").vw.getTop()+views.get("lblopt").vw.getHeight()+0.01*height));
views.get("lbltime").vw.setLeft(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()/2-views.get("lbltime").vw.getWidth()/2);
// The side buttons of the three rows are 90% of btnl1's size; each left button ends exactly at its
// row label's left edge.
views.get("btnl3").vw.setHeight((int)(0.9*views.get("btnl1").vw.getHeight()));
views.get("btnl3").vw.setWidth((int)(0.9*views.get("btnl1").vw.getWidth()));
views.get("btnl3").vw.setLeft(views.get("lblitems").vw.getLeft()-views.get("btnl3").vw.getWidth());
views.get("btnl3").vw.setTop(views.get("lblitems").vw.getTop()+views.get("lblitems").vw.getHeight()/2-views.get("btnl3").vw.getHeight()/2);
views.get("btnl4").vw.setHeight(views.get("btnl3").vw.getHeight());
views.get("btnl4").vw.setWidth(views.get("btnl3").vw.getWidth());
views.get("btnl4").vw.setLeft(views.get("lblopt").vw.getLeft()-views.get("btnl4").vw.getWidth());
views.get("btnl4").vw.setTop(views.get("lblopt").vw.getTop()+views.get("lblopt").vw.getHeight()/2-views.get("btnl4").vw.getHeight()/2);
views.get("btnl5").vw.setHeight(views.get("btnl3").vw.getHeight());
views.get("btnl5").vw.setWidth(views.get("btnl3").vw.getWidth());
// Uses lblopt's left edge for the lbltime row, which gives the same result because lblopt and
// lbltime share width and centre line.
views.get("btnl5").vw.setLeft(views.get("lblopt").vw.getLeft()-views.get("btnl5").vw.getWidth());
views.get("btnl5").vw.setTop(views.get("lbltime").vw.getTop()+views.get("lbltime").vw.getHeight()/2-views.get("btnl5").vw.getHeight()/2);
views.get("btnr3").vw.setHeight(views.get("btnl3").vw.getHeight());
views.get("btnr3").vw.setWidth(views.get("btnl3").vw.getWidth());
views.get("btnr3").vw.setLeft(views.get("lblitems").vw.getLeft()+views.get("lblitems").vw.getWidth());
views.get("btnr3").vw.setTop(views.get("lblitems").vw.getTop()+views.get("lblitems").vw.getHeight()/2-views.get("btnr3").vw.getHeight()/2);
views.get("btnr4").vw.setHeight(views.get("btnl3").vw.getHeight());
views.get("btnr4").vw.setWidth(views.get("btnl3").vw.getWidth());
views.get("btnr4").vw.setLeft(views.get("lblopt").vw.getLeft()+views.get("lblopt").vw.getWidth());
views.get("btnr4").vw.setTop(views.get("lblopt").vw.getTop()+views.get("lblopt").vw.getHeight()/2-views.get("btnr4").vw.getHeight()/2);
views.get("btnr5").vw.setHeight(views.get("btnl3").vw.getHeight());
views.get("btnr5").vw.setWidth(views.get("btnl3").vw.getWidth());
// Likewise takes lblopt's right edge for the lbltime row, equal to lbltime's right edge.
views.get("btnr5").vw.setLeft(views.get("lblopt").vw.getLeft()+views.get("lblopt").vw.getWidth());
views.get("btnr5").vw.setTop(views.get("lbltime").vw.getTop()+views.get("lbltime").vw.getHeight()/2-views.get("btnr5").vw.getHeight()/2);
views.get("btnenter").vw.setTop((int)(views.get("pnlsettings").vw.getTop()+views.get("pnlsettings").vw.getHeight()+0.01*height));
// Height fills from 1% below the settings panel down to 99% of the screen height; the width then
// copies it, making the button square and flush with the right margin.
views.get("btnenter").vw.setHeight((int)(0.99*height-(views.get("pnlsettings").vw.getTop()+views.get("pnlsettings").vw.getHeight()+0.01*height)));
views.get("btnenter").vw.setWidth(views.get("btnenter").vw.getHeight());
views.get("btnenter").vw.setLeft((int)(0.99*width-views.get("btnenter").vw.getWidth()));
views.get("btnabout").vw.setWidth(views.get("btnenter").vw.getWidth());
// The two left-hand buttons are each 49% of btnenter's height, one aligned to its bottom and
// btnrecords to its top, which leaves about a 2% gap between them.
views.get("btnabout").vw.setHeight((int)(0.49*views.get("btnenter").vw.getHeight()));
views.get("btnabout").vw.setTop(views.get("btnenter").vw.getTop()+views.get("btnenter").vw.getHeight()-views.get("btnabout").vw.getHeight());
views.get("btnabout").vw.setLeft((int)(0.01*width));
views.get("btnrecords").vw.setWidth(views.get("btnabout").vw.getWidth());
views.get("btnrecords").vw.setHeight(views.get("btnabout").vw.getHeight());
views.get("btnrecords").vw.setTop(views.get("btnenter").vw.getTop());
views.get("btnrecords").vw.setLeft((int)(0.01*width));
views.get("lblmsg2").vw.setLeft((int)(views.get("btnrecords").vw.getLeft()+views.get("btnrecords").vw.getWidth()+0.01*width));
// Width is whatever remains between 1% right of btnrecords and 1% left of btnenter.
views.get("lblmsg2").vw.setWidth((int)(views.get("btnenter").vw.getLeft()-0.01*width-(views.get("btnrecords").vw.getLeft()+views.get("btnrecords").vw.getWidth()+0.01*width)));
views.get("lblmsg2").vw.setTop(views.get("btnrecords").vw.getTop());
// Height runs from btnrecords' top to btnabout's bottom, so the label spans both stacked buttons.
views.get("lblmsg2").vw.setHeight(views.get("btnabout").vw.getTop()+views.get("btnabout").vw.getHeight()-views.get("btnrecords").vw.getTop());
views.get("pnlstart").vw.setLeft((int)(0.01*width));
views.get("pnlstart").vw.setWidth((int)(0.99*width-(0.01*width)));
views.get("pnlstart").vw.setTop(views.get("pnlsettings").vw.getTop());
// This expression reduces to the settings panel's height, so the start panel covers the same
// vertical span.
views.get("pnlstart").vw.setHeight(views.get("pnlsettings").vw.getTop()+views.get("pnlsettings").vw.getHeight()-views.get("pnlsettings").vw.getTop());
// With a start panel 980 wide and 780 tall, the field is (int)(980/1.618) = 605 wide and 195 tall,
// then centred within the panel's own frame.
views.get("edtname1").vw.setWidth((int)(views.get("pnlstart").vw.getWidth()/1.618));
views.get("edtname1").vw.setHeight((int)(views.get("pnlstart").vw.getHeight()/4.0));
views.get("edtname1").vw.setLeft((int)(0.5*views.get("pnlstart").vw.getWidth()-views.get("edtname1").vw.getWidth()/2));
views.get("edtname1").vw.setTop((int)(0.5*views.get("pnlstart").vw.getHeight()-views.get("edtname1").vw.getHeight()/2));
views.get("btnok1").vw.setWidth((int)(views.get("edtname1").vw.getWidth()/1.618));
views.get("btnok1").vw.setHeight(views.get("edtname1").vw.getHeight());
views.get("btnok1").vw.setTop((int)(views.get("edtname1").vw.getTop()+views.get("edtname1").vw.getHeight()+0.01*height));
views.get("btnok1").vw.setLeft(views.get("edtname1").vw.getLeft()+views.get("edtname1").vw.getWidth()/2-views.get("btnok1").vw.getWidth()/2);
views.get("lblstart1").vw.setWidth((int)(1.1*views.get("edtname1").vw.getWidth()));
views.get("lblstart1").vw.setHeight(views.get("edtname1").vw.getHeight());
// Sits above the name field with a 1% height gap, so the field's top must be set before this line.
views.get("lblstart1").vw.setTop((int)(views.get("edtname1").vw.getTop()-(0.01*height)-views.get("lblstart1").vw.getHeight()));
views.get("lblstart1").vw.setLeft(views.get("edtname1").vw.getLeft()+views.get("edtname1").vw.getWidth()/2-views.get("lblstart1").vw.getWidth()/2);
}
}
