/*
 * Holds the values every screen shares as static fields, and resets them in _process_globals,
 * which main.initializeProcessGlobals runs once per process. Screens read and write these fields
 * directly, with no copies.
 */
package com.zalrolin.leteng1;

/**
 * The code module "var": the values that the screens share, set for a first start by
 * _process_globals. The trial stage and the totals are read back from the map file by starter.
 */
public class var_ {
public static String _qname = "";
public static int _qstage = 0;
public static int _qstatus = 0;
public static int _gitems = 0;
public static int _gclue = 0;
public static int _gtime = 0;
public static int _curritems = 0;
public static int _currcorrect = 0;
public static int _currseconds = 0;
public static int _nitems = 0;
public static int _ncorrect = 0;
public static int _nseconds = 0;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.objects.collections.Map _map1 = null;
public static String _mapako = "";
public static String  _process_globals() throws Exception{
_qname = "";
_qstage = (int) (0);
// The trial's stage: 0 to 2 take fixed rows, 3 means the trial has elapsed
_qstatus = (int) (0);
// 5 matches the lowest item count that main's buttons allow.
_gitems = (int) (5);
// 1 no feedback, 2 a toast, 3 the explanation panel
_gclue = (int) (1);
// Seconds per question; 0 means no limit
_gtime = (int) (0);
_curritems = (int) (0);
_currcorrect = (int) (0);
_currseconds = (int) (0);
_nitems = (int) (0);
_ncorrect = (int) (0);
_nseconds = (int) (0);
// Both objects start unopened and empty; starter opens the database and may replace the map with
// the file's contents.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The file name is fixed here; starter reads it from the internal folder.
_mapako = "mapako.txt";
return "";
}
}
